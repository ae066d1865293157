/*
 * Robolectric tests that drive the app as a user would. They launch the main screen through
 * Launch, tap a category, and check the grid cells, the pager's toolbar title, page title, loaded
 * asset URL and ad request. Each test builds its own activities. The last two tests use
 * BookAdapter and Model directly and start no activity, so they load Model themselves first.
 */
package physics.formulas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.adapter.BookAdapter;
import com.google.android.gms.ads.AdView;
import com.util.Model;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FormulasTest {

	/**
	 * Position 2 is the third cell, which the first test pins to Optics.
	 */
	static Activity openOptics() throws Exception {
		return Launch.start(Launch.tap(Launch.mainScreen(), 2));
	}

	/**
	 * The page title shown in textView1 follows whichever page is current.
	 */
	static String title(Activity pager) {
		return ((TextView) pager.findViewById(R.id.textView1)).getText().toString();
	}

	@Test
	public void mainScreenShowsTheEightCategoriesWithTheirIcons() throws Exception {
		GridView grid = Launch.mainScreen();
		String[] names = { "Electricity", "Atomic Physics", "Optics", "Periodic Motion",
				"Thermal Physics", "Mechanics", "Constants", "Fun" };
		int[] icons = { R.drawable.electi, R.drawable.atomic, R.drawable.optic,
				R.drawable.periodic, R.drawable.thermal, R.drawable.mech, R.drawable.constant,
				R.drawable.fun };
		// Counts laid-out cells, and the checks below reach each cell through getChildAt, so all
		// eight must be laid out.
		assertEquals(8, grid.getChildCount());
		for (int i = 0; i < 8; i++) {
			assertEquals(names[i], Launch.name(grid, i));
			ImageView icon = (ImageView) grid.getChildAt(i).findViewById(R.id.image_catitem);
			// Compares the resource id the icon drawable was created from, not its pixels.
			assertEquals(icons[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
		}
	}

	@Test
	public void tappingACategoryOpensItsFirstPage() throws Exception {
		Activity pager = openOptics();
		assertEquals("Optics", ((Toolbar) pager.findViewById(R.id.toolbar)).getTitle());
		assertEquals("Lens", title(pager));
		assertEquals("file:///android_asset/Optics/Lens.html", Launch.shownPage(pager));
		// The AdView stub only records what loadAd receives, so a non-null request means the pager
		// asked for an ad.
		assertNotNull(((AdView) pager.findViewById(R.id.adView)).request);
	}

	@Test
	public void movingToAnotherPageChangesTheTitle() throws Exception {
		Activity pager = openOptics();
		((ViewPager) pager.findViewById(R.id.pager)).setCurrentItem(1);
		assertEquals("Snell", title(pager));
	}

	@Test
	public void positionExtraOpensThatPageAndOnePastTheEndOpensTheLast() throws Exception {
		Intent intent = Launch.tap(Launch.mainScreen(), 2);
		// The same intent is reused and putExtra replaces the value, so the next start sees 5, not
		// 1.
		assertEquals("Snell", title(Launch.start(intent.putExtra("position", 1))));
		Activity pager = Launch.start(intent.putExtra("position", 5));
		assertEquals("Snell", title(pager));
		// Besides the title, checks that the WebView on screen also loaded Snell's page.
		assertEquals("file:///android_asset/Optics/Snell.html", Launch.shownPage(pager));
	}

	@Test
	public void upArrowClosesThePager() throws Exception {
		Activity pager = openOptics();
		Toolbar toolbar = (Toolbar) pager.findViewById(R.id.toolbar);
		// The toolbar's up button is found by type among its children.
		for (int i = 0; i < toolbar.getChildCount(); i++) {
			if (toolbar.getChildAt(i) instanceof ImageButton) {
				toolbar.getChildAt(i).performClick();
			}
		}
		assertTrue(pager.isFinishing());
	}

	@Test(expected = NumberFormatException.class)
	public void bookAdapterRejectsAnIdThatIsNotDecimal() {
		// Loaded here because no activity runs in this test to load it.
		Model.LoadModel();
		// The test expects getView to parse the id string as a decimal int, so "one" must throw.
		new BookAdapter(RuntimeEnvironment.getApplication(), R.layout.cat_item,
				new String[] { "one" }).getView(0, null, null);
	}

	@Test
	public void getbyIdReturnsNullForAnIdItDoesNotHold() {
		Model.LoadModel();
		// 9 lies past the ids 1 to 8 used on the main screen, and a miss must give null rather
		// than throw.
		assertNull(Model.GetbyId(9));
	}
}

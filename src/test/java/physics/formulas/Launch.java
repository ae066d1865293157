/*
 * Test helpers that build real activities under Robolectric and read their views, shared by
 * FormulasTest, plus a runnable test that prints screens. mainScreen gives the grid that tap and
 * name work on. tap returns an intent that start turns into the pager activity, and shownPage
 * reads the page on screen from that activity.
 */
package physics.formulas;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.TextView;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app under Robolectric from the manifest's launch intent and prints the main screen;
 * with -Dopen=<category> it taps that category and prints the pager screen.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	/**
	 * The class comes from the intent's component, so the intent must be explicit. setup() runs
	 * the lifecycle through resume, so views exist on return.
	 */
	static Activity start(Intent intent) throws Exception {
		return Robolectric.buildActivity(
				Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class),
				intent).setup().get();
	}

	static GridView mainScreen() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Activity main = start(context.getPackageManager().getLaunchIntentForPackage(
				context.getPackageName()));
		// MainActivity sets the grid as its whole content view, so it is the first child of the
		// content frame.
		return (GridView) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
	}

	/** Taps the cell at position and returns the intent that the tap started. */
	static Intent tap(GridView grid, int position) {
		grid.performItemClick(grid.getChildAt(position), position,
				grid.getItemIdAtPosition(position));
		// The click only records the intent under Robolectric. This takes it off the queue, and
		// gives null if the click started nothing.
		return shadowOf((Activity) grid.getContext()).getNextStartedActivity();
	}

	static String name(GridView grid, int position) {
		return ((TextView) grid.getChildAt(position).findViewById(R.id.textViewcat)).getText()
				.toString();
	}

	/** The URL that the WebView of the page on screen loaded. */
	static String shownPage(Activity pager) throws Exception {
		ViewPager viewPager = (ViewPager) pager.findViewById(R.id.pager);
		// Robolectric's WebView takes no bounds, so the page is found by its pager position.
		Field position = ViewPager.LayoutParams.class.getDeclaredField("position");
		position.setAccessible(true);
		for (int i = 0; i < viewPager.getChildCount(); i++) {
			View page = viewPager.getChildAt(i);
			// Each child's LayoutParams holds its adapter position. The pager also keeps pages
			// beside the current one as children, so child order cannot be trusted.
			if (position.getInt(page.getLayoutParams()) == viewPager.getCurrentItem()) {
				return shadowOf((WebView) page).getLastLoadedUrl();
			}
		}
		// Reached when no child holds the current position.
		return null;
	}

	@Test
	public void run() throws Exception {
		GridView grid = mainScreen();
		for (int i = 0; i < grid.getChildCount(); i++) {
			System.out.println(name(grid, i));
		}
		String open = System.getProperty("open");
		// Without -Dopen the loop never runs, and a name that matches no cell prints nothing more.
		for (int i = 0; open != null && i < grid.getChildCount(); i++) {
			if (open.equals(name(grid, i))) {
				Activity pager = start(tap(grid, i));
				System.out.println(((Toolbar) pager.findViewById(R.id.toolbar)).getTitle());
				System.out.println(((TextView) pager.findViewById(R.id.textView1)).getText());
				System.out.println(shownPage(pager));
			}
		}
	}
}

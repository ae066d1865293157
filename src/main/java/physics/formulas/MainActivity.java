/*
 * Builds the main screen in code. It loads the shared Model, fills a GridView with category cells
 * through BookAdapter and, on a tap, starts ViewPager_Activity. The tapped category's name goes
 * with it as the "Folder" extra. Grid positions must follow the order of Model.Items, because the
 * click handler indexes that list by position.
 */
package physics.formulas;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.GridView;

import com.adapter.BookAdapter;
import com.util.Constant;
import com.util.Model;

public class MainActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs first so that Model.Items is filled before the adapter and the click handler read
		// it.
		Model.LoadModel();

		// Converts GRID_PADDING from dp to pixels for this screen's density. For example, 8 at
		// density 2.0 gives 16 px, and the cast truncates any fraction.
		int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
				Constant.GRID_PADDING, getResources().getDisplayMetrics());
		GridView gridView = new GridView(this);
		gridView.setNumColumns(Constant.NUM_OF_COLUMNS);
		gridView.setPadding(padding, padding, padding, padding);
		// In Model's order, since BookAdapter picks each icon by position.
		gridView.setAdapter(new BookAdapter(this, R.layout.cat_item, new String[] { "1",
				"2", "3", "4", "5", "6", "7", "8" }));
		gridView.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent i = new Intent(MainActivity.this, ViewPager_Activity.class);
				// The category's name is also its asset folder.
				i.putExtra("Folder", Model.Items.get(position).Name);
				startActivity(i);
			}
		});
		// The grid is the whole content view, which is why test code finds it as the first child
		// of android.R.id.content.
		setContentView(gridView);
	}
}

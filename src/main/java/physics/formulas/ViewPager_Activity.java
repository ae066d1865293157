/*
 * Shows every file in an asset folder as a swipeable page of WebViews, starting at the page named
 * by the launching intent. onCreate reads the "Folder" and "position" extras, lists the folder
 * into the static pageFiles array, and hands that array to PageAdapter, which loads each page from
 * its asset path. The initial setup and the page listener both set the header text to the current
 * file name without its ".html" suffix. The toolbar's up button returns through onBackPressed.
 */
package physics.formulas;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.IOException;

public class ViewPager_Activity extends ActionBarActivity {

	ViewPager mViewPager;
	private static String[] pageFiles;
	private static int TOTAL_PAGES;
	Toolbar toolbar;
	TextView txt_title;
	private AdView mAdView;
	int pos;
	String Foldername;

	@Override
	@SuppressLint("NewApi")
	public void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before content is added, so this call precedes
		// setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.viewpager_activity);

		toolbar = (Toolbar) findViewById(R.id.toolbar);

		// setStatusBarColor exists only from API 21, hence the version guard.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			getWindow().addFlags(
					WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			getWindow().setStatusBarColor(
					getResources().getColor(R.color.m_color_primary_dark));
		}

		mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		mViewPager = (ViewPager) findViewById(R.id.pager);

		txt_title = (TextView) findViewById(R.id.textView1);

		Intent i = getIntent();
		pos = i.getIntExtra("position", 0);
		Foldername = i.getStringExtra("Folder");

		// This is null when the folder is empty or cannot be listed, and later uses of
		// pageFiles.length would then throw.
		pageFiles = listAssetFiles(Foldername);

		toolbar.setTitle(Foldername);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowHomeEnabled(true);

		mViewPager.setAdapter(new PageAdapter());
		mViewPager.setCurrentItem(pos);

		// Index of the last page, for example 4 when the folder holds 5 files.
		TOTAL_PAGES = pageFiles.length - 1;

		// ViewPager clamps the requested index to the page range, so reading it back gives the
		// page actually shown. A position of 10 with 5 files yields 4.
		pos = mViewPager.getCurrentItem();
		txt_title.setText(pageFiles[pos].replace(".html", ""));

		mViewPager.setOnPageChangeListener(new OnPageChangeListener() {

			@Override
			public void onPageScrollStateChanged(int state) {

			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int position) {
				pos = mViewPager.getCurrentItem();
				txt_title.setText(pageFiles[pos].replace(".html", ""));

			}
		});

	}

	private String[] listAssetFiles(String path) {
		String[] list;
		try {
			list = getAssets().list(path);
			if (list.length > 0) {
				System.out.println(list.length);
				return list;
			}
		} catch (IOException e) {

		}
		return null;
	}

	/**
	 * Each page's key object is its own inflated layout, which is why isViewFromObject compares
	 * with equals and destroyItem casts the object back to a View.
	 */
	public class PageAdapter extends PagerAdapter {

		private LayoutInflater inflater = getLayoutInflater();

		@Override
		public int getCount() {
			return pageFiles.length;
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view.equals(object);
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			View pageLayout = inflater.inflate(R.layout.viewpager_details,
					container, false);
			assert pageLayout != null;

			WebView webnewsdes = (WebView) pageLayout
					.findViewById(R.id.webView_tvdesc);

			webnewsdes.setBackgroundColor(Color.TRANSPARENT);
			webnewsdes.setFocusableInTouchMode(false);
			webnewsdes.setFocusable(false);
			webnewsdes.getSettings().setJavaScriptEnabled(true);
			webnewsdes.getSettings().setDomStorageEnabled(true);
			webnewsdes.getSettings().setDefaultTextEncodingName("UTF-8");
			// Wide viewport with overview mode scales the page to fit the screen width, and pinch
			// zoom works while the on-screen zoom buttons stay hidden.
			webnewsdes.getSettings().setUseWideViewPort(true);
			webnewsdes.getSettings().setLoadWithOverviewMode(true);
			webnewsdes.getSettings().setMinimumFontSize(50);
			webnewsdes.getSettings().setBuiltInZoomControls(true);
			webnewsdes.getSettings().setDisplayZoomControls(false);
			// Loads the file by folder and name from the app's assets, using the same folder that
			// onCreate listed.
			webnewsdes.loadUrl("file:///android_asset/" + Foldername + "/"
					+ pageFiles[position]);

			container.addView(pageLayout, 0);

			return pageLayout;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {

		case android.R.id.home:
			onBackPressed();
			return true;

		default:
			return super.onOptionsItemSelected(item);

		}

	}

}

// Stand-in for the ads SDK, which is not served here: an empty banner that keeps its request.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
	public AdRequest request;

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * The SDK's AdView starts fetching an ad here; this one only stores the request for tests to
	 * read.
	 */
	public void loadAd(AdRequest adRequest) {
		request = adRequest;
	}
}

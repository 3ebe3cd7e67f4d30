// Stand-in for Google Mobile Ads' AdView: no ad service is reached, so no ad loads and the view keeps no size.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
	public AdView(Context context) {
		super(context);
	}

	public void setAdSize(AdSize adSize) {
	}

	/**
	 * Ignored; the library keeps the id and rejects a second set.
	 */
	public void setAdUnitId(String adUnitId) {
	}

	/**
	 * Never throws; the library does when the size or id is unset.
	 */
	public void loadAd(AdRequest adRequest) {
	}
}

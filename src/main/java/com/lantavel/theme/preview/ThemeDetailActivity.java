package com.lantavel.theme.preview;

import android.view.ViewGroup;

/**
 * The theme detail screen's types that other screens take part in.
 */
public class ThemeDetailActivity {

	/**
	 * A screen that loads AdMob ads into the view it gives.
	 */
	public interface LoadingAdmobAdsListener {
		ViewGroup getAdView();
	}
}

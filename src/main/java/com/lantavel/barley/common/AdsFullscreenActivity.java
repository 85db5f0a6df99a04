/*
 * Gives screens a banner and a fullscreen ad. A subclass calls loadAds with a banner id and
 * supplies the banner's container by overriding getAdView, and calls loadFullscreenAds to start a
 * fullscreen load; onDestroy releases whichever of the two was created.
 */
package com.lantavel.barley.common;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.view.ViewGroup;

import com.admob.module.AdmobFullscreenAds;
import com.fb.admob.theme.AdmobThemeBannerAds;
import com.melmerel.module.IFullScreenAds;

/**
 * A screen that shows a banner ad in the view getAdView gives, and loads a fullscreen ad.
 */
public class AdsFullscreenActivity extends FragmentActivity {

	private static final String TAG = "AdsFullscreenActivity";

	private AdmobThemeBannerAds mBannerAds;
	private IFullScreenAds mFullscreenAds;

	protected void loadAds(String adsWhere) {
		mBannerAds = new AdmobThemeBannerAds(this);
		mBannerAds.initAds(adsWhere);
		mBannerAds.loadAds();
		ViewGroup container = getAdView();
		// The base getAdView returns null, so the banner is attached only when a subclass
		// overrides it and its ad view exists.
		if (container != null && mBannerAds.getAdView() != null) {
			container.addView(mBannerAds.getAdView());
		}
	}

	protected void loadFullscreenAds(Context context) {
		mFullscreenAds = new AdmobFullscreenAds(context, TAG, null, 0);
		mFullscreenAds.loadAds(context);
	}

	public ViewGroup getAdView() {
		return null;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Each field stays null when its load method was never called.
		if (mBannerAds != null) {
			mBannerAds.releaseAds();
		}
		if (mFullscreenAds != null) {
			mFullscreenAds.onDestroy();
		}
	}
}

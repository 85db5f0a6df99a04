/*
 * Implements IFullScreenAds with load, show and destroy methods that do nothing and a
 * getAdLoadPolicy that returns null. The constructor discards all four of its arguments.
 */
package com.raltario.module;

import android.content.Context;

import com.melmerel.module.AdLoadPolicy;
import com.melmerel.module.IFullScreenAds;

public class FbDefaultInterstitialAds implements IFullScreenAds {

	/**
	 * Private overload that takes the ad id directly, separate from the public loadAds(Context).
	 */
	private void loadAds(final Context context, final String adsId) {

	}

	private boolean isAdLoaded() {
		return false;
	}

	@Override
	public void onDestroy() {

	}


	@Override
	public void loadAds(Context context) {

	}

	@Override
	public void showAds(Context context) {

	}

	@Override
	public AdLoadPolicy getAdLoadPolicy() {
		return null;
	}

	public FbDefaultInterstitialAds(Context context,String suffix,String adsid,int time) {

	}
}

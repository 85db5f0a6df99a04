/*
 * Implements AdsBaseClass.loadingLisener with empty start, stop and listener methods. getStatus
 * always returns false, and the constructor keeps neither of its arguments.
 */
package com.raltario.module;

import android.content.Context;

import com.melmerel.module.AdsBaseClass;

public class FbInterstitialAds implements AdsBaseClass.loadingLisener {

	private void loadAd(){

	}

	@Override
	public void adsStart() {

	}


	@Override
	public void adsStop() {

	}


	@Override
	public void setAdsListener(AdsBaseClass.adsListener listener) {

	}

	private void destroy(){

	}

	public FbInterstitialAds(Context context,String adsId) {
	}

	public boolean getStatus() {
		return false;
	}

	/**
	 * Inner class, not static, so creating one needs an enclosing FbInterstitialAds instance.
	 * mShow starts false and the constructor sets it to false again.
	 */
	public class CustomInterstitialAd {
		private boolean mShow = false;
		public CustomInterstitialAd(Context context, String adsId) {
			mShow = false;
		}

	}

}

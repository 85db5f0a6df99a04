/*
 * Implements IFullScreenAds without keeping any state. The constructor, both loadAds overloads,
 * showAds and onDestroy do nothing, isAdLoaded reports false, and getAdLoadPolicy returns null.
 */
package com.admob.module;

import android.content.Context;

import com.melmerel.module.AdLoadPolicy;
import com.melmerel.module.IFullScreenAds;

public class AdmobFullscreenAds implements IFullScreenAds {

	public AdmobFullscreenAds(Context context, String TAG, String admobAdsId, int period) {
	}

	@Override
	public void loadAds(Context context) {
	}
	
	private void loadAds(Context context, String ampropsId) {
	}

	@Override
	public void showAds(Context context) {			
	}

	@Override
	public void onDestroy() {		
	}
	
	private boolean isAdLoaded() {
		return false;
	}

	/**
	 * Callers receive null here, so any use of the returned policy needs a null check first.
	 */
	@Override
	public AdLoadPolicy getAdLoadPolicy() {
		return null;
	}
		
}

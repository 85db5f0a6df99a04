/*
 * Implements both IFullscreenNativeAds and IFullScreenAds, but every method is empty or returns a
 * constant. onCreate and getAdLoadPolicy return null, and the private isAdLoaded always returns
 * false.
 */
package com.ralnero.module;

import android.content.Context;
import android.view.ViewGroup;

import com.melmerel.module.AdLoadPolicy;
import com.melmerel.module.AdsBaseClass;
import com.melmerel.module.IFullScreenAds;
import com.melmerel.module.IFullscreenNativeAds;

public class FbFullscreenAds implements IFullscreenNativeAds,IFullScreenAds {

	private boolean isAdLoaded() {
		return false;
	}

	@Override
	public ViewGroup onCreate(final AdsBaseClass.adsListener listener) {
		return null;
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

	/**
	 * The context, suffix, ad id and time are all discarded, since the class has no fields.
	 */
	public FbFullscreenAds(Context context,String suffix,String adsid,int time) {
		
	}
}

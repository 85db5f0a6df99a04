/*
 * Implements IFullscreenNativeAds with two constructors that take a suffix, one also an interval.
 * The loading, showing and lifecycle methods do nothing, and the queries return null or false.
 */
package com.ralnero.module;

import android.content.Context;
import android.view.ViewGroup;

import com.melmerel.module.AdLoadPolicy;
import com.melmerel.module.AdsBaseClass;
import com.melmerel.module.IFullscreenNativeAds;

public class FullscreenNativeAds implements IFullscreenNativeAds {
	
	/**
	 * Public constant 60, offered as a default interval value.
	 */
	public static final int DEFAULT_INTERVAL = 60;
	
	/**
	 * The interval and the other arguments are not stored.
	 */
	public FullscreenNativeAds(Context context,String suffix,int interval){

	}

	public FullscreenNativeAds(Context context,String suffix){
	}
	
	public AdLoadPolicy getAdLoadPolicy() {
		return null;
	}

	public void loadAds(Context context, String adsId) {
	}

	public void showAds(Context context) {
	}

	public boolean isAdLoaded() {
		return false;
	}

	@Override
	public ViewGroup onCreate(AdsBaseClass.adsListener listener) {
		return null;
	}

	@Override
	public void onDestroy() {
		
	}
}

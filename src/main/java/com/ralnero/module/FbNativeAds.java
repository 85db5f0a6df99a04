/*
 * Holds an ad id, a context, a status flag and an open-action flag for a native ad. Only
 * setAdOpenAction and getStatus touch those fields; the other methods are empty or return null.
 */
package com.ralnero.module;

import android.content.Context;
import android.view.ViewGroup;

import com.melmerel.module.AdsBaseClass;

public class FbNativeAds implements AdsBaseClass.loadingLisener {

	protected String mAdsId;
	protected Context mContext;
	/**
	 * Nothing in this class assigns it, so getStatus returns false unless a subclass changes it.
	 */
	protected boolean mStatus = false;
	protected boolean mAdOpenAction = true;

	/**
	 * The constructor body is empty, so mAdsId and mContext remain null.
	 */
	public FbNativeAds(Context context, String adsId) {

	}


	public void setAdOpenAction(boolean mAdOpenAction) {
		this.mAdOpenAction = mAdOpenAction;
	}

	@Override
	public void setAdsListener(AdsBaseClass.adsListener listener) {

	}

	public void exitAds() {

	}
	public ViewGroup showAds() {
		return null;
	}

	public boolean getStatus(){
		return mStatus;
	}

	public AdsBaseClass.adsListener getAdsListener(){
		return null;
	}


	@Override
	public void adsStart() {

	}


	@Override
	public void adsStop() {

	}


}

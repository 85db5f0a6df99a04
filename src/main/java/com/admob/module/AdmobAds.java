/*
 * Implements the AdsBaseClass.loadingLisener type without keeping any state. The constructor and
 * every method body are empty, and getStatus always returns false, so a caller polling it never
 * sees a ready ad.
 */
package com.admob.module;

import android.content.Context;

import com.melmerel.module.AdsBaseClass;

public class AdmobAds implements AdsBaseClass.loadingLisener{	
      public AdmobAds(Context context, String adsId) {		
	 }
	
	public void loadAd() {	
	}
	
	public void adsStart() {
		
	}
	
	public void adsStop(){
	}

	private void destroy(){
	}
	
	public void setAdsListener(AdsBaseClass.adsListener listener) {
	}

	public boolean getStatus(){
		return false;
	}
}

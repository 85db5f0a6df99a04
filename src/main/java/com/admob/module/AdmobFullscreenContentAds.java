/*
 * Implements AdsBaseClass.loadingLisener with empty constructor, loading, lifecycle and listener
 * methods. isLoadAdsSuccess always returns false, whatever was called before it.
 */
package com.admob.module;

import android.content.Context;

import com.melmerel.module.AdsBaseClass;

public class AdmobFullscreenContentAds implements AdsBaseClass.loadingLisener {	
	
	public AdmobFullscreenContentAds(Context context, String adUnitId) {		
	}
	
	private void loadAds(){		
	}
	
	public void uninit(){		
	}	

	public void adsStart() {
		
	}
	
	public void adsStop(){
		
	}
	
	public void setAdsListener(AdsBaseClass.adsListener listener) {
		
	}

	public boolean isLoadAdsSuccess(){
		return false;
	}
}

/*
 * Implements AdsBaseClass.loadingLisener with empty constructor, lifecycle and listener methods.
 * isLoadAdsSuccess answers false on every call, so a caller checking it treats each load as
 * unsuccessful.
 */
package com.admob.module;

import android.content.Context;

import com.melmerel.module.AdsBaseClass;

/*
 * admob fullscreen app install ads
 */
public class AdmobFullscreenAppInstallAds implements AdsBaseClass.loadingLisener {	
	
	public AdmobFullscreenAppInstallAds(Context context, String adUnitId) {	
	}
	
	public void uninit(){			
	}
	
	public void adsStart() {
		
	}
	
	public void adsStop(){
		
	}
	
	public void setAdsListener(AdsBaseClass.adsListener listener){
		
	}
	
	public boolean isLoadAdsSuccess(){	
		return false;
	}	
}

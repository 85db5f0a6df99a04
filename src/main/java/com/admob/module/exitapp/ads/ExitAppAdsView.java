/*
 * A FrameLayout that implements View.OnClickListener and defines a four-hook listener interface.
 * Its setters, init methods, releaseAds and onClick keep no state and call no listener. isSuccess
 * always returns false.
 */
package com.admob.module.exitapp.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class ExitAppAdsView extends FrameLayout implements View.OnClickListener {
	
	/**
	 * Delegates to the two-argument form with null attributes, which is the path taken when the
	 * view is built in code rather than inflated.
	 */
	public ExitAppAdsView(Context context) {
		this(context, null);
	}

	public ExitAppAdsView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setExitAppAdsViewListener(ExitAppAdsViewListener exitAppAdsViewListener) {
	}

	/**
	 * One hook per outcome: exiting, installing, a successful load and a failed load. Nothing in
	 * this class calls them.
	 */
	public interface ExitAppAdsViewListener{
		public void onExited();
		public void onInstalled();
		public void onLoadSuccess();
		public void onLoadFailed();
	}
	
	public void setAdsAppId(String adsAppId) {	
	}
	
	public void initExitAppAds(){			
	}
	
	public void initAdmobAds(){			
	}
	
	public void releaseAds() {		
	}

	@Override
	public void onClick(View v) {
	}

	public boolean isSuccess(){
		return false;
	}	

	/**
	 * Each constant's name and value can differ, for example KEY_TYPE_QUIT_ADS_DEFAULT holds
	 * "KEY_TYPE_QUIT_ADS". Match on the value, not the name.
	 */
	public static final String KEY_TYPE_QUIT_ADS_DEFAULT="KEY_TYPE_QUIT_ADS";	
	public static final String CUSTOM_ADS_ID_INTENT_NAME="custom_ads_id";
	public static final String CUSTOM_ADS_ID="CUSTOM_NATIVE_ADS";	
	public static final String CUSTOM_AM_BANNER_ADSID="CUSTOM_AM_BANNER_ADSID";
	public static final String CUSTOM_NATIVE_ADSID="CUSTOM_NATIVE_ADSID";
	
}

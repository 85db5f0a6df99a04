/*
 * A ListActivity for subclasses to extend, with protected flags and id fields that start as false
 * or null. The lifecycle overrides only forward to ListActivity. showAds and the event methods do
 * nothing, getAdsWhere returns null, and both static Fb checks return false.
 */
package com.fb.admob.ads;

import android.app.ListActivity;
import android.content.Context;
import android.os.Bundle;

public class AdsActivity extends ListActivity {	

	protected boolean mBuyStatus = false; 
    protected boolean mNeedNativeAds = false;	
	
	protected String mAdsId = null;
	protected String mFbAdsId = null;
	protected String mNativeAdsId = null;	
	
	/**
	 * Each lifecycle override must keep its super call. Android throws SuperNotCalledException if
	 * an activity skips it.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {	
		super.onCreate(savedInstanceState);
	}
	
	@Override
	protected void onPause() {	
		super.onPause();
	}
	
	@Override
	protected void onResume() {	
		super.onResume();
	}
	
	@Override
	protected void onDestroy() {	
		super.onDestroy();
	}	
	protected boolean getBuyStatus() {
		return mBuyStatus;
	}	
	/**
	 * Declared final, so subclasses cannot replace it, and the body ignores showAdsState.
	 */
	protected final void showAds(boolean showAdsState) {
	}	
	protected String getAdsWhere() {
		return null;
	}	
	
	/**
	 * Returns false for any context and key, as isEnableFbEx does for any ads id and sign.
	 */
	public static boolean isEnableFb(Context context, String key) {
		return false;
	}
	
	public static boolean isEnableFbEx(Context context, String adsid, String sign) {
		return false;
	}

	
	public static void onEventRefreshEmojiAdsDetail(Context context,final String key_name,
			final String emoji){
	}

	
	public static void onEventLoadAdsDetail(Context context,final String key_name
			,final String adsWhere,final String adsid,final String action){
	}

	public static final String PARAM_POSITION = "position";	
	public static final String POSITION_FIRST = "first";	
	public static final String POSITION_SECOND = "second";	
	
	private void loadFbBannerAds() {	
	}
}

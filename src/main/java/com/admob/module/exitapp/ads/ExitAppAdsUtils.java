/*
 * Static helpers for exit-app ads that share no fields. The setters, loaders and destroyExitAppAds
 * do nothing, isReadOwnAds always yields false, and getAdsView always yields null.
 */
package com.admob.module.exitapp.ads;

import android.content.Context;

public class ExitAppAdsUtils {	
	    public static void setIsReadOwnAds(boolean isReadOwnAds) {
	    }
	    public static boolean isReadOwnAds() {
	    	return false;
	    }
		/**
		 * Callers must handle the null returned here before adding the view to a layout.
		 */
		public static ExitAppAdsView getAdsView() {
			return null;
		}
		public static void loadNativeAds(Context context){
		}
		public static void loadAmBannerAds(Context context){
		}
		public static void setAdsId(String adsAppId) {
		}
		public static void destroyExitAppAds(){	
		}
	
		private static final class ExitAppAdsViewInstanceImpl {
		}
}

/*
 * Takes a style name in its constructor but stores nothing, so getAdvanceAdsStyle always returns
 * null.
 */
package com.admob.module.exitapp.ads;

public class ExitAppAdsListener {
		public ExitAppAdsListener(final String advanceAdsStytle){
			
		}
		public String getAdvanceAdsStyle() {
			return null;
		}
		public static final String CUSTOM_APP_INSTLL = "custom_appinstall";	
}

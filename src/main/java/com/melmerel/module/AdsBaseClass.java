package com.melmerel.module;

/**
 * The listener types shared by the ad modules.
 */
public class AdsBaseClass {

	/**
	 * A marker with no methods; IFullscreenNativeAds.onCreate takes one.
	 */
	public interface adsListener {
	}

	public interface loadingLisener {
		void adsStart();

		void adsStop();

		void setAdsListener(adsListener listener);
	}
}

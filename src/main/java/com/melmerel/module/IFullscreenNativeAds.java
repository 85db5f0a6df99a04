/*
 * Native fullscreen ad: onCreate builds its view group for a listener.
 */
package com.melmerel.module;

import android.view.ViewGroup;

public interface IFullscreenNativeAds {
	ViewGroup onCreate(AdsBaseClass.adsListener listener);

	void onDestroy();
}

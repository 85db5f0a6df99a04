/*
 * Fullscreen ad contract: load, show, destroy, and report its load policy.
 */
package com.melmerel.module;

import android.content.Context;

public interface IFullScreenAds {
	void loadAds(Context context);

	void showAds(Context context);

	void onDestroy();

	AdLoadPolicy getAdLoadPolicy();
}

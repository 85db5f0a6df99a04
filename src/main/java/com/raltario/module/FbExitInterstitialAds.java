/*
 * Offers start, stop, show and load calls with empty bodies, implements no interface, and
 * getLoadStatus always returns false.
 */
package com.raltario.module;

import android.content.Context;

public class FbExitInterstitialAds {


	private void loadAd(){

	}

	public void adsStart() {

	}


	public void adsStop() {

	}


	public void adsShow() {

	}


	public FbExitInterstitialAds(Context context,String adsId) {
		
	}

	public boolean getLoadStatus() {
		return false;
	}

}

/*
 * Offers setters for ad unit ids and a banner type, two load calls, an unbind step and a
 * view-binding helper. Every body is empty, and the constructor keeps neither the fragment nor the
 * root view.
 */
package com.fb.admob.theme;

import android.content.Context;
import android.view.View;

import com.lantavel.common.remotemodule.core.data.AdsInfo;
import com.lantavel.common.remotemodule.ui.themestyle.AdsViewHolder;
import com.lantavel.common.remotemodule.ui.themestyle.LocalThemeDoubleAdsFragment;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

public class ThemeNativeAds {

	public ThemeNativeAds(LocalThemeDoubleAdsFragment fragment, View rootView) {
	}

    public void setGmsAdsBannerId(String adsBannerId){

    }

    public void setFbAdsBannerType(int type){

    }

    public void setFbAdsBannerId(String adsBannerId){

    }

    public void loadAd(Context context,String adsType){

    }

    public void loadBannerAds(){

    }

	public void unbind(){

	}

	public View compatLocalFragmentBindAds(View adsContainer, AdsViewHolder viewHolder, AdsInfo adsInfo, ImageLoadingListener imageLoadingHandler){
		// Returns null whatever container, holder or ad info is passed, so callers receive no
		// bound ad view.
		return null;
	}

}

/*
 * Implements IThemeNativeAds with empty method bodies. Initialising with an ad unit id, loading,
 * binding into a view holder and the destroy, pause and resume calls leave no state behind and
 * change no view.
 */
package com.fb.admob.theme;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.lantavel.common.remotemodule.core.data.AdsInfo;
import com.lantavel.common.remotemodule.ui.themestyle.AdsViewHolder;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

public class FbThemeNativeAds implements IThemeNativeAds{

    /**
     * Neither argument is stored, since the class declares no fields.
     */
    public FbThemeNativeAds(Context context, Fragment fragment){

    }

    @Override
    public void initAds(String adsBannerId) {

    }

    public void loadAds() {

    }

    @Override
    public void createAdsView(AdsInfo adsInfo, AdsViewHolder viewHolder,ImageLoadingListener imageLoadingHandler) {

    }

    public void deInitAds(){

    }

    public void resumeAds(){

    }

    public void pauseAds(){

    }


}

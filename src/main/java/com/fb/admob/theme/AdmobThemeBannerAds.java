/*
 * Implements IAdmobThemeBannerAds with empty initialise, load and release methods.
 */
package com.fb.admob.theme;

import android.content.Context;
import android.view.ViewGroup;

public class AdmobThemeBannerAds implements IAdmobThemeBannerAds {

    public AdmobThemeBannerAds(Context context) {
        super();
    }

    @Override
    public void initAds(String adsBannerId) {
    }

    @Override
    public void loadAds() {
    }

    public void releaseAds() {
    }

    @Override
    public ViewGroup getAdView() {
        // Callers always receive null, so they get no banner view to attach.
        return null;
    }

}

/*
 * A banner ad: set up with an id, loaded, then its view shown.
 */
package com.fb.admob.theme;

import android.view.ViewGroup;

public interface IAdmobThemeBannerAds {
    void initAds(String adsBannerId);

    void loadAds();

    ViewGroup getAdView();
}

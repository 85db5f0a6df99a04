/*
 * A native ad: set up with an id, loaded, then its view made in an ad entry's holder with the
 * given image loading listener.
 */
package com.fb.admob.theme;

import com.lantavel.common.remotemodule.core.data.AdsInfo;
import com.lantavel.common.remotemodule.ui.themestyle.AdsViewHolder;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

public interface IThemeNativeAds {
    void initAds(String adsBannerId);

    void loadAds();

    void createAdsView(AdsInfo adsInfo, AdsViewHolder viewHolder, ImageLoadingListener imageLoadingHandler);
}

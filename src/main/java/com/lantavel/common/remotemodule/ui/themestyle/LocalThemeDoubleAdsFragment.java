package com.lantavel.common.remotemodule.ui.themestyle;

import android.support.v4.app.Fragment;

/**
 * The local theme list with two ad slots, which ThemeNativeAds is given.
 */
public class LocalThemeDoubleAdsFragment extends Fragment {
}

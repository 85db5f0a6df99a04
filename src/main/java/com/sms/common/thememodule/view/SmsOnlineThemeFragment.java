/*
 * Turns the inherited online theme list into a list of SMS themes and passes each click on to a
 * listener as an SmsThemeInfo. setThemeAppId stores the list URL for the app id, the data type,
 * the current package, the flags, the sizes and the title colors on the base fragment.
 * onActivityCreated then starts the fragment working with whatever was set by that point.
 */
package com.sms.common.thememodule.view;

import android.graphics.Color;
import android.os.Bundle;

import com.lantavel.common.remotemodule.core.data.RemotePkgInfo;
import com.lantavel.common.remotemodule.core.data.ThemeInfo;
import com.lantavel.common.remotemodule.core.network.RemoteUrlFactory;
import com.lantavel.common.remotemodule.ui.themestyle.OnlineThemeFragment;
import com.sms.common.thememodule.data.SmsThemeInfo;

/**
 * The online SMS themes of an app id, the app's own theme marked current.
 */
public class SmsOnlineThemeFragment extends OnlineThemeFragment {

    private static final int DATA_TYPE_SMS_THEME = 1;

    private SmsOnlineThemeListener mSmsOnlineThemeListener;

    public interface SmsOnlineThemeListener {
        void clickItem(SmsThemeInfo smsThemeInfo);
    }

    public void setSmsOnlineThemeListener(SmsOnlineThemeListener listener) {
        mSmsOnlineThemeListener = listener;
    }

    public void setThemeAppId(String appId, String pkgName) {
        setMoreAppListUrl(RemoteUrlFactory.assembleGetAdsListUrl(appId));
        setGetDataType(DATA_TYPE_SMS_THEME);
        setCurrentTheme(pkgName);
        setUIStyles(true, false, false);
        setUISize(2.56f, 1.45f);
        setTitleColor(Color.BLUE, Color.DKGRAY);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        startWorking();
    }

    @Override
    protected void onThemeClick(RemotePkgInfo item, ThemeInfo theme) {
        // With no listener set, a click does nothing. Otherwise the clicked item's mData string
        // becomes the theme's mPkg.
        if (mSmsOnlineThemeListener != null) {
            SmsThemeInfo smsThemeInfo = new SmsThemeInfo();
            smsThemeInfo.mPkg = item.mData;
            mSmsOnlineThemeListener.clickItem(smsThemeInfo);
        }
    }
}

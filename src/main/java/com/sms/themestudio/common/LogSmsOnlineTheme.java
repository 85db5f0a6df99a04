/*
 * Works out which theme app id and suggested package to use, and handles taps on online theme
 * items. The constructor must run initData before updateOnlineConfig so that values from the
 * analytics SDK's online config can replace the manifest metadata defaults. The suggest dialog is
 * built last so it gets the final mSuggestPkg. handleCilckThemeItem either opens an install page,
 * shows the suggest dialog or launches an app. It then logs a click event that records which of
 * those happened.
 */
package com.sms.themestudio.common;

import android.content.Context;
import android.text.TextUtils;

import com.lantavel.common.utilsmodule.AppUtils;
import com.lantavel.common.utilsmodule.InstallUtils;
import com.lantavel.themestudio.common.InstallSuggestappDialog;
import com.sms.common.thememodule.data.SmsThemeInfo;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class LogSmsOnlineTheme {

    /**
     * Manifest metadata key for the theme app id; DEFAULT_APPID is used when the key is absent.
     */
    private static final String KEY_APPID = "THEME_APPID";
    private static final String DEFAULT_APPID = "sms_theme_common";
    private static final String KEY_DEFAULT_SUGGEST_PKG = "DEFAULT_SUGGEST_PKG";
    private static final String DEFAULT_SUGGEST_PKG = "com.barleymobile.mms";

    /**
     * Prefixes joined to the package's last segment to form online config keys.
     */
    private static final String SMS_THEME_ONLINE_ID_PREFIX = "theme-id-";
    private static final String SMS_THEME_ONLINE_SUGGEST_PKG_PREFIX ="theme-suggest-apk-";

    private static final String SOURCE_ID_SMS_THEME = "smstheme";

    private static final String EVENT_THEME_CLICK = "theme_list_click";
    private static final String KEY_PKG = "pkg";
    private static final String KEY_DST_PKG = "dst_pkg";
    private static final String KEY_LAUNCH_PKG = "launch_pkg";

    /**
     * Built in the constructor with the suggested package; shown when a theme is installed but the
     * suggested app is not.
     */
    private InstallSuggestappDialog mSuggestDialogHint;

    private String mPkgName = null;
    private String mAppId = null;
    private String mSuggestPkg = null;

    public LogSmsOnlineTheme(Context context) {
        initData(context);
        updateOnlineConfig(context);
        mSuggestDialogHint = new InstallSuggestappDialog(mSuggestPkg);
        mSuggestDialogHint.init(context);
    }

    /**
     * Reads the package name and metadata values; the defaults are used when the metadata keys are
     * missing.
     */
    private void initData(Context context) {
        mPkgName = context.getPackageName();
        mAppId = AppUtils.getValueFromMetaData(context, KEY_APPID, DEFAULT_APPID);
        mSuggestPkg = AppUtils.getValueFromMetaData(context, KEY_DEFAULT_SUGGEST_PKG, DEFAULT_SUGGEST_PKG);
    }

    /**
     * Asks the SDK to refresh its online config, then reads overrides keyed by the package's last
     * segment. An empty or null value keeps the metadata default.
     */
    private void updateOnlineConfig(Context context) {
        MobclickAgent.updateOnlineConfig(context);

        // Online config keys are built from the last segment of the package name
        String simpleName = null;
        if (mPkgName != null) {
            // Example: "com.example.mytheme" gives "mytheme" and keys "theme-id-mytheme" and
            // "theme-suggest-apk-mytheme". Without a dot, simpleName stays null and the keys end
            // in "null".
            int index = mPkgName.lastIndexOf(".");
            if (index > -1 && index < mPkgName.length()) {
                simpleName = mPkgName.substring(index + 1, mPkgName.length());
            }
        }
        String smsThemeOnlineAppId = SMS_THEME_ONLINE_ID_PREFIX + simpleName;
        String appId = MobclickAgent.getConfigParams(context, smsThemeOnlineAppId);
        if (appId != null && !TextUtils.isEmpty(appId)) {
            mAppId = appId;
        }
        String onlineSuggestPkgKey = SMS_THEME_ONLINE_SUGGEST_PKG_PREFIX + simpleName;
        String suggestPkg = MobclickAgent.getConfigParams(context, onlineSuggestPkgKey);
        if (suggestPkg != null && !TextUtils.isEmpty(suggestPkg)) {
            mSuggestPkg = suggestPkg;
        }
    }

    public String getAppId() {
        return mAppId;
    }

    /**
     * The installed checks use the package derived from the item's install source. dstPkg is set
     * only when sending the user to install, and launchPkg only when launching an app. On the
     * dialog path both stay null.
     */
    public void handleCilckThemeItem(Context context, SmsThemeInfo smsThemeInfo) {
        String pkg = smsThemeInfo.mPkg;
        String realPkg = InstallUtils.getPkgNameFromInstallSource(smsThemeInfo.mPkg);
        String dstPkg = null;
        String launchPkg = null;
        if (mSuggestPkg != null)  {
            if (!InstallUtils.isApkInstalled(context, realPkg)) {
                InstallUtils.goToInstallApk(context, realPkg, mPkgName, SOURCE_ID_SMS_THEME);
                dstPkg = realPkg;
            } else {
                if (!InstallUtils.isApkInstalled(context, mSuggestPkg)) {
                    mSuggestDialogHint.checkSuggestPkg(context.getApplicationContext());
                } else {
                    InstallUtils.launchAppMainActivity(context, mSuggestPkg);
                    launchPkg = mSuggestPkg;
                }
            }
        } else {
            if (!InstallUtils.isApkInstalled(context, realPkg)) {
                InstallUtils.goToInstallApk(context, pkg, mPkgName, SOURCE_ID_SMS_THEME);
                dstPkg = realPkg;
            } else {
                InstallUtils.launchAppMainActivity(context, mSuggestPkg);
                launchPkg = mSuggestPkg;
            }
        }
        postThemeListClickEvent(context, mPkgName, dstPkg, launchPkg);
    }

    /**
     * Always logs the calling package. Destination and launch packages are added only when
     * non-empty, so the event shows which action was taken.
     */
    public static void postThemeListClickEvent(Context context, String pkg, String dstPkg, String launchPkg) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put(KEY_PKG, pkg);
        if (dstPkg != null && !TextUtils.isEmpty(dstPkg)) {
            map.put(KEY_DST_PKG, dstPkg);
        }
        if (launchPkg != null && !TextUtils.isEmpty(launchPkg)) {
            map.put(KEY_LAUNCH_PKG, launchPkg);
        }
        MobclickAgent.onEvent(context, EVENT_THEME_CLICK, map);
    }
}

/*
 * Sets ThemeActivity's static icon and name resource names before the base application's onCreate
 * runs.
 */
package com.sms.themestudio.common;

import com.lantavel.themestudio.common.ThemeActivity;
import com.lantavel.themestudio.common.ThemeApp;

public class SmsApp extends ThemeApp {

    @Override
    public void onCreate() {
        ThemeActivity.APP_ICON_NAME = "onemmstheme_icon";
        ThemeActivity.APP_NAME = "onemmstheme_name";
        super.onCreate();
    }

}

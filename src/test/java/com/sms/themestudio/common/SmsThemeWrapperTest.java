/*
 * Runs SmsThemeWrapper under Robolectric against the AppTest list server. It checks the title, the
 * Online tab, the poster and the theme colors, and the install-or-launch choices for the poster
 * and for theme items. It also checks how LogSmsOnlineTheme picks its app id and suggested app,
 * with online config values ranked above the app's meta-data.
 */
package com.sms.themestudio.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.sms.common.thememodule.data.SmsThemeInfo;
import com.umeng.analytics.MobclickAgent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

public class SmsThemeWrapperTest extends AppTest {

    private SmsThemeWrapper start() {
        return Robolectric.buildActivity(SmsThemeWrapper.class).setup().get();
    }

    /**
     * Requires the latest alert to be showing, presses its positive button, and then idles the
     * main looper so the start that the click queues can be read next.
     */
    private static AlertDialog clickedShownDialog() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void opensWithTheAppNameAndTheOnlinePageListingSmsThemes() throws Exception {
        SmsThemeWrapper activity = start();
        View root = activity.getWindow().getDecorView();
        assertEquals("One SMS Theme", activity.getTitle().toString());
        assertNotNull(findText(root, "Online"));
        assertNotNull(((ImageView) activity.findViewById(R.id.sms_local_self_poster)).getDrawable());

        // Classic gets the first color passed to setTitleColor and Pink the second.
        assertEquals(Color.BLUE, waitForText(root, "Classic SMS Theme").getCurrentTextColor());
        assertEquals(Color.DKGRAY, findText(root, "Pink SMS Theme").getCurrentTextColor());
    }

    @Test
    public void posterOffersTheSuggestedAppsInstallPageOrLaunchesIt() {
        SmsThemeWrapper activity = start();
        View poster = activity.findViewById(R.id.sms_local_self_poster);
        // While com.barleymobile.mms is absent, the poster first asks through a dialog and then
        // opens its market page. Once it is installed, the poster launches it directly.
        poster.performClick();
        clickedShownDialog();
        assertEquals("com.barleymobile.mms", nextStartedActivity().getData().getQueryParameter("id"));

        install("com.barleymobile.mms");
        poster.performClick();
        assertEquals("com.barleymobile.mms", nextStartedActivity().getComponent().getPackageName());
    }

    @Test
    public void smsThemeClickInstallsTheThemeOrLaunchesOrOffersTheSuggestedApp() throws Exception {
        SmsThemeWrapper activity = start();
        View pink = itemOf(waitForText(activity.getWindow().getDecorView(), "Pink SMS Theme"));
        // Pink starts uninstalled, so the click opens its market page and logs the source package
        // and dst_pkg.
        pink.performClick();
        assertEquals("com.sms.pink", nextStartedActivity().getData().getQueryParameter("id"));
        String event = lastEvent("theme_list_click");
        assertTrue(event.contains("pkg=com.sms.themestudio.common") && event.contains("dst_pkg=com.sms.pink"));

        // With Pink installed, nothing starts right away. The dialog offers the suggested app
        // instead, and the logged event has neither dst_pkg nor launch_pkg.
        install("com.sms.pink");
        pink.performClick();
        assertNull(nextStartedActivity());
        clickedShownDialog();
        assertEquals("com.barleymobile.mms", nextStartedActivity().getData().getQueryParameter("id"));
        event = lastEvent("theme_list_click");
        assertFalse(event.contains("dst_pkg") || event.contains("launch_pkg"));

        // With the suggested app also installed, the click launches it and logs launch_pkg.
        install("com.barleymobile.mms");
        pink.performClick();
        assertEquals("com.barleymobile.mms", nextStartedActivity().getComponent().getPackageName());
        assertTrue(lastEvent("theme_list_click").contains("launch_pkg=com.barleymobile.mms"));
    }

    @Test
    public void appIdAndSuggestedAppComeFromMetaDataUnlessOnlineConfigGivesAValue() {
        SmsThemeWrapper activity = start();
        // With no meta-data or online config set, the app id is sms_theme_common.
        assertEquals("sms_theme_common", new LogSmsOnlineTheme(activity).getAppId());

        SharedPreferences.Editor config = mApp.getSharedPreferences(MobclickAgent.PREFS_ONLINE_CONFIG,
                Context.MODE_PRIVATE).edit();
        metaData().putString("THEME_APPID", "meta_app");
        metaData().putString("DEFAULT_SUGGEST_PKG", "com.meta.sms");
        // Empty online values, like missing keys in MobclickAgent.getConfigParams, lose to the
        // meta-data. A fresh instance then uses meta_app and launches com.meta.sms for an
        // installed theme.
        config.putString("theme-id-common", "").putString("theme-suggest-apk-common", "").commit();
        install("com.sms.pink");
        install("com.meta.sms");
        install("com.online.sms");
        SmsThemeInfo pink = new SmsThemeInfo();
        pink.mPkg = "market://details?id=com.sms.pink";
        LogSmsOnlineTheme metaDataChoice = new LogSmsOnlineTheme(activity);
        assertEquals("meta_app", metaDataChoice.getAppId());
        metaDataChoice.handleCilckThemeItem(activity, pink);
        assertEquals("com.meta.sms", nextStartedActivity().getComponent().getPackageName());

        // Non-empty online values win over the meta-data for a new instance, both for the app id
        // and for the app that a click launches.
        config.putString("theme-id-common", "online_app").putString("theme-suggest-apk-common", "com.online.sms").commit();
        LogSmsOnlineTheme onlineChoice = new LogSmsOnlineTheme(activity);
        assertEquals("online_app", onlineChoice.getAppId());
        onlineChoice.handleCilckThemeItem(activity, pink);
        assertEquals("com.online.sms", nextStartedActivity().getComponent().getPackageName());
    }
}

/*
 * Stand-in for the Umeng analytics SDK, which is not rebuilt here. Online config values are read
 * from the app's SharedPreferences file "umeng_online_config", which a run or a test writes;
 * events and pause/resume are written to the log under the tag "MobclickAgent".
 */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class MobclickAgent {

    public static final String PREFS_ONLINE_CONFIG = "umeng_online_config";
    private static final String TAG = "MobclickAgent";

    public static void updateOnlineConfig(Context context) {
        // Only logs; the Umeng SDK fetches the online parameters from its server.
        Log.i(TAG, "updateOnlineConfig");
    }

    public static String getConfigParams(Context context, String key) {
        return context.getSharedPreferences(PREFS_ONLINE_CONFIG, Context.MODE_PRIVATE).getString(key, "");
    }

    public static void onEvent(Context context, String eventId, Map<String, String> map) {
        Log.i(TAG, "onEvent " + eventId + " " + map);
    }

    public static void onResume(Context context) {
        Log.i(TAG, "onResume " + context.getClass().getName());
    }

    public static void onPause(Context context) {
        Log.i(TAG, "onPause " + context.getClass().getName());
    }
}

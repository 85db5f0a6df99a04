package com.analytics.module;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

/**
 * Tells the analytics service when a screen is left and entered.
 */
public class AnalyticWrapper {

	/**
	 * Call from each screen's onPause, paired with resume from its onResume.
	 */
	public static void pause(Context context) {
		MobclickAgent.onPause(context);
	}

	public static void resume(Context context) {
		MobclickAgent.onResume(context);
	}
}

/*
 * Posts analytics events whose parameters are given as alternating keys and values.
 */
package com.lantavel.barley.common;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

/**
 * The keyboard screens' analytics events.
 */
public class UmengEvent {

	private static final String EVENT_OPEN_ACTIVITY = "open_activity";

	public static void onEventOpenActivity(Context context, String activity, String info) {
		onEvent(context, EVENT_OPEN_ACTIVITY, "activity", activity, "info", info);
	}

	/**
	 * Posts an event whose values follow their keys.
	 */
	static void onEvent(Context context, String eventId, String... keysAndValues) {
		HashMap<String, String> map = new HashMap<String, String>();
		// A pair is taken only while a value follows its key, so a trailing key is dropped: ("a",
		// "1", "b") gives {a=1}. A repeated key keeps its last value.
		for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
			map.put(keysAndValues[i], keysAndValues[i + 1]);
		}
		MobclickAgent.onEvent(context, eventId, map);
	}
}

package com.lantavel.barley.common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the current emoji theme: the package of the chosen emoji plugin, empty when none.
 */
public class ThemeManager {

	private static final String PREFS_NAME = "theme_manager";
	private static final String KEY_CURRENT_EMOJI_THEME = "current_emoji_theme";

	public static String getCurrentEmojiTheme(Context context) {
		// Empty when nothing was saved, meaning no emoji plugin is chosen.
		return getPrefs(context).getString(KEY_CURRENT_EMOJI_THEME, "");
	}

	public static void saveCurrentEmojiTheme(Context context, String themePkg) {
		// apply writes to disk in the background, but a read right after already sees the new
		// value.
		getPrefs(context).edit().putString(KEY_CURRENT_EMOJI_THEME, themePkg).apply();
	}

	private static SharedPreferences getPrefs(Context context) {
		return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
	}
}

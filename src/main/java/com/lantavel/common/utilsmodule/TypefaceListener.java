package com.lantavel.common.utilsmodule;

import android.graphics.Typeface;

/**
 * Gives a list's item titles their typeface and size; null and 0 keep the defaults.
 */
public interface TypefaceListener {
	Typeface getItemTitleTypeface();

	int getItemTitleSize();
}

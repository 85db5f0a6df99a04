/*
 * Reads the application's manifest meta-data.
 */
package com.lantavel.common.utilsmodule;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class AppUtils {

	/**
	 * The application's meta-data value under the key, else the default value.
	 */
	public static String getValueFromMetaData(Context context, String key, String defaultValue) {
		try {
			Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(),
					PackageManager.GET_META_DATA).metaData;
			// A missing meta-data block and a missing key both fall back to the default; a value
			// of another type is turned into text, e.g. an integer 5 gives "5".
			if (metaData != null && metaData.get(key) != null) {
				return String.valueOf(metaData.get(key));
			}
		} catch (PackageManager.NameNotFoundException e) {
		}
		return defaultValue;
	}
}

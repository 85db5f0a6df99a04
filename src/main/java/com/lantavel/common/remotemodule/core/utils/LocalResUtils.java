package com.lantavel.common.remotemodule.core.utils;

public class LocalResUtils {

	/**
	 * The URL of a resource of an installed package.
	 */
	public static String assembleInstalledResUrl(int resId, String type, String pkgName) {
		return "android.resource://" + pkgName + "/" + type + "/" + resId;
	}
}

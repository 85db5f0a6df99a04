package com.lantavel.common.utilsmodule;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Installed checks, install pages and app launches. An install source is a market or store URL
 * naming the package in its "id" parameter; a plain package name stands for itself.
 */
public class InstallUtils {

	public static boolean isApkInstalled(Context context, String pkgName) {
		try {
			// Any failure, such as a package that is not installed, counts as not installed.
			return context.getPackageManager().getPackageInfo(pkgName, 0) != null;
		} catch (Exception e) {
			return false;
		}
	}

	public static String getPkgNameFromInstallSource(String installSource) {
		// Null and plain package names come back unchanged.
		if (installSource == null || !installSource.contains("://")) {
			return installSource;
		}
		return Uri.parse(installSource).getQueryParameter("id");
	}

	/**
	 * Opens the install page of a package, naming the package and the place it is installed
	 * from as the referrer, or the install source's own page.
	 */
	public static void goToInstallApk(Context context, String pkgOrInstallSource, String fromPkg, String sourceId) {
		String url = pkgOrInstallSource.contains("://") ? pkgOrInstallSource : "market://details?id="
				+ pkgOrInstallSource + "&referrer=utm_source%3D" + fromPkg + "%26utm_campaign%3D" + sourceId;
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		// Needed to start an activity from a context that is not an activity.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	public static void launchAppMainActivity(Context context, String pkgName) {
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(pkgName);
		// A package with no launch intent, or one that is not installed, is not opened.
		if (intent != null) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
		}
	}
}

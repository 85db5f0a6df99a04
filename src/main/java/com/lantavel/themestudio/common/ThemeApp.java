package com.lantavel.themestudio.common;

import android.app.Application;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * The theme app: it finds the icon and name that ThemeActivity.APP_ICON_NAME and APP_NAME name
 * among its resources, and sets up the image loader of the online lists.
 */
public class ThemeApp extends Application {

	/**
	 * Both ids are 0 when no resource of that name exists, since getIdentifier returns 0 then.
	 */
	int mAppIconId;
	int mAppNameId;

	@Override
	public void onCreate() {
		super.onCreate();
		mAppIconId = getResources().getIdentifier(ThemeActivity.APP_ICON_NAME, "drawable", getPackageName());
		mAppNameId = getResources().getIdentifier(ThemeActivity.APP_NAME, "string", getPackageName());
		// Universal Image Loader needs init before any display call, so it runs before any
		// activity starts.
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
	}
}

package com.lantavel.themestudio.common;

import android.os.Bundle;

import com.lantavel.barley.common.CommonKeyboardActivity;

/**
 * The theme screen: its action bar shows the app's icon and name.
 */
public class ThemeActivity extends CommonKeyboardActivity {

	/**
	 * The names of the app's icon drawable and name string, which the application sets.
	 */
	public static String APP_ICON_NAME;
	public static String APP_NAME;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The application must be a ThemeApp, or this cast fails.
		ThemeApp app = (ThemeApp) getApplication();
		setTitle(app.mAppNameId);
		getActionBar().setIcon(app.mAppIconId);
		// Without this, the icon set above is not shown.
		getActionBar().setDisplayShowHomeEnabled(true);
	}
}

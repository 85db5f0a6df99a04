package com.lantavel.themestudio.common;

import android.os.Bundle;

import com.lantavel.common.utilsmodule.AppUtils;

/**
 * The theme screen with its online page: a subclass adds the page in addSmsOnlineThemeFragment
 * and its list fragment in initSmsOnlineFragment, once the page is attached.
 */
public class SimpleThemeWrapper extends ThemeActivity {

	private static final String KEY_DEFAULT_SUGGEST_PKG = "DEFAULT_SUGGEST_PKG";
	private static final String DEFAULT_SUGGEST_PKG = "com.barleymobile.mms";

	protected String mOnlinePagerTitle;
	protected InstallSuggestappDialog mSuggestHintDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mOnlinePagerTitle = getString(R.string.online_pager_title);
		// The suggested app comes from the meta-data key DEFAULT_SUGGEST_PKG, falling back to
		// DEFAULT_SUGGEST_PKG.
		mSuggestHintDialog = new InstallSuggestappDialog(
				AppUtils.getValueFromMetaData(this, KEY_DEFAULT_SUGGEST_PKG, DEFAULT_SUGGEST_PKG));
		mSuggestHintDialog.init(this);
		// The page must be in mPageItemList before initPages sets the adapter, which reads the
		// count then.
		addSmsOnlineThemeFragment();
		initPages();
	}

	/**
	 * The pager attaches its pages at its first layout, in the traversal that attaches the window;
	 * the fragment transaction committed here runs after that traversal.
	 */
	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		initSmsOnlineFragment();
	}

	protected void addSmsOnlineThemeFragment() {
	}

	protected void initSmsOnlineFragment() {
	}

	protected String getPkgName() {
		return getPackageName();
	}
}

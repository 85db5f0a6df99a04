package com.lantavel.themestudio.common;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.lantavel.common.utilsmodule.InstallUtils;

/**
 * Offers the suggested app: launches it when it is installed, else a dialog offers its install
 * page.
 */
public class InstallSuggestappDialog {

	private static final String SOURCE_ID = "suggestdialog";

	private final String mSuggestPkg;
	private AlertDialog mDialog;

	public InstallSuggestappDialog(String suggestPkg) {
		mSuggestPkg = suggestPkg;
	}

	/**
	 * Builds the dialog on the screen that shows it.
	 */
	public void init(final Context context) {
		mDialog = new AlertDialog.Builder(context)
				.setTitle(R.string.suggest_dialog_title)
				.setMessage(R.string.suggest_dialog_message)
				.setPositiveButton(R.string.suggest_dialog_install, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// The referrer names this app and the dialog as the source of the install.
						InstallUtils.goToInstallApk(context, mSuggestPkg, context.getPackageName(), SOURCE_ID);
					}
				})
				.setNegativeButton(android.R.string.cancel, null)
				.create();
	}

	/**
	 * init must have run first, since the dialog is only built there.
	 */
	public void checkSuggestPkg(Context context) {
		if (InstallUtils.isApkInstalled(context, mSuggestPkg)) {
			InstallUtils.launchAppMainActivity(context, mSuggestPkg);
		} else {
			mDialog.show();
		}
	}
}

/*
 * Holds a suggested app's remote entry and whether it is installed.
 */
package com.lantavel.common.moreappmodule;

import com.lantavel.common.remotemodule.core.data.RemotePkgInfo;

public class MoreAppInfo {
	public boolean mInstalled;
	public RemotePkgInfo mSuggestInfo;
}

package com.lantavel.common.remotemodule.core.data;

/**
 * The theme a list item stands for.
 */
public class ThemeInfo {
	/**
	 * Null when the theme was made from an install source without an id parameter.
	 */
	public String mPkgName;
}

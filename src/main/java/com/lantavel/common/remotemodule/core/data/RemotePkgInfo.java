package com.lantavel.common.remotemodule.core.data;

/**
 * One entry of a remote list: its title, image and data (a package name or an install source).
 */
public class RemotePkgInfo {
	public String mTitle;
	public String mImgUrl;
	/**
	 * Fields parsed from a list are empty, not null, when missing.
	 */
	public String mData;
}

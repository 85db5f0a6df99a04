package com.lantavel.common.remotemodule.core.network;

/**
 * Builds the remote list server's URLs. The server's address is the system property
 * "remote.server", on this machine by default.
 */
public class RemoteUrlFactory {

	public static final String KEY_SERVER = "remote.server";

	public static String assembleGetAdsListUrl(String appId) {
		return System.getProperty(KEY_SERVER, "http://localhost:8080") + "/list?appid=" + appId;
	}
}

package com.lantavel.common.remotemodule.core.data;

/**
 * An ad poster of a theme list; the lists served here hold none.
 */
public class RemoteAdsInfo {
}

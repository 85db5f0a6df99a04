package com.lantavel.common.remotemodule.core.data;

/**
 * An ad entry of a theme list; the lists served here hold none.
 */
public class AdsInfo {
}

package com.lantavel.common.remotemodule.ui.themestyle;

/**
 * The views an ad entry of a theme list is bound to.
 */
public class AdsViewHolder {
}

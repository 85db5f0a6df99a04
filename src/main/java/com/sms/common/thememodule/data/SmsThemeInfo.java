package com.sms.common.thememodule.data;

/**
 * An online SMS theme: mPkg is its install source.
 */
public class SmsThemeInfo {
    public String mPkg;
}

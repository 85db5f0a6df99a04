package com.lantavel.common.utilsmodule;

/**
 * The suggested apps' name for InstallUtils: the same calls.
 */
public class SuggestInfoUtils extends InstallUtils {
}

package com.melmerel.module;

/**
 * When a fullscreen ad may load; the ad modules return none.
 */
public class AdLoadPolicy {
}

package com.appnext.core;

/**
 * Stand-in for the Appnext ads SDK (not the real SDK): it has no ads to give; every load fails,
 * told to the listener on the main thread after the call that set it.
 * The error a failed load reports.
 */
public class AppnextError {
    public AppnextError(String message) {
    }
}

package com.appnext.core.callbacks;

/**
 * Stand-in for the Appnext ads SDK (not the real SDK): it has no ads to give; every load fails,
 * told to the listener on the main thread after the call that set it.
 * An interstitial's event callback.
 */
public interface OnAdError {
    void adError(String error);
}

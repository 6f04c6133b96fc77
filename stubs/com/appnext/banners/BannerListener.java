package com.appnext.banners;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.AppnextError;

/**
 * Stand-in for the Appnext ads SDK (not the real SDK): it has no ads to give; every load fails,
 * told to the listener on the main thread after the call that set it.
 * A banner's listener; each event does nothing unless overridden.
 */
public class BannerListener {
    public void onError(AppnextError error) {
    }

    public void onAdLoaded(String bannerId, AppnextAdCreativeType creativeType) {
    }

    public void onAdClicked() {
    }

    public void adImpression() {
    }
}

package com.startapp.android.publish.adsCommon;

import android.content.Context;

/**
 * Stand-in for the StartApp ads SDK (not the real SDK): it has no ads to give; a banner reports
 * its failure on the main thread after its listener is set.
 * The full-screen ad: nothing to show.
 */
public class StartAppAd {
    public static void showAd(Context context) {
    }

    public static void disableSplash() {
    }
}

package com.startapp.android.publish.adsCommon;

import android.content.Context;

/**
 * Stand-in for the StartApp ads SDK (not the real SDK): it has no ads to give; a banner reports
 * its failure on the main thread after its listener is set.
 * Consent and init are accepted.
 */
public class StartAppSDK {
    public static void setUserConsent(Context context, String consentType, long timestamp, boolean enabled) {
    }

    public static void init(Context context, String appId, boolean returnAds) {
    }
}

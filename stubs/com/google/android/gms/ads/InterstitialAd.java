package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the Google Mobile Ads SDK (not the real SDK): it has no ads to give.
 * A full-screen ad: a load finds none, a() whether loaded (never), b() show (nothing to show).
 */
public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
    }

    public void loadAd(AdRequest request) {
    }

    public boolean a() {
        return false;
    }

    public void b() {
    }
}

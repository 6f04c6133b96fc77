package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Google Mobile Ads SDK (not the real SDK): it has no ads to give; every load
 * fails, told to the listener on the main thread after the call that set it.
 * A full-screen ad: a() whether loaded (never), b() show (nothing to show).
 */
public class InterstitialAd {
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdFailedToLoad(3);
            }
        });
    }

    public boolean a() {
        return false;
    }

    public void b() {
    }
}

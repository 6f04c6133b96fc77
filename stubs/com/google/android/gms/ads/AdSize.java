package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the Google Mobile Ads SDK (not the real SDK): it has no ads to give; every load
 * fails, told to the listener on the main thread after the call that set it.
 * A banner size; j is the standard 320x50 dp banner, a(context) its height in pixels.
 */
public class AdSize {
    public static final AdSize j = new AdSize(50);
    private final int heightDp;

    private AdSize(int heightDp) {
        this.heightDp = heightDp;
    }

    public int a(Context context) {
        return Math.round(heightDp * context.getResources().getDisplayMetrics().density);
    }
}

package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK (not the real SDK): it has no ads to give; every load
 * fails, told to the listener on the main thread after the call that set it.
 * Listener: onAdFailedToLoad(code); a() the ad was closed; c(), d(), e() and k() the other events,
 * which never come here.
 */
public abstract class AdListener {
    public void onAdFailedToLoad(int errorCode) {
    }

    public void a() {
    }

    public void c() {
    }

    public void d() {
    }

    public void e() {
    }

    public void k() {
    }
}

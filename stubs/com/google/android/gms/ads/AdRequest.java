package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK (not the real SDK): it has no ads to give; every load
 * fails, told to the listener on the main thread after the call that set it.
 * A request; its Builder's b(device) names a test device, a() builds.
 */
public class AdRequest {
    public static class Builder {
        public Builder b(String testDevice) {
            return this;
        }

        public AdRequest a() {
            return new AdRequest();
        }
    }
}

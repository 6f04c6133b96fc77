package com.appnext.banners;

import android.content.Context;

/**
 * Stand-in for the Appnext ads SDK (not the real SDK): it has no ads to give; every load fails,
 * told to the listener on the main thread after the call that set it.
 * The standard banner.
 */
public class BannerView extends BaseBannerView {
    public BannerView(Context context) {
        super(context);
    }
}

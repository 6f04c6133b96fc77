package com.startapp.android.publish.ads.banner;

import android.app.Activity;

import com.startapp.android.publish.ads.banner.bannerstandard.BannerStandard;

/**
 * Stand-in for the StartApp ads SDK (not the real SDK): it has no ads to give; a banner reports
 * its failure on the main thread after its listener is set.
 * The standard banner.
 */
public class Banner extends BannerStandard {
    public Banner(Activity activity) {
        super(activity);
    }
}

package com.startapp.android.publish.ads.banner.bannerstandard;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.startapp.android.publish.ads.banner.BannerListener;

/**
 * Stand-in for the StartApp ads SDK (not the real SDK): it has no ads to give; a banner reports
 * its failure on the main thread after its listener is set.
 * A banner: an empty view.
 */
public class BannerStandard extends View {
    public BannerStandard(Context context) {
        super(context);
    }

    public void setBannerListener(final BannerListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onFailedToReceiveAd(this));
    }
}

package com.startapp.android.publish.ads.banner;

import android.view.View;

/**
 * Stand-in for the StartApp ads SDK (not the real SDK): it has no ads to give; a banner reports
 * its failure on the main thread after its listener is set.
 * A banner's listener.
 */
public interface BannerListener {
    void onReceiveAd(View banner);

    void onFailedToReceiveAd(View banner);

    void onClick(View banner);
}

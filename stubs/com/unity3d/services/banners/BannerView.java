package com.unity3d.services.banners;

import android.app.Activity;
import android.view.View;

/**
 * Stand-in for the Unity Ads SDK (not the real SDK): it has no ads to give; nothing is ever ready.
 * A banner: an empty view; load finds no ad.
 */
public class BannerView extends View {
    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
    }

    public void load() {
    }
}

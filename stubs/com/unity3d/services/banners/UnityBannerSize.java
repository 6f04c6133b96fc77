package com.unity3d.services.banners;

/**
 * Stand-in for the Unity Ads SDK (not the real SDK): it has no ads to give; nothing is ever ready.
 * A banner size in dp.
 */
public class UnityBannerSize {
    public UnityBannerSize(int width, int height) {
    }
}

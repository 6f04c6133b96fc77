package com.unity3d.ads;

import android.app.Activity;

/**
 * Stand-in for the Unity Ads SDK (not the real SDK): it has no ads to give; nothing is ever ready.
 * init and listeners are accepted; isReady answers false, show shows nothing.
 */
public class UnityAds {
    public enum FinishState {
        COMPLETED
    }

    public enum UnityAdsError {
        NOT_INITIALIZED
    }

    public static void initialize(Activity activity, String gameId, IUnityAdsListener listener, boolean testMode) {
    }

    public static boolean isReady(String placementId) {
        return false;
    }

    public static void show(Activity activity) {
    }

    public static void addListener(IUnityAdsListener listener) {
    }
}

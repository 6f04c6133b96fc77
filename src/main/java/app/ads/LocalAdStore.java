package app.ads;

import java.util.ArrayList;

/**
 * The house ads of the last ads config, kept for this process.
 */
public class LocalAdStore {
    private static ArrayList<LocalAd> localAds = new ArrayList<>();

    public static void saveAds(ArrayList<LocalAd> ads) {
        localAds = ads;
    }

    public static ArrayList<LocalAd> getLocalAds() {
        return localAds;
    }
}

package app.ads;

import android.content.Context;

import billing.BillingStandIn;

/**
 * Whether the pro version was bought, as the store's billing answers. Ads stay on without it.
 */
public class ProVersionChecker {
    public static boolean isProVersion(Context context) {
        return BillingStandIn.isPurchased();
    }

    public static boolean isPro(Context context) {
        return isProVersion(context);
    }
}

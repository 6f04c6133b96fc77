package billing;

/**
 * Stand-in for the app store's billing service (not a real one): it answers that the pro version
 * was not bought. Only a test's own call to setPurchased changes that.
 */
public final class BillingStandIn {
    private static boolean purchased;

    public static boolean isPurchased() {
        return purchased;
    }

    public static void setPurchased(boolean value) {
        purchased = value;
    }
}

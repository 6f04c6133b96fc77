/*
 * Holds two process-wide static counters and has no methods of its own.
 */
package app.ads;

public class AdState {
    public static int shownCount;
    public static int maxCount;
}

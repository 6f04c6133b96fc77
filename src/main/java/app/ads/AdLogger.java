package app.ads;

import android.util.Log;

/**
 * The ads code's log line, under one tag.
 */
public class AdLogger {
    public static void log(String message) {
        Log.d("AdsManager", message);
    }
}

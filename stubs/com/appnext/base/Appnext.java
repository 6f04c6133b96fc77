package com.appnext.base;

import android.content.Context;

/**
 * Stand-in for the Appnext ads SDK (not the real SDK): it has no ads to give; every load fails,
 * told to the listener on the main thread after the call that set it.
 * init accepts the app.
 */
public class Appnext {
    public static void init(Context context) {
    }
}

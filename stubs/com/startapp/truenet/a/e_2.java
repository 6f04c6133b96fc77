package com.startapp.truenet.a;

import android.content.Context;
import android.net.ConnectivityManager;

/**
 * Small working replacement for a StartApp SDK helper that f_2 calls (not the real SDK): the
 * system's ConnectivityManager.
 */
public final class e_2 {
    public static ConnectivityManager a(Context context) {
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }
}

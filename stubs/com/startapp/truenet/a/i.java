package com.startapp.truenet.a;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Small working replacement for a StartApp SDK helper that f_2 calls (not the real SDK): whether
 * the app holds a permission.
 */
public final class i {
    public static boolean a(Context context, String permission) {
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}

/*
 * Takes a one-time snapshot of the active network when an instance is built. The constructor reads
 * the active NetworkInfo, derives the connected, Wi-Fi and mobile flags from it, and picks one
 * label that a() returns. Nothing is refreshed afterwards, so seeing a later network change needs
 * a new instance.
 */
package com.startapp.truenet.a;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class f_2 {

    @NotNull
    private final Context context;

    @NotNull
    private final String subtypeName;
    @Nullable
    private final NetworkInfo networkInfo;

    private final boolean connected;

    private final boolean wifi;

    private final boolean mobile;

    @NotNull
    public final String a() {
        return this.subtypeName;
    }

    public f_2(@NotNull Context context) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
        // networkInfo stays null when i.a returns false for the network-state permission string. A
        // null networkInfo makes connected false, and therefore wifi and mobile false as well.
        this.networkInfo = i.a(this.context, "android.permission.ACCESS_NETWORK_STATE") ? e_2.a(this.context).getActiveNetworkInfo() : null;
        this.connected = this.networkInfo != null && this.networkInfo.isConnected();
        this.wifi = this.connected && this.networkInfo.getType() == ConnectivityManager.TYPE_WIFI;
        this.mobile = this.connected && this.networkInfo.getType() == ConnectivityManager.TYPE_MOBILE;
        String name;
        // Mobile uses the subtype name and Wi-Fi uses the type name. A null from either getter,
        // and every other case, falls back to an empty string, so a() never returns null.
        if (this.mobile) {
            name = "";
            String subtype = this.networkInfo.getSubtypeName();
            if (subtype != null) {
                name = subtype;
            }
        } else if (this.wifi) {
            name = "";
            String typeName = this.networkInfo.getTypeName();
            if (typeName != null) {
                name = typeName;
            }
        } else {
            name = "";
        }

        this.subtypeName = name;
    }
}

/*
 * Picks which country code to report for the current VPN state. For CONNECTED, a
 * ServerInfoListener is handed to v5.a; for any other state, the activity's stored countryCode is
 * returned. Errors go straight to the caller's callback.
 */
package com.zentevio.unlimatedapp.mainactivitys;

import c.a.i.m.b_2;
import c.a.i.p.o;

import com.anchorfree.sdk.v5;
import com.anchorfree.vpnsdk.vpnservice.t2;

class ConnectionStateListener implements b_2<t2> {

    final HomeMainActivity activity;
    final b_2 callback;

    ConnectionStateListener(HomeMainActivity activity, b_2 callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void a(t2 state) {
        if (state == t2.CONNECTED) {
            v5.a(new ServerInfoListener(this));
        } else {
            callback.a(activity.countryCode);
        }
    }

    @Override
    public void a(o e) {
        callback.a(e);
    }
}

package com.anchorfree.sdk;

import c.a.i.m.c_2;
import c.a.i.p.o;

import com.anchorfree.vpnsdk.vpnservice.t2;

/**
 * Stand-in for the VPN SDK's tunnel control (not the real SDK): a(config, done) starts it on the
 * config's country, a(reason, done) stops it.
 */
public class g6 {
    public void a(final SessionConfig config, final c_2 callback) {
        v5.post(() -> {
            if (v5.nextStartError != null) {
                o error = v5.nextStartError;
                v5.nextStartError = null;
                callback.a(error);
                return;
            }
            v5.setState(t2.CONNECTING_VPN);
            v5.country = config.country;
            v5.setState(t2.CONNECTED);
            callback.a();
        });
    }

    public void a(String reason, final c_2 callback) {
        v5.post(() -> {
            v5.setState(t2.IDLE);
            callback.a();
        });
    }
}

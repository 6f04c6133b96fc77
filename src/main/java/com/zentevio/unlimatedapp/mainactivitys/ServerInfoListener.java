/*
 * Finishes the country lookup that ConnectionStateListener starts when connected. A received p5
 * becomes a code through a_2.a applied to its c() value, and an o error falls back to the
 * activity's countryCode; both go to the same callback.
 */
package com.zentevio.unlimatedapp.mainactivitys;

import c.a.i.m.b_2;
import c.a.i.n.a_2;
import c.a.i.p.o;

import com.anchorfree.sdk.p5;

class ServerInfoListener implements b_2<p5> {

    final ConnectionStateListener connectionListener;

    ServerInfoListener(ConnectionStateListener connectionStateListener) {
        connectionListener = connectionStateListener;
    }


    @Override
    public void a(p5 serverLocation) {
        connectionListener.callback.a(a_2.a(serverLocation.c()));
    }

    @Override
    public void a(o e) {
        connectionListener.callback.a(connectionListener.activity.countryCode);
    }
}

package com.anchorfree.sdk;

import android.os.Handler;
import android.os.Looper;

import c.a.i.m.b_2;
import c.a.i.m.f_2;
import c.a.i.m.i;
import c.a.i.p.o;

import com.anchorfree.vpnsdk.vpnservice.t2;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the VPN SDK's entry point (not the real SDK): an in-process tunnel, no device and
 * no network. It keeps the tunnel's state and country, tells the listeners, and answers every call
 * on the main thread. reportTraffic, failNextStart and reset are the device's side, for tests and
 * tries.
 */
public class v5 {
    private static final Sdk sdk = new Sdk();
    private static final List<f_2> trafficListeners = new ArrayList<>();
    private static final List<i> stateListeners = new ArrayList<>();
    static t2 state = t2.IDLE;
    static String country;
    static o nextStartError;

    /** The SDK: a() the VPN, b() the backend. */
    public static class Sdk {
        private final g6 vpn = new g6();
        private final PartnerBackend backend = new PartnerBackend();

        public g6 a() {
            return vpn;
        }

        public PartnerBackend b() {
            return backend;
        }
    }

    public static Sdk a() {
        return sdk;
    }

    /** Hands the SDK the backend's base URL and the carrier id; the next sign-in uses them. */
    public static Sdk a(String baseUrl, String carrierId) {
        sdk.backend.baseUrl = baseUrl;
        sdk.backend.carrierId = carrierId;
        sdk.backend.signedIn = false;
        return sdk;
    }

    public static void a(f_2 listener) {
        trafficListeners.add(listener);
    }

    public static void b(f_2 listener) {
        trafficListeners.remove(listener);
    }

    public static void a(i listener) {
        stateListeners.add(listener);
    }

    public static void b(i listener) {
        stateListeners.remove(listener);
    }

    public static void b(final b_2<t2> callback) {
        post(() -> callback.a(state));
    }

    public static void a(final b_2<p5> callback) {
        post(() -> {
            if (state == t2.CONNECTED) {
                callback.a(new p5(country));
            } else {
                callback.a(new o("not connected"));
            }
        });
    }

    /** The device's input: the tunnel sent up and received down bytes. */
    public static void reportTraffic(final long up, final long down) {
        post(() -> {
            sdk.backend.used += up + down;
            for (f_2 listener : new ArrayList<>(trafficListeners)) {
                listener.a(up, down);
            }
        });
    }

    /** The device's input: the next start fails with this error. */
    public static void failNextStart(o error) {
        nextStartError = error;
    }

    /** A fresh device: idle, signed out, no listeners. */
    public static void reset() {
        trafficListeners.clear();
        stateListeners.clear();
        state = t2.IDLE;
        country = null;
        nextStartError = null;
        a(null, null);
        sdk.backend.used = 0;
    }

    static void setState(t2 newState) {
        state = newState;
        for (i listener : new ArrayList<>(stateListeners)) {
            listener.a(newState);
        }
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}

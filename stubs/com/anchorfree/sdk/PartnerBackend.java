package com.anchorfree.sdk;

import c.a.i.m.b_2;
import c.a.i.m.c_2;
import c.a.i.p.o;

import com.anchorfree.partner.api.f.d_2;
import com.anchorfree.partner.api.i.a_2;
import com.anchorfree.partner.api.i.e_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the VPN SDK's partner backend (not the real service): signs in with the carrier
 * that v5.a(baseUrl, carrierId) handed over, lists the countries below and counts the traffic of a
 * fixed allowance.
 */
public class PartnerBackend {
    private static final String[] COUNTRIES = {"us", "de", "gb", "nl"};
    private static final long TRAFFIC_LIMIT = 500L * 1024 * 1024;
    String baseUrl;
    String carrierId;
    boolean signedIn;
    long used;

    /** Signs in; refused without a carrier id. */
    public void a(final c_2 callback) {
        v5.post(() -> {
            if (carrierId == null || carrierId.isEmpty()) {
                callback.a(new o("no carrier id"));
            } else {
                signedIn = true;
                callback.a();
            }
        });
    }

    public void b(final b_2<Boolean> callback) {
        v5.post(() -> callback.a(signedIn));
    }

    public void c(final b_2<a_2> callback) {
        v5.post(() -> {
            if (!signedIn) {
                callback.a(new o("not signed in"));
                return;
            }
            List<d_2> countries = new ArrayList<>();
            for (String code : COUNTRIES) {
                countries.add(new d_2(code));
            }
            callback.a(new a_2(countries));
        });
    }

    public void d(final b_2<e_2> callback) {
        v5.post(() -> {
            if (signedIn) {
                callback.a(new e_2(TRAFFIC_LIMIT, used));
            } else {
                callback.a(new o("not signed in"));
            }
        });
    }
}

package com.anchorfree.sdk;

import java.util.List;

/**
 * Stand-in for the VPN SDK's traffic rule (not the real SDK): the domains it applies to, made by
 * p6.a_2.c_2.a().a(domains).
 */
public class p6 {
    final List<String> domains;

    p6(List<String> domains) {
        this.domains = domains;
    }

    public static class a_2 {
        public static class c_2 {
            public static c_2 a() {
                return new c_2();
            }

            public p6 a(List<String> domains) {
                return new p6(domains);
            }
        }
    }
}

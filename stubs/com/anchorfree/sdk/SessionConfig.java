/*
 * Holds session settings from builder b_2, whose a() returns its one instance, not a copy.
 */
package com.anchorfree.sdk;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the VPN SDK's session settings (not the real SDK), made with its builder b_2.
 */
public class SessionConfig {
    String reason;
    List<String> transports;
    String transport;
    String country;
    final List<p6> rules = new ArrayList<>();

    public static class b_2 {
        private final SessionConfig config = new SessionConfig();

        public b_2 b(String reason) {
            config.reason = reason;
            return this;
        }

        public b_2 a(List<String> transports) {
            config.transports = transports;
            return this;
        }

        public b_2 c(String transport) {
            config.transport = transport;
            return this;
        }

        public b_2 d(String country) {
            config.country = country;
            return this;
        }

        public b_2 a(p6 rule) {
            config.rules.add(rule);
            return this;
        }

        public SessionConfig a() {
            return config;
        }
    }
}

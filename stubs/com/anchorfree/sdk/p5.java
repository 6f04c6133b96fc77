package com.anchorfree.sdk;

/**
 * Stand-in for the VPN SDK's session (not the real SDK): c() is the connected server's country.
 */
public class p5 {
    private final String country;

    p5(String country) {
        this.country = country;
    }

    public String c() {
        return country;
    }
}

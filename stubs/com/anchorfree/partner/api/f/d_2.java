package com.anchorfree.partner.api.f;

/**
 * Stand-in for the VPN backend's region (not the real SDK): a() is its country code.
 */
public class d_2 {
    private final String code;

    public d_2(String code) {
        this.code = code;
    }

    public String a() {
        return code;
    }
}

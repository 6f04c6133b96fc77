package com.anchorfree.partner.api.i;

import com.anchorfree.partner.api.f.d_2;

import java.util.List;

/**
 * Stand-in for the VPN backend's list of available countries (not the real SDK).
 */
public class a_2 {
    private final List<d_2> countries;

    public a_2(List<d_2> countries) {
        this.countries = countries;
    }

    public List<d_2> a() {
        return countries;
    }
}

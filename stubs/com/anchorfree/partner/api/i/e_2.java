package com.anchorfree.partner.api.i;

/**
 * Stand-in for the VPN backend's traffic account (not the real SDK): c() unlimited, b() the bytes
 * that remain, a() the bytes used.
 */
public class e_2 {
    private final long limit;
    private final long used;

    public e_2(long limit, long used) {
        this.limit = limit;
        this.used = used;
    }

    public boolean c() {
        return false;
    }

    public long b() {
        return Math.max(0, limit - used);
    }

    public long a() {
        return used;
    }
}

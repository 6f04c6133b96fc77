package com.anchorfree.vpnsdk.transporthydra;

import c.a.i.p.o;

/**
 * Stand-in for the VPN SDK's transport error (not the real SDK), with the transport's error code.
 */
public class j extends o {
    private final int code;

    public j(int code) {
        super("transport error " + code);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}

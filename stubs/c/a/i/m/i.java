package c.a.i.m;

import c.a.i.p.o;
import com.anchorfree.vpnsdk.vpnservice.t2;

/**
 * Stand-in for the VPN SDK's state listener (not the real SDK): told each new state, or an error.
 */
public interface i {
    void a(t2 state);

    void a(o error);
}

package c.a.i.m;

import c.a.i.p.o;

/**
 * Stand-in for the VPN SDK's completion callback (not the real SDK): a() when done, a(error) when
 * it failed, both on the main thread.
 */
public interface c_2 {
    void a();

    void a(o error);
}

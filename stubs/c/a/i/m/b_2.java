package c.a.i.m;

import c.a.i.p.o;

/**
 * Stand-in for the VPN SDK's result callback (not the real SDK): a(value) on success, a(error) on
 * failure, both on the main thread.
 */
public interface b_2<T> {
    void a(T value);

    void a(o error);
}

package c.a.i.m;

/**
 * Stand-in for the VPN SDK's traffic listener (not the real SDK): told the bytes sent and received.
 */
public interface f_2 {
    void a(long up, long down);
}

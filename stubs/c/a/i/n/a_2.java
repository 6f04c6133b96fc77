package c.a.i.n;

/**
 * Stand-in for the VPN SDK's null check (not the real SDK): returns its argument, refuses null.
 */
public final class a_2 {
    public static <T> T a(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}

package c.a.i.p;

/**
 * Stand-in for the VPN SDK's error (not the real SDK): the user did not grant the VPN permission.
 */
public class p extends o {
    public p(String message) {
        super(message);
    }
}

package c.a.i.p;

/**
 * Stand-in for the VPN SDK's exception (not the real SDK); every error its callbacks report is one.
 */
public class o extends Exception {
    public o(String message) {
        super(message);
    }
}

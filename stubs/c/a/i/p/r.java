package c.a.i.p;

/**
 * Stand-in for the VPN SDK's error (not the real SDK): the user revoked the VPN permission.
 */
public class r extends o {
    public r(String message) {
        super(message);
    }
}

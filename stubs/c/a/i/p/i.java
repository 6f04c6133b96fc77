package c.a.i.p;

/**
 * Stand-in for the VPN SDK's error (not the real SDK): the network is unreachable.
 */
public class i extends o {
    public i(String message) {
        super(message);
    }
}

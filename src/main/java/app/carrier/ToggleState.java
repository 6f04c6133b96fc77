/*
 * A mutable on/off flag that starts disabled.
 */
package app.carrier;

public class ToggleState {

    private boolean enabled = false;

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean value) {
        enabled = value;
    }
}

/*
 * Pairs a fixed int value with a changeable enabled flag; setEnabled returns this, so calls can be
 * chained.
 */
package app.model;

public class FlaggedValue {

    private int value;
    private boolean enabled;

    public FlaggedValue(int value, boolean enabled) {
        this.value = value;
        this.enabled = enabled;
    }

    public int getValue() {
        return value;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public FlaggedValue setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }
}

package app.ads;

/**
 * One extra that AdsManager puts on the intent of the next screen.
 */
public class IntentExtra {
    private String key;
    private String value;

    public IntentExtra(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}

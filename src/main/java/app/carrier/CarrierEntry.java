/*
 * A mutable pair of a base URL and a carrier id; CarrierConfig fills one from each parsed config
 * segment. Both fields stay null until set.
 */
package app.carrier;

/**
 * A carrier entry: base url and carrier id.
 */
public class CarrierEntry {

    private String baseUrl;
    private String carrierId;

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getCarrierId() {
        return carrierId;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public void setCarrierId(String carrierId) {
        this.carrierId = carrierId;
    }
}

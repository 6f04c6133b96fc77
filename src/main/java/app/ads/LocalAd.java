/*
 * Carries one house ad as plain string fields. Setters named after the fields fill them, and
 * getters read them back, three of them under shorter names than their fields.
 */
package app.ads;

/**
 * One house ad of the ads config. packetApp is a store id or a link.
 */
public class LocalAd {
    private String id;
    private String title;
    private String desApp;
    private String logoApp;
    private String nameApp;
    private String packetApp;
    private String subtitle;
    private String other;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The getters say description, logo and packet, but the setters and fields say desApp, logoApp
     * and packetApp, so renaming a field means changing both sides.
     */
    public String getDescription() {
        return desApp;
    }

    public String getLogo() {
        return logoApp;
    }

    /**
     * Returns packetApp exactly as stored, so the caller decides whether it is a store id or a
     * link.
     */
    public String getPacket() {
        return packetApp;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDesApp(String desApp) {
        this.desApp = desApp;
    }

    public void setLogoApp(String logoApp) {
        this.logoApp = logoApp;
    }

    public void setNameApp(String nameApp) {
        this.nameApp = nameApp;
    }

    public void setPacketApp(String packetApp) {
        this.packetApp = packetApp;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setOther(String other) {
        this.other = other;
    }
}

package com.anchorfree.sdk.exceptions;

/**
 * Stand-in for the VPN backend's error (not the real SDK); content names the cause, such as
 * NOT_AUTHORIZED or TRAFFIC_EXCEED.
 */
public class PartnerApiException extends Exception {
    private final String content;

    public PartnerApiException(String content) {
        super(content);
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}

package com.anchorfree.vpnsdk.vpnservice;

/**
 * Stand-in for the VPN SDK's tunnel states (not the real SDK).
 */
public enum t2 {
    IDLE, CONNECTING_CREDENTIALS, CONNECTING_PERMISSIONS, CONNECTING_VPN, CONNECTED, PAUSED
}

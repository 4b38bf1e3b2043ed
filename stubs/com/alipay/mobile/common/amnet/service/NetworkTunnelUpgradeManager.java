/*
 * Stand-in for the long link's tunnel upgrade manager (outside code): upgrading to the long link
 * needs the native link, which is not here, so lighting it up changes nothing.
 */
package com.alipay.mobile.common.amnet.service;

public final class NetworkTunnelUpgradeManager {
    private NetworkTunnelUpgradeManager() {
    }

    public static void lightUp() {
    }
}

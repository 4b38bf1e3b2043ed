/*
 * Stand-in for the logging framework's client-event state (outside code): launch times, the
 * pending time and the head info that crash reports carry; the helper's own event handling is not
 * part of this source, so handleEvent does nothing.
 */
package com.alipay.mobile.common.logging.event;

public class ClientEventHelper {
    private static final ClientEventHelper INSTANCE = new ClientEventHelper();

    public volatile long clientLaunchTime;
    public volatile long launchTime;
    public volatile long pendingTime;
    public volatile String headInfo;

    public static ClientEventHelper getInstance() {
        return INSTANCE;
    }

    public void handleEvent(String event) {
    }
}

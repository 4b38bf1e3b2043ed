/*
 * Stand-in for the Youku player's user-tracking proxy (outside code, analytics): custom events
 * are handed to nothing.
 */
package com.youku.playerservice.statistics.proxy;

import java.util.Map;

public class UtProxy {
    private static final UtProxy INSTANCE = new UtProxy();

    public static UtProxy getInstance() {
        return INSTANCE;
    }

    public void sendCustomEvent(String page, String eventId, String arg1, String arg2, long arg3, Map<String, String> args) {
    }
}

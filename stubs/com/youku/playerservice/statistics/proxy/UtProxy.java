/*
 * Stand-in for the Youku player's user-tracking proxy (outside code, analytics): custom events
 * are handed to nothing; the device id is the one the UT device-id stand-in keeps.
 */
package com.youku.playerservice.statistics.proxy;

import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.ut.device.UTDevice;

import java.util.Map;

public class UtProxy {
    private static final UtProxy INSTANCE = new UtProxy();

    public static UtProxy getInstance() {
        return INSTANCE;
    }

    public String getUtdid() {
        return UTDevice.getUtdid(LauncherApplicationAgent.getInstance().getApplicationContext());
    }

    public void sendCustomEvent(String page, String eventId, String arg1, String arg2, long arg3, Map<String, String> args) {
    }
}

/*
 * A deprecated entry point that forwards setChannel to AppInfo2.setChannel, which ignores null or
 * empty values.
 */
package com.amap.api.services.request;

import strings.NativeBridge;

@Deprecated
public class LegacyChannelConfig {
    private static String pendingValue;
    private static String lastValue;
    public static String tag;
    public static int mode;

    public static void setChannel(String channel) {
        AppInfo2.setChannel(channel);
    }

    static {
        NativeBridge.a(LegacyChannelConfig.class, 1489);
    }
}

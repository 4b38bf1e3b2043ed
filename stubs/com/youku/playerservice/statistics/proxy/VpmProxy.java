/*
 * Stand-in for the Youku player's playback-monitoring proxy (outside code, analytics): no device
 * is in a monitoring sample.
 */
package com.youku.playerservice.statistics.proxy;

public class VpmProxy {
    public static boolean statCheckSampled(String module, String point) {
        return false;
    }
}

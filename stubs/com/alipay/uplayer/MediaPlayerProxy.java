/*
 * Stand-in for the player SDK's media player proxy (a player host): reports which high
 * definitions the device decodes; none beyond the standard ones here.
 */
package com.alipay.uplayer;

public class MediaPlayerProxy {

    public static boolean isHD2Supported() {
        return false;
    }

    public static boolean isHD3Supported() {
        return false;
    }
}

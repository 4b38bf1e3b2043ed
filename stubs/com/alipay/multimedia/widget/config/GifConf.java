/*
 * Stand-in for the GIF view's remote config bean (outside code): parsed by fastjson from the
 * config service's JSON, or made with its defaults (new bitmap per init, no debug log, the view's
 * own decode-time thresholds).
 */
package com.alipay.multimedia.widget.config;

public class GifConf {

    public int reuseBitmap = 0;

    public int enableDebugLog = 0;

    public int decodeTimeThreshold = 300;

    public int decodeTimeFrameThreshold = 3000;

    public boolean isEnableDebugLog() {
        return enableDebugLog == 1;
    }
}

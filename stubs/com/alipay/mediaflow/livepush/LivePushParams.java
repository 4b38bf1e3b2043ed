/*
 * Stand-in for the media engine's live-push settings (outside code): stream and preview size,
 * frame rate, bit rate (kbit/s), key-frame interval (frames), encoder choices, RTC mode and the
 * multi-link booster switch.
 */
package com.alipay.mediaflow.livepush;

public class LivePushParams {
    public int liveStreamWidth = 720;
    public int liveStreamHeight = 1280;
    public int previewWidth = 1280;
    public int previewHeight = 720;
    public int liveStreamFps = 20;
    public int liveStreamBps = 1200;
    public int iFrameInterval = 40;
    public boolean useOmxEncoder = true;
    public boolean useHevcEncoder = false;
    public int rtcMode = 0;
    public boolean openMultiBooster = false;

    @Override
    public String toString() {
        return "LivePushParams{" + liveStreamWidth + "x" + liveStreamHeight + ", preview " + previewWidth + "x"
                + previewHeight + ", fps=" + liveStreamFps + ", bps=" + liveStreamBps + ", iFrameInterval="
                + iFrameInterval + ", omx=" + useOmxEncoder + ", hevc=" + useHevcEncoder + ", rtcMode=" + rtcMode
                + ", booster=" + openMultiBooster + '}';
    }
}

/*
 * Stand-in for the media engine's hardware codec base (outside code): holds the MediaCodec, its
 * state, the status listener, the configured MIME type, size and colour format index and the
 * packet and frame counters for its subclasses. Configuring keeps type, size and colour index and
 * hands its arguments on, in order, to the subclass's realConfigureEncode (the base has no codec:
 * -1); releasing frees the codec.
 */
package com.alipay.mediaflow.codecs;

import android.media.MediaCodec;

public class MFBaseHWDec {

    public enum CodecState {
        Uninitialized, Configured, Started, Released
    }

    public interface IStatusListener {
        void onCodecConfigure(String mimeType);

        void onInitFailed(int errorCode, String extraInfo);

        void onRuntimeFailed(int errorCode, String extraInfo);
    }

    protected MediaCodec codec;
    protected CodecState codecState = CodecState.Uninitialized;
    protected IStatusListener statusListener;
    protected int configColorFmt;
    protected String configMimeType;
    protected int configWidth;
    protected int configHeight;
    protected long inputPktCount;
    protected long outputFrameCount;

    public void setStatusListener(IStatusListener listener) {
        this.statusListener = listener;
    }

    public int configureEncode(String mimeType, int width, int height, int rate1, int rate2, int colorFormat,
            int iFrameInterval, Object encodeConfig) {
        configMimeType = mimeType;
        configWidth = width;
        configHeight = height;
        configColorFmt = colorFormat;
        return realConfigureEncode(mimeType, width, height, rate1, rate2, colorFormat, iFrameInterval, encodeConfig);
    }

    public String getMimeType() {
        return configMimeType;
    }

    public int getConfigWidth() {
        return configWidth;
    }

    public int getConfigHeight() {
        return configHeight;
    }

    public int realConfigureEncode(String mimeType, int width, int height, int bitRate, int frameRate, int colorFormat,
            int iFrameIntervalSeconds, Object encodeConfig) {
        return -1;
    }

    public void release() {
        if (codec != null) {
            try {
                codec.release();
            } catch (RuntimeException e) {
                // already released
            }
            codec = null;
        }
        codecState = CodecState.Released;
    }
}

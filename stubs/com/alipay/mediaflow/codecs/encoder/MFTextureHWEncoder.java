/*
 * Stand-in for the media engine's hardware texture encoder (a codec host): configuring answers
 * that no encoder is available here (-1), so callers take their own failure path, and no input
 * surface is made.
 */
package com.alipay.mediaflow.codecs.encoder;

import android.view.Surface;

import com.alipay.mediaflow.codecs.MFBaseHWDec;

public class MFTextureHWEncoder extends MFBaseHWDec {

    public enum EncodeMode {
        Live
    }

    public MFTextureHWEncoder() {
    }

    public MFTextureHWEncoder(EncodeMode mode) {
    }

    public void updateBitrate(int bitrate) {
    }

    public enum PtsTimeUnit {
        MilliSecond, MicroSecond
    }

    public void setPtsTimeUnit(PtsTimeUnit unit) {
    }

    @Override
    public int configureEncode(String mime, int width, int height, int fps, int bitrate, int iFrameInterval,
            int profile, Object extra) {
        return -1;
    }

    public Surface createInputSurface() {
        return null;
    }
}

/*
 * Stand-in for the media engine's audio recording parameters (outside code): plain values the
 * encoder reads.
 */
package com.alipay.streammedia.mmengine.audio;

public class AudioRecoderParams {
    private int sampleRate;
    private int format;
    private int numberOfChannels;
    private int encodeBitRate;
    private int quality4Mp3;

    public int getSampleRate() {
        return sampleRate;
    }

    public int getFormat() {
        return format;
    }

    public int getNumberOfChannels() {
        return numberOfChannels;
    }

    public int getEncodeBitRate() {
        return encodeBitRate;
    }

    public int getQuality4Mp3() {
        return quality4Mp3;
    }
}

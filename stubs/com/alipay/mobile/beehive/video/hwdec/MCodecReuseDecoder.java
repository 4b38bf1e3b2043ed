/*
 * Stand-in for the player's reusable decoder (outside code): hands every codec call on to the
 * media codec it holds, and keeps the reuse key it is pooled under and whether the codec plays
 * adaptively.
 */
package com.alipay.mobile.beehive.video.hwdec;

import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.view.Surface;

import java.nio.ByteBuffer;

public class MCodecReuseDecoder implements MCodecDecoderProxy {
    private final MediaCodec codec;
    private DecoderReuseHash reuseHash;
    private boolean adaptivePlayback;

    public MCodecReuseDecoder(MediaCodec codec) {
        this.codec = codec;
    }

    public MediaCodec getDecoder() {
        return codec;
    }

    public DecoderReuseHash getReuseHash() {
        return reuseHash;
    }

    public void setReuseHash(DecoderReuseHash reuseHash) {
        this.reuseHash = reuseHash;
    }

    public void setAdaptivePlaybackSupport(boolean adaptivePlayback) {
        this.adaptivePlayback = adaptivePlayback;
    }

    @Override
    public void configure(MediaFormat mediaFormat, Surface surface, MediaCrypto crypto, int flags) {
        codec.configure(mediaFormat, surface, crypto, flags);
    }

    @Override
    public void configure(MediaFormat mediaFormat, Surface surface, MediaCrypto crypto, int flags, String mime,
                          int width, int height, int rotation) {
        codec.configure(mediaFormat, surface, crypto, flags);
    }

    @Override
    public int dequeueInputBuffer(long timeoutUs) {
        return codec.dequeueInputBuffer(timeoutUs);
    }

    @Override
    public int dequeueOutputBuffer(MediaCodec.BufferInfo info, long timeoutUs) {
        return codec.dequeueOutputBuffer(info, timeoutUs);
    }

    @Override
    public void flush() {
        codec.flush();
    }

    @Override
    public ByteBuffer[] getInputBuffers() {
        return codec.getInputBuffers();
    }

    @Override
    public String getName() {
        return codec.getName();
    }

    @Override
    public ByteBuffer[] getOutputBuffers() {
        return codec.getOutputBuffers();
    }

    @Override
    public MediaFormat getOutputFormat() {
        return codec.getOutputFormat();
    }

    @Override
    public void queueInputBuffer(int index, int offset, int size, long presentationTimeUs, int flags) {
        codec.queueInputBuffer(index, offset, size, presentationTimeUs, flags);
    }

    @Override
    public void release() {
        codec.release();
    }

    @Override
    public void releaseOutputBuffer(int index, boolean render) {
        codec.releaseOutputBuffer(index, render);
    }

    @Override
    public void start() {
        codec.start();
    }

    @Override
    public void stop() {
        codec.stop();
    }

    @Override
    public boolean isReusedDecoder() {
        return true;
    }
}

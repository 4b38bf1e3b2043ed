/*
 * Stand-in for the player's decoder type (outside code): the media codec calls a video decoder
 * answers, whether it was drawn from a reuse pool or not.
 */
package com.alipay.mobile.beehive.video.hwdec;

import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.view.Surface;

import java.nio.ByteBuffer;

public interface MCodecDecoderProxy {
    void configure(MediaFormat mediaFormat, Surface surface, MediaCrypto crypto, int flags);

    void configure(MediaFormat mediaFormat, Surface surface, MediaCrypto crypto, int flags, String mime, int width,
                   int height, int rotation);

    int dequeueInputBuffer(long timeoutUs);

    int dequeueOutputBuffer(MediaCodec.BufferInfo info, long timeoutUs);

    void flush();

    ByteBuffer[] getInputBuffers();

    String getName();

    ByteBuffer[] getOutputBuffers();

    MediaFormat getOutputFormat();

    void queueInputBuffer(int index, int offset, int size, long presentationTimeUs, int flags);

    void release();

    void releaseOutputBuffer(int index, boolean render);

    void start();

    void stop();

    boolean isReusedDecoder();
}

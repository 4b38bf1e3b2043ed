/*
 * Wraps one MediaCodec behind the MCodecDecoderProxy interface and forwards each codec call to it
 * unchanged. Every forwarding method first checks for a null codec. In that case it does nothing,
 * or returns -1 for buffer indexes and null for buffers, formats and the name, rather than
 * throwing. Callers still follow MediaCodec's own call order of configure, start, dequeue and
 * queue, stop, then release.
 */
package com.alipay.mobile.beehive.video.hwdec;

import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.view.Surface;

import com.alipay.mobile.beehive.utils.LogUtils;

import java.nio.ByteBuffer;

public class MCodecCommonDecoder implements MCodecDecoderProxy {

    /**
     * A per-instance log tag, built once in the constructor so log lines from different wrappers
     * can be told apart.
     */
    private String TAG;

    /**
     * May be null; every method below guards against that.
     */
    private final MediaCodec mCodec;

    public MCodecCommonDecoder(MediaCodec codec) {
        // The tag prefix and suffix are assembled by chained XORs over char arrays. Each element
        // reads one assigned before it, so the statement order must be kept.
        char[] prefix = new char[20];
        prefix[8] = (char) (0x4d80 ^ 0x4ded);
        prefix[1] = (char) (prefix[8] ^ 0x2e);
        prefix[2] = (char) (prefix[1] ^ 0x2c);
        prefix[15] = (char) (prefix[8] ^ 2);
        prefix[4] = (char) (prefix[8] ^ 8);
        prefix[6] = (char) (prefix[8] ^ 0x2e);
        prefix[18] = (char) (prefix[8] ^ 0x1f);
        prefix[14] = (char) (prefix[6] ^ 0x20);
        prefix[7] = (char) (prefix[6] ^ 0x2c);
        prefix[19] = (char) (prefix[1] ^ 0x18);
        prefix[10] = (char) (prefix[2] ^ 0);
        prefix[16] = (char) (prefix[14] ^ 7);
        prefix[3] = (char) (prefix[7] ^ 0xb);
        prefix[17] = (char) (prefix[19] ^ 0x3e);
        prefix[13] = (char) (prefix[16] ^ 1);
        prefix[0] = (char) (prefix[16] ^ 0x29);
        prefix[5] = (char) (prefix[8] ^ 0xe);
        prefix[12] = (char) (prefix[18] ^ 0x36);
        prefix[9] = (char) (prefix[10] ^ 2);
        prefix[11] = (char) (prefix[14] ^ 0xd);
        char[] suffix = {(char) (0xffffc1e8 ^ 0xffffc1b5)};
        // hashCode() is the Object identity hash here, which makes the tag unique to this wrapper
        // instance.
        TAG = new StringBuilder(new String(prefix).intern()).append(hashCode())
            .append(new String(suffix).intern()).toString();
        mCodec = codec;

    }

    @Override
    public void configure(MediaFormat mediaFormat, Surface surface, MediaCrypto cryptoObj,
        int flags) {

        if (mCodec != null) {
            mCodec.configure(mediaFormat, surface, cryptoObj, flags);
        }

    }

    @Override
    public int dequeueInputBuffer(long timeoutUs) {
        if (mCodec != null) {
            return mCodec.dequeueInputBuffer(timeoutUs);
        }
        // -1 is the value MediaCodec uses for INFO_TRY_AGAIN_LATER. A caller polling a null-codec
        // wrapper therefore just sees no buffer ready.
        return -1;
    }

    @Override
    public int dequeueOutputBuffer(MediaCodec.BufferInfo info, long timeoutUs) {
        if (mCodec != null) {
            return mCodec.dequeueOutputBuffer(info, timeoutUs);
        }
        return -1;
    }

    @Override
    public void flush() {
        if (mCodec != null) {
            mCodec.flush();
        }
    }

    @Override
    public ByteBuffer[] getInputBuffers() {
        if (mCodec != null) {
            return mCodec.getInputBuffers();
        }
        // Callers must handle null here, as it is what a null codec yields instead of an array.
        return null;
    }

    @Override
    public String getName() {
        // Builds a fixed debug message the same XOR way and logs it under TAG on every call,
        // before the null check.
        char[] message = new char[9];
        message[4] = (char) (0xffffc0c3 ^ 0xffffc0a2);
        message[2] = (char) (message[4] ^ 0x15);
        message[7] = (char) (message[2] ^ 0x5c);
        message[8] = (char) (message[4] ^ 0x48);
        message[3] = (char) (message[8] ^ 0x67);
        message[1] = (char) (message[7] ^ 0x4d);
        message[0] = (char) (message[2] ^ 0x13);
        message[6] = (char) (message[1] ^ 0);
        message[5] = (char) (message[8] ^ 0x44);
        LogUtils.logDebug(TAG, new String(message).intern());
        if (mCodec == null) {
            return null;
        }

        return mCodec.getName();
    }

    @Override
    public ByteBuffer[] getOutputBuffers() {
        if (mCodec != null) {
            return mCodec.getOutputBuffers();
        }
        return null;
    }

    @Override
    public MediaFormat getOutputFormat() {
        if (mCodec != null) {
            return mCodec.getOutputFormat();
        }
        return null;
    }

    @Override
    public void queueInputBuffer(int index, int offset, int size, long presentationTimeUs,
        int flags) {
        if (mCodec != null) {
            mCodec.queueInputBuffer(index, offset, size, presentationTimeUs, flags);
        }
    }

    @Override
    public void release() {
        if (mCodec != null) {
            mCodec.release();
        }
    }

    @Override
    public void releaseOutputBuffer(int index, boolean render) {
        if (mCodec != null) {
            mCodec.releaseOutputBuffer(index, render);
        }
    }

    @Override
    public void start() {
        if (mCodec != null) {
            mCodec.start();
        }
    }

    @Override
    public void stop() {
        if (mCodec != null) {
            mCodec.stop();
        }
    }

    @Override
    public boolean isReusedDecoder() {
        // Always false: this wrapper hands out a codec as-is, never one kept from an earlier use.
        return false;
    }

    @Override
    public void configure(MediaFormat mediaFormat, Surface surface,
        android.media.MediaCrypto crypto, int flags, String mime, int width, int height,
        int rotation){
        // mime, width, height and rotation are accepted to satisfy the interface but are not
        // forwarded; only the four MediaCodec arguments reach configure.
        if (mCodec != null) {
            mCodec.configure(mediaFormat, surface, crypto, flags);
        }
    }

}

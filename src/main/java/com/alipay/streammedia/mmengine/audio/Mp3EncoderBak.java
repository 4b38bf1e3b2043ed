/*
 * Wraps a native MP3 encoder that consumes 16-bit PCM. loadLibrariesOnce must succeed before any
 * native method runs. After that, audioEncoderInitMp3 configures the encoder and records the
 * channel count. audioEncoder4Mp3 is then called repeatedly; for stereo it deinterleaves samples
 * into left and right arrays. audioMp3Flush drains the remaining output and audioEncoderDestory
 * releases the encoder.
 */
package com.alipay.streammedia.mmengine.audio;

import com.alipay.streammedia.mmengine.MMNativeException;
import com.alipay.streammedia.utils.SoLoadLock;

import tv.danmaku.ijk.media.player.IjkLibLoader;

public class Mp3EncoderBak {
    /**
     * Volatile, and set only after a successful load, so a failed load is retried on the next
     * call.
     */
    private static volatile boolean mIsLibLoaded = false;
    /**
     * Fallback used when the caller passes a null loader; it delegates straight to
     * System.loadLibrary.
     */
    private static final IjkLibLoader sLocalLibLoader = new IjkLibLoader() {
        @Override
        public final void loadLibrary(String libraryName) {
            System.loadLibrary(libraryName);
        }
    };
    private int audioFormat;
    private int audioType;
    private final Object stateLock = new Object();
    private int sampleRate;

    private native void lameClose();

    private native int lameEncode(short[] leftPcm, short[] rightPcm, int samples, byte[] mp3Buffer);

    private native int lameFlush(byte[] mp3Buffer);

    private native void lameInit(int sampleRate, int channels, int bitRate, int quality);

    public static void loadLibrariesOnce(IjkLibLoader libLoader) throws MMNativeException {
        // Locks on the shared SoLoadLock class, so loads by other classes using the same lock are
        // serialized with this one.
        synchronized (SoLoadLock.class) {
            if (!mIsLibLoaded) {
                if (libLoader == null) {
                    libLoader = sLocalLibLoader;
                }
                try {
                    // native library name is assembled at runtime
                    char[] cArr = new char[13];
                    // Each later assignment reads an entry set by an earlier line, so these lines
                    // must keep this order.
                    cArr[1] = (char) (0x78be ^ 0x78d4);
                    cArr[11] = (char) (cArr[1] ^ 0x1a);
                    cArr[8] = (char) (cArr[11] ^ 0x15);
                    cArr[4] = (char) (cArr[11] ^ 0x1e);
                    cArr[3] = (char) (cArr[4] ^ 0xb);
                    cArr[9] = (char) (cArr[3] ^ 0x48);
                    cArr[0] = (char) (cArr[9] ^ 0x44);
                    cArr[5] = (char) (cArr[8] ^ 2);
                    cArr[2] = (char) (cArr[0] ^ 2);
                    cArr[12] = (char) (cArr[1] ^ 0x59);
                    cArr[6] = (char) (cArr[2] ^ 2);
                    cArr[10] = (char) (cArr[11] ^ 0x1d);
                    cArr[7] = (char) (cArr[9] ^ 0x43);
                    libLoader.loadLibrary(new String(cArr).intern());
                    mIsLibLoaded = true;
                } catch (Error e) {
                    throw new MMNativeException(MMNativeException.NativeExceptionCode.RUNTIME_ERROR, e);
                }
            }
        }
    }

    public int audioEncoder4Mp3(short[] buffer, int read, byte[] mp3buffer) throws MMNativeException {
        try {
            int type = this.audioType;
            int i;
            // audioType holds the channel count stored by audioEncoderInitMp3. A value of 2 means
            // interleaved stereo; any other value is encoded as one channel.
            if (type == 2) {
                // split interleaved stereo samples into left and right channels
                type = read / 2;
                short[] buffer1 = new short[type];
                short[] buffer2 = new short[type];
                i = 0;
                int sampleIndex = 0;
                int rightIndex = 0;
                while (sampleIndex < buffer.length && sampleIndex < type * 2) {
                    if (sampleIndex % 2 == 0) {
                        buffer1[i] = buffer[sampleIndex];
                        i++;
                    } else {
                        buffer2[rightIndex] = buffer[sampleIndex];
                        rightIndex++;
                    }
                    sampleIndex++;
                }
                i = lameEncode(buffer1, buffer2, type, mp3buffer);
            } else {
                // Mono passes the same array as both channels, with read as the per-channel sample
                // count.
                i = lameEncode(buffer, buffer, read, mp3buffer);
            }
            // A negative native result is an error code and is turned into an exception carrying
            // that code; otherwise it is the number of bytes written to mp3buffer.
            if (i < 0) {
                throw new MMNativeException(i);
            }
            return i;
        } catch (Error e) {
            throw new MMNativeException(MMNativeException.NativeExceptionCode.RUNTIME_ERROR, e);
        }
    }

    public void audioEncoderDestory() throws MMNativeException {
        try {
            lameClose();
        } catch (Error e) {
            throw new MMNativeException(MMNativeException.NativeExceptionCode.RUNTIME_ERROR, e);
        }
    }

    public int audioEncoderInitMp3(AudioRecoderParams audioRecoderParams) throws MMNativeException {
        try {
            this.sampleRate = audioRecoderParams.getSampleRate();
            this.audioFormat = audioRecoderParams.getFormat();
            this.audioType = audioRecoderParams.getNumberOfChannels();
            // Must run before any encode or flush call. The method returns 0 whenever lameInit
            // does not throw.
            lameInit(audioRecoderParams.getSampleRate(), audioRecoderParams.getNumberOfChannels(), audioRecoderParams.getEncodeBitRate(), audioRecoderParams.getQuality4Mp3());
            return 0;
        } catch (Error e) {
            throw new MMNativeException(MMNativeException.NativeExceptionCode.RUNTIME_ERROR, e);
        }
    }

    public int audioMp3Flush(byte[] buffer) throws MMNativeException {
        try {
            // Writes the encoder's buffered remaining output into buffer. A negative result is an
            // error code.
            int out_byte = lameFlush(buffer);
            if (out_byte < 0) {
                throw new MMNativeException(out_byte);
            }
            return out_byte;
        } catch (Error e) {
            throw new MMNativeException(MMNativeException.NativeExceptionCode.RUNTIME_ERROR, e);
        }
    }
}

package com.alipay.mediaflow;

import android.os.Handler;
import android.os.HandlerThread;
import com.alipay.mediaflow.codecs.decoder.MFVideoHWDecoder;
import com.alipay.mediaflow.codecs.decoder.MFVideoHwDecoderFactory;
import com.alipay.mediaflow.interfaces.MFPlayerInterface;
import com.alipay.mediaflow.utils.ConfigUtils;
import com.alipay.mediaflow.utils.LogProxy;

/**
 * Abstract base for a player backed by native code. It owns a per-instance HandlerThread and its
 * Handler, the hardware decoder, and the listeners that native callbacks are forwarded to. Call
 * initPlayer before relying on the key, the handler or the decoder, since all of them are null
 * until then.
 */
public abstract class MFBasePlayer extends MFPlayerInterface
{
    private final String TAG;
    protected HandlerThread mThread;
    protected Handler mHandler;

    protected OnErrorListener errorListener;
    protected OnPcmDataListener pcmDataListener;

    private String mKey;
    protected int videoDuration, audioDuration;

    protected boolean mUseHWDecoder;
    private int videoW, videoH;
    private long currentPos;

    // 默认不循环播放
    private boolean mIsLooping              = false;
    private boolean mIsMute                 = false;
    private boolean mIsRunning              = false;

    protected int mEnableSar;
    protected MFVideoHWDecoder mHWDecoder;

    public interface OnPcmDataListener
    {
        void onPcmData(byte[] data, int dataLen, int sampleRate, int channels, int bitsPerSample, float progress,
                boolean isLast);
    }

    @Override
    public long getCurrentPosition()
    {
        return currentPos;
    }

    public long getDuration()
    {
        // Reports the video duration only, widened from int. audioDuration is kept separately and
        // is used only for PCM progress.
        return videoDuration;
    }

    public String getKey()
    {
        return mKey;
    }

    @Override
    public int getVideoHeight()
    {
        return videoH;
    }

    @Override
    public int getVideoWidth()
    {
        return videoW;
    }

    /**
     * 获取等待输出surface的时间
     */
    protected long getSurfaceWaitCost() {
      long cost = 0;
      // Returns 0 for software decoding, or when the factory gave no hardware decoder. The
      // hardware decoder is asked only when both checks pass.
      if (mUseHWDecoder && mHWDecoder != null) {
        cost = mHWDecoder.getWaitForSurfaceCost();
      }
      return  cost;
    }

    protected void initPlayer()
    {
        // The key must exist first, because the log line and the thread name below both append it.
        // That gives each instance's thread a name that includes its own key.
        mKey = _createPlayer();
        char[] logPrefix = new char[28];
        // Each slot is computed from a slot assigned on an earlier line. Reordering these lines
        // would read a slot that still holds the default zero char and change the resulting
        // string. The same rule applies to every char array built this way in this class.
        logPrefix[27] = (char) (0xa5f ^ 0xa62);
        logPrefix[7] = (char) (logPrefix[27] ^ 0x5c);
        logPrefix[4] = (char) (logPrefix[27] ^ 0x44);
        logPrefix[24] = (char) (logPrefix[27] ^ 0x76);
        logPrefix[16] = (char) (logPrefix[7] ^ 0xd);
        logPrefix[10] = (char) (logPrefix[16] ^ 0x31);
        logPrefix[20] = (char) (logPrefix[24] ^ 0x39);
        logPrefix[26] = (char) (logPrefix[16] ^ 0x15);
        logPrefix[19] = (char) (logPrefix[26] ^ 0x1c);
        logPrefix[14] = (char) (logPrefix[4] ^ 0xd);
        logPrefix[15] = (char) (logPrefix[24] ^ 0x1b);
        logPrefix[1] = (char) (logPrefix[10] ^ 0xd);
        logPrefix[25] = (char) (logPrefix[19] ^ 0);
        logPrefix[9] = (char) (logPrefix[1] ^ 0x3b);
        logPrefix[22] = (char) (logPrefix[1] ^ 0x70);
        logPrefix[17] = (char) (logPrefix[4] ^ 0x18);
        logPrefix[0] = (char) (logPrefix[27] ^ 0x66);
        logPrefix[13] = (char) (logPrefix[22] ^ 0x49);
        logPrefix[12] = (char) (logPrefix[9] ^ 5);
        logPrefix[23] = (char) (logPrefix[26] ^ 0x14);
        logPrefix[18] = (char) (logPrefix[24] ^ 0x32);
        logPrefix[8] = (char) (logPrefix[22] ^ 0x43);
        logPrefix[2] = (char) (logPrefix[19] ^ 9);
        logPrefix[5] = (char) (logPrefix[16] ^ 0x38);
        logPrefix[6] = (char) (logPrefix[23] ^ 0x1f);
        logPrefix[21] = (char) (logPrefix[20] ^ 0x5e);
        logPrefix[11] = (char) (logPrefix[15] ^ 0x39);
        logPrefix[3] = (char) (logPrefix[11] ^ 8);
        LogProxy.d(TAG, new StringBuilder(new String(logPrefix).intern()).append(mKey).toString());

        char[] threadPrefix = new char[13];
        threadPrefix[0] = (char) (0x7c8b ^ 0x7cc6);
        threadPrefix[8] = (char) (threadPrefix[0] ^ 0x2c);
        threadPrefix[5] = (char) (threadPrefix[0] ^ 0x28);
        threadPrefix[9] = (char) (threadPrefix[5] ^ 0x1c);
        threadPrefix[7] = (char) (threadPrefix[5] ^ 9);
        threadPrefix[3] = (char) (threadPrefix[0] ^ 0x24);
        threadPrefix[6] = (char) (threadPrefix[0] ^ 0x1d);
        threadPrefix[11] = (char) (threadPrefix[0] ^ 0x3f);
        threadPrefix[10] = (char) (threadPrefix[9] ^ 0x1c);
        threadPrefix[4] = (char) (threadPrefix[3] ^ 0x1f);
        threadPrefix[12] = (char) (threadPrefix[8] ^ 0x4c);
        threadPrefix[1] = (char) (threadPrefix[9] ^ 0x3f);
        threadPrefix[2] = (char) (threadPrefix[5] ^ 0x29);
        mThread = new HandlerThread(new StringBuilder(new String(threadPrefix).intern()).append(mKey).toString());
        // The thread must be started before getLooper is called. On a thread that was never
        // started, getLooper returns null, and the Handler constructor would then fail.
        mThread.start();
        // Work posted through mHandler runs on this player's own thread, not the caller's.
        this.mHandler = new Handler(mThread.getLooper());

        this.mHWDecoder = MFVideoHwDecoderFactory.getInstance().createHWDecoder();

        char[] sarKey = new char[20];
        sarKey[11] = (char) (0x17f4 ^ 0x1795);
        sarKey[13] = (char) (sarKey[11] ^ 0x3e);
        sarKey[1] = (char) (sarKey[13] ^ 0x39);
        sarKey[4] = (char) (sarKey[13] ^ 0x33);
        sarKey[7] = (char) (sarKey[11] ^ 4);
        sarKey[2] = (char) (sarKey[4] ^ 0x33);
        sarKey[12] = (char) (sarKey[13] ^ 0x2d);
        sarKey[3] = (char) (sarKey[1] ^ 0x16);
        sarKey[10] = (char) (sarKey[2] ^ 0x2c);
        sarKey[18] = (char) (sarKey[13] ^ 0x33);
        sarKey[14] = (char) (sarKey[11] ^ 4);
        sarKey[19] = (char) (sarKey[14] ^ 0);
        sarKey[5] = (char) (sarKey[4] ^ 0xd);
        sarKey[16] = (char) (sarKey[13] ^ 0x3e);
        sarKey[8] = (char) (sarKey[2] ^ 0x2d);
        sarKey[0] = (char) (sarKey[11] ^ 0xc);
        sarKey[17] = (char) (sarKey[8] ^ 0x10);
        sarKey[15] = (char) (sarKey[8] ^ 0x1c);
        sarKey[9] = (char) (sarKey[14] ^ 0x3a);
        sarKey[6] = (char) (sarKey[9] ^ 0x26);
        // If the config has no value for this key, 1 is used.
        mEnableSar = ConfigUtils.getIntValue(new String(sarKey).intern(), 1);
    }

    public boolean isLooping()
    {
        return this.mIsLooping;
    }

    public boolean isMute()
    {
        return mIsMute;
    }

    @Override
    public boolean isRunning()
    {
        return this.mIsRunning;
    }

    public void onNativeByteData(int trackIndex, byte[] streamData, int dataLen, int nFrames, int dataOffset,
            int iSampleRate, int iChannel, int iBitsPerSample, long dtpts)
    {
        // Only track 0 is treated as audio and forwarded, and only when a listener is set. Data
        // from any other track index is dropped here.
        if (trackIndex == 0 && this.pcmDataListener != null)
        { // Audio
            // Progress is a percentage of audioDuration: dtpts 1500 with audioDuration 6000 gives
            // 25.0. A zero or negative duration yields 0 rather than dividing by zero. isLast is
            // always false from this path.
            this.pcmDataListener.onPcmData(streamData, dataLen, iSampleRate, iChannel, iBitsPerSample,
                    audioDuration > 0 ? dtpts * 100.0f / (float) audioDuration : 0f, false);
        }
    }

    /**
     * Entry point for errors reported by native code. Every error is logged with its code, extra,
     * offset, message and the current running state, and the player is always stopped. Whether the
     * error listener hears about it depends on the running state and a config flag.
     */
    public void onNativeError(int what, int extra, int offset, String msg)
    {
        char[] errorPrefix = new char[31];
        errorPrefix[28] = (char) (0xffffcd66 ^ 0xffffcd07);
        errorPrefix[13] = (char) (errorPrefix[28] ^ 0x2f);
        errorPrefix[30] = (char) (errorPrefix[13] ^ 0x73);
        errorPrefix[26] = (char) (errorPrefix[28] ^ 0x16);
        errorPrefix[27] = (char) (errorPrefix[26] ^ 0x1f);
        errorPrefix[18] = (char) (errorPrefix[30] ^ 0x58);
        errorPrefix[16] = (char) (errorPrefix[28] ^ 8);
        errorPrefix[22] = (char) (errorPrefix[27] ^ 7);
        errorPrefix[7] = (char) (errorPrefix[30] ^ 0x5c);
        errorPrefix[29] = (char) (errorPrefix[22] ^ 0x1b);
        errorPrefix[5] = (char) (errorPrefix[27] ^ 0x3c);
        errorPrefix[3] = (char) (errorPrefix[28] ^ 0);
        errorPrefix[20] = (char) (errorPrefix[27] ^ 0x1a);
        errorPrefix[21] = (char) (errorPrefix[27] ^ 0x1a);
        errorPrefix[6] = (char) (errorPrefix[20] ^ 0);
        errorPrefix[1] = (char) (errorPrefix[30] ^ 0x6d);
        errorPrefix[19] = (char) (errorPrefix[1] ^ 0x15);
        errorPrefix[11] = (char) (errorPrefix[27] ^ 7);
        errorPrefix[15] = (char) (errorPrefix[7] ^ 0x15);
        errorPrefix[4] = (char) (errorPrefix[18] ^ 0x1c);
        errorPrefix[14] = (char) (errorPrefix[4] ^ 0x18);
        errorPrefix[17] = (char) (errorPrefix[16] ^ 0x1f);
        errorPrefix[12] = (char) (errorPrefix[16] ^ 7);
        errorPrefix[24] = (char) (errorPrefix[11] ^ 0x43);
        errorPrefix[9] = (char) (errorPrefix[4] ^ 0x12);
        errorPrefix[2] = (char) (errorPrefix[27] ^ 4);
        errorPrefix[8] = (char) (errorPrefix[9] ^ 8);
        errorPrefix[23] = (char) (errorPrefix[27] ^ 0x1a);
        errorPrefix[0] = (char) (errorPrefix[23] ^ 0x29);
        errorPrefix[25] = (char) (errorPrefix[5] ^ 0x74);
        errorPrefix[10] = (char) (errorPrefix[27] ^ 0x35);

        char[] extraLabel = new char[7];
        extraLabel[2] = (char) (0x2b5f ^ 0x2b3e);
        extraLabel[1] = (char) (extraLabel[2] ^ 0x41);
        extraLabel[6] = (char) (extraLabel[1] ^ 0x1d);
        extraLabel[5] = (char) (extraLabel[6] ^ 0xc);
        extraLabel[3] = (char) (extraLabel[5] ^ 0x43);
        extraLabel[4] = (char) (extraLabel[6] ^ 0x5a);
        extraLabel[0] = (char) (extraLabel[6] ^ 0x11);

        char[] offsetLabel = new char[7];
        offsetLabel[6] = (char) (0x7ca5 ^ 0x7c98);
        offsetLabel[5] = (char) (offsetLabel[6] ^ 0xf);
        offsetLabel[3] = (char) (offsetLabel[6] ^ 0x4f);
        offsetLabel[0] = (char) (offsetLabel[6] ^ 0x11);
        offsetLabel[4] = (char) (offsetLabel[5] ^ 0x55);
        offsetLabel[1] = (char) (offsetLabel[5] ^ 0x12);
        offsetLabel[2] = (char) (offsetLabel[6] ^ 0x5c);

        char[] msgLabel = new char[7];
        msgLabel[0] = (char) (0x3411 ^ 0x343d);
        msgLabel[3] = (char) (msgLabel[0] ^ 0x49);
        msgLabel[6] = (char) (msgLabel[0] ^ 0x11);
        msgLabel[4] = (char) (msgLabel[3] ^ 0x16);
        msgLabel[1] = (char) (msgLabel[0] ^ 0xc);
        msgLabel[2] = (char) (msgLabel[6] ^ 0x59);
        msgLabel[5] = (char) (msgLabel[4] ^ 0x10);

        char[] runningLabel = new char[12];
        runningLabel[7] = (char) (0x5325 ^ 0x534b);
        runningLabel[4] = (char) (runningLabel[7] ^ 0x1d);
        runningLabel[2] = (char) (runningLabel[7] ^ 3);
        runningLabel[1] = (char) (runningLabel[2] ^ 0x4d);
        runningLabel[6] = (char) (runningLabel[1] ^ 0x55);
        runningLabel[5] = (char) (runningLabel[1] ^ 0x72);
        runningLabel[10] = (char) (runningLabel[6] ^ 0x1b);
        runningLabel[11] = (char) (runningLabel[2] ^ 0xa);
        runningLabel[8] = (char) (runningLabel[1] ^ 0x4e);
        runningLabel[3] = (char) (runningLabel[6] ^ 0x3c);
        runningLabel[0] = (char) (runningLabel[8] ^ 0x42);
        runningLabel[9] = (char) (runningLabel[0] ^ 0x45);

        LogProxy.e(TAG,
                new StringBuilder(new String(errorPrefix).intern()).append(what)
                        .append(new String(extraLabel).intern()).append(extra)
                        .append(new String(offsetLabel).intern()).append(offset)
                        .append(new String(msgLabel).intern()).append(msg)
                        .append(new String(runningLabel).intern()).append(mIsRunning)
                        .toString());
        // Branch for an error that arrives while the player is not running.
        if (!this.mIsRunning)
        {
            char[] configKey = new char[33];
            configKey[7] = (char) (0xffff8e36 ^ 0xffff8e53);
            configKey[31] = (char) (configKey[7] ^ 0xb);
            configKey[9] = (char) (configKey[31] ^ 0x31);
            configKey[15] = (char) (configKey[31] ^ 0x17);
            configKey[25] = (char) (configKey[15] ^ 0x26);
            configKey[10] = (char) (configKey[31] ^ 0);
            configKey[18] = (char) (configKey[31] ^ 0x1c);
            configKey[2] = (char) (configKey[15] ^ 0x26);
            configKey[23] = (char) (configKey[10] ^ 1);
            configKey[6] = (char) (configKey[18] ^ 0xb);
            configKey[27] = (char) (configKey[18] ^ 7);
            configKey[22] = (char) (configKey[31] ^ 0x31);
            configKey[19] = (char) (configKey[15] ^ 0xb);
            configKey[17] = (char) (configKey[18] ^ 0x17);
            configKey[24] = (char) (configKey[10] ^ 0);
            configKey[12] = (char) (configKey[18] ^ 6);
            configKey[4] = (char) (configKey[22] ^ 0x33);
            configKey[29] = (char) (configKey[15] ^ 0x17);
            configKey[28] = (char) (configKey[12] ^ 0x1a);
            configKey[32] = (char) (configKey[25] ^ 0x38);
            configKey[5] = (char) (configKey[23] ^ 0xe);
            configKey[30] = (char) (configKey[23] ^ 6);
            configKey[1] = (char) (configKey[7] ^ 3);
            configKey[21] = (char) (configKey[32] ^ 0x15);
            configKey[11] = (char) (configKey[15] ^ 0x16);
            configKey[13] = (char) (configKey[32] ^ 0xe);
            configKey[3] = (char) (configKey[11] ^ 0x1f);
            configKey[8] = (char) (configKey[24] ^ 0x1c);
            configKey[16] = (char) (configKey[28] ^ 0x31);
            configKey[20] = (char) (configKey[21] ^ 0x1d);
            configKey[26] = (char) (configKey[27] ^ 7);
            configKey[14] = (char) (configKey[22] ^ 0x39);
            configKey[0] = (char) (configKey[26] ^ 0x1f);
            // The flag defaults to true when absent. So unless the config turns it off, an error
            // while not running stops the player and returns without calling errorListener.
            if (ConfigUtils.getBooleanValue(new String(configKey).intern(), true))
            {
                char[] warnMsg = new char[46];
                warnMsg[28] = (char) (0x4077 ^ 0x400e);
                warnMsg[6] = (char) (warnMsg[28] ^ 0xf);
                warnMsg[8] = (char) (warnMsg[28] ^ 0x3c);
                warnMsg[21] = (char) (warnMsg[28] ^ 0x59);
                warnMsg[23] = (char) (warnMsg[8] ^ 0x29);
                warnMsg[38] = (char) (warnMsg[23] ^ 0x1e);
                warnMsg[24] = (char) (warnMsg[8] ^ 0x37);
                warnMsg[9] = (char) (warnMsg[6] ^ 4);
                warnMsg[31] = (char) (warnMsg[24] ^ 6);
                warnMsg[0] = (char) (warnMsg[9] ^ 0x1d);
                warnMsg[33] = (char) (warnMsg[23] ^ 0x1c);
                warnMsg[1] = (char) (warnMsg[0] ^ 1);
                warnMsg[27] = (char) (warnMsg[28] ^ 0x1d);
                warnMsg[42] = (char) (warnMsg[33] ^ 0x11);
                warnMsg[15] = (char) (warnMsg[0] ^ 0x1f);
                warnMsg[37] = (char) (warnMsg[33] ^ 0x50);
                warnMsg[20] = (char) (warnMsg[37] ^ 0x52);
                warnMsg[16] = (char) (warnMsg[8] ^ 0x29);
                warnMsg[3] = (char) (warnMsg[1] ^ 0xf);
                warnMsg[4] = (char) (warnMsg[3] ^ 0x15);
                warnMsg[39] = (char) (warnMsg[33] ^ 0x15);
                warnMsg[22] = (char) (warnMsg[3] ^ 0);
                warnMsg[40] = (char) (warnMsg[21] ^ 0x4c);
                warnMsg[10] = (char) (warnMsg[39] ^ 0x17);
                warnMsg[11] = (char) (warnMsg[39] ^ 0xa);
                warnMsg[36] = (char) (warnMsg[10] ^ 0);
                warnMsg[26] = (char) (warnMsg[11] ^ 0xe);
                warnMsg[14] = (char) (warnMsg[9] ^ 0x52);
                warnMsg[25] = (char) (warnMsg[8] ^ 0x20);
                warnMsg[17] = (char) (warnMsg[28] ^ 0x18);
                warnMsg[29] = (char) (warnMsg[14] ^ 0);
                warnMsg[43] = (char) (warnMsg[8] ^ 0x36);
                warnMsg[13] = (char) (warnMsg[3] ^ 0x4d);
                warnMsg[45] = (char) (warnMsg[15] ^ 0x5e);
                warnMsg[41] = (char) (warnMsg[29] ^ 0x45);
                warnMsg[32] = (char) (warnMsg[40] ^ 3);
                warnMsg[19] = (char) (warnMsg[20] ^ 0x17);
                warnMsg[30] = (char) (warnMsg[42] ^ 0x12);
                warnMsg[12] = (char) (warnMsg[43] ^ 1);
                warnMsg[2] = (char) (warnMsg[42] ^ 0x2f);
                warnMsg[5] = (char) (warnMsg[39] ^ 0xc);
                warnMsg[34] = (char) (warnMsg[3] ^ 0x41);
                warnMsg[7] = (char) (warnMsg[4] ^ 0x11);
                warnMsg[18] = (char) (warnMsg[41] ^ 0x1c);
                warnMsg[44] = (char) (warnMsg[8] ^ 0x20);
                warnMsg[35] = (char) (warnMsg[1] ^ 1);
                LogProxy.w(TAG, new String(warnMsg).intern());
                stopPlay();
                // Returning here is what keeps the listener from being called. Removing it would
                // stop the player a second time and then report the error.
                return;
            }
        }
        // stopPlay runs before the listener is notified, so the listener is called on an already
        // stopped player.
        stopPlay();
        if (this.errorListener != null)
        {
            this.errorListener.onError(what, extra, offset, msg);
        }
    }

}

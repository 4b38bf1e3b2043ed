/*
 * Wraps a native media player behind a Java object. initPlayer takes a player key from
 * _createPlayer and starts a dedicated HandlerThread. Every command (start, stop, pause, resume,
 * seek, volume, surface, release, parameter set) is posted to that thread as a Runnable that hands
 * the key to an abstract native method, so native calls run one at a time in the order they were
 * issued. Results come back through onNativeEvent, onNativeError and onNativeByteData. These cache
 * duration, start times, video size and position in fields that the getters read, then pass the
 * event to whichever listener is set, often with an Android Bundle of extras. Loop play is driven
 * from the events: startPlay(n) stores the plays left, and an event with id 2 stops playback and,
 * while more than one play is left, starts it again.
 */
package com.alipay.mediaflow;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.view.Surface;
import com.alipay.mediaflow.codecs.decoder.MFVideoHWDecoder;
import com.alipay.mediaflow.codecs.decoder.MFVideoHwDecoderFactory;
import com.alipay.mediaflow.interfaces.MFPlayerInterface;
import com.alipay.mediaflow.netcache.NetCacheWrapper;
import com.alipay.mediaflow.utils.ConfigUtils;
import com.alipay.mediaflow.utils.LogProxy;
import com.alipay.mediaflow.utils.SysLoadLib;

/**
 * Subclasses supply the native bridge by implementing the underscore methods, which all take mKey
 * as their first argument. They also implement getCoreName, which becomes part of a per-core
 * config key in the handling of event 114. State shared between the caller's thread and the worker
 * thread is kept in plain fields; only the native calls themselves go through mHandler.
 */
public abstract class MFBasePlayer extends MFPlayerInterface {

    /**
     * Called from onNativeEvent before the built-in switch runs, with the same four arguments.
     * Returning true adds a warning log line that lists the event; returning false adds nothing.
     * In both cases the event is still dispatched below, so an interceptor can observe events but
     * has no way to replace their handling.
     */
    public interface NativeEventInterceptor {
        boolean onNativeEvent(int msgId, int ext1, int ext2, String ext3);
    }

    /**
     * Fed only from event 6. timestamp is the event's arg1 and progress is arg1 as a percentage of
     * videoDuration (0 while the duration is unknown). The single call in this class passes false
     * for autoseek.
     */
    public interface OnFrameRenderListener {
        void onFrameRendered(int timestamp, float progress, boolean autoseek);
    }

    /**
     * Fed from onNativeByteData for track 0 only. The ofsTime argument receives a percentage of
     * audioDuration rather than a time, and the call in this class always passes false for isEOS.
     */
    public interface OnPcmDataListener {
        void onPcmData(byte[] audioData, int dataSize, int outChannel, int outSampleRate, int outChannelLayout, float ofsTime,
            boolean isEOS);
    }

    /**
     * Final and per instance: the constructor joins a fixed prefix, this object's hashCode() and a
     * one-character suffix. As a result, log lines from several players alive at once carry
     * different tags.
     */
    private final String TAG;
    /**
     * Native player handle returned by _createPlayer during construction. Every posted Runnable
     * reads it when it runs and passes it to the native method, so it must stay unchanged for the
     * player's life.
     */
    private String mKey;
    protected String mBizId;
    /**
     * Set by setParams and read by the posted _startPlay Runnable at the moment it runs, not when
     * startPlay is called. A setParams call made after startPlay but before the worker thread
     * reaches that task therefore changes which source is started.
     */
    protected String mUrl;
    private String mSrModelPath;
    /**
     * Attached to the Bundle sent to the info listener for event 2010; the value is passed as it
     * stands, including null.
     */
    private String mSrModelMD5;
    /**
     * The surface fields record the most recent setSurface call on the caller's thread. The native
     * side receives the same values through the _surfaceCreated call posted from setSurface.
     */
    private Surface mSurface;
    private int mSurfaceWidth;
    private int mSurfaceHeight;
    /**
     * Video size as last reported by event 1; both stay 0 until that event arrives. getVideoWidth
     * and getVideoHeight return these cached values without asking the native side.
     */
    private int videoW = 0;
    private int videoH = 0;
    /**
     * When nonzero, event 1 stores half the reported width, because the frame holds two
     * side-by-side halves. For example, a reported width of 1440 is stored as 720.
     */
    private int mIsTransparentVideo = 0;
    private int mIsBackBlur = 0;
    private int mEnableSeiFrame = 0;

    // 默认不循环播放
    private boolean mIsLooping              = false;
    private int mPlayRate = 100;
    /**
     * Filled here from arg1 of event 102 and returned by getDuration. It is also the divisor for
     * the progress value in event 6, which is guarded so that 0 yields 0 progress instead of
     * dividing by zero.
     */
    protected int videoDuration = 0;
    /**
     * Filled from arg1 of event 103. It is the divisor for the PCM progress in onNativeByteData,
     * where a value of 0 makes the progress 0.
     */
    protected int audioDuration = 0;
    /**
     * Last value given to setVolume, kept on the Java side; the native side gets the value through
     * setVolumeInternal.
     */
    protected int mVolume = 100;
    /**
     * The start times come from arg2 of events 102 and 103 respectively; no method in this class
     * reads them back.
     */
    private int videoStartTime = 0;
    private int audioStartTime = 0;
    /**
     * Updated in this class only by event 5, from its arg1. getCurrentPosition returns this cached
     * value, so the reported position moves only as often as the native side sends event 5.
     */
    private long currentPos = 0;
    protected boolean mOnlyDecode = false;
    /**
     * getSurfaceWaitCost asks the hardware decoder for its surface wait only when this flag is
     * true and mHWDecoder is not null; otherwise it reports 0.
     */
    protected boolean mUseHWDecoder = false;
    /**
     * Set to true by startPlay and to false by stopPlay and release, on the caller's thread,
     * before the matching native call has run. onNativeError reads it to decide whether an error
     * may be swallowed without reaching the error listener.
     */
    private boolean mIsRunning              = false;
    protected long startPlayPos = 0;
    /**
     * Long.MAX_VALUE is the initial upper bound; subclasses are expected to narrow the range
     * themselves.
     */
    protected long endPlayPos = Long.MAX_VALUE;
    protected long startTimeoutMS = -1;
    protected long bufferingTimeoutMS = -1;
    protected int mOpenMultiBooster = 0;
    protected int mEnablePtsProcess = 0;
    /**
     * The initializer value 1 is replaced in initPlayer by a config lookup whose default is also
     * 1, so the field keeps 1 unless the config says otherwise.
     */
    protected int mEnableSar = 1;
    protected int mEnableAudioTrack = 0;
    /**
     * Number of plays passed by the no-argument startPlay(); with the default of 1 an end-of-play
     * event never restarts.
     */
    protected int mLoopCount = 1;
    /**
     * Plays still left in the current run. startPlay(int) sets it, and every end event (id 2 or
     * 13) decrements it after any restart has been decided. Because nothing clamps it, it can drop
     * below zero when end events keep arriving.
     */
    protected int willLoopCount = 0;
    protected boolean hasSetLoopCount = false;
    /**
     * Derived only in setVolume: true exactly when the last volume set was 0.
     */
    private boolean mIsMute = false;
    private int mDecoderInfo = 0;
    private boolean mDisableSuperResolution = false;
    /**
     * The worker thread, its Handler and the hardware decoder are all created in initPlayer. The
     * Handler is bound to the thread's Looper, so every Runnable posted through it runs on that
     * single thread in FIFO order.
     */
    protected HandlerThread mThread;
    /**
     * Comes from the factory in initPlayer and may be null, which is why getSurfaceWaitCost checks
     * it before use.
     */
    protected MFVideoHWDecoder mHWDecoder;
    protected Handler mHandler;
    /**
     * Listeners set through the setters or by subclasses. Every call site checks for null, so a
     * missing listener simply means that kind of callback is dropped.
     */
    protected OnPcmDataListener pcmDataListener;
    protected OnFrameRenderListener frameRenderListener;
    protected NativeEventInterceptor eventInterceptor;
    protected OnErrorListener errorListener;
    protected OnInfoListener infoListener;
    protected OnPreparedListener preparedListener;
    protected OnEofListener eofListener;

    static {
        // Static initialization runs once when the class is first initialized, before any
        // constructor. Whatever these two calls set up is therefore already in place when
        // initPlayer calls the native bridge through _createPlayer.
        SysLoadLib.loadLibrariesForPlayer();
        NetCacheWrapper.initNetCache();
    }

    /**
     * Builds TAG first and then calls initPlayer. The order matters because initPlayer logs with
     * TAG, and a final field read before assignment would be null. initPlayer is overridable and
     * runs here, before any subclass field initializers, so an override or a _createPlayer
     * implementation must not rely on subclass fields.
     */
    public MFBasePlayer() {
        // Each slot is the previous chain's value XORed with a constant, and every slot depends on
        // one assigned earlier. Reordering these assignments would change the resulting prefix.
        char[] cs = new char[14];
        cs[3] = (char) (0x708f ^ 0x70cd);
        cs[8] = (char) (cs[3] ^ 0x2e);
        cs[9] = (char) (cs[8] ^ 0xd);
        cs[5] = (char) (cs[8] ^ 0x1f);
        cs[4] = (char) (cs[9] ^ 0);
        cs[0] = (char) (cs[5] ^ 0x28);
        cs[10] = (char) (cs[3] ^ 0x3b);
        cs[2] = (char) (cs[3] ^ 4);
        cs[7] = (char) (cs[4] ^ 0x31);
        cs[6] = (char) (cs[4] ^ 4);
        cs[1] = (char) (cs[4] ^ 0x2c);
        cs[11] = (char) (cs[6] ^ 0);
        cs[12] = (char) (cs[3] ^ 0x30);
        cs[13] = (char) (cs[0] ^ 0x76);
        String s = new String(cs).intern();
        // hashCode() gives an identity-based number unless a subclass overrides it, and that
        // number is what separates the tags of different players.
        StringBuilder builder = new StringBuilder(s).append(hashCode());
        char[] suffix = {(char) (0x1611 ^ 0x164c)};
        TAG = builder.append(new String(suffix).intern()).toString();
        initPlayer();
    }

    /**
     * Reached from event 127. It posts a _setParams call with parameter id 1056 and zero
     * arguments, rather than calling it directly, so the call runs on the worker thread after any
     * commands already queued.
     */
    private void pauseDemuxerWhenPauseState() {
        this.mHandler.post(new Runnable() {
            @Override
            public final void run() {
                MFBasePlayer.this._setParams(MFBasePlayer.this.mKey, 1056, 0, 0, null);
            }
        });
    }

    /**
     * The volume is captured as a final local when posting, while mKey is read only when the
     * Runnable runs. Two quick setVolume calls are therefore applied in order, and the second one
     * wins.
     */
    private void setVolumeInternal(final int volume) {
        this.mHandler.post(new Runnable() {
            @Override
            public final void run() {
                MFBasePlayer.this._setVolume(MFBasePlayer.this.mKey, volume);
            }
        });
    }

    /**
     * Returns the cached value from event 5, which is 0 before the first such event; the native
     * side is not queried.
     */
    @Override
    public long getCurrentPosition()
    {
        return currentPos;
    }

    /**
     * Returns the video duration from event 102, widened from int. The audio duration from event
     * 103 is not taken into account, and the result is 0 until event 102 arrives.
     */
    public long getDuration()
    {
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
      if (mUseHWDecoder && mHWDecoder != null) {
        cost = mHWDecoder.getWaitForSurfaceCost();
      }
      return  cost;
    }

    /**
     * Runs once from the constructor. The order is: get the native key, log it, start the worker
     * thread named after the key, bind mHandler to that thread's Looper, create the hardware
     * decoder, then read the SAR config. Any command posted before mHandler exists would throw, so
     * nothing may post during _createPlayer.
     */
    protected void initPlayer()
    {
        // Must come first, because the log line and the worker thread's name both append mKey.
        mKey = _createPlayer();
        // Assembled by chained XORs like TAG, and used only as the start of the debug line that
        // records the new key.
        char[] logPrefix = new char[28];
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

        // The thread name is this prefix plus mKey, which ties the worker thread to its native
        // player in thread dumps.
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
        // The thread must be started before getLooper(). HandlerThread.getLooper blocks until the
        // new thread has prepared its Looper and returns null for a thread that is not alive.
        mThread.start();
        this.mHandler = new Handler(mThread.getLooper());

        // A null result is allowed; the decoder is used only in getSurfaceWaitCost, behind a null
        // check.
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
        // The key text is built from the sarKey chain. ConfigUtils returns the stored int, or 1
        // when the key is absent, and that value replaces the field's initializer.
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

    /**
     * Reflects the Java-side flag, which changes as soon as startPlay, stopPlay or release is
     * called, before the posted native call has actually run.
     */
    @Override
    public boolean isRunning()
    {
        return this.mIsRunning;
    }

    /**
     * Called from the native side with decoded stream data. Only track 0 reaches the PCM listener,
     * and other track indices are ignored. The progress argument is dtpts * 100 / audioDuration in
     * float: dtpts 1500 with audioDuration 6000 gives 25.0. An audioDuration of 0 or below gives
     * 0.
     */
    public void onNativeByteData(int trackIndex, byte[] streamData, int dataLen, int nFrames, int dataOffset,
            int iSampleRate, int iChannel, int iBitsPerSample, long dtpts)
    {
        if (trackIndex == 0 && this.pcmDataListener != null)
        { // Audio
            // The long dtpts is multiplied by the float 100.0f, so the arithmetic is done in float
            // and very large dtpts values lose precision.
            this.pcmDataListener.onPcmData(streamData, dataLen, iChannel, iSampleRate, iBitsPerSample,
                    audioDuration > 0 ? dtpts * 100.0f / (float) audioDuration : 0f, false);
        }
    }

    /**
     * Handles a native error report. It always logs the four values and the running flag, then
     * stops playback. If the player is not running and the config flag (default true) is set, it
     * returns after the stop without telling the error listener. Otherwise it stops and then calls
     * errorListener. Event 114 also routes here.
     */
    public void onNativeError(int what, int extra, int offset, String msg)
    {
        // The log labels below are each assembled by their own XOR chain and placed between the
        // error fields in the log line.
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

        // Error-level log holding the code, extra, offset, message and whether the player thought
        // it was running.
        LogProxy.e(TAG,
                new StringBuilder(new String(errorPrefix).intern()).append(what)
                        .append(new String(extraLabel).intern()).append(extra)
                        .append(new String(offsetLabel).intern()).append(offset)
                        .append(new String(msgLabel).intern()).append(msg)
                        .append(new String(runningLabel).intern()).append(mIsRunning)
                        .toString());
        // Only an error that arrives after stopPlay or release, or before startPlay, can take the
        // silent path.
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
            // getBooleanValue falls back to true when the key is absent, so by default errors that
            // arrive while not running stop the player again and are not reported to the listener.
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
                // stopPlay posts another _stopPlay even though mIsRunning is already false, so the
                // native side receives a stop for each such error.
                stopPlay();
                return;
            }
        }
        // Stopping before notifying means mIsRunning is already false inside onError. A listener
        // that calls startPlay from there queues _startPlay after this _stopPlay, so the restart
        // is not undone by the stop.
        stopPlay();
        if (this.errorListener != null)
        {
            this.errorListener.onError(what, extra, offset, msg);
        }
    }

    /**
     * Central native event dispatch. It first builds the shared labels, then offers the event to
     * the interceptor, then switches on eventId. Most cases log, optionally update cached state,
     * and forward to infoListener with a Bundle or null. Event 2 falls through into event 13.
     * Events 1 and 6 go to their own listeners instead of infoListener, and event 127 goes to no
     * listener.
     */
    public void onNativeEvent(int eventId, int arg1, int arg2, String msg) {
        // These labels are rebuilt on every event from helpers keyed by constant expressions that
        // are folded at compile time; intern() makes repeated calls share one String instance.
        String msgLabel = new String(msgLabelChars(2018625374 - 580575339 + 28)).intern();
        String arg1Label = new String(arg1LabelChars(228969175 + 173913730 - 55)).intern();
        String arg2Label = new String(arg2LabelChars((0x38ad8e47 ^ 0x5aca35ec) - 77)).intern();
        // Bundle key used for the message text in events 113, 102 and the default case.
        String msgKey = new String(msgKeyChars(84 - 1478578090 ^ 0xd7f3bc06)).intern();
        // an intercepted event is only logged; the handling below still runs
        if (eventInterceptor != null) {
            if (eventInterceptor.onNativeEvent(eventId, arg1, arg2, msg)) {
                LogProxy.w(TAG, new String(interceptLogPrefixChars(11 - 172238727 ^ 0xbb2659b8)).intern()
                        + eventId + arg1Label + arg1 + arg2Label + arg2 + msgLabel + msg);
            }
        }
        switch (eventId) {
        // End of a play. It logs the loop state, stops, and either starts again or reports the end
        // to infoListener, then continues into the case 13 code.
        case 2: {
            String loopSeparator = new String(loopCountSeparatorChars(1293114877 - 100618382 + 30)).intern();
            LogProxy.w(TAG, new String(loopLogPrefixChars(1579671830 - -163653537 - 47)).intern()
                    + mLoopCount + loopSeparator + willLoopCount);
            // stopPlay sets mIsRunning to false; a restart below sets it back to true. On the
            // worker queue the _stopPlay therefore lands before the new _startPlay.
            stopPlay();
            // Read on every end event; with the key absent the default true keeps loop restarts
            // enabled.
            boolean needcheck = ConfigUtils.getBooleanValue(
                    new String(loopRestartConfigKeyChars(97 - 69122452 ^ 0x84af22df)).intern(), true);
            // Restarts only when the config flag (default true) is set and more than one loop
            // remains. For example, willLoopCount 3 calls startPlay(3), and the decrement below
            // leaves 2. A count of 1, 0 or below goes to the info listener instead.
            if (needcheck && willLoopCount > 1) {
                LogProxy.w(TAG, new String(loopRestartLogPrefixChars(770686278 - 74717077 + 69)).intern()
                        + mLoopCount + loopSeparator + willLoopCount);
                // startPlay stores the same count back into willLoopCount, and the decrement in
                // case 13 then lowers it. With startPlay(1) the first end event finds 1, does not
                // restart, reports to infoListener, and leaves the count at 0.
                startPlay(willLoopCount);
            } else if (infoListener != null) {
                // The end is reported with a null Bundle only when no restart happens; a
                // restarting end event sends no info callback.
                infoListener.onInfo(eventId, arg1, arg2, null);
            }
            // falls through to the end-of-stream handling
        }
        // Reached directly for event 13 or by fall-through from event 2. In both cases eofListener
        // is told before willLoopCount is decremented, so it sees the count as it was before this
        // end.
        case 13:
            LogProxy.w(TAG, new String(eofLogPrefixChars(72 - 803466691 ^ 0xe1616aa9)).intern()
                    + eventId + arg1Label + arg1 + arg2Label + arg2 + msgLabel + msg);
            if (eofListener != null)
                eofListener.onEofReached();
            willLoopCount --;
            break;
        // Forwards the message text under its own Bundle key.
        case 9:
            LogProxy.w(TAG, new String(event9LogPrefixChars(84 - 339654760 ^ 0x95b5584f)).intern()
                    + eventId + arg1Label + arg1 + arg2Label + arg2 + msgLabel + msg);
            if (infoListener != null) {
                Bundle bundle = new Bundle();
                bundle.putString(new String(event9KeyChars(132842205 + 1867772319 + 110)).intern(), msg);
                infoListener.onInfo(9, arg1, arg2, bundle);
            }
            break;
        // Logs the id of the thread that delivered this callback, as given by Process.myTid(),
        // which shows which thread the native side calls back on. It forwards with a null Bundle.
        case 120:
            LogProxy.i(TAG, new String(event120LogPrefixChars(2111915563 - 1346186345 + 112)).intern()
                    + eventId + arg1Label + arg1 + arg2Label + arg2
                    + new String(threadIdLabelChars(1546153947 - 768102459 + 119)).intern()
                    + android.os.Process.myTid());
            if (infoListener != null) {
                infoListener.onInfo(120, arg1, arg2, null);
            }
            break;
        // Logged at error level, and forwarded with arg1, arg2 and the message each stored under
        // its own key, besides being passed as plain arguments.
        case 113:
            LogProxy.e(TAG, new String(event113LogPrefixChars(-125 - 864331119 ^ 0xfb82b56b)).intern()
                    + arg1 + arg2Label + arg2 + msgLabel + msg);
            if (infoListener != null) {
                Bundle bundle = new Bundle();
                bundle.putInt(new String(event113Arg1KeyChars(-21 - 1480604088 ^ 0x815b0cef)).intern(), arg1);
                bundle.putInt(new String(event113Arg2KeyChars((0x7ecee753 ^ 0x4d754fb2) - 36)).intern(), arg2);
                bundle.putString(msgKey, msg);
                infoListener.onInfo(113, arg1, arg2, bundle);
            }
            break;
        // Forwards the message text under a Bundle key specific to this event; no log is written
        // for it.
        case 2005: {
            if (infoListener != null) {
                Bundle bundle = new Bundle();
                bundle.putString(new String(event2005MsgKeyChars(-122 - 258526859 ^ 0x8109acd3)).intern(), msg);
                infoListener.onInfo(eventId, arg1, arg2, bundle);
            }
            break;
        }
        // Events 3, 4 and 112 only log at error level and forward with a null Bundle. Unlike
        // onNativeError, they do not stop playback.
        case 3: {
            LogProxy.e(TAG, new String(event3LogChars(1850782553 - 1817615471 + 91)).intern());
            if (infoListener != null)
                infoListener.onInfo(3, arg1, arg2, null);
            break;
        }
        case 4:
            LogProxy.e(TAG, new String(event4LogChars((0x33038d73 ^ 0x7e82d54e) + 126)).intern());
            if (infoListener != null)
                infoListener.onInfo(4, arg1, arg2, null);
            break;
        case 112: {
            LogProxy.e(TAG, new String(event112LogChars((0xea326c2 ^ 0x726fecd2) - 18)).intern());
            if (infoListener != null)
                infoListener.onInfo(112, arg1, arg2, null);
            break;
        }
        // Records the video duration and start time before notifying, so getDuration already
        // returns the new value inside onInfo.
        case 102:
            LogProxy.w(TAG, new String(prepareLogPrefixChars(407174430 - -842198983 + 21)).intern()
                    + eventId + arg1Label + arg1 + arg2Label + arg2 + msgLabel + msg);
            videoDuration = arg1;
            videoStartTime = arg2;
            if (infoListener != null) {
                Bundle bundle = new Bundle();
                bundle.putString(msgKey, msg);
                infoListener.onInfo(102, arg1, arg2, bundle);
            }
            break;

        // Records the audio duration used as the PCM progress divisor, then forwards with a null
        // Bundle.
        case 103:
            LogProxy.w(TAG, new String(audioPrepareLogPrefixChars(1981070121 - 1233497998 + 61)).intern()
                    + eventId + arg1Label + arg1 + arg2Label + arg2 + msgLabel + msg);
                audioDuration = arg1;
                audioStartTime = arg2;
                if (infoListener != null) {
                    infoListener.onInfo(103, arg1, arg2, null);
                }
            break;

            // Video size ready. It stores the size, halving the width for transparent video, then
            // calls onPrepared with the stored values. The shift rounds down for positive widths:
            // 1080 becomes 540, and 1081 also becomes 540.
            case 1: {
                LogProxy.w(TAG, new String(preparedLogPrefixChars((0x72bd7edd ^ 0x70596906) - 70)).intern()
                        + eventId + arg1Label + arg1 + arg2Label + arg2 + msgLabel + msg);
                videoW = arg1;
                videoH = arg2;

                // if transparent channel
                if (mIsTransparentVideo != 0) {
                    videoW = arg1 >> 1;
                }

                if (preparedListener != null)
                    preparedListener.onPrepared(videoW, videoH);
                break;
            }

            // Forwards the message text under a key specific to this event, after an info-level
            // log.
            case 126: {
                LogProxy.i(TAG, new String(event126LogPrefixChars(213431901 + 593584676 - 12)).intern()
                        + eventId + arg1Label + arg1 + arg2Label + arg2 + msgLabel + msg);
                if (infoListener != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString(new String(event126KeyChars(1868130426 - 273100806 + 118)).intern(), msg);
                    infoListener.onInfo(126, arg1, arg2, bundle);
                }
                break;
            }

            // Position update. onInfo is called before currentPos is assigned, so a listener that
            // calls getCurrentPosition inside onInfo still sees the previous position.
            case 5:
                LogProxy.w(TAG, new String(event5LogPrefixChars(-16 - 1636524883 ^ 0x8da909c7)).intern()
                        + eventId + arg1Label + arg1 + arg2Label + arg2 + msgLabel + msg);
                if (infoListener != null)
                    infoListener.onInfo(5, arg1, arg2, null);
                currentPos = arg1;
                break;

            // Per-frame render report, sent only to frameRenderListener. Progress is arg1 as a
            // percentage of videoDuration: arg1 30000 with videoDuration 120000 gives 25.0, and a
            // videoDuration of 0 gives 0.
            case 6: {
                if (frameRenderListener != null) {
                    float progress = MFBasePlayer.this.videoDuration > 0 ? arg1 * 100.0f / MFBasePlayer.this.videoDuration : 0.0f;
                    frameRenderListener.onFrameRendered(arg1, progress, false);
                }
                break;
            }

            // Adds the current mSrModelMD5 next to the message so the listener can tell which
            // model the report refers to.
            case 2010: {
                if (infoListener != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString(new String(event2010MsgKeyChars(91 - 266779654 ^ 0xd13c20cc)).intern(), msg);
                    bundle.putString(new String(srModelMd5KeyChars((0x36670319 ^ 0x12dcc0fc) - 116)).intern(), mSrModelMD5);
                    infoListener.onInfo(eventId, arg1, arg2, bundle);
                }
                break;
            }
            // Asks getSurfaceWaitCost at the moment the event arrives and passes the result as a
            // long in the Bundle.
            case 129: {
                LogProxy.i(TAG, new String(event129LogPrefixChars(474325330 + 1613126204 + 13)).intern()
                        + eventId + arg1Label + arg1 + arg2Label + arg2 + msgLabel + msg);
                if (infoListener != null) {
                    Bundle bundle = new Bundle();
                    long waitDuration = getSurfaceWaitCost();
                    bundle.putLong(new String(surfaceWaitCostKeyChars(1264841508 - -710696025 + 36)).intern(), waitDuration);
                    infoListener.onInfo(129, arg1, arg2, bundle);
                }
                break;
            }
            // Network-type report. When arg1 is 1009 and the per-core config flag (key prefix plus
            // getCoreName(), default true) is set, it is turned into an error through
            // onNativeError. That call stops playback and may reach errorListener with arg1 as
            // both code and extra, and arg2 as the offset and, in text form, the message. Any
            // other arg1, or a disabled flag, is forwarded as info.
            case 114: {
                LogProxy.e(TAG, new String(event114LogPrefixChars(923097610 - 662038149 - 56)).intern()
                        + arg1 + arg2Label + arg2);
                final int NETWORK_ISSUE = 1009;
                String configPrefix = new String(event114ConfigPrefixChars(1388293547 - 1363954589 - 59)).intern();
                // Appending getCoreName() gives each subclass its own switch, so one core can turn
                // off the error conversion without affecting the others.
                if (ConfigUtils.getBooleanValue(configPrefix + getCoreName(), true) && NETWORK_ISSUE == arg1) {
                    LogProxy.e(TAG, new String(event114ErrorLogChars((0x31b57e1a ^ 0x1860b3ac) + 123)).intern());
                    onNativeError(arg1, arg1, arg2, String.valueOf(arg2));
                } else {
                    if (infoListener != null)
                        infoListener.onInfo(114, arg1, arg2, null);
                }
                break;
            }
            case 127: {
                // The pause-time parameter is sent through the worker queue; no listener is told.
                pauseDemuxerWhenPauseState();
                break;
            }
            // Forwards a text payload only when the message is not null and, after trimming,
            // matches one of two prefix and suffix pairs. A rejected payload is logged and
            // dropped, and a null message or a missing listener sends nothing.
            case 117: {
                LogProxy.i(TAG, new String(event117LogPrefixChars((0x2e1dee13 ^ 0x41455269) - 16)).intern()
                        + eventId + new String(event117Arg1LabelChars(408864904 - -429001152 + 105)).intern()
                        + arg1 + arg2Label + arg2
                        + new String(event117MsgLabelChars(290894381 + 661264932 + 0)).intern() + msg);
                if (infoListener != null && msg != null) {
                    String payload = msg.trim();
                    // only payloads with one of the two expected enclosing markers are passed on
                    boolean accepted = (payload.startsWith(new String(firstPayloadPrefixChars((0x55e9569b ^ 0x2fe467b9) - 108)).intern())
                            && payload.endsWith(new String(firstPayloadSuffixChars(1186372912 + 702732775 + 3)).intern()))
                            || (payload.startsWith(new String(secondPayloadPrefixChars(78 - 1328943923 ^ 0xa9cc4aee)).intern())
                            && payload.endsWith(new String(secondPayloadSuffixChars(78074769 + 1324515823 + 67)).intern()));
                    if (!accepted) {
                        LogProxy.w(TAG, new String(invalidPayloadLogPrefixChars(1490187691 - 251005827 - 75)).intern()
                                .concat(String.valueOf(payload)));
                        // This break leaves the whole switch, so a rejected payload never reaches
                        // infoListener.
                        break;
                    }
                    Bundle bundle = new Bundle();
                    // The trimmed payload is stored, not the raw message, so surrounding
                    // whitespace never reaches the listener.
                    bundle.putString(new String(event117PayloadKeyChars(399855358 + 529226535 - 99)).intern(), payload);
                    infoListener.onInfo(117, arg1, arg2, bundle);
                }
                break;
            }
            // Any other event id is forwarded with a non-null Bundle. TextUtils.isEmpty is true
            // for null and for "", so the message key is present only when there is text.
            default: {
                if (infoListener != null) {
                    Bundle bundle = new Bundle();
                    if (!TextUtils.isEmpty(msg)) {
                        bundle.putString(msgKey, msg);
                    }
                    infoListener.onInfo(eventId, arg1, arg2, bundle);
                }
                break;
            }
        }
    }

    // Each of these helpers rebuilds a masked char sequence from the given key.
    private static char[] decodeChars4fc7(int key) {
        char[] array = new char[15];
        array[3] = (char) (20423 ^ key);
        array[5] = (char) (array[3] ^ 5);
        array[12] = (char) (array[5] ^ 12);
        array[4] = (char) (array[3] ^ 7);
        array[8] = (char) (array[3] ^ 7);
        array[6] = (char) (array[5] ^ 6);
        array[9] = (char) (array[6] ^ 12);
        array[1] = (char) (array[9] ^ 28);
        array[2] = (char) (array[5] ^ 17);
        array[11] = (char) (array[5] ^ 32);
        array[7] = (char) (array[8] ^ 54);
        array[10] = (char) (array[11] ^ 55);
        array[0] = (char) (array[10] ^ 7);
        array[13] = (char) (array[6] ^ 22);
        array[14] = (char) (array[8] ^ 21);
        return array;
    }

    /**
     * Slot 26 is seeded from the key and the other 50 slots follow from it in order. Some steps
     * XOR with 0 and simply copy a slot, so those two positions always hold the same char.
     */
    private static char[] decodeChars17d4(int key) {
        char[] array = new char[51];
        array[26] = (char) (6100 ^ key);
        array[22] = (char) (array[26] ^ 47);
        array[46] = (char) (array[26] ^ 54);
        array[16] = (char) (array[46] ^ 30);
        array[4] = (char) (array[26] ^ 56);
        array[40] = (char) (array[26] ^ 0);
        array[33] = (char) (array[16] ^ 58);
        array[11] = (char) (array[16] ^ 6);
        array[24] = (char) (array[4] ^ 89);
        array[23] = (char) (array[22] ^ 26);
        array[45] = (char) (array[24] ^ 0);
        array[48] = (char) (array[45] ^ 65);
        array[39] = (char) (array[22] ^ 62);
        array[0] = (char) (array[24] ^ 123);
        array[27] = (char) (array[26] ^ 21);
        array[30] = (char) (array[11] ^ 42);
        array[8] = (char) (array[45] ^ 67);
        array[43] = (char) (array[39] ^ 20);
        array[44] = (char) (array[45] ^ 12);
        array[32] = (char) (array[43] ^ 9);
        array[34] = (char) (array[0] ^ 28);
        array[42] = (char) (array[16] ^ 44);
        array[9] = (char) (array[23] ^ 31);
        array[10] = (char) (array[27] ^ 9);
        array[35] = (char) (array[23] ^ 43);
        array[3] = (char) (array[45] ^ 65);
        array[19] = (char) (array[9] ^ 46);
        array[49] = (char) (array[34] ^ 51);
        array[37] = (char) (array[19] ^ 23);
        array[18] = (char) (array[22] ^ 11);
        array[5] = (char) (array[9] ^ 63);
        array[31] = (char) (array[34] ^ 24);
        array[47] = (char) (array[44] ^ 68);
        array[20] = (char) (array[9] ^ 29);
        array[36] = (char) (array[5] ^ 4);
        array[12] = (char) (array[49] ^ 26);
        array[29] = (char) (array[10] ^ 11);
        array[7] = (char) (array[23] ^ 21);
        array[17] = (char) (array[22] ^ 24);
        array[2] = (char) (array[8] ^ 15);
        array[6] = (char) (array[35] ^ 45);
        array[28] = (char) (array[12] ^ 39);
        array[15] = (char) (array[23] ^ 0);
        array[38] = (char) (array[36] ^ 21);
        array[25] = (char) (array[12] ^ 32);
        array[14] = (char) (array[16] ^ 8);
        array[41] = (char) (array[33] ^ 1);
        array[21] = (char) (array[9] ^ 14);
        array[50] = (char) (array[23] ^ 73);
        array[13] = (char) (array[7] ^ 47);
        array[1] = (char) (array[38] ^ 21);
        return array;
    }

    /**
     * Sixteen slots derived from slot 14. Slots 7 and 11 both come from slot 14 XOR 27 and so
     * always hold equal chars.
     */
    private static char[] decodeChars0df9(int key) {
        char[] array = new char[16];
        array[14] = (char) (3577 ^ key);
        array[11] = (char) (array[14] ^ 27);
        array[2] = (char) (array[11] ^ 24);
        array[0] = (char) (array[2] ^ 91);
        array[8] = (char) (array[2] ^ 24);
        array[10] = (char) (array[11] ^ 44);
        array[7] = (char) (array[14] ^ 27);
        array[4] = (char) (array[7] ^ 3);
        array[3] = (char) (array[14] ^ 29);
        array[6] = (char) (array[10] ^ 15);
        array[12] = (char) (array[4] ^ 25);
        array[1] = (char) (array[14] ^ 84);
        array[5] = (char) (array[10] ^ 47);
        array[15] = (char) (array[7] ^ 82);
        array[9] = (char) (array[10] ^ 51);
        array[13] = (char) (array[7] ^ 1);
        return array;
    }

    /**
     * The negative seed constant is sign-extended in the int XOR, and the char cast keeps only the
     * low 16 bits, so the high bits of the constant have no effect.
     */
    private static char[] decodeChars9c5f(int key) {
        char[] array = new char[12];
        array[2] = (char) (-25505 ^ key);
        array[1] = (char) (array[2] ^ 24);
        array[7] = (char) (array[2] ^ 19);
        array[11] = (char) (array[1] ^ 0);
        array[6] = (char) (array[2] ^ 22);
        array[0] = (char) (array[11] ^ 11);
        array[9] = (char) (array[0] ^ 10);
        array[10] = (char) (array[6] ^ 7);
        array[3] = (char) (array[6] ^ 15);
        array[4] = (char) (array[7] ^ 8);
        array[5] = (char) (array[10] ^ 9);
        array[8] = (char) (array[5] ^ 38);
        return array;
    }

    /**
     * Forty-four slots chained from slot 23. Slots 19 and 34 are both slot 15 XOR 4, and slots 20
     * and 24 are both slot 38 XOR 127, so each pair is equal.
     */
    private static char[] decodeChars786b(int key) {
        char[] array = new char[44];
        array[23] = (char) (30827 ^ key);
        array[29] = (char) (array[23] ^ 11);
        array[38] = (char) (array[29] ^ 108);
        array[14] = (char) (array[38] ^ 110);
        array[27] = (char) (array[14] ^ 28);
        array[37] = (char) (array[38] ^ 12);
        array[24] = (char) (array[38] ^ 127);
        array[28] = (char) (array[29] ^ 19);
        array[6] = (char) (array[38] ^ 86);
        array[20] = (char) (array[38] ^ 127);
        array[32] = (char) (array[6] ^ 38);
        array[15] = (char) (array[24] ^ 30);
        array[0] = (char) (array[6] ^ 25);
        array[18] = (char) (array[20] ^ 9);
        array[42] = (char) (array[32] ^ 36);
        array[16] = (char) (array[32] ^ 4);
        array[26] = (char) (array[42] ^ 33);
        array[7] = (char) (array[24] ^ 58);
        array[35] = (char) (array[24] ^ 16);
        array[8] = (char) (array[16] ^ 17);
        array[11] = (char) (array[0] ^ 1);
        array[41] = (char) (array[7] ^ 4);
        array[22] = (char) (array[38] ^ 115);
        array[4] = (char) (array[15] ^ 53);
        array[21] = (char) (array[6] ^ 59);
        array[19] = (char) (array[15] ^ 4);
        array[34] = (char) (array[15] ^ 4);
        array[10] = (char) (array[18] ^ 51);
        array[13] = (char) (array[20] ^ 127);
        array[33] = (char) (array[13] ^ 127);
        array[3] = (char) (array[19] ^ 36);
        array[9] = (char) (array[16] ^ 34);
        array[17] = (char) (array[23] ^ 14);
        array[12] = (char) (array[35] ^ 59);
        array[1] = (char) (array[8] ^ 43);
        array[30] = (char) (array[4] ^ 59);
        array[31] = (char) (array[15] ^ 14);
        array[5] = (char) (array[29] ^ 37);
        array[39] = (char) (array[28] ^ 40);
        array[40] = (char) (array[5] ^ 1);
        array[43] = (char) (array[0] ^ 82);
        array[2] = (char) (array[23] ^ 9);
        array[36] = (char) (array[22] ^ 21);
        array[25] = (char) (array[13] ^ 99);
        return array;
    }

    /**
     * Seven slots seeded at slot 6 from a negative constant; as with the other negative seeds,
     * only the low 16 bits of the XOR survive the cast.
     */
    private static char[] decodeChars811f(int key) {
        char[] array = new char[7];
        array[6] = (char) (-32481 ^ key);
        array[1] = (char) (array[6] ^ 29);
        array[2] = (char) (array[1] ^ 65);
        array[5] = (char) (array[2] ^ 80);
        array[4] = (char) (array[1] ^ 71);
        array[0] = (char) (array[4] ^ 75);
        array[3] = (char) (array[5] ^ 67);
        return array;
    }

    /**
     * Thirteen slots from slot 0; slot 11 copies slot 7 through an XOR with 0.
     */
    private static char[] decodeChars8482(int key) {
        char[] array = new char[13];
        array[0] = (char) (-31614 ^ key);
        array[7] = (char) (array[0] ^ 95);
        array[6] = (char) (array[0] ^ 67);
        array[11] = (char) (array[7] ^ 0);
        array[4] = (char) (array[6] ^ 11);
        array[2] = (char) (array[0] ^ 73);
        array[5] = (char) (array[7] ^ 35);
        array[12] = (char) (array[0] ^ 17);
        array[8] = (char) (array[5] ^ 25);
        array[3] = (char) (array[4] ^ 10);
        array[1] = (char) (array[0] ^ 12);
        array[9] = (char) (array[8] ^ 39);
        array[10] = (char) (array[12] ^ 112);
        return array;
    }

    /**
     * Eight slots from slot 0; slot 6 is slot 2 XOR 0, so the two always match.
     */
    private static char[] decodeCharsC31c(int key) {
        char[] array = new char[8];
        array[0] = (char) (-15588 ^ key);
        array[2] = (char) (array[0] ^ 9);
        array[4] = (char) (array[2] ^ 8);
        array[6] = (char) (array[2] ^ 0);
        array[7] = (char) (array[4] ^ 89);
        array[1] = (char) (array[0] ^ 2);
        array[3] = (char) (array[4] ^ 9);
        array[5] = (char) (array[7] ^ 120);
        return array;
    }

    /**
     * Thirty-seven slots chained from slot 2; slot 27 copies slot 35 through an XOR with 0.
     */
    private static char[] decodeChars1729(int key) {
        char[] array = new char[37];
        array[2] = (char) (5929 ^ key);
        array[35] = (char) (array[2] ^ 62);
        array[34] = (char) (array[2] ^ 45);
        array[19] = (char) (array[2] ^ 63);
        array[27] = (char) (array[35] ^ 0);
        array[23] = (char) (array[35] ^ 7);
        array[36] = (char) (array[27] ^ 6);
        array[29] = (char) (array[34] ^ 15);
        array[20] = (char) (array[2] ^ 43);
        array[3] = (char) (array[19] ^ 50);
        array[33] = (char) (array[34] ^ 21);
        array[1] = (char) (array[23] ^ 5);
        array[31] = (char) (array[36] ^ 11);
        array[30] = (char) (array[35] ^ 21);
        array[18] = (char) (array[20] ^ 10);
        array[28] = (char) (array[34] ^ 8);
        array[5] = (char) (array[28] ^ 29);
        array[14] = (char) (array[3] ^ 40);
        array[4] = (char) (array[1] ^ 41);
        array[16] = (char) (array[33] ^ 17);
        array[10] = (char) (array[1] ^ 13);
        array[0] = (char) (array[3] ^ 58);
        array[15] = (char) (array[36] ^ 2);
        array[9] = (char) (array[23] ^ 62);
        array[22] = (char) (array[1] ^ 18);
        array[21] = (char) (array[33] ^ 11);
        array[12] = (char) (array[14] ^ 8);
        array[7] = (char) (array[16] ^ 36);
        array[8] = (char) (array[2] ^ 15);
        array[26] = (char) (array[1] ^ 21);
        array[17] = (char) (array[2] ^ 51);
        array[32] = (char) (array[34] ^ 18);
        array[25] = (char) (array[20] ^ 1);
        array[11] = (char) (array[9] ^ 37);
        array[24] = (char) (array[35] ^ 20);
        array[6] = (char) (array[31] ^ 45);
        array[13] = (char) (array[24] ^ 18);
        return array;
    }

    /**
     * Returns a single char: the key XORed with a negative constant and cut to 16 bits.
     */
    private static char[] decodeCharsA7ae(int key) {
        return new char[]{(char) (-22610 ^ key)};
    }

    /**
     * Seven slots seeded at slot 2; every other slot is one XOR step from a slot set before it.
     */
    private static char[] decodeCharsA9ab(int key) {
        char[] array = new char[7];
        array[2] = (char) (-22101 ^ key);
        array[1] = (char) (array[2] ^ 12);
        array[6] = (char) (array[2] ^ 6);
        array[0] = (char) (array[6] ^ 28);
        array[5] = (char) (array[6] ^ 9);
        array[3] = (char) (array[6] ^ 38);
        array[4] = (char) (array[1] ^ 11);
        return array;
    }

    /**
     * Forty-two slots chained from slot 16; the order of the assignments matters because later
     * slots read earlier ones.
     */
    private static char[] decodeCharsBc35(int key) {
        char[] array = new char[42];
        array[16] = (char) (-17355 ^ key);
        array[12] = (char) (array[16] ^ 43);
        array[13] = (char) (array[12] ^ 84);
        array[7] = (char) (array[16] ^ 58);
        array[2] = (char) (array[16] ^ 17);
        array[35] = (char) (array[16] ^ 115);
        array[19] = (char) (array[13] ^ 103);
        array[0] = (char) (array[19] ^ 40);
        array[31] = (char) (array[16] ^ 27);
        array[14] = (char) (array[31] ^ 9);
        array[37] = (char) (array[2] ^ 57);
        array[38] = (char) (array[0] ^ 7);
        array[1] = (char) (array[14] ^ 35);
        array[4] = (char) (array[7] ^ 17);
        array[5] = (char) (array[7] ^ 12);
        array[32] = (char) (array[35] ^ 109);
        array[40] = (char) (array[35] ^ 88);
        array[36] = (char) (array[1] ^ 78);
        array[29] = (char) (array[32] ^ 4);
        array[20] = (char) (array[4] ^ 43);
        array[39] = (char) (array[1] ^ 15);
        array[30] = (char) (array[1] ^ 49);
        array[22] = (char) (array[39] ^ 36);
        array[26] = (char) (array[14] ^ 31);
        array[17] = (char) (array[26] ^ 31);
        array[10] = (char) (array[17] ^ 40);
        array[28] = (char) (array[0] ^ 34);
        array[33] = (char) (array[22] ^ 17);
        array[21] = (char) (array[17] ^ 30);
        array[8] = (char) (array[7] ^ 32);
        array[23] = (char) (array[38] ^ 33);
        array[41] = (char) (array[21] ^ 110);
        array[34] = (char) (array[14] ^ 12);
        array[3] = (char) (array[23] ^ 40);
        array[18] = (char) (array[41] ^ 110);
        array[11] = (char) (array[22] ^ 43);
        array[9] = (char) (array[38] ^ 30);
        array[27] = (char) (array[10] ^ 36);
        array[24] = (char) (array[7] ^ 58);
        array[25] = (char) (array[18] ^ 21);
        array[15] = (char) (array[13] ^ 102);
        array[6] = (char) (array[28] ^ 59);
        return array;
    }

    /**
     * Single-char helper of the same shape: one XOR with a negative constant, cut to a char.
     */
    private static char[] decodeCharsD59e(int key) {
        return new char[]{(char) (-10850 ^ key)};
    }

    /**
     * Forty-one slots chained from slot 25; slot 39 copies slot 12 through an XOR with 0.
     */
    private static char[] decodeChars08cd(int key) {
        char[] array = new char[41];
        array[25] = (char) (2253 ^ key);
        array[18] = (char) (array[25] ^ 19);
        array[0] = (char) (array[18] ^ 57);
        array[40] = (char) (array[18] ^ 107);
        array[9] = (char) (array[40] ^ 75);
        array[24] = (char) (array[25] ^ 26);
        array[17] = (char) (array[40] ^ 116);
        array[3] = (char) (array[9] ^ 23);
        array[30] = (char) (array[3] ^ 12);
        array[12] = (char) (array[24] ^ 43);
        array[20] = (char) (array[12] ^ 43);
        array[39] = (char) (array[12] ^ 0);
        array[36] = (char) (array[9] ^ 25);
        array[22] = (char) (array[9] ^ 37);
        array[29] = (char) (array[17] ^ 105);
        array[21] = (char) (array[22] ^ 30);
        array[26] = (char) (array[22] ^ 28);
        array[32] = (char) (array[22] ^ 60);
        array[28] = (char) (array[9] ^ 90);
        array[5] = (char) (array[0] ^ 6);
        array[19] = (char) (array[29] ^ 101);
        array[31] = (char) (array[20] ^ 19);
        array[16] = (char) (array[19] ^ 17);
        array[34] = (char) (array[0] ^ 31);
        array[27] = (char) (array[30] ^ 43);
        array[4] = (char) (array[40] ^ 73);
        array[11] = (char) (array[21] ^ 35);
        array[37] = (char) (array[5] ^ 28);
        array[8] = (char) (array[21] ^ 8);
        array[23] = (char) (array[3] ^ 38);
        array[35] = (char) (array[11] ^ 45);
        array[7] = (char) (array[12] ^ 17);
        array[1] = (char) (array[8] ^ 43);
        array[15] = (char) (array[27] ^ 7);
        array[38] = (char) (array[39] ^ 26);
        array[10] = (char) (array[32] ^ 10);
        array[33] = (char) (array[10] ^ 10);
        array[2] = (char) (array[34] ^ 62);
        array[13] = (char) (array[31] ^ 108);
        array[6] = (char) (array[30] ^ 27);
        array[14] = (char) (array[32] ^ 33);
        return array;
    }

    /**
     * Twenty-five slots seeded at slot 11; slots 13 and 19, and slots 21 and 24, are pairs linked
     * by an XOR with 0.
     */
    private static char[] decodeXorChars25(int key) {
        char[] chars = new char[25];
        chars[11] = (char) (25725 ^ key);
        chars[6] = (char) (chars[11] ^ 22);
        chars[24] = (char) (chars[11] ^ 27);
        chars[1] = (char) (chars[24] ^ 18);
        chars[0] = (char) (chars[6] ^ 20);
        chars[21] = (char) (chars[24] ^ 0);
        chars[22] = (char) (chars[11] ^ 14);
        chars[15] = (char) (chars[6] ^ 22);
        chars[19] = (char) (chars[11] ^ 48);
        chars[4] = (char) (chars[19] ^ 51);
        chars[23] = (char) (chars[15] ^ 29);
        chars[16] = (char) (chars[1] ^ 20);
        chars[20] = (char) (chars[16] ^ 1);
        chars[13] = (char) (chars[19] ^ 0);
        chars[10] = (char) (chars[1] ^ 3);
        chars[7] = (char) (chars[20] ^ 22);
        chars[5] = (char) (chars[21] ^ 21);
        chars[18] = (char) (chars[13] ^ 58);
        chars[17] = (char) (chars[6] ^ 26);
        chars[14] = (char) (chars[4] ^ 10);
        chars[8] = (char) (chars[24] ^ 6);
        chars[9] = (char) (chars[6] ^ 38);
        chars[3] = (char) (chars[11] ^ 31);
        chars[2] = (char) (chars[0] ^ 50);
        chars[12] = (char) (chars[16] ^ 20);
        return chars;
    }

    /**
     * Fifty-three slots seeded at slot 20; slot 40 is slot 45 XOR 0, so the two always match.
     */
    private static char[] decodeXorChars53(int key) {
        char[] chars = new char[53];
        chars[20] = (char) (2990 ^ key);
        chars[29] = (char) (chars[20] ^ 32);
        chars[0] = (char) (chars[29] ^ 13);
        chars[44] = (char) (chars[20] ^ 48);
        chars[8] = (char) (chars[44] ^ 37);
        chars[43] = (char) (chars[44] ^ 8);
        chars[2] = (char) (chars[8] ^ 15);
        chars[50] = (char) (chars[8] ^ 2);
        chars[32] = (char) (chars[20] ^ 59);
        chars[48] = (char) (chars[8] ^ 20);
        chars[5] = (char) (chars[8] ^ 55);
        chars[38] = (char) (chars[29] ^ 18);
        chars[18] = (char) (chars[0] ^ 62);
        chars[6] = (char) (chars[18] ^ 23);
        chars[34] = (char) (chars[5] ^ 19);
        chars[22] = (char) (chars[38] ^ 42);
        chars[52] = (char) (chars[43] ^ 115);
        chars[25] = (char) (chars[18] ^ 43);
        chars[11] = (char) (chars[25] ^ 33);
        chars[12] = (char) (chars[50] ^ 15);
        chars[41] = (char) (chars[5] ^ 11);
        chars[1] = (char) (chars[0] ^ 11);
        chars[28] = (char) (chars[2] ^ 37);
        chars[23] = (char) (chars[29] ^ 34);
        chars[51] = (char) (chars[38] ^ 48);
        chars[16] = (char) (chars[2] ^ 5);
        chars[7] = (char) (chars[0] ^ 58);
        chars[47] = (char) (chars[23] ^ 84);
        chars[19] = (char) (chars[32] ^ 8);
        chars[3] = (char) (chars[41] ^ 62);
        chars[45] = (char) (chars[43] ^ 1);
        chars[9] = (char) (chars[3] ^ 10);
        chars[14] = (char) (chars[5] ^ 53);
        chars[36] = (char) (chars[22] ^ 47);
        chars[27] = (char) (chars[45] ^ 27);
        chars[10] = (char) (chars[29] ^ 11);
        chars[46] = (char) (chars[7] ^ 77);
        chars[37] = (char) (chars[46] ^ 121);
        chars[17] = (char) (chars[11] ^ 25);
        chars[24] = (char) (chars[46] ^ 12);
        chars[49] = (char) (chars[52] ^ 85);
        chars[13] = (char) (chars[6] ^ 60);
        chars[35] = (char) (chars[1] ^ 15);
        chars[40] = (char) (chars[45] ^ 0);
        chars[30] = (char) (chars[12] ^ 43);
        chars[4] = (char) (chars[13] ^ 55);
        chars[42] = (char) (chars[36] ^ 8);
        chars[33] = (char) (chars[47] ^ 115);
        chars[21] = (char) (chars[25] ^ 43);
        chars[26] = (char) (chars[18] ^ 36);
        chars[31] = (char) (chars[45] ^ 16);
        chars[15] = (char) (chars[32] ^ 57);
        chars[39] = (char) (chars[12] ^ 39);
        return chars;
    }

    /**
     * Four slots, all derived directly from slot 2.
     */
    private static char[] decodeXorChars4(int key) {
        char[] chars = new char[4];
        chars[2] = (char) (43226 ^ key);
        chars[0] = (char) (chars[2] ^ 6);
        chars[1] = (char) (chars[2] ^ 21);
        chars[3] = (char) (chars[2] ^ 85);
        return chars;
    }

    /**
     * Forty-seven slots seeded at slot 28; every step is one XOR with a constant below 128 from an
     * earlier slot.
     */
    private static char[] decodeXorChars47(int key) {
        char[] chars = new char[47];
        chars[28] = (char) (38173 ^ key);
        chars[40] = (char) (chars[28] ^ 107);
        chars[5] = (char) (chars[28] ^ 46);
        chars[4] = (char) (chars[28] ^ 51);
        chars[36] = (char) (chars[5] ^ 45);
        chars[20] = (char) (chars[28] ^ 24);
        chars[8] = (char) (chars[5] ^ 44);
        chars[32] = (char) (chars[20] ^ 12);
        chars[13] = (char) (chars[40] ^ 12);
        chars[44] = (char) (chars[36] ^ 37);
        chars[6] = (char) (chars[28] ^ 49);
        chars[12] = (char) (chars[6] ^ 2);
        chars[37] = (char) (chars[28] ^ 6);
        chars[34] = (char) (chars[44] ^ 52);
        chars[43] = (char) (chars[32] ^ 59);
        chars[0] = (char) (chars[34] ^ 58);
        chars[10] = (char) (chars[4] ^ 17);
        chars[7] = (char) (chars[5] ^ 12);
        chars[3] = (char) (chars[12] ^ 21);
        chars[35] = (char) (chars[13] ^ 112);
        chars[42] = (char) (chars[20] ^ 40);
        chars[22] = (char) (chars[43] ^ 59);
        chars[46] = (char) (chars[0] ^ 82);
        chars[23] = (char) (chars[37] ^ 6);
        chars[31] = (char) (chars[46] ^ 110);
        chars[17] = (char) (chars[6] ^ 63);
        chars[19] = (char) (chars[0] ^ 42);
        chars[1] = (char) (chars[19] ^ 43);
        chars[38] = (char) (chars[23] ^ 19);
        chars[39] = (char) (chars[36] ^ 1);
        chars[27] = (char) (chars[31] ^ 28);
        chars[26] = (char) (chars[43] ^ 58);
        chars[11] = (char) (chars[36] ^ 42);
        chars[21] = (char) (chars[20] ^ 18);
        chars[2] = (char) (chars[39] ^ 11);
        chars[41] = (char) (chars[6] ^ 86);
        chars[25] = (char) (chars[43] ^ 56);
        chars[16] = (char) (chars[19] ^ 17);
        chars[9] = (char) (chars[11] ^ 24);
        chars[14] = (char) (chars[42] ^ 57);
        chars[29] = (char) (chars[25] ^ 2);
        chars[45] = (char) (chars[31] ^ 39);
        chars[33] = (char) (chars[14] ^ 17);
        chars[30] = (char) (chars[28] ^ 2);
        chars[15] = (char) (chars[46] ^ 124);
        chars[24] = (char) (chars[27] ^ 16);
        chars[18] = (char) (chars[6] ^ 32);
        return chars;
    }

    /**
     * Seven slots seeded at slot 4 with a positive constant wider than 15 bits; the char cast
     * keeps all 16 bits of it.
     */
    private static char[] decodeXorChars7(int key) {
        char[] chars = new char[7];
        chars[4] = (char) (47929 ^ key);
        chars[1] = (char) (chars[4] ^ 71);
        chars[3] = (char) (chars[4] ^ 21);
        chars[2] = (char) (chars[3] ^ 19);
        chars[6] = (char) (chars[1] ^ 29);
        chars[0] = (char) (chars[4] ^ 75);
        chars[5] = (char) (chars[2] ^ 83);
        return chars;
    }

    /**
     * Seventeen slots from slot 6. Slots 9 and 8, 11 and 6, and 7 and 12 are copies through an XOR
     * with 0.
     */
    private static char[] decodeXorChars17(int key) {
        char[] chars = new char[17];
        chars[6] = (char) (51617 ^ key);
        chars[4] = (char) (chars[6] ^ 12);
        chars[11] = (char) (chars[6] ^ 0);
        chars[15] = (char) (chars[6] ^ 13);
        chars[1] = (char) (chars[6] ^ 25);
        chars[14] = (char) (chars[1] ^ 7);
        chars[0] = (char) (chars[1] ^ 11);
        chars[2] = (char) (chars[0] ^ 18);
        chars[8] = (char) (chars[4] ^ 22);
        chars[16] = (char) (chars[6] ^ 11);
        chars[9] = (char) (chars[8] ^ 0);
        chars[3] = (char) (chars[2] ^ 18);
        chars[10] = (char) (chars[3] ^ 6);
        chars[12] = (char) (chars[10] ^ 24);
        chars[13] = (char) (chars[3] ^ 25);
        chars[5] = (char) (chars[1] ^ 1);
        chars[7] = (char) (chars[12] ^ 0);
        return chars;
    }

    /**
     * Both single-char helpers XOR the key with a fixed constant and return a one-element array.
     */
    private static char[] decodeXorChar(int key) {
        return new char[]{(char) (30567 ^ key)};
    }

    private static char[] decodeXorCharAlt(int key) {
        return new char[]{(char) (12493 ^ key)};
    }

    /**
     * Five slots, seeded at slot 3.
     */
    private static char[] decodeXorChars5(int key) {
        char[] chars = new char[5];
        chars[3] = (char) (3294 ^ key);
        chars[4] = (char) (chars[3] ^ 19);
        chars[2] = (char) (chars[3] ^ 6);
        chars[0] = (char) (chars[2] ^ 17);
        chars[1] = (char) (chars[3] ^ 10);
        return chars;
    }

    /**
     * Forty-eight slots seeded at slot 18. Slots 4 and 12 are both slot 18 XOR 39, so they always
     * hold the same char.
     */
    private static char[] decodeXorChars48(int key) {
        char[] chars = new char[48];
        chars[18] = (char) (6753 ^ key);
        chars[4] = (char) (chars[18] ^ 39);
        chars[44] = (char) (chars[18] ^ 59);
        chars[22] = (char) (chars[18] ^ 6);
        chars[12] = (char) (chars[18] ^ 39);
        chars[9] = (char) (chars[18] ^ 37);
        chars[27] = (char) (chars[44] ^ 42);
        chars[42] = (char) (chars[44] ^ 72);
        chars[35] = (char) (chars[42] ^ 116);
        chars[25] = (char) (chars[35] ^ 29);
        chars[39] = (char) (chars[4] ^ 53);
        chars[17] = (char) (chars[18] ^ 30);
        chars[5] = (char) (chars[35] ^ 61);
        chars[14] = (char) (chars[39] ^ 12);
        chars[38] = (char) (chars[5] ^ 44);
        chars[19] = (char) (chars[35] ^ 19);
        chars[43] = (char) (chars[38] ^ 50);
        chars[29] = (char) (chars[18] ^ 28);
        chars[2] = (char) (chars[35] ^ 26);
        chars[36] = (char) (chars[43] ^ 63);
        chars[28] = (char) (chars[29] ^ 0);
        chars[7] = (char) (chars[2] ^ 43);
        chars[24] = (char) (chars[35] ^ 0);
        chars[45] = (char) (chars[29] ^ 46);
        chars[20] = (char) (chars[27] ^ 29);
        chars[47] = (char) (chars[20] ^ 98);
        chars[6] = (char) (chars[20] ^ 41);
        chars[46] = (char) (chars[28] ^ 59);
        chars[11] = (char) (chars[17] ^ 35);
        chars[26] = (char) (chars[45] ^ 62);
        chars[0] = (char) (chars[38] ^ 42);
        chars[31] = (char) (chars[35] ^ 0);
        chars[8] = (char) (chars[42] ^ 101);
        chars[1] = (char) (chars[38] ^ 43);
        chars[23] = (char) (chars[12] ^ 56);
        chars[33] = (char) (chars[43] ^ 37);
        chars[13] = (char) (chars[4] ^ 84);
        chars[37] = (char) (chars[26] ^ 13);
        chars[40] = (char) (chars[35] ^ 16);
        chars[16] = (char) (chars[18] ^ 12);
        chars[32] = (char) (chars[1] ^ 43);
        chars[34] = (char) (chars[29] ^ 16);
        chars[41] = (char) (chars[38] ^ 105);
        chars[30] = (char) (chars[43] ^ 36);
        chars[21] = (char) (chars[5] ^ 36);
        chars[3] = (char) (chars[42] ^ 65);
        chars[15] = (char) (chars[24] ^ 18);
        chars[10] = (char) (chars[20] ^ 58);
        return chars;
    }

    /**
     * Eight slots seeded at slot 0, with the rest one or two XOR steps from it.
     */
    private static char[] decodeXorChars8A(int key) {
        char[] chars = new char[8];
        chars[0] = (char) (59171 ^ key);
        chars[7] = (char) (chars[0] ^ 17);
        chars[3] = (char) (chars[7] ^ 69);
        chars[1] = (char) (chars[7] ^ 29);
        chars[2] = (char) (chars[7] ^ 88);
        chars[5] = (char) (chars[0] ^ 94);
        chars[6] = (char) (chars[7] ^ 92);
        chars[4] = (char) (chars[0] ^ 88);
        return chars;
    }

    /**
     * Sixty-three slots seeded at slot 46. Slots 49 and 30 both copy it through an XOR with 0.
     */
    private static char[] decodeXorChars63(int key) {
        char[] chars = new char[63];
        chars[46] = (char) (8166 ^ key);
        chars[49] = (char) (chars[46] ^ 0);
        chars[33] = (char) (chars[49] ^ 22);
        chars[58] = (char) (chars[49] ^ 50);
        chars[62] = (char) (chars[49] ^ 120);
        chars[16] = (char) (chars[49] ^ 44);
        chars[43] = (char) (chars[58] ^ 37);
        chars[60] = (char) (chars[49] ^ 36);
        chars[11] = (char) (chars[43] ^ 61);
        chars[26] = (char) (chars[11] ^ 46);
        chars[44] = (char) (chars[16] ^ 40);
        chars[23] = (char) (chars[33] ^ 39);
        chars[36] = (char) (chars[58] ^ 49);
        chars[20] = (char) (chars[36] ^ 48);
        chars[30] = (char) (chars[46] ^ 0);
        chars[13] = (char) (chars[23] ^ 58);
        chars[0] = (char) (chars[23] ^ 47);
        chars[12] = (char) (chars[49] ^ 43);
        chars[15] = (char) (chars[49] ^ 49);
        chars[7] = (char) (chars[15] ^ 21);
        chars[10] = (char) (chars[36] ^ 27);
        chars[14] = (char) (chars[46] ^ 36);
        chars[5] = (char) (chars[33] ^ 7);
        chars[47] = (char) (chars[15] ^ 43);
        chars[25] = (char) (chars[11] ^ 33);
        chars[53] = (char) (chars[7] ^ 51);
        chars[2] = (char) (chars[43] ^ 62);
        chars[39] = (char) (chars[7] ^ 50);
        chars[31] = (char) (chars[60] ^ 62);
        chars[57] = (char) (chars[16] ^ 73);
        chars[29] = (char) (chars[47] ^ 9);
        chars[1] = (char) (chars[0] ^ 11);
        chars[8] = (char) (chars[36] ^ 37);
        chars[41] = (char) (chars[25] ^ 17);
        chars[18] = (char) (chars[44] ^ 36);
        chars[56] = (char) (chars[41] ^ 115);
        chars[35] = (char) (chars[58] ^ 40);
        chars[28] = (char) (chars[60] ^ 40);
        chars[17] = (char) (chars[5] ^ 34);
        chars[32] = (char) (chars[46] ^ 8);
        chars[34] = (char) (chars[5] ^ 19);
        chars[45] = (char) (chars[8] ^ 46);
        chars[52] = (char) (chars[45] ^ 8);
        chars[21] = (char) (chars[13] ^ 43);
        chars[51] = (char) (chars[8] ^ 39);
        chars[4] = (char) (chars[56] ^ 85);
        chars[50] = (char) (chars[28] ^ 7);
        chars[40] = (char) (chars[62] ^ 105);
        chars[59] = (char) (chars[45] ^ 37);
        chars[3] = (char) (chars[50] ^ 47);
        chars[6] = (char) (chars[34] ^ 53);
        chars[61] = (char) (chars[26] ^ 53);
        chars[38] = (char) (chars[59] ^ 58);
        chars[9] = (char) (chars[43] ^ 57);
        chars[22] = (char) (chars[26] ^ 47);
        chars[48] = (char) (chars[28] ^ 27);
        chars[27] = (char) (chars[8] ^ 55);
        chars[42] = (char) (chars[44] ^ 7);
        chars[19] = (char) (chars[26] ^ 4);
        chars[37] = (char) (chars[56] ^ 101);
        chars[24] = (char) (chars[40] ^ 116);
        chars[54] = (char) (chars[20] ^ 51);
        chars[55] = (char) (chars[44] ^ 5);
        return chars;
    }

    /**
     * Eight slots seeded at slot 2; slot 1 copies slot 3.
     */
    private static char[] decodeXorChars8B(int key) {
        char[] chars = new char[8];
        chars[2] = (char) (62603 ^ key);
        chars[3] = (char) (chars[2] ^ 21);
        chars[1] = (char) (chars[3] ^ 0);
        chars[7] = (char) (chars[3] ^ 27);
        chars[4] = (char) (chars[7] ^ 38);
        chars[0] = (char) (chars[1] ^ 7);
        chars[6] = (char) (chars[4] ^ 47);
        chars[5] = (char) (chars[3] ^ 26);
        return chars;
    }

    /**
     * Six slots seeded at slot 5; slot 2 copies slot 4.
     */
    private static char[] decodeXorChars6(int key) {
        char[] chars = new char[6];
        chars[5] = (char) (14477 ^ key);
        chars[4] = (char) (chars[5] ^ 20);
        chars[2] = (char) (chars[4] ^ 0);
        chars[1] = (char) (chars[5] ^ 19);
        chars[0] = (char) (chars[5] ^ 21);
        chars[3] = (char) (chars[1] ^ 57);
        return chars;
    }

    // Each helper below rebuilds a masked char array from the given key by chained XORs.
    private static char[] unmask8175(int localInt) {
        // Forty-three slots keyed through 0xFFFF8175. That mask is a negative int, so only its low
        // 16 bits count after the cast.
        char[] localArrayOfChar =
                new char[43];
        localArrayOfChar[20] = ((char) (localInt ^ 0xFFFF8175));
        localArrayOfChar[9] = ((char) (localArrayOfChar[20] ^ 0x3F));
        localArrayOfChar[42] = ((char) (localArrayOfChar[20] ^ 0x74));
        localArrayOfChar[28] = ((char) (localArrayOfChar[20] ^ 0x3D));
        localArrayOfChar[32] = ((char) (localArrayOfChar[9] ^ 0x2));
        localArrayOfChar[1] = ((char) (localArrayOfChar[9] ^ 0x18));
        localArrayOfChar[6] = ((char) (localArrayOfChar[42] ^ 0x4B));
        localArrayOfChar[12] = ((char) (localArrayOfChar[9] ^ 0x2));
        localArrayOfChar[27] = ((char) (localArrayOfChar[28] ^ 0x4));
        localArrayOfChar[39] = ((char) (localArrayOfChar[20] ^ 0x21));
        localArrayOfChar[30] = ((char) (localArrayOfChar[42] ^ 0x4F));
        localArrayOfChar[26] = ((char) (localArrayOfChar[9] ^ 0x13));
        localArrayOfChar[31] = ((char) (localArrayOfChar[9] ^ 0x4B));
        localArrayOfChar[8] = ((char) (localArrayOfChar[26] ^ 0x20));
        localArrayOfChar[29] = ((char) (localArrayOfChar[20] ^ 0x26));
        localArrayOfChar[7] = ((char) (localArrayOfChar[27] ^ 0x15));
        localArrayOfChar[35] = ((char) (localArrayOfChar[6] ^ 0x13));
        localArrayOfChar[34] = ((char) (localArrayOfChar[26] ^ 0x10));
        localArrayOfChar[41] = ((char) (localArrayOfChar[35] ^ 0x11));
        localArrayOfChar[19] = ((char) (localArrayOfChar[12] ^ 0x0));
        localArrayOfChar[2] = ((char) (localArrayOfChar[35] ^ 0x2B));
        localArrayOfChar[10] = ((char) (localArrayOfChar[29] ^ 0xA));
        localArrayOfChar[25] = ((char) (localArrayOfChar[42] ^ 0x5E));
        localArrayOfChar[24] = ((char) (localArrayOfChar[30] ^ 0x0));
        localArrayOfChar[16] = ((char) (localArrayOfChar[20] ^ 0x3F));
        localArrayOfChar[5] = ((char) (localArrayOfChar[35] ^ 0xC));
        localArrayOfChar[33] = ((char) (localArrayOfChar[41] ^ 0x6));
        localArrayOfChar[23] = ((char) (localArrayOfChar[42] ^ 0x58));
        localArrayOfChar[22] = ((char) (localArrayOfChar[27] ^ 0x4));
        localArrayOfChar[18] = ((char) (localArrayOfChar[42] ^ 0x53));
        localArrayOfChar[0] = ((char) (localArrayOfChar[9] ^ 0x19));
        localArrayOfChar[37] = ((char) (localArrayOfChar[30] ^ 0x52));
        localArrayOfChar[17] = ((char) (localArrayOfChar[7] ^ 0x0));
        localArrayOfChar[11] = ((char) (localArrayOfChar[12] ^ 0x1A));
        localArrayOfChar[40] = ((char) (localArrayOfChar[17] ^ 0x4));
        localArrayOfChar[36] = ((char) (localArrayOfChar[24] ^ 0x5E));
        localArrayOfChar[15] = ((char) (localArrayOfChar[16] ^ 0x13));
        localArrayOfChar[13] = ((char) (localArrayOfChar[42] ^ 0x11));
        localArrayOfChar[38] = ((char) (localArrayOfChar[9] ^ 0x1));
        localArrayOfChar[4] = ((char) (localArrayOfChar[28] ^ 0x0));
        localArrayOfChar[21] = ((char) (localArrayOfChar[1] ^ 0x0));
        localArrayOfChar[3] = ((char) (localArrayOfChar[34] ^ 0x14));
        localArrayOfChar[14] = ((char) (localArrayOfChar[38] ^ 0x57));
        return localArrayOfChar;
    }

    /**
     * Four slots seeded at slot 3 and derived from it.
     */
    private static char[] unmaskCaed(int localInt) {
        char[] localArrayOfChar = new char[4];
        localArrayOfChar[3] = ((char) (localInt ^ 0xFFFFCAED));
        localArrayOfChar[2] = ((char) (localArrayOfChar[3] ^ 0x56));
        localArrayOfChar[0] = ((char) (localArrayOfChar[2] ^ 0x6));
        localArrayOfChar[1] = ((char) (localArrayOfChar[3] ^ 0x43));
        return localArrayOfChar;
    }

    /**
     * Forty-four slots seeded at slot 24. A few steps use masks above 0xFF, so those slots differ
     * from the rest in their high byte as well.
     */
    private static char[] unmask6982(int localInt) {
        char[] localArrayOfChar =
                new char[44];
        localArrayOfChar[24] = ((char) (localInt ^ 0x6982));
        localArrayOfChar[27] = ((char) (localArrayOfChar[24] ^ 0x1E));
        localArrayOfChar[19] = ((char) (localArrayOfChar[24] ^ 0x18));
        localArrayOfChar[17] = ((char) (localArrayOfChar[27] ^ 0xC));
        localArrayOfChar[8] = ((char) (localArrayOfChar[27] ^ 0x4));
        localArrayOfChar[21] = ((char) (localArrayOfChar[17] ^ 0x1E));
        localArrayOfChar[5] = ((char) (localArrayOfChar[24] ^ 0x36));
        localArrayOfChar[12] = ((char) (localArrayOfChar[27] ^ 0x35));
        localArrayOfChar[2] = ((char) (localArrayOfChar[21] ^ 0x1D));
        localArrayOfChar[4] = ((char) (localArrayOfChar[27] ^ 0x35));
        localArrayOfChar[43] = ((char) (localArrayOfChar[21] ^ 0x69));
        localArrayOfChar[11] = ((char) (localArrayOfChar[27] ^ 0x2F));
        localArrayOfChar[9] = ((char) (localArrayOfChar[5] ^ 0x1F));
        localArrayOfChar[33] = ((char) (localArrayOfChar[17] ^ 0x19));
        localArrayOfChar[38] = ((char) (localArrayOfChar[5] ^ 0x6CBC));
        localArrayOfChar[32] = ((char) (localArrayOfChar[17] ^ 0xC));
        localArrayOfChar[20] = ((char) (localArrayOfChar[5] ^ 0x36));
        localArrayOfChar[29] = ((char) (localArrayOfChar[33] ^ 0x11));
        localArrayOfChar[16] = ((char) (localArrayOfChar[4] ^ 0x2B));
        localArrayOfChar[41] = ((char) (localArrayOfChar[19] ^ 0xE));
        localArrayOfChar[3] = ((char) (localArrayOfChar[32] ^ 0x20));
        localArrayOfChar[15] = ((char) (localArrayOfChar[24] ^ 0x19));
        localArrayOfChar[40] = ((char) (localArrayOfChar[32] ^ 0x4));
        localArrayOfChar[26] = ((char) (localArrayOfChar[40] ^ 0x17));
        localArrayOfChar[6] = ((char) (localArrayOfChar[17] ^ 0x3B));
        localArrayOfChar[35] = ((char) (localArrayOfChar[2] ^ 0x62));
        localArrayOfChar[22] = ((char) (localArrayOfChar[15] ^ 0x3));
        localArrayOfChar[14] = ((char) (localArrayOfChar[16] ^ 0x12));
        localArrayOfChar[30] = ((char) (localArrayOfChar[29] ^ 0x1A));
        localArrayOfChar[31] = ((char) (localArrayOfChar[35] ^ 0x68));
        localArrayOfChar[34] = ((char) (localArrayOfChar[35] ^ 0x6D));
        localArrayOfChar[1] = ((char) (localArrayOfChar[33] ^ 0x3A));
        localArrayOfChar[42] = ((char) (localArrayOfChar[11] ^ 0x5E49));
        localArrayOfChar[0] = ((char) (localArrayOfChar[22] ^ 0x2A));
        localArrayOfChar[7] = ((char) (localArrayOfChar[34] ^ 0x24));
        localArrayOfChar[18] = ((char) (localArrayOfChar[38] ^ 0x6C86));
        localArrayOfChar[36] = ((char) (localArrayOfChar[16] ^ 0x7F));
        localArrayOfChar[23] = ((char) (localArrayOfChar[31] ^ 0xD));
        localArrayOfChar[25] = ((char) (localArrayOfChar[4] ^ 0x32));
        localArrayOfChar[28] = ((char) (localArrayOfChar[20] ^ 0x12));
        localArrayOfChar[39] = ((char) (localArrayOfChar[22] ^ 0x16));
        localArrayOfChar[13] = ((char) (localArrayOfChar[25] ^ 0x66));
        localArrayOfChar[10] = ((char) (localArrayOfChar[5] ^ 0xC));
        // The mask here is a negative int; after the cast only its low 16 bits affect slot 37.
        localArrayOfChar[37] = ((char) (localArrayOfChar[30] ^ 0xFFFF9701));
        return localArrayOfChar;
    }

    /**
     * Fifty-three slots seeded at slot 35; slot 31 is slot 40 XOR 0x10, which itself is slot 35
     * XOR 0x10, so slot 31 equals slot 35.
     */
    private static char[] unmaskEca5(int localInt) {
        char[] localArrayOfChar = new char[53];
        localArrayOfChar[35] = ((char) (localInt ^ 0xFFFFECA5));
        localArrayOfChar[2] = ((char) (localArrayOfChar[35] ^ 0x33));
        localArrayOfChar[3] = ((char) (localArrayOfChar[35] ^ 0x3E));
        localArrayOfChar[40] = ((char) (localArrayOfChar[35] ^ 0x10));
        localArrayOfChar[15] = ((char) (localArrayOfChar[35] ^ 0x2B));
        localArrayOfChar[16] = ((char) (localArrayOfChar[2] ^ 0x5));
        localArrayOfChar[43] = ((char) (localArrayOfChar[40] ^ 0x1));
        localArrayOfChar[23] = ((char) (localArrayOfChar[16] ^ 0x1D));
        localArrayOfChar[50] = ((char) (localArrayOfChar[2] ^ 0xD));
        localArrayOfChar[6] = ((char) (localArrayOfChar[15] ^ 0x6));
        localArrayOfChar[30] = ((char) (localArrayOfChar[3] ^ 0x24));
        localArrayOfChar[31] = ((char) (localArrayOfChar[40] ^ 0x10));
        localArrayOfChar[19] = ((char) (localArrayOfChar[31] ^ 0x1A));
        localArrayOfChar[46] = ((char) (localArrayOfChar[23] ^ 0x58));
        localArrayOfChar[7] = ((char) (localArrayOfChar[30] ^ 0x24));
        localArrayOfChar[44] = ((char) (localArrayOfChar[30] ^ 0x3));
        localArrayOfChar[10] = ((char) (localArrayOfChar[40] ^ 0x12));
        localArrayOfChar[28] = ((char) (localArrayOfChar[7] ^ 0x28));
        localArrayOfChar[18] = ((char) (localArrayOfChar[7] ^ 0x4));
        localArrayOfChar[27] = ((char) (localArrayOfChar[6] ^ 0x26));
        localArrayOfChar[32] = ((char) (localArrayOfChar[6] ^ 0x3F));
        localArrayOfChar[17] = ((char) (localArrayOfChar[15] ^ 0x2));
        localArrayOfChar[39] = ((char) (localArrayOfChar[35] ^ 0x1A));
        localArrayOfChar[20] = ((char) (localArrayOfChar[16] ^ 0x1F));
        localArrayOfChar[4] = ((char) (localArrayOfChar[40] ^ 0x36));
        localArrayOfChar[21] = ((char) (localArrayOfChar[20] ^ 0x13));
        localArrayOfChar[24] = ((char) (localArrayOfChar[35] ^ 0x7F));
        localArrayOfChar[12] = ((char) (localArrayOfChar[43] ^ 0x20));
        localArrayOfChar[49] = ((char) (localArrayOfChar[16] ^ 0x1));
        localArrayOfChar[0] = ((char) (localArrayOfChar[15] ^ 0x2F));
        localArrayOfChar[52] = ((char) (localArrayOfChar[49] ^ 0x55));
        localArrayOfChar[26] = ((char) (localArrayOfChar[18] ^ 0x24));
        localArrayOfChar[29] = ((char) (localArrayOfChar[10] ^ 0xB));
        localArrayOfChar[34] = ((char) (localArrayOfChar[50] ^ 0x26));
        localArrayOfChar[1] = ((char) (localArrayOfChar[3] ^ 0x31));
        localArrayOfChar[37] = ((char) (localArrayOfChar[7] ^ 0x28));
        localArrayOfChar[14] = ((char) (localArrayOfChar[31] ^ 0x3E));
        localArrayOfChar[36] = ((char) (localArrayOfChar[46] ^ 0x7A));
        localArrayOfChar[33] = ((char) (localArrayOfChar[27] ^ 0x7));
        localArrayOfChar[8] = ((char) (localArrayOfChar[29] ^ 0x35));
        localArrayOfChar[45] = ((char) (localArrayOfChar[6] ^ 0x3D));
        localArrayOfChar[5] = ((char) (localArrayOfChar[26] ^ 0x15));
        localArrayOfChar[11] = ((char) (localArrayOfChar[33] ^ 0x3C));
        localArrayOfChar[9] = ((char) (localArrayOfChar[15] ^ 0x1F));
        localArrayOfChar[41] = ((char) (localArrayOfChar[0] ^ 0x4));
        localArrayOfChar[13] = ((char) (localArrayOfChar[8] ^ 0x2D));
        localArrayOfChar[38] = ((char) (localArrayOfChar[33] ^ 0x17));
        localArrayOfChar[47] = ((char) (localArrayOfChar[1] ^ 0x70));
        localArrayOfChar[42] = ((char) (localArrayOfChar[49] ^ 0x21));
        localArrayOfChar[51] = ((char) (localArrayOfChar[52] ^ 0x49));
        localArrayOfChar[22] = ((char) (localArrayOfChar[21] ^ 0xB));
        localArrayOfChar[48] = ((char) (localArrayOfChar[13] ^ 0x39));
        localArrayOfChar[25] = ((char) (localArrayOfChar[32] ^ 0x3));
        return localArrayOfChar;
    }

    /**
     * Forty-four slots seeded at slot 7; slots 30 and 17 are equal because of an XOR with 0.
     */
    private static char[] unmask1810(int paramInt) {
        char[] localArrayOfChar = new char[44];
        localArrayOfChar[7] = ((char) (paramInt ^ 0x1810));
        localArrayOfChar[17] = ((char) (localArrayOfChar[7] ^ 0x28));
        localArrayOfChar[33] = ((char) (localArrayOfChar[17] ^ 0x1E));
        localArrayOfChar[5] = ((char) (localArrayOfChar[17] ^ 0x24));
        localArrayOfChar[30] = ((char) (localArrayOfChar[17] ^ 0x0));
        localArrayOfChar[9] = ((char) (localArrayOfChar[33] ^ 0x25));
        localArrayOfChar[18] = ((char) (localArrayOfChar[7] ^ 0x36));
        localArrayOfChar[2] = ((char) (localArrayOfChar[7] ^ 0x2B));
        localArrayOfChar[10] = ((char) (localArrayOfChar[33] ^ 0x36));
        localArrayOfChar[28] = ((char) (localArrayOfChar[33] ^ 0x1F));
        localArrayOfChar[32] = ((char) (localArrayOfChar[17] ^ 0x1E));
        localArrayOfChar[15] = ((char) (localArrayOfChar[33] ^ 0x15));
        localArrayOfChar[13] = ((char) (localArrayOfChar[5] ^ 0x49));
        localArrayOfChar[19] = ((char) (localArrayOfChar[28] ^ 0xB));
        localArrayOfChar[26] = ((char) (localArrayOfChar[33] ^ 0x6));
        localArrayOfChar[38] = ((char) (localArrayOfChar[19] ^ 0x67));
        localArrayOfChar[20] = ((char) (localArrayOfChar[17] ^ 0x12));
        localArrayOfChar[35] = ((char) (localArrayOfChar[2] ^ 0x9));
        localArrayOfChar[27] = ((char) (localArrayOfChar[18] ^ 0x1F));
        localArrayOfChar[31] = ((char) (localArrayOfChar[18] ^ 0x16));
        localArrayOfChar[6] = ((char) (localArrayOfChar[10] ^ 0x13));
        localArrayOfChar[36] = ((char) (localArrayOfChar[28] ^ 0x9));
        localArrayOfChar[22] = ((char) (localArrayOfChar[17] ^ 0x19));
        localArrayOfChar[37] = ((char) (localArrayOfChar[35] ^ 0x6B));
        localArrayOfChar[21] = ((char) (localArrayOfChar[15] ^ 0x14));
        localArrayOfChar[34] = ((char) (localArrayOfChar[19] ^ 0x6));
        localArrayOfChar[42] = ((char) (localArrayOfChar[13] ^ 0x54));
        localArrayOfChar[11] = ((char) (localArrayOfChar[17] ^ 0x23));
        localArrayOfChar[40] = ((char) (localArrayOfChar[35] ^ 0x2F));
        localArrayOfChar[8] = ((char) (localArrayOfChar[30] ^ 0x8));
        localArrayOfChar[1] = ((char) (localArrayOfChar[27] ^ 0x22));
        localArrayOfChar[3] = ((char) (localArrayOfChar[37] ^ 0x4D));
        localArrayOfChar[25] = ((char) (localArrayOfChar[11] ^ 0x3E));
        localArrayOfChar[4] = ((char) (localArrayOfChar[25] ^ 0x24));
        localArrayOfChar[39] = ((char) (localArrayOfChar[33] ^ 0x24));
        localArrayOfChar[29] = ((char) (localArrayOfChar[33] ^ 0xC));
        localArrayOfChar[23] = ((char) (localArrayOfChar[37] ^ 0x7F));
        localArrayOfChar[41] = ((char) (localArrayOfChar[39] ^ 0x16));
        localArrayOfChar[12] = ((char) (localArrayOfChar[25] ^ 0x24));
        localArrayOfChar[0] = ((char) (localArrayOfChar[21] ^ 0x3D));
        localArrayOfChar[14] = ((char) (localArrayOfChar[3] ^ 0x2C));
        localArrayOfChar[24] = ((char) (localArrayOfChar[2] ^ 0x11));
        localArrayOfChar[43] = ((char) (localArrayOfChar[1] ^ 0x53));
        localArrayOfChar[16] = ((char) (localArrayOfChar[36] ^ 0x1A));
        return localArrayOfChar;
    }

    /**
     * Forty-eight slots seeded at slot 10; slots 12 and 46, 8 and 36, and 16 and 26 are pairs
     * copied through an XOR with 0.
     */
    private static char[] unmaskFbfe(int paramInt) {
        char[] localArrayOfChar = new char[48];

        localArrayOfChar[10] = ((char) (paramInt ^ 0xFFFFFBFE));
        localArrayOfChar[9] = ((char) (localArrayOfChar[10] ^ 0x13));
        localArrayOfChar[19] = ((char) (localArrayOfChar[10] ^ 0x22));
        localArrayOfChar[31] = ((char) (localArrayOfChar[9] ^ 0x33));
        localArrayOfChar[20] = ((char) (localArrayOfChar[9] ^ 0x29));
        localArrayOfChar[1] = ((char) (localArrayOfChar[19] ^ 0x29));
        localArrayOfChar[26] = ((char) (localArrayOfChar[10] ^ 0x3A));
        localArrayOfChar[3] = ((char) (localArrayOfChar[9] ^ 0x17));
        localArrayOfChar[45] = ((char) (localArrayOfChar[26] ^ 0x3E));
        localArrayOfChar[33] = ((char) (localArrayOfChar[3] ^ 0x33));
        localArrayOfChar[46] = ((char) (localArrayOfChar[45] ^ 0x15));
        localArrayOfChar[11] = ((char) (localArrayOfChar[33] ^ 0x3C));
        localArrayOfChar[12] = ((char) (localArrayOfChar[46] ^ 0x0));
        localArrayOfChar[5] = ((char) (localArrayOfChar[12] ^ 0x1D));
        localArrayOfChar[0] = ((char) (localArrayOfChar[26] ^ 0x30));
        localArrayOfChar[38] = ((char) (localArrayOfChar[19] ^ 0x11));
        localArrayOfChar[36] = ((char) (localArrayOfChar[5] ^ 0x2C));
        localArrayOfChar[35] = ((char) (localArrayOfChar[20] ^ 0x1C));
        localArrayOfChar[8] = ((char) (localArrayOfChar[36] ^ 0x0));
        localArrayOfChar[47] = ((char) (localArrayOfChar[10] ^ 0x58));
        localArrayOfChar[18] = ((char) (localArrayOfChar[33] ^ 0x1));
        localArrayOfChar[32] = ((char) (localArrayOfChar[9] ^ 0x29));
        localArrayOfChar[4] = ((char) (localArrayOfChar[38] ^ 0x22));
        localArrayOfChar[27] = ((char) (localArrayOfChar[11] ^ 0x28));
        localArrayOfChar[28] = ((char) (localArrayOfChar[10] ^ 0x37));
        localArrayOfChar[42] = ((char) (localArrayOfChar[47] ^ 0x1D));
        localArrayOfChar[16] = ((char) (localArrayOfChar[26] ^ 0x0));
        localArrayOfChar[44] = ((char) (localArrayOfChar[33] ^ 0x3A));
        localArrayOfChar[37] = ((char) (localArrayOfChar[46] ^ 0x3D));
        localArrayOfChar[34] = ((char) (localArrayOfChar[16] ^ 0x1A));
        localArrayOfChar[22] = ((char) (localArrayOfChar[10] ^ 0x2C));
        localArrayOfChar[21] = ((char) (localArrayOfChar[16] ^ 0x19));
        localArrayOfChar[17] = ((char) (localArrayOfChar[35] ^ 0xE));
        localArrayOfChar[40] = ((char) (localArrayOfChar[12] ^ 0x30));
        localArrayOfChar[41] = ((char) (localArrayOfChar[44] ^ 0x44));
        localArrayOfChar[23] = ((char) (localArrayOfChar[18] ^ 0x1));
        localArrayOfChar[13] = ((char) (localArrayOfChar[5] ^ 0x49));
        localArrayOfChar[24] = ((char) (localArrayOfChar[9] ^ 0x25));
        localArrayOfChar[39] = ((char) (localArrayOfChar[21] ^ 0x3));
        localArrayOfChar[29] = ((char) (localArrayOfChar[35] ^ 0x2));
        localArrayOfChar[14] = ((char) (localArrayOfChar[19] ^ 0xA));
        localArrayOfChar[30] = ((char) (localArrayOfChar[13] ^ 0x6D));
        localArrayOfChar[7] = ((char) (localArrayOfChar[20] ^ 0x3A));
        localArrayOfChar[2] = ((char) (localArrayOfChar[40] ^ 0xA));
        localArrayOfChar[25] = ((char) (localArrayOfChar[5] ^ 0x3D));
        localArrayOfChar[15] = ((char) (localArrayOfChar[4] ^ 0x32));
        localArrayOfChar[6] = ((char) (localArrayOfChar[23] ^ 0x24));
        localArrayOfChar[43] = ((char) (localArrayOfChar[0] ^ 0x18));
        return localArrayOfChar;
    }

    /**
     * Thirty slots seeded at slot 20; slot 10 copies it, and slot 2 copies slot 11.
     */
    private static char[] unmaskCee9(int paramInt) {
        char[] localArrayOfChar = new char[30];
        localArrayOfChar[20] = ((char) (paramInt ^ 0xFFFFCEE9));
        localArrayOfChar[5] = ((char) (localArrayOfChar[20] ^ 0x6));
        localArrayOfChar[11] = ((char) (localArrayOfChar[5] ^ 0x1B));
        localArrayOfChar[10] = ((char) (localArrayOfChar[20] ^ 0x0));
        localArrayOfChar[3] = ((char) (localArrayOfChar[10] ^ 0x25));
        localArrayOfChar[4] = ((char) (localArrayOfChar[3] ^ 0x23));
        localArrayOfChar[9] = ((char) (localArrayOfChar[4] ^ 0x1C));
        localArrayOfChar[13] = ((char) (localArrayOfChar[4] ^ 0x0));
        localArrayOfChar[16] = ((char) (localArrayOfChar[3] ^ 0x6C));
        localArrayOfChar[23] = ((char) (localArrayOfChar[9] ^ 0x1C));
        localArrayOfChar[25] = ((char) (localArrayOfChar[10] ^ 0x20));
        localArrayOfChar[1] = ((char) (localArrayOfChar[3] ^ 0x29));
        localArrayOfChar[21] = ((char) (localArrayOfChar[9] ^ 0x1D));
        localArrayOfChar[26] = ((char) (localArrayOfChar[20] ^ 0x7));
        localArrayOfChar[17] = ((char) (localArrayOfChar[23] ^ 0xD));
        localArrayOfChar[22] = ((char) (localArrayOfChar[26] ^ 0x3E));
        localArrayOfChar[0] = ((char) (localArrayOfChar[23] ^ 0x1C));
        localArrayOfChar[18] = ((char) (localArrayOfChar[9] ^ 0x16));
        localArrayOfChar[8] = ((char) (localArrayOfChar[16] ^ 0x4F));
        localArrayOfChar[6] = ((char) (localArrayOfChar[20] ^ 0x19));
        localArrayOfChar[15] = ((char) (localArrayOfChar[8] ^ 0x43));
        localArrayOfChar[27] = ((char) (localArrayOfChar[18] ^ 0x28));
        localArrayOfChar[14] = ((char) (localArrayOfChar[17] ^ 0xC));
        localArrayOfChar[7] = ((char) (localArrayOfChar[10] ^ 0x39));
        localArrayOfChar[24] = ((char) (localArrayOfChar[26] ^ 0x1D));
        localArrayOfChar[29] = ((char) (localArrayOfChar[27] ^ 0x70));
        localArrayOfChar[12] = ((char) (localArrayOfChar[11] ^ 0x1D));
        localArrayOfChar[2] = ((char) (localArrayOfChar[11] ^ 0x0));
        localArrayOfChar[28] = ((char) (localArrayOfChar[27] ^ 0x3E));
        localArrayOfChar[19] = ((char) (localArrayOfChar[28] ^ 0x14));
        return localArrayOfChar;
    }

    /**
     * Eleven slots seeded at slot 0.
     */
    private static char[] unmask64f1(int paramInt) {
        char[] localArrayOfChar = new char[11];
        localArrayOfChar[0] = ((char) (paramInt ^ 0x64F1));
        localArrayOfChar[10] = ((char) (localArrayOfChar[0] ^ 0x6));
        localArrayOfChar[7] = ((char) (localArrayOfChar[0] ^ 0x1B));
        localArrayOfChar[3] = ((char) (localArrayOfChar[7] ^ 0x1A));
        localArrayOfChar[6] = ((char) (localArrayOfChar[7] ^ 0x1));
        localArrayOfChar[9] = ((char) (localArrayOfChar[7] ^ 0x1C));
        localArrayOfChar[1] = ((char) (localArrayOfChar[10] ^ 0x7));
        localArrayOfChar[2] = ((char) (localArrayOfChar[7] ^ 0x32));
        localArrayOfChar[5] = ((char) (localArrayOfChar[0] ^ 0xD));
        localArrayOfChar[8] = ((char) (localArrayOfChar[6] ^ 0x1B));
        localArrayOfChar[4] = ((char) (localArrayOfChar[7] ^ 0x25));
        return localArrayOfChar;
    }

    /**
     * Twenty-four slots seeded at slot 8; slot 11 copies slot 2, and slots 2 and 6 are both slot
     * 23 XOR 0x62.
     */
    private static char[] unmask7308(int paramInt) {
        char[] localArrayOfChar = new char[24];
        localArrayOfChar[8] = ((char) (paramInt ^ 0x7308));
        localArrayOfChar[23] = ((char) (localArrayOfChar[8] ^ 0x78));
        localArrayOfChar[6] = ((char) (localArrayOfChar[23] ^ 0x62));
        localArrayOfChar[15] = ((char) (localArrayOfChar[8] ^ 0xA));
        localArrayOfChar[9] = ((char) (localArrayOfChar[23] ^ 0x78));
        localArrayOfChar[17] = ((char) (localArrayOfChar[15] ^ 0x63));
        localArrayOfChar[16] = ((char) (localArrayOfChar[23] ^ 0x6F));
        localArrayOfChar[19] = ((char) (localArrayOfChar[8] ^ 0x24));
        localArrayOfChar[3] = ((char) (localArrayOfChar[9] ^ 0x8));
        localArrayOfChar[7] = ((char) (localArrayOfChar[6] ^ 0xC));
        localArrayOfChar[21] = ((char) (localArrayOfChar[6] ^ 0x38));
        localArrayOfChar[2] = ((char) (localArrayOfChar[23] ^ 0x62));
        localArrayOfChar[20] = ((char) (localArrayOfChar[8] ^ 0x37));
        localArrayOfChar[4] = ((char) (localArrayOfChar[2] ^ 0xC));
        localArrayOfChar[14] = ((char) (localArrayOfChar[2] ^ 0xD));
        localArrayOfChar[0] = ((char) (localArrayOfChar[16] ^ 0x1F));
        localArrayOfChar[22] = ((char) (localArrayOfChar[6] ^ 0x6E));
        localArrayOfChar[18] = ((char) (localArrayOfChar[2] ^ 0x7F));
        localArrayOfChar[5] = ((char) (localArrayOfChar[9] ^ 0x2));
        localArrayOfChar[13] = ((char) (localArrayOfChar[17] ^ 0x7E));
        localArrayOfChar[11] = ((char) (localArrayOfChar[2] ^ 0x0));
        localArrayOfChar[10] = ((char) (localArrayOfChar[5] ^ 0xC));
        localArrayOfChar[12] = ((char) (localArrayOfChar[6] ^ 0x1A));
        localArrayOfChar[1] = ((char) (localArrayOfChar[20] ^ 0x34));
        return localArrayOfChar;
    }
	// Each decoder below rebuilds a fixed char table from a single seed value.
	private static char[] decodeChars10(int seed) {
		// The negative seed constant loses its high 16 bits in the cast, as in the helpers above.
		char[] chars = new char[10];
		chars[8] = (char) (0xffffcc3e ^ seed);
		chars[6] = (char) (chars[8] ^ 1);
		chars[7] = (char) (chars[8] ^ 9);
		chars[5] = (char) (chars[6] ^ 0x27);
		chars[3] = (char) (chars[6] ^ 0xb);
		chars[0] = (char) (chars[8] ^ 0x43);
		chars[4] = (char) (chars[0] ^ 0x45);
		chars[9] = (char) (chars[5] ^ 0x74);
		chars[1] = (char) (chars[0] ^ 0xc);
		chars[2] = (char) (chars[5] ^ 0x3a);
		return chars;
	}

	/**
	 * Six slots chained from slot 2.
	 */
	private static char[] decodeChars6(int seed) {
		char[] chars = new char[6];
		chars[2] = (char) (0xffffd2c1 ^ seed);
		chars[0] = (char) (chars[2] ^ 0x5c);
		chars[5] = (char) (chars[0] ^ 0x11);
		chars[1] = (char) (chars[5] ^ 0x1d);
		chars[3] = (char) (chars[5] ^ 0x49);
		chars[4] = (char) (chars[3] ^ 7);
		return chars;
	}

	/**
	 * Twenty-two slots seeded at slot 1; slot 3 copies slot 0.
	 */
	private static char[] decodeChars22(int seed) {
		char[] chars = new char[22];
		chars[1] = (char) (0xffffef39 ^ seed);
		chars[20] = (char) (chars[1] ^ 0x77);
		chars[21] = (char) (chars[20] ^ 0xc);
		chars[6] = (char) (chars[21] ^ 0x62);
		chars[0] = (char) (chars[21] ^ 0x70);
		chars[15] = (char) (chars[0] ^ 0x61);
		chars[9] = (char) (chars[20] ^ 0x74);
		chars[12] = (char) (chars[6] ^ 0x1a);
		chars[8] = (char) (chars[1] ^ 3);
		chars[16] = (char) (chars[8] ^ 0x65);
		chars[2] = (char) (chars[20] ^ 0x6e);
		chars[4] = (char) (chars[9] ^ 0x16);
		chars[5] = (char) (chars[16] ^ 0x67);
		chars[3] = (char) (chars[0] ^ 0);
		chars[19] = (char) (chars[15] ^ 0x4b);
		chars[18] = (char) (chars[20] ^ 0x43);
		chars[10] = (char) (chars[15] ^ 0x67);
		chars[17] = (char) (chars[19] ^ 6);
		chars[14] = (char) (chars[17] ^ 0x25);
		chars[13] = (char) (chars[15] ^ 0x62);
		chars[11] = (char) (chars[4] ^ 0xc);
		chars[7] = (char) (chars[0] ^ 0x1e);
		return chars;
	}

	/**
	 * Thirty-four slots seeded at slot 29; slots 31, 17 and 1 are all equal through XORs with 0,
	 * as are slots 18 and 7.
	 */
	private static char[] decodeChars34(int seed) {
		char[] chars = new char[34];
		chars[29] = (char) (0xffffce50 ^ seed);
		chars[13] = (char) (chars[29] ^ 0xe);
		chars[6] = (char) (chars[13] ^ 0x1d);
		chars[31] = (char) (chars[13] ^ 0xa);
		chars[33] = (char) (chars[13] ^ 0x41);
		chars[28] = (char) (chars[13] ^ 3);
		chars[11] = (char) (chars[31] ^ 0x45);
		chars[17] = (char) (chars[31] ^ 0);
		chars[1] = (char) (chars[17] ^ 0);
		chars[20] = (char) (chars[1] ^ 0xa);
		chars[21] = (char) (chars[11] ^ 0x52);
		chars[7] = (char) (chars[20] ^ 0x1d);
		chars[2] = (char) (chars[20] ^ 0xa);
		chars[10] = (char) (chars[7] ^ 0x5e);
		chars[4] = (char) (chars[1] ^ 0x45);
		chars[15] = (char) (chars[31] ^ 0x11);
		chars[0] = (char) (chars[20] ^ 0x1c);
		chars[8] = (char) (chars[17] ^ 0xa);
		chars[32] = (char) (chars[8] ^ 0x1d);
		chars[22] = (char) (chars[8] ^ 0x4f);
		chars[18] = (char) (chars[7] ^ 0);
		chars[12] = (char) (chars[4] ^ 0x50);
		chars[27] = (char) (chars[18] ^ 2);
		chars[14] = (char) (chars[13] ^ 0x1c);
		chars[30] = (char) (chars[22] ^ 0x59);
		chars[26] = (char) (chars[18] ^ 0x52);
		chars[3] = (char) (chars[12] ^ 0x1b);
		chars[16] = (char) (chars[27] ^ 0x50);
		chars[23] = (char) (chars[18] ^ 0x14);
		chars[9] = (char) (chars[4] ^ 0x52);
		chars[19] = (char) (chars[16] ^ 0x52);
		chars[25] = (char) (chars[13] ^ 0x1d);
		chars[24] = (char) (chars[15] ^ 0x1b);
		chars[5] = (char) (chars[8] ^ 0xa);
		return chars;
	}

	/**
	 * Six slots, all derived directly from slot 4.
	 */
	private static char[] decodeAltChars6(int seed) {
		char[] chars = new char[6];
		chars[4] = (char) (0x2073 ^ seed);
		chars[0] = (char) (chars[4] ^ 0x48);
		chars[3] = (char) (chars[4] ^ 0xd);
		chars[2] = (char) (chars[4] ^ 0x10);
		chars[1] = (char) (chars[2] ^ 0x54);
		chars[5] = (char) (chars[4] ^ 0x59);
		return chars;
	}

	/**
	 * Fifty-nine slots seeded at slot 43. Several masks are above 0xFF, so those slots wander out
	 * of the low byte and back in as the chain continues.
	 */
	private static char[] decodeChars59(int seed) {
		char[] chars = new char[59];
		chars[43] = (char) (0xffffa59a ^ seed);
		chars[28] = (char) (chars[43] ^ 0x40);
		chars[30] = (char) (chars[28] ^ 0x5f86);
		chars[7] = (char) (chars[30] ^ 0x5fcf);
		chars[51] = (char) (chars[7] ^ 0xa);
		chars[40] = (char) (chars[51] ^ 0x1d);
		chars[1] = (char) (chars[43] ^ 2);
		chars[42] = (char) (chars[43] ^ 0x3c);
		chars[49] = (char) (chars[42] ^ 0x1c);
		chars[36] = (char) (chars[1] ^ 0x4e);
		chars[33] = (char) (chars[30] ^ 0x2179);
		chars[23] = (char) (chars[7] ^ 0x22);
		chars[26] = (char) (chars[51] ^ 0x20);
		chars[5] = (char) (chars[1] ^ 7);
		chars[55] = (char) (chars[49] ^ 0x39);
		chars[14] = (char) (chars[40] ^ 0x3c);
		chars[2] = (char) (chars[5] ^ 0x27);
		chars[9] = (char) (chars[23] ^ 0x31);
		chars[13] = (char) (chars[49] ^ 0x6c);
		chars[4] = (char) (chars[51] ^ 0x1b);
		chars[29] = (char) (chars[26] ^ 0x6f);
		chars[6] = (char) (chars[7] ^ 0x13);
		chars[47] = (char) (chars[40] ^ 0x52);
		chars[32] = (char) (chars[33] ^ 0x19f9);
		chars[57] = (char) (chars[30] ^ 0x5fde);
		chars[38] = (char) (chars[13] ^ 0x54);
		chars[35] = (char) (chars[42] ^ 0x7c);
		chars[15] = (char) (chars[57] ^ 0x35);
		chars[53] = (char) (chars[9] ^ 0x35);
		chars[44] = (char) (chars[57] ^ 0x15);
		chars[39] = (char) (chars[30] ^ 0x5fcb);
		chars[31] = (char) (chars[26] ^ 0x73e0);
		chars[16] = (char) (chars[26] ^ 0x1b);
		chars[27] = (char) (chars[13] ^ 0x66);
		chars[34] = (char) (chars[4] ^ 0x672b);
		chars[45] = (char) (chars[53] ^ 0x3a);
		chars[46] = (char) (chars[42] ^ 0x7c);
		chars[50] = (char) (chars[31] ^ 0x73c0);
		chars[37] = (char) (chars[7] ^ 0x16);
		chars[3] = (char) (chars[26] ^ 0x2e);
		chars[54] = (char) (chars[43] ^ 3);
		chars[0] = (char) (chars[49] ^ 0x23);
		chars[20] = (char) (chars[23] ^ 0x18);
		chars[52] = (char) (chars[37] ^ 3);
		chars[41] = (char) (chars[6] ^ 2);
		chars[48] = (char) (chars[54] ^ 2);
		chars[25] = (char) (chars[41] ^ 0x31);
		chars[12] = (char) (chars[27] ^ 0x32);
		chars[58] = (char) (chars[41] ^ 0x49);
		chars[10] = (char) (chars[35] ^ 0x49);
		chars[11] = (char) (chars[9] ^ 0x18);
		chars[22] = (char) (chars[4] ^ 0x27);
		chars[8] = (char) (chars[58] ^ 0x78);
		chars[56] = (char) (chars[6] ^ 0x18);
		chars[19] = (char) (chars[41] ^ 0x31);
		chars[24] = (char) (chars[26] ^ 0x10);
		chars[21] = (char) (chars[10] ^ 0x28);
		chars[17] = (char) (chars[46] ^ 0x65);
		chars[18] = (char) (chars[26] ^ 0x19);
		return chars;
	}

	/**
	 * Nineteen slots seeded at slot 16; slot 2 copies slot 18.
	 */
	private static char[] decodeChars19(int seed) {
		char[] chars = new char[19];
		chars[16] = (char) (0x61a0 ^ seed);
		chars[15] = (char) (chars[16] ^ 0x1c);
		chars[8] = (char) (chars[15] ^ 0xa);
		chars[1] = (char) (chars[15] ^ 9);
		chars[14] = (char) (chars[15] ^ 0x1f);
		chars[5] = (char) (chars[16] ^ 0x16);
		chars[13] = (char) (chars[16] ^ 0x2c);
		chars[0] = (char) (chars[5] ^ 8);
		chars[17] = (char) (chars[13] ^ 0x2b);
		chars[3] = (char) (chars[5] ^ 0x16);
		chars[6] = (char) (chars[5] ^ 0xe);
		chars[12] = (char) (chars[3] ^ 1);
		chars[4] = (char) (chars[14] ^ 0x15);
		chars[10] = (char) (chars[8] ^ 0x17);
		chars[11] = (char) (chars[6] ^ 4);
		chars[7] = (char) (chars[0] ^ 0x32);
		chars[9] = (char) (chars[15] ^ 0x1d);
		chars[18] = (char) (chars[17] ^ 0x2b);
		chars[2] = (char) (chars[18] ^ 0);
		return chars;
	}

	/**
	 * Thirty-five slots seeded at slot 34, each one XOR step from an earlier slot.
	 */
	private static char[] decodeChars35(int seed) {
		char[] chars = new char[35];
		chars[34] = (char) (0x58ff ^ seed);
		chars[33] = (char) (chars[34] ^ 0xa);
		chars[23] = (char) (chars[33] ^ 0x1b);
		chars[19] = (char) (chars[34] ^ 0x17);
		chars[8] = (char) (chars[33] ^ 0x2d);
		chars[17] = (char) (chars[34] ^ 0x1b);
		chars[3] = (char) (chars[33] ^ 0x2f);
		chars[27] = (char) (chars[33] ^ 0x1c);
		chars[1] = (char) (chars[8] ^ 0x33);
		chars[13] = (char) (chars[3] ^ 0x35);
		chars[26] = (char) (chars[3] ^ 0x24);
		chars[6] = (char) (chars[17] ^ 0x2d);
		chars[14] = (char) (chars[19] ^ 0x1a);
		chars[25] = (char) (chars[14] ^ 0xf);
		chars[22] = (char) (chars[8] ^ 0x21);
		chars[21] = (char) (chars[14] ^ 0x16);
		chars[28] = (char) (chars[6] ^ 0x3b);
		chars[11] = (char) (chars[26] ^ 0xb);
		chars[10] = (char) (chars[17] ^ 2);
		chars[29] = (char) (chars[34] ^ 0xa);
		chars[7] = (char) (chars[19] ^ 0x32);
		chars[24] = (char) (chars[10] ^ 0x1b);
		chars[12] = (char) (chars[28] ^ 8);
		chars[4] = (char) (chars[8] ^ 0x1a);
		chars[20] = (char) (chars[26] ^ 2);
		chars[2] = (char) (chars[24] ^ 0x2a);
		chars[15] = (char) (chars[27] ^ 4);
		chars[32] = (char) (chars[7] ^ 0x24);
		chars[5] = (char) (chars[6] ^ 0x26);
		chars[30] = (char) (chars[5] ^ 0x13);
		chars[31] = (char) (chars[19] ^ 0xc);
		chars[18] = (char) (chars[3] ^ 0x2c);
		chars[0] = (char) (chars[26] ^ 0x1e);
		chars[9] = (char) (chars[25] ^ 0x2d);
		chars[16] = (char) (chars[25] ^ 3);
		return chars;
	}

	// The player's public commands: called by the player views and by this class's own event
	// handling (startPlay, stopPlay), and held by no piece; written from those callers and the
	// fields and native entry points beside them. Each native command runs on the player's own
	// thread, in the order it was given.

	/** The address to play, and whether frames are only decoded (not shown). */
	public void setParams(String url, boolean onlyDecode) {
		mUrl = url;
		mOnlyDecode = onlyDecode;
	}

	/**
	 * Each setter replaces the previous listener; passing null stops that kind of callback,
	 * because every call site checks for null.
	 */
	public void setOnPreparedListener(OnPreparedListener listener) {
		preparedListener = listener;
	}

	public void setOnErrorListener(OnErrorListener listener) {
		errorListener = listener;
	}

	public void setOnInfoListener(OnInfoListener listener) {
		infoListener = listener;
	}

	public void setOnEofListener(OnEofListener listener) {
		eofListener = listener;
	}

	/**
	 * The Runnable uses the captured parameters rather than the fields, so a later setSurface that
	 * overwrites the fields cannot change what an earlier queued call sends. It runs after any
	 * commands already queued.
	 */
	public void setSurface(final Surface surface, final int width, final int height) {
		mSurface = surface;
		mSurfaceWidth = width;
		mSurfaceHeight = height;
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				_surfaceCreated(mKey, surface, width, height);
			}
		});
	}

	/** Plays the set address once (or the loop count set before). */
	@Override
	public void startPlay() {
		startPlay(mLoopCount);
	}

	/** Plays the set address; loopCount plays are left, the end of each one restarts it. */
	public void startPlay(int loopCount) {
		willLoopCount = loopCount;
		mIsRunning = true;
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				_startPlay(mKey, mUrl, false);
			}
		});
	}

	@Override
	public void stopPlay() {
		mIsRunning = false;
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				_stopPlay(mKey);
			}
		});
	}

	/**
	 * Pause and resume leave mIsRunning unchanged, so onNativeError still treats a paused player
	 * as running.
	 */
	public void pausePlay() {
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				_pausePlay(mKey);
			}
		});
	}

	public void resumePlay() {
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				_resumePlay(mKey);
			}
		});
	}

	/**
	 * All four values are captured and passed to _seekTo unchanged; no range check is made here.
	 */
	public void seekTo(final long position, final int mode, final int flags, final long extra) {
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				_seekTo(mKey, position, mode, flags, extra);
			}
		});
	}

	/** 0 to 100; 0 mutes. */
	public void setVolume(int volume) {
		mVolume = volume;
		mIsMute = volume == 0;
		setVolumeInternal(volume);
	}

	/** The play rate in percent (100 is normal speed), kept for the next start. */
	public void setPlayRate(int rate) {
		// Only the field changes; no native call is made here.
		mPlayRate = rate;
	}

	/** Runs the task on the player's own thread after the delay (the live cores' watchdogs). */
	protected void postRunnableToWorkerThread(Runnable task, long delayMillis) {
		mHandler.postDelayed(task, delayMillis);
	}

	/**
	 * Removes only pending posts of this exact Runnable instance; a task that is already running
	 * is not interrupted.
	 */
	protected void removeRunnableFromWorkerThread(Runnable task) {
		mHandler.removeCallbacks(task);
	}

	/** Stops, frees the native player and ends the player's thread once that has run. */
	public void release() {
		mIsRunning = false;
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				_release(mKey);
				mThread.quitSafely();
			}
		});
	}

	// Decoder helpers that the calls in this class name and no piece holds: each returns a
	// placeholder made from its key (nothing is decoded).
	private static char[] placeholderChars(int key) {
		// Returns "s" followed by the decimal key: key 42 gives {'s','4','2'}, and a negative key
		// keeps its minus sign. Every label, Bundle key and config key built from the helpers
		// below therefore has this form.
		return ("s" + key).toCharArray();
	}

	/**
	 * The arg1 and arg2 labels are placed between the fields of most event log lines.
	 */
	private static char[] arg1LabelChars(int key) {
		return placeholderChars(key);
	}

	private static char[] arg2LabelChars(int key) {
		return placeholderChars(key);
	}

	/**
	 * Prefix of the log line for event 103.
	 */
	private static char[] audioPrepareLogPrefixChars(int key) {
		return placeholderChars(key);
	}

	/**
	 * Prefix of the log line shared by events 2 and 13 on the end-of-stream path.
	 */
	private static char[] eofLogPrefixChars(int key) {
		return placeholderChars(key);
	}

	private static char[] event112LogChars(int key) {
		return placeholderChars(key);
	}

	/**
	 * Keys under which event 113 stores arg1 and arg2 in its Bundle.
	 */
	private static char[] event113Arg1KeyChars(int key) {
		return placeholderChars(key);
	}

	private static char[] event113Arg2KeyChars(int key) {
		return placeholderChars(key);
	}

	private static char[] event113LogPrefixChars(int key) {
		return placeholderChars(key);
	}

	/**
	 * Joined with getCoreName() to form the config key that decides whether event 114 with arg1
	 * 1009 becomes an error.
	 */
	private static char[] event114ConfigPrefixChars(int key) {
		return placeholderChars(key);
	}

	/**
	 * Logged at error level just before event 114 is routed to onNativeError.
	 */
	private static char[] event114ErrorLogChars(int key) {
		return placeholderChars(key);
	}

	private static char[] event114LogPrefixChars(int key) {
		return placeholderChars(key);
	}

	/**
	 * Event 117 uses its own arg1 and message labels in place of the shared ones.
	 */
	private static char[] event117Arg1LabelChars(int key) {
		return placeholderChars(key);
	}

	private static char[] event117LogPrefixChars(int key) {
		return placeholderChars(key);
	}

	private static char[] event117MsgLabelChars(int key) {
		return placeholderChars(key);
	}

	/**
	 * Bundle key for the trimmed payload of event 117.
	 */
	private static char[] event117PayloadKeyChars(int key) {
		return placeholderChars(key);
	}

	private static char[] event120LogPrefixChars(int key) {
		return placeholderChars(key);
	}

	/**
	 * Bundle key for the message of event 126.
	 */
	private static char[] event126KeyChars(int key) {
		return placeholderChars(key);
	}

	private static char[] event126LogPrefixChars(int key) {
		return placeholderChars(key);
	}

	private static char[] event129LogPrefixChars(int key) {
		return placeholderChars(key);
	}

	/**
	 * Bundle key for the message of event 2005.
	 */
	private static char[] event2005MsgKeyChars(int key) {
		return placeholderChars(key);
	}

	/**
	 * Bundle key for the message of event 2010, stored next to the model MD5.
	 */
	private static char[] event2010MsgKeyChars(int key) {
		return placeholderChars(key);
	}

	private static char[] event3LogChars(int key) {
		return placeholderChars(key);
	}

	private static char[] event4LogChars(int key) {
		return placeholderChars(key);
	}

	private static char[] event5LogPrefixChars(int key) {
		return placeholderChars(key);
	}

	/**
	 * Bundle key for the message of event 9.
	 */
	private static char[] event9KeyChars(int key) {
		return placeholderChars(key);
	}

	private static char[] event9LogPrefixChars(int key) {
		return placeholderChars(key);
	}

	/**
	 * The first accepted start and end markers for event 117 payloads.
	 */
	private static char[] firstPayloadPrefixChars(int key) {
		return placeholderChars(key);
	}

	private static char[] firstPayloadSuffixChars(int key) {
		return placeholderChars(key);
	}

	/**
	 * Prefix of the warning logged when the interceptor returns true.
	 */
	private static char[] interceptLogPrefixChars(int key) {
		return placeholderChars(key);
	}

	/**
	 * Prefix of the warning logged for a rejected event 117 payload.
	 */
	private static char[] invalidPayloadLogPrefixChars(int key) {
		return placeholderChars(key);
	}

	/**
	 * Separator between mLoopCount and willLoopCount in the loop log lines.
	 */
	private static char[] loopCountSeparatorChars(int key) {
		return placeholderChars(key);
	}

	private static char[] loopLogPrefixChars(int key) {
		return placeholderChars(key);
	}

	/**
	 * Config key for the loop restart switch read on every event 2.
	 */
	private static char[] loopRestartConfigKeyChars(int key) {
		return placeholderChars(key);
	}

	/**
	 * Prefix of the log line written just before a loop restart.
	 */
	private static char[] loopRestartLogPrefixChars(int key) {
		return placeholderChars(key);
	}

	/**
	 * Bundle key for the message shared by events 102, 113 and the default case.
	 */
	private static char[] msgKeyChars(int key) {
		return placeholderChars(key);
	}

	private static char[] msgLabelChars(int key) {
		return placeholderChars(key);
	}

	private static char[] prepareLogPrefixChars(int key) {
		return placeholderChars(key);
	}

	/**
	 * Prefix of the log line for event 1, when the video size arrives.
	 */
	private static char[] preparedLogPrefixChars(int key) {
		return placeholderChars(key);
	}

	/**
	 * The second accepted start and end markers for event 117 payloads.
	 */
	private static char[] secondPayloadPrefixChars(int key) {
		return placeholderChars(key);
	}

	private static char[] secondPayloadSuffixChars(int key) {
		return placeholderChars(key);
	}

	/**
	 * Bundle key for mSrModelMD5 in event 2010.
	 */
	private static char[] srModelMd5KeyChars(int key) {
		return placeholderChars(key);
	}

	/**
	 * Bundle key for the surface wait cost in event 129.
	 */
	private static char[] surfaceWaitCostKeyChars(int key) {
		return placeholderChars(key);
	}

	/**
	 * Label placed before the thread id in the event 120 log line.
	 */
	private static char[] threadIdLabelChars(int key) {
		return placeholderChars(key);
	}

	/**
	 * Called once, from initPlayer during construction; its result becomes mKey, which every later
	 * native call uses.
	 */
	public abstract String _createPlayer();

	public abstract int _pausePlay(String playerId);

	public abstract int _release(String playerId);

	public abstract int _resumePlay(String playerId);

	public abstract int _seekTo(String playerId, long position, int mode, int flags, long extra);

	public abstract int _setObjectParams(String playerId, int key, long arg1, long arg2, Object value);

	/**
	 * This class calls it only from pauseDemuxerWhenPauseState, with parameter id 1056.
	 */
	public abstract int _setParams(String playerId, int key, long arg1, long arg2, String value);

	public abstract int _setVolume(String playerId, int volume);

	/**
	 * This class always passes false as the third argument.
	 */
	public abstract int _startPlay(String playerId, String source, boolean option);

	public abstract int _stopPlay(String playerId);

	public abstract int _surfaceCreated(String playerId, Surface surface, int width, int height);

	public abstract int _surfaceDestroyed(String playerId, Surface surface);

	@Override
	public abstract long getAvgVideoBitrate();

	/**
	 * Becomes part of the event 114 config key, so it must return a stable value for each core.
	 */
	protected abstract String getCoreName();

	@Override
	public abstract double getVideoFrameRate();

	/**
	 * Does nothing in this class; subclasses that support these features override them.
	 */
	public void setScreenOnWhilePlaying(boolean screenOn) {}

	public void stepByDuration(int mode, long duration, boolean flag, long extra) {}

	public enum DecodeInfo {
		NORMAL,
		WEIZHEN_265
	}

}

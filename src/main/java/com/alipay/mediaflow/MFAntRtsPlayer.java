/*
 * Wraps a native real-time stream player in a watchdog that stops playback and reports an error
 * when playback does not recover in time. startPlay arms a delayed check through the base class's
 * worker-thread posting. The first-frame event (code 9) and event 4 disarm it, event 3 re-arms it
 * once a frame has been seen, and stopPlay disarms it. When a config switch read in onNativeError
 * is on, native errors are stored and retried by restarting the base player; if the check fires
 * first, it stops the player and hands the stored error to the listener. The volatile flags
 * errorCheckPost and errorCheckExecuted carry this state between caller threads and the thread
 * that runs the check, while most underscore methods forward one to one to the JNI methods.
 */
package com.alipay.mediaflow;

import android.view.Surface;

import com.alipay.mediaflow.interfaces.MFPlayerInterface;
import com.alipay.mediaflow.utils.ConfigUtils;
import com.alipay.mediaflow.utils.LogProxy;

/**
 * Extends MFBasePlayer and overrides its start, stop and native callback paths. Every log call in
 * the class uses the per-instance TAG built in the constructor.
 */
public class MFAntRtsPlayer extends MFBasePlayer {
    /**
     * Final and built once in the constructor. It places this object's hashCode() between a fixed
     * prefix and suffix, so log lines from two player instances can be told apart.
     */
    private final String TAG;
    //RTS错误信息回调
    private int errWhat = 0;
    private int errArg1 = 0;
    private int errArg2 = 0;
    /**
     * Overwritten with the native desc on every recorded error, so it can become null if native
     * passes null, and the listener then receives null.
     */
    private String errDesc;
    //接口超时检测
    private volatile boolean errorCheckPost = false;
    /**
     * Set when the timeout fires and cleared only by startPlay. onNativeError reads it to choose
     * between retrying and reporting, and removeErrorCheckRunnable logs it.
     */
    private volatile boolean errorCheckExecuted = false;
    //首帧渲染完成标记
    private boolean firstFrameArrived = false;
    /**
     * Watchdog delay in milliseconds used by startPlay and onNativeError. It is fixed at
     * construction, so a config change reaches only players created afterwards.
     */
    private long errorCheckTimeOut ;

    /**
     * Runs super() first, then builds three strings in turn: the log tag, the default error
     * description and the config key that sets errorCheckTimeOut.
     */
    public MFAntRtsPlayer() {
        super();
        char[] tagPrefix = new char[21];
        tagPrefix[18] = (char) (0x381c ^ 0x3868);
        tagPrefix[17] = (char) (tagPrefix[18] ^ 0x26);
        tagPrefix[13] = (char) (tagPrefix[17] ^ 0x7f);
        tagPrefix[16] = (char) (tagPrefix[18] ^ 0);
        tagPrefix[9] = (char) (tagPrefix[18] ^ 0x15);
        tagPrefix[1] = (char) (tagPrefix[18] ^ 0x39);
        tagPrefix[11] = (char) (tagPrefix[17] ^ 0x37);
        tagPrefix[3] = (char) (tagPrefix[13] ^ 0x6f);
        tagPrefix[4] = (char) (tagPrefix[1] ^ 0x2c);
        tagPrefix[10] = (char) (tagPrefix[11] ^ 0x1c);
        tagPrefix[6] = (char) (tagPrefix[3] ^ 0x27);
        tagPrefix[14] = (char) (tagPrefix[3] ^ 3);
        tagPrefix[5] = (char) (tagPrefix[13] ^ 0x5e);
        tagPrefix[20] = (char) (tagPrefix[6] ^ 0x48);
        tagPrefix[15] = (char) (tagPrefix[11] ^ 0xb);
        tagPrefix[12] = (char) (tagPrefix[6] ^ 0x17);
        tagPrefix[7] = (char) (tagPrefix[16] ^ 0x24);
        tagPrefix[8] = (char) (tagPrefix[15] ^ 2);
        tagPrefix[0] = (char) (tagPrefix[10] ^ 0x22);
        tagPrefix[2] = (char) (tagPrefix[15] ^ 0x28);
        tagPrefix[19] = (char) (tagPrefix[20] ^ 0x5e);
        char[] tagSuffix = {(char) (0xffffc645 ^ 0xffffc618)};
        // hashCode() is taken from this instance, so the tag differs per object. intern() returns
        // pooled copies of the prefix and suffix, but the concatenated tag is a new String.
        TAG = new String(tagPrefix).intern() + hashCode() + new String(tagSuffix).intern();

        // Default description reported to the listener if the timeout fires before any native
        // error has been stored.
        char[] defaultErrDesc = new char[16];
        defaultErrDesc[3] = (char) (0x2489 ^ 0x24e7);
        defaultErrDesc[11] = (char) (defaultErrDesc[3] ^ 0x4e);
        defaultErrDesc[12] = (char) (defaultErrDesc[11] ^ 0x74);
        defaultErrDesc[7] = (char) (defaultErrDesc[11] ^ 0x54);
        defaultErrDesc[6] = (char) (defaultErrDesc[3] ^ 0x1b);
        defaultErrDesc[15] = (char) (defaultErrDesc[6] ^ 0x10);
        defaultErrDesc[0] = (char) (defaultErrDesc[7] ^ 0x3b);
        defaultErrDesc[8] = (char) (defaultErrDesc[0] ^ 0x6f);
        defaultErrDesc[9] = (char) (defaultErrDesc[7] ^ 0x1b);
        defaultErrDesc[10] = (char) (defaultErrDesc[3] ^ 8);
        defaultErrDesc[14] = (char) (defaultErrDesc[6] ^ 0x18);
        defaultErrDesc[13] = (char) (defaultErrDesc[7] ^ 0x1d);
        defaultErrDesc[1] = (char) (defaultErrDesc[3] ^ 0x1e);
        defaultErrDesc[4] = (char) (defaultErrDesc[12] ^ 0x74);
        defaultErrDesc[2] = (char) (defaultErrDesc[6] ^ 0x10);
        defaultErrDesc[5] = (char) (defaultErrDesc[1] ^ 0x3f);
        errDesc = new String(defaultErrDesc).intern();

        // Config key whose integer value gives the watchdog timeout in seconds.
        char[] timeoutKey = new char[31];
        timeoutKey[14] = (char) (0xffffcb12 ^ 0xffffcb4d);
        timeoutKey[13] = (char) (timeoutKey[14] ^ 0x2d);
        timeoutKey[26] = (char) (timeoutKey[14] ^ 0);
        timeoutKey[25] = (char) (timeoutKey[26] ^ 0x34);
        timeoutKey[18] = (char) (timeoutKey[14] ^ 0x30);
        timeoutKey[22] = (char) (timeoutKey[18] ^ 7);
        timeoutKey[9] = (char) (timeoutKey[26] ^ 0x33);
        timeoutKey[20] = (char) (timeoutKey[22] ^ 0x37);
        timeoutKey[4] = (char) (timeoutKey[13] ^ 0x1b);
        timeoutKey[10] = (char) (timeoutKey[20] ^ 0x3e);
        timeoutKey[0] = (char) (timeoutKey[13] ^ 0x1f);
        timeoutKey[8] = (char) (timeoutKey[18] ^ 0x1f);
        timeoutKey[3] = (char) (timeoutKey[20] ^ 0x33);
        timeoutKey[21] = (char) (timeoutKey[8] ^ 0x13);
        timeoutKey[7] = (char) (timeoutKey[14] ^ 0);
        timeoutKey[23] = (char) (timeoutKey[25] ^ 0xe);
        timeoutKey[1] = (char) (timeoutKey[13] ^ 0x14);
        timeoutKey[15] = (char) (timeoutKey[1] ^ 3);
        timeoutKey[19] = (char) (timeoutKey[26] ^ 0x2d);
        timeoutKey[27] = (char) (timeoutKey[15] ^ 0x11);
        timeoutKey[24] = (char) (timeoutKey[15] ^ 6);
        timeoutKey[29] = (char) (timeoutKey[8] ^ 0x1d);
        timeoutKey[2] = (char) (timeoutKey[0] ^ 0x32);
        timeoutKey[6] = (char) (timeoutKey[4] ^ 0xc);
        timeoutKey[5] = (char) (timeoutKey[3] ^ 0x1a);
        timeoutKey[11] = (char) (timeoutKey[25] ^ 0x12);
        timeoutKey[28] = (char) (timeoutKey[7] ^ 0x36);
        timeoutKey[16] = (char) (timeoutKey[7] ^ 0x2d);
        timeoutKey[12] = (char) (timeoutKey[27] ^ 0x11);
        timeoutKey[17] = (char) (timeoutKey[13] ^ 0);
        timeoutKey[30] = (char) (timeoutKey[16] ^ 0x17);
        // The config value is in seconds and defaults to 30, giving 30 * 1000L = 30000 ms.
        // Multiplying by a long literal keeps the product in 64 bits: a configured 3,000,000 gives
        // 3,000,000,000, which would overflow an int but fits a long. Zero or negative values pass
        // through unchanged to postRunnableToWorkerThread.
        errorCheckTimeOut = (ConfigUtils.getIntValue(new String(timeoutKey).intern(),30)) * 1000L;
    }

    /**
     * Arms the watchdog at most once. The first call posts mErrorCheckRunnable with the given
     * delay; while errorCheckPost is true, further calls only log a warning. A repeated call never
     * pushes the deadline back: a check armed at 0 s for 30 s and asked again at 10 s still fires
     * at 30 s, not at 40 s.
     */
    private void postErrorCheckRunnable(long delayMillis) {
        if(errorCheckPost == false) {
            char[] message = new char[42];
            message[30] = (char) (0xffffaad5 ^ 0xffffaabd);
            message[19] = (char) (message[30] ^ 0xa);
            message[18] = (char) (message[30] ^ 9);
            message[28] = (char) (message[30] ^ 0x1a);
            message[3] = (char) (message[28] ^ 6);
            message[33] = (char) (message[18] ^ 0xa);
            message[38] = (char) (message[19] ^ 0x2d);
            message[37] = (char) (message[18] ^ 4);
            message[9] = (char) (message[38] ^ 0xc);
            message[29] = (char) (message[37] ^ 0x26);
            message[24] = (char) (message[38] ^ 0x2a);
            message[16] = (char) (message[33] ^ 5);
            message[8] = (char) (message[9] ^ 0x31);
            message[14] = (char) (message[3] ^ 0x26);
            message[6] = (char) (message[33] ^ 0x19);
            message[40] = (char) (message[6] ^ 6);
            message[32] = (char) (message[40] ^ 0x17);
            message[5] = (char) (message[40] ^ 6);
            message[4] = (char) (message[14] ^ 0x17);
            message[17] = (char) (message[38] ^ 0x21);
            message[13] = (char) (message[19] ^ 9);
            message[34] = (char) (message[6] ^ 0x26);
            message[22] = (char) (message[33] ^ 0x47);
            message[20] = (char) (message[13] ^ 7);
            message[36] = (char) (message[9] ^ 0x2e);
            message[12] = (char) (message[37] ^ 6);
            message[23] = (char) (message[34] ^ 0x74);
            message[2] = (char) (message[22] ^ 0x5f);
            message[0] = (char) (message[40] ^ 4);
            message[10] = (char) (message[40] ^ 0x1c);
            message[26] = (char) (message[16] ^ 0x1c);
            message[39] = (char) (message[19] ^ 0x17);
            message[15] = (char) (message[20] ^ 0x19);
            message[31] = (char) (message[32] ^ 6);
            message[21] = (char) (message[31] ^ 0);
            message[25] = (char) (message[31] ^ 0x17);
            message[11] = (char) (message[15] ^ 0x10);
            message[7] = (char) (message[32] ^ 0xc);
            message[41] = (char) (message[0] ^ 0x4d);
            message[35] = (char) (message[6] ^ 0x1b);
            message[1] = (char) (message[13] ^ 4);
            message[27] = (char) (message[41] ^ 0x52);
            // The log line ends with the requested delay, so it can be matched with the later
            // timeout or removal log.
            LogProxy.i(TAG,new String(message).intern()+delayMillis);
            // The runnable is posted before the flag is set. The flag is what blocks later arming.
            postRunnableToWorkerThread(mErrorCheckRunnable,delayMillis);
            // This is set after posting and cleared by removeErrorCheckRunnable or when the check
            // runs. As long as it is true, later posts are ignored.
            errorCheckPost = true;
        } else {
            // Already armed: the pending runnable and its deadline are left as they are, and the
            // call only warns.
            char[] message = new char[48];
            message[23] = (char) (0x48c8 ^ 0x48e8);
            message[10] = (char) (message[23] ^ 0x48);
            message[34] = (char) (message[23] ^ 0x53);
            message[32] = (char) (message[10] ^ 0);
            message[35] = (char) (message[32] ^ 0x44);
            message[24] = (char) (message[34] ^ 0x12);
            message[40] = (char) (message[32] ^ 6);
            message[44] = (char) (message[32] ^ 1);
            message[4] = (char) (message[34] ^ 0x36);
            message[20] = (char) (message[10] ^ 4);
            message[14] = (char) (message[40] ^ 0x3c);
            message[2] = (char) (message[35] ^ 0x5f);
            message[41] = (char) (message[32] ^ 7);
            message[39] = (char) (message[41] ^ 0x4f);
            message[31] = (char) (message[32] ^ 0x48);
            message[47] = (char) (message[32] ^ 0x49);
            message[29] = (char) (message[31] ^ 0x44);
            message[13] = (char) (message[41] ^ 4);
            message[22] = (char) (message[4] ^ 0x69);
            message[11] = (char) (message[32] ^ 0xd);
            message[43] = (char) (message[10] ^ 0);
            message[17] = (char) (message[23] ^ 0x4e);
            message[12] = (char) (message[2] ^ 0x10);
            message[19] = (char) (message[47] ^ 0x43);
            message[3] = (char) (message[34] ^ 7);
            message[42] = (char) (message[2] ^ 7);
            message[46] = (char) (message[39] ^ 0x47);
            message[1] = (char) (message[32] ^ 7);
            message[8] = (char) (message[10] ^ 0x1a);
            message[18] = (char) (message[17] ^ 0xf);
            message[36] = (char) (message[32] ^ 0x48);
            message[0] = (char) (message[32] ^ 0x18);
            message[6] = (char) (message[1] ^ 0x1d);
            message[30] = (char) (message[40] ^ 0x17);
            message[33] = (char) (message[4] ^ 0x24);
            message[25] = (char) (message[0] ^ 0x1c);
            message[27] = (char) (message[30] ^ 0x1c);
            message[38] = (char) (message[31] ^ 0x4f);
            message[5] = (char) (message[42] ^ 6);
            message[45] = (char) (message[1] ^ 1);
            message[26] = (char) (message[44] ^ 0x1b);
            message[21] = (char) (message[14] ^ 0x37);
            message[9] = (char) (message[46] ^ 0x24);
            message[15] = (char) (message[40] ^ 0x1b);
            message[28] = (char) (message[42] ^ 0x15);
            message[16] = (char) (message[18] ^ 0xf);
            message[37] = (char) (message[32] ^ 0xc);
            message[7] = (char) (message[6] ^ 0x1d);
            LogProxy.w(TAG,new String(message).intern());
        }
    }

    /**
     * Disarms the watchdog. It logs whether the timeout has already fired, removes any queued
     * mErrorCheckRunnable, and clears errorCheckPost so the next postErrorCheckRunnable call can
     * arm it again. It runs unconditionally, so with nothing queued it only logs and resets the
     * flag.
     */
    private void removeErrorCheckRunnable() {
        char[] message = new char[45];
        message[44] = (char) (0x2a9e ^ 0x2aa3);
        message[32] = (char) (message[44] ^ 0x55);
        message[40] = (char) (message[44] ^ 0x48);
        message[34] = (char) (message[40] ^ 0x16);
        message[29] = (char) (message[44] ^ 0x52);
        message[21] = (char) (message[44] ^ 0x5f);
        message[39] = (char) (message[32] ^ 0xb);
        message[11] = (char) (message[21] ^ 0x21);
        message[38] = (char) (message[34] ^ 6);
        message[8] = (char) (message[38] ^ 0x17);
        message[30] = (char) (message[44] ^ 0x4f);
        message[42] = (char) (message[38] ^ 0);
        message[17] = (char) (message[38] ^ 0x10);
        message[9] = (char) (message[32] ^ 7);
        message[22] = (char) (message[29] ^ 3);
        message[41] = (char) (message[32] ^ 0x1c);
        message[20] = (char) (message[11] ^ 0x22);
        message[13] = (char) (message[38] ^ 0);
        message[28] = (char) (message[9] ^ 0x1d);
        message[31] = (char) (message[29] ^ 0x2c);
        message[23] = (char) (message[9] ^ 0xa);
        message[10] = (char) (message[38] ^ 0x17);
        message[3] = (char) (message[39] ^ 0xc);
        message[1] = (char) (message[3] ^ 0xa);
        message[36] = (char) (message[10] ^ 0x37);
        message[15] = (char) (message[11] ^ 0x28);
        message[4] = (char) (message[3] ^ 0x19);
        message[24] = (char) (message[11] ^ 0x6f);
        message[35] = (char) (message[38] ^ 0xe);
        message[37] = (char) (message[29] ^ 0x17);
        message[7] = (char) (message[22] ^ 0x1e);
        message[14] = (char) (message[42] ^ 6);
        message[2] = (char) (message[22] ^ 1);
        message[33] = (char) (message[15] ^ 0xe);
        message[18] = (char) (message[31] ^ 0x2d);
        message[0] = (char) (message[8] ^ 0);
        message[27] = (char) (message[7] ^ 0);
        message[5] = (char) (message[3] ^ 0xa);
        message[19] = (char) (message[4] ^ 0x18);
        message[25] = (char) (message[31] ^ 0x63);
        message[26] = (char) (message[24] ^ 0x49);
        message[6] = (char) (message[17] ^ 0x30);
        message[16] = (char) (message[27] ^ 0x20);
        message[12] = (char) (message[32] ^ 0);
        message[43] = (char) (message[32] ^ 0xc);
        // errorCheckExecuted is appended to the log, so a removal after a timeout can be told
        // apart from a normal disarm.
        LogProxy.i(TAG,new String(message).intern()+errorCheckExecuted);
        // The runnable is removed before the flag is cleared. A post that sees the cleared flag
        // therefore queues a new runnable that this call no longer touches.
        removeRunnableFromWorkerThread(mErrorCheckRunnable);
        // From here postErrorCheckRunnable may arm a fresh check with a fresh delay.
        errorCheckPost = false;
    }

    /**
     * Watchdog body, run once the armed delay has elapsed. It marks the timeout as taken, stops
     * playback through MFBasePlayer.stopPlay, and passes the stored error to the listener.
     */
    private Runnable mErrorCheckRunnable = new Runnable() {
        @Override
        public void run() {
            char[] message = new char[64];
            message[10] = (char) (0x34cb ^ 0x3496);
            message[34] = (char) (message[10] ^ 0x3a);
            message[6] = (char) (message[10] ^ 0x2f);
            message[59] = (char) (message[34] ^ 0x15);
            message[7] = (char) (message[34] ^ 6);
            message[30] = (char) (message[6] ^ 0x26);
            message[22] = (char) (message[10] ^ 0x28);
            message[14] = (char) (message[10] ^ 0x32);
            message[0] = (char) (message[6] ^ 0x29);
            message[21] = (char) (message[0] ^ 9);
            message[51] = (char) (message[0] ^ 0x3f);
            message[43] = (char) (message[30] ^ 0x74);
            message[27] = (char) (message[30] ^ 0x38);
            message[20] = (char) (message[21] ^ 0x39);
            message[53] = (char) (message[14] ^ 0x3f);
            message[25] = (char) (message[53] ^ 0x31);
            message[28] = (char) (message[22] ^ 0x10);
            message[29] = (char) (message[28] ^ 0x45);
            message[48] = (char) (message[34] ^ 0x47);
            message[45] = (char) (message[34] ^ 0x13);
            message[41] = (char) (message[29] ^ 0x4c);
            message[18] = (char) (message[10] ^ 0x38);
            message[50] = (char) (message[34] ^ 9);
            message[2] = (char) (message[59] ^ 0x1e);
            message[31] = (char) (message[29] ^ 0x52);
            message[8] = (char) (message[6] ^ 0x11);
            message[49] = (char) (message[6] ^ 0x17);
            message[61] = (char) (message[10] ^ 0x32);
            message[63] = (char) (message[25] ^ 0x40);
            message[15] = (char) (message[61] ^ 0x1d);
            message[54] = (char) (message[59] ^ 0x1d);
            message[9] = (char) (message[51] ^ 0xf);
            message[13] = (char) (message[54] ^ 0x1d);
            message[60] = (char) (message[30] ^ 0x26);
            message[62] = (char) (message[54] ^ 0x1d);
            message[56] = (char) (message[30] ^ 0x20);
            message[16] = (char) (message[61] ^ 0x2c);
            message[52] = (char) (message[53] ^ 0x70);
            message[33] = (char) (message[10] ^ 0x3a);
            message[39] = (char) (message[0] ^ 0x38);
            message[37] = (char) (message[21] ^ 0x7e);
            message[4] = (char) (message[33] ^ 0x1e);
            message[40] = (char) (message[59] ^ 0x13);
            message[11] = (char) (message[33] ^ 0x22);
            message[32] = (char) (message[43] ^ 0x49);
            message[42] = (char) (message[6] ^ 0x1e);
            message[1] = (char) (message[30] ^ 4);
            message[19] = (char) (message[9] ^ 8);
            message[17] = (char) (message[60] ^ 0x1a);
            message[46] = (char) (message[41] ^ 3);
            message[47] = (char) (message[1] ^ 0x20);
            message[23] = (char) (message[60] ^ 0x1c);
            message[12] = (char) (message[39] ^ 0x11);
            message[35] = (char) (message[20] ^ 0xe);
            message[38] = (char) (message[17] ^ 0x48);
            message[58] = (char) (message[43] ^ 0x65);
            message[55] = (char) (message[52] ^ 0x53);
            message[57] = (char) (message[54] ^ 0x4f);
            message[24] = (char) (message[4] ^ 0x17);
            message[3] = (char) (message[41] ^ 0xd);
            message[44] = (char) (message[39] ^ 0x30);
            message[26] = (char) (message[1] ^ 0x32);
            message[5] = (char) (message[15] ^ 0x26);
            message[36] = (char) (message[10] ^ 0x2f);
            // Qualified with the outer instance because the code runs inside an anonymous
            // Runnable.
            LogProxy.e(MFAntRtsPlayer.this.TAG,new String(message).intern());
            // This is set before stopping and reporting. onNativeError checks it after its 100 ms
            // sleep, so a timeout during that sleep stops the retry. startPlay sets it back to
            // false, so after one timeout later native errors that pass the config switch go
            // straight to the listener until the next start.
            errorCheckExecuted = true;
            // Cleared so that a later postErrorCheckRunnable, for example from a new startPlay,
            // can arm the watchdog again.
            errorCheckPost = false;
            // Calls the base stopPlay rather than this class's override, so the stop log and
            // removeErrorCheckRunnable are skipped. The runnable is already running and
            // errorCheckPost was just cleared, so nothing is left to remove.
            MFAntRtsPlayer.super.stopPlay();
            // The listener field is read once into a local, so the null check and the call see the
            // same reference even if another thread replaces the field in between.
            MFPlayerInterface.OnErrorListener listener = errorListener;
            if(listener != null) {
                // The values are those of the most recent stored error, because each one
                // overwrites all four fields. With no stored error they are 0, 0, 0 and the
                // default description.
                listener.onError(errWhat,errArg1,errArg2,errDesc);
            }
        }
    };

    /**
     * Synchronized on this player. Resetting errorCheckExecuted first re-enables retries in
     * onNativeError for this run. Arming the watchdog before super.startPlay means a start that
     * never yields a first frame still times out after errorCheckTimeOut.
     */
    @Override
    public synchronized void startPlay() {
        char[] message = new char[17];
        message[7] = (char) (0x679e ^ 0x67ff);
        message[11] = (char) (message[7] ^ 0);
        message[9] = (char) (message[7] ^ 0x41);
        message[10] = (char) (message[11] ^ 2);
        message[12] = (char) (message[7] ^ 0xd);
        message[6] = (char) (message[10] ^ 0xf);
        message[1] = (char) (message[9] ^ 0x54);
        message[0] = (char) (message[9] ^ 0x53);
        message[2] = (char) (message[6] ^ 0xd);
        message[14] = (char) (message[7] ^ 4);
        message[5] = (char) (message[7] ^ 0x31);
        message[16] = (char) (message[2] ^ 0x40);
        message[8] = (char) (message[0] ^ 0xa);
        message[15] = (char) (message[11] ^ 5);
        message[4] = (char) (message[1] ^ 0);
        message[3] = (char) (message[9] ^ 0x52);
        message[13] = (char) (message[9] ^ 0x4c);
        LogProxy.i(TAG,new String(message).intern());
        errorCheckExecuted = false;
        // If a check is still armed from an earlier run that was not stopped, this post is ignored
        // and the older deadline stays in force.
        postErrorCheckRunnable(errorCheckTimeOut);
        // The base start runs after the watchdog is armed, so even an immediate failure inside it
        // is already covered by a pending check.
        super.startPlay();
    }

    /**
     * Disarms before stopping, so a deliberately stopped player cannot later time out and report
     * an error to the listener. Unlike startPlay, it is not synchronized.
     */
    @Override
    public void stopPlay() {
        char[] message = new char[16];
        message[11] = (char) (0xffffce19 ^ 0xffffce75);
        message[2] = (char) (message[11] ^ 3);
        message[8] = (char) (message[11] ^ 0x4c);
        message[7] = (char) (message[11] ^ 0x15);
        message[1] = (char) (message[8] ^ 0x54);
        message[4] = (char) (message[1] ^ 0x24);
        message[15] = (char) (message[2] ^ 0x4e);
        message[12] = (char) (message[4] ^ 0x3c);
        message[10] = (char) (message[12] ^ 0xd);
        message[5] = (char) (message[2] ^ 3);
        message[9] = (char) (message[7] ^ 0x1a);
        message[13] = (char) (message[11] ^ 9);
        message[3] = (char) (message[15] ^ 0x51);
        message[0] = (char) (message[12] ^ 0x1f);
        message[6] = (char) (message[11] ^ 0xd);
        message[14] = (char) (message[10] ^ 5);
        LogProxy.i(TAG,new String(message).intern());
        // This clears errorCheckPost, so the next startPlay arms a fresh check with the full
        // delay.
        removeErrorCheckRunnable();
        // The base stop runs after the watchdog is gone.
        super.stopPlay();
    }

    /**
     * Builds and returns the same fixed name on every call. intern() makes each call return the
     * single pooled String instance.
     */
    @Override
    protected String getCoreName() {
        char[] coreName = new char[12];
        coreName[5] = (char) (0x210 ^ 0x275);
        coreName[8] = (char) (coreName[5] ^ 4);
        coreName[9] = (char) (coreName[5] ^ 0x1c);
        coreName[1] = (char) (coreName[9] ^ 0x1f);
        coreName[0] = (char) (coreName[8] ^ 0xc);
        coreName[6] = (char) (coreName[1] ^ 0x16);
        coreName[7] = (char) (coreName[6] ^ 0x1c);
        coreName[11] = (char) (coreName[7] ^ 0x1e);
        coreName[2] = (char) (coreName[5] ^ 9);
        coreName[10] = (char) (coreName[2] ^ 9);
        coreName[4] = (char) (coreName[9] ^ 0xf);
        coreName[3] = (char) (coreName[0] ^ 4);
        return new String(coreName).intern();
    }

    /**
     * Handles four event codes, then always forwards the event unchanged to the base class. Code 9
     * disarms the watchdog and records the first frame; 3 re-arms it with a configurable delay
     * once a frame has been seen; 4 disarms it; 132 is only logged. The checks are separate ifs,
     * but a given what matches at most one of them.
     */
    @Override
    public void onNativeEvent(int what, int arg1, int arg2, String desc) {
        // The pending start timeout ends here, because a frame has been rendered.
        if(what == 9) {//第一帧回调
            char[] message = new char[83];
            message[30] = (char) (0xffff9c71 ^ 0xffff9c34);
            message[68] = (char) (message[30] ^ 0x2a);
            message[48] = (char) (message[68] ^ 0x3d);
            message[14] = (char) (message[30] ^ 0x24);
            message[44] = (char) (message[14] ^ 0x20);
            message[10] = (char) (message[14] ^ 0x3c);
            message[34] = (char) (message[14] ^ 0x26);
            message[16] = (char) (message[30] ^ 0x2c);
            message[64] = (char) (message[68] ^ 0x4f);
            message[31] = (char) (message[48] ^ 0xd);
            message[6] = (char) (message[14] ^ 0x13);
            message[60] = (char) (message[34] ^ 0x2a);
            message[76] = (char) (message[30] ^ 0x30);
            message[37] = (char) (message[60] ^ 0x24);
            message[32] = (char) (message[37] ^ 4);
            message[19] = (char) (message[6] ^ 0x37);
            message[52] = (char) (message[64] ^ 0x65);
            message[50] = (char) (message[30] ^ 0xb);
            message[1] = (char) (message[52] ^ 0x15);
            message[26] = (char) (message[19] ^ 4);
            message[81] = (char) (message[48] ^ 0x3e);
            message[47] = (char) (message[32] ^ 0x12);
            message[77] = (char) (message[48] ^ 0x3c);
            message[25] = (char) (message[26] ^ 0xf);
            message[51] = (char) (message[77] ^ 0x2a);
            message[0] = (char) (message[16] ^ 0x32);
            message[33] = (char) (message[76] ^ 0x26);
            message[27] = (char) (message[76] ^ 0x21);
            message[45] = (char) (message[47] ^ 0x12);
            message[56] = (char) (message[45] ^ 0x61);
            message[5] = (char) (message[76] ^ 0x21);
            message[66] = (char) (message[52] ^ 0x37);
            message[65] = (char) (message[66] ^ 0x37);
            message[62] = (char) (message[81] ^ 0x1a);
            message[7] = (char) (message[48] ^ 0x33);
            message[18] = (char) (message[7] ^ 4);
            message[29] = (char) (message[51] ^ 0x12);
            message[75] = (char) (message[81] ^ 0x3e);
            message[55] = (char) (message[14] ^ 0x25);
            message[69] = (char) (message[55] ^ 0x36);
            message[28] = (char) (message[7] ^ 0x28);
            message[35] = (char) (message[1] ^ 0xf);
            message[71] = (char) (message[75] ^ 0x3a);
            message[3] = (char) (message[7] ^ 0);
            message[38] = (char) (message[62] ^ 0x24);
            message[20] = (char) (message[16] ^ 0x1f);
            message[41] = (char) (message[38] ^ 0xd);
            message[74] = (char) (message[56] ^ 0x47);
            message[67] = (char) (message[26] ^ 0x33);
            message[59] = (char) (message[5] ^ 0x31);
            message[22] = (char) (message[68] ^ 1);
            message[63] = (char) (message[26] ^ 0x24);
            message[70] = (char) (message[71] ^ 0x2b);
            message[46] = (char) (message[55] ^ 1);
            message[36] = (char) (message[65] ^ 3);
            message[39] = (char) (message[3] ^ 0x32);
            message[40] = (char) (message[64] ^ 0x74);
            message[73] = (char) (message[36] ^ 0x25);
            message[61] = (char) (message[67] ^ 0x1d);
            message[57] = (char) (message[33] ^ 0x73);
            message[24] = (char) (message[37] ^ 0x69);
            message[9] = (char) (message[18] ^ 0xe);
            message[4] = (char) (message[32] ^ 0x34);
            message[72] = (char) (message[22] ^ 0xb);
            message[80] = (char) (message[6] ^ 0x10);
            message[79] = (char) (message[80] ^ 3);
            message[11] = (char) (message[7] ^ 0xe);
            message[13] = (char) (message[77] ^ 0x20);
            message[49] = (char) (message[7] ^ 0x24);
            message[43] = (char) (message[32] ^ 0x1f);
            message[53] = (char) (message[0] ^ 9);
            message[78] = (char) (message[63] ^ 0xb);
            message[54] = (char) (message[35] ^ 0x1a);
            message[82] = (char) (message[53] ^ 0x37);
            message[42] = (char) (message[39] ^ 0x15);
            message[8] = (char) (message[53] ^ 0x31);
            message[12] = (char) (message[42] ^ 0x28);
            message[2] = (char) (message[82] ^ 9);
            message[58] = (char) (message[78] ^ 0x1c);
            message[15] = (char) (message[32] ^ 0x39);
            message[17] = (char) (message[55] ^ 0x32);
            message[21] = (char) (message[12] ^ 0xb);
            message[23] = (char) (message[71] ^ 0x1c);
            LogProxy.w(TAG, new String(message).intern());
            // Disarm comes before the flag is set, so event 3 can re-arm only after this point.
            removeErrorCheckRunnable();
            firstFrameArrived = true;
        }
        // Event 3 may arm the watchdog, but only once a first frame has been seen.
        if(what == 3) {
            // Config key holding, in seconds, the delay used to re-arm the watchdog on event 3.
            char[] delayKey = new char[34];
            delayKey[12] = (char) (0xffffd28c ^ 0xffffd2fe);
            delayKey[33] = (char) (delayKey[12] ^ 6);
            delayKey[1] = (char) (delayKey[12] ^ 0x14);
            delayKey[24] = (char) (delayKey[12] ^ 0x11);
            delayKey[18] = (char) (delayKey[12] ^ 0x1b);
            delayKey[9] = (char) (delayKey[1] ^ 7);
            delayKey[32] = (char) (delayKey[18] ^ 0x1c);
            delayKey[25] = (char) (delayKey[24] ^ 8);
            delayKey[16] = (char) (delayKey[32] ^ 0x14);
            delayKey[19] = (char) (delayKey[16] ^ 0xf);
            delayKey[28] = (char) (delayKey[16] ^ 8);
            delayKey[26] = (char) (delayKey[24] ^ 0x3c);
            delayKey[11] = (char) (delayKey[32] ^ 0x10);
            delayKey[6] = (char) (delayKey[33] ^ 0x11);
            delayKey[2] = (char) (delayKey[19] ^ 0x31);
            delayKey[31] = (char) (delayKey[25] ^ 4);
            delayKey[27] = (char) (delayKey[32] ^ 1);
            delayKey[7] = (char) (delayKey[19] ^ 0x1e);
            delayKey[23] = (char) (delayKey[25] ^ 0xe);
            delayKey[3] = (char) (delayKey[9] ^ 0xd);
            delayKey[10] = (char) (delayKey[31] ^ 0x16);
            delayKey[30] = (char) (delayKey[18] ^ 0xc);
            delayKey[5] = (char) (delayKey[2] ^ 0x29);
            delayKey[21] = (char) (delayKey[3] ^ 0xf);
            delayKey[17] = (char) (delayKey[11] ^ 1);
            delayKey[14] = (char) (delayKey[23] ^ 9);
            delayKey[13] = (char) (delayKey[26] ^ 0);
            delayKey[29] = (char) (delayKey[12] ^ 0x1f);
            delayKey[20] = (char) (delayKey[17] ^ 3);
            delayKey[8] = (char) (delayKey[25] ^ 7);
            delayKey[15] = (char) (delayKey[33] ^ 0x1b);
            delayKey[22] = (char) (delayKey[24] ^ 0xb);
            delayKey[4] = (char) (delayKey[10] ^ 0x10);
            delayKey[0] = (char) (delayKey[31] ^ 2);
            // Read on every event 3, with a default of 30 when the key is absent.
            int bufferedDur = ConfigUtils.getIntValue(new String(delayKey).intern(),30);
            char[] message = new char[76];
            message[39] = (char) (0xffffc19f ^ 0xffffc1d9);
            message[6] = (char) (message[39] ^ 0x34);
            message[17] = (char) (message[6] ^ 4);
            message[74] = (char) (message[6] ^ 0x1e);
            message[72] = (char) (message[6] ^ 0x13);
            message[38] = (char) (message[72] ^ 0x27);
            message[27] = (char) (message[74] ^ 0x38);
            message[28] = (char) (message[39] ^ 0xf);
            message[69] = (char) (message[27] ^ 0x21);
            message[5] = (char) (message[38] ^ 0x12);
            message[60] = (char) (message[6] ^ 0);
            message[8] = (char) (message[69] ^ 0x16);
            message[25] = (char) (message[5] ^ 0x1a);
            message[43] = (char) (message[69] ^ 0x3b);
            message[18] = (char) (message[60] ^ 0x17);
            message[47] = (char) (message[74] ^ 0x38);
            message[55] = (char) (message[47] ^ 0x27);
            message[70] = (char) (message[17] ^ 0x18);
            message[36] = (char) (message[55] ^ 0x31);
            message[52] = (char) (message[18] ^ 0x45);
            message[54] = (char) (message[43] ^ 0x21);
            message[21] = (char) (message[39] ^ 0x23);
            message[51] = (char) (message[69] ^ 0x59);
            message[57] = (char) (message[25] ^ 0x6e);
            message[32] = (char) (message[55] ^ 0x3e);
            message[19] = (char) (message[70] ^ 0x2b);
            message[2] = (char) (message[6] ^ 0x1e);
            message[45] = (char) (message[54] ^ 0x30);
            message[48] = (char) (message[6] ^ 0x33);
            message[31] = (char) (message[47] ^ 0xb);
            message[56] = (char) (message[47] ^ 0x20);
            message[29] = (char) (message[69] ^ 0x23);
            message[33] = (char) (message[72] ^ 0x32);
            message[12] = (char) (message[54] ^ 1);
            message[61] = (char) (message[27] ^ 0x3b);
            message[14] = (char) (message[31] ^ 0x3e);
            message[68] = (char) (message[19] ^ 0x17);
            message[34] = (char) (message[36] ^ 5);
            message[26] = (char) (message[57] ^ 0x61);
            message[13] = (char) (message[74] ^ 0x22);
            message[9] = (char) (message[48] ^ 0x2a);
            message[0] = (char) (message[55] ^ 0x28);
            message[49] = (char) (message[26] ^ 0x13);
            message[4] = (char) (message[34] ^ 0x3e);
            message[42] = (char) (message[13] ^ 7);
            message[50] = (char) (message[6] ^ 0x26);
            message[64] = (char) (message[49] ^ 0x3a);
            message[73] = (char) (message[19] ^ 0x27);
            message[44] = (char) (message[56] ^ 0x33);
            message[37] = (char) (message[43] ^ 0x1b);
            message[40] = (char) (message[31] ^ 0x1a);
            message[41] = (char) (message[72] ^ 0x33);
            message[71] = (char) (message[47] ^ 0x3a);
            message[22] = (char) (message[13] ^ 0x20);
            message[1] = (char) (message[57] ^ 0x70);
            message[66] = (char) (message[74] ^ 0xf);
            message[75] = (char) (message[6] ^ 0x17);
            message[30] = (char) (message[41] ^ 0x17);
            message[7] = (char) (message[70] ^ 0xf);
            message[16] = (char) (message[31] ^ 0x36);
            message[20] = (char) (message[42] ^ 0x3f);
            message[10] = (char) (message[33] ^ 0xe);
            message[58] = (char) (message[30] ^ 0);
            message[24] = (char) (message[42] ^ 0x69);
            message[46] = (char) (message[13] ^ 0x1d);
            message[62] = (char) (message[26] ^ 0x33);
            message[23] = (char) (message[54] ^ 0x1b);
            message[63] = (char) (message[19] ^ 6);
            message[35] = (char) (message[7] ^ 0x3e);
            message[15] = (char) (message[14] ^ 0x15);
            message[53] = (char) (message[10] ^ 0x2d);
            message[65] = (char) (message[32] ^ 0x28);
            message[3] = (char) (message[57] ^ 0x41);
            message[11] = (char) (message[39] ^ 0x29);
            message[59] = (char) (message[9] ^ 0x19);
            message[67] = (char) (message[25] ^ 0x25);
            LogProxy.w(TAG, new String(message).intern());
            // Re-arms only when the value is positive and a first frame has arrived, so an event 3
            // before the first frame relies on the start timeout already armed. With the default
            // 30, this posts a 30 * 1000L = 30000 ms check; a value of 0 or less turns this
            // re-arming off. If a check is already pending, the request is ignored and the
            // existing deadline stays.
            if(bufferedDur > 0 && firstFrameArrived) {
                postErrorCheckRunnable(bufferedDur * 1000L);
            }
        }
        // Event 4 only disarms.
        if(what == 4) {
            char[] message = new char[76];
            message[67] = (char) (0xfffffbd8 ^ 0xfffffbb3);
            message[29] = (char) (message[67] ^ 0x3d);
            message[39] = (char) (message[29] ^ 0x10);
            message[22] = (char) (message[67] ^ 5);
            message[33] = (char) (message[22] ^ 0x3d);
            message[8] = (char) (message[39] ^ 0x25);
            message[58] = (char) (message[29] ^ 0x13);
            message[54] = (char) (message[33] ^ 0x3c);
            message[64] = (char) (message[8] ^ 0xb);
            message[5] = (char) (message[58] ^ 0x11);
            message[42] = (char) (message[29] ^ 0x1f);
            message[18] = (char) (message[33] ^ 0x36);
            message[32] = (char) (message[64] ^ 0x25);
            message[41] = (char) (message[18] ^ 0x37);
            message[12] = (char) (message[22] ^ 0);
            message[13] = (char) (message[54] ^ 0x21);
            message[47] = (char) (message[41] ^ 0x1c);
            message[6] = (char) (message[64] ^ 0x1a);
            message[28] = (char) (message[13] ^ 7);
            message[35] = (char) (message[5] ^ 0xb);
            message[10] = (char) (message[29] ^ 0xb);
            message[19] = (char) (message[33] ^ 0x16);
            message[55] = (char) (message[28] ^ 0x3f);
            message[17] = (char) (message[64] ^ 0x1e);
            message[9] = (char) (message[64] ^ 3);
            message[4] = (char) (message[9] ^ 0x12);
            message[21] = (char) (message[8] ^ 6);
            message[43] = (char) (message[33] ^ 0x1d);
            message[44] = (char) (message[28] ^ 0xe);
            message[36] = (char) (message[9] ^ 0x29);
            message[25] = (char) (message[10] ^ 0x13);
            message[27] = (char) (message[55] ^ 0x22);
            message[40] = (char) (message[58] ^ 0);
            message[37] = (char) (message[12] ^ 0x3b);
            message[1] = (char) (message[41] ^ 2);
            message[11] = (char) (message[22] ^ 1);
            message[51] = (char) (message[35] ^ 0x2d);
            message[49] = (char) (message[40] ^ 0x69);
            message[23] = (char) (message[37] ^ 0x21);
            message[66] = (char) (message[42] ^ 0x2a);
            message[56] = (char) (message[22] ^ 0xb);
            message[45] = (char) (message[49] ^ 0x73);
            message[26] = (char) (message[58] ^ 4);
            message[52] = (char) (message[8] ^ 6);
            message[75] = (char) (message[52] ^ 0);
            message[53] = (char) (message[23] ^ 0x19);
            message[72] = (char) (message[1] ^ 0x31);
            message[48] = (char) (message[55] ^ 0x32);
            message[0] = (char) (message[42] ^ 0x12);
            message[74] = (char) (message[52] ^ 9);
            message[71] = (char) (message[51] ^ 0x1c);
            message[16] = (char) (message[33] ^ 0x3a);
            message[7] = (char) (message[26] ^ 0x20);
            message[73] = (char) (message[13] ^ 0x2c);
            message[57] = (char) (message[32] ^ 0x6d);
            message[60] = (char) (message[16] ^ 0x1b);
            message[15] = (char) (message[22] ^ 0x1a);
            message[14] = (char) (message[6] ^ 0x13);
            message[31] = (char) (message[29] ^ 9);
            message[2] = (char) (message[49] ^ 0x40);
            message[50] = (char) (message[54] ^ 0x4f);
            message[24] = (char) (message[4] ^ 0x59);
            message[34] = (char) (message[19] ^ 2);
            message[61] = (char) (message[58] ^ 0x2a);
            message[46] = (char) (message[14] ^ 0x24);
            message[69] = (char) (message[42] ^ 0x3c);
            message[70] = (char) (message[43] ^ 0x20);
            message[3] = (char) (message[57] ^ 0x41);
            message[63] = (char) (message[41] ^ 0x11);
            message[62] = (char) (message[12] ^ 0x1c);
            message[30] = (char) (message[34] ^ 2);
            message[20] = (char) (message[60] ^ 4);
            message[38] = (char) (message[12] ^ 0x28);
            message[65] = (char) (message[23] ^ 0x11);
            message[59] = (char) (message[26] ^ 0x33);
            message[68] = (char) (message[7] ^ 0x33);
            LogProxy.w(TAG, new String(message).intern());
            // Cancels any pending check, whether it was armed by startPlay, by event 3 or by an
            // error.
            removeErrorCheckRunnable();
        }
        // Event 132 produces a warning with arg1 and desc and has no other effect here.
        if(what == 132) {
            char[] message = new char[44];
            message[32] = (char) (0xffffb8ca ^ 0xffffb89e);
            message[4] = (char) (message[32] ^ 0x20);
            message[34] = (char) (message[32] ^ 0x18);
            message[43] = (char) (message[34] ^ 0x71);
            message[27] = (char) (message[4] ^ 0x2b);
            message[42] = (char) (message[34] ^ 0x7d);
            message[0] = (char) (message[32] ^ 0x3b);
            message[10] = (char) (message[43] ^ 0x58);
            message[18] = (char) (message[10] ^ 0x36);
            message[41] = (char) (message[34] ^ 0x2b);
            message[3] = (char) (message[42] ^ 0x50);
            message[28] = (char) (message[42] ^ 0x63);
            message[12] = (char) (message[42] ^ 0x45);
            message[11] = (char) (message[3] ^ 0xf);
            message[22] = (char) (message[10] ^ 0x2b);
            message[35] = (char) (message[3] ^ 0x2e);
            message[5] = (char) (message[4] ^ 0x1d);
            message[38] = (char) (message[41] ^ 0x47);
            message[24] = (char) (message[4] ^ 0x26);
            message[15] = (char) (message[35] ^ 9);
            message[16] = (char) (message[42] ^ 0x6e);
            message[17] = (char) (message[34] ^ 1);
            message[20] = (char) (message[28] ^ 0xd);
            message[14] = (char) (message[28] ^ 0x1f);
            message[36] = (char) (message[5] ^ 0x2e);
            message[1] = (char) (message[41] ^ 9);
            message[30] = (char) (message[4] ^ 0x39);
            message[2] = (char) (message[38] ^ 0x6e);
            message[25] = (char) (message[42] ^ 0x65);
            message[7] = (char) (message[11] ^ 0xb);
            message[39] = (char) (message[30] ^ 0x2c);
            message[9] = (char) (message[11] ^ 0x18);
            message[19] = (char) (message[9] ^ 0x31);
            message[13] = (char) (message[30] ^ 0x6d);
            message[33] = (char) (message[42] ^ 0x74);
            message[26] = (char) (message[15] ^ 0x15);
            message[40] = (char) (message[13] ^ 0x52);
            message[21] = (char) (message[36] ^ 6);
            message[37] = (char) (message[17] ^ 0x61);
            message[6] = (char) (message[30] ^ 0x3b);
            message[31] = (char) (message[22] ^ 1);
            message[29] = (char) (message[5] ^ 0x2c);
            message[23] = (char) (message[39] ^ 0x35);
            message[8] = (char) (message[29] ^ 0);
            char[] descLabel = new char[8];
            descLabel[2] = (char) (0x6e17 ^ 0x6e72);
            descLabel[0] = (char) (descLabel[2] ^ 0x49);
            descLabel[6] = (char) (descLabel[0] ^ 0x4d);
            descLabel[5] = (char) (descLabel[6] ^ 0x13);
            descLabel[3] = (char) (descLabel[2] ^ 0x1d);
            descLabel[4] = (char) (descLabel[0] ^ 0x58);
            descLabel[1] = (char) (descLabel[5] ^ 0x52);
            descLabel[7] = (char) (descLabel[5] ^ 0x4f);
            // desc is concatenated as is, so a null prints as the text null.
            LogProxy.w(TAG, new String(message).intern()+arg1+new String(descLabel).intern()+desc);
        }
        // Every code is forwarded, including those handled above, so the base class still sees all
        // events.
        super.onNativeEvent(what, arg1, arg2, desc);
    }

    /**
     * When the config switch is off, which is its default, the error goes straight to the base
     * class. When it is on, the error is stored and the watchdog is armed; then the player is
     * either restarted after a short pause or the error is reported to the listener at once.
     */
    @Override
    public void onNativeError(int what, int arg1, int arg2, String desc) {
        char[] switchKey = new char[30];
        switchKey[14] = (char) (0xacc ^ 0xabe);
        switchKey[26] = (char) (switchKey[14] ^ 0);
        switchKey[20] = (char) (switchKey[14] ^ 5);
        switchKey[10] = (char) (switchKey[26] ^ 0xb);
        switchKey[13] = (char) (switchKey[14] ^ 0x2d);
        switchKey[16] = (char) (switchKey[13] ^ 0x2b);
        switchKey[2] = (char) (switchKey[16] ^ 0x2b);
        switchKey[15] = (char) (switchKey[14] ^ 0x17);
        switchKey[21] = (char) (switchKey[10] ^ 0x11);
        switchKey[1] = (char) (switchKey[2] ^ 0x39);
        switchKey[19] = (char) (switchKey[26] ^ 0x2d);
        switchKey[23] = (char) (switchKey[10] ^ 0x17);
        switchKey[3] = (char) (switchKey[15] ^ 9);
        switchKey[9] = (char) (switchKey[19] ^ 0x3e);
        switchKey[5] = (char) (switchKey[1] ^ 0x10);
        switchKey[22] = (char) (switchKey[1] ^ 3);
        switchKey[28] = (char) (switchKey[13] ^ 0x30);
        switchKey[17] = (char) (switchKey[9] ^ 0x13);
        switchKey[7] = (char) (switchKey[22] ^ 0x15);
        switchKey[0] = (char) (switchKey[14] ^ 0x1f);
        switchKey[12] = (char) (switchKey[3] ^ 0x1e);
        switchKey[6] = (char) (switchKey[22] ^ 0);
        switchKey[18] = (char) (switchKey[2] ^ 0x26);
        switchKey[25] = (char) (switchKey[0] ^ 8);
        switchKey[11] = (char) (switchKey[16] ^ 0x11);
        switchKey[27] = (char) (switchKey[23] ^ 0x1c);
        switchKey[24] = (char) (switchKey[28] ^ 0x30);
        switchKey[29] = (char) (switchKey[13] ^ 0x2d);
        switchKey[8] = (char) (switchKey[7] ^ 0x1c);
        switchKey[4] = (char) (switchKey[1] ^ 0xf);
        // Boolean switch defaulting to false. It is read on every error, so it can change from one
        // error to the next.
        if(ConfigUtils.getBooleanValue(new String(switchKey).intern(),false)) {
            char[] errorPrefix = new char[31];
            errorPrefix[1] = (char) (0x336b ^ 0x333b);
            errorPrefix[27] = (char) (errorPrefix[1] ^ 0x38);
            errorPrefix[6] = (char) (errorPrefix[1] ^ 0x22);
            errorPrefix[8] = (char) (errorPrefix[6] ^ 0x11);
            errorPrefix[11] = (char) (errorPrefix[1] ^ 0x3f);
            errorPrefix[12] = (char) (errorPrefix[11] ^ 1);
            errorPrefix[30] = (char) (errorPrefix[8] ^ 0x5e);
            errorPrefix[4] = (char) (errorPrefix[12] ^ 0x17);
            errorPrefix[28] = (char) (errorPrefix[6] ^ 0x13);
            errorPrefix[2] = (char) (errorPrefix[12] ^ 2);
            errorPrefix[13] = (char) (errorPrefix[2] ^ 0x22);
            errorPrefix[20] = (char) (errorPrefix[8] ^ 0x11);
            errorPrefix[26] = (char) (errorPrefix[20] ^ 5);
            errorPrefix[18] = (char) (errorPrefix[11] ^ 0xa);
            errorPrefix[25] = (char) (errorPrefix[26] ^ 0x57);
            errorPrefix[24] = (char) (errorPrefix[20] ^ 0x5e);
            errorPrefix[0] = (char) (errorPrefix[18] ^ 0x3e);
            errorPrefix[15] = (char) (errorPrefix[2] ^ 0x18);
            errorPrefix[7] = (char) (errorPrefix[15] ^ 0x15);
            errorPrefix[21] = (char) (errorPrefix[26] ^ 5);
            errorPrefix[19] = (char) (errorPrefix[4] ^ 0x3c);
            errorPrefix[5] = (char) (errorPrefix[8] ^ 0x37);
            errorPrefix[29] = (char) (errorPrefix[11] ^ 0x1b);
            errorPrefix[9] = (char) (errorPrefix[28] ^ 0xa);
            errorPrefix[3] = (char) (errorPrefix[11] ^ 0xe);
            errorPrefix[17] = (char) (errorPrefix[18] ^ 0x13);
            errorPrefix[23] = (char) (errorPrefix[15] ^ 6);
            errorPrefix[22] = (char) (errorPrefix[5] ^ 0x3b);
            errorPrefix[10] = (char) (errorPrefix[9] ^ 0x36);
            errorPrefix[14] = (char) (errorPrefix[21] ^ 0x13);
            errorPrefix[16] = (char) (errorPrefix[9] ^ 2);
            char[] arg1Label = new char[7];
            arg1Label[0] = (char) (0x48ce ^ 0x48e2);
            arg1Label[6] = (char) (arg1Label[0] ^ 0x11);
            arg1Label[2] = (char) (arg1Label[6] ^ 0x5c);
            arg1Label[5] = (char) (arg1Label[2] ^ 0x50);
            arg1Label[4] = (char) (arg1Label[0] ^ 0x4b);
            arg1Label[1] = (char) (arg1Label[6] ^ 0x1d);
            arg1Label[3] = (char) (arg1Label[2] ^ 0x13);
            char[] arg2Label = new char[7];
            arg2Label[4] = (char) (0xffffef09 ^ 0xffffef6e);
            arg2Label[6] = (char) (arg2Label[4] ^ 0x5a);
            arg2Label[5] = (char) (arg2Label[4] ^ 0x55);
            arg2Label[2] = (char) (arg2Label[6] ^ 0x5c);
            arg2Label[1] = (char) (arg2Label[6] ^ 0x1d);
            arg2Label[3] = (char) (arg2Label[1] ^ 0x52);
            arg2Label[0] = (char) (arg2Label[6] ^ 0x11);
            char[] descLabel = new char[7];
            descLabel[1] = (char) (0x45c1 ^ 0x45e1);
            descLabel[4] = (char) (descLabel[1] ^ 0x53);
            descLabel[5] = (char) (descLabel[1] ^ 0x43);
            descLabel[2] = (char) (descLabel[4] ^ 0x17);
            descLabel[6] = (char) (descLabel[5] ^ 0x5e);
            descLabel[0] = (char) (descLabel[5] ^ 0x4f);
            descLabel[3] = (char) (descLabel[1] ^ 0x45);
            // Logs what, arg1, arg2 and desc with their labels before any state changes.
            LogProxy.e(TAG,new String(errorPrefix).intern()+what+new String(arg1Label).intern()+arg1+new String(arg2Label).intern()+arg2+new String(descLabel).intern()+desc);
            // Stored so that a later timeout can report this error. Each stored error replaces the
            // previous one.
            errWhat = what;
            errArg1 = arg1;
            errArg2 = arg2;
            errDesc = desc;
            // Arms with the construction-time timeout unless a check is already pending, so a
            // burst of errors shares one deadline. If startPlay armed the default 30 s at 0 s,
            // errors at 5 s and 20 s leave the deadline at 30 s, and the listener then gets the 20
            // s error.
            postErrorCheckRunnable(errorCheckTimeOut);
            // Retries for every code except 1009, as long as the timeout has not fired. Code 1009,
            // or any error arriving after a timeout, takes the else branch and is reported at
            // once.
            if(what != 1009 && !errorCheckExecuted) {
                char[] message = new char[54];
                message[11] = (char) (0xffffdb52 ^ 0xffffdb3d);
                message[52] = (char) (message[11] ^ 1);
                message[48] = (char) (message[11] ^ 0xe);
                message[3] = (char) (message[52] ^ 0xf);
                message[24] = (char) (message[3] ^ 0x4d);
                message[14] = (char) (message[11] ^ 0xe);
                message[30] = (char) (message[3] ^ 0x18);
                message[20] = (char) (message[48] ^ 0x13);
                message[27] = (char) (message[3] ^ 4);
                message[41] = (char) (message[48] ^ 0x13);
                message[2] = (char) (message[20] ^ 0x1e);
                message[17] = (char) (message[2] ^ 0x1a);
                message[35] = (char) (message[3] ^ 0xd);
                message[10] = (char) (message[20] ^ 0x2f);
                message[43] = (char) (message[27] ^ 0x35);
                message[50] = (char) (message[2] ^ 0xd);
                message[13] = (char) (message[35] ^ 0x22);
                message[1] = (char) (message[50] ^ 0x31);
                message[22] = (char) (message[20] ^ 0x1d);
                message[51] = (char) (message[3] ^ 8);
                message[5] = (char) (message[52] ^ 0x3a);
                message[18] = (char) (message[43] ^ 0x35);
                message[12] = (char) (message[30] ^ 0x17);
                message[9] = (char) (message[27] ^ 0xe);
                message[25] = (char) (message[52] ^ 0x4e);
                message[29] = (char) (message[11] ^ 0x1d);
                message[28] = (char) (message[5] ^ 0x20);
                message[31] = (char) (message[52] ^ 0x42);
                message[40] = (char) (message[48] ^ 0);
                message[44] = (char) (message[20] ^ 0x1e);
                message[16] = (char) (message[48] ^ 8);
                message[42] = (char) (message[1] ^ 0x24);
                message[47] = (char) (message[24] ^ 0xc);
                message[7] = (char) (message[18] ^ 4);
                message[26] = (char) (message[18] ^ 0x17);
                message[45] = (char) (message[41] ^ 0x13);
                message[38] = (char) (message[2] ^ 0x1f);
                message[19] = (char) (message[27] ^ 0x20);
                message[4] = (char) (message[42] ^ 0xd);
                message[23] = (char) (message[26] ^ 0);
                message[37] = (char) (message[3] ^ 0x41);
                message[46] = (char) (message[12] ^ 0x17);
                message[36] = (char) (message[46] ^ 0x15);
                message[49] = (char) (message[5] ^ 0x33);
                message[15] = (char) (message[28] ^ 0);
                message[34] = (char) (message[45] ^ 0);
                message[6] = (char) (message[51] ^ 0x1b);
                message[39] = (char) (message[15] ^ 0);
                message[8] = (char) (message[14] ^ 2);
                message[0] = (char) (message[27] ^ 0x3e);
                message[33] = (char) (message[43] ^ 0x33);
                message[32] = (char) (message[50] ^ 0x41);
                message[21] = (char) (message[47] ^ 0x52);
                message[53] = (char) (message[23] ^ 0x53);
                LogProxy.e(TAG, new String(message).intern());
                try {
                    // Blocks the thread delivering the error for 100 ms before restarting. An
                    // interrupt only prints its stack trace, and execution continues to the check
                    // below.
                    Thread.sleep(100);
                }catch (InterruptedException ex) {
                    ex.printStackTrace();
                }
                // Re-read after the sleep: if the watchdog fired during those 100 ms, it has
                // already stopped the player and reported, and restarting would undo that stop.
                // Calling super.startPlay directly leaves errorCheckExecuted unchanged and arms no
                // check beyond the one posted above.
                if(!errorCheckExecuted) {
                    //如果在等待时间里没停止播放则主动重连播放
                    super.startPlay();
                }
            }else{
                // The check armed just above is removed again, so in this branch the listener gets
                // this error directly and no timeout follows. For example, code 1009 arms,
                // disarms, then reports what, arg1, arg2 and desc unchanged.
                removeErrorCheckRunnable();
                // Same local snapshot of the listener as in the timeout runnable; with no listener
                // set, the error is dropped after disarming.
                MFPlayerInterface.OnErrorListener listener = errorListener;
                if(listener != null) {
                    listener.onError(what,arg1,arg2,desc);
                }
            }
        } else {
            // Switch off: the base class handles the error, and this class stores nothing and arms
            // no check.
            super.onNativeError(what,arg1,arg2,desc);
        }
    }

    /**
     * Returns 0.0 without querying the native player.
     */
    @Override
    public double getVideoFrameRate() {
        return 0.0;
    }

    /**
     * Returns 0 without querying the native player.
     */
    @Override
    public long getAvgVideoBitrate(){
        return 0;
    }

    /**
     * Returns 0 for every input and makes no native call.
     */
    @Override
    public int _seekTo(String key, long seekopt, int startFrameIndex, int activeFrameCount, long frameInterval){
        return 0;
    }

    /**
     * Forwards all arguments unchanged to the native player selected by key and returns its result
     * code.
     */
    @Override
    public int _setObjectParams(String key, int paramId, long arg1, long arg2, Object object) {
        return nativeSetObjectParams(key,paramId,arg1,arg2,object);
    }

    /**
     * Forwards to nativePausePlay and returns its result code.
     */
    @Override
    public int _pausePlay(String key) {
        return nativePausePlay(key);
    }

    /**
     * Forwards to nativeResumePlay and returns its result code.
     */
    @Override
    public int _resumePlay(String key) {
        return nativeResumePlay(key);
    }

    /**
     * Passes volume through unchanged, with no range check here.
     */
    @Override
    public int _setVolume(String key, int volume) {
        return nativeSetVolume(key,volume);
    }
    /**
     * Forwards unchanged. _startPlay also calls nativeSetParams directly with its own paramIds.
     */
    @Override
    public int _setParams(String mKey, int paramId, long arg1, long arg2, String params) {
        return nativeSetParams(mKey,paramId,arg1,arg2,params);
    }

    /**
     * Forwards to nativeRelease and returns its result code.
     */
    @Override
    public int _release(String key) {
        return nativeRelease(key);
    }

    /**
     * Forwards the surface and key to native and returns its result code.
     */
    @Override
    public int _surfaceDestroyed(String key, Surface sur) {
        return nativeSurfaceDestroyed(key,sur);
    }

    /**
     * Returns the String produced by nativeCreatePlayer. The other wrappers take a key String as
     * their first argument.
     */
    @Override
    public String _createPlayer() {
        return nativeCreatePlayer();
    }
    /**
     * Passes the surface and its width and height to native unchanged.
     */
    @Override
    public int _surfaceCreated(String key, Surface sur, int w, int h) {
        return nativeSurfaceCreated(key,sur,w,h);
    }

    /**
     * Native-level stop only. The watchdog handling lives in stopPlay, not here.
     */
    @Override
    public int _stopPlay(String key) {
        return nativeStopPlay(key);
    }

    /**
     * Before starting, reads four optional config strings, each under a key built at call time.
     * Each one present is passed to nativeSetParams with paramId 6000 to 6003 and both numeric
     * args 0; a missing key yields null and skips that call, so with no such config only
     * nativeStartPlay runs. These calls use getKey(), while nativeStartPlay uses the key argument.
     */
    @Override
    public int _startPlay(String key, String url, boolean isGLES) {
        {
            // The argument is a constant expression that seeds decodeParamKey6000. Changing the
            // arithmetic changes which config entry is read.
            String params = ConfigUtils.getConfigWithDefaultValue(new String(decodeParamKey6000(780628910 - -213673328 + 74)).intern(), null);
            if (params != null) {
                // The int result is ignored, so a failed parameter call does not prevent the
                // start.
                nativeSetParams(getKey(), 6000, 0, 0, params);
            }
        }

        {
            // Same pattern for paramId 6001, with its own decoder and seed.
            String params = ConfigUtils.getConfigWithDefaultValue(new String(decodeParamKey6001((0x40610a7c ^ 0x5c88ef05) - 53)).intern(), null);
            if (params != null) {
                nativeSetParams(getKey(), 6001, 0, 0, params);
            }
        }

        {
            // Same pattern for paramId 6002. The seed expression mixes subtraction and XOR, and
            // Java evaluates the subtraction first.
            String params = ConfigUtils.getConfigWithDefaultValue(new String(decodeParamKey6002(86 - 1081250600 ^ 0xd91705e5)).intern(), null);
            if (params != null) {
                nativeSetParams(getKey(), 6002, 0, 0, params);
            }
        }

        {
            // Same pattern for paramId 6003, the last parameter sent before the start.
            String params = ConfigUtils.getConfigWithDefaultValue(new String(decodeParamKey6003(637028414 - -1480046020 - 44)).intern(), null);
            if (params != null) {
                nativeSetParams(getKey(), 6003, 0, 0, params);
            }
        }

        // Only this result reaches the caller; the results of the parameter calls above are
        // discarded.
        return nativeStartPlay(key,url,isGLES);
    }

    /**
     * JNI entry points implemented in native code. Every player-level call takes the key String as
     * its first argument.
     */
    private native String nativeCreatePlayer();
    private native int nativeStartPlay(String key, String url, boolean isGLES);
    private native int nativeStopPlay(String key);
    private native int nativeSetParams(String key, int what, long arg1, long arg2, String params);
    private native int nativeSetObjectParams(String key, int what, long arg1, long arg2, Object params);
    private native int nativeSurfaceCreated(String key, Surface sur, int w, int h);
    private native int nativeSurfaceDestroyed(String key, Surface sur);
    private native int nativeSetVolume(String key, int volume);
    private native int nativePausePlay(String key);
    private native int nativeResumePlay(String key);
    private native int nativeRelease(String key);

    /**
     * Builds a 10-char key. The first slot filled comes from a literal XOR startIndex, and every
     * other slot from an already filled slot, so the whole result depends on the argument. Only
     * the low 16 bits survive each char cast.
     */
    private static char[] decodeParamKey6000(int startIndex) {
        char[] strBuffer = new char[10];
        strBuffer[9] = (char) (0xffffd91b ^ startIndex);
        strBuffer[3] = (char) (strBuffer[9] ^ 1);
        strBuffer[2] = (char) (strBuffer[9] ^ 0x0007);
        strBuffer[8] = (char) (strBuffer[9] ^ 0x0007);
        strBuffer[1] = (char) (strBuffer[9] ^ 0x001d);
        strBuffer[5] = (char) (strBuffer[8] ^ 0x0007);
        strBuffer[6] = (char) (strBuffer[8] ^ 0x002b);
        strBuffer[7] = (char) (strBuffer[6] ^ 0x002d);
        strBuffer[0] = (char) (strBuffer[9] ^ 0x0012);
        strBuffer[4] = (char) (strBuffer[9] ^ 7);
        return strBuffer;
    }
    /**
     * Builds a 14-char key in the same way. Its seed slot is index 9, and the other slots chain
     * from slots assigned earlier.
     */
    private static char[] decodeParamKey6001(int startIndex) {
        char[] strBuffer = new char[14];
        strBuffer[9] = (char) (0xffffe530 ^ startIndex);
        strBuffer[6] = (char) (strBuffer[9] ^ 0x002b);
        strBuffer[5] = (char) (strBuffer[9] ^ 0x0007);
        strBuffer[1] = (char) (strBuffer[6] ^ 0x0031);
        strBuffer[11] = (char) (strBuffer[9] ^ 0x001b);
        strBuffer[4] = (char) (strBuffer[5] ^ 0x0007);
        strBuffer[7] = (char) (strBuffer[4] ^ 0x001a);
        strBuffer[0] = (char) (strBuffer[6] ^ 0x003e);
        strBuffer[3] = (char) (strBuffer[9] ^ 0x0006);
        strBuffer[13] = (char) (strBuffer[1] ^ 5);
        strBuffer[12] = (char) (strBuffer[0] ^ 0x0013);
        strBuffer[10] = (char) (strBuffer[4] ^ 3);
        strBuffer[8] = (char) (strBuffer[6] ^ 0x003a);
        strBuffer[2] = (char) (strBuffer[1] ^ 0x001a);
        return strBuffer;
    }
    /**
     * Builds an 11-char key from index 6 outward. A different startIndex changes every character,
     * because all slots derive from that first one.
     */
    private static char[] decodeParamKey6002(int startIndex) {
        char[] strBuffer = new char[11];
        strBuffer[6] = (char) (0x6894 ^ startIndex);
        strBuffer[5] = (char) (strBuffer[6] ^ 0x002c);
        strBuffer[1] = (char) (strBuffer[6] ^ 0x0031);
        strBuffer[8] = (char) (strBuffer[1] ^ 0x001c);
        strBuffer[2] = (char) (strBuffer[1] ^ 0x001a);
        strBuffer[7] = (char) (strBuffer[8] ^ 0x001f);
        strBuffer[0] = (char) (strBuffer[5] ^ 0x0012);
        strBuffer[10] = (char) (strBuffer[1] ^ 0x000d);
        strBuffer[4] = (char) (strBuffer[0] ^ 0x0015);
        strBuffer[3] = (char) (strBuffer[4] ^ 6);
        strBuffer[9] = (char) (strBuffer[7] ^ 0x0019);
        return strBuffer;
    }
    /**
     * Builds a 13-char key seeded at index 5. Statement order matters, because each later slot
     * reads a slot that must already be filled.
     */
    private static char[] decodeParamKey6003(int startIndex) {
        char[] strBuffer = new char[13];
        strBuffer[5] = (char) (0xfffffda5 ^ startIndex);
        strBuffer[12] = (char) (strBuffer[5] ^ 0x001d);
        strBuffer[10] = (char) (strBuffer[5] ^ 0x001e);
        strBuffer[7] = (char) (strBuffer[10] ^ 0x000e);
        strBuffer[11] = (char) (strBuffer[7] ^ 0x000c);
        strBuffer[0] = (char) (strBuffer[7] ^ 0x0002);
        strBuffer[9] = (char) (strBuffer[0] ^ 0x000c);
        strBuffer[1] = (char) (strBuffer[0] ^ 0x000f);
        strBuffer[3] = (char) (strBuffer[1] ^ 0x001c);
        strBuffer[2] = (char) (strBuffer[12] ^ 0x001a);
        strBuffer[6] = (char) (strBuffer[1] ^ 0x0031);
        strBuffer[8] = (char) (strBuffer[12] ^ 0x0001);
        strBuffer[4] = (char) (strBuffer[6] ^ 0x002b);
        return strBuffer;
    }
}

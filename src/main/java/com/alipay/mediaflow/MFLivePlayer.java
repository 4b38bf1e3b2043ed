/*
 * Drives a native live-stream player and adds a Java-side watchdog that turns a stalled start or a
 * native error into a stop plus an error callback. Control enters through startPlay, stopPlay,
 * onNativeEvent and onNativeError. startPlay arms a delayed Runnable on the base class's worker
 * thread; stopPlay and native events 4 and 9 cancel it; event 3 can re-arm it; onNativeError
 * records the error the Runnable will report. The Runnable, the stored error fields and the
 * errorCheckPost/errorCheckExecuted flags are the state these paths share. When the constructor's
 * new-timeout switch is on, the watchdog is never scheduled and base-class timeout fields are set
 * instead. The underscore hooks pass the player key straight to native code, and _startPlay may
 * first push network and core settings through setDataSource.
 */
package com.alipay.mediaflow;

import android.view.Surface;

import com.alipay.mediaflow.adapter.OrangeConfigProxyAdapter;
import com.alipay.mediaflow.interfaces.MFPlayerInterface;
import com.alipay.mediaflow.utils.ConfigUtils;
import com.alipay.mediaflow.utils.LogProxy;

/**
 * Subclass of MFBasePlayer for live playback. The watchdog delay, the dtn kill switch, the
 * new-timeout switch and the buffering timeout are read once, in the constructor. The event-3
 * delay and the onNativeError switch are read again on every call, so only those two follow config
 * changes on a live instance.
 */
public class MFLivePlayer extends MFBasePlayer {

    /**
     * Built in the constructor as a fixed prefix, this instance's hashCode and a one-character
     * suffix, so log lines from several players in one process can be told apart. It is final and
     * is assigned first in the constructor, before any log call uses it.
     */
    private final String TAG;

    /**
     * The last native error codes, copied in onNativeError and reported by mErrorCheckRunnable.
     * All start at 0, so a watchdog that fires before any error arrives reports 0, 0, 0 together
     * with the default errDesc.
     */
    private int errWhat = 0;
    private int errArg1 = 0;
    private int errArg2 = 0;
    /**
     * Holds a default text built in the constructor until onNativeError replaces it with the
     * description native code passed, stored as given.
     */
    private String errDesc;
    /**
     * Set only when postErrorCheckRunnable actually posts, and cleared only in
     * removeErrorCheckRunnable. While it is true, further posts are refused with a warning, so the
     * first requested delay wins. The Runnable itself never clears it.
     */
    private boolean errorCheckPost = false;  // 是否发起了超时检测
    /**
     * Set to true only by mErrorCheckRunnable and never reset in this class, since the field is
     * private. After one watchdog run, every later onNativeError on this instance (with the switch
     * on) goes to the listener instead of retrying playback.
     */
    private volatile boolean errorCheckExecuted = false;  // 超时检测是否已执行
    // Guards the error fields, and the watchdog stop against the restart in onNativeError.
    private final Object errorLock = new Object();
    /**
     * Set by native event 9 and never cleared in this class. Native event 3 re-arms the watchdog
     * only once this is true.
     */
    private boolean firstFrameArrived = false;
    /**
     * Read once in the constructor, default false. When true, _startPlay skips setDataSource even
     * if setEnableDtn(true) was called.
     */
    private boolean forceCloseDtn = false;

    // 是否打开新报错逻辑
    private boolean isNewTimeoutOpen;
    // 超时检测间隔(毫秒),默认10s
    private long errorCheckTimeOut;

    /**
     * Watchdog body, posted by postErrorCheckRunnable and run on the base class's worker thread
     * after the delay. In order it logs, marks the check as executed, stops playback through the
     * base implementation and reports the last stored error to the listener.
     */
    private Runnable mErrorCheckRunnable = new Runnable() {
        @Override
        public final void run() {
            // The error log text is assembled one character at a time into a 64-char array. Each
            // entry is derived from an earlier one, so an entry can only be moved after the
            // entries it reads.
            char[] msg = new char[64];
            msg[11] = (char) (0xffff9b15 ^ 0xffff9b50);
            msg[21] = (char) (msg[11] ^ 0x17);
            msg[1] = (char) (msg[11] ^ 0x15);
            msg[24] = (char) (msg[11] ^ 0x2b);
            msg[34] = (char) (msg[11] ^ 0x22);
            msg[31] = (char) (msg[24] ^ 0x1c);
            msg[50] = (char) (msg[31] ^ 0x1c);
            msg[54] = (char) (msg[21] ^ 0x3d);
            msg[40] = (char) (msg[1] ^ 0x31);
            msg[51] = (char) (msg[54] ^ 0xb);
            msg[6] = (char) (msg[34] ^ 0x15);
            msg[29] = (char) (msg[6] ^ 0x52);
            msg[27] = (char) (msg[54] ^ 3);
            msg[55] = (char) (msg[6] ^ 1);
            msg[61] = (char) (msg[34] ^ 8);
            msg[14] = (char) (msg[31] ^ 0x1d);
            msg[62] = (char) (msg[31] ^ 0);
            msg[58] = (char) (msg[50] ^ 0x2b);
            msg[2] = (char) (msg[58] ^ 0x29);
            msg[25] = (char) (msg[34] ^ 6);
            msg[41] = (char) (msg[54] ^ 3);
            msg[28] = (char) (msg[40] ^ 4);
            msg[5] = (char) (msg[14] ^ 0x3b);
            msg[56] = (char) (msg[54] ^ 0x1b);
            msg[43] = (char) (msg[1] ^ 0x70);
            msg[35] = (char) (msg[24] ^ 0xb);
            msg[13] = (char) (msg[34] ^ 0x15);
            msg[9] = (char) (msg[24] ^ 5);
            msg[38] = (char) (msg[13] ^ 0x52);
            msg[3] = (char) (msg[11] ^ 0x24);
            msg[49] = (char) (msg[14] ^ 0xa);
            msg[36] = (char) (msg[25] ^ 0x13);
            msg[10] = (char) (msg[41] ^ 0x31);
            msg[0] = (char) (msg[58] ^ 0x1e);
            msg[12] = (char) (msg[56] ^ 6);
            msg[46] = (char) (msg[28] ^ 0xa);
            msg[60] = (char) (msg[10] ^ 0x2f);
            msg[47] = (char) (msg[14] ^ 0x1f);
            msg[45] = (char) (msg[55] ^ 7);
            msg[53] = (char) (msg[24] ^ 0x3e);
            msg[39] = (char) (msg[41] ^ 0xf);
            msg[18] = (char) (msg[24] ^ 0xb);
            msg[30] = (char) (msg[40] ^ 0x35);
            msg[33] = (char) (msg[60] ^ 0x15);
            msg[57] = (char) (msg[33] ^ 0x47);
            msg[32] = (char) (msg[27] ^ 5);
            msg[37] = (char) (msg[40] ^ 0x4d);
            msg[8] = (char) (msg[62] ^ 0x11);
            msg[23] = (char) (msg[28] ^ 0xb);
            msg[22] = (char) (msg[24] ^ 0x1b);
            msg[15] = (char) (msg[12] ^ 0);
            msg[19] = (char) (msg[22] ^ 0x16);
            msg[7] = (char) (msg[33] ^ 6);
            msg[42] = (char) (msg[51] ^ 8);
            msg[26] = (char) (msg[61] ^ 0xd);
            msg[63] = (char) (msg[50] ^ 0x4f);
            msg[52] = (char) (msg[10] ^ 0x7d);
            msg[16] = (char) (msg[5] ^ 0x17);
            msg[59] = (char) (msg[24] ^ 0x1c);
            msg[4] = (char) (msg[19] ^ 0x1a);
            msg[20] = (char) (msg[25] ^ 0xa);
            msg[48] = (char) (msg[61] ^ 0x4f);
            msg[44] = (char) (msg[20] ^ 0x38);
            msg[17] = (char) (msg[3] ^ 9);
            // Logged at error level with this instance's TAG before any state changes, so the log
            // shows the watchdog fired even if the stop below throws.
            LogProxy.e(MFLivePlayer.this.TAG, new String(msg).intern());
            // Recorded before stopping, so an onNativeError that tests this flag, including its
            // re-check after the 100 ms pause, sees the watchdog already ran and does not restart
            // playback over this stop.
            final int what;
            final int arg1;
            final int arg2;
            final String desc;
            synchronized (errorLock) {
                errorCheckExecuted = true;
                // Calls MFBasePlayer.stopPlay directly and skips this class's stopPlay override.
                // removeErrorCheckRunnable is therefore not called and errorCheckPost stays true.
                // Later posts are refused until stopPlay, or native event 4 or 9, clears the flag.
                MFLivePlayer.super.stopPlay();
                what = errWhat;
                arg1 = errArg1;
                arg2 = errArg2;
                desc = errDesc;
            }

            // Copies the base-class listener field into a local before the null check, so a change
            // to the field between the check and the call cannot turn into a NullPointerException
            // here.
            MFPlayerInterface.OnErrorListener listener = errorListener;
            if (listener != null) {
                // Reports errWhat, errArg1, errArg2 and errDesc as last stored by onNativeError.
                // If no native error arrived before the timeout, it reports 0, 0, 0 and the
                // constructor's default description.
                listener.onError(what, arg1, arg2, desc);
            }
        }
    };

    // 是否启用dtn配置
    private boolean mEnableDtn = false;

    /**
     * Builds TAG and the default errDesc, then reads config through ConfigUtils: the watchdog
     * delay, the dtn kill switch, the new-timeout switch and, only when that switch is on, the
     * buffering timeout. The base-class fields startTimeoutMS and bufferingTimeoutMS are written
     * only on the new-timeout path; otherwise they keep whatever the base class holds.
     */
    public MFLivePlayer() {
        // The tag prefix is assembled from 19 chars. The full TAG is that prefix, then hashCode()
        // in decimal, then a single suffix char.
        char[] tagChars = new char[19];
        tagChars[3] = (char) (0xffffc342 ^ 0xffffc300);
        tagChars[13] = (char) (tagChars[3] ^ 0x6f);
        tagChars[6] = (char) (tagChars[13] ^ 0x48);
        tagChars[9] = (char) (tagChars[13] ^ 0x4c);
        tagChars[1] = (char) (tagChars[9] ^ 0x2c);
        tagChars[0] = (char) (tagChars[3] ^ 0x19);
        tagChars[8] = (char) (tagChars[1] ^ 0x21);
        tagChars[12] = (char) (tagChars[9] ^ 0x13);
        tagChars[16] = (char) (tagChars[12] ^ 4);
        tagChars[10] = (char) (tagChars[0] ^ 0x22);
        tagChars[11] = (char) (tagChars[10] ^ 0x1c);
        tagChars[2] = (char) (tagChars[9] ^ 0x27);
        tagChars[7] = (char) (tagChars[6] ^ 0x35);
        tagChars[17] = (char) (tagChars[2] ^ 0x23);
        tagChars[14] = (char) (tagChars[7] ^ 0x1c);
        tagChars[5] = (char) (tagChars[7] ^ 0x23);
        tagChars[18] = (char) (tagChars[7] ^ 0x7d);
        tagChars[4] = (char) (tagChars[8] ^ 0xd);
        tagChars[15] = (char) (tagChars[11] ^ 0xc);
        String tagPrefix = new String(tagChars).intern();
        // Appending hashCode() is what makes TAG differ between instances that share the same
        // prefix and suffix.
        StringBuilder tagBuilder = new StringBuilder(tagPrefix).append(hashCode());
        char[] tagSuffix = {(char) (0xffffa759 ^ 0xffffa704)};
        // TAG is final, so it must be assigned exactly once before the constructor ends; this is
        // that single assignment.
        TAG = tagBuilder.append(new String(tagSuffix).intern()).toString();

        // Default description that the watchdog reports when it fires before onNativeError has
        // stored one.
        char[] descChars = new char[16];
        descChars[7] = (char) (0xfffffb61 ^ 0xfffffb15);
        descChars[1] = (char) (descChars[7] ^ 4);
        descChars[3] = (char) (descChars[7] ^ 0x1a);
        descChars[12] = (char) (descChars[3] ^ 0x3a);
        descChars[4] = (char) (descChars[7] ^ 0x54);
        descChars[5] = (char) (descChars[1] ^ 0x3f);
        descChars[9] = (char) (descChars[12] ^ 0x3b);
        descChars[2] = (char) (descChars[9] ^ 0xa);
        descChars[14] = (char) (descChars[3] ^ 3);
        descChars[10] = (char) (descChars[3] ^ 8);
        descChars[15] = (char) (descChars[12] ^ 0x31);
        descChars[11] = (char) (descChars[7] ^ 0x54);
        descChars[13] = (char) (descChars[1] ^ 0x19);
        descChars[0] = (char) (descChars[15] ^ 0x2a);
        descChars[6] = (char) (descChars[10] ^ 0x13);
        descChars[8] = (char) (descChars[4] ^ 0);
        errDesc = new String(descChars).intern();

        // 超时检测间隔(毫秒)
        char[] timeoutKey = new char[31];
        // Key for the watchdog delay in seconds, read just below with a default of 10.
        timeoutKey[7] = (char) (0xffff9940 ^ 0xffff991f);
        timeoutKey[4] = (char) (timeoutKey[7] ^ 0x36);
        timeoutKey[15] = (char) (timeoutKey[7] ^ 0x3a);
        timeoutKey[6] = (char) (timeoutKey[4] ^ 0xc);
        timeoutKey[23] = (char) (timeoutKey[6] ^ 0);
        timeoutKey[21] = (char) (timeoutKey[23] ^ 6);
        timeoutKey[26] = (char) (timeoutKey[15] ^ 0x3a);
        timeoutKey[2] = (char) (timeoutKey[15] ^ 0x3a);
        timeoutKey[16] = (char) (timeoutKey[23] ^ 0x17);
        timeoutKey[5] = (char) (timeoutKey[16] ^ 4);
        timeoutKey[12] = (char) (timeoutKey[21] ^ 6);
        timeoutKey[27] = (char) (timeoutKey[26] ^ 0x2b);
        timeoutKey[18] = (char) (timeoutKey[7] ^ 0x30);
        timeoutKey[1] = (char) (timeoutKey[5] ^ 0x10);
        timeoutKey[22] = (char) (timeoutKey[26] ^ 0x37);
        timeoutKey[8] = (char) (timeoutKey[6] ^ 0x15);
        timeoutKey[14] = (char) (timeoutKey[22] ^ 0x37);
        timeoutKey[19] = (char) (timeoutKey[26] ^ 0x2d);
        timeoutKey[9] = (char) (timeoutKey[23] ^ 9);
        timeoutKey[11] = (char) (timeoutKey[19] ^ 0xb);
        timeoutKey[0] = (char) (timeoutKey[5] ^ 0x1b);
        timeoutKey[17] = (char) (timeoutKey[2] ^ 0x2d);
        timeoutKey[20] = (char) (timeoutKey[5] ^ 0x29);
        timeoutKey[25] = (char) (timeoutKey[16] ^ 0x19);
        timeoutKey[30] = (char) (timeoutKey[9] ^ 9);
        timeoutKey[29] = (char) (timeoutKey[15] ^ 8);
        timeoutKey[3] = (char) (timeoutKey[15] ^ 9);
        timeoutKey[28] = (char) (timeoutKey[30] ^ 0xc);
        timeoutKey[13] = (char) (timeoutKey[0] ^ 0x1f);
        timeoutKey[24] = (char) (timeoutKey[27] ^ 0x17);
        timeoutKey[10] = (char) (timeoutKey[5] ^ 0x17);
        // getIntValue returns an int, and multiplying by 1000L widens the product to long, so even
        // very large second counts stay in range. For example, the default 10 gives
        // errorCheckTimeOut = 10000 ms.
        errorCheckTimeOut = ConfigUtils.getIntValue(new String(timeoutKey).intern(), 10) * 1000L;

        // dtn前置播控关闭开关
        char[] closeDtnKey = new char[30];
        // Key for the switch that can veto dtn preparation in _startPlay.
        closeDtnKey[27] = (char) (0x23e9 ^ 0x238d);
        closeDtnKey[16] = (char) (closeDtnKey[27] ^ 0xb);
        closeDtnKey[5] = (char) (closeDtnKey[27] ^ 0x12);
        closeDtnKey[6] = (char) (closeDtnKey[27] ^ 1);
        closeDtnKey[12] = (char) (closeDtnKey[6] ^ 0);
        closeDtnKey[22] = (char) (closeDtnKey[6] ^ 9);
        closeDtnKey[19] = (char) (closeDtnKey[5] ^ 0x13);
        closeDtnKey[11] = (char) (closeDtnKey[12] ^ 0x1c);
        closeDtnKey[1] = (char) (closeDtnKey[5] ^ 0x10);
        closeDtnKey[18] = (char) (closeDtnKey[22] ^ 0xf);
        closeDtnKey[29] = (char) (closeDtnKey[6] ^ 0xb);
        closeDtnKey[20] = (char) (closeDtnKey[19] ^ 0x3a);
        closeDtnKey[23] = (char) (closeDtnKey[11] ^ 0x16);
        closeDtnKey[21] = (char) (closeDtnKey[16] ^ 0xc);
        closeDtnKey[17] = (char) (closeDtnKey[18] ^ 0x11);
        closeDtnKey[4] = (char) (closeDtnKey[20] ^ 0x36);
        closeDtnKey[15] = (char) (closeDtnKey[21] ^ 5);
        closeDtnKey[8] = (char) (closeDtnKey[18] ^ 0x13);
        closeDtnKey[2] = (char) (closeDtnKey[18] ^ 0x3c);
        closeDtnKey[26] = (char) (closeDtnKey[22] ^ 0x33);
        closeDtnKey[24] = (char) (closeDtnKey[26] ^ 0x2c);
        closeDtnKey[9] = (char) (closeDtnKey[4] ^ 5);
        closeDtnKey[25] = (char) (closeDtnKey[22] ^ 9);
        closeDtnKey[0] = (char) (closeDtnKey[1] ^ 0xb);
        closeDtnKey[10] = (char) (closeDtnKey[12] ^ 4);
        closeDtnKey[3] = (char) (closeDtnKey[26] ^ 0x33);
        closeDtnKey[28] = (char) (closeDtnKey[12] ^ 0x11);
        closeDtnKey[14] = (char) (closeDtnKey[6] ^ 0x3a);
        closeDtnKey[7] = (char) (closeDtnKey[6] ^ 0x3a);
        closeDtnKey[13] = (char) (closeDtnKey[20] ^ 0x2d);
        // Default false, so the dtn preparation in _startPlay stays allowed unless this switch is
        // explicitly turned on.
        forceCloseDtn = ConfigUtils.getBooleanValue(new String(closeDtnKey).intern(), false);

        // 新老报错开关
        char[] newTimeoutKey = new char[31];
        // Key for the switch that chooses between the Java watchdog and the base-class timeouts.
        newTimeoutKey[1] = (char) (0xffffe39e ^ 0xffffe3f8);
        newTimeoutKey[14] = (char) (newTimeoutKey[1] ^ 0x39);
        newTimeoutKey[30] = (char) (newTimeoutKey[1] ^ 8);
        newTimeoutKey[29] = (char) (newTimeoutKey[30] ^ 0xb);
        newTimeoutKey[7] = (char) (newTimeoutKey[14] ^ 0);
        newTimeoutKey[5] = (char) (newTimeoutKey[29] ^ 0x13);
        newTimeoutKey[8] = (char) (newTimeoutKey[5] ^ 6);
        newTimeoutKey[25] = (char) (newTimeoutKey[8] ^ 4);
        newTimeoutKey[24] = (char) (newTimeoutKey[5] ^ 3);
        newTimeoutKey[12] = (char) (newTimeoutKey[8] ^ 0x15);
        newTimeoutKey[9] = (char) (newTimeoutKey[24] ^ 0x19);
        newTimeoutKey[20] = (char) (newTimeoutKey[8] ^ 0x19);
        newTimeoutKey[27] = (char) (newTimeoutKey[9] ^ 3);
        newTimeoutKey[26] = (char) (newTimeoutKey[5] ^ 0x29);
        newTimeoutKey[15] = (char) (newTimeoutKey[8] ^ 0x1e);
        newTimeoutKey[6] = (char) (newTimeoutKey[30] ^ 0xb);
        newTimeoutKey[11] = (char) (newTimeoutKey[29] ^ 0x1c);
        newTimeoutKey[13] = (char) (newTimeoutKey[11] ^ 0xb);
        newTimeoutKey[28] = (char) (newTimeoutKey[12] ^ 0x15);
        newTimeoutKey[10] = (char) (newTimeoutKey[14] ^ 0x3e);
        newTimeoutKey[17] = (char) (newTimeoutKey[12] ^ 0x12);
        newTimeoutKey[22] = (char) (newTimeoutKey[30] ^ 0xb);
        newTimeoutKey[16] = (char) (newTimeoutKey[20] ^ 0xc);
        newTimeoutKey[4] = (char) (newTimeoutKey[10] ^ 8);
        newTimeoutKey[0] = (char) (newTimeoutKey[25] ^ 0x19);
        newTimeoutKey[19] = (char) (newTimeoutKey[9] ^ 0x18);
        newTimeoutKey[3] = (char) (newTimeoutKey[8] ^ 0x1c);
        newTimeoutKey[21] = (char) (newTimeoutKey[17] ^ 0x1a);
        newTimeoutKey[2] = (char) (newTimeoutKey[30] ^ 0x31);
        newTimeoutKey[23] = (char) (newTimeoutKey[24] ^ 0x1a);
        newTimeoutKey[18] = (char) (newTimeoutKey[23] ^ 0x30);
        // Defaults to true. Unless config turns it off, postErrorCheckRunnable and
        // removeErrorCheckRunnable only log, and timing is left to the base-class fields set
        // below.
        isNewTimeoutOpen = ConfigUtils.getBooleanValue(new String(newTimeoutKey).intern(), true);
        // In the new mode, the watchdog delay is reused as the base class's start timeout, so both
        // modes honour the same configured seconds. For example, the default 10 gives
        // startTimeoutMS = 10000.
        if(isNewTimeoutOpen){
            startTimeoutMS = errorCheckTimeOut;

            // 缓冲超时(单位毫秒)
            char[] bufferKey = new char[34];
            // Key for the buffering timeout in seconds, read just below with a default of 15.
            bufferKey[3] = (char) (0x38c ^ 0x3e0);
            bufferKey[29] = (char) (bufferKey[3] ^ 1);
            bufferKey[15] = (char) (bufferKey[3] ^ 3);
            bufferKey[19] = (char) (bufferKey[29] ^ 3);
            bufferKey[24] = (char) (bufferKey[15] ^ 0xc);
            bufferKey[21] = (char) (bufferKey[3] ^ 0xf);
            bufferKey[14] = (char) (bufferKey[19] ^ 2);
            bufferKey[26] = (char) (bufferKey[24] ^ 0x3c);
            bufferKey[2] = (char) (bufferKey[19] ^ 0x31);
            bufferKey[17] = (char) (bufferKey[14] ^ 8);
            bufferKey[32] = (char) (bufferKey[3] ^ 0x19);
            bufferKey[31] = (char) (bufferKey[19] ^ 1);
            bufferKey[23] = (char) (bufferKey[29] ^ 8);
            bufferKey[7] = (char) (bufferKey[23] ^ 0x15);
            bufferKey[33] = (char) (bufferKey[19] ^ 0x1a);
            bufferKey[16] = (char) (bufferKey[15] ^ 0xe);
            bufferKey[9] = (char) (bufferKey[2] ^ 0x3e);
            bufferKey[8] = (char) (bufferKey[9] ^ 0xd);
            bufferKey[13] = (char) (bufferKey[9] ^ 0x3e);
            bufferKey[0] = (char) (bufferKey[29] ^ 0);
            bufferKey[25] = (char) (bufferKey[7] ^ 0x1b);
            bufferKey[1] = (char) (bufferKey[16] ^ 7);
            bufferKey[28] = (char) (bufferKey[13] ^ 0x36);
            bufferKey[27] = (char) (bufferKey[0] ^ 0x19);
            bufferKey[22] = (char) (bufferKey[13] ^ 0x37);
            bufferKey[5] = (char) (bufferKey[13] ^ 0x29);
            bufferKey[4] = (char) (bufferKey[13] ^ 0x36);
            bufferKey[30] = (char) (bufferKey[26] ^ 0x3a);
            bufferKey[18] = (char) (bufferKey[17] ^ 0xd);
            bufferKey[10] = (char) (bufferKey[0] ^ 0x14);
            bufferKey[20] = (char) (bufferKey[8] ^ 0xb);
            bufferKey[12] = (char) (bufferKey[30] ^ 0x17);
            bufferKey[11] = (char) (bufferKey[5] ^ 0x13);
            bufferKey[6] = (char) (bufferKey[12] ^ 0x17);
            // Seconds are converted to milliseconds for the base class. For example, the default
            // 15 gives bufferingTimeoutMS = 15000.
            bufferingTimeoutMS = ConfigUtils.getIntValue(new String(bufferKey).intern(), 15) * 1000;
        }
    }

    /**
     * Arms the watchdog with the delay read in the constructor. startPlay and onNativeError use
     * this form, while native event 3 passes its own delay to the overload.
     */
    private void postErrorCheckRunnable() {
        postErrorCheckRunnable(errorCheckTimeOut);
    }

    /**
     * Schedules mErrorCheckRunnable at most once at a time. In the new timeout mode it only logs.
     * Otherwise it posts when nothing is pending and warns when something is. Because a pending
     * post is kept, a later call cannot move the deadline: if startPlay posted 10000 ms, an
     * event-3 request for 15000 ms only produces the warning.
     */
    private void postErrorCheckRunnable(long delay) {
        if(isNewTimeoutOpen){
            // 新报错逻辑下不发起外层超时检测
            char[] msg = new char[45];
            // Log text for the skipped case, assembled from a 45-char array.
            msg[4] = (char) (0xffffe90a ^ 0xffffe94f);
            msg[39] = (char) (msg[4] ^ 0x2b);
            msg[3] = (char) (msg[4] ^ 0x31);
            msg[6] = (char) (msg[3] ^ 6);
            msg[10] = (char) (msg[3] ^ 0x1c);
            msg[24] = (char) (msg[10] ^ 1);
            msg[32] = (char) (msg[10] ^ 0xd);
            msg[23] = (char) (msg[39] ^ 0x4e);
            msg[40] = (char) (msg[39] ^ 0x53);
            msg[37] = (char) (msg[23] ^ 0x50);
            msg[1] = (char) (msg[23] ^ 0x4f);
            msg[35] = (char) (msg[37] ^ 4);
            msg[15] = (char) (msg[23] ^ 0x55);
            msg[17] = (char) (msg[40] ^ 0x53);
            msg[28] = (char) (msg[40] ^ 0x4a);
            msg[26] = (char) (msg[15] ^ 0x3b);
            msg[7] = (char) (msg[26] ^ 0x21);
            msg[44] = (char) (msg[35] ^ 0x11);
            msg[11] = (char) (msg[1] ^ 0xa);
            msg[18] = (char) (msg[10] ^ 9);
            msg[0] = (char) (msg[37] ^ 0);
            msg[31] = (char) (msg[26] ^ 0x23);
            msg[16] = (char) (msg[28] ^ 0x19);
            msg[12] = (char) (msg[39] ^ 0xd);
            msg[33] = (char) (msg[37] ^ 0x1f);
            msg[20] = (char) (msg[24] ^ 5);
            msg[29] = (char) (msg[44] ^ 0x31);
            msg[27] = (char) (msg[6] ^ 0x17);
            msg[13] = (char) (msg[11] ^ 0xe);
            msg[14] = (char) (msg[24] ^ 0x3b);
            msg[34] = (char) (msg[33] ^ 0x1a);
            msg[19] = (char) (msg[7] ^ 0xd);
            msg[30] = (char) (msg[0] ^ 0x19);
            msg[21] = (char) (msg[0] ^ 0x15);
            msg[2] = (char) (msg[33] ^ 0x1c);
            msg[36] = (char) (msg[30] ^ 0x26);
            msg[8] = (char) (msg[30] ^ 0x1b);
            msg[38] = (char) (msg[0] ^ 0x15);
            msg[9] = (char) (msg[18] ^ 0x22);
            msg[42] = (char) (msg[32] ^ 0x17);
            msg[43] = (char) (msg[20] ^ 0x19);
            msg[22] = (char) (msg[44] ^ 0x49);
            msg[41] = (char) (msg[42] ^ 6);
            msg[25] = (char) (msg[20] ^ 0x1f);
            msg[5] = (char) (msg[16] ^ 0x1c);
            LogProxy.i(TAG, new String(msg).intern());
            // Returning here leaves errorCheckPost false, which matches removeErrorCheckRunnable
            // also doing nothing in this mode.
            return;
        }

        // errorCheckPost is the only guard against queuing the same Runnable twice. Without it,
        // two startPlay calls would leave two watchdog runs pending, and a single remove might not
        // cancel both.
        if (!errorCheckPost) {
            char[] msg = new char[42];
            msg[11] = (char) (0xffffdc04 ^ 0xffffdc61);
            msg[20] = (char) (msg[11] ^ 9);
            msg[1] = (char) (msg[11] ^ 0xa);
            msg[10] = (char) (msg[20] ^ 4);
            msg[21] = (char) (msg[1] ^ 0xa);
            msg[37] = (char) (msg[10] ^ 0xd);
            msg[29] = (char) (msg[21] ^ 0x26);
            msg[18] = (char) (msg[1] ^ 0xe);
            msg[7] = (char) (msg[37] ^ 0xa);
            msg[36] = (char) (msg[37] ^ 8);
            msg[25] = (char) (msg[29] ^ 0x31);
            msg[6] = (char) (msg[10] ^ 0x1a);
            msg[22] = (char) (msg[21] ^ 0x49);
            msg[32] = (char) (msg[18] ^ 2);
            msg[16] = (char) (msg[22] ^ 0x42);
            msg[9] = (char) (msg[32] ^ 0x20);
            msg[13] = (char) (msg[22] ^ 0x47);
            msg[2] = (char) (msg[7] ^ 0x1c);
            msg[33] = (char) (msg[36] ^ 6);
            msg[40] = (char) (msg[11] ^ 0x11);
            msg[8] = (char) (msg[32] ^ 0x11);
            msg[12] = (char) (msg[36] ^ 0xe);
            msg[31] = (char) (msg[37] ^ 0);
            msg[23] = (char) (msg[29] ^ 0x63);
            msg[14] = (char) (msg[31] ^ 0x37);
            msg[3] = (char) (msg[32] ^ 0x17);
            msg[34] = (char) (msg[22] ^ 0x78);
            msg[41] = (char) (msg[16] ^ 0x53);
            msg[4] = (char) (msg[1] ^ 0x2a);
            msg[24] = (char) (msg[2] ^ 0x16);
            msg[5] = (char) (msg[14] ^ 0x20);
            msg[17] = (char) (msg[24] ^ 0xb);
            msg[19] = (char) (msg[6] ^ 0x10);
            msg[30] = (char) (msg[1] ^ 7);
            msg[26] = (char) (msg[6] ^ 0);
            msg[38] = (char) (msg[41] ^ 0x72);
            msg[27] = (char) (msg[7] ^ 0);
            msg[0] = (char) (msg[34] ^ 0x24);
            msg[15] = (char) (msg[40] ^ 1);
            msg[35] = (char) (msg[15] ^ 0x1c);
            msg[28] = (char) (msg[35] ^ 0x1b);
            msg[39] = (char) (msg[2] ^ 6);
            // The delay in milliseconds is appended to the fixed log text, so the log shows which
            // deadline was armed.
            LogProxy.i(TAG, new String(msg).intern() + delay);
            // postRunnableToWorkerThread is a base-class method. The Runnable runs there after the
            // given delay unless removeErrorCheckRunnable cancels it first.
            postRunnableToWorkerThread(mErrorCheckRunnable, delay);
            // Set only after the post call returns. If posting threw, the flag would stay false
            // and the next call would try to post again.
            errorCheckPost = true;
        } else {
            // A watchdog is already pending, so nothing is rescheduled; a warning is logged and
            // the requested delay is dropped.
            char[] msg = new char[48];
            msg[41] = (char) (0x2f0 ^ 0x29f);
            msg[11] = (char) (msg[41] ^ 0xa);
            msg[36] = (char) (msg[11] ^ 0x45);
            msg[17] = (char) (msg[36] ^ 0x4e);
            msg[16] = (char) (msg[17] ^ 0);
            msg[10] = (char) (msg[36] ^ 0x48);
            msg[18] = (char) (msg[17] ^ 0xf);
            msg[15] = (char) (msg[11] ^ 0x10);
            msg[40] = (char) (msg[18] ^ 0xf);
            msg[3] = (char) (msg[15] ^ 1);
            msg[19] = (char) (msg[3] ^ 0x16);
            msg[20] = (char) (msg[10] ^ 4);
            msg[23] = (char) (msg[16] ^ 0x4e);
            msg[43] = (char) (msg[18] ^ 9);
            msg[35] = (char) (msg[10] ^ 0x44);
            msg[0] = (char) (msg[17] ^ 0x1e);
            msg[33] = (char) (msg[16] ^ 0xf);
            msg[24] = (char) (msg[36] ^ 0x41);
            msg[2] = (char) (msg[33] ^ 0x12);
            msg[9] = (char) (msg[24] ^ 0x22);
            msg[31] = (char) (msg[0] ^ 0x50);
            msg[21] = (char) (msg[3] ^ 0x11);
            msg[13] = (char) (msg[41] ^ 4);
            msg[14] = (char) (msg[2] ^ 0x21);
            msg[47] = (char) (msg[10] ^ 0x49);
            msg[5] = (char) (msg[19] ^ 0x10);
            msg[29] = (char) (msg[47] ^ 0x45);
            msg[27] = (char) (msg[15] ^ 0x10);
            msg[46] = (char) (msg[31] ^ 0x47);
            msg[28] = (char) (msg[0] ^ 0x11);
            msg[32] = (char) (msg[29] ^ 0xc);
            msg[22] = (char) (msg[21] ^ 0x49);
            msg[7] = (char) (msg[18] ^ 0xe);
            msg[1] = (char) (msg[36] ^ 0x4f);
            msg[25] = (char) (msg[31] ^ 0x4c);
            msg[26] = (char) (msg[15] ^ 7);
            msg[6] = (char) (msg[33] ^ 0x13);
            msg[38] = (char) (msg[13] ^ 4);
            msg[4] = (char) (msg[5] ^ 0x37);
            msg[44] = (char) (msg[9] ^ 0x2a);
            msg[39] = (char) (msg[22] ^ 0xc);
            msg[37] = (char) (msg[43] ^ 0xc);
            msg[34] = (char) (msg[18] ^ 0x12);
            msg[12] = (char) (msg[2] ^ 0x10);
            msg[30] = (char) (msg[21] ^ 0x1c);
            msg[8] = (char) (msg[11] ^ 0x17);
            msg[42] = (char) (msg[32] ^ 0x1c);
            msg[45] = (char) (msg[9] ^ 0x2d);
            LogProxy.w(TAG, new String(msg).intern());
        }
    }

    /**
     * Cancels a pending watchdog and clears errorCheckPost, so the next postErrorCheckRunnable can
     * schedule again. In the new timeout mode it only logs. It is called from stopPlay and from
     * native events 4 and 9.
     */
    private void removeErrorCheckRunnable() {
        if(isNewTimeoutOpen){
            // 新报错逻辑下没有外层超时检测可终止
            char[] msg = new char[47];
            // Log text for the no-op case, assembled from a 47-char array.
            msg[17] = (char) (0x1501 ^ 0x1574);
            msg[46] = (char) (msg[17] ^ 0x10);
            msg[44] = (char) (msg[46] ^ 0x17);
            msg[23] = (char) (msg[17] ^ 0x10);
            msg[22] = (char) (msg[23] ^ 9);
            msg[13] = (char) (msg[44] ^ 0x17);
            msg[24] = (char) (msg[17] ^ 0x59);
            msg[1] = (char) (msg[44] ^ 0x17);
            msg[19] = (char) (msg[1] ^ 0xb);
            msg[8] = (char) (msg[13] ^ 0x17);
            msg[28] = (char) (msg[8] ^ 0x3c);
            msg[45] = (char) (msg[24] ^ 0x59);
            msg[33] = (char) (msg[23] ^ 8);
            msg[38] = (char) (msg[19] ^ 0x21);
            msg[14] = (char) (msg[33] ^ 0xe);
            msg[18] = (char) (msg[1] ^ 0xb);
            msg[9] = (char) (msg[23] ^ 0xa);
            msg[31] = (char) (msg[13] ^ 0x31);
            msg[10] = (char) (msg[31] ^ 0x26);
            msg[41] = (char) (msg[10] ^ 0x1c);
            msg[36] = (char) (msg[8] ^ 7);
            msg[0] = (char) (msg[9] ^ 0x1d);
            msg[27] = (char) (msg[45] ^ 6);
            msg[26] = (char) (msg[17] ^ 0x1c);
            msg[30] = (char) (msg[24] ^ 0x5b);
            msg[40] = (char) (msg[14] ^ 6);
            msg[16] = (char) (msg[40] ^ 0x37);
            msg[7] = (char) (msg[31] ^ 0x26);
            msg[37] = (char) (msg[9] ^ 0x1b);
            msg[5] = (char) (msg[7] ^ 0x17);
            msg[20] = (char) (msg[30] ^ 0x16);
            msg[15] = (char) (msg[17] ^ 0x1e);
            msg[43] = (char) (msg[23] ^ 0x11);
            msg[11] = (char) (msg[43] ^ 0x37);
            msg[6] = (char) (msg[15] ^ 0x2e);
            msg[39] = (char) (msg[9] ^ 0x1f);
            msg[12] = (char) (msg[30] ^ 0x1f);
            msg[25] = (char) (msg[8] ^ 0x52);
            msg[34] = (char) (msg[5] ^ 0);
            msg[32] = (char) (msg[15] ^ 2);
            msg[35] = (char) (msg[14] ^ 0xc);
            msg[4] = (char) (msg[11] ^ 0x35);
            msg[2] = (char) (msg[30] ^ 0x1a);
            msg[21] = (char) (msg[46] ^ 7);
            msg[29] = (char) (msg[14] ^ 6);
            msg[3] = (char) (msg[25] ^ 0x4f);
            msg[42] = (char) (msg[38] ^ 0x72);
            LogProxy.i(TAG, new String(msg).intern());
            // Returns before touching errorCheckPost or the worker thread, since nothing was ever
            // posted in this mode.
            return;
        }
        // Runs on every call in the old mode, whether or not a Runnable is pending, so the log
        // line and the removal request happen even after the watchdog has already fired.
        char[] msg = new char[45];
        msg[32] = (char) (0xfffffb95 ^ 0xfffffbfd);
        msg[22] = (char) (msg[32] ^ 4);
        msg[12] = (char) (msg[32] ^ 0);
        msg[9] = (char) (msg[12] ^ 7);
        msg[16] = (char) (msg[22] ^ 0x3e);
        msg[10] = (char) (msg[9] ^ 0x1d);
        msg[40] = (char) (msg[22] ^ 0x19);
        msg[1] = (char) (msg[16] ^ 0x37);
        msg[19] = (char) (msg[40] ^ 0x1b);
        msg[36] = (char) (msg[19] ^ 0x2b);
        msg[39] = (char) (msg[22] ^ 0xf);
        msg[28] = (char) (msg[10] ^ 0);
        msg[41] = (char) (msg[16] ^ 0x26);
        msg[37] = (char) (msg[39] ^ 0x1b);
        msg[6] = (char) (msg[36] ^ 0);
        msg[26] = (char) (msg[36] ^ 0x20);
        msg[31] = (char) (msg[9] ^ 0x2c);
        msg[33] = (char) (msg[36] ^ 0x20);
        msg[42] = (char) (msg[6] ^ 0x20);
        msg[43] = (char) (msg[9] ^ 0xb);
        msg[29] = (char) (msg[10] ^ 0x1d);
        msg[38] = (char) (msg[16] ^ 0x37);
        msg[11] = (char) (msg[40] ^ 0x36);
        msg[20] = (char) (msg[6] ^ 0x24);
        msg[27] = (char) (msg[22] ^ 0x1e);
        msg[15] = (char) (msg[29] ^ 4);
        msg[4] = (char) (msg[12] ^ 0x1e);
        msg[34] = (char) (msg[27] ^ 0x11);
        msg[30] = (char) (msg[6] ^ 0x37);
        msg[35] = (char) (msg[41] ^ 0x1f);
        msg[7] = (char) (msg[29] ^ 0x1d);
        msg[14] = (char) (msg[20] ^ 2);
        msg[8] = (char) (msg[37] ^ 0xa);
        msg[0] = (char) (msg[8] ^ 0);
        msg[5] = (char) (msg[36] ^ 0x20);
        msg[25] = (char) (msg[36] ^ 0x65);
        msg[17] = (char) (msg[43] ^ 0x11);
        msg[23] = (char) (msg[29] ^ 0xa);
        msg[18] = (char) (msg[26] ^ 0xb);
        msg[44] = (char) (msg[31] ^ 0x7e);
        msg[13] = (char) (msg[42] ^ 0);
        msg[2] = (char) (msg[17] ^ 0x18);
        msg[21] = (char) (msg[16] ^ 0x30);
        msg[24] = (char) (msg[30] ^ 0x5e);
        msg[3] = (char) (msg[17] ^ 0x1a);
        // The log records errorCheckExecuted, which tells a cancel before the timeout apart from a
        // cleanup after the watchdog already ran.
        LogProxy.i(TAG, new String(msg).intern() + errorCheckExecuted);
        // Removal is delegated to the base class's worker thread. If the Runnable already ran,
        // there is nothing left to remove, and its effects (stop and callback) remain.
        removeRunnableFromWorkerThread(mErrorCheckRunnable);
        // Cleared after the removal, so a later startPlay or event 3 can arm a fresh watchdog.
        errorCheckPost = false;
    }

    /**
     * Arms the watchdog before asking the base class to start, so the delay counts from the start
     * request. A start that never yields native event 9 or 4 ends in the Runnable's stop and error
     * callback. synchronized serialises concurrent startPlay calls on this instance; the other
     * entry points in this class are not synchronized.
     */
    @Override
    public synchronized void startPlay() {
        char[] msg = new char[17];
        msg[10] = (char) (0xffffed10 ^ 0xffffed73);
        msg[3] = (char) (msg[10] ^ 0x11);
        msg[2] = (char) (msg[3] ^ 0x13);
        msg[11] = (char) (msg[10] ^ 2);
        msg[16] = (char) (msg[2] ^ 0x40);
        msg[12] = (char) (msg[16] ^ 0x4d);
        msg[15] = (char) (msg[10] ^ 7);
        msg[9] = (char) (msg[2] ^ 0x41);
        msg[7] = (char) (msg[12] ^ 0xd);
        msg[6] = (char) (msg[15] ^ 8);
        msg[0] = (char) (msg[12] ^ 0x1f);
        msg[13] = (char) (msg[10] ^ 0xf);
        msg[1] = (char) (msg[12] ^ 0x18);
        msg[4] = (char) (msg[0] ^ 7);
        msg[8] = (char) (msg[15] ^ 0x1d);
        msg[14] = (char) (msg[6] ^ 9);
        msg[5] = (char) (msg[0] ^ 0x23);
        LogProxy.i(TAG, new String(msg).intern());
        // Posting first means that a cancel triggered during or after super.startPlay finds the
        // Runnable already queued and removes it.
        postErrorCheckRunnable();
        super.startPlay();
    }

    /**
     * Cancels the watchdog before stopping, so a deliberate stop cannot later be followed by a
     * timeout callback carrying a stale error.
     */
    @Override
    public void stopPlay() {
        char[] msg = new char[16];
        msg[1] = (char) (0xffffc68e ^ 0xffffc6fa);
        msg[8] = (char) (msg[1] ^ 0x54);
        msg[4] = (char) (msg[1] ^ 0x24);
        msg[9] = (char) (msg[8] ^ 0x43);
        msg[5] = (char) (msg[1] ^ 0x18);
        msg[13] = (char) (msg[4] ^ 0x35);
        msg[14] = (char) (msg[4] ^ 0x34);
        msg[3] = (char) (msg[9] ^ 0x13);
        msg[2] = (char) (msg[9] ^ 0xc);
        msg[10] = (char) (msg[2] ^ 0xe);
        msg[15] = (char) (msg[10] ^ 0x40);
        msg[0] = (char) (msg[5] ^ 0x1f);
        msg[7] = (char) (msg[5] ^ 0x15);
        msg[12] = (char) (msg[3] ^ 0x1c);
        msg[6] = (char) (msg[8] ^ 0x41);
        msg[11] = (char) (msg[15] ^ 0x4d);
        LogProxy.i(TAG, new String(msg).intern());
        // Must precede super.stopPlay so that errorCheckPost is cleared and the next startPlay can
        // post a new watchdog.
        removeErrorCheckRunnable();
        super.stopPlay();
    }

    /**
     * Overrides a protected base-class hook with a fixed name assembled from 12 chars; how the
     * name is used is decided by MFBasePlayer.
     */
    @Override
    protected String getCoreName() {
        char[] nameChars = new char[12];
        nameChars[1] = (char) (0x210f ^ 0x2169);
        nameChars[5] = (char) (nameChars[1] ^ 3);
        nameChars[10] = (char) (nameChars[1] ^ 3);
        nameChars[8] = (char) (nameChars[10] ^ 4);
        nameChars[11] = (char) (nameChars[8] ^ 0x13);
        nameChars[9] = (char) (nameChars[5] ^ 0x1c);
        nameChars[6] = (char) (nameChars[10] ^ 0x15);
        nameChars[0] = (char) (nameChars[5] ^ 8);
        nameChars[4] = (char) (nameChars[0] ^ 0x1b);
        nameChars[7] = (char) (nameChars[4] ^ 0x1a);
        nameChars[2] = (char) (nameChars[11] ^ 0x1e);
        nameChars[3] = (char) (nameChars[2] ^ 5);
        return new String(nameChars).intern();
    }

    /**
     * Drives the watchdog from native playback events. Event 9 cancels it and sets
     * firstFrameArrived, event 3 may re-arm it with a configurable delay, and event 4 cancels it.
     * Every event, handled here or not, is then forwarded to MFBasePlayer.
     */
    @Override
    public void onNativeEvent(int what, int arg1, int arg2, String extra) {
        // Event 9 is tested in its own if, apart from the 3/4 chain below; because the values
        // differ, at most one of these branches runs for any event.
        if (what == 9) {
            char[] msg = new char[83];
            msg[23] = (char) (0x756a ^ 0x751e);
            msg[58] = (char) (msg[23] ^ 6);
            msg[36] = (char) (msg[58] ^ 0x34);
            msg[35] = (char) (msg[23] ^ 0x2b);
            msg[27] = (char) (msg[36] ^ 0x12);
            msg[69] = (char) (msg[58] ^ 0);
            msg[44] = (char) (msg[58] ^ 0x33);
            msg[9] = (char) (msg[27] ^ 0x3f);
            msg[68] = (char) (msg[27] ^ 0x3b);
            msg[32] = (char) (msg[35] ^ 0x12);
            msg[61] = (char) (msg[69] ^ 0x1d);
            msg[38] = (char) (msg[58] ^ 0x20);
            msg[66] = (char) (msg[35] ^ 0x2d);
            msg[31] = (char) (msg[9] ^ 0x34);
            msg[1] = (char) (msg[61] ^ 0x3f);
            msg[47] = (char) (msg[31] ^ 0);
            msg[56] = (char) (msg[35] ^ 0x73);
            msg[65] = (char) (msg[47] ^ 0x1a);
            msg[33] = (char) (msg[68] ^ 0x3c);
            msg[0] = (char) (msg[66] ^ 0x29);
            msg[12] = (char) (msg[32] ^ 0x23);
            msg[57] = (char) (msg[23] ^ 0x54);
            msg[29] = (char) (msg[61] ^ 0x39);
            msg[42] = (char) (msg[57] ^ 0x66);
            msg[24] = (char) (msg[61] ^ 0x4f);
            msg[7] = (char) (msg[42] ^ 0x27);
            msg[6] = (char) (msg[69] ^ 0);
            msg[17] = (char) (msg[69] ^ 4);
            msg[15] = (char) (msg[65] ^ 0x31);
            msg[10] = (char) (msg[12] ^ 0x33);
            msg[70] = (char) (msg[31] ^ 0x1c);
            msg[45] = (char) (msg[38] ^ 0x1f);
            msg[18] = (char) (msg[27] ^ 0x31);
            msg[21] = (char) (msg[42] ^ 0x23);
            msg[67] = (char) (msg[32] ^ 0x3f);
            msg[74] = (char) (msg[38] ^ 0x39);
            msg[51] = (char) (msg[74] ^ 0x2f);
            msg[73] = (char) (msg[38] ^ 0x31);
            msg[8] = (char) (msg[33] ^ 0x30);
            msg[60] = (char) (msg[33] ^ 0x3e);
            msg[71] = (char) (msg[67] ^ 0x1a);
            msg[72] = (char) (msg[27] ^ 0x31);
            msg[54] = (char) (msg[68] ^ 0x2a);
            msg[46] = (char) (msg[38] ^ 0x17);
            msg[26] = (char) (msg[24] ^ 0x61);
            msg[14] = (char) (msg[66] ^ 0x13);
            msg[49] = (char) (msg[24] ^ 0x65);
            msg[5] = (char) (msg[7] ^ 0x35);
            msg[75] = (char) (msg[1] ^ 2);
            msg[13] = (char) (msg[29] ^ 0x18);
            msg[20] = (char) (msg[51] ^ 0x32);
            msg[80] = (char) (msg[38] ^ 0x30);
            msg[11] = (char) (msg[65] ^ 0x2a);
            msg[63] = (char) (msg[73] ^ 6);
            msg[41] = (char) (msg[46] ^ 0x1a);
            msg[43] = (char) (msg[58] ^ 0x20);
            msg[59] = (char) (msg[14] ^ 4);
            msg[64] = (char) (msg[41] ^ 0x7f);
            msg[2] = (char) (msg[67] ^ 0x1e);
            msg[4] = (char) (msg[74] ^ 0x12);
            msg[40] = (char) (msg[41] ^ 0xb);
            msg[50] = (char) (msg[32] ^ 3);
            msg[82] = (char) (msg[31] ^ 0x3a);
            msg[28] = (char) (msg[69] ^ 0x3b);
            msg[16] = (char) (msg[74] ^ 2);
            msg[62] = (char) (msg[17] ^ 0);
            msg[53] = (char) (msg[0] ^ 9);
            msg[48] = (char) (msg[40] ^ 6);
            msg[22] = (char) (msg[80] ^ 0xc);
            msg[78] = (char) (msg[23] ^ 0x1a);
            msg[39] = (char) (msg[66] ^ 0x21);
            msg[81] = (char) (msg[74] ^ 7);
            msg[34] = (char) (msg[16] ^ 0x2e);
            msg[76] = (char) (msg[78] ^ 0x1b);
            msg[30] = (char) (msg[41] ^ 0x1a);
            msg[52] = (char) (msg[74] ^ 0x2e);
            msg[19] = (char) (msg[9] ^ 0x2e);
            msg[77] = (char) (msg[69] ^ 0x1c);
            msg[37] = (char) (msg[43] ^ 0x1b);
            msg[3] = (char) (msg[32] ^ 0x2c);
            msg[79] = (char) (msg[71] ^ 9);
            msg[25] = (char) (msg[47] ^ 0x11);
            msg[55] = (char) (msg[47] ^ 0x1b);
            LogProxy.w(TAG, new String(msg).intern());
            // Cancelled before the flag is set, so a watchdog armed by startPlay does not fire
            // once event 9 has arrived.
            removeErrorCheckRunnable();
            // From now on event 3 is allowed to re-arm the watchdog, for the rest of this
            // instance's life.
            this.firstFrameArrived = true;
        }

        // Event 3 re-arms the watchdog only after event 9 has been seen. An event 3 before any
        // event 9 is logged but starts no new timer, and the watchdog from startPlay, if still
        // pending, keeps running.
        if (what == 3) {
            char[] msg = new char[76];
            msg[68] = (char) (0x62f9 ^ 0x62ab);
            msg[10] = (char) (msg[68] ^ 0xf);
            msg[18] = (char) (msg[10] ^ 0x38);
            msg[23] = (char) (msg[10] ^ 0x29);
            msg[9] = (char) (msg[23] ^ 0x1f);
            msg[17] = (char) (msg[68] ^ 0x24);
            msg[32] = (char) (msg[10] ^ 0x10);
            msg[35] = (char) (msg[18] ^ 0x3a);
            msg[51] = (char) (msg[23] ^ 0x58);
            msg[72] = (char) (msg[51] ^ 0x4d);
            msg[71] = (char) (msg[9] ^ 5);
            msg[28] = (char) (msg[51] ^ 0x65);
            msg[62] = (char) (msg[68] ^ 0x20);
            msg[16] = (char) (msg[71] ^ 7);
            msg[41] = (char) (msg[17] ^ 0x24);
            msg[21] = (char) (msg[62] ^ 0x17);
            msg[37] = (char) (msg[10] ^ 8);
            msg[61] = (char) (msg[41] ^ 0x3d);
            msg[58] = (char) (msg[10] ^ 0x18);
            msg[3] = (char) (msg[16] ^ 8);
            msg[26] = (char) (msg[28] ^ 8);
            msg[39] = (char) (msg[62] ^ 0x34);
            msg[24] = (char) (msg[28] ^ 0x69);
            msg[30] = (char) (msg[62] ^ 0x37);
            msg[49] = (char) (msg[51] ^ 0x7e);
            msg[73] = (char) (msg[51] ^ 0x4e);
            msg[59] = (char) (msg[10] ^ 0x2f);
            msg[57] = (char) (msg[9] ^ 0x4b);
            msg[7] = (char) (msg[17] ^ 0x17);
            msg[40] = (char) (msg[73] ^ 0x27);
            msg[65] = (char) (msg[9] ^ 0xe);
            msg[53] = (char) (msg[21] ^ 0x15);
            msg[38] = (char) (msg[35] ^ 0x19);
            msg[6] = (char) (msg[65] ^ 0x17);
            msg[20] = (char) (msg[62] ^ 4);
            msg[48] = (char) (msg[62] ^ 0x33);
            msg[42] = (char) (msg[40] ^ 0xc);
            msg[8] = (char) (msg[62] ^ 0x11);
            msg[2] = (char) (msg[17] ^ 0x1a);
            msg[11] = (char) (msg[72] ^ 0xe);
            msg[54] = (char) (msg[53] ^ 0x1f);
            msg[31] = (char) (msg[42] ^ 0x16);
            msg[4] = (char) (msg[65] ^ 0x1c);
            msg[67] = (char) (msg[7] ^ 0xa);
            msg[45] = (char) (msg[65] ^ 0x3a);
            msg[60] = (char) (msg[68] ^ 0x20);
            msg[50] = (char) (msg[49] ^ 6);
            msg[66] = (char) (msg[42] ^ 0x2a);
            msg[43] = (char) (msg[42] ^ 7);
            msg[46] = (char) (msg[57] ^ 0x73);
            msg[75] = (char) (msg[59] ^ 0x17);
            msg[74] = (char) (msg[66] ^ 0xf);
            msg[0] = (char) (msg[20] ^ 0x2d);
            msg[19] = (char) (msg[43] ^ 0xb);
            msg[70] = (char) (msg[32] ^ 0x23);
            msg[14] = (char) (msg[26] ^ 0x20);
            msg[52] = (char) (msg[61] ^ 0x4f);
            msg[29] = (char) (msg[66] ^ 0x35);
            msg[64] = (char) (msg[10] ^ 0x35);
            msg[15] = (char) (msg[64] ^ 0x1c);
            msg[56] = (char) (msg[10] ^ 0x29);
            msg[5] = (char) (msg[29] ^ 2);
            msg[36] = (char) (msg[7] ^ 0x23);
            msg[22] = (char) (msg[7] ^ 0xf);
            msg[1] = (char) (msg[29] ^ 6);
            msg[63] = (char) (msg[41] ^ 0x11);
            msg[34] = (char) (msg[58] ^ 2);
            msg[27] = (char) (msg[61] ^ 0x3b);
            msg[25] = (char) (msg[22] ^ 0x20);
            msg[12] = (char) (msg[22] ^ 0);
            msg[55] = (char) (msg[75] ^ 0x16);
            msg[69] = (char) (msg[30] ^ 0x30);
            msg[13] = (char) (msg[56] ^ 0x3a);
            msg[47] = (char) (msg[13] ^ 0x1a);
            msg[33] = (char) (msg[14] ^ 0x32);
            msg[44] = (char) (msg[73] ^ 0x25);
            LogProxy.w(TAG, new String(msg).intern());
            // Key for the event-3 delay in seconds, read just below.
            char[] delayKey = new char[34];
            delayKey[20] = (char) (0x40f0 ^ 0x4097);
            delayKey[19] = (char) (delayKey[20] ^ 9);
            delayKey[27] = (char) (delayKey[19] ^ 0x1a);
            delayKey[7] = (char) (delayKey[20] ^ 0x17);
            delayKey[22] = (char) (delayKey[19] ^ 6);
            delayKey[29] = (char) (delayKey[20] ^ 0xa);
            delayKey[6] = (char) (delayKey[27] ^ 0x11);
            delayKey[2] = (char) (delayKey[19] ^ 0x31);
            delayKey[14] = (char) (delayKey[27] ^ 0x18);
            delayKey[12] = (char) (delayKey[2] ^ 0x2d);
            delayKey[17] = (char) (delayKey[6] ^ 1);
            delayKey[32] = (char) (delayKey[2] ^ 0x2a);
            delayKey[26] = (char) (delayKey[6] ^ 0x3a);
            delayKey[24] = (char) (delayKey[7] ^ 0x13);
            delayKey[0] = (char) (delayKey[12] ^ 0x1f);
            delayKey[4] = (char) (delayKey[19] ^ 7);
            delayKey[28] = (char) (delayKey[14] ^ 5);
            delayKey[11] = (char) (delayKey[29] ^ 8);
            delayKey[1] = (char) (delayKey[7] ^ 0x16);
            delayKey[13] = (char) (delayKey[11] ^ 0x3a);
            delayKey[25] = (char) (delayKey[27] ^ 0x1f);
            delayKey[3] = (char) (delayKey[2] ^ 0x33);
            delayKey[23] = (char) (delayKey[14] ^ 9);
            delayKey[16] = (char) (delayKey[2] ^ 0x3e);
            delayKey[31] = (char) (delayKey[28] ^ 6);
            delayKey[18] = (char) (delayKey[14] ^ 5);
            delayKey[21] = (char) (delayKey[12] ^ 0x11);
            delayKey[33] = (char) (delayKey[27] ^ 0);
            delayKey[10] = (char) (delayKey[26] ^ 0x26);
            delayKey[15] = (char) (delayKey[20] ^ 8);
            delayKey[9] = (char) (delayKey[13] ^ 0x3e);
            delayKey[30] = (char) (delayKey[18] ^ 0xc);
            delayKey[5] = (char) (delayKey[31] ^ 0x19);
            delayKey[8] = (char) (delayKey[9] ^ 0xd);
            // Delay in seconds with a default of 15. It is read on every event 3, so a config
            // change applies to the next such event without recreating the player.
            int delaySeconds = ConfigUtils.getIntValue(new String(delayKey).intern(), 15);
            // Zero or a negative value disables re-arming. For example, 15 with firstFrameArrived
            // true becomes 15000 ms; if a watchdog is already pending, postErrorCheckRunnable only
            // warns.
            if (delaySeconds > 0 && this.firstFrameArrived) {
                // The 1000L factor makes the product a long, so large second counts do not
                // overflow int arithmetic.
                long delayMs = delaySeconds * 1000L;
                this.postErrorCheckRunnable(delayMs);
            }
        } else if (what == 4) {
            char[] msg = new char[76];
            msg[70] = (char) (0x6ac8 ^ 0x6aa6);
            msg[2] = (char) (msg[70] ^ 2);
            msg[74] = (char) (msg[70] ^ 2);
            msg[25] = (char) (msg[74] ^ 0x22);
            msg[26] = (char) (msg[74] ^ 0x2d);
            msg[60] = (char) (msg[2] ^ 0x1e);
            msg[18] = (char) (msg[2] ^ 9);
            msg[4] = (char) (msg[70] ^ 0x17);
            msg[37] = (char) (msg[60] ^ 0x27);
            msg[13] = (char) (msg[60] ^ 0x3c);
            msg[69] = (char) (msg[37] ^ 0x20);
            msg[61] = (char) (msg[37] ^ 0x3a);
            msg[34] = (char) (msg[60] ^ 0x35);
            msg[73] = (char) (msg[61] ^ 0xd);
            msg[55] = (char) (msg[13] ^ 0x38);
            msg[0] = (char) (msg[25] ^ 0x15);
            msg[59] = (char) (msg[26] ^ 0x33);
            msg[64] = (char) (msg[37] ^ 0x3d);
            msg[36] = (char) (msg[4] ^ 0x3b);
            msg[20] = (char) (msg[2] ^ 0x1a);
            msg[31] = (char) (msg[74] ^ 0x33);
            msg[11] = (char) (msg[74] ^ 3);
            msg[47] = (char) (msg[0] ^ 0x15);
            msg[7] = (char) (msg[13] ^ 0x2f);
            msg[22] = (char) (msg[74] ^ 2);
            msg[71] = (char) (msg[37] ^ 0x3b);
            msg[27] = (char) (msg[22] ^ 0x3a);
            msg[72] = (char) (msg[13] ^ 0x2f);
            msg[63] = (char) (msg[70] ^ 0x2d);
            msg[66] = (char) (msg[69] ^ 0x16);
            msg[52] = (char) (msg[0] ^ 0x3e);
            msg[9] = (char) (msg[13] ^ 0x25);
            msg[57] = (char) (msg[64] ^ 0x48);
            msg[39] = (char) (msg[20] ^ 0x30);
            msg[1] = (char) (msg[63] ^ 0x13);
            msg[75] = (char) (msg[7] ^ 4);
            msg[5] = (char) (msg[71] ^ 0x3a);
            msg[10] = (char) (msg[66] ^ 0x3e);
            msg[53] = (char) (msg[34] ^ 0x2a);
            msg[42] = (char) (msg[39] ^ 0xf);
            msg[33] = (char) (msg[20] ^ 0x25);
            msg[58] = (char) (msg[55] ^ 0x33);
            msg[8] = (char) (msg[66] ^ 0);
            msg[40] = (char) (msg[52] ^ 0x20);
            msg[28] = (char) (msg[25] ^ 7);
            msg[12] = (char) (msg[8] ^ 0xd);
            msg[51] = (char) (msg[66] ^ 0x11);
            msg[43] = (char) (msg[0] ^ 0x15);
            msg[21] = (char) (msg[8] ^ 6);
            msg[65] = (char) (msg[58] ^ 0x20);
            msg[6] = (char) (msg[53] ^ 0x1f);
            msg[32] = (char) (msg[75] ^ 0x28);
            msg[16] = (char) (msg[39] ^ 0x2f);
            msg[17] = (char) (msg[2] ^ 0x1a);
            msg[62] = (char) (msg[27] ^ 0x26);
            msg[54] = (char) (msg[61] ^ 0);
            msg[49] = (char) (msg[5] ^ 0x78);
            msg[50] = (char) (msg[40] ^ 0x65);
            msg[56] = (char) (msg[6] ^ 0x17);
            msg[24] = (char) (msg[28] ^ 0x69);
            msg[19] = (char) (msg[59] ^ 0x37);
            msg[68] = (char) (msg[49] ^ 0x7e);
            msg[48] = (char) (msg[65] ^ 0x21);
            msg[67] = (char) (msg[18] ^ 0xe);
            msg[30] = (char) (msg[70] ^ 0x2b);
            msg[23] = (char) (msg[34] ^ 0x33);
            msg[38] = (char) (msg[32] ^ 0xb);
            msg[41] = (char) (msg[39] ^ 0x14);
            msg[29] = (char) (msg[4] ^ 0x2f);
            msg[35] = (char) (msg[24] ^ 0x7f);
            msg[45] = (char) (msg[69] ^ 0x2a);
            msg[44] = (char) (msg[5] ^ 0x13);
            msg[14] = (char) (msg[42] ^ 0x28);
            msg[46] = (char) (msg[8] ^ 0x26);
            msg[15] = (char) (msg[74] ^ 0x18);
            msg[3] = (char) (msg[35] ^ 0x3e);
            LogProxy.w(TAG, new String(msg).intern());
            this.removeErrorCheckRunnable();
        }

        // Always reached after the local handling, so the base class sees events 3, 4 and 9 too,
        // with the watchdog state already updated.
        super.onNativeEvent(what, arg1, arg2, extra);
    }

    /**
     * The underscore methods are the hooks MFBasePlayer calls. Each passes its arguments unchanged
     * to the matching native method and returns that method's int result.
     */
    @Override
    public int _stopPlay(String key) {
        return this.nativeStopPlay(key);
    }

    /**
     * Position, flag, mode and extra are forwarded without range checks.
     */
    @Override
    public int _seekTo(String key, long position, int flag, int mode, long extra) {
        return this.nativeSeekTo(key, position, flag, mode, extra);
    }

    /**
     * Volume is forwarded as given; any limits are left to native code.
     */
    @Override
    public int _setVolume(String key, int volume) {
        return this.nativeSetVolume(key, volume);
    }

    /**
     * Same as _setParams, but with an Object payload instead of a String.
     */
    @Override
    public int _setObjectParams(String key, int paramType, long longParam, long extraParam, Object objParam) {
        return this.nativeSetObjectParams(key, paramType, longParam, extraParam, objParam);
    }

    /**
     * Optionally configures network and core properties through setDataSource, then starts native
     * playback. The native call receives the base class's mUrl field rather than the url argument;
     * url only decides whether setDataSource runs, and it is what setDataSource logs.
     */
    @Override
    public int _startPlay(String key, String url, boolean flag) {
        // 启用dtn且未被强制关闭时，先设置前置播控的数据源
        if(url != null && mEnableDtn && !forceCloseDtn){
            // Runs only when url is non-null, setEnableDtn(true) was called and the constructor's
            // kill switch is off. setDataSource always returns 0, and the result is not checked.
            setDataSource(url);
        }

        // The int returned by the native start is passed back to the base class unchanged.
        return this.nativeStartPlay(key, this.mUrl, flag);
    }

    /**
     * Also used internally by setDataSource, with param id 1055, longParam 1, extraParam 0 and a
     * null string.
     */
    @Override
    public int _setParams(String key, int paramType, long longParam, long extraParam, String strParam) {
        return this.nativeSetParams(key, paramType, longParam, extraParam, strParam);
    }

    /**
     * Returns the string produced by native player creation; unlike the other hooks, it takes no
     * key.
     */
    @Override
    public String _createPlayer() {
        return this.nativeCreatePlayer();
    }

    /**
     * Forwards release for this key; the watchdog state is not touched here.
     */
    @Override
    public int _release(String key) {
        return this.nativeRelease(key);
    }


    /**
     * Passes the Surface and its width and height to native code for this key.
     */
    @Override
    public int _surfaceCreated(String key, Surface surface, int width, int height) {
        return this.nativeSurfaceCreated(key, surface, width, height);
    }


    /**
     * Passes the Surface being destroyed to native code for this key.
     */
    @Override
    public int _surfaceDestroyed(String key, Surface surface) {
        return this.nativeSurfaceDestroyed(key, surface);
    }


    /**
     * Pause does not cancel the watchdog; only stopPlay and native events 4 and 9 do.
     */
    @Override
    public int _pausePlay(String key) {
        return this.nativePausePlay(key);
    }


    /**
     * Resume does not arm the watchdog; only startPlay, onNativeError and event 3 do.
     */
    @Override
    public int _resumePlay(String key) {
        return this.nativeResumePlay(key);
    }


    /**
     * A public getter rather than a hook, so it looks up the key itself with getKey() and returns
     * the native long result unchanged.
     */
    @Override
    public long getAvgVideoBitrate() {
        return this.nativeGetAvgVideoBitrate(this.getKey());
    }


    /**
     * Same pattern as getAvgVideoBitrate, returning the native double for the current key.
     */
    @Override
    public double getVideoFrameRate() {
        return this.nativeGetVideoFrameRate(this.getKey());
    }

    /**
     * When a config switch (default off) is off, the error goes straight to MFBasePlayer. When it
     * is on, the error is logged, stored for the watchdog and the watchdog is armed. Then playback
     * is either restarted once after a 100 ms pause, or, for errWhat 1009 or once the watchdog has
     * run, the listener is called directly.
     */
    @Override
    public void onNativeError(int errWhat, int errArg1, int errArg2, String errDesc) {
        // Key for the switch that selects this class's error handling over the base class's, read
        // below with default false.
        char[] switchKey = new char[30];
        switchKey[9] = (char) (0xffffd9dc ^ 0xffffd9bd);
        switchKey[26] = (char) (switchKey[9] ^ 0x13);
        switchKey[22] = (char) (switchKey[9] ^ 4);
        switchKey[16] = (char) (switchKey[26] ^ 6);
        switchKey[28] = (char) (switchKey[16] ^ 0x1b);
        switchKey[20] = (char) (switchKey[28] ^ 0x18);
        switchKey[27] = (char) (switchKey[9] ^ 0x13);
        switchKey[17] = (char) (switchKey[9] ^ 0x13);
        switchKey[29] = (char) (switchKey[17] ^ 0);
        switchKey[5] = (char) (switchKey[20] ^ 1);
        switchKey[6] = (char) (switchKey[9] ^ 4);
        switchKey[21] = (char) (switchKey[26] ^ 0x1a);
        switchKey[12] = (char) (switchKey[29] ^ 0);
        switchKey[19] = (char) (switchKey[22] ^ 0x3a);
        switchKey[8] = (char) (switchKey[20] ^ 0x1b);
        switchKey[1] = (char) (switchKey[20] ^ 0x11);
        switchKey[24] = (char) (switchKey[12] ^ 0x2d);
        switchKey[4] = (char) (switchKey[24] ^ 0x36);
        switchKey[25] = (char) (switchKey[16] ^ 0x11);
        switchKey[14] = (char) (switchKey[9] ^ 0x13);
        switchKey[18] = (char) (switchKey[16] ^ 0xd);
        switchKey[13] = (char) (switchKey[22] ^ 0x3a);
        switchKey[15] = (char) (switchKey[27] ^ 0x17);
        switchKey[11] = (char) (switchKey[1] ^ 3);
        switchKey[23] = (char) (switchKey[29] ^ 0x1c);
        switchKey[10] = (char) (switchKey[28] ^ 0x16);
        switchKey[7] = (char) (switchKey[29] ^ 2);
        switchKey[0] = (char) (switchKey[18] ^ 0x14);
        switchKey[2] = (char) (switchKey[15] ^ 0x3a);
        switchKey[3] = (char) (switchKey[12] ^ 0x1e);
        // Read on every native error, so flipping the switch takes effect at the next error
        // without recreating the player.
        boolean enabled = ConfigUtils.getBooleanValue(new String(switchKey).intern(), false);
        if (enabled) {
            // The log line is label + errWhat, label + errArg1, label + errArg2, label + errDesc,
            // with each label assembled from chars.
            char[] whatLabel = new char[31];
            whatLabel[9] = (char) (0xfffff700 ^ 0xfffff76b);
            whatLabel[8] = (char) (whatLabel[9] ^ 8);
            whatLabel[14] = (char) (whatLabel[9] ^ 0xa);
            whatLabel[7] = (char) (whatLabel[8] ^ 2);
            whatLabel[26] = (char) (whatLabel[8] ^ 0x14);
            whatLabel[30] = (char) (whatLabel[14] ^ 0x5c);
            whatLabel[22] = (char) (whatLabel[26] ^ 0x18);
            whatLabel[27] = (char) (whatLabel[9] ^ 3);
            whatLabel[5] = (char) (whatLabel[27] ^ 0x3c);
            whatLabel[19] = (char) (whatLabel[14] ^ 0x24);
            whatLabel[3] = (char) (whatLabel[30] ^ 0x5c);
            whatLabel[2] = (char) (whatLabel[7] ^ 0xd);
            whatLabel[23] = (char) (whatLabel[7] ^ 0x13);
            whatLabel[11] = (char) (whatLabel[3] ^ 0xe);
            whatLabel[6] = (char) (whatLabel[7] ^ 0x13);
            whatLabel[29] = (char) (whatLabel[8] ^ 0x17);
            whatLabel[21] = (char) (whatLabel[22] ^ 0x1d);
            whatLabel[18] = (char) (whatLabel[2] ^ 9);
            whatLabel[15] = (char) (whatLabel[6] ^ 6);
            whatLabel[17] = (char) (whatLabel[9] ^ 0x1d);
            whatLabel[28] = (char) (whatLabel[22] ^ 0xe);
            whatLabel[25] = (char) (whatLabel[18] ^ 0x45);
            whatLabel[16] = (char) (whatLabel[21] ^ 0x1b);
            whatLabel[4] = (char) (whatLabel[27] ^ 0x11);
            whatLabel[12] = (char) (whatLabel[6] ^ 0x1c);
            whatLabel[1] = (char) (whatLabel[3] ^ 0x31);
            whatLabel[24] = (char) (whatLabel[5] ^ 0x78);
            whatLabel[13] = (char) (whatLabel[11] ^ 0x21);
            whatLabel[0] = (char) (whatLabel[1] ^ 0xb);
            whatLabel[20] = (char) (whatLabel[8] ^ 0x11);
            whatLabel[10] = (char) (whatLabel[18] ^ 0x38);
            StringBuilder logBuilder = new StringBuilder(new String(whatLabel).intern()).append(errWhat);
            char[] arg1Label = new char[7];
            arg1Label[5] = (char) (0xffffc274 ^ 0xffffc245);
            arg1Label[6] = (char) (arg1Label[5] ^ 0xc);
            arg1Label[4] = (char) (arg1Label[6] ^ 0x5a);
            arg1Label[3] = (char) (arg1Label[4] ^ 0x15);
            arg1Label[2] = (char) (arg1Label[5] ^ 0x50);
            arg1Label[1] = (char) (arg1Label[4] ^ 0x47);
            arg1Label[0] = (char) (arg1Label[4] ^ 0x4b);
            logBuilder.append(new String(arg1Label).intern()).append(errArg1);
            char[] arg2Label = new char[7];
            arg2Label[3] = (char) (0x5f34 ^ 0x5f46);
            arg2Label[2] = (char) (arg2Label[3] ^ 0x13);
            arg2Label[1] = (char) (arg2Label[3] ^ 0x52);
            arg2Label[0] = (char) (arg2Label[2] ^ 0x4d);
            arg2Label[4] = (char) (arg2Label[3] ^ 0x15);
            arg2Label[6] = (char) (arg2Label[2] ^ 0x5c);
            arg2Label[5] = (char) (arg2Label[6] ^ 0xf);
            logBuilder.append(new String(arg2Label).intern()).append(errArg2);
            char[] descLabel = new char[7];
            descLabel[2] = (char) (0xffff8a85 ^ 0xffff8ae1);
            descLabel[6] = (char) (descLabel[2] ^ 0x59);
            descLabel[3] = (char) (descLabel[6] ^ 0x58);
            descLabel[0] = (char) (descLabel[3] ^ 0x49);
            descLabel[1] = (char) (descLabel[3] ^ 0x45);
            descLabel[4] = (char) (descLabel[1] ^ 0x53);
            descLabel[5] = (char) (descLabel[2] ^ 7);
            // Logged before any state changes, so the raw native error is recorded even if a later
            // step throws.
            LogProxy.e(this.TAG, logBuilder.append(new String(descLabel).intern()).append(errDesc).toString());
            // The parameters shadow the fields, so the this. prefix is required. Without it the
            // fields would keep their old values and the watchdog would report stale codes.
            synchronized (errorLock) {
                this.errWhat = errWhat;
                this.errArg1 = errArg1;
                this.errArg2 = errArg2;
                this.errDesc = errDesc;
            }
            // Arms the watchdog with the constructor delay. If one is already pending from
            // startPlay, it keeps its original deadline; in the new timeout mode nothing is armed.
            this.postErrorCheckRunnable();
            // Two-way choice. Any errWhat other than 1009, while the watchdog has not yet run,
            // leads to a restart attempt. Code 1009, or any error after the watchdog ran, goes to
            // the listener. For example, 1009 goes to the listener at once, while 5 with
            // errorCheckExecuted false leads to a sleep and a retry.
            if (errWhat != 1009 && !this.errorCheckExecuted) {
                // Log text announcing the restart attempt, assembled from a 54-char array.
                char[] msg = new char[54];
                msg[20] = (char) (0xfffff0a7 ^ 0xfffff0d5);
                msg[1] = (char) (msg[20] ^ 0x22);
                msg[29] = (char) (msg[1] ^ 0x22);
                msg[49] = (char) (msg[1] ^ 0x37);
                msg[3] = (char) (msg[49] ^ 6);
                msg[14] = (char) (msg[3] ^ 0);
                msg[9] = (char) (msg[3] ^ 0xa);
                msg[31] = (char) (msg[9] ^ 0x47);
                msg[48] = (char) (msg[9] ^ 0xa);
                msg[4] = (char) (msg[1] ^ 0x29);
                msg[53] = (char) (msg[4] ^ 0x58);
                msg[30] = (char) (msg[3] ^ 0x18);
                msg[7] = (char) (msg[31] ^ 0x4d);
                msg[5] = (char) (msg[30] ^ 0x2d);
                msg[0] = (char) (msg[3] ^ 0x3a);
                msg[33] = (char) (msg[49] ^ 4);
                msg[34] = (char) (msg[0] ^ 0x3a);
                msg[36] = (char) (msg[53] ^ 0x4d);
                msg[18] = (char) (msg[20] ^ 0x17);
                msg[8] = (char) (msg[20] ^ 0x11);
                msg[17] = (char) (msg[0] ^ 0x2d);
                msg[24] = (char) (msg[30] ^ 0x55);
                msg[45] = (char) (msg[30] ^ 0x18);
                msg[47] = (char) (msg[48] ^ 0x41);
                msg[40] = (char) (msg[47] ^ 0x41);
                msg[16] = (char) (msg[31] ^ 0x45);
                msg[43] = (char) (msg[47] ^ 0x70);
                msg[28] = (char) (msg[1] ^ 0x24);
                msg[26] = (char) (msg[5] ^ 0x26);
                msg[51] = (char) (msg[14] ^ 8);
                msg[11] = (char) (msg[5] ^ 0x3b);
                msg[38] = (char) (msg[0] ^ 0x28);
                msg[39] = (char) (msg[4] ^ 0xd);
                msg[52] = (char) (msg[1] ^ 0x3e);
                msg[25] = (char) (msg[11] ^ 0x4f);
                msg[46] = (char) (msg[39] ^ 0xd);
                msg[13] = (char) (msg[40] ^ 0x2f);
                msg[10] = (char) (msg[1] ^ 0xd);
                msg[37] = (char) (msg[40] ^ 0x41);
                msg[50] = (char) (msg[31] ^ 0x4d);
                msg[2] = (char) (msg[20] ^ 0x1e);
                msg[35] = (char) (msg[18] ^ 9);
                msg[21] = (char) (msg[53] ^ 0x53);
                msg[19] = (char) (msg[30] ^ 0x3c);
                msg[23] = (char) (msg[29] ^ 0);
                msg[15] = (char) (msg[1] ^ 0x24);
                msg[22] = (char) (msg[28] ^ 0x1b);
                msg[12] = (char) (msg[2] ^ 2);
                msg[41] = (char) (msg[31] ^ 0x5e);
                msg[6] = (char) (msg[30] ^ 0xb);
                msg[27] = (char) (msg[6] ^ 0x17);
                msg[44] = (char) (msg[6] ^ 0x1e);
                msg[32] = (char) (msg[23] ^ 0x52);
                msg[42] = (char) (msg[12] ^ 0x1a);
                LogProxy.e(this.TAG, new String(msg).intern());

                // Blocks the thread that delivered the error for 100 ms. Meanwhile the worker
                // thread may run the watchdog, which is why the flag is tested again below. An
                // interruption is only printed, and the re-check still runs.
                try {
                    Thread.sleep(100L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                // If the watchdog ran during the pause, it has already stopped playback and
                // notified the listener, so restarting now would undo that stop.
                synchronized (errorLock) {
                    if (!this.errorCheckExecuted) {
                        // super.startPlay skips this class's synchronized startPlay, so no second
                        // watchdog is posted; the one armed above remains the deadline for this retry.
                        super.startPlay();
                    }
                }
            } else {
                // Local copy of the listener before the null check, as in the watchdog, so a
                // concurrent change of the field cannot cause a null call.
                MFPlayerInterface.OnErrorListener listener = this.errorListener;
                if (listener != null) {
                    // Reports the same four values just stored in the fields, so a listener here
                    // and a later watchdog report agree.
                    listener.onError(errWhat, errArg1, errArg2, errDesc);
                }
            }
        } else {
            // Switch off: no logging, storing, retry or watchdog happens here, and handling is
            // entirely the base class's.
            super.onNativeError(errWhat, errArg1, errArg2, errDesc);
        }
    }

    /**
     * 设置前置播控开关
     * @param enableDtn 是否开前置播控, true:打开dtn的前置播控
     */
    public void setEnableDtn(boolean enableDtn) {
        // Only stored here. It takes effect on the next _startPlay and is still overridden by the
        // forceCloseDtn config switch.
        this.mEnableDtn = enableDtn;
    }

    /**
     * Despite its name, it never passes url to native code. It logs url, reads three network-retry
     * values and one player-core value through OrangeConfigProxyAdapter, and writes them as net
     * cache properties 1, 2, 3 and 106 under getKey(). It then sets param 1055 to 1 and always
     * returns 0.
     */
    private int setDataSource(String url) {
        char[] startMsg = new char[38];
        startMsg[27] = (char) (0xfffffad6 ^ 0xfffffab8);
        startMsg[21] = (char) (startMsg[27] ^ 0x1c);
        startMsg[2] = (char) (startMsg[27] ^ 2);
        startMsg[8] = (char) (startMsg[27] ^ 0xd);
        startMsg[7] = (char) (startMsg[2] ^ 0xd);
        startMsg[33] = (char) (startMsg[2] ^ 0x1c);
        startMsg[11] = (char) (startMsg[21] ^ 1);
        startMsg[25] = (char) (startMsg[2] ^ 0x4c);
        startMsg[30] = (char) (startMsg[7] ^ 0x13);
        startMsg[20] = (char) (startMsg[21] ^ 7);
        startMsg[14] = (char) (startMsg[21] ^ 0x36);
        startMsg[24] = (char) (startMsg[20] ^ 0x59);
        startMsg[1] = (char) (startMsg[8] ^ 0x33);
        startMsg[6] = (char) (startMsg[24] ^ 0x5e);
        startMsg[4] = (char) (startMsg[27] ^ 0x17);
        startMsg[0] = (char) (startMsg[2] ^ 0x37);
        startMsg[34] = (char) (startMsg[7] ^ 0);
        startMsg[9] = (char) (startMsg[0] ^ 0x30);
        startMsg[28] = (char) (startMsg[33] ^ 4);
        startMsg[10] = (char) (startMsg[7] ^ 0x3c);
        startMsg[18] = (char) (startMsg[34] ^ 0x32);
        startMsg[19] = (char) (startMsg[27] ^ 1);
        startMsg[17] = (char) (startMsg[2] ^ 0xd);
        startMsg[26] = (char) (startMsg[21] ^ 0x17);
        startMsg[16] = (char) (startMsg[25] ^ 0x54);
        startMsg[23] = (char) (startMsg[6] ^ 0x17);
        startMsg[32] = (char) (startMsg[16] ^ 0x54);
        startMsg[3] = (char) (startMsg[21] ^ 0x13);
        startMsg[35] = (char) (startMsg[14] ^ 0x30);
        startMsg[13] = (char) (startMsg[9] ^ 0x1f);
        startMsg[12] = (char) (startMsg[0] ^ 0x3e);
        startMsg[22] = (char) (startMsg[12] ^ 6);
        startMsg[29] = (char) (startMsg[25] ^ 0x45);
        startMsg[31] = (char) (startMsg[11] ^ 0x5f);
        startMsg[37] = (char) (startMsg[35] ^ 0x49);
        startMsg[5] = (char) (startMsg[31] ^ 0x78);
        startMsg[15] = (char) (startMsg[33] ^ 0x11);
        startMsg[36] = (char) (startMsg[10] ^ 0x35);
        // Start-of-setup log line with the URL appended, paired with the end log below.
        LogProxy.i(this.TAG, new String(startMsg).intern() + url);

        // Each getConfig call gets a fresh getNetworkRetryConfig(true) result together with a key
        // and a default value assembled here.
        String firstRetryConfig = OrangeConfigProxyAdapter.getNetworkRetryConfig(true);
        char[] firstKey = new char[11];
        firstKey[5] = (char) (0xffff8751 ^ 0xffff8738);
        firstKey[1] = (char) (firstKey[5] ^ 0xc);
        firstKey[9] = (char) (firstKey[1] ^ 0x10);
        firstKey[2] = (char) (firstKey[9] ^ 0xc);
        firstKey[3] = (char) (firstKey[9] ^ 0x2a);
        firstKey[7] = (char) (firstKey[1] ^ 0);
        firstKey[0] = (char) (firstKey[3] ^ 0x34);
        firstKey[10] = (char) (firstKey[7] ^ 0x11);
        firstKey[6] = (char) (firstKey[7] ^ 8);
        firstKey[8] = (char) (firstKey[10] ^ 0x1b);
        firstKey[4] = (char) (firstKey[2] ^ 0xd);
        char[] firstDefault = new char[3];
        firstDefault[1] = (char) (0x5889 ^ 0x58a5);
        firstDefault[2] = (char) (firstDefault[1] ^ 0x1a);
        firstDefault[0] = (char) (firstDefault[2] ^ 0);
        String firstConfig = OrangeConfigProxyAdapter.getConfig(firstRetryConfig,
                new String(firstKey).intern(), new String(firstDefault).intern());

        // Second retry value: the same pattern with its own key and a one-char default.
        String secondRetryConfig = OrangeConfigProxyAdapter.getNetworkRetryConfig(true);
        char[] secondKey = new char[11];
        secondKey[6] = (char) (0xffffee6f ^ 0xffffee02);
        secondKey[0] = (char) (secondKey[6] ^ 0xe);
        secondKey[10] = (char) (secondKey[0] ^ 0x17);
        secondKey[4] = (char) (secondKey[10] ^ 0);
        secondKey[2] = (char) (secondKey[4] ^ 0x1a);
        secondKey[3] = (char) (secondKey[2] ^ 0x31);
        secondKey[5] = (char) (secondKey[2] ^ 7);
        secondKey[8] = (char) (secondKey[6] ^ 2);
        secondKey[1] = (char) (secondKey[6] ^ 9);
        secondKey[7] = (char) (secondKey[2] ^ 0xb);
        secondKey[9] = (char) (secondKey[8] ^ 0x1a);
        char[] secondDefault = {(char) (0xffffca87 ^ 0xffffcab1)};
        String secondConfig = OrangeConfigProxyAdapter.getConfig(secondRetryConfig,
                new String(secondKey).intern(), new String(secondDefault).intern());

        // Third retry value: the same pattern with a 16-char key and a two-char default.
        String thirdRetryConfig = OrangeConfigProxyAdapter.getNetworkRetryConfig(true);
        char[] thirdKey = new char[16];
        thirdKey[1] = (char) (0xffffa10a ^ 0xffffa16e);
        thirdKey[2] = (char) (thirdKey[1] ^ 0xa);
        thirdKey[13] = (char) (thirdKey[1] ^ 0xb);
        thirdKey[9] = (char) (thirdKey[2] ^ 0x1a);
        thirdKey[15] = (char) (thirdKey[2] ^ 0x1a);
        thirdKey[8] = (char) (thirdKey[1] ^ 0x3b);
        thirdKey[11] = (char) (thirdKey[1] ^ 9);
        thirdKey[3] = (char) (thirdKey[2] ^ 0x31);
        thirdKey[0] = (char) (thirdKey[3] ^ 0x3c);
        thirdKey[5] = (char) (thirdKey[1] ^ 1);
        thirdKey[14] = (char) (thirdKey[8] ^ 0x2a);
        thirdKey[4] = (char) (thirdKey[8] ^ 0x2d);
        thirdKey[10] = (char) (thirdKey[3] ^ 0x36);
        thirdKey[12] = (char) (thirdKey[1] ^ 1);
        thirdKey[7] = (char) (thirdKey[3] ^ 0x3b);
        thirdKey[6] = (char) (thirdKey[8] ^ 0x3e);
        char[] thirdDefault = new char[2];
        thirdDefault[1] = (char) (0x1f5e ^ 0x1f6c);
        thirdDefault[0] = (char) (thirdDefault[1] ^ 3);
        String thirdConfig = OrangeConfigProxyAdapter.getConfig(thirdRetryConfig,
                new String(thirdKey).intern(), new String(thirdDefault).intern());

        // The three values are written in order under property ids 1, 2 and 3 for this player's
        // key; the ids go to native code as they are.
        this.nativeSetNetCacheProperty(this.getKey(), 1, firstConfig);
        this.nativeSetNetCacheProperty(this.getKey(), 2, secondConfig);
        this.nativeSetNetCacheProperty(this.getKey(), 3, thirdConfig);

        // Core value: read from the player-core config, with its own key and a one-char default.
        String playerCoreConfig = OrangeConfigProxyAdapter.getPlayerCoreConfig(true);
        char[] coreKey = new char[21];
        coreKey[17] = (char) (0xffffd83e ^ 0xffffd85f);
        coreKey[19] = (char) (coreKey[17] ^ 9);
        coreKey[2] = (char) (coreKey[19] ^ 9);
        coreKey[9] = (char) (coreKey[19] ^ 0x1c);
        coreKey[10] = (char) (coreKey[9] ^ 4);
        coreKey[1] = (char) (coreKey[17] ^ 0xf);
        coreKey[11] = (char) (coreKey[17] ^ 0x12);
        coreKey[20] = (char) (coreKey[9] ^ 0x11);
        coreKey[16] = (char) (coreKey[2] ^ 2);
        coreKey[12] = (char) (coreKey[19] ^ 0x37);
        coreKey[6] = (char) (coreKey[11] ^ 0x2c);
        coreKey[15] = (char) (coreKey[20] ^ 0x11);
        coreKey[3] = (char) (coreKey[12] ^ 0x3d);
        coreKey[14] = (char) (coreKey[1] ^ 0xb);
        coreKey[18] = (char) (coreKey[1] ^ 0xd);
        coreKey[7] = (char) (coreKey[2] ^ 9);
        coreKey[0] = (char) (coreKey[1] ^ 0xb);
        coreKey[13] = (char) (coreKey[12] ^ 0x31);
        coreKey[8] = (char) (coreKey[14] ^ 0x11);
        coreKey[4] = (char) (coreKey[17] ^ 0xd);
        coreKey[5] = (char) (coreKey[16] ^ 6);
        char[] coreDefault = {(char) (0xffffb927 ^ 0xffffb916)};
        String coreConfig = OrangeConfigProxyAdapter.getConfig(playerCoreConfig,
                new String(coreKey).intern(), new String(coreDefault).intern());
        // Written under property id 106 after the three retry values, so all four are set before
        // the param below.
        this.nativeSetNetCacheProperty(this.getKey(), 106, coreConfig);
        // Goes through _setParams, so it reaches nativeSetParams with longParam 1, extraParam 0
        // and no string; its int result is ignored.
        this._setParams(this.getKey(), 1055, 1L, 0L, null);

        char[] endMsg = new char[40];
        endMsg[24] = (char) (0x1ab1 ^ 0x1a91);
        endMsg[39] = (char) (endMsg[24] ^ 0x1d);
        endMsg[31] = (char) (endMsg[24] ^ 0x45);
        endMsg[4] = (char) (endMsg[31] ^ 0x1c);
        endMsg[14] = (char) (endMsg[4] ^ 0x3d);
        endMsg[0] = (char) (endMsg[14] ^ 0x1f);
        endMsg[3] = (char) (endMsg[14] ^ 0x25);
        endMsg[2] = (char) (endMsg[14] ^ 0x28);
        endMsg[28] = (char) (endMsg[14] ^ 0x2d);
        endMsg[8] = (char) (endMsg[28] ^ 0xa);
        endMsg[7] = (char) (endMsg[8] ^ 2);
        endMsg[25] = (char) (endMsg[14] ^ 0x22);
        endMsg[34] = (char) (endMsg[4] ^ 0x59);
        endMsg[26] = (char) (endMsg[39] ^ 0x54);
        endMsg[38] = (char) (endMsg[2] ^ 4);
        endMsg[33] = (char) (endMsg[34] ^ 0xc);
        endMsg[10] = (char) (endMsg[8] ^ 0x3e);
        endMsg[27] = (char) (endMsg[24] ^ 0x4e);
        endMsg[35] = (char) (endMsg[39] ^ 0x4d);
        endMsg[15] = (char) (endMsg[34] ^ 0x41);
        endMsg[16] = (char) (endMsg[28] ^ 0x1d);
        endMsg[9] = (char) (endMsg[4] ^ 0x12);
        endMsg[37] = (char) (endMsg[24] ^ 0x54);
        endMsg[36] = (char) (endMsg[4] ^ 0x18);
        endMsg[18] = (char) (endMsg[26] ^ 0x3a);
        endMsg[6] = (char) (endMsg[26] ^ 0x1b);
        endMsg[11] = (char) (endMsg[0] ^ 0x28);
        endMsg[30] = (char) (endMsg[35] ^ 0x18);
        endMsg[32] = (char) (endMsg[7] ^ 5);
        endMsg[1] = (char) (endMsg[11] ^ 0x23);
        endMsg[13] = (char) (endMsg[26] ^ 0x1d);
        endMsg[21] = (char) (endMsg[35] ^ 2);
        endMsg[19] = (char) (endMsg[0] ^ 0x34);
        endMsg[23] = (char) (endMsg[10] ^ 0x38);
        endMsg[29] = (char) (endMsg[1] ^ 0x23);
        endMsg[17] = (char) (endMsg[3] ^ 0);
        endMsg[20] = (char) (endMsg[31] ^ 0x10);
        endMsg[5] = (char) (endMsg[20] ^ 0x21);
        endMsg[12] = (char) (endMsg[21] ^ 0x17);
        endMsg[22] = (char) (endMsg[8] ^ 0);
        // End-of-setup log with the URL; seeing it means every property write above returned
        // without throwing.
        LogProxy.i(this.TAG, new String(endMsg).intern() + url);
        // Constant result, so callers cannot tell from the return value whether any setting took
        // effect.
        return 0;
    }

    /**
     * Native entry points backing the hooks above. Every one except creation takes a key string
     * identifying the native player.
     */
    private native String nativeCreatePlayer();

    private native int nativeRelease(String key);

    /**
     * Receives the URL chosen by _startPlay, which is the base class's mUrl.
     */
    private native int nativeStartPlay(String key, String url, boolean flag);

    private native int nativeStepByDuration(String key, int step, long duration, boolean flag, long extra);

    private native int nativeStopPlay(String key);

    private native int nativeSeekTo(String key, long position, int flag, int mode, long extra);

    private native int nativeSetVolume(String key, int volume);

    private native int nativeSetParams(String key, int paramType, long longParam, long extraParam, String strParam);

    private native int nativeSetObjectParams(String key, int paramType, long longParam, long extraParam, Object objParam);

    private native int nativeSurfaceCreated(String key, Surface surface, int width, int height);

    private native int nativeSurfaceDestroyed(String key, Surface surface);

    private native int nativePausePlay(String key);

    private native int nativeResumePlay(String key);

    private native long nativeGetAvgVideoBitrate(String key);

    private native double nativeGetVideoFrameRate(String key);

    /**
     * Returns nothing, so setDataSource has no result to check for these property writes.
     */
    private native void nativeSetNetCacheProperty(String key, int property, String value);
}

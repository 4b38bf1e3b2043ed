/*
 * Synchronizes the logging context's device id with the one held by DeviceInfo, optionally posts a
 * client-launch event, then starts the real-time task runner. When the two ids differ, a trace
 * line recording both values is written before the context is updated, so the message shows the
 * old and the new id. The id sync runs before the launch notification, so any event posted here is
 * raised after the context holds the DeviceInfo id. The runner is started on every run, whichever
 * branches were taken.
 */
package com.alipay.mobile.tianyanadapter.logging;

import android.text.TextUtils;

import com.alipay.mobile.common.info.DeviceInfo;
import com.alipay.mobile.common.logging.api.LogContext;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.trace.TraceLogger;
import com.alipay.mobile.tianyanadapter.logging.task.RealTimeTaskRunner;

/**
 * Each call to run repeats the whole sequence; nothing is cached between runs, so the id check and
 * the flag check are evaluated fresh every time.
 */
public class LoggingPipelineValve implements Runnable {
    @Override
    public void run() {
        // did is the id reported by DeviceInfo and is treated as the source of truth; curDid is
        // what the log context currently holds.
        String did = DeviceInfo.getInstance().getmDid();
        String curDid = LoggerFactory.getLogContext().getDeviceId();
        // Log the mismatch and adopt the device id reported by DeviceInfo
        if (!TextUtils.equals(did, curDid)){
            // The trace logger is fetched only in the mismatch branch, so a matching id writes no
            // trace output.
            TraceLogger traceLogger = LoggerFactory.getTraceLogger();
            // The log prefix is assembled at runtime by XOR. Each element after index 3 is derived
            // from one already set, so the assignment order must be kept: moving a line above the
            // one that fills its source index would read a zero char.
            char[] prefixChars = new char[14];
            prefixChars[3] = (char) (0xffff99de ^ 0xffff99fe);
            prefixChars[2] = (char) (prefixChars[3] ^ 0x58);
            prefixChars[13] = (char) (prefixChars[3] ^ 0x7b);
            prefixChars[4] = (char) (prefixChars[3] ^ 0x44);
            prefixChars[1] = (char) (prefixChars[13] ^ 0x32);
            prefixChars[12] = (char) (prefixChars[2] ^ 0x58);
            prefixChars[11] = (char) (prefixChars[2] ^ 0x1c);
            prefixChars[5] = (char) (prefixChars[4] ^ 1);
            prefixChars[7] = (char) (prefixChars[5] ^ 0xc);
            prefixChars[6] = (char) (prefixChars[5] ^ 0x13);
            prefixChars[8] = (char) (prefixChars[5] ^ 6);
            prefixChars[9] = (char) (prefixChars[12] ^ 0x45);
            prefixChars[0] = (char) (prefixChars[6] ^ 0x10);
            prefixChars[10] = (char) (prefixChars[8] ^ 0x2a);
            // The middle text, placed between the two ids, is built the same way, starting from
            // index 3.
            char[] middleChars = new char[6];
            middleChars[3] = (char) (0x4be6 ^ 0x4b89);
            middleChars[2] = (char) (middleChars[3] ^ 0x1b);
            middleChars[5] = (char) (middleChars[2] ^ 0x2f);
            middleChars[4] = (char) (middleChars[5] ^ 0x7b);
            middleChars[1] = (char) (middleChars[4] ^ 0);
            middleChars[0] = (char) (middleChars[2] ^ 0x29);
            // The two-char suffix that closes the message comes from index 1 first, then index 0.
            char[] suffixChars = new char[2];
            suffixChars[1] = (char) (0x46cc ^ 0x46e2);
            suffixChars[0] = (char) (suffixChars[1] ^ 0x73);
            // The 20-char tag passed to the trace logger starts from index 5; the same ordering
            // rule applies.
            char[] tagChars = new char[20];
            tagChars[5] = (char) (0xffff9bce ^ 0xffff9ba0);
            tagChars[17] = (char) (tagChars[5] ^ 2);
            tagChars[0] = (char) (tagChars[17] ^ 0x20);
            tagChars[10] = (char) (tagChars[17] ^ 9);
            tagChars[8] = (char) (tagChars[17] ^ 5);
            tagChars[12] = (char) (tagChars[10] ^ 0xc);
            tagChars[18] = (char) (tagChars[8] ^ 0x1f);
            tagChars[14] = (char) (tagChars[10] ^ 0);
            tagChars[16] = (char) (tagChars[14] ^ 4);
            tagChars[4] = (char) (tagChars[8] ^ 0);
            tagChars[19] = (char) (tagChars[18] ^ 0x13);
            tagChars[13] = (char) (tagChars[0] ^ 0x22);
            tagChars[1] = (char) (tagChars[17] ^ 3);
            tagChars[2] = (char) (tagChars[8] ^ 0xe);
            tagChars[9] = (char) (tagChars[2] ^ 0x17);
            tagChars[6] = (char) (tagChars[10] ^ 2);
            tagChars[7] = (char) (tagChars[2] ^ 0x37);
            tagChars[3] = (char) (tagChars[6] ^ 0);
            tagChars[11] = (char) (tagChars[0] ^ 0x20);
            tagChars[15] = (char) (tagChars[18] ^ 0x20);
            // The message reads prefix, old id (curDid), middle, new id (did), suffix. A null id
            // is appended by StringBuilder as the text null rather than failing.
            traceLogger.info(
                    new String(tagChars).intern(),
                    new StringBuilder(new String(prefixChars).intern()).append(
                    curDid).append(
                    new String(middleChars).intern()).append(
                    did).append(
                    new String(suffixChars).intern()
            ).toString());
            // The update comes after logging so the message can still show the previous value.
            // TextUtils.equals treats two nulls as equal, so both null skips this; if only did is
            // null, the context is set to null.
            LoggerFactory.getLogContext().setDeviceId(did);
        }
        // The flag is read from the context on each run, so it can switch the notification on or
        // off between runs.
        if(LoggerFactory.getLogContext().isAutoReportClientLaunch()) {
            LogContext logContext = LoggerFactory.getLogContext();
            // The 24-char event name is built by the same XOR chain, starting from index 11.
            char[] eventChars = new char[24];
            eventChars[11] = (char) (0xffffbc42 ^ 0xffffbc1d);
            eventChars[17] = (char) (eventChars[11] ^ 0x2b);
            eventChars[4] = (char) (eventChars[11] ^ 0x31);
            eventChars[7] = (char) (eventChars[4] ^ 0x18);
            eventChars[13] = (char) (eventChars[4] ^ 2);
            eventChars[10] = (char) (eventChars[17] ^ 0);
            eventChars[21] = (char) (eventChars[4] ^ 0);
            eventChars[0] = (char) (eventChars[21] ^ 0x2d);
            eventChars[6] = (char) (eventChars[13] ^ 0x29);
            eventChars[18] = (char) (eventChars[4] ^ 0x22);
            eventChars[12] = (char) (eventChars[21] ^ 0x2d);
            eventChars[22] = (char) (eventChars[18] ^ 0x2f);
            eventChars[5] = (char) (eventChars[11] ^ 0x2b);
            eventChars[16] = (char) (eventChars[17] ^ 0x1a);
            eventChars[2] = (char) (eventChars[22] ^ 0xa);
            eventChars[9] = (char) (eventChars[11] ^ 0x31);
            eventChars[15] = (char) (eventChars[4] ^ 0xb);
            eventChars[19] = (char) (eventChars[21] ^ 0xf);
            eventChars[14] = (char) (eventChars[13] ^ 5);
            eventChars[1] = (char) (eventChars[7] ^ 0x1a);
            eventChars[8] = (char) (eventChars[2] ^ 0xc);
            eventChars[23] = (char) (eventChars[7] ^ 0x1e);
            eventChars[3] = (char) (eventChars[16] ^ 0xb);
            eventChars[20] = (char) (eventChars[19] ^ 0x14);
            // The event is sent with a null second argument.
            logContext.notifyClientEvent(new String(eventChars).intern(), null);
        }
        // This runs outside both conditionals, so the runner is started even when the ids match
        // and auto-reporting is off.
        RealTimeTaskRunner.getInstance().startRunner();
    }
}

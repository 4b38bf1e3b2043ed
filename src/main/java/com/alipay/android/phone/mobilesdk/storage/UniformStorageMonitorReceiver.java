/*
 * Listens for broadcasts and, depending on which of two action strings arrives, either cancels or
 * starts a repeating task that asks UniformStorageStatisManager to report while the app stays in
 * the foreground. onReceive drops intents that are null, have an empty action or arrive while the
 * manager's isStatus flag is off. It then compares the action with the strings built by
 * buildCharsFromSeed and buildCharsFromKey. doBroughtToForeGroundEvent ignores calls less than a
 * second apart, cancels any earlier task and schedules a fresh one every ten seconds through
 * TaskScheduleService. That task ends itself once the time from stayInForeGroundTime has passed or
 * the app is seen in the background, and stopFuture is the single place where the shared
 * scheduledFuture is cancelled and cleared.
 */
package com.alipay.android.phone.mobilesdk.storage;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.text.TextUtils;

import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.trace.TraceLogger;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.app.ui.ActivityHelper;
import com.alipay.mobile.framework.service.common.TaskScheduleService;
import com.alipay.tianyan.mobilesdk.TianyanLoggingStatus;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Keeps its state in instance fields, so the one-second window and the cancelling of earlier tasks
 * only work across broadcasts delivered to the same receiver instance.
 */
public class UniformStorageMonitorReceiver extends BroadcastReceiver {

    private static final String TAG = "UniformStorageMonitorReceiver";

    /**
     * Period between runs of the reporting task, 10 000 ms; the first run has no delay and later
     * runs follow every ten seconds.
     */
    private static final long REPORT_POLLING_TIME = TimeUnit.SECONDS.toMillis(10);

    /**
     * Window, 1 000 ms, in which a repeated foreground event is ignored; the check uses <=, so an
     * event exactly 1 000 ms after the last accepted one is still dropped.
     */
    private static final long REPORT_TIME_MIN_INTERVAL = TimeUnit.SECONDS.toMillis(1);

    /**
     * elapsedRealtime of the last foreground event that was accepted; it starts at 0, so the first
     * event is accepted once the device has been up for more than a second.
     */
    private long lastReportTime = 0;

    /**
     * Handle of the running repeating task, or null when none runs; it is assigned only at the end
     * of doBroughtToForeGroundEvent and cleared only in stopFuture.
     */
    private ScheduledFuture scheduledFuture;

    /**
     * Starts, or restarts, the repeating report task for a foreground event. On each run the task
     * checks how long it has lived, logs the two background flags and either reports or stops
     * itself.
     */
    private void doBroughtToForeGroundEvent() {

        // For example, if the last accepted event was at 50 000 ms and this one comes at 50 800
        // ms, the difference of 800 is <= 1 000 and the call returns without touching the running
        // task. At 51 200 ms the difference of 1 200 lets it through.
        if (SystemClock.elapsedRealtime() - lastReportTime <= REPORT_TIME_MIN_INTERVAL) {
            return;
        }
        // The timestamp is taken before the service lookup and scheduling, so the one-second
        // window holds even when the steps below throw into onReceive's catch.
        lastReportTime = SystemClock.elapsedRealtime();
        // The lookup result is cast without a null check; if it were null, the scheduleAtFixedRate
        // call below would throw, and onReceive's catch would log it after the old task had
        // already been cancelled.
        TaskScheduleService scheduleService = (TaskScheduleService) LauncherApplicationAgent
                .getInstance().getMicroApplicationContext()
                .findServiceByInterface(TaskScheduleService.class.getName());
        // The old task is cancelled before the field is overwritten. Otherwise the old task would
        // lose its handle and keep running, and its own later stopFuture call would cancel the new
        // task instead of itself.
        stopFuture();
        // Runs on the scheduler's thread, not the receiver's. It reads and clears the same
        // scheduledFuture field through stopFuture.
        Runnable runnable = new Runnable() {
            // Per-task start time, 0 until the first run sets it; each scheduling creates a new
            // Runnable, so each foreground event gets a fresh lifetime window.
            long startTime = 0;

            @Override
            public void run() {
                // The first run only records the start; later runs compare the elapsed time with
                // stayInForeGroundTime, which is re-read on every run, so a changed config value
                // takes effect mid-window. With the default 480 000 ms and a start at 100 000, a
                // run at 580 010 sees 480 010 > 480 000 and stops the task before reporting.
                if (startTime > 0) {
                    if (SystemClock.elapsedRealtime() - startTime > stayInForeGroundTime()) {
                        stopFuture();
                        return;
                    }
                } else {
                    startTime = SystemClock.elapsedRealtime();
                }
                // Two separate background signals are read on every run; a report needs both to be
                // false.
                boolean isBackgroundRunning = ActivityHelper.isBackgroundRunning();
                boolean isBackground = TianyanLoggingStatus.isMonitorBackground();
                TraceLogger traceLogger = LoggerFactory.getTraceLogger();
                // The log prefix is built at run time from a chain of XOR steps in which each
                // element is derived from one set earlier. Changing any value early in the chain
                // changes every character that depends on it.
                char[] prefixChars = new char[26];
                prefixChars[22] = (char) (0xffff93c6 ^ 0xffff93aa);
                prefixChars[8] = (char) (prefixChars[22] ^ 8);
                prefixChars[24] = (char) (prefixChars[8] ^ 3);
                prefixChars[7] = (char) (prefixChars[8] ^ 1);
                prefixChars[16] = (char) (prefixChars[7] ^ 0x17);
                prefixChars[9] = (char) (prefixChars[16] ^ 0x34);
                prefixChars[15] = (char) (prefixChars[24] ^ 0x47);
                prefixChars[2] = (char) (prefixChars[22] ^ 4);
                prefixChars[23] = (char) (prefixChars[24] ^ 6);
                prefixChars[4] = (char) (prefixChars[23] ^ 5);
                prefixChars[10] = (char) (prefixChars[9] ^ 0x33);
                prefixChars[19] = (char) (prefixChars[8] ^ 0x48);
                prefixChars[6] = (char) (prefixChars[10] ^ 0x19);
                prefixChars[12] = (char) (prefixChars[22] ^ 0x19);
                prefixChars[25] = (char) (prefixChars[4] ^ 0x59);
                prefixChars[14] = (char) (prefixChars[25] ^ 0x58);
                prefixChars[11] = (char) (prefixChars[12] ^ 1);
                prefixChars[18] = (char) (prefixChars[19] ^ 0x42);
                prefixChars[21] = (char) (prefixChars[11] ^ 0x12);
                prefixChars[17] = (char) (prefixChars[4] ^ 0x11);
                prefixChars[13] = (char) (prefixChars[17] ^ 7);
                prefixChars[3] = (char) (prefixChars[22] ^ 9);
                prefixChars[20] = (char) (prefixChars[22] ^ 0x4c);
                prefixChars[0] = (char) (prefixChars[8] ^ 0x17);
                prefixChars[1] = (char) (prefixChars[12] ^ 0x16);
                prefixChars[5] = (char) (prefixChars[8] ^ 0x11);
                // A second short text, built the same way, goes between the two flag values in the
                // log line.
                char[] separatorChars = new char[7];
                separatorChars[3] = (char) (0x3002 ^ 0x3063);
                separatorChars[1] = (char) (separatorChars[3] ^ 7);
                separatorChars[0] = (char) (separatorChars[1] ^ 0x4a);
                separatorChars[6] = (char) (separatorChars[1] ^ 0x5b);
                separatorChars[5] = (char) (separatorChars[6] ^ 0xc);
                separatorChars[4] = (char) (separatorChars[1] ^ 1);
                separatorChars[2] = (char) (separatorChars[1] ^ 0xa);
                // The log line is the prefix, the first flag as "true"/"false", the separator and
                // then the second flag.
                String message = new String(prefixChars).intern() + isBackgroundRunning
                        + new String(separatorChars).intern() + isBackground;
                // Log tag, built from its own XOR chain; a new copy is rebuilt on every run rather
                // than kept in a field.
                char[] tagChars = new char[29];
                tagChars[7] = (char) (0xffffe679 ^ 0xffffe62a);
                tagChars[25] = (char) (tagChars[7] ^ 0x3a);
                tagChars[22] = (char) (tagChars[7] ^ 0x36);
                tagChars[3] = (char) (tagChars[25] ^ 0xf);
                tagChars[9] = (char) (tagChars[3] ^ 9);
                tagChars[23] = (char) (tagChars[25] ^ 0xa);
                tagChars[21] = (char) (tagChars[23] ^ 0x31);
                tagChars[15] = (char) (tagChars[3] ^ 9);
                tagChars[24] = (char) (tagChars[25] ^ 0xc);
                tagChars[10] = (char) (tagChars[21] ^ 0x20);
                tagChars[17] = (char) (tagChars[9] ^ 6);
                tagChars[0] = (char) (tagChars[7] ^ 6);
                tagChars[26] = (char) (tagChars[10] ^ 4);
                tagChars[4] = (char) (tagChars[10] ^ 0x1d);
                tagChars[16] = (char) (tagChars[15] ^ 1);
                tagChars[18] = (char) (tagChars[9] ^ 0x1b);
                tagChars[12] = (char) (tagChars[3] ^ 1);
                tagChars[27] = (char) (tagChars[3] ^ 3);
                tagChars[8] = (char) (tagChars[21] ^ 0x26);
                tagChars[5] = (char) (tagChars[25] ^ 0x1b);
                tagChars[19] = (char) (tagChars[15] ^ 0);
                tagChars[1] = (char) (tagChars[15] ^ 1);
                tagChars[13] = (char) (tagChars[7] ^ 0x36);
                tagChars[14] = (char) (tagChars[5] ^ 0x3f);
                tagChars[11] = (char) (tagChars[22] ^ 4);
                tagChars[2] = (char) (tagChars[18] ^ 0x1d);
                tagChars[28] = (char) (tagChars[8] ^ 6);
                tagChars[6] = (char) (tagChars[26] ^ 0x1b);
                tagChars[20] = (char) (tagChars[1] ^ 0x1c);
                // Every run that passed the lifetime check writes this line, whether or not it
                // then reports.
                traceLogger.info(new String(tagChars).intern(), message);
                // Reports only when the app is in the foreground by both checks and the manager
                // agrees through canReport. A single background reading ends the polling, and only
                // a later accepted foreground event schedules it again.
                if (!isBackgroundRunning && !isBackground) {
                    UniformStorageStatisManager uniformStorageStatisManager = UniformStorageStatisManager.getInstance();
                    if (uniformStorageStatisManager.canReport()) {
                        uniformStorageStatisManager.report();
                    }
                } else {
                    stopFuture();
                }
            }
        };
        // Name under which the task is handed to the scheduler, built by the same kind of XOR
        // chain.
        char[] taskNameChars = new char[23];
        taskNameChars[1] = (char) (0x5269 ^ 0x521d);
        taskNameChars[0] = (char) (taskNameChars[1] ^ 7);
        taskNameChars[10] = (char) (taskNameChars[0] ^ 0x1b);
        taskNameChars[13] = (char) (taskNameChars[10] ^ 0x1d);
        taskNameChars[18] = (char) (taskNameChars[1] ^ 0x11);
        taskNameChars[5] = (char) (taskNameChars[0] ^ 0x14);
        taskNameChars[17] = (char) (taskNameChars[5] ^ 0x15);
        taskNameChars[15] = (char) (taskNameChars[18] ^ 0);
        taskNameChars[7] = (char) (taskNameChars[15] ^ 0x3a);
        taskNameChars[2] = (char) (taskNameChars[13] ^ 0x1a);
        taskNameChars[20] = (char) (taskNameChars[10] ^ 7);
        taskNameChars[11] = (char) (taskNameChars[7] ^ 0x3a);
        taskNameChars[16] = (char) (taskNameChars[1] ^ 0x2b);
        taskNameChars[19] = (char) (taskNameChars[5] ^ 0x17);
        taskNameChars[4] = (char) (taskNameChars[0] ^ 0x12);
        taskNameChars[8] = (char) (taskNameChars[18] ^ 0x16);
        taskNameChars[12] = (char) (taskNameChars[10] ^ 0xc);
        taskNameChars[21] = (char) (taskNameChars[10] ^ 0x1a);
        taskNameChars[3] = (char) (taskNameChars[12] ^ 0x16);
        taskNameChars[14] = (char) (taskNameChars[11] ^ 9);
        taskNameChars[9] = (char) (taskNameChars[16] ^ 0x3c);
        taskNameChars[6] = (char) (taskNameChars[4] ^ 4);
        taskNameChars[22] = (char) (taskNameChars[5] ^ 0x13);
        // Initial delay 0 and period REPORT_POLLING_TIME in milliseconds. The future is stored so
        // that stopFuture, called from onReceive or from the task itself, can cancel it.
        scheduledFuture =
                scheduleService.scheduleAtFixedRate(runnable, new String(taskNameChars).intern(), 0, REPORT_POLLING_TIME, TimeUnit.MILLISECONDS);
    }

    /**
     * Returns how long, in milliseconds, the reporting task may keep running. It reads a config
     * value by key, logs it, and converts whole seconds to milliseconds. An empty value or any
     * parse failure gives the fallback of 480 s (480 000 ms). For example "300" gives 300 000,
     * while "abc" or " 300" fail Long.parseLong and give 480 000. A negative value such as "-5"
     * gives -5 000, which every run after the first exceeds, so the task stops on its second run.
     */
    private long stayInForeGroundTime() {
        // Config key text, built by an XOR chain from one starting value.
        char[] keyChars = new char[33];
        keyChars[32] = (char) (0x135 ^ 0x150);
        keyChars[13] = (char) (keyChars[32] ^ 0x16);
        keyChars[10] = (char) (keyChars[32] ^ 4);
        keyChars[8] = (char) (keyChars[32] ^ 0x16);
        keyChars[29] = (char) (keyChars[8] ^ 7);
        keyChars[0] = (char) (keyChars[8] ^ 0);
        keyChars[18] = (char) (keyChars[13] ^ 0x15);
        keyChars[27] = (char) (keyChars[0] ^ 0x17);
        keyChars[11] = (char) (keyChars[27] ^ 0x10);
        keyChars[24] = (char) (keyChars[11] ^ 0x1b);
        keyChars[31] = (char) (keyChars[0] ^ 0x1e);
        keyChars[14] = (char) (keyChars[11] ^ 0);
        keyChars[4] = (char) (keyChars[0] ^ 0x12);
        keyChars[15] = (char) (keyChars[8] ^ 0x1a);
        keyChars[20] = (char) (keyChars[32] ^ 0x17);
        keyChars[21] = (char) (keyChars[4] ^ 4);
        keyChars[6] = (char) (keyChars[18] ^ 3);
        keyChars[25] = (char) (keyChars[13] ^ 6);
        keyChars[23] = (char) (keyChars[14] ^ 6);
        keyChars[22] = (char) (keyChars[0] ^ 0x14);
        keyChars[30] = (char) (keyChars[32] ^ 0xc);
        keyChars[12] = (char) (keyChars[22] ^ 0xe);
        keyChars[17] = (char) (keyChars[0] ^ 0x2c);
        keyChars[1] = (char) (keyChars[11] ^ 0);
        keyChars[5] = (char) (keyChars[32] ^ 2);
        keyChars[2] = (char) (keyChars[20] ^ 0x1d);
        keyChars[3] = (char) (keyChars[10] ^ 0x13);
        keyChars[9] = (char) (keyChars[29] ^ 0);
        keyChars[28] = (char) (keyChars[32] ^ 0x3a);
        keyChars[26] = (char) (keyChars[5] ^ 9);
        keyChars[16] = (char) (keyChars[20] ^ 0x11);
        keyChars[19] = (char) (keyChars[16] ^ 0xc);
        keyChars[7] = (char) (keyChars[32] ^ 0x3a);
        // An empty string is passed as the fallback argument; the result is checked with
        // TextUtils.isEmpty below, which treats null the same as empty.
        String keepProcessTime = TianyanLoggingStatus.getConfigValueByKey(new String(keyChars).intern(), "");
        char[] messageChars = new char[27];
        messageChars[22] = (char) (0xffffd380 ^ 0xffffd3e3);
        messageChars[17] = (char) (messageChars[22] ^ 0xa);
        messageChars[4] = (char) (messageChars[22] ^ 0x2a);
        messageChars[21] = (char) (messageChars[22] ^ 0x43);
        messageChars[3] = (char) (messageChars[22] ^ 0x1a);
        messageChars[0] = (char) (messageChars[4] ^ 0x3a);
        messageChars[26] = (char) (messageChars[22] ^ 0x5e);
        messageChars[8] = (char) (messageChars[21] ^ 0x52);
        messageChars[23] = (char) (messageChars[21] ^ 0x76);
        messageChars[6] = (char) (messageChars[4] ^ 0xf);
        messageChars[12] = (char) (messageChars[3] ^ 0x16);
        messageChars[11] = (char) (messageChars[26] ^ 0x4f);
        messageChars[15] = (char) (messageChars[3] ^ 0x1d);
        messageChars[25] = (char) (messageChars[11] ^ 0x1e);
        messageChars[24] = (char) (messageChars[25] ^ 0xd);
        messageChars[19] = (char) (messageChars[4] ^ 0x2c);
        messageChars[13] = (char) (messageChars[21] ^ 0x55);
        messageChars[16] = (char) (messageChars[23] ^ 2);
        messageChars[10] = (char) (messageChars[6] ^ 1);
        messageChars[5] = (char) (messageChars[3] ^ 0x17);
        messageChars[18] = (char) (messageChars[19] ^ 8);
        messageChars[20] = (char) (messageChars[17] ^ 0x45);
        messageChars[7] = (char) (messageChars[16] ^ 0x3b);
        messageChars[14] = (char) (messageChars[19] ^ 0xb);
        messageChars[2] = (char) (messageChars[11] ^ 0x13);
        messageChars[1] = (char) (messageChars[26] ^ 0x49);
        messageChars[9] = (char) (messageChars[8] ^ 0x17);
        // String.valueOf turns a null result into the text "null", so the log line can always be
        // built before the empty check.
        String message = new String(messageChars).intern().concat(String.valueOf(keepProcessTime));
        char[] tagChars = new char[29];
        tagChars[23] = (char) (0x2ae5 ^ 0x2a86);
        tagChars[22] = (char) (tagChars[23] ^ 6);
        tagChars[6] = (char) (tagChars[22] ^ 8);
        tagChars[9] = (char) (tagChars[23] ^ 0xc);
        tagChars[16] = (char) (tagChars[6] ^ 3);
        tagChars[5] = (char) (tagChars[6] ^ 0x1f);
        tagChars[18] = (char) (tagChars[16] ^ 0x1a);
        tagChars[1] = (char) (tagChars[5] ^ 0x1c);
        tagChars[12] = (char) (tagChars[1] ^ 9);
        tagChars[21] = (char) (tagChars[12] ^ 0x35);
        tagChars[17] = (char) (tagChars[6] ^ 4);
        tagChars[3] = (char) (tagChars[5] ^ 0x14);
        tagChars[15] = (char) (tagChars[21] ^ 0x3d);
        tagChars[25] = (char) (tagChars[23] ^ 0xa);
        tagChars[20] = (char) (tagChars[12] ^ 0x15);
        tagChars[2] = (char) (tagChars[20] ^ 0x1b);
        tagChars[28] = (char) (tagChars[9] ^ 0x1d);
        tagChars[4] = (char) (tagChars[28] ^ 0x1d);
        tagChars[26] = (char) (tagChars[23] ^ 0x15);
        tagChars[19] = (char) (tagChars[2] ^ 6);
        tagChars[11] = (char) (tagChars[16] ^ 0xf);
        tagChars[14] = (char) (tagChars[4] ^ 0x22);
        tagChars[7] = (char) (tagChars[22] ^ 0x36);
        tagChars[8] = (char) (tagChars[25] ^ 0x1d);
        tagChars[0] = (char) (tagChars[1] ^ 0x3b);
        tagChars[13] = (char) (tagChars[12] ^ 2);
        tagChars[10] = (char) (tagChars[9] ^ 0x1d);
        tagChars[27] = (char) (tagChars[5] ^ 0x17);
        tagChars[24] = (char) (tagChars[20] ^ 0x17);
        // The tag is kept in a local because both the info line here and the error line in the
        // catch below use it.
        String tag = new String(tagChars).intern();
        LoggerFactory.getTraceLogger().info(tag, message);
        // An empty or null value does not reach the parser and gets the default directly.
        if (TextUtils.isEmpty(keepProcessTime)) {
            return TimeUnit.SECONDS.toMillis(480);
        }
        // Long.parseLong does not trim, so surrounding whitespace, decimals or units all fail.
        // Very large second counts do not overflow, because TimeUnit.toMillis saturates at
        // Long.MAX_VALUE.
        try {
            return TimeUnit.SECONDS.toMillis(Long.parseLong(keepProcessTime));
        } catch (Throwable e) {
            TraceLogger traceLogger = LoggerFactory.getTraceLogger();
            String error = String.valueOf(e);
            char[] errorChars = new char[28];
            errorChars[9] = (char) (0x14ca ^ 0x14af);
            errorChars[25] = (char) (errorChars[9] ^ 0xa);
            errorChars[4] = (char) (errorChars[25] ^ 0x26);
            errorChars[12] = (char) (errorChars[9] ^ 0xa);
            errorChars[13] = (char) (errorChars[4] ^ 0x3c);
            errorChars[20] = (char) (errorChars[4] ^ 0x65);
            errorChars[7] = (char) (errorChars[13] ^ 0x1a);
            errorChars[8] = (char) (errorChars[7] ^ 0x1d);
            errorChars[22] = (char) (errorChars[9] ^ 0);
            errorChars[26] = (char) (errorChars[7] ^ 0x1d);
            errorChars[24] = (char) (errorChars[4] ^ 0x3b);
            errorChars[15] = (char) (errorChars[13] ^ 0x11);
            errorChars[11] = (char) (errorChars[24] ^ 0);
            errorChars[23] = (char) (errorChars[25] ^ 0x1d);
            errorChars[10] = (char) (errorChars[24] ^ 0x35);
            errorChars[14] = (char) (errorChars[10] ^ 0x29);
            errorChars[17] = (char) (errorChars[23] ^ 0x1b);
            errorChars[16] = (char) (errorChars[20] ^ 0x78);
            errorChars[18] = (char) (errorChars[24] ^ 0x1f);
            errorChars[2] = (char) (errorChars[12] ^ 0xe);
            errorChars[19] = (char) (errorChars[10] ^ 0x22);
            errorChars[5] = (char) (errorChars[4] ^ 0x27);
            errorChars[21] = (char) (errorChars[2] ^ 0x41);
            errorChars[27] = (char) (errorChars[5] ^ 0x53);
            errorChars[6] = (char) (errorChars[19] ^ 0x23);
            errorChars[1] = (char) (errorChars[5] ^ 0x1a);
            errorChars[3] = (char) (errorChars[2] ^ 0x18);
            errorChars[0] = (char) (errorChars[7] ^ 0x1c);
            traceLogger.error(tag, new String(errorChars).intern().concat(error));
            return TimeUnit.SECONDS.toMillis(480);
        }
    }

    /**
     * Cancels and forgets the current task. It does nothing when no task is stored, so every path
     * can call it without checking first, including the task itself and repeated stop broadcasts.
     */
    private void stopFuture() {
        if (scheduledFuture != null) {
            TraceLogger traceLogger = LoggerFactory.getTraceLogger();
            // Tag and message for the cancel log line are built only when there is something to
            // cancel, so no-op calls log nothing.
            char[] tagChars = new char[29];
            tagChars[7] = (char) (0x14f6 ^ 0x14a5);
            tagChars[11] = (char) (tagChars[7] ^ 0x32);
            tagChars[28] = (char) (tagChars[7] ^ 0x21);
            tagChars[1] = (char) (tagChars[28] ^ 0x1c);
            tagChars[19] = (char) (tagChars[1] ^ 1);
            tagChars[23] = (char) (tagChars[7] ^ 0x30);
            tagChars[0] = (char) (tagChars[19] ^ 0x3a);
            tagChars[6] = (char) (tagChars[19] ^ 2);
            tagChars[4] = (char) (tagChars[7] ^ 0x3c);
            tagChars[20] = (char) (tagChars[6] ^ 0x1f);
            tagChars[25] = (char) (tagChars[28] ^ 0x1b);
            tagChars[26] = (char) (tagChars[1] ^ 0x18);
            tagChars[5] = (char) (tagChars[28] ^ 0);
            tagChars[18] = (char) (tagChars[0] ^ 0x21);
            tagChars[14] = (char) (tagChars[11] ^ 0x2c);
            tagChars[22] = (char) (tagChars[4] ^ 0xa);
            tagChars[27] = (char) (tagChars[20] ^ 0x17);
            tagChars[24] = (char) (tagChars[7] ^ 0x36);
            tagChars[21] = (char) (tagChars[0] ^ 7);
            tagChars[15] = (char) (tagChars[24] ^ 0xa);
            tagChars[17] = (char) (tagChars[26] ^ 0x1f);
            tagChars[16] = (char) (tagChars[5] ^ 0x1c);
            tagChars[13] = (char) (tagChars[6] ^ 8);
            tagChars[8] = (char) (tagChars[14] ^ 0x39);
            tagChars[3] = (char) (tagChars[23] ^ 5);
            tagChars[2] = (char) (tagChars[14] ^ 0x24);
            tagChars[10] = (char) (tagChars[0] ^ 0x27);
            tagChars[12] = (char) (tagChars[1] ^ 9);
            tagChars[9] = (char) (tagChars[26] ^ 0x19);
            String tag = new String(tagChars).intern();
            char[] messageChars = new char[34];
            messageChars[4] = (char) (0x612 ^ 0x654);
            messageChars[15] = (char) (messageChars[4] ^ 0x22);
            messageChars[16] = (char) (messageChars[15] ^ 0x11);
            messageChars[5] = (char) (messageChars[4] ^ 0x33);
            messageChars[27] = (char) (messageChars[5] ^ 0x54);
            messageChars[31] = (char) (messageChars[27] ^ 0x54);
            messageChars[23] = (char) (messageChars[15] ^ 0x11);
            messageChars[25] = (char) (messageChars[23] ^ 0x10);
            messageChars[28] = (char) (messageChars[5] ^ 0x48);
            messageChars[26] = (char) (messageChars[23] ^ 0x55);
            messageChars[8] = (char) (messageChars[4] ^ 0x34);
            messageChars[10] = (char) (messageChars[27] ^ 0xd);
            messageChars[14] = (char) (messageChars[28] ^ 0x58);
            messageChars[17] = (char) (messageChars[10] ^ 0x40);
            messageChars[30] = (char) (messageChars[17] ^ 2);
            messageChars[19] = (char) (messageChars[17] ^ 8);
            messageChars[7] = (char) (messageChars[28] ^ 0x48);
            messageChars[0] = (char) (messageChars[17] ^ 0x1f);
            messageChars[29] = (char) (messageChars[28] ^ 0x1d);
            messageChars[13] = (char) (messageChars[23] ^ 0x1d);
            messageChars[20] = (char) (messageChars[8] ^ 0x34);
            messageChars[3] = (char) (messageChars[25] ^ 0x15);
            messageChars[9] = (char) (messageChars[5] ^ 0x10);
            messageChars[32] = (char) (messageChars[10] ^ 0x40);
            messageChars[12] = (char) (messageChars[3] ^ 0x13);
            messageChars[2] = (char) (messageChars[12] ^ 0xc);
            messageChars[18] = (char) (messageChars[25] ^ 0);
            messageChars[33] = (char) (messageChars[20] ^ 0x2a);
            messageChars[21] = (char) (messageChars[27] ^ 0x54);
            messageChars[22] = (char) (messageChars[28] ^ 0x49);
            messageChars[6] = (char) (messageChars[27] ^ 0x55);
            messageChars[11] = (char) (messageChars[2] ^ 0x1c);
            messageChars[1] = (char) (messageChars[26] ^ 0x54);
            messageChars[24] = (char) (messageChars[10] ^ 0x5e);
            traceLogger.info(tag, new String(messageChars).intern());
            // cancel(true) may interrupt a run in progress. When the task calls this on itself, it
            // cancels its own future, so the current run finishes its return and no later runs are
            // scheduled.
            scheduledFuture.cancel(true);
            // Clearing the field makes later calls no-ops and lets the next foreground event start
            // fresh.
            scheduledFuture = null;
        }
    }

    /**
     * Routes each broadcast through three guards and then to stop or start handling. Each guard
     * logs a fixed message under one tag and returns.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // The tracking helper is called before any guard, so it sees every broadcast, including
        // ones that are dropped below.
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
        // One tag is built per broadcast and shared by every log line in this method.
        char[] tagChars = new char[29];
        tagChars[3] = (char) (0x74c7 ^ 0x74a1);
        tagChars[20] = (char) (tagChars[3] ^ 0x14);
        tagChars[17] = (char) (tagChars[3] ^ 0xf);
        tagChars[21] = (char) (tagChars[20] ^ 0x20);
        tagChars[6] = (char) (tagChars[3] ^ 0xb);
        tagChars[5] = (char) (tagChars[21] ^ 0x20);
        tagChars[12] = (char) (tagChars[21] ^ 0x35);
        tagChars[2] = (char) (tagChars[6] ^ 4);
        tagChars[13] = (char) (tagChars[12] ^ 2);
        tagChars[18] = (char) (tagChars[17] ^ 0x1d);
        tagChars[24] = (char) (tagChars[6] ^ 8);
        tagChars[28] = (char) (tagChars[17] ^ 0x1b);
        tagChars[22] = (char) (tagChars[6] ^ 8);
        tagChars[19] = (char) (tagChars[6] ^ 2);
        tagChars[11] = (char) (tagChars[3] ^ 7);
        tagChars[23] = (char) (tagChars[2] ^ 0xa);
        tagChars[7] = (char) (tagChars[5] ^ 0x21);
        tagChars[25] = (char) (tagChars[20] ^ 0x1b);
        tagChars[4] = (char) (tagChars[13] ^ 0xa);
        tagChars[10] = (char) (tagChars[18] ^ 6);
        tagChars[15] = (char) (tagChars[11] ^ 0xe);
        tagChars[9] = (char) (tagChars[7] ^ 0x3c);
        tagChars[1] = (char) (tagChars[22] ^ 0xb);
        tagChars[8] = (char) (tagChars[12] ^ 0x13);
        tagChars[26] = (char) (tagChars[7] ^ 0x25);
        tagChars[27] = (char) (tagChars[21] ^ 0x37);
        tagChars[14] = (char) (tagChars[9] ^ 0x22);
        tagChars[0] = (char) (tagChars[5] ^ 0x27);
        tagChars[16] = (char) (tagChars[3] ^ 8);
        String tag = new String(tagChars).intern();
        // A null intent ends handling after a log line; nothing is cancelled or scheduled.
        if (intent == null) {
            TraceLogger traceLogger = LoggerFactory.getTraceLogger();
            char[] messageChars = new char[25];
            messageChars[6] = (char) (0xffffc888 ^ 0xffffc8e1);
            messageChars[0] = (char) (messageChars[6] ^ 6);
            messageChars[11] = (char) (messageChars[0] ^ 6);
            messageChars[13] = (char) (messageChars[6] ^ 0x1d);
            messageChars[24] = (char) (messageChars[13] ^ 0x18);
            messageChars[22] = (char) (messageChars[11] ^ 0x1c);
            messageChars[4] = (char) (messageChars[24] ^ 0xf);
            messageChars[14] = (char) (messageChars[11] ^ 0xc);
            messageChars[10] = (char) (messageChars[13] ^ 0x54);
            messageChars[9] = (char) (messageChars[10] ^ 0xc);
            messageChars[18] = (char) (messageChars[14] ^ 0x58);
            messageChars[21] = (char) (messageChars[10] ^ 0x4e);
            messageChars[5] = (char) (messageChars[14] ^ 0);
            messageChars[19] = (char) (messageChars[18] ^ 0);
            messageChars[2] = (char) (messageChars[9] ^ 0x7e);
            messageChars[3] = (char) (messageChars[21] ^ 0xb);
            messageChars[12] = (char) (messageChars[18] ^ 0x53);
            messageChars[1] = (char) (messageChars[4] ^ 0xd);
            messageChars[17] = (char) (messageChars[18] ^ 0x1d);
            messageChars[20] = (char) (messageChars[12] ^ 0x4e);
            messageChars[16] = (char) (messageChars[6] ^ 0x1d);
            messageChars[7] = (char) (messageChars[6] ^ 0x1f);
            messageChars[23] = (char) (messageChars[22] ^ 0x19);
            messageChars[15] = (char) (messageChars[16] ^ 0x1a);
            messageChars[8] = (char) (messageChars[14] ^ 0);
            traceLogger.info(tag, new String(messageChars).intern());
            return;
        }

        String action = intent.getAction();
        // A null or empty action is treated the same way: logged and ignored.
        if (TextUtils.isEmpty(action)) {
            TraceLogger traceLogger = LoggerFactory.getTraceLogger();
            char[] messageChars = new char[36];
            messageChars[20] = (char) (0xffffc3d3 ^ 0xffffc3a7);
            messageChars[17] = (char) (messageChars[20] ^ 0x5a);
            messageChars[21] = (char) (messageChars[17] ^ 0x6f);
            messageChars[23] = (char) (messageChars[21] ^ 0x35);
            messageChars[15] = (char) (messageChars[17] ^ 0x40);
            messageChars[8] = (char) (messageChars[23] ^ 0x11);
            messageChars[12] = (char) (messageChars[23] ^ 0x1a);
            messageChars[32] = (char) (messageChars[8] ^ 8);
            messageChars[29] = (char) (messageChars[15] ^ 0x1d);
            messageChars[4] = (char) (messageChars[32] ^ 0xe);
            messageChars[31] = (char) (messageChars[8] ^ 0);
            messageChars[1] = (char) (messageChars[15] ^ 0);
            messageChars[26] = (char) (messageChars[32] ^ 3);
            messageChars[25] = (char) (messageChars[20] ^ 0x1b);
            messageChars[28] = (char) (messageChars[1] ^ 7);
            messageChars[5] = (char) (messageChars[23] ^ 0x11);
            messageChars[18] = (char) (messageChars[28] ^ 0xe);
            messageChars[9] = (char) (messageChars[4] ^ 0x4f);
            messageChars[33] = (char) (messageChars[23] ^ 4);
            messageChars[11] = (char) (messageChars[18] ^ 0xe);
            messageChars[2] = (char) (messageChars[4] ^ 0x31);
            messageChars[0] = (char) (messageChars[25] ^ 0);
            messageChars[3] = (char) (messageChars[12] ^ 0xb);
            messageChars[7] = (char) (messageChars[26] ^ 0x18);
            messageChars[22] = (char) (messageChars[2] ^ 0x31);
            messageChars[16] = (char) (messageChars[20] ^ 0);
            messageChars[6] = (char) (messageChars[2] ^ 0x3b);
            messageChars[30] = (char) (messageChars[4] ^ 0x43);
            messageChars[24] = (char) (messageChars[2] ^ 0x3b);
            messageChars[10] = (char) (messageChars[28] ^ 0x49);
            messageChars[19] = (char) (messageChars[12] ^ 0xb);
            messageChars[14] = (char) (messageChars[11] ^ 0xc);
            messageChars[13] = (char) (messageChars[9] ^ 0x58);
            messageChars[34] = (char) (messageChars[16] ^ 0);
            messageChars[35] = (char) (messageChars[21] ^ 0x38);
            messageChars[27] = (char) (messageChars[32] ^ 0x4d);
            traceLogger.info(tag, new String(messageChars).intern());
            return;
        }
        // While the manager's status flag is off, every action is ignored, including the stop
        // action. A task that is already running is then not cancelled here and ends only through
        // its own lifetime or background checks.
        if (!UniformStorageStatisManager.getInstance().isStatus()) {
            TraceLogger traceLogger = LoggerFactory.getTraceLogger();
            char[] messageChars = new char[26];
            messageChars[24] = (char) (0xc6b ^ 0xc18);
            messageChars[22] = (char) (messageChars[24] ^ 0x12);
            messageChars[19] = (char) (messageChars[22] ^ 0x12);
            messageChars[23] = (char) (messageChars[24] ^ 0x1f);
            messageChars[10] = (char) (messageChars[23] ^ 0x4c);
            messageChars[14] = (char) (messageChars[19] ^ 7);
            messageChars[5] = (char) (messageChars[14] ^ 0x11);
            messageChars[15] = (char) (messageChars[19] ^ 6);
            messageChars[8] = (char) (messageChars[14] ^ 0x11);
            messageChars[20] = (char) (messageChars[8] ^ 0x45);
            messageChars[25] = (char) (messageChars[23] ^ 9);
            messageChars[0] = (char) (messageChars[19] ^ 0x1c);
            messageChars[12] = (char) (messageChars[24] ^ 7);
            messageChars[16] = (char) (messageChars[14] ^ 7);
            messageChars[1] = (char) (messageChars[20] ^ 0x4e);
            messageChars[18] = (char) (messageChars[14] ^ 0x1d);
            messageChars[17] = (char) (messageChars[25] ^ 0x45);
            messageChars[21] = (char) (messageChars[0] ^ 9);
            messageChars[2] = (char) (messageChars[0] ^ 0x3d);
            messageChars[3] = (char) (messageChars[18] ^ 0xc);
            messageChars[7] = (char) (messageChars[24] ^ 5);
            messageChars[13] = (char) (messageChars[22] ^ 0);
            messageChars[9] = (char) (messageChars[25] ^ 0x49);
            messageChars[11] = (char) (messageChars[22] ^ 0x12);
            messageChars[4] = (char) (messageChars[18] ^ 0xa);
            messageChars[6] = (char) (messageChars[16] ^ 0x1a);
            traceLogger.info(tag, new String(messageChars).intern());
            return;
        }
        // The try covers matching and both handlers, so failures from the service lookup or
        // scheduling are logged instead of escaping onReceive.
        try {
            // The stop action is matched first, against the text built by buildCharsFromSeed from
            // a fixed int expression. The built string is the receiver of equals, and an action
            // matching neither string falls through with no effect.
            if (new String(buildCharsFromSeed((0x6d3efe27 ^ 0x31f09664) - 17)).intern().equals(action)) {
                stopFuture();
            } else if (new String(buildCharsFromKey(1740621473 - 556665299 + 29)).intern().equals(action)) {
                doBroughtToForeGroundEvent();
            }
        } catch (Throwable e) {
            TraceLogger traceLogger = LoggerFactory.getTraceLogger();
            String error = String.valueOf(e);
            // Error prefix, built at run time, to which the exception's string form is appended.
            char[] errorChars = new char[21];
            errorChars[3] = (char) (0xffffe5f3 ^ 0xffffe596);
            errorChars[2] = (char) (errorChars[3] ^ 0x37);
            errorChars[19] = (char) (errorChars[2] ^ 0x35);
            errorChars[12] = (char) (errorChars[19] ^ 0x15);
            errorChars[13] = (char) (errorChars[19] ^ 8);
            errorChars[8] = (char) (errorChars[2] ^ 0x37);
            errorChars[18] = (char) (errorChars[19] ^ 0x14);
            errorChars[15] = (char) (errorChars[2] ^ 0x7e);
            errorChars[10] = (char) (errorChars[2] ^ 0x37);
            errorChars[1] = (char) (errorChars[2] ^ 0x3c);
            errorChars[16] = (char) (errorChars[1] ^ 0x4e);
            errorChars[9] = (char) (errorChars[8] ^ 0x45);
            errorChars[14] = (char) (errorChars[10] ^ 0x17);
            errorChars[11] = (char) (errorChars[9] ^ 0x52);
            errorChars[20] = (char) (errorChars[8] ^ 0x58);
            errorChars[7] = (char) (errorChars[15] ^ 0x5a);
            errorChars[17] = (char) (errorChars[15] ^ 0x41);
            errorChars[5] = (char) (errorChars[18] ^ 0x16);
            errorChars[0] = (char) (errorChars[7] ^ 0x19);
            errorChars[6] = (char) (errorChars[18] ^ 0x1a);
            errorChars[4] = (char) (errorChars[9] ^ 0x43);
            traceLogger.error(tag, new String(errorChars).intern().concat(error));
        }
    }


    /**
     * Builds a new 49-element char array each call, all derived from one int. The first element
     * comes from the key, and every other element is XORed from one set earlier in the sequence.
     * The result depends only on the argument, so onReceive passes a fixed expression to get the
     * same text each time. Any change to the argument, the constant or one step changes the
     * characters that follow from it.
     */
    private char[] buildCharsFromKey(int key) {
        final char[] chars = new char[49];
        // The int XOR is cast to char, keeping only the low 16 bits, so only the low half of the
        // key affects the result.
        chars[20]=(char)(key^0xFFFFBC8A);
        chars[7]=(char)(chars[20]^17);
        chars[2]=(char)(chars[7]^29);
        chars[4]=(char)(chars[20]^0);
        chars[21]=(char)(chars[20]^12);
        chars[22]=(char)(chars[21]^8);
        chars[23]=(char)(chars[2]^26);
        chars[48]=(char)(chars[20]^37);
        chars[29]=(char)(chars[7]^34);
        chars[33]=(char)(chars[20]^41);
        chars[43]=(char)(chars[20]^38);
        chars[37]=(char)(chars[21]^34);
        chars[1]=(char)(chars[2]^2);
        chars[31]=(char)(chars[37]^26);
        chars[19]=(char)(chars[4]^19);
        chars[16]=(char)(chars[31]^48);
        chars[11]=(char)(chars[19]^31);
        chars[3]=(char)(chars[20]^79);
        chars[27]=(char)(chars[37]^97);
        chars[47]=(char)(chars[23]^57);
        chars[41]=(char)(chars[47]^28);
        chars[30]=(char)(chars[48]^11);
        chars[32]=(char)(chars[27]^105);
        chars[28]=(char)(chars[37]^13);
        chars[40]=(char)(chars[29]^29);
        chars[42]=(char)(chars[7]^53);
        chars[26]=(char)(chars[30]^36);
        chars[46]=(char)(chars[1]^58);
        chars[6]=(char)(chars[7]^25);
        chars[0]=(char)(chars[20]^2);
        chars[35]=(char)(chars[6]^54);
        chars[36]=(char)(chars[7]^36);
        chars[34]=(char)(chars[22]^49);
        chars[13]=(char)(chars[19]^16);
        chars[5]=(char)(chars[30]^35);
        chars[14]=(char)(chars[47]^39);
        chars[25]=(char)(chars[29]^32);
        chars[12]=(char)(chars[1]^0);
        chars[44]=(char)(chars[35]^13);
        chars[24]=(char)(chars[29]^61);
        chars[45]=(char)(chars[33]^7);
        chars[8]=(char)(chars[12]^14);
        chars[10]=(char)(chars[4]^79);
        chars[17]=(char)(chars[23]^89);
        chars[9]=(char)(chars[24]^22);
        chars[38]=(char)(chars[37]^16);
        chars[18]=(char)(chars[12]^9);
        chars[15]=(char)(chars[24]^3);
        chars[39]=(char)(chars[21]^43);
        return chars;
    }

    /**
     * Builds a new 41-element char array the same way: one element from the seed, then a chain of
     * XOR steps over earlier elements. onReceive compares the resulting string with the broadcast
     * action to detect the stop request.
     */
    private char[] buildCharsFromSeed(int seed) {
        final char[] chars = new char[41];
        // As in buildCharsFromKey, the cast to char keeps only the low 16 bits of the seed XOR
        // result.
        chars[10]=(char)(seed^0x681C);
        chars[25]=(char)(chars[10]^92);
        chars[40]=(char)(chars[25]^38);
        chars[13]=(char)(chars[10]^76);
        chars[35]=(char)(chars[13]^52);
        chars[15]=(char)(chars[10]^66);
        chars[21]=(char)(chars[40]^57);
        chars[31]=(char)(chars[13]^48);
        chars[33]=(char)(chars[25]^55);
        chars[9]=(char)(chars[40]^45);
        chars[1]=(char)(chars[13]^13);
        chars[34]=(char)(chars[1]^46);
        chars[0]=(char)(chars[15]^15);
        chars[17]=(char)(chars[21]^67);
        chars[32]=(char)(chars[17]^98);
        chars[6]=(char)(chars[33]^44);
        chars[16]=(char)(chars[35]^51);
        chars[4]=(char)(chars[35]^55);
        chars[14]=(char)(chars[32]^37);
        chars[29]=(char)(chars[16]^54);
        chars[8]=(char)(chars[33]^36);
        chars[2]=(char)(chars[33]^40);
        chars[37]=(char)(chars[29]^27);
        chars[30]=(char)(chars[35]^19);
        chars[23]=(char)(chars[32]^59);
        chars[12]=(char)(chars[35]^57);
        chars[38]=(char)(chars[4]^40);
        chars[3]=(char)(chars[23]^89);
        chars[20]=(char)(chars[34]^32);
        chars[39]=(char)(chars[9]^55);
        chars[18]=(char)(chars[29]^53);
        chars[11]=(char)(chars[18]^11);
        chars[24]=(char)(chars[4]^14);
        chars[27]=(char)(chars[3]^0);
        chars[19]=(char)(chars[14]^27);
        chars[28]=(char)(chars[16]^48);
        chars[22]=(char)(chars[6]^12);
        chars[36]=(char)(chars[19]^55);
        chars[26]=(char)(chars[19]^25);
        chars[5]=(char)(chars[14]^5);
        chars[7]=(char)(chars[30]^53);
        return chars;
    }

}

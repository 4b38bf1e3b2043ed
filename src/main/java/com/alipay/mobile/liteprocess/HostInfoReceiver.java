/*
 * Routes incoming broadcasts by process: in the main process it tracks foreground and background
 * transitions and handles keep-alive requests, and in the lite process it forwards two kinds of
 * event to the host over IPC. onReceive first checks Util.needSupportLiteProcess, then passes
 * dispatch to TaskScheduleService with zero delay, and calls dispatch directly if that hand-off
 * throws. Every action name, log text, tag, preference key and event id is rebuilt at runtime from
 * a chain of XOR steps, and the intent's action is compared case-insensitively against those names
 * in a fixed order. The code reads and writes shared static state in LiteProcessServerManager (the
 * background flag and preload index) and LiteProcessPipeline2 (the started flag), plus this
 * class's own timestamps, which other classes read through the package-private getters.
 */
package com.alipay.mobile.liteprocess;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Message;
import android.os.SystemClock;

import com.alipay.mobile.common.logging.api.LogContext;
import com.alipay.mobile.common.logging.api.LogEvent;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.trace.TraceLogger;
import com.alipay.mobile.framework.service.common.TaskScheduleService;
import com.alipay.mobile.liteprocess.ipc.IpcMsgClient;
import com.alipay.mobile.monitor.api.MonitorFactory;
import com.alipay.mobile.nebula.util.H5KeepAliveUtil;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.concurrent.TimeUnit;

/**
 * Only static methods and static fields hold state here, so every receiver instance the system
 * creates shares the same timestamps.
 */
public class HostInfoReceiver extends BroadcastReceiver {
    /**
     * Wall-clock millis of the last ERROR log event appended by the lite-process path. It starts
     * at 0, so the first error always passes the 30-minute check, because currentTimeMillis minus
     * 0 is far above 1800000.
     */
    private static long lastNotifyTime;
    /**
     * Set to System.currentTimeMillis() each time the main process moves from background to
     * foreground; it stays 0 until the first such move.
     */
    private static long lastActiveTime;
    /**
     * Set only on the first background-to-foreground move while it is still 0, and never reset
     * here, so it keeps the earliest activation time for the life of the process.
     */
    private static long firstActiveTime;

    /**
     * The main-process check runs first and returns, so the lite-process handler runs only when
     * isMainProcess is false. An intent received in a process that is neither is dropped without
     * logging.
     */
    private static void dispatch(Intent intent) {
        if (Util.isMainProcess()) {
            handleMainProcessAction(intent);
            return;
        }
        if (Util.isLiteProcess()) {
            handleLiteProcessAction(intent);
        }
    }

    /**
     * Works as a decision tree over the action string. Two names, plus a third when its boolean
     * extra is true, lead to the keep-alive handling at the end. Two names lead to the foreground
     * transition and two to the background transition. Any other action, including a null one,
     * returns with no effect.
     */
    private static void handleMainProcessAction(Intent intent) {
        String action = intent.getAction();
        // The seed is a constant int expression. Inside the helper only the low 16 bits of seed
        // XOR constant survive the char cast, so the seed's upper bits do not change the name that
        // is built.
        char[] keepAliveActionChars = unscrambleChars7(442013256 + 1545624512 + 102);
        // String.equalsIgnoreCase returns false for a null argument, so an intent without an
        // action never counts as a keep-alive request.
        boolean isKeepAliveAction = new String(keepAliveActionChars).intern().equalsIgnoreCase(action);
        // Eleven characters are built from one literal pair, and each later element XORs an
        // element that is already set. Moving a line above the one that fills its source index
        // would read a zero char and change the tag.
        char[] tagChars = new char[11];
        tagChars[4] = (char) (0x528b ^ 0x52db);
        tagChars[10] = (char) (tagChars[4] ^ 0x23);
        tagChars[9] = (char) (tagChars[4] ^ 0x23);
        tagChars[1] = (char) (tagChars[4] ^ 0x39);
        tagChars[5] = (char) (tagChars[1] ^ 0x1b);
        tagChars[7] = (char) (tagChars[5] ^ 0x11);
        tagChars[6] = (char) (tagChars[10] ^ 0x1c);
        tagChars[8] = (char) (tagChars[7] ^ 6);
        tagChars[3] = (char) (tagChars[8] ^ 0);
        tagChars[0] = (char) (tagChars[3] ^ 0x29);
        tagChars[2] = (char) (tagChars[9] ^ 7);
        // This one tag labels every trace line this method writes, so main-process logs can be
        // filtered by it.
        String tag = new String(tagChars).intern();
        // Leaving this block without returning means the action is handled as a keep-alive request below.
        checkActions:
        {
            // Taking no return inside this labeled block is the only way to reach the keep-alive
            // code. A direct match, a match on the second name, or a break from the conditional
            // action all lead there.
            if (!isKeepAliveAction) {
                // A match on this second name skips the whole inner block, so control leaves
                // checkActions without returning and is handled as a keep-alive request.
                char[] otherKeepAliveActionChars = unscrambleChars1(26 - 2081440012 ^ 0xce5b09f0);
                if (!new String(otherKeepAliveActionChars).intern().equalsIgnoreCase(action)) {
                    // This action counts as keep-alive only when a boolean extra is true.
                    // getBooleanExtra returns the default false when the extra is missing, and the
                    // action then falls through to the foreground checks, which it does not match,
                    // and finally returns.
                    char[] conditionalActionChars = unscrambleChars4(52 - 485285964 ^ 0xe15b1680);
                    if (new String(conditionalActionChars).intern().equalsIgnoreCase(action)) {
                        // The 13-character extra key is built with the same dependency-ordered XOR
                        // chain, starting from index 7.
                        char[] extraKeyChars = new char[13];
                        extraKeyChars[7] = (char) (0x7fe5 ^ 0x7f86);
                        extraKeyChars[11] = (char) (extraKeyChars[7] ^ 0xd);
                        extraKeyChars[6] = (char) (extraKeyChars[7] ^ 2);
                        extraKeyChars[9] = (char) (extraKeyChars[6] ^ 0xe);
                        extraKeyChars[3] = (char) (extraKeyChars[11] ^ 0x1a);
                        extraKeyChars[0] = (char) (extraKeyChars[3] ^ 7);
                        extraKeyChars[5] = (char) (extraKeyChars[6] ^ 9);
                        extraKeyChars[2] = (char) (extraKeyChars[7] ^ 0xa);
                        extraKeyChars[8] = (char) (extraKeyChars[5] ^ 0xb);
                        extraKeyChars[12] = (char) (extraKeyChars[6] ^ 0x15);
                        extraKeyChars[1] = (char) (extraKeyChars[0] ^ 4);
                        extraKeyChars[10] = (char) (extraKeyChars[3] ^ 1);
                        extraKeyChars[4] = (char) (extraKeyChars[5] ^ 0xb);
                        if (intent.getBooleanExtra(new String(extraKeyChars).intern(), false)) {
                            // The break jumps to the statement after the labeled block, the
                            // keep-alive handling, and skips every foreground and background
                            // check.
                            break checkActions;
                        }
                    }
                    // A match on this name skips the nested background checks and lands on the
                    // foreground transition code below.
                    char[] foregroundActionChars = unscrambleChars5(63 - 874036636 ^ 0xa12f63fc);
                    if (!new String(foregroundActionChars).intern().equalsIgnoreCase(action)) {
                        char[] otherForegroundActionChars = unscrambleChars6(-38 - 1136176083 ^ 0xb53bbc59);
                        // The second foreground name leads to the transition only while
                        // sMainProcessInBackground is true. If the flag is false, control enters
                        // the background checks, matches neither background name and returns. The
                        // || short-circuits, so the flag is read only when the name matches.
                        if (!new String(otherForegroundActionChars).intern().equalsIgnoreCase(action)
                                || !LiteProcessServerManager.sMainProcessInBackground) {
                            // Both background names lead to the same transition. Anything else
                            // returns at the innermost check, so unrelated broadcasts change no
                            // state.
                            char[] backgroundActionChars = unscrambleChars3(488877228 - -1339196731 - 83);
                            if (!new String(backgroundActionChars).intern().equalsIgnoreCase(action)) {
                                char[] otherBackgroundActionChars = unscrambleChars2(-82 - 1632726388 ^ 0xd8a455c9);
                                if (!new String(otherBackgroundActionChars).intern().equalsIgnoreCase(action)) {
                                    return;
                                }
                            }
                            // The log line is written for every background broadcast, including
                            // repeats that the flag check below then ignores.
                            TraceLogger traceLogger = LoggerFactory.getTraceLogger();
                            // The 50-character log prefix is built from one literal pair at index
                            // 26. Each later element derives from an element already assigned, and
                            // the process name is appended after it.
                            char[] bgLogChars = new char[50];
                            bgLogChars[26] = (char) (0xffff9253 ^ 0xffff920c);
                            bgLogChars[25] = (char) (bgLogChars[26] ^ 0x14);
                            bgLogChars[37] = (char) (bgLogChars[25] ^ 0x18);
                            bgLogChars[19] = (char) (bgLogChars[26] ^ 0x1e);
                            bgLogChars[1] = (char) (bgLogChars[19] ^ 0x2e);
                            bgLogChars[20] = (char) (bgLogChars[25] ^ 6);
                            bgLogChars[27] = (char) (bgLogChars[25] ^ 0xa);
                            bgLogChars[28] = (char) (bgLogChars[1] ^ 0x2c);
                            bgLogChars[23] = (char) (bgLogChars[20] ^ 2);
                            bgLogChars[0] = (char) (bgLogChars[1] ^ 0x27);
                            bgLogChars[10] = (char) (bgLogChars[27] ^ 0x22);
                            bgLogChars[22] = (char) (bgLogChars[1] ^ 0x38);
                            bgLogChars[42] = (char) (bgLogChars[22] ^ 0x16);
                            bgLogChars[6] = (char) (bgLogChars[20] ^ 0x2b);
                            bgLogChars[16] = (char) (bgLogChars[25] ^ 0x6b);
                            bgLogChars[47] = (char) (bgLogChars[1] ^ 0x21);
                            bgLogChars[4] = (char) (bgLogChars[42] ^ 8);
                            bgLogChars[29] = (char) (bgLogChars[37] ^ 7);
                            bgLogChars[21] = (char) (bgLogChars[28] ^ 6);
                            bgLogChars[45] = (char) (bgLogChars[20] ^ 5);
                            bgLogChars[43] = (char) (bgLogChars[19] ^ 0x17);
                            bgLogChars[18] = (char) (bgLogChars[20] ^ 0x1f);
                            bgLogChars[7] = (char) (bgLogChars[1] ^ 0);
                            bgLogChars[40] = (char) (bgLogChars[16] ^ 0x6c);
                            bgLogChars[31] = (char) (bgLogChars[21] ^ 0x13);
                            bgLogChars[48] = (char) (bgLogChars[7] ^ 0x3b);
                            bgLogChars[30] = (char) (bgLogChars[48] ^ 0x1d);
                            bgLogChars[35] = (char) (bgLogChars[43] ^ 9);
                            bgLogChars[15] = (char) (bgLogChars[23] ^ 0x3d);
                            bgLogChars[12] = (char) (bgLogChars[10] ^ 0xa);
                            bgLogChars[5] = (char) (bgLogChars[12] ^ 7);
                            bgLogChars[11] = (char) (bgLogChars[15] ^ 0x17);
                            bgLogChars[38] = (char) (bgLogChars[47] ^ 0xb);
                            bgLogChars[41] = (char) (bgLogChars[0] ^ 0xd);
                            bgLogChars[24] = (char) (bgLogChars[18] ^ 0);
                            bgLogChars[9] = (char) (bgLogChars[29] ^ 0x31);
                            bgLogChars[13] = (char) (bgLogChars[20] ^ 0x3b);
                            bgLogChars[3] = (char) (bgLogChars[18] ^ 0x26);
                            bgLogChars[17] = (char) (bgLogChars[23] ^ 9);
                            bgLogChars[39] = (char) (bgLogChars[22] ^ 5);
                            bgLogChars[8] = (char) (bgLogChars[7] ^ 0x3d);
                            bgLogChars[32] = (char) (bgLogChars[29] ^ 0x1d);
                            bgLogChars[46] = (char) (bgLogChars[32] ^ 0);
                            bgLogChars[44] = (char) (bgLogChars[31] ^ 0x13);
                            bgLogChars[14] = (char) (bgLogChars[32] ^ 0x2c);
                            bgLogChars[33] = (char) (bgLogChars[30] ^ 0x1d);
                            bgLogChars[49] = (char) (bgLogChars[8] ^ 0x72);
                            bgLogChars[2] = (char) (bgLogChars[6] ^ 0x15);
                            bgLogChars[34] = (char) (bgLogChars[20] ^ 0x14);
                            bgLogChars[36] = (char) (bgLogChars[42] ^ 0x14);
                            String bgLog = new String(bgLogChars).intern();
                            traceLogger.debug(tag, new StringBuilder(bgLog).append(Util.getCurrentProcessName()).toString());
                            // The transition is guarded by the flag. A second background broadcast
                            // while already in background returns here, so the manager callbacks
                            // run once per transition.
                            if (LiteProcessServerManager.sMainProcessInBackground) {
                                return;
                            }
                            // The flag is set before the manager calls. The manager is asked to
                            // prepare first and is then told of the move, and both calls go
                            // through getInstance on the same manager.
                            LiteProcessServerManager.sMainProcessInBackground = true;
                            LiteProcessServerManager.getInstance().prepareMainProcessBackground();
                            LiteProcessServerManager.getInstance().onMainProcessGotoBackground();
                            return;
                        }
                    }
                    // The foreground transition acts only on a real background-to-foreground
                    // change. If the flag is already false, it returns before logging, so repeated
                    // foreground broadcasts have no effect.
                    if (!LiteProcessServerManager.sMainProcessInBackground) {
                        return;
                    }
                    // Clearing the flag first means a background broadcast arriving later is not
                    // filtered out as a repeat, even if a step below throws.
                    LiteProcessServerManager.sMainProcessInBackground = false;
                    TraceLogger traceLogger = LoggerFactory.getTraceLogger();
                    // The 49-character foreground log prefix is built by the same ordered XOR
                    // chain, seeded at index 19.
                    char[] fgLogChars = new char[49];
                    fgLogChars[19] = (char) (0xffff96bf ^ 0xffff96fe);
                    fgLogChars[28] = (char) (fgLogChars[19] ^ 0x13);
                    fgLogChars[31] = (char) (fgLogChars[19] ^ 6);
                    fgLogChars[23] = (char) (fgLogChars[19] ^ 0xe);
                    fgLogChars[43] = (char) (fgLogChars[19] ^ 0x13);
                    fgLogChars[42] = (char) (fgLogChars[43] ^ 0x15);
                    fgLogChars[48] = (char) (fgLogChars[43] ^ 0x72);
                    fgLogChars[10] = (char) (fgLogChars[23] ^ 0x2c);
                    fgLogChars[27] = (char) (fgLogChars[42] ^ 5);
                    fgLogChars[47] = (char) (fgLogChars[48] ^ 0x64);
                    fgLogChars[0] = (char) (fgLogChars[23] ^ 7);
                    fgLogChars[41] = (char) (fgLogChars[47] ^ 1);
                    fgLogChars[4] = (char) (fgLogChars[42] ^ 0xe);
                    fgLogChars[3] = (char) (fgLogChars[42] ^ 0x33);
                    fgLogChars[26] = (char) (fgLogChars[27] ^ 0x1d);
                    fgLogChars[21] = (char) (fgLogChars[0] ^ 0xd);
                    fgLogChars[24] = (char) (fgLogChars[27] ^ 0x10);
                    fgLogChars[22] = (char) (fgLogChars[3] ^ 0x23);
                    fgLogChars[18] = (char) (fgLogChars[42] ^ 0x15);
                    fgLogChars[32] = (char) (fgLogChars[42] ^ 0xf);
                    fgLogChars[34] = (char) (fgLogChars[24] ^ 0xd);
                    fgLogChars[35] = (char) (fgLogChars[32] ^ 0x1c);
                    fgLogChars[1] = (char) (fgLogChars[42] ^ 0x28);
                    fgLogChars[5] = (char) (fgLogChars[34] ^ 0x31);
                    fgLogChars[46] = (char) (fgLogChars[5] ^ 0x20);
                    fgLogChars[9] = (char) (fgLogChars[28] ^ 0x37);
                    fgLogChars[12] = (char) (fgLogChars[0] ^ 0x21);
                    fgLogChars[15] = (char) (fgLogChars[1] ^ 0x1d);
                    fgLogChars[11] = (char) (fgLogChars[48] ^ 0x45);
                    fgLogChars[8] = (char) (fgLogChars[32] ^ 0x1a);
                    fgLogChars[6] = (char) (fgLogChars[42] ^ 0x21);
                    fgLogChars[25] = (char) (fgLogChars[34] ^ 0x14);
                    fgLogChars[36] = (char) (fgLogChars[8] ^ 0x1d);
                    fgLogChars[39] = (char) (fgLogChars[9] ^ 0x2a);
                    fgLogChars[7] = (char) (fgLogChars[25] ^ 0x24);
                    fgLogChars[30] = (char) (fgLogChars[42] ^ 0x12);
                    fgLogChars[17] = (char) (fgLogChars[41] ^ 3);
                    fgLogChars[29] = (char) (fgLogChars[5] ^ 0x21);
                    fgLogChars[14] = (char) (fgLogChars[39] ^ 0x2a);
                    fgLogChars[33] = (char) (fgLogChars[31] ^ 0x13);
                    fgLogChars[38] = (char) (fgLogChars[18] ^ 0x14);
                    fgLogChars[20] = (char) (fgLogChars[5] ^ 0x23);
                    fgLogChars[13] = (char) (fgLogChars[0] ^ 0x3e);
                    fgLogChars[44] = (char) (fgLogChars[13] ^ 0x39);
                    fgLogChars[40] = (char) (fgLogChars[20] ^ 0x1f);
                    fgLogChars[37] = (char) (fgLogChars[13] ^ 0x29);
                    fgLogChars[2] = (char) (fgLogChars[0] ^ 0x3b);
                    fgLogChars[16] = (char) (fgLogChars[14] ^ 0x45);
                    fgLogChars[45] = (char) (fgLogChars[35] ^ 1);
                    String fgLog = new String(fgLogChars).intern();
                    traceLogger.debug(tag, new StringBuilder(fgLog).append(Util.getCurrentProcessName()).toString());
                    // This skips starting when the lite process has not started, the config flag
                    // is on, and more than 10000 ms of elapsed realtime have passed since launch.
                    // Example: a launch at 5000 and a current reading of 16000 give 11000 > 10000,
                    // so the pipeline is marked as started without starting it. Both sides use the
                    // elapsed-realtime clock, so wall-clock changes do not affect the test.
                    if (!LiteProcessPipeline2.liteProcessStarted && Config.skipStartAfterLaunchTimeout && SystemClock.elapsedRealtime()
                            - MonitorFactory.getTimestampInfo().getProcessCurrentLaunchElapsedTime() > 10000L) {
                        TraceLogger pipelineLogger = LoggerFactory.getTraceLogger();
                        // The 34-character skip message is built from index 9 outward.
                        char[] skipLogChars = new char[34];
                        skipLogChars[9] = (char) (0xffffdaa2 ^ 0xffffdad7);
                        skipLogChars[6] = (char) (skipLogChars[9] ^ 0x14);
                        skipLogChars[10] = (char) (skipLogChars[6] ^ 0x11);
                        skipLogChars[1] = (char) (skipLogChars[6] ^ 0xe);
                        skipLogChars[15] = (char) (skipLogChars[1] ^ 0xa);
                        skipLogChars[5] = (char) (skipLogChars[1] ^ 0x1b);
                        skipLogChars[19] = (char) (skipLogChars[5] ^ 4);
                        skipLogChars[0] = (char) (skipLogChars[15] ^ 0xd);
                        skipLogChars[12] = (char) (skipLogChars[5] ^ 0x19);
                        skipLogChars[31] = (char) (skipLogChars[15] ^ 0x17);
                        skipLogChars[33] = (char) (skipLogChars[19] ^ 0x15);
                        skipLogChars[22] = (char) (skipLogChars[1] ^ 6);
                        skipLogChars[13] = (char) (skipLogChars[33] ^ 4);
                        skipLogChars[20] = (char) (skipLogChars[22] ^ 0xc);
                        skipLogChars[32] = (char) (skipLogChars[20] ^ 0x10);
                        skipLogChars[16] = (char) (skipLogChars[9] ^ 0x55);
                        skipLogChars[14] = (char) (skipLogChars[16] ^ 0x4b);
                        skipLogChars[3] = (char) (skipLogChars[31] ^ 0x52);
                        skipLogChars[30] = (char) (skipLogChars[16] ^ 0x54);
                        skipLogChars[28] = (char) (skipLogChars[10] ^ 2);
                        skipLogChars[2] = (char) (skipLogChars[1] ^ 0x1b);
                        skipLogChars[21] = (char) (skipLogChars[12] ^ 1);
                        skipLogChars[26] = (char) (skipLogChars[22] ^ 0x1f);
                        skipLogChars[17] = (char) (skipLogChars[2] ^ 4);
                        skipLogChars[8] = (char) (skipLogChars[3] ^ 0x54);
                        skipLogChars[25] = (char) (skipLogChars[13] ^ 0x2e);
                        skipLogChars[7] = (char) (skipLogChars[16] ^ 0x52);
                        skipLogChars[24] = (char) (skipLogChars[31] ^ 0x17);
                        skipLogChars[23] = (char) (skipLogChars[6] ^ 0xf);
                        skipLogChars[11] = (char) (skipLogChars[5] ^ 0x54);
                        skipLogChars[18] = (char) (skipLogChars[26] ^ 0x1f);
                        skipLogChars[29] = (char) (skipLogChars[11] ^ 0);
                        skipLogChars[27] = (char) (skipLogChars[32] ^ 0x10);
                        skipLogChars[4] = (char) (skipLogChars[14] ^ 0x18);
                        pipelineLogger.debug(tag, new String(skipLogChars).intern());
                        // Setting the started flag without calling the pipeline means neither this
                        // branch nor the else-if runs on any later foreground transition.
                        LiteProcessPipeline2.liteProcessStarted = true;
                    } else if (!LiteProcessPipeline2.liteProcessStarted && Config.startOnMainProcessForeground) {
                        TraceLogger pipelineLogger = LoggerFactory.getTraceLogger();
                        // The 30-character start message is seeded at index 12.
                        char[] startLogChars = new char[30];
                        startLogChars[12] = (char) (0xffff8dac ^ 0xffff8de3);
                        startLogChars[6] = (char) (startLogChars[12] ^ 9);
                        startLogChars[13] = (char) (startLogChars[6] ^ 0x13);
                        startLogChars[27] = (char) (startLogChars[6] ^ 9);
                        startLogChars[29] = (char) (startLogChars[12] ^ 0xb);
                        startLogChars[15] = (char) (startLogChars[29] ^ 0);
                        startLogChars[0] = (char) (startLogChars[29] ^ 2);
                        startLogChars[3] = (char) (startLogChars[0] ^ 0x15);
                        startLogChars[22] = (char) (startLogChars[13] ^ 0xa);
                        startLogChars[4] = (char) (startLogChars[12] ^ 0x1b);
                        startLogChars[18] = (char) (startLogChars[12] ^ 0x1a);
                        startLogChars[20] = (char) (startLogChars[3] ^ 0x10);
                        startLogChars[23] = (char) (startLogChars[6] ^ 0x16);
                        startLogChars[8] = (char) (startLogChars[27] ^ 0x1d);
                        startLogChars[11] = (char) (startLogChars[0] ^ 0x14);
                        startLogChars[9] = (char) (startLogChars[23] ^ 0x15);
                        startLogChars[26] = (char) (startLogChars[23] ^ 0x1c);
                        startLogChars[2] = (char) (startLogChars[29] ^ 0x16);
                        startLogChars[17] = (char) (startLogChars[13] ^ 4);
                        startLogChars[14] = (char) (startLogChars[8] ^ 0x1c);
                        startLogChars[25] = (char) (startLogChars[20] ^ 6);
                        startLogChars[28] = (char) (startLogChars[23] ^ 0x11);
                        startLogChars[19] = (char) (startLogChars[13] ^ 0x1c);
                        startLogChars[24] = (char) (startLogChars[20] ^ 0x11);
                        startLogChars[16] = (char) (startLogChars[18] ^ 0xa);
                        startLogChars[5] = (char) (startLogChars[11] ^ 0xd);
                        startLogChars[1] = (char) (startLogChars[3] ^ 0x1a);
                        startLogChars[21] = (char) (startLogChars[14] ^ 5);
                        startLogChars[10] = (char) (startLogChars[8] ^ 0x15);
                        startLogChars[7] = (char) (startLogChars[21] ^ 4);
                        pipelineLogger.debug(tag, new String(startLogChars).intern());
                        // startLiteProcessOnce is called only while liteProcessStarted is false
                        // here. Whether it sets that flag is up to LiteProcessPipeline2.
                        LiteProcessPipeline2.startLiteProcessOnce();
                    }
                    // The register call runs on every background-to-foreground transition,
                    // whichever pipeline branch was taken above.
                    ScanResultSubscriber.register();
                    // The chained assignment gives the local and lastActiveTime the same reading,
                    // so firstActiveTime, when set, equals lastActiveTime exactly on the first
                    // transition.
                    long now = lastActiveTime = System.currentTimeMillis();
                    // The zero check makes firstActiveTime write-once. A transition whose clock
                    // reads exactly 0 would leave it open for the next one.
                    if (firstActiveTime == 0L) {
                        firstActiveTime = now;
                    }
                    // The manager is notified before the preload index is reset to 0, and the
                    // reset happens on every foreground transition.
                    LiteProcessServerManager.getInstance().onMainProcessForeground();
                    LiteProcessServerManager.sPreloadIndexCurrent = 0;
                    return;
                }
            }
        }
        // Keep-alive handling, reached from the labeled block. It logs the action, optionally
        // notifies the manager, then uses a stored flag to choose between only clearing that flag
        // and removing the keep-alive app.
        TraceLogger traceLogger = LoggerFactory.getTraceLogger();
        // The 17-character prefix is seeded at index 4. The action, a one-character separator and
        // the process name are appended to it.
        char[] keepAliveLogChars = new char[17];
        keepAliveLogChars[4] = (char) (0xffffe754 ^ 0xffffe71d);
        keepAliveLogChars[16] = (char) (keepAliveLogChars[4] ^ 0x69);
        keepAliveLogChars[15] = (char) (keepAliveLogChars[16] ^ 0x52);
        keepAliveLogChars[5] = (char) (keepAliveLogChars[15] ^ 0x1c);
        keepAliveLogChars[12] = (char) (keepAliveLogChars[5] ^ 7);
        keepAliveLogChars[1] = (char) (keepAliveLogChars[5] ^ 1);
        keepAliveLogChars[14] = (char) (keepAliveLogChars[16] ^ 0x45);
        keepAliveLogChars[13] = (char) (keepAliveLogChars[12] ^ 0x1f);
        keepAliveLogChars[8] = (char) (keepAliveLogChars[4] ^ 0x1b);
        keepAliveLogChars[9] = (char) (keepAliveLogChars[8] ^ 0x37);
        keepAliveLogChars[7] = (char) (keepAliveLogChars[1] ^ 0);
        keepAliveLogChars[10] = (char) (keepAliveLogChars[13] ^ 0x15);
        keepAliveLogChars[2] = (char) (keepAliveLogChars[7] ^ 0x1c);
        keepAliveLogChars[11] = (char) (keepAliveLogChars[12] ^ 0xc);
        keepAliveLogChars[3] = (char) (keepAliveLogChars[10] ^ 0x17);
        keepAliveLogChars[0] = (char) (keepAliveLogChars[1] ^ 0x27);
        keepAliveLogChars[6] = (char) (keepAliveLogChars[3] ^ 0x12);
        String keepAliveLog = new String(keepAliveLogChars).intern();
        // Action is not null on this path, because one of the equalsIgnoreCase checks must have
        // matched it.
        StringBuilder builder = new StringBuilder(keepAliveLog).append(action);
        char[] separatorChars = {(char) (0x5d34 ^ 0x5d14)};
        traceLogger.debug(tag, builder.append(new String(separatorChars).intern()).append(Util.getCurrentProcessName()).toString());
        // The manager's onKeepAliveAction call depends only on the config flag. The preference
        // logic below runs either way.
        if (Config.notifyOnKeepAliveAction) {
            LiteProcessServerManager.getInstance().onKeepAliveAction();
        }
        SharedPreferences sharedPreferences = Util.getSp();
        // The 11-character preference key is built from index 2. A different key would reset the
        // first-time behaviour, because a missing key reads as true.
        char[] flagKeyChars = new char[11];
        flagKeyChars[2] = (char) (0x5a4a ^ 0x5a18);
        flagKeyChars[9] = (char) (flagKeyChars[2] ^ 0x1b);
        flagKeyChars[10] = (char) (flagKeyChars[9] ^ 7);
        flagKeyChars[7] = (char) (flagKeyChars[10] ^ 1);
        flagKeyChars[8] = (char) (flagKeyChars[2] ^ 0x15);
        flagKeyChars[5] = (char) (flagKeyChars[9] ^ 0x16);
        flagKeyChars[0] = (char) (flagKeyChars[5] ^ 0x19);
        flagKeyChars[1] = (char) (flagKeyChars[10] ^ 7);
        flagKeyChars[6] = (char) (flagKeyChars[10] ^ 2);
        flagKeyChars[4] = (char) (flagKeyChars[1] ^ 0x1d);
        flagKeyChars[3] = (char) (flagKeyChars[1] ^ 0x1a);
        String flagKey = new String(flagKeyChars).intern();
        // A missing key defaults to true, so the first keep-alive request ever seen, and the first
        // one after the stored value is cleared, only flips the flag. Every later request removes
        // the app.
        if (sharedPreferences.getBoolean(flagKey, true)) {
            // apply() updates the in-memory SharedPreferences at once and writes to disk later, so
            // the next getBoolean in this process already returns false.
            Util.getSp().edit().putBoolean(flagKey, false).apply();
            TraceLogger firstLogger = LoggerFactory.getTraceLogger();
            // The 28-character first-time message is seeded at index 23.
            char[] firstLogChars = new char[28];
            firstLogChars[23] = (char) (0xfffffb62 ^ 0xfffffb12);
            firstLogChars[17] = (char) (firstLogChars[23] ^ 0x1f);
            firstLogChars[3] = (char) (firstLogChars[23] ^ 0x23);
            firstLogChars[14] = (char) (firstLogChars[17] ^ 0xb);
            firstLogChars[6] = (char) (firstLogChars[17] ^ 0x23);
            firstLogChars[13] = (char) (firstLogChars[3] ^ 0x3d);
            firstLogChars[20] = (char) (firstLogChars[17] ^ 0x1c);
            firstLogChars[11] = (char) (firstLogChars[3] ^ 0x73);
            firstLogChars[1] = (char) (firstLogChars[14] ^ 0x2d);
            firstLogChars[19] = (char) (firstLogChars[6] ^ 0x6c);
            firstLogChars[8] = (char) (firstLogChars[11] ^ 0x67);
            firstLogChars[18] = (char) (firstLogChars[14] ^ 0x10);
            firstLogChars[25] = (char) (firstLogChars[8] ^ 0x26);
            firstLogChars[2] = (char) (firstLogChars[6] ^ 0x1e);
            firstLogChars[26] = (char) (firstLogChars[17] ^ 3);
            firstLogChars[4] = (char) (firstLogChars[26] ^ 0x38);
            firstLogChars[12] = (char) (firstLogChars[18] ^ 0x15);
            firstLogChars[15] = (char) (firstLogChars[19] ^ 0);
            firstLogChars[10] = (char) (firstLogChars[15] ^ 0x6e);
            firstLogChars[7] = (char) (firstLogChars[3] ^ 0x1c);
            firstLogChars[24] = (char) (firstLogChars[18] ^ 0x54);
            firstLogChars[22] = (char) (firstLogChars[10] ^ 0x21);
            firstLogChars[16] = (char) (firstLogChars[2] ^ 0x3c);
            firstLogChars[5] = (char) (firstLogChars[23] ^ 0x2f);
            firstLogChars[27] = (char) (firstLogChars[20] ^ 0x1f);
            firstLogChars[9] = (char) (firstLogChars[27] ^ 0x25);
            firstLogChars[0] = (char) (firstLogChars[15] ^ 0x66);
            firstLogChars[21] = (char) (firstLogChars[6] ^ 0x38);
            firstLogger.debug(tag, new String(firstLogChars).intern());
            // Returning here skips the removal, so the first request has no effect beyond the flag
            // write and logging.
            return;
        }
        TraceLogger removeLogger = LoggerFactory.getTraceLogger();
        // The 28-character removal message is seeded at index 15.
        char[] removeLogChars = new char[28];
        removeLogChars[15] = (char) (0xffff9e6a ^ 0xffff9e4a);
        removeLogChars[12] = (char) (removeLogChars[15] ^ 0x67);
        removeLogChars[2] = (char) (removeLogChars[15] ^ 0x54);
        removeLogChars[13] = (char) (removeLogChars[15] ^ 0x69);
        removeLogChars[27] = (char) (removeLogChars[2] ^ 0x18);
        removeLogChars[9] = (char) (removeLogChars[12] ^ 0x18);
        removeLogChars[1] = (char) (removeLogChars[13] ^ 0x26);
        removeLogChars[20] = (char) (removeLogChars[2] ^ 7);
        removeLogChars[21] = (char) (removeLogChars[15] ^ 0x54);
        removeLogChars[11] = (char) (removeLogChars[12] ^ 8);
        removeLogChars[5] = (char) (removeLogChars[9] ^ 0x16);
        removeLogChars[19] = (char) (removeLogChars[13] ^ 0x69);
        removeLogChars[4] = (char) (removeLogChars[15] ^ 0x66);
        removeLogChars[3] = (char) (removeLogChars[27] ^ 0x4c);
        removeLogChars[10] = (char) (removeLogChars[12] ^ 0xb);
        removeLogChars[18] = (char) (removeLogChars[4] ^ 0x22);
        removeLogChars[22] = (char) (removeLogChars[2] ^ 0x1b);
        removeLogChars[7] = (char) (removeLogChars[15] ^ 0x73);
        removeLogChars[8] = (char) (removeLogChars[2] ^ 0x20);
        removeLogChars[16] = (char) (removeLogChars[19] ^ 0x41);
        removeLogChars[24] = (char) (removeLogChars[7] ^ 0x73);
        removeLogChars[26] = (char) (removeLogChars[20] ^ 0x1f);
        removeLogChars[25] = (char) (removeLogChars[1] ^ 0xe);
        removeLogChars[17] = (char) (removeLogChars[25] ^ 0xf);
        removeLogChars[23] = (char) (removeLogChars[8] ^ 0x24);
        removeLogChars[0] = (char) (removeLogChars[19] ^ 0x6e);
        removeLogChars[14] = (char) (removeLogChars[11] ^ 1);
        removeLogChars[6] = (char) (removeLogChars[2] ^ 0x26);
        removeLogger.debug(tag, new String(removeLogChars).intern());
        // The app is removed through H5KeepAliveUtil before the manager is told. Both calls run on
        // every keep-alive request after the first.
        H5KeepAliveUtil.removeMainProcKeepAliveApp();
        LiteProcessServerManager.getInstance().onKeepAliveAppRemoved();
    }

    /**
     * Handles two actions in the lite process. The error action sends IPC message 12 and may
     * report an ERROR event, and the client-event action sends IPC message 11 and a client event.
     * Any other action, or a null one, does nothing.
     */
    private static void handleLiteProcessAction(Intent intent) {
        String action = intent.getAction();
        // The seed is a constant expression, and only its low 16 bits matter after the helper's
        // XOR and char cast.
        char[] errorActionChars = unscrambleChars8((0x42af2cfd ^ 0x22e2f0e7) - 108);
        boolean isErrorAction = new String(errorActionChars).intern().equalsIgnoreCase(action);
        // This tag is used both for trace logging and as the first argument to IpcMsgClient.send
        // in both branches, so changing it affects both uses.
        char[] tagChars = new char[11];
        tagChars[7] = (char) (0x1b06 ^ 0x1b65);
        tagChars[10] = (char) (tagChars[7] ^ 0x10);
        tagChars[8] = (char) (tagChars[7] ^ 6);
        tagChars[1] = (char) (tagChars[8] ^ 0xc);
        tagChars[5] = (char) (tagChars[8] ^ 0x17);
        tagChars[3] = (char) (tagChars[5] ^ 0x17);
        tagChars[9] = (char) (tagChars[10] ^ 0);
        tagChars[0] = (char) (tagChars[7] ^ 0x2f);
        tagChars[6] = (char) (tagChars[10] ^ 0x1c);
        tagChars[2] = (char) (tagChars[0] ^ 0x38);
        tagChars[4] = (char) (tagChars[6] ^ 0x3f);
        String tag = new String(tagChars).intern();
        // The error branch always returns, so the client-event comparison below never runs for an
        // action that matched the error name.
        if (isErrorAction) {
            TraceLogger traceLogger = LoggerFactory.getTraceLogger();
            // The 49-character error log prefix is seeded at index 23, with the process name
            // appended.
            char[] errorLogChars = new char[49];
            errorLogChars[23] = (char) (0xffffccb3 ^ 0xffffccfc);
            errorLogChars[5] = (char) (errorLogChars[23] ^ 0x21);
            errorLogChars[41] = (char) (errorLogChars[5] ^ 0x2b);
            errorLogChars[20] = (char) (errorLogChars[41] ^ 8);
            errorLogChars[36] = (char) (errorLogChars[23] ^ 0);
            errorLogChars[47] = (char) (errorLogChars[20] ^ 9);
            errorLogChars[27] = (char) (errorLogChars[41] ^ 7);
            errorLogChars[0] = (char) (errorLogChars[5] ^ 0x26);
            errorLogChars[1] = (char) (errorLogChars[47] ^ 0x2b);
            errorLogChars[44] = (char) (errorLogChars[47] ^ 0xb);
            errorLogChars[15] = (char) (errorLogChars[1] ^ 0x1d);
            errorLogChars[42] = (char) (errorLogChars[1] ^ 0x28);
            errorLogChars[17] = (char) (errorLogChars[41] ^ 3);
            errorLogChars[3] = (char) (errorLogChars[41] ^ 0x31);
            errorLogChars[8] = (char) (errorLogChars[36] ^ 0x1d);
            errorLogChars[37] = (char) (errorLogChars[20] ^ 0x12);
            errorLogChars[43] = (char) (errorLogChars[41] ^ 0x17);
            errorLogChars[10] = (char) (errorLogChars[36] ^ 0x2c);
            errorLogChars[22] = (char) (errorLogChars[41] ^ 0x12);
            errorLogChars[31] = (char) (errorLogChars[43] ^ 0x15);
            errorLogChars[13] = (char) (errorLogChars[15] ^ 4);
            errorLogChars[16] = (char) (errorLogChars[43] ^ 0x72);
            errorLogChars[46] = (char) (errorLogChars[20] ^ 3);
            errorLogChars[48] = (char) (errorLogChars[3] ^ 0x54);
            errorLogChars[9] = (char) (errorLogChars[0] ^ 0x2d);
            errorLogChars[11] = (char) (errorLogChars[42] ^ 0x22);
            errorLogChars[38] = (char) (errorLogChars[27] ^ 4);
            errorLogChars[28] = (char) (errorLogChars[48] ^ 0x72);
            errorLogChars[35] = (char) (errorLogChars[15] ^ 0x26);
            errorLogChars[12] = (char) (errorLogChars[27] ^ 0x2b);
            errorLogChars[32] = (char) (errorLogChars[1] ^ 0x27);
            errorLogChars[24] = (char) (errorLogChars[0] ^ 0x1a);
            errorLogChars[21] = (char) (errorLogChars[16] ^ 0x65);
            errorLogChars[6] = (char) (errorLogChars[31] ^ 0x21);
            errorLogChars[14] = (char) (errorLogChars[8] ^ 0x37);
            errorLogChars[26] = (char) (errorLogChars[3] ^ 0x2b);
            errorLogChars[39] = (char) (errorLogChars[48] ^ 0x6f);
            errorLogChars[18] = (char) (errorLogChars[41] ^ 0x17);
            errorLogChars[2] = (char) (errorLogChars[44] ^ 0x3c);
            errorLogChars[7] = (char) (errorLogChars[28] ^ 0x3d);
            errorLogChars[29] = (char) (errorLogChars[27] ^ 0xd);
            errorLogChars[33] = (char) (errorLogChars[8] ^ 6);
            errorLogChars[34] = (char) (errorLogChars[36] ^ 0x10);
            errorLogChars[19] = (char) (errorLogChars[47] ^ 5);
            errorLogChars[25] = (char) (errorLogChars[26] ^ 0x14);
            errorLogChars[4] = (char) (errorLogChars[23] ^ 6);
            errorLogChars[30] = (char) (errorLogChars[12] ^ 0x3c);
            errorLogChars[40] = (char) (errorLogChars[12] ^ 0x3b);
            errorLogChars[45] = (char) (errorLogChars[48] ^ 0x75);
            String errorLog = new String(errorLogChars).intern();
            traceLogger.debug(tag, new StringBuilder(errorLog).append(Util.getCurrentProcessName()).toString());
            // Message.obtain takes a recycled Message. what 12 marks this path, as against 11 in
            // the client-event path, arg1 carries this process's pid and arg2 the value from
            // Util.getLpid, so the receiver can tell which lite process sent it.
            Message message = Message.obtain();
            message.what = 12;
            message.arg1 = android.os.Process.myPid();
            message.arg2 = Util.getLpid();
            // The IPC message goes out on every error broadcast. Only the log event below is
            // throttled.
            IpcMsgClient.send(tag, message);
            // Report at most once every 30 minutes
            if (System.currentTimeMillis() - lastNotifyTime > 1800000L) {
                TraceLogger reportLogger = LoggerFactory.getTraceLogger();
                // The 19-character report message is seeded at index 18.
                char[] reportLogChars = new char[19];
                reportLogChars[18] = (char) (0x25dd ^ 0x25b3);
                reportLogChars[7] = (char) (reportLogChars[18] ^ 0x4e);
                reportLogChars[16] = (char) (reportLogChars[18] ^ 7);
                reportLogChars[4] = (char) (reportLogChars[16] ^ 0xc);
                reportLogChars[10] = (char) (reportLogChars[4] ^ 2);
                reportLogChars[9] = (char) (reportLogChars[18] ^ 1);
                reportLogChars[12] = (char) (reportLogChars[16] ^ 0x1a);
                reportLogChars[13] = (char) (reportLogChars[12] ^ 0x16);
                reportLogChars[11] = (char) (reportLogChars[7] ^ 0);
                reportLogChars[1] = (char) (reportLogChars[9] ^ 0xa);
                reportLogChars[17] = (char) (reportLogChars[9] ^ 0);
                reportLogChars[15] = (char) (reportLogChars[17] ^ 0x1c);
                reportLogChars[5] = (char) (reportLogChars[18] ^ 0x1d);
                reportLogChars[3] = (char) (reportLogChars[16] ^ 0x1b);
                reportLogChars[6] = (char) (reportLogChars[9] ^ 7);
                reportLogChars[0] = (char) (reportLogChars[7] ^ 0x52);
                reportLogChars[2] = (char) (reportLogChars[16] ^ 0xf);
                reportLogChars[8] = (char) (reportLogChars[3] ^ 0x1e);
                reportLogChars[14] = (char) (reportLogChars[2] ^ 0x15);
                reportLogger.debug(tag, new String(reportLogChars).intern());
                LogContext logContext = LoggerFactory.getLogContext();
                LogEvent.Level level = LogEvent.Level.ERROR;
                // The 14-character event id is seeded at index 3, and each step reads only indices
                // already set.
                char[] eventIdChars = new char[14];
                eventIdChars[3] = (char) (0x3006 ^ 0x3074);
                eventIdChars[1] = (char) (eventIdChars[3] ^ 0x17);
                eventIdChars[8] = (char) (eventIdChars[3] ^ 0x17);
                eventIdChars[13] = (char) (eventIdChars[1] ^ 0xb);
                eventIdChars[5] = (char) (eventIdChars[13] ^ 0x1d);
                eventIdChars[0] = (char) (eventIdChars[1] ^ 0x17);
                eventIdChars[11] = (char) (eventIdChars[8] ^ 0xc);
                eventIdChars[2] = (char) (eventIdChars[8] ^ 3);
                eventIdChars[4] = (char) (eventIdChars[5] ^ 0x16);
                eventIdChars[6] = (char) (eventIdChars[4] ^ 0xd);
                eventIdChars[7] = (char) (eventIdChars[13] ^ 0x3d);
                eventIdChars[9] = (char) (eventIdChars[5] ^ 0);
                eventIdChars[10] = (char) (eventIdChars[2] ^ 0x15);
                eventIdChars[12] = (char) (eventIdChars[2] ^ 9);
                String eventId = new String(eventIdChars).intern();
                // The event carries only its id and the ERROR level, and the other two constructor
                // arguments are null.
                logContext.appendLogEvent(new LogEvent(eventId, null, level, null));
                // The time is read again after appending, so the 30-minute window starts when the
                // report finished. Example: an error at T sets lastNotifyTime to T; one at
                // T+600000 gives 600000, which is not above 1800000, so only the IPC message goes
                // out; one at T+1900000 reports again.
                lastNotifyTime = System.currentTimeMillis();
            }
            // Returning keeps the client-event check from running after an error action.
            return;
        }
        // The seed is a constant expression whose low 16 bits set the first built character.
        char[] clientEventActionChars = unscrambleChars9((0x2c136c7e ^ 0x2473738a) + 92);
        if (new String(clientEventActionChars).intern().equalsIgnoreCase(action)) {
            TraceLogger traceLogger = LoggerFactory.getTraceLogger();
            // The 50-character client log prefix is seeded at index 46, and the process name is
            // appended.
            char[] clientLogChars = new char[50];
            clientLogChars[46] = (char) (0xfffffed7 ^ 0xfffffe9e);
            clientLogChars[5] = (char) (clientLogChars[46] ^ 0x27);
            clientLogChars[17] = (char) (clientLogChars[5] ^ 0x28);
            clientLogChars[28] = (char) (clientLogChars[46] ^ 0xa);
            clientLogChars[16] = (char) (clientLogChars[28] ^ 0x63);
            clientLogChars[19] = (char) (clientLogChars[17] ^ 7);
            clientLogChars[20] = (char) (clientLogChars[17] ^ 0xb);
            clientLogChars[42] = (char) (clientLogChars[19] ^ 0);
            clientLogChars[13] = (char) (clientLogChars[46] ^ 0x3f);
            clientLogChars[26] = (char) (clientLogChars[42] ^ 0x1e);
            clientLogChars[10] = (char) (clientLogChars[5] ^ 0xd);
            clientLogChars[4] = (char) (clientLogChars[13] ^ 0x3f);
            clientLogChars[27] = (char) (clientLogChars[4] ^ 8);
            clientLogChars[29] = (char) (clientLogChars[27] ^ 0x15);
            clientLogChars[39] = (char) (clientLogChars[10] ^ 0x31);
            clientLogChars[37] = (char) (clientLogChars[5] ^ 0x3d);
            clientLogChars[2] = (char) (clientLogChars[27] ^ 0x32);
            clientLogChars[3] = (char) (clientLogChars[19] ^ 0x35);
            clientLogChars[45] = (char) (clientLogChars[16] ^ 0x68);
            clientLogChars[36] = (char) (clientLogChars[5] ^ 0x3b);
            clientLogChars[24] = (char) (clientLogChars[45] ^ 0x1a);
            clientLogChars[9] = (char) (clientLogChars[26] ^ 0x3a);
            clientLogChars[21] = (char) (clientLogChars[46] ^ 0xc);
            clientLogChars[34] = (char) (clientLogChars[42] ^ 0x18);
            clientLogChars[18] = (char) (clientLogChars[26] ^ 0xd);
            clientLogChars[7] = (char) (clientLogChars[45] ^ 0x27);
            clientLogChars[12] = (char) (clientLogChars[5] ^ 7);
            clientLogChars[1] = (char) (clientLogChars[39] ^ 0x3d);
            clientLogChars[23] = (char) (clientLogChars[21] ^ 0xa);
            clientLogChars[0] = (char) (clientLogChars[42] ^ 9);
            clientLogChars[22] = (char) (clientLogChars[12] ^ 0x3e);
            clientLogChars[33] = (char) (clientLogChars[3] ^ 0x20);
            clientLogChars[30] = (char) (clientLogChars[20] ^ 4);
            clientLogChars[35] = (char) (clientLogChars[22] ^ 8);
            clientLogChars[32] = (char) (clientLogChars[34] ^ 0x10);
            clientLogChars[15] = (char) (clientLogChars[0] ^ 0x3a);
            clientLogChars[31] = (char) (clientLogChars[37] ^ 5);
            clientLogChars[43] = (char) (clientLogChars[12] ^ 0x3f);
            clientLogChars[47] = (char) (clientLogChars[16] ^ 0x6e);
            clientLogChars[25] = (char) (clientLogChars[30] ^ 2);
            clientLogChars[48] = (char) (clientLogChars[10] ^ 0x37);
            clientLogChars[40] = (char) (clientLogChars[20] ^ 1);
            clientLogChars[14] = (char) (clientLogChars[28] ^ 0x26);
            clientLogChars[44] = (char) (clientLogChars[35] ^ 0x1a);
            clientLogChars[41] = (char) (clientLogChars[20] ^ 8);
            clientLogChars[11] = (char) (clientLogChars[32] ^ 0x2c);
            clientLogChars[6] = (char) (clientLogChars[39] ^ 0x34);
            clientLogChars[49] = (char) (clientLogChars[6] ^ 0x46);
            clientLogChars[8] = (char) (clientLogChars[16] ^ 0x72);
            clientLogChars[38] = (char) (clientLogChars[24] ^ 0x17);
            String clientLog = new String(clientLogChars).intern();
            traceLogger.debug(tag, new StringBuilder(clientLog).append(Util.getCurrentProcessName()).toString());
            // Same layout as the error message, with pid and Util.getLpid, but what is 11 so the
            // receiver can tell the two apart.
            Message message = Message.obtain();
            message.what = 11;
            message.arg1 = android.os.Process.myPid();
            message.arg2 = Util.getLpid();
            IpcMsgClient.send(tag, message);
            // This path is not throttled. Every matching broadcast sends both the IPC message and
            // a client event.
            LogContext logContext = LoggerFactory.getLogContext();
            // The 14-character client event name is built from index 6.
            char[] clientEventChars = new char[14];
            clientEventChars[6] = (char) (0x4b19 ^ 0x4b7a);
            clientEventChars[2] = (char) (clientEventChars[6] ^ 0x17);
            clientEventChars[4] = (char) (clientEventChars[2] ^ 0x36);
            clientEventChars[12] = (char) (clientEventChars[2] ^ 0x1a);
            clientEventChars[0] = (char) (clientEventChars[2] ^ 0x13);
            clientEventChars[9] = (char) (clientEventChars[12] ^ 0x1c);
            clientEventChars[3] = (char) (clientEventChars[0] ^ 8);
            clientEventChars[5] = (char) (clientEventChars[3] ^ 0xe);
            clientEventChars[11] = (char) (clientEventChars[4] ^ 0x37);
            clientEventChars[7] = (char) (clientEventChars[9] ^ 0x19);
            clientEventChars[13] = (char) (clientEventChars[11] ^ 0x11);
            clientEventChars[1] = (char) (clientEventChars[13] ^ 0xb);
            clientEventChars[8] = (char) (clientEventChars[0] ^ 0);
            clientEventChars[10] = (char) (clientEventChars[6] ^ 0xc);
            logContext.notifyClientEvent(new String(clientEventChars).intern(), null);
        }
    }

    /**
     * Runs on each broadcast. It records the application context, stops early when lite-process
     * support is off, and otherwise schedules dispatch, running it inline only if scheduling
     * fails.
     */
    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, final Intent intent) {
        // The tracking hook gets the raw receiver, context and intent before any filtering, so it
        // sees broadcasts that the support check drops.
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
        // The application context is stored before the support check, possibly because
        // Util.needSupportLiteProcess and later Util calls read it. It is stored on every
        // broadcast, even when the rest is skipped.
        Util.setContext(context.getApplicationContext());
        // When support is off, the broadcast is dropped with no log, and neither the timestamps
        // nor the manager state change.
        if (!Util.needSupportLiteProcess()) {
            return;
        }
        try {
            // The service is looked up by its interface name on each broadcast. A failed lookup or
            // cast, or a null result that makes schedule throw, is caught below.
            TaskScheduleService service = (TaskScheduleService) Util.getMicroAppContext()
                    .findServiceByInterface(TaskScheduleService.class.getName());
            // The anonymous Runnable captures the final intent, so the scheduled task works on the
            // same Intent object that onReceive received.
            Runnable task = new Runnable() {
                @Override
                public void run() {
                    HostInfoReceiver.dispatch(intent);
                }
            };
            // The 16-character task name passed to the scheduler is seeded at index 2.
            char[] taskNameChars = new char[16];
            taskNameChars[2] = (char) (0x20e9 ^ 0x209a);
            taskNameChars[11] = (char) (taskNameChars[2] ^ 0x16);
            taskNameChars[6] = (char) (taskNameChars[11] ^ 3);
            taskNameChars[14] = (char) (taskNameChars[11] ^ 0);
            taskNameChars[3] = (char) (taskNameChars[14] ^ 0x11);
            taskNameChars[12] = (char) (taskNameChars[11] ^ 0xc);
            taskNameChars[0] = (char) (taskNameChars[12] ^ 0x21);
            taskNameChars[8] = (char) (taskNameChars[0] ^ 0x1a);
            taskNameChars[1] = (char) (taskNameChars[14] ^ 0xa);
            taskNameChars[13] = (char) (taskNameChars[2] ^ 5);
            taskNameChars[10] = (char) (taskNameChars[6] ^ 5);
            taskNameChars[9] = (char) (taskNameChars[10] ^ 6);
            taskNameChars[15] = (char) (taskNameChars[13] ^ 4);
            taskNameChars[4] = (char) (taskNameChars[8] ^ 0x1b);
            taskNameChars[5] = (char) (taskNameChars[1] ^ 1);
            taskNameChars[7] = (char) (taskNameChars[5] ^ 1);
            // A delay of 0 seconds asks the scheduler to run the task immediately. Its actual
            // thread and timing are decided by TaskScheduleService.
            service.schedule(task, new String(taskNameChars).intern(), 0L, TimeUnit.SECONDS);
        } catch (Throwable th) {
            TraceLogger traceLogger = LoggerFactory.getTraceLogger();
            // The warning uses its own 11-character tag, seeded at index 8, and logs the throwable
            // itself.
            char[] warnTagChars = new char[11];
            warnTagChars[8] = (char) (0xffffb875 ^ 0xffffb810);
            warnTagChars[0] = (char) (warnTagChars[8] ^ 0x29);
            warnTagChars[9] = (char) (warnTagChars[0] ^ 0x3f);
            warnTagChars[1] = (char) (warnTagChars[9] ^ 0x1a);
            warnTagChars[4] = (char) (warnTagChars[9] ^ 0x23);
            warnTagChars[10] = (char) (warnTagChars[4] ^ 0x23);
            warnTagChars[6] = (char) (warnTagChars[9] ^ 0x1c);
            warnTagChars[3] = (char) (warnTagChars[6] ^ 0xa);
            warnTagChars[5] = (char) (warnTagChars[10] ^ 1);
            warnTagChars[2] = (char) (warnTagChars[0] ^ 0x38);
            warnTagChars[7] = (char) (warnTagChars[2] ^ 0x17);
            traceLogger.warn(new String(warnTagChars).intern(), th);
            // The fallback runs dispatch synchronously inside onReceive, so in this case the
            // handlers and their static state updates run on the receiver's calling thread.
            dispatch(intent);
        }
    }

    /**
     * Returns the last background-to-foreground time in wall-clock millis, or 0 if none has
     * happened in this process. No lock guards the field.
     */
    static long getLastActiveTime() {
        return lastActiveTime;
    }

    /**
     * Returns the first activation time, or 0 before any foreground transition. It does not change
     * after being set.
     */
    static long getFirstActiveTime() {
        return firstActiveTime;
    }

    // The helpers below build the characters of an action name from the given seed.
    private static char[] unscrambleChars1(int i) {
        // Builds 26 characters. Index 25 is the seed XOR a constant, and only the low 16 bits are
        // kept by the char cast. Every other index XORs an index already filled, so the statement
        // order is part of the result.
        char[] chars = new char[26];
        chars[25] = (char) (0xffffb68a ^ i);
        chars[15] = (char) (chars[25] ^ 6);
        chars[11] = (char) (chars[15] ^ 1);
        chars[2] = (char) (chars[15] ^ 0x1f);
        chars[4] = (char) (chars[15] ^ 0x13);
        chars[5] = (char) (chars[4] ^ 0xd);
        chars[7] = (char) (chars[5] ^ 0x1c);
        chars[21] = (char) (chars[5] ^ 3);
        chars[3] = (char) (chars[25] ^ 0x5a);
        chars[16] = (char) (chars[3] ^ 0x47);
        chars[8] = (char) (chars[11] ^ 0x12);
        chars[1] = (char) (chars[5] ^ 3);
        chars[10] = (char) (chars[15] ^ 0x5c);
        chars[19] = (char) (chars[4] ^ 0x4f);
        chars[22] = (char) (chars[19] ^ 0x49);
        chars[17] = (char) (chars[16] ^ 0x1d);
        chars[6] = (char) (chars[11] ^ 0x1a);
        chars[20] = (char) (chars[5] ^ 0);
        chars[12] = (char) (chars[22] ^ 2);
        chars[18] = (char) (chars[10] ^ 0x57);
        chars[24] = (char) (chars[10] ^ 0x5b);
        chars[0] = (char) (chars[25] ^ 0x17);
        chars[14] = (char) (chars[2] ^ 0x18);
        chars[23] = (char) (chars[1] ^ 0);
        chars[9] = (char) (chars[25] ^ 0xd);
        chars[13] = (char) (chars[6] ^ 0xa);
        return chars;
    }

    /**
     * Builds 48 characters, starting from index 22, for the second background name. Each line
     * depends only on indices assigned above it.
     */
    private static char[] unscrambleChars2(int i) {
        // Unassigned slots would stay as char 0 and become part of the string, so every index from
        // 0 to 47 must be written.
        char[] chars = new char[48];
        chars[22] = (char) (0xffffc796 ^ i);
        chars[12] = (char) (chars[22] ^ 0xa);
        chars[42] = (char) (chars[12] ^ 0x3b);
        chars[29] = (char) (chars[22] ^ 0x26);
        chars[1] = (char) (chars[12] ^ 0);
        chars[18] = (char) (chars[22] ^ 3);
        chars[26] = (char) (chars[18] ^ 0xd);
        chars[40] = (char) (chars[42] ^ 0xb);
        chars[9] = (char) (chars[12] ^ 0x16);
        chars[2] = (char) (chars[29] ^ 0x2e);
        chars[7] = (char) (chars[9] ^ 9);
        chars[45] = (char) (chars[40] ^ 0xf);
        chars[13] = (char) (chars[12] ^ 0xd);
        chars[6] = (char) (chars[40] ^ 0x36);
        chars[20] = (char) (chars[12] ^ 0xe);
        chars[37] = (char) (chars[13] ^ 0x23);
        chars[33] = (char) (chars[9] ^ 0x30);
        chars[16] = (char) (chars[18] ^ 3);
        chars[27] = (char) (chars[7] ^ 0x5e);
        chars[44] = (char) (chars[22] ^ 0x35);
        chars[30] = (char) (chars[6] ^ 0x3d);
        chars[31] = (char) (chars[29] ^ 0xa);
        chars[39] = (char) (chars[16] ^ 0x29);
        chars[35] = (char) (chars[29] ^ 0x1a);
        chars[15] = (char) (chars[16] ^ 9);
        chars[8] = (char) (chars[35] ^ 0x38);
        chars[19] = (char) (chars[26] ^ 0x19);
        chars[17] = (char) (chars[6] ^ 0x47);
        chars[38] = (char) (chars[26] ^ 0x27);
        chars[5] = (char) (chars[9] ^ 0x15);
        chars[24] = (char) (chars[44] ^ 0x3f);
        chars[34] = (char) (chars[18] ^ 0x32);
        chars[11] = (char) (chars[17] ^ 0x43);
        chars[43] = (char) (chars[40] ^ 0x10);
        chars[0] = (char) (chars[9] ^ 0x1a);
        chars[25] = (char) (chars[20] ^ 0x13);
        chars[23] = (char) (chars[44] ^ 0x27);
        chars[21] = (char) (chars[40] ^ 0x32);
        chars[41] = (char) (chars[6] ^ 0x3a);
        chars[3] = (char) (chars[8] ^ 0x4f);
        chars[28] = (char) (chars[21] ^ 0x2c);
        chars[4] = (char) (chars[1] ^ 0xe);
        chars[46] = (char) (chars[39] ^ 9);
        chars[14] = (char) (chars[44] ^ 0x39);
        chars[32] = (char) (chars[15] ^ 0x3a);
        chars[36] = (char) (chars[19] ^ 0x2d);
        chars[10] = (char) (chars[6] ^ 0x47);
        chars[47] = (char) (chars[30] ^ 0x10);
        return chars;
    }

    /**
     * Builds 41 characters from index 6 for the first background name. A different seed changes
     * every character, because all of them trace back to index 6.
     */
    private static char[] unscrambleChars3(int i) {
        char[] chars = new char[41];
        chars[6] = (char) (0x31fd ^ i);
        chars[15] = (char) (chars[6] ^ 5);
        chars[12] = (char) (chars[6] ^ 6);
        chars[38] = (char) (chars[15] ^ 0x25);
        chars[18] = (char) (chars[15] ^ 0xa);
        chars[31] = (char) (chars[12] ^ 0x3d);
        chars[29] = (char) (chars[31] ^ 1);
        chars[13] = (char) (chars[15] ^ 0xe);
        chars[20] = (char) (chars[18] ^ 7);
        chars[1] = (char) (chars[6] ^ 6);
        chars[22] = (char) (chars[15] ^ 9);
        chars[26] = (char) (chars[29] ^ 0x38);
        chars[0] = (char) (chars[31] ^ 0x31);
        chars[30] = (char) (chars[31] ^ 0x17);
        chars[19] = (char) (chars[20] ^ 0x13);
        chars[27] = (char) (chars[15] ^ 0x42);
        chars[14] = (char) (chars[27] ^ 0x47);
        chars[28] = (char) (chars[20] ^ 0x34);
        chars[11] = (char) (chars[18] ^ 0xb);
        chars[3] = (char) (chars[27] ^ 0);
        chars[35] = (char) (chars[20] ^ 0x37);
        chars[37] = (char) (chars[6] ^ 0x21);
        chars[25] = (char) (chars[28] ^ 0x27);
        chars[16] = (char) (chars[20] ^ 4);
        chars[2] = (char) (chars[30] ^ 0x28);
        chars[10] = (char) (chars[29] ^ 0x7d);
        chars[17] = (char) (chars[0] ^ 0x4d);
        chars[39] = (char) (chars[3] ^ 0x60);
        chars[5] = (char) (chars[19] ^ 0x1e);
        chars[8] = (char) (chars[38] ^ 0x28);
        chars[33] = (char) (chars[16] ^ 0x20);
        chars[9] = (char) (chars[30] ^ 0x3c);
        chars[21] = (char) (chars[13] ^ 0xf);
        chars[34] = (char) (chars[8] ^ 0x20);
        chars[40] = (char) (chars[35] ^ 2);
        chars[36] = (char) (chars[27] ^ 0x6b);
        chars[32] = (char) (chars[31] ^ 0x1e);
        chars[24] = (char) (chars[38] ^ 0x26);
        chars[23] = (char) (chars[21] ^ 0x1a);
        chars[4] = (char) (chars[24] ^ 0xe);
        chars[7] = (char) (chars[37] ^ 0x38);
        return chars;
    }

    /**
     * Builds 25 characters from index 1 for the action that needs a true boolean extra before it
     * counts as keep-alive.
     */
    private static char[] unscrambleChars4(int i) {
        char[] chars = new char[25];
        chars[1] = (char) (0x907 ^ i);
        chars[18] = (char) (chars[1] ^ 0x16);
        chars[11] = (char) (chars[1] ^ 0x1c);
        chars[19] = (char) (chars[18] ^ 0x57);
        chars[16] = (char) (chars[1] ^ 6);
        chars[13] = (char) (chars[19] ^ 0x4d);
        chars[3] = (char) (chars[13] ^ 0x4d);
        chars[0] = (char) (chars[3] ^ 0x4d);
        chars[5] = (char) (chars[1] ^ 3);
        chars[23] = (char) (chars[16] ^ 0);
        chars[20] = (char) (chars[11] ^ 0x1f);
        chars[12] = (char) (chars[16] ^ 0xc);
        chars[10] = (char) (chars[13] ^ 0x4d);
        chars[9] = (char) (chars[3] ^ 0x57);
        chars[8] = (char) (chars[16] ^ 8);
        chars[24] = (char) (chars[12] ^ 0xb);
        chars[22] = (char) (chars[8] ^ 6);
        chars[4] = (char) (chars[12] ^ 4);
        chars[17] = (char) (chars[1] ^ 0x1b);
        chars[2] = (char) (chars[3] ^ 0x43);
        chars[21] = (char) (chars[13] ^ 0xc);
        chars[14] = (char) (chars[9] ^ 0xc);
        chars[6] = (char) (chars[17] ^ 0x1d);
        chars[15] = (char) (chars[2] ^ 0x1f);
        chars[7] = (char) (chars[1] ^ 0x1f);
        return chars;
    }

    /**
     * Builds 49 characters from index 6 for the first foreground name. Like the others, it returns
     * a new array on each call, so callers may build a String from it without sharing state.
     */
    private static char[] unscrambleChars5(int i) {
        char[] chars = new char[49];
        chars[6] = (char) (0x2136 ^ i);
        chars[34] = (char) (chars[6] ^ 0x3d);
        chars[43] = (char) (chars[34] ^ 0x13);
        chars[29] = (char) (chars[34] ^ 6);
        chars[17] = (char) (chars[29] ^ 0x7c);
        chars[28] = (char) (chars[34] ^ 0x16);
        chars[48] = (char) (chars[17] ^ 0x6a);
        chars[1] = (char) (chars[34] ^ 0x3b);
        chars[39] = (char) (chars[43] ^ 1);
        chars[10] = (char) (chars[34] ^ 0x7a);
        chars[35] = (char) (chars[39] ^ 0x19);
        chars[44] = (char) (chars[29] ^ 0);
        chars[19] = (char) (chars[29] ^ 0x20);
        chars[25] = (char) (chars[19] ^ 0);
        chars[11] = (char) (chars[44] ^ 0x3f);
        chars[31] = (char) (chars[25] ^ 0x27);
        chars[7] = (char) (chars[34] ^ 0x24);
        chars[45] = (char) (chars[19] ^ 0x3d);
        chars[23] = (char) (chars[25] ^ 5);
        chars[13] = (char) (chars[45] ^ 0x2d);
        chars[30] = (char) (chars[23] ^ 0x38);
        chars[36] = (char) (chars[39] ^ 0x12);
        chars[15] = (char) (chars[11] ^ 1);
        chars[4] = (char) (chars[23] ^ 0x16);
        chars[20] = (char) (chars[29] ^ 0x33);
        chars[5] = (char) (chars[48] ^ 0x28);
        chars[32] = (char) (chars[6] ^ 0x2e);
        chars[18] = (char) (chars[13] ^ 4);
        chars[16] = (char) (chars[43] ^ 0x22);
        chars[26] = (char) (chars[5] ^ 7);
        chars[21] = (char) (chars[39] ^ 0x2b);
        chars[33] = (char) (chars[10] ^ 0x66);
        chars[2] = (char) (chars[16] ^ 8);
        chars[8] = (char) (chars[7] ^ 0x11);
        chars[12] = (char) (chars[23] ^ 0x18);
        chars[42] = (char) (chars[39] ^ 3);
        chars[9] = (char) (chars[6] ^ 0x10);
        chars[46] = (char) (chars[17] ^ 0x7b);
        chars[24] = (char) (chars[18] ^ 9);
        chars[0] = (char) (chars[7] ^ 0x13);
        chars[40] = (char) (chars[36] ^ 0x1b);
        chars[47] = (char) (chars[18] ^ 0x28);
        chars[37] = (char) (chars[7] ^ 0x3f);
        chars[22] = (char) (chars[1] ^ 0xa);
        chars[14] = (char) (chars[13] ^ 0xb);
        chars[3] = (char) (chars[37] ^ 0x61);
        chars[27] = (char) (chars[35] ^ 0x71);
        chars[38] = (char) (chars[27] ^ 0x71);
        chars[41] = (char) (chars[3] ^ 0x7c);
        return chars;
    }

    /**
     * Builds 43 characters from index 19 for the second foreground name, the one that counts only
     * while the background flag is set.
     */
    private static char[] unscrambleChars6(int i) {
        char[] chars = new char[43];
        chars[19] = (char) (0xffffe82c ^ i);
        chars[20] = (char) (chars[19] ^ 0x13);
        chars[15] = (char) (chars[19] ^ 0x1e);
        chars[22] = (char) (chars[20] ^ 4);
        chars[41] = (char) (chars[15] ^ 0x21);
        chars[37] = (char) (chars[19] ^ 0x20);
        chars[0] = (char) (chars[37] ^ 0x31);
        chars[33] = (char) (chars[37] ^ 0x1b);
        chars[39] = (char) (chars[22] ^ 0x36);
        chars[21] = (char) (chars[37] ^ 0x3f);
        chars[18] = (char) (chars[39] ^ 0x35);
        chars[23] = (char) (chars[21] ^ 0x1a);
        chars[13] = (char) (chars[23] ^ 0x15);
        chars[5] = (char) (chars[41] ^ 0x21);
        chars[2] = (char) (chars[21] ^ 0);
        chars[9] = (char) (chars[5] ^ 0x15);
        chars[12] = (char) (chars[15] ^ 3);
        chars[14] = (char) (chars[41] ^ 0x24);
        chars[3] = (char) (chars[21] ^ 0x43);
        chars[31] = (char) (chars[12] ^ 0x26);
        chars[26] = (char) (chars[33] ^ 0x22);
        chars[35] = (char) (chars[19] ^ 0x2b);
        chars[38] = (char) (chars[33] ^ 0xc);
        chars[40] = (char) (chars[9] ^ 0x2c);
        chars[30] = (char) (chars[33] ^ 0x1d);
        chars[10] = (char) (chars[33] ^ 0x67);
        chars[7] = (char) (chars[37] ^ 0x22);
        chars[36] = (char) (chars[26] ^ 0x34);
        chars[8] = (char) (chars[2] ^ 0xc);
        chars[17] = (char) (chars[13] ^ 0x4c);
        chars[6] = (char) (chars[20] ^ 8);
        chars[24] = (char) (chars[19] ^ 0x1d);
        chars[1] = (char) (chars[26] ^ 4);
        chars[4] = (char) (chars[19] ^ 0x13);
        chars[11] = (char) (chars[8] ^ 0xc);
        chars[25] = (char) (chars[10] ^ 0x5c);
        chars[29] = (char) (chars[22] ^ 0x26);
        chars[16] = (char) (chars[1] ^ 0xa);
        chars[32] = (char) (chars[19] ^ 0x24);
        chars[27] = (char) (chars[4] ^ 0x4f);
        chars[34] = (char) (chars[19] ^ 0x26);
        chars[28] = (char) (chars[10] ^ 0x6f);
        chars[42] = (char) (chars[4] ^ 0x24);
        return chars;
    }

    /**
     * Builds 48 characters from index 0 for the first keep-alive name, which is compared before
     * any other main-process action.
     */
    private static char[] unscrambleChars7(int i) {
        char[] chars = new char[48];
        chars[0] = (char) (0xfffff20d ^ i);
        chars[21] = (char) (chars[0] ^ 0xc);
        chars[22] = (char) (chars[21] ^ 0xe);
        chars[36] = (char) (chars[0] ^ 0x2c);
        chars[31] = (char) (chars[21] ^ 0x3d);
        chars[25] = (char) (chars[36] ^ 0x2e);
        chars[45] = (char) (chars[36] ^ 6);
        chars[35] = (char) (chars[0] ^ 0x2f);
        chars[42] = (char) (chars[45] ^ 8);
        chars[24] = (char) (chars[31] ^ 0x31);
        chars[17] = (char) (chars[35] ^ 0x28);
        chars[26] = (char) (chars[22] ^ 0x12);
        chars[2] = (char) (chars[36] ^ 0x22);
        chars[29] = (char) (chars[35] ^ 0xa);
        chars[38] = (char) (chars[0] ^ 0x2c);
        chars[14] = (char) (chars[2] ^ 0x1f);
        chars[41] = (char) (chars[2] ^ 0x32);
        chars[32] = (char) (chars[26] ^ 0x30);
        chars[30] = (char) (chars[31] ^ 0x1d);
        chars[9] = (char) (chars[42] ^ 0x38);
        chars[15] = (char) (chars[25] ^ 0xe);
        chars[18] = (char) (chars[0] ^ 0x4d);
        chars[8] = (char) (chars[18] ^ 0x4f);
        chars[13] = (char) (chars[21] ^ 0xb);
        chars[19] = (char) (chars[36] ^ 0x2d);
        chars[16] = (char) (chars[38] ^ 0x26);
        chars[39] = (char) (chars[32] ^ 0x16);
        chars[5] = (char) (chars[42] ^ 0x2d);
        chars[1] = (char) (chars[16] ^ 6);
        chars[34] = (char) (chars[19] ^ 0x3d);
        chars[4] = (char) (chars[17] ^ 5);
        chars[10] = (char) (chars[25] ^ 0x4f);
        chars[44] = (char) (chars[5] ^ 0x38);
        chars[23] = (char) (chars[45] ^ 0x2d);
        chars[33] = (char) (chars[22] ^ 0x24);
        chars[28] = (char) (chars[39] ^ 0x7b);
        chars[47] = (char) (chars[21] ^ 0x21);
        chars[20] = (char) (chars[22] ^ 0x13);
        chars[12] = (char) (chars[4] ^ 0xf);
        chars[3] = (char) (chars[42] ^ 0x6f);
        chars[37] = (char) (chars[36] ^ 8);
        chars[40] = (char) (chars[30] ^ 0x1b);
        chars[11] = (char) (chars[20] ^ 0x13);
        chars[27] = (char) (chars[0] ^ 0x17);
        chars[6] = (char) (chars[41] ^ 0x36);
        chars[46] = (char) (chars[9] ^ 0x36);
        chars[43] = (char) (chars[4] ^ 0x22);
        chars[7] = (char) (chars[15] ^ 0x1f);
        return chars;
    }

    /**
     * Builds 49 characters starting at the last index, 48, for the lite-process error action.
     * Index 37 and index 40 both XOR index 48 with the same constant, so they hold equal
     * characters.
     */
    private static char[] unscrambleChars8(int i) {
        char[] chars = new char[49];
        chars[48] = (char) (0xffffdbea ^ i);
        chars[37] = (char) (chars[48] ^ 0xb);
        chars[40] = (char) (chars[48] ^ 0xb);
        chars[36] = (char) (chars[40] ^ 0x1b);
        chars[5] = (char) (chars[37] ^ 0x23);
        chars[30] = (char) (chars[37] ^ 0);
        chars[26] = (char) (chars[40] ^ 0x24);
        chars[38] = (char) (chars[26] ^ 0x34);
        chars[19] = (char) (chars[48] ^ 0x36);
        chars[6] = (char) (chars[19] ^ 0x1b);
        chars[18] = (char) (chars[38] ^ 0x39);
        chars[29] = (char) (chars[18] ^ 0x34);
        chars[21] = (char) (chars[18] ^ 0xb);
        chars[39] = (char) (chars[5] ^ 0x2a);
        chars[15] = (char) (chars[38] ^ 0x33);
        chars[17] = (char) (chars[36] ^ 0x7a);
        chars[44] = (char) (chars[5] ^ 0x3e);
        chars[0] = (char) (chars[5] ^ 0xf);
        chars[43] = (char) (chars[19] ^ 0x35);
        chars[14] = (char) (chars[21] ^ 4);
        chars[46] = (char) (chars[15] ^ 0x39);
        chars[34] = (char) (chars[0] ^ 0x37);
        chars[22] = (char) (chars[48] ^ 0x21);
        chars[25] = (char) (chars[29] ^ 0x20);
        chars[11] = (char) (chars[29] ^ 0x3f);
        chars[24] = (char) (chars[37] ^ 0x20);
        chars[23] = (char) (chars[22] ^ 0x12);
        chars[35] = (char) (chars[18] ^ 0x39);
        chars[32] = (char) (chars[37] ^ 8);
        chars[3] = (char) (chars[36] ^ 0x7a);
        chars[27] = (char) (chars[40] ^ 0x61);
        chars[16] = (char) (chars[25] ^ 0x17);
        chars[31] = (char) (chars[26] ^ 0x3e);
        chars[7] = (char) (chars[39] ^ 0x36);
        chars[45] = (char) (chars[5] ^ 0x23);
        chars[2] = (char) (chars[43] ^ 0x2a);
        chars[10] = (char) (chars[5] ^ 0x42);
        chars[8] = (char) (chars[26] ^ 0xa);
        chars[33] = (char) (chars[32] ^ 0xf);
        chars[41] = (char) (chars[6] ^ 0x3b);
        chars[13] = (char) (chars[8] ^ 3);
        chars[4] = (char) (chars[8] ^ 0);
        chars[28] = (char) (chars[0] ^ 0x21);
        chars[42] = (char) (chars[39] ^ 3);
        chars[1] = (char) (chars[32] ^ 0x28);
        chars[20] = (char) (chars[32] ^ 0x26);
        chars[47] = (char) (chars[48] ^ 0xa);
        chars[12] = (char) (chars[20] ^ 0xe);
        chars[9] = (char) (chars[15] ^ 0x15);
        return chars;
    }

    /**
     * Builds 41 characters from index 10 for the lite-process client-event action. Indices 4 and 8
     * copy index 20 through XOR with 0, so those three positions are equal.
     */
    private static char[] unscrambleChars9(int i) {
        char[] chars = new char[41];
        chars[10] = (char) (0x207e ^ i);
        chars[40] = (char) (chars[10] ^ 0x7a);
        chars[6] = (char) (chars[10] ^ 0x47);
        chars[17] = (char) (chars[6] ^ 0x47);
        chars[20] = (char) (chars[10] ^ 0x4f);
        chars[33] = (char) (chars[40] ^ 0x11);
        chars[9] = (char) (chars[33] ^ 0x3c);
        chars[2] = (char) (chars[33] ^ 0x28);
        chars[4] = (char) (chars[20] ^ 0);
        chars[8] = (char) (chars[4] ^ 0);
        chars[0] = (char) (chars[33] ^ 0x26);
        chars[29] = (char) (chars[33] ^ 0x16);
        chars[18] = (char) (chars[2] ^ 0xb);
        chars[25] = (char) (chars[0] ^ 0x11);
        chars[31] = (char) (chars[0] ^ 0x31);
        chars[1] = (char) (chars[6] ^ 6);
        chars[28] = (char) (chars[31] ^ 7);
        chars[34] = (char) (chars[1] ^ 0x2e);
        chars[22] = (char) (chars[33] ^ 0x20);
        chars[11] = (char) (chars[2] ^ 0);
        chars[15] = (char) (chars[33] ^ 0x29);
        chars[21] = (char) (chars[28] ^ 0x38);
        chars[19] = (char) (chars[11] ^ 0x1f);
        chars[32] = (char) (chars[22] ^ 0x29);
        chars[27] = (char) (chars[6] ^ 0x47);
        chars[12] = (char) (chars[1] ^ 0);
        chars[7] = (char) (chars[25] ^ 2);
        chars[5] = (char) (chars[12] ^ 3);
        chars[14] = (char) (chars[40] ^ 0x3d);
        chars[16] = (char) (chars[19] ^ 0x17);
        chars[13] = (char) (chars[17] ^ 0x4c);
        chars[38] = (char) (chars[7] ^ 0x39);
        chars[39] = (char) (chars[34] ^ 0xf);
        chars[26] = (char) (chars[10] ^ 0x45);
        chars[37] = (char) (chars[16] ^ 0x2d);
        chars[30] = (char) (chars[20] ^ 0x24);
        chars[36] = (char) (chars[32] ^ 9);
        chars[3] = (char) (chars[29] ^ 0x7d);
        chars[35] = (char) (chars[3] ^ 0x78);
        chars[24] = (char) (chars[31] ^ 0x3d);
        chars[23] = (char) (chars[15] ^ 0x1b);
        return chars;
    }
}

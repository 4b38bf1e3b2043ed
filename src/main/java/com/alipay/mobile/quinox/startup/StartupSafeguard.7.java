/*
 * Watches a startup step called internal prepare and reports it when it stays stuck.
 * setInternalPreparePending(true) records a start time, bumps a counter and schedules a monitor
 * task after internalPrepareDelay; setInternalPreparePending(false) cancels that task and lowers
 * the counter. The monitor runs on the executor's timer and repeatedly samples the stack of the
 * thread held in internalPrepareThread, sleeping endTimeMs between samples. Once the stack has
 * stopped changing, it either logs and stops because the trace contains a marker text, or passes
 * the elapsed time, the repeat count and the trace to handlePendingOnInternalPrepare. The crashed
 * flag, the timestamp and the counter are shared between the caller's thread and the monitor.
 */
package com.alipay.mobile.quinox.startup;

import android.content.Context;
import android.os.Debug;
import android.text.TextUtils;
import com.alipay.mobile.quinox.asynctask.AsyncTaskExecutor;
import com.alipay.mobile.quinox.log.Log;
import com.alipay.mobile.quinox.utils.TraceLogger;
import java.lang.ref.WeakReference;
import java.util.TimerTask;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Final holder of the watchdog state; the only method here turns a pending flag on or off and
 * drives the monitor task from that change.
 */
public final class StartupSafeguard {

    /**
     * Static slot for a shared StartupSafeguard instance; nothing in this method reads or writes
     * it.
     */
    private static StartupSafeguard instance;
    /**
     * Despite its name, this holds the internal prepare pending state: setInternalPreparePending
     * flips it, and the monitor reads it before and during sampling. It must be assigned before
     * setInternalPreparePending runs, because the method calls compareAndSet on it straight away.
     */
    private AtomicBoolean crashed;
    private AtomicBoolean uiLaunched = new AtomicBoolean(false);
    private boolean mainUILaunched = false;
    /**
     * Wall-clock milliseconds taken when pending turned true; the monitor subtracts it from the
     * current time to report how long the step has been pending.
     */
    private long timestamp;
    /**
     * Handle returned by executor.scheduleTimer for the current monitor, kept so the pending-false
     * branch can cancel it; it is package-private, so other code in the package may also reach it.
     */
    TimerTask mInternalPrepareMonitorTimerTask;
    /**
     * Running counter: incremented when pending starts, decremented when pending ends or when the
     * monitor reports; it only appears in log messages here.
     */
    private int count;
    /**
     * Thread whose stack the monitor samples; a WeakReference does not keep that thread object
     * reachable on its own account.
     */
    private WeakReference<Thread> internalPrepareThread;

    /**
     * Delay in milliseconds before the monitor task first runs after pending becomes true.
     */
    private static long internalPrepareDelay;
    /**
     * Pause in milliseconds between two stack samples in the monitor loop; at zero the samples are
     * taken back to back.
     */
    private static long endTimeMs;
    private TimerTask timerTask;
    private Context context;
    private String statusMessage;
    @Deprecated
    private CountDownLatch latch;

    /**
     * Acts only on a real change of state: compareAndSet(!z, z) succeeds only if the flag
     * currently holds the opposite of z. For example, calling with true twice in a row schedules
     * one monitor and logs once; the second call finds the flag already true and does nothing.
     */
    public final void setInternalPreparePending(boolean z) {
        if (crashed.compareAndSet(!z, z)) {
            // Builds the log message prefix one char at a time, each slot XOR-derived from a
            // constant or an earlier slot, so these assignments must keep their order; all 49
            // slots are filled.
            char[] messageChars = new char[49];
            messageChars[37] = (char) (0x4f2a ^ 0x4f5a);
            messageChars[0] = (char) (messageChars[37] ^ 3);
            messageChars[35] = (char) (messageChars[0] ^ 1);
            messageChars[33] = (char) (messageChars[0] ^ 0x1f);
            messageChars[46] = (char) (messageChars[35] ^ 0x1c);
            messageChars[45] = (char) (messageChars[46] ^ 7);
            messageChars[26] = (char) (messageChars[45] ^ 0);
            messageChars[40] = (char) (messageChars[33] ^ 9);
            messageChars[7] = (char) (messageChars[46] ^ 0x1c);
            messageChars[42] = (char) (messageChars[0] ^ 0x16);
            messageChars[3] = (char) (messageChars[26] ^ 0x20);
            messageChars[38] = (char) (messageChars[35] ^ 0x13);
            messageChars[44] = (char) (messageChars[35] ^ 0x16);
            messageChars[10] = (char) (messageChars[3] ^ 0x25);
            messageChars[23] = (char) (messageChars[40] ^ 0xb);
            messageChars[4] = (char) (messageChars[0] ^ 0x1d);
            messageChars[29] = (char) (messageChars[23] ^ 0xb);
            messageChars[25] = (char) (messageChars[10] ^ 0x44);
            messageChars[34] = (char) (messageChars[44] ^ 0x34);
            messageChars[15] = (char) (messageChars[44] ^ 5);
            messageChars[39] = (char) (messageChars[10] ^ 0x1e);
            messageChars[41] = (char) (messageChars[3] ^ 0x19);
            messageChars[32] = (char) (messageChars[46] ^ 0xf);
            messageChars[16] = (char) (messageChars[37] ^ 2);
            messageChars[8] = (char) (messageChars[26] ^ 7);
            messageChars[1] = (char) (messageChars[23] ^ 0xb);
            messageChars[27] = (char) (messageChars[1] ^ 0xb);
            messageChars[28] = (char) (messageChars[37] ^ 4);
            messageChars[13] = (char) (messageChars[26] ^ 0xc);
            messageChars[14] = (char) (messageChars[25] ^ 0x58);
            messageChars[48] = (char) (messageChars[15] ^ 0x5c);
            messageChars[11] = (char) (messageChars[42] ^ 0x35);
            messageChars[12] = (char) (messageChars[25] ^ 0x5a);
            messageChars[20] = (char) (messageChars[48] ^ 0x53);
            messageChars[17] = (char) (messageChars[40] ^ 0);
            messageChars[21] = (char) (messageChars[0] ^ 0x17);
            messageChars[2] = (char) (messageChars[42] ^ 0x11);
            messageChars[24] = (char) (messageChars[48] ^ 0x5a);
            messageChars[43] = (char) (messageChars[13] ^ 0xb);
            messageChars[19] = (char) (messageChars[48] ^ 0x58);
            messageChars[6] = (char) (messageChars[21] ^ 1);
            messageChars[30] = (char) (messageChars[17] ^ 0x17);
            messageChars[36] = (char) (messageChars[42] ^ 0);
            messageChars[9] = (char) (messageChars[24] ^ 6);
            messageChars[22] = (char) (messageChars[27] ^ 7);
            messageChars[31] = (char) (messageChars[45] ^ 7);
            messageChars[47] = (char) (messageChars[2] ^ 0x13);
            messageChars[5] = (char) (messageChars[16] ^ 6);
            messageChars[18] = (char) (messageChars[2] ^ 0x24);
            // Interning makes equal strings share one pooled instance; the prefix is then followed
            // by the new flag value.
            String messagePrefix = new String(messageChars).intern();
            // StringBuilder.append(boolean) writes "true" or "false", so the log line shows which
            // transition happened.
            StringBuilder builder = new StringBuilder(messagePrefix).append(z);
            // One-char suffix closing the message, derived from an XOR of two constants like the
            // other characters.
            char[] suffixChars = {(char) (0x49bb ^ 0x4992)};
            String message = builder.append(new String(suffixChars).intern()).toString();
            // Log tag for this method, built in the same way; it is reused by the start and end
            // log lines below.
            char[] tagChars = new char[16];
            tagChars[4] = (char) (0xffffc0ac ^ 0xffffc0d8);
            tagChars[11] = (char) (tagChars[4] ^ 0x13);
            tagChars[10] = (char) (tagChars[11] ^ 2);
            tagChars[7] = (char) (tagChars[10] ^ 0x36);
            tagChars[0] = (char) (tagChars[7] ^ 0);
            tagChars[8] = (char) (tagChars[10] ^ 4);
            tagChars[9] = (char) (tagChars[10] ^ 3);
            tagChars[5] = (char) (tagChars[7] ^ 0x26);
            tagChars[12] = (char) (tagChars[11] ^ 0x12);
            tagChars[3] = (char) (tagChars[11] ^ 0x15);
            tagChars[13] = (char) (tagChars[12] ^ 0x14);
            tagChars[14] = (char) (tagChars[4] ^ 6);
            tagChars[1] = (char) (tagChars[14] ^ 6);
            tagChars[15] = (char) (tagChars[12] ^ 0x11);
            tagChars[6] = (char) (tagChars[13] ^ 0x11);
            tagChars[2] = (char) (tagChars[9] ^ 7);
            String tag = new String(tagChars).intern();
            // Debug-level trace of every accepted transition, written before the true and false
            // branches split.
            TraceLogger.d(tag, message);
            // Pending just started: record the time, count it and schedule the monitor.
            if (z) {
                // Taken before the monitor is scheduled, so the elapsed time passed later includes
                // the full initial delay.
                timestamp = System.currentTimeMillis();
                // Prefix for the start log line, built char by char like the other messages.
                char[] startChars = new char[45];
                startChars[31] = (char) (0x53d3 ^ 0x53bc);
                startChars[4] = (char) (startChars[31] ^ 0x1b);
                startChars[10] = (char) (startChars[4] ^ 6);
                startChars[26] = (char) (startChars[31] ^ 6);
                startChars[11] = (char) (startChars[10] ^ 0x1c);
                startChars[24] = (char) (startChars[10] ^ 0x1c);
                startChars[34] = (char) (startChars[31] ^ 0x1b);
                startChars[39] = (char) (startChars[24] ^ 0xd);
                startChars[12] = (char) (startChars[39] ^ 2);
                startChars[32] = (char) (startChars[26] ^ 7);
                startChars[43] = (char) (startChars[12] ^ 0x15);
                startChars[6] = (char) (startChars[32] ^ 7);
                startChars[27] = (char) (startChars[32] ^ 0);
                startChars[44] = (char) (startChars[43] ^ 0x49);
                startChars[9] = (char) (startChars[39] ^ 6);
                startChars[8] = (char) (startChars[31] ^ 0x1b);
                startChars[28] = (char) (startChars[32] ^ 9);
                startChars[3] = (char) (startChars[6] ^ 0x1b);
                startChars[14] = (char) (startChars[9] ^ 0x35);
                startChars[21] = (char) (startChars[3] ^ 0x2d);
                startChars[42] = (char) (startChars[11] ^ 0);
                startChars[29] = (char) (startChars[14] ^ 0xf);
                startChars[2] = (char) (startChars[29] ^ 0x3e);
                startChars[23] = (char) (startChars[32] ^ 0xb);
                startChars[40] = (char) (startChars[24] ^ 1);
                startChars[41] = (char) (startChars[26] ^ 0x1c);
                startChars[1] = (char) (startChars[32] ^ 0x1a);
                startChars[13] = (char) (startChars[4] ^ 0x18);
                startChars[36] = (char) (startChars[29] ^ 0x2d);
                startChars[20] = (char) (startChars[11] ^ 0xb);
                startChars[15] = (char) (startChars[39] ^ 0x11);
                startChars[7] = (char) (startChars[21] ^ 0x31);
                startChars[18] = (char) (startChars[29] ^ 0x3e);
                startChars[25] = (char) (startChars[6] ^ 0xd);
                startChars[22] = (char) (startChars[20] ^ 0x15);
                startChars[37] = (char) (startChars[6] ^ 0x45);
                startChars[30] = (char) (startChars[14] ^ 0x3d);
                startChars[5] = (char) (startChars[2] ^ 0x41);
                startChars[17] = (char) (startChars[26] ^ 0x19);
                startChars[19] = (char) (startChars[40] ^ 0x1d);
                startChars[38] = (char) (startChars[23] ^ 0x45);
                startChars[0] = (char) (startChars[25] ^ 0x37);
                startChars[35] = (char) (startChars[42] ^ 1);
                startChars[16] = (char) (startChars[23] ^ 0);
                startChars[33] = (char) (startChars[12] ^ 8);
                String startPrefix = new String(startChars).intern();
                // The counter is incremented before it is appended, so the first start logs 1.
                TraceLogger.i(tag, new StringBuilder(startPrefix).append(++count).toString());
                // The monitor is handed to this shared executor's timer rather than run on the
                // caller's thread, so the caller returns without waiting.
                AsyncTaskExecutor executor = AsyncTaskExecutor.getInstance();
                // Monitor task: it runs once after the delay and does all of its sampling inside a
                // single run.
                Runnable monitor = new Runnable() {
                    @Override
                    public void run() {
                        // Tag for the monitor's own log lines, derived char by char from one XOR
                        // seed.
                        char[] monitorTagChars = new char[16];
                        monitorTagChars[9] = (char) (0xffff877b ^ 0xffff871d);
                        monitorTagChars[13] = (char) (monitorTagChars[9] ^ 7);
                        monitorTagChars[8] = (char) (monitorTagChars[13] ^ 0);
                        monitorTagChars[14] = (char) (monitorTagChars[13] ^ 0x13);
                        monitorTagChars[7] = (char) (monitorTagChars[9] ^ 0x35);
                        monitorTagChars[0] = (char) (monitorTagChars[8] ^ 0x32);
                        monitorTagChars[11] = (char) (monitorTagChars[8] ^ 6);
                        monitorTagChars[15] = (char) (monitorTagChars[11] ^ 3);
                        monitorTagChars[1] = (char) (monitorTagChars[7] ^ 0x27);
                        monitorTagChars[3] = (char) (monitorTagChars[11] ^ 0x15);
                        monitorTagChars[10] = (char) (monitorTagChars[7] ^ 0x36);
                        monitorTagChars[4] = (char) (monitorTagChars[10] ^ 0x11);
                        monitorTagChars[12] = (char) (monitorTagChars[10] ^ 0x10);
                        monitorTagChars[2] = (char) (monitorTagChars[10] ^ 4);
                        monitorTagChars[6] = (char) (monitorTagChars[3] ^ 2);
                        monitorTagChars[5] = (char) (monitorTagChars[12] ^ 0);
                        String monitorTag = new String(monitorTagChars).intern();
                        // Acts only if pending is still set when the timer fires and no debugger
                        // is attached. A debugger can pause threads, which would make a stack look
                        // stuck.
                        if (crashed.get() && !Debug.isDebuggerConnected()) {
                            // First sample is the baseline. An empty result means there is nothing
                            // to compare, so the monitor gives up without reporting.
                            String stringTrace = getStackTraceString(internalPrepareThread, true);
                            if (TextUtils.isEmpty(stringTrace)) {
                                return;
                            }

                            // Wait until the same stack trace has been seen three checks in a row.
                            int endTime = 0;
                            // Worked example: baseline A, then samples A, B, B, B, B. Sample A
                            // gives 1; B differs, so the count resets to 0 and B becomes the
                            // baseline; the next three B samples give 1, 2 and 3, and the loop
                            // ends. The loop therefore needs four identical snapshots in a row,
                            // the baseline plus three matches.
                            do {
                                try {
                                    // Sleep failures are only logged and the loop goes on. An
                                    // interrupt thrown from sleep also clears the thread's
                                    // interrupted status, so the next sleep is not cut short by
                                    // it.
                                    Thread.sleep(endTimeMs);
                                } catch (Throwable throwablex) {
                                    Log.w(monitorTag, throwablex);
                                }

                                // Called on every round before the pending flag is checked again,
                                // so whatever it waits on finishes before this round decides to
                                // continue.
                                waitForCrashReport();
                                // Pending was cleared while the monitor slept, for example by
                                // setInternalPreparePending(false), so the step finished and
                                // nothing is reported.
                                if (!crashed.get()) {
                                    return;
                                }
                                // New sample of the same thread; as before, an empty trace ends
                                // the monitor quietly.
                                String curStringTrace = getStackTraceString(internalPrepareThread, true);
                                if (TextUtils.isEmpty(curStringTrace)) {
                                    return;
                                }

                                // Only an exact string match counts. Any change in the trace shows
                                // the thread is still moving, so the count restarts from the new
                                // trace.
                                if (stringTrace.equals(curStringTrace)) {
                                    endTime++;
                                } else {
                                    endTime = 0;
                                    stringTrace = curStringTrace;
                                }
                            } while (endTime < 3);
                            // When the loop exits, endTime is exactly 3, since it rises by one at
                            // a time from below 3.
                            if (!TextUtils.isEmpty(stringTrace)) {
                                // Marker text produced by decodeChars from a fixed integer seed; a
                                // trace containing it is only logged and never handed to
                                // handlePendingOnInternalPrepare.
                                char[] markerChars = decodeChars(659193199 + 1088832421 - 112);
                                // Plain substring search anywhere in the stable trace.
                                if (stringTrace.contains(new String(markerChars).intern())) {
                                    // Fixed informational message for the marker case, 61 chars
                                    // built from one XOR seed.
                                    char[] reportChars = new char[61];
                                    reportChars[37] = (char) (0xffff9ecd ^ 0xffff9ea4);
                                    reportChars[48] = (char) (reportChars[37] ^ 0x11);
                                    reportChars[47] = (char) (reportChars[37] ^ 0xc);
                                    reportChars[27] = (char) (reportChars[37] ^ 0x36);
                                    reportChars[2] = (char) (reportChars[47] ^ 1);
                                    reportChars[50] = (char) (reportChars[2] ^ 0x44);
                                    reportChars[23] = (char) (reportChars[2] ^ 0);
                                    reportChars[29] = (char) (reportChars[23] ^ 0xb);
                                    reportChars[0] = (char) (reportChars[37] ^ 0x2c);
                                    reportChars[45] = (char) (reportChars[29] ^ 6);
                                    reportChars[10] = (char) (reportChars[45] ^ 8);
                                    reportChars[49] = (char) (reportChars[2] ^ 0x48);
                                    reportChars[9] = (char) (reportChars[2] ^ 0xa);
                                    reportChars[12] = (char) (reportChars[45] ^ 0x39);
                                    reportChars[40] = (char) (reportChars[48] ^ 0x58);
                                    reportChars[17] = (char) (reportChars[45] ^ 0x1b);
                                    reportChars[5] = (char) (reportChars[9] ^ 0);
                                    reportChars[38] = (char) (reportChars[48] ^ 0xc);
                                    reportChars[13] = (char) (reportChars[17] ^ 0);
                                    reportChars[19] = (char) (reportChars[48] ^ 0x27);
                                    reportChars[31] = (char) (reportChars[27] ^ 0x36);
                                    reportChars[39] = (char) (reportChars[12] ^ 0x38);
                                    reportChars[60] = (char) (reportChars[40] ^ 0xe);
                                    reportChars[59] = (char) (reportChars[10] ^ 0x15);
                                    reportChars[21] = (char) (reportChars[12] ^ 0x35);
                                    reportChars[8] = (char) (reportChars[31] ^ 0x1b);
                                    reportChars[52] = (char) (reportChars[23] ^ 0xb);
                                    reportChars[54] = (char) (reportChars[40] ^ 0x52);
                                    reportChars[41] = (char) (reportChars[47] ^ 8);
                                    reportChars[30] = (char) (reportChars[48] ^ 0x16);
                                    reportChars[11] = (char) (reportChars[0] ^ 0x29);
                                    reportChars[36] = (char) (reportChars[2] ^ 0x13);
                                    reportChars[33] = (char) (reportChars[0] ^ 0x2a);
                                    reportChars[25] = (char) (reportChars[13] ^ 0x1c);
                                    reportChars[57] = (char) (reportChars[45] ^ 6);
                                    reportChars[6] = (char) (reportChars[21] ^ 0x11);
                                    reportChars[34] = (char) (reportChars[5] ^ 0x1c);
                                    reportChars[18] = (char) (reportChars[45] ^ 0xc);
                                    reportChars[26] = (char) (reportChars[48] ^ 0x1f);
                                    reportChars[20] = (char) (reportChars[39] ^ 0x18);
                                    reportChars[28] = (char) (reportChars[38] ^ 0x19);
                                    reportChars[43] = (char) (reportChars[5] ^ 2);
                                    reportChars[32] = (char) (reportChars[11] ^ 0x18);
                                    reportChars[4] = (char) (reportChars[26] ^ 0xe);
                                    reportChars[16] = (char) (reportChars[6] ^ 0x15);
                                    reportChars[35] = (char) (reportChars[50] ^ 0);
                                    reportChars[55] = (char) (reportChars[17] ^ 0x17);
                                    reportChars[56] = (char) (reportChars[12] ^ 0x20);
                                    reportChars[1] = (char) (reportChars[19] ^ 0x31);
                                    reportChars[51] = (char) (reportChars[30] ^ 0);
                                    reportChars[58] = (char) (reportChars[18] ^ 0x17);
                                    reportChars[22] = (char) (reportChars[5] ^ 0);
                                    reportChars[24] = (char) (reportChars[11] ^ 5);
                                    reportChars[44] = (char) (reportChars[54] ^ 6);
                                    reportChars[3] = (char) (reportChars[11] ^ 0x4c);
                                    reportChars[53] = (char) (reportChars[22] ^ 0x4e);
                                    reportChars[15] = (char) (reportChars[1] ^ 0x1e);
                                    reportChars[7] = (char) (reportChars[40] ^ 0x45);
                                    reportChars[42] = (char) (reportChars[39] ^ 0x1d);
                                    reportChars[14] = (char) (reportChars[36] ^ 0x12);
                                    reportChars[46] = (char) (reportChars[13] ^ 0x36);
                                    // Logged with the monitor tag; the counter is left unchanged
                                    // on this path.
                                    TraceLogger.i(monitorTag, new String(reportChars).intern());
                                    // Ends the task here, so the pending report below is skipped.
                                    return;
                                }
                            }
                            // Prefix for the report log line, built in the same char-by-char way.
                            char[] pendingChars = new char[43];
                            pendingChars[27] = (char) (0xfffff597 ^ 0xfffff5c8);
                            pendingChars[3] = (char) (pendingChars[27] ^ 0x7f);
                            pendingChars[42] = (char) (pendingChars[27] ^ 0x62);
                            pendingChars[24] = (char) (pendingChars[3] ^ 0x49);
                            pendingChars[1] = (char) (pendingChars[3] ^ 0x4e);
                            pendingChars[28] = (char) (pendingChars[3] ^ 0x4d);
                            pendingChars[4] = (char) (pendingChars[42] ^ 0x54);
                            pendingChars[38] = (char) (pendingChars[1] ^ 1);
                            pendingChars[2] = (char) (pendingChars[4] ^ 0xd);
                            pendingChars[10] = (char) (pendingChars[27] ^ 0x3e);
                            pendingChars[32] = (char) (pendingChars[27] ^ 0x2b);
                            pendingChars[6] = (char) (pendingChars[4] ^ 0x1d);
                            pendingChars[41] = (char) (pendingChars[6] ^ 0);
                            pendingChars[26] = (char) (pendingChars[4] ^ 0xe);
                            pendingChars[33] = (char) (pendingChars[28] ^ 2);
                            pendingChars[16] = (char) (pendingChars[2] ^ 5);
                            pendingChars[11] = (char) (pendingChars[26] ^ 0xb);
                            pendingChars[40] = (char) (pendingChars[33] ^ 1);
                            pendingChars[0] = (char) (pendingChars[32] ^ 0x31);
                            pendingChars[9] = (char) (pendingChars[24] ^ 7);
                            pendingChars[18] = (char) (pendingChars[32] ^ 0x11);
                            pendingChars[37] = (char) (pendingChars[18] ^ 6);
                            pendingChars[34] = (char) (pendingChars[32] ^ 6);
                            pendingChars[15] = (char) (pendingChars[32] ^ 4);
                            pendingChars[23] = (char) (pendingChars[16] ^ 5);
                            pendingChars[30] = (char) (pendingChars[26] ^ 9);
                            pendingChars[25] = (char) (pendingChars[30] ^ 0);
                            pendingChars[35] = (char) (pendingChars[40] ^ 0x42);
                            pendingChars[7] = (char) (pendingChars[38] ^ 0xa);
                            pendingChars[29] = (char) (pendingChars[6] ^ 0x1b);
                            pendingChars[21] = (char) (pendingChars[11] ^ 9);
                            pendingChars[39] = (char) (pendingChars[30] ^ 0x1b);
                            pendingChars[17] = (char) (pendingChars[38] ^ 0x1d);
                            pendingChars[5] = (char) (pendingChars[40] ^ 0);
                            pendingChars[22] = (char) (pendingChars[27] ^ 0x31);
                            pendingChars[19] = (char) (pendingChars[1] ^ 0x31);
                            pendingChars[13] = (char) (pendingChars[5] ^ 0x1c);
                            pendingChars[8] = (char) (pendingChars[39] ^ 7);
                            pendingChars[14] = (char) (pendingChars[25] ^ 0xb);
                            pendingChars[31] = (char) (pendingChars[19] ^ 0x36);
                            pendingChars[12] = (char) (pendingChars[38] ^ 0x3f);
                            pendingChars[36] = (char) (pendingChars[30] ^ 0x4e);
                            pendingChars[20] = (char) (pendingChars[28] ^ 0x1d);
                            String pendingPrefix = new String(pendingChars).intern();
                            // The counter is decremented here before reporting. If pending is
                            // later set to false, the end branch decrements it again.
                            TraceLogger.i(monitorTag, new StringBuilder(pendingPrefix).append(--count).toString());
                            // Passes the elapsed milliseconds since pending started, the repeat
                            // count (always 3 here) and the stable trace.
                            handlePendingOnInternalPrepare(System.currentTimeMillis() - timestamp, endTime, stringTrace);
                        }
                    }

                    // Returns a 34-char array whose first seeded slot is chars[1], taken from init
                    // XOR a constant. Every other slot is derived from an earlier one, so the
                    // assignment order cannot change; the (char) cast keeps only the low 16 bits
                    // of init.
                    private char[] decodeChars(int init) {
                        char[] chars = new char[34];
                        chars[1] = (char) (init ^ 0xC0CA);
                        chars[23] = (char) (42 ^ chars[1]);
                        chars[19] = (char) (49 ^ chars[23]);
                        chars[13] = (char) (45 ^ chars[23]);
                        chars[4] = (char) (6 ^ chars[13]);
                        chars[14] = (char) (32 ^ chars[23]);
                        chars[16] = (char) (23 ^ chars[4]);
                        chars[18] = (char) (9 ^ chars[23]);
                        chars[8] = (char) (65 ^ chars[4]);
                        chars[31] = (char) (5 ^ chars[14]);
                        chars[15] = (char) (40 ^ chars[18]);
                        chars[5] = (char) (0 ^ chars[13]);
                        chars[2] = (char) (74 ^ chars[8]);
                        chars[22] = (char) (17 ^ chars[16]);
                        chars[7] = (char) (17 ^ chars[5]);
                        chars[12] = (char) (17 ^ chars[15]);
                        chars[33] = (char) (40 ^ chars[23]);
                        chars[20] = (char) (8 ^ chars[2]);
                        chars[21] = (char) (26 ^ chars[1]);
                        chars[17] = (char) (91 ^ chars[19]);
                        chars[27] = (char) (28 ^ chars[19]);
                        chars[9] = (char) (24 ^ chars[19]);
                        chars[24] = (char) (11 ^ chars[1]);
                        chars[11] = (char) (8 ^ chars[2]);
                        chars[25] = (char) (22 ^ chars[1]);
                        chars[3] = (char) (6 ^ chars[21]);
                        chars[0] = (char) (79 ^ chars[8]);
                        chars[30] = (char) (24 ^ chars[11]);
                        chars[6] = (char) (13 ^ chars[13]);
                        chars[32] = (char) (9 ^ chars[15]);
                        chars[29] = (char) (26 ^ chars[27]);
                        chars[26] = (char) (0 ^ chars[8]);
                        chars[10] = (char) (20 ^ chars[0]);
                        chars[28] = (char) (22 ^ chars[16]);
                        return chars;
                    }
                };
                // Read from the static field when pending starts, so a later change to it affects
                // only monitors scheduled afterwards.
                long delay = StartupSafeguard.internalPrepareDelay;
                // Name given to the scheduled timer, built char by char from one XOR seed.
                char[] timerNameChars = new char[31];
                timerNameChars[30] = (char) (0x2f1d ^ 0x2f6f);
                timerNameChars[15] = (char) (timerNameChars[30] ^ 0x2d);
                timerNameChars[25] = (char) (timerNameChars[15] ^ 0x30);
                timerNameChars[4] = (char) (timerNameChars[15] ^ 0x2d);
                timerNameChars[2] = (char) (timerNameChars[15] ^ 0x2b);
                timerNameChars[1] = (char) (timerNameChars[4] ^ 0x1c);
                timerNameChars[19] = (char) (timerNameChars[30] ^ 0x16);
                timerNameChars[29] = (char) (timerNameChars[15] ^ 0x30);
                timerNameChars[22] = (char) (timerNameChars[30] ^ 0x15);
                timerNameChars[10] = (char) (timerNameChars[15] ^ 0x3a);
                timerNameChars[0] = (char) (timerNameChars[1] ^ 7);
                timerNameChars[21] = (char) (timerNameChars[1] ^ 0);
                timerNameChars[24] = (char) (timerNameChars[0] ^ 4);
                timerNameChars[6] = (char) (timerNameChars[0] ^ 8);
                timerNameChars[7] = (char) (timerNameChars[2] ^ 0x18);
                timerNameChars[18] = (char) (timerNameChars[10] ^ 0xb);
                timerNameChars[9] = (char) (timerNameChars[10] ^ 0x17);
                timerNameChars[17] = (char) (timerNameChars[15] ^ 0x3a);
                timerNameChars[23] = (char) (timerNameChars[2] ^ 0x2b);
                timerNameChars[12] = (char) (timerNameChars[10] ^ 4);
                timerNameChars[26] = (char) (timerNameChars[23] ^ 0x31);
                timerNameChars[8] = (char) (timerNameChars[0] ^ 0x39);
                timerNameChars[27] = (char) (timerNameChars[7] ^ 5);
                timerNameChars[16] = (char) (timerNameChars[8] ^ 0x20);
                timerNameChars[28] = (char) (timerNameChars[22] ^ 0x13);
                timerNameChars[20] = (char) (timerNameChars[10] ^ 0xc);
                timerNameChars[11] = (char) (timerNameChars[6] ^ 0x11);
                timerNameChars[5] = (char) (timerNameChars[23] ^ 0x31);
                timerNameChars[3] = (char) (timerNameChars[20] ^ 0xc);
                timerNameChars[13] = (char) (timerNameChars[18] ^ 0x1c);
                timerNameChars[14] = (char) (timerNameChars[22] ^ 2);
                // The returned handle replaces any earlier one in the field. The early return
                // keeps the pending-false code below from running on this path.
                this.mInternalPrepareMonitorTimerTask = executor.scheduleTimer(monitor, new String(timerNameChars).intern(), delay);
                return;
            }
            // Reads the field once into a local, so the null check and cancel() act on the same
            // task even if the field is reassigned meanwhile.
            TimerTask mInternalPrepareMonitorTimerTask = this.mInternalPrepareMonitorTimerTask;
            if (mInternalPrepareMonitorTimerTask != null) {
                // Cancelling stops a monitor that has not started yet. A monitor already running
                // keeps going, but it sees pending cleared at its next check and returns.
                mInternalPrepareMonitorTimerTask.cancel();
            }
            // Prefix for the end log line, built in the same char-by-char way.
            char[] endChars = new char[43];
            endChars[12] = (char) (0x7168 ^ 0x7138);
            endChars[38] = (char) (endChars[12] ^ 0x3f);
            endChars[14] = (char) (endChars[38] ^ 0xa);
            endChars[0] = (char) (endChars[14] ^ 0x20);
            endChars[31] = (char) (endChars[0] ^ 0x2c);
            endChars[37] = (char) (endChars[38] ^ 0xc);
            endChars[4] = (char) (endChars[12] ^ 0x39);
            endChars[11] = (char) (endChars[4] ^ 5);
            endChars[1] = (char) (endChars[31] ^ 7);
            endChars[39] = (char) (endChars[37] ^ 0x16);
            endChars[13] = (char) (endChars[14] ^ 0x17);
            endChars[7] = (char) (endChars[14] ^ 0);
            endChars[23] = (char) (endChars[13] ^ 0x16);
            endChars[36] = (char) (endChars[31] ^ 0x49);
            endChars[18] = (char) (endChars[39] ^ 0x10);
            endChars[20] = (char) (endChars[13] ^ 2);
            endChars[29] = (char) (endChars[39] ^ 0x1a);
            endChars[16] = (char) (endChars[38] ^ 0xe);
            endChars[19] = (char) (endChars[23] ^ 0x3b);
            endChars[27] = (char) (endChars[36] ^ 0x7f);
            endChars[26] = (char) (endChars[18] ^ 2);
            endChars[21] = (char) (endChars[23] ^ 1);
            endChars[25] = (char) (endChars[18] ^ 0xb);
            endChars[8] = (char) (endChars[23] ^ 0x16);
            endChars[34] = (char) (endChars[18] ^ 0x17);
            endChars[22] = (char) (endChars[18] ^ 0xb);
            endChars[24] = (char) (endChars[37] ^ 0xa);
            endChars[3] = (char) (endChars[13] ^ 0x52);
            endChars[17] = (char) (endChars[31] ^ 0x1b);
            endChars[9] = (char) (endChars[24] ^ 7);
            endChars[41] = (char) (endChars[25] ^ 0x1a);
            endChars[5] = (char) (endChars[41] ^ 0x1a);
            endChars[2] = (char) (endChars[5] ^ 0xa);
            endChars[10] = (char) (endChars[14] ^ 4);
            endChars[30] = (char) (endChars[20] ^ 0x1e);
            endChars[6] = (char) (endChars[41] ^ 0);
            endChars[40] = (char) (endChars[19] ^ 0x31);
            endChars[28] = (char) (endChars[9] ^ 3);
            endChars[35] = (char) (endChars[23] ^ 0x48);
            endChars[33] = (char) (endChars[19] ^ 0x30);
            endChars[42] = (char) (endChars[22] ^ 0x53);
            endChars[32] = (char) (endChars[20] ^ 4);
            endChars[15] = (char) (endChars[19] ^ 0x2f);
            String endPrefix = new String(endChars).intern();
            // Pending ended: the counter is decremented before it is logged, so after one start
            // and one end the line shows 0.
            TraceLogger.i(tag, new StringBuilder(endPrefix).append(--count).toString());
        }
    }

}

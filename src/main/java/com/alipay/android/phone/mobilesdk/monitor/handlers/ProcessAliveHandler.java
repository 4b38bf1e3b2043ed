/*
 * Measures how the app's processes start and how long they stay alive, keeping counters and
 * timestamps in the MonitorSPCache and MonitorSPMulti stores and reporting through the trace and
 * behavior loggers. A singleton from getInstance(Context) checks in its constructor whether it
 * runs in a non-main push process, and only there registers a ProcessDataReporter for time-tick
 * callbacks. start() posts delayed reads of a stored count into aliveCount and starts the
 * reporter. In that push process it also posts a service check and classifies the startup against
 * the device reboot time. queryStatus merges the platform status with aliveCount.
 */
package com.alipay.android.phone.mobilesdk.monitor.handlers;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.alipay.android.phone.mobilesdk.monitor.platform.PlatformFlavor;
import com.alipay.android.phone.mobilesdk.monitor.processalive.ProcessAliveMonitor;
import com.alipay.android.phone.mobilesdk.monitor.processalive.ProcessDataReporter;
import com.alipay.android.phone.mobilesdk.monitor.processalive.ProcessLaunchMonitor;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.behavor.Behavor;
import com.alipay.mobile.common.logging.api.trace.TraceLogger;
import com.alipay.mobile.common.logging.api.utils.PrivacyUtil;
import com.alipay.mobile.logmonitor.util.MonitorSPCache;
import com.alipay.mobile.logmonitor.util.MonitorSPMulti;
import com.alipay.mobile.monitor.api.MonitorFactory;
import com.alipay.mobile.monitor.api.TimestampInfo;
import com.alipay.mobile.monitor.tools.HandlerThreadFactory;
import com.alipay.tianyan.mobilesdk.TianyanLoggingStatus;
import com.alipay.tianyan.mobilesdk.TianyanMonitorDelegator;

import java.util.Iterator;
import java.util.Map;

/**
 * Auxiliary class for process alive time monitoring:
 * process launch monitor, process alive monitor, and process data reporting
 */
public class ProcessAliveHandler {
    /**
     * Context from the first getInstance(Context) call, kept for the singleton's lifetime. The
     * constructor's reporter, the delayed service check (getSystemService, getPackageName, the
     * privacy check, startService) and PlatformFlavor in queryStatus reach the system through it.
     */
    private Context                      context;

    /**
     * Process launch monitor.
     */
    private ProcessLaunchMonitor processLaunchMonitor;

    /**
     * Process alive monitor.
     */
    private ProcessAliveMonitor processAliveMonitor;

    /**
     * Process data reporter.
     */
    private ProcessDataReporter dataReporter;

    /**
     * Process alive status.
     */
    private int aliveCount = 0;

    /**
     * Sole instance, assigned once inside the synchronized getInstance(Context). The no-argument
     * getInstance() reads it without locking and throws while it is still null.
     */
    private static ProcessAliveHandler   instance;

    /**
     * Static, so it can run before any instance exists. It stores the int 1 under one
     * MonitorSPMulti key and the device's current reboot time from
     * MonitorFactory.getTimestampInfo() under another. It then logs a fixed prefix followed by
     * that time. The matched-reason branch of checkStartupReason writes the same pair of values, 1
     * and the reboot time, through launchTypeKey and rebootTimeKey.
     */
    public static void recordRebootTime() {
        MonitorSPMulti multi = MonitorSPMulti.getInstance();
        char[] cArr = new char[16];
        cArr[3] = (char) (0xfffff4ae ^ 0xfffff4c1);
        cArr[9] = (char) (cArr[3] ^ 0x30);
        cArr[11] = (char) (cArr[9] ^ 0x2b);
        cArr[0] = (char) (cArr[11] ^ 0x15);
        cArr[6] = (char) (cArr[0] ^ 0);
        cArr[14] = (char) (cArr[6] ^ 0x14);
        cArr[1] = (char) (cArr[14] ^ 0);
        cArr[4] = (char) (cArr[3] ^ 0x1c);
        cArr[12] = (char) (cArr[3] ^ 0xe);
        cArr[8] = (char) (cArr[9] ^ 0x2b);
        cArr[13] = (char) (cArr[3] ^ 0x1b);
        cArr[7] = (char) (cArr[9] ^ 0x2d);
        cArr[2] = (char) (cArr[11] ^ 0);
        cArr[10] = (char) (cArr[2] ^ 7);
        cArr[15] = (char) (cArr[14] ^ 6);
        cArr[5] = (char) (cArr[4] ^ 7);
        // The int is written before the reboot time is read. If getTimestampInfo fails, the 1 is
        // already stored and no matching time is stored with it.
        multi.putInt(new String(cArr).intern(), 1);
        long deviceCurrentRebootExactTime = MonitorFactory.getTimestampInfo().getDeviceCurrentRebootExactTime();
        MonitorSPMulti multi2 = MonitorSPMulti.getInstance();
        char[] cArr2 = new char[21];
        cArr2[9] = (char) (0xffff8f11 ^ 0xffff8f4e);
        cArr2[4] = (char) (cArr2[9] ^ 0x2c);
        cArr2[11] = (char) (cArr2[9] ^ 0x3a);
        cArr2[14] = (char) (cArr2[4] ^ 0x1c);
        cArr2[19] = (char) (cArr2[4] ^ 0x1e);
        cArr2[8] = (char) (cArr2[11] ^ 0x11);
        cArr2[2] = (char) (cArr2[8] ^ 0);
        cArr2[17] = (char) (cArr2[9] ^ 0x2b);
        cArr2[16] = (char) (cArr2[4] ^ 0x2c);
        cArr2[18] = (char) (cArr2[14] ^ 6);
        cArr2[0] = (char) (cArr2[17] ^ 0x15);
        cArr2[15] = (char) (cArr2[14] ^ 0x1b);
        cArr2[5] = (char) (cArr2[9] ^ 0x2b);
        cArr2[1] = (char) (cArr2[11] ^ 0x10);
        cArr2[12] = (char) (cArr2[0] ^ 3);
        cArr2[10] = (char) (cArr2[12] ^ 0x10);
        cArr2[3] = (char) (cArr2[5] ^ 0x1b);
        cArr2[7] = (char) (cArr2[11] ^ 0x17);
        cArr2[13] = (char) (cArr2[12] ^ 0xd);
        cArr2[6] = (char) (cArr2[12] ^ 3);
        cArr2[20] = (char) (cArr2[8] ^ 0x11);
        // The reboot time is stored as a raw long. The log text below is derived from the same
        // variable, so the stored value and the logged value cannot differ.
        multi2.putLong(new String(cArr2).intern(), deviceCurrentRebootExactTime);
        TraceLogger traceLogger = LoggerFactory.getTraceLogger();
        String rebootTime = String.valueOf(deviceCurrentRebootExactTime);
        char[] cArr3 = new char[29];
        cArr3[23] = (char) (0xffffffeb ^ 0xffffffbf);
        cArr3[22] = (char) (cArr3[23] ^ 0x20);
        cArr3[13] = (char) (cArr3[23] ^ 0x31);
        cArr3[5] = (char) (cArr3[22] ^ 0);
        cArr3[24] = (char) (cArr3[5] ^ 0x1d);
        cArr3[27] = (char) (cArr3[13] ^ 0x5f);
        cArr3[21] = (char) (cArr3[23] ^ 0x3b);
        cArr3[20] = (char) (cArr3[27] ^ 0x55);
        cArr3[4] = (char) (cArr3[22] ^ 0x1b);
        cArr3[12] = (char) (cArr3[13] ^ 0x11);
        cArr3[7] = (char) (cArr3[21] ^ 0);
        cArr3[18] = (char) (cArr3[5] ^ 0x11);
        cArr3[3] = (char) (cArr3[22] ^ 0x1b);
        cArr3[19] = (char) (cArr3[22] ^ 0x16);
        cArr3[17] = (char) (cArr3[13] ^ 0x17);
        cArr3[2] = (char) (cArr3[7] ^ 0x2d);
        cArr3[1] = (char) (cArr3[23] ^ 0x3a);
        cArr3[11] = (char) (cArr3[13] ^ 0);
        cArr3[26] = (char) (cArr3[5] ^ 0x11);
        cArr3[25] = (char) (cArr3[3] ^ 2);
        cArr3[0] = (char) (cArr3[4] ^ 0);
        cArr3[8] = (char) (cArr3[24] ^ 4);
        cArr3[6] = (char) (cArr3[21] ^ 0x2c);
        cArr3[14] = (char) (cArr3[22] ^ 0x10);
        cArr3[28] = (char) (cArr3[17] ^ 0x52);
        cArr3[9] = (char) (cArr3[1] ^ 0x1e);
        cArr3[16] = (char) (cArr3[18] ^ 0x45);
        cArr3[10] = (char) (cArr3[14] ^ 8);
        cArr3[15] = (char) (cArr3[7] ^ 0x43);
        // The prefix and the digits are joined with no separator added here; a reboot time of
        // 123456 ends the message with the characters 123456.
        String message = new String(cArr3).intern().concat(rebootTime);
        char[] cArr4 = new char[12];
        cArr4[6] = (char) (0xffff9a9f ^ 0xffff9aec);
        cArr4[5] = (char) (cArr4[6] ^ 0);
        cArr4[3] = (char) (cArr4[5] ^ 0x10);
        cArr4[8] = (char) (cArr4[5] ^ 0x1f);
        cArr4[0] = (char) (cArr4[5] ^ 0x23);
        cArr4[10] = (char) (cArr4[0] ^ 0x26);
        cArr4[4] = (char) (cArr4[10] ^ 0x13);
        cArr4[9] = (char) (cArr4[0] ^ 0x39);
        cArr4[11] = (char) (cArr4[10] ^ 0x13);
        cArr4[1] = (char) (cArr4[9] ^ 0x1b);
        cArr4[2] = (char) (cArr4[1] ^ 0x1d);
        cArr4[7] = (char) (cArr4[2] ^ 0x2e);
        traceLogger.info(new String(cArr4).intern(), message);
    }

    /**
     * Adds the wall-clock time elapsed since the last recorded moment to a running total in
     * MonitorSPCache, then moves the last-moment mark to now. It returns early when
     * shouldMonitor() rejects this process or when no last moment is stored (0). The only write to
     * lastTimeKey here comes after that zero check, so nothing accumulates until some nonzero
     * value is present under that key.
     */
    public static void updateAliveTime() {
        // Checked first, so processes that are not being measured skip both preference reads and
        // the write.
        if (!shouldMonitor()) {
            return;
        }
        MonitorSPCache cache = MonitorSPCache.getInstance();
        char[] cArr = new char[18];
        cArr[0] = (char) (0xffff83e7 ^ 0xffff8380);
        cArr[12] = (char) (cArr[0] ^ 9);
        cArr[11] = (char) (cArr[0] ^ 0x12);
        cArr[14] = (char) (cArr[12] ^ 0x3a);
        cArr[4] = (char) (cArr[11] ^ 0x33);
        cArr[15] = (char) (cArr[0] ^ 0xe);
        cArr[17] = (char) (cArr[12] ^ 0xb);
        cArr[3] = (char) (cArr[4] ^ 0x29);
        cArr[16] = (char) (cArr[4] ^ 0x2b);
        cArr[2] = (char) (cArr[12] ^ 0x1a);
        cArr[9] = (char) (cArr[15] ^ 0x1b);
        cArr[5] = (char) (cArr[17] ^ 0xa);
        cArr[10] = (char) (cArr[17] ^ 0xa);
        cArr[6] = (char) (cArr[10] ^ 0x1d);
        cArr[13] = (char) (cArr[14] ^ 0x30);
        cArr[1] = (char) (cArr[11] ^ 0x1a);
        cArr[8] = (char) (cArr[16] ^ 0xa);
        cArr[7] = (char) (cArr[0] ^ 2);
        String lastTimeKey = new String(cArr).intern();
        long lastTime = cache.getLong(lastTimeKey, 0L);
        // Zero is the getLong default and marks "no starting point". Without this return, the
        // whole span since the epoch would be added to the total as one interval.
        if (lastTime == 0L) {
            return;
        }
        MonitorSPCache cache2 = MonitorSPCache.getInstance();
        char[] cArr2 = new char[20];
        cArr2[15] = (char) (0x11fc ^ 0x1199);
        cArr2[1] = (char) (cArr2[15] ^ 0xb);
        cArr2[11] = (char) (cArr2[15] ^ 1);
        cArr2[14] = (char) (cArr2[11] ^ 9);
        cArr2[4] = (char) (cArr2[15] ^ 0x17);
        cArr2[18] = (char) (cArr2[15] ^ 4);
        cArr2[19] = (char) (cArr2[15] ^ 0xb);
        cArr2[6] = (char) (cArr2[15] ^ 2);
        cArr2[10] = (char) (cArr2[18] ^ 0xf);
        cArr2[3] = (char) (cArr2[14] ^ 2);
        cArr2[9] = (char) (cArr2[10] ^ 0x1b);
        cArr2[5] = (char) (cArr2[9] ^ 0x10);
        cArr2[2] = (char) (cArr2[18] ^ 0x27);
        cArr2[16] = (char) (cArr2[2] ^ 0x35);
        cArr2[17] = (char) (cArr2[9] ^ 5);
        cArr2[0] = (char) (cArr2[17] ^ 0x1f);
        cArr2[8] = (char) (cArr2[3] ^ 0);
        cArr2[12] = (char) (cArr2[9] ^ 0x21);
        cArr2[7] = (char) (cArr2[9] ^ 7);
        cArr2[13] = (char) (cArr2[2] ^ 0x2f);
        String totalTimeKey = new String(cArr2).intern();
        // An absent total reads as 0, so the first accumulation stores just the elapsed interval.
        long totalTime = cache2.getLong(totalTimeKey, 0L);
        long currentTimeMillis = System.currentTimeMillis();
        SharedPreferences.Editor editor = MonitorSPCache.getInstance().edit();
        // Worked example: lastTime 1,000,000 ms, totalTime 5,000 ms and now 1,060,000 ms give a
        // new total of 65,000 ms and a new last time of 1,060,000. The next call measures from
        // there, so no span is counted twice. If the wall clock moved backwards, the difference is
        // negative and the total drops by that amount.
        editor.putLong(totalTimeKey, totalTime + (currentTimeMillis - lastTime));
        // Both puts go through one editor, so the new total and the new mark are handed to the
        // store together by the single apply() below.
        editor.putLong(lastTimeKey, currentTimeMillis);
        String threadName = Thread.currentThread().getName();
        char[] cArr3 = new char[4];
        cArr3[1] = (char) (0x6d4a ^ 0x6d2b);
        cArr3[0] = (char) (cArr3[1] ^ 0xc);
        cArr3[2] = (char) (cArr3[0] ^ 4);
        cArr3[3] = (char) (cArr3[0] ^ 3);
        // the result of this comparison is not used
        new String(cArr3).intern().equalsIgnoreCase(threadName);
        // Under the SharedPreferences.Editor contract, apply() updates the in-memory values at
        // once and writes to disk in the background, so this method does not wait for storage.
        editor.apply();
    }

    /**
     * Decides whether updateAliveTime may run here. In the main process the answer is the negation
     * of TianyanLoggingStatus.isMonitorBackground(), and the cache mark is not consulted. Any
     * other process needs a nonzero mark in MonitorSPCache and a main process that still exists.
     * When the mark is set but the main process is gone, the mark is reset to 0. Later calls then
     * return false straight from the cache read, without asking about the main process again.
     */
    private static boolean shouldMonitor() {
        if (LoggerFactory.getProcessInfo().isMainProcess()) {
            return !TianyanLoggingStatus.isMonitorBackground();
        }
        MonitorSPCache cache = MonitorSPCache.getInstance();
        char[] cArr = new char[18];
        cArr[15] = (char) (0x1a00 ^ 0x1a69);
        cArr[9] = (char) (cArr[15] ^ 0x1b);
        cArr[0] = (char) (cArr[15] ^ 0xe);
        cArr[4] = (char) (cArr[0] ^ 0x21);
        cArr[3] = (char) (cArr[15] ^ 6);
        cArr[17] = (char) (cArr[4] ^ 0x23);
        cArr[6] = (char) (cArr[17] ^ 0x17);
        cArr[16] = (char) (cArr[4] ^ 0x2b);
        cArr[5] = (char) (cArr[17] ^ 0xa);
        cArr[1] = (char) (cArr[16] ^ 2);
        cArr[7] = (char) (cArr[4] ^ 0x23);
        cArr[13] = (char) (cArr[1] ^ 0xb);
        cArr[12] = (char) (cArr[16] ^ 3);
        cArr[14] = (char) (cArr[13] ^ 0x30);
        cArr[11] = (char) (cArr[15] ^ 0x1c);
        cArr[10] = (char) (cArr[15] ^ 6);
        cArr[8] = (char) (cArr[4] ^ 0x21);
        cArr[2] = (char) (cArr[10] ^ 0x1b);
        String markKey = new String(cArr).intern();
        // An absent mark reads as 0, and that counts as not monitored.
        if (cache.getLong(markKey, 0L) == 0L) {
            return false;
        }
        // Clearing the mark ties measurement in secondary processes to the main process. Once the
        // main process is seen gone, monitoring stays off until the mark again holds a nonzero
        // value.
        if (!LoggerFactory.getProcessInfo().isMainProcessExist()) {
            MonitorSPCache.getInstance().putLong(markKey, 0L);
            return false;
        }
        return true;
    }

    /**
     * Private, so instances come only from getInstance(Context), which runs this once per process.
     * It stores the context. In a push process that is not the main process, it creates and
     * registers the data reporter. Elsewhere dataReporter stays null and start() skips it.
     */
    private ProcessAliveHandler(Context context) {
        this.context = context;
        // The same two-part test gates scheduleServiceCheck and checkStartupReason in start(). The
        // reporter, the service check and the startup classification therefore all belong to the
        // same kind of process. isPushProcess() is asked only when this is not the main process.
        if (!LoggerFactory.getProcessInfo().isMainProcess() && LoggerFactory.getProcessInfo().isPushProcess()) {
            registerTimeTickDelegate();
        }
    }

    /**
     * Creates the ProcessDataReporter and registers it with TianyanMonitorDelegator as a time-tick
     * trigger delegate under a fixed name. The field is assigned before registration, so start(),
     * which runs after construction, finds the reporter and starts it.
     */
    private void registerTimeTickDelegate() {
        this.dataReporter = new ProcessDataReporter(this.context);
        char[] cArr = new char[19];
        cArr[7] = (char) (0xae3 ^ 0xaa7);
        cArr[17] = (char) (cArr[7] ^ 0x21);
        cArr[2] = (char) (cArr[17] ^ 0xa);
        cArr[3] = (char) (cArr[17] ^ 6);
        cArr[11] = (char) (cArr[17] ^ 0x37);
        cArr[0] = (char) (cArr[17] ^ 0x35);
        cArr[18] = (char) (cArr[11] ^ 0x20);
        cArr[6] = (char) (cArr[17] ^ 0x16);
        cArr[9] = (char) (cArr[6] ^ 7);
        cArr[12] = (char) (cArr[2] ^ 0xa);
        cArr[14] = (char) (cArr[9] ^ 0x1b);
        cArr[4] = (char) (cArr[2] ^ 0xa);
        cArr[13] = (char) (cArr[14] ^ 0x1f);
        cArr[5] = (char) (cArr[4] ^ 0x16);
        cArr[8] = (char) (cArr[17] ^ 4);
        cArr[1] = (char) (cArr[5] ^ 1);
        cArr[16] = (char) (cArr[5] ^ 7);
        cArr[15] = (char) (cArr[1] ^ 0);
        cArr[10] = (char) (cArr[11] ^ 0x33);
        // The name string is assembled just above from fixed characters. The delegate passed in is
        // the same reporter object held in dataReporter, so ticks and start() act on one instance.
        TianyanMonitorDelegator.putTimeTickTriggerDelegate(new String(cArr).intern(), this.dataReporter);
    }

    /**
     * Starts monitoring for this instance. It posts the delayed aliveCount reads first, then
     * starts the monitors and the reporter if present. In a non-main push process it then posts
     * the service check and classifies the startup reason. One try wraps every step, so a
     * Throwable from any step skips the steps after it and is only logged; start() itself does not
     * throw. There is no started flag, so a second call posts the delayed tasks again.
     */
    public final void start() {
        try {
            // The tasks are posted now but run 3 s and 6 s later. checkStartupReason below, which
            // logs getStatus, therefore runs before either read has updated aliveCount.
            scheduleDelayedReports();
            // The null checks let start() proceed whether or not these monitors have been
            // assigned; an absent monitor is skipped rather than failing the remaining steps.
            if (this.processLaunchMonitor != null) {
                this.processLaunchMonitor.start();
            }
            if (this.processAliveMonitor != null) {
                this.processAliveMonitor.start();
            }
            // Non-null only when the constructor ran in a non-main push process and created it.
            if (this.dataReporter != null) {
                this.dataReporter.start();
            }
            if (!LoggerFactory.getProcessInfo().isMainProcess() && LoggerFactory.getProcessInfo().isPushProcess()) {
                // Posted with a 5 s delay, so it runs after checkStartupReason on the next line,
                // which executes synchronously on the caller's thread.
                scheduleServiceCheck();
                checkStartupReason();
            }
        } catch (Throwable th) {
            TraceLogger traceLogger = LoggerFactory.getTraceLogger();
            char[] cArr = new char[12];
            cArr[3] = (char) (0xffff8afe ^ 0xffff8a9d);
            cArr[9] = (char) (cArr[3] ^ 0xa);
            cArr[7] = (char) (cArr[3] ^ 0x22);
            cArr[10] = (char) (cArr[9] ^ 0x1f);
            cArr[6] = (char) (cArr[10] ^ 5);
            cArr[5] = (char) (cArr[6] ^ 0);
            cArr[8] = (char) (cArr[9] ^ 5);
            cArr[0] = (char) (cArr[8] ^ 0x3c);
            cArr[2] = (char) (cArr[7] ^ 0x2e);
            cArr[1] = (char) (cArr[0] ^ 0x22);
            cArr[11] = (char) (cArr[8] ^ 9);
            cArr[4] = (char) (cArr[9] ^ 0xc);
            String tag = new String(cArr).intern();
            char[] cArr2 = new char[15];
            cArr2[6] = (char) (0x2b64 ^ 0x2b01);
            cArr2[11] = (char) (cArr2[6] ^ 0x10);
            cArr2[0] = (char) (cArr2[11] ^ 0x1a);
            cArr2[10] = (char) (cArr2[11] ^ 0x14);
            cArr2[9] = (char) (cArr2[10] ^ 0x2d);
            cArr2[14] = (char) (cArr2[6] ^ 0xd);
            cArr2[4] = (char) (cArr2[10] ^ 0xe);
            cArr2[1] = (char) (cArr2[4] ^ 1);
            cArr2[7] = (char) (cArr2[11] ^ 6);
            cArr2[5] = (char) (cArr2[7] ^ 0x10);
            cArr2[2] = (char) (cArr2[1] ^ 0x3e);
            cArr2[13] = (char) (cArr2[11] ^ 0x16);
            cArr2[8] = (char) (cArr2[5] ^ 0x10);
            cArr2[12] = (char) (cArr2[0] ^ 1);
            cArr2[3] = (char) (cArr2[4] ^ 0x1d);
            traceLogger.error(tag, new String(cArr2).intern(), th);
        }
    }

    /**
     * Posts a task to the timer thread handler that runs 5 s later. The task looks for a given
     * service class running in a process named after the package plus a suffix; if it finds one,
     * it logs and stops. If not, and PrivacyUtil reports no user agreement, it logs and stops.
     * Otherwise it sends a behavior event carrying the startup reason, logs that reason, and
     * starts the service through an explicit Intent. A Throwable is logged with its message only.
     */
    private void scheduleServiceCheck() {
        HandlerThreadFactory.getTimerThreadHandler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                char[] cArr = new char[12];
                cArr[11] = (char) (0xfffff0ee ^ 0xfffff08b);
                cArr[1] = (char) (cArr[11] ^ 0x17);
                cArr[2] = (char) (cArr[1] ^ 0x1d);
                cArr[8] = (char) (cArr[11] ^ 9);
                cArr[0] = (char) (cArr[2] ^ 0x3f);
                cArr[6] = (char) (cArr[1] ^ 1);
                cArr[4] = (char) (cArr[2] ^ 0xa);
                cArr[7] = (char) (cArr[2] ^ 0x2e);
                cArr[5] = (char) (cArr[11] ^ 0x16);
                cArr[3] = (char) (cArr[0] ^ 0x33);
                cArr[10] = (char) (cArr[3] ^ 0x15);
                cArr[9] = (char) (cArr[0] ^ 0x39);
                // The tag is built before the try so the catch block at the end can log under it.
                String tag = new String(cArr).intern();
                try {
                    char[] cArr2 = new char[8];
                    cArr2[5] = (char) (0xffffd108 ^ 0xffffd161);
                    cArr2[3] = (char) (cArr2[5] ^ 0);
                    cArr2[2] = (char) (cArr2[5] ^ 0x1d);
                    cArr2[7] = (char) (cArr2[5] ^ 0x10);
                    cArr2[0] = (char) (cArr2[7] ^ 0x18);
                    cArr2[6] = (char) (cArr2[2] ^ 0);
                    cArr2[4] = (char) (cArr2[5] ^ 0x1f);
                    cArr2[1] = (char) (cArr2[3] ^ 0xa);
                    // getSystemService returns Object, hence the cast. A null result would surface
                    // as a NullPointerException at getRunningServices, which the catch block logs.
                    ActivityManager activityManager = (ActivityManager) ProcessAliveHandler.this.context
                            .getSystemService(new String(cArr2).intern());
                    String packageName = ProcessAliveHandler.this.context.getPackageName();
                    char[] cArr3 = new char[5];
                    cArr3[4] = (char) (0xffffa7e1 ^ 0xffffa789);
                    cArr3[0] = (char) (cArr3[4] ^ 0x52);
                    cArr3[1] = (char) (cArr3[4] ^ 0x18);
                    cArr3[2] = (char) (cArr3[4] ^ 0x1d);
                    cArr3[3] = (char) (cArr3[4] ^ 0x1b);
                    // The expected process name is the package name plus a fixed suffix. It must
                    // equal RunningServiceInfo.process exactly for a service to count as running.
                    String processName = packageName + new String(cArr3).intern();
                    // 32767 is the maximum number of RunningServiceInfo entries requested. The
                    // loop walks the returned list through this iterator.
                    final Iterator<ActivityManager.RunningServiceInfo> it = activityManager.getRunningServices(32767).iterator();
                    // The class name comes from serviceClassNameChars with a constant seed. It is
                    // used both in the running check and as the Intent component below, so the
                    // check and the start refer to the same class.
                    String serviceClassName = new String(serviceClassNameChars(1778103607 - 1532065992 + 56)).intern();
                    while (it.hasNext()) {
                        ActivityManager.RunningServiceInfo runningServiceInfo = it.next();
                        // Both conditions must hold. A service of this class in another process,
                        // or another class in this process, does not count, and the flow continues
                        // to the consent check.
                        if (processName.equals(runningServiceInfo.process) && serviceClassName.equals(runningServiceInfo.service.getClassName())) {
                            TraceLogger traceLogger = LoggerFactory.getTraceLogger();
                            char[] cArr4 = new char[61];
                            cArr4[37] = (char) (0x6a62 ^ 0x6a03);
                            cArr4[27] = (char) (cArr4[37] ^ 0xf);
                            cArr4[47] = (char) (cArr4[27] ^ 0xd);
                            cArr4[41] = (char) (cArr4[37] ^ 0xf);
                            cArr4[24] = (char) (cArr4[37] ^ 0x12);
                            cArr4[35] = (char) (cArr4[24] ^ 0x1a);
                            cArr4[44] = (char) (cArr4[24] ^ 1);
                            cArr4[4] = (char) (cArr4[27] ^ 5);
                            cArr4[51] = (char) (cArr4[35] ^ 0x1a);
                            cArr4[19] = (char) (cArr4[37] ^ 0x12);
                            cArr4[29] = (char) (cArr4[47] ^ 0x43);
                            cArr4[15] = (char) (cArr4[41] ^ 7);
                            cArr4[13] = (char) (cArr4[19] ^ 1);
                            cArr4[11] = (char) (cArr4[51] ^ 0);
                            cArr4[30] = (char) (cArr4[11] ^ 0x3d);
                            cArr4[50] = (char) (cArr4[51] ^ 0x1a);
                            cArr4[10] = (char) (cArr4[4] ^ 0x4b);
                            cArr4[7] = (char) (cArr4[41] ^ 0x1b);
                            cArr4[26] = (char) (cArr4[4] ^ 0xa);
                            cArr4[31] = (char) (cArr4[35] ^ 6);
                            cArr4[46] = (char) (cArr4[35] ^ 0);
                            cArr4[22] = (char) (cArr4[15] ^ 0x1d);
                            cArr4[9] = (char) (cArr4[26] ^ 9);
                            cArr4[18] = (char) (cArr4[44] ^ 0x52);
                            cArr4[23] = (char) (cArr4[15] ^ 0x1c);
                            cArr4[14] = (char) (cArr4[23] ^ 3);
                            cArr4[56] = (char) (cArr4[35] ^ 7);
                            cArr4[43] = (char) (cArr4[47] ^ 6);
                            cArr4[5] = (char) (cArr4[13] ^ 0x52);
                            cArr4[40] = (char) (cArr4[44] ^ 0x1d);
                            cArr4[28] = (char) (cArr4[44] ^ 0x16);
                            cArr4[59] = (char) (cArr4[50] ^ 0xe);
                            cArr4[34] = (char) (cArr4[29] ^ 0x46);
                            cArr4[49] = (char) (cArr4[10] ^ 0);
                            cArr4[8] = (char) (cArr4[23] ^ 6);
                            cArr4[25] = (char) (cArr4[19] ^ 0x53);
                            cArr4[12] = (char) (cArr4[18] ^ 0x45);
                            cArr4[1] = (char) (cArr4[50] ^ 1);
                            cArr4[48] = (char) (cArr4[25] ^ 0x45);
                            cArr4[52] = (char) (cArr4[11] ^ 0x53);
                            cArr4[38] = (char) (cArr4[51] ^ 7);
                            cArr4[2] = (char) (cArr4[12] ^ 0);
                            cArr4[21] = (char) (cArr4[48] ^ 4);
                            cArr4[55] = (char) (cArr4[7] ^ 0x1b);
                            cArr4[17] = (char) (cArr4[44] ^ 0x17);
                            cArr4[60] = (char) (cArr4[30] ^ 0x60);
                            cArr4[6] = (char) (cArr4[49] ^ 0x50);
                            cArr4[54] = (char) (cArr4[34] ^ 0x13);
                            cArr4[42] = (char) (cArr4[37] ^ 0x32);
                            cArr4[32] = (char) (cArr4[7] ^ 1);
                            cArr4[58] = (char) (cArr4[26] ^ 0xf);
                            cArr4[16] = (char) (cArr4[56] ^ 0xd);
                            cArr4[36] = (char) (cArr4[54] ^ 0x16);
                            cArr4[3] = (char) (cArr4[18] ^ 0x43);
                            cArr4[57] = (char) (cArr4[49] ^ 0x49);
                            cArr4[45] = (char) (cArr4[12] ^ 0x13);
                            cArr4[33] = (char) (cArr4[25] ^ 0x49);
                            cArr4[0] = (char) (cArr4[14] ^ 0x15);
                            cArr4[20] = (char) (cArr4[25] ^ 0x54);
                            cArr4[53] = (char) (cArr4[54] ^ 7);
                            cArr4[39] = (char) (cArr4[24] ^ 0x1a);
                            traceLogger.info(tag, new String(cArr4).intern());
                            // A running service needs neither the event nor a start, so the task
                            // ends here.
                            return;
                        }
                    }
                    // Consent is checked only after the running check, so an already-running
                    // service is logged even without consent. Without consent, no event is sent
                    // and no service is started.
                    if (!PrivacyUtil.isUserAgreed(ProcessAliveHandler.this.context)) {
                        TraceLogger traceLogger = LoggerFactory.getTraceLogger();
                        char[] cArr4 = new char[127];
                        cArr4[9] = (char) (0xffffdb01 ^ 0xffffdb69);
                        cArr4[72] = (char) (cArr4[9] ^ 0xd);
                        cArr4[117] = (char) (cArr4[9] ^ 7);
                        cArr4[121] = (char) (cArr4[72] ^ 0x17);
                        cArr4[94] = (char) (cArr4[72] ^ 9);
                        cArr4[82] = (char) (cArr4[72] ^ 4);
                        cArr4[75] = (char) (cArr4[9] ^ 0);
                        cArr4[96] = (char) (cArr4[72] ^ 0x45);
                        cArr4[63] = (char) (cArr4[75] ^ 0xf);
                        cArr4[85] = (char) (cArr4[72] ^ 0);
                        cArr4[52] = (char) (cArr4[72] ^ 0x45);
                        cArr4[42] = (char) (cArr4[9] ^ 0x3b);
                        cArr4[51] = (char) (cArr4[121] ^ 1);
                        cArr4[60] = (char) (cArr4[121] ^ 0x1c);
                        cArr4[28] = (char) (cArr4[63] ^ 3);
                        cArr4[119] = (char) (cArr4[60] ^ 0x3d);
                        cArr4[67] = (char) (cArr4[117] ^ 0x1a);
                        cArr4[73] = (char) (cArr4[117] ^ 0x1d);
                        cArr4[87] = (char) (cArr4[121] ^ 0x16);
                        cArr4[10] = (char) (cArr4[72] ^ 0x45);
                        cArr4[83] = (char) (cArr4[51] ^ 0x14);
                        cArr4[90] = (char) (cArr4[42] ^ 0x20);
                        cArr4[21] = (char) (cArr4[75] ^ 9);
                        cArr4[98] = (char) (cArr4[82] ^ 0xe);
                        cArr4[74] = (char) (cArr4[90] ^ 0x53);
                        cArr4[17] = (char) (cArr4[60] ^ 0xb);
                        cArr4[55] = (char) (cArr4[82] ^ 0x15);
                        cArr4[116] = (char) (cArr4[117] ^ 6);
                        cArr4[31] = (char) (cArr4[51] ^ 0x1c);
                        cArr4[23] = (char) (cArr4[85] ^ 0x10);
                        cArr4[123] = (char) (cArr4[28] ^ 0xd);
                        cArr4[44] = (char) (cArr4[117] ^ 0x1d);
                        cArr4[101] = (char) (cArr4[123] ^ 0x1a);
                        cArr4[34] = (char) (cArr4[123] ^ 0xf);
                        cArr4[35] = (char) (cArr4[73] ^ 0x1b);
                        cArr4[89] = (char) (cArr4[117] ^ 0x4f);
                        cArr4[18] = (char) (cArr4[9] ^ 0x48);
                        cArr4[124] = (char) (cArr4[98] ^ 0xc);
                        cArr4[107] = (char) (cArr4[42] ^ 0x1d);
                        cArr4[20] = (char) (cArr4[116] ^ 0x1d);
                        cArr4[120] = (char) (cArr4[34] ^ 3);
                        cArr4[1] = (char) (cArr4[42] ^ 0x3b);
                        cArr4[46] = (char) (cArr4[21] ^ 8);
                        cArr4[93] = (char) (cArr4[9] ^ 0x1d);
                        cArr4[79] = (char) (cArr4[35] ^ 0x4e);
                        cArr4[58] = (char) (cArr4[124] ^ 0x16);
                        cArr4[27] = (char) (cArr4[98] ^ 1);
                        cArr4[118] = (char) (cArr4[10] ^ 0x4e);
                        cArr4[100] = (char) (cArr4[67] ^ 0x55);
                        cArr4[86] = (char) (cArr4[35] ^ 0xc);
                        cArr4[112] = (char) (cArr4[116] ^ 0);
                        cArr4[53] = (char) (cArr4[20] ^ 0x1a);
                        cArr4[103] = (char) (cArr4[90] ^ 0x12);
                        cArr4[43] = (char) (cArr4[28] ^ 1);
                        cArr4[41] = (char) (cArr4[58] ^ 0x1b);
                        cArr4[102] = (char) (cArr4[1] ^ 0x1c);
                        cArr4[33] = (char) (cArr4[100] ^ 0x49);
                        cArr4[16] = (char) (cArr4[41] ^ 0xd);
                        cArr4[61] = (char) (cArr4[10] ^ 0x49);
                        cArr4[36] = (char) (cArr4[58] ^ 0x16);
                        cArr4[108] = (char) (cArr4[103] ^ 0xe);
                        cArr4[125] = (char) (cArr4[41] ^ 0xb);
                        cArr4[40] = (char) (cArr4[79] ^ 0x48);
                        cArr4[66] = (char) (cArr4[108] ^ 0xd);
                        cArr4[76] = (char) (cArr4[16] ^ 2);
                        cArr4[122] = (char) (cArr4[73] ^ 4);
                        cArr4[110] = (char) (cArr4[90] ^ 0x1a);
                        cArr4[92] = (char) (cArr4[125] ^ 0xa);
                        cArr4[126] = (char) (cArr4[51] ^ 0x5d);
                        cArr4[2] = (char) (cArr4[43] ^ 0);
                        cArr4[13] = (char) (cArr4[55] ^ 6);
                        cArr4[59] = (char) (cArr4[21] ^ 0xf);
                        cArr4[106] = (char) (cArr4[126] ^ 0xe);
                        cArr4[6] = (char) (cArr4[100] ^ 0x50);
                        cArr4[78] = (char) (cArr4[1] ^ 6);
                        cArr4[95] = (char) (cArr4[34] ^ 2);
                        cArr4[84] = (char) (cArr4[34] ^ 0x14);
                        cArr4[29] = (char) (cArr4[23] ^ 0x55);
                        cArr4[71] = (char) (cArr4[96] ^ 0x53);
                        cArr4[25] = (char) (cArr4[67] ^ 0x55);
                        cArr4[114] = (char) (cArr4[35] ^ 8);
                        cArr4[45] = (char) (cArr4[96] ^ 0x56);
                        cArr4[115] = (char) (cArr4[16] ^ 0x17);
                        cArr4[4] = (char) (cArr4[60] ^ 5);
                        cArr4[38] = (char) (cArr4[29] ^ 0x54);
                        cArr4[50] = (char) (cArr4[85] ^ 0xc);
                        cArr4[24] = (char) (cArr4[34] ^ 0x15);
                        cArr4[113] = (char) (cArr4[98] ^ 0xc);
                        cArr4[64] = (char) (cArr4[71] ^ 0x5f);
                        cArr4[19] = (char) (cArr4[44] ^ 1);
                        cArr4[105] = (char) (cArr4[107] ^ 0x3a);
                        cArr4[49] = (char) (cArr4[20] ^ 0x54);
                        cArr4[14] = (char) (cArr4[28] ^ 0x12);
                        cArr4[54] = (char) (cArr4[25] ^ 0x4f);
                        cArr4[30] = (char) (cArr4[94] ^ 0x22);
                        cArr4[11] = (char) (cArr4[98] ^ 0x1c);
                        cArr4[77] = (char) (cArr4[92] ^ 0x1c);
                        cArr4[70] = (char) (cArr4[43] ^ 0x10);
                        cArr4[80] = (char) (cArr4[74] ^ 0x54);
                        cArr4[26] = (char) (cArr4[58] ^ 0x14);
                        cArr4[15] = (char) (cArr4[18] ^ 0x49);
                        cArr4[12] = (char) (cArr4[43] ^ 0);
                        cArr4[104] = (char) (cArr4[51] ^ 1);
                        cArr4[111] = (char) (cArr4[98] ^ 9);
                        cArr4[22] = (char) (cArr4[53] ^ 0x1a);
                        cArr4[81] = (char) (cArr4[16] ^ 0x43);
                        cArr4[99] = (char) (cArr4[36] ^ 0x17);
                        cArr4[7] = (char) (cArr4[117] ^ 0x1a);
                        cArr4[48] = (char) (cArr4[70] ^ 0x10);
                        cArr4[62] = (char) (cArr4[120] ^ 0xb);
                        cArr4[97] = (char) (cArr4[121] ^ 0x1c);
                        cArr4[37] = (char) (cArr4[101] ^ 0x12);
                        cArr4[32] = (char) (cArr4[6] ^ 4);
                        cArr4[57] = (char) (cArr4[116] ^ 0x1b);
                        cArr4[109] = (char) (cArr4[13] ^ 6);
                        cArr4[91] = (char) (cArr4[63] ^ 0xf);
                        cArr4[3] = (char) (cArr4[78] ^ 0xd);
                        cArr4[68] = (char) (cArr4[43] ^ 0x11);
                        cArr4[39] = (char) (cArr4[107] ^ 0x27);
                        cArr4[65] = (char) (cArr4[41] ^ 0x4e);
                        cArr4[47] = (char) (cArr4[63] ^ 4);
                        cArr4[69] = (char) (cArr4[123] ^ 0x49);
                        cArr4[56] = (char) (cArr4[60] ^ 0x4e);
                        cArr4[0] = (char) (cArr4[121] ^ 0x11);
                        cArr4[5] = (char) (cArr4[42] ^ 0x73);
                        cArr4[8] = (char) (cArr4[64] ^ 0x5f);
                        cArr4[88] = (char) (cArr4[25] ^ 0xc);
                        traceLogger.info(tag, new String(cArr4).intern());
                        return;
                    }
                    // The map may be null or empty. Both cases leave the event without extra
                    // parameters, and the guard below keeps a null map from being iterated.
                    Map<String, String> startupReason = LoggerFactory.getProcessInfo().getStartupReason();
                    Behavor behavor = new Behavor();
                    char[] cArr4 = new char[4];
                    cArr4[1] = (char) (0xfffffd09 ^ 0xfffffd7c);
                    cArr4[0] = (char) (cArr4[1] ^ 0x25);
                    cArr4[2] = (char) (cArr4[0] ^ 0x23);
                    cArr4[3] = (char) (cArr4[0] ^ 0x38);
                    behavor.setBehaviourPro(new String(cArr4).intern());
                    char[] cArr5 = new char[19];
                    cArr5[14] = (char) (0x42c6 ^ 0x42a8);
                    cArr5[4] = (char) (cArr5[14] ^ 8);
                    cArr5[5] = (char) (cArr5[14] ^ 7);
                    cArr5[8] = (char) (cArr5[4] ^ 0x12);
                    cArr5[2] = (char) (cArr5[8] ^ 0);
                    cArr5[3] = (char) (cArr5[14] ^ 7);
                    cArr5[9] = (char) (cArr5[4] ^ 0xf);
                    cArr5[13] = (char) (cArr5[3] ^ 0);
                    cArr5[1] = (char) (cArr5[13] ^ 6);
                    cArr5[6] = (char) (cArr5[1] ^ 0xc);
                    cArr5[0] = (char) (cArr5[2] ^ 0x1a);
                    cArr5[12] = (char) (cArr5[4] ^ 0x39);
                    cArr5[10] = (char) (cArr5[5] ^ 6);
                    cArr5[7] = (char) (cArr5[4] ^ 7);
                    cArr5[11] = (char) (cArr5[5] ^ 7);
                    cArr5[18] = (char) (cArr5[11] ^ 0xb);
                    cArr5[16] = (char) (cArr5[14] ^ 1);
                    cArr5[15] = (char) (cArr5[2] ^ 2);
                    cArr5[17] = (char) (cArr5[2] ^ 0x1f);
                    behavor.setSeedID(new String(cArr5).intern());
                    if (startupReason != null && !startupReason.isEmpty()) {
                        for (Map.Entry<String, String> entry : startupReason.entrySet()) {
                            // Every key and value of the startup reason becomes an extra parameter
                            // of the event, in the map's iteration order.
                            behavor.addExtParam(entry.getKey(), entry.getValue());
                        }
                    }
                    behavor.setLoggerLevel(3);
                    // The event goes to the behavior logger with a null first argument. It is sent
                    // before the service start, so it is recorded even if startService fails.
                    LoggerFactory.getBehavorLogger().event(null, behavor);
                    TraceLogger traceLogger = LoggerFactory.getTraceLogger();
                    char[] cArr6 = new char[104];
                    cArr6[26] = (char) (0x4dc1 ^ 0x4da0);
                    cArr6[0] = (char) (cArr6[26] ^ 2);
                    cArr6[7] = (char) (cArr6[26] ^ 0x14);
                    cArr6[96] = (char) (cArr6[0] ^ 0x11);
                    cArr6[85] = (char) (cArr6[26] ^ 2);
                    cArr6[12] = (char) (cArr6[0] ^ 6);
                    cArr6[29] = (char) (cArr6[0] ^ 0x43);
                    cArr6[65] = (char) (cArr6[7] ^ 6);
                    cArr6[69] = (char) (cArr6[0] ^ 0x17);
                    cArr6[98] = (char) (cArr6[69] ^ 0x15);
                    cArr6[89] = (char) (cArr6[26] ^ 0x41);
                    cArr6[5] = (char) (cArr6[7] ^ 0x55);
                    cArr6[11] = (char) (cArr6[26] ^ 0x12);
                    cArr6[25] = (char) (cArr6[29] ^ 0);
                    cArr6[70] = (char) (cArr6[98] ^ 0x41);
                    cArr6[30] = (char) (cArr6[7] ^ 0x13);
                    cArr6[81] = (char) (cArr6[85] ^ 0x43);
                    cArr6[68] = (char) (cArr6[85] ^ 0x11);
                    cArr6[10] = (char) (cArr6[81] ^ 0);
                    cArr6[47] = (char) (cArr6[65] ^ 0x1d);
                    cArr6[3] = (char) (cArr6[69] ^ 0x17);
                    cArr6[62] = (char) (cArr6[3] ^ 4);
                    cArr6[33] = (char) (cArr6[30] ^ 8);
                    cArr6[49] = (char) (cArr6[0] ^ 0xa);
                    cArr6[64] = (char) (cArr6[30] ^ 0x46);
                    cArr6[42] = (char) (cArr6[5] ^ 0x43);
                    cArr6[88] = (char) (cArr6[69] ^ 7);
                    cArr6[53] = (char) (cArr6[88] ^ 0x1c);
                    cArr6[51] = (char) (cArr6[62] ^ 0x47);
                    cArr6[84] = (char) (cArr6[98] ^ 0xe);
                    cArr6[77] = (char) (cArr6[0] ^ 0x43);
                    cArr6[20] = (char) (cArr6[25] ^ 0x54);
                    cArr6[1] = (char) (cArr6[30] ^ 0xe);
                    cArr6[78] = (char) (cArr6[81] ^ 0x49);
                    cArr6[37] = (char) (cArr6[11] ^ 0x1c);
                    cArr6[57] = (char) (cArr6[78] ^ 0x1c);
                    cArr6[16] = (char) (cArr6[49] ^ 0xa);
                    cArr6[31] = (char) (cArr6[53] ^ 0);
                    cArr6[18] = (char) (cArr6[96] ^ 0x52);
                    cArr6[94] = (char) (cArr6[18] ^ 0x54);
                    cArr6[35] = (char) (cArr6[30] ^ 0x46);
                    cArr6[45] = (char) (cArr6[31] ^ 6);
                    cArr6[67] = (char) (cArr6[68] ^ 0x13);
                    cArr6[56] = (char) (cArr6[12] ^ 0x17);
                    cArr6[2] = (char) (cArr6[35] ^ 0x45);
                    cArr6[36] = (char) (cArr6[84] ^ 0x21);
                    cArr6[28] = (char) (cArr6[84] ^ 0xb);
                    cArr6[32] = (char) (cArr6[84] ^ 0x1a);
                    cArr6[34] = (char) (cArr6[51] ^ 0x44);
                    cArr6[6] = (char) (cArr6[28] ^ 0x14);
                    cArr6[103] = (char) (cArr6[6] ^ 0x50);
                    cArr6[52] = (char) (cArr6[11] ^ 0x1d);
                    cArr6[75] = (char) (cArr6[11] ^ 0x15);
                    cArr6[59] = (char) (cArr6[12] ^ 0xb);
                    cArr6[71] = (char) (cArr6[35] ^ 0x4e);
                    cArr6[82] = (char) (cArr6[25] ^ 0x50);
                    cArr6[23] = (char) (cArr6[1] ^ 0x1d);
                    cArr6[24] = (char) (cArr6[52] ^ 0x1d);
                    cArr6[13] = (char) (cArr6[20] ^ 6);
                    cArr6[63] = (char) (cArr6[1] ^ 0x44);
                    cArr6[14] = (char) (cArr6[49] ^ 0x1f);
                    cArr6[80] = (char) (cArr6[34] ^ 0x45);
                    cArr6[60] = (char) (cArr6[14] ^ 0x1f);
                    cArr6[58] = (char) (cArr6[0] ^ 0xd);
                    cArr6[9] = (char) (cArr6[68] ^ 0x1a);
                    cArr6[43] = (char) (cArr6[82] ^ 0x11);
                    cArr6[39] = (char) (cArr6[7] ^ 0x1c);
                    cArr6[4] = (char) (cArr6[78] ^ 2);
                    cArr6[40] = (char) (cArr6[0] ^ 5);
                    cArr6[92] = (char) (cArr6[89] ^ 0x41);
                    cArr6[54] = (char) (cArr6[28] ^ 0x10);
                    cArr6[27] = (char) (cArr6[78] ^ 7);
                    cArr6[22] = (char) (cArr6[12] ^ 0x11);
                    cArr6[50] = (char) (cArr6[2] ^ 0x16);
                    cArr6[99] = (char) (cArr6[18] ^ 0x53);
                    cArr6[97] = (char) (cArr6[96] ^ 0x17);
                    cArr6[74] = (char) (cArr6[98] ^ 8);
                    cArr6[83] = (char) (cArr6[0] ^ 0x11);
                    cArr6[86] = (char) (cArr6[57] ^ 0x10);
                    cArr6[73] = (char) (cArr6[10] ^ 0x54);
                    cArr6[95] = (char) (cArr6[27] ^ 0x4e);
                    cArr6[48] = (char) (cArr6[14] ^ 0x56);
                    cArr6[15] = (char) (cArr6[92] ^ 8);
                    cArr6[90] = (char) (cArr6[12] ^ 0x16);
                    cArr6[8] = (char) (cArr6[90] ^ 0);
                    cArr6[38] = (char) (cArr6[98] ^ 0x15);
                    cArr6[79] = (char) (cArr6[47] ^ 0x1a);
                    cArr6[21] = (char) (cArr6[85] ^ 2);
                    cArr6[66] = (char) (cArr6[10] ^ 0x54);
                    cArr6[102] = (char) (cArr6[24] ^ 0x49);
                    cArr6[41] = (char) (cArr6[103] ^ 0x49);
                    cArr6[55] = (char) (cArr6[64] ^ 0);
                    cArr6[101] = (char) (cArr6[24] ^ 0x1d);
                    cArr6[46] = (char) (cArr6[36] ^ 0x21);
                    cArr6[93] = (char) (cArr6[26] ^ 0x13);
                    cArr6[87] = (char) (cArr6[3] ^ 0x10);
                    cArr6[44] = (char) (cArr6[71] ^ 0x1a);
                    cArr6[17] = (char) (cArr6[77] ^ 0x45);
                    cArr6[100] = (char) (cArr6[64] ^ 0x4f);
                    cArr6[76] = (char) (cArr6[14] ^ 0xf);
                    cArr6[72] = (char) (cArr6[77] ^ 0x4f);
                    cArr6[91] = (char) (cArr6[67] ^ 0x15);
                    cArr6[61] = (char) (cArr6[64] ^ 0x4e);
                    cArr6[19] = (char) (cArr6[24] ^ 0);
                    // String.valueOf turns a null map into the text "null" instead of throwing, so
                    // this line runs whether or not a startup reason exists.
                    traceLogger.info(tag, new String(cArr6).intern().concat(String.valueOf(startupReason)));
                    Intent intent = new Intent();
                    // An explicit ComponentName of this package and serviceClassName makes the
                    // Intent target exactly the class the running check looked for.
                    intent.setComponent(new ComponentName(ProcessAliveHandler.this.context.getPackageName(), serviceClassName));
                    String actionPackageName = ProcessAliveHandler.this.context.getPackageName();
                    char[] cArr7 = new char[44];
                    cArr7[7] = (char) (0xffffce9d ^ 0xffffcefe);
                    cArr7[32] = (char) (cArr7[7] ^ 0x25);
                    cArr7[41] = (char) (cArr7[7] ^ 0x37);
                    cArr7[9] = (char) (cArr7[7] ^ 0xa);
                    cArr7[17] = (char) (cArr7[41] ^ 0);
                    cArr7[35] = (char) (cArr7[41] ^ 0x19);
                    cArr7[13] = (char) (cArr7[35] ^ 0x1e);
                    cArr7[28] = (char) (cArr7[41] ^ 0x1d);
                    cArr7[22] = (char) (cArr7[32] ^ 0xe);
                    cArr7[34] = (char) (cArr7[41] ^ 0x1b);
                    cArr7[15] = (char) (cArr7[9] ^ 0x28);
                    cArr7[12] = (char) (cArr7[32] ^ 0x68);
                    cArr7[1] = (char) (cArr7[35] ^ 0x3d);
                    cArr7[19] = (char) (cArr7[7] ^ 0x33);
                    cArr7[18] = (char) (cArr7[28] ^ 0x16);
                    cArr7[4] = (char) (cArr7[22] ^ 0x20);
                    cArr7[25] = (char) (cArr7[34] ^ 0xa);
                    cArr7[6] = (char) (cArr7[12] ^ 0x4f);
                    cArr7[38] = (char) (cArr7[1] ^ 0x3f);
                    cArr7[0] = (char) (cArr7[13] ^ 0x7d);
                    cArr7[5] = (char) (cArr7[13] ^ 0x7d);
                    cArr7[26] = (char) (cArr7[6] ^ 0x33);
                    cArr7[10] = (char) (cArr7[15] ^ 0x2e);
                    cArr7[11] = (char) (cArr7[9] ^ 7);
                    cArr7[29] = (char) (cArr7[35] ^ 0xe);
                    cArr7[39] = (char) (cArr7[26] ^ 0x1c);
                    cArr7[33] = (char) (cArr7[1] ^ 0x22);
                    cArr7[42] = (char) (cArr7[35] ^ 2);
                    cArr7[23] = (char) (cArr7[26] ^ 0xd);
                    cArr7[36] = (char) (cArr7[19] ^ 0xf);
                    cArr7[20] = (char) (cArr7[7] ^ 0x36);
                    cArr7[31] = (char) (cArr7[0] ^ 0x71);
                    cArr7[3] = (char) (cArr7[38] ^ 0x3c);
                    cArr7[40] = (char) (cArr7[13] ^ 0x1a);
                    cArr7[30] = (char) (cArr7[5] ^ 0x6b);
                    cArr7[2] = (char) (cArr7[29] ^ 0x36);
                    cArr7[37] = (char) (cArr7[30] ^ 8);
                    cArr7[27] = (char) (cArr7[1] ^ 0x26);
                    cArr7[24] = (char) (cArr7[6] ^ 0x32);
                    cArr7[16] = (char) (cArr7[29] ^ 0x11);
                    cArr7[43] = (char) (cArr7[33] ^ 0);
                    cArr7[8] = (char) (cArr7[16] ^ 0x26);
                    cArr7[14] = (char) (cArr7[33] ^ 6);
                    cArr7[21] = (char) (cArr7[16] ^ 1);
                    // The action is the package name followed by a fixed suffix, so it differs
                    // between packages that contain the same class.
                    intent.setAction(actionPackageName + new String(cArr7).intern());
                    // Android may reject the start, for example by throwing IllegalStateException
                    // when background service starts are not allowed. Such errors reach the catch
                    // block below.
                    ProcessAliveHandler.this.context.startService(intent);
                } catch (Throwable th) {
                    TraceLogger traceLogger = LoggerFactory.getTraceLogger();
                    char[] cArr2 = new char[32];
                    cArr2[12] = (char) (0x1529 ^ 0x155d);
                    cArr2[21] = (char) (cArr2[12] ^ 0x1b);
                    cArr2[15] = (char) (cArr2[12] ^ 1);
                    cArr2[10] = (char) (cArr2[21] ^ 0x4f);
                    cArr2[31] = (char) (cArr2[15] ^ 0x55);
                    cArr2[7] = (char) (cArr2[15] ^ 0);
                    cArr2[14] = (char) (cArr2[7] ^ 1);
                    cArr2[6] = (char) (cArr2[10] ^ 0x50);
                    cArr2[22] = (char) (cArr2[31] ^ 0x52);
                    cArr2[18] = (char) (cArr2[7] ^ 0x10);
                    cArr2[4] = (char) (cArr2[31] ^ 0x4b);
                    cArr2[27] = (char) (cArr2[18] ^ 0x17);
                    cArr2[2] = (char) (cArr2[31] ^ 0x45);
                    cArr2[17] = (char) (cArr2[10] ^ 0);
                    cArr2[11] = (char) (cArr2[22] ^ 1);
                    cArr2[16] = (char) (cArr2[6] ^ 3);
                    cArr2[25] = (char) (cArr2[21] ^ 0xa);
                    cArr2[3] = (char) (cArr2[31] ^ 0x43);
                    cArr2[1] = (char) (cArr2[4] ^ 3);
                    cArr2[0] = (char) (cArr2[4] ^ 8);
                    cArr2[28] = (char) (cArr2[1] ^ 7);
                    cArr2[29] = (char) (cArr2[27] ^ 0);
                    cArr2[20] = (char) (cArr2[18] ^ 0x17);
                    cArr2[19] = (char) (cArr2[28] ^ 0x1d);
                    cArr2[9] = (char) (cArr2[25] ^ 0xd);
                    cArr2[30] = (char) (cArr2[19] ^ 0x48);
                    cArr2[26] = (char) (cArr2[12] ^ 6);
                    cArr2[5] = (char) (cArr2[14] ^ 0x54);
                    cArr2[24] = (char) (cArr2[21] ^ 0x4f);
                    cArr2[23] = (char) (cArr2[4] ^ 0x47);
                    cArr2[8] = (char) (cArr2[28] ^ 0x1c);
                    cArr2[13] = (char) (cArr2[5] ^ 0x41);
                    // Only th.getMessage() is appended, so no stack trace is logged. A Throwable
                    // without a message adds the text null.
                    traceLogger.error(tag, new StringBuilder(new String(cArr2).intern()).append(th.getMessage()).toString());
                }
            }

            // Builds the 43-character class name from one seed. Entry 40 is 0x3cce XOR the seed.
            // The other 42 entries are each an already-filled entry XOR a constant. The char casts
            // keep only the low 16 bits, so the result depends on the seed's low 16 bits alone.
            // The seed is the constant expression at the call site above.
            private char[] serviceClassNameChars(int i) {
                char[] cArr = new char[43];
                cArr[40] = (char) (0x3cce ^ i);
                cArr[20] = (char) (cArr[40] ^ 0x1c);
                cArr[9] = (char) (cArr[20] ^ 0xc);
                cArr[16] = (char) (cArr[9] ^ 0x1d);
                cArr[21] = (char) (cArr[16] ^ 0x17);
                cArr[5] = (char) (cArr[21] ^ 0x1f);
                cArr[13] = (char) (cArr[21] ^ 0);
                cArr[24] = (char) (cArr[21] ^ 0x3d);
                cArr[38] = (char) (cArr[5] ^ 0x1e);
                cArr[26] = (char) (cArr[9] ^ 0xd);
                cArr[14] = (char) (cArr[5] ^ 4);
                cArr[32] = (char) (cArr[5] ^ 0x18);
                cArr[41] = (char) (cArr[14] ^ 0xb);
                cArr[11] = (char) (cArr[21] ^ 3);
                cArr[37] = (char) (cArr[13] ^ 0x16);
                cArr[22] = (char) (cArr[11] ^ 0x18);
                cArr[15] = (char) (cArr[14] ^ 0x1b);
                cArr[30] = (char) (cArr[32] ^ 0x17);
                cArr[1] = (char) (cArr[5] ^ 3);
                cArr[19] = (char) (cArr[32] ^ 4);
                cArr[31] = (char) (cArr[32] ^ 0x15);
                cArr[8] = (char) (cArr[22] ^ 9);
                cArr[4] = (char) (cArr[32] ^ 0x15);
                cArr[2] = (char) (cArr[16] ^ 9);
                cArr[29] = (char) (cArr[1] ^ 6);
                cArr[0] = (char) (cArr[9] ^ 0x1a);
                cArr[6] = (char) (cArr[31] ^ 8);
                cArr[18] = (char) (cArr[38] ^ 0x5c);
                cArr[12] = (char) (cArr[15] ^ 6);
                cArr[39] = (char) (cArr[32] ^ 2);
                cArr[10] = (char) (cArr[8] ^ 0x4f);
                cArr[17] = (char) (cArr[0] ^ 8);
                cArr[42] = (char) (cArr[10] ^ 0x4b);
                cArr[35] = (char) (cArr[38] ^ 0x1c);
                cArr[28] = (char) (cArr[41] ^ 5);
                cArr[36] = (char) (cArr[18] ^ 0x7d);
                cArr[3] = (char) (cArr[31] ^ 0x4f);
                cArr[7] = (char) (cArr[40] ^ 0x19);
                cArr[23] = (char) (cArr[17] ^ 0x45);
                cArr[27] = (char) (cArr[0] ^ 0xa);
                cArr[25] = (char) (cArr[15] ^ 0x1c);
                cArr[34] = (char) (cArr[18] ^ 0x41);
                cArr[33] = (char) (cArr[10] ^ 0x47);
                return cArr;
            }
        }, 5000L);
    }

    /**
     * Classifies this process's startup and records the result in MonitorSPMulti. A match means
     * the startup reason map holds two fixed key/value pairs; launch type 1 and the current reboot
     * time are then stored. Otherwise the stored reboot time is compared with the current one.
     * Within TimestampInfo.TIME_FUZZ_SCALE nothing is written. Outside it the new time is stored,
     * and launch type 2 is written only if a positive earlier time existed. Every outcome logs
     * under logTag.
     */
    private void checkStartupReason() {
        // The returned status is discarded; the call serves the log line queryStatus writes under
        // this caller label. The delayed reads in scheduleDelayedReports have not run yet. With a
        // platform status of 0, the logged status is therefore the current aliveCount, which is 0
        // after construction.
        getStatus(new String(statusCallerChars(2069621058 - 1450693769 + 22)).intern());
        Map<String, String> startupReason = LoggerFactory.getProcessInfo().getStartupReason();
        boolean reasonMatched = false;
        // A null map skips matching and leaves reasonMatched false.
        if (startupReason != null) {
            String reasonKey = new String(reasonKeyChars(241805229 + 550435175 - 55)).intern();
            if (startupReason.containsKey(reasonKey)) {
                Object reasonValue = startupReason.get(reasonKey);
                // equals is called on the fixed string, so a key mapped to null compares false
                // instead of throwing.
                if (new String(reasonValueChars((0x6190142d ^ 0x22fdc4ff) - 27)).intern().equals(reasonValue)) {
                    String secondKey = new String(secondReasonKeyChars((0x60761005 ^ 0x1876458b) - 121)).intern();
                    if (startupReason.containsKey(secondKey)) {
                        Object secondValue = startupReason.get(secondKey);
                        // Both pairs must match. Failing either one falls through to the
                        // reboot-time comparison.
                        if (new String(secondReasonValueChars(139437154 - -1510228651 - 65)).intern().equals(secondValue)) {
                            reasonMatched = true;
                        }
                    }
                }
            }
        }
        // Read once and used by every branch below, so the value stored and the value compared
        // come from the same reading.
        long deviceCurrentRebootExactTime = MonitorFactory.getTimestampInfo().getDeviceCurrentRebootExactTime();
        String launchTypeKey = new String(launchTypeKeyChars(466350026 - -402384495 + 19)).intern();
        String rebootTimeKey = new String(rebootTimeKeyChars(198617068 + 582296905 + 17)).intern();
        String logTag = new String(logTagChars(928116484 - 836641860 - 50)).intern();
        // A match takes priority over stored history: both keys are overwritten without comparing
        // times.
        if (reasonMatched) {
            MonitorSPMulti.getInstance().putInt(launchTypeKey, 1);
            MonitorSPMulti.getInstance().putLong(rebootTimeKey, deviceCurrentRebootExactTime);
            LoggerFactory.getTraceLogger().info(logTag,
                    new String(launcherStartMessageChars(1861040564 - 1836233555 + 109)).intern());
            return;
        }
        long fuzzScale = TimestampInfo.TIME_FUZZ_SCALE;
        // With nothing stored, the default -fuzzScale comes back. For a positive scale and a
        // current time of 0 or more, the difference current + scale is at least the scale, so a
        // first run does not take the same-boot branch.
        long lastRebootTime = MonitorSPMulti.getInstance().getLong(rebootTimeKey, -fuzzScale);
        // Suppose the scale were 1,000. A stored 50,000 and a current 50,400 differ by 400, so the
        // method logs and returns. A stored 50,000 and a current 52,000 differ by 2,000, so the
        // new time is stored.
        if (Math.abs(deviceCurrentRebootExactTime - lastRebootTime) < fuzzScale) {
            LoggerFactory.getTraceLogger().info(logTag,
                    new String(sameBootMessageChars(48 - 760260009 ^ 0xa7dd7f54)).intern());
            // Neither key is written on this path, so the launch type left by an earlier run stays
            // as it was.
            return;
        }
        // The new time is written before the positive check, so both remaining outcomes leave it
        // in place for the next comparison.
        MonitorSPMulti.getInstance().putLong(rebootTimeKey, deviceCurrentRebootExactTime);
        // A positive earlier time sets launch type 2. The log carries that earlier time: a stored
        // 50,000 ends the message with 50000.
        if (lastRebootTime > 0L) {
            MonitorSPMulti.getInstance().putInt(launchTypeKey, 2);
            String lastRebootText = String.valueOf(lastRebootTime);
            LoggerFactory.getTraceLogger().info(logTag,
                    new String(previousBootMessageChars(-76 - 1363198764 ^ 0xd2418797)).intern().concat(lastRebootText));
            return;
        }
        // Reached when the earlier value is 0 or negative, such as the -fuzzScale default. The
        // launch type key is not written, and the log shows that earlier value as text.
        String lastRebootText = String.valueOf(lastRebootTime);
        LoggerFactory.getTraceLogger().info(logTag,
                new String(firstBootMessageChars(-77 - 19254415 ^ 0xe87ba0e2)).intern().concat(lastRebootText));
    }

    /**
     * Posts two tasks on the timer thread handler, at 3 s and 6 s. Each reads a stored int from
     * MonitorSPMulti into aliveCount and logs it. The later read replaces the earlier one. With
     * platform status 0, queryStatus after a first start therefore reports 0 before 3 s, the first
     * reading between 3 s and 6 s, and the second reading afterwards. Failures are logged with the
     * task's tag and the Throwable.
     */
    private void scheduleDelayedReports() {
        HandlerThreadFactory.getTimerThreadHandler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                char[] cArr = new char[12];
                cArr[9] = (char) (0x3728 ^ 0x3741);
                cArr[1] = (char) (cArr[9] ^ 0x1b);
                cArr[10] = (char) (cArr[1] ^ 4);
                cArr[8] = (char) (cArr[1] ^ 0x1e);
                cArr[5] = (char) (cArr[1] ^ 1);
                cArr[11] = (char) (cArr[1] ^ 0x17);
                cArr[4] = (char) (cArr[9] ^ 0xc);
                cArr[0] = (char) (cArr[9] ^ 0x39);
                cArr[7] = (char) (cArr[9] ^ 0x28);
                cArr[3] = (char) (cArr[8] ^ 0xf);
                cArr[2] = (char) (cArr[5] ^ 0x1c);
                cArr[6] = (char) (cArr[8] ^ 0x1f);
                // The tag is built outside the try so the catch can log under it.
                String tag = new String(cArr).intern();
                try {
                    MonitorSPMulti multi = MonitorSPMulti.getInstance();
                    char[] cArr2 = new char[16];
                    cArr2[11] = (char) (0xffff9501 ^ 0xffff9575);
                    cArr2[15] = (char) (cArr2[11] ^ 7);
                    cArr2[9] = (char) (cArr2[11] ^ 0x2b);
                    cArr2[5] = (char) (cArr2[15] ^ 7);
                    cArr2[12] = (char) (cArr2[9] ^ 0x3e);
                    cArr2[13] = (char) (cArr2[5] ^ 0);
                    cArr2[14] = (char) (cArr2[15] ^ 6);
                    cArr2[6] = (char) (cArr2[13] ^ 0x15);
                    cArr2[4] = (char) (cArr2[11] ^ 7);
                    cArr2[2] = (char) (cArr2[12] ^ 0x15);
                    cArr2[7] = (char) (cArr2[4] ^ 1);
                    cArr2[0] = (char) (cArr2[6] ^ 0);
                    cArr2[10] = (char) (cArr2[15] ^ 0);
                    cArr2[8] = (char) (cArr2[5] ^ 0);
                    cArr2[1] = (char) (cArr2[6] ^ 0x14);
                    cArr2[3] = (char) (cArr2[2] ^ 0x1b);
                    // getInt is called without a default argument, unlike the getLong calls
                    // elsewhere in this class, so the value for an absent key is whatever
                    // MonitorSPMulti returns.
                    ProcessAliveHandler.this.aliveCount = multi.getInt(new String(cArr2).intern());
                    TraceLogger traceLogger = LoggerFactory.getTraceLogger();
                    char[] cArr3 = new char[37];
                    cArr3[36] = (char) (0x4812 ^ 0x4832);
                    cArr3[34] = (char) (cArr3[36] ^ 0x45);
                    cArr3[21] = (char) (cArr3[34] ^ 3);
                    cArr3[18] = (char) (cArr3[21] ^ 0x13);
                    cArr3[22] = (char) (cArr3[18] ^ 7);
                    cArr3[0] = (char) (cArr3[34] ^ 9);
                    cArr3[23] = (char) (cArr3[34] ^ 0xa);
                    cArr3[30] = (char) (cArr3[34] ^ 0x13);
                    cArr3[31] = (char) (cArr3[36] ^ 0x41);
                    cArr3[14] = (char) (cArr3[18] ^ 0x26);
                    cArr3[27] = (char) (cArr3[0] ^ 0x1c);
                    cArr3[10] = (char) (cArr3[0] ^ 0x18);
                    cArr3[24] = (char) (cArr3[23] ^ 2);
                    cArr3[29] = (char) (cArr3[18] ^ 0x55);
                    cArr3[7] = (char) (cArr3[29] ^ 0x54);
                    cArr3[17] = (char) (cArr3[36] ^ 0x54);
                    cArr3[12] = (char) (cArr3[31] ^ 0x13);
                    cArr3[11] = (char) (cArr3[17] ^ 0x15);
                    cArr3[3] = (char) (cArr3[17] ^ 0x10);
                    cArr3[33] = (char) (cArr3[3] ^ 0x11);
                    cArr3[16] = (char) (cArr3[7] ^ 0x15);
                    cArr3[19] = (char) (cArr3[21] ^ 0x15);
                    cArr3[4] = (char) (cArr3[29] ^ 0);
                    cArr3[20] = (char) (cArr3[4] ^ 0);
                    cArr3[5] = (char) (cArr3[23] ^ 0x2e);
                    cArr3[8] = (char) (cArr3[22] ^ 0x1d);
                    cArr3[28] = (char) (cArr3[18] ^ 0x59);
                    cArr3[25] = (char) (cArr3[33] ^ 0x55);
                    cArr3[26] = (char) (cArr3[29] ^ 0x53);
                    cArr3[1] = (char) (cArr3[7] ^ 0x1b);
                    cArr3[35] = (char) (cArr3[36] ^ 0x1a);
                    cArr3[9] = (char) (cArr3[4] ^ 0x73);
                    cArr3[13] = (char) (cArr3[10] ^ 0);
                    cArr3[2] = (char) (cArr3[28] ^ 0x4d);
                    cArr3[32] = (char) (cArr3[36] ^ 0x4c);
                    cArr3[15] = (char) (cArr3[32] ^ 0x18);
                    cArr3[6] = (char) (cArr3[16] ^ 0x14);
                    // The count is appended in decimal after a fixed prefix; a count of 4 ends the
                    // message with 4.
                    traceLogger.info(tag, new StringBuilder(new String(cArr3).intern()).append(ProcessAliveHandler.this.aliveCount).toString());
                } catch (Throwable th) {
                    // The Throwable itself goes to the logger, unlike the service check, which
                    // logs only the message.
                    LoggerFactory.getTraceLogger().error(tag, th);
                }
            }
        }, 3000L);
        // Runs three seconds after the first task. A count stored in between replaces the value
        // the first read put into aliveCount.
        HandlerThreadFactory.getTimerThreadHandler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                char[] cArr = new char[12];
                cArr[2] = (char) (0xffff9f6b ^ 0xffff9f04);
                cArr[10] = (char) (cArr[2] ^ 0x19);
                cArr[1] = (char) (cArr[2] ^ 0x1d);
                cArr[5] = (char) (cArr[2] ^ 0x1c);
                cArr[0] = (char) (cArr[2] ^ 0x3f);
                cArr[8] = (char) (cArr[2] ^ 3);
                cArr[9] = (char) (cArr[8] ^ 5);
                cArr[3] = (char) (cArr[9] ^ 0xa);
                cArr[6] = (char) (cArr[0] ^ 0x23);
                cArr[4] = (char) (cArr[8] ^ 9);
                cArr[7] = (char) (cArr[5] ^ 0x32);
                cArr[11] = (char) (cArr[8] ^ 9);
                String tag = new String(cArr).intern();
                try {
                    MonitorSPMulti multi = MonitorSPMulti.getInstance();
                    char[] cArr2 = new char[16];
                    cArr2[6] = (char) (0xffffea4e ^ 0xffffea2f);
                    cArr2[15] = (char) (cArr2[6] ^ 0x12);
                    cArr2[0] = (char) (cArr2[15] ^ 0x12);
                    cArr2[7] = (char) (cArr2[6] ^ 0x13);
                    cArr2[1] = (char) (cArr2[6] ^ 0x14);
                    cArr2[8] = (char) (cArr2[15] ^ 7);
                    cArr2[2] = (char) (cArr2[15] ^ 7);
                    cArr2[12] = (char) (cArr2[15] ^ 0x12);
                    cArr2[4] = (char) (cArr2[2] ^ 7);
                    cArr2[5] = (char) (cArr2[4] ^ 7);
                    cArr2[3] = (char) (cArr2[4] ^ 0x1c);
                    cArr2[9] = (char) (cArr2[4] ^ 0x2c);
                    cArr2[10] = (char) (cArr2[4] ^ 0);
                    cArr2[13] = (char) (cArr2[3] ^ 0x1b);
                    cArr2[14] = (char) (cArr2[13] ^ 1);
                    cArr2[11] = (char) (cArr2[6] ^ 0x15);
                    // Overwrites whatever the 3 s task wrote; queryStatus reads the newest value.
                    ProcessAliveHandler.this.aliveCount = multi.getInt(new String(cArr2).intern());
                    TraceLogger traceLogger = LoggerFactory.getTraceLogger();
                    char[] cArr3 = new char[39];
                    cArr3[11] = (char) (0x5e2 ^ 0x5b1);
                    cArr3[19] = (char) (cArr3[11] ^ 0x27);
                    cArr3[5] = (char) (cArr3[19] ^ 0x10);
                    cArr3[37] = (char) (cArr3[19] ^ 0x4e);
                    cArr3[21] = (char) (cArr3[11] ^ 0x20);
                    cArr3[20] = (char) (cArr3[19] ^ 1);
                    cArr3[23] = (char) (cArr3[19] ^ 0x12);
                    cArr3[36] = (char) (cArr3[37] ^ 0x5f);
                    cArr3[12] = (char) (cArr3[19] ^ 0);
                    cArr3[24] = (char) (cArr3[5] ^ 0x16);
                    cArr3[1] = (char) (cArr3[37] ^ 0x5f);
                    cArr3[4] = (char) (cArr3[12] ^ 0x15);
                    cArr3[8] = (char) (cArr3[11] ^ 0x26);
                    cArr3[32] = (char) (cArr3[11] ^ 0x25);
                    cArr3[35] = (char) (cArr3[23] ^ 0x13);
                    cArr3[26] = (char) (cArr3[20] ^ 0x18);
                    cArr3[15] = (char) (cArr3[1] ^ 0x11);
                    cArr3[0] = (char) (cArr3[21] ^ 1);
                    cArr3[9] = (char) (cArr3[8] ^ 1);
                    cArr3[6] = (char) (cArr3[11] ^ 0x73);
                    cArr3[2] = (char) (cArr3[19] ^ 0x18);
                    cArr3[33] = (char) (cArr3[12] ^ 0x15);
                    cArr3[16] = (char) (cArr3[24] ^ 0x21);
                    cArr3[14] = (char) (cArr3[26] ^ 0x1f);
                    cArr3[18] = (char) (cArr3[33] ^ 0);
                    cArr3[13] = (char) (cArr3[12] ^ 0x15);
                    cArr3[25] = (char) (cArr3[15] ^ 0x1b);
                    cArr3[3] = (char) (cArr3[16] ^ 0x3c);
                    cArr3[34] = (char) (cArr3[12] ^ 0x18);
                    cArr3[7] = (char) (cArr3[11] ^ 0x12);
                    cArr3[30] = (char) (cArr3[13] ^ 0x4d);
                    cArr3[10] = (char) (cArr3[37] ^ 0x55);
                    cArr3[31] = (char) (cArr3[20] ^ 0x55);
                    cArr3[17] = (char) (cArr3[14] ^ 6);
                    cArr3[27] = (char) (cArr3[21] ^ 0x53);
                    cArr3[29] = (char) (cArr3[15] ^ 4);
                    cArr3[38] = (char) (cArr3[10] ^ 0x4f);
                    cArr3[22] = (char) (cArr3[37] ^ 0x1a);
                    cArr3[28] = (char) (cArr3[12] ^ 7);
                    traceLogger.info(tag, new StringBuilder(new String(cArr3).intern()).append(ProcessAliveHandler.this.aliveCount).toString());
                } catch (Throwable th) {
                    LoggerFactory.getTraceLogger().error(tag, th);
                }
            }
        }, 6000L);
    }

    /**
     * Returns the status element of queryStatus and drops the launch flag. The log line is still
     * written on each call.
     */
    public final int getStatus(String caller) {
        return queryStatus(caller)[0];
    }

    /**
     * Returns {status, launchFlag}. A nonzero PlatformFlavor status is used as is, with flag 1. A
     * status of 0 is replaced by aliveCount, with flag 0. For example, platform status 0 and
     * aliveCount 3 give {3, 0}, while platform status 2 gives {2, 1} whatever aliveCount holds.
     * Every call logs the caller label, both numbers and two fixed labels.
     */
    public final int[] queryStatus(String caller) {
        int status = PlatformFlavor.getInstance(this.context).getStatus();
        int launchFlag;
        // Zero from the platform triggers the fallback to the count read by
        // scheduleDelayedReports, marked by launch flag 0.
        if (status == 0) {
            status = this.aliveCount;
            launchFlag = 0;
        } else {
            launchFlag = 1;
        }
        TraceLogger traceLogger = LoggerFactory.getTraceLogger();
        char[] cArr = new char[22];
        cArr[5] = (char) (0x5759 ^ 0x5718);
        cArr[18] = (char) (cArr[5] ^ 0x34);
        cArr[0] = (char) (cArr[5] ^ 0x6d);
        cArr[1] = (char) (cArr[5] ^ 0x61);
        cArr[9] = (char) (cArr[18] ^ 0x26);
        cArr[13] = (char) (cArr[5] ^ 0x35);
        cArr[17] = (char) (cArr[13] ^ 0);
        cArr[11] = (char) (cArr[9] ^ 0x32);
        cArr[12] = (char) (cArr[9] ^ 0x21);
        cArr[4] = (char) (cArr[9] ^ 0x27);
        cArr[19] = (char) (cArr[9] ^ 0x20);
        cArr[16] = (char) (cArr[17] ^ 0x15);
        cArr[21] = (char) (cArr[11] ^ 0x41);
        cArr[8] = (char) (cArr[1] ^ 0x4f);
        cArr[15] = (char) (cArr[21] ^ 0x54);
        cArr[20] = (char) (cArr[18] ^ 0x4f);
        cArr[7] = (char) (cArr[17] ^ 0);
        cArr[3] = (char) (cArr[13] ^ 0x11);
        cArr[6] = (char) (cArr[4] ^ 1);
        cArr[10] = (char) (cArr[16] ^ 0x15);
        cArr[14] = (char) (cArr[8] ^ 0x3c);
        cArr[2] = (char) (cArr[19] ^ 0x14);
        String statusLabel = new String(cArr).intern();
        char[] cArr2 = new char[10];
        cArr2[7] = (char) (0xffffbf3a ^ 0xffffbf4e);
        cArr2[3] = (char) (cArr2[7] ^ 0x11);
        cArr2[0] = (char) (cArr2[3] ^ 0x49);
        cArr2[1] = (char) (cArr2[7] ^ 0x54);
        cArr2[5] = (char) (cArr2[1] ^ 0x47);
        cArr2[2] = (char) (cArr2[3] ^ 0x12);
        cArr2[8] = (char) (cArr2[5] ^ 0x5d);
        cArr2[6] = (char) (cArr2[1] ^ 0x48);
        cArr2[4] = (char) (cArr2[0] ^ 0x45);
        cArr2[9] = (char) (cArr2[0] ^ 0xc);
        // Concatenation renders both ints in decimal. A caller X with status 3 and flag 0 yields
        // X, the first label, 3, the second label and 0, with no spaces added here.
        String message = caller + statusLabel + status + new String(cArr2).intern() + launchFlag;
        char[] cArr3 = new char[12];
        cArr3[7] = (char) (0x40cf ^ 0x408e);
        cArr3[5] = (char) (cArr3[7] ^ 0x32);
        cArr3[10] = (char) (cArr3[5] ^ 5);
        cArr3[9] = (char) (cArr3[7] ^ 0x28);
        cArr3[6] = (char) (cArr3[9] ^ 0x1a);
        cArr3[11] = (char) (cArr3[6] ^ 0x16);
        cArr3[8] = (char) (cArr3[10] ^ 0x1a);
        cArr3[0] = (char) (cArr3[10] ^ 0x26);
        cArr3[1] = (char) (cArr3[6] ^ 1);
        cArr3[3] = (char) (cArr3[10] ^ 0x15);
        cArr3[2] = (char) (cArr3[8] ^ 3);
        cArr3[4] = (char) (cArr3[6] ^ 0x16);
        traceLogger.info(new String(cArr3).intern(), message);
        // A new two-element array is returned on each call, so callers can keep or change it
        // without affecting later results.
        return new int[]{status, launchFlag};
    }

    /**
     * Lazily creates the singleton. Synchronization stops two first calls from building two
     * instances. The first call's context is kept; later calls ignore their argument and return
     * the existing instance, so the constructor's process checks run once.
     */
    public static synchronized ProcessAliveHandler getInstance(Context context) {
        if (instance == null) {
            instance = new ProcessAliveHandler(context);
        }
        return instance;
    }

    /**
     * Accessor for code that runs after getInstance(Context). It copies the field into a local
     * once. While no instance exists, it throws IllegalStateException with a fixed message instead
     * of returning null.
     */
    public static ProcessAliveHandler getInstance() {
        ProcessAliveHandler handler = instance;
        if (handler != null) {
            return handler;
        }
        char[] cArr = new char[29];
        cArr[24] = (char) (0x63f6 ^ 0x6384);
        cArr[23] = (char) (cArr[24] ^ 0x1d);
        cArr[2] = (char) (cArr[24] ^ 0x17);
        cArr[7] = (char) (cArr[2] ^ 0);
        cArr[25] = (char) (cArr[2] ^ 0x45);
        cArr[5] = (char) (cArr[24] ^ 0x11);
        cArr[22] = (char) (cArr[24] ^ 0x14);
        cArr[15] = (char) (cArr[24] ^ 0x13);
        cArr[14] = (char) (cArr[7] ^ 0x11);
        cArr[11] = (char) (cArr[24] ^ 0x3b);
        cArr[9] = (char) (cArr[5] ^ 0x17);
        cArr[19] = (char) (cArr[22] ^ 0x46);
        cArr[13] = (char) (cArr[19] ^ 0x53);
        cArr[1] = (char) (cArr[23] ^ 0xa);
        cArr[26] = (char) (cArr[22] ^ 0x13);
        cArr[20] = (char) (cArr[9] ^ 0x16);
        cArr[6] = (char) (cArr[7] ^ 0x17);
        cArr[3] = (char) (cArr[26] ^ 0x11);
        cArr[12] = (char) (cArr[15] ^ 0xf);
        cArr[0] = (char) (cArr[13] ^ 0x1d);
        cArr[27] = (char) (cArr[22] ^ 0x15);
        cArr[4] = (char) (cArr[20] ^ 0x42);
        cArr[8] = (char) (cArr[4] ^ 0x41);
        cArr[18] = (char) (cArr[3] ^ 1);
        cArr[17] = (char) (cArr[12] ^ 0xd);
        cArr[10] = (char) (cArr[4] ^ 0x45);
        cArr[16] = (char) (cArr[20] ^ 0xc);
        cArr[28] = (char) (cArr[1] ^ 0);
        cArr[21] = (char) (cArr[14] ^ 0x11);
        throw new IllegalStateException(new String(cArr).intern());
    }

    /**
     * Returns the 50-character prefix that checkStartupReason logs before a positive earlier
     * reboot time. Entry 45 is 0xffffbb70 XOR the seed, cast to char so only the low 16 bits
     * remain. The other entries follow from it through XOR with constants.
     */
    private static char[] previousBootMessageChars(int i) {
        char[] cArr = new char[50];
        cArr[45] = (char) (0xffffbb70 ^ i);
        cArr[10] = (char) (cArr[45] ^ 0x1b);
        cArr[35] = (char) (cArr[45] ^ 0x1d);
        cArr[49] = (char) (cArr[45] ^ 0x4f);
        cArr[39] = (char) (cArr[49] ^ 0x4f);
        cArr[29] = (char) (cArr[10] ^ 0x54);
        cArr[30] = (char) (cArr[10] ^ 0x1a);
        cArr[16] = (char) (cArr[45] ^ 0xe);
        cArr[11] = (char) (cArr[39] ^ 0xe);
        cArr[7] = (char) (cArr[30] ^ 0x1a);
        cArr[5] = (char) (cArr[45] ^ 0x2e);
        cArr[8] = (char) (cArr[11] ^ 0xe);
        cArr[18] = (char) (cArr[5] ^ 0x34);
        cArr[27] = (char) (cArr[30] ^ 0x1c);
        cArr[23] = (char) (cArr[29] ^ 0x45);
        cArr[37] = (char) (cArr[45] ^ 0x19);
        cArr[22] = (char) (cArr[49] ^ 0x42);
        cArr[41] = (char) (cArr[8] ^ 0x1c);
        cArr[19] = (char) (cArr[7] ^ 7);
        cArr[0] = (char) (cArr[8] ^ 0xc);
        cArr[42] = (char) (cArr[19] ^ 0x21);
        cArr[48] = (char) (cArr[42] ^ 0x68);
        cArr[9] = (char) (cArr[0] ^ 0x30);
        cArr[13] = (char) (cArr[11] ^ 0x15);
        cArr[28] = (char) (cArr[8] ^ 0xa);
        cArr[17] = (char) (cArr[23] ^ 0x11);
        cArr[40] = (char) (cArr[9] ^ 0x26);
        cArr[43] = (char) (cArr[48] ^ 0x5f);
        cArr[6] = (char) (cArr[35] ^ 7);
        cArr[21] = (char) (cArr[43] ^ 0x45);
        cArr[2] = (char) (cArr[10] ^ 0x11);
        cArr[4] = (char) (cArr[18] ^ 0x1e);
        cArr[14] = (char) (cArr[39] ^ 0x3c);
        cArr[34] = (char) (cArr[9] ^ 0x23);
        cArr[12] = (char) (cArr[21] ^ 0x52);
        cArr[38] = (char) (cArr[11] ^ 8);
        cArr[31] = (char) (cArr[16] ^ 0xe);
        cArr[46] = (char) (cArr[30] ^ 1);
        cArr[32] = (char) (cArr[34] ^ 0x5c);
        cArr[33] = (char) (cArr[10] ^ 0x54);
        cArr[24] = (char) (cArr[46] ^ 0x4f);
        cArr[26] = (char) (cArr[5] ^ 0x34);
        cArr[20] = (char) (cArr[46] ^ 0x43);
        cArr[25] = (char) (cArr[13] ^ 7);
        cArr[47] = (char) (cArr[21] ^ 0x54);
        cArr[1] = (char) (cArr[32] ^ 0x44);
        cArr[44] = (char) (cArr[49] ^ 0x42);
        cArr[15] = (char) (cArr[33] ^ 0x54);
        cArr[3] = (char) (cArr[29] ^ 0x43);
        cArr[36] = (char) (cArr[26] ^ 0x10);
        return cArr;
    }

    /**
     * Returns the 10-character key looked up first in the startup reason map. Entry 7 takes the
     * seed, and the other nine entries each derive from it through XOR chains. Changing the seed's
     * low 16 bits therefore shifts all ten characters by the same XOR difference.
     */
    private static char[] reasonKeyChars(int i) {
        char[] cArr = new char[10];
        cArr[7] = (char) (0xffffa0bc ^ i);
        cArr[3] = (char) (cArr[7] ^ 8);
        cArr[6] = (char) (cArr[7] ^ 0x2f);
        cArr[0] = (char) (cArr[6] ^ 0xf);
        cArr[4] = (char) (cArr[3] ^ 6);
        cArr[8] = (char) (cArr[7] ^ 0xc);
        cArr[2] = (char) (cArr[3] ^ 0x1d);
        cArr[1] = (char) (cArr[4] ^ 0xc);
        cArr[9] = (char) (cArr[2] ^ 0x11);
        cArr[5] = (char) (cArr[2] ^ 0x1a);
        return cArr;
    }

    /**
     * Returns the 10-character key for the second startup-reason lookup. That lookup happens only
     * after the value under the first key has matched.
     */
    private static char[] secondReasonKeyChars(int i) {
        char[] cArr = new char[10];
        cArr[3] = (char) (0x557a ^ i);
        cArr[8] = (char) (cArr[3] ^ 0x1f);
        cArr[0] = (char) (cArr[3] ^ 0x3d);
        cArr[6] = (char) (cArr[8] ^ 0x24);
        cArr[7] = (char) (cArr[8] ^ 9);
        cArr[2] = (char) (cArr[8] ^ 0x13);
        cArr[1] = (char) (cArr[6] ^ 0x31);
        cArr[9] = (char) (cArr[7] ^ 0x1c);
        cArr[5] = (char) (cArr[9] ^ 1);
        cArr[4] = (char) (cArr[9] ^ 0x17);
        return cArr;
    }

    /**
     * Returns the 12-character value compared with the entry under the second key. Equality there
     * is the last condition for reasonMatched.
     */
    private static char[] secondReasonValueChars(int i) {
        char[] cArr = new char[12];
        cArr[5] = (char) (0xffffe6ba ^ i);
        cArr[1] = (char) (cArr[5] ^ 0x13);
        cArr[6] = (char) (cArr[1] ^ 0);
        cArr[0] = (char) (cArr[1] ^ 0x37);
        cArr[4] = (char) (cArr[0] ^ 0x3b);
        cArr[9] = (char) (cArr[6] ^ 4);
        cArr[7] = (char) (cArr[0] ^ 0x20);
        cArr[8] = (char) (cArr[5] ^ 0x32);
        cArr[2] = (char) (cArr[9] ^ 2);
        cArr[11] = (char) (cArr[1] ^ 4);
        cArr[3] = (char) (cArr[6] ^ 0);
        cArr[10] = (char) (cArr[1] ^ 0x11);
        return cArr;
    }

    /**
     * Returns the 12-character tag under which checkStartupReason writes whichever of its four log
     * lines applies.
     */
    private static char[] logTagChars(int i) {
        char[] cArr = new char[12];
        cArr[7] = (char) (0xffffcacf ^ i);
        cArr[5] = (char) (cArr[7] ^ 0x32);
        cArr[8] = (char) (cArr[7] ^ 0x2d);
        cArr[6] = (char) (cArr[7] ^ 0x32);
        cArr[11] = (char) (cArr[8] ^ 9);
        cArr[9] = (char) (cArr[5] ^ 0x1a);
        cArr[10] = (char) (cArr[5] ^ 5);
        cArr[3] = (char) (cArr[11] ^ 6);
        cArr[4] = (char) (cArr[7] ^ 0x24);
        cArr[1] = (char) (cArr[5] ^ 1);
        cArr[0] = (char) (cArr[10] ^ 0x26);
        cArr[2] = (char) (cArr[3] ^ 0xc);
        return cArr;
    }

    /**
     * Returns the 21-character MonitorSPMulti key under which checkStartupReason reads and writes
     * the last recorded device reboot time as a long.
     */
    private static char[] rebootTimeKeyChars(int i) {
        char[] cArr = new char[21];
        cArr[17] = (char) (0xffffcd32 ^ i);
        cArr[6] = (char) (cArr[17] ^ 0x15);
        cArr[5] = (char) (cArr[6] ^ 0x15);
        cArr[10] = (char) (cArr[17] ^ 6);
        cArr[13] = (char) (cArr[10] ^ 0x1d);
        cArr[2] = (char) (cArr[5] ^ 0);
        cArr[0] = (char) (cArr[5] ^ 0x15);
        cArr[14] = (char) (cArr[17] ^ 0x1b);
        cArr[3] = (char) (cArr[13] ^ 0);
        cArr[20] = (char) (cArr[17] ^ 0x11);
        cArr[4] = (char) (cArr[3] ^ 0x1c);
        cArr[12] = (char) (cArr[0] ^ 3);
        cArr[7] = (char) (cArr[3] ^ 0x1d);
        cArr[18] = (char) (cArr[10] ^ 0x1b);
        cArr[1] = (char) (cArr[17] ^ 1);
        cArr[8] = (char) (cArr[1] ^ 1);
        cArr[11] = (char) (cArr[12] ^ 7);
        cArr[16] = (char) (cArr[12] ^ 0x3d);
        cArr[15] = (char) (cArr[0] ^ 0x15);
        cArr[19] = (char) (cArr[5] ^ 0x19);
        cArr[9] = (char) (cArr[8] ^ 0x2b);
        return cArr;
    }

    /**
     * Returns the 20-character caller label that checkStartupReason passes to getStatus. It
     * prefixes that call's line in the queryStatus log.
     */
    private static char[] statusCallerChars(int i) {
        char[] cArr = new char[20];
        cArr[18] = (char) (0x14ba ^ i);
        cArr[5] = (char) (cArr[18] ^ 0x34);
        cArr[9] = (char) (cArr[18] ^ 0x26);
        cArr[19] = (char) (cArr[5] ^ 0x32);
        cArr[10] = (char) (cArr[9] ^ 0x27);
        cArr[15] = (char) (cArr[19] ^ 7);
        cArr[6] = (char) (cArr[5] ^ 0x34);
        cArr[14] = (char) (cArr[15] ^ 0x27);
        cArr[1] = (char) (cArr[6] ^ 0x1d);
        cArr[11] = (char) (cArr[10] ^ 0x15);
        cArr[4] = (char) (cArr[15] ^ 0x1f);
        cArr[13] = (char) (cArr[9] ^ 0x27);
        cArr[7] = (char) (cArr[19] ^ 7);
        cArr[2] = (char) (cArr[11] ^ 4);
        cArr[3] = (char) (cArr[6] ^ 0x16);
        cArr[17] = (char) (cArr[11] ^ 0x15);
        cArr[0] = (char) (cArr[1] ^ 0xb);
        cArr[12] = (char) (cArr[0] ^ 0x11);
        cArr[8] = (char) (cArr[11] ^ 0xe);
        cArr[16] = (char) (cArr[17] ^ 0x15);
        return cArr;
    }

    /**
     * Returns the 34-character message logged when the stored and current reboot times lie within
     * TIME_FUZZ_SCALE of each other and nothing is written.
     */
    private static char[] sameBootMessageChars(int i) {
        char[] cArr = new char[34];
        cArr[16] = (char) (0x25b2 ^ i);
        cArr[31] = (char) (cArr[16] ^ 0xe);
        cArr[11] = (char) (cArr[16] ^ 0);
        cArr[18] = (char) (cArr[11] ^ 0x14);
        cArr[17] = (char) (cArr[31] ^ 0x1b);
        cArr[10] = (char) (cArr[11] ^ 0x15);
        cArr[26] = (char) (cArr[31] ^ 2);
        cArr[33] = (char) (cArr[17] ^ 0);
        cArr[23] = (char) (cArr[11] ^ 0x12);
        cArr[13] = (char) (cArr[10] ^ 0);
        cArr[22] = (char) (cArr[17] ^ 0x1d);
        cArr[29] = (char) (cArr[18] ^ 0x10);
        cArr[7] = (char) (cArr[33] ^ 0);
        cArr[19] = (char) (cArr[7] ^ 7);
        cArr[8] = (char) (cArr[18] ^ 0x1a);
        cArr[6] = (char) (cArr[10] ^ 1);
        cArr[32] = (char) (cArr[29] ^ 0xa);
        cArr[12] = (char) (cArr[7] ^ 6);
        cArr[9] = (char) (cArr[17] ^ 0x27);
        cArr[14] = (char) (cArr[22] ^ 0x3a);
        cArr[24] = (char) (cArr[22] ^ 0x3a);
        cArr[3] = (char) (cArr[18] ^ 0x16);
        cArr[28] = (char) (cArr[8] ^ 0x3d);
        cArr[4] = (char) (cArr[28] ^ 0x39);
        cArr[21] = (char) (cArr[26] ^ 0x4d);
        cArr[25] = (char) (cArr[19] ^ 0x12);
        cArr[2] = (char) (cArr[6] ^ 0x10);
        cArr[30] = (char) (cArr[25] ^ 3);
        cArr[0] = (char) (cArr[12] ^ 0x11);
        cArr[27] = (char) (cArr[14] ^ 0x36);
        cArr[20] = (char) (cArr[8] ^ 0x43);
        cArr[5] = (char) (cArr[19] ^ 0x32);
        cArr[1] = (char) (cArr[4] ^ 3);
        cArr[15] = (char) (cArr[25] ^ 0x15);
        return cArr;
    }

    /**
     * Returns the 36-character value the entry under the first reason key must equal before the
     * second key is checked.
     */
    private static char[] reasonValueChars(int i) {
        char[] cArr = new char[36];
        cArr[35] = (char) (0xffffd0f3 ^ i);
        cArr[4] = (char) (cArr[35] ^ 0x2b);
        cArr[17] = (char) (cArr[4] ^ 0x1b);
        cArr[3] = (char) (cArr[35] ^ 0x36);
        cArr[13] = (char) (cArr[3] ^ 6);
        cArr[26] = (char) (cArr[13] ^ 0x2b);
        cArr[34] = (char) (cArr[4] ^ 0x2a);
        cArr[12] = (char) (cArr[13] ^ 0x1a);
        cArr[30] = (char) (cArr[12] ^ 0x3e);
        cArr[1] = (char) (cArr[17] ^ 0x1a);
        cArr[2] = (char) (cArr[13] ^ 0x10);
        cArr[22] = (char) (cArr[2] ^ 0x26);
        cArr[8] = (char) (cArr[4] ^ 6);
        cArr[6] = (char) (cArr[17] ^ 0x10);
        cArr[32] = (char) (cArr[34] ^ 0);
        cArr[9] = (char) (cArr[12] ^ 0);
        cArr[20] = (char) (cArr[17] ^ 0x1a);
        cArr[33] = (char) (cArr[12] ^ 0x3a);
        cArr[21] = (char) (cArr[2] ^ 0x4a);
        cArr[0] = (char) (cArr[12] ^ 0xf);
        cArr[11] = (char) (cArr[21] ^ 0x4b);
        cArr[16] = (char) (cArr[22] ^ 0x21);
        cArr[23] = (char) (cArr[1] ^ 0x21);
        cArr[18] = (char) (cArr[17] ^ 0x1d);
        cArr[28] = (char) (cArr[32] ^ 0xa);
        cArr[5] = (char) (cArr[20] ^ 7);
        cArr[25] = (char) (cArr[1] ^ 0x3a);
        cArr[19] = (char) (cArr[18] ^ 6);
        cArr[14] = (char) (cArr[32] ^ 0x6b);
        cArr[7] = (char) (cArr[28] ^ 0x61);
        cArr[10] = (char) (cArr[32] ^ 0x31);
        cArr[29] = (char) (cArr[28] ^ 2);
        cArr[24] = (char) (cArr[32] ^ 0xa);
        cArr[27] = (char) (cArr[1] ^ 0x2d);
        cArr[31] = (char) (cArr[29] ^ 1);
        cArr[15] = (char) (cArr[9] ^ 0xf);
        return cArr;
    }

    /**
     * Returns the 38-character message logged after a matched startup reason has stored launch
     * type 1 and the reboot time.
     */
    private static char[] launcherStartMessageChars(int i) {
        char[] cArr = new char[38];
        cArr[23] = (char) (0xffff86bd ^ i);
        cArr[2] = (char) (cArr[23] ^ 0x16);
        cArr[10] = (char) (cArr[2] ^ 0x11);
        cArr[17] = (char) (cArr[10] ^ 0);
        cArr[16] = (char) (cArr[23] ^ 0x12);
        cArr[6] = (char) (cArr[16] ^ 0x14);
        cArr[32] = (char) (cArr[23] ^ 0x1c);
        cArr[1] = (char) (cArr[17] ^ 0x1c);
        cArr[31] = (char) (cArr[23] ^ 0x35);
        cArr[14] = (char) (cArr[23] ^ 0x20);
        cArr[19] = (char) (cArr[14] ^ 0x20);
        cArr[34] = (char) (cArr[14] ^ 0x11);
        cArr[26] = (char) (cArr[1] ^ 9);
        cArr[11] = (char) (cArr[16] ^ 0);
        cArr[12] = (char) (cArr[17] ^ 6);
        cArr[5] = (char) (cArr[6] ^ 0x34);
        cArr[13] = (char) (cArr[11] ^ 0x15);
        cArr[8] = (char) (cArr[16] ^ 0xe);
        cArr[33] = (char) (cArr[23] ^ 1);
        cArr[18] = (char) (cArr[16] ^ 0x14);
        cArr[7] = (char) (cArr[6] ^ 1);
        cArr[0] = (char) (cArr[19] ^ 0x10);
        cArr[9] = (char) (cArr[13] ^ 0x27);
        cArr[4] = (char) (cArr[12] ^ 0x19);
        cArr[30] = (char) (cArr[9] ^ 0x23);
        cArr[3] = (char) (cArr[6] ^ 0x16);
        cArr[37] = (char) (cArr[5] ^ 0x35);
        cArr[24] = (char) (cArr[16] ^ 0x32);
        cArr[22] = (char) (cArr[26] ^ 8);
        cArr[27] = (char) (cArr[0] ^ 0x11);
        cArr[35] = (char) (cArr[16] ^ 0xe);
        cArr[21] = (char) (cArr[6] ^ 0x55);
        cArr[29] = (char) (cArr[6] ^ 0);
        cArr[20] = (char) (cArr[3] ^ 0x4f);
        cArr[25] = (char) (cArr[21] ^ 0x54);
        cArr[15] = (char) (cArr[5] ^ 0x35);
        cArr[36] = (char) (cArr[29] ^ 0x1a);
        cArr[28] = (char) (cArr[8] ^ 0x1b);
        return cArr;
    }

    /**
     * Returns the 16-character MonitorSPMulti key for the launch type int. It receives 1 on a
     * matched startup reason and 2 when a positive earlier reboot time is replaced.
     */
    private static char[] launchTypeKeyChars(int i) {
        char[] cArr = new char[16];
        cArr[12] = (char) (0xffffd62d ^ i);
        cArr[0] = (char) (cArr[12] ^ 0);
        cArr[6] = (char) (cArr[12] ^ 0);
        cArr[5] = (char) (cArr[6] ^ 0x15);
        cArr[4] = (char) (cArr[5] ^ 7);
        cArr[13] = (char) (cArr[5] ^ 0);
        cArr[7] = (char) (cArr[12] ^ 0x13);
        cArr[15] = (char) (cArr[6] ^ 0x12);
        cArr[8] = (char) (cArr[7] ^ 6);
        cArr[14] = (char) (cArr[5] ^ 1);
        cArr[1] = (char) (cArr[6] ^ 0x14);
        cArr[11] = (char) (cArr[15] ^ 7);
        cArr[10] = (char) (cArr[5] ^ 7);
        cArr[9] = (char) (cArr[11] ^ 0x2b);
        cArr[3] = (char) (cArr[7] ^ 0x1d);
        cArr[2] = (char) (cArr[0] ^ 0x15);
        return cArr;
    }

    /**
     * Returns the 47-character prefix logged before the earlier reboot value when that value is 0
     * or negative.
     */
    private static char[] firstBootMessageChars(int i) {
        char[] cArr = new char[47];
        cArr[33] = (char) (0xffff93a3 ^ i);
        cArr[41] = (char) (cArr[33] ^ 7);
        cArr[32] = (char) (cArr[33] ^ 0x17);
        cArr[2] = (char) (cArr[33] ^ 0);
        cArr[23] = (char) (cArr[41] ^ 0x16);
        cArr[39] = (char) (cArr[32] ^ 0x20);
        cArr[14] = (char) (cArr[33] ^ 0x36);
        cArr[19] = (char) (cArr[23] ^ 7);
        cArr[40] = (char) (cArr[41] ^ 7);
        cArr[1] = (char) (cArr[2] ^ 0xd);
        cArr[12] = (char) (cArr[19] ^ 1);
        cArr[16] = (char) (cArr[23] ^ 0x15);
        cArr[4] = (char) (cArr[12] ^ 0x19);
        cArr[31] = (char) (cArr[14] ^ 0x23);
        cArr[15] = (char) (cArr[12] ^ 6);
        cArr[9] = (char) (cArr[1] ^ 0x3b);
        cArr[28] = (char) (cArr[40] ^ 0);
        cArr[6] = (char) (cArr[23] ^ 1);
        cArr[25] = (char) (cArr[40] ^ 0x16);
        cArr[29] = (char) (cArr[6] ^ 0x59);
        cArr[46] = (char) (cArr[9] ^ 0x73);
        cArr[18] = (char) (cArr[15] ^ 1);
        cArr[10] = (char) (cArr[6] ^ 1);
        cArr[24] = (char) (cArr[46] ^ 0);
        cArr[30] = (char) (cArr[24] ^ 0);
        cArr[7] = (char) (cArr[32] ^ 6);
        cArr[27] = (char) (cArr[16] ^ 0x13);
        cArr[26] = (char) (cArr[6] ^ 0);
        cArr[13] = (char) (cArr[15] ^ 0);
        cArr[0] = (char) (cArr[9] ^ 0x30);
        cArr[22] = (char) (cArr[1] ^ 7);
        cArr[36] = (char) (cArr[31] ^ 0x1f);
        cArr[5] = (char) (cArr[24] ^ 0x61);
        cArr[37] = (char) (cArr[26] ^ 0);
        cArr[11] = (char) (cArr[46] ^ 0x41);
        cArr[21] = (char) (cArr[13] ^ 0x1a);
        cArr[3] = (char) (cArr[39] ^ 0x31);
        cArr[34] = (char) (cArr[24] ^ 0x56);
        // XOR with a negative int sets high bits, but the char cast keeps only the low 16. This
        // entry therefore equals the low 16 bits of entry 14 XOR 0xff5f.
        cArr[20] = (char) (cArr[14] ^ 0xffffff5f);
        cArr[42] = (char) (cArr[11] ^ 0xe);
        cArr[35] = (char) (cArr[22] ^ 6);
        cArr[17] = (char) (cArr[11] ^ 0x15);
        cArr[45] = (char) (cArr[29] ^ 0x16);
        cArr[44] = (char) (cArr[9] ^ 0x27);
        cArr[8] = (char) (cArr[14] ^ 0x3c);
        cArr[43] = (char) (cArr[15] ^ 0x1b);
        cArr[38] = (char) (cArr[18] ^ 6);
        return cArr;
    }
}

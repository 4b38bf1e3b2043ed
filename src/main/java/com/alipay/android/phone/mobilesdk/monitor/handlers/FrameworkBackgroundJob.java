/*
 * Runs one memory-and-logging job, chosen by the jobType given at construction, and records that
 * the job ran. runJob is the entry point. It logs the job type and then acts on it. Type 0
 * refreshes a usage key and reports a fixed list of keys. When TianyanLoggingStatus says the
 * framework is in background, types 1 to 3 refresh a key, flush logs and broadcast the job type,
 * with type 1 first reporting the MemoryMonitor health bundle, while type 9 reports a memory
 * footprint. The executed flag is the only state that changes: runJob sets it last and isExecuted
 * reads it.
 */
package com.alipay.android.phone.mobilesdk.monitor.handlers;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Debug;
import android.os.SystemClock;
import android.text.TextUtils;

import com.alipay.android.phone.mobilesdk.apm.memory.MemoryMonitor;
import com.alipay.android.phone.mobilesdk.apm.util.APMUtil;
import com.alipay.mobile.common.logging.api.LogCategory;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.monitor.MonitorLogger;
import com.alipay.mobile.common.logging.api.monitor.Performance;
import com.alipay.mobile.common.logging.api.monitor.PerformanceID;
import com.alipay.mobile.common.logging.api.trace.TraceLogger;
import com.alipay.mobile.monitor.tools.MemoryUtil;
import com.alipay.tianyan.mobilesdk.TianyanLoggingStatus;
import com.alipay.tianyan.mobilesdk.TianyanMonitorAbility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds only the Context and job type it was built with, plus the executed flag.
 * reportMemoryUsages and reportHealthThenReset are static and use no instance state, while
 * reportMemoryFootprint and sendMemoryBroadcast read the context and job type.
 */
public class FrameworkBackgroundJob
    extends AbstractBackgroundJob {

    /**
     * Selects the branch in runJob: 0, 1, 2, 3 and 9 have their own handling. Any other value only
     * gets the opening log line and, when not in background, the warning. The same int also
     * travels as an Intent extra in sendMemoryBroadcast.
     */
    private int jobType;

    /**
     * Used for the package name and the broadcast in sendMemoryBroadcast, and passed to
     * MemoryUtil.getMemoryInfo and APMUtil in reportMemoryFootprint; the two static reporters
     * never touch it.
     */
    private Context context;
    /**
     * Stays false until runJob reaches its last statement, so a Throwable escaping any branch
     * leaves it false.
     */
    private boolean executed;

    /**
     * No validation is done: a null context is not rejected here and is first dereferenced by
     * getPackageName in sendMemoryBroadcast, outside any try, and job types outside 0, 1, 2, 3 and
     * 9 are accepted and only logged.
     */
    public FrameworkBackgroundJob(Context context, int jobType) {
        this.context = context;
        this.jobType = jobType;
    }

    /**
     * Builds seven usage keys in a fixed order and passes the whole list to
     * MemoryUtil.reportMemoryUsages in a single call. Any Throwable, whether from building the
     * list or from the report, is caught and traced as an error with the exception attached, so
     * runJob always carries on to set executed.
     */
    private static void reportMemoryUsages() {
        try {
            // Each character is taken from a literal pair or from a character already set, so
            // these assignments must keep their order; reading an index before it is written would
            // yield the default zero char and corrupt the key.
            char[] chars = new char[12];
            chars[0] = (char)(25353 ^ 25450);
            chars[3] = (char)(chars[0] ^ 6);
            chars[8] = (char)(chars[3] ^ 16);
            chars[6] = (char)(chars[0] ^ 47);
            chars[7] = (char)(chars[6] ^ 45);
            chars[11] = (char)(chars[8] ^ 29);
            chars[1] = (char)(chars[0] ^ 15);
            chars[5] = (char)(chars[1] ^ 24);
            chars[10] = (char)(chars[7] ^ 2);
            chars[4] = (char)(chars[7] ^ 15);
            chars[9] = (char)(chars[7] ^ 15);
            chars[2] = (char)(chars[1] ^ 5);
            // The list keeps insertion order, so MemoryUtil receives the keys in exactly the order
            // they are added below.
            List<String> usageKeys;
            usageKeys = new ArrayList<String>();
            // intern returns the pooled canonical instance, so an equal key interned anywhere else
            // in the process is the same String object.
            usageKeys.add(new String(chars).intern());
            char[] chars1 = new char[3];
            chars1[1] = (char)(0xffffa225 ^ 0xffffa244);
            chars1[2] = (char)(chars1[1] ^ 25);
            chars1[0] = (char)(chars1[2] ^ 21);
            usageKeys.add(new String(chars1).intern());
            char[] chars2 = new char[10];
            chars2[2] = (char)(0xffffc127 ^ 0xffffc144);
            chars2[3] = (char)(chars2[2] ^ 8);
            chars2[6] = (char)(chars2[2] ^ 12);
            chars2[4] = (char)(chars2[3] ^ 12);
            chars2[9] = (char)(chars2[2] ^ 7);
            chars2[1] = (char)(chars2[6] ^ 14);
            chars2[8] = (char)(chars2[1] ^ 15);
            chars2[7] = (char)(chars2[4] ^ 18);
            chars2[0] = (char)(chars2[7] ^ 23);
            chars2[5] = (char)(chars2[9] ^ 22);
            usageKeys.add(new String(chars2).intern());
            char[] chars3 = new char[11];
            chars3[7] = (char)(498 ^ 391);
            chars3[10] = (char)(chars3[7] ^ 68);
            chars3[0] = (char)(chars3[10] ^ 83);
            chars3[8] = (char)(chars3[7] ^ 27);
            chars3[2] = (char)(chars3[10] ^ 82);
            chars3[1] = (char)(chars3[0] ^ 3);
            chars3[5] = (char)(chars3[0] ^ 16);
            chars3[4] = (char)(chars3[0] ^ 5);
            chars3[9] = (char)(chars3[10] ^ 85);
            chars3[6] = (char)(chars3[9] ^ 11);
            chars3[3] = (char)(chars3[0] ^ 9);
            usageKeys.add(new String(chars3).intern());
            char[] chars4 = new char[11];
            chars4[0] = (char)(5960 ^ 5930);
            chars4[5] = (char)(chars4[0] ^ 16);
            chars4[4] = (char)(chars4[5] ^ 21);
            chars4[1] = (char)(chars4[5] ^ 19);
            chars4[3] = (char)(chars4[5] ^ 25);
            chars4[2] = (char)(chars4[0] ^ 1);
            chars4[10] = (char)(chars4[4] ^ 85);
            chars4[6] = (char)(chars4[2] ^ 12);
            chars4[7] = (char)(chars4[4] ^ 18);
            chars4[8] = (char)(chars4[10] ^ 92);
            chars4[9] = (char)(chars4[10] ^ 86);
            usageKeys.add(new String(chars4).intern());
            char[] chars5 = new char[11];
            chars5[3] = (char)(24964 ^ 25071);
            chars5[1] = (char)(chars5[3] ^ 10);
            chars5[5] = (char)(chars5[3] ^ 25);
            chars5[9] = (char)(chars5[3] ^ 15);
            chars5[8] = (char)(chars5[1] ^ 15);
            chars5[4] = (char)(chars5[5] ^ 21);
            chars5[6] = (char)(chars5[9] ^ 11);
            chars5[0] = (char)(chars5[3] ^ 9);
            chars5[10] = (char)(chars5[6] ^ 92);
            chars5[7] = (char)(chars5[3] ^ 30);
            chars5[2] = (char)(chars5[0] ^ 1);
            usageKeys.add(new String(chars5).intern());
            char[] chars6 = new char[11];
            chars6[3] = (char)(1493 ^ 1470);
            chars6[9] = (char)(chars6[3] ^ 15);
            chars6[0] = (char)(chars6[3] ^ 9);
            chars6[6] = (char)(chars6[9] ^ 11);
            chars6[5] = (char)(chars6[9] ^ 22);
            chars6[1] = (char)(chars6[0] ^ 3);
            chars6[10] = (char)(chars6[6] ^ 86);
            chars6[7] = (char)(chars6[3] ^ 30);
            chars6[2] = (char)(chars6[9] ^ 7);
            chars6[4] = (char)(chars6[10] ^ 94);
            chars6[8] = (char)(chars6[10] ^ 87);
            usageKeys.add(new String(chars6).intern());
            // All seven keys go out together; if this call throws, the catch below traces the
            // failure and nothing is retried.
            MemoryUtil.reportMemoryUsages(usageKeys);
        } catch (Throwable th) {
            // The tag and message are only assembled inside the catch, so the normal path never
            // builds them.
            TraceLogger logger = LoggerFactory.getTraceLogger();
            char[] chars = new char[22];
            chars[11] = (char)(0xffffa28f ^ 0xffffa2ec);
            chars[14] = (char)(chars[11] ^ 17);
            chars[20] = (char)(chars[14] ^ 29);
            chars[13] = (char)(chars[20] ^ 8);
            chars[5] = (char)(chars[13] ^ 16);
            chars[15] = (char)(chars[5] ^ 24);
            chars[21] = (char)(chars[13] ^ 5);
            chars[18] = (char)(chars[13] ^ 3);
            chars[4] = (char)(chars[14] ^ 23);
            chars[10] = (char)(chars[15] ^ 14);
            chars[6] = (char)(chars[10] ^ 14);
            chars[8] = (char)(chars[4] ^ 14);
            chars[2] = (char)(chars[6] ^ 14);
            chars[7] = (char)(chars[14] ^ 0);
            chars[1] = (char)(chars[21] ^ 16);
            chars[17] = (char)(chars[4] ^ 11);
            chars[12] = (char)(chars[15] ^ 4);
            chars[3] = (char)(chars[17] ^ 3);
            chars[0] = (char)(chars[7] ^ 52);
            chars[9] = (char)(chars[14] ^ 48);
            chars[16] = (char)(chars[17] ^ 27);
            chars[19] = (char)(chars[4] ^ 47);
            String TAG;
            TAG = new String(chars).intern();
            char[] chars7 = new char[28];
            chars7[21] = (char)(0xffffe012 ^ 0xffffe05e);
            chars7[23] = (char)(chars7[21] ^ 58);
            chars7[11] = (char)(chars7[23] ^ 26);
            chars7[16] = (char)(chars7[21] ^ 35);
            chars7[14] = (char)(chars7[23] ^ 19);
            chars7[26] = (char)(chars7[11] ^ 51);
            chars7[7] = (char)(chars7[21] ^ 36);
            chars7[25] = (char)(chars7[23] ^ 26);
            chars7[19] = (char)(chars7[21] ^ 5);
            chars7[22] = (char)(chars7[19] ^ 44);
            chars7[18] = (char)(chars7[26] ^ 38);
            chars7[13] = (char)(chars7[11] ^ 33);
            chars7[15] = (char)(chars7[16] ^ 2);
            chars7[6] = (char)(chars7[11] ^ 76);
            chars7[2] = (char)(chars7[19] ^ 3);
            chars7[5] = (char)(chars7[16] ^ 67);
            chars7[9] = (char)(chars7[26] ^ 49);
            chars7[1] = (char)(chars7[7] ^ 7);
            chars7[17] = (char)(chars7[5] ^ 94);
            chars7[12] = (char)(chars7[13] ^ 40);
            chars7[4] = (char)(chars7[9] ^ 12);
            chars7[24] = (char)(chars7[26] ^ 58);
            chars7[8] = (char)(chars7[13] ^ 44);
            chars7[20] = (char)(chars7[9] ^ 0);
            chars7[10] = (char)(chars7[18] ^ 29);
            chars7[0] = (char)(chars7[11] ^ 8);
            chars7[3] = (char)(chars7[5] ^ 67);
            chars7[27] = (char)(chars7[9] ^ 94);
            // Passing th as the third argument keeps the exception and its stack trace attached to
            // the error entry.
            logger.error(TAG, new String(chars7).intern(), th);
        }
    }

    /**
     * Fetches the current bundle from the MemoryMonitor singleton. When the bundle has entries, it
     * turns them into one Performance record, writes it through the monitor logger, flushes the
     * performance category and requests an upload. A null or empty bundle produces only an info
     * line. Any Throwable is caught and traced under a tag of its own.
     */
    private static void reportHealthThenReset() {
        try {
            // The bundle is fetched once per call and not kept, so each call reports only what
            // this one fetch returned.
            Bundle healthThenReset = MemoryMonitor.getInstance().getHealthThenReset();
            char[] chars = new char[13];
            chars[3] = (char)(0xffffd8a4 ^ 0xffffd8cb);
            chars[8] = (char)(chars[3] ^ 1);
            chars[11] = (char)(chars[3] ^ 0);
            chars[5] = (char)(chars[8] ^ 23);
            chars[9] = (char)(chars[5] ^ 16);
            chars[12] = (char)(chars[11] ^ 29);
            chars[1] = (char)(chars[11] ^ 10);
            chars[7] = (char)(chars[12] ^ 29);
            chars[4] = (char)(chars[1] ^ 23);
            chars[0] = (char)(chars[3] ^ 34);
            chars[10] = (char)(chars[0] ^ 57);
            chars[2] = (char)(chars[4] ^ 31);
            chars[6] = (char)(chars[0] ^ 0);
            String TAG;
            // This interned string is both the trace tag for every line below and, later, the
            // Performance subtype.
            TAG = new String(chars).intern();
            // Null and size 0 both go to the else branch, so an empty health bundle never yields a
            // Performance record.
            if (healthThenReset != null && healthThenReset.size() > 0) {
                TraceLogger logger = LoggerFactory.getTraceLogger();
                char[] chars1 = new char[23];
                chars1[19] = (char)(16308 ^ 16320);
                chars1[16] = (char)(chars1[19] ^ 0);
                chars1[12] = (char)(chars1[19] ^ 17);
                chars1[6] = (char)(chars1[19] ^ 27);
                chars1[1] = (char)(chars1[16] ^ 21);
                chars1[11] = (char)(chars1[1] ^ 19);
                chars1[13] = (char)(chars1[6] ^ 31);
                chars1[3] = (char)(chars1[13] ^ 27);
                chars1[7] = (char)(chars1[3] ^ 30);
                chars1[20] = (char)(chars1[7] ^ 20);
                chars1[9] = (char)(chars1[3] ^ 15);
                chars1[15] = (char)(chars1[20] ^ 19);
                chars1[18] = (char)(chars1[11] ^ 1);
                chars1[17] = (char)(chars1[3] ^ 75);
                chars1[2] = (char)(chars1[12] ^ 6);
                chars1[8] = (char)(chars1[11] ^ 28);
                chars1[14] = (char)(chars1[9] ^ 11);
                chars1[22] = (char)(chars1[9] ^ 16);
                chars1[5] = (char)(chars1[16] ^ 6);
                chars1[4] = (char)(chars1[22] ^ 19);
                chars1[21] = (char)(chars1[9] ^ 22);
                chars1[0] = (char)(chars1[21] ^ 16);
                chars1[10] = (char)(chars1[4] ^ 71);
                // Marks the start of a non-empty report before any per-entry lines.
                logger.info(TAG,  new String(chars1).intern());
                Performance perf = new Performance();
                // subType and param1 identify the record as a whole; the per-entry data goes into
                // ext params in the loop.
                perf.setSubType(TAG);
                char[] chars2 = new char[10];
                chars2[2] = (char)(18333 ^ 18430);
                chars2[8] = (char)(chars2[2] ^ 13);
                chars2[3] = (char)(chars2[2] ^ 8);
                chars2[6] = (char)(chars2[3] ^ 4);
                chars2[0] = (char)(chars2[8] ^ 12);
                chars2[5] = (char)(chars2[3] ^ 25);
                chars2[4] = (char)(chars2[8] ^ 9);
                chars2[1] = (char)(chars2[5] ^ 19);
                chars2[9] = (char)(chars2[8] ^ 10);
                chars2[7] = (char)(chars2[1] ^ 20);
                perf.setParam1(new String(chars2).intern());
                // Walks the bundle's own key set, adding one ext param and one trace line per
                // usable key.
                for (String key : healthThenReset.keySet()) {
                    // An empty or null key is skipped for both the record and the trace, so it
                    // never reaches the monitor logger.
                    if (TextUtils.isEmpty(key)) {
                        continue;
                    }
                    // Bundle.getString returns null when the stored value is not a String. Such
                    // entries are still added with a null value, and string concatenation traces
                    // them as the text null.
                    String value = healthThenReset.getString(key);
                    perf.addExtParam(key, value);
                    TraceLogger loggerx = LoggerFactory.getTraceLogger();
                    char[] chars3 = new char[1];
                    chars3[0] = (char)(0xffff87d2 ^ 0xffff87ef);
                    // Each trace line is key, then the one-character separator built just above,
                    // then value, in one string.
                    loggerx.info(TAG, key + new String(chars3).intern() + value);
                }
                // The record is written once, after every entry is added, and only then is the
                // performance category flushed and uploadAfterSync requested, in that order.
                LoggerFactory.getMonitorLogger().performance(PerformanceID.MONITORPOINT_PERFORMANCE, perf);
                // The false argument is passed as given, matching the flush calls in runJob.
                LoggerFactory.getLogContext().flush(LogCategory.CATEGORY_PERFORMANCE, false);
                LoggerFactory.getLogContext().uploadAfterSync(LogCategory.CATEGORY_PERFORMANCE);
                TraceLogger traceLogger = LoggerFactory.getTraceLogger();
                char[] chars4 = new char[28];
                chars4[14] = (char)(33436 ^ 33468);
                chars4[25] = (char)(chars4[14] ^ 85);
                chars4[0] = (char)(chars4[25] ^ 7);
                chars4[15] = (char)(chars4[25] ^ 26);
                chars4[8] = (char)(chars4[25] ^ 16);
                chars4[1] = (char)(chars4[8] ^ 0);
                chars4[21] = (char)(chars4[15] ^ 4);
                chars4[18] = (char)(chars4[15] ^ 13);
                chars4[5] = (char)(chars4[0] ^ 6);
                chars4[3] = (char)(chars4[25] ^ 26);
                chars4[6] = (char)(chars4[8] ^ 69);
                chars4[24] = (char)(chars4[1] ^ 10);
                chars4[11] = (char)(chars4[6] ^ 78);
                chars4[10] = (char)(chars4[21] ^ 34);
                chars4[2] = (char)(chars4[8] ^ 21);
                chars4[23] = (char)(chars4[2] ^ 2);
                chars4[20] = (char)(chars4[3] ^ 12);
                chars4[22] = (char)(chars4[8] ^ 2);
                chars4[17] = (char)(chars4[8] ^ 69);
                chars4[4] = (char)(chars4[18] ^ 16);
                chars4[19] = (char)(chars4[23] ^ 19);
                chars4[27] = (char)(chars4[17] ^ 68);
                chars4[12] = (char)(chars4[25] ^ 19);
                chars4[16] = (char)(chars4[8] ^ 11);
                chars4[13] = (char)(chars4[25] ^ 26);
                chars4[7] = (char)(chars4[15] ^ 2);
                chars4[9] = (char)(chars4[17] ^ 77);
                chars4[26] = (char)(chars4[5] ^ 26);
                // Only reached when the write, flush and upload requests all returned without
                // throwing.
                traceLogger.info(TAG, new String(chars4).intern());
            } else {
                // A null or empty bundle ends here with an info line; no Performance record, flush
                // or upload happens.
                TraceLogger traceLogger = LoggerFactory.getTraceLogger();
                char[] chars1 = new char[24];
                chars1[13] = (char)(36250 ^ 36282);
                chars1[22] = (char)(chars1[13] ^ 78);
                chars1[8] = (char)(chars1[22] ^ 8);
                chars1[5] = (char)(chars1[13] ^ 77);
                chars1[7] = (char)(chars1[13] ^ 78);
                chars1[11] = (char)(chars1[5] ^ 2);
                chars1[21] = (char)(chars1[7] ^ 27);
                chars1[18] = (char)(chars1[21] ^ 18);
                chars1[10] = (char)(chars1[22] ^ 78);
                chars1[16] = (char)(chars1[18] ^ 4);
                chars1[23] = (char)(chars1[10] ^ 68);
                chars1[1] = (char)(chars1[22] ^ 1);
                chars1[3] = (char)(chars1[8] ^ 11);
                chars1[12] = (char)(chars1[5] ^ 3);
                chars1[19] = (char)(chars1[1] ^ 29);
                chars1[14] = (char)(chars1[3] ^ 15);
                chars1[4] = (char)(chars1[18] ^ 2);
                chars1[2] = (char)(chars1[14] ^ 66);
                chars1[15] = (char)(chars1[13] ^ 65);
                chars1[17] = (char)(chars1[21] ^ 30);
                chars1[6] = (char)(chars1[10] ^ 105);
                chars1[9] = (char)(chars1[5] ^ 2);
                chars1[0] = (char)(chars1[12] ^ 0);
                chars1[20] = (char)(chars1[11] ^ 0);
                traceLogger.info(TAG, new String(chars1).intern());
            }
        } catch (Throwable th) {
            // TAG was declared inside the try and is out of scope in this catch, so a separate
            // error tag is built here.
            TraceLogger loggerx = LoggerFactory.getTraceLogger();
            char[] chars = new char[22];
            chars[16] = (char)(0xffffc285 ^ 0xffffc2f0);
            chars[3] = (char)(chars[16] ^ 24);
            chars[4] = (char)(chars[16] ^ 16);
            chars[2] = (char)(chars[3] ^ 12);
            chars[5] = (char)(chars[2] ^ 22);
            chars[19] = (char)(chars[2] ^ 43);
            chars[12] = (char)(chars[19] ^ 33);
            chars[9] = (char)(chars[16] ^ 55);
            chars[15] = (char)(chars[16] ^ 26);
            chars[10] = (char)(chars[19] ^ 43);
            chars[21] = (char)(chars[9] ^ 32);
            chars[18] = (char)(chars[2] ^ 5);
            chars[7] = (char)(chars[12] ^ 25);
            chars[11] = (char)(chars[3] ^ 14);
            chars[13] = (char)(chars[5] ^ 16);
            chars[8] = (char)(chars[7] ^ 25);
            chars[6] = (char)(chars[7] ^ 29);
            chars[20] = (char)(chars[2] ^ 14);
            chars[1] = (char)(chars[5] ^ 5);
            chars[14] = (char)(chars[15] ^ 29);
            chars[0] = (char)(chars[1] ^ 52);
            chars[17] = (char)(chars[12] ^ 5);
            String errorTag = new String(chars).intern();
            char[] chars8 = new char[28];
            chars8[5] = (char)(35457 ^ 35501);
            chars8[2] = (char)(chars8[5] ^ 102);
            chars8[0] = (char)(chars8[2] ^ 46);
            chars8[25] = (char)(chars8[2] ^ 38);
            chars8[26] = (char)(chars8[0] ^ 59);
            chars8[16] = (char)(chars8[2] ^ 37);
            chars8[21] = (char)(chars8[2] ^ 6);
            chars8[20] = (char)(chars8[5] ^ 66);
            chars8[27] = (char)(chars8[5] ^ 29);
            chars8[10] = (char)(chars8[20] ^ 10);
            chars8[13] = (char)(chars8[21] ^ 1);
            chars8[9] = (char)(chars8[13] ^ 35);
            chars8[12] = (char)(chars8[16] ^ 10);
            chars8[1] = (char)(chars8[20] ^ 1);
            chars8[11] = (char)(chars8[21] ^ 32);
            chars8[8] = (char)(chars8[27] ^ 80);
            chars8[15] = (char)(chars8[26] ^ 50);
            chars8[24] = (char)(chars8[10] ^ 1);
            chars8[6] = (char)(chars8[0] ^ 68);
            chars8[7] = (char)(chars8[8] ^ 9);
            chars8[4] = (char)(chars8[13] ^ 47);
            chars8[19] = (char)(chars8[16] ^ 38);
            chars8[23] = (char)(chars8[4] ^ 20);
            chars8[17] = (char)(chars8[23] ^ 4);
            chars8[22] = (char)(chars8[15] ^ 8);
            chars8[3] = (char)(chars8[13] ^ 34);
            chars8[14] = (char)(chars8[19] ^ 44);
            chars8[18] = (char)(chars8[23] ^ 15);
            loggerx.error(errorTag, new String(chars8).intern(), th);
        }
    }

    /**
     * Samples process memory, always traces a one-line summary, and sends a footprint event to the
     * monitor logger only when total PSS is at least 307200. The timing covers the memory query
     * and both APMUtil calls. Any Throwable raised after the tag is built is caught and traced
     * under that tag.
     */
    private void reportMemoryFootprint() {
        // The prefix and the tag are built before the try so the catch at the end can use the tag;
        // a failure while building them escapes the method.
        char[] chars = footprintMessageChars((0x62b6df9f ^ 0x27f16aa1) - 31);
        final String messagePrefix = new String(chars).intern();

        char[] chars4 = footprintTagChars((0x215d587b ^ 0x64f3af9d) + 11);
        final String tag = new String(chars4).intern();

        try {
            // uptimeMillis is monotonic and does not count deep sleep, so costTime is not skewed
            // by changes to the wall clock.
            long startTime = SystemClock.uptimeMillis();
            // -1 and null are passed through as given; the result can be null and is checked on
            // the next line.
            Debug.MemoryInfo memoryInfo = MemoryUtil.getMemoryInfo(this.context, -1, null);
            // Null memory info ends the method after an error trace: there is no summary line and
            // no footprint.
            if (memoryInfo == null) {
                TraceLogger traceLogger = LoggerFactory.getTraceLogger();
                char[] chars2 = missingMemoryInfoChars(743923742 - 496292071 - 9);
                traceLogger.error(tag, new String(chars2).intern());
                return;
            }
            // The bare prefix is traced on its own first, then again as the start of the full
            // summary below.
            LoggerFactory.getTraceLogger().info(tag, messagePrefix);
            long totalPss = memoryInfo.getTotalPss();
            long totalPrivateDirty = memoryInfo.getTotalPrivateDirty();
            long totalSharedDirty = memoryInfo.getTotalSharedDirty();
            // Read after the PSS totals and before costTime is taken, so its cost is counted in
            // costTime.
            long apmValue = APMUtil.b();
            // The single character from apmArgumentChars is the second argument; the returned text
            // is logged and reported unchanged.
            String apmText = APMUtil.a(this.context, new String(apmArgumentChars(1504822488 - 1492475808 + 125)).intern());
            // costTime spans getMemoryInfo, APMUtil.b and APMUtil.a, in milliseconds of uptime.
            long costTime = SystemClock.uptimeMillis() - startTime;
            // The summary line is the prefix followed by label and value pairs for total PSS,
            // private dirty, shared dirty, the APMUtil.b value, costTime and the APMUtil.a text,
            // in that order.
            StringBuilder sb = new StringBuilder(messagePrefix);
            char[] chars2 = pssLabelChars((0x7bf59e90 ^ 0x7ad44f1d) + 2);
            sb.append(new String(chars2).intern()).append(totalPss);
            char[] chars3 = privateDirtyLabelChars((0x6ef6a6f3 ^ 0x1b9b5a34) - 76);
            sb.append(new String(chars3).intern()).append(totalPrivateDirty);
            char[] chars5 = sharedDirtyLabelChars(-13 - 1067160453 ^ 0xe747039a);
            sb.append(new String(chars5).intern()).append(totalSharedDirty);
            char[] chars7 = apmValueLabelChars(334888191 + 978137924 + 76);
            sb.append(new String(chars7).intern()).append(apmValue);
            char[] chars8 = costTimeLabelChars((0x24977c21 ^ 0x7619bc30) + 86);
            sb.append(new String(chars8).intern()).append(costTime);
            char[] chars9 = apmTextLabelChars((0x7504a3bd ^ 0x31ad0747) - 124);
            sb.append(new String(chars9).intern()).append(apmText);
            // This trace happens for every successful sample, whether or not the threshold below
            // is met.
            LoggerFactory.getTraceLogger().info(tag, sb.toString());
            // Debug.MemoryInfo totals are in kilobytes, so 307200 is 300 MiB. For example,
            // totalPss 250000 returns here after the summary line, while 400000 goes on to report.
            // Exactly 307200 is not below the limit and is reported.
            if (totalPss < 307200L) {
                return;
            }
            // Six entries, all of them decimal strings from String.valueOf except apmText, which
            // is stored exactly as APMUtil.a returned it.
            Map<String, String> params = new HashMap<>();
            char[] chars10 = pssKeyChars(1130342905 + 563182773 + 48);
            params.put(new String(chars10).intern(), String.valueOf(totalPss));

            char[] chars11 = privateDirtyKeyChars(113 - 847561854 ^ 0xe2670286);
            params.put(new String(chars11).intern(), String.valueOf(totalPrivateDirty));

            char[] chars12 = sharedDirtyKeyChars(566528572 - -413961709 + 64);
            params.put(new String(chars12).intern(), String.valueOf(totalSharedDirty));

            char[] chars13 = apmValueKeyChars(388673751 - -410872799 + 18);
            params.put(new String(chars13).intern(), String.valueOf(apmValue));

            char[] chars14 = costTimeKeyChars((0x3e146b6a ^ 0x2e930830) + 24);
            params.put(new String(chars14).intern(), String.valueOf(costTime));

            char[] chars15 = apmTextKeyChars(878325799 - 475997491 + 90);
            params.put(new String(chars15).intern(), apmText);

            // The footprint goes out through the monitor logger, not the trace logger used for the
            // summary.
            MonitorLogger monitorLogger = LoggerFactory.getMonitorLogger();
            char[] chars16 = footprintBizChars(1996897544 - 1721290908 - 18);
            String bizType = new String(chars16).intern();
            char[] chars17 = footprintSubNameChars(572523684 + 1134109479 - 116);
            String subName = new String(chars17).intern();
            // The three null arguments are passed through unchanged; only bizType, subName and
            // params carry data.
            monitorLogger.footprint(bizType, subName, null, null, null, params);
        } catch (Throwable th) {
            // tag is in scope here because it was built before the try; the exception is attached
            // to the error entry.
            TraceLogger traceLogger2 = LoggerFactory.getTraceLogger();
            char[] chars18 = footprintErrorChars((0x15fe176b ^ 0x718c9697) - 65);
            traceLogger2.error(tag, new String(chars18).intern(), th);
        }
    }

    /**
     * Sends the job type twice under one action string, which is the package name followed by a
     * fixed suffix. The first send goes through Context.sendBroadcast and the second through
     * TianyanMonitorAbility.sendLocalBroadcast. Only a failure of the first send is caught and
     * traced, and the local send runs either way.
     */
    private void sendMemoryBroadcast() {
        char[] chars = new char[22];
        chars[16] = (char)(4231 ^ 4338);
        chars[15] = (char)(chars[16] ^ 26);
        chars[1] = (char)(chars[15] ^ 29);
        chars[10] = (char)(chars[16] ^ 20);
        chars[0] = (char)(chars[16] ^ 51);
        chars[9] = (char)(chars[1] ^ 48);
        chars[4] = (char)(chars[0] ^ 35);
        chars[20] = (char)(chars[15] ^ 0);
        chars[3] = (char)(chars[9] ^ 47);
        chars[2] = (char)(chars[20] ^ 14);
        chars[18] = (char)(chars[3] ^ 9);
        chars[12] = (char)(chars[2] ^ 10);
        chars[19] = (char)(chars[0] ^ 12);
        chars[21] = (char)(chars[4] ^ 7);
        chars[14] = (char)(chars[0] ^ 52);
        chars[17] = (char)(chars[0] ^ 40);
        chars[6] = (char)(chars[20] ^ 0);
        chars[8] = (char)(chars[3] ^ 6);
        chars[13] = (char)(chars[9] ^ 37);
        chars[5] = (char)(chars[18] ^ 19);
        chars[7] = (char)(chars[2] ^ 19);
        chars[11] = (char)(chars[13] ^ 4);
        String tag = new String(chars).intern();
        // The action begins with this app's own package name, so the same code in two packages
        // produces two different action strings.
        String packageName = context.getPackageName();
        StringBuilder sb = new StringBuilder(packageName);
        char[] chars3 = new char[38];
        chars3[11] = (char)(43452 ^ 43464);
        chars3[32] = (char)(chars3[11] ^ 43);
        chars3[24] = (char)(chars3[11] ^ 58);
        chars3[13] = (char)(chars3[11] ^ 27);
        chars3[23] = (char)(chars3[11] ^ 33);
        chars3[2] = (char)(chars3[32] ^ 48);
        chars3[28] = (char)(chars3[23] ^ 16);
        chars3[4] = (char)(chars3[24] ^ 39);
        chars3[34] = (char)(chars3[28] ^ 19);
        chars3[22] = (char)(chars3[4] ^ 38);
        chars3[27] = (char)(chars3[24] ^ 10);
        chars3[25] = (char)(chars3[28] ^ 1);
        chars3[17] = (char)(chars3[27] ^ 5);
        chars3[16] = (char)(chars3[23] ^ 23);
        chars3[3] = (char)(chars3[11] ^ 26);
        chars3[15] = (char)(chars3[13] ^ 65);
        chars3[12] = (char)(chars3[28] ^ 44);
        chars3[1] = (char)(chars3[25] ^ 41);
        chars3[26] = (char)(chars3[22] ^ 16);
        chars3[31] = (char)(chars3[11] ^ 45);
        chars3[18] = (char)(chars3[17] ^ 2);
        chars3[20] = (char)(chars3[26] ^ 24);
        chars3[21] = (char)(chars3[24] ^ 28);
        chars3[37] = (char)(chars3[32] ^ 11);
        chars3[10] = (char)(chars3[12] ^ 10);
        chars3[36] = (char)(chars3[31] ^ 23);
        chars3[5] = (char)(chars3[32] ^ 43);
        chars3[19] = (char)(chars3[18] ^ 8);
        chars3[35] = (char)(chars3[1] ^ 40);
        chars3[7] = (char)(chars3[23] ^ 39);
        chars3[0] = (char)(chars3[25] ^ 106);
        chars3[6] = (char)(chars3[3] ^ 1);
        chars3[14] = (char)(chars3[23] ^ 59);
        chars3[33] = (char)(chars3[20] ^ 2);
        chars3[30] = (char)(chars3[23] ^ 20);
        chars3[9] = (char)(chars3[36] ^ 47);
        chars3[29] = (char)(chars3[7] ^ 62);
        chars3[8] = (char)(chars3[7] ^ 92);
        // The suffix is appended straight after the package name with nothing in between, so any
        // separator has to be part of the suffix itself.
        String action = sb.append(new String(chars3).intern()).toString();
        Intent intent = new Intent(action);
        char[] chars4 = new char[5];
        chars4[4] = (char)(11115 ^ 11015);
        chars4[2] = (char)(chars4[4] ^ 26);
        chars4[3] = (char)(chars4[2] ^ 19);
        chars4[1] = (char)(chars4[3] ^ 0);
        chars4[0] = (char)(chars4[4] ^ 0);
        // The same extra key and jobType value go into both intents built in this method.
        String extraKey = new String(chars4).intern();
        intent.putExtra(extraKey, this.jobType);
        // setPackage limits delivery to receivers in this package. If it throws, the failure is
        // ignored and the intent is still sent without that limit.
        try {
            intent.setPackage(packageName);
        } catch (Throwable th) {
            // ignored
        }
        try {
            // A Throwable here is traced as an error and does not stop the local broadcast below,
            // which sits outside this try.
            context.sendBroadcast(intent);

            TraceLogger logger = LoggerFactory.getTraceLogger();
            char[] chars5 = new char[32];
            chars5[17] = (char)(21449 ^ 21424);
            chars5[2] = (char)(chars5[17] ^ 26);
            chars5[30] = (char)(chars5[17] ^ 10);
            chars5[14] = (char)(chars5[2] ^ 7);
            chars5[9] = (char)(chars5[30] ^ 28);
            chars5[11] = (char)(chars5[9] ^ 28);
            chars5[26] = (char)(chars5[17] ^ 24);
            chars5[28] = (char)(chars5[2] ^ 0);
            chars5[16] = (char)(chars5[28] ^ 16);
            chars5[22] = (char)(chars5[17] ^ 89);
            chars5[1] = (char)(chars5[16] ^ 6);
            chars5[0] = (char)(chars5[9] ^ 28);
            chars5[29] = (char)(chars5[2] ^ 2);
            chars5[4] = (char)(chars5[28] ^ 6);
            chars5[7] = (char)(chars5[26] ^ 65);
            chars5[12] = (char)(chars5[4] ^ 0);
            chars5[18] = (char)(chars5[7] ^ 83);
            chars5[19] = (char)(chars5[28] ^ 23);
            chars5[31] = (char)(chars5[30] ^ 7);
            chars5[27] = (char)(chars5[0] ^ 23);
            chars5[6] = (char)(chars5[2] ^ 16);
            chars5[21] = (char)(chars5[4] ^ 8);
            chars5[13] = (char)(chars5[29] ^ 15);
            chars5[24] = (char)(chars5[28] ^ 17);
            chars5[3] = (char)(chars5[0] ^ 16);
            chars5[25] = (char)(chars5[27] ^ 11);
            chars5[15] = (char)(chars5[31] ^ 84);
            chars5[23] = (char)(chars5[18] ^ 17);
            chars5[20] = (char)(chars5[31] ^ 17);
            chars5[8] = (char)(chars5[0] ^ 7);
            chars5[5] = (char)(chars5[31] ^ 7);
            chars5[10] = (char)(chars5[24] ^ 82);
            // Traced only after sendBroadcast returned without throwing.
            logger.info(tag, new String(chars5).intern());
        } catch (Throwable th2) {
            TraceLogger logger = LoggerFactory.getTraceLogger();
            char[] chars5 = new char[29];
            chars5[13] = (char)(20282 ^ 20297);
            chars5[10] = (char)(chars5[13] ^ 29);
            chars5[24] = (char)(chars5[10] ^ 10);
            chars5[23] = (char)(chars5[10] ^ 15);
            chars5[20] = (char)(chars5[10] ^ 12);
            chars5[5] = (char)(chars5[23] ^ 21);
            chars5[8] = (char)(chars5[23] ^ 18);
            chars5[15] = (char)(chars5[5] ^ 7);
            chars5[9] = (char)(chars5[23] ^ 4);
            chars5[11] = (char)(chars5[15] ^ 23);
            chars5[27] = (char)(chars5[15] ^ 0);
            chars5[26] = (char)(chars5[8] ^ 18);
            chars5[19] = (char)(chars5[27] ^ 83);
            chars5[18] = (char)(chars5[11] ^ 9);
            chars5[0] = (char)(chars5[10] ^ 8);
            chars5[3] = (char)(chars5[9] ^ 9);
            chars5[17] = (char)(chars5[18] ^ 8);
            chars5[2] = (char)(chars5[18] ^ 4);
            chars5[4] = (char)(chars5[20] ^ 66);
            chars5[7] = (char)(chars5[9] ^ 69);
            chars5[1] = (char)(chars5[17] ^ 4);
            chars5[22] = (char)(chars5[11] ^ 11);
            chars5[6] = (char)(chars5[17] ^ 10);
            chars5[21] = (char)(chars5[2] ^ 27);
            chars5[25] = (char)(chars5[13] ^ 16);
            chars5[16] = (char)(chars5[25] ^ 23);
            chars5[14] = (char)(chars5[27] ^ 10);
            chars5[12] = (char)(chars5[25] ^ 67);
            chars5[28] = (char)(chars5[0] ^ 18);

            logger.error(tag, new String(chars5).intern(), th2);
        }
        // A fresh Intent with the same action, extra and package is built here instead of reusing
        // the first one.
        Intent notification;
        notification = new Intent(action);
        notification.putExtra(extraKey, this.jobType);
        try {
            notification.setPackage(packageName);
        } catch (Throwable th) {
            // ignored
        }
        // Not guarded by a try, so a Throwable here propagates out of runJob before executed is
        // set.
        TianyanMonitorAbility.sendLocalBroadcast(notification);

    }

    /**
     * Overrides runJob from AbstractBackgroundJob: it logs the job type, dispatches on it, and
     * finally sets executed. Type 0 runs whatever the background state. Types 1, 2, 3 and 9 run
     * only when isFrameworkBackground is true, and otherwise only a warning is logged. For
     * example, type 2 in background refreshes its usage key, flushes twice and broadcasts; type 9
     * in foreground logs the warning only; type 5 in background does nothing more but still sets
     * executed.
     */
    @Override
    protected final void runJob() {
        // The log prefix and tag are rebuilt on every call; nothing is cached between jobs.
        char[] chars2 = new char[30];
        chars2[2] = (char)(29785 ^ 29748);
        chars2[27] = (char)(chars2[2] ^ 1);
        chars2[11] = (char)(chars2[27] ^ 64);
        chars2[18] = (char)(chars2[27] ^ 30);
        chars2[29] = (char)(chars2[18] ^ 82);
        chars2[5] = (char)(chars2[27] ^ 24);
        chars2[17] = (char)(chars2[27] ^ 11);
        chars2[24] = (char)(chars2[2] ^ 8);
        chars2[16] = (char)(chars2[5] ^ 31);
        chars2[3] = (char)(chars2[5] ^ 17);
        chars2[28] = (char)(chars2[11] ^ 22);
        chars2[26] = (char)(chars2[17] ^ 2);
        chars2[1] = (char)(chars2[26] ^ 12);
        chars2[23] = (char)(chars2[3] ^ 41);
        chars2[25] = (char)(chars2[18] ^ 4);
        chars2[6] = (char)(chars2[5] ^ 27);
        chars2[0] = (char)(chars2[16] ^ 31);
        chars2[20] = (char)(chars2[2] ^ 24);
        chars2[9] = (char)(chars2[0] ^ 1);
        chars2[22] = (char)(chars2[23] ^ 40);
        chars2[8] = (char)(chars2[1] ^ 27);
        chars2[12] = (char)(chars2[17] ^ 71);
        chars2[13] = (char)(chars2[8] ^ 16);
        chars2[4] = (char)(chars2[3] ^ 69);
        chars2[10] = (char)(chars2[22] ^ 10);
        chars2[14] = (char)(chars2[26] ^ 4);
        chars2[7] = (char)(chars2[3] ^ 69);
        chars2[19] = (char)(chars2[20] ^ 26);
        chars2[15] = (char)(chars2[27] ^ 15);
        chars2[21] = (char)(chars2[4] ^ 78);
        String messagePrefix;
        messagePrefix = new String(chars2).intern();
        // The job type is appended as decimal; for job type 3 the message is the prefix followed
        // by 3.
        String message = messagePrefix + this.jobType;
        char[] chars9 = new char[22];
        chars9[1] = (char)(0xffffe937 ^ 0xffffe945);
        chars9[21] = (char)(chars9[1] ^ 16);
        chars9[10] = (char)(chars9[1] ^ 19);
        chars9[14] = (char)(chars9[21] ^ 16);
        chars9[18] = (char)(chars9[10] ^ 5);
        chars9[20] = (char)(chars9[14] ^ 29);
        chars9[0] = (char)(chars9[1] ^ 52);
        chars9[7] = (char)(chars9[18] ^ 22);
        chars9[8] = (char)(chars9[10] ^ 10);
        chars9[2] = (char)(chars9[14] ^ 19);
        chars9[17] = (char)(chars9[14] ^ 28);
        chars9[9] = (char)(chars9[2] ^ 35);
        chars9[3] = (char)(chars9[8] ^ 6);
        chars9[16] = (char)(chars9[21] ^ 23);
        chars9[13] = (char)(chars9[10] ^ 6);
        chars9[11] = (char)(chars9[1] ^ 17);
        chars9[15] = (char)(chars9[20] ^ 0);
        chars9[6] = (char)(chars9[10] ^ 14);
        chars9[12] = (char)(chars9[1] ^ 25);
        chars9[19] = (char)(chars9[21] ^ 40);
        chars9[4] = (char)(chars9[19] ^ 47);
        chars9[5] = (char)(chars9[7] ^ 5);
        String tag = new String(chars9).intern();
        LoggerFactory.getTraceLogger().info(tag, message);

        // Type 0 never consults the background status, so it runs in foreground too.
        if (jobType == 0) {
            char[] chars3 = new char[10];
            chars3[6] = (char)(0xffff93d3 ^ 0xffff93bc);
            chars3[4] = (char)(chars3[6] ^ 8);
            chars3[2] = (char)(chars3[4] ^ 4);
            chars3[7] = (char)(chars3[4] ^ 18);
            chars3[9] = (char)(chars3[2] ^ 7);
            chars3[5] = (char)(chars3[6] ^ 29);
            chars3[1] = (char)(chars3[4] ^ 6);
            chars3[0] = (char)(chars3[5] ^ 16);
            chars3[3] = (char)(chars3[5] ^ 25);
            chars3[8] = (char)(chars3[6] ^ 1);
            String usageKey;
            usageKey = new String(chars3).intern();
            // For type 0 the key update comes before the full report, within the same call.
            MemoryUtil.updateMemoryUsage(usageKey);
            reportMemoryUsages();
        } else if (TianyanLoggingStatus.isFrameworkBackground()) {
            char[] chars4 = new char[6];
            chars4[2] = (char)(0xffffd170 ^ 0xffffd100);
            chars4[4] = (char)(chars4[2] ^ 31);
            chars4[1] = (char)(chars4[2] ^ 0);
            chars4[0] = (char)(chars4[4] ^ 14);
            chars4[3] = (char)(chars4[4] ^ 3);
            chars4[5] = (char)(chars4[1] ^ 23);
            String flushCategory;
            // Built once for the branches below, but only types 1 to 3 use it.
            flushCategory = new String(chars4).intern();
            if (jobType == 1) {
                // Type 1 reports the health bundle first, then refreshes its usage key and
                // flushes; a failure in the report is caught inside it, so the rest still runs.
                reportHealthThenReset();
                char[] chars5 = new char[11];
                chars5[6] = (char)(0xffffcfe6 ^ 0xffffcf89);
                chars5[1] = (char)(chars5[6] ^ 14);
                chars5[8] = (char)(chars5[1] ^ 15);
                chars5[10] = (char)(chars5[8] ^ 95);
                chars5[5] = (char)(chars5[8] ^ 28);
                chars5[7] = (char)(chars5[1] ^ 20);
                chars5[2] = (char)(chars5[10] ^ 82);
                chars5[3] = (char)(chars5[7] ^ 30);
                chars5[4] = (char)(chars5[3] ^ 12);
                chars5[9] = (char)(chars5[8] ^ 10);
                chars5[0] = (char)(chars5[7] ^ 23);
                String usageKey;
                usageKey = new String(chars5).intern();
                MemoryUtil.updateMemoryUsage(usageKey);
                // A flush of the category built above, followed by a flush with a null category;
                // types 2 and 3 repeat this same pair in the same order.
                LoggerFactory.getLogContext().flush(flushCategory, false);
                LoggerFactory.getLogContext().flush(null, false);
            } else if (jobType == 2) {
                char[] chars6 = new char[11];
                chars6[2] = (char)(0xffffc1b2 ^ 0xffffc1d1);
                chars6[6] = (char)(chars6[2] ^ 12);
                chars6[10] = (char)(chars6[6] ^ 93);
                chars6[1] = (char)(chars6[10] ^ 83);
                chars6[0] = (char)(chars6[1] ^ 3);
                chars6[7] = (char)(chars6[10] ^ 71);
                chars6[4] = (char)(chars6[10] ^ 85);
                chars6[9] = (char)(chars6[4] ^ 3);
                chars6[3] = (char)(chars6[7] ^ 30);
                chars6[5] = (char)(chars6[1] ^ 19);
                chars6[8] = (char)(chars6[0] ^ 12);
                String usageKey;
                usageKey = new String(chars6).intern();
                // Type 2 does the same key refresh and flushes as type 1, without the health
                // report.
                MemoryUtil.updateMemoryUsage(usageKey);
                LoggerFactory.getLogContext().flush(flushCategory, false);
                LoggerFactory.getLogContext().flush(null, false);
            } else if (jobType == 3) {
                char[] chars8 = new char[11];
                chars8[8] = (char)(12995 ^ 12973);
                chars8[6] = (char)(chars8[8] ^ 1);
                chars8[0] = (char)(chars8[6] ^ 13);
                chars8[4] = (char)(chars8[6] ^ 8);
                chars8[5] = (char)(chars8[4] ^ 21);
                chars8[1] = (char)(chars8[8] ^ 15);
                chars8[3] = (char)(chars8[6] ^ 4);
                chars8[2] = (char)(chars8[0] ^ 1);
                chars8[9] = (char)(chars8[3] ^ 15);
                chars8[10] = (char)(chars8[2] ^ 80);
                chars8[7] = (char)(chars8[10] ^ 70);
                String usageKey;
                usageKey = new String(chars8).intern();
                // Type 3 matches type 2, with the usage key built just above.
                MemoryUtil.updateMemoryUsage(usageKey);
                LoggerFactory.getLogContext().flush(flushCategory, false);
                LoggerFactory.getLogContext().flush(null, false);
            } else if (jobType == 9) {
                char[] chars7 = new char[11];
                chars7[10] = (char)(25975 ^ 25934);
                chars7[6] = (char)(chars7[10] ^ 86);
                chars7[3] = (char)(chars7[10] ^ 82);
                chars7[2] = (char)(chars7[3] ^ 8);
                chars7[4] = (char)(chars7[10] ^ 94);
                chars7[5] = (char)(chars7[3] ^ 25);
                chars7[8] = (char)(chars7[3] ^ 5);
                chars7[7] = (char)(chars7[4] ^ 18);
                chars7[9] = (char)(chars7[8] ^ 10);
                chars7[1] = (char)(chars7[9] ^ 5);
                chars7[0] = (char)(chars7[6] ^ 13);
                String usageKey;
                usageKey = new String(chars7).intern();
                MemoryUtil.updateMemoryUsage(usageKey);
                // Type 9 reports a footprint but does no flush and sends no broadcast.
                reportMemoryFootprint();
            }
            // The broadcast comes after the per-type work, so the flushes have already been
            // requested when it is sent; type 9 and unknown types are left out.
            if (jobType == 1 || jobType == 2 || jobType == 3) {
                sendMemoryBroadcast();
            }
        } else {
            // Any nonzero type while not in background only logs this warning and does no other
            // work.
            TraceLogger logger = LoggerFactory.getTraceLogger();
            char[] chars10 = new char[26];
            chars10[3] = (char)(0xffff81fd ^ 0xffff8193);
            chars10[16] = (char)(chars10[3] ^ 12);
            chars10[5] = (char)(chars10[3] ^ 78);
            chars10[11] = (char)(chars10[3] ^ 28);
            chars10[18] = (char)(chars10[3] ^ 13);
            chars10[0] = (char)(chars10[16] ^ 11);
            chars10[24] = (char)(chars10[11] ^ 28);
            chars10[2] = (char)(chars10[24] ^ 78);
            chars10[9] = (char)(chars10[11] ^ 21);
            chars10[13] = (char)(chars10[2] ^ 73);
            chars10[10] = (char)(chars10[0] ^ 12);
            chars10[25] = (char)(chars10[10] ^ 1);
            chars10[14] = (char)(chars10[9] ^ 9);
            chars10[20] = (char)(chars10[0] ^ 14);
            chars10[1] = (char)(chars10[0] ^ 26);
            chars10[22] = (char)(chars10[1] ^ 28);
            chars10[19] = (char)(chars10[13] ^ 2);
            chars10[12] = (char)(chars10[13] ^ 73);
            chars10[21] = (char)(chars10[19] ^ 25);
            chars10[6] = (char)(chars10[13] ^ 5);
            chars10[8] = (char)(chars10[5] ^ 78);
            chars10[7] = (char)(chars10[13] ^ 6);
            chars10[17] = (char)(chars10[0] ^ 8);
            chars10[15] = (char)(chars10[18] ^ 67);
            chars10[23] = (char)(chars10[3] ^ 27);
            chars10[4] = (char)(chars10[22] ^ 0);
            String warnMessage;
            warnMessage = new String(chars10).intern();
            logger.warn(tag, warnMessage);
        }
        // Reached on every path that returns normally, including unknown types and the foreground
        // warning.
        this.executed = true;
    }

    /**
     * True only after runJob has returned normally; it is false before that, and also false after
     * a Throwable escaped runJob.
     */
    @Override
    public final boolean isExecuted() {
        return this.executed;
    }

    // The helpers below rebuild encoded string literals from the given key.

    private char[] sharedDirtyKeyChars(int input) {
        // Returns 16 chars used as the map key for totalSharedDirty. Index 4 is 6149 XOR input,
        // cut to 16 bits by the char cast, and every other index is chained from one already set,
        // so changing input changes every character.
        char[] chars0 = new char[16];
        chars0[4] = (char)(6149 ^ input);
        chars0[6] = (char)(chars0[4] ^ 4);
        chars0[9] = (char)(chars0[6] ^ 13);
        chars0[2] = (char)(chars0[9] ^ 17);
        chars0[10] = (char)(chars0[9] ^ 1);
        chars0[3] = (char)(chars0[2] ^ 21);
        chars0[11] = (char)(chars0[4] ^ 40);
        chars0[15] = (char)(chars0[9] ^ 28);
        chars0[0] = (char)(chars0[9] ^ 17);
        chars0[1] = (char)(chars0[11] ^ 43);
        chars0[7] = (char)(chars0[3] ^ 0);
        chars0[13] = (char)(chars0[1] ^ 29);
        chars0[14] = (char)(chars0[13] ^ 6);
        chars0[8] = (char)(chars0[10] ^ 22);
        chars0[12] = (char)(chars0[14] ^ 29);
        chars0[5] = (char)(chars0[11] ^ 23);
        return chars0;
    }

    /**
     * Returns the 18-character summary label placed before apmText. Index 1 is seeded from input
     * and the rest chain from it; the char cast keeps only the low 16 bits of the literal XOR
     * input.
     */
    private char[] apmTextLabelChars(int input) {
        char[] chars1 = new char[18];
        chars1[1] = (char)(0xffffa45e ^ input);
        chars1[4] = (char)(chars1[1] ^ 84);
        chars1[10] = (char)(chars1[1] ^ 115);
        chars1[13] = (char)(chars1[1] ^ 67);
        chars1[9] = (char)(chars1[13] ^ 26);
        chars1[15] = (char)(chars1[13] ^ 67);
        chars1[8] = (char)(chars1[1] ^ 84);
        chars1[7] = (char)(chars1[9] ^ 16);
        chars1[11] = (char)(chars1[1] ^ 84);
        chars1[5] = (char)(chars1[11] ^ 29);
        chars1[6] = (char)(chars1[11] ^ 2);
        chars1[12] = (char)(chars1[8] ^ 21);
        chars1[0] = (char)(chars1[15] ^ 12);
        chars1[17] = (char)(chars1[9] ^ 89);
        chars1[2] = (char)(chars1[7] ^ 8);
        chars1[14] = (char)(chars1[0] ^ 71);
        chars1[16] = (char)(chars1[11] ^ 73);
        chars1[3] = (char)(chars1[13] ^ 0);
        return chars1;
    }

    /**
     * Returns the 14-character summary label placed before costTime, seeded at index 12 from
     * input; the order of the chained assignments must be kept.
     */
    private char[] costTimeLabelChars(int input) {
        char[] chars2 = new char[14];
        chars2[12] = (char)(0xffffc05a ^ input);
        chars2[0] = (char)(chars2[12] ^ 17);
        chars2[5] = (char)(chars2[12] ^ 73);
        chars2[7] = (char)(chars2[12] ^ 105);
        chars2[8] = (char)(chars2[5] ^ 29);
        chars2[11] = (char)(chars2[5] ^ 84);
        chars2[1] = (char)(chars2[8] ^ 73);
        chars2[6] = (char)(chars2[7] ^ 53);
        chars2[3] = (char)(chars2[0] ^ 73);
        chars2[4] = (char)(chars2[11] ^ 76);
        chars2[9] = (char)(chars2[11] ^ 77);
        chars2[13] = (char)(chars2[7] ^ 116);
        chars2[2] = (char)(chars2[1] ^ 68);
        chars2[10] = (char)(chars2[7] ^ 49);
        return chars2;
    }

    /**
     * Returns the 22-character trace tag used for every line of reportMemoryFootprint. Index 15 is
     * seeded from input and the other indices chain from it.
     */
    private char[] footprintTagChars(int input) {
        char[] chars3 = new char[22];
        chars3[15] = (char)(63390 ^ input);
        chars3[12] = (char)(chars3[15] ^ 4);
        chars3[9] = (char)(chars3[15] ^ 45);
        chars3[21] = (char)(chars3[12] ^ 9);
        chars3[13] = (char)(chars3[9] ^ 37);
        chars3[5] = (char)(chars3[9] ^ 53);
        chars3[0] = (char)(chars3[9] ^ 4);
        chars3[6] = (char)(chars3[5] ^ 24);
        chars3[1] = (char)(chars3[9] ^ 48);
        chars3[14] = (char)(chars3[0] ^ 52);
        chars3[17] = (char)(chars3[9] ^ 44);
        chars3[4] = (char)(chars3[12] ^ 14);
        chars3[10] = (char)(chars3[5] ^ 22);
        chars3[16] = (char)(chars3[12] ^ 30);
        chars3[3] = (char)(chars3[13] ^ 10);
        chars3[19] = (char)(chars3[15] ^ 37);
        chars3[2] = (char)(chars3[4] ^ 4);
        chars3[11] = (char)(chars3[5] ^ 20);
        chars3[20] = (char)(chars3[4] ^ 10);
        chars3[8] = (char)(chars3[11] ^ 8);
        chars3[7] = (char)(chars3[8] ^ 25);
        chars3[18] = (char)(chars3[9] ^ 38);
        return chars3;
    }

    /**
     * Returns the 26 characters used as bizType in the footprint call. It is seeded at index 15,
     * and index 6 copies that value through an XOR with 0.
     */
    private char[] footprintBizChars(int input) {
        char[] chars4 = new char[26];
        chars4[15] = (char)(27701 ^ input);
        chars4[6] = (char)(chars4[15] ^ 0);
        chars4[1] = (char)(chars4[6] ^ 29);
        chars4[25] = (char)(chars4[6] ^ 29);
        chars4[22] = (char)(chars4[15] ^ 11);
        chars4[24] = (char)(chars4[15] ^ 10);
        chars4[17] = (char)(chars4[1] ^ 28);
        chars4[13] = (char)(chars4[22] ^ 3);
        chars4[9] = (char)(chars4[22] ^ 38);
        chars4[2] = (char)(chars4[25] ^ 19);
        chars4[3] = (char)(chars4[9] ^ 47);
        chars4[20] = (char)(chars4[17] ^ 15);
        chars4[19] = (char)(chars4[3] ^ 37);
        chars4[0] = (char)(chars4[19] ^ 14);
        chars4[12] = (char)(chars4[24] ^ 14);
        chars4[5] = (char)(chars4[19] ^ 63);
        chars4[10] = (char)(chars4[0] ^ 39);
        chars4[11] = (char)(chars4[15] ^ 12);
        chars4[18] = (char)(chars4[1] ^ 22);
        chars4[14] = (char)(chars4[19] ^ 58);
        chars4[16] = (char)(chars4[15] ^ 26);
        chars4[21] = (char)(chars4[15] ^ 1);
        chars4[8] = (char)(chars4[2] ^ 10);
        chars4[7] = (char)(chars4[20] ^ 19);
        chars4[4] = (char)(chars4[12] ^ 14);
        chars4[23] = (char)(chars4[18] ^ 8);
        return chars4;
    }

    /**
     * Returns the 8-character map key for totalPss, seeded at index 0; each later index reads one
     * assigned before it.
     */
    private char[] pssKeyChars(int input) {
        char[] chars5 = new char[8];
        chars5[0] = (char)(9898 ^ input);
        chars5[5] = (char)(chars5[0] ^ 36);
        chars5[7] = (char)(chars5[5] ^ 35);
        chars5[4] = (char)(chars5[0] ^ 24);
        chars5[1] = (char)(chars5[7] ^ 28);
        chars5[2] = (char)(chars5[7] ^ 7);
        chars5[3] = (char)(chars5[2] ^ 21);
        chars5[6] = (char)(chars5[0] ^ 7);
        return chars5;
    }

    /**
     * Returns the 21-character summary label placed before totalSharedDirty. It is seeded at index
     * 5, and index 9 equals index 5.
     */
    private char[] sharedDirtyLabelChars(int input) {
        char[] chars6 = new char[21];
        chars6[5] = (char)(28565 ^ input);
        chars6[9] = (char)(chars6[5] ^ 0);
        chars6[3] = (char)(chars6[5] ^ 14);
        chars6[16] = (char)(chars6[3] ^ 27);
        chars6[7] = (char)(chars6[3] ^ 60);
        chars6[20] = (char)(chars6[9] ^ 65);
        chars6[11] = (char)(chars6[7] ^ 54);
        chars6[6] = (char)(chars6[16] ^ 24);
        chars6[14] = (char)(chars6[20] ^ 73);
        chars6[2] = (char)(chars6[7] ^ 39);
        chars6[17] = (char)(chars6[11] ^ 28);
        chars6[1] = (char)(chars6[14] ^ 73);
        chars6[18] = (char)(chars6[2] ^ 84);
        chars6[19] = (char)(chars6[6] ^ 81);
        chars6[15] = (char)(chars6[7] ^ 33);
        chars6[12] = (char)(chars6[17] ^ 29);
        chars6[0] = (char)(chars6[20] ^ 12);
        chars6[13] = (char)(chars6[3] ^ 43);
        chars6[4] = (char)(chars6[2] ^ 0);
        chars6[10] = (char)(chars6[4] ^ 6);
        chars6[8] = (char)(chars6[16] ^ 28);
        return chars6;
    }

    /**
     * Returns the 13-character summary label placed before totalPss, seeded at index 3 from input.
     */
    private char[] pssLabelChars(int input) {
        char[] chars7 = new char[13];
        chars7[3] = (char)(53728 ^ input);
        chars7[10] = (char)(chars7[3] ^ 79);
        chars7[9] = (char)(chars7[3] ^ 28);
        chars7[12] = (char)(chars7[9] ^ 83);
        chars7[4] = (char)(chars7[10] ^ 84);
        chars7[1] = (char)(chars7[4] ^ 84);
        chars7[11] = (char)(chars7[10] ^ 29);
        chars7[5] = (char)(chars7[9] ^ 18);
        chars7[6] = (char)(chars7[5] ^ 13);
        chars7[0] = (char)(chars7[9] ^ 73);
        chars7[7] = (char)(chars7[9] ^ 35);
        chars7[2] = (char)(chars7[10] ^ 84);
        chars7[8] = (char)(chars7[7] ^ 35);
        return chars7;
    }

    /**
     * Returns the 15-character map key for the APMUtil.b value. It is seeded at index 8, and index
     * 11 equals index 2.
     */
    private char[] apmValueKeyChars(int input) {
        char[] chars8 = new char[15];
        chars8[8] = (char)(7337 ^ input);
        chars8[7] = (char)(chars8[8] ^ 4);
        chars8[13] = (char)(chars8[8] ^ 14);
        chars8[5] = (char)(chars8[13] ^ 4);
        chars8[2] = (char)(chars8[7] ^ 9);
        chars8[11] = (char)(chars8[2] ^ 0);
        chars8[9] = (char)(chars8[2] ^ 28);
        chars8[6] = (char)(chars8[8] ^ 41);
        chars8[12] = (char)(chars8[8] ^ 13);
        chars8[0] = (char)(chars8[12] ^ 8);
        chars8[10] = (char)(chars8[9] ^ 49);
        chars8[3] = (char)(chars8[9] ^ 6);
        chars8[4] = (char)(chars8[3] ^ 31);
        chars8[14] = (char)(chars8[3] ^ 21);
        chars8[1] = (char)(chars8[7] ^ 4);
        return chars8;
    }

    /**
     * Returns the 13-character map key for apmText, seeded at index 0 from input.
     */
    private char[] apmTextKeyChars(int input) {
        char[] chars9 = new char[13];
        chars9[0] = (char)(2863 ^ input);
        chars9[11] = (char)(chars9[0] ^ 2);
        chars9[6] = (char)(chars9[11] ^ 23);
        chars9[12] = (char)(chars9[0] ^ 10);
        chars9[10] = (char)(chars9[12] ^ 10);
        chars9[7] = (char)(chars9[11] ^ 26);
        chars9[1] = (char)(chars9[6] ^ 23);
        chars9[8] = (char)(chars9[11] ^ 48);
        chars9[2] = (char)(chars9[8] ^ 39);
        chars9[5] = (char)(chars9[2] ^ 29);
        chars9[3] = (char)(chars9[7] ^ 16);
        chars9[4] = (char)(chars9[7] ^ 15);
        chars9[9] = (char)(chars9[1] ^ 23);
        return chars9;
    }

    /**
     * Returns the single character passed to APMUtil.a. With one element there is no chain, so the
     * result is the literal XOR input cut to 16 bits.
     */
    private char[] apmArgumentChars(int input) {
        char[] chars10 = new char[1];
        chars10[0] = (char)(26003 ^ input);
        return chars10;
    }

    /**
     * Returns the 9-character map key for costTime. It is seeded at index 2, and index 1 equals
     * index 8.
     */
    private char[] costTimeKeyChars(int input) {
        char[] chars11 = new char[9];
        chars11[2] = (char)(25374 ^ input);
        chars11[8] = (char)(chars11[2] ^ 9);
        chars11[6] = (char)(chars11[2] ^ 5);
        chars11[1] = (char)(chars11[8] ^ 0);
        chars11[7] = (char)(chars11[8] ^ 8);
        chars11[5] = (char)(chars11[1] ^ 49);
        chars11[0] = (char)(chars11[1] ^ 1);
        chars11[4] = (char)(chars11[2] ^ 13);
        chars11[3] = (char)(chars11[6] ^ 29);
        return chars11;
    }

    /**
     * Returns the 22 characters used as subName in the footprint call, seeded at index 21 from
     * input.
     */
    private char[] footprintSubNameChars(int input) {
        char[] chars12 = new char[22];
        chars12[21] = (char)(10037 ^ input);
        chars12[4] = (char)(chars12[21] ^ 7);
        chars12[1] = (char)(chars12[21] ^ 16);
        chars12[13] = (char)(chars12[1] ^ 21);
        chars12[11] = (char)(chars12[21] ^ 1);
        chars12[16] = (char)(chars12[21] ^ 23);
        chars12[5] = (char)(chars12[16] ^ 2);
        chars12[19] = (char)(chars12[13] ^ 45);
        chars12[7] = (char)(chars12[5] ^ 5);
        chars12[9] = (char)(chars12[16] ^ 55);
        chars12[6] = (char)(chars12[16] ^ 26);
        chars12[2] = (char)(chars12[1] ^ 19);
        chars12[14] = (char)(chars12[1] ^ 0);
        chars12[20] = (char)(chars12[11] ^ 12);
        chars12[3] = (char)(chars12[6] ^ 2);
        chars12[0] = (char)(chars12[19] ^ 12);
        chars12[12] = (char)(chars12[5] ^ 28);
        chars12[17] = (char)(chars12[19] ^ 36);
        chars12[8] = (char)(chars12[13] ^ 12);
        chars12[18] = (char)(chars12[12] ^ 15);
        chars12[15] = (char)(chars12[6] ^ 0);
        chars12[10] = (char)(chars12[3] ^ 12);
        return chars12;
    }

    /**
     * Returns the 17-character map key for totalPrivateDirty, seeded at index 2 from input.
     */
    private char[] privateDirtyKeyChars(int input) {
        char[] chars13 = new char[17];
        chars13[2] = (char)(14593 ^ input);
        chars13[3] = (char)(chars13[2] ^ 21);
        chars13[14] = (char)(chars13[2] ^ 6);
        chars13[4] = (char)(chars13[14] ^ 30);
        chars13[9] = (char)(chars13[14] ^ 19);
        chars13[5] = (char)(chars13[2] ^ 36);
        chars13[13] = (char)(chars13[9] ^ 8);
        chars13[16] = (char)(chars13[2] ^ 13);
        chars13[15] = (char)(chars13[9] ^ 21);
        chars13[10] = (char)(chars13[16] ^ 13);
        chars13[0] = (char)(chars13[4] ^ 24);
        chars13[12] = (char)(chars13[9] ^ 37);
        chars13[11] = (char)(chars13[0] ^ 17);
        chars13[1] = (char)(chars13[0] ^ 27);
        chars13[7] = (char)(chars13[2] ^ 29);
        chars13[8] = (char)(chars13[11] ^ 19);
        chars13[6] = (char)(chars13[3] ^ 19);
        return chars13;
    }

    /**
     * Returns the 28-character error text for the catch in reportMemoryFootprint. It is seeded at
     * index 17, and the char cast drops the literal's high bits.
     */
    private char[] footprintErrorChars(int input) {
        char[] chars14 = new char[28];
        chars14[17] = (char)(0xffff81c9 ^ input);
        chars14[11] = (char)(chars14[17] ^ 30);
        chars14[8] = (char)(chars14[11] ^ 13);
        chars14[19] = (char)(chars14[17] ^ 59);
        chars14[12] = (char)(chars14[8] ^ 4);
        chars14[0] = (char)(chars14[19] ^ 45);
        chars14[15] = (char)(chars14[11] ^ 1);
        chars14[13] = (char)(chars14[11] ^ 33);
        chars14[22] = (char)(chars14[19] ^ 44);
        chars14[16] = (char)(chars14[11] ^ 3);
        chars14[2] = (char)(chars14[0] ^ 46);
        chars14[27] = (char)(chars14[22] ^ 92);
        chars14[1] = (char)(chars14[13] ^ 34);
        chars14[6] = (char)(chars14[12] ^ 69);
        chars14[10] = (char)(chars14[0] ^ 0);
        chars14[14] = (char)(chars14[12] ^ 0);
        chars14[25] = (char)(chars14[14] ^ 9);
        chars14[24] = (char)(chars14[17] ^ 23);
        chars14[3] = (char)(chars14[22] ^ 10);
        chars14[5] = (char)(chars14[27] ^ 21);
        chars14[26] = (char)(chars14[2] ^ 21);
        chars14[20] = (char)(chars14[22] ^ 11);
        chars14[9] = (char)(chars14[16] ^ 1);
        chars14[7] = (char)(chars14[1] ^ 7);
        chars14[21] = (char)(chars14[14] ^ 41);
        chars14[4] = (char)(chars14[5] ^ 78);
        chars14[23] = (char)(chars14[25] ^ 26);
        chars14[18] = (char)(chars14[0] ^ 29);
        return chars14;
    }

    /**
     * Returns the 22-character summary label placed before totalPrivateDirty. It is seeded at
     * index 0, and index 12 equals index 17.
     */
    private char[] privateDirtyLabelChars(int input) {
        char[] chars15 = new char[22];
        chars15[0] = (char)(0xfffffc57 ^ input);
        chars15[10] = (char)(chars15[0] ^ 90);
        chars15[17] = (char)(chars15[0] ^ 88);
        chars15[11] = (char)(chars15[10] ^ 23);
        chars15[20] = (char)(chars15[11] ^ 92);
        chars15[6] = (char)(chars15[20] ^ 81);
        chars15[14] = (char)(chars15[0] ^ 104);
        chars15[7] = (char)(chars15[0] ^ 124);
        chars15[18] = (char)(chars15[0] ^ 85);
        chars15[19] = (char)(chars15[14] ^ 100);
        chars15[12] = (char)(chars15[17] ^ 0);
        chars15[2] = (char)(chars15[7] ^ 36);
        chars15[16] = (char)(chars15[6] ^ 30);
        chars15[3] = (char)(chars15[11] ^ 14);
        chars15[8] = (char)(chars15[19] ^ 82);
        chars15[5] = (char)(chars15[3] ^ 14);
        chars15[21] = (char)(chars15[10] ^ 86);
        chars15[4] = (char)(chars15[10] ^ 2);
        chars15[9] = (char)(chars15[16] ^ 27);
        chars15[1] = (char)(chars15[0] ^ 12);
        chars15[13] = (char)(chars15[4] ^ 17);
        chars15[15] = (char)(chars15[2] ^ 29);
        return chars15;
    }

    /**
     * Returns the 9-character prefix that is traced on its own and also starts the summary line,
     * seeded at index 2 from input.
     */
    private char[] footprintMessageChars(int input) {
        char[] chars16 = new char[9];
        chars16[2] = (char)(0xffffb552 ^ input);
        chars16[5] = (char)(chars16[2] ^ 36);
        chars16[8] = (char)(chars16[5] ^ 27);
        chars16[4] = (char)(chars16[5] ^ 7);
        chars16[1] = (char)(chars16[4] ^ 1);
        chars16[0] = (char)(chars16[1] ^ 11);
        chars16[3] = (char)(chars16[5] ^ 6);
        chars16[7] = (char)(chars16[4] ^ 1);
        chars16[6] = (char)(chars16[7] ^ 27);
        return chars16;
    }

    /**
     * Returns the 20-character summary label placed before the APMUtil.b value, seeded at index 18
     * from input.
     */
    private char[] apmValueLabelChars(int input) {
        char[] chars17 = new char[20];
        chars17[18] = (char)(12466 ^ input);
        chars17[17] = (char)(chars17[18] ^ 29);
        chars17[14] = (char)(chars17[18] ^ 81);
        chars17[7] = (char)(chars17[17] ^ 75);
        chars17[8] = (char)(chars17[14] ^ 36);
        chars17[15] = (char)(chars17[14] ^ 3);
        chars17[13] = (char)(chars17[17] ^ 76);
        chars17[1] = (char)(chars17[8] ^ 104);
        chars17[12] = (char)(chars17[8] ^ 9);
        chars17[16] = (char)(chars17[13] ^ 15);
        chars17[9] = (char)(chars17[13] ^ 9);
        chars17[19] = (char)(chars17[8] ^ 104);
        chars17[6] = (char)(chars17[14] ^ 5);
        chars17[10] = (char)(chars17[18] ^ 92);
        chars17[4] = (char)(chars17[8] ^ 36);
        chars17[3] = (char)(chars17[8] ^ 41);
        chars17[11] = (char)(chars17[1] ^ 80);
        chars17[2] = (char)(chars17[17] ^ 68);
        chars17[5] = (char)(chars17[12] ^ 55);
        chars17[0] = (char)(chars17[7] ^ 71);
        return chars17;
    }

    /**
     * Returns the 26-character error text traced when getMemoryInfo returns null. It is seeded at
     * index 25, and indices 10 and 15 are equal.
     */
    private char[] missingMemoryInfoChars(int input) {
        char[] chars18 = new char[26];
        chars18[25] = (char)(36673 ^ input);
        chars18[15] = (char)(chars18[25] ^ 79);
        chars18[10] = (char)(chars18[15] ^ 0);
        chars18[1] = (char)(chars18[15] ^ 79);
        chars18[22] = (char)(chars18[15] ^ 105);
        chars18[11] = (char)(chars18[22] ^ 39);
        chars18[4] = (char)(chars18[11] ^ 0);
        chars18[13] = (char)(chars18[10] ^ 76);
        chars18[5] = (char)(chars18[1] ^ 6);
        chars18[16] = (char)(chars18[22] ^ 36);
        chars18[0] = (char)(chars18[22] ^ 45);
        chars18[18] = (char)(chars18[10] ^ 77);
        chars18[14] = (char)(chars18[10] ^ 76);
        chars18[8] = (char)(chars18[14] ^ 30);
        chars18[23] = (char)(chars18[1] ^ 1);
        chars18[20] = (char)(chars18[5] ^ 27);
        chars18[17] = (char)(chars18[18] ^ 8);
        chars18[24] = (char)(chars18[11] ^ 8);
        chars18[3] = (char)(chars18[8] ^ 29);
        chars18[6] = (char)(chars18[16] ^ 25);
        chars18[7] = (char)(chars18[10] ^ 79);
        chars18[12] = (char)(chars18[13] ^ 25);
        chars18[9] = (char)(chars18[11] ^ 84);
        chars18[2] = (char)(chars18[0] ^ 41);
        chars18[19] = (char)(chars18[17] ^ 10);
        chars18[21] = (char)(chars18[1] ^ 22);
        return chars18;
    }
}

/*
 * Handles a startup that has not finished in time. It gathers diagnostic state into a
 * string-to-string map, passes that map to the logger from LoggerFactory.getMpaasLogger() as a
 * launch ANR report, and records an exception through MonitorLogger. It then flushes the monitor
 * log, saves lastCheckTime to shared preferences and kills its own process. The instance fields
 * are only read here, so context, foreground, extraInfo, startTime, internalPrepareThread and
 * lastCheckTime must be set before handlePendingOnStartup runs. Every key, message and tag is
 * assembled at runtime from character arrays and then interned.
 */
package com.alipay.mobile.quinox.startup;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.text.TextUtils;

import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.quinox.ActivityLifecycleCallback;
import com.alipay.mobile.quinox.utils.MonitorLogger;
import com.alipay.mobile.quinox.utils.SharedPreferenceUtil;
import com.alipay.mobile.quinox.utils.ThreadDumpUtil;
import com.alipay.mobile.quinox.utils.TraceLogger;
import com.alipay.mobile.quinox.utils.crash.UcNativeCrashApi;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class StartupSafeguard {
    /**
     * Public and static, so one value is shared by every instance and is written outside this
     * method. Here it is only read, as the reference point subtracted from startTime for the 5000
     * window check, so both values must use the same time unit.
     */
    public static long processStartupTime;

    /**
     * Passed unchanged to getAndAdvanceCycle, dispatchCrashEvent, cuRecordException and the
     * shared-preferences lookup. It stays null unless it is assigned elsewhere before the method
     * runs.
     */
    private Context context = null;
    /**
     * Reported as the string true or false under the first map key. It is stored alongside the
     * lifecycle-based foreground and background entries gathered later, and is not derived from
     * them.
     */
    private boolean foreground;
    /**
     * Added to the report only when TextUtils.isEmpty is false for it, so both null and the empty
     * string leave its key out of the map.
     */
    private String extraInfo = null;
    private AtomicBoolean uiLaunched = new AtomicBoolean(false);
    /**
     * Only its absolute distance from processStartupTime matters here. That distance decides
     * whether startup data and startup reasons are attached to the report.
     */
    private long startTime;
    /**
     * Held through a WeakReference, so this field alone does not keep the thread reachable. Its
     * stack text is attached only when getStackTraceString yields non-empty text for it.
     */
    private WeakReference<Thread> internalPrepareThread;
    /**
     * Persisted with commit() just before the process is killed. This method writes the value as
     * it stands and never changes it.
     */
    private long lastCheckTime;

    /**
     * Reports a stalled startup together with diagnostic data, persists the last check time
     * and then terminates the process.
     */
    public final void handlePendingOnStartup(int timeout) {
        // Builds the key for getAndAdvanceCycle. One seed entry is the XOR of two constants, and
        // every other entry is the XOR of an entry already filled with a small constant, so the
        // statements depend on their order. Moving a line above its source would read a still-zero
        // char and silently produce a different key. Every char array below follows the same rule.
        char[] cycleKeyChars = new char[24];
        cycleKeyChars[15] = (char) (0xfffffd0d ^ 0xfffffd62);
        cycleKeyChars[6] = (char) (cycleKeyChars[15] ^ 0xe);
        cycleKeyChars[4] = (char) (cycleKeyChars[6] ^ 0x12);
        cycleKeyChars[1] = (char) (cycleKeyChars[6] ^ 4);
        cycleKeyChars[9] = (char) (cycleKeyChars[15] ^ 0x1a);
        cycleKeyChars[20] = (char) (cycleKeyChars[9] ^ 0x1c);
        cycleKeyChars[5] = (char) (cycleKeyChars[9] ^ 1);
        cycleKeyChars[19] = (char) (cycleKeyChars[15] ^ 0x1b);
        cycleKeyChars[0] = (char) (cycleKeyChars[1] ^ 0xe);
        cycleKeyChars[17] = (char) (cycleKeyChars[15] ^ 0xb);
        cycleKeyChars[7] = (char) (cycleKeyChars[5] ^ 6);
        cycleKeyChars[8] = (char) (cycleKeyChars[6] ^ 0x15);
        cycleKeyChars[14] = (char) (cycleKeyChars[8] ^ 0x17);
        cycleKeyChars[22] = (char) (cycleKeyChars[20] ^ 0xc);
        cycleKeyChars[13] = (char) (cycleKeyChars[6] ^ 4);
        cycleKeyChars[21] = (char) (cycleKeyChars[13] ^ 8);
        cycleKeyChars[3] = (char) (cycleKeyChars[15] ^ 0x30);
        cycleKeyChars[2] = (char) (cycleKeyChars[15] ^ 0x16);
        cycleKeyChars[11] = (char) (cycleKeyChars[8] ^ 0x2b);
        cycleKeyChars[16] = (char) (cycleKeyChars[8] ^ 6);
        cycleKeyChars[23] = (char) (cycleKeyChars[8] ^ 7);
        cycleKeyChars[10] = (char) (cycleKeyChars[22] ^ 0x15);
        cycleKeyChars[12] = (char) (cycleKeyChars[16] ^ 0);
        cycleKeyChars[18] = (char) (cycleKeyChars[3] ^ 0);
        // The int from this single call is used twice: it is appended to the trace message and
        // passed to dispatchCrashEvent. Both therefore carry the same cycle value.
        int cycle = getAndAdvanceCycle(context, new String(cycleKeyChars).intern());

        // First of three fixed pieces of the debug message. The finished message reads prefix,
        // cycle, middle, timeout, suffix.
        char[] logPrefixChars = new char[39];
        logPrefixChars[31] = (char) (0x339d ^ 0x33ed);
        logPrefixChars[19] = (char) (logPrefixChars[31] ^ 0x14);
        logPrefixChars[10] = (char) (logPrefixChars[31] ^ 0x18);
        logPrefixChars[16] = (char) (logPrefixChars[19] ^ 0x34);
        logPrefixChars[5] = (char) (logPrefixChars[19] ^ 0xb);
        logPrefixChars[38] = (char) (logPrefixChars[10] ^ 0x55);
        logPrefixChars[6] = (char) (logPrefixChars[19] ^ 0x11);
        logPrefixChars[29] = (char) (logPrefixChars[19] ^ 0x10);
        logPrefixChars[2] = (char) (logPrefixChars[38] ^ 0x50);
        logPrefixChars[32] = (char) (logPrefixChars[6] ^ 0x5d);
        logPrefixChars[33] = (char) (logPrefixChars[10] ^ 0x1c);
        logPrefixChars[26] = (char) (logPrefixChars[32] ^ 0x5c);
        logPrefixChars[15] = (char) (logPrefixChars[5] ^ 0xa);
        logPrefixChars[14] = (char) (logPrefixChars[31] ^ 0x1c);
        logPrefixChars[25] = (char) (logPrefixChars[15] ^ 0x36);
        logPrefixChars[28] = (char) (logPrefixChars[26] ^ 6);
        logPrefixChars[34] = (char) (logPrefixChars[16] ^ 0x39);
        logPrefixChars[12] = (char) (logPrefixChars[28] ^ 0x1c);
        logPrefixChars[35] = (char) (logPrefixChars[31] ^ 0x1d);
        logPrefixChars[18] = (char) (logPrefixChars[32] ^ 0x46);
        logPrefixChars[17] = (char) (logPrefixChars[15] ^ 0);
        logPrefixChars[3] = (char) (logPrefixChars[28] ^ 0x17);
        logPrefixChars[0] = (char) (logPrefixChars[25] ^ 7);
        logPrefixChars[21] = (char) (logPrefixChars[19] ^ 0xa);
        logPrefixChars[20] = (char) (logPrefixChars[12] ^ 7);
        logPrefixChars[30] = (char) (logPrefixChars[34] ^ 0x1c);
        logPrefixChars[24] = (char) (logPrefixChars[3] ^ 0xb);
        logPrefixChars[4] = (char) (logPrefixChars[6] ^ 0x55);
        logPrefixChars[23] = (char) (logPrefixChars[19] ^ 0x2b);
        logPrefixChars[11] = (char) (logPrefixChars[12] ^ 0xf);
        logPrefixChars[9] = (char) (logPrefixChars[33] ^ 0x54);
        logPrefixChars[8] = (char) (logPrefixChars[30] ^ 0x4f);
        logPrefixChars[13] = (char) (logPrefixChars[10] ^ 0xc);
        logPrefixChars[1] = (char) (logPrefixChars[30] ^ 0x1c);
        logPrefixChars[7] = (char) (logPrefixChars[14] ^ 0x18);
        logPrefixChars[22] = (char) (logPrefixChars[1] ^ 0xe);
        logPrefixChars[27] = (char) (logPrefixChars[16] ^ 0x31);
        logPrefixChars[36] = (char) (logPrefixChars[8] ^ 0x5f);
        logPrefixChars[37] = (char) (logPrefixChars[29] ^ 7);
        // Worked example: with cycle 3 and timeout 10000, the builder holds prefix, then the
        // digits 3, then the middle piece, then the digits 10000, then the suffix.
        // StringBuilder.append(int) writes the decimal digits, including a minus sign for negative
        // values.
        String logPrefix = new String(logPrefixChars).intern();
        StringBuilder builder = new StringBuilder(logPrefix).append(cycle);
        char[] logMiddleChars = new char[10];
        logMiddleChars[0] = (char) (0x25e3 ^ 0x25cf);
        logMiddleChars[4] = (char) (logMiddleChars[0] ^ 0x41);
        logMiddleChars[3] = (char) (logMiddleChars[4] ^ 4);
        logMiddleChars[8] = (char) (logMiddleChars[4] ^ 0x19);
        logMiddleChars[1] = (char) (logMiddleChars[3] ^ 0x49);
        logMiddleChars[7] = (char) (logMiddleChars[1] ^ 0x55);
        logMiddleChars[6] = (char) (logMiddleChars[1] ^ 0x6f);
        logMiddleChars[5] = (char) (logMiddleChars[7] ^ 0x10);
        logMiddleChars[9] = (char) (logMiddleChars[3] ^ 0x54);
        logMiddleChars[2] = (char) (logMiddleChars[7] ^ 1);
        // This is the only place timeout is used; it plays no part in any decision in this method.
        builder.append(new String(logMiddleChars).intern()).append(timeout);
        char[] logSuffixChars = new char[9];
        logSuffixChars[3] = (char) (0x6536 ^ 0x6555);
        logSuffixChars[5] = (char) (logSuffixChars[3] ^ 0xd);
        logSuffixChars[4] = (char) (logSuffixChars[3] ^ 0xc);
        logSuffixChars[6] = (char) (logSuffixChars[5] ^ 0xa);
        logSuffixChars[7] = (char) (logSuffixChars[6] ^ 0x17);
        logSuffixChars[2] = (char) (logSuffixChars[6] ^ 1);
        logSuffixChars[8] = (char) (logSuffixChars[4] ^ 0x46);
        logSuffixChars[1] = (char) (logSuffixChars[4] ^ 0x3c);
        logSuffixChars[0] = (char) (logSuffixChars[7] ^ 0x53);
        // The suffix completes the message, and toString() freezes it before the tag is built.
        String message = builder.append(new String(logSuffixChars).intern()).toString();
        // The tag is built once and reused for every TraceLogger call below, including the
        // warnings from each catch block, so all output from this method shares one tag.
        char[] tagChars = new char[16];
        tagChars[1] = (char) (0x42ba ^ 0x42ce);
        tagChars[12] = (char) (tagChars[1] ^ 1);
        tagChars[3] = (char) (tagChars[1] ^ 6);
        tagChars[6] = (char) (tagChars[3] ^ 2);
        tagChars[9] = (char) (tagChars[6] ^ 0x16);
        tagChars[4] = (char) (tagChars[6] ^ 4);
        tagChars[7] = (char) (tagChars[4] ^ 0x27);
        tagChars[0] = (char) (tagChars[6] ^ 0x23);
        tagChars[13] = (char) (tagChars[0] ^ 0x32);
        tagChars[15] = (char) (tagChars[4] ^ 0x10);
        tagChars[10] = (char) (tagChars[12] ^ 0x10);
        tagChars[2] = (char) (tagChars[0] ^ 0x32);
        tagChars[11] = (char) (tagChars[3] ^ 0x15);
        tagChars[5] = (char) (tagChars[9] ^ 0x13);
        tagChars[14] = (char) (tagChars[9] ^ 0x14);
        tagChars[8] = (char) (tagChars[10] ^ 4);
        final String TAG = new String(tagChars).intern();
        // Logged at debug level before any report, event or exception is sent. It is written even
        // if a later step throws.
        TraceLogger.d(TAG, message);

        // The event type for dispatchCrashEvent is assembled here, the same way as the keys.
        char[] eventTypeChars = new char[7];
        eventTypeChars[3] = (char) (0xffffe5ce ^ 0xffffe5aa);
        eventTypeChars[4] = (char) (eventTypeChars[3] ^ 0xd);
        eventTypeChars[0] = (char) (eventTypeChars[3] ^ 0x14);
        eventTypeChars[1] = (char) (eventTypeChars[4] ^ 0xc);
        eventTypeChars[2] = (char) (eventTypeChars[0] ^ 0x1e);
        eventTypeChars[6] = (char) (eventTypeChars[2] ^ 9);
        eventTypeChars[5] = (char) (eventTypeChars[0] ^ 0x1e);
        // This call sits outside every try block, so an exception from it would leave the method
        // before the report, the persisted check time and the process kill.
        dispatchCrashEvent(context, cycle, new String(eventTypeChars).intern());

        // Collects all diagnostics as string keys with string values. Apart from the foreground
        // entry and the two lifecycle entries, a key is added only when its value is non-empty, so
        // a missing key means the data was empty or the step that reads it failed.
        Map<String, String> map = new HashMap<String, String>();
        // String.valueOf turns the boolean field into true or false. This entry is always present,
        // unlike the conditional entries below.
        String foregroundValue = String.valueOf(foreground);
        char[] foregroundKeyChars = new char[10];
        foregroundKeyChars[2] = (char) (0xffffc419 ^ 0xffffc476);
        foregroundKeyChars[1] = (char) (foregroundKeyChars[2] ^ 0);
        foregroundKeyChars[8] = (char) (foregroundKeyChars[2] ^ 0x1c);
        foregroundKeyChars[3] = (char) (foregroundKeyChars[2] ^ 0x1b);
        foregroundKeyChars[9] = (char) (foregroundKeyChars[1] ^ 7);
        foregroundKeyChars[4] = (char) (foregroundKeyChars[9] ^ 0x2e);
        foregroundKeyChars[0] = (char) (foregroundKeyChars[3] ^ 0x16);
        foregroundKeyChars[5] = (char) (foregroundKeyChars[1] ^ 6);
        foregroundKeyChars[7] = (char) (foregroundKeyChars[1] ^ 6);
        foregroundKeyChars[6] = (char) (foregroundKeyChars[5] ^ 7);
        map.put(new String(foregroundKeyChars).intern(), foregroundValue);
        // TextUtils.isEmpty is true for both null and "", so neither case adds a key.
        if (!TextUtils.isEmpty(extraInfo)) {
            char[] extraInfoKeyChars = new char[14];
            extraInfoKeyChars[12] = (char) (0x5abf ^ 0x5ad2);
            extraInfoKeyChars[0] = (char) (extraInfoKeyChars[12] ^ 0xb);
            extraInfoKeyChars[4] = (char) (extraInfoKeyChars[12] ^ 1);
            extraInfoKeyChars[6] = (char) (extraInfoKeyChars[0] ^ 0xa);
            extraInfoKeyChars[5] = (char) (extraInfoKeyChars[12] ^ 0x2e);
            extraInfoKeyChars[8] = (char) (extraInfoKeyChars[5] ^ 0x30);
            extraInfoKeyChars[2] = (char) (extraInfoKeyChars[12] ^ 3);
            extraInfoKeyChars[3] = (char) (extraInfoKeyChars[2] ^ 0xf);
            extraInfoKeyChars[13] = (char) (extraInfoKeyChars[5] ^ 0x26);
            extraInfoKeyChars[1] = (char) (extraInfoKeyChars[6] ^ 5);
            extraInfoKeyChars[7] = (char) (extraInfoKeyChars[6] ^ 0xd);
            extraInfoKeyChars[10] = (char) (extraInfoKeyChars[1] ^ 0x27);
            extraInfoKeyChars[9] = (char) (extraInfoKeyChars[1] ^ 0x1a);
            extraInfoKeyChars[11] = (char) (extraInfoKeyChars[3] ^ 0);
            map.put(new String(extraInfoKeyChars).intern(), extraInfo);
        }

        // The main-thread stack and the two lifecycle flags share this try block. If reading the
        // main looper or its stack throws, both lifecycle entries are skipped as well. The
        // Throwable is logged as a warning and the method continues with the thread dump.
        try {
            // Looper.getMainLooper().getThread() is the application's main thread, whatever thread
            // this method runs on.
            Thread uiThread = Looper.getMainLooper().getThread();
            // A fresh WeakReference wraps the main thread so it can go through the same
            // getStackTraceString path as internalPrepareThread. Both calls pass false as the
            // second argument.
            String uiStackInfo = getStackTraceString(new WeakReference<Thread>(uiThread), false);
            // An empty or null stack string leaves this key out rather than storing an empty
            // value.
            if (!TextUtils.isEmpty(uiStackInfo)) {
                char[] uiStackKeyChars = new char[10];
                uiStackKeyChars[9] = (char) (0x80 ^ 0xe5);
                uiStackKeyChars[6] = (char) (uiStackKeyChars[9] ^ 0x17);
                uiStackKeyChars[3] = (char) (uiStackKeyChars[9] ^ 6);
                uiStackKeyChars[4] = (char) (uiStackKeyChars[6] ^ 0x19);
                uiStackKeyChars[0] = (char) (uiStackKeyChars[6] ^ 1);
                uiStackKeyChars[8] = (char) (uiStackKeyChars[4] ^ 6);
                uiStackKeyChars[5] = (char) (uiStackKeyChars[8] ^ 0x2b);
                uiStackKeyChars[7] = (char) (uiStackKeyChars[9] ^ 4);
                uiStackKeyChars[1] = (char) (uiStackKeyChars[3] ^ 0x17);
                uiStackKeyChars[2] = (char) (uiStackKeyChars[8] ^ 0xc);
                map.put(new String(uiStackKeyChars).intern(), uiStackInfo);
            }
            // A two-character key for the lifecycle tracker's foreground state. It is added
            // whenever the block gets this far, even when the value is false.
            char[] foregroundStateKeyChars = new char[2];
            foregroundStateKeyChars[1] = (char) (0x4f18 ^ 0x4f7f);
            foregroundStateKeyChars[0] = (char) (foregroundStateKeyChars[1] ^ 1);
            // Read from ActivityLifecycleCallback at report time. It is stored separately from the
            // foreground field, so the two foreground values in the report can differ.
            map.put(new String(foregroundStateKeyChars).intern(), String.valueOf(ActivityLifecycleCallback.isApplicationInForeground()));
            char[] backgroundStateKeyChars = new char[2];
            backgroundStateKeyChars[0] = (char) (0x41e4 ^ 0x4186);
            backgroundStateKeyChars[1] = (char) (backgroundStateKeyChars[0] ^ 5);
            // Background state is queried on its own rather than taken as the negation of the
            // foreground state. The report therefore shows both values exactly as
            // ActivityLifecycleCallback returns them.
            map.put(new String(backgroundStateKeyChars).intern(), String.valueOf(ActivityLifecycleCallback.isApplicationInBackground()));
        } catch (Throwable e2) {
            // A failure here is logged with the shared tag and is not rethrown, so the thread dump
            // and the later steps still run.
            TraceLogger.w(TAG, e2);
        }

        // The thread dump is computed once and used twice. It is stored in the map only when
        // non-empty, and near the end it is logged without that check.
        String dump = ThreadDumpUtil.getThreadsStackTrace();
        if (!TextUtils.isEmpty(dump)) {
            // The dump key is built in the same XOR-chained way; it is only built when there is a
            // dump to store.
            char[] dumpKeyChars = new char[12];
            dumpKeyChars[2] = (char) (0xffffb3a7 ^ 0xffffb3d5);
            dumpKeyChars[7] = (char) (dumpKeyChars[2] ^ 0x26);
            dumpKeyChars[0] = (char) (dumpKeyChars[7] ^ 0x20);
            dumpKeyChars[9] = (char) (dumpKeyChars[2] ^ 0x13);
            dumpKeyChars[4] = (char) (dumpKeyChars[0] ^ 0x15);
            dumpKeyChars[1] = (char) (dumpKeyChars[4] ^ 9);
            dumpKeyChars[8] = (char) (dumpKeyChars[7] ^ 0x26);
            dumpKeyChars[11] = (char) (dumpKeyChars[4] ^ 4);
            dumpKeyChars[5] = (char) (dumpKeyChars[8] ^ 0x16);
            dumpKeyChars[3] = (char) (dumpKeyChars[9] ^ 4);
            dumpKeyChars[6] = (char) (dumpKeyChars[7] ^ 0x27);
            dumpKeyChars[10] = (char) (dumpKeyChars[4] ^ 2);
            map.put(new String(dumpKeyChars).intern(), dump);
        }
        // Whatever getStackTraceString returns for this reference is stored only when non-empty.
        // This call is outside any try block, so an exception from it would stop the method here.
        String prepareDump = getStackTraceString(internalPrepareThread, false);
        if (!TextUtils.isEmpty(prepareDump)) {
            // The key for the prepare-thread stack is assembled only on the non-empty path.
            char[] prepareKeyChars = new char[13];
            prepareKeyChars[2] = (char) (0xffff9034 ^ 0xffff9040);
            prepareKeyChars[11] = (char) (prepareKeyChars[2] ^ 0x17);
            prepareKeyChars[7] = (char) (prepareKeyChars[11] ^ 0xf);
            prepareKeyChars[12] = (char) (prepareKeyChars[2] ^ 0x1f);
            prepareKeyChars[9] = (char) (prepareKeyChars[2] ^ 0);
            prepareKeyChars[6] = (char) (prepareKeyChars[9] ^ 0x15);
            prepareKeyChars[4] = (char) (prepareKeyChars[6] ^ 0x13);
            prepareKeyChars[1] = (char) (prepareKeyChars[12] ^ 5);
            prepareKeyChars[5] = (char) (prepareKeyChars[12] ^ 5);
            prepareKeyChars[0] = (char) (prepareKeyChars[9] ^ 0x1d);
            prepareKeyChars[8] = (char) (prepareKeyChars[2] ^ 0x27);
            prepareKeyChars[10] = (char) (prepareKeyChars[2] ^ 0x15);
            prepareKeyChars[3] = (char) (prepareKeyChars[5] ^ 0xb);
            map.put(new String(prepareKeyChars).intern(), prepareDump);
        }

        // Startup details are only attached when this check started close to process startup
        try {
            // Math.abs makes the check symmetric. For example, startTime 12000 against
            // processStartupTime 9000 differs by 3000, so the data is attached. A startTime of
            // 16000 differs by 7000 and adds nothing. A startTime of 6000 also differs by 3000 and
            // attaches.
            if (Math.abs(startTime - processStartupTime) <= 5000L) {
                // A null Uri adds no startup-data key, but the reason lookup below still runs.
                Uri uri = MonitorLogger.getStartupData();
                if (uri != null) {
                    char[] startupDataKeyChars = new char[11];
                    startupDataKeyChars[7] = (char) (0xfffff7fc ^ 0xfffff7b8);
                    startupDataKeyChars[8] = (char) (startupDataKeyChars[7] ^ 0x25);
                    startupDataKeyChars[4] = (char) (startupDataKeyChars[8] ^ 0x15);
                    startupDataKeyChars[9] = (char) (startupDataKeyChars[7] ^ 0x30);
                    startupDataKeyChars[3] = (char) (startupDataKeyChars[7] ^ 0x36);
                    startupDataKeyChars[6] = (char) (startupDataKeyChars[9] ^ 4);
                    startupDataKeyChars[1] = (char) (startupDataKeyChars[4] ^ 0);
                    startupDataKeyChars[10] = (char) (startupDataKeyChars[1] ^ 0x15);
                    startupDataKeyChars[2] = (char) (startupDataKeyChars[9] ^ 0x15);
                    startupDataKeyChars[0] = (char) (startupDataKeyChars[8] ^ 0x12);
                    startupDataKeyChars[5] = (char) (startupDataKeyChars[8] ^ 0x14);
                    // Uri.toString() stores the full Uri text as the value.
                    map.put(new String(startupDataKeyChars).intern(), uri.toString());
                }
                // Up to three reasons are read from this map by three runtime-built names. Each
                // value that is found is copied under its own report key only when non-empty. If
                // the map is non-null but has none of those names, nothing is added.
                Map<String, String> extras = MonitorLogger.getStartupReason();
                if (extras != null) {
                    char[] primaryReasonNameChars = new char[10];
                    primaryReasonNameChars[7] = (char) (0x2a52 ^ 0x2a2b);
                    primaryReasonNameChars[6] = (char) (primaryReasonNameChars[7] ^ 0x2d);
                    primaryReasonNameChars[5] = (char) (primaryReasonNameChars[6] ^ 0x30);
                    primaryReasonNameChars[2] = (char) (primaryReasonNameChars[6] ^ 0x37);
                    primaryReasonNameChars[9] = (char) (primaryReasonNameChars[7] ^ 0x1c);
                    primaryReasonNameChars[0] = (char) (primaryReasonNameChars[5] ^ 0x36);
                    primaryReasonNameChars[3] = (char) (primaryReasonNameChars[6] ^ 0x3b);
                    primaryReasonNameChars[1] = (char) (primaryReasonNameChars[0] ^ 0x37);
                    primaryReasonNameChars[4] = (char) (primaryReasonNameChars[3] ^ 0x1d);
                    primaryReasonNameChars[8] = (char) (primaryReasonNameChars[9] ^ 0x15);
                    // Map.get returns null for an absent name, and the TextUtils.isEmpty checks
                    // below treat that the same as an empty string.
                    String primaryReason = extras.get(new String(primaryReasonNameChars).intern());
                    char[] secondaryReasonNameChars = new char[10];
                    secondaryReasonNameChars[7] = (char) (0xffff9a4a ^ 0xffff9a2b);
                    secondaryReasonNameChars[5] = (char) (secondaryReasonNameChars[7] ^ 0xf);
                    secondaryReasonNameChars[6] = (char) (secondaryReasonNameChars[7] ^ 0x2f);
                    secondaryReasonNameChars[2] = (char) (secondaryReasonNameChars[5] ^ 0x1a);
                    secondaryReasonNameChars[4] = (char) (secondaryReasonNameChars[7] ^ 0xe);
                    secondaryReasonNameChars[3] = (char) (secondaryReasonNameChars[7] ^ 8);
                    secondaryReasonNameChars[1] = (char) (secondaryReasonNameChars[4] ^ 0xc);
                    secondaryReasonNameChars[8] = (char) (secondaryReasonNameChars[3] ^ 4);
                    secondaryReasonNameChars[0] = (char) (secondaryReasonNameChars[1] ^ 0x22);
                    secondaryReasonNameChars[9] = (char) (secondaryReasonNameChars[7] ^ 4);
                    // The second reason is looked up by a different name in the same map. The
                    // three lookups are independent, so any subset of them may be present.
                    String secondaryReason = extras.get(new String(secondaryReasonNameChars).intern());
                    char[] tertiaryReasonNameChars = new char[13];
                    tertiaryReasonNameChars[2] = (char) (0xfffffabc ^ 0xfffffad1);
                    tertiaryReasonNameChars[8] = (char) (tertiaryReasonNameChars[2] ^ 0x19);
                    tertiaryReasonNameChars[1] = (char) (tertiaryReasonNameChars[8] ^ 0x1b);
                    tertiaryReasonNameChars[11] = (char) (tertiaryReasonNameChars[8] ^ 0x19);
                    tertiaryReasonNameChars[5] = (char) (tertiaryReasonNameChars[2] ^ 3);
                    tertiaryReasonNameChars[12] = (char) (tertiaryReasonNameChars[1] ^ 0xa);
                    tertiaryReasonNameChars[9] = (char) (tertiaryReasonNameChars[5] ^ 0x20);
                    tertiaryReasonNameChars[6] = (char) (tertiaryReasonNameChars[8] ^ 0x11);
                    tertiaryReasonNameChars[10] = (char) (tertiaryReasonNameChars[8] ^ 0x15);
                    tertiaryReasonNameChars[3] = (char) (tertiaryReasonNameChars[8] ^ 4);
                    tertiaryReasonNameChars[7] = (char) (tertiaryReasonNameChars[12] ^ 0xb);
                    tertiaryReasonNameChars[0] = (char) (tertiaryReasonNameChars[6] ^ 0x26);
                    tertiaryReasonNameChars[4] = (char) (tertiaryReasonNameChars[10] ^ 0xe);
                    // All three values are fetched before any is stored, so a failure while
                    // building a later key cannot come between a lookup and its own check.
                    String tertiaryReason = extras.get(new String(tertiaryReasonNameChars).intern());
                    // Each reason keeps its own report key. A reason that is present but empty is
                    // treated as missing.
                    if (!TextUtils.isEmpty(primaryReason)) {
                        char[] primaryReasonKeyChars = new char[17];
                        primaryReasonKeyChars[13] = (char) (0x4668 ^ 0x463c);
                        primaryReasonKeyChars[6] = (char) (primaryReasonKeyChars[13] ^ 0x24);
                        primaryReasonKeyChars[10] = (char) (primaryReasonKeyChars[13] ^ 0x3b);
                        primaryReasonKeyChars[9] = (char) (primaryReasonKeyChars[13] ^ 0x37);
                        primaryReasonKeyChars[5] = (char) (primaryReasonKeyChars[6] ^ 5);
                        primaryReasonKeyChars[16] = (char) (primaryReasonKeyChars[5] ^ 0x10);
                        primaryReasonKeyChars[2] = (char) (primaryReasonKeyChars[10] ^ 0xe);
                        primaryReasonKeyChars[11] = (char) (primaryReasonKeyChars[5] ^ 7);
                        primaryReasonKeyChars[15] = (char) (primaryReasonKeyChars[10] ^ 0x1f);
                        primaryReasonKeyChars[7] = (char) (primaryReasonKeyChars[2] ^ 0x33);
                        primaryReasonKeyChars[1] = (char) (primaryReasonKeyChars[16] ^ 0x11);
                        primaryReasonKeyChars[12] = (char) (primaryReasonKeyChars[5] ^ 0x11);
                        primaryReasonKeyChars[0] = (char) (primaryReasonKeyChars[12] ^ 0x17);
                        primaryReasonKeyChars[4] = (char) (primaryReasonKeyChars[13] ^ 0x20);
                        primaryReasonKeyChars[3] = (char) (primaryReasonKeyChars[7] ^ 0x20);
                        primaryReasonKeyChars[8] = (char) (primaryReasonKeyChars[7] ^ 0x37);
                        primaryReasonKeyChars[14] = (char) (primaryReasonKeyChars[7] ^ 0x2b);
                        map.put(new String(primaryReasonKeyChars).intern(), primaryReason);
                    }
                    // Same rule as the first reason: only a non-empty value is copied under its
                    // key.
                    if (!TextUtils.isEmpty(secondaryReason)) {
                        char[] secondaryReasonKeyChars = new char[17];
                        secondaryReasonKeyChars[8] = (char) (0xffffd0b5 ^ 0xffffd0d6);
                        secondaryReasonKeyChars[4] = (char) (secondaryReasonKeyChars[8] ^ 0x17);
                        secondaryReasonKeyChars[1] = (char) (secondaryReasonKeyChars[8] ^ 0x17);
                        secondaryReasonKeyChars[6] = (char) (secondaryReasonKeyChars[4] ^ 4);
                        secondaryReasonKeyChars[13] = (char) (secondaryReasonKeyChars[4] ^ 0x3a);
                        secondaryReasonKeyChars[9] = (char) (secondaryReasonKeyChars[6] ^ 4);
                        secondaryReasonKeyChars[5] = (char) (secondaryReasonKeyChars[1] ^ 1);
                        secondaryReasonKeyChars[15] = (char) (secondaryReasonKeyChars[4] ^ 0x19);
                        secondaryReasonKeyChars[3] = (char) (secondaryReasonKeyChars[5] ^ 7);
                        secondaryReasonKeyChars[0] = (char) (secondaryReasonKeyChars[9] ^ 7);
                        secondaryReasonKeyChars[16] = (char) (secondaryReasonKeyChars[4] ^ 0x11);
                        secondaryReasonKeyChars[14] = (char) (secondaryReasonKeyChars[15] ^ 0xc);
                        secondaryReasonKeyChars[2] = (char) (secondaryReasonKeyChars[16] ^ 4);
                        secondaryReasonKeyChars[12] = (char) (secondaryReasonKeyChars[4] ^ 0x1a);
                        secondaryReasonKeyChars[7] = (char) (secondaryReasonKeyChars[5] ^ 0x34);
                        secondaryReasonKeyChars[11] = (char) (secondaryReasonKeyChars[5] ^ 0x1a);
                        secondaryReasonKeyChars[10] = (char) (secondaryReasonKeyChars[6] ^ 0x19);
                        map.put(new String(secondaryReasonKeyChars).intern(), secondaryReason);
                    }
                    // The third reason uses the longest key array and follows the same rule.
                    if (!TextUtils.isEmpty(tertiaryReason)) {
                        char[] tertiaryReasonKeyChars = new char[20];
                        tertiaryReasonKeyChars[8] = (char) (0x769c ^ 0x76f3);
                        tertiaryReasonKeyChars[12] = (char) (tertiaryReasonKeyChars[8] ^ 1);
                        tertiaryReasonKeyChars[5] = (char) (tertiaryReasonKeyChars[12] ^ 0x1b);
                        tertiaryReasonKeyChars[17] = (char) (tertiaryReasonKeyChars[8] ^ 0xe);
                        tertiaryReasonKeyChars[2] = (char) (tertiaryReasonKeyChars[8] ^ 0xe);
                        tertiaryReasonKeyChars[18] = (char) (tertiaryReasonKeyChars[5] ^ 0x18);
                        tertiaryReasonKeyChars[13] = (char) (tertiaryReasonKeyChars[18] ^ 8);
                        tertiaryReasonKeyChars[14] = (char) (tertiaryReasonKeyChars[12] ^ 0);
                        tertiaryReasonKeyChars[19] = (char) (tertiaryReasonKeyChars[8] ^ 0xa);
                        tertiaryReasonKeyChars[4] = (char) (tertiaryReasonKeyChars[13] ^ 0x11);
                        tertiaryReasonKeyChars[1] = (char) (tertiaryReasonKeyChars[8] ^ 0x1b);
                        tertiaryReasonKeyChars[16] = (char) (tertiaryReasonKeyChars[8] ^ 0x21);
                        tertiaryReasonKeyChars[3] = (char) (tertiaryReasonKeyChars[2] ^ 0x13);
                        tertiaryReasonKeyChars[6] = (char) (tertiaryReasonKeyChars[5] ^ 5);
                        tertiaryReasonKeyChars[15] = (char) (tertiaryReasonKeyChars[8] ^ 0x1b);
                        tertiaryReasonKeyChars[11] = (char) (tertiaryReasonKeyChars[18] ^ 2);
                        tertiaryReasonKeyChars[10] = (char) (tertiaryReasonKeyChars[17] ^ 0x11);
                        tertiaryReasonKeyChars[9] = (char) (tertiaryReasonKeyChars[5] ^ 0x18);
                        tertiaryReasonKeyChars[7] = (char) (tertiaryReasonKeyChars[5] ^ 0x36);
                        tertiaryReasonKeyChars[0] = (char) (tertiaryReasonKeyChars[8] ^ 0x1c);
                        map.put(new String(tertiaryReasonKeyChars).intern(), tertiaryReason);
                    }
                }
            }
        } catch (Throwable e3) {
            // This catch covers the whole startup-data section. Entries added before the failure
            // stay in the map, and the report is still sent.
            TraceLogger.w(TAG, e3);
        }

        // The map is sent here once every section has been assembled. Entries put into it after
        // this call would not be part of this report, which is why all collection steps come
        // before it.
        LoggerFactory.getMpaasLogger().launchAnr(map);
        // The exception type name is built the same way and passed to cuRecordException together
        // with the shared context.
        char[] exceptionTypeChars = new char[13];
        exceptionTypeChars[11] = (char) (0xfffffdf5 ^ 0xfffffdb4);
        exceptionTypeChars[6] = (char) (exceptionTypeChars[11] ^ 0x14);
        exceptionTypeChars[12] = (char) (exceptionTypeChars[6] ^ 0x11);
        exceptionTypeChars[9] = (char) (exceptionTypeChars[12] ^ 0);
        exceptionTypeChars[8] = (char) (exceptionTypeChars[11] ^ 0x1e);
        exceptionTypeChars[10] = (char) (exceptionTypeChars[12] ^ 1);
        exceptionTypeChars[5] = (char) (exceptionTypeChars[8] ^ 0);
        exceptionTypeChars[2] = (char) (exceptionTypeChars[10] ^ 4);
        exceptionTypeChars[7] = (char) (exceptionTypeChars[6] ^ 5);
        exceptionTypeChars[4] = (char) (exceptionTypeChars[11] ^ 0x15);
        exceptionTypeChars[0] = (char) (exceptionTypeChars[8] ^ 0xc);
        exceptionTypeChars[3] = (char) (exceptionTypeChars[11] ^ 0x13);
        exceptionTypeChars[1] = (char) (exceptionTypeChars[7] ^ 4);
        // Recorded after the launch report and before the flush, so the flush just below covers
        // this record as well.
        MonitorLogger.cuRecordException(context, new String(exceptionTypeChars).intern());

        // The fixed warning text is assembled here; its own chain starts from index 1.
        char[] warningChars = new char[19];
        warningChars[1] = (char) (0xffff90b9 ^ 0xffff90d5);
        warningChars[2] = (char) (warningChars[1] ^ 0);
        warningChars[0] = (char) (warningChars[1] ^ 0x2d);
        warningChars[15] = (char) (warningChars[2] ^ 0xf);
        warningChars[18] = (char) (warningChars[15] ^ 0x59);
        warningChars[8] = (char) (warningChars[1] ^ 0xd);
        warningChars[11] = (char) (warningChars[2] ^ 0x4c);
        warningChars[9] = (char) (warningChars[1] ^ 8);
        warningChars[7] = (char) (warningChars[9] ^ 1);
        warningChars[16] = (char) (warningChars[11] ^ 0x45);
        warningChars[10] = (char) (warningChars[16] ^ 0x16);
        warningChars[5] = (char) (warningChars[2] ^ 4);
        warningChars[13] = (char) (warningChars[10] ^ 1);
        warningChars[3] = (char) (warningChars[15] ^ 0x43);
        warningChars[12] = (char) (warningChars[0] ^ 0x15);
        warningChars[6] = (char) (warningChars[10] ^ 1);
        warningChars[4] = (char) (warningChars[11] ^ 0x74);
        warningChars[14] = (char) (warningChars[4] ^ 0x35);
        warningChars[17] = (char) (warningChars[3] ^ 0x53);
        // A fixed warning line is logged first, followed by the raw thread dump.
        TraceLogger.w(TAG, new String(warningChars).intern());
        // The dump is logged even when the isEmpty check above kept it out of the map.
        TraceLogger.w(TAG, dump);

        // The flush happens before the preferences write and the process kill, so records made
        // above get their chance to be written while the process is still running.
        MonitorLogger.flush(true);

        // If the preferences cannot be opened or written, the Throwable is logged and the shutdown
        // still goes ahead; nothing here can stop the kill.
        try {
            // A shared SharedPreferenceUtil instance opens the file by a name that is assembled at
            // runtime.
            SharedPreferenceUtil preferenceUtil = SharedPreferenceUtil.getInstance();
            char[] prefsNameChars = new char[31];
            prefsNameChars[20] = (char) (0x4eea ^ 0x4e9a);
            prefsNameChars[4] = (char) (prefsNameChars[20] ^ 0x15);
            prefsNameChars[23] = (char) (prefsNameChars[4] ^ 3);
            prefsNameChars[1] = (char) (prefsNameChars[4] ^ 0x17);
            prefsNameChars[19] = (char) (prefsNameChars[1] ^ 0x2d);
            prefsNameChars[15] = (char) (prefsNameChars[1] ^ 7);
            prefsNameChars[3] = (char) (prefsNameChars[19] ^ 0x32);
            prefsNameChars[8] = (char) (prefsNameChars[23] ^ 0xd);
            prefsNameChars[28] = (char) (prefsNameChars[23] ^ 5);
            prefsNameChars[10] = (char) (prefsNameChars[4] ^ 0x16);
            prefsNameChars[25] = (char) (prefsNameChars[15] ^ 7);
            prefsNameChars[13] = (char) (prefsNameChars[10] ^ 0x16);
            prefsNameChars[9] = (char) (prefsNameChars[13] ^ 0x3a);
            prefsNameChars[6] = (char) (prefsNameChars[9] ^ 0x30);
            prefsNameChars[7] = (char) (prefsNameChars[4] ^ 0x17);
            prefsNameChars[12] = (char) (prefsNameChars[6] ^ 9);
            prefsNameChars[24] = (char) (prefsNameChars[15] ^ 0x10);
            prefsNameChars[26] = (char) (prefsNameChars[1] ^ 0x17);
            prefsNameChars[17] = (char) (prefsNameChars[10] ^ 1);
            prefsNameChars[2] = (char) (prefsNameChars[17] ^ 0x13);
            prefsNameChars[27] = (char) (prefsNameChars[8] ^ 5);
            prefsNameChars[0] = (char) (prefsNameChars[26] ^ 3);
            prefsNameChars[5] = (char) (prefsNameChars[20] ^ 7);
            prefsNameChars[14] = (char) (prefsNameChars[9] ^ 0x38);
            prefsNameChars[29] = (char) (prefsNameChars[25] ^ 0x17);
            prefsNameChars[11] = (char) (prefsNameChars[14] ^ 6);
            prefsNameChars[30] = (char) (prefsNameChars[3] ^ 0x1e);
            prefsNameChars[18] = (char) (prefsNameChars[19] ^ 0x3b);
            prefsNameChars[22] = (char) (prefsNameChars[19] ^ 0x3a);
            prefsNameChars[16] = (char) (prefsNameChars[17] ^ 0x13);
            prefsNameChars[21] = (char) (prefsNameChars[22] ^ 0x17);
            // MODE_PRIVATE keeps the file readable and writable only by this application's user
            // ID.
            SharedPreferences sharedPreferences = preferenceUtil.getSharedPreferences(context,
                new String(prefsNameChars).intern(), Context.MODE_PRIVATE);
            // A single Editor is used for one putLong. Its commit is chained directly, so no other
            // pending edit is batched with it.
            SharedPreferences.Editor editor = sharedPreferences.edit();
            char[] checkTimeKeyChars = new char[27];
            checkTimeKeyChars[25] = (char) (0x72ec ^ 0x728d);
            checkTimeKeyChars[19] = (char) (checkTimeKeyChars[25] ^ 0xf);
            checkTimeKeyChars[0] = (char) (checkTimeKeyChars[19] ^ 5);
            checkTimeKeyChars[26] = (char) (checkTimeKeyChars[19] ^ 0xa);
            checkTimeKeyChars[11] = (char) (checkTimeKeyChars[26] ^ 0x10);
            checkTimeKeyChars[12] = (char) (checkTimeKeyChars[26] ^ 0xd);
            checkTimeKeyChars[23] = (char) (checkTimeKeyChars[11] ^ 0x10);
            checkTimeKeyChars[16] = (char) (checkTimeKeyChars[23] ^ 0x13);
            checkTimeKeyChars[8] = (char) (checkTimeKeyChars[25] ^ 2);
            checkTimeKeyChars[9] = (char) (checkTimeKeyChars[8] ^ 0xb);
            checkTimeKeyChars[6] = (char) (checkTimeKeyChars[26] ^ 0x11);
            checkTimeKeyChars[20] = (char) (checkTimeKeyChars[23] ^ 0x3b);
            checkTimeKeyChars[3] = (char) (checkTimeKeyChars[23] ^ 0x3b);
            checkTimeKeyChars[14] = (char) (checkTimeKeyChars[19] ^ 0xb);
            checkTimeKeyChars[21] = (char) (checkTimeKeyChars[25] ^ 0x12);
            checkTimeKeyChars[7] = (char) (checkTimeKeyChars[21] ^ 0x1d);
            checkTimeKeyChars[22] = (char) (checkTimeKeyChars[20] ^ 0);
            checkTimeKeyChars[10] = (char) (checkTimeKeyChars[8] ^ 0x3c);
            checkTimeKeyChars[15] = (char) (checkTimeKeyChars[7] ^ 0x31);
            checkTimeKeyChars[13] = (char) (checkTimeKeyChars[0] ^ 6);
            checkTimeKeyChars[1] = (char) (checkTimeKeyChars[10] ^ 0x3a);
            checkTimeKeyChars[17] = (char) (checkTimeKeyChars[22] ^ 0x37);
            checkTimeKeyChars[4] = (char) (checkTimeKeyChars[13] ^ 1);
            checkTimeKeyChars[18] = (char) (checkTimeKeyChars[4] ^ 9);
            checkTimeKeyChars[24] = (char) (checkTimeKeyChars[10] ^ 0x3a);
            checkTimeKeyChars[5] = (char) (checkTimeKeyChars[10] ^ 0x3e);
            checkTimeKeyChars[2] = (char) (checkTimeKeyChars[15] ^ 0x26);
            // commit() writes synchronously and only returns once the write has been attempted.
            // With apply() the write would run asynchronously and could be lost, because the
            // process is killed a few lines later.
            editor.putLong(new String(checkTimeKeyChars).intern(), lastCheckTime).commit();
        } catch (Throwable e) {
            TraceLogger.w(TAG, e);
        }

        // The exit hook runs before the kill, while the process is still alive, so its work is not
        // cut short by the process ending.
        UcNativeCrashApi.onExit();
        // killProcess on its own pid ends the process. System.exit(10) follows it, with a non-zero
        // status, as a second exit path if control ever returns.
        Process.killProcess(Process.myPid());
        System.exit(10);
    }
}

/*
 * Holds startup timing values and flags and offers helpers used when startup crashes.
 * fullCheckExtraction writes two boolean flags into a private preference file and logs that it did
 * so. handleCrashOnStartup gets a cycle number from getAndAdvanceCycle, logs it and passes it to
 * dispatchCrashEvent, using the shared context field for both steps. getStackTraceString turns a
 * thread's frames into text for reports. Every preference name, key, log tag and message is built
 * at runtime from a char array, each element being an XOR of a constant pair or of an element set
 * earlier, so the assignments in each block must stay in their order.
 */
package com.alipay.mobile.quinox.startup;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import com.alipay.mobile.quinox.utils.SharedPreferenceUtil;
import com.alipay.mobile.quinox.utils.TraceLogger;
import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Startup safeguard, 启动安全网。
 */
public final class StartupSafeguard {

    /**
     * Shared by fullCheckExtraction and handleCrashOnStartup for preference access and event
     * dispatch; nothing shown here assigns it, so it must be set before either method runs.
     */
    private Context context;
    private AtomicBoolean uiLaunched = new AtomicBoolean(false);
    /**
     * Exposed only through getMainUILaunched; no shown code writes it, so it stays false unless
     * set elsewhere in the class.
     */
    private boolean mainUILaunched = false;
    /**
     * Despite its name, this is the value getPausePrepareDuration returns.
     */
    private long crashWindowStart;
    /**
     * Despite its name, this is the value getMainCurrentLaunchTime returns.
     */
    private long lastCheckTime;
    /**
     * Public and mutable, so callers may write it directly as well as read it through
     * getProcessAttachTime.
     */
    public long mProcessAttachTime;
    /**
     * Only returned by getCountDownLatch; never created in the shown code, so callers must handle
     * null.
     */
    @Deprecated
    private CountDownLatch latch;


    /**
     * Sets two flags in the process preferences and logs that the full check was switched on.
     */
    public final void fullCheckExtraction() {
        // The shared SharedPreferenceUtil instance is asked for the preference file instead of
        // going through the context directly.
        SharedPreferenceUtil instance = SharedPreferenceUtil.getInstance();
        // Each element depends on one set earlier in this block, starting from element 25, which
        // is the only one taken from a constant pair; moving a line would change the name and so
        // open a different preference file.
        char[] prefsNameChars = new char[31];
        prefsNameChars[25] = (char) (0xffffcd4f ^ 0xffffcd3d);
        prefsNameChars[4] = (char) (prefsNameChars[25] ^ 0x17);
        prefsNameChars[27] = (char) (prefsNameChars[4] ^ 0xb);
        prefsNameChars[24] = (char) (prefsNameChars[4] ^ 0);
        prefsNameChars[12] = (char) (prefsNameChars[4] ^ 3);
        prefsNameChars[2] = (char) (prefsNameChars[24] ^ 4);
        prefsNameChars[16] = (char) (prefsNameChars[27] ^ 0xf);
        prefsNameChars[10] = (char) (prefsNameChars[4] ^ 0x16);
        prefsNameChars[3] = (char) (prefsNameChars[24] ^ 8);
        prefsNameChars[23] = (char) (prefsNameChars[4] ^ 3);
        prefsNameChars[6] = (char) (prefsNameChars[4] ^ 0xa);
        prefsNameChars[29] = (char) (prefsNameChars[24] ^ 0);
        prefsNameChars[0] = (char) (prefsNameChars[29] ^ 3);
        prefsNameChars[28] = (char) (prefsNameChars[3] ^ 0xe);
        prefsNameChars[19] = (char) (prefsNameChars[29] ^ 0x3a);
        prefsNameChars[17] = (char) (prefsNameChars[24] ^ 0x17);
        prefsNameChars[1] = (char) (prefsNameChars[23] ^ 0x14);
        prefsNameChars[15] = (char) (prefsNameChars[24] ^ 0x10);
        prefsNameChars[18] = (char) (prefsNameChars[23] ^ 2);
        prefsNameChars[9] = (char) (prefsNameChars[23] ^ 0x39);
        prefsNameChars[26] = (char) (prefsNameChars[23] ^ 3);
        prefsNameChars[8] = (char) (prefsNameChars[29] ^ 0xe);
        prefsNameChars[20] = (char) (prefsNameChars[19] ^ 0x2f);
        prefsNameChars[7] = (char) (prefsNameChars[12] ^ 0x14);
        prefsNameChars[22] = (char) (prefsNameChars[6] ^ 0xa);
        prefsNameChars[30] = (char) (prefsNameChars[1] ^ 1);
        prefsNameChars[14] = (char) (prefsNameChars[27] ^ 9);
        prefsNameChars[11] = (char) (prefsNameChars[6] ^ 0xe);
        prefsNameChars[21] = (char) (prefsNameChars[3] ^ 0x1f);
        prefsNameChars[13] = (char) (prefsNameChars[16] ^ 4);
        prefsNameChars[5] = (char) (prefsNameChars[1] ^ 5);
        // Mode 0 is Context.MODE_PRIVATE, so the file is readable only by this app's own uid.
        SharedPreferences.Editor editor = instance.getSharedPreferences(context, new String(prefsNameChars).intern(), 0).edit();
        // Same runtime build as the file name, with element 26 as the constant seed for the first
        // flag key.
        char[] firstKeyChars = new char[28];
        firstKeyChars[26] = (char) (0xffffec1f ^ 0xffffec76);
        firstKeyChars[11] = (char) (firstKeyChars[26] ^ 0xd);
        firstKeyChars[2] = (char) (firstKeyChars[11] ^ 0x1d);
        firstKeyChars[22] = (char) (firstKeyChars[11] ^ 0x12);
        firstKeyChars[5] = (char) (firstKeyChars[11] ^ 0xc);
        firstKeyChars[8] = (char) (firstKeyChars[26] ^ 2);
        firstKeyChars[0] = (char) (firstKeyChars[8] ^ 0);
        firstKeyChars[18] = (char) (firstKeyChars[22] ^ 0x18);
        firstKeyChars[17] = (char) (firstKeyChars[22] ^ 0x29);
        firstKeyChars[27] = (char) (firstKeyChars[26] ^ 0xb);
        firstKeyChars[1] = (char) (firstKeyChars[22] ^ 0x13);
        firstKeyChars[10] = (char) (firstKeyChars[0] ^ 6);
        firstKeyChars[12] = (char) (firstKeyChars[17] ^ 0x6a);
        firstKeyChars[25] = (char) (firstKeyChars[10] ^ 1);
        firstKeyChars[6] = (char) (firstKeyChars[12] ^ 0x50);
        firstKeyChars[21] = (char) (firstKeyChars[11] ^ 0xd);
        firstKeyChars[9] = (char) (firstKeyChars[6] ^ 0x3a);
        firstKeyChars[16] = (char) (firstKeyChars[12] ^ 0x47);
        firstKeyChars[3] = (char) (firstKeyChars[25] ^ 0x33);
        firstKeyChars[23] = (char) (firstKeyChars[0] ^ 0xe);
        firstKeyChars[13] = (char) (firstKeyChars[12] ^ 0x6a);
        firstKeyChars[7] = (char) (firstKeyChars[17] ^ 0x3c);
        firstKeyChars[4] = (char) (firstKeyChars[0] ^ 8);
        firstKeyChars[24] = (char) (firstKeyChars[21] ^ 0x36);
        firstKeyChars[14] = (char) (firstKeyChars[21] ^ 0xf);
        firstKeyChars[20] = (char) (firstKeyChars[17] ^ 0x2b);
        firstKeyChars[19] = (char) (firstKeyChars[6] ^ 4);
        firstKeyChars[15] = (char) (firstKeyChars[23] ^ 0xa);
        // putBoolean returns the same editor, so both flags are staged on one edit and stored
        // together by the later commit.
        SharedPreferences.Editor updatedEditor = editor.putBoolean(new String(firstKeyChars).intern(), true);
        // Second flag key; element 23 is the seed and every other element derives from it.
        char[] secondKeyChars = new char[25];
        secondKeyChars[23] = (char) (0x3ce3 ^ 0x3c86);
        secondKeyChars[0] = (char) (secondKeyChars[23] ^ 0xe);
        secondKeyChars[1] = (char) (secondKeyChars[0] ^ 0xe);
        secondKeyChars[22] = (char) (secondKeyChars[0] ^ 7);
        secondKeyChars[10] = (char) (secondKeyChars[0] ^ 6);
        secondKeyChars[2] = (char) (secondKeyChars[22] ^ 0x15);
        secondKeyChars[24] = (char) (secondKeyChars[2] ^ 0xa);
        secondKeyChars[5] = (char) (secondKeyChars[24] ^ 0x1b);
        secondKeyChars[9] = (char) (secondKeyChars[23] ^ 0x3a);
        secondKeyChars[13] = (char) (secondKeyChars[23] ^ 0x3a);
        secondKeyChars[15] = (char) (secondKeyChars[10] ^ 2);
        secondKeyChars[4] = (char) (secondKeyChars[1] ^ 6);
        secondKeyChars[7] = (char) (secondKeyChars[5] ^ 0xb);
        secondKeyChars[8] = (char) (secondKeyChars[2] ^ 0x12);
        secondKeyChars[11] = (char) (secondKeyChars[0] ^ 0xf);
        secondKeyChars[12] = (char) (secondKeyChars[0] ^ 0x5e);
        secondKeyChars[6] = (char) (secondKeyChars[10] ^ 8);
        secondKeyChars[3] = (char) (secondKeyChars[6] ^ 0x3a);
        secondKeyChars[14] = (char) (secondKeyChars[24] ^ 0x15);
        secondKeyChars[21] = (char) (secondKeyChars[0] ^ 0xf);
        secondKeyChars[20] = (char) (secondKeyChars[4] ^ 0xd);
        secondKeyChars[18] = (char) (secondKeyChars[4] ^ 1);
        secondKeyChars[16] = (char) (secondKeyChars[21] ^ 0x16);
        secondKeyChars[17] = (char) (secondKeyChars[5] ^ 0x37);
        secondKeyChars[19] = (char) (secondKeyChars[16] ^ 7);
        // commit writes synchronously on the calling thread and reports success as a boolean,
        // which is ignored here, so a failed write goes unnoticed. The log below is written
        // whatever the outcome.
        updatedEditor.putBoolean(new String(secondKeyChars).intern(), true).commit();
        // Log tag built the same way; element 6 is the seed.
        char[] tagChars = new char[16];
        tagChars[6] = (char) (0xffff9984 ^ 0xffff99f4);
        tagChars[4] = (char) (tagChars[6] ^ 4);
        tagChars[0] = (char) (tagChars[6] ^ 0x23);
        tagChars[7] = (char) (tagChars[0] ^ 0);
        tagChars[15] = (char) (tagChars[4] ^ 0x10);
        tagChars[13] = (char) (tagChars[0] ^ 0x32);
        tagChars[5] = (char) (tagChars[0] ^ 0x26);
        tagChars[9] = (char) (tagChars[7] ^ 0x35);
        tagChars[12] = (char) (tagChars[9] ^ 0x13);
        tagChars[14] = (char) (tagChars[4] ^ 6);
        tagChars[1] = (char) (tagChars[13] ^ 0x15);
        tagChars[11] = (char) (tagChars[6] ^ 0x17);
        tagChars[3] = (char) (tagChars[12] ^ 7);
        tagChars[2] = (char) (tagChars[15] ^ 5);
        tagChars[8] = (char) (tagChars[5] ^ 0x14);
        tagChars[10] = (char) (tagChars[1] ^ 0x11);
        String tag = new String(tagChars).intern();
        // Info message text; element 0 is the seed.
        char[] messageChars = new char[24];
        messageChars[0] = (char) (0xffff9f3a ^ 0xffff9f4e);
        messageChars[12] = (char) (messageChars[0] ^ 0x17);
        messageChars[11] = (char) (messageChars[0] ^ 0x11);
        messageChars[7] = (char) (messageChars[11] ^ 9);
        messageChars[9] = (char) (messageChars[0] ^ 0x37);
        messageChars[16] = (char) (messageChars[9] ^ 0x37);
        messageChars[1] = (char) (messageChars[0] ^ 6);
        messageChars[13] = (char) (messageChars[9] ^ 0x28);
        messageChars[4] = (char) (messageChars[16] ^ 0x54);
        messageChars[19] = (char) (messageChars[12] ^ 0);
        messageChars[8] = (char) (messageChars[16] ^ 0x18);
        messageChars[2] = (char) (messageChars[16] ^ 0x1d);
        messageChars[10] = (char) (messageChars[9] ^ 0x2b);
        messageChars[17] = (char) (messageChars[11] ^ 0x17);
        messageChars[3] = (char) (messageChars[17] ^ 0x15);
        messageChars[21] = (char) (messageChars[7] ^ 5);
        messageChars[15] = (char) (messageChars[8] ^ 0x14);
        messageChars[5] = (char) (messageChars[11] ^ 3);
        messageChars[20] = (char) (messageChars[13] ^ 0x1f);
        messageChars[18] = (char) (messageChars[7] ^ 0xd);
        messageChars[14] = (char) (messageChars[15] ^ 0x3d);
        messageChars[22] = (char) (messageChars[8] ^ 3);
        messageChars[6] = (char) (messageChars[19] ^ 0x16);
        messageChars[23] = (char) (messageChars[5] ^ 8);
        // Logged only after commit has returned, so the entry always follows the write attempt.
        TraceLogger.i(tag, new String(messageChars).intern());
    }

    /**
     * The latch field is never set in the shown code, so this may return null.
     */
    @Deprecated
    public final CountDownLatch getCountDownLatch() {
        return latch;
    }


    /**
     * Returns lastCheckTime, not a time measured at the moment of the call.
     */
    public final long getMainCurrentLaunchTime() {
        return lastCheckTime;
    }


    public final boolean getMainUILaunched() {
        return mainUILaunched;
    }


    /**
     * Returns crashWindowStart unchanged; no duration is computed here.
     */
    public final long getPausePrepareDuration() {
        return crashWindowStart;
    }

    /**
     * Same value as reading the public field mProcessAttachTime directly.
     */
    public final long getProcessAttachTime() {
        return mProcessAttachTime;
    }

    /**
     * Builds the stack trace of the referenced thread, or of the main thread when no reference is given
     * and the main thread is preferred. Returns null when there is nothing to print or on failure.
     */
    public final String getStackTraceString(WeakReference<Thread> source, boolean main_thread_prefered) {
        // Stays null for an empty stack, a missing thread or a caught failure, so callers must
        // check for null and not for an empty string.
        String stackTraceString = null;
        Thread target = null;
        try {
            // A non-null reference wins even if its thread has been collected. get() then returns
            // null and the result is null, with no fallback to the main thread, even when
            // main_thread_prefered is true.
            if (source != null) {
                target = source.get();
            } else if (main_thread_prefered) {
                target = Looper.getMainLooper().getThread();
            }
            if (target != null) {
                StackTraceElement[] stackTrace = target.getStackTrace();
                // An empty frame array yields null rather than "".
                if (stackTrace != null && stackTrace.length > 0) {
                    StringBuilder sb = new StringBuilder();
                    for (StackTraceElement t : stackTrace) {
                        // Null frames are skipped and leave no blank line.
                        if (t != null) {
                            // The same fixed four-char prefix goes before every frame. It is
                            // rebuilt on each pass, and intern() returns the same pooled instance
                            // each time.
                            char[] prefixChars = new char[4];
                            prefixChars[3] = (char) (0x4ed ^ 0x4cd);
                            prefixChars[1] = (char) (prefixChars[3] ^ 0x41);
                            prefixChars[2] = (char) (prefixChars[3] ^ 0x54);
                            prefixChars[0] = (char) (prefixChars[2] ^ 0x7d);
                            sb.append(new String(prefixChars).intern());
                            sb.append(t.toString());
                            // One line per frame: a stack of three frames gives three prefixed
                            // lines, each ending in '\n', including the last.
                            sb.append('\n');
                        }
                    }
                    stackTraceString = sb.toString();
                }
            }
        } catch (Throwable e) {
            // Any failure, such as a SecurityException from getStackTrace, is logged as a warning
            // under this runtime-built tag and not rethrown.
            char[] tagChars = new char[16];
            tagChars[3] = (char) (0xffffa1dc ^ 0xffffa1ae);
            tagChars[13] = (char) (tagChars[3] ^ 0x13);
            tagChars[0] = (char) (tagChars[13] ^ 0x32);
            tagChars[12] = (char) (tagChars[13] ^ 0x14);
            tagChars[14] = (char) (tagChars[0] ^ 0x21);
            tagChars[15] = (char) (tagChars[12] ^ 0x11);
            tagChars[9] = (char) (tagChars[15] ^ 2);
            tagChars[4] = (char) (tagChars[15] ^ 0x10);
            tagChars[1] = (char) (tagChars[4] ^ 0);
            tagChars[6] = (char) (tagChars[12] ^ 5);
            tagChars[2] = (char) (tagChars[1] ^ 0x15);
            tagChars[7] = (char) (tagChars[4] ^ 0x27);
            tagChars[10] = (char) (tagChars[14] ^ 0x17);
            tagChars[5] = (char) (tagChars[6] ^ 5);
            tagChars[11] = (char) (tagChars[5] ^ 0x12);
            tagChars[8] = (char) (tagChars[4] ^ 0x15);
            TraceLogger.w(new String(tagChars).intern(), e);
        }
        // Either the full text or null; partial output is never returned, because the builder is
        // converted only after the loop ends.
        return stackTraceString;
    }


    /**
     * Delegates to the two-argument overload with 0 and null, so callers with nothing to report
     * can use one entry point.
     */
    public final void handleContinuousCrash() {
        handleContinuousCrash(0, null);
    }


    /**
     * Reads the startup cycle count, logs it and passes it on for handling.
     */
    public final void handleCrashOnStartup() {
        // Preference key for the cycle counter, built at runtime; element 20 is the seed.
        char[] cycleKeyChars = new char[24];
        cycleKeyChars[20] = (char) (0xffff9a32 ^ 0xffff9a5b);
        cycleKeyChars[23] = (char) (cycleKeyChars[20] ^ 0x1a);
        cycleKeyChars[16] = (char) (cycleKeyChars[23] ^ 1);
        cycleKeyChars[17] = (char) (cycleKeyChars[16] ^ 0x16);
        cycleKeyChars[15] = (char) (cycleKeyChars[17] ^ 0xb);
        cycleKeyChars[3] = (char) (cycleKeyChars[23] ^ 0x2c);
        cycleKeyChars[11] = (char) (cycleKeyChars[3] ^ 0);
        cycleKeyChars[7] = (char) (cycleKeyChars[16] ^ 0);
        cycleKeyChars[22] = (char) (cycleKeyChars[3] ^ 0x3a);
        cycleKeyChars[18] = (char) (cycleKeyChars[11] ^ 0);
        cycleKeyChars[19] = (char) (cycleKeyChars[17] ^ 0x10);
        cycleKeyChars[0] = (char) (cycleKeyChars[22] ^ 0xe);
        cycleKeyChars[9] = (char) (cycleKeyChars[22] ^ 0x10);
        cycleKeyChars[5] = (char) (cycleKeyChars[18] ^ 0x2b);
        cycleKeyChars[6] = (char) (cycleKeyChars[15] ^ 0xe);
        cycleKeyChars[21] = (char) (cycleKeyChars[9] ^ 0x18);
        cycleKeyChars[13] = (char) (cycleKeyChars[11] ^ 0x3a);
        cycleKeyChars[1] = (char) (cycleKeyChars[13] ^ 0);
        cycleKeyChars[2] = (char) (cycleKeyChars[22] ^ 0x1c);
        cycleKeyChars[8] = (char) (cycleKeyChars[20] ^ 0x1d);
        cycleKeyChars[12] = (char) (cycleKeyChars[17] ^ 0x16);
        cycleKeyChars[14] = (char) (cycleKeyChars[22] ^ 6);
        cycleKeyChars[10] = (char) (cycleKeyChars[13] ^ 0x15);
        cycleKeyChars[4] = (char) (cycleKeyChars[22] ^ 0x16);
        // The int that getAndAdvanceCycle returns for this key is used both in the log line and in
        // the dispatched event.
        int cycle = getAndAdvanceCycle(context, new String(cycleKeyChars).intern());
        char[] prefixChars = new char[27];
        prefixChars[14] = (char) (0xffff8699 ^ 0xffff86ed);
        prefixChars[6] = (char) (prefixChars[14] ^ 0x37);
        prefixChars[15] = (char) (prefixChars[6] ^ 0x22);
        prefixChars[13] = (char) (prefixChars[14] ^ 0x27);
        prefixChars[25] = (char) (prefixChars[6] ^ 0x30);
        prefixChars[11] = (char) (prefixChars[25] ^ 0x3c);
        prefixChars[16] = (char) (prefixChars[25] ^ 1);
        prefixChars[7] = (char) (prefixChars[13] ^ 0x21);
        prefixChars[0] = (char) (prefixChars[15] ^ 9);
        prefixChars[17] = (char) (prefixChars[6] ^ 0x37);
        prefixChars[22] = (char) (prefixChars[6] ^ 0x2a);
        prefixChars[12] = (char) (prefixChars[16] ^ 0x1c);
        prefixChars[9] = (char) (prefixChars[22] ^ 0x1a);
        prefixChars[2] = (char) (prefixChars[0] ^ 6);
        prefixChars[5] = (char) (prefixChars[22] ^ 0xc);
        prefixChars[18] = (char) (prefixChars[6] ^ 0x36);
        prefixChars[19] = (char) (prefixChars[5] ^ 0x15);
        prefixChars[24] = (char) (prefixChars[14] ^ 0x11);
        prefixChars[1] = (char) (prefixChars[19] ^ 0x11);
        prefixChars[3] = (char) (prefixChars[1] ^ 5);
        prefixChars[21] = (char) (prefixChars[6] ^ 0x37);
        prefixChars[23] = (char) (prefixChars[5] ^ 8);
        prefixChars[20] = (char) (prefixChars[3] ^ 0x4c);
        prefixChars[4] = (char) (prefixChars[13] ^ 0x3f);
        prefixChars[10] = (char) (prefixChars[21] ^ 0x1c);
        prefixChars[26] = (char) (prefixChars[24] ^ 0x58);
        prefixChars[8] = (char) (prefixChars[10] ^ 9);
        String prefix = new String(prefixChars).intern();
        // The message is prefix, then the decimal cycle, then one suffix char: with cycle 3, the
        // digit 3 sits between the fixed prefix and the suffix.
        StringBuilder builder = new StringBuilder(prefix).append(cycle);
        // A single-char array from one constant pair, built the same way as the longer strings.
        char[] suffixChars = {(char) (0x1331 ^ 0x1318)};
        String message = builder.append(new String(suffixChars).intern()).toString();
        char[] tagChars = new char[16];
        tagChars[4] = (char) (0xffffaf18 ^ 0xffffaf6c);
        tagChars[14] = (char) (tagChars[4] ^ 6);
        tagChars[10] = (char) (tagChars[4] ^ 0x11);
        tagChars[11] = (char) (tagChars[4] ^ 0x13);
        tagChars[5] = (char) (tagChars[10] ^ 0x10);
        tagChars[0] = (char) (tagChars[5] ^ 0x26);
        tagChars[2] = (char) (tagChars[0] ^ 0x32);
        tagChars[13] = (char) (tagChars[0] ^ 0x32);
        tagChars[9] = (char) (tagChars[14] ^ 0x14);
        tagChars[7] = (char) (tagChars[11] ^ 0x34);
        tagChars[8] = (char) (tagChars[14] ^ 0x13);
        tagChars[1] = (char) (tagChars[14] ^ 6);
        tagChars[15] = (char) (tagChars[7] ^ 0x37);
        tagChars[3] = (char) (tagChars[11] ^ 0x15);
        tagChars[6] = (char) (tagChars[5] ^ 5);
        tagChars[12] = (char) (tagChars[11] ^ 0x12);
        // Logged at debug level before dispatch, so the count is recorded even if
        // dispatchCrashEvent throws.
        TraceLogger.d(new String(tagChars).intern(), message);
        // Five-char event name passed to dispatchCrashEvent; element 3 is the seed.
        char[] eventChars = new char[5];
        eventChars[3] = (char) (0x7b48 ^ 0x7b3b);
        eventChars[0] = (char) (eventChars[3] ^ 0x10);
        eventChars[1] = (char) (eventChars[0] ^ 0x11);
        eventChars[2] = (char) (eventChars[1] ^ 0x13);
        eventChars[4] = (char) (eventChars[0] ^ 0xb);
        // Receives the same context and cycle used above, so the event and the log line always
        // carry the same number.
        dispatchCrashEvent(context, cycle, new String(eventChars).intern());
    }
}

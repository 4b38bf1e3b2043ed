/*
 * Starts performance monitoring for the host process once and logs how it went.
 * `beforeSetupApplication` logs the process alias, then times `setupProcess` and logs the elapsed
 * milliseconds. `setupProcess` runs only on its first call: it stores the `Application` in
 * `APMUtil` and then calls `APMSetupHandler.onProcessLaunch` unless `NEED_NOT_TO_WORK` is true.
 * Later calls only log an error. `postInitDone` and `setupDone` are static, so they are shared by
 * every caller of this class within one class loader.
 */
package com.alipay.android.phone.mobilesdk.apm;

import android.app.Application;
import android.os.Build;
import android.os.SystemClock;

import com.alipay.android.phone.mobilesdk.apm.util.APMUtil;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.trace.TraceLogger;

public class APMByHostClassLoader {
    /**
     * True only when the platform release string equals, character for character, the five
     * characters built by `decodeChars`; `equals` compares content, so the `intern` call does not
     * change the result. When true, `setupProcess` still records the application but skips
     * `onProcessLaunch`.
     */
    public static final boolean NEED_NOT_TO_WORK = new String(decodeChars(180368886 - -363843406 + 15)).intern().equals(Build.VERSION.RELEASE);
    /**
     * Only `setPostInit` changes this, and nothing clears it; `postInit(Application)` does not
     * touch it.
     */
    private static boolean postInitDone = false;
    /**
     * Set on the first `setupProcess` call and never reset, so every later call in the same
     * process takes the error branch.
     */
    private static boolean setupDone;

    // Log tags and messages are assembled at runtime from XOR chains.
    private static void setupProcess(Application application) {
        // The second and later calls end here. The exception is built only to carry a message and
        // stack trace to the logger; it is never thrown, so the caller goes on normally.
        // `APMUtil.application` keeps the first `Application`.
        if (setupDone) {
            TraceLogger traceLogger = LoggerFactory.getTraceLogger();
            char[] messageChars = new char[24];
            messageChars[22] = 101;
            messageChars[17] = (char) (messageChars[22] ^ 0);
            messageChars[12] = (char) (messageChars[17] ^ 12);
            messageChars[10] = (char) (messageChars[17] ^ 75);
            messageChars[1] = (char) (messageChars[12] ^ 57);
            messageChars[19] = (char) (messageChars[10] ^ 75);
            messageChars[5] = (char) (messageChars[19] ^ 6);
            messageChars[11] = (char) (messageChars[12] ^ 11);
            messageChars[8] = (char) (messageChars[19] ^ 23);
            messageChars[15] = (char) (messageChars[22] ^ 69);
            messageChars[2] = (char) (messageChars[10] ^ 99);
            messageChars[14] = (char) (messageChars[1] ^ 52);
            messageChars[7] = (char) (messageChars[22] ^ 10);
            messageChars[4] = (char) (messageChars[17] ^ 4);
            messageChars[21] = (char) (messageChars[1] ^ 36);
            messageChars[0] = (char) (messageChars[11] ^ 35);
            messageChars[16] = (char) (messageChars[21] ^ 6);
            messageChars[20] = (char) (messageChars[11] ^ 3);
            messageChars[23] = (char) (messageChars[7] ^ 11);
            messageChars[18] = (char) (messageChars[11] ^ 18);
            messageChars[3] = (char) (messageChars[0] ^ 7);
            messageChars[13] = (char) (messageChars[22] ^ 11);
            messageChars[9] = (char) (messageChars[3] ^ 63);
            messageChars[6] = (char) (messageChars[17] ^ 17);
            String message = new String(messageChars).intern();
            IllegalStateException repeatedSetup = new IllegalStateException(message);
            char[] tagChars = new char[10];
            tagChars[0] = 65;
            tagChars[6] = (char) (tagChars[0] ^ 53);
            tagChars[2] = (char) (tagChars[6] ^ 57);
            tagChars[9] = (char) (tagChars[6] ^ 13);
            tagChars[8] = (char) (tagChars[2] ^ 63);
            tagChars[3] = (char) (tagChars[8] ^ 52);
            tagChars[1] = (char) (tagChars[8] ^ 34);
            tagChars[7] = (char) (tagChars[0] ^ 46);
            tagChars[4] = (char) (tagChars[7] ^ 14);
            tagChars[5] = (char) (tagChars[4] ^ 2);
            // Logged at error level with the exception attached, so the trace shows which call
            // path tried to set up again.
            traceLogger.error(new String(tagChars).intern(), repeatedSetup);
            return;
        }
        // The flag is set before the handler runs, so if `onProcessLaunch` throws, a later call
        // will not retry it and will only log the duplicate-setup error.
        setupDone = true;
        // Assigned before `onProcessLaunch` runs, and assigned even when `NEED_NOT_TO_WORK` makes
        // the handler call be skipped.
        APMUtil.application = application;
        if (!NEED_NOT_TO_WORK) {
            APMSetupHandler.onProcessLaunch();
        }
    }

    /**
     * Entry point to call before the host sets up its application. It logs the alias, runs
     * `setupProcess`, and logs how long that took. A second call still logs both lines, but the
     * setup itself does not run again.
     */
    public static void beforeSetupApplication(Application application) {
        String hostProcessAlias = LoggerFactory.getProcessInfo().getProcessAlias();
        TraceLogger traceLogger = LoggerFactory.getTraceLogger();
        // `String.valueOf` turns a null alias into the text "null", so the `concat` below always
        // gets a non-null argument.
        String aliasText = String.valueOf(hostProcessAlias);
        char[] prefixChars = new char[39];
        prefixChars[10] = 112;
        prefixChars[0] = (char) (prefixChars[10] ^ 18);
        prefixChars[15] = (char) (prefixChars[10] ^ 25);
        prefixChars[5] = (char) (prefixChars[0] ^ 7);
        prefixChars[1] = (char) (prefixChars[5] ^ 0);
        prefixChars[2] = (char) (prefixChars[0] ^ 4);
        prefixChars[38] = (char) (prefixChars[10] ^ 80);
        prefixChars[6] = (char) (prefixChars[2] ^ 53);
        prefixChars[37] = (char) (prefixChars[0] ^ 88);
        prefixChars[25] = (char) (prefixChars[5] ^ 4);
        prefixChars[4] = (char) (prefixChars[37] ^ 72);
        prefixChars[29] = (char) (prefixChars[4] ^ 82);
        prefixChars[28] = (char) (prefixChars[15] ^ 69);
        prefixChars[14] = (char) (prefixChars[25] ^ 13);
        prefixChars[32] = (char) (prefixChars[29] ^ 79);
        prefixChars[30] = (char) (prefixChars[38] ^ 80);
        prefixChars[18] = (char) (prefixChars[28] ^ 88);
        prefixChars[36] = (char) (prefixChars[5] ^ 22);
        prefixChars[35] = (char) (prefixChars[18] ^ 7);
        prefixChars[11] = (char) (prefixChars[1] ^ 36);
        prefixChars[12] = (char) (prefixChars[2] ^ 22);
        prefixChars[34] = (char) (prefixChars[15] ^ 12);
        prefixChars[33] = (char) (prefixChars[5] ^ 6);
        prefixChars[31] = (char) (prefixChars[37] ^ 72);
        prefixChars[13] = (char) (prefixChars[14] ^ 28);
        prefixChars[23] = (char) (prefixChars[37] ^ 105);
        prefixChars[27] = (char) (prefixChars[1] ^ 17);
        prefixChars[24] = (char) (prefixChars[4] ^ 6);
        prefixChars[3] = (char) (prefixChars[34] ^ 10);
        prefixChars[22] = (char) (prefixChars[14] ^ 76);
        prefixChars[8] = (char) (prefixChars[32] ^ 27);
        prefixChars[19] = (char) (prefixChars[37] ^ 83);
        prefixChars[17] = (char) (prefixChars[14] ^ 13);
        prefixChars[7] = (char) (prefixChars[19] ^ 12);
        prefixChars[9] = (char) (prefixChars[28] ^ 89);
        prefixChars[16] = (char) (prefixChars[31] ^ 17);
        prefixChars[26] = (char) (prefixChars[15] ^ 27);
        prefixChars[20] = (char) (prefixChars[3] ^ 0);
        prefixChars[21] = (char) (prefixChars[34] ^ 11);
        // The built prefix comes first and the alias text is appended after it.
        String aliasMessage = new String(prefixChars).intern().concat(aliasText);
        char[] tagChars = new char[10];
        tagChars[8] = 114;
        tagChars[6] = (char) (tagChars[8] ^ 6);
        tagChars[2] = (char) (tagChars[8] ^ 63);
        tagChars[5] = (char) (tagChars[2] ^ 46);
        tagChars[3] = (char) (tagChars[2] ^ 11);
        tagChars[1] = (char) (tagChars[8] ^ 34);
        tagChars[9] = (char) (tagChars[8] ^ 11);
        tagChars[4] = (char) (tagChars[9] ^ 24);
        tagChars[0] = (char) (tagChars[2] ^ 12);
        tagChars[7] = (char) (tagChars[3] ^ 41);
        // The same tag is used for both info lines this method writes.
        String tag = new String(tagChars).intern();
        traceLogger.info(tag, aliasMessage);
        // `uptimeMillis` is monotonic and unaffected by wall-clock changes, so the difference
        // below cannot go negative because of a clock change. It does not count deep sleep.
        long startTime = SystemClock.uptimeMillis();
        setupProcess(application);
        // Covers only `setupProcess`, including `onProcessLaunch` when it runs. For example, a
        // start of 1000 and an end of 1012 give a spent value of 12, logged as "12".
        long spent = SystemClock.uptimeMillis() - startTime;
        TraceLogger timeLogger = LoggerFactory.getTraceLogger();
        String spentText = String.valueOf(spent);
        char[] timeChars = new char[35];
        timeChars[21] = 110;
        timeChars[9] = (char) (timeChars[21] ^ 27);
        timeChars[11] = (char) (timeChars[9] ^ 52);
        timeChars[10] = (char) (timeChars[9] ^ 5);
        timeChars[31] = (char) (timeChars[21] ^ 0);
        timeChars[2] = (char) (timeChars[11] ^ 39);
        timeChars[12] = (char) (timeChars[10] ^ 0);
        timeChars[13] = (char) (timeChars[11] ^ 49);
        timeChars[34] = (char) (timeChars[10] ^ 80);
        timeChars[6] = (char) (timeChars[10] ^ 35);
        timeChars[7] = (char) (timeChars[11] ^ 36);
        timeChars[27] = (char) (timeChars[31] ^ 78);
        timeChars[24] = (char) (timeChars[6] ^ 61);
        timeChars[1] = (char) (timeChars[9] ^ 16);
        timeChars[4] = (char) (timeChars[9] ^ 7);
        timeChars[25] = (char) (timeChars[11] ^ 37);
        timeChars[20] = (char) (timeChars[9] ^ 26);
        timeChars[5] = (char) (timeChars[24] ^ 11);
        timeChars[28] = (char) (timeChars[27] ^ 83);
        timeChars[18] = (char) (timeChars[6] ^ 39);
        timeChars[17] = (char) (timeChars[10] ^ 17);
        timeChars[15] = (char) (timeChars[6] ^ 58);
        timeChars[19] = (char) (timeChars[31] ^ 7);
        timeChars[33] = (char) (timeChars[4] ^ 72);
        timeChars[23] = (char) (timeChars[12] ^ 53);
        timeChars[22] = (char) (timeChars[31] ^ 78);
        timeChars[26] = (char) (timeChars[21] ^ 66);
        timeChars[14] = (char) (timeChars[19] ^ 5);
        timeChars[0] = (char) (timeChars[24] ^ 12);
        timeChars[32] = (char) (timeChars[5] ^ 1);
        timeChars[8] = (char) (timeChars[6] ^ 39);
        timeChars[29] = (char) (timeChars[23] ^ 53);
        timeChars[30] = (char) (timeChars[33] ^ 95);
        timeChars[3] = (char) (timeChars[20] ^ 0);
        timeChars[16] = (char) (timeChars[12] ^ 19);
        // Logged with the same tag as the alias line, so the two lines can be matched in the trace
        // log.
        timeLogger.info(tag, new String(timeChars).intern().concat(spentText));
    }

    /**
     * Only writes a fixed error-level message. It reads and changes no state and does not check
     * whether setup has run.
     */
    public static void afterSetupApplication() {
        TraceLogger traceLogger = LoggerFactory.getTraceLogger();
        char[] tagChars = new char[10];
        tagChars[2] = 77;
        tagChars[4] = (char) (tagChars[2] ^ 44);
        tagChars[0] = (char) (tagChars[4] ^ 32);
        tagChars[5] = (char) (tagChars[0] ^ 34);
        tagChars[1] = (char) (tagChars[5] ^ 51);
        tagChars[7] = (char) (tagChars[0] ^ 46);
        tagChars[3] = (char) (tagChars[5] ^ 37);
        tagChars[9] = (char) (tagChars[0] ^ 56);
        tagChars[8] = (char) (tagChars[1] ^ 34);
        tagChars[6] = (char) (tagChars[0] ^ 53);
        String tag = new String(tagChars).intern();
        char[] messageChars = new char[21];
        messageChars[14] = 105;
        messageChars[19] = (char) (messageChars[14] ^ 6);
        messageChars[3] = (char) (messageChars[14] ^ 12);
        messageChars[0] = (char) (messageChars[19] ^ 14);
        messageChars[5] = (char) (messageChars[19] ^ 60);
        messageChars[1] = (char) (messageChars[19] ^ 9);
        messageChars[12] = (char) (messageChars[14] ^ 25);
        messageChars[4] = (char) (messageChars[3] ^ 23);
        messageChars[2] = (char) (messageChars[5] ^ 39);
        messageChars[20] = (char) (messageChars[19] ^ 1);
        messageChars[9] = (char) (messageChars[4] ^ 2);
        messageChars[17] = (char) (messageChars[5] ^ 39);
        messageChars[6] = (char) (messageChars[17] ^ 17);
        messageChars[16] = (char) (messageChars[19] ^ 14);
        messageChars[15] = (char) (messageChars[3] ^ 6);
        messageChars[13] = (char) (messageChars[3] ^ 9);
        messageChars[11] = (char) (messageChars[1] ^ 22);
        messageChars[8] = (char) (messageChars[6] ^ 16);
        messageChars[7] = (char) (messageChars[17] ^ 0);
        messageChars[18] = (char) (messageChars[0] ^ 8);
        messageChars[10] = (char) (messageChars[15] ^ 34);
        traceLogger.error(tag, new String(messageChars).intern());
    }

    /**
     * The body is empty. It does not set `postInitDone`, so callers that need `isPostInit` to
     * return true must call `setPostInit` themselves.
     */
    public static void postInit(Application application) {
    }

    /**
     * False until `setPostInit` has been called in this process.
     */
    public static boolean isPostInit() {
        return postInitDone;
    }

    /**
     * Idempotent: repeated calls leave the flag true.
     */
    public static void setPostInit() {
        postInitDone = true;
    }

    // Builds a five-character array from the given seed.
    private static char[] decodeChars(int seed) {
        // The cast to `char` keeps only the low 16 bits of `seed ^ 1405`. Every other slot is an
        // XOR of a slot filled before it, so the whole result depends on that one value.
        // `chars[2]` must be filled before `chars[3]`, which reads it.
        char[] chars = new char[5];
        chars[1] = (char) (seed ^ 1405);
        chars[4] = (char) (chars[1] ^ 28);
        chars[2] = (char) (chars[1] ^ 30);
        chars[3] = (char) (chars[2] ^ 30);
        chars[0] = (char) (chars[1] ^ 27);
        return chars;
    }
}

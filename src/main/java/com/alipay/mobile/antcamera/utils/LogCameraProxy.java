/*
 * Routes camera log output through a replaceable static LogProxyWorker, which by default forwards
 * to android.util.Log. Each log method reads the current worker once and skips logging if it is
 * null. Otherwise it prefixes the caller's tag with a fixed label via buildMessage and hands tag
 * and message to the matching worker level. setWorker can swap or disable the sink at any time.
 */
package com.alipay.mobile.antcamera.utils;

import android.util.Log;

public class LogCameraProxy {

    /**
     * Default sink: each level maps directly onto the corresponding android.util.Log call and
     * returns its result.
     */
    private static LogProxyWorker worker = new LogProxyWorker() {
        @Override
        public final int debug(String tag, String msg) {
            return Log.d(tag, msg);
        }

        @Override
        public final int info(String tag, String msg) {
            return Log.i(tag, msg);
        }

        @Override
        public final int warn(String tag, String msg) {
            return Log.w(tag, msg);
        }

        @Override
        public final int error(String tag, String msg) {
            return Log.e(tag, msg);
        }
    };

    /**
     * Passing null silences every log method, since each checks for null before use.
     */
    public static void setWorker(LogProxyWorker worker) {
        LogCameraProxy.worker = worker;
    }

    public static void logInfo(String tag, String message) {
        // Copying to a local means a concurrent setWorker between the null check and the call
        // cannot leave a null reference to be invoked.
        LogProxyWorker w = worker;
        if (w != null) {
char[] cArr = new char[10];
cArr[4] = (char) (42593 ^ '\ua600');
cArr[9] = (char) (cArr[4] ^ 60);
cArr[3] = (char) (cArr[4] ^ 34);
cArr[8] = (char) (cArr[3] ^ 34);
cArr[0] = (char) (cArr[9] ^ 6);
cArr[5] = (char) (cArr[4] ^ 12);
cArr[1] = (char) (cArr[0] ^ 22);
cArr[2] = (char) (cArr[9] ^ 27);
cArr[7] = (char) (cArr[4] ^ 19);
cArr[6] = (char) (cArr[3] ^ 38);
            // The built label and the caller's tag are merged into the tag argument; the message
            // passes through unchanged.
            w.info(buildMessage(new String(cArr).intern(), tag), message);
        }
    }

    public static void logError(String tag, String message) {
        LogProxyWorker w = worker;
        if (w != null) {
char[] cArr = new char[10];
cArr[4] = (char) (51287 ^ '\uc836');
cArr[8] = (char) (cArr[4] ^ 0);
cArr[0] = (char) (cArr[8] ^ 58);
cArr[7] = (char) (cArr[4] ^ 19);
cArr[9] = (char) (cArr[0] ^ 6);
cArr[1] = (char) (cArr[0] ^ 22);
cArr[6] = (char) (cArr[7] ^ 23);
cArr[5] = (char) (cArr[4] ^ 12);
cArr[3] = (char) (cArr[4] ^ 34);
cArr[2] = (char) (cArr[9] ^ 27);
            w.error(buildMessage(new String(cArr).intern(), tag), message);
        }
    }

    public static void logWarn(String tag, String message) {
        LogProxyWorker w = worker;
        if (w != null) {
char[] cArr = new char[10];
cArr[4] = (char) (45306 ^ '\ub09b');
cArr[6] = (char) (cArr[4] ^ 4);
cArr[3] = (char) (cArr[6] ^ 38);
cArr[5] = (char) (cArr[6] ^ 8);
cArr[9] = (char) (cArr[3] ^ 30);
cArr[2] = (char) (cArr[5] ^ 43);
cArr[0] = (char) (cArr[6] ^ 62);
cArr[7] = (char) (cArr[4] ^ 19);
cArr[8] = (char) (cArr[2] ^ 39);
cArr[1] = (char) (cArr[0] ^ 22);
            w.warn(buildMessage(new String(cArr).intern(), tag), message);
        }
    }

    /**
     * Wraps the pieces with three single-character strings, concatenated as first string,
     * loggerTag, second string, tag, third string.
     */
    private static String buildMessage(String loggerTag, String tag) {

char[] cArr = new char[1];
cArr[0] = (char) (42930 ^ '\ua7e9');
return new StringBuilder(new String(cArr).intern()).append(loggerTag).append(new String(new char[] { (char) (23191 ^ '\u5abb') }).intern()).append(tag).append(new String(new char[] { (char) (50740 ^ '\uc669') }).intern()).toString();
    }

    public static void logDebug(String tag, String message) {
        LogProxyWorker w = worker;
        if (w != null) {
char[] cArr = new char[10];
cArr[9] = (char) (57885 ^ '\ue240');
cArr[2] = (char) (cArr[9] ^ 27);
cArr[7] = (char) (cArr[9] ^ 47);
cArr[5] = (char) (cArr[2] ^ 43);
cArr[8] = (char) (cArr[9] ^ 60);
cArr[3] = (char) (cArr[2] ^ 5);
cArr[6] = (char) (cArr[2] ^ 35);
cArr[1] = (char) (cArr[2] ^ 11);
cArr[0] = (char) (cArr[2] ^ 29);
cArr[4] = (char) (cArr[8] ^ 0);
            w.debug(buildMessage(new String(cArr).intern(), tag), message);
        }
    }

    public static void logException(String tag, Throwable throwable) {
        LogProxyWorker w = worker;
        if (w != null) {
char[] cArr = new char[10];
cArr[3] = (char) (6720 ^ '\u1a03');
cArr[8] = (char) (cArr[3] ^ 34);
cArr[2] = (char) (cArr[3] ^ 5);
cArr[0] = (char) (cArr[3] ^ 24);
cArr[5] = (char) (cArr[3] ^ 46);
cArr[6] = (char) (cArr[0] ^ 62);
cArr[4] = (char) (cArr[3] ^ 34);
cArr[9] = (char) (cArr[0] ^ 6);
cArr[1] = (char) (cArr[6] ^ 40);
cArr[7] = (char) (cArr[9] ^ 47);
            // Logs at error level with the full stack trace text as the message rather than only
            // the throwable's string form.
            w.error(buildMessage(new String(cArr).intern(), tag), Log.getStackTraceString(throwable));
        }
    }

/**
 * Contract for a log sink; each method receives the combined tag and the message, and
 * LogCameraProxy ignores the int each returns.
 */
public interface LogProxyWorker {
        int debug(String tag, String msg);
        int info(String tag, String msg);
        int warn(String tag, String msg);
        int error(String tag, String msg);
    }
}

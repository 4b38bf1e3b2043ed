/*
 * Wraps the platform TraceLogger so that every message is logged under a tag that has been wrapped
 * twice with fixed labels. Each public method (debug, info, warn and the three error overloads)
 * rebuilds an 11-character label with XOR arithmetic. It passes that label and the caller's tag
 * through buildMessage, then hands the result to a matching private method. That private method
 * rebuilds a second label, wraps the tag again and calls the TraceLogger method of the same level.
 * The message text and any Throwable pass through unchanged. No fields are kept, and each private
 * method fetches the logger from LoggerFactory on every call.
 */
package com.alipay.mobile.beehive.live.utils;

import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.trace.TraceLogger;

public class LogUtils {

    /**
     * Logs at debug level; the caller's tag becomes the innermost part of the logged tag, and msg
     * reaches the logger untouched. A null tag does not fail here, because StringBuilder appends
     * it as the text null.
     */
    public static void debug(String tag, String msg) {
        // The label is built one char at a time. The first assignment XORs two constants to get a
        // seed, and every later line XORs a slot that is already filled. The order of these lines
        // therefore matters: a line moved above the one that fills the slot it reads would XOR
        // against the default zero char and change the label.
        char[] cs = new char[11];
        cs[6] = (char) (0x2bd9 ^ 0x2bbc);
        cs[5] = (char) (cs[6] ^ 0x13);
        cs[1] = (char) (cs[5] ^ 0x13);
        cs[4] = (char) (cs[6] ^ 0xc);
        cs[8] = (char) (cs[6] ^ 0x10);
        cs[0] = (char) (cs[5] ^ 0x34);
        cs[2] = (char) (cs[8] ^ 0x10);
        cs[9] = (char) (cs[5] ^ 5);
        cs[10] = (char) (cs[0] ^ 0x2a);
        cs[7] = (char) (cs[8] ^ 0x25);
        cs[3] = (char) (cs[0] ^ 0xe);
        // intern() returns the pooled String instance, so repeated calls pass the same object even
        // though the array is rebuilt each time. The label is buildMessage's first part and the
        // caller's tag is its second part.
        logDebug(buildMessage(new String(cs).intern(), tag), msg);
    }

    /**
     * Uses the same scheme as debug but with its own label built in a different order, and
     * forwards to logInfo.
     */
    public static void info(String tag, String msg) {
        char[] cs = new char[11];
        cs[10] = (char) (0x1a7e ^ 0x1a16);
        cs[5] = (char) (cs[10] ^ 0x1e);
        cs[8] = (char) (cs[10] ^ 0x1d);
        cs[2] = (char) (cs[10] ^ 0xd);
        cs[3] = (char) (cs[10] ^ 0x24);
        cs[7] = (char) (cs[8] ^ 0x25);
        cs[9] = (char) (cs[3] ^ 0x3f);
        cs[4] = (char) (cs[10] ^ 1);
        cs[1] = (char) (cs[4] ^ 0xc);
        cs[0] = (char) (cs[8] ^ 0x37);
        cs[6] = (char) (cs[9] ^ 0x16);
        logInfo(buildMessage(new String(cs).intern(), tag), msg);
    }

    /**
     * Logs at error level without a Throwable; after the first wrapping it forwards to logError.
     */
    public static void error(String tag, String msg) {
        char[] cs = new char[11];
        cs[5] = (char) (0xfffffdba ^ 0xfffffdcc);
        cs[2] = (char) (cs[5] ^ 0x13);
        // XOR with 0 copies a char, so slots 6 and 2 hold the same character.
        cs[6] = (char) (cs[2] ^ 0);
        cs[3] = (char) (cs[5] ^ 0x3a);
        cs[1] = (char) (cs[3] ^ 0x29);
        cs[0] = (char) (cs[2] ^ 0x27);
        cs[8] = (char) (cs[1] ^ 0x10);
        cs[10] = (char) (cs[6] ^ 0xd);
        cs[7] = (char) (cs[1] ^ 0x35);
        cs[4] = (char) (cs[6] ^ 0xc);
        cs[9] = (char) (cs[2] ^ 0x16);
        logError(buildMessage(new String(cs).intern(), tag), msg);
    }

    /**
     * Logs at warn level with the same two-stage wrapping, and forwards to logWarn.
     */
    public static void warn(String tag, String msg) {
        char[] cs = new char[11];
        cs[6] = (char) (0x57f ^ 0x51a);
        cs[10] = (char) (cs[6] ^ 0xd);
        cs[5] = (char) (cs[6] ^ 0x13);
        cs[1] = (char) (cs[10] ^ 0xd);
        cs[3] = (char) (cs[5] ^ 0x3a);
        cs[2] = (char) (cs[1] ^ 0);
        cs[8] = (char) (cs[10] ^ 0x1d);
        cs[4] = (char) (cs[10] ^ 1);
        cs[7] = (char) (cs[1] ^ 0x35);
        cs[0] = (char) (cs[5] ^ 0x34);
        cs[9] = (char) (cs[5] ^ 5);
        logWarn(buildMessage(new String(cs).intern(), tag), msg);
    }

    /**
     * Second stage for debug: it wraps the already wrapped tag once more. For a caller tag T, the
     * final tag is opening, L2, separator, then (opening, L1, separator, T, closing), then
     * closing, where L1 and L2 are the two rebuilt labels.
     */
    private static void logDebug(String tag, String msg) {
        TraceLogger traceLogger = LoggerFactory.getTraceLogger();
        char[] cs = new char[11];
        // Both constants are negative ints with equal high bits, so those bits cancel in the XOR,
        // and the char cast keeps only the low 16 bits.
        cs[6] = (char) (0xffffb0fd ^ 0xffffb098);
        cs[8] = (char) (cs[6] ^ 0x10);
        cs[2] = (char) (cs[8] ^ 0x10);
        cs[10] = (char) (cs[8] ^ 0x1d);
        cs[0] = (char) (cs[8] ^ 0x37);
        cs[5] = (char) (cs[10] ^ 0x1e);
        cs[1] = (char) (cs[0] ^ 0x27);
        cs[7] = (char) (cs[10] ^ 0x38);
        cs[4] = (char) (cs[5] ^ 0x1f);
        cs[3] = (char) (cs[1] ^ 0x29);
        cs[9] = (char) (cs[5] ^ 5);
        // Only the tag is decorated; msg goes to TraceLogger as given.
        traceLogger.debug(buildMessage(new String(cs).intern(), tag), msg);
    }

    /**
     * Info counterpart of logDebug, ending in traceLogger.info.
     */
    private static void logInfo(String tag, String msg) {
        TraceLogger traceLogger = LoggerFactory.getTraceLogger();
        char[] cs = new char[11];
        cs[5] = (char) (0xffff9f0f ^ 0xffff9f79);
        cs[9] = (char) (cs[5] ^ 5);
        cs[1] = (char) (cs[5] ^ 0x13);
        cs[3] = (char) (cs[1] ^ 0x29);
        cs[6] = (char) (cs[3] ^ 0x29);
        cs[2] = (char) (cs[9] ^ 0x16);
        cs[8] = (char) (cs[2] ^ 0x10);
        cs[10] = (char) (cs[9] ^ 0x1b);
        cs[4] = (char) (cs[3] ^ 0x25);
        cs[0] = (char) (cs[5] ^ 0x34);
        cs[7] = (char) (cs[3] ^ 0x1c);
        traceLogger.info(buildMessage(new String(cs).intern(), tag), msg);
    }

    /**
     * Error counterpart of logDebug, ending in the two-argument traceLogger.error.
     */
    private static void logError(String tag, String msg) {
        TraceLogger traceLogger = LoggerFactory.getTraceLogger();
        char[] cs = new char[11];
        cs[3] = (char) (0xffffbc14 ^ 0xffffbc58);
        cs[5] = (char) (cs[3] ^ 0x3a);
        cs[10] = (char) (cs[5] ^ 0x1e);
        cs[6] = (char) (cs[3] ^ 0x29);
        cs[0] = (char) (cs[6] ^ 0x27);
        cs[1] = (char) (cs[5] ^ 0x13);
        cs[4] = (char) (cs[5] ^ 0x1f);
        cs[7] = (char) (cs[0] ^ 0x12);
        cs[2] = (char) (cs[7] ^ 0x35);
        cs[9] = (char) (cs[1] ^ 0x16);
        cs[8] = (char) (cs[4] ^ 0x1c);
        traceLogger.error(buildMessage(new String(cs).intern(), tag), msg);
    }

    /**
     * Warn counterpart of logDebug, ending in traceLogger.warn.
     */
    private static void logWarn(String tag, String msg) {
        TraceLogger traceLogger = LoggerFactory.getTraceLogger();
        char[] cs = new char[11];
        cs[10] = (char) (0x169e ^ 0x16f6);
        cs[3] = (char) (cs[10] ^ 0x24);
        cs[0] = (char) (cs[10] ^ 0x2a);
        cs[5] = (char) (cs[3] ^ 0x3a);
        cs[1] = (char) (cs[0] ^ 0x27);
        cs[2] = (char) (cs[1] ^ 0);
        cs[9] = (char) (cs[2] ^ 0x16);
        cs[7] = (char) (cs[1] ^ 0x35);
        cs[4] = (char) (cs[0] ^ 0x2b);
        cs[8] = (char) (cs[9] ^ 6);
        cs[6] = (char) (cs[0] ^ 0x27);
        traceLogger.warn(buildMessage(new String(cs).intern(), tag), msg);
    }

    // Joins both parts between fixed opening, separator and closing characters.
    private static String buildMessage(String tag, String msg) {
        // Each fixed char comes from XORing two constants and casting to char. The result is
        // opening + tag + separator + msg + closing, so empty parts still produce the three fixed
        // characters.
        char[] cs = {(char) (0x1bc3 ^ 0x1b98)};
        String s2 = new String(cs).intern();
        StringBuilder builder = new StringBuilder(s2).append(tag);
        char[] cs1 = {(char) (0xffff9746 ^ 0xffff976a)};
        StringBuilder builder1 = builder.append(new String(cs1).intern()).append(msg);
        char[] cs2 = {(char) (0xb34 ^ 0xb69)};
        return builder1.append(new String(cs2).intern()).toString();
    }

    /**
     * Logs at error level with only a Throwable. The wrapped tag and the throwable go to the
     * two-parameter logErrorWithCause, so no message text is logged.
     */
    public static void error(String tag, Throwable throwable) {
        char[] cs = new char[11];
        cs[8] = (char) (0x7465 ^ 0x7410);
        cs[5] = (char) (cs[8] ^ 3);
        cs[0] = (char) (cs[5] ^ 0x34);
        cs[7] = (char) (cs[8] ^ 0x25);
        cs[4] = (char) (cs[5] ^ 0x1f);
        cs[3] = (char) (cs[0] ^ 0xe);
        cs[1] = (char) (cs[5] ^ 0x13);
        cs[9] = (char) (cs[7] ^ 0x23);
        cs[2] = (char) (cs[9] ^ 0x16);
        cs[6] = (char) (cs[0] ^ 0x27);
        cs[10] = (char) (cs[3] ^ 0x24);
        logErrorWithCause(buildMessage(new String(cs).intern(), tag), throwable);
    }

    /**
     * Three-parameter second stage: it wraps the tag again and hands msg and throwable to
     * TraceLogger.error together.
     */
    private static void logErrorWithCause(String tag, String msg, Throwable throwable) {
        TraceLogger traceLogger = LoggerFactory.getTraceLogger();
        char[] cs = new char[11];
        cs[5] = (char) (0xffff8d17 ^ 0xffff8d61);
        cs[2] = (char) (cs[5] ^ 0x13);
        cs[3] = (char) (cs[2] ^ 0x29);
        cs[4] = (char) (cs[5] ^ 0x1f);
        cs[10] = (char) (cs[3] ^ 0x24);
        cs[0] = (char) (cs[5] ^ 0x34);
        cs[1] = (char) (cs[10] ^ 0xd);
        cs[8] = (char) (cs[3] ^ 0x39);
        cs[7] = (char) (cs[0] ^ 0x12);
        // Slot 6 copies slot 1 through XOR with 0.
        cs[6] = (char) (cs[1] ^ 0);
        cs[9] = (char) (cs[3] ^ 0x3f);
        traceLogger.error(buildMessage(new String(cs).intern(), tag), msg, throwable);
    }

    /**
     * Logs at error level with both a message and a Throwable. Passing three arguments makes
     * overload resolution pick the three-parameter logErrorWithCause.
     */
    public static void error(String tag, String msg, Throwable throwable) {
        char[] cs = new char[11];
        cs[8] = (char) (0x6ef1 ^ 0x6e84);
        cs[3] = (char) (cs[8] ^ 0x39);
        cs[9] = (char) (cs[3] ^ 0x3f);
        cs[4] = (char) (cs[9] ^ 0x1a);
        cs[2] = (char) (cs[9] ^ 0x16);
        cs[6] = (char) (cs[4] ^ 0xc);
        cs[0] = (char) (cs[6] ^ 0x27);
        cs[10] = (char) (cs[4] ^ 1);
        cs[1] = (char) (cs[3] ^ 0x29);
        cs[5] = (char) (cs[1] ^ 0x13);
        cs[7] = (char) (cs[2] ^ 0x35);
        logErrorWithCause(buildMessage(new String(cs).intern(), tag), msg, throwable);
    }

    /**
     * Two-parameter second stage; in this class only error(String, Throwable) calls it.
     */
    private static void logErrorWithCause(String tag, Throwable throwable) {
        TraceLogger traceLogger = LoggerFactory.getTraceLogger();
        char[] cs = new char[11];
        cs[0] = (char) (0x4c3c ^ 0x4c7e);
        cs[6] = (char) (cs[0] ^ 0x27);
        cs[5] = (char) (cs[0] ^ 0x34);
        cs[10] = (char) (cs[6] ^ 0xd);
        cs[7] = (char) (cs[0] ^ 0x12);
        cs[2] = (char) (cs[10] ^ 0xd);
        cs[9] = (char) (cs[0] ^ 0x31);
        cs[3] = (char) (cs[0] ^ 0xe);
        // Slot 1 copies slot 2 through XOR with 0.
        cs[1] = (char) (cs[2] ^ 0);
        cs[8] = (char) (cs[5] ^ 3);
        cs[4] = (char) (cs[1] ^ 0xc);
        traceLogger.error(buildMessage(new String(cs).intern(), tag), throwable);
    }
}

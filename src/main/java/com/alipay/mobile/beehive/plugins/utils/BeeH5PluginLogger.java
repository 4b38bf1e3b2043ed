/*
 * Wraps the platform TraceLogger so that each log entry goes under a composite tag built from a
 * per-method 15-character string and the caller's serviceName. debug, info, verbose, the
 * two-String warn and every error overload build that string, pass it with serviceName to
 * buildTag, and hand the result to the matching TraceLogger level. The caller's second argument
 * (message or throwable) goes to the logger after the tag. The one-letter methods build the same
 * way but make no logger call, and warn(String, Throwable) skips tag building entirely. No state
 * is kept between calls, and the logger is looked up again on each call.
 */
package com.alipay.mobile.beehive.plugins.utils;

import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.trace.TraceLogger;

public class BeeH5PluginLogger {
    private static final String APP = "BeehiveH5Plugin";

    /**
     * Joins a one-character prefix, service, a one-character separator, tag and a one-character
     * suffix, so the result is always three characters longer than service and tag together. For
     * example, a 15-character service and a 6-character tag give 24 characters. StringBuilder
     * appends a null argument as the text null rather than failing. Callers pass their generated
     * string as service and their own serviceName as tag, so serviceName ends up after the
     * separator.
     */
    private static String buildTag(String service, String tag) {
        // Each delimiter is the XOR of two int constants whose upper halves are equal and cancel;
        // the char cast then keeps the low 16 bits.
        char[] prefix = {(char) (0x7c7b ^ 0x7c20)};
        char[] separator = {(char) (0x78ed ^ 0x78c1)};
        char[] suffix = {(char) (0xffffcb8d ^ 0xffffcbd0)};
        // intern() returns the pooled canonical String for each delimiter, but the arrays and
        // Strings are still rebuilt on every call before interning.
        return new StringBuilder(new String(prefix).intern()).append(service).append(new String(separator).intern()).append(tag).append(new String(suffix).intern()).toString();
    }

    // Only builds the tag; nothing is logged.
    public static void d(String serviceName, String tag) {
        // Each of the 15 slots is written exactly once, and every slot after the first is XORed
        // from a slot filled earlier. Reordering these lines would read an unfilled slot, which
        // holds the zero char, and change the string.
        char[] chars = new char[15];
        chars[10] = (char) (0x7dc3 ^ 0x7daf);
        chars[5] = (char) (chars[10] ^ 0x1a);
        chars[0] = (char) (chars[10] ^ 0x2e);
        chars[6] = (char) (chars[0] ^ 0x27);
        chars[9] = (char) (chars[10] ^ 0x3c);
        chars[1] = (char) (chars[0] ^ 0x27);
        chars[12] = (char) (chars[1] ^ 2);
        chars[3] = (char) (chars[1] ^ 0xd);
        chars[14] = (char) (chars[1] ^ 0xb);
        chars[8] = (char) (chars[5] ^ 0x43);
        chars[7] = (char) (chars[12] ^ 0x2f);
        chars[11] = (char) (chars[3] ^ 0x1d);
        chars[13] = (char) (chars[3] ^ 1);
        chars[4] = (char) (chars[8] ^ 0x5c);
        chars[2] = (char) (chars[14] ^ 0xb);
        // The built tag is dropped, and LoggerFactory is never consulted here.
        buildTag(new String(chars).intern(), serviceName);
    }

    /**
     * Debug level: fetches the logger, assembles the 15-character string, wraps it with
     * serviceName through buildTag, and sends the caller's tag argument as the message.
     */
    public static void debug(String serviceName, String tag) {
        TraceLogger traceLogger = LoggerFactory.getTraceLogger();
        char[] chars = new char[15];
        // Only this seed slot comes from constants alone; the other fourteen are each derived from
        // a slot set above, so the assignment order matters.
        chars[13] = (char) (0xffffe393 ^ 0xffffe3fa);
        chars[2] = (char) (chars[13] ^ 0xc);
        chars[4] = (char) (chars[2] ^ 0xc);
        chars[1] = (char) (chars[13] ^ 0xc);
        chars[3] = (char) (chars[2] ^ 0xd);
        chars[12] = (char) (chars[3] ^ 0xf);
        chars[6] = (char) (chars[3] ^ 0xd);
        chars[9] = (char) (chars[12] ^ 0x37);
        chars[8] = (char) (chars[6] ^ 0x50);
        chars[11] = (char) (chars[12] ^ 0x12);
        chars[0] = (char) (chars[4] ^ 0x2b);
        chars[5] = (char) (chars[2] ^ 0x13);
        chars[7] = (char) (chars[12] ^ 0x2f);
        chars[10] = (char) (chars[11] ^ 0x19);
        chars[14] = (char) (chars[10] ^ 2);
        // The composite tag is the first argument and the caller's text the second, the same order
        // the other levels use.
        traceLogger.debug(buildTag(new String(chars).intern(), serviceName), tag);
    }

    // Only builds the tag; nothing is logged.
    public static void e(String serviceName, String tag) {
        // This follows the same fill rule as the other builders: one seed slot, then each slot
        // derived from one already set.
        char[] chars = new char[15];
        chars[5] = (char) (0xffff8450 ^ 0xffff8426);
        chars[4] = (char) (chars[5] ^ 0x1f);
        chars[14] = (char) (chars[4] ^ 7);
        chars[6] = (char) (chars[4] ^ 0xc);
        chars[13] = (char) (chars[4] ^ 0);
        chars[3] = (char) (chars[13] ^ 1);
        chars[2] = (char) (chars[14] ^ 0xb);
        chars[9] = (char) (chars[4] ^ 0x39);
        chars[12] = (char) (chars[3] ^ 0xf);
        chars[11] = (char) (chars[3] ^ 0x1d);
        chars[0] = (char) (chars[11] ^ 0x37);
        chars[10] = (char) (chars[13] ^ 5);
        chars[7] = (char) (chars[12] ^ 0x2f);
        chars[8] = (char) (chars[14] ^ 0x5b);
        chars[1] = (char) (chars[11] ^ 0x10);
        // The result of buildTag is discarded without any logger lookup.
        buildTag(new String(chars).intern(), serviceName);
    }

    /**
     * Error level without a throwable; the tag is built the same way as in debug, from this
     * method's own 15-character string.
     */
    public static void error(String serviceName, String tag) {
        TraceLogger traceLogger = LoggerFactory.getTraceLogger();
        char[] chars = new char[15];
        // Seed slot for this method's string; the remaining slots depend on it directly or through
        // a chain of earlier slots.
        chars[13] = (char) (0x34b8 ^ 0x34d1);
        chars[3] = (char) (chars[13] ^ 1);
        chars[1] = (char) (chars[13] ^ 0xc);
        chars[12] = (char) (chars[13] ^ 0xe);
        chars[9] = (char) (chars[13] ^ 0x39);
        chars[0] = (char) (chars[12] ^ 0x25);
        chars[2] = (char) (chars[1] ^ 0);
        chars[7] = (char) (chars[3] ^ 0x20);
        chars[4] = (char) (chars[12] ^ 0xe);
        chars[5] = (char) (chars[2] ^ 0x13);
        chars[11] = (char) (chars[7] ^ 0x3d);
        chars[14] = (char) (chars[2] ^ 0xb);
        chars[10] = (char) (chars[13] ^ 5);
        chars[8] = (char) (chars[2] ^ 0x50);
        chars[6] = (char) (chars[5] ^ 0x13);
        // The caller's tag argument is passed as the message, after the composite tag.
        traceLogger.error(buildTag(new String(chars).intern(), serviceName), tag);
    }

    // Only builds the tag; nothing is logged.
    public static void i(String serviceName, String tag) {
        // Same construction as in i's siblings: the slot written first seeds all the others
        // through XOR chains.
        char[] chars = new char[15];
        chars[3] = (char) (0xffffb412 ^ 0xffffb47a);
        chars[14] = (char) (chars[3] ^ 6);
        chars[4] = (char) (chars[3] ^ 1);
        chars[12] = (char) (chars[3] ^ 0xf);
        chars[7] = (char) (chars[12] ^ 0x2f);
        chars[13] = (char) (chars[4] ^ 0);
        chars[2] = (char) (chars[7] ^ 0x2d);
        chars[9] = (char) (chars[4] ^ 0x39);
        chars[8] = (char) (chars[14] ^ 0x5b);
        chars[1] = (char) (chars[14] ^ 0xb);
        chars[11] = (char) (chars[1] ^ 0x10);
        chars[10] = (char) (chars[12] ^ 0xb);
        chars[6] = (char) (chars[2] ^ 0);
        chars[5] = (char) (chars[11] ^ 3);
        chars[0] = (char) (chars[13] ^ 0x2b);
        // The string is interned and wrapped by buildTag, but the result is not used.
        buildTag(new String(chars).intern(), serviceName);
    }

    /**
     * Info level; the logger is fetched before the string is assembled, so a failing lookup stops
     * the call before any tag work.
     */
    public static void info(String serviceName, String tag) {
        TraceLogger traceLogger = LoggerFactory.getTraceLogger();
        char[] chars = new char[15];
        chars[14] = (char) (0x2b7b ^ 0x2b15);
        chars[2] = (char) (chars[14] ^ 0xb);
        chars[8] = (char) (chars[2] ^ 0x50);
        chars[1] = (char) (chars[14] ^ 0xb);
        chars[11] = (char) (chars[8] ^ 0x40);
        chars[13] = (char) (chars[8] ^ 0x5c);
        chars[10] = (char) (chars[13] ^ 5);
        chars[7] = (char) (chars[11] ^ 0x3d);
        chars[12] = (char) (chars[13] ^ 0xe);
        chars[4] = (char) (chars[10] ^ 5);
        chars[0] = (char) (chars[8] ^ 0x77);
        chars[3] = (char) (chars[0] ^ 0x2a);
        chars[9] = (char) (chars[4] ^ 0x39);
        chars[5] = (char) (chars[3] ^ 0x1e);
        chars[6] = (char) (chars[14] ^ 0xb);
        // The composite tag and the caller's message go to TraceLogger.info in that order.
        traceLogger.info(buildTag(new String(chars).intern(), serviceName), tag);
    }

    // Only builds the tag; nothing is logged.
    public static void v(String serviceName, String tag) {
        // Slots 1 and 6 are both derived from slot 10 with the same mask, so they hold the same
        // char.
        char[] chars = new char[15];
        chars[10] = (char) (0x51c9 ^ 0x51a5);
        chars[12] = (char) (chars[10] ^ 0xb);
        chars[7] = (char) (chars[10] ^ 0x24);
        chars[6] = (char) (chars[10] ^ 9);
        chars[1] = (char) (chars[10] ^ 9);
        chars[4] = (char) (chars[12] ^ 0xe);
        chars[2] = (char) (chars[6] ^ 0);
        chars[3] = (char) (chars[6] ^ 0xd);
        chars[8] = (char) (chars[4] ^ 0x5c);
        chars[0] = (char) (chars[10] ^ 0x2e);
        chars[13] = (char) (chars[1] ^ 0xc);
        chars[14] = (char) (chars[8] ^ 0x5b);
        chars[9] = (char) (chars[6] ^ 0x35);
        chars[5] = (char) (chars[7] ^ 0x3e);
        chars[11] = (char) (chars[2] ^ 0x10);
        // As in the other one-letter methods, the tag is built and then dropped.
        buildTag(new String(chars).intern(), serviceName);
    }

    /**
     * Verbose level, with the same tag construction and argument order as debug and info.
     */
    public static void verbose(String serviceName, String tag) {
        TraceLogger traceLogger = LoggerFactory.getTraceLogger();
        char[] chars = new char[15];
        chars[5] = (char) (0xffffaf09 ^ 0xffffaf7f);
        chars[14] = (char) (chars[5] ^ 0x18);
        chars[13] = (char) (chars[5] ^ 0x1f);
        chars[9] = (char) (chars[13] ^ 0x39);
        chars[4] = (char) (chars[9] ^ 0x39);
        chars[12] = (char) (chars[13] ^ 0xe);
        chars[7] = (char) (chars[9] ^ 0x18);
        chars[1] = (char) (chars[14] ^ 0xb);
        chars[2] = (char) (chars[9] ^ 0x35);
        chars[8] = (char) (chars[14] ^ 0x5b);
        chars[3] = (char) (chars[5] ^ 0x1e);
        chars[6] = (char) (chars[3] ^ 0xd);
        chars[0] = (char) (chars[9] ^ 0x12);
        chars[11] = (char) (chars[14] ^ 0x1b);
        chars[10] = (char) (chars[11] ^ 0x19);
        // The caller's tag argument becomes the verbose message under the composite tag.
        traceLogger.verbose(buildTag(new String(chars).intern(), serviceName), tag);
    }

    // Only builds the tag; nothing is logged.
    public static void w(String serviceName, String tag) {
        // Every slot here traces back to slot 13, either directly or through a slot derived from
        // it.
        char[] chars = new char[15];
        chars[13] = (char) (0x17eb ^ 0x1782);
        chars[0] = (char) (chars[13] ^ 0x2b);
        chars[12] = (char) (chars[13] ^ 0xe);
        chars[5] = (char) (chars[13] ^ 0x1f);
        chars[10] = (char) (chars[13] ^ 5);
        chars[7] = (char) (chars[0] ^ 0xa);
        chars[1] = (char) (chars[12] ^ 2);
        chars[9] = (char) (chars[5] ^ 0x26);
        chars[3] = (char) (chars[7] ^ 0x20);
        chars[14] = (char) (chars[5] ^ 0x18);
        chars[4] = (char) (chars[9] ^ 0x39);
        chars[11] = (char) (chars[9] ^ 0x25);
        chars[2] = (char) (chars[3] ^ 0xd);
        chars[8] = (char) (chars[0] ^ 0x77);
        chars[6] = (char) (chars[4] ^ 0xc);
        // No TraceLogger call follows, so nothing is emitted.
        buildTag(new String(chars).intern(), serviceName);
    }

    /**
     * Warn level with a message; it differs from warn(String, Throwable), which does not build a
     * composite tag.
     */
    public static void warn(String serviceName, String tag) {
        TraceLogger traceLogger = LoggerFactory.getTraceLogger();
        char[] chars = new char[15];
        chars[11] = (char) (0x614e ^ 0x613b);
        chars[2] = (char) (chars[11] ^ 0x10);
        chars[7] = (char) (chars[2] ^ 0x2d);
        chars[12] = (char) (chars[2] ^ 2);
        chars[13] = (char) (chars[12] ^ 0xe);
        chars[14] = (char) (chars[2] ^ 0xb);
        chars[0] = (char) (chars[14] ^ 0x2c);
        chars[1] = (char) (chars[13] ^ 0xc);
        chars[6] = (char) (chars[1] ^ 0);
        chars[3] = (char) (chars[12] ^ 0xf);
        chars[10] = (char) (chars[13] ^ 5);
        chars[4] = (char) (chars[11] ^ 0x1c);
        chars[8] = (char) (chars[3] ^ 0x5d);
        chars[9] = (char) (chars[6] ^ 0x35);
        chars[5] = (char) (chars[14] ^ 0x18);
        // The composite tag and the caller's message go to TraceLogger.warn.
        traceLogger.warn(buildTag(new String(chars).intern(), serviceName), tag);
    }

    /**
     * Adds the throwable as a third argument, so the exception is logged with the message under
     * the same composite tag.
     */
    public static void error(String serviceName, String tag, Throwable ex) {
        TraceLogger traceLogger = LoggerFactory.getTraceLogger();
        char[] chars = new char[15];
        // Seed slot for this method's string; the fourteen slots after it are each derived from a
        // slot already filled.
        chars[4] = (char) (0x7cb5 ^ 0x7cdc);
        chars[11] = (char) (chars[4] ^ 0x1c);
        chars[1] = (char) (chars[4] ^ 0xc);
        chars[0] = (char) (chars[11] ^ 0x37);
        chars[10] = (char) (chars[0] ^ 0x2e);
        chars[3] = (char) (chars[10] ^ 4);
        chars[13] = (char) (chars[1] ^ 0xc);
        chars[8] = (char) (chars[11] ^ 0x40);
        chars[2] = (char) (chars[10] ^ 9);
        chars[7] = (char) (chars[3] ^ 0x20);
        chars[12] = (char) (chars[3] ^ 0xf);
        chars[9] = (char) (chars[3] ^ 0x38);
        chars[14] = (char) (chars[7] ^ 0x26);
        chars[6] = (char) (chars[4] ^ 0xc);
        chars[5] = (char) (chars[10] ^ 0x1a);
        // The argument order is tag, message, throwable.
        traceLogger.error(buildTag(new String(chars).intern(), serviceName), tag, ex);
    }

    /**
     * serviceName goes to TraceLogger.warn unchanged as the tag, with no generated string and no
     * prefix, separator or suffix. Its entries therefore carry a different tag shape from
     * warn(String, String).
     */
    public static void warn(String serviceName, Throwable ex) {
        LoggerFactory.getTraceLogger().warn(serviceName, ex);
    }

    /**
     * Logs only the throwable under the composite tag; there is no message argument, so
     * serviceName inside the tag is the only caller text in the entry.
     */
    public static void error(String serviceName, Throwable ex) {
        TraceLogger traceLogger = LoggerFactory.getTraceLogger();
        char[] chars = new char[15];
        // Seed slot; slots 1, 0 and 7 chain from it, and every later slot depends on one of those.
        chars[12] = (char) (0x5647 ^ 0x5620);
        chars[1] = (char) (chars[12] ^ 2);
        chars[0] = (char) (chars[12] ^ 0x25);
        chars[7] = (char) (chars[1] ^ 0x2d);
        chars[11] = (char) (chars[0] ^ 0x37);
        chars[8] = (char) (chars[7] ^ 0x7d);
        chars[13] = (char) (chars[7] ^ 0x21);
        chars[10] = (char) (chars[11] ^ 0x19);
        chars[6] = (char) (chars[8] ^ 0x50);
        chars[14] = (char) (chars[7] ^ 0x26);
        chars[4] = (char) (chars[1] ^ 0xc);
        chars[3] = (char) (chars[0] ^ 0x2a);
        chars[9] = (char) (chars[13] ^ 0x39);
        chars[5] = (char) (chars[0] ^ 0x34);
        chars[2] = (char) (chars[5] ^ 0x13);
        // The two-argument TraceLogger.error is used here, passing the composite tag and the
        // throwable with no message.
        traceLogger.error(buildTag(new String(chars).intern(), serviceName), ex);
    }
}

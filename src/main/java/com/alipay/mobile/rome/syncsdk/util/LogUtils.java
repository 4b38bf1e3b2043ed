/*
 * Forwards log calls at five levels to a LoggerManager obtained from LoggerManagerFactory. Each
 * call prefixes the tag with a five-character string built at run time from XOR-derived chars. The
 * logger is created lazily by whichever method runs first and is shared through a volatile static
 * field. The null check is not synchronized, so concurrent first calls may each fetch a logger,
 * and the last assignment is kept.
 */
package com.alipay.mobile.rome.syncsdk.util;

import com.alipay.mobile.common.netsdkextdependapi.logger.LoggerManager;
import com.alipay.mobile.common.netsdkextdependapi.logger.LoggerManagerFactory;

public class LogUtils {
    /**
     * volatile makes a logger assigned by one thread visible to the null checks in other threads.
     */
    private static volatile LoggerManager logger;

    private static void initLogger() {
        // Replaces the shared logger with the factory's default bean. Every method calls this only
        // while the field is null.
        logger = LoggerManagerFactory.getInstance().getDefaultBean();
    }

    public static void d(String tag, String debugInfo) {
        if (logger == null) {
            initLogger();
        }
        // The prefix is rebuilt on every call, with each slot being the XOR of an earlier-filled
        // slot and a constant. intern returns one shared instance per distinct prefix.
        char[] prefixChars = new char[5];
        prefixChars[2] = (char) (0xffffaa27 ^ 0xffffaa49);
        prefixChars[1] = (char) (prefixChars[2] ^ 0x17);
        prefixChars[3] = (char) (prefixChars[2] ^ 0xd);
        prefixChars[4] = (char) (prefixChars[2] ^ 0x31);
        prefixChars[0] = (char) (prefixChars[2] ^ 0x1d);
        // The built prefix is joined directly in front of the caller's tag, and the message text
        // is passed through unchanged.
        logger.debug(new String(prefixChars).intern() + tag, debugInfo);
    }

    public static void e(String tag, String debugInfo) {
        if (logger == null) {
            initLogger();
        }
        char[] prefixChars = new char[5];
        // The error prefix comes from its own seed. The slot order matters because each entry
        // reads one that was already set.
        prefixChars[1] = (char) (0x4589 ^ 0x45f0);
        prefixChars[3] = (char) (prefixChars[1] ^ 0x1a);
        prefixChars[0] = (char) (prefixChars[1] ^ 0xa);
        prefixChars[2] = (char) (prefixChars[3] ^ 0xd);
        prefixChars[4] = (char) (prefixChars[0] ^ 0x2c);
        logger.error(new String(prefixChars).intern() + tag, debugInfo);
    }

    public static void i(String tag, String debugInfo) {
        if (logger == null) {
            initLogger();
        }
        char[] prefixChars = new char[5];
        // Same lazy logger and prefix pattern as the other levels, routed to logger.info.
        prefixChars[1] = (char) (0xffffeb69 ^ 0xffffeb10);
        prefixChars[2] = (char) (prefixChars[1] ^ 0x17);
        prefixChars[3] = (char) (prefixChars[2] ^ 0xd);
        prefixChars[0] = (char) (prefixChars[3] ^ 0x10);
        prefixChars[4] = (char) (prefixChars[3] ^ 0x3c);
        logger.info(new String(prefixChars).intern() + tag, debugInfo);
    }

    public static void v(String tag, String debugInfo) {
        if (logger == null) {
            initLogger();
        }
        char[] prefixChars = new char[5];
        // The verbose-level prefix is built the same way and passed to logger.verbose.
        prefixChars[1] = (char) (0x51b7 ^ 0x51ce);
        prefixChars[3] = (char) (prefixChars[1] ^ 0x1a);
        prefixChars[4] = (char) (prefixChars[1] ^ 0x26);
        prefixChars[2] = (char) (prefixChars[4] ^ 0x31);
        prefixChars[0] = (char) (prefixChars[3] ^ 0x10);
        logger.verbose(new String(prefixChars).intern() + tag, debugInfo);
    }

    public static void w(String tag, String debugInfo) {
        if (logger == null) {
            initLogger();
        }
        char[] prefixChars = new char[5];
        // The warn-level prefix is built in dependency order, since slot 1 reads slot 3, which
        // reads slot 4.
        prefixChars[2] = (char) (0xffffbba6 ^ 0xffffbbc8);
        prefixChars[4] = (char) (prefixChars[2] ^ 0x31);
        prefixChars[0] = (char) (prefixChars[2] ^ 0x1d);
        prefixChars[3] = (char) (prefixChars[4] ^ 0x3c);
        prefixChars[1] = (char) (prefixChars[3] ^ 0x1a);
        logger.warn(new String(prefixChars).intern() + tag, debugInfo);
    }

    /**
     * Same as the two-argument e, but the throwable goes to logger.error as a separate argument
     * instead of being folded into the message.
     */
    public static void e(String tag, String debugInfo, Throwable value) {
        if (logger == null) {
            initLogger();
        }
        char[] prefixChars = new char[5];
        prefixChars[2] = (char) (0xfffff414 ^ 0xfffff47a);
        prefixChars[0] = (char) (prefixChars[2] ^ 0x1d);
        prefixChars[4] = (char) (prefixChars[0] ^ 0x2c);
        prefixChars[1] = (char) (prefixChars[0] ^ 0xa);
        prefixChars[3] = (char) (prefixChars[2] ^ 0xd);
        logger.error(new String(prefixChars).intern() + tag, debugInfo, value);
    }
}

/*
 * Sends debug, error, info, verbose and warn messages to a trace logger taken lazily from
 * LoggerFactory. Each method builds a five-character prefix from a char array, joins it in front
 * of the caller's tag, and calls the matching logger level. The logger is static state shared by
 * all five methods and is created by whichever runs first. Any Throwable from getting or using the
 * logger is caught inside the method, so a logging failure does not reach the caller.
 */
package com.alipay.mobile.rome.syncadapter;

import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.trace.TraceLogger;

class LogPrinter {

    /**
     * Volatile, so a logger assigned by one thread is seen by the others; if two threads both see
     * null, each calls initLogger and the later assignment stays.
     */
    private volatile static TraceLogger logger;

    /**
     * Called only after a null check, so it runs on first use and again on any later call that
     * still finds the field null.
     */
    private static void initLogger() {
        logger = LoggerFactory.getTraceLogger();
    }

    public static void d(String tag, String msg) {
        char[] cArr = new char[5];
        cArr[0] = (char) (7001 ^ 6954);
        cArr[2] = (char) (cArr[0] ^ '\u001d');
        cArr[1] = (char) (cArr[0] ^ '\n');
        cArr[4] = (char) (cArr[1] ^ '&');
        cArr[3] = (char) (cArr[4] ^ '<');
        String intern = new String(cArr).intern();
        try {
            // If getTraceLogger gives null, the debug call below throws NullPointerException, the
            // catch absorbs it, and the next call tries to initialise again.
            if (logger == null) {
                initLogger();
            }
            // The prefix goes before the tag, so a tag "T" reaches the logger as the prefix
            // followed by "T".
            logger.debug(intern + tag, msg);
        } catch (Throwable e) {
            intern.concat(String.valueOf(tag));
        }
    }

    /**
     * Same steps as d, with its own prefix and the error level.
     */
    public static void e(String tag, String msg) {
        char[] cArr = new char[5];
        cArr[0] = (char) (11392 ^ 11507);
        cArr[1] = (char) (cArr[0] ^ '\n');
        cArr[2] = (char) (cArr[1] ^ '\u0017');
        cArr[3] = (char) (cArr[2] ^ '\r');
        cArr[4] = (char) (cArr[2] ^ '1');
        String intern = new String(cArr).intern();
        try {
            if (logger == null) {
                initLogger();
            }
            logger.error(intern + tag, msg);
        } catch (Throwable e) {
            intern.concat(String.valueOf(tag));
        }
    }

    /**
     * Same steps as d, with the info level.
     */
    public static void i(String tag, String msg) {
        char[] cArr = new char[5];
        cArr[4] = (char) (-18441 ^ -18520);
        cArr[2] = (char) (cArr[4] ^ '1');
        cArr[1] = (char) (cArr[2] ^ '\u0017');
        cArr[3] = (char) (cArr[1] ^ '\u001a');
        cArr[0] = (char) (cArr[2] ^ '\u001d');
        String intern = new String(cArr).intern();
        try {
            if (logger == null) {
                initLogger();
            }
            logger.info(intern + tag, msg);
        } catch (Throwable e) {
            intern.concat(String.valueOf(tag));
        }
    }

    /**
     * Same steps as d, with the verbose level.
     */
    public static void v(String tag, String msg) {
        char[] cArr = new char[5];
        cArr[3] = (char) (30451 ^ 30352);
        cArr[4] = (char) (cArr[3] ^ '<');
        cArr[1] = (char) (cArr[4] ^ '&');
        cArr[0] = (char) (cArr[3] ^ '\u0010');
        cArr[2] = (char) (cArr[1] ^ '\u0017');
        String intern = new String(cArr).intern();
        try {
            if (logger == null) {
                initLogger();
            }
            logger.verbose(intern + tag, msg);
        } catch (Throwable e) {
            intern.concat(String.valueOf(tag));
        }
    }

    /**
     * Same steps as d, with the warn level.
     */
    public static void w(String tag, String msg) {
        char[] cArr = new char[5];
        cArr[2] = (char) (-10022 ^ -10060);
        cArr[1] = (char) (cArr[2] ^ '\u0017');
        cArr[3] = (char) (cArr[1] ^ '\u001a');
        cArr[0] = (char) (cArr[2] ^ '\u001d');
        cArr[4] = (char) (cArr[2] ^ '1');
        String intern = new String(cArr).intern();
        try {
            if (logger == null) {
                initLogger();
            }
            logger.warn(intern + tag, msg);
        } catch (Throwable e) {
            intern.concat(String.valueOf(tag));
        }
    }

}

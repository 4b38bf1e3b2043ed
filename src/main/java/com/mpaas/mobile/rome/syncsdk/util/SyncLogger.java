/*
 * Thin wrapper over the mPaaS TraceLogger that prefixes every tag with a per-level string. The
 * logger is fetched lazily by whichever method runs first. Each method checks for null before use,
 * so no setup call is needed, and the volatile field makes the assignment visible to other
 * threads.
 */
package com.mpaas.mobile.rome.syncsdk.util;

import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.trace.TraceLogger;

import strings.NativeBridge;

public final class SyncLogger {
    private static volatile TraceLogger logger = null;

    private static void initLogger() {
        logger = LoggerFactory.getTraceLogger();
    }

    public static void logVerbose(String tag, String message) {
        if (logger == null) {
            initLogger();
        }
        logger.verbose(NativeBridge.a(50860) + tag, message);
    }

    /**
     * Unlike logError, this also passes the throwable on to the trace logger.
     */
    public static void logErrorWithThrowable(String tag, String message, Throwable throwable) {
        if (logger == null) {
            initLogger();
        }
        logger.error(NativeBridge.a(50861) + tag, message, throwable);
    }

    public static void logDebug(String tag, String message) {
        if (logger == null) {
            initLogger();
        }
        logger.debug(NativeBridge.a(50862) + tag, message);
    }

    public static void logInfo(String tag, String message) {
        if (logger == null) {
            initLogger();
        }
        logger.info(NativeBridge.a(50863) + tag, message);
    }

    public static void logWarn(String tag, String message) {
        if (logger == null) {
            initLogger();
        }
        logger.warn(NativeBridge.a(50864) + tag, message);
    }

    public static void logError(String tag, String message) {
        if (logger == null) {
            initLogger();
        }
        logger.error(NativeBridge.a(50865) + tag, message);
    }
}

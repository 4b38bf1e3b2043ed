/*
 * Stand-in for the AMap SDKs' caught-error logger: hands the error to CrashHandler.
 */
package com.amap.api.services.request;

public class ErrorLogger {
    public static void log(Throwable e, String className, String methodName) {
        CrashHandler.reportError(e, className, methodName);
    }

    public static void logException(Throwable e, String className, String methodName) {
        CrashHandler.reportError(e, className, methodName);
    }
}

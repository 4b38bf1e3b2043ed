/*
 * Stack-trace-based tracing that does nothing unless the static enabled flag is true. log captures
 * the current stack once and, for each argument, derives a tag from the calling frame's file name
 * and builds a message of file name, separator and line number followed by the argument.
 * logThrowable only resolves the caller's tag. The class registers itself with NativeBridge when
 * it is loaded.
 */
package com.drabelio.stack.lite.aplog.core.logcat;

import strings.NativeBridge;

public class TraceLogger {
    /**
     * Defaults to false, so every call is a no-op until something sets it.
     */
    public static boolean enabled;

    static {
        NativeBridge.registerClass(TraceLogger.class, 1908);
    }

    public static void logThrowable(Throwable throwable) {
        if (!isEnabled()) {
            return;
        }
        // Only the caller's tag is resolved; the throwable itself is not recorded.
        getTag(new Throwable().getStackTrace());
    }

    private static String buildLogMessage(StackTraceElement[] fullStack, final Object message) {
        // The stack is captured inside log, so frame 0 is log itself and frame 1 is whoever called
        // log.
        StackTraceElement traceElement = fullStack[1];//[1] means methodCall
        StringBuffer sb = new StringBuffer();
        sb.append(NativeBridge.getString(48521));
        String separator = NativeBridge.getString(48522);
        sb.append(traceElement.getFileName() + separator + traceElement.getLineNumber());
        sb.append(NativeBridge.getString(48523));
        sb.append(separator);
        sb.append(message);
        return sb.toString();
    }

    private static String getTag(StackTraceElement[] fullStack) {
        // A null file name, or one shorter than five characters, makes the substring below throw.
        // For example, "BaseUploader.java" has 17 characters, so 17 - 5 = 12 gives "BaseUploader".
        StackTraceElement traceElement = fullStack[1];//[1] means methodCall
        String fileName = traceElement.getFileName();
        // drop the 5-character file extension
        String classShortName = fileName.substring(0, fileName.length() - 5);

        String tag = NativeBridge.getString(48524) + classShortName;
        return tag;
    }

    static boolean isEnabled() {
        return enabled;
    }

    public static void log(Object... objects) {
        if (!isEnabled()) {
            return;
        }
        // Captured once and reused for every argument, so all of them share the same caller tag
        // and line number.
        StackTraceElement[] fullStack = new Throwable().getStackTrace();
        for (Object obj : objects) {
            String tag = getTag(fullStack);
            String logMsg = buildLogMessage(fullStack, obj);
        }
    }

}

/*
 * Stand-in for the framework's ThreadDumpUtil: the stack traces of all live threads as text.
 */
package com.alipay.mobile.quinox.utils;

import java.util.Map;

public class ThreadDumpUtil {

    public static String getThreadsStackTrace() {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<Thread, StackTraceElement[]> entry : Thread.getAllStackTraces().entrySet()) {
            sb.append('"').append(entry.getKey().getName()).append("\"\n");
            for (StackTraceElement element : entry.getValue()) {
                sb.append("\tat ").append(element).append('\n');
            }
        }
        return sb.toString();
    }
}

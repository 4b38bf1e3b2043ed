/* Stand-in for the UC SDK's startup trace: marks are taken and kept nowhere (the startup report is the native core's). */
package com.uc.webview.export.internal.uc.startup;

public class StartupTrace {
    public static void mark(int point) {
    }
}

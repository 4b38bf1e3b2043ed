/* Stand-in for the UC SDK's startup trace: marks kept in order for the startup report. */
package com.uc.webview.export.internal.uc.startup;

import java.util.ArrayList;
import java.util.List;

public class StartupTrace {
    private static final List<Integer> MARKS = new ArrayList<>();

    public static synchronized void mark(int point) {
        MARKS.add(point);
    }
}

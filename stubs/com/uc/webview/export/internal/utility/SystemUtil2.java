/* Stand-in for the UC SDK's background executor: runs tasks on one background thread; getIntValue gives the CPU count. */
package com.uc.webview.export.internal.utility;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SystemUtil2 {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    public static int getIntValue() {
        return Runtime.getRuntime().availableProcessors();
    }

    public static void execute(Runnable task) {
        EXECUTOR.execute(task);
    }
}

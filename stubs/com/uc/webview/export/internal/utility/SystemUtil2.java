/* Stand-in for the UC SDK's background executor: runs tasks on one background thread. */
package com.uc.webview.export.internal.utility;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SystemUtil2 {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    public static void execute(Runnable task) {
        EXECUTOR.execute(task);
    }
}

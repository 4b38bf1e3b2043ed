/* Stand-in for the H5 container's thread pool helpers: a named thread factory and a drop-oldest rejection policy. */
package com.alipay.mobile.nebula.wallet;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;

public class H5ThreadPoolFactory {
    public static class H5SingleThreadFactory implements ThreadFactory {
        private final String name;

        public H5SingleThreadFactory(String name) {
            this.name = name;
        }

        @Override
        public Thread newThread(Runnable r) {
            return new Thread(r, name);
        }
    }

    public static class DiscardOldestPolicy implements RejectedExecutionHandler {
        @Override
        public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
            if (!executor.isShutdown()) {
                executor.getQueue().poll();
                executor.execute(r);
            }
        }
    }

    private static final java.util.concurrent.ExecutorService SINGLE =
            java.util.concurrent.Executors.newSingleThreadExecutor(new H5SingleThreadFactory("H5SingleThread"));

    /** For the logger plugin: one shared single-thread executor. */
    public static java.util.concurrent.ExecutorService getSingleThreadExecutor() {
        return SINGLE;
    }
}

/*
 * Lazily builds a single shared thread pool: getInstance creates the holder on its first call, and
 * getExecutor creates the ThreadPoolExecutor on its first call.
 */
package cn.com.drabevia.goose.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class PoolThreadUtil {
    private static PoolThreadUtil instance;
    private ExecutorService executor;
    private int corePoolSize = 5;
    private int maxPoolSize = 10;
    private long keepAliveTime = 200;
    private TimeUnit timeUnit = TimeUnit.MILLISECONDS;
    private ThreadFactory threadFactory;

    public PoolThreadUtil() {
        // The field has no initializer, so it is null here and the default factory is always used.
        if (threadFactory == null) {
            threadFactory = Executors.defaultThreadFactory();
        }
    }


    public static PoolThreadUtil getInstance() {
        if (instance == null) {
            instance = new PoolThreadUtil();
        }
        return instance;
    }

    public ExecutorService getExecutor() {
        if (executor == null) {
            // With an unbounded LinkedBlockingQueue, tasks beyond the five core threads wait in
            // the queue, so no thread above the core is ever created and the 200 ms keep-alive has
            // no effect.
            executor = new ThreadPoolExecutor(corePoolSize, maxPoolSize, keepAliveTime,
                    timeUnit, new LinkedBlockingQueue<Runnable>(), threadFactory);
        }
        return executor;
    }
}

/*
 * Stand-in for the framework's ordered executor (outside code): tasks submitted under one key run
 * one after another, in submit order, on that key's own thread; different keys run side by side.
 */
package com.alipay.mobile.framework.service.common;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class OrderedExecutor {
    private final Map<String, ExecutorService> queues = new ConcurrentHashMap<>();

    public Future<?> submit(String key, Runnable task) {
        ExecutorService queue = queues.get(key);
        if (queue == null) {
            synchronized (this) {
                queue = queues.get(key);
                if (queue == null) {
                    queue = Executors.newSingleThreadExecutor(r -> {
                        Thread thread = new Thread(r, "ordered-" + key);
                        thread.setDaemon(true);
                        return thread;
                    });
                    queues.put(key, queue);
                }
            }
        }
        return queue.submit(task);
    }
}

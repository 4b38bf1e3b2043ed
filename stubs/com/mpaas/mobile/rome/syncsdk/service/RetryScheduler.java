/*
 * Stand-in for the mPaaS sync client's retry scheduler: one pending retry at a time; when its
 * delay has passed the link service connects again (unless it is connected).
 */
package com.mpaas.mobile.rome.syncsdk.service;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class RetryScheduler {
    private static final RetryScheduler INSTANCE = new RetryScheduler();

    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "mpaas-sync-retry");
        thread.setDaemon(true);
        return thread;
    });
    private ScheduledFuture<?> pending;

    private RetryScheduler() {
    }

    public static RetryScheduler getInstance() {
        return INSTANCE;
    }

    public synchronized void schedule(long delayMillis) {
        if (pending != null) {
            pending.cancel(false);
        }
        pending = executor.schedule(() -> {
            if (!LongLinkService.isConnected()) {
                LongLinkService.connect();
            }
        }, delayMillis, TimeUnit.MILLISECONDS);
    }
}

/*
 * Runs sync work on two lazily created executors: SYNC_RECEIVE tasks go to a single-worker pool
 * and SYNC_DISPATCH tasks to a scheduled pool used for periodic jobs. Callers get the process-wide
 * instance through getInstance and submit work with execute or schedulePeriodic. Both route
 * through selectExecutor, which replaces a shut-down executor with a new single-thread one. The
 * thread factories give threads recognizable names and normal priority.
 */
package com.mpaas.mobile.rome.syncsdk.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import strings.NativeBridge;

public final class SyncThreadManager {
    private ExecutorService receiveExecutor;
    private ScheduledExecutorService dispatchExecutor;

    public enum ThreadType {
        SYNC_RECEIVE,
        SYNC_DISPATCH
    }

    private SyncThreadManager() {
        // Core size 0 and maximum 1 with an unbounded queue: tasks run one at a time on a single
        // worker. That worker exits after 30 seconds idle and is recreated for the next task.
        this.receiveExecutor = new ThreadPoolExecutor(0, 1, 30, TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(),
                new WorkerThreadFactory());
        // Core size 0; the scheduled pool still starts a thread when a task is scheduled.
        this.dispatchExecutor = new ScheduledThreadPoolExecutor(0, new SchedulerThreadFactory());
    }

    /**
     * Holder idiom: the instance is built when getInstance first touches this class, and class
     * initialization guarantees this happens once.
     */
    private static final class InstanceHolder {
        public static SyncThreadManager instance = new SyncThreadManager();
    }

    public static SyncThreadManager getInstance() {
        return InstanceHolder.instance;
    }

    private ExecutorService selectExecutor(ThreadType threadType) {
        ExecutorService selectedExecutor = null;
        if (threadType == ThreadType.SYNC_RECEIVE) {
            // A shut-down receive pool is replaced by a single-thread executor, which keeps its
            // thread instead of timing out.
            if (this.receiveExecutor == null || this.receiveExecutor.isTerminated() || this.receiveExecutor.isShutdown()) {
                this.receiveExecutor = Executors.newSingleThreadExecutor(new WorkerThreadFactory());
            }
            selectedExecutor = this.receiveExecutor;
        } else if (threadType == ThreadType.SYNC_DISPATCH) {
            if (this.dispatchExecutor == null || this.dispatchExecutor.isTerminated() || this.dispatchExecutor.isShutdown()) {
                this.dispatchExecutor = Executors.newSingleThreadScheduledExecutor(new SchedulerThreadFactory());
            }
            selectedExecutor = this.dispatchExecutor;
        } else {
            SyncLogger.logDebug(NativeBridge.a(49391), NativeBridge.a(49390) + threadType);
        }
        if (null == selectedExecutor) selectedExecutor = Executors.newSingleThreadExecutor(new WorkerThreadFactory());
        return selectedExecutor;

    }

    public final ScheduledFuture schedulePeriodic(ThreadType threadType, Runnable taskRunnable, int delay) {
        ExecutorService exec = selectExecutor(threadType);
        // Only the dispatch executor is scheduled, so SYNC_RECEIVE and a null type log an error
        // and return null.
        if (exec instanceof ScheduledExecutorService) {
            // The first run is immediate, then one run every delay seconds; delay 30 runs at 0, 30
            // and 60 seconds. Under ScheduledExecutorService rules, a run that throws cancels the
            // later runs.
            return ((ScheduledExecutorService) exec).scheduleAtFixedRate(taskRunnable, 0, delay, TimeUnit.SECONDS);
        } else {
            SyncLogger.logError(NativeBridge.a(49392), NativeBridge.a(49393));
            return null;
        }
    }

    /**
     * Synchronized so that concurrent callers cannot both replace the same executor. The Future
     * from submit is dropped, so an exception thrown by the task is logged before it ends there.
     */
    public final synchronized void execute(ThreadType threadType, Runnable task) {
        ExecutorService executorService = selectExecutor(threadType);
        if (null != executorService) executorService.submit(() -> {
            try {
                task.run();
            } catch (RuntimeException e) {
                SyncLogger.logErrorWithThrowable(Thread.currentThread().getName(), e.toString(), e);
                // Rethrown so the discarded Future still completes exceptionally. Only
                // RuntimeException is logged here.
                throw e;
            }
        });
    }

    private static final class WorkerThreadFactory implements ThreadFactory {
        private WorkerThreadFactory() {
        }

        @Override
        public final Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable);
            // Names are a fixed prefix plus the thread's id.
            thread.setName(NativeBridge.a(454) + thread.getId());
            thread.setPriority(Thread.NORM_PRIORITY);
            return thread;
        }
    }

    private static final class SchedulerThreadFactory implements ThreadFactory {
        private SchedulerThreadFactory() {
        }

        @Override
        public final Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable);
            // Same scheme as WorkerThreadFactory with a different prefix, so dispatch threads can
            // be told apart from receive threads.
            thread.setName(NativeBridge.a(532) + thread.getId());
            thread.setPriority(Thread.NORM_PRIORITY);
            return thread;
        }
    }
}

/*
 * Posts runnables, optionally delayed, to one of three lanes: 0 is a lazily started
 * background-priority HandlerThread, 1 a lazily started default-priority HandlerThread, and 2 the
 * main looper. Each post wraps the caller's runnable in a TaskRunnable of type 10 and records an
 * entry {wrapper, lane} in pendingTasks, keyed by the caller's runnable. When the wrapper runs,
 * TaskRunnable.run calls runTask, which drops that entry and runs the original. isScheduled and
 * cancel work through that map, and every access to the map is synchronized on it.
 */
package com.uc.crashsdk.data;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Process;

import java.util.HashMap;

import strings.NativeBridge;

public class TaskScheduler {
    private static final boolean assertionsOff = false;
    private static volatile HandlerThread ioThread;
    private static Handler ioHandler;
    private static volatile HandlerThread backgroundThread;
    private static Handler backgroundHandler;
    private static Handler mainHandler;
    private static final HashMap<Object, Object[]> pendingTasks;

    static {
        NativeBridge.register(TaskScheduler.class, 382);
        pendingTasks = new HashMap<Object, Object[]>();
    }

    /**
     * A lane other than 0, 1 or 2 throws RuntimeException, and a null runnable returns false.
     * Posting the same runnable again replaces its map entry, so cancel and isScheduled then see
     * only the newest wrapper. Returns the handler's own postDelayed result.
     */
    public static boolean postDelayed(int threadType, Runnable runnable, long delayMs) {
        Handler handler = null;
        if (runnable == null) {
            return false;
        }
        switch (threadType) {
            case 0:
                if (backgroundThread == null) {
                    startBackgroundThread();
                }
                handler = backgroundHandler;
                break;
            case 1:
                if (ioThread == null) {
                    startIoThread();
                }
                handler = ioHandler;
                break;
            case 2:
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
                handler = mainHandler;
                break;
            default:
                throw new RuntimeException(NativeBridge.decode(46193) + threadType);
        }
        if (handler == null) {
            return false;
        }
        // The entry is built before the wrapper so the wrapper can carry it, then receives the
        // wrapper in slot 0 for cancel's removeCallbacks.
        Object[] entry = new Object[]{null, threadType};
        TaskRunnable task = new TaskRunnable(10, new Object[]{runnable, entry});
        entry[0] = task;
        synchronized (pendingTasks) {
            pendingTasks.put(runnable, entry);
        }
        return handler.postDelayed(task, delayMs);
    }

    /**
     * True from a post until its wrapper starts running or cancel removes it.
     */
    public static boolean isScheduled(Runnable runnable) {
        Object[] info = null;
        if (runnable == null) {
            return false;
        }
        synchronized (pendingTasks) {
            info = pendingTasks.get(runnable);
        }
        return info != null;
    }

    /**
     * Same pattern as startBackgroundThread, but at default priority.
     */
    private static synchronized void startIoThread() {
        if (ioThread == null) {
            HandlerThread thread = new HandlerThread(NativeBridge.decode(46194), Process.THREAD_PRIORITY_DEFAULT);
            thread.start();
            ioHandler = new Handler(thread.getLooper());
            ioThread = thread;
        }
    }

    /**
     * The wrapper's own entry is removed before the runnable runs; an entry from a newer post stays.
     * isScheduled is false during the run unless a newer post is pending, and a reschedule made
     * from inside run() is kept.
     */
    public static void runTask(int type, Object[] args) {
        switch (type) {
            case 10:
                if (!assertionsOff && args == null) {
                    throw new AssertionError();
                } else {
                    Runnable runnable = (Runnable) args[0];
                    synchronized (pendingTasks) {
                        // == compares entry arrays by identity, which is how the wrapper tells its
                        // own entry apart from a newer post's.
                        if (pendingTasks.get(runnable) == args[1]) {
                            pendingTasks.remove(runnable);
                        }
                    }
                    runnable.run();
                    return;
                }
            default:
                if (!assertionsOff) {
                    throw new AssertionError();
                } else {
                    return;
                }
        }
    }

    public static boolean post(int threadType, Runnable runnable) {
        return postDelayed(threadType, runnable, 0);
    }

    public static void cancel(Runnable runnable) {
        Object[] info = null;
        Handler handler = null;
        if (runnable == null) {
            return;
        }
        synchronized (pendingTasks) {
            info = pendingTasks.get(runnable);
        }
        if (info == null) {
            return;
        }
        // The stored lane picks the handler; the cast unboxes the Integer that postDelayed stored.
        switch ((int) info[1]) {
            case 0:
                handler = backgroundHandler;
                break;
            case 1:
                handler = ioHandler;
                break;
            case 2:
                handler = mainHandler;
                break;
        }
        if (handler != null) {
            // Removes the wrapper rather than the caller's runnable, since the wrapper is what was
            // posted.
            handler.removeCallbacks((Runnable) info[0]);
        }
        synchronized (pendingTasks) {
            if (pendingTasks.get(runnable) != null) {
                pendingTasks.remove(runnable);
            }
        }
    }

    /**
     * Synchronized and rechecked so concurrent first posts start only one thread; the handler is
     * assigned before the volatile thread field, so a caller that sees the thread as non-null also
     * sees its handler.
     */
    private static synchronized void startBackgroundThread() {
        if (backgroundThread == null) {
            HandlerThread thread = new HandlerThread(NativeBridge.decode(46192), Process.THREAD_PRIORITY_BACKGROUND);
            thread.start();
            backgroundHandler = new Handler(thread.getLooper());
            backgroundThread = thread;
        }
    }
}

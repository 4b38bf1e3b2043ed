/*
 * Stand-in for the UC SDK's task base (outside code): a task with a parent, callbacks kept by event
 * name (fired when the task or its code calls them by that name), a stop flag, and a start that
 * runs the task (or the runnable it wraps) on the calling thread, or on its own thread after a
 * delay. The SDK's own lifecycle event names are not known here, so the base fires none itself.
 */
package com.uc.webview.export.internal.setup;

import android.webkit.ValueCallback;

import com.uc.webview.export.internal.utility.Log;

import java.util.concurrent.ConcurrentHashMap;

public class UCAsyncTask<CALLBACK_TYPE> implements Runnable {

    private final Runnable runnable;
    private UCAsyncTask parent;
    private volatile boolean stopped;
    private volatile String event;
    protected ConcurrentHashMap<String, ValueCallback<CALLBACK_TYPE>> mCallbacks;

    public UCAsyncTask() {
        this((Runnable) null);
    }

    public UCAsyncTask(Runnable runnable) {
        this.runnable = runnable;
    }

    /** A task with the given priority; tasks here run in the order they are started. */
    public UCAsyncTask(Integer priority) {
        this((Runnable) null);
    }

    private UCAsyncTask<CALLBACK_TYPE> self() {
        return this;
    }

    public UCAsyncTask<CALLBACK_TYPE> setParent(UCAsyncTask parent) {
        this.parent = parent;
        return self();
    }

    public UCAsyncTask getParent() {
        return parent;
    }

    /** Keeps the callback for the event; a null callback removes the event's callback. */
    public UCAsyncTask<CALLBACK_TYPE> onEvent(String event, ValueCallback<CALLBACK_TYPE> callback) {
        if (event == null) {
            return self();
        }
        if (callback == null) {
            if (mCallbacks != null) {
                mCallbacks.remove(event);
            }
            return self();
        }
        if (mCallbacks == null) {
            mCallbacks = new ConcurrentHashMap<>();
        }
        mCallbacks.put(event, callback);
        return self();
    }

    public ValueCallback<CALLBACK_TYPE> getCallback(String event) {
        return event == null || mCallbacks == null ? null : mCallbacks.get(event);
    }

    /** Takes over another task's callback table (shared, not copied). */
    public UCAsyncTask<CALLBACK_TYPE> setCallbacks(ConcurrentHashMap<String, ValueCallback<CALLBACK_TYPE>> callbacks) {
        mCallbacks = callbacks;
        return self();
    }

    /** The event the task last fired through callback. */
    public String getEvent() {
        return event;
    }

    /** Hands this task to the callback kept for the event, if any. */
    @SuppressWarnings("unchecked")
    protected void callback(String event) {
        this.event = event;
        ValueCallback<CALLBACK_TYPE> callback = getCallback(event);
        if (callback != null) {
            callback.onReceiveValue((CALLBACK_TYPE) this);
        }
    }

    @Override
    public void run() {
        if (runnable != null) {
            runnable.run();
        }
    }

    /** Runs the task on the calling thread; a failure reaches the caller. */
    public UCAsyncTask<CALLBACK_TYPE> start() {
        stopped = false;
        run();
        return self();
    }

    /** Runs the task on its own thread after the delay; a failure there is logged. */
    public UCAsyncTask<CALLBACK_TYPE> start(final long delayMillis) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (delayMillis > 0) {
                        Thread.sleep(delayMillis);
                    }
                    start();
                } catch (Throwable t) {
                    Log.d(UCAsyncTask.class.getSimpleName(), String.valueOf(t));
                }
            }
        });
        thread.setDaemon(true);
        thread.start();
        return self();
    }

    public UCAsyncTask<CALLBACK_TYPE> stop() {
        stopped = true;
        return self();
    }

    public boolean isStopped() {
        return stopped;
    }

    /** A callback that logs the task it is handed. */
    public static class DefaultCallback<T> implements ValueCallback<T> {
        @Override
        public void onReceiveValue(T value) {
            Log.d(DefaultCallback.class.getName(), String.valueOf(value));
        }
    }

    /** A listener that logs the task it is handed. */
    public static class DefaultListener<T> extends DefaultCallback<T> {
    }

    /** Hands a sub task's stat on to this task. */
    public class SubTaskCallback<T extends UCSetupTask> implements ValueCallback<T> {
        @Override
        public void onReceiveValue(T subTask) {
            if (UCAsyncTask.this instanceof UCSetupTask && subTask != null) {
                ((UCSetupTask) UCAsyncTask.this).callbackStat(subTask.getStat());
            }
        }
    }
}

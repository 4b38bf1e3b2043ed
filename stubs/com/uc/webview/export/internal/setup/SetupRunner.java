/*
 * Stand-in for the UC SDK's setup job runner (outside code): runs a setup step's job and tells the
 * step's callback how it ended. Only synchronous running is used here: the job runs on the
 * caller's thread; a setup failure goes to the callback, otherwise a finished event for the job's
 * type.
 */
package com.uc.webview.export.internal.setup;

import android.webkit.ValueCallback;

import java.util.concurrent.Callable;

public class SetupRunner {
    private static final SetupRunner INSTANCE = new SetupRunner();

    public enum RunMode { SYNC }

    public enum Stage { MAIN }

    public enum TaskType { CHECK_VERSION, CHECK_OLD_KERNEL, CHECK_SO, CHECK_PAK, SDK_SHELL_LOADER, SDK_SHELL_LOAD, SDK_SHELL_INIT, SDK_SHELL_START, CORE_LOAD, SETUP_CORE_FACTORY }

    public enum TaskState { FINISHED }

    public enum Result { DONE }

    public static class TaskEvent {
        public final TaskState state;
        public final TaskType type;

        TaskEvent(TaskState state, TaskType type) {
            this.state = state;
            this.type = type;
        }
    }

    public class Job {
        final Callable<Object> callable;
        final ValueCallback<Object> callback;

        public Job(Callable<Object> callable, ValueCallback<Object> callback) {
            this.callable = callable;
            this.callback = callback;
        }
    }

    /** A task to run at a stage, with the value handed to it. */
    public class TaskEntry {
        final Runnable task;
        final Object value;

        public TaskEntry(Runnable task, Object value) {
            this.task = task;
            this.value = value;
        }
    }

    /** Runs the entry's task on the caller's thread. */
    public void run(Stage stage, TaskType type, TaskEntry entry, ValueCallback<Object> callback) {
        entry.task.run();
        if (callback != null) {
            callback.onReceiveValue(new TaskEvent(TaskState.FINISHED, type));
        }
    }

    /** Readies the runner; jobs run on the caller's thread here, so there is nothing to start. */
    public static void init() {
    }

    public static SetupRunner getInstance() {
        return INSTANCE;
    }

    void run(TaskType type, Job job) {
        try {
            job.callable.call();
        } catch (UCSetupException e) {
            job.callback.onReceiveValue(e);
            return;
        } catch (Exception e) {
            job.callback.onReceiveValue(new UCSetupException(4001, e));
            return;
        }
        job.callback.onReceiveValue(new TaskEvent(TaskState.FINISHED, type));
    }
}

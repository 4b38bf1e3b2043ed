/*
 * Carries an integer task type and an optional argument array, and routes work by that type to the
 * owning class's handler. run() is what the scheduler's handlers invoke, including type 10, the
 * wrapper TaskScheduler builds around every posted runnable; execute() is a separate synchronous
 * dispatch over a different set of types and returns the handler's boolean. Because assertionsOff
 * is true in this class, an unknown type is logged through LogUtil2 and then ignored by run or
 * answered with false by execute instead of throwing.
 */
package com.uc.crashsdk.data;

import com.uc.crashsdk.CrashInfoCache;
import com.uc.crashsdk.CrashLogFilesUploader;
import com.uc.crashsdk.CrashReporter;
import com.uc.crashsdk.CrashStatsStore;
import com.uc.crashsdk.ProcessStateManager;
import strings.NativeBridge;

public class TaskRunnable implements Runnable {
    private static final boolean assertionsOff = true;
    private final Object[] args;
    private final int taskType;

    public TaskRunnable(int type) {
        this.taskType = type;
        this.args = null;
    }

    /**
     * Types 451-452 go to CrashReporter, 751-753 to CrashStatsStore and 351-354 to StatsCache,
     * each receiving args; the nested switch only separates the type ranges.
     */
    public final boolean execute() {
        switch (taskType) {
            case 451:
            case 452:
                return CrashReporter.handleDeferredTask(taskType, args);
            case 751:
            case 752:
            case 753:
                return CrashStatsStore.handleTask(taskType, args);
            default:
                switch (taskType) {
                    case 351:
                    case 352:
                    case 353:
                    case 354:
                        return StatsCache.handleTask(taskType, args);
                    default:
                        String message = NativeBridge.decode(46158) + toString();
                        LogUtil2.errorNative(NativeBridge.decode(46159), message);
                        if (!assertionsOff) {
                            throw new AssertionError();
                        } else {
                            return false;
                        }
                }
        }
    }

    @Override
    public void run() {
        switch (taskType) {
            case 500:
                RecoveryChecker.handleTask(taskType);
                return;
            case 100:
            case 101:
                ProcessStateManager.dispatchEvent(taskType);
                return;
            case 800:
                FileUtils2.onTask(taskType);
                return;
            case 700:
                CrashStatsStore.onMessage(taskType);
                return;
            case 600:
            case 601:
                CrashLogFilesUploader.runTask(taskType, args);
                return;
            case 201:
            case 202:
                CrashInfoCache.handleTask(taskType);
                return;
            case 301:
            case 302:
            case 303:
                StatsCache.dispatchTask(taskType);
                return;
            case 10:
                // Type 10 hands args, which hold the wrapped runnable and its pending entry, back
                // to TaskScheduler.runTask, which clears the entry and runs the runnable.
                TaskScheduler.runTask(taskType, args);
                return;
            case 401:
            case 402:
            case 403:
            case 404:
            case 405:
            case 406:
            case 407:
            case 408:
            case 409:
            case 410:
            case 411:
            case 412:
            case 413:
                CrashReporter.runTask(taskType, args);
                return;
            default:
                String message2 = NativeBridge.decode(46160) + toString();
                LogUtil2.errorNative(NativeBridge.decode(46161), message2);
                if (!assertionsOff) {
                    throw new AssertionError();
                } else {
                    return;
                }
        }
    }

    @Override
    public String toString() {
        // Appends the task type to the default identity string so the error logs above show which
        // type was not recognized.
        return super.toString() + NativeBridge.decode(46162) + taskType;
    }

    public TaskRunnable(int type, Object[] args) {
        this.taskType = type;
        this.args = args;
    }
}

/*
 * Stand-in for the UC SDK's setup task base: a runnable task with an option table (read through
 * getOption, set through setup) and the running core info recorded for the whole process.
 */
package com.uc.webview.export.internal.setup;

import android.content.Context;

import java.util.concurrent.ConcurrentHashMap;

public abstract class UCSetupTask<RETURN_TYPE extends UCSetupTask, CALLBACK_TYPE extends UCSetupTask> implements Runnable {

    private static UCMRunningInfo totalLoadedUCM;

    protected ConcurrentHashMap<String, Object> mOptions = new ConcurrentHashMap<>();

    public static UCMRunningInfo getTotalLoadedUCM() {
        return totalLoadedUCM;
    }

    protected static void setTotalLoadedUCM(UCMRunningInfo info) {
        totalLoadedUCM = info;
    }

    private UCSetupException exception;

    public void setException(UCSetupException e) {
        exception = e;
    }

    public UCSetupException getException() {
        return exception;
    }

    public Object getOption(String key) {
        return key == null ? null : mOptions.get(key);
    }

    @SuppressWarnings("unchecked")
    public RETURN_TYPE setup(String key, Object value) {
        if (value == null) {
            mOptions.remove(key);
        } else {
            mOptions.put(key, value);
        }
        return (RETURN_TYPE) this;
    }

    /** The application context the setup state holds. */
    public Context getContext() {
        return SetupState.context;
    }

    /** Runs the task on the calling thread. */
    public RETURN_TYPE start() {
        run();
        @SuppressWarnings("unchecked")
        RETURN_TYPE self = (RETURN_TYPE) this;
        return self;
    }
}

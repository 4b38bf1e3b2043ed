/*
 * Stand-in for the UC SDK's setup task base (outside code): a task (see UCAsyncTask) with an option
 * table (read through getOption, set through setup, shared with another task through setOptions),
 * the failure it ended with, the core it loaded, the last stat it reported, and the running core
 * info recorded for the whole process. Setup tasks hang under one root task.
 */
package com.uc.webview.export.internal.setup;

import android.content.Context;
import android.util.Pair;
import android.webkit.ValueCallback;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

public abstract class UCSetupTask<RETURN_TYPE extends UCSetupTask, CALLBACK_TYPE extends UCSetupTask> extends UCAsyncTask<CALLBACK_TYPE> {

    private static UCMRunningInfo totalLoadedUCM;

    private static final UCSetupTask ROOT = new UCSetupTask() {
        @Override
        public void run() {
        }
    };

    public ConcurrentHashMap<String, Object> mOptions = new ConcurrentHashMap<>();

    private UCSetupException exception;
    private UCMRunningInfo loadedUCM;
    private String crashCode;
    public Pair<String, HashMap<String, String>> mStat;

    /** The task every setup task hangs under. */
    public static UCSetupTask getRoot() {
        return ROOT;
    }

    public static UCMRunningInfo getTotalLoadedUCM() {
        return totalLoadedUCM;
    }

    protected static void setTotalLoadedUCM(UCMRunningInfo info) {
        totalLoadedUCM = info;
    }

    public void setException(UCSetupException e) {
        exception = e;
    }

    public UCSetupException getException() {
        return exception;
    }

    public UCMRunningInfo getLoadedUCM() {
        return loadedUCM;
    }

    public void setLoadedUCM(UCMRunningInfo info) {
        loadedUCM = info;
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

    /** Shares the given option table (not a copy). */
    @SuppressWarnings("unchecked")
    public RETURN_TYPE setOptions(ConcurrentHashMap<String, Object> options) {
        if (options != null) {
            mOptions = options;
        }
        return (RETURN_TYPE) this;
    }

    /** The application context the setup state holds. */
    public Context getContext() {
        return SetupState.context;
    }

    /** Records the stat the task reports (a name and its values, or none). */
    @SuppressWarnings("unchecked")
    public void callbackStat(Pair<String, ?> stat) {
        mStat = (Pair<String, HashMap<String, String>>) stat;
    }

    public Pair<String, HashMap<String, String>> getStat() {
        return mStat;
    }

    /** The crash code recorded for the task's setup (see PathEncoder), or null. */
    public String getCrashCode() {
        return crashCode;
    }

    void setCrashCode(String code) {
        crashCode = code;
    }

    public void resetCrashFlag() {
        crashCode = null;
    }

    @SuppressWarnings("unchecked")
    private RETURN_TYPE self() {
        return (RETURN_TYPE) this;
    }

    @Override
    public RETURN_TYPE setParent(UCAsyncTask parent) {
        super.setParent(parent);
        return self();
    }

    @Override
    public RETURN_TYPE onEvent(String event, ValueCallback<CALLBACK_TYPE> callback) {
        super.onEvent(event, callback);
        return self();
    }

    @Override
    public RETURN_TYPE setCallbacks(ConcurrentHashMap<String, ValueCallback<CALLBACK_TYPE>> callbacks) {
        super.setCallbacks(callbacks);
        return self();
    }

    @Override
    public RETURN_TYPE stop() {
        super.stop();
        return self();
    }

    /** Runs the task on the calling thread; a setup failure is recorded on the task and thrown on. */
    @Override
    public RETURN_TYPE start() {
        try {
            super.start();
            return self();
        } catch (UCSetupException e) {
            setException(e);
            throw e;
        }
    }
}

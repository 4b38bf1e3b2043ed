/*
 * Stand-in for the UC SDK's setup step base (outside code): a sub task whose chained setters keep
 * the step's own type, which may be given the core package it sets up (setUCM), and which makes the
 * crash marker for its setup source (getSetupCrashImprover).
 */
package com.uc.webview.export.internal.setup;

import android.content.Context;
import android.webkit.ValueCallback;

import java.util.concurrent.ConcurrentHashMap;

public abstract class SetupTask2<RETURN_TYPE extends SetupTask2> extends UCSubSetupTask<RETURN_TYPE, SetupTask2> {

    protected SetupBridge mUCM;

    @SuppressWarnings("unchecked")
    private RETURN_TYPE self() {
        return (RETURN_TYPE) this;
    }

    public SetupBridge getUCM() {
        return mUCM;
    }

    public RETURN_TYPE setUCM(SetupBridge ucm) {
        mUCM = ucm;
        return self();
    }

    public PathEncoder getSetupCrashImprover(Context context, String setup) {
        return new PathEncoder(this, context, setup);
    }

    @Override
    public RETURN_TYPE setParent(UCAsyncTask parent) {
        super.setParent(parent);
        return self();
    }

    @Override
    public RETURN_TYPE setOptions(ConcurrentHashMap<String, Object> options) {
        super.setOptions(options);
        return self();
    }

    @Override
    public RETURN_TYPE setCallbacks(ConcurrentHashMap<String, ValueCallback<SetupTask2>> callbacks) {
        super.setCallbacks(callbacks);
        return self();
    }

    @Override
    public RETURN_TYPE setup(String key, Object value) {
        super.setup(key, value);
        return self();
    }

    @Override
    public RETURN_TYPE onEvent(String event, ValueCallback<SetupTask2> callback) {
        super.onEvent(event, callback);
        return self();
    }
}

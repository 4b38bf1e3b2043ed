/*
 * Stand-in for React Native's native module with a context. A module that is an
 * ActivityEventListener is registered with its context, so activity results reach it.
 */
package com.facebook.react.bridge;

import android.app.Activity;

public abstract class ReactContextBaseJavaModule extends BaseJavaModule {
    private final ReactApplicationContext reactContext;

    public ReactContextBaseJavaModule() {
        this(null);
    }

    public ReactContextBaseJavaModule(ReactApplicationContext reactContext) {
        this.reactContext = reactContext;
        if (reactContext != null && this instanceof ActivityEventListener) {
            reactContext.addActivityEventListener((ActivityEventListener) this);
        }
    }

    protected final ReactApplicationContext getReactApplicationContext() {
        return reactContext;
    }

    protected final Activity getCurrentActivity() {
        return reactContext == null ? null : reactContext.getCurrentActivity();
    }
}

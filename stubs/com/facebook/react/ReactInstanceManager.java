/*
 * Stand-in for React Native's instance manager. The JavaScript engine is not here: the
 * bundle is not run. Creating the React context asks every package for its native modules (as
 * React Native does), so the app's modules exist and receive calls; the host's lifecycle, back
 * presses and activity results are passed on as React Native passes them.
 */
package com.facebook.react;

import android.app.Activity;
import android.content.Intent;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.devsupport.DevSupportManager;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;

import java.util.ArrayList;
import java.util.List;

public class ReactInstanceManager {
    private final ReactInstanceManagerBuilder config;
    private final DevSupportManager devSupportManager;
    private ReactApplicationContext currentReactContext;
    private DefaultHardwareBackBtnHandler backBtnHandler;
    private Activity currentActivity;

    ReactInstanceManager(ReactInstanceManagerBuilder config) {
        this.config = config;
        this.devSupportManager = new DevSupportManager(this::recreateReactContextInBackground);
    }

    public static ReactInstanceManagerBuilder builder() {
        return new ReactInstanceManagerBuilder();
    }

    public List<ReactPackage> getPackages() {
        return new ArrayList<>(config.packages);
    }

    public void createReactContextInBackground() {
        if (currentReactContext == null) {
            recreateReactContextInBackground();
        }
    }

    public void recreateReactContextInBackground() {
        ReactApplicationContext context = new ReactApplicationContext(config.application);
        for (ReactPackage reactPackage : config.packages) {
            context.addNativeModules(reactPackage.createNativeModules(context));
        }
        if (currentActivity != null) {
            context.onHostResume(currentActivity);
        }
        currentReactContext = context;
    }

    public ReactContext getCurrentReactContext() {
        return currentReactContext;
    }

    public DevSupportManager getDevSupportManager() {
        return devSupportManager;
    }

    public void onHostResume(Activity activity, DefaultHardwareBackBtnHandler handler) {
        currentActivity = activity;
        backBtnHandler = handler;
        if (currentReactContext != null) {
            currentReactContext.onHostResume(activity);
        }
    }

    public void onHostResume(Activity activity) {
        onHostResume(activity, backBtnHandler);
    }

    public void onHostPause(Activity activity) {
    }

    public void onHostDestroy(Activity activity) {
        if (activity == currentActivity) {
            currentActivity = null;
            if (currentReactContext != null) {
                currentReactContext.onHostDestroy();
            }
        }
    }

    /** No JavaScript takes the press here, so the host's default runs. */
    public void onBackPressed() {
        if (backBtnHandler != null) {
            backBtnHandler.invokeDefaultOnBackPressed();
        }
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        if (currentReactContext != null) {
            currentReactContext.onActivityResult(activity, requestCode, resultCode, data);
        }
    }

    public void onNewIntent(Intent intent) {
        if (currentReactContext != null) {
            currentReactContext.onNewIntent(intent);
        }
    }

    public void showDevOptionsDialog() {
    }
}

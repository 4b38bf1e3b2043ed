/*
 * Stand-in for the dynamic-release API of the app's process (its own logic, written from its
 * callers): a trigger (idle, login) starts a release query through the main-process launcher,
 * MainDynamicReleaseLauncherImpl, with a callback wrapper as that launcher needs. The launcher
 * reads the start timing and the trigger from its Bundle under keys that are hidden text of its
 * own; they are not known here, so the query runs under the launcher's default timing.
 * Bundles asked for by name ship inside the app here (one APK), so each counts as present and a
 * request for one finishes at once.
 */
package com.alipay.android.phone.mobilecommon.dynamicrelease;

import android.content.Context;
import android.os.Bundle;

import com.alipay.android.phone.mobilecommon.dynamicrelease.callback.DynamicReleaseCallback;
import com.alipay.android.phone.mobilecommon.dynamicrelease.callback.DynamicReleaseCallbackWrapper;
import com.alipay.android.phone.mobilecommon.dynamicrelease.processor.MainDynamicReleaseLauncherImpl;
import com.alipay.android.phone.mobilecommon.dynamicrelease.strategy.StartTiming;
import com.alipay.mobile.quinox.utils.TraceLogger;

public class DynamicReleaseApi {
    private static final String TAG = "DynamicReleaseApi";

    private static volatile DynamicReleaseApi sInstance;

    private final MainDynamicReleaseLauncherImpl mLauncher;

    private DynamicReleaseApi(Context context) {
        mLauncher = new MainDynamicReleaseLauncherImpl(context);
    }

    public static DynamicReleaseApi getInstance(Context context) {
        if (sInstance == null) {
            synchronized (DynamicReleaseApi.class) {
                if (sInstance == null) {
                    sInstance = new DynamicReleaseApi(context.getApplicationContext() != null
                            ? context.getApplicationContext() : context);
                }
            }
        }
        return sInstance;
    }

    public void trigDynamicRelease(StartTiming when, String trigger) {
        TraceLogger.i(TAG, "trigDynamicRelease " + when + " " + trigger);
        mLauncher.start(new Bundle(), 0, new DynamicReleaseCallbackWrapper(null));
    }

    public boolean isBundleExist(String bundleName) {
        return true;
    }

    public void requireBundle(String bundleName, DynamicReleaseCallback callback) {
        callback.onFinish();
    }
}

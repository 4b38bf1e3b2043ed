/*
 * Stand-in for the common library's foreground/background monitor (outside code): counts the
 * app's started activities through the application's lifecycle callbacks; with none started the
 * app is in the background.
 */
package com.alipay.mobile.common.fgbg;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

public final class FgBgMonitor {
    private static volatile FgBgMonitor instance;
    private int started;

    private FgBgMonitor(Context context) {
        Context app = context.getApplicationContext();
        if (app instanceof Application) {
            ((Application) app).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                }

                @Override
                public void onActivityStarted(Activity activity) {
                    synchronized (FgBgMonitor.this) {
                        started++;
                    }
                }

                @Override
                public void onActivityResumed(Activity activity) {
                }

                @Override
                public void onActivityPaused(Activity activity) {
                }

                @Override
                public void onActivityStopped(Activity activity) {
                    synchronized (FgBgMonitor.this) {
                        if (started > 0) started--;
                    }
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                }
            });
        }
    }

    public static FgBgMonitor getInstance(Context context) {
        if (instance == null) {
            synchronized (FgBgMonitor.class) {
                if (instance == null) {
                    instance = new FgBgMonitor(context);
                }
            }
        }
        return instance;
    }

    public synchronized boolean isInBackground() {
        return started == 0;
    }
}

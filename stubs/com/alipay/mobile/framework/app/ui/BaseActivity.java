/*
 * Stand-in for the framework's base activity: a plain Activity here, whose micro application is
 * the one the framework runs on top. The framework's own activity tracking runs through
 * MicroApplicationContext's lifecycle callbacks.
 */
package com.alipay.mobile.framework.app.ui;

import android.app.Activity;

import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.app.MicroApplication;

public class BaseActivity extends Activity {
    public MicroApplication getActivityApplication() {
        return LauncherApplicationAgent.getInstance().getMicroApplicationContext().findTopRunningApp();
    }

    /** A screen's loading indicator: none in the base; a screen that shows one overrides these. */
    public boolean startLoading() {
        return false;
    }

    public boolean stopLoading() {
        return false;
    }
}

/*
 * Stand-in for the framework's fragment base activity: a plain FragmentActivity here. The
 * framework's own activity tracking runs through MicroApplicationContext's lifecycle callbacks.
 */
package com.alipay.mobile.framework.app.ui;

import androidx.fragment.app.FragmentActivity;

public class BaseFragmentActivity extends FragmentActivity {
    /** The micro application the framework runs on top. */
    public com.alipay.mobile.framework.app.MicroApplication getActivityApplication() {
        return com.alipay.mobile.framework.LauncherApplicationAgent.getInstance().getMicroApplicationContext()
                .findTopRunningApp();
    }
}

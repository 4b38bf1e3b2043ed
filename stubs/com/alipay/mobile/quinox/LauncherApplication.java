/*
 * Stand-in for the quinox bundle host's Application (the bundle host is not in this build; the
 * app starts in quinoxless mode): the instance is the host Application once the host has created
 * it, and knows the process it runs in.
 */
package com.alipay.mobile.quinox;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import com.mpaas.core.process.ProcessInfo;

public class LauncherApplication extends Application {

    private static LauncherApplication instance;

    private ProcessInfo processInfo;

    public static LauncherApplication getInstance() {
        return instance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        instance = this;
        processInfo = new ProcessInfo(this);
    }

    public Object getProcessInfo() {
        return processInfo;
    }

    /** The Application's own resources, before any bundle's are added (no bundle here: the same). */
    public Resources getOldResources() {
        return super.getResources();
    }

    /** The host's boot is marked finished by its launcher, which quinoxless mode does not run. */
    public boolean bootFinish() {
        return false;
    }

    /** The first app class the host class loader was asked for: its launcher reads it; none here. */
    public void setFirstClass(String className) {
    }

    public boolean isMainProcess() {
        return processInfo != null && processInfo.isMainProcess();
    }
}

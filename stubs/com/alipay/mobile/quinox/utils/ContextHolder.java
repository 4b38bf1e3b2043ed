/*
 * Stand-in for the framework's ContextHolder: holds the process's application Context, set by
 * QuinoxlessFramework at start and read by the framework and the SDKs.
 */
package com.alipay.mobile.quinox.utils;

import android.content.Context;

public class ContextHolder {

    private static volatile Context sContext;

    public static void setContext(Context context) {
        sContext = context;
    }

    public static Context getContext() {
        return sContext;
    }
}

/*
 * Stand-in for the mPaaS sync adapter's entry. setup (from Application.onCreate) and initialize
 * keep the application context that the sync SDK starts from.
 */
package com.mpaas.mss.adapter.api;

import android.content.Context;

public class MPSync {

    private static Context appContext;

    public static void setup(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static void initialize(Context context) {
        setup(context);
    }
}

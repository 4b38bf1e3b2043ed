/*
 * Stand-in for the H5 container's context: the Android context (the
 * activity) a page runs in.
 */
package com.alipay.mobile.h5container.api;

import android.content.Context;

public class H5Context {
    private final Context context;

    public H5Context(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}

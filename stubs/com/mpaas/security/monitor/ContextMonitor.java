/*
 * Stand-in for the security SDK's context monitor (closed SDK). MPDetector hands it the context it
 * was created with; it keeps the application context for the SDK's checks.
 */
package com.mpaas.security.monitor;

import android.content.Context;

public final class ContextMonitor {
    private static final ContextMonitor INSTANCE = new ContextMonitor();
    private volatile Context context;

    public static ContextMonitor getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        if (context != null) {
            this.context = context.getApplicationContext();
        }
    }
}

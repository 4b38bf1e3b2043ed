/*
 * Stand-in for the security SDK's context monitor (closed SDK). MPDetector hands it the context it
 * was created with; nothing here reads it back, so it keeps nothing.
 */
package com.mpaas.security.monitor;

import android.content.Context;

public final class ContextMonitor {
    private static final ContextMonitor INSTANCE = new ContextMonitor();

    public static ContextMonitor getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
    }
}

/*
 * Stand-in for the UC SDK's setup state: the application context, the setup state code and the
 * class loaders of an installed core. No core is installed here, so the loaders are the SDK's own.
 */
package com.uc.webview.export.internal.setup;

import android.content.Context;

public class SetupState {
    public static Context context;
    private static volatile int state;
    private static volatile ClassLoader coreClassLoader;

    public static void updateState(Integer newState) {
        state = newState;
    }

    /** Whether a core is installed: none is here. */
    public static boolean isReady() {
        return coreClassLoader != null;
    }

    public static ClassLoader getCoreClassLoader() {
        return coreClassLoader;
    }

    public static ClassLoader getClassLoader() {
        return coreClassLoader != null ? coreClassLoader : SetupState.class.getClassLoader();
    }

    public static void install(String executablePath, String resultPath, Object extra) {
    }
}

/*
 * Stand-in for the UC SDK's cached core info (outside code): the core package that ran last time,
 * which is the package the setup state records as running (none until a core is loaded).
 */
package com.uc.webview.export.internal.utility;

import android.content.Context;

import com.uc.webview.export.internal.setup.SetupBridge;
import com.uc.webview.export.internal.setup.SetupState;

public class CoreInfoCache {
    public static void init(Context context) {
    }

    public static SetupBridge getCoreInfo() {
        return SetupState.bridge;
    }
}

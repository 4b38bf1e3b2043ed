/*
 * Stand-in for the UC SDK's factory: the flag file that marks an installed SDK, the core's class
 * loader (c) and global settings. No UC core is loaded here, so the loader and the settings are
 * null and the core-started flag (f) is false.
 */
package com.uc.webview.export.internal;

import android.content.Context;

import com.uc.webview.export.internal.interfaces.IGlobalSettings;

import java.io.File;

public class SDKFactory {
    public static ClassLoader c;
    public static boolean f;

    public static File getFlagFile(Context context) {
        return new File(context.getDir("ucsdk", Context.MODE_PRIVATE), "installed");
    }

    public static IGlobalSettings getGlobalSettings() {
        return null;
    }
}

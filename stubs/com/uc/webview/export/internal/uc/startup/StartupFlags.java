/* Stand-in for the UC SDK's startup flags (outside code): whether the native core's fast startup is on; no native core is here, so it is off. */
package com.uc.webview.export.internal.uc.startup;

public class StartupFlags {
    public static boolean isEnabled() {
        return false;
    }
}

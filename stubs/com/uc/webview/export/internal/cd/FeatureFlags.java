/*
 * Stand-in for the UC SDK's feature switches (outside code): a feature is on when the SDK's
 * runtime config holds true under its name; nothing sets one here.
 */
package com.uc.webview.export.internal.cd;

import com.uc.webview.export.internal.utility.ConfigManager2;

public class FeatureFlags {

    public static boolean isEnabled(String name) {
        return ConfigManager2.getInstance().getBoolean(name);
    }
}

/*
 * Stand-in for the UC SDK's running-core helper (outside code): the core package running in this
 * process is the one the setup state records (none until a native core is loaded, so nothing can
 * be reused); a cached core may be loaded while no core is loaded. The options and settings it
 * hands to a loaded core's package go to the native core, which is not here.
 */
package com.uc.webview.export.internal.utility;

import android.content.Context;

import com.uc.webview.export.internal.setup.SetupBridge;
import com.uc.webview.export.internal.setup.SetupState;
import com.uc.webview.export.internal.setup.UCSetupTask;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class UCMHelper {
    public static SetupBridge getRunningUCM() {
        return SetupState.bridge;
    }

    public static boolean canReuseUCM(Context context, ConcurrentHashMap<String, Object> options) {
        return getRunningUCM() != null;
    }

    public static boolean shouldLoadCachedCore(Context context, ConcurrentHashMap<String, Object> options) {
        return UCSetupTask.getTotalLoadedUCM() == null;
    }

    public static void applyOptions(UCMPackageInfo packageInfo, ConcurrentHashMap<String, Object> options) {
    }

    public static Map<String, Object> readConfig(Context context) {
        return new ConcurrentHashMap<>();
    }

    public static void applyConfig(UCMPackageInfo packageInfo, Map<String, Object> config) {
    }
}

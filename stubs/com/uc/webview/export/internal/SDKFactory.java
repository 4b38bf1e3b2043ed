/*
 * Stand-in for the UC SDK's factory: the flag file that marks an installed SDK, the core's class
 * loader (c) and global settings. No UC core is loaded here, so the loader and the settings are
 * null and the core-started flag (f) is false; the core is never initialised, has no core info,
 * and its type is the one the SDK's setup sets. Option flags set through setOptionValue are kept
 * and read back by hasFlag; stat counters and the stats callbacks (m, n) are what the SDK's code
 * puts there.
 */
package com.uc.webview.export.internal;

import android.content.Context;

import com.uc.webview.export.internal.interfaces.IGlobalSettings;

import android.webkit.ValueCallback;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SDKFactory {
    public static ClassLoader c;
    public static boolean f;
    public static Context appContext;
    public static int coreSubType;
    public static boolean statsTagDisabled;
    public static final Map<String, Integer> statCounters = new ConcurrentHashMap<>();
    public static ValueCallback<String> m;
    public static ValueCallback<String> n;
    public static int loadType;
    public static int setupState;
    public static com.uc.webview.export.internal.interfaces.UCMobileWebKit webKit;
    public static ValueCallback<com.uc.webview.export.internal.setup.UCSetupException> setupExceptionCallback;
    private static int coreType;
    private static long optionFlags;

    /** Whether the app asked for the UC core only: it set no such requirement here. */
    public static boolean isUcCoreRequired() {
        return false;
    }

    public static boolean isInitialized() {
        return false;
    }

    /** Whether the SDK is ready for its setup callbacks: no core is initialised here. */
    public static boolean b() {
        return false;
    }

    /** A setup wait's stop flag and the update folder in use: what the SDK's code puts there. */
    public static boolean j_2;
    public static String l_2;

    /** Applies the global options to the core: no core is loaded here, so there is nothing to apply. */
    public static void applyGlobalOptions(Context context) {
    }

    /** The load mode an app chose through the SDK's setup call, which nothing makes here: none (0). */
    public static int getLoadMode() {
        return 0;
    }

    public static Object getCoreInfo(Context context) {
        return null;
    }

    public static int getCoreType() {
        return coreType;
    }

    public static void setCoreType(int type) {
        coreType = type;
    }

    public static void setOptionValue(long flag) {
        optionFlags |= flag;
    }

    public static Boolean hasFlag(Long flag) {
        return (optionFlags & flag) != 0;
    }

    public static File getFlagFile(Context context) {
        return new File(context.getDir("ucsdk", Context.MODE_PRIVATE), "installed");
    }

    /** Keeps the SDK's application context; the setup state holds the same context. */
    public static void initContext(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        com.uc.webview.export.internal.setup.SetupState.context = appContext;
    }

    /** The core's init steps after setup (prepare, settings, context, complete) belong to the native core, which is not here. */
    public static void prepareInit() {
    }

    public static void applySettings(Object settings) {
    }

    public static void initWithContext(Context context) {
    }

    public static void completeInit() {
    }

    /** The core's description goes to the native core, which is not here. */
    public static void setCoreDescription(String description) {
    }

    /** Describes the loaded core: its package's data folder and the given text. */
    public static String getCoreDescription(com.uc.webview.export.internal.utility.UCMPackageInfo info, String text) {
        return (info == null ? null : info.dataDir) + " " + text;
    }

    public static IGlobalSettings getGlobalSettings() {
        return null;
    }
}

/*
 * Stand-in for the UC core factory: the core's native environment is not here, so preparing it
 * does nothing, and there is no core type, core settings or native web kit to hand out (null).
 */
package com.uc.webview.export.internal.uc;

import android.content.Context;

import com.uc.webview.export.internal.interfaces.IGlobalSettings;
import com.uc.webview.export.internal.interfaces.UCMobileWebKit;

import java.util.HashMap;

public class CoreFactory {

    public static void initUCMobileWebkitCoreSoEnv(Context context, HashMap params) {
    }

    public static Integer getCoreType() {
        return null;
    }

    public static IGlobalSettings getSettings() {
        return null;
    }

    public static UCMobileWebKit initUCMobileWebKit(Context context, boolean fromCache, boolean force) {
        return null;
    }
}

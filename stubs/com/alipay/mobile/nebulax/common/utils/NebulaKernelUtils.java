/* Stand-in for the NebulaX kernel's utilities: whether the app is a debuggable build. */
package com.alipay.mobile.nebulax.common.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public class NebulaKernelUtils {

    public static boolean isDebug(Context context) {
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}

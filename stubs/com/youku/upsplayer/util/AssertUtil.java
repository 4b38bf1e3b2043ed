/*
 * Stand-in for the UPS client's debug-build check (outside code): whether the app is debuggable.
 */
package com.youku.upsplayer.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public class AssertUtil {
    public static boolean isApkDebuggable(Context context) {
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}

/*
 * Stand-in for the push SDK's intent helper: PendingIntent flags made immutable where the
 * platform requires it (API 23 and later).
 */
package com.alipay.pushsdk.util;

import android.app.PendingIntent;
import android.os.Build;

public class IntentUtils {

    public static int immutable(int flags) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? flags | PendingIntent.FLAG_IMMUTABLE : flags;
    }
}

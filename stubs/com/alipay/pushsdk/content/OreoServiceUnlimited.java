/*
 * Stand-in for the push SDK's service starter, which starts the push services also under the
 * background limits of Android 8 and later; here a plain startService.
 */
package com.alipay.pushsdk.content;

import android.content.Context;
import android.content.Intent;

public class OreoServiceUnlimited {

    public static void startService(Context context, Intent intent) {
        context.startService(intent);
    }
}

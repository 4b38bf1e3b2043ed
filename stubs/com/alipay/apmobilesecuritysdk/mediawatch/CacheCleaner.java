/*
 * Stand-in for the risk SDK's cache cleaner (closed native SDK). DeviceRisk calls it once the
 * licence check has passed; the native SDK's cache is not part of this source, so there is nothing
 * for it to clear here.
 */
package com.alipay.apmobilesecuritysdk.mediawatch;

import android.content.Context;

public final class CacheCleaner {
    private CacheCleaner() {
    }

    public static void clean(Context context) {
    }
}

/*
 * Stand-in for the monitor's platform flavour (a device vendor's own report of how the process
 * was kept alive). No vendor service is present here: the status is always 0, "none reported".
 */
package com.alipay.android.phone.mobilesdk.monitor.platform;

import android.content.Context;

public class PlatformFlavor {
    private static volatile PlatformFlavor instance;

    public static PlatformFlavor getInstance(Context context) {
        if (instance == null) {
            synchronized (PlatformFlavor.class) {
                if (instance == null) {
                    instance = new PlatformFlavor();
                }
            }
        }
        return instance;
    }

    public int getStatus() {
        return 0;
    }
}

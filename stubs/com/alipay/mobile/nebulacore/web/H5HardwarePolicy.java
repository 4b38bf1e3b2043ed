/* Stand-in for the H5 container's hardware-acceleration policy: acceleration from API level 14 on. */
package com.alipay.mobile.nebulacore.web;

import android.os.Build;
import android.os.Bundle;

public class H5HardwarePolicy {

    public static boolean isAbove14Level() {
        return Build.VERSION.SDK_INT >= 14;
    }

    public static boolean disableHardwareAccelerate(Bundle params, String url) {
        return !isAbove14Level();
    }
}

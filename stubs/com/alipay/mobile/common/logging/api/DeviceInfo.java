/*
 * Stand-in for the logging API's device information (outside code): the
 * screen's size in pixels, read from the display.
 */
package com.alipay.mobile.common.logging.api;

import android.content.Context;
import android.util.DisplayMetrics;

public class DeviceInfo {
    private final DisplayMetrics metrics;

    private DeviceInfo(Context context) {
        metrics = context.getResources().getDisplayMetrics();
    }

    public static DeviceInfo getInstance(Context context) {
        return new DeviceInfo(context);
    }

    public int getScreenWidth() {
        return metrics.widthPixels;
    }

    public int getScreenHeight() {
        return metrics.heightPixels;
    }
}

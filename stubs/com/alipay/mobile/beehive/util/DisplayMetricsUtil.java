/*
 * Stand-in for the beehive display helper (outside media library, not served): the display's
 * width in pixels.
 */
package com.alipay.mobile.beehive.util;

import android.content.Context;

public class DisplayMetricsUtil {

    public static int getWidthPixels(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}

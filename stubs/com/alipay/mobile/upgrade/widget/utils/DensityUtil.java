/*
 * Stand-in for the upgrade component's density helper: dp to pixels on the context's display.
 */
package com.alipay.mobile.upgrade.widget.utils;

import android.content.Context;

public class DensityUtil {
    public static int dip2px(Context context, float dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}

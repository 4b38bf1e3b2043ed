/*
 * Stand-in for AntUI's density helper (outside UI library, not served): dp to pixels with the
 * display's density, rounded.
 */
package com.alipay.mobile.antui.utils;

import android.content.Context;

public class DensityUtil {

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}

/* Stand-in for the H5 container's dimension helper: dp to pixels by the display density. */
package com.alipay.mobile.nebula.util;

import android.content.Context;

public final class H5DimensionUtil {

    private H5DimensionUtil() {
    }

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}

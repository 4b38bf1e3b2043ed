/*
 * Stand-in for the scan SDK's size helper (outside code): converts dp to pixels by the display's
 * density.
 */
package com.alipay.mobile.scansdk.util;

import android.content.Context;

public final class DpUtils {
    private DpUtils() {
    }

    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}

/*
 * Stand-in for the cashier SDK's scheme helper (outside code; this app has no cashier): no uri is
 * a cashier payment or deduction scheme.
 */
package com.alipay.mobile.common.logging.util;

import android.net.Uri;

public final class CashierBizUtil {
    private CashierBizUtil() {
    }

    public static boolean isCashierMqpSchemePay(Uri uri) {
        return false;
    }

    public static boolean isCashierMDeduct(Uri uri) {
        return false;
    }
}

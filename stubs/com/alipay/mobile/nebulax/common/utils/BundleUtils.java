/* Stand-in for the NebulaX bundle helper: a string value of a bundle that may be null. */
package com.alipay.mobile.nebulax.common.utils;

import android.os.Bundle;

public class BundleUtils {
    public static String getString(Bundle bundle, String key) {
        return bundle == null ? null : bundle.getString(key);
    }
}

/*
 * Stand-in for the framework's dynamic bundle helper (outside code): the media engine's native
 * bundle ships inside the app here, so it always counts as present and nothing is downloaded.
 */
package com.alipay.mediaflow.utils;

import android.content.Context;

public class BundleUtil {

    public static boolean isBundleExist(Context context, String bundleName) {
        return true;
    }

    public static void downloadBundleSilently(Context context, String bundleName) {
    }
}

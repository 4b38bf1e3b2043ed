/*
 * Stand-in for the framework's cache cleaner helper (outside code): the free space, in bytes, of
 * the device's data partition.
 */
package com.alipay.mobile.common.cleancache;

import android.os.Environment;

public class CacheCleanerUtil {

    public static long getAvailableSize() {
        return Environment.getDataDirectory().getUsableSpace();
    }
}

/*
 * Stand-in for the media SDK's storage helper (outside code): the external cache directory is
 * used when external storage is mounted.
 */
package com.alipay.xmedia.common.biz.utils;

import android.os.Environment;

public class SDUtils {
    public static boolean useExternalCacheDir() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}

/* Stand-in for the transport's storage helper (outside code): whether external storage has room for the given bytes. */
package com.alipay.mobile.common.transport.utils;

import android.os.Environment;

public class SDcardUtils {
    public static boolean isSDcardAvailableSpace(long bytes) {
        return Environment.getExternalStorageDirectory().getUsableSpace() >= bytes;
    }
}

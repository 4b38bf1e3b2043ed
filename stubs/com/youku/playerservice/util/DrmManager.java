/*
 * Stand-in for the Youku player's DRM key helper (outside code; the DRM module is a host that is
 * not part of this app): there is no device key, so the key index, the client's encrypted random
 * value and R1 are all empty.
 */
package com.youku.playerservice.util;

import android.content.Context;

public class DrmManager {

    public static String getKeyIndex(Context context) {
        return "";
    }

    public static String generateEncryptRClient(Context context, String keyIndex, String vid) {
        return "";
    }

    public static String getR1() {
        return "";
    }
}

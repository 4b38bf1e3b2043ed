/*
 * Stand-in for the AMap SDKs' obfuscated device info helper com.amap.api.services.a.bm (the SDK is not
 * served by a registry). No caller shows which value each letter gives, so each gives
 * an empty string.
 */
package com.amap.api.services.a;

import android.content.Context;

public class bm {
    public static String u(Context context) {
        return "";
    }

    public static String w(Context context) {
        return "";
    }
}

/*
 * Stand-in for the AMap SDKs' obfuscated upload of one of the SDK's record caches com.amap.api.services.a.cw (the SDK is not
 * served by a registry). Records are
 * analytics, not rebuilt here: a(Context) uploads nothing.
 */
package com.amap.api.services.a;

import android.content.Context;

public class cw {
    public static void a(Context context) {
    }
}

/*
 * Stand-in for the AMap SDKs' obfuscated upload gate com.amap.api.services.a.dl (the SDK is not
 * served by a registry). It keeps its context and flag.
 */
package com.amap.api.services.a;

import android.content.Context;

public class dl extends dk {
    private final Context context;
    private final boolean flag;

    public dl(Context context, boolean flag) {
        this.context = context;
        this.flag = flag;
    }
}

/*
 * Stand-in for the AMap SDKs' obfuscated time-throttled upload gate com.amap.api.services.a.dj (the SDK is not
 * served by a registry). It keeps its interval (ms) and key, and chains
 * to the next gate.
 */
package com.amap.api.services.a;

import android.content.Context;

public class dj extends dk {
    private final Context context;
    private final int interval;
    private final String key;

    public dj(Context context, int interval, String key, dk next) {
        super(next);
        this.context = context;
        this.interval = interval;
        this.key = key;
    }
}

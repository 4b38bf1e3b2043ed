/*
 * Stand-in for the AMap SDKs' obfuscated record upload settings com.amap.api.services.a.da (the SDK is not
 * served by a registry). It holds what the crash reporter hands it: context,
 * request factory (df), writer stage (cl) and nine texts (names, app and device values).
 */
package com.amap.api.services.a;

import android.content.Context;

public class da {
    private final Context context;
    private final df factory;
    private final cl stage;
    private final String[] values;

    public da(Context context, df factory, cl stage, String name, String key, String first,
            String second, String third, String model, String fourth, String fifth, String release) {
        this.context = context;
        this.factory = factory;
        this.stage = stage;
        this.values = new String[]{name, key, first, second, third, model, fourth, fifth, release};
    }
}

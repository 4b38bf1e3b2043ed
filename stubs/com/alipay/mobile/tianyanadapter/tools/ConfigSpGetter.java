/*
 * Stand-in for the monitoring adapter's ConfigSpGetter: (re)reads the monitoring config kept in
 * the app's preferences into memory, for the switches to read.
 */
package com.alipay.mobile.tianyanadapter.tools;

import android.content.Context;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ConfigSpGetter {

    private static final String SP_NAME = "tianyan_config";
    private static volatile Map<String, ?> config = Collections.emptyMap();

    public static void init(Context context) {
        if (context != null) {
            config = new HashMap<>(context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getAll());
        }
    }
}

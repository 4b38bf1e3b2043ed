/*
 * Stand-in for the monitoring adapter's ConfigSpGetter: re-reads the monitoring config when it
 * changes. No monitoring config reaches this build (TianyanLoggingStatus answers each key's
 * default), so there is nothing to read and nothing is kept.
 */
package com.alipay.mobile.tianyanadapter.tools;

import android.content.Context;

public class ConfigSpGetter {

    public static void init(Context context) {
    }
}

/*
 * Stand-in for the face SDK's configuration centre (closed SDK): holds the application context
 * that the SDK's entry hands it.
 */
package com.alipay.zoloz.config;

import android.content.Context;

public class ConfigCenter {
    private static final ConfigCenter INSTANCE = new ConfigCenter();

    private Context mContext;

    public static ConfigCenter getInstance() {
        return INSTANCE;
    }

    public Context getApplicationContext() {
        return mContext;
    }

    public void setApplicationContext(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}

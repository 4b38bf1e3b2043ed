/*
 * Stand-in for the face SDK's configuration centre (closed SDK): holds the application context
 * that the SDK's entry hands it; downloaded SDK files (animations, models) live under the app's
 * files folder.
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

    public String getBaseTargetPath() {
        return mContext.getFilesDir().getAbsolutePath();
    }
}

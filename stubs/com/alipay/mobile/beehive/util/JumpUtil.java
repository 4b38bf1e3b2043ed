/*
 * Stand-in for the media components' jump helper (outside code): opens a schema as an Android
 * view intent from the application context; an empty schema opens nothing.
 */
package com.alipay.mobile.beehive.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.alipay.mobile.framework.LauncherApplicationAgent;

public class JumpUtil {
    public static void processSchema(String schema) {
        if (TextUtils.isEmpty(schema)) {
            return;
        }
        Context context = LauncherApplicationAgent.getInstance().getApplicationContext();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(schema));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}

/*
 * Stand-in for the GIF widget's app helper (outside code): the application context and the
 * framework's services, through the framework's launcher agent.
 */
package com.alipay.multimedia.widget.utils;

import android.content.Context;

import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.MicroApplicationContext;

public class AppUtils {

    public static MicroApplicationContext getMicroApplicationContext() {
        LauncherApplicationAgent agent = LauncherApplicationAgent.getInstance();
        return agent == null ? null : agent.getMicroApplicationContext();
    }

    public static Context getApplicationContext() {
        MicroApplicationContext context = getMicroApplicationContext();
        return context == null ? null : context.getApplicationContext();
    }

    public static <T> T getService(Class<T> clazz) {
        MicroApplicationContext context = getMicroApplicationContext();
        return context == null ? null : (T) context.findServiceByInterface(clazz.getName());
    }
}

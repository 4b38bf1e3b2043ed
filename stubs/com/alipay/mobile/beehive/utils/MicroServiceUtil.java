/*
 * Stand-in for the media utilities' service helper (outside code): finds a framework service by
 * its interface in the micro-application context.
 */
package com.alipay.mobile.beehive.utils;

import com.alipay.mobile.framework.LauncherApplicationAgent;

public class MicroServiceUtil {

    public static <T> T getMicroService(Class<T> clazz) {
        return LauncherApplicationAgent.getInstance().getMicroApplicationContext()
                .findServiceByInterface(clazz.getName());
    }

    public static <T> T getService(Class<T> clazz) {
        return getMicroService(clazz);
    }
}

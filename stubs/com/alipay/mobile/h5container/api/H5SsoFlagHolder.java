/* Stand-in for the H5 container's single-sign-on flags: one flag per host or domain type, all false until set. */
package com.alipay.mobile.h5container.api;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class H5SsoFlagHolder {

    private static final Map<String, Boolean> FLAGS = new ConcurrentHashMap<>();

    private H5SsoFlagHolder() {
    }

    public static void initFlag(Collection<String> keys) {
        if (keys == null) {
            return;
        }
        for (String key : keys) {
            if (key != null) {
                FLAGS.putIfAbsent(key, false);
            }
        }
    }

    public static void setFlag(String key, boolean value) {
        if (key != null) {
            FLAGS.put(key, value);
        }
    }

    public static boolean getFlag(String key) {
        return key != null && Boolean.TRUE.equals(FLAGS.get(key));
    }
}

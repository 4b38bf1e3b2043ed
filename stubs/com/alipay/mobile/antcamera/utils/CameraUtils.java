/*
 * Stand-in for the camera SDK's camera helpers (outside code): whether a value is among the
 * camera's supported ones.
 */
package com.alipay.mobile.antcamera.utils;

import java.util.List;

public final class CameraUtils {
    private CameraUtils() {
    }

    public static boolean isSupported(String value, List<String> supported) {
        return value != null && supported != null && supported.contains(value);
    }
}

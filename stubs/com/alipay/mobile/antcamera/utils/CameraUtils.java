/*
 * Stand-in for the camera SDK's camera helpers (outside code): whether a value is among the
 * camera's supported ones, and the picture rotation and display orientation for a camera, as
 * android.hardware.Camera's documentation gives them.
 */
package com.alipay.mobile.antcamera.utils;

import android.hardware.Camera;

import java.util.List;

public final class CameraUtils {
    private CameraUtils() {
    }

    public static boolean isSupported(String value, List<String> supported) {
        return value != null && supported != null && supported.contains(value);
    }

    /** The picture rotation for a device orientation in degrees on camera {@code cameraId}. */
    public static int convertRotation(int orientation, int cameraId) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        int rounded = (orientation + 45) / 90 * 90;
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            return (info.orientation - rounded + 360) % 360;
        }
        return (info.orientation + rounded) % 360;
    }

    /** The preview display orientation for a screen rotation in degrees on camera {@code cameraId}. */
    public static int computeDisplayOrientation(int degrees, int cameraId) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            return (360 - (info.orientation + degrees) % 360) % 360;
        }
        return (info.orientation - degrees + 360) % 360;
    }
}

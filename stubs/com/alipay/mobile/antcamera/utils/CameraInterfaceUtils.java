/*
 * Stand-in for the camera SDK's camera call helpers (outside code): each hands on to the
 * android.hardware.Camera method of the same name.
 */
package com.alipay.mobile.antcamera.utils;

import android.hardware.Camera;

public final class CameraInterfaceUtils {
    private CameraInterfaceUtils() {
    }

    public static void getCameraInfo(int cameraId, Camera.CameraInfo cameraInfo) {
        Camera.getCameraInfo(cameraId, cameraInfo);
    }

    public static Camera.Parameters getParameters(Camera camera) {
        return camera.getParameters();
    }

    public static void setParameters(Camera camera, Camera.Parameters parameters) {
        camera.setParameters(parameters);
    }
}

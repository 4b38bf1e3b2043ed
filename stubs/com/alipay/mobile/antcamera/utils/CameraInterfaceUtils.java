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

    public static void setPreviewCallback(Camera camera, Camera.PreviewCallback callback) {
        camera.setPreviewCallback(callback);
    }

    public static void setDisplayOrientation(Camera camera, int degrees) {
        camera.setDisplayOrientation(degrees);
    }

    /** Sets the picture rotation in the camera's parameters. */
    public static void setRotation(Camera camera, int rotation) {
        Camera.Parameters parameters = camera.getParameters();
        parameters.setRotation(rotation);
        camera.setParameters(parameters);
    }

    public static void applySettings(Camera camera, Camera.Parameters settings) {
        if (settings != null) {
            camera.setParameters(settings);
        }
    }
}

/*
 * Stand-in for the camera SDK's camera info (outside code): the open camera and the settings
 * AntCameraManager reads from its ParameterHelper; and, under the SDK's short names that the
 * media camera provider calls, the preview width (b), height (c), rotation (d: none is applied
 * here, 0) and the time of the current frame (a, ms).
 */
package com.alipay.mobile.antcamera.service;

import android.hardware.Camera;

import com.alipay.mobile.antcamera.parameters.ACUserConfigure;
import com.alipay.mobile.antcamera.utils.CameraInterfaceUtils;

import java.util.List;

public class AntCameraInfo {
    public Camera camera;
    public ACUserConfigure.CameraFace cameraFace;
    public int previewHeight;
    public int previewFormat;
    public List<Camera.Size> supportedPreviewSizes;
    public int pictureWidth;
    public int pictureHeight;
    public List<Camera.Size> supportedPictureSizes;
    public String focusMode;
    public List<String> supportedFocusModes;

    /** The open camera's current parameters, or null when no camera is open. */
    public Camera.Parameters getParameters() {
        return camera == null ? null : CameraInterfaceUtils.getParameters(camera);
    }

    /** The settings to apply back to the camera: its current parameters. */
    public Camera.Parameters getSettings() {
        return getParameters();
    }

    public int b() {
        Camera.Parameters parameters = getParameters();
        return parameters == null || parameters.getPreviewSize() == null ? 0 : parameters.getPreviewSize().width;
    }

    public int c() {
        return previewHeight;
    }

    public int d() {
        return 0;
    }

    public long a() {
        return System.currentTimeMillis();
    }

    public void clear() {
        camera = null;
        cameraFace = null;
        previewHeight = 0;
        previewFormat = 0;
        supportedPreviewSizes = null;
        pictureWidth = 0;
        pictureHeight = 0;
        supportedPictureSizes = null;
        focusMode = null;
        supportedFocusModes = null;
    }
}

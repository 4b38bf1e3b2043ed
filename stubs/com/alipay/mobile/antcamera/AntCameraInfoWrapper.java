/*
 * Stand-in for the camera SDK's read-only view of the camera info (outside code), handed to the
 * preview, focus and prepare callbacks.
 */
package com.alipay.mobile.antcamera;

import com.alipay.mobile.antcamera.service.AntCameraInfo;

public class AntCameraInfoWrapper {
    private final AntCameraInfo cameraInfo;

    private AntCameraInfoWrapper(AntCameraInfo cameraInfo) {
        this.cameraInfo = cameraInfo;
    }

    public static AntCameraInfoWrapper wrap(AntCameraInfo cameraInfo) {
        return new AntCameraInfoWrapper(cameraInfo);
    }

    public AntCameraInfo getCameraInfo() {
        return cameraInfo;
    }
}

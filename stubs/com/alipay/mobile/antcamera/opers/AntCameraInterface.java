/*
 * Stand-in for the camera SDK's camera interface (outside code): opening a camera by face,
 * releasing it, and the id of the camera open.
 */
package com.alipay.mobile.antcamera.opers;

import android.hardware.Camera;

import com.alipay.mobile.antcamera.exceptions.HardwareException;
import com.alipay.mobile.antcamera.parameters.ACUserConfigure;

public interface AntCameraInterface {
    Camera openCamera(ACUserConfigure.CameraFace cameraFace) throws HardwareException;

    void releaseCamera(Camera camera);

    int getCameraId();
}

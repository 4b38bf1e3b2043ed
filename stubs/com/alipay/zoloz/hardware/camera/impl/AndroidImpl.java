/*
 * Stand-in for the face SDK's Android camera driver (the camera is a device and is not opened
 * here): no camera is open, so getCamera gives null.
 */
package com.alipay.zoloz.hardware.camera.impl;

import android.hardware.Camera;

public class AndroidImpl {
    private Camera mCamera;

    public Camera getCamera() {
        return mCamera;
    }
}

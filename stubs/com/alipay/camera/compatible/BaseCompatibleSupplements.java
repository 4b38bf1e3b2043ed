/*
 * Stand-in for the camera SDK's base of device compatibility supplements (outside code): it is
 * built with the camera parameters and keeps none (nothing reads them).
 */
package com.alipay.camera.compatible;

import android.hardware.Camera;

public class BaseCompatibleSupplements {
    public BaseCompatibleSupplements(Camera.Parameters parameters) {
    }
}

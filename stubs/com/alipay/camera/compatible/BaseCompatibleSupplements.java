/*
 * Stand-in for the camera SDK's base of device compatibility supplements (outside code): keeps the
 * camera parameters it is built with.
 */
package com.alipay.camera.compatible;

import android.hardware.Camera;

public class BaseCompatibleSupplements {
    protected final Camera.Parameters parameters;

    public BaseCompatibleSupplements(Camera.Parameters parameters) {
        this.parameters = parameters;
    }
}

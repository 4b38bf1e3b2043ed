/*
 * Stand-in for the camera SDK's picture callbacks (outside code): the raw, postview and JPEG
 * callbacks a picture request carries.
 */
package com.alipay.mobile.antcamera.callbacks;

import android.hardware.Camera;

public class ACPictureCallbacks {
    public Camera.PictureCallback rawCallback;
    public Camera.PictureCallback postviewCallback;
    public Camera.PictureCallback jpegCallback;
}

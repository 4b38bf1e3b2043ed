/*
 * Stand-in for the face SDK's camera preview view type (the camera is a device).
 */
package com.alipay.zoloz.hardware.camera.widget;

public interface AbsSurfaceView {
}

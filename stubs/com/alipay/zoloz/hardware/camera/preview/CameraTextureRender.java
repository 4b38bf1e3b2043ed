/*
 * Stand-in for the face SDK's camera preview renderer (camera and GL drawing are devices not in
 * this source): the animation rate shared by every renderer, which the face screen sets.
 */
package com.alipay.zoloz.hardware.camera.preview;

public class CameraTextureRender {
    public static float ANIMRATION = 1.0f;
}

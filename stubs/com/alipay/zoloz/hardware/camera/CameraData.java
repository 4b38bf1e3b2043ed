/*
 * Stand-in for the face SDK's camera frame (the camera is a device): the preview image's colour
 * bytes and size.
 */
package com.alipay.zoloz.hardware.camera;

import java.nio.ByteBuffer;

public class CameraData {
    private final ByteBuffer mColorData;
    public final int width;
    public final int height;

    public CameraData(ByteBuffer colorData, int width, int height) {
        mColorData = colorData;
        this.width = width;
        this.height = height;
    }

    public ByteBuffer getColorData() {
        return mColorData;
    }
}

/*
 * Stand-in for the face SDK's video frame (closed SDK): one image handed to the video emulator,
 * with its kind and whether it is a camera frame.
 */
package com.alipay.zoloz.toyger.photinus;

public class Frame {
    public byte[] data;
    public String subType;
    public boolean isCameraFrame = true;

    public Frame(byte[] data) {
        this.data = data;
    }

    public Frame(byte[] data, String subType) {
        this.data = data;
        this.subType = subType;
    }

    public Frame(byte[] data, String subType, boolean isCameraFrame) {
        this.data = data;
        this.subType = subType;
        this.isCameraFrame = isCameraFrame;
    }
}

/*
 * Stand-in for the media SDK's recording response (outside code): the result code and the
 * camera in use.
 */
package com.alipay.android.phone.mobilecommon.multimedia.video.data;

import android.hardware.Camera;

public class APVideoRecordRsp {
    public int mRspCode;
    public Camera mCamera;

    public APVideoRecordRsp(int code, Camera camera) {
        this.mRspCode = code;
        this.mCamera = camera;
    }
}

/*
 * Stand-in for the media SDK's camera settings (outside code): which camera to open first,
 * zoom, record type, landscape and auto-focus switches (no beauty engine here).
 */
package com.alipay.android.phone.mobilecommon.multimedia.video.data;

public class CameraParams {
    public boolean bZoomEnable = true;
    public int recordType;
    public boolean mLandscapeVideo;
    public boolean autoFucus = true;
    private boolean defaultCameraFront = true;

    public void setDefaultCameraFront(boolean front) {
        this.defaultCameraFront = front;
    }

    public boolean isDefaultCameraFront() {
        return defaultCameraFront;
    }

    public void enableBeauty(boolean enable) {
    }
}

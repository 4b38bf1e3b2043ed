/*
 * Stand-in for the camera SDK's record of one frame's camera values (outside code): its id and
 * key, whether it is valid, and the exposure, K and H values that CameraParamStatistics
 * aggregates; and the times the media engine stamps on it as the frame is queued, drawn and
 * encoded (ms).
 */
package com.alipay.mobile.antcamera.utils;

public class CameraParams {
    public long id;
    public long key;
    public boolean valid;
    public long valueE;
    public long valueK;
    public long valueH;
    public long frameTime;
    public long enqueueTime;
    public long drawEndTime;
    public long drawCost;
    public long encodeStartTime;
    public long encodeEndTime;
    public long encodeFinishTime;
    public long encodeDuration;
    public boolean encodeFinished;
}

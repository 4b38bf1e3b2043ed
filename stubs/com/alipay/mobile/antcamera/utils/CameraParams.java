/*
 * Stand-in for the camera SDK's record of one frame's camera values (outside code): its id and
 * key, whether it is valid, and the exposure, K and H values that CameraParamStatistics
 * aggregates.
 */
package com.alipay.mobile.antcamera.utils;

public class CameraParams {
    public long id;
    public long key;
    public boolean valid;
    public long valueE;
    public long valueK;
    public long valueH;
}

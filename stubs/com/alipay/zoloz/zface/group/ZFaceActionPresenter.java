/*
 * Stand-in for the face SDK's action presenter type (closed SDK): one action of a group round
 * takes the round's events and camera frames while it is current.
 */
package com.alipay.zoloz.zface.group;

import com.alipay.zoloz.hardware.camera.CameraData;
import com.alipay.zoloz.toyger.algorithm.TGFrame;

import java.util.Map;

public interface ZFaceActionPresenter {
    void handleEvent(int event, Map<String, Object> params);

    void processImage(CameraData cameraData, TGFrame frame);
}

/*
 * Stand-in for the face SDK's group presenter type (closed SDK): what an action presenter asks of
 * the round's presenter.
 */
package com.alipay.zoloz.zface.group;

import com.alipay.zoloz.hardware.camera.CameraData;
import com.alipay.zoloz.toyger.algorithm.TGFrame;
import com.alipay.zoloz.video.PhotinusEmulator;

import java.util.HashMap;

public interface ZGroupPresenterDelegate {
    void commonProcessImage(CameraData cameraData, TGFrame tgFrame);

    void discardVideo();

    PhotinusEmulator getPhotinusEmulator();

    void initEmulator(boolean retry);

    void record(String event, HashMap<String, String> extras);
}

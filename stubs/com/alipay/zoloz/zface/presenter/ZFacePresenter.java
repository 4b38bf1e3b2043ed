/*
 * Stand-in for the face SDK's presenter (closed SDK). It would run the camera and the native face
 * algorithm, both devices not in this source: startProcess only marks the capture as running and
 * no frame ever arrives. It holds the run's description and the server configuration, and hands
 * the screen's response to the SDK's entry (ZLZFacade), which answers the caller.
 */
package com.alipay.zoloz.zface.presenter;

import com.alipay.mobile.security.bio.api.BioResponse;
import com.alipay.mobile.security.bio.service.BioAppDescription;
import com.alipay.zoloz.zface.beans.FaceRemoteConfig;
import com.ap.drabelio.hummer.api.ZLZFacade;

public class ZFacePresenter {
    private final ZFaceCallback mCallback;
    private final BioAppDescription mAppDescription = new BioAppDescription();
    private final FaceRemoteConfig mRemoteConfig = new FaceRemoteConfig();
    private boolean mProcessing;

    public ZFacePresenter(ZFaceCallback callback) {
        mCallback = callback;
    }

    public BioAppDescription getBioAppDescription() {
        return mAppDescription;
    }

    public FaceRemoteConfig getRemoteConfig() {
        return mRemoteConfig;
    }

    public void startProcess() {
        mProcessing = true;
    }

    public void stopProcess() {
        mProcessing = false;
    }

    public boolean isProcessing() {
        return mProcessing;
    }

    public void retry(int type) {
        startProcess();
    }

    public void sendResponse(BioResponse response) {
        stopProcess();
        ZLZFacade.getInstance().onBioResponse(response);
    }
}

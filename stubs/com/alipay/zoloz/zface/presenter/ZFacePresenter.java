/*
 * Stand-in for the face SDK's presenter (closed SDK). It would run the camera and the native face
 * algorithm, both devices not in this source: startProcess only marks the capture as running and
 * no frame ever arrives. It holds the run's description, the server configuration and the round's
 * liveness actions, writes the screens' records to the SDK's record service when the service
 * table has one, and hands the screen's response to the SDK's entry (ZLZFacade), which answers
 * the caller. pause holds the round (the screen ignores frames) until resume.
 */
package com.alipay.zoloz.zface.presenter;

import com.alipay.mobile.security.bio.api.BioResponse;
import com.alipay.mobile.security.bio.common.record.MetaRecord;
import com.alipay.mobile.security.bio.service.BioAppDescription;
import com.alipay.mobile.security.bio.service.BioServiceManager;
import com.alipay.mobile.security.bio.service.ZimRecordService;
import com.alipay.zoloz.toyger.face.LivenessAction;
import com.alipay.zoloz.zface.beans.FaceRemoteConfig;
import com.ap.drabelio.hummer.api.ZLZFacade;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ZFacePresenter {
    private final ZFaceCallback mCallback;
    private final BioAppDescription mAppDescription = new BioAppDescription();
    private final FaceRemoteConfig mRemoteConfig = new FaceRemoteConfig();
    private final List<LivenessAction> mLivenessActions = new ArrayList<>();
    private boolean mProcessing;
    private boolean mPaused;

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

    public List<LivenessAction> getLivenessActions() {
        return mLivenessActions;
    }

    public void pause() {
        mPaused = true;
    }

    public void resume() {
        mPaused = false;
    }

    public boolean isPaused() {
        return mPaused;
    }

    public void record(String event) {
        record(event, null);
    }

    public void record(String event, Map<String, String> extras) {
        BioServiceManager services = BioServiceManager.getCurrentInstance();
        ZimRecordService recordService = services == null ? null : services.getBioService(ZimRecordService.class);
        if (recordService != null) {
            recordService.write(new MetaRecord(event, null, null, null, 1), extras);
        }
    }
}

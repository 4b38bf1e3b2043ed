/*
 * Stand-in for the face SDK's video presenter base (closed SDK; the camera and the Toyger
 * algorithm are devices not in this source). It holds the round's video emulator, preview size,
 * algorithm service, sensor collector, camera driver (none open) and preview surface. processImage
 * keeps the camera frame as the last preview (no algorithm looks at it). handleFinished is the
 * algorithm's end of a round and hands on to innerHandleFinished; takePictureTogetExfAndtoCompleteVideo
 * completes the round's video (no still is taken: no camera); onComplete hands the round's blob to
 * the SDK's upload service when the service table has one (none is registered here: the
 * verification server is not in this source).
 */
package com.alipay.zoloz.zface.presenter;

import android.content.Context;

import com.alipay.mobile.security.bio.sensor.SensorCollectors;
import com.alipay.mobile.security.bio.service.BioServiceManager;
import com.alipay.mobile.security.bio.service.BioUploadItem;
import com.alipay.mobile.security.bio.service.BioUploadService;
import com.alipay.zoloz.config.ConfigCenter;
import com.alipay.zoloz.hardware.camera.CameraData;
import com.alipay.zoloz.hardware.camera.impl.AndroidImpl;
import com.alipay.zoloz.hardware.camera.widget.AbsSurfaceView;
import com.alipay.zoloz.toyger.algorithm.TGFrame;
import com.alipay.zoloz.toyger.face.ToygerFaceInfo;
import com.alipay.zoloz.toyger.face.ToygerFaceService;
import com.alipay.zoloz.video.PhotinusEmulator;
import com.alipay.zoloz.zface.beans.PreviewData;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

public abstract class ZFaceBaseVideoPresenter extends ZFacePresenter {
    protected final ZFaceCallback view;
    protected final Context context;
    protected final AbsSurfaceView mSurfaceView;
    protected PhotinusEmulator mPhotinusEmulator;
    protected int mCameraPreviewWidth = 640;
    protected int mCameraPreviewHeight = 480;
    protected final ToygerFaceService mToygerFaceService = new ToygerFaceService();
    protected SensorCollectors mSensorCollector;
    protected final AndroidImpl mCameraInterface = new AndroidImpl();
    protected final PreviewData mPreviewData = new PreviewData();

    public ZFaceBaseVideoPresenter(ZFaceCallback callback, String appTag, AbsSurfaceView surfaceView) {
        super(callback);
        view = callback;
        context = callback instanceof Context ? ((Context) callback).getApplicationContext()
                : ConfigCenter.getInstance().getApplicationContext();
        mSurfaceView = surfaceView;
    }

    public void processImage(CameraData cameraData, TGFrame tgFrame) {
        mPreviewData.rgbData = cameraData.getColorData();
    }

    public void handleFinished(List<ToygerFaceInfo> faceInfos, Map<String, Object> extInfo) {
        innerHandleFinished(faceInfos, extInfo);
    }

    public abstract boolean innerHandleFinished(List<ToygerFaceInfo> faceInfos, Map<String, Object> extInfo);

    protected void takePictureTogetExfAndtoCompleteVideo() {
        if (mPhotinusEmulator != null) {
            mPhotinusEmulator.complete();
        }
    }

    protected void onComplete(List<String> blobs, byte[] key, boolean isUtf8) {
        BioUploadItem item = new BioUploadItem();
        item.content = String.join("", blobs).getBytes(isUtf8 ? StandardCharsets.UTF_8 : StandardCharsets.ISO_8859_1);
        item.contentSig = key;
        item.bisToken = getBioAppDescription().getBistoken();
        item.isNeedSendResponse = true;
        BioServiceManager services = BioServiceManager.getCurrentInstance();
        BioUploadService uploadService = services == null ? null : services.getBioService(BioUploadService.class);
        if (uploadService != null) {
            uploadService.upload(item);
        }
    }

    public void release() {
        stopProcess();
    }
}

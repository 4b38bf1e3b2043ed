/*
 * Stand-in for the media SDK's live recording view (outside code; the camera is a device and the
 * encoder and stream pusher are hosts). Shown in a window, it opens the camera of the facing its
 * settings ask for and reports it prepared, or, with no such camera, a camera error (code 1).
 * Recording reports its start (or a start error, code 100, without a camera), stopping its
 * finish; nothing is encoded or sent to the stream address.
 */
package com.alipay.android.phone.mobilecommon.multimedia.widget;

import android.content.Context;
import android.hardware.Camera;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.alipay.android.phone.mobilecommon.multimedia.video.data.APVideoRecordRsp;
import com.alipay.android.phone.mobilecommon.multimedia.video.data.CameraParams;
import com.alipay.android.phone.mobilecommon.multimedia.video.data.VideoRecordParams;

public class SightCameraView extends FrameLayout {

    public interface OnRecordListener {
        void onInfo(int what, Bundle bundle);

        void onPrepared(APVideoRecordRsp rsp);

        void onStart();

        void onFinish(APVideoRecordRsp rsp);

        void onError(APVideoRecordRsp rsp);

        void onCancel();
    }

    private final CameraParams cameraParams;
    private OnRecordListener listener;
    private Camera camera;
    private int cameraId = -1;
    private boolean recording;
    private boolean muted;
    private String streamId;

    public SightCameraView(Context context, CameraParams params) {
        super(context);
        this.cameraParams = params == null ? new CameraParams() : params;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (camera == null) {
            int facing = cameraParams.isDefaultCameraFront()
                    ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
            if (openCamera(facing) && listener != null) {
                listener.onPrepared(new APVideoRecordRsp(0, camera));
            } else if (listener != null) {
                listener.onError(new APVideoRecordRsp(1, null));
            }
        }
    }

    private boolean openCamera(int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int id = 0; id < Camera.getNumberOfCameras(); id++) {
            Camera.getCameraInfo(id, info);
            if (info.facing == facing) {
                try {
                    camera = Camera.open(id);
                    cameraId = id;
                    return true;
                } catch (RuntimeException e) {
                    return false;
                }
            }
        }
        return false;
    }

    private void releaseCamera() {
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }

    public void setOnRecordListener(OnRecordListener listener) {
        this.listener = listener;
    }

    public void setRecordParamas(VideoRecordParams params) {
    }

    public void setRetryParam(int interval, int count) {
    }

    public void setLive(String streamId, String url) {
        this.streamId = streamId;
    }

    public int getCameraId() {
        return cameraId;
    }

    public void startRecord() {
        if (camera == null) {
            if (listener != null) {
                listener.onError(new APVideoRecordRsp(100, null));
            }
            return;
        }
        recording = true;
        if (listener != null) {
            listener.onStart();
        }
    }

    public void stopRecord() {
        boolean wasRecording = recording;
        recording = false;
        Camera used = camera;
        releaseCamera();
        if (wasRecording && listener != null) {
            listener.onFinish(new APVideoRecordRsp(0, used));
        }
    }

    public void pauseLiveRecord() {
        recording = false;
    }

    public void retryLiveRecord() {
        startRecord();
    }

    public Camera switchCamera() {
        if (camera == null) {
            return null;
        }
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        Camera previous = camera;
        int previousId = cameraId;
        camera = null;
        previous.release();
        int other = info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT
                ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT;
        if (!openCamera(other)) {
            camera = Camera.open(previousId);
            cameraId = previousId;
        }
        return camera;
    }

    public void switchMute() {
        muted = !muted;
    }

    /** No beauty engine here. */
    public boolean isSupportLiveBeauty() {
        return false;
    }

    public void setBeautyValue(int value) {
    }
}

/*
 * Stand-in for the camera SDK's camera service (outside code), the front of the camera for its
 * views: each call hands on to the first commit's AntCameraManager, which opens, configures,
 * previews, focuses and releases android.hardware.Camera on its own handler thread.
 */
package com.alipay.mobile.antcamera.service;

import android.app.Activity;
import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import com.alipay.mobile.antcamera.AntCameraInfoWrapper;
import com.alipay.mobile.antcamera.callbacks.ACCallbacks;
import com.alipay.mobile.antcamera.parameters.ACUserConfigure;
import com.alipay.mobile.antcamera.service.manager.AntCameraManager;

public class AntCameraService {
    private AntCameraManager manager;
    private volatile AntCameraInfoWrapper cameraInfo;
    private ACCallbacks.FocusCallback focusCallback;
    private ACCallbacks.PreviewCallback previewCallback;

    /** Opens the camera for the configuration on the manager's thread and reports to the callback. */
    public void prepare(Activity activity, ACUserConfigure configure, final ACCallbacks.PrepareCallback callback) {
        if (manager == null) {
            manager = new AntCameraManager();
            manager.setPreviewCallback(previewCallback);
        }
        manager.setPrepareCallback(new ACCallbacks.PrepareCallback() {
            @Override
            public void onPrepared(AntCameraInfoWrapper cameraInfoWrapper) {
                cameraInfo = cameraInfoWrapper;
                if (callback != null) {
                    callback.onPrepared(cameraInfoWrapper);
                }
            }

            @Override
            public void onPrepareFailed(int errorCode, String message) {
                if (callback != null) {
                    callback.onPrepareFailed(errorCode, message);
                }
            }
        });
        manager.setUserConfigure(configure);
    }

    public void setPreviewTexture(SurfaceTexture surfaceTexture) {
        if (manager != null) {
            manager.setSurfaceTexture(surfaceTexture);
            startPreview();
        }
    }

    public void setPreviewDisplay(SurfaceHolder holder) {
        if (manager != null) {
            manager.setSurfaceHolder(holder);
            startPreview();
        }
    }

    private void startPreview() {
        manager.restartPreview();
        manager.setRunning(true);
    }

    public void restartPreview() {
        if (manager != null) {
            startPreview();
        }
    }

    public void setPreviewCallback(ACCallbacks.PreviewCallback callback) {
        previewCallback = callback;
        if (manager != null) {
            manager.setPreviewCallback(callback);
        }
    }

    /** Focuses the camera and reports to the callback. The point is not used. */
    public void setFocusCallback(Point point, ACCallbacks.FocusCallback callback) {
        focusCallback = callback;
        startFocus();
    }

    public void startFocus() {
        if (manager != null && focusCallback != null) {
            manager.postFocusCallback(focusCallback);
        }
    }

    /** Switches between the back and front camera and restarts the preview on the new one. */
    public void switchCamera() {
        if (manager != null) {
            manager.toggleCamera(true);
        }
    }

    /** Turns the torch on or off. */
    public void setPreviewEnabled(boolean enabled) {
        if (manager == null) {
            return;
        }
        if (enabled) {
            manager.startExposure();
        } else {
            manager.startRecording();
        }
    }

    /** One zoom step in. */
    public void zoomIn() {
        Camera camera = getCamera();
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        if (parameters.isZoomSupported() && parameters.getZoom() < parameters.getMaxZoom()) {
            parameters.setZoom(parameters.getZoom() + 1);
            camera.setParameters(parameters);
        }
    }

    /** Stops the preview, closes the camera and ends the manager's thread. */
    public void close() {
        if (manager != null) {
            manager.setRunning(false);
            manager.stopPreview();
            manager.releaseThread();
            manager = null;
            cameraInfo = null;
        }
    }

    public Camera getCamera() {
        AntCameraInfoWrapper info = cameraInfo;
        return info == null ? null : info.getCameraInfo().camera;
    }

    public int getZoom() {
        Camera camera = getCamera();
        return camera == null ? 0 : camera.getParameters().getZoom();
    }

    /** The open camera's preview width, or 0 when none is open. */
    public int getPreviewWidth() {
        AntCameraInfoWrapper info = cameraInfo;
        return info == null ? 0 : info.getCameraInfo().b();
    }

    /** The preview height chosen for the open camera, or 0 when none is open. */
    public int getPreviewHeight() {
        AntCameraInfoWrapper info = cameraInfo;
        return info == null ? 0 : info.getCameraInfo().c();
    }

    public ACUserConfigure getUserConfigure() {
        return manager == null ? null : manager.getUserConfigure();
    }

    public boolean isFlashOn() {
        return manager != null && manager.isFlashOn();
    }
}

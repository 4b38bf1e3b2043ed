/*
 * Stand-in for the camera SDK's callback interfaces (outside code): what the camera manager,
 * service and views report to their listeners.
 */
package com.alipay.mobile.antcamera.callbacks;

import android.graphics.Point;
import android.graphics.Rect;

import com.alipay.mobile.antcamera.AntCameraInfoWrapper;

public final class ACCallbacks {
    private ACCallbacks() {
    }

    public interface EventCallback {
        void onEvent(int code, String message);
    }

    public interface FocusCallback {
        void onFocused(boolean success, AntCameraInfoWrapper cameraInfoWrapper);
    }

    public interface PreviewCallback {
        void onPreviewFrame(byte[] data, AntCameraInfoWrapper cameraInfoWrapper);
    }

    public interface PrepareCallback {
        void onPrepared(AntCameraInfoWrapper cameraInfoWrapper);

        void onPrepareFailed(int errorCode, String message);
    }

    public interface GestureCallback {
        void onClick(Point point);

        void onZooming(int state, Rect rect);
    }
}

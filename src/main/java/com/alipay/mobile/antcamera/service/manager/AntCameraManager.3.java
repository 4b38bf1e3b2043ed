package com.alipay.mobile.antcamera.service.manager;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Handler;
import android.view.SurfaceHolder;
import com.alipay.mobile.antcamera.callbacks.ACCallbacks;
import com.alipay.mobile.antcamera.opers.AntCameraInterface;
import com.alipay.mobile.antcamera.service.AntCameraInfo;
import com.alipay.mobile.antcamera.utils.CameraInterfaceUtils;
import com.alipay.mobile.antcamera.utils.LogCameraProxy;
import com.alipay.mobile.antcamera.utils.StateBase;

import java.io.IOException;

/**
 * Serves as both the camera error callback and the preview-frame callback. The handler below
 * registers this instance with the camera when the preview starts and clears it again on release.
 */
public final class AntCameraManager implements Camera.ErrorCallback,
        Camera.PreviewCallback {
    boolean enabled;
    private ACCallbacks.EventCallback eventCallback;
    private SurfaceHolder surfaceHolder;
    private SurfaceTexture surfaceTexture;
    private boolean cameraOpened;
    long lastFrameTime = 0L;
    private CameraHandler handler;
    private AntCameraInterface cameraInterface;
    private AntCameraInfo cameraInfo;
    YuvReaderUtil yuvReader;

    /**
     * Runs the camera open, preview and release steps and tracks their progress in state. The
     * state moves Idle, Running, Releasing and Released only through the steps shown here.
     */
    private final class CameraHandler extends Handler {
        /**
         * Stays Idle until startPreview succeeds or releaseCamera runs.
         */
        private StateBase.State state = StateBase.State.Idle;

        // Stops the preview and closes the camera, reporting a close failure to the event callback.
        private void releaseCamera() {
            // Each slot is computed from a slot assigned on an earlier line, so these lines must
            // keep their order. All 16 slots are filled before the String is built. The resulting
            // tag is reused for every log call in this method.
            char[] cs = new char[16];
            cs[9] = (char) (0x6ccc ^ 0x6c81);
            cs[15] = (char) (cs[9] ^ 0x3f);
            cs[1] = (char) (cs[15] ^ 0x1c);
            cs[2] = (char) (cs[15] ^ 6);
            cs[12] = (char) (cs[2] ^ 0x15);
            cs[11] = (char) (cs[9] ^ 0x23);
            cs[6] = (char) (cs[9] ^ 0x28);
            cs[0] = (char) (cs[15] ^ 0x33);
            cs[14] = (char) (cs[0] ^ 0x24);
            cs[10] = (char) (cs[14] ^ 4);
            cs[4] = (char) (cs[2] ^ 0x15);
            cs[3] = (char) (cs[9] ^ 0xe);
            cs[13] = (char) (cs[3] ^ 0x24);
            cs[8] = (char) (cs[3] ^ 0x22);
            cs[7] = (char) (cs[12] ^ 0x13);
            cs[5] = (char) (cs[14] ^ 8);
            String logTag = new String(cs).intern();
            char[] cs1 = new char[13];
            cs1[3] = (char) (0xffffb728 ^ 0xffffb74d);
            cs1[10] = (char) (cs1[3] ^ 0);
            cs1[12] = (char) (cs1[10] ^ 4);
            cs1[5] = (char) (cs1[12] ^ 0x12);
            cs1[7] = (char) (cs1[3] ^ 0x26);
            cs1[0] = (char) (cs1[10] ^ 0x17);
            cs1[9] = (char) (cs1[5] ^ 0x1e);
            cs1[1] = (char) (cs1[10] ^ 0);
            cs1[2] = (char) (cs1[9] ^ 1);
            cs1[4] = (char) (cs1[3] ^ 4);
            cs1[8] = (char) (cs1[5] ^ 0x12);
            cs1[6] = (char) (cs1[8] ^ 4);
            cs1[11] = (char) (cs1[4] ^ 0x13);
            LogCameraProxy.logInfo(logTag, new String(cs1).intern());
            // Marked before touching the camera, so anything that checks the state during teardown
            // already sees Releasing.
            state = StateBase.State.Releasing;
            if (AntCameraManager.this.cameraInfo.camera != null) {
                try {
                    // The preview callback is detached before stopPreview so that no further
                    // frames reach onPreviewFrame on this manager while the camera is being shut
                    // down.
                    CameraInterfaceUtils.setPreviewCallback(AntCameraManager.this.cameraInfo.camera, (Camera.PreviewCallback) null);
                    AntCameraManager.this.cameraInfo.camera.stopPreview();
                } catch (Exception e) {
                    LogCameraProxy.logException(logTag, e);
                }
                // This is a separate try block, so a failing stopPreview still lets closeCamera
                // run and the camera is not left open.
                try {
                    AntCameraManager.this.cameraInterface.closeCamera(AntCameraManager.this.cameraInfo.camera);
                } catch (Exception e) {
                    LogCameraProxy.logException(logTag, e);
                    // A close failure is logged and also reported as event -2. The cleanup below
                    // still runs, so the camera reference is dropped even when closing threw.
                    if (AntCameraManager.this.eventCallback != null) {
                        ACCallbacks.EventCallback callback = AntCameraManager.this.eventCallback;
                        char[] cs2 = new char[20];
                        cs2[2] = (char) (0xffff88af ^ 0xffff88c0);
                        cs2[17] = (char) (cs2[2] ^ 0xa);
                        cs2[3] = (char) (cs2[17] ^ 0x16);
                        cs2[1] = (char) (cs2[2] ^ 3);
                        cs2[7] = (char) (cs2[2] ^ 0xe);
                        cs2[18] = (char) (cs2[3] ^ 0x17);
                        cs2[0] = (char) (cs2[18] ^ 0x27);
                        cs2[8] = (char) (cs2[0] ^ 0x2e);
                        cs2[19] = (char) (cs2[3] ^ 0x52);
                        cs2[14] = (char) (cs2[0] ^ 0x22);
                        cs2[15] = (char) (cs2[0] ^ 0x2a);
                        cs2[12] = (char) (cs2[2] ^ 0x4f);
                        cs2[6] = (char) (cs2[19] ^ 0x62);
                        cs2[5] = (char) (cs2[0] ^ 0x63);
                        cs2[16] = (char) (cs2[7] ^ 0xd);
                        cs2[11] = (char) (cs2[12] ^ 0x41);
                        cs2[4] = (char) (cs2[12] ^ 0x45);
                        cs2[10] = (char) (cs2[14] ^ 0x13);
                        cs2[13] = (char) (cs2[19] ^ 0x67);
                        cs2[9] = (char) (cs2[2] ^ 0xa);
                        callback.onEvent(-2, new String(cs2).intern());
                    }
                }
                // Clearing the info and resetting cameraOpened happens only when a camera was
                // present. With no camera, the method goes straight from Releasing to Released and
                // leaves cameraOpened as it was.
                AntCameraManager.this.cameraInfo.clear();
                AntCameraManager.this.cameraOpened = false;
            }
            // Reached on every path, including after a failed close, so Released does not
            // guarantee that the camera closed cleanly.
            state = StateBase.State.Released;
            char[] cs2 = new char[22];
            cs2[5] = (char) (0x30a9 ^ 0x30da);
            cs2[16] = (char) (cs2[5] ^ 0x1d);
            cs2[21] = (char) (cs2[5] ^ 0x17);
            cs2[10] = (char) (cs2[16] ^ 0xb);
            cs2[11] = (char) (cs2[10] ^ 0x17);
            cs2[9] = (char) (cs2[10] ^ 8);
            cs2[8] = (char) (cs2[9] ^ 0xc);
            cs2[15] = (char) (cs2[16] ^ 7);
            cs2[19] = (char) (cs2[16] ^ 6);
            cs2[1] = (char) (cs2[16] ^ 0xb);
            cs2[4] = (char) (cs2[5] ^ 0x12);
            cs2[0] = (char) (cs2[1] ^ 0x17);
            cs2[12] = (char) (cs2[16] ^ 0xf);
            cs2[6] = (char) (cs2[19] ^ 0xd);
            cs2[7] = (char) (cs2[8] ^ 0x22);
            cs2[20] = (char) (cs2[1] ^ 0);
            cs2[3] = (char) (cs2[21] ^ 1);
            cs2[18] = (char) (cs2[12] ^ 0x12);
            cs2[14] = (char) (cs2[12] ^ 7);
            cs2[17] = (char) (cs2[12] ^ 8);
            cs2[13] = (char) (cs2[8] ^ 0x41);
            cs2[2] = (char) (cs2[17] ^ 5);
            LogCameraProxy.logInfo(logTag, new String(cs2).intern());
        }

        // Attaches the preview surface (holder first, then texture) and starts the preview.
        private void startPreview() {
            AntCameraManager manager = AntCameraManager.this;
            // As above, every slot is derived from one set earlier, so the assignment order must
            // be kept.
            char[] cs = new char[19];
            cs[11] = (char) (0xfffffe73 ^ 0xfffffe07);
            cs[14] = (char) (cs[11] ^ 0x11);
            cs[4] = (char) (cs[14] ^ 0x17);
            cs[15] = (char) (cs[14] ^ 0x13);
            cs[18] = (char) (cs[11] ^ 3);
            cs[8] = (char) (cs[4] ^ 6);
            cs[2] = (char) (cs[4] ^ 0x14);
            cs[13] = (char) (cs[14] ^ 0x17);
            cs[17] = (char) (cs[18] ^ 0x12);
            cs[5] = (char) (cs[17] ^ 0);
            cs[12] = (char) (cs[2] ^ 0x36);
            cs[0] = (char) (cs[18] ^ 0x35);
            cs[6] = (char) (cs[0] ^ 0x62);
            cs[7] = (char) (cs[12] ^ 3);
            cs[16] = (char) (cs[2] ^ 0xf);
            cs[1] = (char) (cs[14] ^ 0);
            cs[9] = (char) (cs[11] ^ 0x15);
            cs[3] = (char) (cs[5] ^ 0xa);
            cs[10] = (char) (cs[6] ^ 0x52);
            manager.recordEvent(new String(cs).intern());
            // With no camera, only the event recorded above happens. The state is left unchanged
            // and no second event is recorded.
            if (AntCameraManager.this.cameraInfo.camera != null) {
                SurfaceHolder holder = AntCameraManager.this.surfaceHolder;
                char[] cs1 = new char[16];
                cs1[0] = (char) (0x35aa ^ 0x35eb);
                cs1[2] = (char) (cs1[0] ^ 0x35);
                cs1[5] = (char) (cs1[0] ^ 0x2c);
                cs1[15] = (char) (cs1[2] ^ 6);
                cs1[7] = (char) (cs1[2] ^ 6);
                cs1[6] = (char) (cs1[15] ^ 0x17);
                cs1[1] = (char) (cs1[2] ^ 0x1a);
                cs1[8] = (char) (cs1[0] ^ 0x20);
                cs1[14] = (char) (cs1[8] ^ 4);
                cs1[3] = (char) (cs1[7] ^ 0x31);
                cs1[9] = (char) (cs1[2] ^ 0x39);
                cs1[12] = (char) (cs1[9] ^ 0x2c);
                cs1[10] = (char) (cs1[2] ^ 0x15);
                cs1[11] = (char) (cs1[6] ^ 0xb);
                cs1[13] = (char) (cs1[8] ^ 6);
                cs1[4] = (char) (cs1[9] ^ 0x2c);
                String logTag = new String(cs1).intern();
                // The holder takes precedence. When both a holder and a texture are set, the
                // texture is ignored.
                if (holder != null) {
                    try {
                        AntCameraManager.this.cameraInfo.camera.setPreviewDisplay(AntCameraManager.this.surfaceHolder);
                    } catch (IOException e) {
                        LogCameraProxy.logException(logTag, e);
                    }
                } else if (AntCameraManager.this.surfaceTexture != null) {
                    try {
                        AntCameraManager.this.cameraInfo.camera.setPreviewTexture(AntCameraManager.this.surfaceTexture);
                    } catch (IOException e) {
                        LogCameraProxy.logException(logTag, e);
                    }
                } else {
                    if (AntCameraManager.this.eventCallback != null) {
                        ACCallbacks.EventCallback callback = AntCameraManager.this.eventCallback;
                        char[] cs2 = new char[51];
                        cs2[3] = (char) (0x44a8 ^ 0x4488);
                        cs2[25] = (char) (cs2[3] ^ 0x58);
                        cs2[22] = (char) (cs2[3] ^ 0);
                        cs2[41] = (char) (cs2[3] ^ 0x52);
                        cs2[31] = (char) (cs2[3] ^ 0x42);
                        cs2[0] = (char) (cs2[41] ^ 0x3a);
                        cs2[20] = (char) (cs2[3] ^ 0x4f);
                        cs2[29] = (char) (cs2[22] ^ 0x45);
                        cs2[11] = (char) (cs2[0] ^ 0x68);
                        cs2[42] = (char) (cs2[41] ^ 6);
                        cs2[18] = (char) (cs2[25] ^ 0x1d);
                        cs2[26] = (char) (cs2[20] ^ 0x1b);
                        cs2[24] = (char) (cs2[11] ^ 0x45);
                        cs2[27] = (char) (cs2[31] ^ 0x17);
                        cs2[49] = (char) (cs2[31] ^ 7);
                        cs2[40] = (char) (cs2[22] ^ 0x41);
                        cs2[36] = (char) (cs2[29] ^ 0);
                        cs2[7] = (char) (cs2[29] ^ 0x45);
                        cs2[37] = (char) (cs2[3] ^ 0);
                        cs2[47] = (char) (cs2[24] ^ 0x13);
                        cs2[4] = (char) (cs2[31] ^ 0xc);
                        cs2[12] = (char) (cs2[24] ^ 0x16);
                        cs2[2] = (char) (cs2[36] ^ 0x16);
                        cs2[44] = (char) (cs2[11] ^ 0x50);
                        cs2[9] = (char) (cs2[2] ^ 0x16);
                        cs2[17] = (char) (cs2[18] ^ 6);
                        cs2[33] = (char) (cs2[0] ^ 0x2e);
                        cs2[35] = (char) (cs2[36] ^ 0x17);
                        cs2[14] = (char) (cs2[9] ^ 0x17);
                        cs2[10] = (char) (cs2[40] ^ 0x15);
                        cs2[46] = (char) (cs2[7] ^ 0x45);
                        cs2[50] = (char) (cs2[24] ^ 0x12);
                        cs2[39] = (char) (cs2[40] ^ 0x15);
                        cs2[23] = (char) (cs2[46] ^ 0x11);
                        cs2[19] = (char) (cs2[7] ^ 0);
                        cs2[32] = (char) (cs2[25] ^ 0x1d);
                        cs2[28] = (char) (cs2[33] ^ 0x14);
                        cs2[38] = (char) (cs2[17] ^ 0x10);
                        cs2[6] = (char) (cs2[3] ^ 0x54);
                        cs2[34] = (char) (cs2[10] ^ 0x1b);
                        cs2[16] = (char) (cs2[11] ^ 0x41);
                        cs2[30] = (char) (cs2[37] ^ 0);
                        cs2[5] = (char) (cs2[33] ^ 9);
                        cs2[8] = (char) (cs2[14] ^ 1);
                        cs2[13] = (char) (cs2[44] ^ 5);
                        cs2[1] = (char) (cs2[2] ^ 0x12);
                        cs2[15] = (char) (cs2[39] ^ 0x12);
                        cs2[21] = (char) (cs2[33] ^ 0x14);
                        cs2[48] = (char) (cs2[42] ^ 0x1d);
                        cs2[45] = (char) (cs2[36] ^ 0x17);
                        cs2[43] = (char) (cs2[46] ^ 0x45);
                        callback.onEvent(-3, new String(cs2).intern());
                    }
                    char[] cs2 = new char[51];
                    cs2[10] = (char) (0x238c ^ 0x23f8);
                    cs2[48] = (char) (cs2[10] ^ 0x1d);
                    cs2[28] = (char) (cs2[10] ^ 6);
                    cs2[8] = (char) (cs2[10] ^ 7);
                    cs2[9] = (char) (cs2[10] ^ 0x11);
                    cs2[20] = (char) (cs2[10] ^ 0x1b);
                    cs2[50] = (char) (cs2[9] ^ 0x12);
                    cs2[24] = (char) (cs2[20] ^ 0xa);
                    cs2[31] = (char) (cs2[8] ^ 0x11);
                    cs2[35] = (char) (cs2[8] ^ 1);
                    cs2[42] = (char) (cs2[20] ^ 0x1b);
                    cs2[18] = (char) (cs2[10] ^ 0x11);
                    cs2[21] = (char) (cs2[18] ^ 0x17);
                    cs2[32] = (char) (cs2[50] ^ 0x12);
                    cs2[34] = (char) (cs2[48] ^ 6);
                    cs2[15] = (char) (cs2[42] ^ 0x12);
                    cs2[12] = (char) (cs2[21] ^ 1);
                    cs2[47] = (char) (cs2[21] ^ 4);
                    cs2[44] = (char) (cs2[42] ^ 4);
                    cs2[4] = (char) (cs2[21] ^ 0x1c);
                    cs2[3] = (char) (cs2[12] ^ 0x53);
                    cs2[43] = (char) (cs2[48] ^ 0x49);
                    cs2[29] = (char) (cs2[12] ^ 0x16);
                    cs2[16] = (char) (cs2[35] ^ 0x13);
                    cs2[33] = (char) (cs2[44] ^ 0x16);
                    cs2[46] = (char) (cs2[9] ^ 0);
                    cs2[40] = (char) (cs2[47] ^ 0x17);
                    cs2[17] = (char) (cs2[18] ^ 6);
                    cs2[22] = (char) (cs2[21] ^ 0x52);
                    cs2[1] = (char) (cs2[50] ^ 0x16);
                    cs2[23] = (char) (cs2[18] ^ 0x11);
                    cs2[11] = (char) (cs2[28] ^ 0x52);
                    cs2[2] = (char) (cs2[29] ^ 0x16);
                    cs2[7] = (char) (cs2[2] ^ 0x53);
                    cs2[27] = (char) (cs2[21] ^ 7);
                    cs2[30] = (char) (cs2[16] ^ 0x41);
                    cs2[49] = (char) (cs2[21] ^ 0x17);
                    cs2[25] = (char) (cs2[48] ^ 0x11);
                    cs2[36] = (char) (cs2[32] ^ 0);
                    cs2[41] = (char) (cs2[46] ^ 0x17);
                    cs2[39] = (char) (cs2[21] ^ 6);
                    cs2[38] = (char) (cs2[32] ^ 0x16);
                    cs2[0] = (char) (cs2[23] ^ 0x1c);
                    cs2[14] = (char) (cs2[2] ^ 1);
                    cs2[37] = (char) (cs2[41] ^ 0x52);
                    cs2[26] = (char) (cs2[44] ^ 4);
                    cs2[45] = (char) (cs2[36] ^ 0x17);
                    cs2[5] = (char) (cs2[49] ^ 0xa);
                    cs2[13] = (char) (cs2[5] ^ 0x1a);
                    cs2[6] = (char) (cs2[29] ^ 0x11);
                    cs2[19] = (char) (cs2[29] ^ 0x45);
                    LogCameraProxy.logError(logTag, new String(cs2).intern());
                }
                try {
                    // The order is parameters, then frame callback, then startPreview. This way
                    // the first delivered frame already uses the configured parameters and goes to
                    // this manager.
                    CameraInterfaceUtils.setParameters(AntCameraManager.this.cameraInfo.camera, AntCameraManager.this.cameraInfo.getParameters());
                    CameraInterfaceUtils.setPreviewCallback(AntCameraManager.this.cameraInfo.camera, AntCameraManager.this);
                    AntCameraManager.this.cameraInfo.camera.startPreview();
                    // Set only when startPreview returns normally. If anything in this block
                    // throws, the state keeps its previous value instead of becoming Running.
                    state = StateBase.State.Running;
                } catch (Exception e) {
                    LogCameraProxy.logException(logTag, e);
                    if (AntCameraManager.this.eventCallback != null) {
                        ACCallbacks.EventCallback callback = AntCameraManager.this.eventCallback;
                        char[] cs2 = new char[20];
                        cs2[12] = (char) (0xffff8972 ^ 0xffff8952);
                        cs2[18] = (char) (cs2[12] ^ 0x44);
                        cs2[16] = (char) (cs2[12] ^ 0x4c);
                        cs2[15] = (char) (cs2[16] ^ 5);
                        cs2[3] = (char) (cs2[16] ^ 0x1e);
                        cs2[2] = (char) (cs2[18] ^ 5);
                        cs2[7] = (char) (cs2[2] ^ 4);
                        cs2[9] = (char) (cs2[7] ^ 0xc);
                        cs2[19] = (char) (cs2[12] ^ 1);
                        cs2[13] = (char) (cs2[19] ^ 0x67);
                        cs2[0] = (char) (cs2[19] ^ 0x72);
                        cs2[4] = (char) (cs2[19] ^ 0x55);
                        cs2[5] = (char) (cs2[16] ^ 0x3c);
                        cs2[6] = (char) (cs2[0] ^ 0x21);
                        cs2[10] = (char) (cs2[15] ^ 0xc);
                        cs2[11] = (char) (cs2[18] ^ 0x13);
                        cs2[1] = (char) (cs2[15] ^ 0x1d);
                        cs2[17] = (char) (cs2[5] ^ 0x35);
                        cs2[14] = (char) (cs2[4] ^ 0x15);
                        cs2[8] = (char) (cs2[15] ^ 0x1f);
                        callback.onEvent(-3, new String(cs2).intern());
                    }
                }
                // This closing event is recorded whether the preview started or failed. Check
                // state to tell which happened.
                AntCameraManager manager1 = AntCameraManager.this;
                char[] cs2 = new char[21];
                cs2[6] = (char) (0xffff806b ^ 0xffff8019);
                cs2[9] = (char) (cs2[6] ^ 0x1b);
                cs2[18] = (char) (cs2[6] ^ 0x1a);
                cs2[7] = (char) (cs2[9] ^ 0xc);
                cs2[5] = (char) (cs2[9] ^ 0x39);
                cs2[12] = (char) (cs2[18] ^ 0x48);
                cs2[11] = (char) (cs2[6] ^ 5);
                cs2[10] = (char) (cs2[18] ^ 0xd);
                cs2[14] = (char) (cs2[9] ^ 0);
                cs2[4] = (char) (cs2[10] ^ 0x11);
                cs2[16] = (char) (cs2[9] ^ 0);
                cs2[3] = (char) (cs2[11] ^ 5);
                cs2[1] = (char) (cs2[5] ^ 0x24);
                cs2[17] = (char) (cs2[9] ^ 0x1a);
                cs2[15] = (char) (cs2[6] ^ 0x1c);
                cs2[8] = (char) (cs2[16] ^ 0x1f);
                cs2[19] = (char) (cs2[11] ^ 0x12);
                cs2[0] = (char) (cs2[14] ^ 0x3a);
                cs2[2] = (char) (cs2[16] ^ 8);
                cs2[20] = (char) (cs2[14] ^ 0xd);
                cs2[13] = (char) (cs2[15] ^ 0x28);
                manager1.recordEvent(new String(cs2).intern());
            }
        }
    }
}

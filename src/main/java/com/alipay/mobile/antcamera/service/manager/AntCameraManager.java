package com.alipay.mobile.antcamera.service.manager;

import android.hardware.Camera;
import android.os.HandlerThread;
import com.alipay.mobile.antcamera.callbacks.ACCallbacks;
import com.alipay.mobile.antcamera.parameters.ACUserConfigure;
import com.alipay.mobile.antcamera.parameters.ParameterHelper;
import com.alipay.mobile.antcamera.service.AntCameraInfo;
import com.alipay.mobile.antcamera.utils.CameraInterfaceUtils;
import com.alipay.mobile.antcamera.utils.FpsCalculator;
import com.alipay.mobile.antcamera.utils.LogCameraProxy;

/**
 * Most public control methods only log and post a numbered message to the handler. They return
 * before the camera work is done, so a caller cannot assume the preview has stopped or restarted
 * when a call returns.
 */
public final class AntCameraManager implements Camera.ErrorCallback, Camera.PreviewCallback {


    /**
     * isFlashOn reads the camera from here. A null camera is reported as flash off, not as an
     * error.
     */
    private AntCameraInfo cameraInfo;

    private ACUserConfigure userConfigure;

    private ParameterHelper parameterHelper;

    /**
     * Set to null by releaseThread. A second call to releaseThread finds null and does nothing.
     */
    private HandlerThread handlerThread;

    /**
     * Every control method except isFlashOn, the running flag and the callback setters
     * dereferences this without a null check, so it must be set before any of them is called.
     */
    private CameraHandler handler;

    private ACCallbacks.PreviewCallback previewCallback;

    private ACCallbacks.PrepareCallback prepareCallback;

    private FpsCalculator fpsCalculator;

    boolean enabled;

    /**
     * Changed only through setRunning. Posting start, stop or restart messages from this class
     * never updates it.
     */
    private boolean previewRunning = false;

    YuvReaderUtil yuvReader;

    long lastFrameTime = 0;

    /**
     * Returns false when the camera or its parameters are not available.
     */
    public final boolean isFlashOn() {
        // Any exception, including one from a null cameraInfo, is logged and reported as false.
        // Callers cannot tell a failure apart from flash being off.
        try {
            Camera camera = cameraInfo.camera;
            if (camera == null) {
                return false;
            }

            Camera.Parameters parameters = CameraInterfaceUtils.getParameters(camera);
            if (parameters == null) {
                return false;
            }

            // The flash mode may be null. Both comparisons below put the built string on the left,
            // so a null mode gives false instead of throwing.
            String flashMode = parameters.getFlashMode();
            // Flash counts as on when the mode equals either of two strings, of two and five
            // characters, that are built here one character at a time.
            char[] first = new char[2];
            first[1] = (char) (0xffff8207 ^ 0xffff8269);
            first[0] = (char) (first[1] ^ 1);
            if (new String(first).intern().equals(flashMode)) {
                return true;
            }
            char[] second = new char[5];
            second[3] = (char) (0xffffb381 ^ 0xffffb3e2);
            second[1] = (char) (second[3] ^ 0xc);
            second[0] = (char) (second[3] ^ 0x17);
            second[4] = (char) (second[1] ^ 7);
            second[2] = (char) (second[3] ^ 0x11);
            return new String(second).intern().equals(flashMode);
        } catch (Exception e) {
            // Builds the sixteen-character log tag used for the failure.
            char[] tagChars = new char[16];
            tagChars[14] = (char) (0xffffa218 ^ 0xffffa27d);
            tagChars[6] = (char) (tagChars[14] ^ 0);
            tagChars[1] = (char) (tagChars[14] ^ 0xb);
            tagChars[15] = (char) (tagChars[1] ^ 0x1c);
            tagChars[13] = (char) (tagChars[15] ^ 0x15);
            tagChars[2] = (char) (tagChars[1] ^ 0x1a);
            tagChars[8] = (char) (tagChars[15] ^ 0x13);
            tagChars[4] = (char) (tagChars[8] ^ 0);
            tagChars[10] = (char) (tagChars[15] ^ 0x13);
            tagChars[7] = (char) (tagChars[4] ^ 0x13);
            tagChars[3] = (char) (tagChars[15] ^ 0x31);
            tagChars[12] = (char) (tagChars[4] ^ 0);
            tagChars[9] = (char) (tagChars[12] ^ 0x2c);
            tagChars[0] = (char) (tagChars[13] ^ 0x26);
            tagChars[11] = (char) (tagChars[14] ^ 0xb);
            tagChars[5] = (char) (tagChars[15] ^ 0x1f);
            LogCameraProxy.error(new String(tagChars).intern(), e);
            return false;
        }
    }

    /**
     * Stops the preview, optionally swaps the camera face, reapplies the configuration and
     * restarts the preview, all through the handler.
     */
    public final void toggleCamera(boolean switchFace) {
        char[] messageChars = new char[25];
        messageChars[3] = (char) (0x575f ^ 0x572b);
        messageChars[13] = (char) (messageChars[3] ^ 0x54);
        messageChars[2] = (char) (messageChars[13] ^ 0x49);
        messageChars[16] = (char) (messageChars[3] ^ 0x11);
        messageChars[19] = (char) (messageChars[2] ^ 0x1e);
        messageChars[22] = (char) (messageChars[13] ^ 0x43);
        messageChars[1] = (char) (messageChars[2] ^ 0x1e);
        messageChars[0] = (char) (messageChars[22] ^ 0x10);
        messageChars[23] = (char) (messageChars[13] ^ 0x48);
        messageChars[11] = (char) (messageChars[2] ^ 8);
        messageChars[15] = (char) (messageChars[23] ^ 0xd);
        messageChars[20] = (char) (messageChars[13] ^ 0x49);
        messageChars[17] = (char) (messageChars[1] ^ 0x13);
        messageChars[9] = (char) (messageChars[16] ^ 0);
        messageChars[4] = (char) (messageChars[19] ^ 0x14);
        messageChars[12] = (char) (messageChars[13] ^ 0xc);
        messageChars[7] = (char) (messageChars[17] ^ 5);
        messageChars[10] = (char) (messageChars[20] ^ 0x1b);
        messageChars[18] = (char) (messageChars[12] ^ 0x7f);
        messageChars[8] = (char) (messageChars[12] ^ 0x41);
        messageChars[6] = (char) (messageChars[17] ^ 0x27);
        messageChars[24] = (char) (messageChars[1] ^ 0x4a);
        messageChars[5] = (char) (messageChars[6] ^ 0x2b);
        messageChars[14] = (char) (messageChars[22] ^ 0xd);
        messageChars[21] = (char) (messageChars[19] ^ 3);
        // The logged message is the built prefix followed by "true" or "false".
        String message = new String(messageChars).intern().concat(String.valueOf(switchFace));
        char[] tagChars = new char[16];
        tagChars[5] = (char) (0x4d6 ^ 0x4bb);
        tagChars[10] = (char) (tagChars[5] ^ 0xc);
        tagChars[13] = (char) (tagChars[10] ^ 6);
        tagChars[3] = (char) (tagChars[13] ^ 0x24);
        tagChars[12] = (char) (tagChars[13] ^ 6);
        tagChars[15] = (char) (tagChars[3] ^ 0x31);
        tagChars[1] = (char) (tagChars[5] ^ 3);
        tagChars[11] = (char) (tagChars[15] ^ 0x1c);
        tagChars[0] = (char) (tagChars[3] ^ 2);
        tagChars[4] = (char) (tagChars[11] ^ 0xf);
        tagChars[6] = (char) (tagChars[4] ^ 4);
        tagChars[8] = (char) (tagChars[10] ^ 0);
        tagChars[9] = (char) (tagChars[6] ^ 0x28);
        tagChars[2] = (char) (tagChars[8] ^ 0x15);
        tagChars[14] = (char) (tagChars[12] ^ 4);
        tagChars[7] = (char) (tagChars[0] ^ 0x33);
        LogCameraProxy.info(new String(tagChars).intern(), message);
        // The stop message (1) is posted before the configuration message (0) and the restart
        // message (5). All three go to the same handler, so it processes them in that order: stop,
        // reconfigure, restart.
        stopPreview();
        // When switchFace is false, the unchanged configuration is applied again and the preview
        // is still restarted. If switchFace is true and userConfigure is null, the next line
        // throws.
        if(switchFace) {
            ACUserConfigure.CameraFace face = userConfigure.getCameraFace();
            // Any face value other than Back or Front is left as it is.
            if (face == ACUserConfigure.CameraFace.Back) {
                userConfigure.setCameraFace(ACUserConfigure.CameraFace.Front);
            } else if (face == ACUserConfigure.CameraFace.Front){
                userConfigure.setCameraFace(ACUserConfigure.CameraFace.Back);
            }
        }
        // Passes the same object that was just changed in place. This also logs the configuration
        // and posts message 0.
        setUserConfigure(userConfigure);
        restartPreview();
    }

    public final void stopPreview() {
        char[] tagChars = new char[16];
        tagChars[9] = (char) (0xffffc13f ^ 0xffffc172);
        tagChars[3] = (char) (tagChars[9] ^ 0xe);
        tagChars[15] = (char) (tagChars[3] ^ 0x31);
        tagChars[4] = (char) (tagChars[3] ^ 0x22);
        tagChars[1] = (char) (tagChars[9] ^ 0x23);
        tagChars[6] = (char) (tagChars[1] ^ 0xb);
        tagChars[8] = (char) (tagChars[15] ^ 0x13);
        tagChars[12] = (char) (tagChars[6] ^ 4);
        tagChars[5] = (char) (tagChars[3] ^ 0x2e);
        tagChars[0] = (char) (tagChars[6] ^ 0x24);
        tagChars[2] = (char) (tagChars[6] ^ 0x11);
        tagChars[14] = (char) (tagChars[4] ^ 4);
        tagChars[13] = (char) (tagChars[0] ^ 0x26);
        tagChars[10] = (char) (tagChars[0] ^ 0x20);
        tagChars[7] = (char) (tagChars[5] ^ 0x1f);
        tagChars[11] = (char) (tagChars[14] ^ 0xb);
        String tag = new String(tagChars).intern();
        char[] messageChars = new char[13];
        messageChars[2] = (char) (0xffffca38 ^ 0xffffca54);
        messageChars[3] = (char) (messageChars[2] ^ 9);
        messageChars[9] = (char) (messageChars[2] ^ 1);
        messageChars[4] = (char) (messageChars[9] ^ 0xc);
        messageChars[8] = (char) (messageChars[4] ^ 0);
        messageChars[5] = (char) (messageChars[8] ^ 0x12);
        messageChars[12] = (char) (messageChars[9] ^ 0xc);
        messageChars[7] = (char) (messageChars[2] ^ 0x2f);
        messageChars[11] = (char) (messageChars[4] ^ 0x13);
        messageChars[1] = (char) (messageChars[11] ^ 0x17);
        messageChars[10] = (char) (messageChars[1] ^ 0);
        messageChars[6] = (char) (messageChars[10] ^ 0);
        messageChars[0] = (char) (messageChars[9] ^ 0x1f);
        LogCameraProxy.info(tag, new String(messageChars).intern());
        // Posts message 1 and returns at once. The preview is stopped later on the handler's
        // thread.
        handler.sendEmptyMessage(1);
    }

    /**
     * Release the background handler thread.
     */
    public final void releaseThread() {
        char[] tagChars = new char[16];
        tagChars[7] = (char) (0xffffa3f4 ^ 0xffffa386);
        tagChars[6] = (char) (tagChars[7] ^ 0x17);
        tagChars[5] = (char) (tagChars[7] ^ 0x1f);
        tagChars[1] = (char) (tagChars[7] ^ 0x1c);
        tagChars[11] = (char) (tagChars[5] ^ 3);
        tagChars[15] = (char) (tagChars[7] ^ 0);
        tagChars[9] = (char) (tagChars[5] ^ 0x20);
        tagChars[4] = (char) (tagChars[6] ^ 4);
        tagChars[3] = (char) (tagChars[7] ^ 0x31);
        tagChars[2] = (char) (tagChars[5] ^ 0x19);
        tagChars[14] = (char) (tagChars[9] ^ 0x28);
        tagChars[12] = (char) (tagChars[11] ^ 0xf);
        tagChars[13] = (char) (tagChars[9] ^ 0x2a);
        tagChars[8] = (char) (tagChars[9] ^ 0x2c);
        tagChars[0] = (char) (tagChars[7] ^ 0x33);
        tagChars[10] = (char) (tagChars[2] ^ 0x15);
        String tag = new String(tagChars).intern();
        char[] messageChars = new char[7];
        messageChars[0] = (char) (0x4e2c ^ 0x4e5e);
        messageChars[4] = (char) (messageChars[0] ^ 0x13);
        messageChars[1] = (char) (messageChars[4] ^ 4);
        messageChars[2] = (char) (messageChars[0] ^ 0x1e);
        messageChars[3] = (char) (messageChars[4] ^ 4);
        messageChars[5] = (char) (messageChars[0] ^ 1);
        messageChars[6] = (char) (messageChars[4] ^ 4);
        LogCameraProxy.info(tag, new String(messageChars).intern());
        // quitSafely lets messages that are already due finish and drops any delayed ones. The
        // handler field is not cleared, so later calls keep posting to a looper that has quit, and
        // Handler drops those messages.
        if (handlerThread != null) {
            handlerThread.quitSafely();
            // Clearing the field makes repeated calls harmless.
            handlerThread = null;
        }
    }

    public final void restartPreview() {
        char[] tagChars = new char[16];
        tagChars[1] = (char) (0xffff949c ^ 0xffff94f2);
        tagChars[13] = (char) (tagChars[1] ^ 9);
        tagChars[3] = (char) (tagChars[13] ^ 0x24);
        tagChars[8] = (char) (tagChars[1] ^ 0xf);
        tagChars[11] = (char) (tagChars[1] ^ 0);
        tagChars[4] = (char) (tagChars[13] ^ 6);
        tagChars[6] = (char) (tagChars[13] ^ 2);
        tagChars[12] = (char) (tagChars[11] ^ 0xf);
        tagChars[5] = (char) (tagChars[12] ^ 0xc);
        tagChars[0] = (char) (tagChars[5] ^ 0x2c);
        tagChars[15] = (char) (tagChars[8] ^ 0x13);
        tagChars[9] = (char) (tagChars[3] ^ 0xe);
        tagChars[14] = (char) (tagChars[5] ^ 8);
        tagChars[2] = (char) (tagChars[13] ^ 0x13);
        tagChars[7] = (char) (tagChars[3] ^ 0x31);
        tagChars[10] = (char) (tagChars[1] ^ 0xf);
        String tag = new String(tagChars).intern();
        char[] messageChars = new char[17];
        messageChars[8] = (char) (0x4253 ^ 0x4225);
        messageChars[1] = (char) (messageChars[8] ^ 2);
        messageChars[6] = (char) (messageChars[8] ^ 4);
        messageChars[13] = (char) (messageChars[8] ^ 5);
        messageChars[11] = (char) (messageChars[13] ^ 4);
        messageChars[15] = (char) (messageChars[8] ^ 0x18);
        messageChars[3] = (char) (messageChars[1] ^ 6);
        messageChars[14] = (char) (messageChars[1] ^ 0xd);
        messageChars[9] = (char) (messageChars[1] ^ 0x1d);
        messageChars[16] = (char) (messageChars[3] ^ 0x11);
        messageChars[4] = (char) (messageChars[14] ^ 0xd);
        messageChars[10] = (char) (messageChars[3] ^ 0x17);
        messageChars[2] = (char) (messageChars[3] ^ 0x13);
        messageChars[5] = (char) (messageChars[13] ^ 0x23);
        messageChars[7] = (char) (messageChars[4] ^ 0x11);
        messageChars[12] = (char) (messageChars[3] ^ 0x33);
        messageChars[0] = (char) (messageChars[6] ^ 1);
        LogCameraProxy.info(tag, new String(messageChars).intern());
        // Posts message 5 with no readiness check, unlike startCapture.
        handler.sendEmptyMessage(5);
    }

    public final void startCapture() {
        char[] tagChars = new char[16];
        tagChars[10] = (char) (0xffffbce3 ^ 0xffffbc82);
        tagChars[0] = (char) (tagChars[10] ^ 0x20);
        tagChars[9] = (char) (tagChars[10] ^ 0x2c);
        tagChars[14] = (char) (tagChars[9] ^ 0x28);
        tagChars[11] = (char) (tagChars[9] ^ 0x23);
        tagChars[5] = (char) (tagChars[14] ^ 8);
        tagChars[8] = (char) (tagChars[9] ^ 0x2c);
        tagChars[2] = (char) (tagChars[9] ^ 0x39);
        tagChars[13] = (char) (tagChars[8] ^ 6);
        tagChars[4] = (char) (tagChars[14] ^ 4);
        tagChars[15] = (char) (tagChars[4] ^ 0x13);
        tagChars[1] = (char) (tagChars[14] ^ 0xb);
        tagChars[3] = (char) (tagChars[15] ^ 0x31);
        tagChars[6] = (char) (tagChars[5] ^ 8);
        tagChars[12] = (char) (tagChars[2] ^ 0x15);
        tagChars[7] = (char) (tagChars[0] ^ 0x33);
        String tag = new String(tagChars).intern();
        char[] messageChars = new char[15];
        messageChars[10] = (char) (0xffffe7e5 ^ 0xffffe7a3);
        messageChars[8] = (char) (messageChars[10] ^ 0x32);
        messageChars[13] = (char) (messageChars[8] ^ 1);
        messageChars[14] = (char) (messageChars[8] ^ 7);
        messageChars[5] = (char) (messageChars[8] ^ 0x18);
        messageChars[6] = (char) (messageChars[10] ^ 7);
        messageChars[9] = (char) (messageChars[13] ^ 0x1a);
        messageChars[0] = (char) (messageChars[9] ^ 0xc);
        messageChars[2] = (char) (messageChars[5] ^ 2);
        messageChars[4] = (char) (messageChars[10] ^ 0x23);
        messageChars[1] = (char) (messageChars[9] ^ 0xe);
        messageChars[11] = (char) (messageChars[10] ^ 0x29);
        messageChars[12] = (char) (messageChars[4] ^ 6);
        messageChars[3] = (char) (messageChars[0] ^ 0);
        messageChars[7] = (char) (messageChars[5] ^ 0x19);
        LogCameraProxy.info(tag, new String(messageChars).intern());
        // When the parameters are not ready, the request is only logged and dropped. It is not
        // queued to run once they become ready.
        if (parameterHelper.isReady()) {
            handler.sendEmptyMessage(8);
        }
    }

    public final void startExposure() {
        char[] tagChars = new char[16];
        tagChars[0] = (char) (0xdd8 ^ 0xd99);
        tagChars[9] = (char) (tagChars[0] ^ 0xc);
        tagChars[2] = (char) (tagChars[0] ^ 0x35);
        tagChars[11] = (char) (tagChars[9] ^ 0x23);
        tagChars[6] = (char) (tagChars[2] ^ 0x11);
        tagChars[14] = (char) (tagChars[6] ^ 0);
        tagChars[5] = (char) (tagChars[0] ^ 0x2c);
        tagChars[7] = (char) (tagChars[2] ^ 6);
        tagChars[3] = (char) (tagChars[7] ^ 0x31);
        tagChars[4] = (char) (tagChars[7] ^ 0x13);
        tagChars[12] = (char) (tagChars[6] ^ 4);
        tagChars[13] = (char) (tagChars[5] ^ 0xa);
        tagChars[15] = (char) (tagChars[12] ^ 0x13);
        tagChars[1] = (char) (tagChars[12] ^ 0xf);
        tagChars[8] = (char) (tagChars[6] ^ 4);
        tagChars[10] = (char) (tagChars[9] ^ 0x2c);
        String tag = new String(tagChars).intern();
        char[] messageChars = new char[9];
        messageChars[7] = (char) (0xffffca87 ^ 0xffffcaf4);
        messageChars[0] = (char) (messageChars[7] ^ 0x1c);
        messageChars[6] = (char) (messageChars[0] ^ 0xe);
        messageChars[8] = (char) (messageChars[6] ^ 9);
        messageChars[5] = (char) (messageChars[6] ^ 0xd);
        messageChars[3] = (char) (messageChars[7] ^ 0x1d);
        messageChars[2] = (char) (messageChars[7] ^ 0x16);
        messageChars[4] = (char) (messageChars[2] ^ 0x23);
        messageChars[1] = (char) (messageChars[5] ^ 0x1c);
        LogCameraProxy.info(tag, new String(messageChars).intern());
        // Posts message 14 unconditionally.
        handler.sendEmptyMessage(14);
    }

    public final void startRecording() {
        char[] tagChars = new char[16];
        tagChars[14] = (char) (0xffffc2a2 ^ 0xffffc2c7);
        tagChars[7] = (char) (tagChars[14] ^ 0x17);
        tagChars[4] = (char) (tagChars[7] ^ 0x13);
        tagChars[5] = (char) (tagChars[14] ^ 8);
        tagChars[0] = (char) (tagChars[5] ^ 0x2c);
        tagChars[12] = (char) (tagChars[0] ^ 0x20);
        tagChars[3] = (char) (tagChars[5] ^ 0x2e);
        tagChars[1] = (char) (tagChars[7] ^ 0x1c);
        tagChars[11] = (char) (tagChars[4] ^ 0xf);
        tagChars[9] = (char) (tagChars[14] ^ 0x28);
        tagChars[2] = (char) (tagChars[0] ^ 0x35);
        tagChars[10] = (char) (tagChars[9] ^ 0x2c);
        tagChars[8] = (char) (tagChars[4] ^ 0);
        tagChars[6] = (char) (tagChars[0] ^ 0x24);
        tagChars[15] = (char) (tagChars[5] ^ 0x1f);
        tagChars[13] = (char) (tagChars[12] ^ 6);
        String tag = new String(tagChars).intern();
        char[] messageChars = new char[10];
        messageChars[3] = (char) (0x70d1 ^ 0x70a2);
        messageChars[2] = (char) (messageChars[3] ^ 0x1c);
        messageChars[8] = (char) (messageChars[3] ^ 0);
        messageChars[5] = (char) (messageChars[3] ^ 0x35);
        messageChars[9] = (char) (messageChars[8] ^ 0x1b);
        messageChars[0] = (char) (messageChars[3] ^ 0x10);
        messageChars[6] = (char) (messageChars[9] ^ 4);
        messageChars[7] = (char) (messageChars[5] ^ 0x27);
        messageChars[4] = (char) (messageChars[9] ^ 0xd);
        messageChars[1] = (char) (messageChars[6] ^ 0);
        LogCameraProxy.info(tag, new String(messageChars).intern());
        // Posts message 15 unconditionally.
        handler.sendEmptyMessage(15);
    }

    public final boolean isRunning() {
        return previewRunning;
    }

    public final void setRunning(boolean running) {
        previewRunning = running;
    }

    /**
     * Set the configuration of camera
     * @see ACUserConfigure
     */
    public final void setUserConfigure(ACUserConfigure userConfigure) {
        char[] messageChars = new char[22];
        messageChars[19] = (char) (0x1d96 ^ 0x1de4);
        messageChars[18] = (char) (messageChars[19] ^ 7);
        messageChars[5] = (char) (messageChars[18] ^ 0x14);
        messageChars[7] = (char) (messageChars[19] ^ 0x17);
        messageChars[14] = (char) (messageChars[19] ^ 0x1c);
        messageChars[1] = (char) (messageChars[14] ^ 0x1e);
        messageChars[0] = (char) (messageChars[14] ^ 1);
        messageChars[12] = (char) (messageChars[0] ^ 0xc);
        messageChars[17] = (char) (messageChars[1] ^ 0x17);
        messageChars[8] = (char) (messageChars[5] ^ 0x13);
        messageChars[4] = (char) (messageChars[18] ^ 0x36);
        messageChars[15] = (char) (messageChars[8] ^ 0x14);
        messageChars[9] = (char) (messageChars[7] ^ 4);
        messageChars[3] = (char) (messageChars[12] ^ 0xd);
        messageChars[10] = (char) (messageChars[1] ^ 0x5c);
        messageChars[13] = (char) (messageChars[1] ^ 0x1f);
        messageChars[6] = (char) (messageChars[1] ^ 0x1d);
        messageChars[11] = (char) (messageChars[6] ^ 0x4d);
        messageChars[16] = (char) (messageChars[19] ^ 0x1b);
        messageChars[21] = (char) (messageChars[16] ^ 0x54);
        messageChars[20] = (char) (messageChars[17] ^ 2);
        messageChars[2] = (char) (messageChars[5] ^ 4);
        // String.valueOf lets a null configuration be logged as "null" instead of throwing.
        String message = new String(messageChars).intern().concat(String.valueOf(userConfigure));
        char[] tagChars = new char[16];
        tagChars[2] = (char) (0x70d0 ^ 0x70a4);
        tagChars[11] = (char) (tagChars[2] ^ 0x1a);
        tagChars[13] = (char) (tagChars[11] ^ 9);
        tagChars[1] = (char) (tagChars[11] ^ 0);
        tagChars[3] = (char) (tagChars[1] ^ 0x2d);
        tagChars[15] = (char) (tagChars[1] ^ 0x1c);
        tagChars[9] = (char) (tagChars[11] ^ 0x23);
        tagChars[0] = (char) (tagChars[15] ^ 0x33);
        tagChars[5] = (char) (tagChars[9] ^ 0x20);
        tagChars[12] = (char) (tagChars[13] ^ 6);
        tagChars[14] = (char) (tagChars[1] ^ 0xb);
        tagChars[6] = (char) (tagChars[14] ^ 0);
        tagChars[8] = (char) (tagChars[13] ^ 6);
        tagChars[10] = (char) (tagChars[12] ^ 0);
        tagChars[4] = (char) (tagChars[5] ^ 0xc);
        tagChars[7] = (char) (tagChars[2] ^ 6);
        LogCameraProxy.info(new String(tagChars).intern(), message);
        // The field is set on the caller's thread before the message is posted. The same reference
        // goes into the message, so changes made to the object after this call can reach the
        // handler.
        this.userConfigure = userConfigure;
        // Message 0 carries the configuration as obj, with -1 in both integer arguments.
        handler.sendMessage(handler.obtainMessage(0, -1, -1, userConfigure));
    }

    /**
     * Set preview callback.
     * @see ACCallbacks.PreviewCallback
     */
    public final void setPreviewCallback(ACCallbacks.PreviewCallback previewCallback) {
        // Replaces any earlier callback. null is stored as given.
        this.previewCallback = previewCallback;
    }

    /**
     * Set prepare callback.
     * @see ACCallbacks.PrepareCallback
     */
    public final void setPrepareCallback(ACCallbacks.PrepareCallback prepareCallback) {
        // Replaces any earlier callback. null is stored as given.
        this.prepareCallback = prepareCallback;
    }
}

/*
 * Runs an Android Camera on its own HandlerThread. The public methods log a line and post a
 * numbered message to CameraHandler, which handles messages one at a time on that thread. Before
 * each operation the handler checks its own state field (Idle, Preparing, Prepared, Running,
 * Paused, Releasing, Released). Message 0 opens and configures the camera through ParameterHelper,
 * fills AntCameraInfo and reports to a PrepareCallback. Message 5 attaches the stored surface and
 * starts the preview, after which frames come back through onPreviewFrame. The callers must set a
 * surface and a configuration before restartPreview, and stopPreview releases the camera. The
 * configuration, surfaces and callbacks are written on the caller's thread and read on the camera
 * thread.
 */
package com.alipay.mobile.antcamera.service.manager;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.view.SurfaceHolder;

import com.alipay.mobile.antcamera.AntCameraInfoWrapper;
import com.alipay.mobile.antcamera.callbacks.ACCallbacks;
import com.alipay.mobile.antcamera.callbacks.ACPictureCallbacks;
import com.alipay.mobile.antcamera.exceptions.HardwareException;
import com.alipay.mobile.antcamera.opers.AntCameraInterface;
import com.alipay.mobile.antcamera.opers.AntCameraInterfaceImpl;
import com.alipay.mobile.antcamera.parameters.ACUserConfigure;
import com.alipay.mobile.antcamera.parameters.ParameterHelper;
import com.alipay.mobile.antcamera.service.AntCameraInfo;
import com.alipay.mobile.antcamera.statistics.PerformStatistics;
import com.alipay.mobile.antcamera.utils.CameraInterfaceUtils;
import com.alipay.mobile.antcamera.utils.CameraUtils;
import com.alipay.mobile.antcamera.utils.FpsCalculator;
import com.alipay.mobile.antcamera.utils.LogCameraProxy;
import com.alipay.mobile.antcamera.utils.StateBase;

import java.io.IOException;

/**
 * The manager is both the camera's ErrorCallback and its PreviewCallback. setupCamera and
 * startPreview register this same instance on the Camera, so camera errors and frames arrive here
 * and are forwarded to the callbacks the caller set.
 */
public final class AntCameraManager implements Camera.ErrorCallback, Camera.PreviewCallback {


    /**
     * Holds the open Camera and the preview, picture and focus values copied into it by
     * setupCamera. releaseCamera clears it. onPreviewFrame, prepare and autofocus wrap it with
     * AntCameraInfoWrapper before handing it to callbacks. Its camera field is null before the
     * first prepare and after a release.
     */
    private AntCameraInfo cameraInfo;

    /**
     * Written on the caller's thread by setUserConfigure and written again on the camera thread
     * when message 0 is handled. prepare reads it for the camera face and setupCamera reads it for
     * the orientation. toggleCamera changes the face on this same object in place.
     */
    private ACUserConfigure userConfigure;

    /**
     * Configured by setupCamera against the open camera. Its getters then supply the values copied
     * into cameraInfo. startCapture calls isReady and postFocusCallback calls isFocusAdjustable on
     * the caller's thread, and these decide whether a message is posted at all.
     */
    private ParameterHelper parameterHelper;

    /**
     * Started in the constructor and quit by releaseThread, which also sets it to null so a second
     * releaseThread call does nothing.
     */
    private HandlerThread handlerThread;

    /**
     * Every camera operation goes through this handler, so operations run in the order they were
     * sent and never overlap.
     */
    private CameraHandler handler;

    /**
     * Called once per preview frame. When it is null, frames are still timed and counted but not
     * delivered anywhere.
     */
    private ACCallbacks.PreviewCallback previewCallback;

    /**
     * prepare falls back to this callback when message 0 carries no PrepareCallback of its own.
     * With the setUserConfigure path, that is the case whenever the configuration object is not
     * itself a PrepareCallback.
     */
    private ACCallbacks.PrepareCallback prepareCallback;

    /**
     * Told about every preview frame in onPreviewFrame.
     */
    private FpsCalculator fpsCalculator;

    boolean enabled;

    /**
     * Changed only through setRunning. The handler never updates it, so isRunning returns whatever
     * the caller last set and does not follow the handler's own state.
     */
    private boolean previewRunning = false;

    YuvReaderUtil yuvReader;

    /**
     * Wall-clock milliseconds of the most recent preview frame, updated before the frame is passed
     * on.
     */
    long lastFrameTime = 0;

    /**
     * Shared statistics instance from PerformStatistics.getInstance. recordEvent adds named
     * markers to it, for example when a prepare starts and before and after startPreview.
     */
    private PerformStatistics performStatistics;
    /**
     * Receives camera error codes from onError, -2 when closing the camera fails, and -3 when no
     * preview surface is set or starting the preview fails. Each comes with a message string.
     */
    private ACCallbacks.EventCallback eventCallback;

    // for surface
    private SurfaceHolder surfaceHolder;
    /**
     * Used as the preview target only when no SurfaceHolder has been set.
     */
    private SurfaceTexture surfaceTexture;
    /**
     * Set true right after openCamera succeeds in prepare. Set false in releaseCamera, but only
     * when there was a camera to close.
     */
    private boolean cameraOpened;
    private AntCameraInterface cameraInterface;
    /**
     * Set true by message 14 and false by message 15 once the flash call returns. isFlashOn does
     * not read this field; it asks the camera.
     */
    private boolean flashOn;
    long timestamp = 0L;

    /**
     * Returns false when the camera or its parameters are not available.
     */
    public final boolean isFlashOn() {
        // Reads the flash mode from the live camera parameters on each call instead of trusting
        // flashOn. The mode counts as on when it equals either of two mode names built below.
        try {
            // This field is written on the camera thread, so it can be null here before the first
            // prepare or after a release, and the method then returns false.
            Camera camera = cameraInfo.camera;
            if (camera == null) {
                return false;
            }

            // The helper may return null, for example when the parameters cannot be read; that is
            // treated the same as flash off.
            Camera.Parameters parameters = CameraInterfaceUtils.getParameters(camera);
            if (parameters == null) {
                return false;
            }

            String flashMode = parameters.getFlashMode();
            // Builds the first accepted mode name one character at a time. Each entry is XORed
            // from a constant or from an entry set earlier, so the assignment order matters.
            char[] first = new char[2];
            first[1] = (char) (0xffff8207 ^ 0xffff8269);
            first[0] = (char) (first[1] ^ 1);
            // equals is called on the built name rather than on flashMode, so a null flash mode
            // gives false here instead of throwing.
            if (new String(first).intern().equals(flashMode)) {
                return true;
            }
            char[] second = new char[5];
            second[3] = (char) (0xffffb381 ^ 0xffffb3e2);
            second[1] = (char) (second[3] ^ 0xc);
            second[0] = (char) (second[3] ^ 0x17);
            second[4] = (char) (second[1] ^ 7);
            second[2] = (char) (second[3] ^ 0x11);
            // Second accepted name; any other mode, including null, returns false.
            return new String(second).intern().equals(flashMode);
        } catch (Exception e) {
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
            LogCameraProxy.logException(new String(tagChars).intern(), e);
            return false;
        }
    }

    /**
     * Restarts the camera, optionally on the other face. With switchFace true, Back becomes Front
     * and Front becomes Back; any other face value is left unchanged. With switchFace false, the
     * same configuration is applied again. Three messages are queued: 1 releases, 0 prepares and 5
     * starts the preview. Because the handler runs them in that order, the new camera opens only
     * after the old one is closed. Example: face Back with true queues the release, switches the
     * configuration to Front, opens the front camera, then starts its preview.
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
        // The log message ends with "true" or "false" from String.valueOf(switchFace).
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
        LogCameraProxy.logInfo(new String(tagChars).intern(), message);
        // The release is queued before the new configuration. Message 0 refuses to prepare while
        // the state is Running, Prepared, Preparing or Paused, so without this step the face
        // change would be logged as a warning and ignored.
        stopPreview();
        if(switchFace) {
            // userConfigure must already have been set through setUserConfigure. The face is
            // changed on that same object, so getUserConfigure shows the new face at once, before
            // the handler runs.
            ACUserConfigure.CameraFace face = userConfigure.getCameraFace();
            if (face == ACUserConfigure.CameraFace.Back) {
                userConfigure.setCameraFace(ACUserConfigure.CameraFace.Front);
            } else if (face == ACUserConfigure.CameraFace.Front){
                userConfigure.setCameraFace(ACUserConfigure.CameraFace.Back);
            }
        }
        // Sending the same object again posts message 0. By the time it is handled, the release
        // above has set the state to Released, so prepare runs.
        setUserConfigure(userConfigure);
        // Message 5 starts the preview only if the prepare before it left the state at Prepared.
        // If opening the new camera failed, the state is Idle and nothing starts.
        restartPreview();
    }

    /**
     * Despite its name, this closes the camera entirely through message 1. The preview stops, the
     * camera is released, cameraInfo is cleared and the state becomes Released. Starting again
     * needs setUserConfigure (message 0) before restartPreview.
     */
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
        LogCameraProxy.logInfo(tag, new String(messageChars).intern());
        // Handled on the camera thread. If the state is already Releasing or Released, the handler
        // only logs a warning.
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
        LogCameraProxy.logInfo(tag, new String(messageChars).intern());
        // The null check and the reset below make repeated calls harmless.
        if (handlerThread != null) {
            // quitSafely lets the looper finish the messages that are already due before it stops.
            // A stopPreview sent just before this call still closes the camera. Messages sent
            // after this point are not handled.
            handlerThread.quitSafely();
            handlerThread = null;
        }
    }

    /**
     * Does not open the camera. The handler starts the preview only when the state is Prepared,
     * for example after setUserConfigure on a fresh manager or after toggleCamera. After
     * stopPreview it does nothing until a new setUserConfigure has prepared the camera again.
     */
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
        LogCameraProxy.logInfo(tag, new String(messageChars).intern());
        // Message 5: attach the surface and start the preview if the state is Prepared.
        handler.sendEmptyMessage(5);
    }

    /**
     * Going by the code, this posts message 8, which cancels the camera's autofocus when the state
     * is Running. The autofocus callback in message 7 also calls it after focusing in certain
     * focus modes.
     */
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
        LogCameraProxy.logInfo(tag, new String(messageChars).intern());
        // When ParameterHelper reports it is not ready, nothing is posted and the call only logs.
        if (parameterHelper.isReady()) {
            handler.sendEmptyMessage(8);
        }
    }

    /**
     * Posts message 14, which turns the flash on through ParameterHelper.turnOnFlash and sets
     * flashOn, but only while the state is Running.
     */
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
        LogCameraProxy.logInfo(tag, new String(messageChars).intern());
        // Handled on the camera thread; while the state is not Running, the handler only logs a
        // warning.
        handler.sendEmptyMessage(14);
    }

    /**
     * Posts message 15, which turns the flash off through ParameterHelper.turnOffFlashSafely and
     * clears flashOn, but only while the state is Running.
     */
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
        LogCameraProxy.logInfo(tag, new String(messageChars).intern());
        // The flash change itself happens later on the camera thread, so flashOn and isFlashOn may
        // still show the old value right after this returns.
        handler.sendEmptyMessage(15);
    }

    public final boolean isRunning() {
        // Returns the flag set through setRunning, not whether the handler has actually started
        // the preview.
        return previewRunning;
    }

    public final void setRunning(boolean running) {
        // Only the caller keeps this flag up to date; nothing in the camera path changes it.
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
        // String.valueOf puts the configuration's toString into the log line, or "null" when no
        // configuration was passed.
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
        LogCameraProxy.logInfo(new String(tagChars).intern(), message);
        // Stored here as well as in the handler so that getUserConfigure returns the new
        // configuration straight away, before message 0 has been handled.
        this.userConfigure = userConfigure;
        // Message 0 carries the configuration as its object; both int arguments are -1 and message
        // 0 does not read them. The handler prepares only when the state allows it, so a new
        // configuration sent while the camera is open is not applied until after a stopPreview.
        handler.sendMessage(handler.obtainMessage(0, -1, -1, userConfigure));
    }

    /**
     * Set preview callback.
     * @see ACCallbacks.PreviewCallback
     */
    public final void setPreviewCallback(ACCallbacks.PreviewCallback previewCallback) {
        // Read on the camera thread for every frame, so it can be swapped while the preview runs.
        this.previewCallback = previewCallback;
    }

    /**
     * Set prepare callback.
     * @see ACCallbacks.PrepareCallback
     */
    public final void setPrepareCallback(ACCallbacks.PrepareCallback prepareCallback) {
        // Used only when a prepare message brings no callback of its own. Set it before
        // setUserConfigure so the prepare result is not lost.
        this.prepareCallback = prepareCallback;
    }

    /**
     * Starts the camera thread and its handler. The camera itself is opened by the handler when a
     * configuration is set (message 0).
     */
    public AntCameraManager() {
        // The thread is named after the class; all CameraHandler work runs on it.
        handlerThread = new HandlerThread(AntCameraManager.class.getSimpleName());
        // The thread must be started before getLooper, which waits until the thread's looper
        // exists.
        handlerThread.start();
        // Binding the handler to this looper is what makes handleMessage run on the camera thread
        // rather than on the caller's thread.
        handler = new CameraHandler(handlerThread.getLooper());
        // The camera itself is not opened here; cameraInfo stays empty until message 0 is handled.
        cameraInfo = new AntCameraInfo();
        cameraInterface = new AntCameraInterfaceImpl();
        parameterHelper = new ParameterHelper();
        // Shared instance; markers from every manager go to the same statistics object.
        performStatistics = PerformStatistics.getInstance();
        fpsCalculator = new FpsCalculator();
    }

    @Override
    public final void onPreviewFrame(byte[] data, Camera camera) {
        // Records the wall-clock time of the frame before the frame is passed on, so lastFrameTime
        // is updated even when no preview callback is set.
        lastFrameTime = System.currentTimeMillis();
        fpsCalculator.recordFrame();
        // The callback gets the raw frame bytes and a fresh wrapper around cameraInfo for each
        // frame, not the Camera that delivered the frame.
        if (previewCallback != null) {
            previewCallback.onPreviewFrame(data, AntCameraInfoWrapper.wrap(cameraInfo));
        }
    }

    @Override
    public final void onError(int error, Camera camera) {
        // Without an event callback, camera errors are dropped.
        if (eventCallback != null) {
            // Forwards the camera's error code unchanged, with the camera's toString (or "null")
            // as the message.
            eventCallback.onEvent(error, String.valueOf(camera));
        }
    }

    public final ACUserConfigure getUserConfigure() {
        // Returns the last configuration passed to setUserConfigure, which may not have been
        // applied yet if the camera was already open.
        return this.userConfigure;
    }

    public final void setEventCallback(ACCallbacks.EventCallback eventCallback){
        this.eventCallback = eventCallback;
    }

    public final void setSurfaceHolder(final SurfaceHolder holder) {
        // String.valueOf gives "null" for a null holder, so the log line is still written.
        String holderText = String.valueOf(holder);
        char[] cs = new char[25];
        cs[21] = (char) (0x607d ^ 0x6019);
        cs[15] = (char) (cs[21] ^ 0x16);
        cs[14] = (char) (cs[21] ^ 1);
        cs[16] = (char) (cs[14] ^ 0x49);
        cs[12] = (char) (cs[14] ^ 9);
        cs[17] = (char) (cs[15] ^ 0x52);
        cs[13] = (char) (cs[15] ^ 0x16);
        cs[8] = (char) (cs[17] ^ 0x43);
        cs[18] = (char) (cs[13] ^ 0xc);
        cs[24] = (char) (cs[12] ^ 0x51);
        cs[2] = (char) (cs[18] ^ 0x1c);
        cs[20] = (char) (cs[15] ^ 0x1e);
        cs[22] = (char) (cs[12] ^ 9);
        cs[19] = (char) (cs[21] ^ 0xb);
        cs[7] = (char) (cs[14] ^ 4);
        cs[10] = (char) (cs[20] ^ 0x24);
        cs[11] = (char) (cs[18] ^ 7);
        cs[5] = (char) (cs[24] ^ 0x4f);
        cs[0] = (char) (cs[7] ^ 0x12);
        cs[6] = (char) (cs[12] ^ 0xa);
        cs[4] = (char) (cs[5] ^ 7);
        cs[1] = (char) (cs[22] ^ 0);
        cs[23] = (char) (cs[16] ^ 0x5e);
        cs[9] = (char) (cs[18] ^ 0xd);
        cs[3] = (char) (cs[13] ^ 0x37);
        String message = new String(cs).intern().concat(holderText);
        char[] tagChars = new char[16];
        tagChars[3] = (char) (0x3503 ^ 0x3540);
        tagChars[1] = (char) (tagChars[3] ^ 0x2d);
        tagChars[14] = (char) (tagChars[1] ^ 0xb);
        tagChars[5] = (char) (tagChars[3] ^ 0x2e);
        tagChars[12] = (char) (tagChars[3] ^ 0x22);
        tagChars[13] = (char) (tagChars[5] ^ 0xa);
        tagChars[4] = (char) (tagChars[1] ^ 0xf);
        tagChars[2] = (char) (tagChars[4] ^ 0x15);
        tagChars[8] = (char) (tagChars[4] ^ 0);
        tagChars[9] = (char) (tagChars[1] ^ 0x23);
        tagChars[6] = (char) (tagChars[8] ^ 4);
        tagChars[7] = (char) (tagChars[5] ^ 0x1f);
        tagChars[0] = (char) (tagChars[2] ^ 0x35);
        tagChars[10] = (char) (tagChars[2] ^ 0x15);
        tagChars[15] = (char) (tagChars[13] ^ 0x15);
        tagChars[11] = (char) (tagChars[10] ^ 0xf);
        LogCameraProxy.logInfo(new String(tagChars).intern(), message);
        // A null holder is ignored and the previous one is kept; a holder once set cannot be
        // cleared through this method.
        if(holder == null)return;
        // startPreview reads this field on the camera thread. A holder takes precedence over any
        // texture, so set it before restartPreview or before a paused camera is resumed.
        this.surfaceHolder = holder;
    }

    public final void setSurfaceTexture(final SurfaceTexture surfaceTexture) {
        String textureText = String.valueOf(surfaceTexture);
        char[] cs = new char[27];
        cs[9] = (char) (0xffffb9d3 ^ 0xffffb9b6);
        cs[21] = (char) (cs[9] ^ 0x1d);
        cs[10] = (char) (cs[9] ^ 0x31);
        cs[16] = (char) (cs[21] ^ 0x1d);
        cs[13] = (char) (cs[10] ^ 0x20);
        cs[8] = (char) (cs[16] ^ 6);
        cs[6] = (char) (cs[21] ^ 0x1e);
        cs[23] = (char) (cs[6] ^ 0x13);
        cs[5] = (char) (cs[23] ^ 7);
        cs[3] = (char) (cs[23] ^ 0x26);
        cs[18] = (char) (cs[3] ^ 0x73);
        cs[19] = (char) (cs[21] ^ 0xc);
        cs[14] = (char) (cs[9] ^ 0x10);
        cs[25] = (char) (cs[5] ^ 0x17);
        cs[12] = (char) (cs[18] ^ 0x58);
        cs[17] = (char) (cs[18] ^ 0xc);
        cs[1] = (char) (cs[6] ^ 3);
        cs[22] = (char) (cs[1] ^ 0x11);
        cs[0] = (char) (cs[6] ^ 0x15);
        cs[15] = (char) (cs[23] ^ 7);
        cs[11] = (char) (cs[14] ^ 0x10);
        cs[2] = (char) (cs[9] ^ 0x11);
        cs[26] = (char) (cs[3] ^ 0x6e);
        cs[20] = (char) (cs[22] ^ 0x11);
        cs[4] = (char) (cs[6] ^ 0x13);
        cs[24] = (char) (cs[14] ^ 7);
        cs[7] = (char) (cs[24] ^ 0x13);
        String message = new String(cs).intern().concat(textureText);
        char[] tagChars = new char[16];
        tagChars[11] = (char) (0xffffccbc ^ 0xffffccd2);
        tagChars[10] = (char) (tagChars[11] ^ 0xf);
        tagChars[8] = (char) (tagChars[11] ^ 0xf);
        tagChars[5] = (char) (tagChars[11] ^ 3);
        tagChars[6] = (char) (tagChars[10] ^ 4);
        tagChars[9] = (char) (tagChars[10] ^ 0x2c);
        tagChars[14] = (char) (tagChars[10] ^ 4);
        tagChars[7] = (char) (tagChars[9] ^ 0x3f);
        tagChars[3] = (char) (tagChars[14] ^ 0x26);
        tagChars[0] = (char) (tagChars[10] ^ 0x20);
        tagChars[13] = (char) (tagChars[3] ^ 0x24);
        tagChars[2] = (char) (tagChars[8] ^ 0x15);
        tagChars[15] = (char) (tagChars[10] ^ 0x13);
        tagChars[1] = (char) (tagChars[0] ^ 0x2f);
        tagChars[4] = (char) (tagChars[8] ^ 0);
        tagChars[12] = (char) (tagChars[10] ^ 0);
        LogCameraProxy.logInfo(new String(tagChars).intern(), message);
        // A null texture is ignored and the previous one is kept.
        if(surfaceTexture == null)return;
        // Used by startPreview only when no holder has been set; while a holder is present, this
        // texture is never attached.
        this.surfaceTexture = surfaceTexture;
    }

    /**
     * Requests an autofocus and reports the result to the callback. The full chain runs on the
     * camera thread: message 7 calls Camera.autoFocus, the result goes to onFocused, and in
     * certain focus modes startCapture then posts message 8 to cancel autofocus.
     */
    public final void postFocusCallback(final ACCallbacks.FocusCallback callback) {
        String callbackText = String.valueOf(callback);
        char[] cs = new char[20];
        cs[18] = (char) (0xffffb51e ^ 0xffffb575);
        cs[5] = (char) (cs[18] ^ 4);
        cs[0] = (char) (cs[5] ^ 0xe);
        cs[6] = (char) (cs[0] ^ 2);
        cs[3] = (char) (cs[0] ^ 0xe);
        cs[15] = (char) (cs[6] ^ 1);
        cs[4] = (char) (cs[3] ^ 0x29);
        cs[2] = (char) (cs[5] ^ 0x1b);
        cs[17] = (char) (cs[5] ^ 0xc);
        cs[14] = (char) (cs[3] ^ 3);
        cs[16] = (char) (cs[15] ^ 3);
        cs[10] = (char) (cs[14] ^ 0x4c);
        cs[12] = (char) (cs[2] ^ 0x15);
        cs[19] = (char) (cs[6] ^ 0x5e);
        cs[7] = (char) (cs[14] ^ 0x19);
        cs[13] = (char) (cs[4] ^ 0x2a);
        cs[1] = (char) (cs[10] ^ 0x55);
        cs[9] = (char) (cs[15] ^ 0x4e);
        cs[11] = (char) (cs[0] ^ 2);
        cs[8] = (char) (cs[0] ^ 0x12);
        String message = new String(cs).intern().concat(callbackText);
        char[] tagChars = new char[16];
        tagChars[4] = (char) (0x6f8d ^ 0x6fec);
        tagChars[13] = (char) (tagChars[4] ^ 6);
        tagChars[15] = (char) (tagChars[4] ^ 0x13);
        tagChars[8] = (char) (tagChars[13] ^ 6);
        tagChars[9] = (char) (tagChars[8] ^ 0x2c);
        tagChars[11] = (char) (tagChars[13] ^ 9);
        tagChars[1] = (char) (tagChars[15] ^ 0x1c);
        tagChars[12] = (char) (tagChars[11] ^ 0xf);
        tagChars[0] = (char) (tagChars[13] ^ 0x26);
        tagChars[10] = (char) (tagChars[0] ^ 0x20);
        tagChars[14] = (char) (tagChars[0] ^ 0x24);
        tagChars[3] = (char) (tagChars[1] ^ 0x2d);
        tagChars[6] = (char) (tagChars[15] ^ 0x17);
        tagChars[5] = (char) (tagChars[1] ^ 3);
        tagChars[7] = (char) (tagChars[8] ^ 0x13);
        tagChars[2] = (char) (tagChars[10] ^ 0x15);
        LogCameraProxy.logInfo(new String(tagChars).intern(), message);
        // When ParameterHelper says focus cannot be adjusted, no message is sent and the callback
        // is never invoked.
        if (this.parameterHelper.isFocusAdjustable()) {
            // The callback travels as the message object; the int arguments are -1 and are not
            // read by message 7. The handler focuses only while the state is Running, so a
            // callback posted before the preview starts is dropped with a warning.
            final Message msg = this.handler.obtainMessage(7, -1, -1, callback);
            this.handler.sendMessage(msg);
        }
    }

    public final void recordEvent(final String s) {
        // Adds a named marker to the shared statistics; prepare and startPreview call this on the
        // camera thread.
        this.performStatistics.addMarker(s);
    }

    private void takePicture(final ACPictureCallbacks cb) {
        Camera camera = this.cameraInfo.camera;
        // Does nothing when no camera is open. Message 16 calls this only after checking that the
        // state is Running.
        if (camera != null) {
            camera.takePicture(new Camera.ShutterCallback() {
                public void onShutter() {
                }
            }, new Camera.PictureCallback() {
                public void onPictureTaken(byte[] data, Camera camera) {
                    if (cb.rawCallback != null) {
                        AntCameraInfoWrapper.wrap(cameraInfo);
                    }
                }
            }, new Camera.PictureCallback() {
                public void onPictureTaken(byte[] data, Camera camera) {
                    if (cb.postviewCallback != null) {
                        AntCameraInfoWrapper.wrap(cameraInfo);
                    }
                }
            }, new Camera.PictureCallback() {
                public void onPictureTaken(byte[] data, Camera camera) {
                    if (cb.jpegCallback != null) {
                        AntCameraInfoWrapper.wrap(cameraInfo);
                    }
                }
            });
        }
    }

    /**
     * Holds the camera state machine. state is read and written only inside handleMessage and the
     * helpers it calls, all on the handler thread, so the transitions need no locking.
     */
    private final class CameraHandler extends Handler {
    	/**
    	 * Every camera starts Idle. prepare moves it through Preparing to Prepared, startPreview
    	 * to Running, message 3 to Paused, and releaseCamera through Releasing to Released.
    	 */
    	private StateBase.State state = StateBase.State.Idle;

        public CameraHandler(final Looper looper) {
            // Ties the handler to the camera thread's looper.
            super(looper);
        }

        @Override
        public final void handleMessage(Message msg) {
            char[] cs = new char[16];
            cs[10] = (char) (0x6843 ^ 0x6822);
            cs[15] = (char) (cs[10] ^ 0x13);
            cs[2] = (char) (cs[10] ^ 0x15);
            cs[3] = (char) (cs[2] ^ 0x37);
            cs[7] = (char) (cs[10] ^ 0x13);
            cs[1] = (char) (cs[2] ^ 0x1a);
            cs[14] = (char) (cs[1] ^ 0xb);
            cs[9] = (char) (cs[7] ^ 0x3f);
            cs[13] = (char) (cs[7] ^ 0x15);
            cs[0] = (char) (cs[14] ^ 0x24);
            cs[4] = (char) (cs[7] ^ 0x13);
            cs[6] = (char) (cs[15] ^ 0x17);
            cs[11] = (char) (cs[1] ^ 0);
            cs[5] = (char) (cs[15] ^ 0x1f);
            cs[8] = (char) (cs[11] ^ 0xf);
            cs[12] = (char) (cs[7] ^ 0x13);
            // Log tag used for every line written while this message is handled.
            String tag = new String(cs).intern();

            // Wraps the whole dispatch. Any Throwable from one message is logged below and does
            // not stop the loop, so later messages are still handled.
            try {
                int what = msg.what;
                // Stays null. A prepare message whose object is not a PrepareCallback passes this
                // null on, and prepare then falls back to the manager's prepareCallback field.
                ACCallbacks.PrepareCallback prepareCallback = null;
                char[] cs1 = new char[20];
                cs1[4] = (char) (0x42e0 ^ 0x4285);
                cs1[3] = (char) (cs1[4] ^ 0x11);
                cs1[5] = (char) (cs1[3] ^ 0x54);
                cs1[14] = (char) (cs1[3] ^ 0x27);
                cs1[2] = (char) (cs1[4] ^ 4);
                cs1[13] = (char) (cs1[3] ^ 0x19);
                cs1[7] = (char) (cs1[2] ^ 0x13);
                cs1[15] = (char) (cs1[13] ^ 0x19);
                cs1[9] = (char) (cs1[5] ^ 0x4f);
                cs1[1] = (char) (cs1[15] ^ 0);
                cs1[18] = (char) (cs1[7] ^ 0x17);
                cs1[12] = (char) (cs1[4] ^ 0x45);
                cs1[19] = (char) (cs1[18] ^ 0x58);
                cs1[17] = (char) (cs1[12] ^ 0x54);
                cs1[11] = (char) (cs1[3] ^ 0x58);
                cs1[10] = (char) (cs1[17] ^ 6);
                cs1[0] = (char) (cs1[11] ^ 0x7f);
                cs1[8] = (char) (cs1[15] ^ 6);
                cs1[6] = (char) (cs1[15] ^ 0x31);
                cs1[16] = (char) (cs1[4] ^ 4);
                // Prefix for the warning logged whenever a message arrives in a state that does
                // not allow it. The current state is appended to it.
                String stateWarnPrefix = new String(cs1).intern();
                // Dispatches on the message code. Codes 4 and 6 and any code above 17 fall to
                // default and are ignored without a log line.
                switch (what) {
                    case 0: {
                        // 准备camera
                        AntCameraManager.this.userConfigure = (ACUserConfigure) msg.obj;
                        char[] cs2 = new char[5];
                        cs2[3] = (char) (0x680a ^ 0x6864);
                        cs2[1] = (char) (cs2[3] ^ 0x1e);
                        cs2[4] = (char) (cs2[1] ^ 0x50);
                        cs2[0] = (char) (cs2[3] ^ 0x21);
                        cs2[2] = (char) (cs2[0] ^ 0x2a);
                        String s2 = new String(cs2).intern();
                        // The statistics marker combines a fixed prefix with the configured face,
                        // so each prepare attempt is tagged with its camera face.
                        StringBuilder builder = new StringBuilder(s2).append(AntCameraManager.this.userConfigure.getCameraFace());
                        char[] cs3 = eventSuffixChars(622309989 + 1116308397 + 108);
                        AntCameraManager.this.recordEvent(builder.append(new String(cs3).intern()).toString());
                        char[] cs4 = configLogChars((0x50bee4c7 ^ 0x2ac4a57d) - 33);
                        String s3 = new String(cs4).intern();
                        // Logs the configuration being applied, using its toString.
                        LogCameraProxy.logInfo(tag, new StringBuilder(s3).append(AntCameraManager.this.userConfigure).toString());
                        StateBase.State current = this.state;
                        // Prepare only from a state where no camera is in use, for example the
                        // initial Idle, or Released after stopPreview. In any of the four states
                        // listed, the configuration is stored but the camera is not reopened, and
                        // a warning is logged below.
                        if (current != StateBase.State.Running && current != StateBase.State.Prepared
                                && current != StateBase.State.Preparing && current != StateBase.State.Paused) {
                            Object obj = msg.obj;
                            // The message object is the configuration. It is passed as the
                            // callback only if it also implements PrepareCallback; otherwise null
                            // is passed and prepare uses the callback set through
                            // setPrepareCallback.
                            prepare(obj != null && obj instanceof ACCallbacks.PrepareCallback
                                    ? (ACCallbacks.PrepareCallback) obj : prepareCallback);
                            char[] cs5 = cameraLogChars(952983901 - 579287691 - 23);
                            String s4 = new String(cs5).intern();
                            // Logs the opened camera object, or "null" when opening failed and
                            // cameraInfo.camera was never set.
                            LogCameraProxy.logInfo(tag, new StringBuilder(s4).append(cameraInfo.camera).toString());
                            break;
                        }
                        // Reached when a camera is already prepared, running or paused; nothing
                        // happens besides this warning.
                        LogCameraProxy.logWarn(tag, new StringBuilder(stateWarnPrefix).append(this.state).toString());
                        break;
                    }
                    case 1: {
                        // 释放camera
                        char[] cs2 = releaseStartChars(18 - 601834708 ^ 0x911c8391);
                        LogCameraProxy.logInfo(tag, new String(cs2).intern());
                        StateBase.State current = this.state;
                        // A release already under way or finished is not repeated; only the
                        // warning below is logged.
                        if (current != StateBase.State.Releasing && current != StateBase.State.Released) {
                            // Closes the camera and ends in state Released, which lets a later
                            // message 0 prepare again.
                            releaseCamera();
                            char[] cs3 = releaseEndChars(-76 - 927175206 ^ 0xbdbe0d3c);
                            LogCameraProxy.logInfo(tag, new String(cs3).intern());
                            break;
                        }
                        LogCameraProxy.logWarn(tag, new StringBuilder(stateWarnPrefix).append(this.state).toString());
                        break;
                    }
                    case 2: {
                        // 恢复暂停的camera
                        char[] cs2 = new char[24];
                        cs2[23] = (char) (0xffffe25c ^ 0xffffe208);
                        cs2[18] = (char) (cs2[23] ^ 0x1b);
                        cs2[10] = (char) (cs2[23] ^ 0x35);
                        cs2[15] = (char) (cs2[18] ^ 0x1d);
                        cs2[19] = (char) (cs2[15] ^ 0x1c);
                        cs2[1] = (char) (cs2[23] ^ 0x35);
                        cs2[11] = (char) (cs2[15] ^ 0x35);
                        cs2[20] = (char) (cs2[18] ^ 1);
                        cs2[16] = (char) (cs2[20] ^ 0xb);
                        cs2[0] = (char) (cs2[19] ^ 0x26);
                        cs2[21] = (char) (cs2[10] ^ 0x24);
                        cs2[3] = (char) (cs2[16] ^ 0x21);
                        cs2[13] = (char) (cs2[23] ^ 0x78);
                        cs2[7] = (char) (cs2[19] ^ 0x2b);
                        cs2[22] = (char) (cs2[3] ^ 0x27);
                        cs2[14] = (char) (cs2[7] ^ 0x45);
                        cs2[2] = (char) (cs2[3] ^ 0xa);
                        cs2[17] = (char) (cs2[2] ^ 0x2d);
                        cs2[9] = (char) (cs2[20] ^ 0x3d);
                        cs2[5] = (char) (cs2[1] ^ 4);
                        cs2[6] = (char) (cs2[7] ^ 0x28);
                        cs2[8] = (char) (cs2[10] ^ 0x12);
                        cs2[12] = (char) (cs2[7] ^ 0);
                        cs2[4] = (char) (cs2[12] ^ 9);
                        LogCameraProxy.logInfo(tag, new String(cs2).intern());
                        // Resuming is allowed only from Paused, the state message 3 leaves behind.
                        if (this.state != StateBase.State.Paused) {
                            LogCameraProxy.logWarn(tag, new StringBuilder(stateWarnPrefix).append(this.state).toString());
                            break;
                        }
                        if (cameraInfo.camera != null) {
                            try {
                                // Pausing called Camera.unlock; reconnect takes the camera back
                                // before it is configured again.
                                cameraInfo.camera.reconnect();
                                // Applies the configuration again and re-registers the error and
                                // preview callbacks, since message 3 cleared the preview callback.
                                setupCamera();
                                // Moves the state to Running if the preview starts. If it fails,
                                // the state stays Paused and the event callback gets -3.
                                startPreview();
                            } catch (IOException e) {
                                // If reconnect fails, the camera is not set up again and the state
                                // stays Paused, so the resume can be retried.
                                LogCameraProxy.logException(tag, e);
                            }
                        }
                        char[] cs3 = new char[33];
                        cs3[20] = (char) (0xffff825b ^ 0xffff8215);
                        cs3[5] = (char) (cs3[20] ^ 0x2b);
                        cs3[29] = (char) (cs3[20] ^ 0x3d);
                        cs3[8] = (char) (cs3[20] ^ 0x3d);
                        cs3[15] = (char) (cs3[20] ^ 0x1c);
                        cs3[11] = (char) (cs3[20] ^ 0x29);
                        cs3[6] = (char) (cs3[20] ^ 3);
                        cs3[0] = (char) (cs3[5] ^ 0xd);
                        cs3[25] = (char) (cs3[8] ^ 0x15);
                        cs3[1] = (char) (cs3[6] ^ 0x2c);
                        cs3[16] = (char) (cs3[8] ^ 0x36);
                        cs3[17] = (char) (cs3[15] ^ 0x11);
                        cs3[12] = (char) (cs3[8] ^ 0x16);
                        cs3[14] = (char) (cs3[8] ^ 0x53);
                        cs3[4] = (char) (cs3[16] ^ 0x29);
                        cs3[28] = (char) (cs3[20] ^ 0x27);
                        cs3[19] = (char) (cs3[25] ^ 0x28);
                        cs3[30] = (char) (cs3[17] ^ 0x2b);
                        cs3[18] = (char) (cs3[4] ^ 0x23);
                        cs3[27] = (char) (cs3[5] ^ 0xb);
                        cs3[7] = (char) (cs3[5] ^ 0);
                        cs3[10] = (char) (cs3[4] ^ 0xd);
                        cs3[24] = (char) (cs3[14] ^ 0);
                        cs3[32] = (char) (cs3[18] ^ 0x2b);
                        cs3[21] = (char) (cs3[18] ^ 0xa);
                        cs3[22] = (char) (cs3[1] ^ 0x22);
                        cs3[3] = (char) (cs3[10] ^ 5);
                        cs3[2] = (char) (cs3[6] ^ 0x23);
                        cs3[9] = (char) (cs3[21] ^ 0x36);
                        cs3[31] = (char) (cs3[24] ^ 0x45);
                        cs3[23] = (char) (cs3[25] ^ 0x32);
                        cs3[26] = (char) (cs3[8] ^ 0x1a);
                        cs3[13] = (char) (cs3[14] ^ 0xc);
                        LogCameraProxy.logInfo(tag, new String(cs3).intern());
                        break;
                    }
                    case 3: {
                        // 暂停camera
                        char[] cs2 = new char[38];
                        cs2[17] = (char) (0x334b ^ 0x3304);
                        cs2[31] = (char) (cs2[17] ^ 0x10);
                        cs2[16] = (char) (cs2[31] ^ 0xb);
                        cs2[4] = (char) (cs2[17] ^ 0x23);
                        cs2[8] = (char) (cs2[4] ^ 0x1f);
                        cs2[12] = (char) (cs2[4] ^ 9);
                        cs2[18] = (char) (cs2[4] ^ 0x3c);
                        cs2[25] = (char) (cs2[8] ^ 0x36);
                        cs2[0] = (char) (cs2[12] ^ 0xd);
                        cs2[34] = (char) (cs2[16] ^ 0x18);
                        cs2[15] = (char) (cs2[12] ^ 0x36);
                        cs2[9] = (char) (cs2[15] ^ 0x20);
                        cs2[14] = (char) (cs2[34] ^ 0x6c);
                        cs2[20] = (char) (cs2[34] ^ 0x1c);
                        cs2[19] = (char) (cs2[12] ^ 0x3a);
                        cs2[28] = (char) (cs2[20] ^ 0x11);
                        cs2[6] = (char) (cs2[20] ^ 0x1d);
                        cs2[37] = (char) (cs2[20] ^ 0x1b);
                        cs2[24] = (char) (cs2[15] ^ 0x1a);
                        cs2[27] = (char) (cs2[19] ^ 0);
                        cs2[36] = (char) (cs2[24] ^ 0xa);
                        cs2[26] = (char) (cs2[6] ^ 0x1a);
                        cs2[7] = (char) (cs2[8] ^ 0x16);
                        cs2[1] = (char) (cs2[16] ^ 0x35);
                        cs2[35] = (char) (cs2[25] ^ 0xa);
                        cs2[3] = (char) (cs2[37] ^ 0x2f);
                        cs2[32] = (char) (cs2[15] ^ 6);
                        cs2[21] = (char) (cs2[9] ^ 0x21);
                        cs2[11] = (char) (cs2[26] ^ 0x30);
                        cs2[30] = (char) (cs2[34] ^ 8);
                        cs2[33] = (char) (cs2[16] ^ 0x1a);
                        cs2[10] = (char) (cs2[15] ^ 0x32);
                        cs2[29] = (char) (cs2[21] ^ 0x1c);
                        cs2[13] = (char) (cs2[7] ^ 0x49);
                        cs2[5] = (char) (cs2[6] ^ 0x28);
                        cs2[22] = (char) (cs2[14] ^ 0x65);
                        cs2[23] = (char) (cs2[12] ^ 0x33);
                        cs2[2] = (char) (cs2[29] ^ 0x20);
                        LogCameraProxy.logInfo(tag, new String(cs2).intern());
                        // Pausing is allowed only while the preview is running.
                        if (this.state != StateBase.State.Running) {
                            LogCameraProxy.logWarn(tag, new StringBuilder(stateWarnPrefix).append(this.state).toString());
                            break;
                        }
                        if (cameraInfo.camera != null) {
                            try {
                                // The preview callback is removed before the preview stops, so no
                                // frame reaches previewCallback while the camera is being paused.
                                CameraInterfaceUtils.setPreviewCallback(cameraInfo.camera, (Camera.PreviewCallback) null);
                                cameraInfo.camera.stopPreview();
                                // Camera.unlock lets another process use the camera. Message 2
                                // calls reconnect to take it back.
                                cameraInfo.camera.unlock();
                                // Set only after all three camera calls succeed. If any of them
                                // throws, the state stays Running.
                                this.state = StateBase.State.Paused;
                            } catch (Exception e) {
                                LogCameraProxy.logException(tag, e);
                            }
                        }
                        char[] cs3 = new char[47];
                        cs3[27] = (char) (0x6bb6 ^ 0x6be9);
                        cs3[26] = (char) (cs3[27] ^ 8);
                        cs3[9] = (char) (cs3[26] ^ 0x24);
                        cs3[21] = (char) (cs3[9] ^ 0x21);
                        cs3[10] = (char) (cs3[21] ^ 0x33);
                        cs3[11] = (char) (cs3[10] ^ 6);
                        cs3[33] = (char) (cs3[26] ^ 0x19);
                        cs3[8] = (char) (cs3[33] ^ 0x3d);
                        cs3[39] = (char) (cs3[10] ^ 7);
                        cs3[38] = (char) (cs3[39] ^ 0x46);
                        cs3[5] = (char) (cs3[9] ^ 0x16);
                        cs3[6] = (char) (cs3[26] ^ 0x1a);
                        cs3[28] = (char) (cs3[33] ^ 0xf);
                        cs3[37] = (char) (cs3[11] ^ 0x2c);
                        cs3[22] = (char) (cs3[39] ^ 0x23);
                        cs3[45] = (char) (cs3[39] ^ 3);
                        cs3[24] = (char) (cs3[37] ^ 2);
                        cs3[16] = (char) (cs3[21] ^ 6);
                        cs3[14] = (char) (cs3[39] ^ 0x46);
                        cs3[2] = (char) (cs3[9] ^ 0x1d);
                        cs3[18] = (char) (cs3[26] ^ 7);
                        cs3[35] = (char) (cs3[9] ^ 0x3c);
                        cs3[30] = (char) (cs3[2] ^ 0x2a);
                        cs3[12] = (char) (cs3[45] ^ 0);
                        cs3[4] = (char) (cs3[8] ^ 0x1f);
                        cs3[3] = (char) (cs3[16] ^ 0x30);
                        cs3[7] = (char) (cs3[10] ^ 4);
                        cs3[19] = (char) (cs3[28] ^ 0x1e);
                        cs3[31] = (char) (cs3[39] ^ 0x39);
                        cs3[41] = (char) (cs3[30] ^ 0x2a);
                        cs3[43] = (char) (cs3[14] ^ 0x53);
                        cs3[15] = (char) (cs3[38] ^ 0x73);
                        cs3[1] = (char) (cs3[5] ^ 4);
                        cs3[34] = (char) (cs3[28] ^ 0xd);
                        cs3[25] = (char) (cs3[27] ^ 0x1a);
                        cs3[23] = (char) (cs3[11] ^ 0x31);
                        cs3[36] = (char) (cs3[12] ^ 0x26);
                        cs3[0] = (char) (cs3[43] ^ 0x1b);
                        cs3[17] = (char) (cs3[38] ^ 0x6f);
                        cs3[46] = (char) (cs3[15] ^ 0x37);
                        cs3[29] = (char) (cs3[0] ^ 0x26);
                        cs3[42] = (char) (cs3[14] ^ 0x49);
                        cs3[20] = (char) (cs3[4] ^ 0x3c);
                        cs3[32] = (char) (cs3[30] ^ 0x11);
                        cs3[40] = (char) (cs3[24] ^ 0x20);
                        cs3[13] = (char) (cs3[25] ^ 0x69);
                        cs3[44] = (char) (cs3[40] ^ 1);
                        LogCameraProxy.logInfo(tag, new String(cs3).intern());
                        break;
                    }
                    case 5: {
                        // 已准备好时开始预览
                        char[] cs2 = new char[34];
                        cs2[15] = (char) (0x63a3 ^ 0x63f0);
                        cs2[23] = (char) (cs2[15] ^ 0x16);
                        cs2[1] = (char) (cs2[23] ^ 0x24);
                        cs2[19] = (char) (cs2[1] ^ 0x35);
                        cs2[18] = (char) (cs2[23] ^ 0x17);
                        cs2[7] = (char) (cs2[23] ^ 0x20);
                        cs2[20] = (char) (cs2[23] ^ 0x1a);
                        cs2[27] = (char) (cs2[7] ^ 0x32);
                        cs2[31] = (char) (cs2[15] ^ 0xa);
                        cs2[25] = (char) (cs2[27] ^ 0x1e);
                        cs2[32] = (char) (cs2[20] ^ 0x11);
                        cs2[12] = (char) (cs2[23] ^ 0x20);
                        cs2[28] = (char) (cs2[20] ^ 0);
                        cs2[6] = (char) (cs2[27] ^ 0x1a);
                        cs2[5] = (char) (cs2[19] ^ 0x31);
                        cs2[33] = (char) (cs2[25] ^ 0xa);
                        cs2[24] = (char) (cs2[18] ^ 4);
                        cs2[22] = (char) (cs2[27] ^ 5);
                        cs2[11] = (char) (cs2[15] ^ 0x34);
                        cs2[26] = (char) (cs2[18] ^ 0x17);
                        cs2[14] = (char) (cs2[32] ^ 0x6e);
                        cs2[16] = (char) (cs2[18] ^ 6);
                        cs2[4] = (char) (cs2[19] ^ 0x38);
                        cs2[8] = (char) (cs2[33] ^ 0x30);
                        cs2[0] = (char) (cs2[27] ^ 0x3f);
                        cs2[10] = (char) (cs2[23] ^ 0x24);
                        cs2[13] = (char) (cs2[27] ^ 0x7b);
                        cs2[17] = (char) (cs2[6] ^ 0xc);
                        cs2[21] = (char) (cs2[10] ^ 0x31);
                        cs2[2] = (char) (cs2[32] ^ 0x20);
                        cs2[30] = (char) (cs2[28] ^ 0xc);
                        cs2[3] = (char) (cs2[22] ^ 0x36);
                        cs2[29] = (char) (cs2[24] ^ 0x17);
                        cs2[9] = (char) (cs2[19] ^ 0x27);
                        LogCameraProxy.logInfo(tag, new String(cs2).intern());
                        // Starts the preview only from Prepared. In any other state, including
                        // Running, this message does nothing apart from its log lines, and no
                        // warning is logged.
                        if (this.state == StateBase.State.Prepared) {
                            startPreview();
                        }
                        char[] cs3 = new char[43];
                        cs3[39] = (char) (0x2b34 ^ 0x2b47);
                        cs3[25] = (char) (cs3[39] ^ 0x3a);
                        cs3[14] = (char) (cs3[39] ^ 0x53);
                        cs3[29] = (char) (cs3[39] ^ 0x32);
                        cs3[26] = (char) (cs3[25] ^ 0xc);
                        cs3[2] = (char) (cs3[39] ^ 0x1d);
                        cs3[28] = (char) (cs3[29] ^ 0x1e);
                        cs3[27] = (char) (cs3[2] ^ 0x39);
                        cs3[5] = (char) (cs3[39] ^ 0x16);
                        cs3[35] = (char) (cs3[29] ^ 0x27);
                        cs3[0] = (char) (cs3[39] ^ 0x1b);
                        cs3[13] = (char) (cs3[29] ^ 0x6d);
                        cs3[33] = (char) (cs3[25] ^ 0xa);
                        cs3[20] = (char) (cs3[5] ^ 0x3a);
                        cs3[17] = (char) (cs3[13] ^ 0x6d);
                        cs3[32] = (char) (cs3[28] ^ 0x11);
                        cs3[4] = (char) (cs3[33] ^ 0x2f);
                        cs3[34] = (char) (cs3[0] ^ 0x48);
                        cs3[24] = (char) (cs3[17] ^ 0x17);
                        cs3[15] = (char) (cs3[2] ^ 0x3d);
                        cs3[22] = (char) (cs3[20] ^ 0xd);
                        cs3[7] = (char) (cs3[33] ^ 0x26);
                        cs3[16] = (char) (cs3[4] ^ 0x38);
                        cs3[6] = (char) (cs3[39] ^ 0x3e);
                        cs3[12] = (char) (cs3[25] ^ 0x2c);
                        cs3[40] = (char) (cs3[27] ^ 0x3f);
                        cs3[19] = (char) (cs3[39] ^ 0x27);
                        cs3[23] = (char) (cs3[25] ^ 0xc);
                        cs3[11] = (char) (cs3[27] ^ 0x30);
                        cs3[1] = (char) (cs3[33] ^ 0x22);
                        cs3[8] = (char) (cs3[15] ^ 0x20);
                        cs3[37] = (char) (cs3[14] ^ 0x4e);
                        cs3[9] = (char) (cs3[20] ^ 0x2c);
                        cs3[18] = (char) (cs3[6] ^ 0x1f);
                        cs3[10] = (char) (cs3[18] ^ 0x33);
                        cs3[3] = (char) (cs3[8] ^ 0x17);
                        cs3[38] = (char) (cs3[16] ^ 0x3d);
                        cs3[41] = (char) (cs3[2] ^ 0xb);
                        cs3[21] = (char) (cs3[4] ^ 0x3c);
                        cs3[30] = (char) (cs3[6] ^ 0x1e);
                        cs3[31] = (char) (cs3[8] ^ 0x2a);
                        cs3[42] = (char) (cs3[19] ^ 0x30);
                        cs3[36] = (char) (cs3[32] ^ 0x27);
                        LogCameraProxy.logInfo(tag, new String(cs3).intern());
                        break;
                    }
                    case 7: {
                        // 自动对焦
                        char[] cs2 = new char[25];
                        cs2[3] = (char) (0xffffc58c ^ 0xffffc5e8);
                        cs2[12] = (char) (cs2[3] ^ 1);
                        cs2[4] = (char) (cs2[3] ^ 8);
                        cs2[1] = (char) (cs2[4] ^ 0xd);
                        cs2[15] = (char) (cs2[3] ^ 0x25);
                        cs2[7] = (char) (cs2[4] ^ 9);
                        cs2[17] = (char) (cs2[1] ^ 0x35);
                        cs2[23] = (char) (cs2[17] ^ 1);
                        cs2[20] = (char) (cs2[17] ^ 0x12);
                        cs2[14] = (char) (cs2[20] ^ 0x66);
                        cs2[2] = (char) (cs2[12] ^ 0xb);
                        cs2[19] = (char) (cs2[23] ^ 0xa);
                        cs2[0] = (char) (cs2[1] ^ 9);
                        cs2[18] = (char) (cs2[19] ^ 0x10);
                        cs2[10] = (char) (cs2[1] ^ 0);
                        cs2[16] = (char) (cs2[23] ^ 0);
                        cs2[24] = (char) (cs2[15] ^ 0x12);
                        cs2[6] = (char) (cs2[10] ^ 0x2c);
                        cs2[21] = (char) (cs2[16] ^ 0x1a);
                        cs2[5] = (char) (cs2[19] ^ 0x3a);
                        cs2[22] = (char) (cs2[14] ^ 0x63);
                        cs2[9] = (char) (cs2[7] ^ 0x16);
                        cs2[8] = (char) (cs2[0] ^ 0x1b);
                        cs2[13] = (char) (cs2[2] ^ 0x42);
                        cs2[11] = (char) (cs2[15] ^ 0x26);
                        LogCameraProxy.logInfo(tag, new String(cs2).intern());
                        // Autofocus is requested only while the preview is running; otherwise the
                        // focus callback is dropped.
                        if (this.state != StateBase.State.Running) {
                            LogCameraProxy.logWarn(tag, new StringBuilder(stateWarnPrefix).append(this.state).toString());
                            break;
                        }
                        // The object must be the FocusCallback sent by postFocusCallback.
                        final ACCallbacks.FocusCallback focusCallback = (ACCallbacks.FocusCallback) msg.obj;
                        // autoFocus returns at once; the camera later calls the callback below
                        // with the result.
                        if (cameraInfo.camera != null) {
                            cameraInfo.camera.autoFocus(new Camera.AutoFocusCallback() {
                                @Override
                                public final void onAutoFocus(boolean success, Camera camera) {
                                    // The focus result is reported first, with a fresh wrapper
                                    // around cameraInfo, before the focus mode decides whether
                                    // autofocus is cancelled.
                                    focusCallback.onFocused(success, AntCameraInfoWrapper.wrap(cameraInfo));
                                    // The focus mode is the one ParameterHelper chose in
                                    // setupCamera.
                                    String focusMode = parameterHelper.getFocusMode();
                                    char[] cs6 = new char[18];
                                    cs6[17] = (char) (0xffffd075 ^ 0xffffd010);
                                    cs6[8] = (char) (cs6[17] ^ 0x10);
                                    cs6[5] = (char) (cs6[17] ^ 0xb);
                                    cs6[3] = (char) (cs6[8] ^ 1);
                                    cs6[15] = (char) (cs6[3] ^ 1);
                                    cs6[12] = (char) (cs6[3] ^ 0x1d);
                                    cs6[14] = (char) (cs6[3] ^ 0);
                                    cs6[16] = (char) (cs6[15] ^ 7);
                                    cs6[10] = (char) (cs6[16] ^ 0x5f);
                                    cs6[1] = (char) (cs6[12] ^ 6);
                                    cs6[11] = (char) (cs6[14] ^ 4);
                                    cs6[9] = (char) (cs6[15] ^ 6);
                                    cs6[2] = (char) (cs6[8] ^ 0x1b);
                                    cs6[7] = (char) (cs6[1] ^ 0);
                                    cs6[4] = (char) (cs6[7] ^ 6);
                                    cs6[6] = (char) (cs6[2] ^ 0x1b);
                                    cs6[13] = (char) (cs6[1] ^ 0xc);
                                    cs6[0] = (char) (cs6[13] ^ 0);
                                    // If the mode equals this first name, control falls through to
                                    // startCapture. Otherwise the second name is checked.
                                    if (!focusMode.equals(new String(cs6).intern())) {
                                        String currentMode = parameterHelper.getFocusMode();
                                        char[] cs7 = new char[16];
                                        cs7[13] = (char) (0x5f31 ^ 0x5f55);
                                        cs7[5] = (char) (cs7[13] ^ 0xa);
                                        cs7[11] = (char) (cs7[5] ^ 0x18);
                                        cs7[14] = (char) (cs7[11] ^ 0x13);
                                        cs7[12] = (char) (cs7[11] ^ 0x1f);
                                        cs7[2] = (char) (cs7[11] ^ 0x18);
                                        cs7[8] = (char) (cs7[13] ^ 0x11);
                                        cs7[9] = (char) (cs7[8] ^ 6);
                                        cs7[0] = (char) (cs7[9] ^ 0x10);
                                        cs7[7] = (char) (cs7[5] ^ 1);
                                        cs7[10] = (char) (cs7[11] ^ 0x5b);
                                        cs7[1] = (char) (cs7[0] ^ 0xc);
                                        cs7[6] = (char) (cs7[10] ^ 0x58);
                                        cs7[4] = (char) (cs7[10] ^ 0x44);
                                        cs7[3] = (char) (cs7[1] ^ 0x1b);
                                        cs7[15] = (char) (cs7[0] ^ 0xc);
                                        // If the mode matches neither name, the callback ends here
                                        // and autofocus is not cancelled.
                                        if (!currentMode.equals(new String(cs7).intern())) {
                                            return;
                                        }
                                    }
                                    // Posts message 8 to cancel autofocus, but only if
                                    // ParameterHelper is ready.
                                    AntCameraManager.this.startCapture();
                                }
                            });
                        }
                        char[] cs3 = new char[34];
                        cs3[8] = (char) (0xffff9d36 ^ 0xffff9d45);
                        cs3[26] = (char) (cs3[8] ^ 0x15);
                        cs3[19] = (char) (cs3[26] ^ 0x39);
                        cs3[10] = (char) (cs3[8] ^ 0x12);
                        cs3[30] = (char) (cs3[26] ^ 0x15);
                        cs3[25] = (char) (cs3[8] ^ 0x53);
                        cs3[0] = (char) (cs3[10] ^ 9);
                        cs3[6] = (char) (cs3[25] ^ 0x6d);
                        cs3[1] = (char) (cs3[19] ^ 0x3e);
                        cs3[17] = (char) (cs3[19] ^ 0xb);
                        cs3[2] = (char) (cs3[19] ^ 0x31);
                        cs3[15] = (char) (cs3[10] ^ 0x20);
                        cs3[22] = (char) (cs3[25] ^ 0x63);
                        cs3[28] = (char) (cs3[17] ^ 0x3a);
                        cs3[27] = (char) (cs3[19] ^ 0x36);
                        cs3[18] = (char) (cs3[26] ^ 0x29);
                        cs3[29] = (char) (cs3[30] ^ 0x1a);
                        cs3[7] = (char) (cs3[22] ^ 0x26);
                        cs3[13] = (char) (cs3[18] ^ 0x63);
                        cs3[24] = (char) (cs3[1] ^ 0x32);
                        cs3[31] = (char) (cs3[24] ^ 0x3b);
                        cs3[14] = (char) (cs3[6] ^ 0x6d);
                        cs3[12] = (char) (cs3[15] ^ 0x24);
                        cs3[32] = (char) (cs3[17] ^ 0x31);
                        cs3[4] = (char) (cs3[25] ^ 0x4c);
                        cs3[23] = (char) (cs3[8] ^ 0x26);
                        cs3[33] = (char) (cs3[25] ^ 0x44);
                        cs3[11] = (char) (cs3[17] ^ 0x33);
                        cs3[20] = (char) (cs3[30] ^ 0x35);
                        cs3[5] = (char) (cs3[26] ^ 3);
                        cs3[21] = (char) (cs3[30] ^ 0x3c);
                        cs3[3] = (char) (cs3[23] ^ 0x31);
                        cs3[9] = (char) (cs3[12] ^ 0x16);
                        cs3[16] = (char) (cs3[21] ^ 0x1a);
                        LogCameraProxy.logInfo(tag, new String(cs3).intern());
                        break;
                    }
                    case 8: {
                        // 取消对焦
                        char[] cs2 = new char[32];
                        cs2[12] = (char) (0xffffaaf2 ^ 0xffffaa97);
                        cs2[23] = (char) (cs2[12] ^ 0x30);
                        cs2[8] = (char) (cs2[23] ^ 0x26);
                        cs2[6] = (char) (cs2[23] ^ 0x18);
                        cs2[29] = (char) (cs2[6] ^ 0xe);
                        cs2[20] = (char) (cs2[23] ^ 0x19);
                        cs2[14] = (char) (cs2[29] ^ 0x63);
                        cs2[17] = (char) (cs2[29] ^ 0xd);
                        cs2[22] = (char) (cs2[8] ^ 0x32);
                        cs2[18] = (char) (cs2[14] ^ 0x63);
                        cs2[1] = (char) (cs2[6] ^ 0x2c);
                        cs2[21] = (char) (cs2[14] ^ 0x7f);
                        cs2[31] = (char) (cs2[1] ^ 0x32);
                        cs2[2] = (char) (cs2[20] ^ 0x22);
                        cs2[0] = (char) (cs2[23] ^ 0x3d);
                        cs2[19] = (char) (cs2[8] ^ 0x36);
                        cs2[11] = (char) (cs2[29] ^ 0x24);
                        cs2[24] = (char) (cs2[2] ^ 0x3a);
                        cs2[28] = (char) (cs2[2] ^ 0x21);
                        cs2[10] = (char) (cs2[0] ^ 9);
                        cs2[15] = (char) (cs2[31] ^ 0x10);
                        cs2[3] = (char) (cs2[22] ^ 0x25);
                        cs2[16] = (char) (cs2[0] ^ 0x29);
                        cs2[9] = (char) (cs2[21] ^ 0x2c);
                        cs2[25] = (char) (cs2[20] ^ 3);
                        cs2[27] = (char) (cs2[25] ^ 9);
                        cs2[4] = (char) (cs2[9] ^ 0x1f);
                        cs2[7] = (char) (cs2[15] ^ 0x26);
                        cs2[30] = (char) (cs2[16] ^ 0x14);
                        cs2[5] = (char) (cs2[7] ^ 0);
                        cs2[26] = (char) (cs2[30] ^ 0xa);
                        cs2[13] = (char) (cs2[21] ^ 0x73);
                        LogCameraProxy.logInfo(tag, new String(cs2).intern());
                        // Cancelling is done only while the preview is running.
                        if (this.state != StateBase.State.Running) {
                            LogCameraProxy.logWarn(tag, new StringBuilder(stateWarnPrefix).append(this.state).toString());
                            break;
                        }
                        if (cameraInfo.camera != null) {
                            // Stops any autofocus in progress on the open camera.
                            cameraInfo.camera.cancelAutoFocus();
                        }
                        char[] cs3 = new char[41];
                        cs3[18] = (char) (0xffff820b ^ 0xffff8248);
                        cs3[16] = (char) (cs3[18] ^ 2);
                        cs3[11] = (char) (cs3[18] ^ 0x24);
                        cs3[5] = (char) (cs3[11] ^ 2);
                        cs3[3] = (char) (cs3[5] ^ 1);
                        cs3[8] = (char) (cs3[11] ^ 0x14);
                        cs3[6] = (char) (cs3[8] ^ 0x3e);
                        cs3[17] = (char) (cs3[8] ^ 0x3d);
                        cs3[12] = (char) (cs3[8] ^ 0x16);
                        cs3[1] = (char) (cs3[6] ^ 0x2c);
                        cs3[39] = (char) (cs3[18] ^ 0x26);
                        cs3[10] = (char) (cs3[8] ^ 0x12);
                        cs3[34] = (char) (cs3[12] ^ 0xc);
                        cs3[15] = (char) (cs3[8] ^ 0x30);
                        cs3[31] = (char) (cs3[5] ^ 0x36);
                        cs3[13] = (char) (cs3[10] ^ 0x4d);
                        cs3[14] = (char) (cs3[13] ^ 0xc);
                        cs3[21] = (char) (cs3[15] ^ 0x1c);
                        cs3[28] = (char) (cs3[11] ^ 0x28);
                        cs3[9] = (char) (cs3[28] ^ 0x3c);
                        cs3[25] = (char) (cs3[10] ^ 0x2e);
                        cs3[23] = (char) (cs3[28] ^ 0x1a);
                        cs3[35] = (char) (cs3[23] ^ 0x3b);
                        cs3[24] = (char) (cs3[12] ^ 0x31);
                        cs3[33] = (char) (cs3[15] ^ 0x25);
                        cs3[26] = (char) (cs3[10] ^ 0x3e);
                        cs3[30] = (char) (cs3[8] ^ 0x26);
                        cs3[0] = (char) (cs3[18] ^ 0x2b);
                        cs3[37] = (char) (cs3[16] ^ 0x32);
                        cs3[38] = (char) (cs3[26] ^ 0x37);
                        cs3[19] = (char) (cs3[6] ^ 8);
                        cs3[20] = (char) (cs3[14] ^ 0x6c);
                        cs3[2] = (char) (cs3[13] ^ 0x42);
                        cs3[32] = (char) (cs3[31] ^ 0x73);
                        cs3[4] = (char) (cs3[21] ^ 0x33);
                        cs3[40] = (char) (cs3[24] ^ 0x30);
                        cs3[27] = (char) (cs3[0] ^ 0x2e);
                        cs3[7] = (char) (cs3[37] ^ 0x16);
                        cs3[36] = (char) (cs3[16] ^ 0x28);
                        cs3[29] = (char) (cs3[20] ^ 0xf);
                        cs3[22] = (char) (cs3[1] ^ 0x20);
                        LogCameraProxy.logInfo(tag, new String(cs3).intern());
                        break;
                    }
                    case 9: {
                        char[] cs2 = new char[38];
                        cs2[31] = (char) (0xffffe34f ^ 0xffffe301);
                        cs2[32] = (char) (cs2[31] ^ 0x1a);
                        cs2[15] = (char) (cs2[31] ^ 0x1d);
                        cs2[16] = (char) (cs2[32] ^ 0x11);
                        cs2[30] = (char) (cs2[32] ^ 0x11);
                        cs2[21] = (char) (cs2[30] ^ 0x16);
                        cs2[24] = (char) (cs2[15] ^ 0x12);
                        cs2[33] = (char) (cs2[32] ^ 0x15);
                        cs2[34] = (char) (cs2[21] ^ 7);
                        cs2[25] = (char) (cs2[16] ^ 0x1c);
                        cs2[2] = (char) (cs2[34] ^ 0x3a);
                        cs2[5] = (char) (cs2[16] ^ 0x20);
                        cs2[8] = (char) (cs2[16] ^ 0x36);
                        cs2[35] = (char) (cs2[34] ^ 0x1d);
                        cs2[23] = (char) (cs2[21] ^ 0x1f);
                        cs2[7] = (char) (cs2[2] ^ 0xb);
                        cs2[3] = (char) (cs2[30] ^ 0x21);
                        cs2[17] = (char) (cs2[3] ^ 0x30);
                        cs2[11] = (char) (cs2[5] ^ 2);
                        cs2[9] = (char) (cs2[8] ^ 0);
                        cs2[19] = (char) (cs2[8] ^ 0x37);
                        cs2[4] = (char) (cs2[16] ^ 0x29);
                        cs2[0] = (char) (cs2[16] ^ 0x2d);
                        cs2[26] = (char) (cs2[30] ^ 0x1a);
                        cs2[22] = (char) (cs2[34] ^ 4);
                        cs2[14] = (char) (cs2[4] ^ 0x4c);
                        cs2[20] = (char) (cs2[17] ^ 0x1d);
                        cs2[12] = (char) (cs2[8] ^ 0x16);
                        cs2[18] = (char) (cs2[30] ^ 0x1a);
                        cs2[36] = (char) (cs2[17] ^ 0x1b);
                        cs2[27] = (char) (cs2[16] ^ 0xa);
                        cs2[1] = (char) (cs2[20] ^ 0x28);
                        cs2[6] = (char) (cs2[23] ^ 1);
                        cs2[28] = (char) (cs2[31] ^ 0x1c);
                        cs2[37] = (char) (cs2[12] ^ 0x2b);
                        cs2[10] = (char) (cs2[21] ^ 0x32);
                        cs2[29] = (char) (cs2[21] ^ 0x1a);
                        cs2[13] = (char) (cs2[14] ^ 0xc);
                        LogCameraProxy.logInfo(tag, new String(cs2).intern());
                        // Rotation is changed only while the preview is running.
                        if (this.state != StateBase.State.Running) {
                            LogCameraProxy.logWarn(tag, new StringBuilder(stateWarnPrefix).append(this.state).toString());
                            break;
                        }
                        if (cameraInfo.camera != null) {
                            // arg1 carries the rotation to apply.
                            int ratio = msg.arg1;
                            // CameraUtils maps the requested rotation to a value for this camera's
                            // id, since front and back cameras can need different values for the
                            // same requested rotation.
                            int id = CameraUtils.convertRotation(ratio, cameraInterface.getCameraId());
                            // Sets the rotation on the camera through the helper.
                            CameraInterfaceUtils.setRotation(cameraInfo.camera, id);
                            char[] cs3 = new char[25];
                            cs3[18] = (char) (0x59f5 ^ 0x5981);
                            cs3[24] = (char) (cs3[18] ^ 0x49);
                            cs3[10] = (char) (cs3[24] ^ 0x5c);
                            cs3[16] = (char) (cs3[18] ^ 0x11);
                            cs3[8] = (char) (cs3[16] ^ 0);
                            cs3[7] = (char) (cs3[16] ^ 8);
                            cs3[9] = (char) (cs3[24] ^ 0x4f);
                            cs3[0] = (char) (cs3[18] ^ 0x3b);
                            cs3[22] = (char) (cs3[24] ^ 0x52);
                            cs3[20] = (char) (cs3[24] ^ 0x49);
                            cs3[1] = (char) (cs3[24] ^ 0x4d);
                            cs3[21] = (char) (cs3[0] ^ 0x26);
                            cs3[2] = (char) (cs3[10] ^ 4);
                            cs3[13] = (char) (cs3[21] ^ 6);
                            cs3[11] = (char) (cs3[24] ^ 0x11);
                            cs3[5] = (char) (cs3[24] ^ 0x7e);
                            cs3[12] = (char) (cs3[18] ^ 0x54);
                            cs3[3] = (char) (cs3[1] ^ 0x1e);
                            cs3[15] = (char) (cs3[3] ^ 7);
                            cs3[23] = (char) (cs3[12] ^ 0x4e);
                            cs3[14] = (char) (cs3[23] ^ 0x1c);
                            cs3[4] = (char) (cs3[7] ^ 0x4d);
                            cs3[17] = (char) (cs3[8] ^ 0xb);
                            cs3[19] = (char) (cs3[22] ^ 0xe);
                            cs3[6] = (char) (cs3[5] ^ 0x22);
                            // Logs the applied value at warning level, together with the rotation
                            // number.
                            LogCameraProxy.logWarn(tag, new String(cs3).intern().concat(String.valueOf(id)));
                        }
                        char[] cs3 = new char[47];
                        cs3[2] = (char) (0xffffec70 ^ 0xffffec1e);
                        cs3[26] = (char) (cs3[2] ^ 0x31);
                        cs3[13] = (char) (cs3[2] ^ 0x42);
                        cs3[39] = (char) (cs3[13] ^ 0x4a);
                        cs3[6] = (char) (cs3[13] ^ 0x61);
                        cs3[1] = (char) (cs3[39] ^ 7);
                        cs3[5] = (char) (cs3[6] ^ 0x28);
                        cs3[11] = (char) (cs3[2] ^ 9);
                        cs3[17] = (char) (cs3[1] ^ 0x35);
                        cs3[21] = (char) (cs3[17] ^ 7);
                        cs3[8] = (char) (cs3[39] ^ 0x15);
                        cs3[4] = (char) (cs3[1] ^ 0xd);
                        cs3[29] = (char) (cs3[4] ^ 0x25);
                        cs3[0] = (char) (cs3[11] ^ 0xf);
                        cs3[19] = (char) (cs3[13] ^ 0x68);
                        cs3[3] = (char) (cs3[13] ^ 0x48);
                        cs3[33] = (char) (cs3[11] ^ 0x26);
                        cs3[18] = (char) (cs3[2] ^ 0x31);
                        cs3[31] = (char) (cs3[3] ^ 0x2a);
                        cs3[7] = (char) (cs3[21] ^ 0x36);
                        cs3[41] = (char) (cs3[39] ^ 8);
                        cs3[15] = (char) (cs3[6] ^ 0x1e);
                        cs3[16] = (char) (cs3[26] ^ 0x1a);
                        cs3[44] = (char) (cs3[15] ^ 0x3b);
                        cs3[25] = (char) (cs3[16] ^ 0x1c);
                        cs3[45] = (char) (cs3[31] ^ 0x2b);
                        cs3[46] = (char) (cs3[8] ^ 0x17);
                        cs3[34] = (char) (cs3[2] ^ 0x3a);
                        cs3[40] = (char) (cs3[0] ^ 1);
                        cs3[37] = (char) (cs3[3] ^ 0x2a);
                        cs3[10] = (char) (cs3[31] ^ 0x2f);
                        cs3[35] = (char) (cs3[18] ^ 0x16);
                        cs3[28] = (char) (cs3[31] ^ 0x1c);
                        cs3[20] = (char) (cs3[34] ^ 0x1d);
                        cs3[14] = (char) (cs3[31] ^ 0x6e);
                        cs3[32] = (char) (cs3[40] ^ 0x3d);
                        cs3[9] = (char) (cs3[45] ^ 0x16);
                        cs3[27] = (char) (cs3[18] ^ 0x10);
                        cs3[38] = (char) (cs3[34] ^ 0x74);
                        cs3[23] = (char) (cs3[5] ^ 0x29);
                        cs3[43] = (char) (cs3[32] ^ 0x27);
                        cs3[36] = (char) (cs3[8] ^ 0x3c);
                        cs3[42] = (char) (cs3[36] ^ 0x26);
                        cs3[30] = (char) (cs3[25] ^ 0x1c);
                        cs3[22] = (char) (cs3[16] ^ 0x15);
                        cs3[12] = (char) (cs3[9] ^ 0x16);
                        cs3[24] = (char) (cs3[16] ^ 4);
                        LogCameraProxy.logInfo(tag, new String(cs3).intern());
                        break;
                    }
                    case 10: {
                        if (this.state != StateBase.State.Running) {
                            LogCameraProxy.logWarn(tag, new StringBuilder(stateWarnPrefix).append(this.state).toString());
                        }
                        break;
                    }
                    case 11: {
                        if (this.state != StateBase.State.Running) {
                            LogCameraProxy.logWarn(tag, new StringBuilder(stateWarnPrefix).append(this.state).toString());
                        }
                        break;
                    }
                    case 12: {
                        char[] cs2 = new char[25];
                        cs2[24] = (char) (0x349c ^ 0x34d2);
                        cs2[10] = (char) (cs2[24] ^ 0x2f);
                        cs2[11] = (char) (cs2[10] ^ 6);
                        cs2[14] = (char) (cs2[24] ^ 0x6e);
                        cs2[1] = (char) (cs2[14] ^ 0x41);
                        cs2[7] = (char) (cs2[10] ^ 4);
                        cs2[20] = (char) (cs2[11] ^ 0x28);
                        cs2[8] = (char) (cs2[10] ^ 0x12);
                        cs2[0] = (char) (cs2[20] ^ 0x27);
                        cs2[3] = (char) (cs2[24] ^ 0x2a);
                        cs2[21] = (char) (cs2[20] ^ 2);
                        cs2[12] = (char) (cs2[20] ^ 0x2a);
                        cs2[2] = (char) (cs2[7] ^ 0xb);
                        cs2[13] = (char) (cs2[7] ^ 0x49);
                        cs2[16] = (char) (cs2[21] ^ 2);
                        cs2[15] = (char) (cs2[13] ^ 0x68);
                        cs2[9] = (char) (cs2[13] ^ 0x5f);
                        cs2[18] = (char) (cs2[24] ^ 0x14);
                        cs2[22] = (char) (cs2[9] ^ 0x2c);
                        cs2[6] = (char) (cs2[9] ^ 0x3e);
                        cs2[4] = (char) (cs2[7] ^ 9);
                        cs2[17] = (char) (cs2[21] ^ 0x12);
                        cs2[19] = (char) (cs2[6] ^ 2);
                        cs2[23] = (char) (cs2[14] ^ 0x69);
                        cs2[5] = (char) (cs2[15] ^ 0x21);
                        LogCameraProxy.logInfo(tag, new String(cs2).intern());
                        // The flash mode is changed only while the preview is running.
                        if (this.state != StateBase.State.Running) {
                            LogCameraProxy.logWarn(tag, new StringBuilder(stateWarnPrefix).append(this.state).toString());
                            break;
                        }
                        if (cameraInfo.camera != null) {
                            // Passes mode code 2 to ParameterHelper.setFlashMode. Unlike messages
                            // 14 and 15, this does not update flashOn.
                            parameterHelper.setFlashMode(cameraInfo.camera, 2);
                        }
                        char[] cs3 = new char[34];
                        cs3[33] = (char) (0xffffc7db ^ 0xffffc7bf);
                        cs3[7] = (char) (cs3[33] ^ 1);
                        cs3[21] = (char) (cs3[7] ^ 0x28);
                        cs3[22] = (char) (cs3[7] ^ 0x3a);
                        cs3[6] = (char) (cs3[7] ^ 0x28);
                        cs3[17] = (char) (cs3[22] ^ 0);
                        cs3[28] = (char) (cs3[33] ^ 0xa);
                        cs3[32] = (char) (cs3[7] ^ 0);
                        cs3[11] = (char) (cs3[28] ^ 9);
                        cs3[14] = (char) (cs3[11] ^ 0x47);
                        cs3[19] = (char) (cs3[14] ^ 0x6f);
                        cs3[3] = (char) (cs3[21] ^ 0x29);
                        cs3[4] = (char) (cs3[14] ^ 0x4c);
                        cs3[13] = (char) (cs3[17] ^ 0x73);
                        cs3[10] = (char) (cs3[13] ^ 0x4d);
                        cs3[0] = (char) (cs3[7] ^ 0xd);
                        cs3[16] = (char) (cs3[32] ^ 0x2a);
                        cs3[15] = (char) (cs3[16] ^ 0xb);
                        cs3[31] = (char) (cs3[33] ^ 0xc);
                        cs3[9] = (char) (cs3[31] ^ 0x1b);
                        cs3[25] = (char) (cs3[22] ^ 0x7f);
                        cs3[5] = (char) (cs3[25] ^ 0x45);
                        cs3[29] = (char) (cs3[16] ^ 0x26);
                        cs3[12] = (char) (cs3[11] ^ 2);
                        cs3[27] = (char) (cs3[10] ^ 8);
                        cs3[24] = (char) (cs3[0] ^ 0x26);
                        cs3[26] = (char) (cs3[13] ^ 0x4a);
                        cs3[8] = (char) (cs3[22] ^ 0x2c);
                        cs3[30] = (char) (cs3[21] ^ 0x3e);
                        cs3[1] = (char) (cs3[22] ^ 0x3e);
                        cs3[20] = (char) (cs3[17] ^ 0x10);
                        cs3[23] = (char) (cs3[9] ^ 0x3a);
                        cs3[18] = (char) (cs3[26] ^ 0x3c);
                        cs3[2] = (char) (cs3[32] ^ 0xb);
                        LogCameraProxy.logInfo(tag, new String(cs3).intern());
                        break;
                    }
                    case 13: {
                        char[] cs2 = new char[26];
                        cs2[20] = (char) (0xffff968c ^ 0xffff96c3);
                        cs2[19] = (char) (cs2[20] ^ 0);
                        cs2[16] = (char) (cs2[20] ^ 0);
                        cs2[22] = (char) (cs2[19] ^ 0x10);
                        cs2[23] = (char) (cs2[16] ^ 0);
                        cs2[12] = (char) (cs2[20] ^ 0x2a);
                        cs2[24] = (char) (cs2[23] ^ 0x1a);
                        cs2[10] = (char) (cs2[16] ^ 0x2e);
                        cs2[11] = (char) (cs2[12] ^ 2);
                        cs2[7] = (char) (cs2[11] ^ 2);
                        cs2[0] = (char) (cs2[22] ^ 0x37);
                        cs2[13] = (char) (cs2[16] ^ 0x63);
                        cs2[17] = (char) (cs2[22] ^ 0);
                        cs2[9] = (char) (cs2[17] ^ 0x2c);
                        cs2[15] = (char) (cs2[19] ^ 0xb);
                        cs2[1] = (char) (cs2[10] ^ 0);
                        cs2[3] = (char) (cs2[12] ^ 1);
                        cs2[18] = (char) (cs2[24] ^ 0xf);
                        cs2[8] = (char) (cs2[13] ^ 0x5f);
                        cs2[5] = (char) (cs2[7] ^ 0);
                        cs2[2] = (char) (cs2[0] ^ 6);
                        cs2[14] = (char) (cs2[2] ^ 0x4e);
                        cs2[6] = (char) (cs2[5] ^ 0x28);
                        cs2[25] = (char) (cs2[8] ^ 0x27);
                        cs2[4] = (char) (cs2[2] ^ 2);
                        cs2[21] = (char) (cs2[18] ^ 0x17);
                        LogCameraProxy.logInfo(tag, new String(cs2).intern());
                        if (this.state != StateBase.State.Running) {
                            LogCameraProxy.logWarn(tag, new StringBuilder(stateWarnPrefix).append(this.state).toString());
                            break;
                        }
                        if (cameraInfo.camera != null) {
                            // Passes mode code 1 to ParameterHelper.setFlashMode; flashOn is left
                            // as it was.
                            parameterHelper.setFlashMode(cameraInfo.camera, 1);
                        }
                        char[] cs3 = new char[35];
                        cs3[22] = (char) (0xffff9300 ^ 0xffff935f);
                        cs3[5] = (char) (cs3[22] ^ 0x3a);
                        cs3[23] = (char) (cs3[22] ^ 0x10);
                        cs3[34] = (char) (cs3[5] ^ 1);
                        cs3[6] = (char) (cs3[5] ^ 0x28);
                        cs3[3] = (char) (cs3[6] ^ 0x29);
                        cs3[26] = (char) (cs3[22] ^ 0x7f);
                        cs3[15] = (char) (cs3[3] ^ 0x20);
                        cs3[7] = (char) (cs3[6] ^ 0x28);
                        cs3[28] = (char) (cs3[26] ^ 0x49);
                        cs3[8] = (char) (cs3[5] ^ 0x16);
                        cs3[24] = (char) (cs3[7] ^ 0x30);
                        cs3[17] = (char) (cs3[22] ^ 0);
                        cs3[19] = (char) (cs3[26] ^ 0x6f);
                        cs3[32] = (char) (cs3[6] ^ 0x25);
                        cs3[30] = (char) (cs3[19] ^ 0x26);
                        cs3[27] = (char) (cs3[3] ^ 2);
                        cs3[11] = (char) (cs3[8] ^ 0x14);
                        cs3[18] = (char) (cs3[3] ^ 0x3e);
                        cs3[1] = (char) (cs3[5] ^ 4);
                        cs3[0] = (char) (cs3[5] ^ 0xd);
                        cs3[21] = (char) (cs3[23] ^ 2);
                        cs3[10] = (char) (cs3[21] ^ 0x2c);
                        cs3[20] = (char) (cs3[19] ^ 0);
                        cs3[13] = (char) (cs3[18] ^ 0x76);
                        cs3[16] = (char) (cs3[17] ^ 0x10);
                        cs3[33] = (char) (cs3[3] ^ 1);
                        cs3[9] = (char) (cs3[15] ^ 0x37);
                        cs3[25] = (char) (cs3[10] ^ 0x35);
                        cs3[29] = (char) (cs3[7] ^ 0xb);
                        cs3[12] = (char) (cs3[13] ^ 0x49);
                        cs3[4] = (char) (cs3[7] ^ 9);
                        cs3[14] = (char) (cs3[24] ^ 0x75);
                        cs3[2] = (char) (cs3[23] ^ 0x21);
                        cs3[31] = (char) (cs3[15] ^ 0x37);
                        LogCameraProxy.logInfo(tag, new String(cs3).intern());
                        break;
                    }
                    case 14: {
                        char[] cs2 = new char[52];
                        cs2[18] = (char) (0xffffd185 ^ 0xffffd1cb);
                        cs2[9] = (char) (cs2[18] ^ 0x3d);
                        cs2[10] = (char) (cs2[9] ^ 0x12);
                        cs2[51] = (char) (cs2[9] ^ 0x4e);
                        cs2[19] = (char) (cs2[51] ^ 0x62);
                        cs2[12] = (char) (cs2[18] ^ 0x2b);
                        cs2[5] = (char) (cs2[19] ^ 0x3a);
                        cs2[46] = (char) (cs2[12] ^ 4);
                        cs2[34] = (char) (cs2[46] ^ 0x22);
                        cs2[42] = (char) (cs2[18] ^ 0x28);
                        cs2[38] = (char) (cs2[9] ^ 1);
                        cs2[8] = (char) (cs2[46] ^ 0x12);
                        cs2[26] = (char) (cs2[19] ^ 0xb);
                        cs2[0] = (char) (cs2[18] ^ 0x26);
                        cs2[13] = (char) (cs2[10] ^ 0x4d);
                        cs2[27] = (char) (cs2[10] ^ 0x2e);
                        cs2[49] = (char) (cs2[27] ^ 0x3d);
                        cs2[11] = (char) (cs2[38] ^ 0x15);
                        cs2[16] = (char) (cs2[12] ^ 0x35);
                        cs2[44] = (char) (cs2[42] ^ 0x48);
                        cs2[33] = (char) (cs2[16] ^ 0x3d);
                        cs2[47] = (char) (cs2[27] ^ 0x22);
                        cs2[37] = (char) (cs2[49] ^ 0x17);
                        cs2[7] = (char) (cs2[33] ^ 8);
                        cs2[24] = (char) (cs2[26] ^ 0x1c);
                        cs2[48] = (char) (cs2[37] ^ 0);
                        cs2[15] = (char) (cs2[5] ^ 0x2a);
                        cs2[1] = (char) (cs2[11] ^ 6);
                        cs2[40] = (char) (cs2[48] ^ 0x2c);
                        cs2[30] = (char) (cs2[34] ^ 0xb);
                        cs2[35] = (char) (cs2[15] ^ 0x2e);
                        cs2[22] = (char) (cs2[37] ^ 0x24);
                        cs2[25] = (char) (cs2[33] ^ 0x32);
                        cs2[21] = (char) (cs2[11] ^ 0x2b);
                        cs2[29] = (char) (cs2[21] ^ 0xf);
                        cs2[32] = (char) (cs2[8] ^ 0x53);
                        cs2[6] = (char) (cs2[19] ^ 0x12);
                        cs2[4] = (char) (cs2[16] ^ 0x3c);
                        cs2[36] = (char) (cs2[42] ^ 0xb);
                        cs2[28] = (char) (cs2[40] ^ 0x1b);
                        cs2[39] = (char) (cs2[27] ^ 0x2e);
                        cs2[50] = (char) (cs2[27] ^ 0x2e);
                        cs2[20] = (char) (cs2[13] ^ 0x6a);
                        cs2[2] = (char) (cs2[8] ^ 0x1d);
                        cs2[14] = (char) (cs2[32] ^ 0);
                        cs2[43] = (char) (cs2[38] ^ 0x1d);
                        cs2[45] = (char) (cs2[19] ^ 0x3c);
                        cs2[17] = (char) (cs2[47] ^ 0x28);
                        cs2[41] = (char) (cs2[39] ^ 0xf);
                        cs2[23] = (char) (cs2[4] ^ 0x3f);
                        cs2[31] = (char) (cs2[39] ^ 0x4d);
                        cs2[3] = (char) (cs2[30] ^ 0x2c);
                        String s2 = new String(cs2).intern();
                        // Logs the current camera, or "null", before the state check.
                        LogCameraProxy.logInfo(tag, new StringBuilder(s2).append(cameraInfo.camera).toString());
                        if (this.state != StateBase.State.Running) {
                            LogCameraProxy.logWarn(tag, new StringBuilder(stateWarnPrefix).append(this.state).toString());
                            break;
                        }
                        if (cameraInfo.camera != null) {
                            // flashOn becomes true only when a camera exists and turnOnFlash
                            // returns without throwing. If it throws, the catch-all in
                            // handleMessage logs it and the flag is not changed.
                            ParameterHelper.turnOnFlash(cameraInfo.camera);
                            AntCameraManager.this.flashOn = true;
                        }
                        char[] cs3 = new char[40];
                        cs3[2] = (char) (0x65fd ^ 0x6593);
                        cs3[14] = (char) (cs3[2] ^ 0x4e);
                        cs3[13] = (char) (cs3[2] ^ 0x42);
                        cs3[10] = (char) (cs3[13] ^ 0x4d);
                        cs3[28] = (char) (cs3[10] ^ 0x33);
                        cs3[4] = (char) (cs3[10] ^ 0xd);
                        cs3[16] = (char) (cs3[14] ^ 0x70);
                        cs3[32] = (char) (cs3[28] ^ 0x34);
                        cs3[34] = (char) (cs3[2] ^ 0);
                        cs3[30] = (char) (cs3[34] ^ 0x26);
                        cs3[24] = (char) (cs3[14] ^ 0x68);
                        cs3[37] = (char) (cs3[14] ^ 0x48);
                        cs3[26] = (char) (cs3[28] ^ 6);
                        cs3[25] = (char) (cs3[24] ^ 0x17);
                        cs3[31] = (char) (cs3[26] ^ 0x74);
                        cs3[8] = (char) (cs3[37] ^ 0x1b);
                        cs3[21] = (char) (cs3[2] ^ 0x22);
                        cs3[7] = (char) (cs3[4] ^ 9);
                        cs3[9] = (char) (cs3[37] ^ 0x1b);
                        cs3[36] = (char) (cs3[30] ^ 0x3b);
                        cs3[33] = (char) (cs3[28] ^ 0x3b);
                        cs3[11] = (char) (cs3[34] ^ 9);
                        cs3[17] = (char) (cs3[28] ^ 0x17);
                        cs3[6] = (char) (cs3[10] ^ 0x2c);
                        cs3[20] = (char) (cs3[33] ^ 0x2f);
                        cs3[39] = (char) (cs3[10] ^ 5);
                        cs3[22] = (char) (cs3[21] ^ 0xd);
                        cs3[3] = (char) (cs3[30] ^ 0x2c);
                        cs3[0] = (char) (cs3[3] ^ 0xc);
                        cs3[27] = (char) (cs3[24] ^ 7);
                        cs3[35] = (char) (cs3[37] ^ 1);
                        cs3[29] = (char) (cs3[34] ^ 0x2d);
                        cs3[5] = (char) (cs3[36] ^ 0x16);
                        cs3[19] = (char) (cs3[13] ^ 0x73);
                        cs3[15] = (char) (cs3[24] ^ 7);
                        cs3[12] = (char) (cs3[14] ^ 0x45);
                        cs3[23] = (char) (cs3[9] ^ 0x20);
                        cs3[18] = (char) (cs3[8] ^ 0x3d);
                        cs3[1] = (char) (cs3[16] ^ 0x31);
                        cs3[38] = (char) (cs3[3] ^ 1);
                        LogCameraProxy.logInfo(tag, new String(cs3).intern());
                        break;
                    }
                    case 15: {
                        char[] cs2 = new char[32];
                        cs2[16] = (char) (0x200b ^ 0x2047);
                        cs2[5] = (char) (cs2[16] ^ 0x29);
                        cs2[29] = (char) (cs2[16] ^ 0x1e);
                        cs2[10] = (char) (cs2[29] ^ 0x33);
                        cs2[21] = (char) (cs2[16] ^ 0xa);
                        cs2[23] = (char) (cs2[10] ^ 0x20);
                        cs2[0] = (char) (cs2[16] ^ 0x24);
                        cs2[28] = (char) (cs2[10] ^ 0x2e);
                        cs2[27] = (char) (cs2[23] ^ 0x15);
                        cs2[13] = (char) (cs2[21] ^ 0x6a);
                        cs2[25] = (char) (cs2[21] ^ 0xe);
                        cs2[4] = (char) (cs2[23] ^ 0x2d);
                        cs2[12] = (char) (cs2[28] ^ 0x2a);
                        cs2[7] = (char) (cs2[21] ^ 0x23);
                        cs2[3] = (char) (cs2[21] ^ 0x22);
                        cs2[11] = (char) (cs2[13] ^ 0x4b);
                        cs2[15] = (char) (cs2[3] ^ 0x27);
                        cs2[18] = (char) (cs2[3] ^ 0x37);
                        cs2[26] = (char) (cs2[21] ^ 0x19);
                        cs2[2] = (char) (cs2[26] ^ 0x31);
                        cs2[20] = (char) (cs2[28] ^ 0x10);
                        cs2[22] = (char) (cs2[28] ^ 3);
                        cs2[1] = (char) (cs2[23] ^ 0x20);
                        cs2[14] = (char) (cs2[2] ^ 0x4e);
                        cs2[17] = (char) (cs2[28] ^ 0);
                        cs2[24] = (char) (cs2[26] ^ 0xc);
                        cs2[19] = (char) (cs2[23] ^ 4);
                        cs2[8] = (char) (cs2[10] ^ 0x12);
                        cs2[9] = (char) (cs2[4] ^ 0x1f);
                        cs2[31] = (char) (cs2[7] ^ 0x2d);
                        cs2[30] = (char) (cs2[15] ^ 0);
                        cs2[6] = (char) (cs2[18] ^ 0x1e);
                        LogCameraProxy.logInfo(tag, new String(cs2).intern());
                        if (this.state != StateBase.State.Running) {
                            LogCameraProxy.logWarn(tag, new StringBuilder(stateWarnPrefix).append(this.state).toString());
                            break;
                        }
                        if (cameraInfo.camera != null) {
                            // The flag is cleared only after the flash-off call returns; with no
                            // camera, flashOn keeps its previous value.
                            ParameterHelper.turnOffFlashSafely(cameraInfo.camera);
                            AntCameraManager.this.flashOn = false;
                        }
                        char[] cs3 = new char[41];
                        cs3[31] = (char) (0xfffff64b ^ 0xfffff603);
                        cs3[1] = (char) (cs3[31] ^ 0x29);
                        cs3[8] = (char) (cs3[31] ^ 0x3b);
                        cs3[0] = (char) (cs3[1] ^ 9);
                        cs3[38] = (char) (cs3[0] ^ 0);
                        cs3[30] = (char) (cs3[38] ^ 0x2b);
                        cs3[10] = (char) (cs3[0] ^ 9);
                        cs3[6] = (char) (cs3[0] ^ 0x25);
                        cs3[20] = (char) (cs3[10] ^ 0x3e);
                        cs3[39] = (char) (cs3[10] ^ 4);
                        cs3[25] = (char) (cs3[20] ^ 0x17);
                        cs3[37] = (char) (cs3[0] ^ 0x1b);
                        cs3[3] = (char) (cs3[8] ^ 0x17);
                        cs3[34] = (char) (cs3[25] ^ 0x21);
                        cs3[15] = (char) (cs3[10] ^ 0x22);
                        cs3[9] = (char) (cs3[8] ^ 0);
                        cs3[19] = (char) (cs3[38] ^ 0x2d);
                        cs3[21] = (char) (cs3[3] ^ 0x22);
                        cs3[28] = (char) (cs3[25] ^ 7);
                        cs3[17] = (char) (cs3[8] ^ 0x3c);
                        cs3[16] = (char) (cs3[28] ^ 3);
                        cs3[2] = (char) (cs3[28] ^ 0x21);
                        cs3[35] = (char) (cs3[21] ^ 0x28);
                        cs3[32] = (char) (cs3[30] ^ 0x63);
                        cs3[40] = (char) (cs3[2] ^ 0xa);
                        cs3[33] = (char) (cs3[15] ^ 0x25);
                        cs3[18] = (char) (cs3[0] ^ 0x3b);
                        cs3[36] = (char) (cs3[19] ^ 0x2c);
                        cs3[24] = (char) (cs3[38] ^ 0x3b);
                        cs3[12] = (char) (cs3[36] ^ 0xc);
                        cs3[7] = (char) (cs3[31] ^ 0x2d);
                        cs3[26] = (char) (cs3[35] ^ 0x31);
                        cs3[4] = (char) (cs3[7] ^ 9);
                        cs3[11] = (char) (cs3[12] ^ 2);
                        cs3[5] = (char) (cs3[17] ^ 0x2a);
                        cs3[13] = (char) (cs3[5] ^ 0x49);
                        cs3[29] = (char) (cs3[20] ^ 0xd);
                        cs3[14] = (char) (cs3[9] ^ 0x53);
                        cs3[22] = (char) (cs3[11] ^ 0x2b);
                        cs3[23] = (char) (cs3[4] ^ 0x2d);
                        cs3[27] = (char) (cs3[10] ^ 0x35);
                        LogCameraProxy.logInfo(tag, new String(cs3).intern());
                        break;
                    }
                    case 16: {
                        // 拍照
                        char[] cs2 = new char[33];
                        cs2[31] = (char) (0x5792 ^ 0x57dc);
                        cs2[13] = (char) (cs2[31] ^ 0x62);
                        cs2[5] = (char) (cs2[31] ^ 0x2b);
                        cs2[29] = (char) (cs2[5] ^ 0x36);
                        cs2[18] = (char) (cs2[5] ^ 0x20);
                        cs2[15] = (char) (cs2[18] ^ 0x11);
                        cs2[12] = (char) (cs2[29] ^ 0x36);
                        cs2[17] = (char) (cs2[13] ^ 0x67);
                        cs2[2] = (char) (cs2[29] ^ 0x3d);
                        cs2[16] = (char) (cs2[15] ^ 0x15);
                        cs2[14] = (char) (cs2[18] ^ 0x65);
                        cs2[28] = (char) (cs2[16] ^ 0);
                        cs2[22] = (char) (cs2[18] ^ 6);
                        cs2[26] = (char) (cs2[22] ^ 6);
                        cs2[19] = (char) (cs2[26] ^ 0x1a);
                        cs2[0] = (char) (cs2[31] ^ 0x26);
                        cs2[23] = (char) (cs2[28] ^ 0x15);
                        cs2[25] = (char) (cs2[28] ^ 0x13);
                        cs2[8] = (char) (cs2[12] ^ 0x16);
                        cs2[1] = (char) (cs2[13] ^ 0x4d);
                        cs2[11] = (char) (cs2[18] ^ 0x22);
                        cs2[30] = (char) (cs2[2] ^ 0x37);
                        cs2[10] = (char) (cs2[5] ^ 4);
                        cs2[9] = (char) (cs2[18] ^ 0x36);
                        cs2[7] = (char) (cs2[26] ^ 0x20);
                        cs2[32] = (char) (cs2[2] ^ 0x2d);
                        cs2[24] = (char) (cs2[9] ^ 0x26);
                        cs2[6] = (char) (cs2[10] ^ 0x2c);
                        cs2[27] = (char) (cs2[24] ^ 0xa);
                        cs2[21] = (char) (cs2[19] ^ 0x16);
                        cs2[20] = (char) (cs2[14] ^ 0x70);
                        cs2[3] = (char) (cs2[28] ^ 0x25);
                        cs2[4] = (char) (cs2[2] ^ 2);
                        LogCameraProxy.logInfo(tag, new String(cs2).intern());
                        // A picture is taken only while the preview is running.
                        if (this.state != StateBase.State.Running) {
                            LogCameraProxy.logWarn(tag, new StringBuilder(stateWarnPrefix).append(this.state).toString());
                            break;
                        }
                        // The message object must be the ACPictureCallbacks for this shot.
                        ACPictureCallbacks pictureCallbacks = (ACPictureCallbacks) msg.obj;
                        AntCameraManager.this.takePicture(pictureCallbacks);
                        char[] cs3 = new char[42];
                        cs3[18] = (char) (0x2282 ^ 0x22c7);
                        cs3[38] = (char) (cs3[18] ^ 0x36);
                        cs3[32] = (char) (cs3[18] ^ 6);
                        cs3[28] = (char) (cs3[38] ^ 0x32);
                        cs3[20] = (char) (cs3[28] ^ 0x11);
                        cs3[24] = (char) (cs3[38] ^ 0x26);
                        cs3[21] = (char) (cs3[24] ^ 0x1c);
                        cs3[6] = (char) (cs3[38] ^ 0x3e);
                        cs3[10] = (char) (cs3[32] ^ 0x22);
                        cs3[29] = (char) (cs3[28] ^ 0x12);
                        cs3[13] = (char) (cs3[32] ^ 0x6f);
                        cs3[8] = (char) (cs3[29] ^ 0x20);
                        cs3[5] = (char) (cs3[21] ^ 0x2c);
                        cs3[36] = (char) (cs3[6] ^ 0x23);
                        cs3[15] = (char) (cs3[8] ^ 0x27);
                        cs3[14] = (char) (cs3[10] ^ 0x41);
                        cs3[30] = (char) (cs3[32] ^ 0x1a);
                        cs3[0] = (char) (cs3[5] ^ 0xd);
                        cs3[34] = (char) (cs3[8] ^ 0x15);
                        cs3[1] = (char) (cs3[38] ^ 0x12);
                        cs3[16] = (char) (cs3[24] ^ 0x14);
                        cs3[25] = (char) (cs3[5] ^ 0x37);
                        cs3[35] = (char) (cs3[6] ^ 0x24);
                        cs3[33] = (char) (cs3[16] ^ 0x61);
                        cs3[27] = (char) (cs3[33] ^ 0x7f);
                        cs3[22] = (char) (cs3[8] ^ 0x30);
                        cs3[7] = (char) (cs3[8] ^ 0x16);
                        cs3[3] = (char) (cs3[33] ^ 0x44);
                        cs3[26] = (char) (cs3[3] ^ 0x21);
                        cs3[37] = (char) (cs3[8] ^ 0x1a);
                        cs3[40] = (char) (cs3[6] ^ 0x28);
                        cs3[12] = (char) (cs3[20] ^ 0x35);
                        cs3[11] = (char) (cs3[16] ^ 0x26);
                        cs3[31] = (char) (cs3[3] ^ 0x2a);
                        cs3[41] = (char) (cs3[14] ^ 0x44);
                        cs3[4] = (char) (cs3[16] ^ 0x2d);
                        cs3[23] = (char) (cs3[32] ^ 0x17);
                        cs3[17] = (char) (cs3[18] ^ 0xe);
                        cs3[39] = (char) (cs3[31] ^ 0x26);
                        cs3[2] = (char) (cs3[22] ^ 0x2d);
                        cs3[19] = (char) (cs3[18] ^ 0x1a);
                        cs3[9] = (char) (cs3[37] ^ 0x1a);
                        LogCameraProxy.logInfo(tag, new String(cs3).intern());
                        break;
                    }
                    case 17: {
                        char[] cs2 = new char[28];
                        cs2[10] = (char) (0xffffd6f3 ^ 0xffffd692);
                        cs2[16] = (char) (cs2[10] ^ 0x2e);
                        cs2[1] = (char) (cs2[16] ^ 0x2e);
                        cs2[9] = (char) (cs2[10] ^ 0x12);
                        cs2[13] = (char) (cs2[9] ^ 0x5f);
                        cs2[14] = (char) (cs2[13] ^ 0xc);
                        cs2[18] = (char) (cs2[9] ^ 0x3e);
                        cs2[5] = (char) (cs2[18] ^ 0x28);
                        cs2[27] = (char) (cs2[5] ^ 0x20);
                        cs2[4] = (char) (cs2[9] ^ 0x1f);
                        cs2[25] = (char) (cs2[16] ^ 3);
                        cs2[21] = (char) (cs2[16] ^ 0);
                        cs2[8] = (char) (cs2[18] ^ 0x3e);
                        cs2[26] = (char) (cs2[4] ^ 0x39);
                        cs2[15] = (char) (cs2[8] ^ 0x29);
                        cs2[2] = (char) (cs2[1] ^ 0xf);
                        cs2[6] = (char) (cs2[5] ^ 0x28);
                        cs2[12] = (char) (cs2[21] ^ 0x2a);
                        cs2[17] = (char) (cs2[15] ^ 0x15);
                        cs2[19] = (char) (cs2[6] ^ 0x12);
                        cs2[7] = (char) (cs2[1] ^ 4);
                        cs2[20] = (char) (cs2[12] ^ 0x31);
                        cs2[23] = (char) (cs2[1] ^ 0x37);
                        cs2[22] = (char) (cs2[12] ^ 0x3a);
                        cs2[3] = (char) (cs2[8] ^ 0x17);
                        cs2[11] = (char) (cs2[14] ^ 0x47);
                        cs2[24] = (char) (cs2[25] ^ 0xd);
                        cs2[0] = (char) (cs2[13] ^ 0x44);
                        LogCameraProxy.logInfo(tag, new String(cs2).intern());
                        if (this.state != StateBase.State.Running) {
                            LogCameraProxy.logWarn(tag, new StringBuilder(stateWarnPrefix).append(this.state).toString());
                            break;
                        }
                        if (cameraInfo.camera != null) {
                            // arg1 carries the zoom value, which is passed unchanged to
                            // ParameterHelper.setZoom.
                            parameterHelper.setZoom(cameraInfo.camera, msg.arg1);
                        }
                        char[] cs3 = new char[37];
                        cs3[26] = (char) (0x276b ^ 0x273e);
                        cs3[12] = (char) (cs3[26] ^ 0x30);
                        cs3[33] = (char) (cs3[12] ^ 0x16);
                        cs3[17] = (char) (cs3[26] ^ 0x1a);
                        cs3[14] = (char) (cs3[33] ^ 0x53);
                        cs3[10] = (char) (cs3[14] ^ 0x41);
                        cs3[16] = (char) (cs3[26] ^ 0x1a);
                        cs3[18] = (char) (cs3[17] ^ 2);
                        cs3[0] = (char) (cs3[33] ^ 0x1b);
                        cs3[36] = (char) (cs3[0] ^ 0xc);
                        cs3[19] = (char) (cs3[17] ^ 0x10);
                        cs3[35] = (char) (cs3[18] ^ 0x28);
                        cs3[13] = (char) (cs3[10] ^ 0x4d);
                        cs3[7] = (char) (cs3[17] ^ 0x2a);
                        cs3[21] = (char) (cs3[18] ^ 2);
                        cs3[8] = (char) (cs3[33] ^ 0);
                        cs3[6] = (char) (cs3[13] ^ 0x61);
                        cs3[15] = (char) (cs3[35] ^ 0x3f);
                        cs3[5] = (char) (cs3[35] ^ 0);
                        cs3[29] = (char) (cs3[10] ^ 7);
                        cs3[27] = (char) (cs3[18] ^ 8);
                        cs3[34] = (char) (cs3[14] ^ 0x48);
                        cs3[30] = (char) (cs3[7] ^ 0xc);
                        cs3[11] = (char) (cs3[0] ^ 0xf);
                        cs3[20] = (char) (cs3[16] ^ 0x1b);
                        cs3[23] = (char) (cs3[35] ^ 0x33);
                        cs3[28] = (char) (cs3[12] ^ 0x45);
                        cs3[9] = (char) (cs3[29] ^ 0x15);
                        cs3[2] = (char) (cs3[27] ^ 0x2b);
                        cs3[32] = (char) (cs3[23] ^ 0x3f);
                        cs3[22] = (char) (cs3[28] ^ 0x7f);
                        cs3[31] = (char) (cs3[15] ^ 0x34);
                        cs3[24] = (char) (cs3[31] ^ 0x2f);
                        cs3[1] = (char) (cs3[8] ^ 0x12);
                        cs3[4] = (char) (cs3[26] ^ 0x39);
                        cs3[25] = (char) (cs3[14] ^ 0x6c);
                        cs3[3] = (char) (cs3[1] ^ 5);
                        LogCameraProxy.logInfo(tag, new String(cs3).intern());
                        break;
                    }
                    default:
                        break;
                }
            } catch (Throwable e) {
                // Logs anything thrown while a message is handled, including Errors. The state
                // keeps whatever value it had been set to before the throw.
                LogCameraProxy.logException(tag, e);
            }
        }

        // Stops the preview and closes the camera, reporting a close failure to the event callback.
        private void releaseCamera() {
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
            // Marks the release as in progress before the camera is touched.
            state = StateBase.State.Releasing;
            // With no open camera there is nothing to close, and the state goes straight to
            // Released.
            if (AntCameraManager.this.cameraInfo.camera != null) {
                try {
                    // The preview callback is removed first, so no frame arrives while the camera
                    // is being torn down.
                    CameraInterfaceUtils.setPreviewCallback(AntCameraManager.this.cameraInfo.camera, (Camera.PreviewCallback) null);
                    AntCameraManager.this.cameraInfo.camera.stopPreview();
                } catch (Exception e) {
                    LogCameraProxy.logException(logTag, e);
                }
                try {
                    // Releases the camera through AntCameraInterface; a failure here is logged and
                    // reported as event -2.
                    AntCameraManager.this.cameraInterface.releaseCamera(AntCameraManager.this.cameraInfo.camera);
                } catch (Exception e) {
                    LogCameraProxy.logException(logTag, e);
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
                        // Event code -2 tells the caller that closing the camera failed.
                        callback.onEvent(-2, new String(cs2).intern());
                    }
                }
                // cameraInfo is cleared even when closing failed, so the next prepare starts
                // without the old camera object.
                AntCameraManager.this.cameraInfo.clear();
                AntCameraManager.this.cameraOpened = false;
            }
            // Released is set on every path that returns normally, which lets message 0 prepare
            // again.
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
            // Logged at the end of the release, whether or not a camera was open.
            LogCameraProxy.logInfo(logTag, new String(cs2).intern());
        }

        // Attaches the preview surface (holder first, then texture) and starts the preview.
        private void startPreview() {
            AntCameraManager manager = AntCameraManager.this;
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
            // Statistics marker recorded before the preview is started.
            manager.recordEvent(new String(cs).intern());
            // With no open camera, nothing is started and the state is left unchanged.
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
                // The SurfaceHolder wins when both a holder and a texture have been set.
                if (holder != null) {
                    try {
                        AntCameraManager.this.cameraInfo.camera.setPreviewDisplay(AntCameraManager.this.surfaceHolder);
                    } catch (IOException e) {
                        // A failure to attach the holder is logged, and the code still goes on to
                        // start the preview.
                        LogCameraProxy.logException(logTag, e);
                    }
                } else if (AntCameraManager.this.surfaceTexture != null) {
                    try {
                        // Used only when no holder was set.
                        AntCameraManager.this.cameraInfo.camera.setPreviewTexture(AntCameraManager.this.surfaceTexture);
                    } catch (IOException e) {
                        LogCameraProxy.logException(logTag, e);
                    }
                } else {
                    // With neither a holder nor a texture, the caller gets event -3 and an error
                    // is logged. The code below still sets the parameters and tries to start the
                    // preview.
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
                        // Event code -3 is also used when starting the preview fails.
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
                    // Applies the parameters held in cameraInfo to the camera right before
                    // starting. This comes after setupCamera's applySettings, so it is the last
                    // parameter change before the preview starts.
                    CameraInterfaceUtils.setParameters(AntCameraManager.this.cameraInfo.camera, AntCameraManager.this.cameraInfo.getParameters());
                    // Registers the manager again as the preview callback, because message 3
                    // clears it when pausing.
                    CameraInterfaceUtils.setPreviewCallback(AntCameraManager.this.cameraInfo.camera, AntCameraManager.this);
                    AntCameraManager.this.cameraInfo.camera.startPreview();
                    // Running is set only when all three calls succeed. On failure the state stays
                    // Prepared or Paused, so message 5 or 2 can try again.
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
                        // Event code -3 for a failed preview start; the state is not changed.
                        callback.onEvent(-3, new String(cs2).intern());
                    }
                }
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
                // Second statistics marker, recorded after the start attempt whether or not it
                // succeeded.
                manager1.recordEvent(new String(cs2).intern());
            }
        }

        /**
         * Applies the configuration to the open camera and fills cameraInfo. cameraInfo.camera
         * must already be set and userConfigure must be non-null. prepare calls it after
         * openCamera, and message 2 calls it after reconnect.
         */
        private void setupCamera() {
            char[] tagChars = new char[16];
            tagChars[8] = (char) (0xffff8207 ^ 0xffff8266);
            tagChars[14] = (char) (tagChars[8] ^ 4);
            tagChars[12] = (char) (tagChars[14] ^ 4);
            tagChars[11] = (char) (tagChars[8] ^ 0xf);
            tagChars[7] = (char) (tagChars[14] ^ 0x17);
            tagChars[0] = (char) (tagChars[7] ^ 0x33);
            tagChars[9] = (char) (tagChars[7] ^ 0x3f);
            tagChars[13] = (char) (tagChars[7] ^ 0x15);
            tagChars[3] = (char) (tagChars[8] ^ 0x22);
            tagChars[2] = (char) (tagChars[0] ^ 0x35);
            tagChars[1] = (char) (tagChars[3] ^ 0x2d);
            tagChars[5] = (char) (tagChars[11] ^ 3);
            tagChars[15] = (char) (tagChars[2] ^ 6);
            tagChars[4] = (char) (tagChars[12] ^ 0);
            tagChars[10] = (char) (tagChars[12] ^ 0);
            tagChars[6] = (char) (tagChars[9] ^ 0x28);
            String logTag = new String(tagChars).intern();
            char[] beginChars = new char[13];
            beginChars[5] = (char) (0x2d2 ^ 0x2a1);
            beginChars[1] = (char) (beginChars[5] ^ 1);
            beginChars[4] = (char) (beginChars[5] ^ 0x16);
            beginChars[2] = (char) (beginChars[1] ^ 0x1d);
            beginChars[7] = (char) (beginChars[4] ^ 0x35);
            beginChars[12] = (char) (beginChars[2] ^ 0x1c);
            beginChars[9] = (char) (beginChars[1] ^ 0);
            beginChars[8] = (char) (beginChars[7] ^ 0x31);
            beginChars[3] = (char) (beginChars[2] ^ 0xc);
            beginChars[0] = (char) (beginChars[9] ^ 2);
            beginChars[6] = (char) (beginChars[9] ^ 1);
            beginChars[10] = (char) (beginChars[1] ^ 0x13);
            beginChars[11] = (char) (beginChars[10] ^ 0xc);
            /*********
             * 设置错误回调
             **********/
            LogCameraProxy.logDebug(logTag, new String(beginChars).intern());
            // The manager becomes the error callback, so camera errors reach onError and then the
            // event callback.
            cameraInfo.camera.setErrorCallback(AntCameraManager.this);

            /*********
             * 纹理设置角度
             **********/
            int orientation = CameraUtils.computeDisplayOrientation(userConfigure.getOrientation(), cameraInterface.getCameraId());

            // Sets the display orientation computed just above.
            CameraInterfaceUtils.setDisplayOrientation(cameraInfo.camera, orientation);
            String orientationText = String.valueOf(orientation);
            char[] prefixChars = new char[27];
            prefixChars[15] = (char) (0xffffa624 ^ 0xffffa64b);
            prefixChars[1] = (char) (prefixChars[15] ^ 0x1d);
            prefixChars[6] = (char) (prefixChars[15] ^ 0x1c);
            prefixChars[5] = (char) (prefixChars[1] ^ 1);
            prefixChars[22] = (char) (prefixChars[15] ^ 0x1b);
            prefixChars[12] = (char) (prefixChars[5] ^ 0);
            prefixChars[11] = (char) (prefixChars[12] ^ 0x1e);
            prefixChars[23] = (char) (prefixChars[12] ^ 0x1a);
            prefixChars[0] = (char) (prefixChars[11] ^ 0x1d);
            prefixChars[8] = (char) (prefixChars[15] ^ 0xe);
            prefixChars[3] = (char) (prefixChars[15] ^ 0xc);
            prefixChars[26] = (char) (prefixChars[11] ^ 0x50);
            prefixChars[2] = (char) (prefixChars[1] ^ 0x1d);
            prefixChars[13] = (char) (prefixChars[1] ^ 0x5e);
            prefixChars[14] = (char) (prefixChars[3] ^ 0x43);
            prefixChars[17] = (char) (prefixChars[26] ^ 0x54);
            prefixChars[7] = (char) (prefixChars[22] ^ 0x24);
            prefixChars[24] = (char) (prefixChars[23] ^ 6);
            prefixChars[21] = (char) (prefixChars[2] ^ 0xe);
            prefixChars[25] = (char) (prefixChars[26] ^ 0x53);
            prefixChars[18] = (char) (prefixChars[1] ^ 0x17);
            prefixChars[10] = (char) (prefixChars[26] ^ 0x5c);
            prefixChars[4] = (char) (prefixChars[0] ^ 0x15);
            prefixChars[20] = (char) (prefixChars[8] ^ 0x15);
            prefixChars[19] = (char) (prefixChars[11] ^ 3);
            prefixChars[16] = (char) (prefixChars[23] ^ 0x1b);
            prefixChars[9] = (char) (prefixChars[2] ^ 0x1d);
            // Debug line ending with the orientation value that was set.
            LogCameraProxy.logDebug(logTag, new String(prefixChars).intern().concat(orientationText));

            // Must run before the getters below, which return the values ParameterHelper chose
            // while configuring this camera.
            parameterHelper.configure(cameraInfo.camera, userConfigure);

            // The face, the preview and picture sizes and the focus modes are copied into
            // cameraInfo here. The wrappers handed to callbacks and the preview-frame path read
            // them from there.
            cameraInfo.cameraFace = parameterHelper.getCameraFace(); //face
            cameraInfo.previewHeight = parameterHelper.getPreviewHeight();//previewHeight
            cameraInfo.previewFormat = parameterHelper.getPreviewFormat();//previewformat
            cameraInfo.supportedPreviewSizes = parameterHelper.getSupportedPreviewSizes();//preivewSize List

            cameraInfo.pictureWidth = parameterHelper.getPictureWidth(); //picture width
            cameraInfo.pictureHeight = parameterHelper.getPictureHeight(); //picture height
            cameraInfo.supportedPictureSizes = parameterHelper.getSupportedPictureSizes();//picitureSize list

            // This focus mode is the one message 7 compares after each autofocus.
            cameraInfo.focusMode = parameterHelper.getFocusMode();//focusmode,current
            cameraInfo.supportedFocusModes = parameterHelper.getSupportedFocusModes();//focusmode list
            // Pushes the settings gathered in cameraInfo to the camera.
            CameraInterfaceUtils.applySettings(cameraInfo.camera, cameraInfo.getSettings());
            //回调设置 该类实现了Camera.PreviewCallback接口
            CameraInterfaceUtils.setPreviewCallback(cameraInfo.camera, AntCameraManager.this);
            char[] endChars = new char[18];
            endChars[14] = (char) (0xffff9163 ^ 0xffff9107);
            endChars[4] = (char) (endChars[14] ^ 1);
            endChars[11] = (char) (endChars[14] ^ 9);
            endChars[9] = (char) (endChars[14] ^ 0x16);
            endChars[5] = (char) (endChars[9] ^ 1);
            endChars[2] = (char) (endChars[9] ^ 0x1d);
            endChars[1] = (char) (endChars[11] ^ 0x1f);
            endChars[6] = (char) (endChars[4] ^ 0x16);
            endChars[10] = (char) (endChars[11] ^ 0xc);
            endChars[13] = (char) (endChars[11] ^ 0x4d);
            endChars[12] = (char) (endChars[13] ^ 0x53);
            endChars[0] = (char) (endChars[9] ^ 2);
            endChars[3] = (char) (endChars[1] ^ 0x11);
            endChars[16] = (char) (endChars[14] ^ 0xa);
            endChars[8] = (char) (endChars[13] ^ 0x41);
            endChars[7] = (char) (endChars[1] ^ 0x22);
            endChars[15] = (char) (endChars[1] ^ 0x1d);
            endChars[17] = (char) (endChars[5] ^ 0x16);
            // Debug line marking the end of the setup.
            LogCameraProxy.logDebug(logTag, new String(endChars).intern());
        }

        // Builds an encoded character array from the given key.
        private char[] charsOfLength31(int key) {
            char[] chars = new char[31];
            chars[20] = (char) (0x60e1 ^ key);
            chars[29] = (char) (chars[20] ^ 0x36);
            chars[0] = (char) (chars[20] ^ 0x3b);
            chars[19] = (char) (chars[29] ^ 0x24);
            chars[26] = (char) (chars[29] ^ 0xc);
            chars[4] = (char) (chars[29] ^ 9);
            chars[3] = (char) (chars[4] ^ 8);
            chars[27] = (char) (chars[19] ^ 0x32);
            chars[7] = (char) (chars[3] ^ 1);
            chars[22] = (char) (chars[29] ^ 0x45);
            chars[11] = (char) (chars[4] ^ 0xb);
            chars[17] = (char) (chars[26] ^ 0x25);
            chars[2] = (char) (chars[29] ^ 0xb);
            chars[23] = (char) (chars[22] ^ 0x46);
            chars[8] = (char) (chars[22] ^ 0x53);
            chars[30] = (char) (chars[3] ^ 0);
            chars[15] = (char) (chars[8] ^ 0x21);
            chars[1] = (char) (chars[8] ^ 0x12);
            chars[24] = (char) (chars[8] ^ 0x1a);
            chars[16] = (char) (chars[3] ^ 0x21);
            chars[9] = (char) (chars[16] ^ 0x36);
            chars[12] = (char) (chars[20] ^ 0x36);
            chars[18] = (char) (chars[24] ^ 0x2c);
            chars[13] = (char) (chars[16] ^ 0x69);
            chars[5] = (char) (chars[18] ^ 0x20);
            chars[14] = (char) (chars[26] ^ 0x49);
            chars[28] = (char) (chars[26] ^ 1);
            chars[25] = (char) (chars[29] ^ 0xb);
            chars[6] = (char) (chars[15] ^ 0x1f);
            chars[10] = (char) (chars[16] ^ 0x24);
            chars[21] = (char) (chars[1] ^ 0x24);
            return chars;
        }

        // Builds an encoded character array from the given key.
        private char[] charsOfLength7(int key) {
            char[] chars = new char[7];
            chars[5] = (char) (0x360c ^ key);
            chars[3] = (char) (chars[5] ^ 0x1f);
            chars[6] = (char) (chars[5] ^ 0x13);
            chars[4] = (char) (chars[3] ^ 8);
            chars[0] = (char) (chars[6] ^ 0x41);
            chars[1] = (char) (chars[0] ^ 0x63);
            chars[2] = (char) (chars[1] ^ 0x22);
            return chars;
        }

        // Builds an encoded character array from the given key.
        private char[] charsOfLength32(int key) {
            char[] chars = new char[32];
            chars[26] = (char) (0x41f0 ^ key);
            chars[15] = (char) (chars[26] ^ 0x26);
            chars[9] = (char) (chars[26] ^ 0x1a);
            chars[5] = (char) (chars[9] ^ 0x16);
            chars[22] = (char) (chars[15] ^ 0xc);
            chars[14] = (char) (chars[15] ^ 0x6f);
            chars[8] = (char) (chars[5] ^ 0x16);
            chars[21] = (char) (chars[5] ^ 8);
            chars[7] = (char) (chars[14] ^ 0x45);
            chars[29] = (char) (chars[21] ^ 0x1f);
            chars[24] = (char) (chars[22] ^ 0x2d);
            chars[31] = (char) (chars[21] ^ 0x50);
            chars[4] = (char) (chars[7] ^ 9);
            chars[25] = (char) (chars[22] ^ 0x25);
            chars[1] = (char) (chars[7] ^ 4);
            chars[17] = (char) (chars[21] ^ 0x28);
            chars[20] = (char) (chars[29] ^ 0x52);
            chars[11] = (char) (chars[7] ^ 2);
            chars[28] = (char) (chars[24] ^ 0x1b);
            chars[18] = (char) (chars[1] ^ 0x2f);
            chars[16] = (char) (chars[7] ^ 0x35);
            chars[30] = (char) (chars[28] ^ 0x10);
            chars[12] = (char) (chars[5] ^ 0);
            chars[19] = (char) (chars[28] ^ 0x59);
            chars[6] = (char) (chars[28] ^ 0x38);
            chars[0] = (char) (chars[24] ^ 6);
            chars[23] = (char) (chars[5] ^ 0xa);
            chars[3] = (char) (chars[30] ^ 1);
            chars[27] = (char) (chars[4] ^ 0xb);
            chars[13] = (char) (chars[27] ^ 0x4b);
            chars[10] = (char) (chars[27] ^ 6);
            chars[2] = (char) (chars[17] ^ 0x2b);
            return chars;
        }

        // Builds an encoded character array from the given key.
        private char[] charsOfLength49(int key) {
            char[] chars = new char[49];
            chars[28] = (char) (0x2697 ^ key);
            chars[42] = (char) (chars[28] ^ 0x4f);
            chars[19] = (char) (chars[42] ^ 0x43);
            chars[11] = (char) (chars[42] ^ 4);
            chars[12] = (char) (chars[19] ^ 0x45);
            chars[17] = (char) (chars[42] ^ 0x26);
            chars[8] = (char) (chars[19] ^ 0x53);
            chars[48] = (char) (chars[19] ^ 0x1d);
            chars[40] = (char) (chars[48] ^ 0x52);
            chars[46] = (char) (chars[48] ^ 0x4f);
            chars[29] = (char) (chars[12] ^ 0x45);
            chars[2] = (char) (chars[46] ^ 0x1c);
            chars[13] = (char) (chars[40] ^ 0x43);
            chars[30] = (char) (chars[28] ^ 0x41);
            chars[31] = (char) (chars[46] ^ 0x31);
            chars[36] = (char) (chars[48] ^ 0x5c);
            chars[25] = (char) (chars[30] ^ 5);
            chars[21] = (char) (chars[42] ^ 0xa);
            chars[4] = (char) (chars[40] ^ 3);
            chars[41] = (char) (chars[19] ^ 0xe);
            chars[5] = (char) (chars[13] ^ 0x49);
            chars[47] = (char) (chars[40] ^ 0xe);
            chars[22] = (char) (chars[41] ^ 0x40);
            chars[1] = (char) (chars[46] ^ 0x13);
            chars[20] = (char) (chars[48] ^ 0x5b);
            chars[7] = (char) (chars[42] ^ 6);
            chars[44] = (char) (chars[40] ^ 2);
            chars[34] = (char) (chars[2] ^ 0xb);
            chars[35] = (char) (chars[46] ^ 0);
            chars[39] = (char) (chars[20] ^ 0);
            chars[37] = (char) (chars[31] ^ 0xa);
            chars[16] = (char) (chars[22] ^ 0x3e);
            chars[23] = (char) (chars[37] ^ 0x20);
            chars[14] = (char) (chars[5] ^ 0x45);
            chars[15] = (char) (chars[30] ^ 0x22);
            chars[26] = (char) (chars[2] ^ 0xb);
            chars[6] = (char) (chars[41] ^ 0x63);
            chars[27] = (char) (chars[48] ^ 0x59);
            chars[43] = (char) (chars[46] ^ 0x13);
            chars[10] = (char) (chars[22] ^ 0xf);
            chars[3] = (char) (chars[28] ^ 0x48);
            chars[45] = (char) (chars[13] ^ 0x49);
            chars[9] = (char) (chars[3] ^ 0x17);
            chars[32] = (char) (chars[43] ^ 0);
            chars[24] = (char) (chars[30] ^ 0x1e);
            chars[38] = (char) (chars[32] ^ 0xf);
            chars[18] = (char) (chars[36] ^ 0x2f);
            chars[33] = (char) (chars[35] ^ 0x1f);
            chars[0] = (char) (chars[33] ^ 5);
            return chars;
        }

        // Builds an encoded character array from the given key.
        private char[] charsOfLength22(int key) {
            char[] chars = new char[22];
            chars[8] = (char) (0x38dc ^ key);
            chars[7] = (char) (chars[8] ^ 0x16);
            chars[11] = (char) (chars[7] ^ 2);
            chars[15] = (char) (chars[11] ^ 0x35);
            chars[4] = (char) (chars[11] ^ 0xb);
            chars[1] = (char) (chars[8] ^ 0x12);
            chars[5] = (char) (chars[4] ^ 9);
            chars[18] = (char) (chars[11] ^ 0x22);
            chars[17] = (char) (chars[11] ^ 0x2b);
            chars[16] = (char) (chars[11] ^ 0x22);
            chars[20] = (char) (chars[4] ^ 0x3f);
            chars[3] = (char) (chars[18] ^ 0x21);
            chars[9] = (char) (chars[20] ^ 0x20);
            chars[0] = (char) (chars[1] ^ 9);
            chars[2] = (char) (chars[16] ^ 0x2b);
            chars[12] = (char) (chars[11] ^ 2);
            chars[19] = (char) (chars[3] ^ 0x25);
            chars[14] = (char) (chars[19] ^ 0x61);
            chars[10] = (char) (chars[2] ^ 0xf);
            chars[6] = (char) (chars[4] ^ 0x21);
            chars[13] = (char) (chars[15] ^ 0x7e);
            chars[21] = (char) (chars[13] ^ 0x69);
            return chars;
        }

        /**
         * Opens the camera for the configured face, applies the configuration and reports the
         * result to the given callback, or to the one set with setPrepareCallback when none is
         * given.
         */
        private void prepare(ACCallbacks.PrepareCallback callback) {
            // A callback passed in takes priority over the one set through setPrepareCallback; if
            // both are null, the result is not reported.
            ACCallbacks.PrepareCallback target = callback != null ? callback : prepareCallback;
            // Preparing makes message 0 refuse a second prepare until this one finishes.
            state = StateBase.State.Preparing;
            try {
                // Opens the camera for the configured face. A HardwareException from here leaves
                // cameraInfo.camera unchanged.
                cameraInfo.camera = cameraInterface.openCamera(userConfigure.getCameraFace());
                // Set only after openCamera returns a camera.
                cameraOpened = true;
                // Configures the newly opened camera; a RuntimeException here is handled by the
                // second catch, which releases the camera.
                setupCamera();
                // Prepared lets message 5 start the preview.
                state = StateBase.State.Prepared;
                if (target != null) {
                    // The callback gets a wrapper around the now-filled cameraInfo.
                    target.onPrepared(AntCameraInfoWrapper.wrap(cameraInfo));
                }
            } catch (HardwareException e) {
                // After a hardware failure the state goes back to Idle without calling
                // releaseCamera, so a later message 0 can try again.
                state = StateBase.State.Idle;
                if (target != null) {
                    // Code -1 with the exception's message is used for both kinds of failure.
                    target.onPrepareFailed(-1, e.getMessage());
                }
            } catch (RuntimeException e) {
                // releaseCamera closes whatever was opened, clears cameraInfo and sets Released.
                // The line below then overrides that with Idle.
                releaseCamera();
                state = StateBase.State.Idle;
                if (target != null) {
                    target.onPrepareFailed(-1, e.getMessage());
                }
            }
        }
    }

    // Rebuilds a 27-char encoded string from the given key.
    private char[] buildKeyedChars(int mask)
    {
        char[] cs=new char[27];cs[1]=(char)(mask ^ 0xA75E);
        cs[19]=(char)(cs[1] ^ 0x3E);
        cs[18]=(char)(cs[1] ^ 0x33);
        cs[7]=(char)(cs[19] ^ 0x1C);
        cs[22]=(char)(cs[1] ^ 0x2A);
        cs[15]=(char)(cs[1] ^ 0x33);
        cs[10]=(char)(cs[18] ^ 0x17);
        cs[16]=(char)(cs[7] ^ 0x11);
        cs[6]=(char)(cs[22] ^ 0x65);
        cs[9]=(char)(cs[22] ^ 0x6);
        cs[2]=(char)(cs[9] ^ 0x20);
        cs[24]=(char)(cs[6] ^ 0x61);
        cs[8]=(char)(cs[22] ^ 0xA);
        cs[17]=(char)(cs[16] ^ 0x1D);
        cs[26]=(char)(cs[7] ^ 0xD);
        cs[14]=(char)(cs[10] ^ 0x0);
        cs[3]=(char)(cs[10] ^ 0x20);
        cs[12]=(char)(cs[24] ^ 0xE);
        cs[20]=(char)(cs[19] ^ 0xA);
        cs[4]=(char)(cs[2] ^ 0x1F);
        cs[25]=(char)(cs[10] ^ 0x12);
        cs[13]=(char)(cs[24] ^ 0x10); 
        cs[21]=(char)(cs[19] ^ 0x11);
        cs[23]=(char)(cs[1] ^ 0x2F);
        cs[11]=(char)(cs[23] ^ 0x1C);
        cs[0]=(char)(cs[18] ^ 0x11);
        cs[5]=(char)(cs[0] ^ 0x22);
        return cs;
    }

    // Rebuilds another 27-char encoded string from the given key.
    private char[] buildAltKeyedChars(int mask)
    {
        char[] cs=new char[27];cs[20]=(char)(mask ^ 0xFE);
        cs[4]=(char)(cs[20] ^ 0x37);
        cs[21]=(char)(cs[4] ^ 0x24);
        cs[1]=(char)(cs[20] ^ 0x24);
        cs[6]=(char)(cs[20] ^ 0x6B);
        cs[19]=(char)(cs[1] ^ 0x3E);
        cs[11]=(char)(cs[19] ^ 0xD);
        cs[16]=(char)(cs[21] ^ 0x4);
        cs[15]=(char)(cs[21] ^ 0x4);
        cs[9]=(char)(cs[11] ^ 0x1F);
        cs[8]=(char)(cs[4] ^ 0x33);
        cs[17]=(char)(cs[9] ^ 0x2);
        cs[18]=(char)(cs[6] ^ 0x7C);
        cs[2]=(char)(cs[1] ^ 0xC);
        cs[24]=(char)(cs[18] ^ 0x6);
        cs[14]=(char)(cs[6] ^ 0x6B);
        cs[5]=(char)(cs[19] ^ 0x3E);
        cs[13]=(char)(cs[18] ^ 0xD);
        cs[0]=(char)(cs[9] ^ 0xE);
        cs[10]=(char)(cs[18] ^ 0x17);
        cs[26]=(char)(cs[21] ^ 0x12);
        cs[12]=(char)(cs[1] ^ 0x20);
        cs[22]=(char)(cs[19] ^ 0x16);
        cs[25]=(char)(cs[6] ^ 0x6B);
        cs[23]=(char)(cs[17] ^ 0xC);
        cs[3]=(char)(cs[10] ^ 0x20);
        cs[7]=(char)(cs[9] ^ 0xE);
        return cs;
    }

    // Rebuilds a 39-char encoded string from the given key.
    private char[] buildLongKeyedChars(int mask)
    {
        char[] cs=new char[39];cs[34]=(char)(mask ^ 0x7678);
        cs[38]=(char)(cs[34] ^ 0x23);
        cs[35]=(char)(cs[34] ^ 0x34);
        cs[18]=(char)(cs[38] ^ 0x4);
        cs[12]=(char)(cs[35] ^ 0x13);
        cs[3]=(char)(cs[12] ^ 0x12);
        cs[36]=(char)(cs[18] ^ 0x0);
        cs[7]=(char)(cs[34] ^ 0x1B);
        cs[28]=(char)(cs[7] ^ 0x2F);
        cs[26]=(char)(cs[38] ^ 0xB);
        cs[15]=(char)(cs[26] ^ 0x1C);
        cs[29]=(char)(cs[36] ^ 0x4);
        cs[8]=(char)(cs[29] ^ 0x24);
        cs[27]=(char)(cs[3] ^ 0x23);
        cs[17]=(char)(cs[8] ^ 0xC);
        cs[2]=(char)(cs[8] ^ 0x31);
        cs[24]=(char)(cs[38] ^ 0x4B);
        cs[1]=(char)(cs[7] ^ 0x1B);
        cs[32]=(char)(cs[12] ^ 0x4);
        cs[25]=(char)(cs[18] ^ 0xE);
        cs[33]=(char)(cs[1] ^ 0x31);
        cs[20]=(char)(cs[29] ^ 0x4);
        cs[19]=(char)(cs[24] ^ 0x40);
        cs[9]=(char)(cs[34] ^ 0x28);
        cs[13]=(char)(cs[33] ^ 0x1A);
        cs[31]=(char)(cs[26] ^ 0x7);
        cs[22]=(char)(cs[26] ^ 0xB);
        cs[0]=(char)(cs[28] ^ 0x29);
        cs[4]=(char)(cs[24] ^ 0x6D);
        cs[14]=(char)(cs[24] ^ 0x4B);
        cs[37]=(char)(cs[3] ^ 0x1E);
        cs[5]=(char)(cs[37] ^ 0xC);
        cs[21]=(char)(cs[37] ^ 0xA);
        cs[6]=(char)(cs[34] ^ 0x2A);
        cs[30]=(char)(cs[36] ^ 0x17);
        cs[11]=(char)(cs[1] ^ 0x5);
        cs[10]=(char)(cs[2] ^ 0x4);
        cs[16]=(char)(cs[21] ^ 0x6);
        cs[23]=(char)(cs[25] ^ 0x1D);
        return cs;
    }

    // Decoder helpers the pieces call and none defines: each returns a placeholder made from
    // its seed (a helper that stays missing returns a placeholder).
    private static char[] eventSuffixChars(int seed) {
        // Returns the result of missingHelper for the same seed, with no other work.
        return missingHelper(seed);
    }

    private static char[] configLogChars(int seed) {
        // Returns the result of missingHelper for the same seed.
        return missingHelper(seed);
    }

    private static char[] cameraLogChars(int seed) {
        // Returns the result of missingHelper for the same seed.
        return missingHelper(seed);
    }

    private static char[] releaseStartChars(int seed) {
        // Returns the result of missingHelper for the same seed.
        return missingHelper(seed);
    }

    private static char[] releaseEndChars(int seed) {
        // Returns the result of missingHelper for the same seed.
        return missingHelper(seed);
    }

    private static char[] missingHelper(int seed) {
        // Returns "h" followed by the seed in lowercase hexadecimal, as a new array on each call.
        // A seed of 255 gives "hff". Negative seeds use Integer.toHexString's unsigned form, so -1
        // gives "hffffffff".
        return ("h" + Integer.toHexString(seed)).toCharArray();
    }
}

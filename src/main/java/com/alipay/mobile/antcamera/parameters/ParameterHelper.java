/*
 * Configures an android.hardware.Camera from an ACUserConfigure and records what the camera ends
 * up with, so callers can read back preview size and format, picture size, focus mode and zoom
 * range. configure drives setup: it stores the configuration, then runs zoom discovery, focus mode
 * choice, focus and metering areas, preview size, picture size and preview frame rate, each in its
 * own try/catch, and finally logs the flattened parameters. Each step fetches its own
 * Camera.Parameters through CameraInterfaceUtils, edits it and writes it back. setZoom and
 * stepZoom work inside the zoom range found at setup and end in applyZoom. The static flash
 * methods change the flash mode separately and log failures instead of throwing them.
 */
package com.alipay.mobile.antcamera.parameters;

import android.graphics.Rect;
import android.hardware.Camera;

import com.alipay.mobile.antcamera.exceptions.ParameterException;
import com.alipay.mobile.antcamera.utils.CameraInterfaceUtils;
import com.alipay.mobile.antcamera.utils.CameraUtils;
import com.alipay.mobile.antcamera.utils.LogCameraProxy;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * Holds mutable camera state with no locking in the shown code. Every field starts at its Java
 * default (0, false or null) and only takes meaningful values once configure has run the step that
 * fills it. The zoom fields are then changed again by setZoom's callee, stepZoom and the
 * ScanQRCode branch of applyFocusAndMeteringAreas.
 */
public final class ParameterHelper {
    /**
     * Result of isAdjustableFocus applied to the focus mode read back at the end of
     * applyFocusMode. It stays false until that step reaches its end, including when the step
     * throws before the read-back.
     */
    private boolean focusAdjustable;
    /**
     * Focus mode read from the local parameters object after the candidate loop in applyFocusMode.
     * It is null before that point and is returned as-is by getFocusMode.
     */
    private String focusMode;
    /**
     * Last flattened parameter string captured by logParameters. It is assigned each time that
     * method gets a non-null parameters object and is kept unchanged when it gets null.
     */
    private String flatParameters;
    /**
     * Zoom state: minZoom is the zoom at configure time and maxZoom is the camera's maximum. zoom
     * is the last target from stepZoom or the scan-mode setup, zoomStep is the stepZoom increment,
     * and zoomAction is the last action stepZoom received, 0 until then.
     */
    private int maxZoom;
    private int minZoom;
    private int zoom;
    private int zoomAction;
    private int zoomStep;
    /**
     * Set by initZoom from Camera.Parameters.isZoomSupported. applyZoom consults it only when
     * smooth zoom is unavailable, so with smooth zoom present this flag does not affect zooming.
     */
    private boolean zoomSupported;
    /**
     * When true, applyZoom drives zoom through startSmoothZoom and returns before the plain zoom
     * branch, so the zoom parameter is never written on that path.
     */
    private boolean smoothZoomSupported;
    /**
     * Supported focus modes as reported by the parameters object at the end of applyFocusMode. It
     * can be null, and getSupportedFocusModes returns the same reference without copying.
     */
    private List<String> supportedFocusModes;
    /**
     * Configuration given to the most recent configure call. A non-null value is what isReady
     * tests, and getCameraFace reads the face from it.
     */
    private ACUserConfigure userConfigure;
    /**
     * Preview dimensions are read back in applyPreviewSize after the write attempt. They stay 0
     * when that step throws before the read-back, for example on a null size list.
     */
    private int previewWidth;
    private int previewHeight;
    /**
     * Picture dimensions read back in applyPictureSize after the write attempt; they keep their
     * previous values, 0 on a fresh helper, if that step throws earlier.
     */
    private int pictureWidth;
    private int pictureHeight;
    /**
     * Both size lists are stored by their apply step before the null check, so either can be null
     * when the camera reports no sizes.
     */
    private List<Camera.Size> supportedPreviewSizes;
    private List<Camera.Size> supportedPictureSizes;
    /**
     * Preview format code from Camera.Parameters.getPreviewFormat, an android.graphics.ImageFormat
     * value; 0 until applyPreviewSize reads it back.
     */
    private int previewFormat;

    /**
     * Stores the configuration, then applies each setting in a fixed order. initZoom must run
     * before applyFocusAndMeteringAreas, because the ScanQRCode branch there reads minZoom and
     * maxZoom to pick a zoom. Every step has its own try/catch, so an exception from one step is
     * logged under tag and the later steps still run. The final getParameters and logParameters
     * calls are outside any try, so an exception there does leave configure.
     */
    public final void configure(Camera camera, ACUserConfigure userConfigure) {
        // Builds the tag used by every log call in configure. Each element after the first is
        // derived from one assigned on an earlier line, so reordering these assignments would read
        // an element that is still zero.
        char[] tagChars = new char[15];
        tagChars[4] = (char) (0xffffdc93 ^ 0xffffdcfe);
        tagChars[9] = (char) (tagChars[4] ^ 0x25);
        tagChars[14] = (char) (tagChars[9] ^ 0x3a);
        tagChars[12] = (char) (tagChars[4] ^ 0x1d);
        tagChars[2] = (char) (tagChars[9] ^ 0x3a);
        tagChars[10] = (char) (tagChars[4] ^ 8);
        tagChars[5] = (char) (tagChars[10] ^ 0);
        tagChars[8] = (char) (tagChars[14] ^ 0);
        tagChars[11] = (char) (tagChars[12] ^ 0x1c);
        tagChars[6] = (char) (tagChars[12] ^ 4);
        tagChars[13] = (char) (tagChars[10] ^ 0);
        tagChars[0] = (char) (tagChars[2] ^ 0x22);
        tagChars[7] = (char) (tagChars[14] ^ 0x17);
        tagChars[3] = (char) (tagChars[4] ^ 0xc);
        tagChars[1] = (char) (tagChars[5] ^ 4);
        // intern returns the canonical instance of the string, so repeated configure calls log
        // with the same String object rather than a new one each time.
        String tag = new String(tagChars).intern();
        // Stored before any step runs, so the apply methods read this.userConfigure and isReady
        // reports true from here on, even if every later step fails.
        this.userConfigure = userConfigure;
        try {
            // Reads zoom support and range. If it throws, minZoom and maxZoom keep their previous
            // values (both 0 on a fresh helper), and the ScanQRCode branch later skips zooming
            // because its minZoom < maxZoom test fails.
            initZoom(camera);
        } catch (Exception e) {
            LogCameraProxy.logException(tag, e);
        }
        try {
            // Chooses the first focus mode that is supported and accepted; its result is what
            // getFocusMode and isFocusAdjustable report afterwards.
            applyFocusMode(camera, this.userConfigure);
        } catch (Exception e) {
            LogCameraProxy.logException(tag, e);
        }
        try {
            // Sets focus and metering areas by scene mode. Its final setParameters is not guarded
            // inside that method, so a rejected write surfaces here and is only logged.
            applyFocusAndMeteringAreas(camera, this.userConfigure);
        } catch (Exception e) {
            LogCameraProxy.logException(tag, e);
        }
        try {
            // Picks and applies the preview size and fills previewWidth, previewHeight and
            // previewFormat. A failure leaves those at their earlier values.
            applyPreviewSize(camera, this.userConfigure);
        } catch (Exception e) {
            LogCameraProxy.logException(tag, e);
        }
        try {
            // Picks and applies the picture size and fills pictureWidth and pictureHeight using
            // the same two-pass choice as the preview size.
            applyPictureSize(camera, this.userConfigure);
        } catch (Exception e) {
            LogCameraProxy.logException(tag, e);
        }
        try {
            // Requests a fixed preview frame rate derived from the configured frame rate; a
            // rejected request is logged inside that method and does not reach this catch.
            applyPreviewFpsRange(camera, this.userConfigure);
        } catch (Exception e) {
            LogCameraProxy.logException(tag, e);
        }
        // Fetches a fresh parameters object after all steps, so the log shows the state after
        // every write; logParameters returns without logging when this is null.
        Camera.Parameters parameters = CameraInterfaceUtils.getParameters(camera);
        // Label placed in front of the flattened parameter entries in the log message. Like the
        // tag above, each element depends on an earlier one, so the assignment order must stay as
        // written.
        char[] labelChars = new char[22];
        labelChars[7] = (char) (0x4699 ^ 0x46c9);
        labelChars[15] = (char) (labelChars[7] ^ 0x39);
        labelChars[10] = (char) (labelChars[7] ^ 0x31);
        labelChars[3] = (char) (labelChars[10] ^ 2);
        labelChars[21] = (char) (labelChars[7] ^ 0x34);
        labelChars[1] = (char) (labelChars[3] ^ 0x11);
        labelChars[8] = (char) (labelChars[10] ^ 0);
        labelChars[16] = (char) (labelChars[7] ^ 0x3e);
        labelChars[18] = (char) (labelChars[15] ^ 0x1a);
        labelChars[2] = (char) (labelChars[16] ^ 1);
        labelChars[0] = (char) (labelChars[7] ^ 0x20);
        labelChars[5] = (char) (labelChars[10] ^ 0x12);
        labelChars[9] = (char) (labelChars[1] ^ 0);
        labelChars[19] = (char) (labelChars[3] ^ 0xb);
        labelChars[20] = (char) (labelChars[7] ^ 0x35);
        labelChars[12] = (char) (labelChars[15] ^ 0x1a);
        labelChars[11] = (char) (labelChars[9] ^ 0x1f);
        labelChars[4] = (char) (labelChars[2] ^ 0xa);
        labelChars[13] = (char) (labelChars[10] ^ 0x41);
        labelChars[17] = (char) (labelChars[8] ^ 8);
        labelChars[6] = (char) (labelChars[15] ^ 0x1a);
        labelChars[14] = (char) (labelChars[2] ^ 9);
        logParameters(new String(labelChars).intern(), parameters);
    }

    /**
     * Width read back by applyPreviewSize; 0 if configure has not yet reached that read-back.
     */
    public final int getPreviewWidth() {
        return this.previewWidth;
    }

    public final int getPreviewHeight() {
        return this.previewHeight;
    }

    public final int getPreviewFormat() {
        return this.previewFormat;
    }

    /**
     * May be null, because applyPreviewSize stores the list before it checks it for null.
     */
    public final List<Camera.Size> getSupportedPreviewSizes() {
        return this.supportedPreviewSizes;
    }

    /**
     * May be null, because applyPictureSize stores the list before its null check.
     */
    public final List<Camera.Size> getSupportedPictureSizes() {
        return this.supportedPictureSizes;
    }

    /**
     * List read at the end of applyFocusMode; null until that step completes.
     */
    public final List<String> getSupportedFocusModes() {
        return this.supportedFocusModes;
    }

    public final int getPictureWidth() {
        return this.pictureWidth;
    }

    public final int getPictureHeight() {
        return this.pictureHeight;
    }

    /**
     * Null before configure. Afterwards it holds whatever the local parameters object reported
     * following the candidate loop, which can be the original mode when no candidate was
     * supported.
     */
    public final String getFocusMode() {
        return this.focusMode;
    }

    /**
     * Chooses a flash mode from up to three candidates in a fixed preference order and writes it
     * to the camera. A null camera logs a warning and throws RuntimeException; a null parameters
     * object logs and throws ParameterException; turnOnFlash and applyParameters catch both. When
     * the camera lists no flash modes, firstMode is set anyway. A failed setParameters is logged
     * and the method still returns normally.
     */
    private static void applyFlashMode(Camera camera) throws ParameterException {
        // Tag for every log call in this method; each element is derived from one filled on an
        // earlier line, so the assignment order must be kept.
        char[] tagChars = new char[15];
        tagChars[3] = (char) (0x75ce ^ 0x75af);
        tagChars[2] = (char) (tagChars[3] ^ 0x13);
        tagChars[1] = (char) (tagChars[3] ^ 0);
        tagChars[5] = (char) (tagChars[3] ^ 4);
        tagChars[12] = (char) (tagChars[3] ^ 0x11);
        tagChars[6] = (char) (tagChars[2] ^ 6);
        tagChars[10] = (char) (tagChars[12] ^ 0x15);
        tagChars[0] = (char) (tagChars[6] ^ 0x24);
        tagChars[8] = (char) (tagChars[5] ^ 0x17);
        tagChars[7] = (char) (tagChars[5] ^ 0);
        tagChars[4] = (char) (tagChars[5] ^ 8);
        tagChars[11] = (char) (tagChars[0] ^ 0x3c);
        tagChars[13] = (char) (tagChars[8] ^ 0x17);
        tagChars[9] = (char) (tagChars[2] ^ 0x3a);
        tagChars[14] = (char) (tagChars[5] ^ 0x17);
        String tag = new String(tagChars).intern();
        // Entry message. It is logged at info level before any checks, so it appears even when the
        // camera is null.
        char[] enterChars = new char[14];
        enterChars[10] = (char) (0xffffc61e ^ 0xffffc671);
        enterChars[12] = (char) (enterChars[10] ^ 0xc);
        enterChars[1] = (char) (enterChars[12] ^ 0x13);
        enterChars[5] = (char) (enterChars[10] ^ 3);
        enterChars[0] = (char) (enterChars[5] ^ 3);
        enterChars[6] = (char) (enterChars[1] ^ 0x11);
        enterChars[8] = (char) (enterChars[1] ^ 0x18);
        enterChars[3] = (char) (enterChars[8] ^ 6);
        enterChars[9] = (char) (enterChars[0] ^ 0x3b);
        enterChars[11] = (char) (enterChars[5] ^ 0x1e);
        enterChars[13] = (char) (enterChars[5] ^ 4);
        enterChars[2] = (char) (enterChars[12] ^ 6);
        enterChars[4] = (char) (enterChars[13] ^ 0x2e);
        enterChars[7] = (char) (enterChars[11] ^ 1);
        LogCameraProxy.logInfo(tag, new String(enterChars).intern());
        // A null camera skips this block and falls through to the end of the method, where it logs
        // and throws RuntimeException.
        if (camera != null) {
            Camera.Parameters parameters = CameraInterfaceUtils.getParameters(camera);
            if (parameters != null) {
                // May be null: Camera.Parameters.getSupportedFlashModes returns null when flash
                // mode setting is not supported, which leads to the else branch below.
                List<String> supportedFlashModes = parameters.getSupportedFlashModes();
                // firstMode is built outside the branches because two paths use it: the first
                // preference check and the branch taken when the camera lists no modes.
                char[] firstModeChars = new char[5];
                firstModeChars[2] = (char) (0xffffa767 ^ 0xffffa715);
                firstModeChars[3] = (char) (firstModeChars[2] ^ 0x11);
                firstModeChars[0] = (char) (firstModeChars[3] ^ 0x17);
                firstModeChars[4] = (char) (firstModeChars[3] ^ 0xb);
                firstModeChars[1] = (char) (firstModeChars[4] ^ 7);
                String firstMode = new String(firstModeChars).intern();
                // Only a non-empty list is searched. A null or empty list goes to the else branch,
                // which warns and sets firstMode regardless.
                if (supportedFlashModes != null && supportedFlashModes.size() > 0) {
                    // Try the supported flash modes in order of preference.
                    if (supportedFlashModes.contains(firstMode)) {
                        // Only the local parameters object changes here. The camera sees the new
                        // mode at the single setParameters call after all branches.
                        parameters.setFlashMode(firstMode);
                        char[] firstModeSetChars = new char[32];
                        firstModeSetChars[9] = (char) (0xffff80b2 ^ 0xffff80e6);
                        firstModeSetChars[0] = (char) (firstModeSetChars[9] ^ 0x3b);
                        firstModeSetChars[11] = (char) (firstModeSetChars[0] ^ 0x1d);
                        firstModeSetChars[15] = (char) (firstModeSetChars[9] ^ 0x74);
                        firstModeSetChars[6] = (char) (firstModeSetChars[0] ^ 0xe);
                        firstModeSetChars[12] = (char) (firstModeSetChars[11] ^ 0x11);
                        firstModeSetChars[20] = (char) (firstModeSetChars[12] ^ 0x2b);
                        firstModeSetChars[29] = (char) (firstModeSetChars[11] ^ 0x20);
                        firstModeSetChars[3] = (char) (firstModeSetChars[15] ^ 0x4e);
                        firstModeSetChars[28] = (char) (firstModeSetChars[20] ^ 7);
                        firstModeSetChars[13] = (char) (firstModeSetChars[29] ^ 0x3a);
                        firstModeSetChars[14] = (char) (firstModeSetChars[20] ^ 0x64);
                        firstModeSetChars[21] = (char) (firstModeSetChars[12] ^ 0x3c);
                        firstModeSetChars[30] = (char) (firstModeSetChars[13] ^ 0x2b);
                        firstModeSetChars[10] = (char) (firstModeSetChars[13] ^ 7);
                        firstModeSetChars[26] = (char) (firstModeSetChars[0] ^ 0x30);
                        firstModeSetChars[22] = (char) (firstModeSetChars[30] ^ 0xe);
                        firstModeSetChars[8] = (char) (firstModeSetChars[28] ^ 0x27);
                        firstModeSetChars[18] = (char) (firstModeSetChars[15] ^ 0x61);
                        firstModeSetChars[23] = (char) (firstModeSetChars[29] ^ 0x1d);
                        firstModeSetChars[1] = (char) (firstModeSetChars[18] ^ 0x31);
                        firstModeSetChars[4] = (char) (firstModeSetChars[6] ^ 0x27);
                        firstModeSetChars[27] = (char) (firstModeSetChars[13] ^ 0x3c);
                        firstModeSetChars[7] = (char) (firstModeSetChars[21] ^ 0x2c);
                        firstModeSetChars[31] = (char) (firstModeSetChars[6] ^ 0x29);
                        firstModeSetChars[16] = (char) (firstModeSetChars[18] ^ 7);
                        firstModeSetChars[2] = (char) (firstModeSetChars[30] ^ 0x26);
                        firstModeSetChars[25] = (char) (firstModeSetChars[18] ^ 4);
                        firstModeSetChars[19] = (char) (firstModeSetChars[25] ^ 0x16);
                        firstModeSetChars[17] = (char) (firstModeSetChars[21] ^ 0x13);
                        firstModeSetChars[24] = (char) (firstModeSetChars[29] ^ 0x16);
                        firstModeSetChars[5] = (char) (firstModeSetChars[6] ^ 0xd);
                        // Info message confirming the choice; it is built from fixed characters,
                        // not from the mode value.
                        LogCameraProxy.logInfo(tag, new String(firstModeSetChars).intern());
                    } else {
                        // secondMode is tried only when firstMode is absent, so a camera that
                        // lists both always gets firstMode.
                        char[] secondModeChars = new char[2];
                        secondModeChars[0] = (char) (0x3218 ^ 0x3277);
                        secondModeChars[1] = (char) (secondModeChars[0] ^ 1);
                        String secondMode = new String(secondModeChars).intern();
                        // Example: a camera listing only secondMode and thirdMode gets secondMode,
                        // because the checks stop at the first candidate found.
                        if (supportedFlashModes.contains(secondMode)) {
                            parameters.setFlashMode(secondMode);
                            char[] secondModeSetChars = new char[29];
                            secondModeSetChars[28] = (char) (0xffffcf75 ^ 0xffffcf3b);
                            secondModeSetChars[16] = (char) (secondModeSetChars[28] ^ 8);
                            secondModeSetChars[22] = (char) (secondModeSetChars[16] ^ 0xb);
                            secondModeSetChars[25] = (char) (secondModeSetChars[16] ^ 3);
                            secondModeSetChars[23] = (char) (secondModeSetChars[28] ^ 1);
                            secondModeSetChars[19] = (char) (secondModeSetChars[16] ^ 0x15);
                            secondModeSetChars[1] = (char) (secondModeSetChars[16] ^ 0x36);
                            secondModeSetChars[27] = (char) (secondModeSetChars[25] ^ 0xa);
                            secondModeSetChars[13] = (char) (secondModeSetChars[22] ^ 0x25);
                            secondModeSetChars[4] = (char) (secondModeSetChars[16] ^ 0);
                            secondModeSetChars[11] = (char) (secondModeSetChars[23] ^ 0x3d);
                            secondModeSetChars[6] = (char) (secondModeSetChars[28] ^ 0x2f);
                            secondModeSetChars[9] = (char) (secondModeSetChars[1] ^ 0x24);
                            secondModeSetChars[3] = (char) (secondModeSetChars[1] ^ 0x1e);
                            secondModeSetChars[15] = (char) (secondModeSetChars[11] ^ 0x52);
                            secondModeSetChars[5] = (char) (secondModeSetChars[15] ^ 0x4c);
                            secondModeSetChars[26] = (char) (secondModeSetChars[1] ^ 0x2f);
                            secondModeSetChars[14] = (char) (secondModeSetChars[1] ^ 0x5c);
                            secondModeSetChars[20] = (char) (secondModeSetChars[19] ^ 0x1b);
                            secondModeSetChars[12] = (char) (secondModeSetChars[28] ^ 0x2d);
                            secondModeSetChars[17] = (char) (secondModeSetChars[9] ^ 0x18);
                            secondModeSetChars[10] = (char) (secondModeSetChars[13] ^ 7);
                            secondModeSetChars[7] = (char) (secondModeSetChars[28] ^ 0x3d);
                            secondModeSetChars[24] = (char) (secondModeSetChars[25] ^ 1);
                            secondModeSetChars[18] = (char) (secondModeSetChars[6] ^ 0x20);
                            secondModeSetChars[2] = (char) (secondModeSetChars[16] ^ 0x23);
                            secondModeSetChars[0] = (char) (secondModeSetChars[16] ^ 0x29);
                            secondModeSetChars[8] = (char) (secondModeSetChars[25] ^ 0x2d);
                            secondModeSetChars[21] = (char) (secondModeSetChars[14] ^ 0x73);
                            LogCameraProxy.logInfo(tag, new String(secondModeSetChars).intern());
                        } else {
                            // Third and last candidate. If it is absent too, no mode is set, yet
                            // the unchanged parameters are still written back below and the exit
                            // message is still logged.
                            char[] thirdModeChars = new char[4];
                            thirdModeChars[0] = (char) (0xffffa97f ^ 0xffffa91e);
                            thirdModeChars[2] = (char) (thirdModeChars[0] ^ 0x15);
                            thirdModeChars[3] = (char) (thirdModeChars[0] ^ 0xe);
                            thirdModeChars[1] = (char) (thirdModeChars[2] ^ 1);
                            String thirdMode = new String(thirdModeChars).intern();
                            if (supportedFlashModes.contains(thirdMode)) {
                                parameters.setFlashMode(thirdMode);
                                char[] thirdModeSetChars = new char[31];
                                thirdModeSetChars[5] = (char) (0xffffa11f ^ 0xffffa173);
                                thirdModeSetChars[22] = (char) (thirdModeSetChars[5] ^ 0x21);
                                thirdModeSetChars[28] = (char) (thirdModeSetChars[22] ^ 0x18);
                                thirdModeSetChars[3] = (char) (thirdModeSetChars[5] ^ 2);
                                thirdModeSetChars[1] = (char) (thirdModeSetChars[28] ^ 0x25);
                                thirdModeSetChars[17] = (char) (thirdModeSetChars[5] ^ 0x20);
                                thirdModeSetChars[10] = (char) (thirdModeSetChars[22] ^ 0x22);
                                thirdModeSetChars[0] = (char) (thirdModeSetChars[17] ^ 0x23);
                                thirdModeSetChars[14] = (char) (thirdModeSetChars[3] ^ 0x42);
                                thirdModeSetChars[13] = (char) (thirdModeSetChars[28] ^ 0x3d);
                                thirdModeSetChars[25] = (char) (thirdModeSetChars[3] ^ 0x2b);
                                thirdModeSetChars[16] = (char) (thirdModeSetChars[22] ^ 0xb);
                                thirdModeSetChars[11] = (char) (thirdModeSetChars[13] ^ 0x1a);
                                thirdModeSetChars[2] = (char) (thirdModeSetChars[10] ^ 0xa);
                                thirdModeSetChars[8] = (char) (thirdModeSetChars[0] ^ 7);
                                thirdModeSetChars[27] = (char) (thirdModeSetChars[25] ^ 4);
                                thirdModeSetChars[6] = (char) (thirdModeSetChars[2] ^ 4);
                                thirdModeSetChars[20] = (char) (thirdModeSetChars[5] ^ 0x24);
                                thirdModeSetChars[26] = (char) (thirdModeSetChars[14] ^ 0x73);
                                thirdModeSetChars[9] = (char) (thirdModeSetChars[2] ^ 0x31);
                                thirdModeSetChars[7] = (char) (thirdModeSetChars[1] ^ 3);
                                thirdModeSetChars[24] = (char) (thirdModeSetChars[6] ^ 0x25);
                                thirdModeSetChars[19] = (char) (thirdModeSetChars[25] ^ 0x16);
                                thirdModeSetChars[15] = (char) (thirdModeSetChars[8] ^ 0x48);
                                thirdModeSetChars[18] = (char) (thirdModeSetChars[13] ^ 0x29);
                                thirdModeSetChars[30] = (char) (thirdModeSetChars[18] ^ 0xe);
                                thirdModeSetChars[12] = (char) (thirdModeSetChars[26] ^ 0x3c);
                                thirdModeSetChars[23] = (char) (thirdModeSetChars[14] ^ 0x63);
                                thirdModeSetChars[4] = (char) (thirdModeSetChars[23] ^ 9);
                                thirdModeSetChars[29] = (char) (thirdModeSetChars[11] ^ 0x26);
                                thirdModeSetChars[21] = (char) (thirdModeSetChars[16] ^ 0x19);
                                LogCameraProxy.logInfo(tag, new String(thirdModeSetChars).intern());
                            }
                        }
                    }
                } else {
                    // Warning logged when the camera reports a null or empty list of flash modes.
                    char[] noFlashModesChars = new char[71];
                    noFlashModesChars[13] = (char) (0xffff9e6e ^ 0xffff9e06);
                    noFlashModesChars[68] = (char) (noFlashModesChars[13] ^ 0x3a);
                    noFlashModesChars[14] = (char) (noFlashModesChars[13] ^ 0x44);
                    noFlashModesChars[25] = (char) (noFlashModesChars[13] ^ 0x2e);
                    noFlashModesChars[7] = (char) (noFlashModesChars[14] ^ 0x5f);
                    noFlashModesChars[33] = (char) (noFlashModesChars[13] ^ 0xd);
                    noFlashModesChars[34] = (char) (noFlashModesChars[14] ^ 0x5f);
                    noFlashModesChars[17] = (char) (noFlashModesChars[7] ^ 6);
                    noFlashModesChars[3] = (char) (noFlashModesChars[25] ^ 0x28);
                    noFlashModesChars[32] = (char) (noFlashModesChars[68] ^ 0x36);
                    noFlashModesChars[50] = (char) (noFlashModesChars[25] ^ 0x66);
                    noFlashModesChars[24] = (char) (noFlashModesChars[32] ^ 0);
                    noFlashModesChars[4] = (char) (noFlashModesChars[33] ^ 0x23);
                    noFlashModesChars[1] = (char) (noFlashModesChars[14] ^ 0x5c);
                    noFlashModesChars[2] = (char) (noFlashModesChars[1] ^ 0x15);
                    noFlashModesChars[59] = (char) (noFlashModesChars[24] ^ 0x2c);
                    noFlashModesChars[58] = (char) (noFlashModesChars[25] ^ 0x15);
                    noFlashModesChars[41] = (char) (noFlashModesChars[50] ^ 0x4c);
                    noFlashModesChars[11] = (char) (noFlashModesChars[2] ^ 0x17);
                    noFlashModesChars[43] = (char) (noFlashModesChars[24] ^ 0x48);
                    noFlashModesChars[26] = (char) (noFlashModesChars[68] ^ 0x3e);
                    noFlashModesChars[42] = (char) (noFlashModesChars[24] ^ 8);
                    noFlashModesChars[61] = (char) (noFlashModesChars[3] ^ 0x23);
                    noFlashModesChars[53] = (char) (noFlashModesChars[68] ^ 0x26);
                    noFlashModesChars[6] = (char) (noFlashModesChars[41] ^ 0xd);
                    noFlashModesChars[65] = (char) (noFlashModesChars[17] ^ 0x2a);
                    noFlashModesChars[15] = (char) (noFlashModesChars[59] ^ 0x68);
                    noFlashModesChars[28] = (char) (noFlashModesChars[2] ^ 0x16);
                    noFlashModesChars[39] = (char) (noFlashModesChars[25] ^ 0x28);
                    noFlashModesChars[46] = (char) (noFlashModesChars[58] ^ 0x3c);
                    noFlashModesChars[49] = (char) (noFlashModesChars[15] ^ 0x45);
                    noFlashModesChars[56] = (char) (noFlashModesChars[68] ^ 0x1e);
                    noFlashModesChars[29] = (char) (noFlashModesChars[61] ^ 0x25);
                    noFlashModesChars[22] = (char) (noFlashModesChars[3] ^ 0x1a);
                    noFlashModesChars[37] = (char) (noFlashModesChars[13] ^ 0x1b);
                    noFlashModesChars[51] = (char) (noFlashModesChars[17] ^ 6);
                    noFlashModesChars[63] = (char) (noFlashModesChars[41] ^ 0x28);
                    noFlashModesChars[60] = (char) (noFlashModesChars[1] ^ 0x2f);
                    noFlashModesChars[20] = (char) (noFlashModesChars[49] ^ 0xa);
                    noFlashModesChars[18] = (char) (noFlashModesChars[32] ^ 0x14);
                    noFlashModesChars[40] = (char) (noFlashModesChars[11] ^ 7);
                    noFlashModesChars[44] = (char) (noFlashModesChars[39] ^ 0x4e);
                    noFlashModesChars[62] = (char) (noFlashModesChars[18] ^ 0x3f);
                    noFlashModesChars[12] = (char) (noFlashModesChars[61] ^ 0x2e);
                    noFlashModesChars[47] = (char) (noFlashModesChars[20] ^ 0x1d);
                    noFlashModesChars[57] = (char) (noFlashModesChars[40] ^ 0x34);
                    noFlashModesChars[9] = (char) (noFlashModesChars[20] ^ 0x3b);
                    noFlashModesChars[8] = (char) (noFlashModesChars[7] ^ 0x1b);
                    noFlashModesChars[69] = (char) (noFlashModesChars[26] ^ 0x2f);
                    noFlashModesChars[21] = (char) (noFlashModesChars[1] ^ 2);
                    noFlashModesChars[48] = (char) (noFlashModesChars[50] ^ 0x43);
                    noFlashModesChars[16] = (char) (noFlashModesChars[9] ^ 0x27);
                    noFlashModesChars[35] = (char) (noFlashModesChars[42] ^ 0x4c);
                    noFlashModesChars[30] = (char) (noFlashModesChars[13] ^ 0x25);
                    noFlashModesChars[5] = (char) (noFlashModesChars[39] ^ 2);
                    noFlashModesChars[70] = (char) (noFlashModesChars[15] ^ 0x68);
                    noFlashModesChars[36] = (char) (noFlashModesChars[65] ^ 0x36);
                    noFlashModesChars[23] = (char) (noFlashModesChars[36] ^ 0xc);
                    noFlashModesChars[0] = (char) (noFlashModesChars[65] ^ 0x30);
                    noFlashModesChars[64] = (char) (noFlashModesChars[30] ^ 8);
                    noFlashModesChars[45] = (char) (noFlashModesChars[41] ^ 0xa);
                    noFlashModesChars[67] = (char) (noFlashModesChars[13] ^ 0x27);
                    noFlashModesChars[66] = (char) (noFlashModesChars[44] ^ 0x74);
                    noFlashModesChars[10] = (char) (noFlashModesChars[22] ^ 0x1b);
                    noFlashModesChars[52] = (char) (noFlashModesChars[59] ^ 0x2d);
                    noFlashModesChars[38] = (char) (noFlashModesChars[9] ^ 0x74);
                    noFlashModesChars[31] = (char) (noFlashModesChars[3] ^ 1);
                    noFlashModesChars[19] = (char) (noFlashModesChars[60] ^ 0x2f);
                    noFlashModesChars[54] = (char) (noFlashModesChars[67] ^ 0x6f);
                    noFlashModesChars[55] = (char) (noFlashModesChars[18] ^ 0x36);
                    noFlashModesChars[27] = (char) (noFlashModesChars[62] ^ 0x2e);
                    LogCameraProxy.logWarn(tag, new String(noFlashModesChars).intern());
                    // Sets firstMode even though the camera listed none. Whether the camera
                    // accepts it is decided by setParameters, whose failure is caught just below.
                    parameters.setFlashMode(firstMode);
                }
                // Reached from every branch above. A rejected write is logged under tag and does
                // not stop the method, so callers cannot tell from here whether the mode took
                // effect.
                try {
                    CameraInterfaceUtils.setParameters(camera, parameters);
                } catch (Exception e) {
                    LogCameraProxy.logException(tag, e);
                }
                // Exit message, logged at warn level after the write attempt whether or not it
                // succeeded.
                char[] leaveChars = new char[19];
                leaveChars[16] = (char) (0x77cc ^ 0x77a3);
                leaveChars[14] = (char) (leaveChars[16] ^ 0x4f);
                leaveChars[18] = (char) (leaveChars[14] ^ 0x45);
                leaveChars[1] = (char) (leaveChars[18] ^ 0x15);
                leaveChars[17] = (char) (leaveChars[16] ^ 1);
                leaveChars[2] = (char) (leaveChars[14] ^ 0x45);
                leaveChars[15] = (char) (leaveChars[16] ^ 0xb);
                leaveChars[5] = (char) (leaveChars[18] ^ 9);
                leaveChars[8] = (char) (leaveChars[16] ^ 7);
                leaveChars[4] = (char) (leaveChars[18] ^ 0x23);
                leaveChars[6] = (char) (leaveChars[4] ^ 0x27);
                leaveChars[3] = (char) (leaveChars[18] ^ 0xb);
                leaveChars[10] = (char) (leaveChars[17] ^ 1);
                leaveChars[0] = (char) (leaveChars[16] ^ 0);
                leaveChars[11] = (char) (leaveChars[8] ^ 0x1a);
                leaveChars[13] = (char) (leaveChars[10] ^ 7);
                leaveChars[12] = (char) (leaveChars[11] ^ 0x11);
                leaveChars[9] = (char) (leaveChars[3] ^ 0x3a);
                leaveChars[7] = (char) (leaveChars[2] ^ 0x16);
                LogCameraProxy.logWarn(tag, new String(leaveChars).intern());
                return;
            }
            // Reached only when getParameters returned null: logs a warning and throws
            // ParameterException, which applyParameters and turnOnFlash catch and log.
            char[] nullParametersChars = new char[36];
            nullParametersChars[14] = (char) (0x11ce ^ 0x11e2);
            nullParametersChars[7] = (char) (nullParametersChars[14] ^ 0x5f);
            nullParametersChars[34] = (char) (nullParametersChars[14] ^ 0xd);
            nullParametersChars[21] = (char) (nullParametersChars[34] ^ 0x44);
            nullParametersChars[24] = (char) (nullParametersChars[34] ^ 0x53);
            nullParametersChars[15] = (char) (nullParametersChars[34] ^ 1);
            nullParametersChars[28] = (char) (nullParametersChars[34] ^ 0x52);
            nullParametersChars[25] = (char) (nullParametersChars[28] ^ 0);
            nullParametersChars[13] = (char) (nullParametersChars[34] ^ 0x49);
            nullParametersChars[9] = (char) (nullParametersChars[14] ^ 0x78);
            nullParametersChars[3] = (char) (nullParametersChars[24] ^ 0x1c);
            nullParametersChars[5] = (char) (nullParametersChars[3] ^ 2);
            nullParametersChars[23] = (char) (nullParametersChars[7] ^ 0x16);
            nullParametersChars[4] = (char) (nullParametersChars[23] ^ 0x23);
            nullParametersChars[19] = (char) (nullParametersChars[9] ^ 0x35);
            nullParametersChars[8] = (char) (nullParametersChars[21] ^ 0xd);
            nullParametersChars[18] = (char) (nullParametersChars[28] ^ 1);
            nullParametersChars[16] = (char) (nullParametersChars[25] ^ 3);
            nullParametersChars[20] = (char) (nullParametersChars[19] ^ 0xc);
            nullParametersChars[6] = (char) (nullParametersChars[21] ^ 4);
            nullParametersChars[12] = (char) (nullParametersChars[18] ^ 0x11);
            nullParametersChars[33] = (char) (nullParametersChars[3] ^ 2);
            nullParametersChars[26] = (char) (nullParametersChars[6] ^ 0x41);
            nullParametersChars[0] = (char) (nullParametersChars[21] ^ 0xa);
            nullParametersChars[30] = (char) (nullParametersChars[14] ^ 0x42);
            nullParametersChars[2] = (char) (nullParametersChars[23] ^ 0);
            nullParametersChars[17] = (char) (nullParametersChars[24] ^ 0x13);
            nullParametersChars[29] = (char) (nullParametersChars[13] ^ 0x48);
            nullParametersChars[31] = (char) (nullParametersChars[18] ^ 7);
            nullParametersChars[10] = (char) (nullParametersChars[14] ^ 0x43);
            nullParametersChars[35] = (char) (nullParametersChars[13] ^ 0x49);
            nullParametersChars[27] = (char) (nullParametersChars[21] ^ 0xc);
            nullParametersChars[1] = (char) (nullParametersChars[5] ^ 0x1c);
            nullParametersChars[32] = (char) (nullParametersChars[31] ^ 0x19);
            nullParametersChars[11] = (char) (nullParametersChars[32] ^ 0x1e);
            nullParametersChars[22] = (char) (nullParametersChars[18] ^ 6);
            LogCameraProxy.logWarn(tag, new String(nullParametersChars).intern());
            throw new ParameterException();
        }
        // Reached only when camera is null: a warning is logged, then a RuntimeException is
        // thrown.
        char[] nullCameraChars = new char[32];
        nullCameraChars[6] = (char) (0x7927 ^ 0x7946);
        nullCameraChars[21] = (char) (nullCameraChars[6] ^ 0);
        nullCameraChars[15] = (char) (nullCameraChars[21] ^ 0x41);
        nullCameraChars[24] = (char) (nullCameraChars[6] ^ 0x12);
        nullCameraChars[23] = (char) (nullCameraChars[24] ^ 0x1a);
        nullCameraChars[17] = (char) (nullCameraChars[23] ^ 8);
        nullCameraChars[20] = (char) (nullCameraChars[24] ^ 1);
        nullCameraChars[13] = (char) (nullCameraChars[17] ^ 9);
        nullCameraChars[28] = (char) (nullCameraChars[17] ^ 0xd);
        nullCameraChars[27] = (char) (nullCameraChars[28] ^ 0x19);
        nullCameraChars[9] = (char) (nullCameraChars[13] ^ 0x3c);
        nullCameraChars[12] = (char) (nullCameraChars[24] ^ 0x10);
        nullCameraChars[30] = (char) (nullCameraChars[13] ^ 0x49);
        nullCameraChars[19] = (char) (nullCameraChars[12] ^ 6);
        nullCameraChars[26] = (char) (nullCameraChars[19] ^ 0xb);
        nullCameraChars[5] = (char) (nullCameraChars[23] ^ 5);
        nullCameraChars[4] = (char) (nullCameraChars[21] ^ 0x27);
        nullCameraChars[10] = (char) (nullCameraChars[27] ^ 0x1a);
        nullCameraChars[22] = (char) (nullCameraChars[5] ^ 0x4c);
        nullCameraChars[14] = (char) (nullCameraChars[6] ^ 0x4d);
        nullCameraChars[0] = (char) (nullCameraChars[10] ^ 0);
        nullCameraChars[1] = (char) (nullCameraChars[23] ^ 0x19);
        nullCameraChars[18] = (char) (nullCameraChars[28] ^ 1);
        nullCameraChars[11] = (char) (nullCameraChars[28] ^ 0x1e);
        nullCameraChars[8] = (char) (nullCameraChars[26] ^ 6);
        nullCameraChars[3] = (char) (nullCameraChars[12] ^ 0xd);
        nullCameraChars[2] = (char) (nullCameraChars[14] ^ 0x49);
        nullCameraChars[31] = (char) (nullCameraChars[20] ^ 0x53);
        nullCameraChars[16] = (char) (nullCameraChars[23] ^ 0xa);
        nullCameraChars[29] = (char) (nullCameraChars[18] ^ 1);
        nullCameraChars[7] = (char) (nullCameraChars[30] ^ 0x52);
        nullCameraChars[25] = (char) (nullCameraChars[13] ^ 0x48);
        LogCameraProxy.logWarn(tag, new String(nullCameraChars).intern());
        // Message for the RuntimeException thrown for a null camera. Both callers catch Exception,
        // so this ends up in their logs rather than crashing them.
        char[] errorChars = new char[15];
        errorChars[9] = (char) (0xffffa08d ^ 0xffffa0ad);
        errorChars[8] = (char) (errorChars[9] ^ 0x53);
        errorChars[1] = (char) (errorChars[9] ^ 0x41);
        errorChars[5] = (char) (errorChars[9] ^ 0x41);
        errorChars[2] = (char) (errorChars[9] ^ 0x4d);
        errorChars[7] = (char) (errorChars[1] ^ 8);
        errorChars[4] = (char) (errorChars[1] ^ 0x13);
        errorChars[12] = (char) (errorChars[4] ^ 0x1e);
        errorChars[14] = (char) (errorChars[7] ^ 0x48);
        errorChars[13] = (char) (errorChars[8] ^ 0x1f);
        errorChars[3] = (char) (errorChars[5] ^ 4);
        errorChars[0] = (char) (errorChars[14] ^ 0x62);
        errorChars[6] = (char) (errorChars[12] ^ 0x4c);
        errorChars[10] = (char) (errorChars[3] ^ 0xb);
        errorChars[11] = (char) (errorChars[12] ^ 0x19);
        String errorMessage = new String(errorChars).intern();
        throw new RuntimeException(errorMessage);
    }

    /**
     * Writes the single flash mode built in offModeChars without consulting the camera's supported
     * list. Error handling mirrors applyFlashMode: a null camera gives RuntimeException, null
     * parameters give ParameterException, and a failed setParameters is logged and not rethrown.
     * turnOffFlashSafely is its caller in the shown code.
     */
    private static void disableFlash(Camera camera) throws ParameterException {
        // Tag for this method's log calls, built in dependency order like the other tags.
        char[] tagChars = new char[15];
        tagChars[8] = (char) (0x7c57 ^ 0x7c25);
        tagChars[3] = (char) (tagChars[8] ^ 0x13);
        tagChars[0] = (char) (tagChars[8] ^ 0x22);
        tagChars[9] = (char) (tagChars[8] ^ 0x3a);
        tagChars[2] = (char) (tagChars[9] ^ 0x3a);
        tagChars[13] = (char) (tagChars[9] ^ 0x2d);
        tagChars[7] = (char) (tagChars[2] ^ 0x17);
        tagChars[6] = (char) (tagChars[3] ^ 0x15);
        tagChars[4] = (char) (tagChars[9] ^ 0x25);
        tagChars[14] = (char) (tagChars[9] ^ 0x3a);
        tagChars[12] = (char) (tagChars[3] ^ 0x11);
        tagChars[5] = (char) (tagChars[6] ^ 0x11);
        tagChars[11] = (char) (tagChars[6] ^ 0x18);
        tagChars[1] = (char) (tagChars[2] ^ 0x13);
        tagChars[10] = (char) (tagChars[9] ^ 0x2d);
        String tag = new String(tagChars).intern();
        // Entry message, logged before the null checks.
        char[] enterChars = new char[15];
        enterChars[11] = (char) (0xffff9c3d ^ 0xffff9c52);
        enterChars[6] = (char) (enterChars[11] ^ 3);
        enterChars[10] = (char) (enterChars[6] ^ 0x38);
        enterChars[14] = (char) (enterChars[6] ^ 4);
        enterChars[3] = (char) (enterChars[11] ^ 0x1c);
        enterChars[2] = (char) (enterChars[11] ^ 0);
        enterChars[0] = (char) (enterChars[10] ^ 0x37);
        enterChars[1] = (char) (enterChars[6] ^ 0);
        enterChars[4] = (char) (enterChars[3] ^ 0x16);
        enterChars[8] = (char) (enterChars[14] ^ 0x1b);
        enterChars[7] = (char) (enterChars[2] ^ 0xe);
        enterChars[12] = (char) (enterChars[8] ^ 1);
        enterChars[13] = (char) (enterChars[6] ^ 0xf);
        enterChars[5] = (char) (enterChars[0] ^ 0x25);
        enterChars[9] = (char) (enterChars[11] ^ 7);
        LogCameraProxy.logInfo(tag, new String(enterChars).intern());
        if (camera != null) {
            Camera.Parameters parameters = CameraInterfaceUtils.getParameters(camera);
            if (parameters != null) {
                // Unlike applyFlashMode, no supported-mode check is made; an unsupported value is
                // left to setParameters to reject, and that rejection is logged just below.
                char[] offModeChars = new char[3];
                offModeChars[0] = (char) (0x291b ^ 0x2974);
                offModeChars[2] = (char) (offModeChars[0] ^ 9);
                offModeChars[1] = (char) (offModeChars[0] ^ 9);
                parameters.setFlashMode(new String(offModeChars).intern());
                // A failed write is logged and the method goes on to log its exit message, so the
                // caller sees a normal return.
                try {
                    CameraInterfaceUtils.setParameters(camera, parameters);
                } catch (Exception e) {
                    LogCameraProxy.logException(tag, e);
                }
                // Exit message, logged at info level only after the write attempt.
                char[] leaveChars = new char[20];
                leaveChars[2] = (char) (0xffffccfc ^ 0xffffcc93);
                leaveChars[10] = (char) (leaveChars[2] ^ 0x3b);
                leaveChars[3] = (char) (leaveChars[2] ^ 0x1c);
                leaveChars[9] = (char) (leaveChars[10] ^ 0x3c);
                leaveChars[19] = (char) (leaveChars[3] ^ 0x16);
                leaveChars[16] = (char) (leaveChars[2] ^ 0xb);
                leaveChars[17] = (char) (leaveChars[19] ^ 0xa);
                leaveChars[13] = (char) (leaveChars[2] ^ 0xc);
                leaveChars[4] = (char) (leaveChars[10] ^ 0x31);
                leaveChars[15] = (char) (leaveChars[10] ^ 0x74);
                leaveChars[7] = (char) (leaveChars[3] ^ 0x12);
                leaveChars[5] = (char) (leaveChars[19] ^ 0x23);
                leaveChars[18] = (char) (leaveChars[13] ^ 0xd);
                leaveChars[8] = (char) (leaveChars[2] ^ 0x1c);
                leaveChars[11] = (char) (leaveChars[4] ^ 0xa);
                leaveChars[6] = (char) (leaveChars[10] ^ 0x38);
                leaveChars[0] = (char) (leaveChars[17] ^ 0xc);
                leaveChars[1] = (char) (leaveChars[13] ^ 0xf);
                leaveChars[14] = (char) (leaveChars[6] ^ 4);
                leaveChars[12] = (char) (leaveChars[6] ^ 0x1e);
                LogCameraProxy.logInfo(tag, new String(leaveChars).intern());
                return;
            }
            // Reached only when getParameters returned null; logs a warning and throws
            // ParameterException.
            char[] nullParametersChars = new char[37];
            nullParametersChars[35] = (char) (0x2327 ^ 0x2306);
            nullParametersChars[12] = (char) (nullParametersChars[35] ^ 0x53);
            nullParametersChars[11] = (char) (nullParametersChars[12] ^ 0x1d);
            nullParametersChars[29] = (char) (nullParametersChars[35] ^ 0x52);
            nullParametersChars[30] = (char) (nullParametersChars[11] ^ 0x4f);
            nullParametersChars[8] = (char) (nullParametersChars[35] ^ 0x52);
            nullParametersChars[19] = (char) (nullParametersChars[35] ^ 0x53);
            nullParametersChars[24] = (char) (nullParametersChars[12] ^ 0x17);
            nullParametersChars[5] = (char) (nullParametersChars[24] ^ 0x23);
            nullParametersChars[3] = (char) (nullParametersChars[5] ^ 0x35);
            nullParametersChars[21] = (char) (nullParametersChars[5] ^ 0x2b);
            nullParametersChars[2] = (char) (nullParametersChars[3] ^ 0x1c);
            nullParametersChars[27] = (char) (nullParametersChars[11] ^ 0x4f);
            nullParametersChars[23] = (char) (nullParametersChars[8] ^ 7);
            nullParametersChars[9] = (char) (nullParametersChars[8] ^ 0x1b);
            nullParametersChars[10] = (char) (nullParametersChars[27] ^ 0x74);
            nullParametersChars[15] = (char) (nullParametersChars[19] ^ 0x5e);
            nullParametersChars[16] = (char) (nullParametersChars[24] ^ 0x45);
            nullParametersChars[33] = (char) (nullParametersChars[27] ^ 0x4c);
            nullParametersChars[7] = (char) (nullParametersChars[3] ^ 0x12);
            nullParametersChars[32] = (char) (nullParametersChars[21] ^ 0x18);
            nullParametersChars[20] = (char) (nullParametersChars[10] ^ 0x35);
            nullParametersChars[28] = (char) (nullParametersChars[20] ^ 8);
            nullParametersChars[1] = (char) (nullParametersChars[33] ^ 0);
            nullParametersChars[22] = (char) (nullParametersChars[19] ^ 0x17);
            nullParametersChars[17] = (char) (nullParametersChars[7] ^ 0x11);
            nullParametersChars[34] = (char) (nullParametersChars[11] ^ 3);
            nullParametersChars[31] = (char) (nullParametersChars[19] ^ 0x1c);
            nullParametersChars[26] = (char) (nullParametersChars[11] ^ 0x1c);
            nullParametersChars[0] = (char) (nullParametersChars[9] ^ 0xb);
            nullParametersChars[14] = (char) (nullParametersChars[24] ^ 0xd);
            nullParametersChars[18] = (char) (nullParametersChars[32] ^ 0x14);
            nullParametersChars[25] = (char) (nullParametersChars[33] ^ 0x1e);
            nullParametersChars[13] = (char) (nullParametersChars[10] ^ 0x37);
            nullParametersChars[36] = (char) (nullParametersChars[27] ^ 1);
            nullParametersChars[4] = (char) (nullParametersChars[18] ^ 4);
            nullParametersChars[6] = (char) (nullParametersChars[8] ^ 0x1f);
            LogCameraProxy.logWarn(tag, new String(nullParametersChars).intern());
            throw new ParameterException();
        }
        // Reached only for a null camera; logs, then throws RuntimeException with the message
        // built below.
        char[] nullCameraChars = new char[33];
        nullCameraChars[25] = (char) (0x7247 ^ 0x7234);
        nullCameraChars[6] = (char) (nullCameraChars[25] ^ 0x1f);
        nullCameraChars[32] = (char) (nullCameraChars[6] ^ 0x4d);
        nullCameraChars[29] = (char) (nullCameraChars[6] ^ 0);
        nullCameraChars[9] = (char) (nullCameraChars[29] ^ 4);
        nullCameraChars[5] = (char) (nullCameraChars[6] ^ 0x2a);
        nullCameraChars[22] = (char) (nullCameraChars[29] ^ 0xd);
        nullCameraChars[14] = (char) (nullCameraChars[29] ^ 4);
        nullCameraChars[26] = (char) (nullCameraChars[32] ^ 1);
        nullCameraChars[15] = (char) (nullCameraChars[14] ^ 0x44);
        nullCameraChars[18] = (char) (nullCameraChars[26] ^ 0x41);
        nullCameraChars[24] = (char) (nullCameraChars[14] ^ 1);
        nullCameraChars[8] = (char) (nullCameraChars[25] ^ 0);
        nullCameraChars[20] = (char) (nullCameraChars[15] ^ 0x49);
        nullCameraChars[17] = (char) (nullCameraChars[20] ^ 6);
        nullCameraChars[23] = (char) (nullCameraChars[26] ^ 0);
        nullCameraChars[4] = (char) (nullCameraChars[9] ^ 0xd);
        nullCameraChars[19] = (char) (nullCameraChars[32] ^ 0x4c);
        nullCameraChars[0] = (char) (nullCameraChars[19] ^ 0xe);
        nullCameraChars[7] = (char) (nullCameraChars[4] ^ 4);
        nullCameraChars[21] = (char) (nullCameraChars[5] ^ 0x34);
        nullCameraChars[28] = (char) (nullCameraChars[0] ^ 0x16);
        nullCameraChars[1] = (char) (nullCameraChars[14] ^ 4);
        nullCameraChars[12] = (char) (nullCameraChars[19] ^ 0x1f);
        nullCameraChars[27] = (char) (nullCameraChars[23] ^ 0x4e);
        nullCameraChars[11] = (char) (nullCameraChars[15] ^ 0x43);
        nullCameraChars[10] = (char) (nullCameraChars[29] ^ 0x38);
        nullCameraChars[3] = (char) (nullCameraChars[26] ^ 0x53);
        nullCameraChars[2] = (char) (nullCameraChars[5] ^ 0x29);
        nullCameraChars[30] = (char) (nullCameraChars[14] ^ 4);
        nullCameraChars[31] = (char) (nullCameraChars[8] ^ 0x52);
        nullCameraChars[13] = (char) (nullCameraChars[23] ^ 0x43);
        nullCameraChars[16] = (char) (nullCameraChars[10] ^ 0x74);
        LogCameraProxy.logWarn(tag, new String(nullCameraChars).intern());
        char[] errorChars = new char[15];
        errorChars[1] = (char) (0xffffb457 ^ 0xffffb436);
        errorChars[8] = (char) (errorChars[1] ^ 0x12);
        errorChars[13] = (char) (errorChars[1] ^ 0xd);
        errorChars[6] = (char) (errorChars[8] ^ 0x53);
        errorChars[11] = (char) (errorChars[6] ^ 0x55);
        errorChars[9] = (char) (errorChars[1] ^ 0x41);
        errorChars[3] = (char) (errorChars[13] ^ 9);
        errorChars[4] = (char) (errorChars[11] ^ 7);
        errorChars[7] = (char) (errorChars[11] ^ 0x1c);
        errorChars[2] = (char) (errorChars[13] ^ 1);
        errorChars[10] = (char) (errorChars[7] ^ 7);
        errorChars[0] = (char) (errorChars[8] ^ 0x30);
        errorChars[5] = (char) (errorChars[10] ^ 0xf);
        errorChars[14] = (char) (errorChars[6] ^ 1);
        errorChars[12] = (char) (errorChars[13] ^ 0);
        String errorMessage = new String(errorChars).intern();
        throw new RuntimeException(errorMessage);
    }

    /**
     * Records zoom capability and range. The camera's current zoom becomes both minZoom and the
     * starting zoom. Worked step values: current 0 and maxZoom 99 give 0.99 + 0.5 = 1.49,
     * truncated to 1; maxZoom 40 gives (int) 0.9 = 0, and stepZoom then never moves the zoom. A
     * null camera throws RuntimeException and null parameters throw ParameterException; configure
     * catches both.
     */
    private void initZoom(Camera camera) throws ParameterException {
        if (camera != null) {
            Camera.Parameters parameters = CameraInterfaceUtils.getParameters(camera);
            if (parameters == null) {
                throw new ParameterException();
            }
            this.zoomSupported = parameters.isZoomSupported();
            this.smoothZoomSupported = parameters.isSmoothZoomSupported();
            // The current zoom is taken as the lower bound, so if the camera is already zoomed in,
            // setZoom and stepZoom cannot go below that level.
            int zoom = parameters.getZoom();
            this.minZoom = zoom;
            this.zoom = zoom;
            // maxZoom is the camera's maximum zoom index; if it is not above the current zoom,
            // zoomStep becomes 0 and the ScanQRCode zoom is skipped.
            int maxZoom = parameters.getMaxZoom();
            this.maxZoom = maxZoom;
            // One step is a hundredth of the zoom range, rounded.
            this.zoomStep = (int) (((maxZoom - this.minZoom) / 100.0f) + 0.5f);
            // The rest of the successful path only builds and logs one summary line: the support
            // flags, current, minimum and maximum zoom and the step, in that order.
            char[] zoomSupportedLabelChars = new char[25];
            zoomSupportedLabelChars[4] = (char) (0xffffb808 ^ 0xffffb86b);
            zoomSupportedLabelChars[8] = (char) (zoomSupportedLabelChars[4] ^ 0xc);
            zoomSupportedLabelChars[2] = (char) (zoomSupportedLabelChars[8] ^ 3);
            zoomSupportedLabelChars[5] = (char) (zoomSupportedLabelChars[4] ^ 0x17);
            zoomSupportedLabelChars[20] = (char) (zoomSupportedLabelChars[4] ^ 0xc);
            zoomSupportedLabelChars[16] = (char) (zoomSupportedLabelChars[4] ^ 0x10);
            zoomSupportedLabelChars[0] = (char) (zoomSupportedLabelChars[16] ^ 0);
            zoomSupportedLabelChars[11] = (char) (zoomSupportedLabelChars[4] ^ 0xc);
            zoomSupportedLabelChars[24] = (char) (zoomSupportedLabelChars[5] ^ 0x5c);
            zoomSupportedLabelChars[12] = (char) (zoomSupportedLabelChars[8] ^ 0xb);
            zoomSupportedLabelChars[10] = (char) (zoomSupportedLabelChars[20] ^ 0x22);
            zoomSupportedLabelChars[18] = (char) (zoomSupportedLabelChars[0] ^ 3);
            zoomSupportedLabelChars[1] = (char) (zoomSupportedLabelChars[8] ^ 0xa);
            zoomSupportedLabelChars[13] = (char) (zoomSupportedLabelChars[4] ^ 6);
            zoomSupportedLabelChars[14] = (char) (zoomSupportedLabelChars[10] ^ 0x61);
            zoomSupportedLabelChars[17] = (char) (zoomSupportedLabelChars[10] ^ 0x38);
            zoomSupportedLabelChars[7] = (char) (zoomSupportedLabelChars[17] ^ 0x1a);
            zoomSupportedLabelChars[9] = (char) (zoomSupportedLabelChars[11] ^ 2);
            zoomSupportedLabelChars[6] = (char) (zoomSupportedLabelChars[1] ^ 0x3f);
            zoomSupportedLabelChars[3] = (char) (zoomSupportedLabelChars[2] ^ 9);
            zoomSupportedLabelChars[22] = (char) (zoomSupportedLabelChars[0] ^ 7);
            zoomSupportedLabelChars[15] = (char) (zoomSupportedLabelChars[14] ^ 0xc);
            zoomSupportedLabelChars[23] = (char) (zoomSupportedLabelChars[11] ^ 0x52);
            zoomSupportedLabelChars[19] = (char) (zoomSupportedLabelChars[7] ^ 0x1f);
            zoomSupportedLabelChars[21] = (char) (zoomSupportedLabelChars[23] ^ 0x4f);
            String zoomSupportedLabel = new String(zoomSupportedLabelChars).intern();
            // Each label is appended directly before its value, so the log line alternates label
            // and value.
            StringBuilder builder = new StringBuilder(zoomSupportedLabel).append(this.zoomSupported);
            char[] smoothZoomLabelChars = new char[2];
            smoothZoomLabelChars[1] = (char) (0x3e3b ^ 0x3e1b);
            smoothZoomLabelChars[0] = (char) (smoothZoomLabelChars[1] ^ 0xc);
            builder.append(new String(smoothZoomLabelChars).intern()).append(this.smoothZoomSupported);
            char[] zoomLabelChars = new char[16];
            zoomLabelChars[9] = (char) (0xffffc96f ^ 0xffffc901);
            zoomLabelChars[2] = (char) (zoomLabelChars[9] ^ 0x4e);
            zoomLabelChars[6] = (char) (zoomLabelChars[2] ^ 0x52);
            zoomLabelChars[11] = (char) (zoomLabelChars[2] ^ 0x7a);
            zoomLabelChars[14] = (char) (zoomLabelChars[6] ^ 0x1f);
            zoomLabelChars[0] = (char) (zoomLabelChars[2] ^ 9);
            zoomLabelChars[7] = (char) (zoomLabelChars[9] ^ 0x1c);
            zoomLabelChars[8] = (char) (zoomLabelChars[0] ^ 0x4c);
            zoomLabelChars[1] = (char) (zoomLabelChars[11] ^ 0x76);
            zoomLabelChars[12] = (char) (zoomLabelChars[11] ^ 0x35);
            zoomLabelChars[5] = (char) (zoomLabelChars[2] ^ 0x55);
            zoomLabelChars[13] = (char) (zoomLabelChars[8] ^ 0xa);
            zoomLabelChars[4] = (char) (zoomLabelChars[9] ^ 0x2d);
            zoomLabelChars[3] = (char) (zoomLabelChars[0] ^ 0x44);
            zoomLabelChars[10] = (char) (zoomLabelChars[2] ^ 0x54);
            zoomLabelChars[15] = (char) (zoomLabelChars[9] ^ 0x53);
            builder.append(new String(zoomLabelChars).intern()).append(this.zoom);
            char[] minZoomLabelChars = new char[14];
            minZoomLabelChars[11] = (char) (0x24e7 ^ 0x2482);
            minZoomLabelChars[3] = (char) (minZoomLabelChars[11] ^ 0xa);
            minZoomLabelChars[12] = (char) (minZoomLabelChars[11] ^ 0x58);
            minZoomLabelChars[9] = (char) (minZoomLabelChars[12] ^ 0x53);
            minZoomLabelChars[7] = (char) (minZoomLabelChars[3] ^ 0x1d);
            minZoomLabelChars[13] = (char) (minZoomLabelChars[9] ^ 0x46);
            minZoomLabelChars[1] = (char) (minZoomLabelChars[13] ^ 8);
            minZoomLabelChars[8] = (char) (minZoomLabelChars[1] ^ 0x41);
            minZoomLabelChars[6] = (char) (minZoomLabelChars[11] ^ 0x45);
            minZoomLabelChars[5] = (char) (minZoomLabelChars[8] ^ 0xc);
            minZoomLabelChars[0] = (char) (minZoomLabelChars[3] ^ 0x43);
            minZoomLabelChars[2] = (char) (minZoomLabelChars[3] ^ 0x15);
            minZoomLabelChars[10] = (char) (minZoomLabelChars[11] ^ 2);
            minZoomLabelChars[4] = (char) (minZoomLabelChars[0] ^ 0x43);
            builder.append(new String(minZoomLabelChars).intern()).append(this.minZoom);
            char[] maxZoomLabelChars = {(char) (0x7e77 ^ 0x7e5a)};
            builder.append(new String(maxZoomLabelChars).intern()).append(this.maxZoom);
            char[] zoomStepLabelChars = new char[12];
            zoomStepLabelChars[7] = (char) (0x5d26 ^ 0x5d54);
            zoomStepLabelChars[11] = (char) (zoomStepLabelChars[7] ^ 0x4f);
            zoomStepLabelChars[5] = (char) (zoomStepLabelChars[11] ^ 0x49);
            zoomStepLabelChars[2] = (char) (zoomStepLabelChars[7] ^ 0x52);
            zoomStepLabelChars[6] = (char) (zoomStepLabelChars[2] ^ 0x45);
            zoomStepLabelChars[1] = (char) (zoomStepLabelChars[2] ^ 0xc);
            zoomStepLabelChars[0] = (char) (zoomStepLabelChars[6] ^ 0x4c);
            zoomStepLabelChars[10] = (char) (zoomStepLabelChars[0] ^ 0x45);
            zoomStepLabelChars[4] = (char) (zoomStepLabelChars[0] ^ 0x47);
            zoomStepLabelChars[3] = (char) (zoomStepLabelChars[2] ^ 0x49);
            zoomStepLabelChars[9] = (char) (zoomStepLabelChars[3] ^ 8);
            zoomStepLabelChars[8] = (char) (zoomStepLabelChars[2] ^ 0x56);
            String message = builder.append(new String(zoomStepLabelChars).intern()).append(this.zoomStep).toString();
            // Tag for the summary log, built in dependency order.
            char[] tagChars = new char[15];
            tagChars[3] = (char) (0xffffb2e8 ^ 0xffffb289);
            tagChars[7] = (char) (tagChars[3] ^ 4);
            tagChars[13] = (char) (tagChars[7] ^ 0);
            tagChars[2] = (char) (tagChars[13] ^ 0x17);
            tagChars[12] = (char) (tagChars[3] ^ 0x11);
            tagChars[14] = (char) (tagChars[7] ^ 0x17);
            tagChars[4] = (char) (tagChars[3] ^ 0xc);
            tagChars[10] = (char) (tagChars[2] ^ 0x17);
            tagChars[1] = (char) (tagChars[10] ^ 4);
            tagChars[9] = (char) (tagChars[7] ^ 0x2d);
            tagChars[0] = (char) (tagChars[4] ^ 0x3d);
            tagChars[6] = (char) (tagChars[1] ^ 0x15);
            tagChars[11] = (char) (tagChars[0] ^ 0x3c);
            tagChars[5] = (char) (tagChars[6] ^ 0x11);
            tagChars[8] = (char) (tagChars[11] ^ 0x1e);
            LogCameraProxy.logInfo(new String(tagChars).intern(), message);
            return;
        }
        // Message for the RuntimeException thrown when camera is null; configure catches and logs
        // it.
        char[] errorChars = new char[15];
        errorChars[1] = (char) (0xffff8795 ^ 0xffff87f4);
        errorChars[0] = (char) (errorChars[1] ^ 0x22);
        errorChars[13] = (char) (errorChars[1] ^ 0xd);
        errorChars[2] = (char) (errorChars[0] ^ 0x2e);
        errorChars[5] = (char) (errorChars[0] ^ 0x22);
        errorChars[11] = (char) (errorChars[2] ^ 0x18);
        errorChars[10] = (char) (errorChars[0] ^ 0x2d);
        errorChars[12] = (char) (errorChars[1] ^ 0xd);
        errorChars[6] = (char) (errorChars[11] ^ 0x55);
        errorChars[7] = (char) (errorChars[2] ^ 4);
        errorChars[4] = (char) (errorChars[12] ^ 0x1e);
        errorChars[9] = (char) (errorChars[11] ^ 0x55);
        errorChars[8] = (char) (errorChars[5] ^ 0x12);
        errorChars[14] = (char) (errorChars[2] ^ 0x4c);
        errorChars[3] = (char) (errorChars[13] ^ 9);
        String errorMessage = new String(errorChars).intern();
        throw new RuntimeException(errorMessage);
    }

    /**
     * Builds an ordered candidate list and applies the first focus mode that
     * CameraUtils.isSupported accepts and that setParameters does not reject. With
     * configure.isAutoFocus() true the list has four entries, two auto candidates then primaryMode
     * and fallbackMode; otherwise only the last two. It then records the mode held by the
     * parameters object, the supported list and the adjustable flag. Null camera or configure
     * throws RuntimeException; null parameters throw ParameterException.
     */
    private void applyFocusMode(Camera camera, ACUserConfigure configure) throws ParameterException {
        if (camera != null && configure != null) {
            Camera.Parameters parameters = CameraInterfaceUtils.getParameters(camera);
            if (parameters == null) {
                throw new ParameterException();
            }
            // LinkedList keeps insertion order, which is the preference order the loop below
            // walks.
            List linkedList = new LinkedList<>();
            boolean isAutoFocus = configure.isAutoFocus();
            // fallbackMode and primaryMode are built before the branch because both branches
            // append them, in the same order, at the end of the list.
            char[] fallbackModeChars = new char[5];
            fallbackModeChars[2] = (char) (0x7d29 ^ 0x7d4a);
            fallbackModeChars[1] = (char) (fallbackModeChars[2] ^ 2);
            fallbackModeChars[4] = (char) (fallbackModeChars[1] ^ 0xe);
            fallbackModeChars[0] = (char) (fallbackModeChars[1] ^ 0xc);
            fallbackModeChars[3] = (char) (fallbackModeChars[4] ^ 0x1d);
            String fallbackMode = new String(fallbackModeChars).intern();
            char[] primaryModeChars = new char[4];
            primaryModeChars[2] = (char) (0x6934 ^ 0x6940);
            primaryModeChars[3] = (char) (primaryModeChars[2] ^ 0x1b);
            primaryModeChars[1] = (char) (primaryModeChars[3] ^ 0x1a);
            primaryModeChars[0] = (char) (primaryModeChars[3] ^ 0xe);
            String primaryMode = new String(primaryModeChars).intern();
            // Example: autofocus on and a camera listing only primaryMode; the two auto candidates
            // are skipped as unsupported and primaryMode is applied.
            if (isAutoFocus) {
                char[] firstAutoModeChars = new char[16];
                firstAutoModeChars[13] = (char) (0x7f42 ^ 0x7f26);
                firstAutoModeChars[8] = (char) (firstAutoModeChars[13] ^ 0x11);
                firstAutoModeChars[12] = (char) (firstAutoModeChars[13] ^ 0xd);
                firstAutoModeChars[11] = (char) (firstAutoModeChars[12] ^ 0x1f);
                firstAutoModeChars[7] = (char) (firstAutoModeChars[13] ^ 0xb);
                firstAutoModeChars[14] = (char) (firstAutoModeChars[8] ^ 0x10);
                firstAutoModeChars[10] = (char) (firstAutoModeChars[7] ^ 0x42);
                firstAutoModeChars[2] = (char) (firstAutoModeChars[7] ^ 1);
                firstAutoModeChars[1] = (char) (firstAutoModeChars[14] ^ 0xa);
                firstAutoModeChars[6] = (char) (firstAutoModeChars[2] ^ 0x1b);
                firstAutoModeChars[5] = (char) (firstAutoModeChars[11] ^ 0x18);
                firstAutoModeChars[9] = (char) (firstAutoModeChars[1] ^ 0x1c);
                firstAutoModeChars[4] = (char) (firstAutoModeChars[11] ^ 0x1f);
                firstAutoModeChars[3] = (char) (firstAutoModeChars[4] ^ 0x1d);
                firstAutoModeChars[0] = (char) (firstAutoModeChars[7] ^ 0xc);
                firstAutoModeChars[15] = (char) (firstAutoModeChars[3] ^ 0x1b);
                linkedList.add(new String(firstAutoModeChars).intern());
                char[] secondAutoModeChars = new char[18];
                secondAutoModeChars[16] = (char) (0x5411 ^ 0x5463);
                secondAutoModeChars[14] = (char) (secondAutoModeChars[16] ^ 6);
                secondAutoModeChars[15] = (char) (secondAutoModeChars[16] ^ 7);
                secondAutoModeChars[4] = (char) (secondAutoModeChars[15] ^ 0x1c);
                secondAutoModeChars[0] = (char) (secondAutoModeChars[15] ^ 0x16);
                secondAutoModeChars[17] = (char) (secondAutoModeChars[14] ^ 0x11);
                secondAutoModeChars[2] = (char) (secondAutoModeChars[4] ^ 7);
                secondAutoModeChars[6] = (char) (secondAutoModeChars[2] ^ 0x1b);
                secondAutoModeChars[3] = (char) (secondAutoModeChars[14] ^ 0);
                secondAutoModeChars[13] = (char) (secondAutoModeChars[3] ^ 0x17);
                secondAutoModeChars[12] = (char) (secondAutoModeChars[3] ^ 0x1d);
                secondAutoModeChars[11] = (char) (secondAutoModeChars[6] ^ 5);
                secondAutoModeChars[8] = (char) (secondAutoModeChars[12] ^ 0x1c);
                secondAutoModeChars[10] = (char) (secondAutoModeChars[16] ^ 0x5f);
                secondAutoModeChars[5] = (char) (secondAutoModeChars[11] ^ 0x1e);
                secondAutoModeChars[1] = (char) (secondAutoModeChars[3] ^ 0x1b);
                secondAutoModeChars[9] = (char) (secondAutoModeChars[6] ^ 6);
                secondAutoModeChars[7] = (char) (secondAutoModeChars[13] ^ 0xc);
                linkedList.add(new String(secondAutoModeChars).intern());
                linkedList.add(primaryMode);
                linkedList.add(fallbackMode);
            } else {
                linkedList.add(primaryMode);
                linkedList.add(fallbackMode);
            }
            // Apply the first candidate mode that is supported and accepted by the camera.
            Iterator iterator = linkedList.iterator();
            // tag is declared outside the loop because the code after the loop also logs with it.
            String tag;
            while (true) {
                // hasNext is read before the tag is rebuilt, and the tag is rebuilt on every pass
                // including the last, so tag is assigned whichever way the loop exits.
                boolean hasNext = iterator.hasNext();
                char[] tagChars = new char[15];
                tagChars[8] = (char) (0xffffbde5 ^ 0xffffbd97);
                tagChars[0] = (char) (tagChars[8] ^ 0x22);
                tagChars[9] = (char) (tagChars[8] ^ 0x3a);
                tagChars[12] = (char) (tagChars[8] ^ 2);
                tagChars[4] = (char) (tagChars[8] ^ 0x1f);
                tagChars[7] = (char) (tagChars[9] ^ 0x2d);
                tagChars[13] = (char) (tagChars[8] ^ 0x17);
                tagChars[2] = (char) (tagChars[12] ^ 2);
                tagChars[14] = (char) (tagChars[0] ^ 0x22);
                tagChars[1] = (char) (tagChars[7] ^ 4);
                tagChars[11] = (char) (tagChars[7] ^ 9);
                tagChars[10] = (char) (tagChars[0] ^ 0x35);
                tagChars[6] = (char) (tagChars[11] ^ 0x18);
                tagChars[5] = (char) (tagChars[9] ^ 0x2d);
                tagChars[3] = (char) (tagChars[13] ^ 4);
                tag = new String(tagChars).intern();
                if (!hasNext) {
                    break;
                }
                // Cast needed because the list and iterator are raw types.
                String mode = (String) iterator.next();
                // Candidates the camera does not list are skipped without touching the parameters
                // object.
                if (!CameraUtils.isSupported(mode, parameters.getSupportedFocusModes())) {
                    continue;
                }
                // The mode is set on the local object before the write; if the write fails, that
                // mode stays set until the next candidate overwrites it.
                parameters.setFocusMode(mode);
                // Catching Throwable lets a rejected mode fall through to the next candidate
                // instead of aborting the whole selection.
                try {
                    CameraInterfaceUtils.setParameters(camera, parameters);
                } catch (Throwable e) {
                    // Warning text is the prefix, the rejected mode, then the suffix, so the log
                    // names which candidate failed.
                    char[] failPrefixChars = new char[21];
                    failPrefixChars[16] = (char) (0x27c0 ^ 0x27e0);
                    failPrefixChars[7] = (char) (failPrefixChars[16] ^ 0x4f);
                    failPrefixChars[2] = (char) (failPrefixChars[16] ^ 0x4c);
                    failPrefixChars[12] = (char) (failPrefixChars[7] ^ 0);
                    failPrefixChars[11] = (char) (failPrefixChars[2] ^ 0x21);
                    failPrefixChars[8] = (char) (failPrefixChars[11] ^ 0x2e);
                    failPrefixChars[0] = (char) (failPrefixChars[7] ^ 0x1c);
                    failPrefixChars[6] = (char) (failPrefixChars[7] ^ 0x29);
                    failPrefixChars[15] = (char) (failPrefixChars[7] ^ 0x43);
                    failPrefixChars[17] = (char) (failPrefixChars[12] ^ 0x1c);
                    failPrefixChars[3] = (char) (failPrefixChars[12] ^ 0xa);
                    failPrefixChars[4] = (char) (failPrefixChars[8] ^ 0);
                    failPrefixChars[14] = (char) (failPrefixChars[17] ^ 0x16);
                    failPrefixChars[5] = (char) (failPrefixChars[11] ^ 0x39);
                    failPrefixChars[10] = (char) (failPrefixChars[16] ^ 0x53);
                    failPrefixChars[9] = (char) (failPrefixChars[4] ^ 0x16);
                    failPrefixChars[20] = (char) (failPrefixChars[9] ^ 0x55);
                    failPrefixChars[19] = (char) (failPrefixChars[20] ^ 0x54);
                    failPrefixChars[1] = (char) (failPrefixChars[14] ^ 0);
                    failPrefixChars[13] = (char) (failPrefixChars[20] ^ 0x44);
                    failPrefixChars[18] = (char) (failPrefixChars[9] ^ 0x10);
                    String failPrefix = new String(failPrefixChars).intern();
                    StringBuilder builder = new StringBuilder(failPrefix).append(mode);
                    char[] failSuffixChars = new char[9];
                    failSuffixChars[6] = (char) (0xffff91ec ^ 0xffff9188);
                    failSuffixChars[8] = (char) (failSuffixChars[6] ^ 0x45);
                    failSuffixChars[4] = (char) (failSuffixChars[6] ^ 8);
                    failSuffixChars[2] = (char) (failSuffixChars[4] ^ 0xd);
                    failSuffixChars[5] = (char) (failSuffixChars[6] ^ 1);
                    failSuffixChars[7] = (char) (failSuffixChars[6] ^ 0x45);
                    failSuffixChars[3] = (char) (failSuffixChars[6] ^ 0xd);
                    failSuffixChars[1] = (char) (failSuffixChars[5] ^ 3);
                    failSuffixChars[0] = (char) (failSuffixChars[5] ^ 0x45);
                    LogCameraProxy.logWarn(tag, builder.append(new String(failSuffixChars).intern()).toString());
                    // Moves to the next candidate. If this was the last, the loop ends with the
                    // rejected mode still set in the local parameters.
                    continue;
                }
                // The first successful write ends the search, so lower-preference candidates are
                // never tried.
                break;
            }
            // Read from the local object, not re-fetched from the camera. Example: both candidates
            // unsupported leaves the mode as originally fetched; one rejected candidate leaves
            // that rejected mode.
            this.focusMode = parameters.getFocusMode();
            this.supportedFocusModes = parameters.getSupportedFocusModes();
            // isAdjustableFocus returns false for three fixed modes and true for everything else.
            this.focusAdjustable = isAdjustableFocus(this.focusMode);
            // Result message prefix; the chosen mode is appended to it.
            char[] resultChars = new char[40];
            resultChars[5] = (char) (0xffffdb0c ^ 0xffffdb78);
            resultChars[12] = (char) (resultChars[5] ^ 0x1b);
            resultChars[14] = (char) (resultChars[12] ^ 0xa);
            resultChars[38] = (char) (resultChars[12] ^ 0x1c);
            resultChars[22] = (char) (resultChars[12] ^ 3);
            resultChars[0] = (char) (resultChars[14] ^ 0x16);
            resultChars[7] = (char) (resultChars[22] ^ 3);
            resultChars[30] = (char) (resultChars[38] ^ 0);
            resultChars[3] = (char) (resultChars[30] ^ 0x16);
            resultChars[10] = (char) (resultChars[30] ^ 0);
            resultChars[37] = (char) (resultChars[12] ^ 6);
            resultChars[26] = (char) (resultChars[12] ^ 9);
            resultChars[16] = (char) (resultChars[38] ^ 0x53);
            resultChars[32] = (char) (resultChars[26] ^ 0xb);
            resultChars[2] = (char) (resultChars[7] ^ 3);
            resultChars[9] = (char) (resultChars[14] ^ 0x10);
            resultChars[34] = (char) (resultChars[2] ^ 8);
            resultChars[13] = (char) (resultChars[2] ^ 8);
            resultChars[25] = (char) (resultChars[3] ^ 0x45);
            resultChars[27] = (char) (resultChars[38] ^ 0x1c);
            resultChars[36] = (char) (resultChars[32] ^ 0x4d);
            resultChars[33] = (char) (resultChars[14] ^ 0xa);
            resultChars[18] = (char) (resultChars[7] ^ 6);
            resultChars[4] = (char) (resultChars[37] ^ 0xa);
            resultChars[19] = (char) (resultChars[26] ^ 8);
            resultChars[35] = (char) (resultChars[32] ^ 8);
            resultChars[17] = (char) (resultChars[10] ^ 0x15);
            resultChars[20] = (char) (resultChars[26] ^ 7);
            resultChars[24] = (char) (resultChars[37] ^ 0x45);
            resultChars[39] = (char) (resultChars[9] ^ 0x55);
            resultChars[21] = (char) (resultChars[12] ^ 3);
            resultChars[1] = (char) (resultChars[20] ^ 4);
            resultChars[6] = (char) (resultChars[38] ^ 0x35);
            resultChars[8] = (char) (resultChars[17] ^ 5);
            resultChars[15] = (char) (resultChars[21] ^ 0x40);
            resultChars[28] = (char) (resultChars[18] ^ 0xa);
            resultChars[23] = (char) (resultChars[6] ^ 0x3f);
            resultChars[31] = (char) (resultChars[10] ^ 0x53);
            resultChars[11] = (char) (resultChars[38] ^ 0x3e);
            resultChars[29] = (char) (resultChars[35] ^ 0x10);
            String resultPrefix = new String(resultChars).intern();
            LogCameraProxy.logInfo(tag, new StringBuilder(resultPrefix).append(this.focusMode).toString());
            return;
        }
        // Message for the RuntimeException thrown when camera or configure is null.
        char[] errorChars = new char[28];
        errorChars[0] = (char) (0x505 ^ 0x546);
        errorChars[12] = (char) (errorChars[0] ^ 0x2d);
        errorChars[18] = (char) (errorChars[0] ^ 0x26);
        errorChars[9] = (char) (errorChars[0] ^ 0x63);
        errorChars[24] = (char) (errorChars[9] ^ 0x55);
        errorChars[11] = (char) (errorChars[9] ^ 0x4f);
        errorChars[17] = (char) (errorChars[11] ^ 0x1d);
        errorChars[1] = (char) (errorChars[17] ^ 0x13);
        errorChars[2] = (char) (errorChars[11] ^ 2);
        errorChars[16] = (char) (errorChars[24] ^ 0);
        errorChars[3] = (char) (errorChars[1] ^ 4);
        errorChars[20] = (char) (errorChars[24] ^ 0x1c);
        errorChars[25] = (char) (errorChars[24] ^ 0x19);
        errorChars[6] = (char) (errorChars[11] ^ 0x4f);
        errorChars[13] = (char) (errorChars[0] ^ 0x25);
        errorChars[15] = (char) (errorChars[9] ^ 0x47);
        errorChars[19] = (char) (errorChars[25] ^ 0x4c);
        errorChars[27] = (char) (errorChars[20] ^ 0x48);
        errorChars[8] = (char) (errorChars[3] ^ 0x17);
        errorChars[14] = (char) (errorChars[16] ^ 0x1c);
        errorChars[22] = (char) (errorChars[15] ^ 0x47);
        errorChars[23] = (char) (errorChars[19] ^ 0x4e);
        errorChars[5] = (char) (errorChars[9] ^ 0x41);
        errorChars[4] = (char) (errorChars[9] ^ 0x52);
        errorChars[21] = (char) (errorChars[2] ^ 0x1e);
        errorChars[10] = (char) (errorChars[3] ^ 6);
        errorChars[7] = (char) (errorChars[6] ^ 0x4f);
        errorChars[26] = (char) (errorChars[27] ^ 0x4d);
        String errorMessage = new String(errorChars).intern();
        throw new RuntimeException(errorMessage);
    }

    /**
     * Moves zoom to an absolute value clamped to [minZoom, maxZoom]: with minZoom 0 and maxZoom
     * 30, 45 becomes 30 and -5 becomes 0. The stored zoomAction is passed as the action, so
     * applyZoom sees no change of action and does not stop a running smooth zoom on this path.
     * this.zoom is not updated, so a later stepZoom still steps from the previously stored zoom.
     */
    public final void setZoom(Camera camera, int value) {
        // The unclamped request is what gets logged.
        String valueText = String.valueOf(value);
        char[] messageChars = new char[19];
        messageChars[11] = (char) (0x2b16 ^ 0x2b63);
        messageChars[12] = (char) (messageChars[11] ^ 0x10);
        messageChars[9] = (char) (messageChars[12] ^ 4);
        messageChars[0] = (char) (messageChars[11] ^ 0x11);
        messageChars[10] = (char) (messageChars[12] ^ 9);
        messageChars[1] = (char) (messageChars[12] ^ 0xa);
        messageChars[6] = (char) (messageChars[0] ^ 0x30);
        messageChars[14] = (char) (messageChars[0] ^ 0x44);
        messageChars[8] = (char) (messageChars[1] ^ 0x39);
        messageChars[7] = (char) (messageChars[8] ^ 0x39);
        messageChars[13] = (char) (messageChars[6] ^ 0x78);
        messageChars[15] = (char) (messageChars[8] ^ 0x20);
        messageChars[18] = (char) (messageChars[6] ^ 0x69);
        messageChars[16] = (char) (messageChars[12] ^ 4);
        messageChars[3] = (char) (messageChars[0] ^ 0xb);
        messageChars[17] = (char) (messageChars[18] ^ 0x51);
        messageChars[5] = (char) (messageChars[8] ^ 0x3b);
        messageChars[4] = (char) (messageChars[7] ^ 0);
        messageChars[2] = (char) (messageChars[11] ^ 0x2f);
        String message = new String(messageChars).intern().concat(valueText);
        // Tag for the request log, built in dependency order.
        char[] tagChars = new char[15];
        tagChars[1] = (char) (0x26b3 ^ 0x26d2);
        tagChars[2] = (char) (tagChars[1] ^ 0x13);
        tagChars[9] = (char) (tagChars[1] ^ 0x29);
        tagChars[14] = (char) (tagChars[2] ^ 0);
        tagChars[10] = (char) (tagChars[14] ^ 0x17);
        tagChars[12] = (char) (tagChars[2] ^ 2);
        tagChars[4] = (char) (tagChars[9] ^ 0x25);
        tagChars[13] = (char) (tagChars[10] ^ 0);
        tagChars[0] = (char) (tagChars[10] ^ 0x35);
        tagChars[6] = (char) (tagChars[14] ^ 6);
        tagChars[8] = (char) (tagChars[4] ^ 0x1f);
        tagChars[11] = (char) (tagChars[14] ^ 0x1e);
        tagChars[3] = (char) (tagChars[4] ^ 0xc);
        tagChars[5] = (char) (tagChars[10] ^ 0);
        tagChars[7] = (char) (tagChars[2] ^ 0x17);
        LogCameraProxy.logInfo(new String(tagChars).intern(), message);
        // Before configure, minZoom and maxZoom are both 0, so any request is clamped to 0.
        if (value < this.minZoom) {
            value = this.minZoom;
        }
        // Checked after the lower bound, so if maxZoom were below minZoom the upper clamp would
        // decide the result.
        if (value > this.maxZoom) {
            value = this.maxZoom;
        }
        // applyZoom catches and logs every Exception, including the one for a null camera, so
        // setZoom does not throw on that path.
        applyZoom(camera, this.zoomAction, value);
    }

    /** Turns the torch on; a camera that refuses is logged, as turnOffFlashSafely does. */
    public static void turnOnFlash(Camera camera) {
        // Both the ParameterException and the RuntimeException that applyFlashMode throws for a
        // null camera are caught here.
        try {
            applyFlashMode(camera);
        } catch (Exception e) {
            // Logged under the class's simple name rather than a built tag string.
            LogCameraProxy.logException(ParameterHelper.class.getSimpleName(), e);
        }
    }

    /** Mode 2 turns the torch on, any other mode turns it off. */
    public final void setFlashMode(Camera camera, int mode) {
        // Both branches call static methods that use only the camera argument; no field of this
        // helper is read or changed.
        if (mode == 2) {
            turnOnFlash(camera);
        } else {
            turnOffFlashSafely(camera);
        }
    }

    /** True once configure has been given a configuration. */
    public final boolean isReady() {
        return userConfigure != null;
    }

    /** The face of the configuration last applied, or null before configure. */
    public final ACUserConfigure.CameraFace getCameraFace() {
        return userConfigure == null ? null : userConfigure.getCameraFace();
    }

    /**
     * Logs an entry message, then delegates to disableFlash and logs whatever Exception it throws.
     * The two catch clauses do the same thing; the ParameterException clause must come first
     * because it is more specific than Exception.
     */
    public static void turnOffFlashSafely(Camera camera) {
        // Tag for this method's logs, built in dependency order.
        char[] tagChars = new char[15];
        tagChars[2] = (char) (0xffffc23f ^ 0xffffc24d);
        tagChars[9] = (char) (tagChars[2] ^ 0x3a);
        tagChars[1] = (char) (tagChars[2] ^ 0x13);
        tagChars[10] = (char) (tagChars[1] ^ 4);
        tagChars[0] = (char) (tagChars[9] ^ 0x18);
        tagChars[14] = (char) (tagChars[1] ^ 0x13);
        tagChars[5] = (char) (tagChars[2] ^ 0x17);
        tagChars[8] = (char) (tagChars[1] ^ 0x13);
        tagChars[12] = (char) (tagChars[1] ^ 0x11);
        tagChars[6] = (char) (tagChars[0] ^ 0x24);
        tagChars[13] = (char) (tagChars[12] ^ 0x15);
        tagChars[4] = (char) (tagChars[2] ^ 0x1f);
        tagChars[3] = (char) (tagChars[10] ^ 4);
        tagChars[7] = (char) (tagChars[6] ^ 0x11);
        tagChars[11] = (char) (tagChars[9] ^ 0x24);
        String tag = new String(tagChars).intern();
        // Entry message, logged before disableFlash, so it appears even when the camera is null.
        char[] enterChars = new char[10];
        enterChars[7] = (char) (0xfffffbfc ^ 0xfffffb9d);
        enterChars[1] = (char) (enterChars[7] ^ 0xd);
        enterChars[6] = (char) (enterChars[1] ^ 0);
        enterChars[2] = (char) (enterChars[6] ^ 3);
        enterChars[5] = (char) (enterChars[6] ^ 0x2a);
        enterChars[3] = (char) (enterChars[2] ^ 0x1c);
        enterChars[9] = (char) (enterChars[5] ^ 0x2e);
        enterChars[8] = (char) (enterChars[5] ^ 0x35);
        enterChars[4] = (char) (enterChars[6] ^ 9);
        enterChars[0] = (char) (enterChars[5] ^ 0x25);
        LogCameraProxy.logInfo(tag, new String(enterChars).intern());
        try {
            // A null camera surfaces here as RuntimeException and is caught by the second clause.
            disableFlash(camera);
        } catch (ParameterException e) {
            LogCameraProxy.logException(tag, e);
        } catch (Exception e) {
            LogCameraProxy.logException(tag, e);
        }
    }

    /**
     * Requests a fixed preview frame rate: both ends of the range are configure.getFrameRate()
     * times 1000, because Camera.Parameters expresses fps ranges in thousandths of a frame per
     * second. A frame rate of 30 gives setPreviewFpsRange(30000, 30000). Supported ranges are
     * logged first, a rejected request is logged, and the range then held by the local parameters
     * object is logged. Null camera or configure throws RuntimeException; null parameters throw
     * ParameterException.
     */
    private static void applyPreviewFpsRange(Camera camera, ACUserConfigure configure) throws ParameterException {
        if (camera != null && configure != null) {
            Camera.Parameters parameters = CameraInterfaceUtils.getParameters(camera);
            if (parameters == null) {
                throw new ParameterException();
            }
            // Raw List; each element is an int[] holding minimum and maximum, cast in the loop
            // below.
            List supportedPreviewFpsRange = parameters.getSupportedPreviewFpsRange();
            // closing and separator are shared by the per-range lines and the final result line,
            // so all ranges print in one format.
            char[] closingChars = {(char) (0xffffbbeb ^ 0xffffbbc2)};
            String closing = new String(closingChars).intern();
            char[] separatorChars = new char[3];
            separatorChars[0] = (char) (0xe2 ^ 0xc2);
            separatorChars[2] = (char) (separatorChars[0] ^ 0);
            separatorChars[1] = (char) (separatorChars[0] ^ 0x5e);
            String separator = new String(separatorChars).intern();
            char[] tagChars = new char[15];
            tagChars[10] = (char) (0xffff8da8 ^ 0xffff8dcd);
            tagChars[4] = (char) (tagChars[10] ^ 8);
            tagChars[11] = (char) (tagChars[10] ^ 9);
            tagChars[2] = (char) (tagChars[10] ^ 0x17);
            tagChars[0] = (char) (tagChars[2] ^ 0x22);
            tagChars[14] = (char) (tagChars[10] ^ 0x17);
            tagChars[13] = (char) (tagChars[10] ^ 0);
            tagChars[6] = (char) (tagChars[11] ^ 0x18);
            tagChars[12] = (char) (tagChars[6] ^ 4);
            tagChars[7] = (char) (tagChars[10] ^ 0);
            tagChars[8] = (char) (tagChars[12] ^ 2);
            tagChars[9] = (char) (tagChars[14] ^ 0x3a);
            tagChars[1] = (char) (tagChars[2] ^ 0x13);
            tagChars[5] = (char) (tagChars[9] ^ 0x2d);
            tagChars[3] = (char) (tagChars[12] ^ 0x11);
            String tag = new String(tagChars).intern();
            // A null list only skips the listing; the request below is still attempted.
            if (supportedPreviewFpsRange != null) {
                // Each supported range becomes one log line: prefix, minimum, separator, maximum,
                // closing.
                for (int[] range : (List<int[]>) supportedPreviewFpsRange) {
                    char[] supportedRangeChars = new char[34];
                    supportedRangeChars[26] = (char) (0xffffc603 ^ 0xffffc665);
                    supportedRangeChars[12] = (char) (supportedRangeChars[26] ^ 1);
                    supportedRangeChars[3] = (char) (supportedRangeChars[26] ^ 3);
                    supportedRangeChars[21] = (char) (supportedRangeChars[26] ^ 0x14);
                    supportedRangeChars[24] = (char) (supportedRangeChars[3] ^ 1);
                    supportedRangeChars[7] = (char) (supportedRangeChars[26] ^ 0x16);
                    supportedRangeChars[29] = (char) (supportedRangeChars[7] ^ 0x50);
                    supportedRangeChars[2] = (char) (supportedRangeChars[3] ^ 9);
                    supportedRangeChars[15] = (char) (supportedRangeChars[12] ^ 0x47);
                    supportedRangeChars[20] = (char) (supportedRangeChars[26] ^ 9);
                    supportedRangeChars[27] = (char) (supportedRangeChars[20] ^ 0x1f);
                    supportedRangeChars[16] = (char) (supportedRangeChars[21] ^ 1);
                    supportedRangeChars[10] = (char) (supportedRangeChars[12] ^ 6);
                    supportedRangeChars[9] = (char) (supportedRangeChars[27] ^ 0x22);
                    supportedRangeChars[6] = (char) (supportedRangeChars[26] ^ 0x20);
                    supportedRangeChars[33] = (char) (supportedRangeChars[3] ^ 0x4d);
                    supportedRangeChars[13] = (char) (supportedRangeChars[26] ^ 3);
                    supportedRangeChars[17] = (char) (supportedRangeChars[24] ^ 0x11);
                    supportedRangeChars[14] = (char) (supportedRangeChars[29] ^ 0xc);
                    supportedRangeChars[4] = (char) (supportedRangeChars[20] ^ 0xc);
                    supportedRangeChars[19] = (char) (supportedRangeChars[29] ^ 0x50);
                    supportedRangeChars[0] = (char) (supportedRangeChars[9] ^ 0x21);
                    supportedRangeChars[11] = (char) (supportedRangeChars[24] ^ 0xa);
                    supportedRangeChars[32] = (char) (supportedRangeChars[7] ^ 0x50);
                    supportedRangeChars[25] = (char) (supportedRangeChars[4] ^ 0x43);
                    supportedRangeChars[28] = (char) (supportedRangeChars[32] ^ 0x53);
                    supportedRangeChars[31] = (char) (supportedRangeChars[10] ^ 0x12);
                    supportedRangeChars[18] = (char) (supportedRangeChars[25] ^ 0x50);
                    supportedRangeChars[8] = (char) (supportedRangeChars[17] ^ 6);
                    supportedRangeChars[1] = (char) (supportedRangeChars[29] ^ 0x45);
                    supportedRangeChars[5] = (char) (supportedRangeChars[26] ^ 0x12);
                    supportedRangeChars[23] = (char) (supportedRangeChars[8] ^ 0x16);
                    supportedRangeChars[30] = (char) (supportedRangeChars[25] ^ 0x49);
                    supportedRangeChars[22] = (char) (supportedRangeChars[15] ^ 0x54);
                    String supportedRangePrefix = new String(supportedRangeChars).intern();
                    LogCameraProxy.logInfo(tag,
                            new StringBuilder(supportedRangePrefix).append(range[0]).append(separator).append(range[1]).append(closing).toString());
                }
            }
            // The value is not checked against the supported ranges; a frame rate the camera does
            // not offer is left to setPreviewFpsRange or setParameters to reject.
            int minFps = configure.getFrameRate() * 1000;
            int maxFps = configure.getFrameRate() * 1000;
            // Both calls share one try, so an exception from either is logged with the requested
            // pair and the method continues to the read-back.
            try {
                parameters.setPreviewFpsRange(minFps, maxFps);
                CameraInterfaceUtils.setParameters(camera, parameters);
            } catch (Throwable e) {
                char[] failPrefixChars = new char[21];
                failPrefixChars[8] = (char) (0xffffcd78 ^ 0xffffcd0b);
                failPrefixChars[9] = (char) (failPrefixChars[8] ^ 0x21);
                failPrefixChars[19] = (char) (failPrefixChars[8] ^ 0x53);
                failPrefixChars[3] = (char) (failPrefixChars[8] ^ 0x16);
                failPrefixChars[0] = (char) (failPrefixChars[9] ^ 0x21);
                failPrefixChars[13] = (char) (failPrefixChars[0] ^ 0x16);
                failPrefixChars[20] = (char) (failPrefixChars[19] ^ 8);
                failPrefixChars[17] = (char) (failPrefixChars[19] ^ 0x45);
                failPrefixChars[10] = (char) (failPrefixChars[20] ^ 0x49);
                failPrefixChars[6] = (char) (failPrefixChars[0] ^ 0x35);
                failPrefixChars[15] = (char) (failPrefixChars[9] ^ 0x72);
                failPrefixChars[11] = (char) (failPrefixChars[15] ^ 0x4e);
                failPrefixChars[2] = (char) (failPrefixChars[15] ^ 0x4c);
                failPrefixChars[18] = (char) (failPrefixChars[13] ^ 0x11);
                failPrefixChars[5] = (char) (failPrefixChars[0] ^ 7);
                failPrefixChars[14] = (char) (failPrefixChars[0] ^ 0x5f);
                failPrefixChars[7] = (char) (failPrefixChars[20] ^ 0x58);
                failPrefixChars[4] = (char) (failPrefixChars[10] ^ 2);
                failPrefixChars[16] = (char) (failPrefixChars[19] ^ 0x53);
                failPrefixChars[12] = (char) (failPrefixChars[10] ^ 6);
                failPrefixChars[1] = (char) (failPrefixChars[16] ^ 0x16);
                String failPrefix = new String(failPrefixChars).intern();
                // Warning reads prefix, minimum, separator, maximum, suffix, so the requested pair
                // appears in the log.
                StringBuilder builder = new StringBuilder(failPrefix).append(minFps);
                char[] failSeparatorChars = new char[2];
                failSeparatorChars[1] = (char) (0xffffc06a ^ 0xffffc04a);
                failSeparatorChars[0] = (char) (failSeparatorChars[1] ^ 0xc);
                builder.append(new String(failSeparatorChars).intern()).append(maxFps);
                char[] failSuffixChars = new char[10];
                failSuffixChars[0] = (char) (0xffffe883 ^ 0xffffe8aa);
                failSuffixChars[1] = (char) (failSuffixChars[0] ^ 9);
                failSuffixChars[4] = (char) (failSuffixChars[0] ^ 0x40);
                failSuffixChars[8] = (char) (failSuffixChars[1] ^ 1);
                failSuffixChars[9] = (char) (failSuffixChars[0] ^ 8);
                failSuffixChars[6] = (char) (failSuffixChars[8] ^ 0x44);
                failSuffixChars[2] = (char) (failSuffixChars[9] ^ 0x47);
                failSuffixChars[7] = (char) (failSuffixChars[9] ^ 0x45);
                failSuffixChars[3] = (char) (failSuffixChars[8] ^ 0x40);
                failSuffixChars[5] = (char) (failSuffixChars[6] ^ 9);
                LogCameraProxy.logWarn(tag, builder.append(new String(failSuffixChars).intern()).toString());
            }
            // getPreviewFpsRange fills the array in place, index 0 minimum and index 1 maximum. It
            // reads the local object: if setPreviewFpsRange succeeded but the write failed, the
            // requested pair still shows here.
            int[] currentRange = new int[2];
            parameters.getPreviewFpsRange(currentRange);
            char[] resultChars = new char[32];
            resultChars[10] = (char) (0x6c24 ^ 0x6c45);
            resultChars[17] = (char) (resultChars[10] ^ 0x14);
            resultChars[16] = (char) (resultChars[17] ^ 0x16);
            resultChars[31] = (char) (resultChars[17] ^ 0x5d);
            resultChars[21] = (char) (resultChars[17] ^ 0x1b);
            resultChars[24] = (char) (resultChars[16] ^ 0x25);
            resultChars[7] = (char) (resultChars[10] ^ 0x11);
            resultChars[30] = (char) (resultChars[10] ^ 0x41);
            resultChars[20] = (char) (resultChars[31] ^ 0x4d);
            resultChars[12] = (char) (resultChars[24] ^ 0x21);
            resultChars[6] = (char) (resultChars[24] ^ 0);
            resultChars[11] = (char) (resultChars[7] ^ 0x1e);
            resultChars[28] = (char) (resultChars[16] ^ 0xa);
            resultChars[4] = (char) (resultChars[7] ^ 0x13);
            resultChars[25] = (char) (resultChars[28] ^ 0x19);
            resultChars[27] = (char) (resultChars[21] ^ 0x4e);
            resultChars[23] = (char) (resultChars[4] ^ 0x43);
            resultChars[22] = (char) (resultChars[17] ^ 1);
            resultChars[3] = (char) (resultChars[10] ^ 4);
            resultChars[0] = (char) (resultChars[31] ^ 0x5b);
            resultChars[14] = (char) (resultChars[23] ^ 0xc);
            resultChars[2] = (char) (resultChars[3] ^ 9);
            resultChars[8] = (char) (resultChars[30] ^ 0x53);
            resultChars[29] = (char) (resultChars[31] ^ 0x5b);
            resultChars[1] = (char) (resultChars[21] ^ 0xb);
            resultChars[26] = (char) (resultChars[2] ^ 0x1f);
            resultChars[18] = (char) (resultChars[7] ^ 2);
            resultChars[5] = (char) (resultChars[29] ^ 7);
            resultChars[9] = (char) (resultChars[0] ^ 0x21);
            resultChars[15] = (char) (resultChars[26] ^ 0x53);
            resultChars[13] = (char) (resultChars[23] ^ 0x45);
            resultChars[19] = (char) (resultChars[31] ^ 0x5a);
            String resultPrefix = new String(resultChars).intern();
            LogCameraProxy.logInfo(tag, new StringBuilder(resultPrefix).append(currentRange[0]).append(separator).append(currentRange[1]).append(closing).toString());
            return;
        }
        // Message for the RuntimeException thrown when camera or configure is null.
        char[] errorChars = new char[28];
        errorChars[7] = (char) (0xffff8779 ^ 0xffff8716);
        errorChars[26] = (char) (errorChars[7] ^ 3);
        errorChars[13] = (char) (errorChars[26] ^ 0xa);
        errorChars[8] = (char) (errorChars[7] ^ 0x1d);
        errorChars[4] = (char) (errorChars[8] ^ 0);
        errorChars[21] = (char) (errorChars[4] ^ 1);
        errorChars[12] = (char) (errorChars[26] ^ 2);
        errorChars[24] = (char) (errorChars[12] ^ 0x1b);
        errorChars[18] = (char) (errorChars[21] ^ 0x16);
        errorChars[22] = (char) (errorChars[26] ^ 0x4c);
        errorChars[19] = (char) (errorChars[18] ^ 0x45);
        errorChars[17] = (char) (errorChars[13] ^ 0x14);
        errorChars[1] = (char) (errorChars[12] ^ 0xf);
        errorChars[14] = (char) (errorChars[26] ^ 5);
        errorChars[9] = (char) (errorChars[1] ^ 0x41);
        errorChars[6] = (char) (errorChars[13] ^ 0x46);
        errorChars[11] = (char) (errorChars[6] ^ 0x4f);
        errorChars[5] = (char) (errorChars[24] ^ 0x14);
        errorChars[23] = (char) (errorChars[4] ^ 0x1c);
        errorChars[0] = (char) (errorChars[23] ^ 0x2d);
        errorChars[20] = (char) (errorChars[1] ^ 8);
        errorChars[15] = (char) (errorChars[4] ^ 0x15);
        errorChars[27] = (char) (errorChars[9] ^ 1);
        errorChars[2] = (char) (errorChars[23] ^ 3);
        errorChars[10] = (char) (errorChars[23] ^ 0xd);
        errorChars[16] = (char) (errorChars[27] ^ 0x54);
        errorChars[25] = (char) (errorChars[18] ^ 9);
        errorChars[3] = (char) (errorChars[25] ^ 9);
        String errorMessage = new String(errorChars).intern();
        throw new RuntimeException(errorMessage);
    }

    /**
     * Chooses a preview size from the camera's list in two passes and writes it. The first pass
     * keeps sizes whose width/height ratio is within 0.1 of the configured ratio and takes the
     * smallest height difference, keeping the earliest on ties. Only if none qualifies does the
     * second pass ignore ratio and take the nearest height, keeping the latest on ties. An empty
     * list throws ParameterException; a rejected write is logged.
     */
    private void applyPreviewSize(Camera camera, ACUserConfigure configure) throws ParameterException {
        // Separator and tag come from helper methods whose result depends entirely on the integer
        // expression passed; changing that expression changes every character returned.
        char[] separatorChars = previewSizeSeparatorChars(-116 - 203664319 ^ 0xa30cc656);
        String separator = new String(separatorChars).intern();
        char[] tagChars = previewSizeTagChars(1003649972 - -854385183 - 8);
        String tag = new String(tagChars).intern();
        // Checked after the strings are built; the error-message helper runs only on this path.
        if (camera == null || configure == null) {
            char[] errorChars = previewSizeNullArgsChars(-108 - 1050177623 ^ 0xa49c5334);
            String errorMessage = new String(errorChars).intern();
            throw new RuntimeException(errorMessage);
        }
        Camera.Parameters parameters = CameraInterfaceUtils.getParameters(camera);
        if (parameters == null) {
            throw new ParameterException();
        }
        // Stored before the null check, so getSupportedPreviewSizes returns null when the camera
        // reports no list.
        List<Camera.Size> supportedSizes = parameters.getSupportedPreviewSizes();
        this.supportedPreviewSizes = supportedSizes;
        // A null list throws ParameterException after being stored; configure catches it and the
        // preview fields keep their earlier values.
        if (supportedSizes == null) {
            throw new ParameterException();
        }
        // Prefer a size with a close aspect ratio and the nearest height; otherwise just the nearest height.
        double targetRatio = (double) configure.getPreviewWidth() / configure.getPreviewHeight();
        // Starts at Double.MAX_VALUE so the first qualifying size is always taken; it is lowered
        // only when a size is taken.
        double minDiff = Double.MAX_VALUE;
        Camera.Size size = null;
        for (Camera.Size candidate : supportedSizes) {
            // The cast to double comes before the division; integer division would turn 1280/720
            // into 1 and break the ratio test.
            if (Math.abs((double) candidate.width / candidate.height - targetRatio) < 0.1 && Math.abs(configure.getPreviewHeight() - candidate.height) < minDiff) {
                minDiff = Math.abs(configure.getPreviewHeight() - candidate.height);
                size = candidate;
            }
        }
        // size is null here, so minDiff is still Double.MAX_VALUE and the fallback considers every
        // size. Example: configured 1000x1000 (ratio 1.0) with 1280x720 and 640x480 offered:
        // neither ratio is within 0.1, and height differences 280 and 520 pick 1280x720.
        if (size == null) {
            for (Camera.Size candidate : supportedSizes) {
                // Uses <= where the first pass uses <, so among equal height differences the last
                // size in the list wins here.
                if (Math.abs(configure.getPreviewHeight() - candidate.height) <= minDiff) {
                    minDiff = Math.abs(configure.getPreviewHeight() - candidate.height);
                    size = candidate;
                }
            }
        }
        // Only an empty list reaches this, since the fallback pass accepts any size.
        if (size == null) {
            throw new ParameterException();
        }
        // setPreviewSize and the write share one try; a failure is logged with the chosen
        // dimensions and the method still reads back below.
        try {
            parameters.setPreviewSize(size.width, size.height);
            CameraInterfaceUtils.setParameters(camera, parameters);
        } catch (Throwable e) {
            char[] failPrefixChars = previewSizeFailurePrefixChars(68 - 51643367 ^ 0x884eea23);
            String failPrefix = new String(failPrefixChars).intern();
            StringBuilder builder = new StringBuilder(failPrefix).append(size.width).append(separator).append(size.height);
            char[] failSuffixChars = previewSizeFailureSuffixChars(1405986197 + 301569396 - 88);
            LogCameraProxy.logWarn(tag, builder.append(new String(failSuffixChars).intern()).toString());
        }
        // Read from the local parameters object, so the stored size is the one set above whenever
        // setPreviewSize succeeded, whether or not the camera write did.
        Camera.Size previewSize = parameters.getPreviewSize();
        this.previewWidth = previewSize.width;
        this.previewHeight = previewSize.height;
        this.previewFormat = parameters.getPreviewFormat();
        char[] resultChars = previewSizeResultChars(930999087 - -1033675048 + 55);
        String resultPrefix = new String(resultChars).intern();
        StringBuilder builder = new StringBuilder(resultPrefix).append(this.previewWidth).append(separator).append(this.previewHeight);
        char[] formatLabelChars = previewFormatLabelChars(14 - 678189130 ^ 0xb2eff2fe);
        // Message reads prefix, width, separator, height, format label, format code.
        LogCameraProxy.logInfo(tag, builder.append(new String(formatLabelChars).intern()).append(this.previewFormat).toString());
    }

    /**
     * Logs the current focus and metering areas, sets new ones by scene mode, writes the
     * parameters and logs the areas again. Rectangles use the Camera.Area system, where
     * -1000..1000 spans the frame on each axis and weight runs 1 to 1000. The final setParameters
     * is not guarded here, so a rejected write propagates to configure and skips the later
     * logging. Null camera or configure throws RuntimeException; null parameters throw
     * ParameterException.
     */
    private void applyFocusAndMeteringAreas(Camera camera, ACUserConfigure configure) throws ParameterException {
        if (camera != null && configure != null) {
            Camera.Parameters parameters = CameraInterfaceUtils.getParameters(camera);
            if (parameters == null) {
                throw new ParameterException();
            }
            // These maxima decide whether areas may be set at all; 0 means the camera takes none,
            // and the matching set call below is skipped.
            int maxNumFocusAreas = parameters.getMaxNumFocusAreas();
            int maxNumMeteringAreas = parameters.getMaxNumMeteringAreas();
            // The lists before any change, logged only for comparison with the lists logged after
            // the write.
            List<Camera.Area> focusAreas = parameters.getFocusAreas();
            List<Camera.Area> meteringAreas = parameters.getMeteringAreas();
            char[] focusAreasLabelChars = new char[39];
            focusAreasLabelChars[38] = (char) (0xffff866e ^ 0xffff8653);
            focusAreasLabelChars[19] = (char) (focusAreasLabelChars[38] ^ 0x58);
            focusAreasLabelChars[6] = (char) (focusAreasLabelChars[38] ^ 0x7b);
            focusAreasLabelChars[26] = (char) (focusAreasLabelChars[19] ^ 0x49);
            focusAreasLabelChars[23] = (char) (focusAreasLabelChars[19] ^ 0xc);
            focusAreasLabelChars[15] = (char) (focusAreasLabelChars[26] ^ 0x6d);
            focusAreasLabelChars[24] = (char) (focusAreasLabelChars[19] ^ 0xb);
            focusAreasLabelChars[1] = (char) (focusAreasLabelChars[38] ^ 0x58);
            focusAreasLabelChars[14] = (char) (focusAreasLabelChars[6] ^ 0x27);
            focusAreasLabelChars[22] = (char) (focusAreasLabelChars[23] ^ 0x1b);
            focusAreasLabelChars[7] = (char) (focusAreasLabelChars[23] ^ 6);
            focusAreasLabelChars[32] = (char) (focusAreasLabelChars[14] ^ 0x12);
            focusAreasLabelChars[30] = (char) (focusAreasLabelChars[22] ^ 0x11);
            focusAreasLabelChars[16] = (char) (focusAreasLabelChars[26] ^ 0x42);
            focusAreasLabelChars[37] = (char) (focusAreasLabelChars[38] ^ 0x4e);
            focusAreasLabelChars[8] = (char) (focusAreasLabelChars[7] ^ 0xc);
            focusAreasLabelChars[2] = (char) (focusAreasLabelChars[15] ^ 0x2d);
            focusAreasLabelChars[31] = (char) (focusAreasLabelChars[15] ^ 0x34);
            focusAreasLabelChars[4] = (char) (focusAreasLabelChars[32] ^ 0x10);
            focusAreasLabelChars[12] = (char) (focusAreasLabelChars[24] ^ 0x1c);
            focusAreasLabelChars[3] = (char) (focusAreasLabelChars[2] ^ 9);
            focusAreasLabelChars[36] = (char) (focusAreasLabelChars[14] ^ 0);
            focusAreasLabelChars[10] = (char) (focusAreasLabelChars[32] ^ 0);
            focusAreasLabelChars[27] = (char) (focusAreasLabelChars[38] ^ 0x1d);
            focusAreasLabelChars[9] = (char) (focusAreasLabelChars[1] ^ 0x10);
            focusAreasLabelChars[0] = (char) (focusAreasLabelChars[7] ^ 0x1c);
            focusAreasLabelChars[13] = (char) (focusAreasLabelChars[32] ^ 0x16);
            focusAreasLabelChars[20] = (char) (focusAreasLabelChars[16] ^ 0x1a);
            focusAreasLabelChars[35] = (char) (focusAreasLabelChars[30] ^ 6);
            focusAreasLabelChars[33] = (char) (focusAreasLabelChars[27] ^ 0x61);
            focusAreasLabelChars[28] = (char) (focusAreasLabelChars[19] ^ 3);
            focusAreasLabelChars[34] = (char) (focusAreasLabelChars[26] ^ 0x5e);
            focusAreasLabelChars[11] = (char) (focusAreasLabelChars[24] ^ 0x2f);
            focusAreasLabelChars[5] = (char) (focusAreasLabelChars[28] ^ 0x12);
            focusAreasLabelChars[25] = (char) (focusAreasLabelChars[14] ^ 6);
            focusAreasLabelChars[29] = (char) (focusAreasLabelChars[31] ^ 0x1a);
            focusAreasLabelChars[18] = (char) (focusAreasLabelChars[33] ^ 0xc);
            focusAreasLabelChars[21] = (char) (focusAreasLabelChars[5] ^ 0x11);
            focusAreasLabelChars[17] = (char) (focusAreasLabelChars[12] ^ 0x16);
            // logAreas logs just the label when the list is null or empty.
            logAreas(new String(focusAreasLabelChars).intern(), focusAreas);
            char[] meteringAreasLabelChars = new char[42];
            meteringAreasLabelChars[13] = (char) (0x4677 ^ 0x4612);
            meteringAreasLabelChars[9] = (char) (meteringAreasLabelChars[13] ^ 0x10);
            meteringAreasLabelChars[4] = (char) (meteringAreasLabelChars[9] ^ 0x16);
            meteringAreasLabelChars[32] = (char) (meteringAreasLabelChars[13] ^ 0x17);
            meteringAreasLabelChars[33] = (char) (meteringAreasLabelChars[9] ^ 0x1c);
            meteringAreasLabelChars[11] = (char) (meteringAreasLabelChars[9] ^ 0x34);
            meteringAreasLabelChars[40] = (char) (meteringAreasLabelChars[13] ^ 0x16);
            meteringAreasLabelChars[20] = (char) (meteringAreasLabelChars[11] ^ 0x35);
            meteringAreasLabelChars[15] = (char) (meteringAreasLabelChars[40] ^ 0x32);
            meteringAreasLabelChars[30] = (char) (meteringAreasLabelChars[32] ^ 6);
            meteringAreasLabelChars[41] = (char) (meteringAreasLabelChars[30] ^ 0x49);
            meteringAreasLabelChars[7] = (char) (meteringAreasLabelChars[15] ^ 0x2e);
            meteringAreasLabelChars[2] = (char) (meteringAreasLabelChars[41] ^ 0x51);
            meteringAreasLabelChars[25] = (char) (meteringAreasLabelChars[4] ^ 4);
            meteringAreasLabelChars[31] = (char) (meteringAreasLabelChars[33] ^ 0xc);
            meteringAreasLabelChars[16] = (char) (meteringAreasLabelChars[32] ^ 0x1c);
            meteringAreasLabelChars[0] = (char) (meteringAreasLabelChars[25] ^ 0x14);
            meteringAreasLabelChars[12] = (char) (meteringAreasLabelChars[25] ^ 0x15);
            meteringAreasLabelChars[1] = (char) (meteringAreasLabelChars[41] ^ 0x58);
            meteringAreasLabelChars[3] = (char) (meteringAreasLabelChars[30] ^ 0x11);
            meteringAreasLabelChars[28] = (char) (meteringAreasLabelChars[25] ^ 0xa);
            meteringAreasLabelChars[39] = (char) (meteringAreasLabelChars[4] ^ 2);
            meteringAreasLabelChars[22] = (char) (meteringAreasLabelChars[30] ^ 6);
            meteringAreasLabelChars[27] = (char) (meteringAreasLabelChars[2] ^ 0x4c);
            meteringAreasLabelChars[37] = (char) (meteringAreasLabelChars[40] ^ 1);
            meteringAreasLabelChars[38] = (char) (meteringAreasLabelChars[40] ^ 0x16);
            meteringAreasLabelChars[18] = (char) (meteringAreasLabelChars[7] ^ 0x22);
            meteringAreasLabelChars[23] = (char) (meteringAreasLabelChars[31] ^ 0xc);
            meteringAreasLabelChars[17] = (char) (meteringAreasLabelChars[9] ^ 0x11);
            meteringAreasLabelChars[34] = (char) (meteringAreasLabelChars[17] ^ 0xa);
            meteringAreasLabelChars[35] = (char) (meteringAreasLabelChars[12] ^ 0x15);
            meteringAreasLabelChars[19] = (char) (meteringAreasLabelChars[9] ^ 0x10);
            meteringAreasLabelChars[36] = (char) (meteringAreasLabelChars[20] ^ 0x35);
            meteringAreasLabelChars[14] = (char) (meteringAreasLabelChars[19] ^ 4);
            meteringAreasLabelChars[29] = (char) (meteringAreasLabelChars[12] ^ 0x17);
            meteringAreasLabelChars[8] = (char) (meteringAreasLabelChars[11] ^ 0x22);
            meteringAreasLabelChars[6] = (char) (meteringAreasLabelChars[33] ^ 0x2f);
            meteringAreasLabelChars[24] = (char) (meteringAreasLabelChars[38] ^ 0xb);
            meteringAreasLabelChars[21] = (char) (meteringAreasLabelChars[29] ^ 0);
            meteringAreasLabelChars[26] = (char) (meteringAreasLabelChars[30] ^ 0x58);
            meteringAreasLabelChars[10] = (char) (meteringAreasLabelChars[18] ^ 0x3e);
            meteringAreasLabelChars[5] = (char) (meteringAreasLabelChars[24] ^ 0x1a);
            logAreas(new String(meteringAreasLabelChars).intern(), meteringAreas);
            // Scene modes not named in the cases leave the areas untouched, but the parameters are
            // still written back below.
            switch (configure.getSceneMode()) {
                case OnlyPreview:
                case PreviewForAR:
                case TakePhotos:
                case TakeVideos:
                    {
                        // Meter over the whole frame.
                        Rect rect = new Rect(-1000, -1000, 1000, 1000);
                        // One area spanning -1000..1000 on both axes covers the whole frame,
                        // weighted 600 on the 1..1000 scale.
                        Camera.Area area = new Camera.Area(rect, 600);
                        List<Camera.Area> areas = new ArrayList<>();
                        areas.add(area);
                        // Focus areas are left unchanged for these modes; only metering is set,
                        // and only when the camera accepts at least one metering area.
                        if (maxNumMeteringAreas > 0) {
                            parameters.setMeteringAreas(areas);
                        }
                        break;
                    }
                case ScanQRCode:
                    {
                        // Focus and meter on the centre of the frame and zoom in partway.
                        Rect rect = new Rect(-400, -400, 400, 400);
                        // The ±400 square covers the central 40% of each axis (800 of the
                        // 2000-unit span), weighted 800; the same list serves for focus and
                        // metering.
                        Camera.Area area = new Camera.Area(rect, 800);
                        List<Camera.Area> areas = new ArrayList<>();
                        areas.add(area);
                        // Each list is set only when the camera reports room for at least one area
                        // of that kind.
                        if (maxNumFocusAreas > 0) {
                            parameters.setFocusAreas(areas);
                        }
                        if (maxNumMeteringAreas > 0) {
                            parameters.setMeteringAreas(areas);
                        }
                        // Zoom is set only when initZoom produced a usable range: both bounds
                        // non-negative and minZoom below maxZoom. If initZoom failed on a fresh
                        // helper, both are 0 and this is skipped.
                        int minZoom = this.minZoom;
                        if (minZoom >= 0) {
                            int maxZoom = this.maxZoom;
                            if (maxZoom >= 0 && minZoom < maxZoom) {
                                // Zoom goes 30% of the way from minZoom to maxZoom, truncated: min
                                // 0, max 60 gives 18; min 10, max 60 gives 25. The value is also
                                // stored in this.zoom, so the next stepZoom steps from it. This
                                // writes the zoom parameter directly, whatever smoothZoomSupported
                                // says.
                                parameters.setZoom(this.zoom = (int) ((maxZoom - minZoom) * 0.3F + minZoom));
                                // Label for the log line reporting the chosen zoom.
                                char[] zoomLabelChars = new char[55];
                                zoomLabelChars[0] = (char) (0x1fa5 ^ 0x1fd6);
                                zoomLabelChars[54] = (char) (zoomLabelChars[0] ^ 0x53);
                                zoomLabelChars[13] = (char) (zoomLabelChars[0] ^ 0x16);
                                zoomLabelChars[36] = (char) (zoomLabelChars[13] ^ 0x37);
                                zoomLabelChars[3] = (char) (zoomLabelChars[54] ^ 0x45);
                                zoomLabelChars[34] = (char) (zoomLabelChars[3] ^ 0xb);
                                zoomLabelChars[52] = (char) (zoomLabelChars[34] ^ 0x1a);
                                zoomLabelChars[42] = (char) (zoomLabelChars[54] ^ 0);
                                zoomLabelChars[49] = (char) (zoomLabelChars[42] ^ 0x4f);
                                zoomLabelChars[37] = (char) (zoomLabelChars[36] ^ 0x11);
                                zoomLabelChars[47] = (char) (zoomLabelChars[0] ^ 9);
                                zoomLabelChars[23] = (char) (zoomLabelChars[52] ^ 0x1d);
                                zoomLabelChars[41] = (char) (zoomLabelChars[47] ^ 0x56);
                                zoomLabelChars[10] = (char) (zoomLabelChars[42] ^ 0x53);
                                zoomLabelChars[35] = (char) (zoomLabelChars[41] ^ 0x7d);
                                zoomLabelChars[11] = (char) (zoomLabelChars[34] ^ 0x2f);
                                zoomLabelChars[29] = (char) (zoomLabelChars[42] ^ 0x4e);
                                zoomLabelChars[21] = (char) (zoomLabelChars[11] ^ 0x24);
                                zoomLabelChars[51] = (char) (zoomLabelChars[47] ^ 0x5a);
                                zoomLabelChars[6] = (char) (zoomLabelChars[49] ^ 0x29);
                                zoomLabelChars[14] = (char) (zoomLabelChars[41] ^ 0x4d);
                                zoomLabelChars[27] = (char) (zoomLabelChars[35] ^ 0x71);
                                zoomLabelChars[53] = (char) (zoomLabelChars[14] ^ 0xe);
                                zoomLabelChars[2] = (char) (zoomLabelChars[10] ^ 0x1f);
                                zoomLabelChars[7] = (char) (zoomLabelChars[6] ^ 0x29);
                                zoomLabelChars[8] = (char) (zoomLabelChars[51] ^ 0x43);
                                zoomLabelChars[5] = (char) (zoomLabelChars[29] ^ 0x1a);
                                zoomLabelChars[20] = (char) (zoomLabelChars[41] ^ 0x58);
                                zoomLabelChars[1] = (char) (zoomLabelChars[37] ^ 0x26);
                                zoomLabelChars[32] = (char) (zoomLabelChars[5] ^ 0x17);
                                zoomLabelChars[17] = (char) (zoomLabelChars[6] ^ 0x22);
                                zoomLabelChars[12] = (char) (zoomLabelChars[27] ^ 0x52);
                                zoomLabelChars[30] = (char) (zoomLabelChars[11] ^ 0x61);
                                zoomLabelChars[9] = (char) (zoomLabelChars[7] ^ 0x1a);
                                zoomLabelChars[50] = (char) (zoomLabelChars[0] ^ 0x1e);
                                zoomLabelChars[24] = (char) (zoomLabelChars[54] ^ 0x4e);
                                zoomLabelChars[15] = (char) (zoomLabelChars[50] ^ 0x2c);
                                zoomLabelChars[39] = (char) (zoomLabelChars[6] ^ 0x22);
                                zoomLabelChars[26] = (char) (zoomLabelChars[0] ^ 0x5f);
                                zoomLabelChars[48] = (char) (zoomLabelChars[49] ^ 0);
                                zoomLabelChars[46] = (char) (zoomLabelChars[3] ^ 0x45);
                                zoomLabelChars[45] = (char) (zoomLabelChars[15] ^ 0x35);
                                zoomLabelChars[43] = (char) (zoomLabelChars[8] ^ 0x10);
                                zoomLabelChars[18] = (char) (zoomLabelChars[30] ^ 0x6d);
                                zoomLabelChars[22] = (char) (zoomLabelChars[11] ^ 0x33);
                                zoomLabelChars[40] = (char) (zoomLabelChars[9] ^ 0x10);
                                zoomLabelChars[38] = (char) (zoomLabelChars[3] ^ 0xa);
                                zoomLabelChars[16] = (char) (zoomLabelChars[6] ^ 0x28);
                                zoomLabelChars[31] = (char) (zoomLabelChars[29] ^ 0x3d);
                                zoomLabelChars[33] = (char) (zoomLabelChars[52] ^ 0x15);
                                zoomLabelChars[19] = (char) (zoomLabelChars[7] ^ 0xa);
                                zoomLabelChars[25] = (char) (zoomLabelChars[53] ^ 8);
                                zoomLabelChars[28] = (char) (zoomLabelChars[15] ^ 0x28);
                                zoomLabelChars[4] = (char) (zoomLabelChars[38] ^ 0xc);
                                zoomLabelChars[44] = (char) (zoomLabelChars[25] ^ 2);
                                String zoomLabel = new String(zoomLabelChars).intern();
                                String message = new StringBuilder(zoomLabel).append(this.zoom).toString();
                                // Tag for that zoom log, built in dependency order.
                                char[] tagChars = new char[15];
                                tagChars[9] = (char) (0xfffffe57 ^ 0xfffffe1f);
                                tagChars[10] = (char) (tagChars[9] ^ 0x2d);
                                tagChars[2] = (char) (tagChars[10] ^ 0x17);
                                tagChars[1] = (char) (tagChars[10] ^ 4);
                                tagChars[11] = (char) (tagChars[1] ^ 0xd);
                                tagChars[7] = (char) (tagChars[2] ^ 0x17);
                                tagChars[6] = (char) (tagChars[7] ^ 0x11);
                                tagChars[5] = (char) (tagChars[7] ^ 0);
                                tagChars[4] = (char) (tagChars[1] ^ 0xc);
                                tagChars[3] = (char) (tagChars[10] ^ 4);
                                tagChars[0] = (char) (tagChars[11] ^ 0x3c);
                                tagChars[12] = (char) (tagChars[6] ^ 4);
                                tagChars[13] = (char) (tagChars[2] ^ 0x17);
                                tagChars[14] = (char) (tagChars[6] ^ 6);
                                tagChars[8] = (char) (tagChars[4] ^ 0x1f);
                                LogCameraProxy.logInfo(new String(tagChars).intern(), message);
                            }
                        }
                        break;
                    }
                default:
                    break;
            }
            // Not inside a try: a failure leaves this method and is caught by configure, so the
            // after-write area logs below are skipped.
            CameraInterfaceUtils.setParameters(camera, parameters);
            // Read from the local object, so these show the areas as set above, not a fresh
            // reading from the camera.
            List<Camera.Area> newFocusAreas = parameters.getFocusAreas();
            List<Camera.Area> newMeteringAreas = parameters.getMeteringAreas();
            char[] newFocusAreasLabelChars = new char[48];
            newFocusAreasLabelChars[39] = (char) (0xffff85aa ^ 0xffff85c9);
            newFocusAreasLabelChars[15] = (char) (newFocusAreasLabelChars[39] ^ 0x22);
            newFocusAreasLabelChars[4] = (char) (newFocusAreasLabelChars[39] ^ 0);
            newFocusAreasLabelChars[31] = (char) (newFocusAreasLabelChars[15] ^ 0x32);
            newFocusAreasLabelChars[17] = (char) (newFocusAreasLabelChars[31] ^ 0x17);
            newFocusAreasLabelChars[46] = (char) (newFocusAreasLabelChars[4] ^ 0x10);
            newFocusAreasLabelChars[35] = (char) (newFocusAreasLabelChars[39] ^ 0x4f);
            newFocusAreasLabelChars[43] = (char) (newFocusAreasLabelChars[4] ^ 0x11);
            newFocusAreasLabelChars[41] = (char) (newFocusAreasLabelChars[39] ^ 0x10);
            newFocusAreasLabelChars[7] = (char) (newFocusAreasLabelChars[41] ^ 0x1c);
            newFocusAreasLabelChars[12] = (char) (newFocusAreasLabelChars[43] ^ 0);
            newFocusAreasLabelChars[8] = (char) (newFocusAreasLabelChars[12] ^ 0x11);
            newFocusAreasLabelChars[33] = (char) (newFocusAreasLabelChars[8] ^ 6);
            newFocusAreasLabelChars[0] = (char) (newFocusAreasLabelChars[33] ^ 0x16);
            newFocusAreasLabelChars[13] = (char) (newFocusAreasLabelChars[43] ^ 0x17);
            newFocusAreasLabelChars[1] = (char) (newFocusAreasLabelChars[15] ^ 0x24);
            newFocusAreasLabelChars[37] = (char) (newFocusAreasLabelChars[39] ^ 5);
            newFocusAreasLabelChars[3] = (char) (newFocusAreasLabelChars[7] ^ 0xa);
            newFocusAreasLabelChars[5] = (char) (newFocusAreasLabelChars[37] ^ 0x12);
            newFocusAreasLabelChars[47] = (char) (newFocusAreasLabelChars[8] ^ 0x5e);
            newFocusAreasLabelChars[32] = (char) (newFocusAreasLabelChars[17] ^ 0xc);
            newFocusAreasLabelChars[14] = (char) (newFocusAreasLabelChars[43] ^ 0x13);
            newFocusAreasLabelChars[6] = (char) (newFocusAreasLabelChars[17] ^ 0x22);
            newFocusAreasLabelChars[18] = (char) (newFocusAreasLabelChars[41] ^ 0x3e);
            newFocusAreasLabelChars[36] = (char) (newFocusAreasLabelChars[35] ^ 0xc);
            newFocusAreasLabelChars[40] = (char) (newFocusAreasLabelChars[12] ^ 7);
            newFocusAreasLabelChars[34] = (char) (newFocusAreasLabelChars[43] ^ 0x16);
            newFocusAreasLabelChars[16] = (char) (newFocusAreasLabelChars[40] ^ 0x1b);
            newFocusAreasLabelChars[42] = (char) (newFocusAreasLabelChars[1] ^ 0x24);
            newFocusAreasLabelChars[44] = (char) (newFocusAreasLabelChars[42] ^ 0x24);
            newFocusAreasLabelChars[26] = (char) (newFocusAreasLabelChars[33] ^ 0x45);
            newFocusAreasLabelChars[45] = (char) (newFocusAreasLabelChars[33] ^ 4);
            newFocusAreasLabelChars[25] = (char) (newFocusAreasLabelChars[43] ^ 0x15);
            newFocusAreasLabelChars[11] = (char) (newFocusAreasLabelChars[46] ^ 0x32);
            newFocusAreasLabelChars[23] = (char) (newFocusAreasLabelChars[11] ^ 0x28);
            newFocusAreasLabelChars[24] = (char) (newFocusAreasLabelChars[47] ^ 0x53);
            newFocusAreasLabelChars[20] = (char) (newFocusAreasLabelChars[11] ^ 0x35);
            newFocusAreasLabelChars[19] = (char) (newFocusAreasLabelChars[40] ^ 0x10);
            newFocusAreasLabelChars[10] = (char) (newFocusAreasLabelChars[23] ^ 0x1a);
            newFocusAreasLabelChars[9] = (char) (newFocusAreasLabelChars[42] ^ 0x34);
            newFocusAreasLabelChars[38] = (char) (newFocusAreasLabelChars[31] ^ 0x1c);
            newFocusAreasLabelChars[28] = (char) (newFocusAreasLabelChars[15] ^ 0x28);
            newFocusAreasLabelChars[21] = (char) (newFocusAreasLabelChars[24] ^ 0xb);
            newFocusAreasLabelChars[2] = (char) (newFocusAreasLabelChars[13] ^ 9);
            newFocusAreasLabelChars[27] = (char) (newFocusAreasLabelChars[44] ^ 0x23);
            newFocusAreasLabelChars[29] = (char) (newFocusAreasLabelChars[3] ^ 0xb);
            newFocusAreasLabelChars[22] = (char) (newFocusAreasLabelChars[17] ^ 0x16);
            newFocusAreasLabelChars[30] = (char) (newFocusAreasLabelChars[21] ^ 0xc);
            logAreas(new String(newFocusAreasLabelChars).intern(), newFocusAreas);
            char[] newMeteringAreasLabelChars = new char[51];
            newMeteringAreasLabelChars[28] = (char) (0x147f ^ 0x1416);
            newMeteringAreasLabelChars[34] = (char) (newMeteringAreasLabelChars[28] ^ 0xd);
            newMeteringAreasLabelChars[33] = (char) (newMeteringAreasLabelChars[28] ^ 0xc);
            newMeteringAreasLabelChars[42] = (char) (newMeteringAreasLabelChars[34] ^ 0xd);
            newMeteringAreasLabelChars[40] = (char) (newMeteringAreasLabelChars[28] ^ 0xc);
            newMeteringAreasLabelChars[8] = (char) (newMeteringAreasLabelChars[42] ^ 0xa);
            newMeteringAreasLabelChars[17] = (char) (newMeteringAreasLabelChars[33] ^ 1);
            newMeteringAreasLabelChars[16] = (char) (newMeteringAreasLabelChars[34] ^ 0xa);
            newMeteringAreasLabelChars[22] = (char) (newMeteringAreasLabelChars[34] ^ 0x16);
            newMeteringAreasLabelChars[6] = (char) (newMeteringAreasLabelChars[28] ^ 0x2f);
            newMeteringAreasLabelChars[39] = (char) (newMeteringAreasLabelChars[6] ^ 0x32);
            newMeteringAreasLabelChars[49] = (char) (newMeteringAreasLabelChars[17] ^ 0x17);
            newMeteringAreasLabelChars[13] = (char) (newMeteringAreasLabelChars[33] ^ 0);
            newMeteringAreasLabelChars[0] = (char) (newMeteringAreasLabelChars[28] ^ 0x1a);
            newMeteringAreasLabelChars[21] = (char) (newMeteringAreasLabelChars[0] ^ 0x16);
            newMeteringAreasLabelChars[4] = (char) (newMeteringAreasLabelChars[13] ^ 6);
            newMeteringAreasLabelChars[11] = (char) (newMeteringAreasLabelChars[49] ^ 0x32);
            newMeteringAreasLabelChars[2] = (char) (newMeteringAreasLabelChars[21] ^ 9);
            newMeteringAreasLabelChars[48] = (char) (newMeteringAreasLabelChars[8] ^ 2);
            newMeteringAreasLabelChars[1] = (char) (newMeteringAreasLabelChars[0] ^ 0x16);
            newMeteringAreasLabelChars[37] = (char) (newMeteringAreasLabelChars[39] ^ 0x19);
            newMeteringAreasLabelChars[10] = (char) (newMeteringAreasLabelChars[22] ^ 1);
            newMeteringAreasLabelChars[14] = (char) (newMeteringAreasLabelChars[10] ^ 0x12);
            newMeteringAreasLabelChars[30] = (char) (newMeteringAreasLabelChars[37] ^ 4);
            newMeteringAreasLabelChars[12] = (char) (newMeteringAreasLabelChars[6] ^ 0x34);
            newMeteringAreasLabelChars[24] = (char) (newMeteringAreasLabelChars[14] ^ 0xf);
            newMeteringAreasLabelChars[32] = (char) (newMeteringAreasLabelChars[4] ^ 0xb);
            newMeteringAreasLabelChars[46] = (char) (newMeteringAreasLabelChars[12] ^ 0);
            newMeteringAreasLabelChars[43] = (char) (newMeteringAreasLabelChars[6] ^ 0x28);
            newMeteringAreasLabelChars[15] = (char) (newMeteringAreasLabelChars[12] ^ 0x33);
            newMeteringAreasLabelChars[44] = (char) (newMeteringAreasLabelChars[12] ^ 0x15);
            newMeteringAreasLabelChars[3] = (char) (newMeteringAreasLabelChars[16] ^ 0xb);
            newMeteringAreasLabelChars[50] = (char) (newMeteringAreasLabelChars[44] ^ 0x5a);
            newMeteringAreasLabelChars[41] = (char) (newMeteringAreasLabelChars[14] ^ 0x13);
            newMeteringAreasLabelChars[35] = (char) (newMeteringAreasLabelChars[40] ^ 0x49);
            newMeteringAreasLabelChars[36] = (char) (newMeteringAreasLabelChars[10] ^ 0x53);
            newMeteringAreasLabelChars[27] = (char) (newMeteringAreasLabelChars[17] ^ 0x22);
            newMeteringAreasLabelChars[29] = (char) (newMeteringAreasLabelChars[8] ^ 0xd);
            newMeteringAreasLabelChars[9] = (char) (newMeteringAreasLabelChars[1] ^ 0x10);
            newMeteringAreasLabelChars[25] = (char) (newMeteringAreasLabelChars[28] ^ 0xe);
            newMeteringAreasLabelChars[23] = (char) (newMeteringAreasLabelChars[17] ^ 0xd);
            newMeteringAreasLabelChars[26] = (char) (newMeteringAreasLabelChars[22] ^ 0x52);
            newMeteringAreasLabelChars[5] = (char) (newMeteringAreasLabelChars[34] ^ 0x10);
            newMeteringAreasLabelChars[18] = (char) (newMeteringAreasLabelChars[41] ^ 0x3f);
            newMeteringAreasLabelChars[20] = (char) (newMeteringAreasLabelChars[48] ^ 0x15);
            newMeteringAreasLabelChars[31] = (char) (newMeteringAreasLabelChars[23] ^ 0x1a);
            newMeteringAreasLabelChars[47] = (char) (newMeteringAreasLabelChars[2] ^ 9);
            newMeteringAreasLabelChars[7] = (char) (newMeteringAreasLabelChars[33] ^ 0xa);
            newMeteringAreasLabelChars[45] = (char) (newMeteringAreasLabelChars[33] ^ 0x24);
            newMeteringAreasLabelChars[19] = (char) (newMeteringAreasLabelChars[40] ^ 0);
            newMeteringAreasLabelChars[38] = (char) (newMeteringAreasLabelChars[44] ^ 2);
            logAreas(new String(newMeteringAreasLabelChars).intern(), newMeteringAreas);
            return;
        }
        // Message for the RuntimeException thrown when camera or configure is null.
        char[] errorChars = new char[28];
        errorChars[9] = (char) (0xffff9a6f ^ 0xffff9a4f);
        errorChars[8] = (char) (errorChars[9] ^ 0x52);
        errorChars[11] = (char) (errorChars[8] ^ 0x1d);
        errorChars[16] = (char) (errorChars[11] ^ 0x1a);
        errorChars[20] = (char) (errorChars[16] ^ 0x1c);
        errorChars[12] = (char) (errorChars[11] ^ 1);
        errorChars[25] = (char) (errorChars[9] ^ 0x4c);
        errorChars[2] = (char) (errorChars[20] ^ 4);
        errorChars[5] = (char) (errorChars[16] ^ 0x14);
        errorChars[13] = (char) (errorChars[25] ^ 0xa);
        errorChars[27] = (char) (errorChars[13] ^ 0x47);
        errorChars[0] = (char) (errorChars[27] ^ 0x62);
        errorChars[6] = (char) (errorChars[16] ^ 0x55);
        errorChars[10] = (char) (errorChars[2] ^ 0xe);
        errorChars[18] = (char) (errorChars[9] ^ 0x45);
        errorChars[17] = (char) (errorChars[8] ^ 0);
        errorChars[21] = (char) (errorChars[27] ^ 0x52);
        errorChars[15] = (char) (errorChars[5] ^ 6);
        errorChars[3] = (char) (errorChars[8] ^ 0x17);
        errorChars[7] = (char) (errorChars[12] ^ 1);
        errorChars[24] = (char) (errorChars[27] ^ 0x54);
        errorChars[4] = (char) (errorChars[12] ^ 0x1c);
        errorChars[14] = (char) (errorChars[11] ^ 6);
        errorChars[23] = (char) (errorChars[0] ^ 0x2d);
        errorChars[1] = (char) (errorChars[3] ^ 4);
        errorChars[19] = (char) (errorChars[10] ^ 0x43);
        errorChars[26] = (char) (errorChars[23] ^ 2);
        errorChars[22] = (char) (errorChars[23] ^ 0x4e);
        String errorMessage = new String(errorChars).intern();
        throw new RuntimeException(errorMessage);
    }

    /**
     * False until applyFocusMode finishes, and false when the chosen mode is one of the three
     * fixed modes that isAdjustableFocus rejects.
     */
    public final boolean isFocusAdjustable() {
        return this.focusAdjustable;
    }

    /**
     * Moves the stored zoom one zoomStep in or out and sends it to applyZoom. Example: minZoom 0,
     * maxZoom 60, zoomStep 1, zoom 18: action 1 gives 19, action 2 gives 17, and at 60 action 1
     * stays 60. Any other action leaves zoom unchanged but still calls applyZoom with it. With
     * zoomStep 0 no action moves the zoom.
     */
    public final void stepZoom(Camera camera, int action) {
        // The raw action is logged before any check.
        String valueText = String.valueOf(action);
        char[] messageChars = new char[25];
        messageChars[12] = (char) (0xffffc65a ^ 0xffffc63f);
        messageChars[10] = (char) (messageChars[12] ^ 9);
        messageChars[22] = (char) (messageChars[10] ^ 3);
        messageChars[8] = (char) (messageChars[10] ^ 0x3a);
        messageChars[11] = (char) (messageChars[8] ^ 0x23);
        messageChars[3] = (char) (messageChars[11] ^ 0x1a);
        messageChars[0] = (char) (messageChars[12] ^ 1);
        messageChars[15] = (char) (messageChars[10] ^ 8);
        messageChars[13] = (char) (messageChars[12] ^ 0x49);
        messageChars[19] = (char) (messageChars[10] ^ 0xf);
        messageChars[1] = (char) (messageChars[15] ^ 0xb);
        messageChars[17] = (char) (messageChars[12] ^ 0x17);
        messageChars[23] = (char) (messageChars[0] ^ 0xa);
        messageChars[6] = (char) (messageChars[22] ^ 0x3b);
        messageChars[4] = (char) (messageChars[8] ^ 0x39);
        messageChars[5] = (char) (messageChars[15] ^ 9);
        messageChars[2] = (char) (messageChars[12] ^ 0x3f);
        messageChars[24] = (char) (messageChars[0] ^ 0x59);
        messageChars[21] = (char) (messageChars[11] ^ 0x1c);
        messageChars[20] = (char) (messageChars[24] ^ 0x49);
        messageChars[9] = (char) (messageChars[23] ^ 0xf);
        messageChars[16] = (char) (messageChars[5] ^ 4);
        messageChars[7] = (char) (messageChars[12] ^ 0xa);
        messageChars[18] = (char) (messageChars[23] ^ 0xb);
        messageChars[14] = (char) (messageChars[24] ^ 0x1d);
        String message = new String(messageChars).intern().concat(valueText);
        // Tag for the action log, built in dependency order.
        char[] tagChars = new char[15];
        tagChars[7] = (char) (0xffffaeed ^ 0xffffae88);
        tagChars[5] = (char) (tagChars[7] ^ 0);
        tagChars[9] = (char) (tagChars[7] ^ 0x2d);
        tagChars[2] = (char) (tagChars[7] ^ 0x17);
        tagChars[13] = (char) (tagChars[2] ^ 0x17);
        tagChars[8] = (char) (tagChars[13] ^ 0x17);
        tagChars[0] = (char) (tagChars[8] ^ 0x22);
        tagChars[6] = (char) (tagChars[7] ^ 0x11);
        tagChars[14] = (char) (tagChars[7] ^ 0x17);
        tagChars[12] = (char) (tagChars[8] ^ 2);
        tagChars[11] = (char) (tagChars[2] ^ 0x1e);
        tagChars[3] = (char) (tagChars[12] ^ 0x11);
        tagChars[1] = (char) (tagChars[2] ^ 0x13);
        tagChars[10] = (char) (tagChars[9] ^ 0x2d);
        tagChars[4] = (char) (tagChars[0] ^ 0x3d);
        LogCameraProxy.logInfo(new String(tagChars).intern(), message);
        // zoomAction starts as the first action stepZoom receives and is updated after each call.
        // applyZoom compares each later action with the previous one to decide whether to stop a
        // running smooth zoom.
        if (this.zoomAction == 0) {
            // On the very first call this makes zoomAction equal to action, so applyZoom does not
            // stop a smooth zoom on that call. An action of 0 leaves it at 0.
            this.zoomAction = action;
        }
        // Action 1 zooms in, action 2 zooms out, each by one step within the zoom range.
        if (action == 1) {
            // Clamped after stepping: zoom 59 plus step 2 gives 61, then 60 with maxZoom 60.
            this.zoom += this.zoomStep;
            if (this.zoom > this.maxZoom) {
                this.zoom = this.maxZoom;
            }
        } else if (action == 2) {
            // Clamped after stepping: zoom 1 minus step 2 gives -1, then minZoom.
            this.zoom -= this.zoomStep;
            if (this.zoom < this.minZoom) {
                this.zoom = this.minZoom;
            }
        }
        // zoomAction still holds the previous action during this call, which is how applyZoom
        // detects a change of direction.
        applyZoom(camera, action, this.zoom);
        // applyZoom catches every Exception, so this update runs after each call that does not end
        // in an Error.
        this.zoomAction = action;
    }

    /**
     * Uses the same two-pass size choice as applyPreviewSize, with the configured picture width
     * and height and the camera's supported picture sizes, then writes the size and reads back
     * pictureWidth and pictureHeight. Only camera is null-checked before use here. An empty list
     * throws ParameterException; a rejected write is logged and the method continues.
     */
    private void applyPictureSize(Camera camera, ACUserConfigure configure) throws ParameterException {
        // Separator and tag come from helpers whose output depends entirely on the integer
        // expression passed.
        char[] separatorChars = pictureSizeSeparatorChars(1314543775 - 338189203 + 22);
        String separator = new String(separatorChars).intern();
        char[] tagChars = pictureSizeTagChars(1339803141 - 1193805990 + 102);
        String tag = new String(tagChars).intern();
        if (camera == null) {
            char[] errorChars = pictureSizeNullCameraChars(1993009256 - 512148834 + 117);
            String errorMessage = new String(errorChars).intern();
            throw new RuntimeException(errorMessage);
        }
        Camera.Parameters parameters = CameraInterfaceUtils.getParameters(camera);
        if (parameters == null) {
            throw new ParameterException();
        }
        // Stored before the null check, so getSupportedPictureSizes can return null.
        List<Camera.Size> supportedSizes = parameters.getSupportedPictureSizes();
        this.supportedPictureSizes = supportedSizes;
        if (supportedSizes == null) {
            throw new ParameterException();
        }
        // Prefer a size with a close aspect ratio and the nearest height; otherwise just the nearest height.
        double targetRatio = (double) configure.getPictureWidth() / configure.getPictureHeight();
        double minDiff = Double.MAX_VALUE;
        Camera.Size size = null;
        for (Camera.Size candidate : supportedSizes) {
            if (Math.abs((double) candidate.width / candidate.height - targetRatio) < 0.1 && Math.abs(configure.getPictureHeight() - candidate.height) < minDiff) {
                minDiff = Math.abs(configure.getPictureHeight() - candidate.height);
                size = candidate;
            }
        }
        // Same fallback as for preview: minDiff is still Double.MAX_VALUE, any size qualifies, and
        // among equal differences the last one wins.
        if (size == null) {
            for (Camera.Size candidate : supportedSizes) {
                if (Math.abs(configure.getPictureHeight() - candidate.height) <= minDiff) {
                    minDiff = Math.abs(configure.getPictureHeight() - candidate.height);
                    size = candidate;
                }
            }
        }
        // Only an empty list reaches this.
        if (size == null) {
            throw new ParameterException();
        }
        // A failure of either call is logged with the chosen dimensions; the read-back below still
        // runs.
        try {
            parameters.setPictureSize(size.width, size.height);
            CameraInterfaceUtils.setParameters(camera, parameters);
        } catch (Throwable e) {
            char[] failPrefixChars = pictureSizeFailurePrefixChars((0x55faeb5b ^ 0x570c18c) - 17);
            String failPrefix = new String(failPrefixChars).intern();
            StringBuilder builder = new StringBuilder(failPrefix).append(size.width).append(separator).append(size.height);
            char[] failSuffixChars = pictureSizeFailureSuffixChars(628219823 + 64354809 - 54);
            LogCameraProxy.logWarn(tag, builder.append(new String(failSuffixChars).intern()).toString());
        }
        // Read from the local parameters object, so it reflects the size set above rather than a
        // fresh camera reading.
        Camera.Size pictureSize = parameters.getPictureSize();
        this.pictureWidth = pictureSize.width;
        this.pictureHeight = pictureSize.height;
        char[] resultChars = pictureSizeResultChars(1997427604 - 67676796 - 96);
        String resultPrefix = new String(resultChars).intern();
        LogCameraProxy.logInfo(tag, new StringBuilder(resultPrefix).append(this.pictureWidth).append(separator).append(this.pictureHeight).toString());
    }

    /**
     * Sends targetZoom to the camera. With smooth zoom it may first stop a running smooth zoom,
     * installs a listener whose callback does nothing, and starts a smooth zoom to the target.
     * Otherwise, if plain zoom is supported, it writes the zoom parameter; if neither is supported
     * it does nothing. Every Exception, including the RuntimeException for a null camera and
     * ParameterException for null parameters, is caught and logged at the end.
     */
    private void applyZoom(Camera camera, int action, int targetZoom) {
        try {
            if (camera != null) {
                // A null result throws ParameterException, which the catch at the end of this
                // method logs.
                Camera.Parameters parameters = CameraInterfaceUtils.getParameters(camera);
                if (parameters == null) {
                    throw new ParameterException();
                }
                if (this.smoothZoomSupported) {
                    // A change of zoom direction stops the running smooth zoom first.
                    if (this.zoomAction != action) {
                        // A smooth zoom in progress is stopped only when this action differs from
                        // the remembered previous action.
                        camera.stopSmoothZoom();
                    }
                    // Replaces any zoom listener previously set on this camera with one that
                    // ignores every callback.
                    camera.setZoomChangeListener(new Camera.OnZoomChangeListener() {
                        @Override
                        public final void onZoomChange(int zoomValue, boolean stopped, Camera zoomCamera) {}
                    });
                    // startSmoothZoom returns before the zoom finishes; this method reports
                    // nothing about completion.
                    camera.startSmoothZoom(targetZoom);
                    return;
                }
                // Reached only without smooth zoom support; a camera with neither kind of zoom
                // gets no change.
                if (this.zoomSupported) {
                    parameters.setZoom(targetZoom);
                    CameraInterfaceUtils.setParameters(camera, parameters);
                }
                return;
            }
            // Message for the null-camera RuntimeException, which this method's own catch then
            // logs.
            char[] errorChars = new char[15];
            errorChars[4] = (char) (0xffffaa73 ^ 0xffffaa01);
            errorChars[13] = (char) (errorChars[4] ^ 0x1e);
            errorChars[3] = (char) (errorChars[13] ^ 9);
            errorChars[1] = (char) (errorChars[4] ^ 0x13);
            errorChars[8] = (char) (errorChars[13] ^ 0x1f);
            errorChars[7] = (char) (errorChars[8] ^ 0x1a);
            errorChars[6] = (char) (errorChars[8] ^ 0x53);
            errorChars[10] = (char) (errorChars[8] ^ 0x1d);
            errorChars[5] = (char) (errorChars[1] ^ 0);
            errorChars[11] = (char) (errorChars[1] ^ 0x14);
            errorChars[0] = (char) (errorChars[4] ^ 0x31);
            errorChars[9] = (char) (errorChars[7] ^ 0x49);
            errorChars[14] = (char) (errorChars[0] ^ 0x62);
            errorChars[2] = (char) (errorChars[13] ^ 1);
            errorChars[12] = (char) (errorChars[9] ^ 0x4c);
            String errorMessage = new String(errorChars).intern();
            throw new RuntimeException(errorMessage);
        } catch (Exception e) {
            // Tag for the caught exception's log, built in dependency order.
            char[] tagChars = new char[15];
            tagChars[4] = (char) (0x4480 ^ 0x44ed);
            tagChars[10] = (char) (tagChars[4] ^ 8);
            tagChars[8] = (char) (tagChars[10] ^ 0x17);
            tagChars[7] = (char) (tagChars[10] ^ 0);
            tagChars[3] = (char) (tagChars[10] ^ 4);
            tagChars[5] = (char) (tagChars[10] ^ 0);
            tagChars[0] = (char) (tagChars[8] ^ 0x22);
            tagChars[6] = (char) (tagChars[8] ^ 6);
            tagChars[14] = (char) (tagChars[8] ^ 0);
            tagChars[11] = (char) (tagChars[4] ^ 1);
            tagChars[9] = (char) (tagChars[8] ^ 0x3a);
            tagChars[1] = (char) (tagChars[6] ^ 0x15);
            tagChars[2] = (char) (tagChars[9] ^ 0x3a);
            tagChars[12] = (char) (tagChars[10] ^ 0x15);
            tagChars[13] = (char) (tagChars[6] ^ 0x11);
            LogCameraProxy.logException(new String(tagChars).intern(), e);
        }
    }

    /**
     * Runs only the flash-mode selection of applyFlashMode and logs any exception under its own
     * tag; apart from the tag it behaves like turnOnFlash. ParameterException is listed before
     * Exception because it is more specific; both are logged the same way.
     */
    public static void applyParameters(Camera camera) {
        char[] tagChars = new char[15];
        tagChars[0] = (char) (0xffff8a36 ^ 0xffff8a66);
        tagChars[5] = (char) (tagChars[0] ^ 0x35);
        tagChars[1] = (char) (tagChars[5] ^ 4);
        tagChars[8] = (char) (tagChars[1] ^ 0x13);
        tagChars[14] = (char) (tagChars[0] ^ 0x22);
        tagChars[2] = (char) (tagChars[0] ^ 0x22);
        tagChars[7] = (char) (tagChars[0] ^ 0x35);
        tagChars[13] = (char) (tagChars[14] ^ 0x17);
        tagChars[4] = (char) (tagChars[1] ^ 0xc);
        tagChars[3] = (char) (tagChars[1] ^ 0);
        tagChars[12] = (char) (tagChars[13] ^ 0x15);
        tagChars[6] = (char) (tagChars[5] ^ 0x11);
        tagChars[11] = (char) (tagChars[12] ^ 0x1c);
        tagChars[9] = (char) (tagChars[11] ^ 0x24);
        tagChars[10] = (char) (tagChars[9] ^ 0x2d);
        String tag = new String(tagChars).intern();
        try {
            applyFlashMode(camera);
        } catch (ParameterException e) {
            LogCameraProxy.logException(tag, e);
        } catch (Exception e) {
            LogCameraProxy.logException(tag, e);
        }
    }

    /**
     * Flattens the parameters into one string, keeps it in flatParameters, splits it into entries
     * on a one-character separator and logs the label followed by each entry, each piece followed
     * by entrySuffix. A null parameters object returns before flatParameters is touched, so the
     * previous value stays.
     */
    private void logParameters(String label, Camera.Parameters parameters) {
        if (parameters == null) {
            return;
        }
        String flattened = this.flatParameters = parameters.flatten();
        char[] entrySeparatorChars = {(char) (0xffff9016 ^ 0xffff902d)};
        // String.split treats its argument as a regular expression, which matters if this
        // separator character is ever changed; trailing empty entries are dropped.
        String[] entries = flattened.split(new String(entrySeparatorChars).intern());
        StringBuilder builder = new StringBuilder();
        char[] entrySuffixChars = {(char) (0x70fe ^ 0x70f4)};
        String entrySuffix = new String(entrySuffixChars).intern();
        // The label goes first; each entry then gets entrySuffix after it, the last one included.
        builder.append(label + entrySuffix);
        // An empty flattened string splits into one empty entry, so the message becomes label,
        // suffix, suffix.
        for (String entry : entries) {
            builder.append(entry + entrySuffix);
        }
        String message = builder.toString();
        // Tag for the parameter log, built in dependency order.
        char[] tagChars = new char[15];
        tagChars[7] = (char) (0xffff8253 ^ 0xffff8236);
        tagChars[8] = (char) (tagChars[7] ^ 0x17);
        tagChars[5] = (char) (tagChars[7] ^ 0);
        tagChars[12] = (char) (tagChars[5] ^ 0x15);
        tagChars[1] = (char) (tagChars[12] ^ 0x11);
        tagChars[3] = (char) (tagChars[7] ^ 4);
        tagChars[11] = (char) (tagChars[8] ^ 0x1e);
        tagChars[6] = (char) (tagChars[12] ^ 4);
        tagChars[10] = (char) (tagChars[6] ^ 0x11);
        tagChars[0] = (char) (tagChars[8] ^ 0x22);
        tagChars[2] = (char) (tagChars[3] ^ 0x13);
        tagChars[13] = (char) (tagChars[7] ^ 0);
        tagChars[4] = (char) (tagChars[11] ^ 1);
        tagChars[9] = (char) (tagChars[11] ^ 0x24);
        tagChars[14] = (char) (tagChars[12] ^ 2);
        LogCameraProxy.logInfo(new String(tagChars).intern(), message);
    }

    /**
     * Returns false when mode equals any of three fixed mode strings, checked in turn, and true
     * for every other value. The nested checks reach false as soon as one comparison matches; only
     * a mode that differs from all three reaches return true. equals is called on mode, so mode
     * must not be null.
     */
    private static boolean isAdjustableFocus(String mode) {
        char[] firstModeChars = new char[8];
        firstModeChars[0] = (char) (0xffffcfbb ^ 0xffffcfd2);
        firstModeChars[7] = (char) (firstModeChars[0] ^ 0x10);
        firstModeChars[4] = (char) (firstModeChars[0] ^ 7);
        firstModeChars[3] = (char) (firstModeChars[4] ^ 7);
        firstModeChars[6] = (char) (firstModeChars[4] ^ 0x1a);
        firstModeChars[2] = (char) (firstModeChars[3] ^ 0xf);
        firstModeChars[1] = (char) (firstModeChars[7] ^ 0x17);
        firstModeChars[5] = (char) (firstModeChars[0] ^ 0);
        if (!mode.equals(new String(firstModeChars).intern())) {
            char[] secondModeChars = new char[5];
            secondModeChars[4] = (char) (0xffffc5bd ^ 0xffffc5d9);
            secondModeChars[3] = (char) (secondModeChars[4] ^ 1);
            secondModeChars[2] = (char) (secondModeChars[3] ^ 0x1d);
            secondModeChars[1] = (char) (secondModeChars[2] ^ 0x11);
            secondModeChars[0] = (char) (secondModeChars[3] ^ 3);
            if (!mode.equals(new String(secondModeChars).intern())) {
                char[] thirdModeChars = new char[4];
                thirdModeChars[3] = (char) (0xffff9a9a ^ 0xffff9afc);
                thirdModeChars[0] = (char) (thirdModeChars[3] ^ 3);
                thirdModeChars[2] = (char) (thirdModeChars[3] ^ 9);
                thirdModeChars[1] = (char) (thirdModeChars[0] ^ 1);
                if (!mode.equals(new String(thirdModeChars).intern())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Logs label alone for a null or empty list. Otherwise it logs label followed by one segment
     * per area: a rect label, the Rect's toString, a weight label, the weight and a closing
     * suffix, all in a single message.
     */
    private static void logAreas(String label, List<Camera.Area> list) {
        char[] tagChars = new char[15];
        tagChars[11] = (char) (0xffff9671 ^ 0xffff961d);
        tagChars[14] = (char) (tagChars[11] ^ 0x1e);
        tagChars[1] = (char) (tagChars[11] ^ 0xd);
        tagChars[12] = (char) (tagChars[14] ^ 2);
        tagChars[8] = (char) (tagChars[1] ^ 0x13);
        tagChars[9] = (char) (tagChars[14] ^ 0x3a);
        tagChars[6] = (char) (tagChars[14] ^ 6);
        tagChars[10] = (char) (tagChars[9] ^ 0x2d);
        tagChars[4] = (char) (tagChars[11] ^ 1);
        tagChars[7] = (char) (tagChars[9] ^ 0x2d);
        tagChars[3] = (char) (tagChars[11] ^ 0xd);
        tagChars[2] = (char) (tagChars[12] ^ 2);
        tagChars[5] = (char) (tagChars[12] ^ 0x15);
        tagChars[0] = (char) (tagChars[10] ^ 0x35);
        tagChars[13] = (char) (tagChars[9] ^ 0x2d);
        String tag = new String(tagChars).intern();
        // Both null and empty lists take the label-only path at the end.
        if (list != null && !list.isEmpty()) {
            StringBuilder builder = new StringBuilder();
            for (Camera.Area area : list) {
                char[] rectLabelChars = new char[12];
                rectLabelChars[6] = (char) (0xffffc0dc ^ 0xffffc0fc);
                rectLabelChars[1] = (char) (rectLabelChars[6] ^ 0x61);
                rectLabelChars[2] = (char) (rectLabelChars[1] ^ 0x33);
                rectLabelChars[8] = (char) (rectLabelChars[2] ^ 0x17);
                rectLabelChars[11] = (char) (rectLabelChars[6] ^ 0x1d);
                rectLabelChars[4] = (char) (rectLabelChars[6] ^ 0x41);
                rectLabelChars[5] = (char) (rectLabelChars[11] ^ 7);
                rectLabelChars[7] = (char) (rectLabelChars[1] ^ 0x33);
                rectLabelChars[10] = (char) (rectLabelChars[8] ^ 0x11);
                rectLabelChars[3] = (char) (rectLabelChars[10] ^ 0x11);
                rectLabelChars[0] = (char) (rectLabelChars[4] ^ 0x3a);
                rectLabelChars[9] = (char) (rectLabelChars[2] ^ 0x11);
                String rectLabel = new String(rectLabelChars).intern();
                // Rect.toString prints the four edges, so each segment records the area's bounds.
                StringBuilder areaBuilder = new StringBuilder(rectLabel).append(area.rect);
                char[] weightLabelChars = new char[9];
                weightLabelChars[8] = (char) (0x1c51 ^ 0x1c6c);
                weightLabelChars[5] = (char) (weightLabelChars[8] ^ 0x5a);
                weightLabelChars[7] = (char) (weightLabelChars[5] ^ 0x13);
                weightLabelChars[2] = (char) (weightLabelChars[8] ^ 0x4a);
                weightLabelChars[1] = (char) (weightLabelChars[5] ^ 0x47);
                weightLabelChars[6] = (char) (weightLabelChars[7] ^ 0x1c);
                weightLabelChars[0] = (char) (weightLabelChars[6] ^ 0x44);
                weightLabelChars[4] = (char) (weightLabelChars[6] ^ 1);
                weightLabelChars[3] = (char) (weightLabelChars[4] ^ 0xc);
                areaBuilder.append(new String(weightLabelChars).intern()).append(area.weight);
                char[] areaSuffixChars = new char[3];
                areaSuffixChars[0] = (char) (0x39f ^ 0x3c2);
                areaSuffixChars[1] = (char) (areaSuffixChars[0] ^ 0x71);
                areaSuffixChars[2] = (char) (areaSuffixChars[0] ^ 0x7d);
                builder.append(areaBuilder.append(new String(areaSuffixChars).intern()).toString());
            }
            // The label is joined directly to the segments, with no separator beyond what the
            // label itself contains.
            LogCameraProxy.logInfo(tag, label + builder.toString());
            return;
        }
        LogCameraProxy.logInfo(tag, label);
    }

    /**
     * Fills a 15-element array whose seed element is a constant XOR key; every other element is an
     * earlier one XOR a constant, so all characters depend on key and the assignment order must
     * stay as written. The char cast keeps only the low 16 bits. Used by applyPictureSize for its
     * tag; no field is read.
     */
    private char[] pictureSizeTagChars(int key) {
        char[] chars = new char[15];
        chars[8] = (char) (0xffffbdb7 ^ key);
        chars[5] = (char) (chars[8] ^ 0x17);
        chars[0] = (char) (chars[8] ^ 0x22);
        chars[9] = (char) (chars[0] ^ 0x18);
        chars[1] = (char) (chars[0] ^ 0x31);
        chars[6] = (char) (chars[5] ^ 0x11);
        chars[14] = (char) (chars[5] ^ 0x17);
        chars[12] = (char) (chars[8] ^ 2);
        chars[4] = (char) (chars[14] ^ 0x1f);
        chars[2] = (char) (chars[12] ^ 2);
        chars[3] = (char) (chars[8] ^ 0x13);
        chars[11] = (char) (chars[1] ^ 0xd);
        chars[10] = (char) (chars[0] ^ 0x35);
        chars[7] = (char) (chars[0] ^ 0x35);
        chars[13] = (char) (chars[4] ^ 8);
        return chars;
    }

    /**
     * One-element array: a constant XOR key, cast to char. applyPictureSize places it between
     * width and height in its messages.
     */
    private char[] pictureSizeSeparatorChars(int key) {
        return new char[]{(char) (0xfffffd5a ^ key)};
    }

    /**
     * Builds 17 characters from key, each derived from the seed or an earlier element.
     * applyPreviewSize appends it between the preview size and the format code.
     */
    private char[] previewFormatLabelChars(int key) {
        char[] chars = new char[17];
        chars[16] = (char) (0x5507 ^ key);
        chars[12] = (char) (chars[16] ^ 0x4f);
        chars[13] = (char) (chars[12] ^ 0x1f);
        chars[8] = (char) (chars[16] ^ 0x4a);
        chars[15] = (char) (chars[16] ^ 0x49);
        chars[11] = (char) (chars[16] ^ 0x52);
        chars[10] = (char) (chars[11] ^ 9);
        chars[1] = (char) (chars[15] ^ 0x54);
        chars[2] = (char) (chars[10] ^ 0x16);
        chars[4] = (char) (chars[16] ^ 0x58);
        chars[3] = (char) (chars[11] ^ 0x1d);
        chars[0] = (char) (chars[10] ^ 0x4a);
        chars[14] = (char) (chars[13] ^ 0xc);
        chars[6] = (char) (chars[13] ^ 4);
        chars[9] = (char) (chars[1] ^ 0);
        chars[7] = (char) (chars[1] ^ 0x45);
        chars[5] = (char) (chars[3] ^ 4);
        return chars;
    }

    /**
     * Builds 35 characters from key in dependency order; applyPictureSize uses the result as the
     * prefix of its read-back size message.
     */
    private char[] pictureSizeResultChars(int key) {
        char[] chars = new char[35];
        chars[21] = (char) (0xffffa8d6 ^ key);
        chars[28] = (char) (chars[21] ^ 7);
        chars[16] = (char) (chars[28] ^ 0xc);
        chars[23] = (char) (chars[21] ^ 2);
        chars[8] = (char) (chars[28] ^ 0xa);
        chars[19] = (char) (chars[28] ^ 0xf);
        chars[4] = (char) (chars[23] ^ 0xf);
        chars[31] = (char) (chars[21] ^ 0x4e);
        chars[25] = (char) (chars[23] ^ 0x15);
        chars[32] = (char) (chars[23] ^ 5);
        chars[17] = (char) (chars[16] ^ 0x49);
        chars[26] = (char) (chars[4] ^ 0x43);
        chars[6] = (char) (chars[25] ^ 0x29);
        chars[29] = (char) (chars[31] ^ 0x5a);
        chars[24] = (char) (chars[25] ^ 0x15);
        chars[34] = (char) (chars[32] ^ 0x49);
        chars[7] = (char) (chars[21] ^ 7);
        chars[27] = (char) (chars[34] ^ 0x53);
        chars[18] = (char) (chars[6] ^ 0x70);
        chars[33] = (char) (chars[28] ^ 0x1a);
        chars[14] = (char) (chars[6] ^ 0x39);
        chars[13] = (char) (chars[17] ^ 0x7f);
        chars[15] = (char) (chars[4] ^ 0x19);
        chars[5] = (char) (chars[31] ^ 0x54);
        chars[11] = (char) (chars[16] ^ 0x17);
        chars[9] = (char) (chars[25] ^ 0xd);
        chars[2] = (char) (chars[14] ^ 5);
        chars[10] = (char) (chars[21] ^ 0x1b);
        chars[22] = (char) (chars[29] ^ 0x1b);
        chars[12] = (char) (chars[6] ^ 0x35);
        chars[3] = (char) (chars[15] ^ 0x1f);
        chars[1] = (char) (chars[9] ^ 0x11);
        chars[0] = (char) (chars[11] ^ 1);
        chars[30] = (char) (chars[6] ^ 0x35);
        chars[20] = (char) (chars[22] ^ 8);
        return chars;
    }

    /**
     * Builds 15 characters from key; applyPictureSize uses them as the message of the
     * RuntimeException thrown for a null camera.
     */
    private char[] pictureSizeNullCameraChars(int key) {
        char[] chars = new char[15];
        chars[13] = (char) (0x2317 ^ key);
        chars[6] = (char) (chars[13] ^ 0x4c);
        chars[8] = (char) (chars[13] ^ 0x1f);
        chars[7] = (char) (chars[8] ^ 0x1a);
        chars[9] = (char) (chars[7] ^ 0x49);
        chars[5] = (char) (chars[7] ^ 8);
        chars[12] = (char) (chars[7] ^ 5);
        chars[0] = (char) (chars[5] ^ 0x22);
        chars[14] = (char) (chars[9] ^ 1);
        chars[10] = (char) (chars[13] ^ 2);
        chars[11] = (char) (chars[7] ^ 0x1c);
        chars[1] = (char) (chars[11] ^ 0x14);
        chars[3] = (char) (chars[14] ^ 0x44);
        chars[4] = (char) (chars[12] ^ 0x1e);
        chars[2] = (char) (chars[13] ^ 1);
        return chars;
    }

    /**
     * Builds 9 characters from key; applyPreviewSize appends them after the dimensions in its
     * failure warning.
     */
    private char[] previewSizeFailureSuffixChars(int key) {
        char[] chars = new char[9];
        chars[8] = (char) (0x3a90 ^ key);
        chars[2] = (char) (chars[8] ^ 0x40);
        chars[0] = (char) (chars[2] ^ 0x41);
        chars[6] = (char) (chars[8] ^ 0x45);
        chars[3] = (char) (chars[6] ^ 0xd);
        chars[5] = (char) (chars[2] ^ 4);
        chars[4] = (char) (chars[5] ^ 9);
        chars[7] = (char) (chars[3] ^ 0x48);
        chars[1] = (char) (chars[3] ^ 0xf);
        return chars;
    }

    /**
     * Builds 23 characters from key in dependency order; applyPreviewSize uses them as the prefix
     * of its failure warning, before width and height.
     */
    private char[] previewSizeFailurePrefixChars(int key) {
        char[] chars = new char[23];
        chars[5] = (char) (0x160a ^ key);
        chars[20] = (char) (chars[5] ^ 0x11);
        chars[4] = (char) (chars[5] ^ 0x17);
        chars[1] = (char) (chars[4] ^ 6);
        chars[21] = (char) (chars[5] ^ 0);
        chars[8] = (char) (chars[21] ^ 0x11);
        chars[9] = (char) (chars[21] ^ 2);
        chars[2] = (char) (chars[5] ^ 0x18);
        chars[3] = (char) (chars[8] ^ 0);
        chars[16] = (char) (chars[2] ^ 9);
        chars[13] = (char) (chars[20] ^ 0x36);
        chars[19] = (char) (chars[1] ^ 0x16);
        chars[11] = (char) (chars[16] ^ 0);
        chars[15] = (char) (chars[16] ^ 0x1f);
        chars[17] = (char) (chars[20] ^ 0x49);
        chars[0] = (char) (chars[3] ^ 0x16);
        chars[18] = (char) (chars[3] ^ 0x45);
        chars[12] = (char) (chars[5] ^ 3);
        chars[14] = (char) (chars[1] ^ 0xc);
        chars[10] = (char) (chars[21] ^ 0x1d);
        chars[6] = (char) (chars[4] ^ 0x33);
        chars[22] = (char) (chars[2] ^ 0x4c);
        chars[7] = (char) (chars[21] ^ 6);
        return chars;
    }

    /**
     * Builds 35 characters from key; applyPreviewSize uses them as the prefix of its result log,
     * before the read-back width.
     */
    private char[] previewSizeResultChars(int key) {
        char[] chars = new char[35];
        chars[7] = (char) (0xffff8cfc ^ key);
        chars[32] = (char) (chars[7] ^ 0x1b);
        chars[4] = (char) (chars[7] ^ 0x11);
        chars[28] = (char) (chars[32] ^ 0);
        chars[3] = (char) (chars[4] ^ 6);
        chars[0] = (char) (chars[3] ^ 0x16);
        chars[12] = (char) (chars[7] ^ 5);
        chars[17] = (char) (chars[4] ^ 0x4f);
        chars[23] = (char) (chars[3] ^ 9);
        chars[34] = (char) (chars[28] ^ 0x49);
        chars[25] = (char) (chars[28] ^ 0x10);
        chars[16] = (char) (chars[3] ^ 0);
        chars[26] = (char) (chars[3] ^ 0x45);
        chars[8] = (char) (chars[25] ^ 0x1c);
        chars[20] = (char) (chars[26] ^ 0x49);
        chars[30] = (char) (chars[28] ^ 0xc);
        chars[29] = (char) (chars[12] ^ 0xd);
        chars[33] = (char) (chars[34] ^ 0x53);
        chars[11] = (char) (chars[26] ^ 0x45);
        chars[21] = (char) (chars[16] ^ 0xb);
        chars[10] = (char) (chars[34] ^ 0x49);
        chars[9] = (char) (chars[30] ^ 0x13);
        chars[24] = (char) (chars[7] ^ 0x1e);
        chars[19] = (char) (chars[0] ^ 0x15);
        chars[31] = (char) (chars[24] ^ 0x4c);
        chars[27] = (char) (chars[24] ^ 0x1f);
        chars[18] = (char) (chars[24] ^ 0x4c);
        chars[5] = (char) (chars[23] ^ 0x18);
        chars[15] = (char) (chars[21] ^ 0x14);
        chars[2] = (char) (chars[7] ^ 0x1e);
        chars[6] = (char) (chars[25] ^ 0x29);
        chars[22] = (char) (chars[6] ^ 0x31);
        chars[14] = (char) (chars[0] ^ 0x1a);
        chars[13] = (char) (chars[34] ^ 0x73);
        chars[1] = (char) (chars[3] ^ 0);
        return chars;
    }

    /**
     * One-element array: a constant XOR key. applyPreviewSize places it between width and height
     * in every message.
     */
    private char[] previewSizeSeparatorChars(int key) {
        return new char[]{(char) (0xffff95e3 ^ key)};
    }

    /**
     * Builds 15 characters from key in dependency order; applyPreviewSize uses them as the tag for
     * all of its logs.
     */
    private char[] previewSizeTagChars(int key) {
        char[] chars = new char[15];
        chars[8] = (char) (0x5db9 ^ key);
        chars[6] = (char) (chars[8] ^ 6);
        chars[13] = (char) (chars[6] ^ 0x11);
        chars[3] = (char) (chars[8] ^ 0x13);
        chars[9] = (char) (chars[13] ^ 0x2d);
        chars[1] = (char) (chars[13] ^ 4);
        chars[0] = (char) (chars[9] ^ 0x18);
        chars[7] = (char) (chars[9] ^ 0x2d);
        chars[4] = (char) (chars[8] ^ 0x1f);
        chars[5] = (char) (chars[1] ^ 4);
        chars[11] = (char) (chars[3] ^ 0xd);
        chars[14] = (char) (chars[8] ^ 0);
        chars[10] = (char) (chars[1] ^ 4);
        chars[2] = (char) (chars[9] ^ 0x3a);
        chars[12] = (char) (chars[6] ^ 4);
        return chars;
    }

    /**
     * Builds 9 characters from key; applyPictureSize appends them after the dimensions in its
     * failure warning.
     */
    private char[] pictureSizeFailureSuffixChars(int key) {
        char[] chars = new char[9];
        chars[1] = (char) (0xffffd914 ^ key);
        chars[5] = (char) (chars[1] ^ 3);
        chars[6] = (char) (chars[1] ^ 2);
        chars[7] = (char) (chars[5] ^ 0x44);
        chars[2] = (char) (chars[7] ^ 0x40);
        chars[3] = (char) (chars[2] ^ 8);
        chars[4] = (char) (chars[1] ^ 0xa);
        chars[8] = (char) (chars[4] ^ 0x4d);
        chars[0] = (char) (chars[2] ^ 0x41);
        return chars;
    }

    /**
     * Builds 28 characters from key; applyPreviewSize uses them as the RuntimeException message
     * when camera or configure is null.
     */
    private char[] previewSizeNullArgsChars(int key) {
        char[] chars = new char[28];
        chars[23] = (char) (0xffffdc67 ^ key);
        chars[25] = (char) (chars[23] ^ 2);
        chars[9] = (char) (chars[23] ^ 0x4e);
        chars[20] = (char) (chars[25] ^ 5);
        chars[17] = (char) (chars[23] ^ 0x1c);
        chars[14] = (char) (chars[20] ^ 0);
        chars[27] = (char) (chars[25] ^ 0x4d);
        chars[4] = (char) (chars[25] ^ 0x1e);
        chars[24] = (char) (chars[25] ^ 0x19);
        chars[8] = (char) (chars[14] ^ 0x1b);
        chars[2] = (char) (chars[27] ^ 0x4c);
        chars[12] = (char) (chars[24] ^ 0x1b);
        chars[16] = (char) (chars[17] ^ 7);
        chars[11] = (char) (chars[20] ^ 6);
        chars[0] = (char) (chars[20] ^ 0x2a);
        chars[18] = (char) (chars[20] ^ 0xc);
        chars[7] = (char) (chars[11] ^ 0);
        chars[13] = (char) (chars[8] ^ 0x14);
        chars[1] = (char) (chars[20] ^ 8);
        chars[10] = (char) (chars[7] ^ 0xc);
        chars[6] = (char) (chars[18] ^ 0x45);
        chars[21] = (char) (chars[17] ^ 1);
        chars[19] = (char) (chars[18] ^ 0x45);
        chars[22] = (char) (chars[17] ^ 0x52);
        chars[5] = (char) (chars[8] ^ 0x13);
        chars[15] = (char) (chars[18] ^ 2);
        chars[3] = (char) (chars[5] ^ 4);
        chars[26] = (char) (chars[5] ^ 0xd);
        return chars;
    }

    /**
     * Builds 23 characters from key in dependency order; applyPictureSize uses them as the prefix
     * of its failure warning, before width and height.
     */
    private char[] pictureSizeFailurePrefixChars(int key) {
        char[] chars = new char[23];
        chars[13] = (char) (0x2a95 ^ key);
        chars[7] = (char) (chars[13] ^ 0x3a);
        chars[15] = (char) (chars[7] ^ 0x13);
        chars[0] = (char) (chars[13] ^ 0x20);
        chars[17] = (char) (chars[13] ^ 0x7f);
        chars[2] = (char) (chars[0] ^ 0x1f);
        chars[16] = (char) (chars[7] ^ 0xc);
        chars[1] = (char) (chars[0] ^ 0x16);
        chars[6] = (char) (chars[1] ^ 0x35);
        chars[11] = (char) (chars[2] ^ 0x1e);
        chars[9] = (char) (chars[2] ^ 0x18);
        chars[22] = (char) (chars[2] ^ 0x4c);
        chars[4] = (char) (chars[16] ^ 6);
        chars[18] = (char) (chars[2] ^ 0x4c);
        chars[19] = (char) (chars[4] ^ 0x10);
        chars[3] = (char) (chars[17] ^ 0x49);
        chars[8] = (char) (chars[16] ^ 6);
        chars[5] = (char) (chars[8] ^ 0x17);
        chars[10] = (char) (chars[22] ^ 0x55);
        chars[14] = (char) (chars[19] ^ 0x1a);
        chars[20] = (char) (chars[0] ^ 0x16);
        chars[12] = (char) (chars[1] ^ 0);
        chars[21] = (char) (chars[7] ^ 0x1d);
        return chars;
    }
}

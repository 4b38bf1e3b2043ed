/*
 * Opens a legacy Android Camera that faces a requested direction, remembers its id, and later
 * releases it. openCamera scans indices 0 to count-1 with CameraInterfaceUtils.getCameraInfo and
 * picks the first whose facing matches. It passes that index, or -1 when none matches, to
 * openCameraById, which checks the index, opens the camera and writes the shared cameraId field.
 * releaseCamera resets that field to -1, which is the value getCameraId returns between a release
 * and the next successful open. Log tags and messages are built at runtime from character
 * arithmetic and sent through LogCameraProxy.
 */
package com.alipay.mobile.antcamera.opers;

import android.hardware.Camera;

import com.alipay.mobile.antcamera.exceptions.HardwareException;
import com.alipay.mobile.antcamera.parameters.ACUserConfigure;
import com.alipay.mobile.antcamera.utils.CameraInterfaceUtils;
import com.alipay.mobile.antcamera.utils.LogCameraProxy;

public class AntCameraInterfaceImpl implements AntCameraInterface {
    /**
     * Starts at -1 and is set only after Camera.open succeeds. It holds a single value, not one
     * per camera, so a second open without a release overwrites it.
     */
    private int cameraId = -1;

    /**
     * The count is read again on every call rather than cached, so openCamera and openCameraById
     * each see the current number of cameras.
     */
    private static int getCameraCount() {
        return Camera.getNumberOfCameras();
    }

    @Override // com.alipay.mobile.antcamera.opers.AntCameraInterface
    public final Camera openCamera(ACUserConfigure.CameraFace cameraFace) throws HardwareException {
        // If no camera matches, or there are zero cameras, this stays -1 and openCameraById throws
        // HardwareException instead of falling back to some other camera.
        int cameraId = -1;
        int cameraCount = getCameraCount();
        if (cameraCount > 0) {
            int index = 0;
            while (true) {
                if (index >= cameraCount) {
                    break;
                }
                Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
                CameraInterfaceUtils.getCameraInfo(index, cameraInfo);
                // The first match wins. For example, with a front camera at index 0 and a back
                // camera at index 1, asking for Back skips 0 and picks 1. Any CameraFace value
                // other than Back or Front never matches, so the result is -1.
                if ((cameraFace == ACUserConfigure.CameraFace.Back && cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) || (cameraFace == ACUserConfigure.CameraFace.Front && cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT)) {
                    cameraId = index;
                    break;
                }
                index++;
            }
        }
        return openCameraById(cameraId);
    }

    /**
     * Opens camera cameraId and records it as the current id. Throws HardwareException when
     * cameraId is outside [0, camera count).
     */
    private Camera openCameraById(int cameraId) throws HardwareException {
        // Log tag, assembled at runtime
        char[] tagChars = new char[22];
        // Each character after the first is XORed from one assigned earlier, so the order of these
        // assignments matters. Changing one constant also changes every character derived from it.
        tagChars[17] = (char) (0x4d79 ^ 0x4d1c);
        tagChars[15] = (char) (tagChars[17] ^ 4);
        tagChars[19] = (char) (tagChars[15] ^ 0xc);
        tagChars[9] = (char) (tagChars[19] ^ 0x24);
        tagChars[20] = (char) (tagChars[17] ^ 0x15);
        tagChars[16] = (char) (tagChars[9] ^ 0x2a);
        tagChars[2] = (char) (tagChars[16] ^ 0x17);
        tagChars[18] = (char) (tagChars[9] ^ 0);
        tagChars[12] = (char) (tagChars[19] ^ 8);
        tagChars[3] = (char) (tagChars[16] ^ 0x20);
        tagChars[7] = (char) (tagChars[12] ^ 0x17);
        tagChars[21] = (char) (tagChars[18] ^ 0x25);
        tagChars[8] = (char) (tagChars[3] ^ 0x22);
        tagChars[1] = (char) (tagChars[21] ^ 2);
        tagChars[11] = (char) (tagChars[7] ^ 6);
        tagChars[10] = (char) (tagChars[11] ^ 0x1a);
        tagChars[0] = (char) (tagChars[11] ^ 0x35);
        tagChars[14] = (char) (tagChars[0] ^ 0x27);
        tagChars[6] = (char) (tagChars[14] ^ 3);
        tagChars[5] = (char) (tagChars[14] ^ 0xb);
        tagChars[13] = (char) (tagChars[11] ^ 6);
        tagChars[4] = (char) (tagChars[10] ^ 0xf);
        String tag = new String(tagChars).intern();
        // The range is checked against a fresh count rather than trusting the caller. For example,
        // the -1 that openCamera passes when nothing matched fails cameraId < 0 and throws.
        int cameraCount = getCameraCount();
        if (cameraId < 0 || cameraId >= cameraCount) {
            throw new HardwareException();
        }
        Camera camera;
        try {
            // If Camera.open fails, the error is logged and rethrown unchanged. this.cameraId
            // keeps its previous value because the assignment below is never reached.
            camera = Camera.open(cameraId);
        } catch (Throwable e) {
            LogCameraProxy.logException(tag, e);
            // Rethrowing a Throwable compiles without a throws clause for it because e is
            // effectively final and the try body can throw only unchecked exceptions, so the
            // precise-rethrow rule applies.
            throw e;
        }
        this.cameraId = cameraId;
        // The info message is a fixed prefix, then the new id, then a fixed separator, then the
        // camera's string form. The fixed parts use the same XOR scheme as the tag.
        char[] prefixChars = new char[19];
        prefixChars[12] = (char) (0xe0b ^ 0xe66);
        prefixChars[4] = (char) (prefixChars[12] ^ 0x2e);
        prefixChars[14] = (char) (prefixChars[4] ^ 0x22);
        prefixChars[13] = (char) (prefixChars[12] ^ 0x2e);
        prefixChars[2] = (char) (prefixChars[4] ^ 0x26);
        prefixChars[16] = (char) (prefixChars[13] ^ 0xa);
        prefixChars[8] = (char) (prefixChars[4] ^ 0x31);
        prefixChars[15] = (char) (prefixChars[8] ^ 0x1f);
        prefixChars[7] = (char) (prefixChars[13] ^ 0x26);
        prefixChars[1] = (char) (prefixChars[14] ^ 0x11);
        prefixChars[18] = (char) (prefixChars[15] ^ 0x50);
        prefixChars[17] = (char) (prefixChars[13] ^ 0x27);
        prefixChars[0] = (char) (prefixChars[7] ^ 0xa);
        prefixChars[9] = (char) (prefixChars[17] ^ 5);
        prefixChars[5] = (char) (prefixChars[8] ^ 0x13);
        prefixChars[10] = (char) (prefixChars[8] ^ 0x5e);
        prefixChars[11] = (char) (prefixChars[7] ^ 0x45);
        prefixChars[3] = (char) (prefixChars[15] ^ 3);
        prefixChars[6] = (char) (prefixChars[3] ^ 3);
        StringBuilder builder = new StringBuilder(new String(prefixChars).intern()).append(this.cameraId);
        char[] separatorChars = new char[9];
        separatorChars[0] = (char) (0xffffa4b0 ^ 0xffffa49c);
        separatorChars[7] = (char) (separatorChars[0] ^ 0x4d);
        separatorChars[8] = (char) (separatorChars[0] ^ 0x11);
        separatorChars[5] = (char) (separatorChars[7] ^ 4);
        separatorChars[6] = (char) (separatorChars[8] ^ 0x4f);
        separatorChars[3] = (char) (separatorChars[5] ^ 4);
        separatorChars[1] = (char) (separatorChars[7] ^ 0x41);
        separatorChars[2] = (char) (separatorChars[1] ^ 0x43);
        separatorChars[4] = (char) (separatorChars[3] ^ 0xc);
        LogCameraProxy.logInfo(tag, builder.append(new String(separatorChars).intern()).append(camera).toString());
        return camera;
    }

    @Override // com.alipay.mobile.antcamera.opers.AntCameraInterface
    public final void releaseCamera(Camera camera) {
        // String.valueOf turns a null camera into the text "null", so building the message does
        // not itself throw.
        String cameraText = String.valueOf(camera);
        char[] messageChars = new char[22];
        messageChars[0] = (char) (0x58e3 ^ 0x5891);
        messageChars[20] = (char) (messageChars[0] ^ 0x13);
        messageChars[1] = (char) (messageChars[20] ^ 4);
        messageChars[18] = (char) (messageChars[0] ^ 0x17);
        messageChars[15] = (char) (messageChars[0] ^ 0x11);
        messageChars[14] = (char) (messageChars[1] ^ 0x45);
        messageChars[17] = (char) (messageChars[0] ^ 0x1f);
        messageChars[16] = (char) (messageChars[15] ^ 2);
        messageChars[8] = (char) (messageChars[14] ^ 0x41);
        messageChars[19] = (char) (messageChars[14] ^ 0x52);
        messageChars[5] = (char) (messageChars[18] ^ 0x16);
        messageChars[7] = (char) (messageChars[8] ^ 0x22);
        messageChars[6] = (char) (messageChars[20] ^ 4);
        messageChars[11] = (char) (messageChars[0] ^ 0);
        messageChars[12] = (char) (messageChars[15] ^ 2);
        messageChars[21] = (char) (messageChars[7] ^ 0x7e);
        messageChars[3] = (char) (messageChars[1] ^ 0);
        messageChars[13] = (char) (messageChars[5] ^ 0x5f);
        messageChars[4] = (char) (messageChars[15] ^ 2);
        messageChars[2] = (char) (messageChars[19] ^ 0x1e);
        messageChars[10] = (char) (messageChars[7] ^ 0x26);
        messageChars[9] = (char) (messageChars[14] ^ 0x4d);
        // The debug message is the decoded fixed text followed by the camera's string form.
        String message = new String(messageChars).intern().concat(cameraText);
        char[] tagChars = new char[22];
        tagChars[12] = (char) (0x121d ^ 0x1278);
        tagChars[9] = (char) (tagChars[12] ^ 0x2c);
        tagChars[11] = (char) (tagChars[12] ^ 0x11);
        tagChars[20] = (char) (tagChars[12] ^ 0x15);
        tagChars[0] = (char) (tagChars[11] ^ 0x35);
        tagChars[7] = (char) (tagChars[12] ^ 0x17);
        tagChars[2] = (char) (tagChars[0] ^ 0x35);
        tagChars[19] = (char) (tagChars[7] ^ 0x1f);
        tagChars[13] = (char) (tagChars[20] ^ 2);
        tagChars[21] = (char) (tagChars[11] ^ 0x18);
        tagChars[14] = (char) (tagChars[21] ^ 0xa);
        tagChars[18] = (char) (tagChars[20] ^ 0x39);
        tagChars[6] = (char) (tagChars[13] ^ 0x17);
        tagChars[5] = (char) (tagChars[6] ^ 8);
        tagChars[15] = (char) (tagChars[19] ^ 0xc);
        tagChars[8] = (char) (tagChars[11] ^ 0x15);
        tagChars[4] = (char) (tagChars[11] ^ 0x15);
        tagChars[17] = (char) (tagChars[19] ^ 8);
        tagChars[1] = (char) (tagChars[6] ^ 0xb);
        tagChars[3] = (char) (tagChars[15] ^ 0x22);
        tagChars[10] = (char) (tagChars[3] ^ 0x2d);
        tagChars[16] = (char) (tagChars[11] ^ 0x17);
        String tag = new String(tagChars).intern();
        LogCameraProxy.logDebug(tag, message);
        // The id is cleared before release is attempted, so it reads -1 even if release throws. It
        // is cleared whichever camera is passed in.
        this.cameraId = -1;
        try {
            camera.release();
        } catch (Throwable e) {
            LogCameraProxy.logException(tag, e);
            // Same precise rethrow as in openCameraById: the failure is logged under this method's
            // tag, then propagated unchanged.
            throw e;
        }
    }

    @Override // com.alipay.mobile.antcamera.opers.AntCameraInterface
    public final int getCameraId() {
        // Returns -1 before any successful open and after releaseCamera. Otherwise it returns the
        // index last opened by openCameraById.
        return this.cameraId;
    }
}

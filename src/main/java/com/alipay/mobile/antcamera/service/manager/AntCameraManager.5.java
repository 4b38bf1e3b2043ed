package com.alipay.mobile.antcamera.service.manager;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.SurfaceHolder;
import com.alipay.mobile.antcamera.callbacks.ACCallbacks;
import com.alipay.mobile.antcamera.opers.AntCameraInterface;
import com.alipay.mobile.antcamera.parameters.ACUserConfigure;
import com.alipay.mobile.antcamera.parameters.ParameterHelper;
import com.alipay.mobile.antcamera.service.AntCameraInfo;
import com.alipay.mobile.antcamera.utils.CameraInterfaceUtils;
import com.alipay.mobile.antcamera.utils.CameraUtils;
import com.alipay.mobile.antcamera.utils.LogCameraProxy;
import com.alipay.mobile.antcamera.utils.StateBase;

/**
 * 相机管理类
 */
public final class AntCameraManager implements Camera.ErrorCallback, Camera.PreviewCallback {
    YuvReaderUtil yuvReader;

    private ACUserConfigure userConfigure;

    private AntCameraInterface cameraInterface;
    private AntCameraInfo cameraInfo;

    private ParameterHelper parameterHelper;

    boolean enabled;

    private SurfaceHolder surfaceHolder;
    private SurfaceTexture surfaceTexture;

    private ACCallbacks.PreviewCallback previewCallback;

    private HandlerThread handlerThread;
    private CameraHandler handler;

    private ACCallbacks.EventCallback eventCallback;
    private ACCallbacks.PrepareCallback prepareCallback;

    private final class CameraHandler extends Handler {

        /**
         * Every new handler begins in Idle.
         */
        private StateBase.State state = StateBase.State.Idle;

        private void setupCamera() {
            char[] tagChars = new char[16];
            // Each entry is XORed from an entry set earlier in this list, so the lines must keep
            // this order. Moving one line reads a slot that is still zero and changes the text.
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
            // The tag is built on every call. intern() makes repeated calls share one String
            // instance instead of adding a new copy each time.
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
            // Inside the handler, plain this would be the CameraHandler. The qualified this passes
            // the manager, which implements Camera.ErrorCallback. It is registered first, so
            // errors raised during the steps below reach the manager.
            cameraInfo.camera.setErrorCallback(AntCameraManager.this);

            /*********
             * 纹理设置角度
             **********/
            int orientation = CameraUtils.computeDisplayOrientation(userConfigure.getOrientation(), cameraInterface.getCameraId());

            // Android's Camera takes only 0, 90, 180 or 270 as a display orientation.
            // computeDisplayOrientation must return one of these for the given camera id and the
            // configured orientation.
            CameraInterfaceUtils.setDisplayOrientation(cameraInfo.camera, orientation);
            String orientationText = String.valueOf(orientation);
            char[] prefixChars = new char[27];
            // The two constants share their upper 16 bits, so those bits cancel and the result
            // already fits in a char. Later slots are chained from this one.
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
            // The decimal orientation is appended to the prefix. For example, 270 adds the three
            // characters 2, 7 and 0.
            LogCameraProxy.logDebug(logTag, new String(prefixChars).intern().concat(orientationText));

            // configure must run before the getters below, since they report what it chose for
            // this camera and configuration.
            parameterHelper.configure(cameraInfo.camera, userConfigure);

            // The chosen face, preview, picture and focus values are copied into cameraInfo. This
            // lets later code read them without asking parameterHelper again.
            cameraInfo.cameraFace = parameterHelper.getCameraFace(); //face
            cameraInfo.previewHeight = parameterHelper.getPreviewHeight();//previewHeight
            cameraInfo.previewFormat = parameterHelper.getPreviewFormat();//previewformat
            cameraInfo.supportedPreviewSizes = parameterHelper.getSupportedPreviewSizes();//preivewSize List

            cameraInfo.pictureWidth = parameterHelper.getPictureWidth(); //picture width
            cameraInfo.pictureHeight = parameterHelper.getPictureHeight(); //picture height
            cameraInfo.supportedPictureSizes = parameterHelper.getSupportedPictureSizes();//picitureSize list

            cameraInfo.focusMode = parameterHelper.getFocusMode();//focusmode,current
            cameraInfo.supportedFocusModes = parameterHelper.getSupportedFocusModes();//focusmode list
            // This runs after the copies above, so anything getSettings derives from those fields
            // sees the configured values. Setting the preview callback last means frames reach the
            // manager's onPreviewFrame only after the parameters are in place.
            CameraInterfaceUtils.applySettings(cameraInfo.camera, cameraInfo.getSettings());
            //回调设置 该类实现了Camera.PreviewCallback接口
            CameraInterfaceUtils.setPreviewCallback(cameraInfo.camera, AntCameraManager.this);
            char[] endChars = new char[18];
            // As with the other character tables, the high halves of the two constants cancel.
            // Each following slot reads only slots assigned before it.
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
            LogCameraProxy.logDebug(logTag, new String(endChars).intern());
        }

        // Builds an encoded character array from the given key.
        private char[] charsOfLength31(int key) {
            char[] chars = new char[31];
            // The cast to char keeps only the low 16 bits of key. So key and key + 0x10000 give
            // the same array. Every other slot is chained from this one by XOR, so changing key
            // shifts all 31 characters.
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
            // Only the low 16 bits of key count. All seven slots are derived from this first one,
            // so the result depends on key alone.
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
            // This is the seed slot for the 32-character array. The rest are chained XORs that
            // each read a slot set above them, so the statements cannot be reordered.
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
            // The 49 slots are chained from this one. Slots copied with XOR 0 (for example 35 and
            // 39) repeat an earlier character exactly.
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
            // The cast keeps the low 16 bits of key. The other 21 slots follow from this one
            // through fixed XOR steps in this order.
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
    }

    /**
     * This is zero until a frame time is stored, so zero means no time has been recorded yet.
     */
    long lastFrameTime = 0L;
}

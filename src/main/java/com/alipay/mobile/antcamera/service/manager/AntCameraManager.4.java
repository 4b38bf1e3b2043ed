package com.alipay.mobile.antcamera.service.manager;
import android.hardware.Camera;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.view.SurfaceHolder;

import com.alipay.mobile.antcamera.AntCameraInfoWrapper;
import com.alipay.mobile.antcamera.callbacks.ACCallbacks;
import com.alipay.mobile.antcamera.callbacks.ACPictureCallbacks;
import com.alipay.mobile.antcamera.opers.AntCameraInterface;
import com.alipay.mobile.antcamera.parameters.ACUserConfigure;
import com.alipay.mobile.antcamera.parameters.ParameterHelper;
import com.alipay.mobile.antcamera.service.AntCameraInfo;
import com.alipay.mobile.antcamera.utils.CameraInterfaceUtils;
import com.alipay.mobile.antcamera.utils.CameraUtils;
import com.alipay.mobile.antcamera.utils.LogCameraProxy;
import com.alipay.mobile.antcamera.utils.StateBase;

import java.io.IOException;

/**
 * Listens for camera errors and preview frames through the android.hardware.Camera interfaces.
 * Camera commands are carried out by CameraHandler, which switches on Message.what.
 */
public final class AntCameraManager implements Camera.ErrorCallback, Camera.PreviewCallback {
    private SurfaceHolder surfaceHolder;
    private AntCameraInfo cameraInfo;
    private ParameterHelper parameterHelper;
    private AntCameraInterface cameraInterface;
    private ACUserConfigure userConfigure;
    /**
     * Written only by the flash branches, codes 14 and 15, and only when a camera is present.
     */
    private boolean flashOn;
    YuvReaderUtil yuvReader;
    private HandlerThread handlerThread;
    long timestamp = 0L;
    boolean enabled;

    /**
     * Inner handler that reads and writes the manager's fields directly. A Handler runs its
     * messages one at a time on its Looper, so the reads and writes of state inside handleMessage
     * never overlap.
     */
    private final class CameraHandler extends Handler {
        /**
         * Starts as Idle, one of the states the prepare branch accepts.
         */
        private StateBase.State state = StateBase.State.Idle;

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
            // intern returns the pooled instance, so every message logs with the same String
            // object even though a new array is built each time.
            String tag = new String(cs).intern();

            try {
                int what = msg.what;
                ACCallbacks.PrepareCallback prepareCallback = null;
                // stateWarnPrefix starts every wrong-state warning below, with the current state
                // appended to it.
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
                String stateWarnPrefix = new String(cs1).intern();
                // Codes 4 and 6, and any value below 0 or above 17, fall to default and are
                // dropped without a log line.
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
                        StringBuilder builder = new StringBuilder(s2).append(AntCameraManager.this.userConfigure.getCameraFace());
                        // The argument is a constant int expression: 622309989 + 1116308397 =
                        // 1738618386, plus 108 gives 1738618494, still within int range. The
                        // returned chars become the text appended after the camera face in the
                        // recorded event.
                        char[] cs3 = eventSuffixChars(622309989 + 1116308397 + 108);
                        AntCameraManager.this.recordEvent(builder.append(new String(cs3).intern()).toString());
                        // The XOR is in parentheses, so it is applied before 33 is subtracted.
                        char[] cs4 = configLogChars((0x50bee4c7 ^ 0x2ac4a57d) - 33);
                        String s3 = new String(cs4).intern();
                        LogCameraProxy.logInfo(tag, new StringBuilder(s3).append(AntCameraManager.this.userConfigure).toString());
                        StateBase.State current = this.state;
                        // Prepare is refused while the state is Running, Prepared, Preparing or
                        // Paused, so a duplicate prepare message only logs a warning. Idle,
                        // Released, Releasing and any other state go ahead.
                        if (current != StateBase.State.Running && current != StateBase.State.Prepared
                                && current != StateBase.State.Preparing && current != StateBase.State.Paused) {
                            Object obj = msg.obj;
                            // The same msg.obj that was cast to ACUserConfigure is used as the
                            // prepare callback only when it also implements PrepareCallback.
                            // Otherwise prepare receives the null held in prepareCallback.
                            prepare(obj != null && obj instanceof ACCallbacks.PrepareCallback
                                    ? (ACCallbacks.PrepareCallback) obj : prepareCallback);
                            // Evaluated left to right: 952983901 - 579287691 = 373696210, minus 23
                            // gives 373696187.
                            char[] cs5 = cameraLogChars(952983901 - 579287691 - 23);
                            String s4 = new String(cs5).intern();
                            // Logs cameraInfo.camera as it stands after prepare returns. A null
                            // camera prints as "null".
                            LogCameraProxy.logInfo(tag, new StringBuilder(s4).append(cameraInfo.camera).toString());
                            break;
                        }
                        LogCameraProxy.logWarn(tag, new StringBuilder(stateWarnPrefix).append(this.state).toString());
                        break;
                    }
                    case 1: {
                        // 释放camera
                        char[] cs2 = releaseStartChars(18 - 601834708 ^ 0x911c8391);
                        LogCameraProxy.logInfo(tag, new String(cs2).intern());
                        StateBase.State current = this.state;
                        // Release is refused only while Releasing or Released. From any other
                        // state, including Idle and Paused, releaseCamera runs.
                        if (current != StateBase.State.Releasing && current != StateBase.State.Released) {
                            releaseCamera();
                            // Same precedence: (-76 - 927175206) ^ 0xbdbe0d3c. That hex literal is
                            // also a negative int.
                            char[] cs3 = releaseEndChars(-76 - 927175206 ^ 0xbdbe0d3c);
                            // Written only when releaseCamera returns without throwing.
                            LogCameraProxy.logInfo(tag, new String(cs3).intern());
                            break;
                        }
                        LogCameraProxy.logWarn(tag, new StringBuilder(stateWarnPrefix).append(this.state).toString());
                        break;
                    }
                    case 2: {
                        // 恢复暂停的camera
                        char[] cs2 = new char[24];
                        // The two operands share their upper 16 bits, so those cancel in the XOR,
                        // and the char cast keeps the low 16 bits. The other 0xffff.... pairs in
                        // this method work the same way.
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
                        if (this.state != StateBase.State.Paused) {
                            LogCameraProxy.logWarn(tag, new StringBuilder(stateWarnPrefix).append(this.state).toString());
                            break;
                        }
                        // Resume needs the Paused state that only the pause branch sets. reconnect
                        // re-acquires the lock given up by unlock. setupCamera and startPreview
                        // run only if reconnect succeeds, because an IOException skips both.
                        if (cameraInfo.camera != null) {
                            try {
                                cameraInfo.camera.reconnect();
                                setupCamera();
                                startPreview();
                            } catch (IOException e) {
                                // After a failed reconnect nothing else ran and the state stays
                                // Paused, so another resume message can try again. An exception
                                // other than IOException from setupCamera or startPreview goes to
                                // the outer catch and skips the end log.
                                LogCameraProxy.logException(tag, e);
                            }
                        }
                        // This line is logged whether or not the camera was reconnected, including
                        // when camera is null.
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
                        if (this.state != StateBase.State.Running) {
                            LogCameraProxy.logWarn(tag, new StringBuilder(stateWarnPrefix).append(this.state).toString());
                            break;
                        }
                        if (cameraInfo.camera != null) {
                            // Pause order is: callback removed, preview stopped, camera unlocked,
                            // and only then state set to Paused. If any step throws, the catch
                            // below logs it and the state stays Running, so a later resume request
                            // is refused with a warning.
                            try {
                                CameraInterfaceUtils.setPreviewCallback(cameraInfo.camera, (Camera.PreviewCallback) null);
                                cameraInfo.camera.stopPreview();
                                // unlock gives up the camera lock but keeps this Camera object.
                                // The resume branch calls reconnect to take the lock back, so
                                // pause and resume must be changed together.
                                cameraInfo.camera.unlock();
                                // No other branch in this method assigns state directly.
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
                        // Unlike the other branches, a state other than Prepared is skipped
                        // without a warning, and both log lines are written either way.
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
                        // Focus requests are honoured only while Running. Any other state gets a
                        // warning and no focus call.
                        if (this.state != StateBase.State.Running) {
                            LogCameraProxy.logWarn(tag, new StringBuilder(stateWarnPrefix).append(this.state).toString());
                            break;
                        }
                        // The cast happens before the camera null check, so a wrong obj type ends
                        // in the outer catch even when there is no camera.
                        final ACCallbacks.FocusCallback focusCallback = (ACCallbacks.FocusCallback) msg.obj;
                        if (cameraInfo.camera != null) {
                            // The AutoFocusCallback runs later, after this message has been
                            // handled, so an exception thrown inside onAutoFocus is not covered by
                            // the try/catch around the switch. The state is checked only when
                            // focus is requested, not when the result arrives.
                            cameraInfo.camera.autoFocus(new Camera.AutoFocusCallback() {
                                @Override
                                public final void onAutoFocus(boolean success, Camera camera) {
                                    // The caller's FocusCallback is notified first, with the
                                    // success flag as reported, before the focus-mode test. A null
                                    // msg.obj therefore fails here, inside the camera callback,
                                    // not while the message is handled.
                                    focusCallback.onFocused(success, AntCameraInfoWrapper.wrap(cameraInfo));
                                    // Capture starts only when the current focus mode equals one
                                    // of the two strings built below. Any other mode returns after
                                    // the caller has been notified. The success flag is not part
                                    // of this test, so a failed focus still starts capture in
                                    // those two modes.
                                    String focusMode = parameterHelper.getFocusMode();
                                    // Both comparison strings are rebuilt on every focus result,
                                    // with the same order rule as the tag.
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
                                    if (!focusMode.equals(new String(cs6).intern())) {
                                        // getFocusMode is read a second time for the second
                                        // comparison instead of reusing focusMode.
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
                                        if (!currentMode.equals(new String(cs7).intern())) {
                                            return;
                                        }
                                    }
                                    // Reached only when the focus mode matched one of the two
                                    // strings.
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
                        // Cancel is accepted only while Running. A paused camera gets a warning
                        // instead.
                        if (this.state != StateBase.State.Running) {
                            LogCameraProxy.logWarn(tag, new StringBuilder(stateWarnPrefix).append(this.state).toString());
                            break;
                        }
                        if (cameraInfo.camera != null) {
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
                        if (this.state != StateBase.State.Running) {
                            LogCameraProxy.logWarn(tag, new StringBuilder(stateWarnPrefix).append(this.state).toString());
                            break;
                        }
                        if (cameraInfo.camera != null) {
                            // msg.arg1 is converted together with the current camera id before it
                            // is applied, so the value given to setRotation depends on which
                            // camera is open.
                            int ratio = msg.arg1;
                            int id = CameraUtils.convertRotation(ratio, cameraInterface.getCameraId());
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
                            // The converted value, not msg.arg1, is appended to this warn-level
                            // line.
                            LogCameraProxy.logWarn(tag, new String(cs3).intern().concat(String.valueOf(id)));
                        }
                        // The completion line is logged even when camera is null and no rotation
                        // was applied.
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
                        // Only the state is checked. A Running camera gets no action and no log
                        // line for this code.
                        if (this.state != StateBase.State.Running) {
                            LogCameraProxy.logWarn(tag, new StringBuilder(stateWarnPrefix).append(this.state).toString());
                        }
                        break;
                    }
                    case 11: {
                        // Same as code 10: a state check with a warning and nothing else.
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
                        if (this.state != StateBase.State.Running) {
                            LogCameraProxy.logWarn(tag, new StringBuilder(stateWarnPrefix).append(this.state).toString());
                            break;
                        }
                        // Runs only while Running and with a camera. Unlike codes 14 and 15, this
                        // flash change does not update flashOn.
                        if (cameraInfo.camera != null) {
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
                            // Same rule as code 12: flashOn is left unchanged by this mode change.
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
                        // The camera reference is appended before the state check, so it is logged
                        // even for refused requests and prints "null" when there is none.
                        LogCameraProxy.logInfo(tag, new StringBuilder(s2).append(cameraInfo.camera).toString());
                        if (this.state != StateBase.State.Running) {
                            LogCameraProxy.logWarn(tag, new StringBuilder(stateWarnPrefix).append(this.state).toString());
                            break;
                        }
                        if (cameraInfo.camera != null) {
                            // flashOn is set only after turnOnFlash returns. If turnOnFlash
                            // throws, the outer catch runs and flashOn keeps its old value.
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
                            // flashOn becomes false only after turnOffFlashSafely returns.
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
                        if (this.state != StateBase.State.Running) {
                            LogCameraProxy.logWarn(tag, new StringBuilder(stateWarnPrefix).append(this.state).toString());
                            break;
                        }
                        // takePicture is called without the camera null check the other branches
                        // use. msg.obj must be an ACPictureCallbacks, or the cast throws into the
                        // outer catch.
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
                            // msg.arg1 is passed to setZoom as it is, with no range check here.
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
                // Catching Throwable means any failure in a branch is only logged and
                // handleMessage always returns normally. This covers a ClassCastException from a
                // wrong msg.obj type, a null obj, or a camera call that throws. Any state or flag
                // write that comes after the failing call in that branch does not happen.
                LogCameraProxy.logException(tag, e);
            }
        }
    }

}

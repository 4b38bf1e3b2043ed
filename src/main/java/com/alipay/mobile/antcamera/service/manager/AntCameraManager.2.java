package com.alipay.mobile.antcamera.service.manager;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.SurfaceHolder;

import com.alipay.mobile.antcamera.AntCameraInfoWrapper;
import com.alipay.mobile.antcamera.callbacks.ACCallbacks;
import com.alipay.mobile.antcamera.callbacks.ACPictureCallbacks;
import com.alipay.mobile.antcamera.parameters.ACUserConfigure;
import com.alipay.mobile.antcamera.parameters.ParameterHelper;
import com.alipay.mobile.antcamera.service.AntCameraInfo;
import com.alipay.mobile.antcamera.statistics.PerformStatistics;
import com.alipay.mobile.antcamera.utils.LogCameraProxy;
import com.alipay.mobile.antcamera.utils.StateBase;

/**
 * Keeps the camera, its settings and the surface targets together, and hands camera work to
 * CameraHandler through messages.
 */
public final class AntCameraManager implements Camera.ErrorCallback, Camera.PreviewCallback {
    // for camera & state
    private CameraHandler handler;
    /**
     * Package-private so that code in the same package can read it directly.
     */
    YuvReaderUtil yuvReader;
    private PerformStatistics performStatistics;
    private AntCameraInfo cameraInfo;
    private ACUserConfigure userConfigure;
    private ParameterHelper parameterHelper;
    private ACCallbacks.EventCallback eventCallback;

    /**
     * Package-private and starts at 0, so it reads as "no frame yet" until something sets it.
     */
    long lastFrameTime = 0;
    boolean enabled;

    // for surface
    private SurfaceHolder holder;
    private SurfaceTexture texture;

    public final ACUserConfigure getUserConfigure() {
        return this.userConfigure;
    }

    public final void setEventCallback(ACCallbacks.EventCallback eventCallback){
        this.eventCallback = eventCallback;
    }

    public final void setSurfaceHolder(final SurfaceHolder holder) {
        String holderText = String.valueOf(holder);
        char[] cs = new char[25];
        // Only this first entry comes from a constant pair; every later entry XORs an entry
        // already assigned, so these lines must keep their order or the text changes.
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
        // The rebuilt prefix is interned once and the argument's string form is appended to it.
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
        // The tag and the message are rebuilt on every call, so only the holder's text changes
        // between calls.
        LogCameraProxy.logInfo(new String(tagChars).intern(), message);
        // The null check comes after the log, so a null holder is still logged (String.valueOf
        // gives "null") but leaves the previously stored holder in place rather than clearing it.
        if(holder == null)return;
        this.holder = holder;
    }

    public final void setSurfaceTexture(final SurfaceTexture surfaceTexture) {
        String textureText = String.valueOf(surfaceTexture);
        char[] cs = new char[27];
        // Both constants share the same high bits, which cancel in the XOR, and the char cast
        // keeps only the low 16 bits.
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
        // As with the holder, a null texture is logged and then ignored, so an earlier texture
        // stays set.
        if(surfaceTexture == null)return;
        this.texture = surfaceTexture;
    }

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
        // The callback is only queued when focus can be adjusted; otherwise it is dropped without
        // ever being called. handler and parameterHelper must already be set, or this throws.
        if (this.parameterHelper.isFocusAdjustable()) {
            // Message what 7 carries the callback as obj; both arg fields are -1 because only the
            // callback is needed.
            final Message msg = this.handler.obtainMessage(7, -1, -1, callback);
            this.handler.sendMessage(msg);
        }
    }

    /**
     * performStatistics must be set before this is called.
     */
    public final void recordEvent(final String s) {
        this.performStatistics.addMarker(s);
    }

    /**
     * Does nothing when no camera is open. cb must be non-null by the time a picture callback
     * fires, since each one reads its fields.
     */
    private void takePicture(final ACPictureCallbacks cb) {
        Camera camera = this.cameraInfo.camera;
        if (camera != null) {
            // The three picture callbacks run in the order raw, postview, jpeg. Each one only acts
            // when the matching field in cb is set.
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
     * Handles messages on the looper passed to its constructor, and every instance starts in the
     * Idle state.
     */
    private final class CameraHandler extends Handler {
    	private StateBase.State state = StateBase.State.Idle;

        public CameraHandler(final Looper looper) {
            super(looper);
        }

    }

    // Rebuilds a 27-char encoded string from the given key.
    private char[] buildKeyedChars(int mask)
    {
        // Every entry chains back to cs[1], so a different mask changes the whole result. Only the
        // low 16 bits of mask survive the cast, and no mask is rejected.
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
        // Every entry chains back to cs[20], so the mask decides all 27 chars. Only its low 16
        // bits count.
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
        // Every entry chains back to cs[34]. Lines that read an entry must stay after the line
        // that sets it.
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
}

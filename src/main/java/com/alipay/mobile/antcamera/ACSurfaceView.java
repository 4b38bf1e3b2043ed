/*
 * A preview surface that owns one camera service, set up for QR-code scanning with the back
 * camera, and wires the service to the surface's lifecycle. Construction prepares the service,
 * creates a gesture helper around this view and registers the view as its own holder callback.
 * surfaceCreated gives the holder to the service and surfaceDestroyed closes it. Focus results and
 * preview frames come back to this view and are forwarded to the outer listeners set through
 * setFocusListener and setFrameListener, or dropped while none is set. Touch input goes to the
 * gesture helper, and this view implements the gesture callbacks that turn clicks into focus
 * requests and zoom states into camera calls.
 */
package com.alipay.mobile.antcamera;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.alipay.mobile.antcamera.callbacks.ACCallbacks;
import com.alipay.mobile.antcamera.parameters.ACUserConfigure;
import com.alipay.mobile.antcamera.service.AntCameraService;
import com.alipay.mobile.antcamera.utils.AntGestureHelper;
import com.alipay.mobile.antcamera.utils.LogCameraProxy;

/**
 * 相机服务自定义预览视图
 *
 */

public class ACSurfaceView extends SurfaceView implements SurfaceHolder.Callback,
        ACCallbacks.FocusCallback,
        ACCallbacks.GestureCallback,
        ACCallbacks.PreviewCallback {

    /**
     * Created once in init and used for every camera action. init never runs again, so the same
     * instance serves every surface this view gets.
     */
    private AntCameraService cameraService;

    /**
     * Built with this view, which implements ACCallbacks.GestureCallback, so onClick and onZooming
     * below are its targets. Every touch event is routed into it.
     */
    private AntGestureHelper gestureHelper;
    /**
     * The outer focus listener. It stays null until setFocusListener is called, and onFocused
     * skips forwarding while it is null.
     */
    private ACCallbacks.FocusCallback focusCallback;
    /**
     * Set only when the constructing Context is an Activity. Otherwise it stays null, and that
     * null is what init passes to prepare.
     */
    private Activity activity;
    /**
     * The outer frame listener. While it is null, onPreviewFrame drops each frame.
     */
    private ACCallbacks.PreviewCallback previewCallback;

    /**
     * All three constructors end in init, so the service is prepared whether the view is created
     * in code or inflated from layout XML.
     */
    public ACSurfaceView(Context context) {
        super(context);
        init(context);
    }

    public ACSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ACSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The steps run in order: build the configuration, create and prepare the service, create the
     * gesture helper, then register for surface events. The service therefore exists before any
     * surface callback can reach it.
     */
    private void init(Context context) {
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
        // The scene and camera face are fixed here, and no constructor or setter changes them.
        ACUserConfigure configure = ACUserConfigure.create().setSceneMode(ACUserConfigure.SceneMode.ScanQRCode).setCameraFace(ACUserConfigure.CameraFace.Back);
        cameraService = new AntCameraService();
        cameraService.prepare(activity, configure, new ACCallbacks.PrepareCallback() {
            @Override
            public void onPrepared(AntCameraInfoWrapper cameraInfoWrapper) {

            }

            @Override
            public void onPrepareFailed(int errorcode, String msg) {

            }
        });
        gestureHelper = new AntGestureHelper(this);
        // Without this registration the surface callbacks below never fire, so the service would
        // get no display and would never be closed.
        this.getHolder().addCallback(this);

        // The tag (20 chars) and message (6 chars) are rebuilt by chained XOR on each
        // construction. Every char depends on one assigned earlier, so the order of these lines
        // matters.
        char[] tagChars = new char[20];
        tagChars[2] = (char) (0xffff8344 ^ 0xffff8330);
        tagChars[5] = (char) (tagChars[2] ^ 0x19);
        tagChars[13] = (char) (tagChars[2] ^ 0x15);
        tagChars[12] = (char) (tagChars[2] ^ 0x12);
        tagChars[1] = (char) (tagChars[5] ^ 3);
        tagChars[14] = (char) (tagChars[2] ^ 0x17);
        tagChars[17] = (char) (tagChars[13] ^ 8);
        tagChars[16] = (char) (tagChars[13] ^ 0x37);
        tagChars[15] = (char) (tagChars[13] ^ 4);
        tagChars[8] = (char) (tagChars[17] ^ 8);
        tagChars[4] = (char) (tagChars[8] ^ 0);
        tagChars[3] = (char) (tagChars[14] ^ 0x20);
        tagChars[19] = (char) (tagChars[13] ^ 0x16);
        tagChars[7] = (char) (tagChars[12] ^ 0x14);
        tagChars[6] = (char) (tagChars[15] ^ 0);
        tagChars[18] = (char) (tagChars[17] ^ 0xc);
        tagChars[11] = (char) (tagChars[6] ^ 0x17);
        tagChars[0] = (char) (tagChars[1] ^ 0x2f);
        tagChars[10] = (char) (tagChars[2] ^ 1);
        tagChars[9] = (char) (tagChars[14] ^ 0x30);
        String tag = new String(tagChars).intern();
        char[] messageChars = new char[6];
        messageChars[1] = (char) (0x37b2 ^ 0x37dd);
        messageChars[5] = (char) (messageChars[1] ^ 0x1b);
        messageChars[0] = (char) (messageChars[1] ^ 0xb);
        messageChars[2] = (char) (messageChars[1] ^ 0x26);
        messageChars[3] = (char) (messageChars[0] ^ 0xa);
        messageChars[4] = (char) (messageChars[0] ^ 0xd);
        LogCameraProxy.logInfo(tag, new String(messageChars).intern());
    }

    /**
     * Requests focus at point (0, 0) with this view as the callback. The result comes back through
     * onFocused and reaches focusCallback only if one is set.
     */
    public void doFocus() {
        cameraService.setFocusCallback(new Point(0, 0), this);
    }

    /**
     * A tap hands the tapped point and the outer focusCallback straight to the service, bypassing
     * onFocused. If no listener was set, null is what gets passed.
     */
    @Override
    public void onClick(Point point) {
        cameraService.setFocusCallback(point, focusCallback);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    /**
     * Relays a focus result from doFocus to the outer listener. With no listener the result is
     * dropped.
     */
    @Override
    public void onFocused(boolean success, AntCameraInfoWrapper cameraInfoWrapper) {
        if (focusCallback != null) {
            focusCallback.onFocused(success, cameraInfoWrapper);
        }
    }

    /**
     * Called by the service once setFrameListener has registered this view. Frames go on unchanged
     * and are dropped while previewCallback is null.
     */
    @Override
    public void onPreviewFrame(byte[] data, AntCameraInfoWrapper camera) {
        if (previewCallback != null) {
            previewCallback.onPreviewFrame(data, camera);
        }
    }

    /**
     * Always returns true, consuming the event. Returning true on the down event is what makes
     * Android deliver the rest of the gesture, such as moves and lifts, to this view.
     */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        gestureHelper.handleTouchEvent(e);
        return true;
    }

    /**
     * Maps gesture states to camera calls: state 1 zooms in, state 2 restarts the preview, and any
     * other value, for example 0 or 3, does nothing. The rect argument is not used.
     */
    @Override
    public void onZooming(int state, Rect rect) {
        switch (state) {
            case 1:
                cameraService.zoomIn();
                break;
            case 2:
                cameraService.restartPreview();
                break;
            default:
                break;
        }
    }

    /**
     * Replaces any earlier listener. Passing null stops focus results from onFocused being
     * forwarded.
     */
    public void setFocusListener(ACCallbacks.FocusCallback focusCallback) {
        this.focusCallback = focusCallback;
    }

    /**
     * Each call registers this view with the service again. Passing null still registers it, but
     * onPreviewFrame then drops every frame.
     */
    public void setFrameListener(ACCallbacks.PreviewCallback previewCallback) {
        this.previewCallback = previewCallback;
        // The service hands each frame to this view, which passes it on in onPreviewFrame.
        cameraService.setPreviewCallback(this);
    }

    /**
     * Only logs. The new format, width and height are not passed to the service.
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        char[] tagChars = new char[20];
        tagChars[17] = (char) (0xfffff347 ^ 0xfffff32e);
        tagChars[0] = (char) (tagChars[17] ^ 0x28);
        tagChars[10] = (char) (tagChars[17] ^ 0x1c);
        tagChars[3] = (char) (tagChars[17] ^ 0x2a);
        tagChars[2] = (char) (tagChars[17] ^ 0x1d);
        tagChars[11] = (char) (tagChars[3] ^ 0x31);
        tagChars[16] = (char) (tagChars[10] ^ 0x23);
        tagChars[7] = (char) (tagChars[10] ^ 7);
        tagChars[14] = (char) (tagChars[10] ^ 0x16);
        tagChars[18] = (char) (tagChars[17] ^ 0xc);
        tagChars[15] = (char) (tagChars[0] ^ 0x24);
        tagChars[19] = (char) (tagChars[7] ^ 5);
        tagChars[9] = (char) (tagChars[2] ^ 0x27);
        tagChars[13] = (char) (tagChars[11] ^ 0x13);
        tagChars[4] = (char) (tagChars[16] ^ 0x37);
        tagChars[8] = (char) (tagChars[9] ^ 0x32);
        tagChars[6] = (char) (tagChars[3] ^ 0x26);
        tagChars[5] = (char) (tagChars[6] ^ 8);
        tagChars[12] = (char) (tagChars[18] ^ 3);
        tagChars[1] = (char) (tagChars[14] ^ 0xd);
        String tag = new String(tagChars).intern();
        char[] messageChars = new char[14];
        messageChars[11] = (char) (0xffffbf7c ^ 0xffffbf1b);
        messageChars[6] = (char) (messageChars[11] ^ 2);
        messageChars[8] = (char) (messageChars[11] ^ 0xf);
        messageChars[5] = (char) (messageChars[8] ^ 0xb);
        messageChars[0] = (char) (messageChars[11] ^ 0x14);
        messageChars[12] = (char) (messageChars[0] ^ 0x16);
        messageChars[2] = (char) (messageChars[6] ^ 0x17);
        messageChars[13] = (char) (messageChars[12] ^ 1);
        messageChars[10] = (char) (messageChars[12] ^ 0xb);
        messageChars[4] = (char) (messageChars[2] ^ 0x13);
        messageChars[7] = (char) (messageChars[12] ^ 0x26);
        messageChars[3] = (char) (messageChars[6] ^ 3);
        messageChars[9] = (char) (messageChars[0] ^ 0x12);
        messageChars[1] = (char) (messageChars[10] ^ 0x1b);
        LogCameraProxy.logInfo(tag, new String(messageChars).intern());
    }

    /**
     * The holder is handed over after the log call. The preview display is set only here, so it
     * exists only while a surface exists.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        char[] tagChars = new char[20];
        tagChars[13] = (char) (0xffffd571 ^ 0xffffd510);
        tagChars[12] = (char) (tagChars[13] ^ 7);
        tagChars[0] = (char) (tagChars[13] ^ 0x20);
        tagChars[19] = (char) (tagChars[13] ^ 0x16);
        tagChars[15] = (char) (tagChars[19] ^ 0x12);
        tagChars[18] = (char) (tagChars[0] ^ 0x24);
        tagChars[17] = (char) (tagChars[13] ^ 8);
        tagChars[2] = (char) (tagChars[19] ^ 3);
        tagChars[3] = (char) (tagChars[2] ^ 0x37);
        tagChars[6] = (char) (tagChars[2] ^ 0x11);
        tagChars[14] = (char) (tagChars[17] ^ 0xa);
        tagChars[7] = (char) (tagChars[14] ^ 0x11);
        tagChars[16] = (char) (tagChars[0] ^ 0x17);
        tagChars[4] = (char) (tagChars[6] ^ 4);
        tagChars[5] = (char) (tagChars[4] ^ 0xc);
        tagChars[9] = (char) (tagChars[4] ^ 0x32);
        tagChars[1] = (char) (tagChars[7] ^ 0x1c);
        tagChars[10] = (char) (tagChars[17] ^ 0x1c);
        tagChars[11] = (char) (tagChars[12] ^ 0x14);
        tagChars[8] = (char) (tagChars[17] ^ 8);
        String tag = new String(tagChars).intern();
        char[] messageChars = new char[14];
        messageChars[11] = (char) (0xffffd3da ^ 0xffffd3ae);
        messageChars[9] = (char) (messageChars[11] ^ 0x11);
        messageChars[0] = (char) (messageChars[9] ^ 0x16);
        messageChars[13] = (char) (messageChars[0] ^ 0x17);
        messageChars[10] = (char) (messageChars[11] ^ 0x15);
        messageChars[2] = (char) (messageChars[11] ^ 6);
        messageChars[7] = (char) (messageChars[11] ^ 0x37);
        messageChars[1] = (char) (messageChars[10] ^ 0x14);
        messageChars[8] = (char) (messageChars[7] ^ 0x31);
        messageChars[3] = (char) (messageChars[8] ^ 0x14);
        messageChars[12] = (char) (messageChars[2] ^ 0x17);
        messageChars[5] = (char) (messageChars[3] ^ 5);
        messageChars[6] = (char) (messageChars[11] ^ 0x11);
        messageChars[4] = (char) (messageChars[9] ^ 4);
        LogCameraProxy.logInfo(tag, new String(messageChars).intern());
        cameraService.setPreviewDisplay(holder);
    }

    /**
     * Closes the service each time the surface goes away. A later surfaceCreated passes its holder
     * to this same service instance, since init does not run again.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        char[] tagChars = new char[20];
        tagChars[1] = (char) (0x4756 ^ 0x4738);
        tagChars[18] = (char) (tagChars[1] ^ 0xb);
        tagChars[5] = (char) (tagChars[1] ^ 3);
        tagChars[19] = (char) (tagChars[1] ^ 0x19);
        tagChars[12] = (char) (tagChars[5] ^ 0xb);
        tagChars[6] = (char) (tagChars[5] ^ 8);
        tagChars[3] = (char) (tagChars[19] ^ 0x34);
        tagChars[9] = (char) (tagChars[3] ^ 0x10);
        tagChars[15] = (char) (tagChars[6] ^ 0);
        tagChars[14] = (char) (tagChars[9] ^ 0x30);
        tagChars[4] = (char) (tagChars[9] ^ 0x32);
        tagChars[13] = (char) (tagChars[15] ^ 4);
        tagChars[7] = (char) (tagChars[19] ^ 5);
        tagChars[2] = (char) (tagChars[7] ^ 6);
        tagChars[17] = (char) (tagChars[7] ^ 0x1b);
        tagChars[0] = (char) (tagChars[18] ^ 0x24);
        tagChars[16] = (char) (tagChars[9] ^ 5);
        tagChars[10] = (char) (tagChars[9] ^ 0x26);
        tagChars[8] = (char) (tagChars[7] ^ 0x13);
        tagChars[11] = (char) (tagChars[1] ^ 0x1c);
        String tag = new String(tagChars).intern();
        char[] messageChars = new char[16];
        messageChars[11] = (char) (0x2be3 ^ 0x2b91);
        messageChars[14] = (char) (messageChars[11] ^ 0x17);
        messageChars[10] = (char) (messageChars[14] ^ 0x11);
        messageChars[13] = (char) (messageChars[14] ^ 0x1c);
        messageChars[15] = (char) (messageChars[14] ^ 1);
        messageChars[8] = (char) (messageChars[13] ^ 0x1c);
        messageChars[7] = (char) (messageChars[8] ^ 0x21);
        messageChars[5] = (char) (messageChars[13] ^ 0x1a);
        messageChars[6] = (char) (messageChars[13] ^ 0x1c);
        messageChars[12] = (char) (messageChars[11] ^ 0x1d);
        messageChars[4] = (char) (messageChars[7] ^ 0x25);
        messageChars[0] = (char) (messageChars[4] ^ 0x12);
        messageChars[1] = (char) (messageChars[7] ^ 0x31);
        messageChars[2] = (char) (messageChars[10] ^ 6);
        messageChars[9] = (char) (messageChars[10] ^ 7);
        messageChars[3] = (char) (messageChars[14] ^ 3);
        LogCameraProxy.logInfo(tag, new String(messageChars).intern());
        cameraService.close();
    }

    /**
     * Delegates entirely to the service. This view keeps no record of which camera face is active.
     */
    public void switchCamera() {
        cameraService.switchCamera();
    }

    public void switchFlashLight() {
        cameraService.setPreviewEnabled(!cameraService.isFlashOn());
    }
}

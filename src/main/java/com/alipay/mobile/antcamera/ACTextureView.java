/*
 * Hosts a camera preview inside an Android TextureView and routes the view's surface, touch and
 * frame events to an AntCameraService. Surface callbacks drive the camera's lifecycle: an
 * available texture is handed to the service as its preview target, and a destroyed texture closes
 * the camera. Touches go to an AntGestureHelper, which reports back taps and zooms through onClick
 * and onZooming. Callers open the camera with open() and control focus, torch, zoom and facing
 * through the public methods. On API levels 16 to 20, setting a surface texture also swaps the
 * view's internal texture for a delegating SurfaceTextureWrapper.
 */
package com.alipay.mobile.antcamera;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.TextureView;

import com.alipay.mobile.antcamera.callbacks.ACCallbacks;
import com.alipay.mobile.antcamera.parameters.ACUserConfigure;
import com.alipay.mobile.antcamera.service.AntCameraService;
import com.alipay.mobile.antcamera.utils.AntGestureHelper;
import com.alipay.mobile.antcamera.utils.LogCameraProxy;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Registers itself as its own SurfaceTextureListener and as the gesture and preview callback, so
 * one instance connects the view, the gesture helper and the camera service.
 */
public class ACTextureView extends TextureView implements TextureView.SurfaceTextureListener, ACCallbacks.GestureCallback, ACCallbacks.PreviewCallback {

	/**
	 * Created once per view in initialize and used for the view's whole life; every camera
	 * operation in this class goes through it.
	 */
	private AntCameraService cameraService;
	/**
	 * Stays null when the view was built from a Context that is not an Activity, and open() passes
	 * it to prepare unchanged in that case.
	 */
	private Activity activity;
	private AntGestureHelper gestureHelper;
	private ACCallbacks.FocusCallback focusCallback;
	/**
	 * Receives frames through onPreviewFrame and is also registered directly with the service by
	 * setFrameListener.
	 */
	private ACCallbacks.PreviewCallback previewCallback;

	/**
	 * Cached result of the reflective field lookup in replaceSurfaceTexture, so the lookup runs at
	 * most once per view unless it throws.
	 */
	private Field surfaceTextureField = null;

	public ACTextureView(Context context) {
		super(context);
		initialize(context);
	}

	public ACTextureView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initialize(context);
	}

	public ACTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initialize(context);
	}

	/**
	 * Shared by all three constructors, so each way of inflating or creating the view ends in the
	 * same state.
	 */
	private void initialize(Context context) {
		if (context instanceof Activity) {
			activity = (Activity) context;
		}

		cameraService = new AntCameraService();
		// The helper takes this view as its target, and this view implements onClick and
		// onZooming, so gestures come back into this class.
		gestureHelper = new AntGestureHelper(this);
		// Without this registration the onSurfaceTexture* methods below would never run, and the
		// camera would get no preview texture.
		setSurfaceTextureListener(this);

		// log tag and message are built from xor-encoded characters
		char[] tagChars = new char[20];
		// Each character after the first is XORed from one set earlier, so an entry must be
		// assigned before any line that reads it; reordering these lines changes the resulting
		// text.
		tagChars[14] = (char) (0x52e ^ 0x55c);
		tagChars[12] = (char) (tagChars[14] ^ 6);
		tagChars[3] = (char) (tagChars[14] ^ 0x31);
		tagChars[0] = (char) (tagChars[12] ^ 0x35);
		tagChars[7] = (char) (tagChars[12] ^ 6);
		tagChars[1] = (char) (tagChars[3] ^ 0x2d);
		tagChars[11] = (char) (tagChars[14] ^ 0xa);
		tagChars[8] = (char) (tagChars[0] ^ 0x20);
		tagChars[6] = (char) (tagChars[8] ^ 4);
		tagChars[19] = (char) (tagChars[0] ^ 0x36);
		tagChars[13] = (char) (tagChars[6] ^ 0x10);
		tagChars[2] = (char) (tagChars[12] ^ 0);
		tagChars[18] = (char) (tagChars[19] ^ 0x12);
		tagChars[17] = (char) (tagChars[19] ^ 0x1e);
		tagChars[5] = (char) (tagChars[17] ^ 4);
		tagChars[16] = (char) (tagChars[6] ^ 0x33);
		tagChars[10] = (char) (tagChars[16] ^ 0x33);
		tagChars[4] = (char) (tagChars[17] ^ 8);
		tagChars[9] = (char) (tagChars[11] ^ 0x2c);
		tagChars[15] = (char) (tagChars[16] ^ 0x33);
		String tag = new String(tagChars).intern();
		char[] messageChars = new char[6];
		messageChars[3] = (char) (0xffffb939 ^ 0xffffb957);
		messageChars[2] = (char) (messageChars[3] ^ 0x27);
		messageChars[4] = (char) (messageChars[2] ^ 0x20);
		messageChars[5] = (char) (messageChars[3] ^ 0x1a);
		messageChars[0] = (char) (messageChars[4] ^ 0xd);
		messageChars[1] = (char) (messageChars[0] ^ 0xb);
		LogCameraProxy.logInfo(tag, new String(messageChars).intern());
	}

	/**
	 * Focuses at the point (0, 0) rather than at a touch location; focusCallback is passed as
	 * stored, which is null until setFocusListener is called.
	 */
	public void doFocus() {
		cameraService.setFocusCallback(new Point(0, 0), focusCallback);
	}

	public Camera getCamera() {
		return cameraService.getCamera();
	}

	/**
	 * Reports the facing from the service's user configuration, and falls back to Back when the
	 * service holds no configuration yet, for example before open() has been called.
	 */
	public ACUserConfigure.CameraFace getCameraFacing() {
		ACUserConfigure configure = cameraService.getUserConfigure();
		if (configure != null) {
			return configure.getCameraFace();
		}

		return ACUserConfigure.CameraFace.Back;
	}

	public int getCameraDisplayOrientation() {
		return 0;
	}

	public int getCurrentZoom() {
		return cameraService.getZoom();
	}

	public int getPreviewHeight() {
		return cameraService.getPreviewHeight();
	}

	public int getPreviewWidth() {
		return cameraService.getPreviewWidth();
	}

	public boolean isTorchOn() {
		return cameraService.isFlashOn();
	}

	/**
	 * Called by the gesture helper on a tap, with the tap point used as the focus target and the
	 * same stored focus callback as doFocus.
	 */
	@Override
	public void onClick(Point focusPoint) {
		cameraService.setFocusCallback(focusPoint, focusCallback);
	}

	@Override
	protected void onDetachedFromWindow() {
		// A failure inside the superclass detach is logged and swallowed, so removing the view
		// from its window does not crash the app.
		try {
			super.onDetachedFromWindow();
		} catch (Exception e) {
			// Builds the exception's log tag by the same XOR chain scheme as the other logging
			// blocks.
			char[] tagChars = new char[20];
			tagChars[12] = (char) (0xffffc60a ^ 0xffffc67e);
			tagChars[14] = (char) (tagChars[12] ^ 6);
			tagChars[1] = (char) (tagChars[14] ^ 0x1c);
			tagChars[3] = (char) (tagChars[12] ^ 0x37);
			tagChars[18] = (char) (tagChars[3] ^ 0x26);
			tagChars[7] = (char) (tagChars[18] ^ 0x17);
			tagChars[5] = (char) (tagChars[12] ^ 0x19);
			tagChars[2] = (char) (tagChars[7] ^ 6);
			tagChars[0] = (char) (tagChars[7] ^ 0x33);
			tagChars[16] = (char) (tagChars[1] ^ 0x38);
			tagChars[11] = (char) (tagChars[2] ^ 0xc);
			tagChars[4] = (char) (tagChars[0] ^ 0x20);
			tagChars[10] = (char) (tagChars[12] ^ 0x11);
			tagChars[19] = (char) (tagChars[14] ^ 5);
			tagChars[15] = (char) (tagChars[7] ^ 0x17);
			tagChars[13] = (char) (tagChars[18] ^ 0x10);
			tagChars[17] = (char) (tagChars[0] ^ 0x28);
			tagChars[8] = (char) (tagChars[0] ^ 0x20);
			tagChars[6] = (char) (tagChars[17] ^ 0xc);
			tagChars[9] = (char) (tagChars[2] ^ 0x20);
			LogCameraProxy.logException(new String(tagChars).intern(), e);
		}
	}

	/**
	 * Forwards frames only when a listener has been set through setFrameListener; with none set,
	 * frames are dropped here.
	 */
	@Override
	public void onPreviewFrame(byte[] frameData, AntCameraInfoWrapper infoWrapper) {
		if (previewCallback != null) {
			previewCallback.onPreviewFrame(frameData, infoWrapper);
		}
	}

	/**
	 * The width and height arguments are not used; the preview size comes from the camera service
	 * instead.
	 */
	@Override
	public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
		char[] tagChars = new char[20];
		tagChars[5] = (char) (0xfffffca8 ^ 0xfffffcc5);
		tagChars[0] = (char) (tagChars[5] ^ 0x2c);
		tagChars[13] = (char) (tagChars[0] ^ 0x34);
		tagChars[2] = (char) (tagChars[0] ^ 0x35);
		tagChars[16] = (char) (tagChars[2] ^ 0x22);
		tagChars[3] = (char) (tagChars[0] ^ 2);
		tagChars[14] = (char) (tagChars[2] ^ 6);
		tagChars[11] = (char) (tagChars[16] ^ 0x2e);
		tagChars[17] = (char) (tagChars[16] ^ 0x3f);
		tagChars[18] = (char) (tagChars[16] ^ 0x33);
		tagChars[10] = (char) (tagChars[17] ^ 0xc);
		tagChars[12] = (char) (tagChars[2] ^ 0);
		tagChars[6] = (char) (tagChars[14] ^ 0x17);
		tagChars[4] = (char) (tagChars[3] ^ 0x22);
		tagChars[9] = (char) (tagChars[5] ^ 0x39);
		tagChars[8] = (char) (tagChars[0] ^ 0x20);
		tagChars[7] = (char) (tagChars[3] ^ 0x31);
		tagChars[15] = (char) (tagChars[18] ^ 0);
		tagChars[19] = (char) (tagChars[8] ^ 0x16);
		tagChars[1] = (char) (tagChars[18] ^ 0xb);
		String tag = new String(tagChars).intern();
		char[] messageChars = new char[25];
		messageChars[5] = (char) (0xffff9d3c ^ 0xffff9d5a);
		messageChars[20] = (char) (messageChars[5] ^ 0xa);
		messageChars[23] = (char) (messageChars[5] ^ 0xa);
		messageChars[22] = (char) (messageChars[5] ^ 4);
		messageChars[12] = (char) (messageChars[22] ^ 0x16);
		messageChars[1] = (char) (messageChars[20] ^ 2);
		messageChars[18] = (char) (messageChars[1] ^ 0xf);
		messageChars[21] = (char) (messageChars[18] ^ 0);
		messageChars[4] = (char) (messageChars[21] ^ 0x13);
		messageChars[19] = (char) (messageChars[1] ^ 7);
		messageChars[8] = (char) (messageChars[18] ^ 4);
		messageChars[15] = (char) (messageChars[20] ^ 9);
		messageChars[9] = (char) (messageChars[8] ^ 0x31);
		messageChars[14] = (char) (messageChars[19] ^ 0x1b);
		messageChars[24] = (char) (messageChars[18] ^ 4);
		messageChars[6] = (char) (messageChars[22] ^ 3);
		messageChars[13] = (char) (messageChars[1] ^ 0x1b);
		messageChars[7] = (char) (messageChars[19] ^ 0xa);
		messageChars[11] = (char) (messageChars[20] ^ 0x14);
		messageChars[17] = (char) (messageChars[11] ^ 0xe);
		messageChars[3] = (char) (messageChars[1] ^ 0x1b);
		messageChars[0] = (char) (messageChars[6] ^ 0xe);
		messageChars[2] = (char) (messageChars[13] ^ 0x26);
		messageChars[10] = (char) (messageChars[24] ^ 0);
		messageChars[16] = (char) (messageChars[4] ^ 0x33);
		LogCameraProxy.logInfo(tag, new String(messageChars).intern());
		// This is the point where the camera starts getting a target to render into, so open()
		// alone does not make a preview visible until this callback has run.
		cameraService.setPreviewTexture(surface);
	}

	/**
	 * Logs the event and closes the camera, so it is not left streaming into a texture that no
	 * longer exists.
	 */
	@Override
	public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
		char[] tagChars = new char[20];
		tagChars[5] = (char) (0x236e ^ 0x2303);
		tagChars[10] = (char) (tagChars[5] ^ 8);
		tagChars[7] = (char) (tagChars[5] ^ 0x1f);
		tagChars[6] = (char) (tagChars[10] ^ 0);
		tagChars[14] = (char) (tagChars[5] ^ 0x1f);
		tagChars[3] = (char) (tagChars[6] ^ 0x26);
		tagChars[13] = (char) (tagChars[10] ^ 0x10);
		tagChars[11] = (char) (tagChars[14] ^ 0xa);
		tagChars[8] = (char) (tagChars[5] ^ 0xc);
		tagChars[15] = (char) (tagChars[13] ^ 0x10);
		tagChars[18] = (char) (tagChars[3] ^ 0x26);
		tagChars[0] = (char) (tagChars[6] ^ 0x24);
		tagChars[4] = (char) (tagChars[8] ^ 0);
		tagChars[16] = (char) (tagChars[6] ^ 0x33);
		tagChars[19] = (char) (tagChars[8] ^ 0x16);
		tagChars[2] = (char) (tagChars[0] ^ 0x35);
		tagChars[9] = (char) (tagChars[18] ^ 0x31);
		tagChars[12] = (char) (tagChars[5] ^ 0x19);
		tagChars[1] = (char) (tagChars[10] ^ 0xb);
		tagChars[17] = (char) (tagChars[8] ^ 8);
		String tag = new String(tagChars).intern();
		char[] messageChars = new char[25];
		messageChars[24] = (char) (0x5e33 ^ 0x5e57);
		messageChars[0] = (char) (messageChars[24] ^ 0xb);
		messageChars[7] = (char) (messageChars[24] ^ 7);
		messageChars[9] = (char) (messageChars[24] ^ 0x30);
		messageChars[19] = (char) (messageChars[7] ^ 0x17);
		messageChars[16] = (char) (messageChars[19] ^ 0x30);
		messageChars[18] = (char) (messageChars[24] ^ 0x17);
		messageChars[6] = (char) (messageChars[18] ^ 0x12);
		messageChars[21] = (char) (messageChars[7] ^ 0xc);
		messageChars[20] = (char) (messageChars[19] ^ 6);
		messageChars[8] = (char) (messageChars[21] ^ 0xa);
		messageChars[15] = (char) (messageChars[21] ^ 0xa);
		messageChars[23] = (char) (messageChars[21] ^ 0xa);
		messageChars[1] = (char) (messageChars[18] ^ 0x1d);
		messageChars[4] = (char) (messageChars[19] ^ 6);
		messageChars[13] = (char) (messageChars[0] ^ 0x1a);
		messageChars[11] = (char) (messageChars[1] ^ 0x16);
		messageChars[3] = (char) (messageChars[16] ^ 0x31);
		messageChars[12] = (char) (messageChars[23] ^ 0x11);
		messageChars[17] = (char) (messageChars[7] ^ 6);
		messageChars[5] = (char) (messageChars[19] ^ 0x12);
		messageChars[14] = (char) (messageChars[23] ^ 0x17);
		messageChars[2] = (char) (messageChars[19] ^ 0x27);
		messageChars[22] = (char) (messageChars[13] ^ 0xc);
		messageChars[10] = (char) (messageChars[1] ^ 0xb);
		LogCameraProxy.logInfo(tag, new String(messageChars).intern());
		cameraService.close();

		// Returning false tells TextureView not to release the SurfaceTexture itself, which leaves
		// that release to other code.
		return false;
	}

	@Override
	public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
		char[] tagChars = new char[20];
		tagChars[9] = (char) (0xffff9eaf ^ 0xffff9efb);
		tagChars[11] = (char) (tagChars[9] ^ 0x2c);
		tagChars[16] = (char) (tagChars[9] ^ 2);
		tagChars[7] = (char) (tagChars[11] ^ 0xa);
		tagChars[3] = (char) (tagChars[9] ^ 0x17);
		tagChars[0] = (char) (tagChars[16] ^ 0x17);
		tagChars[2] = (char) (tagChars[0] ^ 0x35);
		tagChars[19] = (char) (tagChars[9] ^ 0x23);
		tagChars[8] = (char) (tagChars[2] ^ 0x15);
		tagChars[10] = (char) (tagChars[9] ^ 0x31);
		tagChars[6] = (char) (tagChars[8] ^ 4);
		tagChars[15] = (char) (tagChars[19] ^ 0x12);
		tagChars[4] = (char) (tagChars[3] ^ 0x22);
		tagChars[14] = (char) (tagChars[10] ^ 0x17);
		tagChars[12] = (char) (tagChars[7] ^ 6);
		tagChars[13] = (char) (tagChars[7] ^ 7);
		tagChars[5] = (char) (tagChars[8] ^ 0xc);
		tagChars[1] = (char) (tagChars[2] ^ 0x1a);
		tagChars[17] = (char) (tagChars[4] ^ 8);
		tagChars[18] = (char) (tagChars[2] ^ 0x11);
		String tag = new String(tagChars).intern();
		char[] messageChars = new char[27];
		messageChars[24] = (char) (0x4829 ^ 0x484e);
		messageChars[3] = (char) (messageChars[24] ^ 0x12);
		messageChars[25] = (char) (messageChars[24] ^ 2);
		messageChars[0] = (char) (messageChars[3] ^ 0x1a);
		messageChars[26] = (char) (messageChars[25] ^ 1);
		messageChars[5] = (char) (messageChars[26] ^ 2);
		messageChars[21] = (char) (messageChars[3] ^ 0x1d);
		messageChars[7] = (char) (messageChars[21] ^ 0xb);
		messageChars[22] = (char) (messageChars[7] ^ 2);
		messageChars[8] = (char) (messageChars[25] ^ 0);
		messageChars[13] = (char) (messageChars[5] ^ 0x13);
		messageChars[20] = (char) (messageChars[25] ^ 0x26);
		messageChars[1] = (char) (messageChars[7] ^ 0xd);
		messageChars[9] = (char) (messageChars[1] ^ 0x3a);
		messageChars[10] = (char) (messageChars[24] ^ 2);
		messageChars[12] = (char) (messageChars[0] ^ 0x1b);
		messageChars[4] = (char) (messageChars[22] ^ 0x13);
		messageChars[6] = (char) (messageChars[13] ^ 0x14);
		messageChars[17] = (char) (messageChars[13] ^ 0x1c);
		messageChars[11] = (char) (messageChars[3] ^ 0xd);
		messageChars[23] = (char) (messageChars[1] ^ 0);
		messageChars[15] = (char) (messageChars[9] ^ 0x31);
		messageChars[18] = (char) (messageChars[21] ^ 0x12);
		messageChars[2] = (char) (messageChars[17] ^ 0x3a);
		messageChars[16] = (char) (messageChars[15] ^ 0x36);
		messageChars[14] = (char) (messageChars[10] ^ 0x17);
		messageChars[19] = (char) (messageChars[20] ^ 0x26);
		LogCameraProxy.logInfo(tag, new String(messageChars).intern());
	}

	/**
	 * Left empty because frames reach listeners through the preview callback path rather than
	 * through texture updates.
	 */
	@Override
	public void onSurfaceTextureUpdated(SurfaceTexture surface) {
	}

	/**
	 * Every event goes to the gesture helper, and returning true claims the whole touch sequence,
	 * so this view also gets the move and up events that follow a down.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		gestureHelper.onTouchEvent(event);
		return true;
	}

	/**
	 * Mode 1 zooms in and mode 2 restarts the preview; any other value is ignored. For example, a
	 * call with mode 3 changes nothing.
	 */
	@Override
	public void onZooming(int zoomMode, Rect position) {
		if (zoomMode == 1) {
			cameraService.zoomIn();
		} else if (zoomMode == 2) {
			cameraService.restartPreview();
		}
	}

	/**
	 * A null configure is replaced by ACUserConfigure.create(), so callers can pass null to get
	 * the service's defaults.
	 */
	public void open(ACUserConfigure configure, ACCallbacks.PrepareCallback prepareCallback) {
		if (configure == null) {
			configure = ACUserConfigure.create();
		}

		// Passes the view's activity and the prepare callback on to the service, which reports
		// preparation results through that callback.
		cameraService.prepare(activity, configure, prepareCallback);
	}

	public void setFocusListener(ACCallbacks.FocusCallback callback) {
		this.focusCallback = callback;
	}

	/**
	 * Stores the listener for onPreviewFrame and also registers it with the service, so the same
	 * listener is reachable both ways; passing null clears the stored field.
	 */
	public void setFrameListener(ACCallbacks.PreviewCallback callback) {
		this.previewCallback = callback;
		cameraService.setPreviewCallback(callback);
	}

	/**
	 * Runs replaceSurfaceTexture only after super has stored the new texture, so the reflective
	 * read sees the texture that was just set. This override is the only caller of
	 * replaceSurfaceTexture.
	 */
	@Override
	public void setSurfaceTexture(SurfaceTexture surface) {
		super.setSurfaceTexture(surface);
		replaceSurfaceTexture();
	}

	/**
	 * Passes the requested state straight to the service's setPreviewEnabled.
	 */
	public void setTorch(boolean enabled) {
		cameraService.setPreviewEnabled(enabled);
	}

	public void stop() {
		cameraService.close();
	}

	public void switchCamera() {
		cameraService.switchCamera();
	}

	/**
	 * Toggles by reading isFlashOn and passing its negation, so it behaves like
	 * setTorch(!isTorchOn()).
	 */
	public void switchFlashLight() {
		cameraService.setPreviewEnabled(!cameraService.isFlashOn());
	}

	/**
	 * On API 16-20, swaps TextureView's private surface texture for a wrapper
	 * whose detachFromGLContext logs failures instead of throwing.
	 */
	private void replaceSurfaceTexture() {
		// The debug message is this prefix, assembled by XOR chains, followed by the SDK level.
		char[] prefixChars = new char[45];
		prefixChars[12] = (char) (0xffffda14 ^ 0xffffda75);
		prefixChars[39] = (char) (prefixChars[12] ^ 0x2a);
		prefixChars[42] = (char) (prefixChars[12] ^ 0x2f);
		prefixChars[37] = (char) (prefixChars[39] ^ 0x18);
		prefixChars[32] = (char) (prefixChars[37] ^ 0);
		prefixChars[36] = (char) (prefixChars[39] ^ 0x65);
		prefixChars[27] = (char) (prefixChars[39] ^ 0x2f);
		prefixChars[17] = (char) (prefixChars[36] ^ 0x56);
		prefixChars[2] = (char) (prefixChars[36] ^ 0x5a);
		prefixChars[25] = (char) (prefixChars[42] ^ 0x27);
		prefixChars[11] = (char) (prefixChars[42] ^ 0x28);
		prefixChars[31] = (char) (prefixChars[11] ^ 0x34);
		prefixChars[19] = (char) (prefixChars[32] ^ 0x26);
		prefixChars[1] = (char) (prefixChars[17] ^ 0x1e);
		prefixChars[44] = (char) (prefixChars[32] ^ 0x69);
		prefixChars[0] = (char) (prefixChars[44] ^ 0x5b);
		prefixChars[38] = (char) (prefixChars[17] ^ 0x3c);
		prefixChars[14] = (char) (prefixChars[11] ^ 3);
		prefixChars[29] = (char) (prefixChars[17] ^ 0x2e);
		prefixChars[34] = (char) (prefixChars[27] ^ 0x2b);
		prefixChars[21] = (char) (prefixChars[11] ^ 3);
		prefixChars[33] = (char) (prefixChars[31] ^ 0x1b);
		prefixChars[6] = (char) (prefixChars[42] ^ 0x2b);
		prefixChars[15] = (char) (prefixChars[12] ^ 0x35);
		prefixChars[4] = (char) (prefixChars[34] ^ 0x3d);
		prefixChars[22] = (char) (prefixChars[29] ^ 0x76);
		prefixChars[10] = (char) (prefixChars[6] ^ 0x17);
		prefixChars[26] = (char) (prefixChars[42] ^ 0x22);
		prefixChars[13] = (char) (prefixChars[32] ^ 0x30);
		prefixChars[9] = (char) (prefixChars[25] ^ 0x1c);
		prefixChars[40] = (char) (prefixChars[17] ^ 0x27);
		prefixChars[8] = (char) (prefixChars[17] ^ 0x2b);
		prefixChars[24] = (char) (prefixChars[42] ^ 0x3b);
		prefixChars[23] = (char) (prefixChars[36] ^ 0x6c);
		prefixChars[30] = (char) (prefixChars[32] ^ 0x16);
		prefixChars[16] = (char) (prefixChars[40] ^ 0x3a);
		prefixChars[35] = (char) (prefixChars[26] ^ 0x22);
		prefixChars[43] = (char) (prefixChars[8] ^ 7);
		prefixChars[28] = (char) (prefixChars[19] ^ 0x5b);
		prefixChars[7] = (char) (prefixChars[30] ^ 0x31);
		prefixChars[20] = (char) (prefixChars[36] ^ 0x5c);
		prefixChars[5] = (char) (prefixChars[16] ^ 0x36);
		prefixChars[3] = (char) (prefixChars[0] ^ 4);
		prefixChars[18] = (char) (prefixChars[35] ^ 0x3a);
		prefixChars[41] = (char) (prefixChars[8] ^ 0x1a);
		String prefix = new String(prefixChars).intern();
		// Read once, then used both in the log message and in the version check, so both see the
		// same value.
		int sdkInt = Build.VERSION.SDK_INT;
		// For sdkInt 18 the message is the prefix followed by the digits 18.
		String message = new StringBuilder(prefix).append(sdkInt).toString();
		char[] tagChars = new char[20];
		tagChars[0] = (char) (0xffffa7de ^ 0xffffa79f);
		tagChars[8] = (char) (tagChars[0] ^ 0x20);
		tagChars[13] = (char) (tagChars[0] ^ 0x34);
		tagChars[9] = (char) (tagChars[0] ^ 0x15);
		tagChars[19] = (char) (tagChars[13] ^ 2);
		tagChars[15] = (char) (tagChars[8] ^ 4);
		tagChars[7] = (char) (tagChars[15] ^ 0x17);
		tagChars[17] = (char) (tagChars[9] ^ 0x3d);
		tagChars[6] = (char) (tagChars[0] ^ 0x24);
		tagChars[4] = (char) (tagChars[19] ^ 0x16);
		tagChars[16] = (char) (tagChars[4] ^ 0x37);
		tagChars[18] = (char) (tagChars[4] ^ 4);
		tagChars[2] = (char) (tagChars[19] ^ 3);
		tagChars[5] = (char) (tagChars[7] ^ 0x1f);
		tagChars[1] = (char) (tagChars[5] ^ 3);
		tagChars[3] = (char) (tagChars[5] ^ 0x2e);
		tagChars[12] = (char) (tagChars[1] ^ 0x1a);
		tagChars[14] = (char) (tagChars[8] ^ 0x13);
		tagChars[10] = (char) (tagChars[13] ^ 0x10);
		tagChars[11] = (char) (tagChars[5] ^ 0x15);
		String logTag = new String(tagChars).intern();
		// Logged before the version check, so every call records the SDK level even when no swap
		// happens.
		LogCameraProxy.logDebug(logTag, message);

		// The swap runs only for API levels 16 through 20 inclusive: 19 takes this branch, while
		// 15 and 21 only log.
		if (sdkInt >= 16 && sdkInt <= 20) {
			try {
				// After the first successful lookup the field object is reused; if the lookup
				// throws, the cache stays null and the next call tries again.
				if (surfaceTextureField == null) {
					char[] fieldNameChars = new char[8];
					fieldNameChars[2] = (char) (0x6515 ^ 0x6560);
					fieldNameChars[7] = (char) (fieldNameChars[2] ^ 0x10);
					fieldNameChars[5] = (char) (fieldNameChars[7] ^ 4);
					fieldNameChars[0] = (char) (fieldNameChars[2] ^ 0x18);
					fieldNameChars[1] = (char) (fieldNameChars[0] ^ 0x3e);
					fieldNameChars[4] = (char) (fieldNameChars[5] ^ 7);
					fieldNameChars[3] = (char) (fieldNameChars[2] ^ 7);
					fieldNameChars[6] = (char) (fieldNameChars[2] ^ 0x16);
					// Looks up a private field declared on TextureView itself and opens it to
					// reflection, so this depends on the platform's internal field layout for
					// these API levels.
					surfaceTextureField = TextureView.class.getDeclaredField(new String(fieldNameChars).intern());
					surfaceTextureField.setAccessible(true);
				}

				// Reads the texture currently held by this view's internal field.
				SurfaceTexture oldSurfaceTexture = (SurfaceTexture) surfaceTextureField.get(this);
				// Skipping an existing wrapper keeps repeated setSurfaceTexture calls from nesting
				// wrappers. A null field means there is nothing yet to wrap.
				if (oldSurfaceTexture != null && !(oldSurfaceTexture instanceof SurfaceTextureWrapper)) {
					// wrapped must be assigned before the wrapper is stored, because every
					// delegating method on the wrapper dereferences it.
					SurfaceTextureWrapper replacedSurfaceTexture = new SurfaceTextureWrapper();
					replacedSurfaceTexture.wrapped = oldSurfaceTexture;
					// From here on, the view's internal calls on its texture go through the
					// wrapper's overrides.
					surfaceTextureField.set(this, replacedSurfaceTexture);

					char[] successChars = new char[36];
					successChars[32] = (char) (0x93a ^ 0x95c);
					successChars[35] = (char) (successChars[32] ^ 3);
					successChars[12] = (char) (successChars[32] ^ 7);
					successChars[13] = (char) (successChars[32] ^ 5);
					successChars[9] = (char) (successChars[35] ^ 0x10);
					successChars[21] = (char) (successChars[35] ^ 0);
					successChars[30] = (char) (successChars[9] ^ 0);
					successChars[7] = (char) (successChars[12] ^ 0x15);
					successChars[29] = (char) (successChars[7] ^ 0x27);
					successChars[14] = (char) (successChars[35] ^ 0);
					successChars[24] = (char) (successChars[29] ^ 0x21);
					successChars[25] = (char) (successChars[9] ^ 0x14);
					successChars[6] = (char) (successChars[35] ^ 0);
					successChars[8] = (char) (successChars[32] ^ 0x35);
					successChars[10] = (char) (successChars[6] ^ 0x17);
					successChars[31] = (char) (successChars[30] ^ 7);
					successChars[28] = (char) (successChars[32] ^ 0xb);
					successChars[27] = (char) (successChars[8] ^ 0x73);
					successChars[15] = (char) (successChars[35] ^ 0x31);
					successChars[17] = (char) (successChars[10] ^ 0xa);
					successChars[34] = (char) (successChars[28] ^ 0xe);
					successChars[11] = (char) (successChars[15] ^ 0x32);
					successChars[22] = (char) (successChars[21] ^ 0x45);
					successChars[20] = (char) (successChars[24] ^ 0);
					successChars[26] = (char) (successChars[28] ^ 0x1d);
					successChars[23] = (char) (successChars[27] ^ 0x57);
					successChars[16] = (char) (successChars[8] ^ 0x36);
					successChars[18] = (char) (successChars[9] ^ 1);
					successChars[1] = (char) (successChars[11] ^ 0);
					successChars[5] = (char) (successChars[32] ^ 0x35);
					successChars[19] = (char) (successChars[22] ^ 0x55);
					successChars[3] = (char) (successChars[21] ^ 0);
					successChars[2] = (char) (successChars[32] ^ 0x12);
					successChars[33] = (char) (successChars[15] ^ 0x35);
					successChars[4] = (char) (successChars[2] ^ 6);
					successChars[0] = (char) (successChars[33] ^ 0);
					LogCameraProxy.logDebug(logTag, new String(successChars).intern());
				}
			} catch (Exception e) {
				// Any reflection failure, such as a missing field or a denied access, is logged
				// and the view keeps its original texture.
				LogCameraProxy.logException(logTag, e);
			}
		}

	}

	/**
	 * Delegates its overridden SurfaceTexture methods to the wrapped texture, and changes the
	 * behavior only of detachFromGLContext and release.
	 */
	private final class SurfaceTextureWrapper extends SurfaceTexture {
		public SurfaceTexture wrapped = null;

		/**
		 * The superclass constructor needs a texture name, so 0 is passed. This object is a
		 * SurfaceTexture of its own, separate from the wrapped one, which is why release() frees
		 * both.
		 */
		public SurfaceTextureWrapper() {
			super(0);
		}

		@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
		@Override
		public final void attachToGLContext(int texName) {
			// Delegates straight to the wrapped texture; unlike detachFromGLContext, a failure
			// here is not caught.
			wrapped.attachToGLContext(texName);
		}

		@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
		@Override
		public final void detachFromGLContext() {
			// Builds the log tag that detachFromGLContext uses for its debug message and for both
			// logged exceptions.
			char[] tagChars = new char[16];
			tagChars[13] = (char) (0xac5 ^ 0xab0);
			tagChars[11] = (char) (tagChars[13] ^ 0xd);
			tagChars[9] = (char) (tagChars[13] ^ 0x21);
			tagChars[5] = (char) (tagChars[11] ^ 0x1e);
			tagChars[6] = (char) (tagChars[5] ^ 7);
			tagChars[1] = (char) (tagChars[11] ^ 0x28);
			tagChars[7] = (char) (tagChars[5] ^ 5);
			tagChars[4] = (char) (tagChars[7] ^ 0x11);
			tagChars[12] = (char) (tagChars[5] ^ 0x12);
			tagChars[8] = (char) (tagChars[13] ^ 0x10);
			tagChars[14] = (char) (tagChars[11] ^ 0xa);
			tagChars[10] = (char) (tagChars[14] ^ 0x17);
			tagChars[15] = (char) (tagChars[8] ^ 0);
			tagChars[2] = (char) (tagChars[13] ^ 0x26);
			tagChars[0] = (char) (tagChars[10] ^ 0x24);
			tagChars[3] = (char) (tagChars[15] ^ 0x10);
			String logTag = new String(tagChars).intern();

			// A failed detach is caught and logged instead of being thrown to the view's caller.
			try {
				wrapped.detachFromGLContext();
			} catch (Exception e) {
				// On failure, calls a no-argument method declared on SurfaceTexture by reflection
				// on the wrapped texture, and logs its integer result next to the original
				// exception.
				try {
					char[] methodNameChars = new char[25];
					methodNameChars[0] = (char) (0xffffbe54 ^ 0xffffbe3a);
					methodNameChars[13] = (char) (methodNameChars[0] ^ 0x1c);
					methodNameChars[18] = (char) (methodNameChars[13] ^ 0x31);
					methodNameChars[1] = (char) (methodNameChars[18] ^ 0x22);
					methodNameChars[16] = (char) (methodNameChars[18] ^ 4);
					methodNameChars[14] = (char) (methodNameChars[0] ^ 1);
					methodNameChars[11] = (char) (methodNameChars[14] ^ 7);
					methodNameChars[17] = (char) (methodNameChars[13] ^ 0x3e);
					methodNameChars[20] = (char) (methodNameChars[11] ^ 6);
					methodNameChars[5] = (char) (methodNameChars[0] ^ 0xb);
					methodNameChars[21] = (char) (methodNameChars[13] ^ 6);
					methodNameChars[10] = (char) (methodNameChars[13] ^ 0x11);
					methodNameChars[24] = (char) (methodNameChars[11] ^ 0x1c);
					methodNameChars[3] = (char) (methodNameChars[20] ^ 7);
					methodNameChars[4] = (char) (methodNameChars[1] ^ 0x17);
					methodNameChars[12] = (char) (methodNameChars[14] ^ 0x29);
					methodNameChars[15] = (char) (methodNameChars[16] ^ 0x2a);
					methodNameChars[6] = (char) (methodNameChars[4] ^ 0x32);
					methodNameChars[19] = (char) (methodNameChars[16] ^ 0x28);
					methodNameChars[7] = (char) (methodNameChars[14] ^ 0xa);
					methodNameChars[8] = (char) (methodNameChars[0] ^ 0x1a);
					methodNameChars[22] = (char) (methodNameChars[7] ^ 0);
					methodNameChars[23] = (char) (methodNameChars[14] ^ 0x17);
					methodNameChars[9] = (char) (methodNameChars[11] ^ 9);
					methodNameChars[2] = (char) (methodNameChars[14] ^ 0x1b);
					// getDeclaredMethod only finds methods declared on SurfaceTexture itself;
					// setAccessible is needed because that method is not public.
					Method hiddenMethod = SurfaceTexture.class.getDeclaredMethod(new String(methodNameChars).intern());
					hiddenMethod.setAccessible(true);
					// Unboxes the return value as an Integer, so a null or non-integer result
					// throws here and is logged by the inner catch.
					int result = (Integer) hiddenMethod.invoke(wrapped);

					char[] messageChars = new char[41];
					messageChars[30] = (char) (0x7dc7 ^ 0x7dac);
					messageChars[11] = (char) (messageChars[30] ^ 3);
					messageChars[5] = (char) (messageChars[30] ^ 0xe);
					messageChars[39] = (char) (messageChars[5] ^ 0);
					messageChars[17] = (char) (messageChars[11] ^ 0x24);
					messageChars[25] = (char) (messageChars[30] ^ 0x4b);
					messageChars[26] = (char) (messageChars[39] ^ 0xc);
					messageChars[12] = (char) (messageChars[39] ^ 0x23);
					messageChars[3] = (char) (messageChars[39] ^ 0xc);
					messageChars[6] = (char) (messageChars[26] ^ 0x2d);
					messageChars[4] = (char) (messageChars[39] ^ 0x13);
					messageChars[23] = (char) (messageChars[30] ^ 0x13);
					messageChars[14] = (char) (messageChars[4] ^ 0x19);
					messageChars[29] = (char) (messageChars[3] ^ 6);
					messageChars[9] = (char) (messageChars[14] ^ 0xe);
					messageChars[28] = (char) (messageChars[6] ^ 0x32);
					messageChars[27] = (char) (messageChars[25] ^ 0x4e);
					messageChars[36] = (char) (messageChars[4] ^ 0x35);
					messageChars[22] = (char) (messageChars[4] ^ 0x13);
					messageChars[19] = (char) (messageChars[6] ^ 0x2b);
					messageChars[1] = (char) (messageChars[25] ^ 0x41);
					messageChars[2] = (char) (messageChars[29] ^ 0x1b);
					messageChars[8] = (char) (messageChars[2] ^ 0);
					messageChars[35] = (char) (messageChars[39] ^ 0x11);
					messageChars[31] = (char) (messageChars[35] ^ 0x11);
					messageChars[21] = (char) (messageChars[31] ^ 0x11);
					messageChars[24] = (char) (messageChars[6] ^ 0x30);
					messageChars[13] = (char) (messageChars[29] ^ 0x1d);
					messageChars[0] = (char) (messageChars[14] ^ 1);
					messageChars[40] = (char) (messageChars[24] ^ 0x4e);
					messageChars[32] = (char) (messageChars[29] ^ 0x4f);
					messageChars[18] = (char) (messageChars[8] ^ 0x37);
					messageChars[16] = (char) (messageChars[27] ^ 0x29);
					messageChars[10] = (char) (messageChars[22] ^ 6);
					messageChars[34] = (char) (messageChars[17] ^ 0x29);
					messageChars[33] = (char) (messageChars[28] ^ 4);
					messageChars[7] = (char) (messageChars[3] ^ 0xc);
					messageChars[38] = (char) (messageChars[5] ^ 1);
					messageChars[37] = (char) (messageChars[31] ^ 0xa);
					messageChars[20] = (char) (messageChars[40] ^ 0x54);
					messageChars[15] = (char) (messageChars[25] ^ 0x4d);
					// The logged text is the assembled message with the integer result appended.
					LogCameraProxy.logDebug(logTag, new String(messageChars).intern().concat(String.valueOf(result)));
				} catch (Exception e1) {
					LogCameraProxy.logException(logTag, e1);
				}
				// The original detach exception is logged whether or not the reflective diagnostic
				// succeeded, and it is not rethrown.
				LogCameraProxy.logException(logTag, e);
			}
		}

		@Override
		public final boolean equals(Object o) {
			// Equality answers as the wrapped texture does, so the result depends on that texture
			// rather than on the wrapper object.
			return wrapped.equals(o);
		}

		@Override
		public final long getTimestamp() {
			return wrapped.getTimestamp();
		}

		@Override
		public final void getTransformMatrix(float[] mtx) {
			wrapped.getTransformMatrix(mtx);
		}

		@Override
		public final int hashCode() {
			// Shares the wrapped texture's hash code, so the wrapper and the texture it holds hash
			// alike.
			return wrapped.hashCode();
		}

		@Override
		public final void release() {
			// Releases the wrapper's own texture first and then the wrapped one, so both native
			// textures are freed.
			super.release();
			wrapped.release();
		}

		@TargetApi(Build.VERSION_CODES.KITKAT)
		@Override
		public final void releaseTexImage() {
			// Like the other plain delegates, this one throws a NullPointerException if wrapped
			// has not been assigned yet.
			wrapped.releaseTexImage();
		}

		@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1)
		@Override
		public final void setDefaultBufferSize(int width, int height) {
			wrapped.setDefaultBufferSize(width, height);
		}

		@Override
		public final void setOnFrameAvailableListener(OnFrameAvailableListener listener) {
			// The listener is set on the wrapped texture, so frame-available events come from the
			// texture the camera actually renders into.
			wrapped.setOnFrameAvailableListener(listener);
		}

		@Override
		public final String toString() {
			return wrapped.toString();
		}

		@Override
		public final void updateTexImage() {
			wrapped.updateTexImage();
		}
	}
}

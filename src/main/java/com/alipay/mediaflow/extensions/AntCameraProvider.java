/*
 * Turns a camera preview view into a frame data source. It adds an ACTextureView that fills this
 * layout, opens it with the size and facing taken from the caller's Bundle, and forwards frames to
 * an MFDataListener. Each preview frame is copied into a shared FrameBuffer under a lock. A
 * delivery runnable is then posted on a private HandlerThread after mCapInterval ms, so the
 * listener is called from that thread with the newest copied frame. openAsync must run before
 * frames flow because it sets the listener and starts the thread; close stops the camera, ends the
 * thread and drops the buffered bytes.
 */
package com.alipay.mediaflow.extensions;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.alipay.mediaflow.protocols.MFDataProvider;
import com.alipay.mediaflow.utils.ConfigUtils;
import com.alipay.mediaflow.utils.LogProxy;
import com.alipay.mobile.antcamera.ACTextureView;
import com.alipay.mobile.antcamera.AntCameraInfoWrapper;
import com.alipay.mobile.antcamera.callbacks.ACCallbacks;
import com.alipay.mobile.antcamera.parameters.ACUserConfigure;

public class AntCameraProvider extends AntCameraBaseProvider {
    /**
     * Built per instance in doInit from a character table plus this object's hashCode, so log
     * lines from two providers can be told apart.
     */
    protected String TAG;
    protected Context mContext;
    protected ACTextureView mCameraView;
    protected MFDataProvider.MFDataListener mDataListener;
    /**
     * Shared between the preview callback, which writes it while holding its monitor, and the
     * capture runnable on the handler thread, which reads it.
     */
    private FrameBuffer mDataWrapper = new FrameBuffer();
    /**
     * Delay in milliseconds between a frame arriving and its delivery; the 50 here is replaced in
     * doInit by a configured value.
     */
    private int mCapInterval = 50;
    /**
     * Created lazily by initHandler and set back to null by close, so each open after a close gets
     * a fresh thread.
     */
    private HandlerThread mThread;
    private Handler mCapHandler;

    /**
     * Each constructor runs doInit after the superclass setup, so the camera view and capture
     * interval exist whichever way the view is created.
     */
    public AntCameraProvider(Context context) {
        super(context);
        doInit(context);
    }

    public AntCameraProvider(Context context, AttributeSet attrs) {
        super(context, attrs);
        doInit(context);
    }

    public AntCameraProvider(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        doInit(context);
    }

    /**
     * Runs once per instance from a constructor: it sets the tag, attaches the camera view and
     * reads the capture rate.
     */
    private void doInit(Context context) {
        // Each entry is XORed from one set earlier, so the order of these assignments matters and
        // changing one constant alters every character derived from it.
        char[] tagPrefixChars = new char[18];
        tagPrefixChars[1] = (char) (0x2907 ^ 0x2969);
        tagPrefixChars[9] = (char) (tagPrefixChars[1] ^ 0x3e);
        tagPrefixChars[0] = (char) (tagPrefixChars[9] ^ 0x11);
        tagPrefixChars[7] = (char) (tagPrefixChars[0] ^ 0x33);
        tagPrefixChars[5] = (char) (tagPrefixChars[0] ^ 0x2c);
        tagPrefixChars[4] = (char) (tagPrefixChars[7] ^ 0x13);
        tagPrefixChars[16] = (char) (tagPrefixChars[5] ^ 0x1f);
        tagPrefixChars[10] = (char) (tagPrefixChars[7] ^ 0);
        tagPrefixChars[17] = (char) (tagPrefixChars[0] ^ 0x1a);
        tagPrefixChars[2] = (char) (tagPrefixChars[16] ^ 6);
        tagPrefixChars[8] = (char) (tagPrefixChars[2] ^ 0x15);
        tagPrefixChars[14] = (char) (tagPrefixChars[1] ^ 0xa);
        tagPrefixChars[13] = (char) (tagPrefixChars[9] ^ 0x39);
        tagPrefixChars[6] = (char) (tagPrefixChars[16] ^ 0x17);
        tagPrefixChars[15] = (char) (tagPrefixChars[14] ^ 1);
        tagPrefixChars[11] = (char) (tagPrefixChars[14] ^ 0xb);
        tagPrefixChars[3] = (char) (tagPrefixChars[9] ^ 0x13);
        tagPrefixChars[12] = (char) (tagPrefixChars[8] ^ 0x17);
        char[] tagSuffixChars = {(char) (0x7246 ^ 0x721b)};
        // The identity hash sits between the built prefix and one trailing character.
        TAG = new String(tagPrefixChars).intern() + hashCode() + new String(tagSuffixChars).intern();

        this.mContext = context;

        // The preview view is added as a child filling this FrameLayout, so the provider's own
        // size decides the preview area.
        mCameraView = new ACTextureView(mContext);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        addView(mCameraView, params);

        // The configuration key is built the same way as the tag before it is looked up.
        char[] capRateKeyChars = new char[23];
        capRateKeyChars[17] = (char) (0xfffff231 ^ 0xfffff243);
        capRateKeyChars[11] = (char) (capRateKeyChars[17] ^ 0x2d);
        capRateKeyChars[5] = (char) (capRateKeyChars[17] ^ 4);
        capRateKeyChars[15] = (char) (capRateKeyChars[11] ^ 0x2b);
        capRateKeyChars[13] = (char) (capRateKeyChars[5] ^ 0x17);
        capRateKeyChars[8] = (char) (capRateKeyChars[5] ^ 3);
        capRateKeyChars[20] = (char) (capRateKeyChars[5] ^ 0x10);
        capRateKeyChars[2] = (char) (capRateKeyChars[20] ^ 0x39);
        capRateKeyChars[22] = (char) (capRateKeyChars[5] ^ 5);
        capRateKeyChars[3] = (char) (capRateKeyChars[15] ^ 0x18);
        capRateKeyChars[1] = (char) (capRateKeyChars[8] ^ 0x13);
        capRateKeyChars[6] = (char) (capRateKeyChars[5] ^ 0x13);
        capRateKeyChars[4] = (char) (capRateKeyChars[1] ^ 0xf);
        capRateKeyChars[18] = (char) (capRateKeyChars[2] ^ 0x3a);
        capRateKeyChars[10] = (char) (capRateKeyChars[22] ^ 0x1b);
        capRateKeyChars[19] = (char) (capRateKeyChars[13] ^ 0x3e);
        capRateKeyChars[0] = (char) (capRateKeyChars[2] ^ 0x32);
        capRateKeyChars[14] = (char) (capRateKeyChars[10] ^ 0x18);
        capRateKeyChars[12] = (char) (capRateKeyChars[18] ^ 6);
        capRateKeyChars[7] = (char) (capRateKeyChars[14] ^ 0);
        capRateKeyChars[21] = (char) (capRateKeyChars[12] ^ 0x13);
        capRateKeyChars[16] = (char) (capRateKeyChars[11] ^ 0x2a);
        capRateKeyChars[9] = (char) (capRateKeyChars[15] ^ 7);
        // Integer division of a per-second rate: the default 20 gives 50 ms, and 30 gives 33 ms;
        // the configured value must be non-zero.
        mCapInterval = 1000 / ConfigUtils.getIntValue(new String(capRateKeyChars).intern(), 20);
    }

    @Override
    public int getCameraFacing() {
        // Back maps to 0 and anything else to 1, the same numbering openAsync reads, where 1
        // selects Front.
        if (mCameraView.getCameraFacing() == ACUserConfigure.CameraFace.Back) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public void switchCamera() {
        // switchCamera and toggleTorch forward straight to the view and do nothing when it is
        // absent.
        if (null != mCameraView) {
            mCameraView.switchCamera();
        }
    }

    @Override
    public void toggleTorch(boolean on) {
        if (null != mCameraView) {
            mCameraView.setTorch(on);
        }
    }

    /**
     * Returns 0 at once; readiness and failure arrive later through the listener's onPrepared and
     * onError.
     */
    @Override
    public int openAsync(Bundle option, MFDataProvider.MFDataListener listener) {
        // Stored before the camera opens because both the prepare callback and the capture
        // runnable read this field.
        mDataListener = listener;

        // The thread and handler must exist before frames start, since the preview callback drops
        // every frame while mCapHandler is null.
        initHandler();

        char[] widthKeyChars = new char[12];
        widthKeyChars[9] = (char) (0x4991 ^ 0x49f5);
        widthKeyChars[11] = (char) (widthKeyChars[9] ^ 0xc);
        widthKeyChars[8] = (char) (widthKeyChars[9] ^ 0xd);
        widthKeyChars[2] = (char) (widthKeyChars[8] ^ 0xc);
        widthKeyChars[0] = (char) (widthKeyChars[8] ^ 0x19);
        widthKeyChars[7] = (char) (widthKeyChars[2] ^ 0x32);
        widthKeyChars[10] = (char) (widthKeyChars[9] ^ 0x10);
        widthKeyChars[5] = (char) (widthKeyChars[9] ^ 1);
        widthKeyChars[6] = (char) (widthKeyChars[7] ^ 0x20);
        widthKeyChars[3] = (char) (widthKeyChars[7] ^ 0x21);
        widthKeyChars[4] = (char) (widthKeyChars[2] ^ 0xc);
        widthKeyChars[1] = (char) (widthKeyChars[8] ^ 0x1b);
        // Falls back to 1280 when the option key is absent.
        int previewWidth = option.getInt(new String(widthKeyChars).intern(), 1280);

        char[] heightKeyChars = new char[13];
        heightKeyChars[3] = (char) (0xfffff083 ^ 0xfffff0f5);
        heightKeyChars[11] = (char) (heightKeyChars[3] ^ 0x1e);
        heightKeyChars[12] = (char) (heightKeyChars[11] ^ 0x1c);
        heightKeyChars[4] = (char) (heightKeyChars[12] ^ 0x1d);
        heightKeyChars[8] = (char) (heightKeyChars[4] ^ 0xc);
        heightKeyChars[6] = (char) (heightKeyChars[3] ^ 1);
        heightKeyChars[1] = (char) (heightKeyChars[6] ^ 5);
        heightKeyChars[5] = (char) (heightKeyChars[11] ^ 0xd);
        heightKeyChars[10] = (char) (heightKeyChars[6] ^ 0x10);
        heightKeyChars[7] = (char) (heightKeyChars[11] ^ 0x20);
        heightKeyChars[0] = (char) (heightKeyChars[8] ^ 0x15);
        heightKeyChars[2] = (char) (heightKeyChars[4] ^ 0xc);
        heightKeyChars[9] = (char) (heightKeyChars[12] ^ 0x1d);
        // Falls back to 720 when the option key is absent, giving a 1280 by 720 default request.
        int previewHeight = option.getInt(new String(heightKeyChars).intern(), 720);

        char[] facingKeyChars = new char[12];
        facingKeyChars[9] = (char) (0x13cd ^ 0x13a4);
        facingKeyChars[11] = (char) (facingKeyChars[9] ^ 0xe);
        facingKeyChars[0] = (char) (facingKeyChars[9] ^ 0xa);
        facingKeyChars[5] = (char) (facingKeyChars[9] ^ 8);
        facingKeyChars[6] = (char) (facingKeyChars[0] ^ 0x25);
        facingKeyChars[4] = (char) (facingKeyChars[0] ^ 0x11);
        facingKeyChars[2] = (char) (facingKeyChars[0] ^ 0xe);
        facingKeyChars[3] = (char) (facingKeyChars[5] ^ 4);
        facingKeyChars[1] = (char) (facingKeyChars[5] ^ 0);
        facingKeyChars[7] = (char) (facingKeyChars[9] ^ 8);
        facingKeyChars[10] = (char) (facingKeyChars[0] ^ 0xd);
        facingKeyChars[8] = (char) (facingKeyChars[2] ^ 0xe);
        // Default 1 selects the front camera; 0 or any other value selects the back one.
        int preferredCameraId = option.getInt(new String(facingKeyChars).intern(), 1);
        final ACUserConfigure.CameraFace cameraFace = preferredCameraId == 1 ?
                ACUserConfigure.CameraFace.Front :
                ACUserConfigure.CameraFace.Back;

        // Chains the chosen facing, the requested preview size and the OnlyPreview scene mode into
        // one configuration.
        ACUserConfigure configure = ACUserConfigure.create()
                .setCameraFace(cameraFace)
                .setPreviewSize(previewWidth, previewHeight)
                .setSceneMode(ACUserConfigure.SceneMode.OnlyPreview);

        mCameraView.setFrameListener(new ACCallbacks.PreviewCallback() {
            @Override
            public void onPreviewFrame(byte[] data, AntCameraInfoWrapper cameraInfo) {
                // Frames that arrive before initHandler has run are dropped.
                if (mDataWrapper != null && mCapHandler != null) {
                    synchronized (mDataWrapper) {
                        // update copies the bytes, so the camera may reuse its array after this
                        // returns; an invalid frame is ignored and the previous copy stays.
                        mDataWrapper.update(
                                data,
                                cameraInfo.getCameraInfo().b(),
                                cameraInfo.getCameraInfo().c(),
                                cameraInfo.getCameraInfo().d(),
                                cameraInfo.getCameraInfo().a());
                    }

                    // Every accepted frame posts another delivery; with a 50 ms delay and frames
                    // about 33 ms apart, two posts can be pending, and each sends whatever frame
                    // is newest when it runs.
                    mCapHandler.postDelayed(mCapRunnable, mCapInterval);
                }
            }
        });

        mCameraView.open(configure, new ACCallbacks.PrepareCallback() {
            @Override
            public void onPrepared(AntCameraInfoWrapper cameraInfo) {
                if (mDataListener != null) {
                    // Reports prepared with the fixed value 14, three values read from the camera
                    // info and no extras.
                    mDataListener.onPrepared(
                            14,
                            cameraInfo.getCameraInfo().b(),
                            cameraInfo.getCameraInfo().c(),
                            cameraInfo.getCameraInfo().d(),
                            null);
                }
            }

            @Override
            public void onPrepareFailed(int code, String message) {
                if (mDataListener != null) {
                    // The camera's error code and message are passed through unchanged.
                    mDataListener.onError(code, message);
                }
            }
        });

        return 0;
    }

    @Override
    public int close() {
        // The camera is stopped first so no further frames reach the buffer while the thread is
        // being torn down.
        mCameraView.stop();

        if (mCapHandler != null) {
            mCapHandler.removeCallbacks(mCapRunnable);
        }

        if (mThread != null) {
            // quitSafely lets messages already due run, then ends the looper; delayed deliveries
            // not yet due are dropped.
            mThread.quitSafely();
            // Clearing the reference makes the next initHandler start a new thread.
            mThread = null;
        }

        if (mDataWrapper != null) {
            // Releases the frame bytes and extras; width, height, rotation and timestamp keep
            // their last values.
            synchronized (mDataWrapper) {
                mDataWrapper.clear();
            }
        }

        return 0;
    }

    /**
     * Runs on the capture thread and hands the buffered frame to the listener.
     */
    private Runnable mCapRunnable = new Runnable() {
        @Override
        public void run() {
            if (mDataListener != null && mDataWrapper != null) {
                // The debug message is assembled from a character table in the same way as the
                // tag.
                char[] logChars = new char[19];
                logChars[9] = (char) (0x2d1d ^ 0x2d5b);
                logChars[2] = (char) (logChars[9] ^ 0x28);
                logChars[7] = (char) (logChars[9] ^ 0x23);
                logChars[0] = (char) (logChars[7] ^ 0x16);
                logChars[5] = (char) (logChars[9] ^ 9);
                logChars[6] = (char) (logChars[2] ^ 0);
                logChars[8] = (char) (logChars[5] ^ 0x6f);
                logChars[12] = (char) (logChars[9] ^ 0x2b);
                logChars[10] = (char) (logChars[6] ^ 0x1c);
                logChars[11] = (char) (logChars[10] ^ 0x13);
                logChars[18] = (char) (logChars[7] ^ 0x44);
                logChars[16] = (char) (logChars[7] ^ 0xa);
                logChars[15] = (char) (logChars[7] ^ 0xb);
                logChars[3] = (char) (logChars[16] ^ 0xb);
                logChars[14] = (char) (logChars[9] ^ 0x66);
                logChars[13] = (char) (logChars[12] ^ 8);
                logChars[1] = (char) (logChars[9] ^ 0x23);
                logChars[17] = (char) (logChars[1] ^ 0x12);
                logChars[4] = (char) (logChars[10] ^ 0x52);
                LogProxy.d(TAG, new String(logChars).intern());

                Bundle ext = new Bundle();
                // The key for the frame timestamp is assembled the same way.
                char[] tsKeyChars = new char[11];
                tsKeyChars[4] = (char) (0x57d4 ^ 0x57a6);
                tsKeyChars[2] = (char) (tsKeyChars[4] ^ 0x1f);
                tsKeyChars[10] = (char) (tsKeyChars[2] ^ 8);
                tsKeyChars[5] = (char) (tsKeyChars[4] ^ 0x13);
                tsKeyChars[8] = (char) (tsKeyChars[2] ^ 4);
                tsKeyChars[1] = (char) (tsKeyChars[10] ^ 4);
                tsKeyChars[0] = (char) (tsKeyChars[5] ^ 2);
                tsKeyChars[3] = (char) (tsKeyChars[0] ^ 6);
                tsKeyChars[7] = (char) (tsKeyChars[1] ^ 0x15);
                tsKeyChars[9] = (char) (tsKeyChars[5] ^ 0xc);
                tsKeyChars[6] = (char) (tsKeyChars[9] ^ 0x32);
                synchronized (mDataWrapper) {
                    if (mDataWrapper.data == null) {
                        return;
                    }
                    ext.putLong(new String(tsKeyChars).intern(), mDataWrapper.timestamp);
                    // Each run replaces the extras with a new Bundle holding only the timestamp, so no
                    // stale entries from a previous delivery remain.
                    mDataWrapper.extras = ext;
                    mDataListener.onRecv(
                            mDataWrapper.data,
                            mDataWrapper.width,
                            mDataWrapper.height,
                            mDataWrapper.rotation,
                            mDataWrapper.extras);
                }
            }
        }
    };

    /**
     * Creates the thread only when none exists, so repeated openAsync calls without close reuse
     * the same one.
     */
    private void initHandler() {
        if (mThread == null) {
            char[] threadNameChars = new char[17];
            threadNameChars[2] = (char) (0xffffe1a5 ^ 0xffffe1d1);
            threadNameChars[14] = (char) (threadNameChars[2] ^ 0x10);
            threadNameChars[11] = (char) (threadNameChars[2] ^ 0x1b);
            threadNameChars[6] = (char) (threadNameChars[14] ^ 1);
            threadNameChars[9] = (char) (threadNameChars[11] ^ 0x3f);
            threadNameChars[15] = (char) (threadNameChars[6] ^ 0);
            threadNameChars[8] = (char) (threadNameChars[11] ^ 0xe);
            threadNameChars[10] = (char) (threadNameChars[8] ^ 0x13);
            threadNameChars[1] = (char) (threadNameChars[8] ^ 0xf);
            threadNameChars[0] = (char) (threadNameChars[14] ^ 0x25);
            threadNameChars[4] = (char) (threadNameChars[1] ^ 0xf);
            threadNameChars[7] = (char) (threadNameChars[14] ^ 0x16);
            threadNameChars[12] = (char) (threadNameChars[15] ^ 0x13);
            threadNameChars[3] = (char) (threadNameChars[6] ^ 0x26);
            threadNameChars[5] = (char) (threadNameChars[1] ^ 3);
            threadNameChars[16] = (char) (threadNameChars[11] ^ 0x1d);
            threadNameChars[13] = (char) (threadNameChars[5] ^ 4);
            // The thread name comes from another character table.
            mThread = new HandlerThread(new String(threadNameChars).intern());
            mThread.start();

            // getLooper waits until the started thread has prepared its looper, so the handler is
            // always bound to a live looper.
            Looper looper = mThread.getLooper();
            mCapHandler = new Handler(looper);
        }
    }

    // Holds a copy of the latest preview frame until the capture runnable delivers it.
    private static final class FrameBuffer {
        byte[] data;
        int width;
        int height;
        int rotation;
        Bundle extras;

        long timestamp;

        public void clear() {
            data = null;
            extras = null;
        }

        /**
         * Stores a private copy of one frame; ts becomes the timestamp the runnable later puts in
         * the extras.
         */
        public void update(byte[] data, int width, int height, int rotation, long ts) {
            // A null frame or a non-positive size leaves the buffer unchanged.
            if (data == null || width <= 0 || height <= 0) {
                return;
            }

            // The array is reused while the frame length stays the same and reallocated only when
            // it changes, for example after a preview size switch.
            if (this.data == null || this.data.length != data.length) {
                this.data = new byte[data.length];
            }

            if (this.data == null) {
                return;
            }

            // Copies exactly data.length bytes, which equals the buffer length after the check
            // above.
            System.arraycopy(data, 0, this.data, 0, this.data.length);
            this.width = width;
            this.height = height;
            this.rotation = rotation;
            // Extras are reset because the runnable builds them fresh for each delivery.
            this.extras = null;
            this.timestamp = ts;
        }
    }
}

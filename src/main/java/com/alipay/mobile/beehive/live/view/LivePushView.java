/*
 * Hosts a live-streaming camera preview. A camera view obtained from the multimedia video service
 * is built on demand, configured from the stored settings, and placed as the only child of this
 * FrameLayout; its record callbacks become calls on the state and error listeners. Most setters
 * only store settings that createCameraView reads when it builds the next view, while mute and
 * beauty are also pushed to an existing view. start() builds the view if needed, then either
 * starts pushing at once or, when the recorder has not yet reported onPrepared, sets pendingStart
 * so that onPrepared starts it; both sides check these flags under lock. stop() ends recording and
 * marks the view to be rebuilt by the next start or startPreview.
 */
package com.alipay.mobile.beehive.live.view;

import android.content.Context;
import android.hardware.Camera;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alipay.android.phone.mobilecommon.multimedia.video.data.APVideoRecordRsp;
import com.alipay.android.phone.mobilecommon.multimedia.video.data.VideoRecordParams;
import com.alipay.android.phone.mobilecommon.multimedia.widget.SightCameraView;
import com.alipay.mobile.beehive.live.utils.LogUtils;
import com.alipay.mobile.nebula.util.H5Utils;

public class LivePushView extends FrameLayout {

    private static String TAG = "LivePushView";

    /**
     * States handed to IStateChangedListener; recordListener maps recorder info codes and
     * callbacks onto the first ten, which carry codes 0 to 9 in declaration order.
     */
    public enum LIVE_STATE {
        STATE_RETRY_START(0),
        STATE_RETRY_END(1),
        STATE_NET_CONGESTION_START(2),
        STATE_NET_CONGESTION_END(3),
        STATE_START(4),
        STATE_FINISH(5),
        STATE_CANCEL(6),
        STATE_CAMERA_OPEN(7),
        STATE_MIC_OPEN(8),
        STATE_PREPARED(9),
        Unknown(Integer.MAX_VALUE);

        private int code;

        LIVE_STATE(int code) {
            this.code = code;
        }
    }

    //推流过程发生错误的回调
    public interface ILiveErrorListener {
        //错误码100
        void onStartError();
        //错误码1~6
        void onCameraFailed();
        //错误码200
        void onRecordError();
        //错误码300
        void onNetworkError();
        //错误码8
        void onStorageError();
        //其他错误码
        void onUnknownError();
    }

    //推流过程网络波动的回调
    public interface INetStatusListener {

    }

    //推流过程消息通知
    public interface IStateChangedListener {
        /**
         * Called from recordListener only when a listener is set; a later
         * setOnStateChangedListener call replaces the previous listener.
         */
        void onStateChanged(LIVE_STATE state);
    }

    /**
     * Kept from the constructor and passed to the video service when createCameraView builds the
     * camera view.
     */
    private Context  context;
    /**
     * Set by setPushUrl and handed with streamId to setLive in both startLiveRecord and resume.
     */
    private String   pushUrl;
    /**
     * Null until the first createCameraView; each rebuild replaces it, and stop() keeps the old
     * reference.
     */
    private SightCameraView cameraView;
    private boolean  mute        = false;
    private boolean  autoFocus   = true;
    /**
     * 0 selects a landscape video in createCameraView; any other value selects portrait.
     */
    private int      orientation;
    /**
     * Handle set from onPrepared and switchCamera; toggleTorch writes the flash mode through it.
     */
    private Camera   camera;
    /**
     * True after createCameraView finishes and false after stop(); start and startPreview rebuild
     * the view while it is false.
     */
    private boolean  viewReady   = false;
    /**
     * Set by onPrepared for the current view and reset by createCameraView, so it describes only
     * the newest view.
     */
    private boolean  prepared    = false;
    /**
     * Records that start() ran before the view was prepared, so onPrepared must begin recording
     * itself.
     */
    private boolean  pendingStart= false;
    /**
     * Guards the check-and-set of prepared and pendingStart between start() and onPrepared.
     */
    private Object   lock        = new Object();
    private String   streamId;
    private ILiveErrorListener  errorListener;
    private IStateChangedListener  stateListener;
    /**
     * Copied into VideoRecordParams.recordResolution when the view is built; later changes wait
     * for the next build.
     */
    private int                 resolution;
    /**
     * Holds a Camera.CameraInfo constant (BACK is 0, FRONT is 1) and starts as front.
     * createCameraView compares it with 0, and onPrepared overwrites it with the facing of the
     * camera actually opened.
     */
    private int                 cameraFacing     = Camera.CameraInfo.CAMERA_FACING_FRONT;
    /**
     * Torch state: 0 is off and 1 is on, flipped by toggleTorch.
     */
    private int                 torchState       = 0;
    /**
     * Beauty level applied to each new view when isBeautySupported is true; 60 until
     * setBeautyValue changes it.
     */
    private int                 beautyValue      = 60;
    /**
     * Passed first to createCameraView; only the (Context, Object) constructor sets it, so it is
     * null otherwise.
     */
    private Object              bizObject;

    /**
     * One listener installed on every camera view this class builds. It stores the camera and the
     * prepared flag, starts a pending recording, and turns the recorder's info codes and error
     * codes into listener calls.
     */
    private SightCameraView.OnRecordListener recordListener = new SightCameraView.OnRecordListener() {

        @Override
        public void onInfo(int what, Bundle bundle) {
            // A log prefix is assembled at runtime from a character table; every info code and its
            // bundle is logged, including codes that the branches below ignore.
            char[] prefixChars = new char[18];
            prefixChars[15] = (char) (0x33cd ^ 0x33a9);
            prefixChars[7] = (char) (prefixChars[15] ^ 0xa);
            prefixChars[6] = (char) (prefixChars[7] ^ 1);
            prefixChars[12] = (char) (prefixChars[15] ^ 0x44);
            prefixChars[1] = (char) (prefixChars[6] ^ 0x18);
            prefixChars[11] = (char) (prefixChars[12] ^ 0x4f);
            prefixChars[14] = (char) (prefixChars[1] ^ 0x18);
            prefixChars[4] = (char) (prefixChars[6] ^ 0x1d);
            prefixChars[2] = (char) (prefixChars[14] ^ 1);
            prefixChars[13] = (char) (prefixChars[1] ^ 0x14);
            prefixChars[3] = (char) (prefixChars[2] ^ 0xb);
            prefixChars[10] = (char) (prefixChars[11] ^ 9);
            prefixChars[9] = (char) (prefixChars[6] ^ 1);
            prefixChars[5] = (char) (prefixChars[14] ^ 0xffffff63);
            prefixChars[16] = (char) (prefixChars[11] ^ 0xa);
            prefixChars[0] = (char) (prefixChars[7] ^ 1);
            prefixChars[17] = (char) (prefixChars[12] ^ 0);
            prefixChars[8] = (char) (prefixChars[2] ^ 0x27);
            char[] separatorChars = new char[7];
            separatorChars[4] = (char) (0xffffe017 ^ 0xffffe065);
            separatorChars[6] = (char) (separatorChars[4] ^ 0x52);
            separatorChars[5] = (char) (separatorChars[4] ^ 0x13);
            separatorChars[1] = (char) (separatorChars[6] ^ 0x45);
            separatorChars[0] = (char) (separatorChars[5] ^ 0x41);
            separatorChars[3] = (char) (separatorChars[0] ^ 0x54);
            separatorChars[2] = (char) (separatorChars[4] ^ 0xa);
            LogUtils.info(TAG, new String(prefixChars).intern() + what
                    + new String(separatorChars).intern() + bundle);
            // Info codes map as follows: 7001 to STATE_RETRY_START, 7002 to STATE_RETRY_END, 7101
            // to STATE_NET_CONGESTION_START, 7102 to STATE_NET_CONGESTION_END, 7201 to
            // STATE_CAMERA_OPEN and 7202 to STATE_MIC_OPEN.
            if (what == 7001) {
                //重连开始
                if (stateListener != null) {
                    stateListener.onStateChanged(LIVE_STATE.STATE_RETRY_START);
                }
            } else if (what == 7002) {
                //重连结束
                if (stateListener != null) {
                    stateListener.onStateChanged(LIVE_STATE.STATE_RETRY_END);
                }
            } else if (what == 7101) {
                //网络拥塞开始
                char[] chars = new char[34];
                // Warning text for congestion start, assembled from a character table before the
                // listener call.
                chars[0] = (char) (0xf48 ^ 0xf26);
                chars[32] = (char) (chars[0] ^ 0x10);
                chars[18] = (char) (chars[0] ^ 0x4e);
                chars[16] = (char) (chars[18] ^ 0x4f);
                chars[21] = (char) (chars[18] ^ 0x41);
                chars[26] = (char) (chars[16] ^ 0x11);
                chars[17] = (char) (chars[26] ^ 0x10);
                chars[24] = (char) (chars[32] ^ 0);
                chars[27] = (char) (chars[24] ^ 0);
                chars[12] = (char) (chars[26] ^ 0x1b);
                chars[28] = (char) (chars[26] ^ 0);
                chars[9] = (char) (chars[12] ^ 0xa);
                chars[14] = (char) (chars[24] ^ 0xa);
                chars[4] = (char) (chars[18] ^ 0x4f);
                chars[30] = (char) (chars[4] ^ 0x11);
                chars[31] = (char) (chars[26] ^ 0);
                chars[13] = (char) (chars[16] ^ 0x1c);
                chars[6] = (char) (chars[0] ^ 5);
                chars[20] = (char) (chars[13] ^ 7);
                chars[7] = (char) (chars[24] ^ 0x5e);
                chars[10] = (char) (chars[32] ^ 0x10);
                chars[33] = (char) (chars[10] ^ 0x10);
                chars[15] = (char) (chars[6] ^ 2);
                chars[2] = (char) (chars[30] ^ 0xa);
                chars[22] = (char) (chars[26] ^ 0xc);
                chars[3] = (char) (chars[26] ^ 9);
                chars[11] = (char) (chars[17] ^ 9);
                chars[29] = (char) (chars[27] ^ 0);
                chars[8] = (char) (chars[11] ^ 4);
                chars[1] = (char) (chars[8] ^ 6);
                chars[25] = (char) (chars[30] ^ 0);
                chars[19] = (char) (chars[33] ^ 0xd);
                chars[23] = (char) (chars[28] ^ 0xa);
                chars[5] = (char) (chars[24] ^ 0xc);
                LogUtils.warn(TAG, new String(chars).intern());
                if (stateListener != null) {
                    stateListener.onStateChanged(LIVE_STATE.STATE_NET_CONGESTION_START);
                }
            } else {
                // For any code other than 7001, 7002 and 7101 a second message is assembled. It is
                // logged only for 7102, 7201 and 7202, with the same text for all three, so only
                // the listener state tells them apart; a code such as 7300 reaches no listener.
                char[] chars = new char[32];
                chars[27] = (char) (0x569 ^ 0x517);
                chars[2] = (char) (chars[27] ^ 0xa);
                chars[31] = (char) (chars[27] ^ 0);
                chars[19] = (char) (chars[27] ^ 0x1b);
                chars[29] = (char) (chars[19] ^ 0x1b);
                chars[3] = (char) (chars[31] ^ 9);
                chars[6] = (char) (chars[31] ^ 0x15);
                chars[5] = (char) (chars[2] ^ 6);
                chars[13] = (char) (chars[2] ^ 7);
                chars[30] = (char) (chars[5] ^ 0xc);
                chars[25] = (char) (chars[5] ^ 0xc);
                chars[8] = (char) (chars[25] ^ 0x1d);
                chars[22] = (char) (chars[5] ^ 0xc);
                chars[4] = (char) (chars[13] ^ 0x1c);
                chars[14] = (char) (chars[30] ^ 0xa);
                chars[21] = (char) (chars[14] ^ 0x10);
                chars[15] = (char) (chars[13] ^ 0x1a);
                chars[17] = (char) (chars[30] ^ 0x10);
                chars[7] = (char) (chars[29] ^ 0x5e);
                chars[23] = (char) (chars[15] ^ 0x17);
                chars[28] = (char) (chars[31] ^ 0);
                chars[12] = (char) (chars[23] ^ 0x1b);
                chars[0] = (char) (chars[15] ^ 7);
                chars[11] = (char) (chars[13] ^ 0x14);
                chars[24] = (char) (chars[27] ^ 0);
                chars[18] = (char) (chars[4] ^ 0x4f);
                chars[26] = (char) (chars[17] ^ 0x10);
                chars[20] = (char) (chars[4] ^ 1);
                chars[10] = (char) (chars[24] ^ 0x10);
                chars[1] = (char) (chars[4] ^ 0xa);
                chars[16] = (char) (chars[11] ^ 8);
                chars[9] = (char) (chars[25] ^ 0x11);
                String infoMessage = new String(chars).intern();
                if (what == 7102) {
                    //网络拥塞结束
                    LogUtils.warn(TAG, infoMessage);
                    if (stateListener != null) {
                        stateListener.onStateChanged(LIVE_STATE.STATE_NET_CONGESTION_END);
                    }
                } else if (what == 7201) {
                    LogUtils.warn(TAG, infoMessage);
                    if (stateListener != null) {
                        stateListener.onStateChanged(LIVE_STATE.STATE_CAMERA_OPEN);
                    }
                } else if (what == 7202) {
                    LogUtils.warn(TAG, infoMessage);
                    if (stateListener != null) {
                        stateListener.onStateChanged(LIVE_STATE.STATE_MIC_OPEN);
                    }
                }
            }
        }

        @Override
        public void onPrepared(APVideoRecordRsp rsp) {
            char[] chars = new char[17];
            chars[16] = (char) (0xffffca02 ^ 0xffffca66);
            chars[12] = (char) (chars[16] ^ 0x14);
            chars[3] = (char) (chars[16] ^ 1);
            chars[8] = (char) (chars[16] ^ 0xa);
            chars[4] = (char) (chars[3] ^ 0x17);
            chars[14] = (char) (chars[16] ^ 0x16);
            chars[10] = (char) (chars[3] ^ 0x17);
            chars[0] = (char) (chars[12] ^ 0x33);
            chars[15] = (char) (chars[12] ^ 0x15);
            chars[2] = (char) (chars[15] ^ 8);
            chars[7] = (char) (chars[2] ^ 2);
            chars[6] = (char) (chars[7] ^ 0x4f);
            chars[11] = (char) (chars[4] ^ 0x17);
            chars[9] = (char) (chars[8] ^ 0x3e);
            chars[13] = (char) (chars[10] ^ 0x13);
            chars[1] = (char) (chars[9] ^ 0x31);
            chars[5] = (char) (chars[1] ^ 0);
            LogUtils.info(TAG, new String(chars).intern());
            // The recorder's camera handle is kept so that toggleTorch can change its flash mode
            // later.
            camera = rsp.mCamera;
            // Facing is re-read from the device info of the camera id the view reports, so
            // cameraFacing follows the opened camera rather than the value last requested.
            Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
            Camera.getCameraInfo(cameraView.getCameraId(), cameraInfo);
            cameraFacing = cameraInfo.facing;

            // Because start() uses the same lock, a start() racing this callback either sees
            // prepared and starts recording itself, or has already set pendingStart, in which case
            // recording starts here, while the lock is held.
            synchronized (lock) {
                prepared = true;
                if (pendingStart) {
                    startLiveRecord();
                }
            }

            // STATE_PREPARED is sent after any pending start has been issued, so the listener sees
            // it after startRecord was called.
            if (stateListener != null) {
                stateListener.onStateChanged(LIVE_STATE.STATE_PREPARED);
            }
        }

        @Override
        public void onStart() {
            if (stateListener != null) {
                stateListener.onStateChanged(LIVE_STATE.STATE_START);
            }
        }

        @Override
        public void onFinish(APVideoRecordRsp rsp) {
            if (stateListener != null) {
                stateListener.onStateChanged(LIVE_STATE.STATE_FINISH);
            }
        }

        @Override
        public void onError(APVideoRecordRsp rsp) {
            // Logs a warning assembled from a character table, followed by the response code.
            char[] chars = new char[14];
            chars[11] = (char) (0x20ae ^ 0x20ca);
            chars[2] = (char) (chars[11] ^ 0x21);
            chars[3] = (char) (chars[2] ^ 0x37);
            chars[7] = (char) (chars[3] ^ 0x5e);
            chars[5] = (char) (chars[11] ^ 0xb);
            chars[1] = (char) (chars[7] ^ 0x42);
            chars[4] = (char) (chars[1] ^ 0x1c);
            chars[12] = (char) (chars[1] ^ 0xb);
            chars[10] = (char) (chars[4] ^ 0x1d);
            chars[0] = (char) (chars[12] ^ 0xa);
            chars[6] = (char) (chars[1] ^ 0x1c);
            chars[8] = (char) (chars[10] ^ 0x4f);
            chars[13] = (char) (chars[7] ^ 0x11);
            chars[9] = (char) (chars[10] ^ 0xc);
            LogUtils.warn(TAG, new String(chars).intern() + rsp.mRspCode);
            //根据需求对不同错误进行处理.
            switch (rsp.mRspCode) {
                case 100: {
                    if(errorListener != null) {
                        errorListener.onStartError();
                    }
                    break;
                }
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6: {
                    if(errorListener != null) {
                        errorListener.onCameraFailed();
                    }
                    break;
                }
                case 8: {
                    if(errorListener != null) {
                        errorListener.onStorageError();
                    }
                    break;
                }
                case 300: {
                    if(errorListener != null) {
                        errorListener.onNetworkError();
                    }
                    break;
                }
                case 200: {
                    if(errorListener != null) {
                        errorListener.onRecordError();
                    }
                    break;
                }
                default: {
                    if(errorListener != null) {
                        errorListener.onUnknownError();
                    }
                }
            }
        }

        @Override
        public void onCancel() {
            if (stateListener != null) {
                stateListener.onStateChanged(LIVE_STATE.STATE_CANCEL);
            }
        }
    };

    public LivePushView(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    /**
     * The only constructor that stores a biz object; createCameraView passes it on to the video
     * service.
     */
    public LivePushView(Context context, Object biz) {
        super(context);
        this.context = context;
        this.bizObject = biz;
    }

    public LivePushView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public LivePushView(@NonNull Context context, @Nullable AttributeSet attrs,
                        int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    /**
     * Points the view at the current streamId and pushUrl before starting, so a URL set after the
     * view was built is still used. Without a view it does nothing. It is called from start() and,
     * under lock, from onPrepared.
     */
    private void startLiveRecord() {
        if (cameraView != null) {
            cameraView.setLive(streamId, pushUrl);
            cameraView.startRecord();
        }
    }

    /**
     * Builds, configures and attaches a new camera view. prepared is cleared first because the new
     * view has not reported onPrepared, so a following start() defers until it does.
     */
    private void createCameraView() {
        prepared = false;
        // Debug log marking the start of creation, assembled from a character table.
        char[] startChars = new char[4];
        startChars[0] = (char) (0x5361 ^ 0x5308);
        startChars[2] = (char) (startChars[0] ^ 0);
        startChars[1] = (char) (startChars[0] ^ 7);
        startChars[3] = (char) (startChars[1] ^ 0x1a);
        LogUtils.debug(TAG, new String(startChars).intern());
        // The video service is looked up through H5Utils by its interface name, and the camera
        // view is created from it below.
        com.alipay.android.phone.mobilecommon.multimedia.api.MultimediaVideoService
                videoService = H5Utils.getExtServiceByInterface(
                com.alipay.android.phone.mobilecommon.multimedia.api.MultimediaVideoService.class.getName());

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        com.alipay.android.phone.mobilecommon.multimedia.video.data.CameraParams cameraParams =
                new com.alipay.android.phone.mobilecommon.multimedia.video.data.CameraParams();
        cameraParams.bZoomEnable = false;
        // cameraFacing 0 is CAMERA_FACING_BACK, so the back camera requests a non-front default.
        // Any other value, including FRONT (1), requests the front camera.
        if (cameraFacing == 0) {
            cameraParams.setDefaultCameraFront(false);//设置前置还是后置
        } else {
            cameraParams.setDefaultCameraFront(true);
        }

        cameraParams.recordType = 1;

        if (orientation == 0) {
            cameraParams.mLandscapeVideo = true;
        } else {
            cameraParams.mLandscapeVideo = false;
        }

        // Beauty is enabled in the params only on API levels that isBeautySupported accepts; the
        // same test chooses the value set further down.
        if (!isBeautySupported()) {
            //系统版本不支持时关闭美颜
            cameraParams.enableBeauty(false);
        } else {
            cameraParams.enableBeauty(true);
        }

        cameraParams.autoFucus = autoFocus;

        // Settings changed after this point reach this view only through setMute, setBeautyValue
        // or switchCamera; the others wait for a rebuild.
        cameraView = videoService.createCameraView(bizObject, context, cameraParams);

        VideoRecordParams videoRecordParams = new VideoRecordParams();
        videoRecordParams.recordResolution = resolution;
        cameraView.setRecordParamas(videoRecordParams);

        cameraView.setRetryParam(2000, 2);

        // A supported device gets the stored beautyValue, for example 60 by default, and an
        // unsupported one gets -1.
        if (isBeautySupported()) {
            char[] beautyChars = new char[32];
            beautyChars[10] = (char) (0xffff8341 ^ 0xffff8323);
            beautyChars[11] = (char) (beautyChars[10] ^ 7);
            beautyChars[14] = (char) (beautyChars[11] ^ 0x11);
            beautyChars[18] = (char) (beautyChars[11] ^ 0x15);
            beautyChars[17] = (char) (beautyChars[10] ^ 0x42);
            beautyChars[23] = (char) (beautyChars[10] ^ 0x1b);
            beautyChars[1] = (char) (beautyChars[11] ^ 0xb);
            beautyChars[3] = (char) (beautyChars[17] ^ 0x54);
            beautyChars[30] = (char) (beautyChars[11] ^ 0x11);
            beautyChars[22] = (char) (beautyChars[11] ^ 0x11);
            beautyChars[15] = (char) (beautyChars[22] ^ 0xd);
            beautyChars[28] = (char) (beautyChars[1] ^ 0xb);
            beautyChars[24] = (char) (beautyChars[3] ^ 0x24);
            beautyChars[6] = (char) (beautyChars[17] ^ 0x53);
            beautyChars[20] = (char) (beautyChars[22] ^ 0x15);
            beautyChars[25] = (char) (beautyChars[15] ^ 0x1c);
            beautyChars[16] = (char) (beautyChars[30] ^ 0x58);
            beautyChars[12] = (char) (beautyChars[14] ^ 0x15);
            beautyChars[27] = (char) (beautyChars[20] ^ 2);
            beautyChars[0] = (char) (beautyChars[11] ^ 0xc);
            beautyChars[29] = (char) (beautyChars[0] ^ 7);
            beautyChars[21] = (char) (beautyChars[6] ^ 6);
            beautyChars[5] = (char) (beautyChars[24] ^ 0x70);
            beautyChars[4] = (char) (beautyChars[18] ^ 0x5c);
            beautyChars[26] = (char) (beautyChars[27] ^ 0x11);
            beautyChars[31] = (char) (beautyChars[16] ^ 0x11);
            beautyChars[2] = (char) (beautyChars[17] ^ 0x49);
            beautyChars[7] = (char) (beautyChars[1] ^ 0xb);
            beautyChars[13] = (char) (beautyChars[20] ^ 0x14);
            beautyChars[19] = (char) (beautyChars[22] ^ 0x11);
            beautyChars[9] = (char) (beautyChars[26] ^ 0x52);
            beautyChars[8] = (char) (beautyChars[10] ^ 0x16);
            LogUtils.debug(TAG, new String(beautyChars).intern() + beautyValue);
            cameraView.setBeautyValue(beautyValue);
        } else {
            cameraView.setBeautyValue(-1);
        }

        // A new camera view starts unmuted, so a tracked mute is applied to it here.
        if (mute) {
            cameraView.switchMute();
        }

        // The shared recordListener is attached before the view is added, so every callback from
        // the new view goes through it.
        cameraView.setOnRecordListener(recordListener);
        cameraView.setLayoutParams(params);
        // Removing all children first means that a rebuild after stop() replaces the old view,
        // leaving the camera view as the only child.
        this.removeAllViews();
        this.addView(cameraView, 0, params);
        // Marks the view as built, so start and startPreview skip rebuilding until stop() clears
        // the flag.
        viewReady = true;
        // Debug log marking the end of creation, assembled from a character table.
        char[] endChars = new char[13];
        endChars[5] = (char) (0xffffc44a ^ 0xffffc42c);
        endChars[7] = (char) (endChars[5] ^ 8);
        endChars[12] = (char) (endChars[7] ^ 0xa);
        endChars[6] = (char) (endChars[7] ^ 7);
        endChars[8] = (char) (endChars[6] ^ 0);
        endChars[10] = (char) (endChars[5] ^ 0xe);
        endChars[9] = (char) (endChars[12] ^ 0x17);
        endChars[4] = (char) (endChars[9] ^ 0x53);
        endChars[0] = (char) (endChars[10] ^ 1);
        endChars[3] = (char) (endChars[5] ^ 0x12);
        endChars[1] = (char) (endChars[9] ^ 0x1d);
        endChars[2] = (char) (endChars[0] ^ 0);
        endChars[11] = (char) (endChars[5] ^ 3);
        LogUtils.debug(TAG, new String(endChars).intern());
    }

    /**
     * JELLY_BEAN_MR1 is API 17, so API 17 returns false and API 18 or later returns true.
     */
    private static boolean isBeautySupported() {
        return android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.JELLY_BEAN_MR1;
    }

    //生命周期
    public void pause() {
        // Pauses the push through the camera view; does nothing before the first view exists.
        if (cameraView != null) {
            cameraView.pauseLiveRecord();
        }
    }

    /**
     * Re-applies the current streamId and pushUrl before retrying, so a setPushUrl call between
     * pause and resume makes the retry push to the new URL under a new id.
     */
    public void resume() {
        if (cameraView != null) {
            cameraView.setLive(streamId, pushUrl);
            cameraView.retryLiveRecord();
        }
    }

    //view配置接口
    public void setMute(boolean mute) {
        // switchMute toggles, so it is called only when the requested state differs from the
        // tracked one; calling setMute(true) twice toggles once. Without a camera view only the
        // tracked state changes, and createCameraView applies it to the next view.
        if (this.mute ^ mute) {
            if (cameraView != null) {
                cameraView.switchMute();
            }
            this.mute = mute;
        }
    }

    /**
     * Stored only; it takes effect as CameraParams.autoFucus when the next view is built.
     */
    public void setAutoFocus(boolean autoFocus) {
        this.autoFocus = autoFocus;
    }

    /**
     * The argument maps the other way from the Camera constants: 0 stores FRONT (1) and 1 stores
     * BACK (0); any other value is ignored. The change waits for the next build; use switchCamera
     * for a live view.
     */
    public void setCameraFacing(int facing) {
        if (facing == 0) {
            cameraFacing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        } else if (facing == 1) {
            cameraFacing = Camera.CameraInfo.CAMERA_FACING_BACK;
        }
    }

    public void setOnNetStatusListener(INetStatusListener listener) {
    }

    /**
     * 设置美颜值
     * @param value
     */
    public void setBeautyValue(int value) {
        // Debug log assembled from a character table, followed by the new value.
        char[] chars = new char[23];
        chars[21] = (char) (0xffff862c ^ 0xffff8655);
        chars[4] = (char) (chars[21] ^ 0x1c);
        chars[15] = (char) (chars[21] ^ 0x59);
        chars[20] = (char) (chars[21] ^ 0xd);
        chars[19] = (char) (chars[15] ^ 0x55);
        chars[16] = (char) (chars[15] ^ 0x42);
        chars[0] = (char) (chars[16] ^ 0x11);
        chars[10] = (char) (chars[0] ^ 0x12);
        chars[1] = (char) (chars[10] ^ 4);
        chars[7] = (char) (chars[19] ^ 1);
        chars[5] = (char) (chars[19] ^ 0x14);
        chars[22] = (char) (chars[7] ^ 0x49);
        chars[2] = (char) (chars[21] ^ 0xd);
        chars[13] = (char) (chars[20] ^ 0x11);
        chars[8] = (char) (chars[4] ^ 0x1c);
        chars[6] = (char) (chars[8] ^ 0xc);
        chars[18] = (char) (chars[16] ^ 3);
        chars[9] = (char) (chars[19] ^ 0x23);
        chars[17] = (char) (chars[22] ^ 0x58);
        chars[11] = (char) (chars[21] ^ 0x15);
        chars[3] = (char) (chars[16] ^ 0x20);
        chars[12] = (char) (chars[15] ^ 0x55);
        chars[14] = (char) (chars[3] ^ 0x6e);
        LogUtils.debug(TAG, new String(chars).intern().concat(String.valueOf(value)));

        // Applied at once only when a view exists and reports live beauty support; the value is
        // stored in every case, so the next build uses it.
        if (cameraView != null && cameraView.isSupportLiveBeauty()) {
            cameraView.setBeautyValue(value);
        }
        this.beautyValue = value;
    }

    public void setCameraEnable(boolean enable) {
    }

    public void setLiveResolution(int resolution) {
        // Stored only; createCameraView copies it into the record params of the next view.
        this.resolution = resolution;
    }

    /**
     * 设置推流地址
     * @param url
     */
    public void setPushUrl(String url) {
        // Each call makes a new stream id, the current time in milliseconds as a decimal string,
        // so two calls give different ids unless they fall in the same millisecond.
        streamId = "" + System.currentTimeMillis();
        this.pushUrl = url;
    }

    /**
     * Builds the view, if needed, without recording. Clearing pendingStart cancels a start() still
     * waiting for onPrepared, so onPrepared will not begin recording.
     */
    public void startPreview() {
        if (!viewReady) {
            createCameraView();
        }
        pendingStart = false;
    }

    /**
     * If the view is already prepared, recording begins now; otherwise pendingStart is set and
     * onPrepared begins it. The flag is read again outside the lock to choose the first case.
     */
    public void start() {
        if (!viewReady) {
            createCameraView();
        }
        synchronized (lock) {
            if (prepared) {
                pendingStart = false;
            } else {
                pendingStart = true;
            }
        }

        if (!pendingStart) {
            startLiveRecord();
        }
    }

    /**
     * Clears viewReady only when a view exists. The stopped view stays attached and referenced
     * until the next createCameraView removes it, so pause, resume and switchCamera still act on
     * it.
     */
    public void stop() {
        if (cameraView != null) {
            cameraView.stopRecord();
            viewReady = false;
        }
    }

    public void setLiveOrientation(int orientation) {
        // Debug log assembled from a character table, followed by the new orientation; the value
        // is stored for the next build.
        char[] chars = new char[32];
        chars[21] = (char) (0x6f7b ^ 0x6f09);
        chars[8] = (char) (chars[21] ^ 0);
        chars[30] = (char) (chars[8] ^ 0x1c);
        chars[4] = (char) (chars[8] ^ 0x1b);
        chars[19] = (char) (chars[4] ^ 0x49);
        chars[22] = (char) (chars[19] ^ 0x49);
        chars[28] = (char) (chars[4] ^ 0);
        chars[16] = (char) (chars[19] ^ 0x4f);
        chars[15] = (char) (chars[30] ^ 7);
        chars[2] = (char) (chars[19] ^ 0x54);
        chars[23] = (char) (chars[21] ^ 0x17);
        chars[20] = (char) (chars[2] ^ 0x1b);
        chars[27] = (char) (chars[16] ^ 0x1b);
        chars[3] = (char) (chars[16] ^ 0x23);
        chars[6] = (char) (chars[16] ^ 0xa);
        chars[17] = (char) (chars[21] ^ 0x1c);
        chars[29] = (char) (chars[28] ^ 6);
        chars[18] = (char) (chars[4] ^ 0x45);
        chars[25] = (char) (chars[17] ^ 0x1a);
        chars[1] = (char) (chars[28] ^ 0xc);
        chars[13] = (char) (chars[25] ^ 0x15);
        chars[10] = (char) (chars[25] ^ 0x11);
        chars[26] = (char) (chars[13] ^ 0);
        chars[24] = (char) (chars[4] ^ 7);
        chars[11] = (char) (chars[10] ^ 0xb);
        chars[12] = (char) (chars[8] ^ 6);
        chars[7] = (char) (chars[23] ^ 0x2a);
        chars[9] = (char) (chars[11] ^ 7);
        chars[5] = (char) (chars[12] ^ 2);
        chars[31] = (char) (chars[26] ^ 0x5c);
        chars[14] = (char) (chars[22] ^ 0x1d);
        chars[0] = (char) (chars[2] ^ 7);
        LogUtils.debug(TAG, new String(chars).intern().concat(String.valueOf(orientation)));
        this.orientation = orientation;
    }

    /**
     * Replaces any earlier error listener; null stops error callbacks, since every call site
     * checks for null.
     */
    public void setOnLiveErrorListener(ILiveErrorListener listener) {
        errorListener = listener;
    }

    public void setOnStateChangedListener(IStateChangedListener listener) {
        stateListener = listener;
    }

    /**
     * Switches the camera of a live view and keeps the returned handle for toggleTorch.
     * cameraFacing flips between BACK and FRONT, and without a view nothing changes.
     */
    public void switchCamera() {
        if (cameraView != null) {
            camera = cameraView.switchCamera();

            if (cameraFacing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                cameraFacing = Camera.CameraInfo.CAMERA_FACING_FRONT;
            } else {
                cameraFacing = Camera.CameraInfo.CAMERA_FACING_BACK;
            }
        }
    }

    public void toggleTorch() {
        // The front camera returns before torchState changes, so toggling there has no effect.
        if (cameraFacing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            return;
        }
        // Flips between 0 and 1: 1 - 0 = 1 turns the torch on and 1 - 1 = 0 turns it off.
        torchState = Math.abs(1 - torchState);
        try {
            Camera.Parameters parameters = camera.getParameters();
            String flashMode;
            // The flash mode string for the new state is assembled from a character table and
            // written through Camera.Parameters.
            if (torchState == 1) {
                char[] chars = new char[5];
                chars[0] = (char) (0x4582 ^ 0x45f6);
                chars[1] = (char) (chars[0] ^ 0x1b);
                chars[2] = (char) (chars[1] ^ 0x1d);
                chars[4] = (char) (chars[2] ^ 0x1a);
                chars[3] = (char) (chars[2] ^ 0x11);
                flashMode = new String(chars).intern();
            } else {
                char[] chars = new char[3];
                chars[2] = (char) (0xffffb6ad ^ 0xffffb6cb);
                chars[0] = (char) (chars[2] ^ 9);
                chars[1] = (char) (chars[2] ^ 0);
                flashMode = new String(chars).intern();
            }
            parameters.setFlashMode(flashMode);
            camera.setParameters(parameters);
        } catch (Exception e) {
            // Any exception is logged and torchState keeps its flipped value, so the next call
            // flips it back.
            char[] chars = new char[17];
            chars[14] = (char) (0xfffff1d8 ^ 0xfffff1b9);
            chars[13] = (char) (chars[14] ^ 7);
            chars[9] = (char) (chars[14] ^ 0);
            chars[5] = (char) (chars[14] ^ 9);
            chars[4] = (char) (chars[14] ^ 2);
            chars[10] = (char) (chars[9] ^ 0x12);
            chars[6] = (char) (chars[14] ^ 0x41);
            chars[12] = (char) (chars[9] ^ 0x41);
            chars[8] = (char) (chars[13] ^ 0xa);
            chars[11] = (char) (chars[13] ^ 0xe);
            chars[15] = (char) (chars[6] ^ 0x49);
            chars[0] = (char) (chars[15] ^ 0x1a);
            chars[7] = (char) (chars[12] ^ 0x46);
            chars[3] = (char) (chars[13] ^ 0x12);
            chars[2] = (char) (chars[12] ^ 0x49);
            chars[16] = (char) (chars[14] ^ 0xd);
            chars[1] = (char) (chars[5] ^ 0x1f);
            LogUtils.error(TAG, new String(chars).intern(), e);
        }
    }
}

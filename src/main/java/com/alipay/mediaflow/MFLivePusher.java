/*
 * Captures camera frames and microphone PCM and hands them to a native push engine identified by
 * the handle string mKey. It also relays the engine's callbacks to an OnLivePushListener, all
 * inside a FrameLayout that hosts the camera preview view. A typical sequence is setRecordParams,
 * then setPushUrl, then start, which sets up an optional hardware encoder, opens the camera and
 * microphone providers and moves MFJStateMachine through PREPARING, PREPARED and RUNNING. The
 * providers call back into mCameraDataListener and mPcmDataListener, which feed sendFrameData and
 * sendPcmData; these share frameCount, pcmCount and mNeedStartEngine so that the engine is started
 * only after both streams have delivered data. onNativeEvent and onNativeError turn native codes
 * into listener calls, while stop, pause and release undo the setup, and release can do its
 * teardown on the instance's HandlerThread.
 */
package com.alipay.mediaflow;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Surface;
import android.widget.FrameLayout;

import com.alipay.mediaflow.codecs.MFBaseHWDec;
import com.alipay.mediaflow.codecs.encoder.MFTextureHWEncoder;
import com.alipay.mediaflow.extensions.AntCameraBaseProvider;
import com.alipay.mediaflow.extensions.AntCameraWithGLProvider;
import com.alipay.mediaflow.extensions.AntMicphoneProvider;
import com.alipay.mediaflow.framework.state.MFJState;
import com.alipay.mediaflow.framework.state.MFJStateMachine;
import com.alipay.mediaflow.livepush.LivePushParams;
import com.alipay.mediaflow.livepush.OnLivePushListener;
import com.alipay.mediaflow.protocols.MFDataProvider;
import com.alipay.mediaflow.utils.ConfigUtils;
import com.alipay.mediaflow.utils.LogProxy;
import com.alipay.mediaflow.utils.SysLoadLib;
import com.alipay.mobile.antcamera.utils.CameraParamStatistics;
import com.alipay.mobile.antcamera.utils.CameraParams;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

/**
 * Each instance owns one native engine handle, one HandlerThread with its Handler, one camera
 * provider view and one microphone provider, and none of these is shared between instances. The
 * log tag and the thread name both embed the handle, so output from several instances can be told
 * apart.
 */
public class MFLivePusher extends FrameLayout {
    private static final int ME_COMMON_ERROR = -100;

    /**
     * Codes 203 to 210 arrive as the code argument of onNativeEvent. Most are passed to the
     * listener under a different info code (for example 205 becomes 101). Codes 209 and 210
     * instead carry encoder timings in their desc string and update CameraParamStatistics entries.
     */
    private static final int MF_AUDIO_ENCODER_STATISTICS = 206;
    private static final int MF_CAMERA_CAPTURE_STATISTICS = 204;
    private static final int MF_MSG_VIDEO_STATISTICS_EVENT_INFO = 208;
    /**
     * Parameter id passed to nativeSetParams with the bitrate in bits per second as value1.
     * Callers multiply liveStreamBps by 1000, so 800 becomes 800000.
     */
    public static final int MF_PARAM_SET_BITRATE = 1010;
    private static final int MF_PUSH_STATISTICS = 203;
    private static final int MF_VIDEO_ENCODER_STATISTICS = 205;
    private static final int MF_VIDEO_ENCODER_STATISTICS_END_TIME = 210;
    private static final int MF_VIDEO_ENCODER_STATISTICS_START_TIME = 209;
    private static final int MSG_BUFFERING_END = 4;
    private static final int MSG_BUFFERING_START = 3;
    /**
     * Message code handled by the Handler subclass that initPlayer builds. It has the same value,
     * 1010, as MF_PARAM_SET_BITRATE, but the two never meet: one is a Handler message what, the
     * other a native parameter id.
     */
    private static final int MSG_DO_RELEASE = 1010;
    private static final int MSG_EOF = 2;
    private static final int MSG_PREPARED = 1;

    /**
     * Parameter ids for nativeSetParams. Each call passes the id with two long values and an
     * optional object. Which of value1 and value2 is meaningful depends on the id, as each call
     * site shows; for example, PARAM_FRAME_PIXFMT_ANGLE carries the rotation in value2.
     */
    public static final int PARAM_ENABLE_AUDIO_3A = 110;
    public static final int PARAM_ENABLE_AUDIO_NS = 114;
    public static final int PARAM_ENABLE_BPS_CONTROLLER = 112;
    public static final int PARAM_ENABLE_HWENCODE = 111;
    public static final int PARAM_ENABLE_WZ_SEND_FIRST_I = 150;
    public static final int PARAM_FRAME_PIXFMT_ANGLE = 102;
    public static final int PARAM_FRAME_RESOLUTION = 101;
    public static final int PARAM_LIVE_RESOLUTION = 100;
    public static final int PARAM_PCM_FMT_CHANNELS = 104;
    public static final int PARAM_PCM_SAMPLE_RATE = 103;
    public static final int PARAM_USE_HEVC_ENCODER = 113;
    public static final int PARAM_USE_WZ265_ENCODER = 115;
    /**
     * Values for LivePushParams.rtcMode. setRecordParams copies the value into mRtcMode, and start
     * puts it into the bundle handed to the microphone provider's openAsync.
     */
    public static final int RTC_MODE_HARDWARE = 1;
    public static final int RTC_MODE_NONE = 0;
    public static final int RTC_MODE_SOFTWARE = 2;

    /**
     * Set once in initPlayer by joining a fixed prefix, the engine handle and a one-character
     * suffix. Every log line and the state machine use it.
     */
    protected String TAG;
    /**
     * buffer holds the rotated and converted frame only while the camera-dump option is on. bytes
     * is allocated once in initPlayer, with its size chosen by a config flag.
     */
    byte[] buffer;
    byte[] bytes;
    /**
     * Read from config in initPlayer with default 0, and sent as PARAM_ENABLE_AUDIO_NS when the
     * first PCM buffer of a session arrives.
     */
    int enableAudioNs;
    /**
     * Assigned only in initPlayer. It decides both which Handler class initPlayer builds and which
     * teardown path release takes. The sub-thread path relies on the custom Handler handling
     * MSG_DO_RELEASE, so the two choices must agree.
     */
    private boolean enableRelaseInSubThread;
    /**
     * Re-read from config on every camera frame in mCameraDataListener.onRecv, so the frame dump
     * can be switched on or off while a session is pushing.
     */
    private boolean enableWriteCameraDate;
    /**
     * Read from config with default 1, and sent as PARAM_ENABLE_WZ_SEND_FIRST_I together with the
     * first PCM buffer of a session.
     */
    int enableWzSendFirstI;

    private OnLivePushListener infoListener;
    /**
     * The facing passed to the camera provider by startPreview. switchCamera refreshes it from the
     * provider, so a later startPreview() without arguments reopens the camera that is currently
     * selected.
     */
    private int mCameraFacing;
    protected AntCameraBaseProvider mCameraProvider;
    protected Context mContext;
    /**
     * Non-null only between a successful configureHWEncoder and the next closeHWEncoder. Whether
     * it is set decides the hardware branch in sendFrameData, the surface wiring in start, and
     * whether getInputSurface returns a surface.
     */
    private MFBaseHWDec mEncoder;
    protected Handler mHandler;
    /**
     * Passed to nativeStartPlay when the engine starts. setLooping stores it; the isLooping
     * argument of setPushUrl is only logged.
     */
    private boolean mIsLooping;
    /**
     * True from the end of a successful start until stop. sendFrameData and sendPcmData drop all
     * input while it is false.
     */
    private boolean mIsRunning;
    /**
     * Handle returned by nativeCreatePlayer. Every native call takes it as its first argument, and
     * start and both send methods refuse to act when it is empty.
     */
    private String mKey;
    private AntMicphoneProvider mMicProvider;
    /**
     * SwitchState returns whether the transition was accepted. start, stop and release do their
     * work only on an accepted transition, so whether a repeated call repeats its side effects
     * depends on the transitions MFJStateMachine allows.
     */
    private MFJStateMachine mStateMachine;
    protected HandlerThread mThread;
    /**
     * Target URL set by setPushUrl. While it is empty, start logs an error and returns, and both
     * send methods drop their data.
     */
    private String mUrl;
    /**
     * Filled from native event code 1 (arg1 is the width, arg2 the height) and returned by
     * getVideoWidth and getVideoHeight. Both stay zero until that event.
     */
    private int videoW = 0;
    private int videoH = 0;
    /**
     * Count the accepted video and audio calls of the current session; stop resets both to zero. A
     * zero count marks the first buffer of its stream, which triggers the one-time nativeSetParams
     * calls. Both counts must be above zero before anything is forwarded.
     */
    private long frameCount = 0;
    private long pcmCount = 0;
    /**
     * start sets this to true. Whichever of sendFrameData or sendPcmData first calls
     * nativeStartPlay clears it, so the engine is started once per session.
     */
    private boolean mNeedStartEngine = true;
    /**
     * When true, the software path mirrors each frame left to right and then rotates it by 180
     * degrees. Together the two steps flip the frame top to bottom.
     */
    boolean isMirror = false;
    private int mRtcMode = 0;
    /**
     * setRecordParams replaces this with the caller's own object rather than a copy. The 1920 by
     * 1080 override in setRecordParams and startPreview therefore writes into that object.
     */
    private LivePushParams mPushParams = new LivePushParams();

    /**
     * Number of frames dumped so far. The dump stops once it reaches 108000, and nothing in the
     * class resets it.
     */
    int yuvCount = 0;

    static {
        // Runs once, when the class is first loaded and before any constructor. This lets the
        // native methods declared at the end be linked before initPlayer calls nativeCreatePlayer.
        SysLoadLib.loadLibraries();
    }

    /**
     * All three constructors let FrameLayout finish first and then call initPlayer. The listener
     * fields declared further down are initialized between these two steps, so they already exist
     * when initPlayer runs.
     */
    public MFLivePusher(Context context) {
        super(context);
        initPlayer(context);
    }

    public MFLivePusher(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPlayer(context);
    }

    public MFLivePusher(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPlayer(context);
    }

    /**
     * Releases the encoder and clears the field; a second call does nothing. stop, release and the
     * failure branch of configureHWEncoder all use it. Afterwards sendFrameData falls back to its
     * software branch and getInputSurface returns null.
     */
    private void closeHWEncoder() {
        if (mEncoder != null) {
            mEncoder.release();
            mEncoder = null;
        }
    }

    /**
     * Tells the engine which encoder to use for the next session. With useOmxEncoder set, it
     * creates or reuses an MFTextureHWEncoder, configures it from mPushParams and hands the object
     * to the engine with PARAM_ENABLE_HWENCODE. If configuration fails, it turns the flag off and
     * falls back to the engine's own encoder. start calls it before wiring the camera, because
     * start checks mEncoder to decide whether to connect the encoder surface.
     */
    private void configureHWEncoder() {
        int interval = 1;
        // The HEVC flag is sent first, on both the hardware and the software path, before the
        // engine learns whether hardware encoding is on.
        nativeSetParams(mKey, PARAM_USE_HEVC_ENCODER, (long) (this.mPushParams.useHevcEncoder ? 1 : 0), 0, null);
        if (this.mPushParams.useOmxEncoder) {
            int keyFrameInterval;
            String mimeType;
            // stop and release clear the encoder, so each start that follows a stop creates a new
            // one. An existing encoder is reused only if this method runs again without a stop in
            // between.
            if (mEncoder == null) {
                mEncoder = new MFTextureHWEncoder(MFTextureHWEncoder.EncodeMode.Live);
            }
            // The value passed as key-frame interval is iFrameInterval divided by fps, using
            // integer division. For example, iFrameInterval 60 at 30 fps gives 2, while
            // iFrameInterval 20 at 30 fps gives 0, which the next check raises to 1. With fps 0
            // the division is skipped and the initial 1 is kept.
            int fps = this.mPushParams.liveStreamFps;
            if (fps != 0) {
                interval = this.mPushParams.iFrameInterval / fps;
            }
            if (interval > 0) {
                keyFrameInterval = interval;
            } else {
                keyFrameInterval = 1;
            }
            // The MIME type text comes from one of two helper methods, chosen by useHevcEncoder.
            // Each argument expression is the seed that determines every character of the result,
            // so it has to stay exactly as written.
            if (this.mPushParams.useHevcEncoder) {
                mimeType = new String(hevcMimeTypeChars(41 - 517435562 ^ 0xa641bc78)).intern();
            } else {
                mimeType = new String(defaultMimeTypeChars(-71 - 1143467188 ^ 0xe2b358fd)).intern();
            }
            // Height is passed before width, and the bitrate is liveStreamBps times 1000 (1500
            // becomes 1500000). A non-zero return means the encoder could not be configured.
            if (mEncoder.configureEncode(mimeType, this.mPushParams.liveStreamHeight, this.mPushParams.liveStreamWidth, fps, this.mPushParams.liveStreamBps * 1000, 3, keyFrameInterval, null) != 0) {
                // Clearing useOmxEncoder in mPushParams makes later calls of this method skip
                // hardware encoding for the same params object, unless the caller sets the flag
                // again.
                this.mPushParams.useOmxEncoder = false;
                mEncoder.release();
                this.mEncoder = null;
                String tag = this.TAG;
                LogProxy.e(tag, new String(encoderConfigureErrorChars((0x38e38b2c ^ 0x3af5432e) + 35)).intern());
                // The engine is told that hardware encoding is off, with a null object, so its
                // view matches mEncoder being null.
                nativeSetParams(this.mKey, PARAM_ENABLE_HWENCODE, 0, 0, null);
                return;
            }
            // The encoder object goes to the engine as the extra argument, together with the
            // enable flag.
            nativeSetParams(this.mKey, PARAM_ENABLE_HWENCODE, 1, 0, this.mEncoder);
            return;
        }
        // Software encoding: hardware is switched off, and when HEVC is requested the encoder
        // selected by PARAM_USE_WZ265_ENCODER is also enabled.
        nativeSetParams(this.mKey, PARAM_ENABLE_HWENCODE, 0, 0, null);
        if (this.mPushParams.useHevcEncoder) {
            nativeSetParams(this.mKey, PARAM_USE_WZ265_ENCODER, 1, 0, null);
        }
    }

    /**
     * Builds the statistics map passed to nativeSendFrame. It holds one entry under a fixed key,
     * whose value is a timestamp in milliseconds. With a bundle, the value is read from it with
     * the current time as default; without one, the current time is used and a debug line is
     * logged.
     */
    private HashMap<String, Long> getStatisticsMap(Bundle bundle) {
        HashMap<String, Long> statisticsTimeMap = new HashMap();
        long now = System.currentTimeMillis();
        // The map key is rebuilt on every call from a chain of XOR steps. Only its use as the
        // single map key matters to the rest of the method.
        char[] chars = new char[14];
        chars[6] = (char) (0x2134 ^ 0x2177);
        chars[9] = (char) (chars[6] ^ 0x37);
        chars[12] = (char) (chars[9] ^ 0x11);
        chars[13] = (char) (chars[9] ^ 0x10);
        chars[5] = (char) (chars[9] ^ 0x59);
        chars[0] = (char) (chars[9] ^ 0x32);
        chars[10] = (char) (chars[12] ^ 0x10);
        chars[7] = (char) (chars[10] ^ 0x14);
        chars[8] = (char) (chars[7] ^ 0x11);
        chars[1] = (char) (chars[9] ^ 6);
        chars[11] = (char) (chars[7] ^ 0x13);
        chars[4] = (char) (chars[1] ^ 0x17);
        chars[2] = (char) (chars[7] ^ 0);
        chars[3] = (char) (chars[4] ^ 8);
        String key = new String(chars).intern();
        if (bundle != null) {
            chars = new char[11];
            chars[5] = (char) (0xffffdb3a ^ 0xffffdb5b);
            chars[3] = (char) (chars[5] ^ 4);
            chars[4] = (char) (chars[3] ^ 0x17);
            chars[1] = (char) (chars[5] ^ 0);
            chars[0] = (char) (chars[1] ^ 2);
            chars[7] = (char) (chars[1] ^ 0x15);
            chars[6] = (char) (chars[7] ^ 0x2b);
            chars[10] = (char) (chars[6] ^ 0x3a);
            chars[8] = (char) (chars[3] ^ 0xc);
            chars[9] = (char) (chars[1] ^ 0xc);
            chars[2] = (char) (chars[8] ^ 4);
            // The current time is the default, so ts equal to now means the bundle did not carry
            // the entry, and that case is logged at debug level. For example, a bundle without the
            // entry yields ts == now, so the map holds the current time, just as if no bundle had
            // been given.
            long ts = bundle.getLong(new String(chars).intern(), now);
            if (ts == now) {
                String tag = this.TAG;
                chars = new char[49];
                chars[8] = (char) (0xc43 ^ 0xc2d);
                chars[48] = (char) (chars[8] ^ 0x4e);
                chars[32] = (char) (chars[48] ^ 0x45);
                chars[9] = (char) (chars[8] ^ 0xa);
                chars[38] = (char) (chars[9] ^ 0);
                chars[5] = (char) (chars[48] ^ 0x45);
                chars[29] = (char) (chars[38] ^ 0x30);
                chars[46] = (char) (chars[5] ^ 8);
                chars[30] = (char) (chars[9] ^ 0xd);
                chars[37] = (char) (chars[8] ^ 0x4e);
                chars[7] = (char) (chars[29] ^ 0x31);
                chars[15] = (char) (chars[5] ^ 0x45);
                chars[27] = (char) (chars[29] ^ 0x26);
                chars[25] = (char) (chars[7] ^ 0x11);
                chars[18] = (char) (chars[8] ^ 0xd);
                chars[31] = (char) (chars[30] ^ 4);
                chars[14] = (char) (chars[15] ^ 0x45);
                chars[11] = (char) (chars[30] ^ 0x1b);
                chars[19] = (char) (chars[25] ^ 0x15);
                chars[36] = (char) (chars[19] ^ 4);
                chars[47] = (char) (chars[11] ^ 0x17);
                chars[28] = (char) (chars[25] ^ 0);
                chars[24] = (char) (chars[38] ^ 0x37);
                chars[40] = (char) (chars[24] ^ 0x35);
                chars[13] = (char) (chars[30] ^ 4);
                chars[21] = (char) (chars[9] ^ 1);
                chars[6] = (char) (chars[46] ^ 0x3e);
                chars[16] = (char) (chars[14] ^ 0x49);
                chars[20] = (char) (chars[19] ^ 0xc);
                chars[26] = (char) (chars[5] ^ 4);
                chars[3] = (char) (chars[32] ^ 0xc);
                chars[43] = (char) (chars[24] ^ 0x27);
                chars[0] = (char) (chars[48] ^ 0x4e);
                chars[17] = (char) (chars[36] ^ 0x45);
                chars[41] = (char) (chars[14] ^ 0x10);
                chars[34] = (char) (chars[48] ^ 0x55);
                chars[33] = (char) (chars[48] ^ 0);
                chars[44] = (char) (chars[15] ^ 0x74);
                chars[4] = (char) (chars[18] ^ 0x15);
                chars[1] = (char) (chars[41] ^ 0x14);
                chars[12] = (char) (chars[5] ^ 4);
                chars[10] = (char) (chars[25] ^ 0x32);
                chars[39] = (char) (chars[5] ^ 0);
                chars[23] = (char) (chars[44] ^ 0x35);
                chars[35] = (char) (chars[5] ^ 0x16);
                chars[22] = (char) (chars[40] ^ 0x14);
                chars[42] = (char) (chars[0] ^ 2);
                chars[2] = (char) (chars[44] ^ 0x20);
                chars[45] = (char) (chars[47] ^ 0xc);
                LogProxy.d(tag, new String(chars).intern());
            }
            // Both branches store ts, so the map contents do not depend on whether
            // CameraParamStatistics knows this key.
            CameraParams param = CameraParamStatistics.findByKey(ts);
            if (param != null) {
                statisticsTimeMap.put(key, Long.valueOf(ts));
            } else {
                statisticsTimeMap.put(key, Long.valueOf(ts));
            }
        } else {
            String tag = this.TAG;
            chars = new char[34];
            chars[22] = (char) (0xfffff019 ^ 0xfffff075);
            chars[24] = (char) (chars[22] ^ 0x4c);
            chars[27] = (char) (chars[24] ^ 0);
            chars[12] = (char) (chars[27] ^ 0x41);
            chars[16] = (char) (chars[22] ^ 0x40);
            chars[26] = (char) (chars[12] ^ 0x12);
            chars[19] = (char) (chars[12] ^ 0x14);
            chars[1] = (char) (chars[16] ^ 0x4d);
            chars[25] = (char) (chars[26] ^ 0x1a);
            chars[33] = (char) (chars[24] ^ 0);
            chars[28] = (char) (chars[22] ^ 0x4c);
            chars[15] = (char) (chars[19] ^ 0x55);
            chars[21] = (char) (chars[33] ^ 0x44);
            chars[9] = (char) (chars[19] ^ 0x11);
            chars[0] = (char) (chars[25] ^ 7);
            chars[23] = (char) (chars[15] ^ 0x45);
            chars[7] = (char) (chars[9] ^ 1);
            chars[30] = (char) (chars[21] ^ 0x11);
            chars[6] = (char) (chars[9] ^ 0x37);
            chars[20] = (char) (chars[22] ^ 2);
            chars[8] = (char) (chars[6] ^ 0x3d);
            chars[14] = (char) (chars[8] ^ 0xb);
            chars[3] = (char) (chars[22] ^ 5);
            chars[31] = (char) (chars[14] ^ 9);
            chars[4] = (char) (chars[25] ^ 0x1f);
            chars[11] = (char) (chars[23] ^ 0x17);
            chars[18] = (char) (chars[28] ^ 0x42);
            chars[10] = (char) (chars[7] ^ 0x23);
            chars[17] = (char) (chars[15] ^ 0);
            chars[5] = (char) (chars[14] ^ 0);
            chars[32] = (char) (chars[4] ^ 0x1a);
            chars[29] = (char) (chars[31] ^ 2);
            chars[13] = (char) (chars[33] ^ 0x4d);
            chars[2] = (char) (chars[17] ^ 0x54);
            LogProxy.d(tag, new String(chars).intern());
            statisticsTimeMap.put(key, Long.valueOf(now));
        }
        return statisticsTimeMap;
    }

    /**
     * Sets up everything that does not depend on push parameters, and the order matters. The
     * native handle comes first because the log tag and the thread name embed it. The tag must
     * exist before the state machine that takes it. The release flag is read before the Handler is
     * built because it decides the Handler class.
     */
    private void initPlayer(Context context) {
        // This handle string identifies the instance's engine in every later native call.
        this.mKey = nativeCreatePlayer();
        char[] chars = new char[14];
        chars[5] = (char) (0xffff9e8a ^ 0xffff9efc);
        chars[8] = (char) (chars[5] ^ 3);
        chars[3] = (char) (chars[5] ^ 0x3a);
        chars[1] = (char) (chars[3] ^ 1);
        chars[9] = (char) (chars[8] ^ 6);
        chars[2] = (char) (chars[9] ^ 0x35);
        chars[10] = (char) (chars[3] ^ 0x24);
        chars[13] = (char) (chars[5] ^ 0x5b);
        chars[11] = (char) (chars[9] ^ 0x16);
        chars[12] = (char) (chars[1] ^ 0x3f);
        chars[6] = (char) (chars[5] ^ 0x13);
        chars[4] = (char) (chars[5] ^ 0x1f);
        chars[7] = (char) (chars[6] ^ 0x35);
        chars[0] = (char) (chars[2] ^ 0x1d);
        // TAG is the prefix, the handle and a one-character suffix, joined in that order.
        StringBuilder tagBuilder = new StringBuilder(new String(chars).intern()).append(this.mKey);
        chars = new char[]{(char) (0x2a31 ^ 0x2a6c)};
        this.TAG = tagBuilder.append(new String(chars).intern()).toString();
        this.mContext = context;
        chars = new char[24];
        chars[4] = (char) (0xffffd2cc ^ 0xffffd2a5);
        chars[2] = (char) (chars[4] ^ 0x36);
        chars[18] = (char) (chars[4] ^ 0x36);
        chars[9] = (char) (chars[2] ^ 0x2c);
        chars[19] = (char) (chars[9] ^ 0x42);
        chars[14] = (char) (chars[4] ^ 8);
        chars[8] = (char) (chars[14] ^ 0x14);
        chars[3] = (char) (chars[2] ^ 0x33);
        chars[17] = (char) (chars[19] ^ 0x54);
        chars[22] = (char) (chars[18] ^ 0x6f);
        chars[16] = (char) (chars[19] ^ 0x5d);
        chars[20] = (char) (chars[4] ^ 0x59);
        chars[10] = (char) (chars[16] ^ 4);
        chars[15] = (char) (chars[17] ^ 7);
        chars[6] = (char) (chars[15] ^ 7);
        chars[23] = (char) (chars[14] ^ 0x11);
        chars[13] = (char) (chars[6] ^ 0xb);
        chars[1] = (char) (chars[15] ^ 4);
        chars[7] = (char) (chars[16] ^ 0x1c);
        chars[11] = (char) (chars[4] ^ 0x36);
        chars[0] = (char) (chars[1] ^ 0xb);
        chars[21] = (char) (chars[14] ^ 0x59);
        chars[5] = (char) (chars[18] ^ 0x29);
        chars[12] = (char) (chars[22] ^ 0x55);
        // A config flag picks one of two buffer sizes, 2073600 or 1382400 bytes.
        int liveRes = ConfigUtils.getBooleanValue(new String(chars).intern(), false) ? 2073600 : 1382400;
        this.bytes = new byte[liveRes];
        this.mMicProvider = new AntMicphoneProvider(this.mContext);
        // The camera provider is created as AntCameraWithGLProvider, and start casts it to that
        // class when it turns pushing on.
        this.mCameraProvider = new AntCameraWithGLProvider(this.mContext);
        // The state machine logs under this instance's TAG, so TAG must already be set here.
        this.mStateMachine = new MFJStateMachine(this.TAG);

        chars = new char[39];
        chars[3] = (char) (0x26f6 ^ 0x269a);
        chars[4] = (char) (chars[3] ^ 5);
        chars[2] = (char) (chars[4] ^ 0x36);
        chars[7] = (char) (chars[2] ^ 0x2f);
        chars[26] = (char) (chars[2] ^ 0x36);
        chars[12] = (char) (chars[3] ^ 9);
        chars[6] = (char) (chars[12] ^ 0);
        chars[11] = (char) (chars[3] ^ 0x33);
        chars[24] = (char) (chars[6] ^ 0);
        chars[27] = (char) (chars[6] ^ 0xb);
        chars[37] = (char) (chars[24] ^ 4);
        chars[29] = (char) (chars[12] ^ 0x16);
        chars[34] = (char) (chars[29] ^ 0x1b);
        chars[28] = (char) (chars[7] ^ 0x2f);
        chars[5] = (char) (chars[26] ^ 0x1f);
        chars[0] = (char) (chars[7] ^ 0x1d);
        chars[16] = (char) (chars[4] ^ 5);
        chars[38] = (char) (chars[5] ^ 0x12);
        chars[10] = (char) (chars[4] ^ 1);
        chars[32] = (char) (chars[4] ^ 0x36);
        chars[21] = (char) (chars[10] ^ 4);
        chars[35] = (char) (chars[37] ^ 0x13);
        chars[17] = (char) (chars[29] ^ 0x16);
        chars[8] = (char) (chars[4] ^ 0x1c);
        chars[13] = (char) (chars[38] ^ 0xa);
        chars[9] = (char) (chars[11] ^ 0x2c);
        chars[20] = (char) (chars[4] ^ 0xc);
        chars[18] = (char) (chars[24] ^ 0x3a);
        chars[33] = (char) (chars[0] ^ 0x19);
        chars[22] = (char) (chars[13] ^ 0xf);
        chars[30] = (char) (chars[28] ^ 0x2a);
        chars[25] = (char) (chars[7] ^ 0x2f);
        chars[36] = (char) (chars[21] ^ 9);
        chars[23] = (char) (chars[21] ^ 0x1f);
        chars[19] = (char) (chars[35] ^ 0);
        chars[14] = (char) (chars[6] ^ 4);
        chars[1] = (char) (chars[3] ^ 0xa);
        chars[31] = (char) (chars[0] ^ 0xf);
        chars[15] = (char) (chars[21] ^ 0xe);
        // Read here because the Handler built a few lines below depends on it.
        this.enableRelaseInSubThread = ConfigUtils.getBooleanValue(new String(chars).intern(), false);
        chars = new char[13];
        chars[10] = (char) (0xffffd7a6 ^ 0xffffd7c3);
        chars[8] = (char) (chars[10] ^ 0x16);
        chars[3] = (char) (chars[10] ^ 0xc);
        chars[12] = (char) (chars[8] ^ 0x5e);
        chars[4] = (char) (chars[3] ^ 0x1f);
        chars[7] = (char) (chars[12] ^ 0x58);
        chars[11] = (char) (chars[10] ^ 0x17);
        chars[9] = (char) (chars[4] ^ 0x1e);
        chars[2] = (char) (chars[4] ^ 0x3a);
        chars[5] = (char) (chars[11] ^ 0x17);
        chars[0] = (char) (chars[5] ^ 0x28);
        chars[1] = (char) (chars[0] ^ 0xb);
        chars[6] = (char) (chars[10] ^ 0x35);
        // The thread name is a fixed prefix plus the handle, so each instance's thread gets its
        // own name.
        String threadName = new StringBuilder(new String(chars).intern()).append(this.mKey).toString();
        this.mThread = new HandlerThread(threadName);
        // The thread has to be started before getLooper is called, because getLooper waits until
        // the thread's looper exists.
        this.mThread.start();
        if (this.enableRelaseInSubThread) {
            // Only this Handler acts on MSG_DO_RELEASE. release posts its teardown runnable first,
            // and that runnable then sends the message. The handler therefore clears itself and
            // quits the thread only after the teardown has finished on this same thread.
            this.mHandler = new Handler(this.mThread.getLooper()) {
                public final void handleMessage(Message message) {
                    switch (message.what) {
                        case MSG_DO_RELEASE:
                            try {
                                if (MFLivePusher.this.mHandler != null) {
                                    MFLivePusher.this.mHandler.removeCallbacks(null);
                                    MFLivePusher.this.mHandler = null;
                                }
                                if (MFLivePusher.this.mThread != null) {
                                    // quit stops the looper, and anything still queued behind this
                                    // message is discarded.
                                    MFLivePusher.this.mThread.quit();
                                    return;
                                }
                                return;
                            } catch (Throwable e) {
                                LogProxy.e(MFLivePusher.this.TAG, e);
                                return;
                            }
                        default:
                            return;
                    }
                }
            };
        } else {
            // Without sub-thread release, the Handler only runs posted Runnables, such as the stop
            // that onNativeError schedules.
            this.mHandler = new Handler(this.mThread.getLooper());
        }
        chars = new char[27];
        chars[18] = (char) (0xfffff8b7 ^ 0xfffff8e8);
        chars[12] = (char) (chars[18] ^ 0x3a);
        chars[26] = (char) (chars[18] ^ 0x2c);
        chars[20] = (char) (chars[26] ^ 6);
        chars[24] = (char) (chars[18] ^ 0);
        chars[15] = (char) (chars[12] ^ 7);
        chars[3] = (char) (chars[18] ^ 0x33);
        chars[6] = (char) (chars[24] ^ 0x3a);
        chars[17] = (char) (chars[12] ^ 0);
        chars[25] = (char) (chars[12] ^ 0xb);
        chars[4] = (char) (chars[3] ^ 5);
        chars[13] = (char) (chars[26] ^ 0x1d);
        chars[0] = (char) (chars[24] ^ 0x32);
        chars[14] = (char) (chars[18] ^ 0x3e);
        chars[1] = (char) (chars[3] ^ 0xa);
        chars[16] = (char) (chars[17] ^ 9);
        chars[8] = (char) (chars[1] ^ 0x13);
        chars[22] = (char) (chars[24] ^ 0x36);
        chars[2] = (char) (chars[25] ^ 0x31);
        chars[23] = (char) (chars[24] ^ 0x30);
        chars[7] = (char) (chars[23] ^ 0x1f);
        chars[9] = (char) (chars[2] ^ 0x2c);
        chars[19] = (char) (chars[15] ^ 3);
        chars[5] = (char) (chars[8] ^ 3);
        chars[21] = (char) (chars[5] ^ 0x12);
        chars[10] = (char) (chars[24] ^ 0x37);
        chars[11] = (char) (chars[7] ^ 0x2f);
        // Integer config value, default 0, sent unchanged as the noise-suppression parameter.
        this.enableAudioNs = ConfigUtils.getIntValue(new String(chars).intern(), 0);
        chars = new char[34];
        chars[33] = (char) (0xfffff210 ^ 0xfffff279);
        chars[18] = (char) (chars[33] ^ 0x36);
        chars[11] = (char) (chars[33] ^ 0x36);
        chars[21] = (char) (chars[18] ^ 0x31);
        chars[3] = (char) (chars[21] ^ 2);
        chars[16] = (char) (chars[33] ^ 5);
        chars[31] = (char) (chars[21] ^ 0x1a);
        chars[27] = (char) (chars[3] ^ 0xa);
        chars[14] = (char) (chars[18] ^ 0x3e);
        chars[15] = (char) (chars[27] ^ 4);
        chars[10] = (char) (chars[27] ^ 0xe);
        chars[24] = (char) (chars[27] ^ 0x11);
        chars[30] = (char) (chars[18] ^ 0x2c);
        chars[1] = (char) (chars[27] ^ 0);
        chars[4] = (char) (chars[1] ^ 0xf);
        chars[25] = (char) (chars[11] ^ 0x25);
        chars[22] = (char) (chars[3] ^ 8);
        chars[2] = (char) (chars[16] ^ 0x33);
        chars[7] = (char) (chars[4] ^ 0x19);
        chars[6] = (char) (chars[4] ^ 0xc);
        chars[13] = (char) (chars[27] ^ 8);
        chars[17] = (char) (chars[1] ^ 3);
        chars[5] = (char) (chars[11] ^ 0x29);
        chars[32] = (char) (chars[30] ^ 0x2c);
        chars[9] = (char) (chars[16] ^ 0x1f);
        chars[8] = (char) (chars[33] ^ 0x1c);
        chars[0] = (char) (chars[18] ^ 0x32);
        chars[23] = (char) (chars[22] ^ 0x3b);
        chars[20] = (char) (chars[7] ^ 0x15);
        chars[28] = (char) (chars[8] ^ 0x1c);
        chars[26] = (char) (chars[24] ^ 0x28);
        chars[12] = (char) (chars[6] ^ 0);
        chars[29] = (char) (chars[32] ^ 0x2d);
        chars[19] = (char) (chars[20] ^ 0x16);
        // Integer config value, default 1, sent as PARAM_ENABLE_WZ_SEND_FIRST_I with the first PCM
        // buffer of each session.
        this.enableWzSendFirstI = ConfigUtils.getIntValue(new String(chars).intern(), 1);
    }

    /**
     * Rotates an NV21 frame 90 degrees clockwise into dst and returns dst. dst must hold at least
     * width*height*3/2 bytes; the result is height pixels wide and width pixels tall. width is
     * expected to be even because chroma is walked in pairs. For example, with width 4 and height
     * 2 the Y loop writes source pixels (row1,col0), (row0,col0), (row1,col1), (row0,col1) and so
     * on into dst[0..7].
     */
    public static byte[] nv21_rotate_to_90(byte[] nv21_data, byte[] dst, int width, int height) {
        int y_size = width * height;
        int buffser_size = (y_size * 3) / 2;
        int lastRow = height - 1;
        int lastRowStart = lastRow * width;
        int k = 0;
        // Y plane: each source column becomes a destination row, read bottom-up
        for (int col = 0; col < width; col++) {
            int nPos = lastRowStart;
            for (int row = lastRow; row >= 0; row--) {
                dst[k] = nv21_data[nPos + col];
                k++;
                nPos -= width;
            }
        }
        // VU plane is written backwards from the end of the buffer
        int uvPos = buffser_size - 1;
        // Each source pair column, rightmost first, is read top to bottom. Its U byte lands at the
        // higher index and its V byte just below, so every pair stays in V, U order. For example,
        // with width 4 and height 2 (y_size 8, total 12), col 3 writes dst[11] = src[11] and
        // dst[10] = src[10], then col 1 writes dst[9] = src[9] and dst[8] = src[8].
        for (int col = width - 1; col > 0; col -= 2) {
            int nPos = y_size;
            for (int row = 0; row < height / 2; row++) {
                dst[uvPos] = nv21_data[nPos + col];
                uvPos--;
                dst[uvPos] = nv21_data[(col - 1) + nPos];
                uvPos--;
                nPos += width;
            }
        }
        return dst;
    }

    /**
     * Returns a new array of width*height*3/2 bytes holding the frame rotated by 180 degrees, and
     * only reads the input. The Y bytes are copied in reverse order, and the interleaved chroma is
     * reversed pair by pair.
     */
    private byte[] rotateYUV420Degree180(byte[] data, int imageWidth, int imageHeight) {
        int ySize = imageWidth * imageHeight;
        int total = (ySize * 3) / 2;
        byte[] yuv = new byte[total];
        int count = 0;
        for (int i = ySize - 1; i >= 0; i--) {
            yuv[count] = data[i];
            count++;
        }
        // The loop walks back from the last byte two at a time and writes each pair with its lower
        // byte first, so V stays before U. For example, chroma bytes V0 U0 V1 U1 become V1 U1 V0
        // U0.
        for (int i = total - 1; i >= ySize; i -= 2) {
            int count3 = count + 1;
            yuv[count] = data[i - 1];
            count = count3 + 1;
            yuv[count3] = data[i];
        }
        return yuv;
    }

    /**
     * Returns a new array holding the frame rotated 90 degrees counter-clockwise. Output row n
     * comes from source column width-1-n, read top to bottom. For example, with width 4 and height
     * 2 the first two output bytes are source (row0,col3) and (row1,col3).
     */
    private byte[] rotateYUV420Degree270(byte[] data, int imageWidth, int imageHeight) {
        byte[] yuv = new byte[((imageWidth * imageHeight) * 3) / 2];
        int count = 0;
        for (int x = imageWidth - 1; x >= 0; x--) {
            for (int y = 0; y < imageHeight; y++) {
                yuv[count] = data[(y * imageWidth) + x];
                count++;
            }
        }
        // Chroma is written forwards, rightmost column pair first. The first byte of each pair (x
        // - 1) goes before the second, so pair order is kept.
        for (int x = imageWidth - 1; x > 0; x -= 2) {
            for (int y = 0; y < imageHeight / 2; y++) {
                int count2 = count + 1;
                yuv[count] = data[((imageWidth * imageHeight) + (y * imageWidth)) + (x - 1)];
                count = count2 + 1;
                yuv[count2] = data[((imageWidth * imageHeight) + (y * imageWidth)) + x];
            }
        }
        return yuv;
    }

    /**
     * Performs the same clockwise rotation as nv21_rotate_to_90, but into a freshly allocated
     * array. It is static, so it can be called without an instance.
     */
    public static byte[] rotateYUV420Degree90(byte[] data, int imageWidth, int imageHeight) {
        byte[] yuv = new byte[((imageWidth * imageHeight) * 3) / 2];
        int count = 0;
        for (int x = 0; x < imageWidth; x++) {
            for (int y = imageHeight - 1; y >= 0; y--) {
                yuv[count] = data[(y * imageWidth) + x];
                count++;
            }
        }
        // Chroma is filled from the last index downward, as in nv21_rotate_to_90. U goes to count
        // and V to count-1, so each pair keeps V before U.
        count = (((imageWidth * imageHeight) * 3) / 2) - 1;
        for (int x = imageWidth - 1; x > 0; x -= 2) {
            for (int y = 0; y < imageHeight / 2; y++) {
                int count2 = count - 1;
                yuv[count] = data[((imageWidth * imageHeight) + (y * imageWidth)) + x];
                count = count2 - 1;
                yuv[count2] = data[((imageWidth * imageHeight) + (y * imageWidth)) + (x - 1)];
            }
        }
        return yuv;
    }

    /**
     * Appends the given bytes to a file under the external storage directory. The stream is opened
     * in append mode, so repeated calls grow the same file. I/O failures only print a stack trace,
     * and the finally block closes the stream whenever it was opened.
     */
    public static void writeBytes(byte[] camera_bytes) {
        FileOutputStream outputStream = null;
        try {
            String dir = String.valueOf(Environment.getExternalStorageDirectory());
            char[] chars = new char[11];
            chars[7] = (char) (0x3204 ^ 0x322a);
            chars[4] = (char) (chars[7] ^ 0x4b);
            chars[0] = (char) (chars[4] ^ 0x4a);
            chars[1] = (char) (chars[0] ^ 0x4c);
            chars[10] = (char) (chars[0] ^ 0x59);
            chars[3] = (char) (chars[10] ^ 0x1b);
            chars[6] = (char) (chars[7] ^ 0x4f);
            chars[5] = (char) (chars[0] ^ 0x5d);
            chars[8] = (char) (chars[3] ^ 0x14);
            chars[9] = (char) (chars[7] ^ 0x5b);
            chars[2] = (char) (chars[6] ^ 0);
            outputStream = new FileOutputStream(dir + new String(chars).intern(), true);
            outputStream.write(camera_bytes);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
        }
    }

    /**
     * vu holds a complete NV21 frame, Y plane included. yuv420p, the destination, must be at least
     * width*height*3/2 bytes, and the result is Y, then U, then V.
     */
    public byte[] NV21_TO_yuv420P(byte[] yuv420p, byte[] vu, int width, int height) {
        int y_uv = width * height;
        // U and V each have a quarter as many samples as Y. For example, with width 4 and height
        // 2, y_uv is 8 and vu_len is 2. U comes from vu[9] and vu[11] into yuv420p[8..9], and V
        // comes from vu[8] and vu[10] into yuv420p[10..11].
        int vu_len = (y_uv * 1) / 4;
        System.arraycopy(vu, 0, yuv420p, 0, y_uv);
        int src = y_uv;
        int dst = y_uv;
        // U samples sit at the odd offsets of the interleaved VU plane
        for (int n = vu_len; n > 0; n--) {
            // src is advanced before the read, so the first U taken is at y_uv + 1 and each later
            // one is two bytes further on.
            src++;
            yuv420p[dst] = vu[src];
            dst++;
            src++;
        }
        // V samples sit at the even offsets
        while (vu_len > 0) {
            // y_uv is reused as the V read index. It starts at the beginning of the chroma plane
            // and moves two bytes per sample.
            yuv420p[dst] = vu[y_uv];
            dst++;
            y_uv += 2;
            vu_len--;
        }
        return yuv420p;
    }

    /**
     * Mirrors an NV21 frame left to right in place and returns the same array. Each Y row is
     * reversed by swapping from both ends. Each chroma row is reversed pair by pair, so V stays
     * before U.
     */
    byte[] NV21_mirror(byte[] nv21_data, int width, int height) {
        byte tem;
        int rowStart = 0;
        for (int row = 0; row < height; row++) {
            int nextRowStart = rowStart + width;
            int left = rowStart;
            int right = nextRowStart - 1;
            while (left < right) {
                tem = nv21_data[left];
                nv21_data[left] = nv21_data[right];
                nv21_data[right] = tem;
                left++;
                right--;
            }
            rowStart = nextRowStart;
        }
        int y_size = width * height;
        int offset = 0;
        for (int row = 0; row < height / 2; row++) {
            int left = y_size + offset;
            // right starts at the V byte of the last pair in the row. After the V swap, both
            // indices step onto the U bytes for the second swap. left then moves to the next pair,
            // and right -= 3 goes back to the V byte of the previous pair. For example, with width
            // 4, offsets 0 and 2 are swapped, then 1 and 3; left is then 2 and right 0, so the
            // loop ends with the two pairs exchanged.
            int right = (left + width) - 2;
            while (left < right) {
                tem = nv21_data[left];
                nv21_data[left] = nv21_data[right];
                nv21_data[right] = tem;
                left++;
                right++;
                tem = nv21_data[left];
                nv21_data[left] = nv21_data[right];
                nv21_data[right] = tem;
                left++;
                right -= 3;
            }
            offset += width;
        }
        return nv21_data;
    }

    /**
     * Returns the hardware encoder's input surface only while start has configured an
     * MFTextureHWEncoder. Before start, after stop, or on the software path it returns null.
     */
    public Surface getInputSurface() {
        if (this.mEncoder == null || !(this.mEncoder instanceof MFTextureHWEncoder)) {
            return null;
        }
        return ((MFTextureHWEncoder) this.mEncoder).createInputSurface();
    }

    /**
     * Position and duration are fixed at 0, because a live push has neither.
     */
    public long getCurrentPosition() {
        return 0;
    }

    public long getDuration() {
        return 0;
    }

    /**
     * Stays zero until native event code 1 reports the stream size.
     */
    public int getVideoHeight() {
        return this.videoH;
    }

    public int getVideoWidth() {
        return this.videoW;
    }

    public boolean isPushing() {
        return this.mIsRunning;
    }

    /**
     * Always true. setBeautyValue only logs the value it is given.
     */
    public boolean isSupportLiveBeauty() {
        return true;
    }

    /**
     * This native byte-data callback and the screen-on setter below both have empty bodies.
     */
    public void onNativeByteData(int type, byte[] data, int width, int height, int faceCount, int format, int event, int arg, long pts) {
    }

    public void setScreenOnWhilePlaying(boolean screenOn) {
    }

    /**
     * Called by native code when something fails. It logs code, arg, ext and desc, schedules stop
     * on the handler thread, moves the state machine to STATE_ERROR and passes the four values to
     * the listener. Because stop is posted rather than called, it runs after this method returns
     * and after the state change. Once release has cleared mHandler, no stop is scheduled.
     */
    public void onNativeError(int code, int arg, int ext, String desc) {
        String tag = this.TAG;
        char[] chars = new char[20];
        chars[16] = (char) (0xffffa3fd ^ 0xffffa395);
        chars[1] = (char) (chars[16] ^ 6);
        chars[8] = (char) (chars[1] ^ 0x2b);
        chars[17] = (char) (chars[8] ^ 0x24);
        chars[18] = (char) (chars[8] ^ 0x31);
        chars[5] = (char) (chars[16] ^ 1);
        chars[6] = (char) (chars[17] ^ 0x17);
        chars[4] = (char) (chars[5] ^ 0x1d);
        chars[11] = (char) (chars[1] ^ 1);
        chars[15] = (char) (chars[17] ^ 0x16);
        chars[12] = (char) (chars[8] ^ 0x37);
        chars[7] = (char) (chars[11] ^ 0xa);
        chars[2] = (char) (chars[17] ^ 0x2f);
        chars[3] = (char) (chars[2] ^ 0x2f);
        chars[14] = (char) (chars[16] ^ 0x48);
        chars[10] = (char) (chars[4] ^ 6);
        chars[19] = (char) (chars[7] ^ 0x58);
        chars[0] = (char) (chars[16] ^ 7);
        chars[9] = (char) (chars[17] ^ 0x13);
        chars[13] = (char) (chars[14] ^ 0xc);
        StringBuilder builder = new StringBuilder(new String(chars).intern()).append(code);
        chars = new char[7];
        chars[1] = (char) (0xffffab1a ^ 0xffffab3a);
        chars[6] = (char) (chars[1] ^ 0x1d);
        chars[3] = (char) (chars[1] ^ 0x52);
        chars[2] = (char) (chars[1] ^ 0x41);
        chars[5] = (char) (chars[6] ^ 0xc);
        chars[0] = (char) (chars[6] ^ 0x11);
        chars[4] = (char) (chars[3] ^ 0x15);
        builder.append(new String(chars).intern()).append(arg);
        chars = new char[7];
        chars[5] = (char) (0x433e ^ 0x430c);
        chars[0] = (char) (chars[5] ^ 0x1e);
        chars[6] = (char) (chars[5] ^ 0xf);
        chars[3] = (char) (chars[6] ^ 0x4f);
        chars[4] = (char) (chars[0] ^ 0x4b);
        chars[1] = (char) (chars[6] ^ 0x1d);
        chars[2] = (char) (chars[1] ^ 0x41);
        builder.append(new String(chars).intern()).append(ext);
        chars = new char[7];
        chars[6] = (char) (0x731 ^ 0x70c);
        chars[5] = (char) (chars[6] ^ 0x5e);
        chars[3] = (char) (chars[6] ^ 0x58);
        chars[1] = (char) (chars[6] ^ 0x1d);
        chars[4] = (char) (chars[6] ^ 0x4e);
        chars[0] = (char) (chars[6] ^ 0x11);
        chars[2] = (char) (chars[0] ^ 0x48);
        LogProxy.e(tag, builder.append(new String(chars).intern()).append(desc).toString());
        if (this.mHandler != null) {
            this.mHandler.post(new Runnable() {
                public final void run() {
                    MFLivePusher.this.stop();
                }
            });
        }
        this.mStateMachine.SwitchState(MFJState.STATE_ERROR);
        if (this.infoListener != null) {
            this.infoListener.onError(code, arg, ext, desc, null);
        }
    }

    /**
     * Called by native code with an event code, two integer arguments and a description, and logs
     * them at warning level. Most cases call the listener's onInfo under a mapped code and return.
     * Codes 1 and 203 break out of the switch and reach the shared onInfo(100, ...) at the end.
     * Code 121 and codes 209 and 210 adjust capture, encoder or statistics state, and unknown
     * codes are only logged.
     */
    public void onNativeEvent(int code, int arg1, int arg2, String desc) {
        String tag = this.TAG;
        char[] chars = new char[20];
        chars[11] = (char) (0xffffe371 ^ 0xffffe31f);
        chars[17] = (char) (chars[11] ^ 0xf);
        chars[6] = (char) (chars[17] ^ 0x17);
        chars[19] = (char) (chars[11] ^ 0x53);
        chars[0] = (char) (chars[6] ^ 0x19);
        chars[9] = (char) (chars[17] ^ 0x17);
        chars[1] = (char) (chars[6] ^ 0x18);
        chars[12] = (char) (chars[0] ^ 0x1b);
        chars[2] = (char) (chars[12] ^ 0x3a);
        chars[15] = (char) (chars[12] ^ 3);
        chars[5] = (char) (chars[15] ^ 0x1e);
        chars[8] = (char) (chars[1] ^ 0x2b);
        chars[14] = (char) (chars[8] ^ 0x65);
        chars[16] = (char) (chars[17] ^ 9);
        chars[7] = (char) (chars[0] ^ 0xa);
        chars[4] = (char) (chars[16] ^ 0x1c);
        chars[13] = (char) (chars[6] ^ 0x5a);
        chars[3] = (char) (chars[14] ^ 0x41);
        chars[18] = (char) (chars[3] ^ 0x15);
        chars[10] = (char) (chars[14] ^ 0x45);
        StringBuilder builder = new StringBuilder(new String(chars).intern()).append(code);
        chars = new char[7];
        chars[4] = (char) (0x1d96 ^ 0x1df1);
        chars[6] = (char) (chars[4] ^ 0x5a);
        chars[3] = (char) (chars[4] ^ 0x15);
        chars[1] = (char) (chars[3] ^ 0x52);
        chars[2] = (char) (chars[6] ^ 0x5c);
        chars[0] = (char) (chars[6] ^ 0x11);
        chars[5] = (char) (chars[2] ^ 0x50);
        builder.append(new String(chars).intern()).append(arg1);
        chars = new char[7];
        chars[1] = (char) (0xffff9bb5 ^ 0xffff9b95);
        chars[5] = (char) (chars[1] ^ 0x12);
        chars[4] = (char) (chars[5] ^ 0x55);
        chars[2] = (char) (chars[5] ^ 0x53);
        chars[0] = (char) (chars[4] ^ 0x4b);
        chars[3] = (char) (chars[4] ^ 0x15);
        chars[6] = (char) (chars[5] ^ 0xf);
        builder.append(new String(chars).intern()).append(arg2);
        chars = new char[8];
        chars[4] = (char) (0xffffceac ^ 0xffffced8);
        chars[5] = (char) (chars[4] ^ 6);
        chars[0] = (char) (chars[5] ^ 0x5e);
        chars[1] = (char) (chars[0] ^ 0xc);
        chars[3] = (char) (chars[1] ^ 0x58);
        chars[7] = (char) (chars[1] ^ 0x1d);
        chars[2] = (char) (chars[7] ^ 0x58);
        chars[6] = (char) (chars[5] ^ 0x13);
        LogProxy.w(tag, builder.append(new String(chars).intern()).append(desc).toString());
        switch (code) {
            case 1:
                // Code 1 reports the stream size. Because it breaks rather than returns, it also
                // reaches onInfo(100, ...) below after onPrepared.
                this.videoW = arg1;
                this.videoH = arg2;
                if (this.infoListener != null) {
                    this.infoListener.onPrepared(this.mPushParams);
                }
                break;
            // Native codes map to listener codes as follows: 120 stays 120, 122 becomes 12, 123
            // becomes 13, 204 becomes 102, 205 becomes 101, 206 becomes 10 and 208 becomes 104.
            case 120:
                if (this.infoListener != null) {
                    this.infoListener.onInfo(120, arg1, arg2, desc, null);
                }
                return;
            case 121:
                // Code 121 carries a new capture frame rate in arg1 and a new encoder bitrate in
                // arg2. The bitrate applies only while a hardware encoder is active, and the
                // listener is not told.
                if (this.mCameraProvider != null) {
                    this.mCameraProvider.updateCaptureFps(arg1);
                }
                if (this.mEncoder instanceof MFTextureHWEncoder) {
                    ((MFTextureHWEncoder) this.mEncoder).updateBitrate(arg2);
                }
                return;
            case 122:
                if (this.infoListener != null) {
                    this.infoListener.onInfo(12, arg1, arg2, desc, null);
                }
                return;
            case 123:
                if (this.infoListener != null) {
                    this.infoListener.onInfo(13, arg1, arg2, desc, null);
                }
                return;
            case MF_PUSH_STATISTICS:
                break;
            case MF_CAMERA_CAPTURE_STATISTICS:
                if (this.infoListener != null) {
                    this.infoListener.onInfo(102, arg1, arg2, desc, null);
                }
                return;
            case MF_VIDEO_ENCODER_STATISTICS:
                if (this.infoListener != null) {
                    this.infoListener.onInfo(101, arg1, arg2, desc, null);
                }
                return;
            case MF_AUDIO_ENCODER_STATISTICS:
                if (this.infoListener != null) {
                    this.infoListener.onInfo(10, arg1, arg2, desc, null);
                }
                return;
            case MF_MSG_VIDEO_STATISTICS_EVENT_INFO:
                if (this.infoListener != null) {
                    // For code 208, the desc sent to the listener is replaced by the summary from
                    // CameraParamStatistics.
                    this.infoListener.onInfo(104, arg1, arg2, CameraParamStatistics.getStatsSummary(), null);
                }
                return;
            // desc holds three longs separated by one fixed character: a statistics key, an
            // encoder start time and an encoder end time. For example, key 1000, start 1005 and
            // end 1020 set encodeStartTime 1005 and encodeEndTime 1020 on the entry found for
            // 1000. A desc without two separators, or with non-numeric parts, throws from
            // substring or parseLong. Nothing is parsed when no listener is set.
            case MF_VIDEO_ENCODER_STATISTICS_START_TIME:
                if (this.infoListener != null) {
                    String separator = new String(new char[]{(char) (0x34c ^ 0x376)}).intern();
                    int pos = desc.indexOf(separator);
                    long lastStartTimeKey = Long.parseLong(desc.substring(0, pos));
                    String destStr = desc.substring(pos + 1, desc.length());
                    int pos2 = destStr.indexOf(separator);
                    long encoderStartTime = Long.parseLong(destStr.substring(0, pos2));
                    long encoderEndTime = Long.parseLong(destStr.substring(pos2 + 1, destStr.length()));
                    CameraParams param = CameraParamStatistics.findByKey(lastStartTimeKey);
                    if (param != null) {
                        param.encodeStartTime = encoderStartTime;
                        param.encodeEndTime = encoderEndTime;
                    }
                }
                return;
            // desc holds an end time and an entry id, separated by the same character. The entry's
            // encodeDuration is the end time minus the encodeStartTime set by an earlier 209. For
            // example, end 1030 with start 1005 gives a duration of 25. Nothing is parsed when no
            // listener is set.
            case MF_VIDEO_ENCODER_STATISTICS_END_TIME:
                if (this.infoListener != null) {
                    String separator = new String(new char[]{(char) (0x34c ^ 0x376)}).intern();
                    int pos3 = desc.indexOf(separator);
                    long encoderEndTime2 = Long.parseLong(desc.substring(0, pos3));
                    CameraParams param2 = CameraParamStatistics.findById(Long.parseLong(desc.substring(pos3 + 1, desc.length())));
                    if (param2 != null) {
                        param2.encodeFinishTime = encoderEndTime2;
                        param2.encodeDuration = encoderEndTime2 - param2.encodeStartTime;
                        param2.encodeFinished = true;
                    }
                }
                return;
            default:
                return;
        }
        // Only codes 1 and 203 reach this point; every other case returns earlier.
        if (this.infoListener != null) {
            this.infoListener.onInfo(100, arg1, arg2, desc, null);
        }
    }

    /**
     * There is no separate paused state. pause is a logged stop and resume is a logged start, so
     * resuming goes through the full start sequence again, including encoder setup and opening the
     * providers.
     */
    public void pause() {
        String tag = this.TAG;
        char[] chars = new char[5];
        chars[2] = (char) (0x6a31 ^ 0x6a44);
        chars[4] = (char) (chars[2] ^ 0x10);
        chars[3] = (char) (chars[2] ^ 6);
        chars[1] = (char) (chars[4] ^ 4);
        chars[0] = (char) (chars[2] ^ 5);
        LogProxy.d(tag, new String(chars).intern());
        stop();
    }

    /**
     * Tears down the providers, the native engine, the encoder and the handler thread, but only if
     * the state machine accepts STATE_DESTROYED. Without sub-thread release the teardown runs on
     * the caller's thread. With it, the teardown is posted to the handler thread and ends with
     * MSG_DO_RELEASE, which quits that thread. Both paths use the same order: microphone, camera,
     * native release, encoder, then handler and thread.
     */
    public void release() {
        String str = this.TAG;
        char[] chars = new char[7];
        chars[2] = (char) (0xffff8f68 ^ 0xffff8f04);
        chars[3] = (char) (chars[2] ^ 9);
        chars[0] = (char) (chars[3] ^ 0x17);
        chars[6] = (char) (chars[0] ^ 0x17);
        chars[1] = (char) (chars[0] ^ 0x17);
        chars[5] = (char) (chars[3] ^ 0x16);
        chars[4] = (char) (chars[2] ^ 0xd);
        LogProxy.d(str, new String(chars).intern());
        if (this.mStateMachine.SwitchState(MFJState.STATE_DESTROYED)) {
            if (!this.enableRelaseInSubThread) {
                String str2 = this.TAG;
                chars = new char[48];
                chars[4] = (char) (0xffffbc5b ^ 0xffffbc3a);
                chars[7] = (char) (chars[4] ^ 0x41);
                chars[23] = (char) (chars[7] ^ 0);
                chars[46] = (char) (chars[7] ^ 0x44);
                chars[27] = (char) (chars[7] ^ 0x42);
                chars[21] = (char) (chars[27] ^ 6);
                chars[1] = (char) (chars[23] ^ 0x45);
                chars[0] = (char) (chars[46] ^ 0x16);
                chars[3] = (char) (chars[7] ^ 0x45);
                chars[37] = (char) (chars[27] ^ 0xc);
                chars[39] = (char) (chars[21] ^ 0x11);
                chars[2] = (char) (chars[0] ^ 0x1e);
                chars[26] = (char) (chars[2] ^ 0xd);
                chars[30] = (char) (chars[23] ^ 0x72);
                chars[17] = (char) (chars[39] ^ 0x1d);
                chars[18] = (char) (chars[0] ^ 0);
                chars[22] = (char) (chars[23] ^ 0);
                chars[11] = (char) (chars[17] ^ 5);
                chars[41] = (char) (chars[18] ^ 0x26);
                chars[8] = (char) (chars[18] ^ 0x1b);
                chars[6] = (char) (chars[1] ^ 0);
                chars[20] = (char) (chars[26] ^ 0);
                chars[15] = (char) (chars[41] ^ 0x74);
                chars[9] = (char) (chars[27] ^ 0xc);
                chars[43] = (char) (chars[26] ^ 0x13);
                chars[25] = (char) (chars[15] ^ 0x4e);
                chars[5] = (char) (chars[30] ^ 0x21);
                chars[33] = (char) (chars[20] ^ 0);
                chars[44] = (char) (chars[25] ^ 0xb);
                chars[40] = (char) (chars[6] ^ 7);
                chars[47] = (char) (chars[39] ^ 0x48);
                chars[14] = (char) (chars[22] ^ 0x4e);
                chars[16] = (char) (chars[37] ^ 0x1a);
                chars[36] = (char) (chars[2] ^ 0x25);
                chars[31] = (char) (chars[5] ^ 0x16);
                chars[45] = (char) (chars[22] ^ 0x41);
                chars[24] = (char) (chars[18] ^ 0x17);
                chars[42] = (char) (chars[26] ^ 9);
                chars[38] = (char) (chars[0] ^ 0x21);
                chars[34] = (char) (chars[21] ^ 0x17);
                chars[12] = (char) (chars[16] ^ 0x15);
                chars[13] = (char) (chars[18] ^ 0x1b);
                chars[29] = (char) (chars[42] ^ 0xd);
                chars[10] = (char) (chars[21] ^ 0x44);
                chars[32] = (char) (chars[3] ^ 9);
                chars[19] = (char) (chars[11] ^ 8);
                chars[35] = (char) (chars[3] ^ 0);
                chars[28] = (char) (chars[8] ^ 5);
                LogProxy.d(str2, new StringBuilder(new String(chars).intern()).append(this.enableRelaseInSubThread).toString());
                this.mMicProvider.close();
                this.mCameraProvider.release();
                nativeRelease(this.mKey);
                closeHWEncoder();
                // The Handler reference is dropped before the thread quits, so an onNativeError
                // that arrives later does not try to post a stop.
                if (this.mHandler != null) {
                    this.mHandler.removeCallbacks(null);
                    this.mHandler = null;
                }
                if (this.mThread != null) {
                    this.mThread.quit();
                    return;
                }
                return;
            }
            // If mHandler is already null, no teardown is posted at all.
            if (this.mHandler != null) {
                this.mHandler.post(new Runnable() {
                    public final void run() {
                        String str = MFLivePusher.this.TAG;
                        char[] chars = new char[49];
                        chars[13] = (char) (0xffffffcf ^ 0xffffffba);
                        chars[2] = (char) (chars[13] ^ 0x19);
                        chars[46] = (char) (chars[2] ^ 0xd);
                        chars[16] = (char) (chars[46] ^ 0x41);
                        chars[45] = (char) (chars[13] ^ 0x10);
                        chars[47] = (char) (chars[13] ^ 0x11);
                        chars[29] = (char) (chars[45] ^ 9);
                        chars[3] = (char) (chars[2] ^ 9);
                        chars[48] = (char) (chars[46] ^ 0x5c);
                        chars[23] = (char) (chars[48] ^ 0x1d);
                        chars[25] = (char) (chars[47] ^ 1);
                        chars[6] = (char) (chars[46] ^ 4);
                        chars[24] = (char) (chars[45] ^ 0x45);
                        chars[40] = (char) (chars[24] ^ 0x55);
                        chars[1] = (char) (chars[2] ^ 9);
                        chars[5] = (char) (chars[2] ^ 0x1f);
                        chars[38] = (char) (chars[40] ^ 0x1b);
                        chars[44] = (char) (chars[1] ^ 0x17);
                        chars[31] = (char) (chars[48] ^ 0x6f);
                        chars[14] = (char) (chars[6] ^ 7);
                        chars[17] = (char) (chars[46] ^ 0x15);
                        chars[35] = (char) (chars[47] ^ 0x17);
                        chars[34] = (char) (chars[13] ^ 0x14);
                        chars[22] = (char) (chars[17] ^ 0x10);
                        chars[21] = (char) (chars[34] ^ 0);
                        chars[18] = (char) (chars[23] ^ 0x48);
                        chars[33] = (char) (chars[35] ^ 0x1f);
                        chars[10] = (char) (chars[5] ^ 0x53);
                        chars[9] = (char) (chars[18] ^ 6);
                        chars[37] = (char) (chars[10] ^ 0x69);
                        chars[27] = (char) (chars[10] ^ 0x41);
                        chars[15] = (char) (chars[10] ^ 0);
                        chars[20] = (char) (chars[23] ^ 0x45);
                        chars[8] = (char) (chars[29] ^ 5);
                        chars[43] = (char) (chars[3] ^ 0xd);
                        chars[32] = (char) (chars[14] ^ 7);
                        chars[7] = (char) (chars[43] ^ 0x48);
                        chars[39] = (char) (chars[2] ^ 0x3f);
                        chars[11] = (char) (chars[48] ^ 0x1d);
                        chars[19] = (char) (chars[29] ^ 0x1e);
                        chars[28] = (char) (chars[1] ^ 7);
                        chars[0] = (char) (chars[5] ^ 1);
                        chars[41] = (char) (chars[33] ^ 0xe);
                        chars[12] = (char) (chars[8] ^ 0x1a);
                        chars[4] = (char) (chars[29] ^ 0xd);
                        chars[36] = (char) (chars[10] ^ 0x45);
                        chars[42] = (char) (chars[45] ^ 0x31);
                        chars[30] = (char) (chars[37] ^ 0x2c);
                        chars[26] = (char) (chars[44] ^ 0x1c);
                        LogProxy.d(str, new StringBuilder(new String(chars).intern()).append(MFLivePusher.this.enableRelaseInSubThread).toString());
                        MFLivePusher.this.mMicProvider.close();
                        MFLivePusher.this.mCameraProvider.release();
                        MFLivePusher.this.nativeRelease(MFLivePusher.this.mKey);
                        MFLivePusher.this.closeHWEncoder();
                        // The message is queued on the looper this runnable is running on, so it
                        // is handled after the runnable returns. The custom Handler then clears
                        // mHandler and quits the thread.
                        MFLivePusher.this.mHandler.sendEmptyMessage(MSG_DO_RELEASE);
                    }
                });
            }
        }
    }

    public void resume() {
        String tag = this.TAG;
        char[] chars = new char[6];
        chars[3] = (char) (0xffffbb6c ^ 0xffffbb19);
        chars[2] = (char) (chars[3] ^ 6);
        chars[5] = (char) (chars[2] ^ 0x16);
        chars[1] = (char) (chars[2] ^ 0x16);
        chars[4] = (char) (chars[5] ^ 8);
        chars[0] = (char) (chars[4] ^ 0x1f);
        LogProxy.d(tag, new String(chars).intern());
        start();
    }

    /**
     * Entry point for camera frames, which are dropped unless there is a handle, a URL, a running
     * session and data. The first accepted frame sets format parameters, and frames are forwarded
     * only once both frameCount and pcmCount are above zero. frameCount grows for every accepted
     * frame, forwarded or not. For example, the first frame only configures; if audio has not
     * arrived by the second frame, that frame is dropped too; the first frame after the first PCM
     * buffer starts the engine and is sent.
     */
    public void sendFrameData(byte[] frameData, int width, int height, Bundle bundle) {
        if (!TextUtils.isEmpty(this.mKey) && !TextUtils.isEmpty(this.mUrl) && this.mIsRunning && frameData != null) {
            // Rotation is 90 degrees when the provider reports facing 0, and 270 for any other
            // facing. It is read on every frame, so a camera switch takes effect with the next
            // frame.
            int rotation = 90;
            if (this.mCameraProvider.getCameraFacing() != 0) {
                rotation = 270;
            }
            // frameCount is zero for the first frame of each session, because stop resets it.
            if (this.frameCount == 0) {
                // With the hardware encoder, only the pixel-format angle is set, with a rotation
                // of 0. The software path also sends the live and frame resolution from this
                // frame's width and height, plus the rotation. Both paths then set the bitrate.
                if (this.mPushParams.useOmxEncoder) {
                    nativeSetParams(this.mKey, PARAM_FRAME_PIXFMT_ANGLE, 0, 0, null);
                } else {
                    nativeSetParams(this.mKey, PARAM_LIVE_RESOLUTION, (long) width, (long) height, null);
                    nativeSetParams(this.mKey, PARAM_FRAME_RESOLUTION, (long) width, (long) height, null);
                    nativeSetParams(this.mKey, PARAM_FRAME_PIXFMT_ANGLE, 0, (long) rotation, null);
                }
                nativeSetParams(this.mKey, MF_PARAM_SET_BITRATE, (long) (this.mPushParams.liveStreamBps * 1000), 0, null);
            }
            if (this.pcmCount > 0 && this.frameCount > 0) {
                HashMap<String, Long> statisticsTimeMap = getStatisticsMap(bundle);
                // Whichever send method first sees both counts above zero starts the engine. The
                // flag stops the other method from starting it a second time.
                if (this.mNeedStartEngine) {
                    nativeStartPlay(this.mKey, this.mUrl, this.mIsLooping);
                    this.mNeedStartEngine = false;
                }
                if (this.mEncoder != null) {
                    // frameData is passed as received, together with the rotation computed above,
                    // the current time in milliseconds and the statistics map. The log line reads
                    // frameData[1], so a frame needs at least two bytes.
                    nativeSendFrame(this.mKey, frameData, frameData.length, width, height, 0, rotation, System.currentTimeMillis(), statisticsTimeMap);
                    String tag = this.TAG;
                    String prefix = new String(hardwareFrameLogChars(270131802 + 1667148732 + 22)).intern();
                    LogProxy.i(tag, new StringBuilder(prefix).append(frameData[1]).toString());
                } else {
                    byte[] rgb = frameData;
                    if (this.isMirror) {
                        // NV21_mirror changes frameData in place before the rotation copies it, so
                        // the caller's array is left mirrored.
                        rgb = rotateYUV420Degree180(NV21_mirror(frameData, width, height), width, height);
                    }
                    nativeSendFrame(this.mKey, rgb, rgb.length, width, height, 0, rotation, System.currentTimeMillis(), statisticsTimeMap);
                    String tag = this.TAG;
                    String prefix = new String(softwareFrameLogChars((0x11c799ef ^ 0x447fc826) - 73)).intern();
                    LogProxy.i(tag, new StringBuilder(prefix).append(rgb[1]).toString());
                }
            }
            // Incremented after the send check, which is why the first frame of a session is never
            // forwarded.
            this.frameCount++;
        }
    }

    /**
     * Entry point for microphone PCM, with the same gating as sendFrameData. The first accepted
     * buffer sends the audio parameters. Buffers are forwarded only once a video frame has also
     * been counted, and pcmCount grows for every accepted buffer.
     */
    public void sendPcmData(byte[] pcmData, int offset, int len, int bitConfig, int channelConfig, int audioType) {
        if (!TextUtils.isEmpty(this.mKey) && !TextUtils.isEmpty(this.mUrl) && this.mIsRunning && pcmData != null) {
            if (this.pcmCount == 0) {
                // The sample-rate parameter receives channelConfig, and the format/channels
                // parameter receives audioType and bitConfig. mPcmDataListener fills these from
                // its own dataSize, codec and offset arguments, so this call and that one have to
                // be read together.
                nativeSetParams(this.mKey, PARAM_PCM_SAMPLE_RATE, (long) channelConfig, 0, null);
                nativeSetParams(this.mKey, PARAM_PCM_FMT_CHANNELS, (long) audioType, (long) bitConfig, null);
                // 3A processing is always switched off here. Noise suppression (114, the value of
                // PARAM_ENABLE_AUDIO_NS) and the first-I-frame option come from the config values
                // read in initPlayer.
                nativeSetParams(this.mKey, PARAM_ENABLE_AUDIO_3A, 0, 0, null);
                nativeSetParams(this.mKey, 114, this.enableAudioNs, 0, null);
                nativeSetParams(this.mKey, PARAM_ENABLE_WZ_SEND_FIRST_I, this.enableWzSendFirstI, 0, null);
            }
            if (this.pcmCount > 0 && this.frameCount > 0) {
                if (this.mNeedStartEngine) {
                    nativeStartPlay(this.mKey, this.mUrl, this.mIsLooping);
                    this.mNeedStartEngine = false;
                }
                // The last argument is a fixed mode of 1. The timestamp is the current time in
                // milliseconds, taken when the buffer arrives here.
                nativeSendPcm(this.mKey, pcmData, offset, len, System.currentTimeMillis(), bitConfig, channelConfig, audioType, 1);
            }
            // Like frameCount, this is incremented after the check, so the first buffer of a
            // session is used only to configure and is never sent.
            this.pcmCount++;
        }
    }

    /**
     * Only logs the value; nothing is applied to the camera or the engine.
     */
    public void setBeautyValue(int value) {
        String tag = this.TAG;
        char[] chars = new char[22];
        chars[15] = (char) (0x2f62 ^ 0x2f42);
        chars[21] = (char) (chars[15] ^ 0x1d);
        chars[2] = (char) (chars[15] ^ 0x54);
        chars[11] = (char) (chars[15] ^ 0x4c);
        chars[17] = (char) (chars[2] ^ 0x15);
        chars[7] = (char) (chars[15] ^ 0x54);
        chars[20] = (char) (chars[2] ^ 0x11);
        chars[4] = (char) (chars[11] ^ 9);
        chars[12] = (char) (chars[20] ^ 0x10);
        chars[13] = (char) (chars[20] ^ 0);
        chars[6] = (char) (chars[7] ^ 1);
        chars[19] = (char) (chars[7] ^ 1);
        chars[16] = (char) (chars[12] ^ 3);
        chars[3] = (char) (chars[2] ^ 0x36);
        chars[10] = (char) (chars[4] ^ 4);
        chars[8] = (char) (chars[16] ^ 0xf);
        chars[9] = (char) (chars[21] ^ 0x6b);
        chars[5] = (char) (chars[17] ^ 0);
        chars[0] = (char) (chars[7] ^ 7);
        chars[1] = (char) (chars[8] ^ 0x1c);
        chars[18] = (char) (chars[11] ^ 0);
        chars[14] = (char) (chars[18] ^ 0x40);
        LogProxy.d(tag, new StringBuilder(new String(chars).intern()).append(value).toString());
    }

    /**
     * Takes effect the next time the engine is started, because only nativeStartPlay reads
     * mIsLooping.
     */
    public void setLooping(boolean isLooping) {
        String tag = this.TAG;
        char[] chars = new char[19];
        chars[13] = (char) (0xffffe45d ^ 0xffffe42e);
        chars[1] = (char) (chars[13] ^ 0x16);
        chars[16] = (char) (chars[1] ^ 0xa);
        chars[6] = (char) (chars[16] ^ 0x1f);
        chars[17] = (char) (chars[16] ^ 0x1f);
        chars[5] = (char) (chars[16] ^ 0);
        chars[14] = (char) (chars[6] ^ 0x3c);
        chars[12] = (char) (chars[5] ^ 6);
        chars[15] = (char) (chars[1] ^ 0xa);
        chars[3] = (char) (chars[12] ^ 0x25);
        chars[0] = (char) (chars[15] ^ 0x1c);
        chars[18] = (char) (chars[12] ^ 0x54);
        chars[2] = (char) (chars[14] ^ 0x38);
        chars[8] = (char) (chars[15] ^ 1);
        chars[9] = (char) (chars[2] ^ 0x13);
        chars[11] = (char) (chars[12] ^ 0x49);
        chars[4] = (char) (chars[16] ^ 0);
        chars[7] = (char) (chars[4] ^ 6);
        chars[10] = (char) (chars[11] ^ 0xc);
        LogProxy.d(tag, new StringBuilder(new String(chars).intern()).append(isLooping).toString());
        this.mIsLooping = isLooping;
    }

    public void setOnInfoListener(OnLivePushListener listener) {
        this.infoListener = listener;
    }

    /**
     * Logs url and stores it for the next start. The url is encoded and decoded with a charset
     * whose name is built at the top of the method; if that throws, the url is kept as given. An
     * empty url leaves any previous mUrl in place, and isLooping is only logged.
     */
    public void setPushUrl(String url, boolean isLooping) {
        char[] chars = new char[5];
        chars[2] = (char) (0xffffd1da ^ 0xffffd19c);
        chars[0] = (char) (chars[2] ^ 0x13);
        chars[4] = (char) (chars[2] ^ 0x7e);
        chars[1] = (char) (chars[4] ^ 0x6c);
        chars[3] = (char) (chars[1] ^ 0x79);
        String charsetName = new String(chars).intern();
        String str = this.TAG;
        chars = new char[16];
        chars[1] = (char) (0x558e ^ 0x55eb);
        chars[3] = (char) (chars[1] ^ 0x35);
        chars[0] = (char) (chars[1] ^ 0x16);
        chars[14] = (char) (chars[3] ^ 0x3c);
        chars[9] = (char) (chars[14] ^ 0);
        chars[6] = (char) (chars[9] ^ 4);
        chars[8] = (char) (chars[6] ^ 0x1a);
        chars[12] = (char) (chars[1] ^ 0x10);
        chars[11] = (char) (chars[9] ^ 0x4c);
        chars[2] = (char) (chars[0] ^ 7);
        chars[15] = (char) (chars[12] ^ 0x48);
        chars[7] = (char) (chars[0] ^ 0x26);
        chars[4] = (char) (chars[8] ^ 7);
        chars[13] = (char) (chars[0] ^ 1);
        chars[10] = (char) (chars[11] ^ 0xc);
        chars[5] = (char) (chars[0] ^ 0);
        StringBuilder append = new StringBuilder(new String(chars).intern()).append(url);
        chars = new char[11];
        chars[6] = (char) (0xffffe7f2 ^ 0xffffe7a2);
        chars[4] = (char) (chars[6] ^ 0x24);
        chars[9] = (char) (chars[4] ^ 0xd);
        chars[1] = (char) (chars[6] ^ 0x70);
        chars[7] = (char) (chars[4] ^ 0x18);
        chars[8] = (char) (chars[4] ^ 0x15);
        chars[0] = (char) (chars[4] ^ 0x58);
        chars[2] = (char) (chars[9] ^ 0x18);
        chars[5] = (char) (chars[4] ^ 0x1b);
        chars[3] = (char) (chars[8] ^ 0x14);
        chars[10] = (char) (chars[7] ^ 0x51);
        String flagLabel = new String(chars).intern();
        LogProxy.d(str, append.append(flagLabel).append(isLooping).toString());
        if (!TextUtils.isEmpty(url)) {
            try {
                this.mUrl = new String(url.getBytes(charsetName), charsetName);
            } catch (Exception e) {
                this.mUrl = url;
            }
            String str2 = this.TAG;
            chars = new char[40];
            chars[9] = (char) (0x1e28 ^ 0x1e44);
            chars[13] = (char) (chars[9] ^ 0xa);
            chars[30] = (char) (chars[9] ^ 0x18);
            chars[21] = (char) (chars[9] ^ 0x1a);
            chars[11] = (char) (chars[30] ^ 0x54);
            chars[20] = (char) (chars[21] ^ 0x18);
            chars[31] = (char) (chars[30] ^ 0x12);
            chars[19] = (char) (chars[9] ^ 3);
            chars[22] = (char) (chars[21] ^ 0x13);
            chars[25] = (char) (chars[20] ^ 0x4e);
            chars[33] = (char) (chars[22] ^ 0x5d);
            chars[3] = (char) (chars[30] ^ 0x24);
            chars[38] = (char) (chars[25] ^ 0x4c);
            chars[35] = (char) (chars[30] ^ 0x54);
            chars[14] = (char) (chars[3] ^ 0x24);
            chars[4] = (char) (chars[30] ^ 1);
            chars[32] = (char) (chars[25] ^ 0xd);
            chars[16] = (char) (chars[35] ^ 0x52);
            chars[15] = (char) (chars[13] ^ 3);
            chars[0] = (char) (chars[11] ^ 0x53);
            chars[8] = (char) (chars[19] ^ 0x1d);
            chars[23] = (char) (chars[11] ^ 0x52);
            chars[39] = (char) (chars[8] ^ 0x4f);
            chars[28] = (char) (chars[39] ^ 0x1d);
            chars[12] = (char) (chars[8] ^ 0x13);
            chars[17] = (char) (chars[31] ^ 0x46);
            chars[34] = (char) (chars[0] ^ 0x5f);
            chars[24] = (char) (chars[28] ^ 0x54);
            chars[7] = (char) (chars[13] ^ 0x33);
            chars[18] = (char) (chars[24] ^ 0x17);
            chars[26] = (char) (chars[16] ^ 6);
            chars[2] = (char) (chars[24] ^ 0);
            chars[5] = (char) (chars[38] ^ 0x1f);
            chars[36] = (char) (chars[38] ^ 0x19);
            chars[29] = (char) (chars[8] ^ 7);
            chars[10] = (char) (chars[34] ^ 0);
            chars[6] = (char) (chars[3] ^ 0x38);
            chars[37] = (char) (chars[13] ^ 0x14);
            chars[1] = (char) (chars[32] ^ 0x48);
            chars[27] = (char) (chars[20] ^ 1);
            StringBuilder append2 = new StringBuilder(new String(chars).intern()).append(url);
            LogProxy.d(str2, append2.append(flagLabel).append(isLooping).toString());
        }
    }

    /**
     * Stores the params and pushes them to the engine. A config flag can force 1920 by 1080 for
     * both stream and preview. The method then sends the live resolution (height in value1, width
     * in value2), option 1040 from openMultiBooster, the bitrate in bits per second, and the
     * bitrate-controller switch, which defaults to on. Call it before start, which reads
     * useOmxEncoder, fps, size and bitrate from these params.
     */
    public void setRecordParams(LivePushParams recordParams) {
        String tag = this.TAG;
        LogProxy.d(tag, new StringBuilder(new String(recordParamsLogChars(369392350 - 110770390 + 75)).intern()).append(recordParams).toString());
        this.mPushParams = recordParams;
        this.mRtcMode = recordParams.rtcMode;
        // The same config key is checked again in startPreview, so the override also applies when
        // preview opens after these params are set.
        boolean forceUseSdImage = ConfigUtils.getBooleanValue(new String(fullHdConfigKeyChars(1284397493 - 168958300 - 76)).intern(), false);
        if (forceUseSdImage) {
            this.mPushParams.liveStreamWidth = 1920;
            this.mPushParams.liveStreamHeight = 1080;
            this.mPushParams.previewWidth = 1920;
            this.mPushParams.previewHeight = 1080;
        }
        nativeSetParams(this.mKey, PARAM_LIVE_RESOLUTION, (long) this.mPushParams.liveStreamHeight, (long) this.mPushParams.liveStreamWidth, null);
        nativeSetParams(this.mKey, 1040, recordParams.openMultiBooster ? 1 : 0, 0, null);
        nativeSetParams(this.mKey, MF_PARAM_SET_BITRATE, (long) (this.mPushParams.liveStreamBps * 1000), 0, null);
        boolean enableBpsController = ConfigUtils.getBooleanValue(new String(bpsControllerConfigKeyChars(-28 - 1787999895 ^ 0xd9507095)).intern(), true);
        nativeSetParams(this.mKey, PARAM_ENABLE_BPS_CONTROLLER, enableBpsController ? 1 : 0, 0, null);
        if (this.mCameraProvider != null) {
            // The camera capture rate is aligned with the stream frame rate straight away, not
            // only at the next start.
            this.mCameraProvider.updateCaptureFps(recordParams.liveStreamFps);
        }
    }

    /**
     * Starts a push session. It is synchronized on the instance, so concurrent start calls run one
     * after the other. A missing handle or URL only logs an error. If STATE_PREPARING is accepted,
     * it configures the encoder, links it to the GL camera provider, starts preview, moves through
     * PREPARED and RUNNING, opens the microphone asynchronously, and finally marks the session
     * running and calls onStart. A rejected transition is logged as an error and nothing else
     * changes.
     */
    public synchronized void start() {
        String str = this.TAG;
        char[] chars = new char[5];
        chars[2] = (char) (0x5298 ^ 0x52f9);
        chars[1] = (char) (chars[2] ^ 0x15);
        chars[3] = (char) (chars[2] ^ 0x13);
        chars[0] = (char) (chars[1] ^ 7);
        chars[4] = (char) (chars[3] ^ 6);
        LogProxy.d(str, new String(chars).intern());
        if (TextUtils.isEmpty(this.mKey) || TextUtils.isEmpty(this.mUrl)) {
            String str2 = this.TAG;
            chars = new char[35];
            chars[9] = (char) (0xffffafee ^ 0xffffaf8b);
            chars[3] = (char) (chars[9] ^ 0x17);
            chars[34] = (char) (chars[3] ^ 0x16);
            chars[10] = (char) (chars[3] ^ 0xb);
            chars[24] = (char) (chars[3] ^ 0x27);
            chars[6] = (char) (chars[24] ^ 0x75);
            chars[13] = (char) (chars[10] ^ 0xa);
            chars[20] = (char) (chars[34] ^ 0xb);
            chars[19] = (char) (chars[9] ^ 0x45);
            chars[21] = (char) (chars[9] ^ 0x17);
            chars[22] = (char) (chars[6] ^ 0);
            chars[15] = (char) (chars[22] ^ 0x4e);
            chars[12] = (char) (chars[3] ^ 0x1b);
            chars[11] = (char) (chars[21] ^ 0x52);
            chars[28] = (char) (chars[11] ^ 0x49);
            chars[8] = (char) (chars[28] ^ 0x22);
            chars[23] = (char) (chars[15] ^ 3);
            chars[18] = (char) (chars[12] ^ 5);
            chars[4] = (char) (chars[11] ^ 0x54);
            chars[1] = (char) (chars[11] ^ 0x54);
            chars[14] = (char) (chars[24] ^ 0x75);
            chars[7] = (char) (chars[15] ^ 3);
            chars[25] = (char) (chars[14] ^ 0x52);
            chars[32] = (char) (chars[14] ^ 0x4c);
            chars[26] = (char) (chars[4] ^ 0x18);
            chars[29] = (char) (chars[23] ^ 3);
            chars[2] = (char) (chars[34] ^ 5);
            chars[17] = (char) (chars[15] ^ 2);
            chars[31] = (char) (chars[7] ^ 0xc);
            chars[33] = (char) (chars[20] ^ 6);
            chars[30] = (char) (chars[7] ^ 0x1b);
            chars[0] = (char) (chars[32] ^ 0x1f);
            chars[5] = (char) (chars[26] ^ 0x40);
            chars[16] = (char) (chars[10] ^ 0xc);
            chars[27] = (char) (chars[10] ^ 0x59);
            LogProxy.e(str2, new String(chars).intern());
            return;
        }
        if (this.mStateMachine.SwitchState(MFJState.STATE_PREPARING)) {
            configureHWEncoder();
            // The encoder surface is wired only when a hardware encoder exists. Its status
            // listener turns init failures into listener error -14000 and runtime failures into
            // -14010, with the codec's error code in both arg and ext.
            if (this.mEncoder != null && (this.mCameraProvider instanceof AntCameraWithGLProvider)) {
                ((AntCameraWithGLProvider) this.mCameraProvider).setEncoderSurface((MFTextureHWEncoder) this.mEncoder);
                ((MFTextureHWEncoder) this.mEncoder).setStatusListener(new MFBaseHWDec.IStatusListener() {
                    public final void onCodecConfigure(String mimeType) {
                    }

                    public final void onInitFailed(int errorCode, String extraInfo) {
                        if (MFLivePusher.this.infoListener != null) {
                            MFLivePusher.this.infoListener.onError(-14000, errorCode, errorCode, extraInfo, null);
                        }
                    }

                    public final void onRuntimeFailed(int errorCode, String extraInfo) {
                        if (MFLivePusher.this.infoListener != null) {
                            MFLivePusher.this.infoListener.onError(-14010, errorCode, errorCode, extraInfo, null);
                        }
                    }
                });
            }
            ((AntCameraWithGLProvider) this.mCameraProvider).setPushing(true);
            // Camera-side encoding is enabled before preview opens. Any frames that reach
            // sendFrameData before mIsRunning is set below are dropped by its gate.
            this.mCameraProvider.enableOrDisableEncoder(true);
            startPreview(this.mCameraFacing);
            // PREPARED and RUNNING are entered back to back, and their results are not checked.
            this.mStateMachine.SwitchState(MFJState.STATE_PREPARED);
            this.mStateMachine.SwitchState(MFJState.STATE_RUNNING);
            Bundle args = new Bundle();
            chars = new char[7];
            chars[2] = (char) (0xffffc02e ^ 0xffffc04d);
            chars[4] = (char) (chars[2] ^ 0xc);
            chars[3] = (char) (chars[4] ^ 0x22);
            chars[5] = (char) (chars[4] ^ 0xb);
            chars[0] = (char) (chars[3] ^ 0x3f);
            chars[1] = (char) (chars[0] ^ 6);
            chars[6] = (char) (chars[0] ^ 0x17);
            // The RTC mode from setRecordParams is handed to the microphone provider under a fixed
            // bundle key.
            args.putInt(new String(chars).intern(), this.mRtcMode);
            this.mMicProvider.openAsync(args, this.mPcmDataListener);
            // mIsRunning is set only after both providers have been opened, and from then on the
            // send methods accept data. mNeedStartEngine is re-armed so that the first frame and
            // buffer pair starts the engine.
            this.mNeedStartEngine = true;
            this.mIsRunning = true;
            if (this.infoListener != null) {
                this.infoListener.onStart(this.mPushParams);
            }
            String str3 = this.TAG;
            chars = new char[14];
            chars[8] = (char) (0xffffbe40 ^ 0xffffbe2e);
            chars[13] = (char) (chars[8] ^ 0xa);
            chars[4] = (char) (chars[13] ^ 0x10);
            chars[2] = (char) (chars[8] ^ 0xf);
            chars[1] = (char) (chars[13] ^ 0x10);
            chars[11] = (char) (chars[13] ^ 0xc);
            chars[0] = (char) (chars[11] ^ 0x1b);
            chars[12] = (char) (chars[11] ^ 0xd);
            chars[5] = (char) (chars[1] ^ 0x54);
            chars[10] = (char) (chars[5] ^ 0x53);
            chars[6] = (char) (chars[12] ^ 3);
            chars[7] = (char) (chars[0] ^ 0x1a);
            chars[9] = (char) (chars[1] ^ 0x1d);
            chars[3] = (char) (chars[4] ^ 6);
            LogProxy.d(str3, new String(chars).intern());
            return;
        }
        str = this.TAG;
        chars = new char[29];
        chars[2] = (char) (0xffffd653 ^ 0xffffd632);
        chars[7] = (char) (chars[2] ^ 0x13);
        chars[11] = (char) (chars[7] ^ 0x52);
        chars[20] = (char) (chars[7] ^ 6);
        chars[14] = (char) (chars[11] ^ 0x45);
        chars[9] = (char) (chars[2] ^ 0xe);
        chars[10] = (char) (chars[11] ^ 0x52);
        chars[25] = (char) (chars[9] ^ 0x1b);
        chars[4] = (char) (chars[9] ^ 0x1b);
        chars[5] = (char) (chars[2] ^ 0x41);
        chars[0] = (char) (chars[2] ^ 0x12);
        chars[1] = (char) (chars[20] ^ 0);
        chars[23] = (char) (chars[25] ^ 0x54);
        chars[17] = (char) (chars[0] ^ 0);
        chars[18] = (char) (chars[9] ^ 0x18);
        chars[13] = (char) (chars[14] ^ 0xd);
        chars[12] = (char) (chars[14] ^ 0x12);
        chars[24] = (char) (chars[9] ^ 0x1c);
        chars[3] = (char) (chars[17] ^ 1);
        chars[22] = (char) (chars[9] ^ 7);
        chars[28] = (char) (chars[10] ^ 0x17);
        chars[6] = (char) (chars[18] ^ 0x12);
        chars[15] = (char) (chars[14] ^ 0xb);
        chars[19] = (char) (chars[0] ^ 0x1a);
        chars[8] = (char) (chars[13] ^ 0x1a);
        chars[27] = (char) (chars[25] ^ 0);
        chars[26] = (char) (chars[15] ^ 0xf);
        chars[21] = (char) (chars[11] ^ 0x43);
        chars[16] = (char) (chars[15] ^ 0x4e);
        LogProxy.e(str, new String(chars).intern());
    }

    /**
     * Reopens the camera with the facing last set by startPreview or switchCamera, or 0 if neither
     * has run.
     */
    public void startPreview() {
        startPreview(this.mCameraFacing);
    }

    /**
     * Ends the session. mIsRunning is cleared before the state check, so input is dropped even
     * when STATE_STOPPED is refused. On an accepted transition it disables camera encoding, closes
     * the microphone and stops the engine. It then resets both counters so the next session
     * resends its parameters, calls onStop and releases the encoder. The camera preview stays
     * open; stopPreview closes it.
     */
    public void stop() {
        String tag = this.TAG;
        char[] chars = new char[4];
        chars[3] = (char) (0x121d ^ 0x126d);
        chars[0] = (char) (chars[3] ^ 3);
        chars[1] = (char) (chars[0] ^ 7);
        chars[2] = (char) (chars[0] ^ 0x1c);
        LogProxy.d(tag, new String(chars).intern());
        this.mIsRunning = false;
        if (this.mStateMachine.SwitchState(MFJState.STATE_STOPPED)) {
            this.mCameraProvider.enableOrDisableEncoder(false);
            this.mMicProvider.close();
            this.mIsRunning = false;
            this.mNeedStartEngine = false;
            nativeStopPlay(this.mKey);
            this.frameCount = 0;
            this.pcmCount = 0;
            if (this.infoListener != null) {
                this.infoListener.onStop(this.mPushParams);
            }
            closeHWEncoder();
        }
    }

    /**
     * Closes the camera. The camera view stays attached to this layout, so a later startPreview
     * reuses it instead of adding another.
     */
    public void stopPreview() {
        String tag = this.TAG;
        char[] chars = new char[11];
        chars[6] = (char) (0xffffcdb7 ^ 0xffffcdd2);
        chars[3] = (char) (chars[6] ^ 0x15);
        chars[9] = (char) (chars[3] ^ 0x15);
        chars[5] = (char) (chars[9] ^ 0x17);
        chars[1] = (char) (chars[6] ^ 0x11);
        chars[10] = (char) (chars[3] ^ 7);
        chars[7] = (char) (chars[6] ^ 0x13);
        chars[2] = (char) (chars[3] ^ 0x1f);
        chars[0] = (char) (chars[10] ^ 4);
        chars[4] = (char) (chars[1] ^ 0x24);
        chars[8] = (char) (chars[4] ^ 0x39);
        LogProxy.d(tag, new String(chars).intern());
        this.mCameraProvider.close();
    }

    /**
     * The direction argument is only logged. The provider switches to its other camera, and the
     * resulting facing is read back so startPreview() keeps using it.
     */
    public void switchCamera(int direction) {
        String tag = this.TAG;
        char[] chars = new char[21];
        chars[9] = (char) (0x4df8 ^ 0x4d9d);
        chars[14] = (char) (chars[9] ^ 3);
        chars[6] = (char) (chars[14] ^ 0x25);
        chars[19] = (char) (chars[6] ^ 0x24);
        chars[1] = (char) (chars[14] ^ 0x11);
        chars[2] = (char) (chars[9] ^ 0xc);
        chars[20] = (char) (chars[1] ^ 0x4a);
        chars[12] = (char) (chars[1] ^ 0x5b);
        chars[11] = (char) (chars[6] ^ 0x22);
        chars[10] = (char) (chars[14] ^ 0x14);
        chars[3] = (char) (chars[11] ^ 0x15);
        chars[15] = (char) (chars[11] ^ 0);
        chars[0] = (char) (chars[10] ^ 1);
        chars[7] = (char) (chars[2] ^ 8);
        chars[5] = (char) (chars[10] ^ 0x1a);
        chars[17] = (char) (chars[1] ^ 0x1e);
        chars[18] = (char) (chars[1] ^ 0x19);
        chars[8] = (char) (chars[1] ^ 0x1a);
        chars[4] = (char) (chars[11] ^ 2);
        chars[16] = (char) (chars[4] ^ 0);
        chars[13] = (char) (chars[12] ^ 0xc);
        LogProxy.d(tag, new StringBuilder(new String(chars).intern()).append(direction).toString());
        this.mCameraProvider.switchCamera();
        this.mCameraFacing = this.mCameraProvider.getCameraFacing();
    }

    /**
     * Logs the flag and passes it straight to the microphone provider; the session state is not
     * changed.
     */
    public void switchMute(boolean isMute) {
        String tag = this.TAG;
        char[] chars = new char[19];
        chars[16] = (char) (0x7081 ^ 0x70f5);
        chars[7] = (char) (chars[16] ^ 1);
        chars[13] = (char) (chars[7] ^ 6);
        chars[6] = (char) (chars[13] ^ 0x3e);
        chars[12] = (char) (chars[16] ^ 0x1d);
        chars[14] = (char) (chars[7] ^ 0x38);
        chars[18] = (char) (chars[7] ^ 0x48);
        chars[4] = (char) (chars[6] ^ 0x2e);
        chars[5] = (char) (chars[4] ^ 0xb);
        chars[11] = (char) (chars[16] ^ 0x54);
        chars[0] = (char) (chars[6] ^ 0x3e);
        chars[10] = (char) (chars[16] ^ 0x58);
        chars[15] = (char) (chars[4] ^ 0x16);
        chars[17] = (char) (chars[10] ^ 0x49);
        chars[9] = (char) (chars[13] ^ 0x16);
        chars[2] = (char) (chars[9] ^ 0xc);
        chars[8] = (char) (chars[15] ^ 1);
        chars[1] = (char) (chars[12] ^ 0x1e);
        chars[3] = (char) (chars[18] ^ 0x49);
        LogProxy.d(tag, new StringBuilder(new String(chars).intern()).append(isMute).toString());
        this.mMicProvider.setMute(isMute);
    }

    /**
     * Logs the flag and passes it straight to the camera provider.
     */
    public void toggleTorch(boolean isOpen) {
        String tag = this.TAG;
        char[] chars = new char[18];
        chars[10] = (char) (0x4809 ^ 0x4861);
        chars[6] = (char) (chars[10] ^ 0x3c);
        chars[4] = (char) (chars[10] ^ 4);
        chars[9] = (char) (chars[4] ^ 0xf);
        chars[14] = (char) (chars[10] ^ 0x1b);
        chars[17] = (char) (chars[9] ^ 0x5e);
        chars[0] = (char) (chars[4] ^ 0x18);
        chars[5] = (char) (chars[10] ^ 0xd);
        chars[15] = (char) (chars[10] ^ 0x27);
        chars[13] = (char) (chars[17] ^ 0x54);
        chars[7] = (char) (chars[14] ^ 0x1c);
        chars[1] = (char) (chars[14] ^ 0x1c);
        chars[16] = (char) (chars[6] ^ 0x3a);
        chars[3] = (char) (chars[7] ^ 8);
        chars[2] = (char) (chars[7] ^ 8);
        chars[11] = (char) (chars[9] ^ 0x4f);
        chars[8] = (char) (chars[5] ^ 0x17);
        chars[12] = (char) (chars[11] ^ 0xc);
        LogProxy.d(tag, new StringBuilder(new String(chars).intern()).append(isOpen).toString());
        this.mCameraProvider.toggleTorch(isOpen);
    }

    /**
     * Opens the camera with the given facing and the preview size from mPushParams, and
     * mCameraDataListener receives the frames. The same config flag as in setRecordParams can
     * force 1920 by 1080 here too, writing into mPushParams before the size is read. The facing is
     * remembered for startPreview() without arguments.
     */
    public void startPreview(int facing) {
        String str = this.TAG;
        char[] chars = new char[27];
        chars[5] = (char) (0x28c1 ^ 0x2891);
        chars[19] = (char) (chars[5] ^ 0x31);
        chars[10] = (char) (chars[19] ^ 4);
        chars[4] = (char) (chars[5] ^ 0x24);
        chars[8] = (char) (chars[5] ^ 0x26);
        chars[22] = (char) (chars[10] ^ 6);
        chars[25] = (char) (chars[22] ^ 4);
        chars[6] = (char) (chars[10] ^ 0x17);
        chars[7] = (char) (chars[10] ^ 0);
        chars[26] = (char) (chars[19] ^ 0x5c);
        chars[2] = (char) (chars[26] ^ 0x5c);
        chars[11] = (char) (chars[19] ^ 0x16);
        chars[20] = (char) (chars[25] ^ 0x21);
        chars[15] = (char) (chars[10] ^ 4);
        chars[1] = (char) (chars[11] ^ 3);
        chars[21] = (char) (chars[26] ^ 0x5c);
        chars[12] = (char) (chars[1] ^ 0x58);
        chars[0] = (char) (chars[6] ^ 1);
        chars[14] = (char) (chars[1] ^ 0x17);
        chars[9] = (char) (chars[19] ^ 8);
        chars[17] = (char) (chars[22] ^ 0x11);
        chars[16] = (char) (chars[7] ^ 8);
        chars[24] = (char) (chars[12] ^ 0x42);
        chars[23] = (char) (chars[5] ^ 0x39);
        chars[3] = (char) (chars[14] ^ 0x11);
        chars[13] = (char) (chars[3] ^ 0x52);
        chars[18] = (char) (chars[19] ^ 4);
        LogProxy.d(str, new StringBuilder(new String(chars).intern()).append(facing).toString());
        this.mCameraFacing = facing;
        Bundle mInit = new Bundle();
        chars = new char[12];
        chars[6] = (char) (0xffffbe31 ^ 0xffffbe77);
        chars[9] = (char) (chars[6] ^ 0x2f);
        chars[10] = (char) (chars[9] ^ 7);
        chars[0] = (char) (chars[6] ^ 0x25);
        chars[7] = (char) (chars[9] ^ 8);
        chars[8] = (char) (chars[10] ^ 0xd);
        chars[2] = (char) (chars[8] ^ 0xe);
        chars[5] = (char) (chars[0] ^ 2);
        chars[1] = (char) (chars[10] ^ 0xf);
        chars[11] = (char) (chars[6] ^ 0x21);
        chars[3] = (char) (chars[6] ^ 0x23);
        chars[4] = (char) (chars[2] ^ 0x1f);
        mInit.putInt(new String(chars).intern(), facing);
        // mPushParams starts as a default LivePushParams and changes only in setRecordParams. This
        // block is skipped only if a null was stored there.
        if (this.mPushParams != null) {
            chars = new char[24];
            chars[15] = (char) (0x1db4 ^ 0x1dd6);
            chars[21] = (char) (chars[15] ^ 0x5a);
            chars[0] = (char) (chars[21] ^ 0x55);
            chars[5] = (char) (chars[15] ^ 0x14);
            chars[23] = (char) (chars[15] ^ 0x12);
            chars[16] = (char) (chars[23] ^ 0x1c);
            chars[9] = (char) (chars[0] ^ 0x1e);
            chars[10] = (char) (chars[21] ^ 0x50);
            chars[14] = (char) (chars[15] ^ 3);
            chars[20] = (char) (chars[15] ^ 0x52);
            chars[8] = (char) (chars[16] ^ 0x19);
            chars[3] = (char) (chars[14] ^ 0xd);
            chars[17] = (char) (chars[23] ^ 0x15);
            chars[2] = (char) (chars[10] ^ 0x37);
            chars[11] = (char) (chars[21] ^ 0x67);
            chars[22] = (char) (chars[20] ^ 0);
            chars[13] = (char) (chars[20] ^ 0x5e);
            chars[18] = (char) (chars[2] ^ 0);
            chars[4] = (char) (chars[21] ^ 0x51);
            chars[6] = (char) (chars[14] ^ 4);
            chars[12] = (char) (chars[5] ^ 0x13);
            chars[7] = (char) (chars[5] ^ 6);
            chars[19] = (char) (chars[16] ^ 0x5d);
            chars[1] = (char) (chars[23] ^ 0x16);
            boolean forceUseSdImage = ConfigUtils.getBooleanValue(new String(chars).intern(), false);
            if (forceUseSdImage) {
                this.mPushParams.liveStreamWidth = 1920;
                this.mPushParams.liveStreamHeight = 1080;
                this.mPushParams.previewWidth = 1920;
                this.mPushParams.previewHeight = 1080;
            }
            chars = new char[12];
            chars[6] = (char) (0xffffdea8 ^ 0xffffdedf);
            chars[3] = (char) (chars[6] ^ 1);
            chars[2] = (char) (chars[6] ^ 0x12);
            chars[7] = (char) (chars[2] ^ 0x32);
            chars[11] = (char) (chars[2] ^ 0xd);
            chars[4] = (char) (chars[2] ^ 0xc);
            chars[5] = (char) (chars[3] ^ 0x13);
            chars[10] = (char) (chars[5] ^ 0x11);
            chars[1] = (char) (chars[3] ^ 4);
            chars[0] = (char) (chars[10] ^ 4);
            chars[9] = (char) (chars[3] ^ 0x12);
            chars[8] = (char) (chars[9] ^ 0xd);
            mInit.putInt(new String(chars).intern(), this.mPushParams.previewWidth);
            chars = new char[13];
            chars[8] = (char) (0xffffba57 ^ 0xffffba32);
            chars[2] = (char) (chars[8] ^ 0);
            chars[1] = (char) (chars[8] ^ 0x17);
            chars[4] = (char) (chars[2] ^ 0xc);
            chars[9] = (char) (chars[4] ^ 0);
            chars[3] = (char) (chars[4] ^ 0x1f);
            chars[11] = (char) (chars[1] ^ 0x1a);
            chars[0] = (char) (chars[4] ^ 0x19);
            chars[5] = (char) (chars[3] ^ 0x13);
            chars[12] = (char) (chars[4] ^ 0x1d);
            chars[10] = (char) (chars[8] ^ 2);
            chars[6] = (char) (chars[8] ^ 0x12);
            chars[7] = (char) (chars[2] ^ 0x2d);
            mInit.putInt(new String(chars).intern(), this.mPushParams.previewHeight);
            String str2 = this.TAG;
            chars = new char[14];
            chars[12] = (char) (0x94b ^ 0x923);
            chars[2] = (char) (chars[12] ^ 0x1a);
            chars[10] = (char) (chars[12] ^ 0xc);
            chars[3] = (char) (chars[2] ^ 0x17);
            chars[6] = (char) (chars[2] ^ 0x17);
            chars[0] = (char) (chars[6] ^ 0x45);
            chars[1] = (char) (chars[10] ^ 0x14);
            chars[8] = (char) (chars[3] ^ 0x32);
            chars[7] = (char) (chars[2] ^ 5);
            chars[5] = (char) (chars[6] ^ 0xc);
            chars[13] = (char) (chars[7] ^ 0x4a);
            chars[9] = (char) (chars[2] ^ 0x1b);
            chars[4] = (char) (chars[9] ^ 0x1f);
            chars[11] = (char) (chars[12] ^ 0x1c);
            StringBuilder builder = new StringBuilder(new String(chars).intern()).append(this.mPushParams.previewWidth);
            chars = new char[28];
            chars[1] = (char) (0x42a4 ^ 0x42d0);
            chars[3] = (char) (chars[1] ^ 6);
            chars[7] = (char) (chars[1] ^ 0x11);
            chars[22] = (char) (chars[3] ^ 0x17);
            chars[10] = (char) (chars[22] ^ 0);
            chars[5] = (char) (chars[10] ^ 0x35);
            chars[4] = (char) (chars[3] ^ 6);
            chars[0] = (char) (chars[3] ^ 1);
            chars[14] = (char) (chars[10] ^ 0x15);
            chars[9] = (char) (chars[5] ^ 0x39);
            chars[2] = (char) (chars[7] ^ 4);
            chars[12] = (char) (chars[0] ^ 0x5f);
            chars[18] = (char) (chars[1] ^ 0x1d);
            chars[27] = (char) (chars[9] ^ 0x54);
            chars[25] = (char) (chars[4] ^ 0x1c);
            chars[24] = (char) (chars[12] ^ 0x4b);
            chars[11] = (char) (chars[12] ^ 0x5b);
            chars[21] = (char) (chars[27] ^ 0x75);
            chars[19] = (char) (chars[2] ^ 4);
            chars[16] = (char) (chars[21] ^ 0x2d);
            chars[20] = (char) (chars[3] ^ 5);
            chars[8] = (char) (chars[9] ^ 0x1f);
            chars[26] = (char) (chars[0] ^ 7);
            chars[23] = (char) (chars[27] ^ 0x54);
            chars[6] = (char) (chars[18] ^ 0x1b);
            chars[13] = (char) (chars[9] ^ 0x49);
            chars[17] = (char) (chars[5] ^ 0x26);
            chars[15] = (char) (chars[0] ^ 1);
            LogProxy.d(str2, builder.append(new String(chars).intern()).append(this.mPushParams.previewHeight).toString());
        }
        // Frames from this open arrive through mCameraDataListener.onRecv, which passes them to
        // sendFrameData.
        this.mCameraProvider.openAsync(mInit, this.mCameraDataListener);
        // The camera view is attached only once; later previews reuse it. MATCH_PARENT makes it
        // fill this layout in both directions.
        if (getChildCount() == 0) {
            addView(this.mCameraProvider, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * Receives camera callbacks. It is set up along with the other field initializers, which Java
     * runs after the FrameLayout constructor and before initPlayer, so start and startPreview can
     * pass it directly. Errors reach the listener as -20, with the provider's error id in both arg
     * and ext.
     */
    private MFDataProvider.MFDataListener mCameraDataListener = new MFDataProvider.MFDataListener() {
        public final int onError(int errid, String desc) {
            if (MFLivePusher.this.infoListener != null) {
                MFLivePusher.this.infoListener.onError(-20, errid, errid, desc, null);
            }
            return 0;
        }

        public final int onPrepared(int type, int width, int height, int sample, Bundle params) {
            String tag = MFLivePusher.this.TAG;
            char[] chars = new char[23];
            chars[4] = (char) (0x2e ^ 0x43);
            chars[8] = (char) (chars[4] ^ 0x3d);
            chars[2] = (char) (chars[8] ^ 0x13);
            chars[14] = (char) (chars[2] ^ 0x26);
            chars[10] = (char) (chars[2] ^ 0x26);
            chars[12] = (char) (chars[8] ^ 0x31);
            chars[13] = (char) (chars[4] ^ 0x1f);
            chars[9] = (char) (chars[2] ^ 0x31);
            chars[11] = (char) (chars[13] ^ 2);
            chars[16] = (char) (chars[10] ^ 0x49);
            chars[19] = (char) (chars[14] ^ 0xd);
            chars[20] = (char) (chars[10] ^ 4);
            chars[7] = (char) (chars[2] ^ 0x22);
            chars[15] = (char) (chars[4] ^ 9);
            chars[17] = (char) (chars[13] ^ 0x52);
            chars[18] = (char) (chars[7] ^ 0x16);
            chars[22] = (char) (chars[18] ^ 0x4a);
            chars[3] = (char) (chars[15] ^ 5);
            chars[21] = (char) (chars[9] ^ 6);
            chars[6] = (char) (chars[17] ^ 0x52);
            chars[0] = (char) (chars[2] ^ 0x2c);
            chars[1] = (char) (chars[2] ^ 0x2d);
            chars[5] = (char) (chars[18] ^ 0x12);
            StringBuilder builder = new StringBuilder(new String(chars).intern()).append(type);
            chars = new char[7];
            chars[1] = (char) (0xffffa543 ^ 0xffffa563);
            chars[6] = (char) (chars[1] ^ 0x1d);
            chars[4] = (char) (chars[1] ^ 0x47);
            chars[3] = (char) (chars[4] ^ 0x15);
            chars[2] = (char) (chars[4] ^ 6);
            chars[5] = (char) (chars[2] ^ 0x50);
            chars[0] = (char) (chars[6] ^ 0x11);
            builder.append(new String(chars).intern()).append(width);
            chars = new char[7];
            chars[5] = (char) (0xffffdbd3 ^ 0xffffdbe1);
            chars[4] = (char) (chars[5] ^ 0x55);
            chars[1] = (char) (chars[4] ^ 0x47);
            chars[3] = (char) (chars[1] ^ 0x52);
            chars[2] = (char) (chars[5] ^ 0x53);
            chars[0] = (char) (chars[5] ^ 0x1e);
            chars[6] = (char) (chars[3] ^ 0x4f);
            builder.append(new String(chars).intern()).append(height);
            chars = new char[7];
            chars[1] = (char) (0xffffaec2 ^ 0xffffaee2);
            chars[2] = (char) (chars[1] ^ 0x41);
            chars[4] = (char) (chars[1] ^ 0x47);
            chars[5] = (char) (chars[4] ^ 0x54);
            chars[0] = (char) (chars[2] ^ 0x4d);
            chars[6] = (char) (chars[0] ^ 0x11);
            chars[3] = (char) (chars[0] ^ 0x5e);
            LogProxy.i(tag, builder.append(new String(chars).intern()).append(sample).toString());
            if (MFLivePusher.this.infoListener != null) {
                chars = new char[0];
                // Listener info 14 signals that the camera is prepared. Its desc is an empty
                // string and both integer arguments are 0.
                MFLivePusher.this.infoListener.onInfo(14, 0, 0, new String(chars).intern(), null);
            }
            return 0;
        }

        // Forwards every camera frame to sendFrameData. Before that, a dump can run if the option
        // is on, a session is pushing and fewer than 108000 frames have been dumped. The dump
        // writes a rotated planar copy and the raw frame through YuvWriterUtil.
        public final int onRecv(byte[] bytes, int width, int height, int scale, Bundle params) {
            char[] chars = new char[36];
            chars[27] = (char) (0x9e2 ^ 0x98f);
            chars[22] = (char) (chars[27] ^ 0x19);
            chars[25] = (char) (chars[27] ^ 0xe);
            chars[20] = (char) (chars[25] ^ 0x11);
            chars[17] = (char) (chars[25] ^ 6);
            chars[3] = (char) (chars[27] ^ 1);
            chars[31] = (char) (chars[17] ^ 0x3a);
            chars[8] = (char) (chars[31] ^ 0x2a);
            chars[0] = (char) (chars[8] ^ 0x18);
            chars[34] = (char) (chars[20] ^ 6);
            chars[16] = (char) (chars[0] ^ 1);
            chars[32] = (char) (chars[16] ^ 8);
            chars[19] = (char) (chars[34] ^ 3);
            chars[6] = (char) (chars[31] ^ 0x3a);
            chars[11] = (char) (chars[16] ^ 0x33);
            chars[7] = (char) (chars[34] ^ 4);
            chars[9] = (char) (chars[22] ^ 7);
            chars[33] = (char) (chars[25] ^ 2);
            chars[30] = (char) (chars[27] ^ 0xc);
            chars[28] = (char) (chars[34] ^ 0x11);
            chars[29] = (char) (chars[8] ^ 7);
            chars[24] = (char) (chars[20] ^ 0x2d);
            chars[26] = (char) (chars[8] ^ 0x14);
            chars[14] = (char) (chars[27] ^ 0xc);
            chars[4] = (char) (chars[32] ^ 0xd);
            chars[13] = (char) (chars[33] ^ 0xf);
            chars[35] = (char) (chars[9] ^ 0x16);
            chars[21] = (char) (chars[26] ^ 8);
            chars[5] = (char) (chars[13] ^ 0x18);
            chars[12] = (char) (chars[20] ^ 0x17);
            chars[15] = (char) (chars[4] ^ 0xb);
            chars[10] = (char) (chars[11] ^ 0x37);
            chars[2] = (char) (chars[19] ^ 0x28);
            chars[23] = (char) (chars[21] ^ 0xc);
            chars[1] = (char) (chars[9] ^ 0x15);
            chars[18] = (char) (chars[13] ^ 0x31);
            MFLivePusher.this.enableWriteCameraDate = ConfigUtils.getBooleanValue(new String(chars).intern(), false);
            if (MFLivePusher.this.enableWriteCameraDate && MFLivePusher.this.isPushing() && MFLivePusher.this.yuvCount < 108000) {
                // Facing 0 rotates 90 degrees clockwise and any other facing 90 degrees
                // counter-clockwise. This matches the 90 and 270 rotation that sendFrameData sends
                // to the engine.
                if (MFLivePusher.this.mCameraProvider.getCameraFacing() == 0) {
                    MFLivePusher.this.buffer = MFLivePusher.rotateYUV420Degree90(bytes, width, height);
                } else {
                    MFLivePusher.this.buffer = MFLivePusher.this.rotateYUV420Degree270(bytes, width, height);
                }
                String tag = MFLivePusher.this.TAG;
                chars = new char[17];
                chars[4] = (char) (0xffffe953 ^ 0xffffe93c);
                chars[2] = (char) (chars[4] ^ 0x19);
                chars[3] = (char) (chars[2] ^ 0x35);
                chars[16] = (char) (chars[4] ^ 0x52);
                chars[10] = (char) (chars[3] ^ 0x6f);
                chars[7] = (char) (chars[4] ^ 0x1b);
                chars[11] = (char) (chars[10] ^ 0xc);
                chars[9] = (char) (chars[16] ^ 0x1d);
                chars[0] = (char) (chars[9] ^ 0x59);
                chars[14] = (char) (chars[0] ^ 0x1e);
                chars[1] = (char) (chars[7] ^ 1);
                chars[5] = (char) (chars[3] ^ 0x36);
                chars[15] = (char) (chars[11] ^ 0x11);
                chars[12] = (char) (chars[4] ^ 0xe);
                chars[6] = (char) (chars[5] ^ 0x1b);
                chars[13] = (char) (chars[12] ^ 0x13);
                chars[8] = (char) (chars[16] ^ 0x11);
                StringBuilder builder = new StringBuilder(new String(chars).intern()).append(width);
                chars = new char[7];
                chars[6] = (char) (0xffffc243 ^ 0xffffc27e);
                chars[5] = (char) (chars[6] ^ 0xf);
                chars[4] = (char) (chars[5] ^ 0x55);
                chars[2] = (char) (chars[5] ^ 0x53);
                chars[3] = (char) (chars[4] ^ 0x15);
                chars[0] = (char) (chars[6] ^ 0x11);
                chars[1] = (char) (chars[3] ^ 0x52);
                builder.append(new String(chars).intern()).append(height);
                chars = new char[7];
                chars[1] = (char) (0x42bc ^ 0x429c);
                chars[3] = (char) (chars[1] ^ 0x52);
                chars[0] = (char) (chars[3] ^ 0x5e);
                chars[2] = (char) (chars[0] ^ 0x4d);
                chars[4] = (char) (chars[0] ^ 0x4b);
                chars[6] = (char) (chars[3] ^ 0x4f);
                chars[5] = (char) (chars[1] ^ 0x13);
                LogProxy.i(tag, builder.append(new String(chars).intern()).append(scale).toString());
                // NV21_TO_yuv420P only splits the Y bytes from the interleaved chroma, so passing
                // the original width and height after rotation still covers width*height*3/2
                // bytes. For example, 1280 by 720 gives 1382400 bytes in either orientation.
                MFLivePusher.this.buffer = MFLivePusher.this.NV21_TO_yuv420P(new byte[((width * height) * 3) / 2], MFLivePusher.this.buffer, width, height);
                YuvWriterUtil.writeBytes(MFLivePusher.this.buffer);
                YuvWriterUtil.writeDateBytes(bytes);
                MFLivePusher.this.yuvCount = MFLivePusher.this.yuvCount + 1;
            }
            // The dump never stops forwarding. sendFrameData receives the original bytes, not the
            // rotated buffer.
            MFLivePusher.this.sendFrameData(bytes, width, height, params);
            return 0;
        }
    };
    /**
     * Receives microphone callbacks. Errors reach the listener as -13, with the provider's error
     * id in both arg and ext.
     */
    private MFDataProvider.MFDataListener mPcmDataListener = new MFDataProvider.MFDataListener() {
        public final int onError(int errid, String desc) {
            if (MFLivePusher.this.infoListener != null) {
                MFLivePusher.this.infoListener.onError(-13, errid, errid, desc, null);
            }
            return 0;
        }

        public final int onPrepared(int type, int width, int height, int length, Bundle params) {
            String tag = MFLivePusher.this.TAG;
            char[] chars = new char[20];
            chars[17] = (char) (0x69b9 ^ 0x69d8);
            chars[4] = (char) (chars[17] ^ 2);
            chars[10] = (char) (chars[4] ^ 0x11);
            chars[1] = (char) (chars[4] ^ 0xd);
            chars[0] = (char) (chars[4] ^ 0xc);
            chars[12] = (char) (chars[17] ^ 5);
            chars[18] = (char) (chars[4] ^ 0x17);
            chars[14] = (char) (chars[12] ^ 0x44);
            chars[15] = (char) (chars[14] ^ 0x57);
            chars[19] = (char) (chars[0] ^ 0x52);
            chars[13] = (char) (chars[19] ^ 0x11);
            chars[2] = (char) (chars[10] ^ 0x3f);
            chars[9] = (char) (chars[14] ^ 0x41);
            chars[7] = (char) (chars[9] ^ 4);
            chars[11] = (char) (chars[18] ^ 0x11);
            chars[16] = (char) (chars[18] ^ 0x1c);
            chars[6] = (char) (chars[2] ^ 0x3f);
            chars[3] = (char) (chars[16] ^ 1);
            chars[8] = (char) (chars[9] ^ 0x11);
            chars[5] = (char) (chars[15] ^ 0x27);
            StringBuilder builder = new StringBuilder(new String(chars).intern()).append(type);
            chars = new char[7];
            chars[3] = (char) (0xffff98ce ^ 0xffff98bc);
            chars[5] = (char) (chars[3] ^ 0x43);
            chars[1] = (char) (chars[5] ^ 0x11);
            chars[2] = (char) (chars[3] ^ 0x13);
            chars[4] = (char) (chars[2] ^ 6);
            chars[0] = (char) (chars[5] ^ 0x1d);
            chars[6] = (char) (chars[5] ^ 0xc);
            builder.append(new String(chars).intern()).append(width);
            chars = new char[7];
            chars[1] = (char) (0xffff8d14 ^ 0xffff8d34);
            chars[5] = (char) (chars[1] ^ 0x12);
            chars[4] = (char) (chars[5] ^ 0x55);
            chars[3] = (char) (chars[1] ^ 0x52);
            chars[6] = (char) (chars[1] ^ 0x1d);
            chars[0] = (char) (chars[4] ^ 0x4b);
            chars[2] = (char) (chars[4] ^ 6);
            builder.append(new String(chars).intern()).append(height);
            chars = new char[7];
            chars[0] = (char) (0xffffb240 ^ 0xffffb26c);
            chars[1] = (char) (chars[0] ^ 0xc);
            chars[4] = (char) (chars[1] ^ 0x47);
            chars[5] = (char) (chars[0] ^ 0x1f);
            chars[6] = (char) (chars[4] ^ 0x5a);
            chars[3] = (char) (chars[5] ^ 0x41);
            chars[2] = (char) (chars[4] ^ 6);
            LogProxy.i(tag, builder.append(new String(chars).intern()).append(length).toString());
            if (MFLivePusher.this.infoListener != null) {
                // Listener info 15 carries width and height as the provider gave them, and the
                // length as a decimal string.
                MFLivePusher.this.infoListener.onInfo(15, width, height, Integer.toString(length), null);
            }
            return 0;
        }

        public final int onRecv(byte[] data, int dataSize, int codec, int offset, Bundle params) {
            // The whole array is forwarded starting at offset 0. The provider's dataSize, codec
            // and offset become the bitConfig, channelConfig and audioType of sendPcmData.
            MFLivePusher.this.sendPcmData(data, 0, data.length, dataSize, codec, offset);
            return 0;
        }
    };

    /**
     * Builds the 9-character MIME type used when HEVC is off. Every character is derived by XOR
     * from chars[5], which depends on seed, so the text is right only for the exact seed
     * expression at the call site.
     */
    private char[] defaultMimeTypeChars(int seed) {
        char[] chars = new char[9];
        chars[5] = (char) (0x4bd7 ^ seed);
        chars[2] = (char) (chars[5] ^ 0x4b);
        chars[3] = (char) (chars[5] ^ 0x4a);
        chars[8] = (char) (chars[5] ^ 0x4c);
        chars[6] = (char) (chars[8] ^ 2);
        chars[7] = (char) (chars[6] ^ 0x17);
        chars[0] = (char) (chars[2] ^ 0x12);
        chars[4] = (char) (chars[7] ^ 0x19);
        chars[1] = (char) (chars[7] ^ 0x1f);
        return chars;
    }

    /**
     * Builds the 24-character prefix for the setRecordParams log line. All characters follow from
     * chars[10], which depends on seed.
     */
    private static char[] recordParamsLogChars(int seed) {
        char[] chars = new char[24];
        chars[10] = (char) (0x4232 ^ seed);
        chars[6] = (char) (chars[10] ^ 0xe);
        chars[22] = (char) (chars[10] ^ 0x12);
        chars[12] = (char) (chars[6] ^ 0xe);
        chars[0] = (char) (chars[10] ^ 0x12);
        chars[16] = (char) (chars[22] ^ 0x53);
        chars[4] = (char) (chars[0] ^ 0x16);
        chars[13] = (char) (chars[22] ^ 0x1e);
        chars[7] = (char) (chars[6] ^ 0x1d);
        chars[21] = (char) (chars[22] ^ 0x1e);
        chars[20] = (char) (chars[10] ^ 0);
        chars[2] = (char) (chars[7] ^ 6);
        chars[17] = (char) (chars[22] ^ 3);
        chars[23] = (char) (chars[6] ^ 0x52);
        chars[9] = (char) (chars[17] ^ 0x20);
        chars[11] = (char) (chars[4] ^ 0x17);
        chars[3] = (char) (chars[10] ^ 0x33);
        chars[15] = (char) (chars[12] ^ 0x4d);
        chars[5] = (char) (chars[12] ^ 2);
        chars[14] = (char) (chars[22] ^ 0);
        chars[8] = (char) (chars[7] ^ 0x16);
        chars[19] = (char) (chars[5] ^ 0x11);
        chars[1] = (char) (chars[16] ^ 0x45);
        chars[18] = (char) (chars[19] ^ 0x13);
        return chars;
    }

    /**
     * Builds the 35-character prefix for the software-path frame log in sendFrameData. Several
     * steps XOR with wide constants, so the characters depend on the full seed value, not only its
     * low bits.
     */
    private char[] softwareFrameLogChars(int seed) {
        char[] chars = new char[35];
        chars[10] = (char) (0x51f4 ^ seed);
        chars[0] = (char) (chars[10] ^ 0x12);
        chars[1] = (char) (chars[0] ^ 0xf);
        chars[7] = (char) (chars[0] ^ 0x13);
        chars[34] = (char) (chars[1] ^ 0x49);
        chars[32] = (char) (chars[10] ^ 0x15);
        chars[23] = (char) (chars[1] ^ 0xffff8f06);
        chars[11] = (char) (chars[23] ^ 0xffff8f1d);
        chars[9] = (char) (chars[1] ^ 0x3a);
        chars[12] = (char) (chars[7] ^ 0x10);
        chars[15] = (char) (chars[11] ^ 0x52);
        chars[13] = (char) (chars[0] ^ 7);
        chars[24] = (char) (chars[0] ^ 0x7f70);
        chars[26] = (char) (chars[0] ^ 0x46);
        chars[17] = (char) (chars[1] ^ 0xc);
        chars[25] = (char) (chars[23] ^ 0x7063);
        chars[31] = (char) (chars[24] ^ 0x7f62);
        chars[14] = (char) (chars[31] ^ 0x19);
        chars[18] = (char) (chars[12] ^ 4);
        chars[21] = (char) (chars[17] ^ 0x45);
        chars[29] = (char) (chars[25] ^ 0xffffff68);
        chars[3] = (char) (chars[24] ^ 0x7f73);
        chars[19] = (char) (chars[1] ^ 0xd);
        chars[28] = (char) (chars[23] ^ 0xffff8f4f);
        chars[8] = (char) (chars[32] ^ 0x15);
        chars[20] = (char) (chars[3] ^ 0x45);
        chars[33] = (char) (chars[18] ^ 0x41);
        chars[2] = (char) (chars[0] ^ 0xa);
        chars[16] = (char) (chars[19] ^ 0x16);
        chars[27] = (char) (chars[31] ^ 0x58);
        chars[30] = (char) (chars[21] ^ 0x41);
        chars[6] = (char) (chars[13] ^ 0x11);
        chars[22] = (char) (chars[6] ^ 0x50);
        chars[4] = (char) (chars[14] ^ 0x24);
        chars[5] = (char) (chars[23] ^ 0xffff8f01);
        return chars;
    }

    /**
     * Builds the 10-character MIME type used when useHevcEncoder is set. All characters follow
     * from chars[0], which depends on seed.
     */
    private char[] hevcMimeTypeChars(int seed) {
        char[] chars = new char[10];
        chars[0] = (char) (0x3371 ^ seed);
        chars[9] = (char) (chars[0] ^ 0x15);
        chars[4] = (char) (chars[0] ^ 0x19);
        chars[5] = (char) (chars[9] ^ 0x4c);
        chars[6] = (char) (chars[9] ^ 0xb);
        chars[1] = (char) (chars[4] ^ 6);
        chars[3] = (char) (chars[4] ^ 0xa);
        chars[2] = (char) (chars[5] ^ 0x4b);
        chars[8] = (char) (chars[4] ^ 0x19);
        chars[7] = (char) (chars[9] ^ 6);
        return chars;
    }

    /**
     * Builds the 24-character config key that setRecordParams checks for the 1920 by 1080
     * override. All characters follow from chars[19], which depends on seed.
     */
    private static char[] fullHdConfigKeyChars(int seed) {
        char[] chars = new char[24];
        chars[19] = (char) (0x403c ^ seed);
        chars[5] = (char) (chars[19] ^ 0x47);
        chars[3] = (char) (chars[5] ^ 0x1a);
        chars[14] = (char) (chars[19] ^ 0x50);
        chars[16] = (char) (chars[3] ^ 0);
        chars[18] = (char) (chars[19] ^ 0x6e);
        chars[23] = (char) (chars[16] ^ 0x1c);
        chars[20] = (char) (chars[16] ^ 0x5c);
        chars[17] = (char) (chars[23] ^ 0x15);
        chars[11] = (char) (chars[14] ^ 0x3e);
        chars[7] = (char) (chars[14] ^ 0x11);
        chars[10] = (char) (chars[20] ^ 0x58);
        chars[21] = (char) (chars[23] ^ 0x48);
        chars[0] = (char) (chars[19] ^ 0x5c);
        chars[12] = (char) (chars[11] ^ 0x3a);
        chars[9] = (char) (chars[19] ^ 0x42);
        chars[1] = (char) (chars[3] ^ 0xa);
        chars[13] = (char) (chars[5] ^ 0x18);
        chars[8] = (char) (chars[1] ^ 0x13);
        chars[15] = (char) (chars[17] ^ 7);
        chars[2] = (char) (chars[21] ^ 0x67);
        chars[6] = (char) (chars[3] ^ 9);
        chars[4] = (char) (chars[9] ^ 0x1a);
        chars[22] = (char) (chars[1] ^ 0x56);
        return chars;
    }

    /**
     * Builds the 33-character config key for the bitrate-controller switch in setRecordParams. All
     * characters follow from chars[8], which depends on seed.
     */
    private static char[] bpsControllerConfigKeyChars(int seed) {
        char[] chars = new char[33];
        chars[8] = (char) (0x39ad ^ seed);
        chars[23] = (char) (chars[8] ^ 0x16);
        chars[19] = (char) (chars[23] ^ 1);
        chars[28] = (char) (chars[19] ^ 0xd);
        chars[15] = (char) (chars[23] ^ 1);
        chars[22] = (char) (chars[23] ^ 0x3c);
        chars[30] = (char) (chars[22] ^ 0x33);
        chars[18] = (char) (chars[19] ^ 0x3d);
        chars[7] = (char) (chars[30] ^ 0x1c);
        chars[2] = (char) (chars[7] ^ 0x2f);
        chars[26] = (char) (chars[7] ^ 4);
        chars[11] = (char) (chars[26] ^ 0x2b);
        chars[21] = (char) (chars[28] ^ 0x1c);
        chars[0] = (char) (chars[21] ^ 0x1e);
        chars[6] = (char) (chars[2] ^ 0x3a);
        chars[32] = (char) (chars[18] ^ 0x2d);
        chars[12] = (char) (chars[22] ^ 0x3a);
        chars[17] = (char) (chars[30] ^ 9);
        chars[16] = (char) (chars[17] ^ 9);
        chars[5] = (char) (chars[19] ^ 0x14);
        chars[13] = (char) (chars[2] ^ 0x31);
        chars[27] = (char) (chars[22] ^ 0x2d);
        chars[10] = (char) (chars[8] ^ 0x1d);
        chars[24] = (char) (chars[0] ^ 2);
        chars[1] = (char) (chars[11] ^ 0x39);
        chars[31] = (char) (chars[28] ^ 0xa);
        chars[25] = (char) (chars[21] ^ 0x1d);
        chars[14] = (char) (chars[6] ^ 4);
        chars[20] = (char) (chars[28] ^ 0x1f);
        chars[3] = (char) (chars[24] ^ 3);
        chars[9] = (char) (chars[13] ^ 0x1d);
        chars[4] = (char) (chars[27] ^ 0x1b);
        chars[29] = (char) (chars[14] ^ 0xd);
        return chars;
    }

    /**
     * Builds the 70-character error message logged when the hardware encoder cannot be configured.
     * All characters follow from chars[63], which depends on seed.
     */
    private char[] encoderConfigureErrorChars(int seed) {
        char[] chars = new char[70];
        chars[63] = (char) (0xffffc840 ^ seed);
        chars[30] = (char) (chars[63] ^ 1);
        chars[22] = (char) (chars[30] ^ 3);
        chars[28] = (char) (chars[30] ^ 5);
        chars[65] = (char) (chars[30] ^ 7);
        chars[20] = (char) (chars[28] ^ 7);
        chars[34] = (char) (chars[63] ^ 6);
        chars[29] = (char) (chars[65] ^ 0x11);
        chars[3] = (char) (chars[20] ^ 0x34);
        chars[40] = (char) (chars[29] ^ 0x14);
        chars[15] = (char) (chars[29] ^ 0x5e);
        chars[46] = (char) (chars[65] ^ 0x4f);
        chars[57] = (char) (chars[28] ^ 0x41);
        chars[42] = (char) (chars[40] ^ 0xf);
        chars[24] = (char) (chars[46] ^ 0x5e);
        chars[7] = (char) (chars[15] ^ 0x5e);
        chars[50] = (char) (chars[34] ^ 0xa);
        chars[64] = (char) (chars[28] ^ 0xf);
        chars[4] = (char) (chars[22] ^ 2);
        chars[32] = (char) (chars[50] ^ 0xc);
        chars[8] = (char) (chars[46] ^ 0x48);
        chars[0] = (char) (chars[24] ^ 1);
        chars[66] = (char) (chars[24] ^ 0x1d);
        chars[9] = (char) (chars[8] ^ 0x34);
        chars[33] = (char) (chars[3] ^ 0x3c);
        chars[51] = (char) (chars[0] ^ 7);
        chars[25] = (char) (chars[40] ^ 3);
        chars[69] = (char) (chars[30] ^ 0x16);
        chars[68] = (char) (chars[3] ^ 0x37);
        chars[43] = (char) (chars[22] ^ 0xb);
        chars[2] = (char) (chars[43] ^ 0x18);
        chars[31] = (char) (chars[0] ^ 0x53);
        chars[54] = (char) (chars[51] ^ 0x54);
        chars[67] = (char) (chars[43] ^ 8);
        chars[21] = (char) (chars[69] ^ 0x1b);
        chars[52] = (char) (chars[2] ^ 0x17);
        chars[26] = (char) (chars[33] ^ 0x4e);
        chars[6] = (char) (chars[50] ^ 6);
        chars[47] = (char) (chars[51] ^ 0x54);
        chars[37] = (char) (chars[20] ^ 3);
        chars[17] = (char) (chars[26] ^ 0x43);
        chars[23] = (char) (chars[21] ^ 0x1c);
        chars[1] = (char) (chars[9] ^ 0x35);
        chars[59] = (char) (chars[26] ^ 0x4f);
        chars[16] = (char) (chars[15] ^ 0xc);
        chars[38] = (char) (chars[26] ^ 0x52);
        chars[56] = (char) (chars[42] ^ 6);
        chars[27] = (char) (chars[24] ^ 0x1a);
        chars[13] = (char) (chars[69] ^ 0x1f);
        chars[62] = (char) (chars[52] ^ 0x43);
        chars[48] = (char) (chars[57] ^ 0x53);
        chars[11] = (char) (chars[62] ^ 0x52);
        chars[45] = (char) (chars[28] ^ 5);
        chars[35] = (char) (chars[28] ^ 0xe);
        chars[61] = (char) (chars[13] ^ 0x19);
        chars[18] = (char) (chars[13] ^ 2);
        chars[49] = (char) (chars[1] ^ 0x12);
        chars[53] = (char) (chars[63] ^ 0xd);
        chars[55] = (char) (chars[56] ^ 0x1b);
        chars[60] = (char) (chars[48] ^ 0x15);
        chars[12] = (char) (chars[16] ^ 0x41);
        chars[44] = (char) (chars[26] ^ 0x45);
        chars[41] = (char) (chars[53] ^ 9);
        chars[19] = (char) (chars[32] ^ 0xb);
        chars[39] = (char) (chars[17] ^ 0x43);
        chars[10] = (char) (chars[30] ^ 5);
        chars[5] = (char) (chars[16] ^ 0x43);
        chars[14] = (char) (chars[39] ^ 0x53);
        chars[58] = (char) (chars[33] ^ 0x1d);
        chars[36] = (char) (chars[13] ^ 9);
        return chars;
    }

    /**
     * Builds the 35-character prefix for the hardware-path frame log in sendFrameData. It mixes
     * wide XOR constants, as softwareFrameLogChars does, so the characters depend on the full seed
     * value.
     */
    private char[] hardwareFrameLogChars(int seed) {
        char[] chars = new char[35];
        chars[4] = (char) (0xffff8e65 ^ seed);
        chars[25] = (char) (chars[4] ^ 0xffffff45);
        chars[13] = (char) (chars[25] ^ 0xffffff6d);
        chars[6] = (char) (chars[4] ^ 0x39);
        chars[34] = (char) (chars[13] ^ 0x41);
        chars[23] = (char) (chars[13] ^ 0x780d);
        chars[2] = (char) (chars[6] ^ 0x1c);
        chars[0] = (char) (chars[23] ^ 0x780a);
        chars[16] = (char) (chars[0] ^ 0x14);
        chars[30] = (char) (chars[25] ^ 0xffffff6d);
        chars[21] = (char) (chars[6] ^ 0x50);
        chars[8] = (char) (chars[34] ^ 0x54);
        chars[18] = (char) (chars[13] ^ 0);
        chars[19] = (char) (chars[23] ^ 0x7808);
        chars[29] = (char) (chars[18] ^ 5);
        chars[3] = (char) (chars[30] ^ 4);
        chars[24] = (char) (chars[18] ^ 0x7f77);
        chars[14] = (char) (chars[29] ^ 9);
        chars[22] = (char) (chars[34] ^ 0);
        chars[11] = (char) (chars[6] ^ 2);
        chars[15] = (char) (chars[3] ^ 0x45);
        chars[10] = (char) (chars[16] ^ 6);
        chars[1] = (char) (chars[14] ^ 4);
        chars[33] = (char) (chars[8] ^ 0x54);
        chars[20] = (char) (chars[34] ^ 0);
        chars[28] = (char) (chars[6] ^ 0x50);
        chars[5] = (char) (chars[20] ^ 0x4e);
        chars[32] = (char) (chars[10] ^ 0x15);
        chars[31] = (char) (chars[8] ^ 0);
        chars[17] = (char) (chars[34] ^ 0x45);
        chars[9] = (char) (chars[0] ^ 0x35);
        chars[7] = (char) (chars[14] ^ 0x18);
        chars[12] = (char) (chars[33] ^ 0x45);
        chars[26] = (char) (chars[29] ^ 0x44);
        chars[27] = (char) (chars[13] ^ 0x4d);
        return chars;
    }

    /**
     * Returns the handle string stored in mKey, which every other native method takes as its first
     * argument.
     */
    private native String nativeCreatePlayer();

    private native int nativePausePlay(String key);

    private native int nativeRelease(String key);

    private native int nativeResumePlay(String key);

    /**
     * size is given separately from the array. Both callers pass format 0 and the rotation in
     * degrees.
     */
    private native int nativeSendFrame(String key, byte[] data, int size, int width, int height, int format, int rotation, long timestamp, HashMap<String, Long> statistics);

    private native int nativeSendPcm(String key, byte[] data, int offset, int length, long timestamp, int bitConfig, int channelConfig, int audioType, int mode);

    /**
     * Single entry point for all engine settings. paramId selects the setting, value1 and value2
     * carry its values, and extra carries an object such as the hardware encoder, or null.
     */
    private native int nativeSetParams(String key, int paramId, long value1, long value2, Object extra);

    /**
     * Starts pushing to url. sendFrameData or sendPcmData calls it once per session, guarded by
     * mNeedStartEngine.
     */
    private native int nativeStartPlay(String key, String url, boolean looping);

    /**
     * Called from stop, after camera encoding is disabled and the microphone is closed.
     */
    private native int nativeStopPlay(String key);

    private native int nativeSurfaceCreated(String key, Surface surface, int width, int height);

    private native int nativeSurfaceDestroyed(String key, Surface surface);

}

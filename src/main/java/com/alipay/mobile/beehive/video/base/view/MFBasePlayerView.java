/*
 * Provides an abstract FrameLayout base for video player views: it inflates a container that owns
 * the TextureView, forwards that surface to the concrete player, and leaves playback control to
 * subclasses. Callers set a VideoConfig through setConfigure, which first applies crop, fit and
 * transparency to the container and then calls initPlayer. When the capture check is on, the view
 * listens on the shared event bus for a fixed event type. It answers only requests whose uuid
 * matches its own, by copying the current frame, scaling it to a 600-pixel bound and posting it
 * back with the playback position. The uuid, config and report event are shared state that this
 * reply and eventBusPost read at the time they run.
 */
package com.alipay.mobile.beehive.video.base.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import com.alipay.mediaflow.booster.MFMultiBoosterWidget;
import com.alipay.mobile.beehive.eventbus.EventBusManager;
import com.alipay.mobile.beehive.eventbus.IEventSubscriber;
import com.alipay.mobile.beehive.eventbus.ThreadMode;
import com.alipay.mobile.beehive.utils.LogUtils;
import com.alipay.mobile.beehive.utils.RunnableUtils;
import com.alipay.mobile.beehive.video.base.VideoConfig;
import com.alipay.mobile.beehive.video.statistics.VideoReportEvent;
import com.alipay.mobile.beevideo.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Subclasses supply the player core, and this class handles the view tree, the surface hand-off,
 * listener storage and the frame capture. Every constructor runs the same steps in the same order:
 * build TAG, then initViews, then initEventBus. Because initViews and initEventBus call
 * getCoreName and isCloseScreenCheck from the constructor, those overrides run before the
 * subclass's own field initializers and must not rely on subclass instance fields.
 */
public abstract class MFBasePlayerView extends FrameLayout implements YoukuContainerView.IYKSurfaceListener {

    /**
     * Per-instance log tag: a fixed prefix, then this object's hashCode, then a fixed
     * one-character suffix. Log lines from two player views on screen at once can therefore be
     * told apart.
     */
    protected final String TAG;

    protected Context mContext;
    protected VideoConfig mConfig;
    /**
     * Identity this view answers to. onEvent ignores every bus event while it is null or empty,
     * and handleCapture replies only when a request carries an equal value. eventBusPost also
     * copies it into every outgoing event.
     */
    protected String mUuid;
    /**
     * Container found inside the inflated layout. It owns the TextureView that handleCapture
     * reads, and it receives fit mode, transparency and report-event settings.
     */
    protected YoukuContainerView viewContainer;
    /**
     * Root of the inflated layout. It is added to this FrameLayout at full size, and viewContainer
     * is looked up inside it.
     */
    protected View viewContainerParent;
    protected int mVideoWidth;
    protected int mVideoHeight;
    protected IEventSubscriber mEventBusSubscriber;
    /**
     * Bound to the main looper when the view is created, so runOnUIThread can hand work to the
     * main thread from the event bus's background thread.
     */
    protected Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * Built in initViews with this view and the subclass core name, before the container is
     * inflated.
     */
    protected MFMultiBoosterWidget mMultiBoosterWidget;
    /**
     * Optional report event. When it is set, eventBusPost takes its playerCore value for outgoing
     * events instead of the fixed default. It is also passed down to the container.
     */
    protected VideoReportEvent mReportEvent;
    /**
     * Fixed once in initEventBus as the inverse of isCloseScreenCheck. When false, no subscriber
     * is registered, handleCapture returns after its first log line, and eventBusPost posts
     * nothing.
     */
    protected boolean mOpenGreenScreenCheck;
    /**
     * The listener fields below each hold at most one callback, set by the matching setter. This
     * class never calls them itself.
     */
    protected OnProgressUpdateListener mProgressUpdateListener;
    protected OnCompletionListener mCompletionListener;
    protected OnPreparedListener mPreparedListener;
    protected OnInfoListener mInfoListener;
    protected OnPlayErrorListener mPlayErrorListener;
    protected OnVideoSizeChangedListener mVideoSizeChangedListener;
    protected boolean mEnableAudioTrack = false;

    public abstract void setMute(boolean mute);

    public abstract void release();

    /**
     * Starts playback, skipping the given number of leading seconds. The no-argument startPlay
     * passes 0.
     */
    public abstract void startPlay(int skipHeadSeconds);

    /**
     * The unit of timeStamp is defined by each subclass.
     */
    public abstract void seekTo(long timeStamp);

    public abstract void stop();

    public abstract void pause();

    public abstract void resume();

    /**
     * handleCapture reads this at reply time, narrows it to int and sends it next to the captured
     * frame.
     */
    public abstract long getCurrentPosition();

    public abstract long getAvgVideoBitrate();

    public abstract double getVideoFrameRate();

    public abstract void setPlaySpeed(float speed);

    /**
     * Reached only through setPlayerSurface, after that method has logged the surface and its
     * size. Subclasses attach their decoder output here.
     */
    public abstract void onPlayerSurfaceSet(Surface surface, int width, int height);

    /**
     * Called at the end of setConfigure, after mConfig is stored and the container has been set up
     * for this config, so implementations can read mConfig and rely on the fit mode already being
     * applied.
     */
    abstract protected void initPlayer(VideoConfig config);

    /**
     * Called during construction from initViews to label the booster widget, so it must return a
     * value without using subclass fields.
     */
    abstract protected String getCoreName();

    /**
     * Called during construction from initEventBus. Returning true turns off the capture
     * subscriber and all eventBusPost output for the whole life of the view.
     */
    abstract protected boolean isCloseScreenCheck();

    /**
     * TAG must be assigned in each constructor because it is final. initViews has to run before
     * initEventBus so that viewContainer exists before any capture request can be dispatched.
     */
    public MFBasePlayerView(Context context) {
        super(context);
        char[] tagChars = new char[25];
        tagChars[4] = (char) (0x1a27 ^ 0x1a48);
        tagChars[13] = (char) (tagChars[4] ^ 0xa);
        tagChars[0] = (char) (tagChars[4] ^ 0x34);
        tagChars[15] = (char) (tagChars[13] ^ 9);
        tagChars[5] = (char) (tagChars[0] ^ 0x2c);
        tagChars[23] = (char) (tagChars[13] ^ 0x12);
        tagChars[1] = (char) (tagChars[4] ^ 0x22);
        tagChars[14] = (char) (tagChars[5] ^ 0x27);
        tagChars[12] = (char) (tagChars[1] ^ 0x3e);
        tagChars[20] = (char) (tagChars[15] ^ 0x3a);
        tagChars[2] = (char) (tagChars[14] ^ 0x16);
        tagChars[24] = (char) (tagChars[23] ^ 0x2c);
        tagChars[17] = (char) (tagChars[23] ^ 0xe);
        tagChars[7] = (char) (tagChars[20] ^ 0xb);
        tagChars[9] = (char) (tagChars[23] ^ 0x31);
        tagChars[10] = (char) (tagChars[12] ^ 0x31);
        tagChars[8] = (char) (tagChars[20] ^ 0x1b);
        tagChars[6] = (char) (tagChars[12] ^ 0x39);
        tagChars[11] = (char) (tagChars[9] ^ 0x27);
        tagChars[18] = (char) (tagChars[2] ^ 0x23);
        tagChars[22] = (char) (tagChars[9] ^ 0x23);
        tagChars[21] = (char) (tagChars[11] ^ 8);
        tagChars[3] = (char) (tagChars[24] ^ 0x37);
        tagChars[16] = (char) (tagChars[8] ^ 0x2c);
        tagChars[19] = (char) (tagChars[9] ^ 0x34);
        char[] tagEnd = {(char) (0xffffaf41 ^ 0xffffaf1c)};
        // hashCode here is the identity value of this instance, so the tag differs per view
        // object. intern keeps a single shared copy of each fixed part.
        TAG = new String(tagChars).intern() + hashCode() + new String(tagEnd).intern();
        initViews(context);
        initEventBus();
    }

    /**
     * XML inflation constructor. It repeats the same setup as the one-argument constructor.
     */
    public MFBasePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        char[] tagChars = new char[25];
        tagChars[24] = (char) (0xffffe399 ^ 0xffffe3c2);
        tagChars[17] = (char) (tagChars[24] ^ 0x22);
        tagChars[9] = (char) (tagChars[24] ^ 0x1d);
        tagChars[4] = (char) (tagChars[24] ^ 0x34);
        tagChars[7] = (char) (tagChars[17] ^ 0x24);
        tagChars[16] = (char) (tagChars[24] ^ 0x3a);
        tagChars[1] = (char) (tagChars[7] ^ 0x10);
        tagChars[6] = (char) (tagChars[17] ^ 0x33);
        tagChars[3] = (char) (tagChars[9] ^ 0x2a);
        tagChars[20] = (char) (tagChars[6] ^ 0x1c);
        tagChars[19] = (char) (tagChars[6] ^ 0x38);
        tagChars[15] = (char) (tagChars[4] ^ 3);
        tagChars[10] = (char) (tagChars[4] ^ 0x2d);
        tagChars[18] = (char) (tagChars[4] ^ 0xa);
        tagChars[14] = (char) (tagChars[4] ^ 0x3f);
        tagChars[13] = (char) (tagChars[3] ^ 9);
        tagChars[8] = (char) (tagChars[9] ^ 0xb);
        tagChars[2] = (char) (tagChars[19] ^ 0x34);
        tagChars[22] = (char) (tagChars[1] ^ 0x28);
        tagChars[12] = (char) (tagChars[1] ^ 0x3e);
        tagChars[21] = (char) (tagChars[8] ^ 0x24);
        tagChars[23] = (char) (tagChars[20] ^ 0x21);
        tagChars[5] = (char) (tagChars[4] ^ 0x18);
        tagChars[11] = (char) (tagChars[22] ^ 4);
        tagChars[0] = (char) (tagChars[10] ^ 0x19);
        char[] tagEnd = {(char) (0x5b09 ^ 0x5b54)};
        TAG = new String(tagChars).intern() + hashCode() + new String(tagEnd).intern();
        initViews(context);
        initEventBus();
    }

    /**
     * Style-aware constructor with the same setup sequence as the other two.
     */
    public MFBasePlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        char[] tagChars = new char[25];
        tagChars[11] = (char) (0xffffa8a5 ^ 0xffffa8c4);
        tagChars[16] = (char) (tagChars[11] ^ 0);
        tagChars[1] = (char) (tagChars[11] ^ 0x2c);
        tagChars[7] = (char) (tagChars[1] ^ 0x10);
        tagChars[3] = (char) (tagChars[1] ^ 0x21);
        tagChars[18] = (char) (tagChars[3] ^ 9);
        tagChars[2] = (char) (tagChars[3] ^ 0x2a);
        tagChars[10] = (char) (tagChars[7] ^ 0x1f);
        tagChars[0] = (char) (tagChars[11] ^ 0x3a);
        tagChars[17] = (char) (tagChars[1] ^ 0x34);
        tagChars[4] = (char) (tagChars[2] ^ 0x29);
        tagChars[19] = (char) (tagChars[2] ^ 0x34);
        tagChars[22] = (char) (tagChars[16] ^ 4);
        tagChars[13] = (char) (tagChars[18] ^ 0);
        tagChars[12] = (char) (tagChars[16] ^ 0x12);
        tagChars[23] = (char) (tagChars[18] ^ 0x12);
        tagChars[5] = (char) (tagChars[10] ^ 0x35);
        tagChars[6] = (char) (tagChars[12] ^ 0x39);
        tagChars[15] = (char) (tagChars[12] ^ 0x1f);
        tagChars[24] = (char) (tagChars[22] ^ 0x3e);
        tagChars[21] = (char) (tagChars[13] ^ 0xc);
        tagChars[8] = (char) (tagChars[5] ^ 0x3a);
        tagChars[9] = (char) (tagChars[0] ^ 0x1d);
        tagChars[20] = (char) (tagChars[7] ^ 0xb);
        tagChars[14] = (char) (tagChars[21] ^ 0x39);
        char[] tagEnd = {(char) (0x4403 ^ 0x445e)};
        TAG = new String(tagChars).intern() + hashCode() + new String(tagEnd).intern();
        initViews(context);
        initEventBus();
    }

    /**
     * A fully transparent background on this view keeps any surface behind it visible until the
     * container draws. mContext is stored before the booster widget is built, because the widget
     * takes it as an argument.
     */
    protected void initViews(Context context) {
        setBackgroundColor(Color.argb(0, 0, 0, 0));
        mContext = context;
        mMultiBoosterWidget = new MFMultiBoosterWidget(mContext, this, this.getCoreName());
        inflateViewContainer(context);
    }

    /**
     * The layout is inflated with a null parent, so any layout params on its root are dropped.
     * addView then supplies MATCH_PARENT in both directions.
     */
    protected void inflateViewContainer(Context context) {
        viewContainerParent = LayoutInflater.from(context).inflate(R.layout.layout_mf_live_player_view, null);
        // The layout must contain fl_container of type YoukuContainerView, or this cast throws
        // during construction.
        viewContainer = (YoukuContainerView) viewContainerParent.findViewById(R.id.fl_container);
        addView(viewContainerParent, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }


    /**
     * Registers one anonymous subscriber on the process-wide EventBusManager, only when the
     * capture check is on. Delivery is requested in BACKGROUND mode, so onEvent does not run on
     * the main thread.
     */
    protected void initEventBus() {
        mOpenGreenScreenCheck = !isCloseScreenCheck();

        if (mOpenGreenScreenCheck) {
            mEventBusSubscriber = new IEventSubscriber() {
                @Override
                public void onEvent(String eventType, Object param) {
                    // Events are dropped while no uuid has been set, so a view only starts
                    // answering after setUuid gives it a non-empty identity.
                    if (!TextUtils.isEmpty(eventType) && !TextUtils.isEmpty(mUuid)) {
                        char[] eventChars = new char[33];
                        eventChars[26] = (char) (0x4e80 ^ 0x4ee5);
                        eventChars[12] = (char) (eventChars[26] ^ 0x16);
                        eventChars[27] = (char) (eventChars[26] ^ 0x3a);
                        eventChars[16] = (char) (eventChars[26] ^ 6);
                        eventChars[7] = (char) (eventChars[12] ^ 0x5c);
                        eventChars[6] = (char) (eventChars[26] ^ 0x5f);
                        eventChars[25] = (char) (eventChars[7] ^ 0x41);
                        eventChars[21] = (char) (eventChars[7] ^ 0x5d);
                        eventChars[10] = (char) (eventChars[16] ^ 0xc);
                        eventChars[8] = (char) (eventChars[25] ^ 0x41);
                        eventChars[5] = (char) (eventChars[6] ^ 0x49);
                        eventChars[30] = (char) (eventChars[12] ^ 0x12);
                        eventChars[15] = (char) (eventChars[21] ^ 0x5d);
                        eventChars[19] = (char) (eventChars[16] ^ 0x17);
                        eventChars[4] = (char) (eventChars[26] ^ 0x10);
                        eventChars[0] = (char) (eventChars[12] ^ 0x11);
                        eventChars[29] = (char) (eventChars[30] ^ 0x13);
                        eventChars[20] = (char) (eventChars[16] ^ 0x16);
                        eventChars[14] = (char) (eventChars[4] ^ 0x16);
                        eventChars[2] = (char) (eventChars[30] ^ 4);
                        eventChars[1] = (char) (eventChars[12] ^ 0x16);
                        eventChars[24] = (char) (eventChars[0] ^ 0xd);
                        eventChars[31] = (char) (eventChars[10] ^ 2);
                        eventChars[3] = (char) (eventChars[21] ^ 0x10);
                        eventChars[11] = (char) (eventChars[12] ^ 0x1d);
                        eventChars[13] = (char) (eventChars[4] ^ 0x10);
                        eventChars[32] = (char) (eventChars[1] ^ 0);
                        eventChars[9] = (char) (eventChars[2] ^ 6);
                        eventChars[18] = (char) (eventChars[31] ^ 0x1d);
                        eventChars[28] = (char) (eventChars[14] ^ 5);
                        eventChars[23] = (char) (eventChars[19] ^ 0x2b);
                        eventChars[17] = (char) (eventChars[3] ^ 3);
                        eventChars[22] = (char) (eventChars[24] ^ 0xa);
                        // Only one fixed event type leads to a capture. Every other event type
                        // reaching this subscriber is ignored.
                        if (new String(eventChars).intern().equals(eventType)) {
                            // mUuid and param are copied before the hop to the main thread, so the
                            // handler checks the uuid that was current when the event arrived,
                            // even if setUuid changes it before the Runnable runs.
                            final String captureUuid = mUuid;
                            final Object captureParam = param;
                            // handleCapture reads the TextureView and builds bitmaps, so it is
                            // moved off the bus's background thread onto the main thread.
                            runOnUIThread(new Runnable() {
                                @Override
                                public void run() {
                                    handleCapture(captureUuid, captureParam);
                                }
                            });
                        }
                    }
                }
            };
            char[] eventChars = new char[33];
            eventChars[29] = (char) (0x3998 ^ 0x39ea);
            eventChars[3] = (char) (eventChars[29] ^ 0x10);
            eventChars[32] = (char) (eventChars[29] ^ 0x17);
            eventChars[11] = (char) (eventChars[29] ^ 0x1c);
            eventChars[4] = (char) (eventChars[29] ^ 7);
            eventChars[31] = (char) (eventChars[11] ^ 3);
            eventChars[12] = (char) (eventChars[3] ^ 0x11);
            eventChars[0] = (char) (eventChars[11] ^ 0xc);
            eventChars[18] = (char) (eventChars[32] ^ 0x15);
            eventChars[1] = (char) (eventChars[11] ^ 0xb);
            eventChars[15] = (char) (eventChars[11] ^ 0x41);
            eventChars[2] = (char) (eventChars[29] ^ 0x17);
            eventChars[24] = (char) (eventChars[3] ^ 0xd);
            eventChars[30] = (char) (eventChars[32] ^ 4);
            eventChars[9] = (char) (eventChars[3] ^ 1);
            eventChars[21] = (char) (eventChars[30] ^ 0x13);
            eventChars[7] = (char) (eventChars[21] ^ 0x5d);
            eventChars[20] = (char) (eventChars[12] ^ 6);
            eventChars[27] = (char) (eventChars[24] ^ 0x30);
            eventChars[10] = (char) (eventChars[21] ^ 0x1d);
            eventChars[6] = (char) (eventChars[20] ^ 0x4f);
            eventChars[23] = (char) (eventChars[15] ^ 0x70);
            eventChars[26] = (char) (eventChars[20] ^ 0x10);
            eventChars[14] = (char) (eventChars[15] ^ 0x4c);
            eventChars[8] = (char) (eventChars[29] ^ 0x5d);
            eventChars[25] = (char) (eventChars[10] ^ 1);
            eventChars[22] = (char) (eventChars[24] ^ 0xa);
            eventChars[28] = (char) (eventChars[3] ^ 4);
            eventChars[5] = (char) (eventChars[31] ^ 0x1e);
            eventChars[13] = (char) (eventChars[27] ^ 0x3a);
            eventChars[16] = (char) (eventChars[31] ^ 0xe);
            eventChars[17] = (char) (eventChars[16] ^ 2);
            eventChars[19] = (char) (eventChars[27] ^ 0x2b);
            // The subscriber is registered under a single fixed event type name, with background
            // delivery.
            EventBusManager.getInstance().register(mEventBusSubscriber, ThreadMode.BACKGROUND, new String(eventChars).intern());
        }
    }

    /**
     * Replies to one capture request. It returns early with no reply when the check is off, when
     * param is not a Map, or when the map's id entry does not equal uuid. It logs and returns when
     * no frame can be read. Otherwise it posts a scaled copy of the current frame and the position
     * through eventBusPost. Every failure inside the capture is caught and logged, so nothing is
     * thrown back to the main-thread caller.
     */
    protected void handleCapture(String uuid, Object param) {
        char[] logHead = new char[20];
        logHead[8] = (char) (0xffffd471 ^ 0xffffd401);
        logHead[15] = (char) (logHead[8] ^ 5);
        logHead[3] = (char) (logHead[8] ^ 0x14);
        logHead[18] = (char) (logHead[8] ^ 0x14);
        logHead[11] = (char) (logHead[3] ^ 0x16);
        logHead[7] = (char) (logHead[8] ^ 0x11);
        logHead[10] = (char) (logHead[15] ^ 0);
        logHead[1] = (char) (logHead[7] ^ 0);
        logHead[6] = (char) (logHead[1] ^ 0x22);
        logHead[9] = (char) (logHead[10] ^ 1);
        logHead[5] = (char) (logHead[18] ^ 1);
        logHead[16] = (char) (logHead[10] ^ 0);
        logHead[19] = (char) (logHead[16] ^ 0x48);
        logHead[4] = (char) (logHead[6] ^ 0x2f);
        logHead[0] = (char) (logHead[5] ^ 0xd);
        logHead[14] = (char) (logHead[19] ^ 0x1d);
        logHead[13] = (char) (logHead[7] ^ 0x4d);
        logHead[17] = (char) (logHead[1] ^ 8);
        logHead[12] = (char) (logHead[5] ^ 0);
        logHead[2] = (char) (logHead[1] ^ 0xf);
        char[] logMiddle = new char[12];
        logMiddle[7] = (char) (0x2beb ^ 0x2baf);
        logMiddle[9] = (char) (logMiddle[7] ^ 0x30);
        logMiddle[2] = (char) (logMiddle[9] ^ 0x11);
        logMiddle[6] = (char) (logMiddle[9] ^ 0);
        logMiddle[0] = (char) (logMiddle[2] ^ 0x49);
        logMiddle[5] = (char) (logMiddle[6] ^ 0x1a);
        logMiddle[10] = (char) (logMiddle[5] ^ 0xf);
        logMiddle[3] = (char) (logMiddle[2] ^ 0x13);
        logMiddle[1] = (char) (logMiddle[9] ^ 0x54);
        logMiddle[11] = (char) (logMiddle[2] ^ 0x58);
        logMiddle[8] = (char) (logMiddle[10] ^ 0);
        logMiddle[4] = (char) (logMiddle[0] ^ 0x49);
        char[] logTail = new char[23];
        logTail[5] = (char) (0x7ce8 ^ 0x7c86);
        logTail[1] = (char) (logTail[5] ^ 3);
        logTail[2] = (char) (logTail[5] ^ 0x21);
        logTail[9] = (char) (logTail[5] ^ 0xb);
        logTail[21] = (char) (logTail[5] ^ 5);
        logTail[6] = (char) (logTail[5] ^ 0x29);
        logTail[10] = (char) (logTail[21] ^ 5);
        logTail[11] = (char) (logTail[21] ^ 0x38);
        logTail[0] = (char) (logTail[9] ^ 0x49);
        logTail[20] = (char) (logTail[1] ^ 0xe);
        logTail[15] = (char) (logTail[11] ^ 0x36);
        logTail[7] = (char) (logTail[20] ^ 0x11);
        logTail[8] = (char) (logTail[9] ^ 0);
        logTail[13] = (char) (logTail[5] ^ 0x1c);
        logTail[12] = (char) (logTail[21] ^ 8);
        logTail[16] = (char) (logTail[10] ^ 0);
        logTail[19] = (char) (logTail[2] ^ 0x2a);
        logTail[4] = (char) (logTail[6] ^ 0x22);
        logTail[3] = (char) (logTail[16] ^ 0x1e);
        logTail[18] = (char) (logTail[15] ^ 0xd);
        logTail[22] = (char) (logTail[9] ^ 0x58);
        logTail[17] = (char) (logTail[8] ^ 0x26);
        logTail[14] = (char) (logTail[11] ^ 0x36);
        LogUtils.logInfo(TAG, new String(logHead).intern() + uuid + new String(logMiddle).intern() + param
                + new String(logTail).intern() + mOpenGreenScreenCheck);

        // The flag is checked again here because handleCapture is protected, and a subclass could
        // call it directly.
        if (!mOpenGreenScreenCheck) {
            return;
        }

        // A request with no map attached, or with some other payload type, is ignored without a
        // log entry.
        if (!(param instanceof Map)) {
            return;
        }

        Map map = (Map)param;
        char[] firstKeyChars = new char[4];
        firstKeyChars[0] = (char) (0xffffd390 ^ 0xffffd3e5);
        firstKeyChars[2] = (char) (firstKeyChars[0] ^ 0x1c);
        firstKeyChars[3] = (char) (firstKeyChars[0] ^ 0x11);
        firstKeyChars[1] = (char) (firstKeyChars[3] ^ 0x11);
        // Two entries are read from the request under fixed keys: the id that must match this
        // view, and a requester value that is only logged.
        Object extraUuid = map.get(new String(firstKeyChars).intern());
        char[] secondKeyChars = new char[6];
        secondKeyChars[1] = (char) (0x5e1e ^ 0x5e71);
        secondKeyChars[3] = (char) (secondKeyChars[1] ^ 0x1d);
        secondKeyChars[5] = (char) (secondKeyChars[1] ^ 0xa);
        secondKeyChars[2] = (char) (secondKeyChars[5] ^ 0x10);
        secondKeyChars[0] = (char) (secondKeyChars[5] ^ 0x16);
        secondKeyChars[4] = (char) (secondKeyChars[0] ^ 0x10);
        Object extraRequester = map.get(new String(secondKeyChars).intern());

        // uuid.equals accepts any Object, so an id stored as a non-String never matches. A missing
        // entry (null) also fails the check, and the request is dropped.
        if (uuid == null || !uuid.equals(extraUuid)) {
            return;
        }

        try {
            char[] captureLogHead = new char[22];
            captureLogHead[3] = (char) (0xfffff785 ^ 0xfffff7e1);
            captureLogHead[21] = (char) (captureLogHead[3] ^ 0x59);
            captureLogHead[18] = (char) (captureLogHead[3] ^ 0x16);
            captureLogHead[2] = (char) (captureLogHead[3] ^ 0xa);
            captureLogHead[8] = (char) (captureLogHead[3] ^ 0x14);
            captureLogHead[16] = (char) (captureLogHead[18] ^ 0x1d);
            captureLogHead[1] = (char) (captureLogHead[3] ^ 5);
            captureLogHead[12] = (char) (captureLogHead[3] ^ 1);
            captureLogHead[9] = (char) (captureLogHead[12] ^ 0x11);
            captureLogHead[6] = (char) (captureLogHead[2] ^ 0x2d);
            captureLogHead[11] = (char) (captureLogHead[2] ^ 0x1c);
            captureLogHead[10] = (char) (captureLogHead[1] ^ 0x14);
            captureLogHead[15] = (char) (captureLogHead[10] ^ 6);
            captureLogHead[17] = (char) (captureLogHead[9] ^ 1);
            captureLogHead[14] = (char) (captureLogHead[1] ^ 0x41);
            captureLogHead[7] = (char) (captureLogHead[11] ^ 0x13);
            captureLogHead[0] = (char) (captureLogHead[6] ^ 0x2b);
            captureLogHead[13] = (char) (captureLogHead[10] ^ 0x59);
            captureLogHead[5] = (char) (captureLogHead[16] ^ 0xa);
            captureLogHead[19] = (char) (captureLogHead[6] ^ 0x20);
            captureLogHead[20] = (char) (captureLogHead[18] ^ 0x17);
            captureLogHead[4] = (char) (captureLogHead[2] ^ 2);
            char[] captureLogTail = new char[7];
            captureLogTail[0] = (char) (0xfffffa65 ^ 0xfffffa49);
            captureLogTail[2] = (char) (captureLogTail[0] ^ 0x59);
            captureLogTail[5] = (char) (captureLogTail[2] ^ 0x11);
            captureLogTail[4] = (char) (captureLogTail[0] ^ 0x45);
            captureLogTail[1] = (char) (captureLogTail[5] ^ 0x44);
            captureLogTail[6] = (char) (captureLogTail[5] ^ 0x59);
            captureLogTail[3] = (char) (captureLogTail[2] ^ 0);
            LogUtils.logInfo(TAG, new String(captureLogHead).intern() + extraRequester
                    + new String(captureLogTail).intern() + uuid);
            // With no TextureView yet, the method falls through without a reply or a log entry.
            TextureView textureView = viewContainer.getTextureView();
            if (textureView != null) {
                // getBitmap returns a new copy of the current frame at the view's size. Null means
                // no frame could be read, which is logged as an error, and no reply is sent.
                Bitmap source = textureView.getBitmap();
                if (source == null) {
                    char[] errorLogChars = new char[29];
                    errorLogChars[1] = (char) (0x2135 ^ 0x215a);
                    errorLogChars[6] = (char) (errorLogChars[1] ^ 0xa);
                    errorLogChars[0] = (char) (errorLogChars[1] ^ 0xc);
                    errorLogChars[10] = (char) (errorLogChars[6] ^ 0xb);
                    errorLogChars[21] = (char) (errorLogChars[6] ^ 0xc);
                    errorLogChars[25] = (char) (errorLogChars[1] ^ 0x1a);
                    errorLogChars[12] = (char) (errorLogChars[0] ^ 0x4f);
                    errorLogChars[11] = (char) (errorLogChars[6] ^ 0x11);
                    errorLogChars[2] = (char) (errorLogChars[1] ^ 1);
                    errorLogChars[18] = (char) (errorLogChars[0] ^ 2);
                    errorLogChars[27] = (char) (errorLogChars[2] ^ 2);
                    errorLogChars[14] = (char) (errorLogChars[18] ^ 3);
                    errorLogChars[15] = (char) (errorLogChars[18] ^ 8);
                    errorLogChars[22] = (char) (errorLogChars[6] ^ 0x16);
                    errorLogChars[28] = (char) (errorLogChars[15] ^ 0x48);
                    errorLogChars[3] = (char) (errorLogChars[14] ^ 0x11);
                    errorLogChars[9] = (char) (errorLogChars[0] ^ 6);
                    errorLogChars[8] = (char) (errorLogChars[14] ^ 0x14);
                    errorLogChars[24] = (char) (errorLogChars[2] ^ 0);
                    errorLogChars[19] = (char) (errorLogChars[10] ^ 0x1e);
                    errorLogChars[13] = (char) (errorLogChars[3] ^ 0x53);
                    errorLogChars[5] = (char) (errorLogChars[21] ^ 4);
                    errorLogChars[4] = (char) (errorLogChars[3] ^ 6);
                    errorLogChars[23] = (char) (errorLogChars[13] ^ 0);
                    errorLogChars[17] = (char) (errorLogChars[13] ^ 0x4d);
                    errorLogChars[20] = (char) (errorLogChars[18] ^ 0x41);
                    errorLogChars[16] = (char) (errorLogChars[6] ^ 0x11);
                    errorLogChars[26] = (char) (errorLogChars[27] ^ 0);
                    errorLogChars[7] = (char) (errorLogChars[2] ^ 0x2b);
                    LogUtils.logError(TAG, new String(errorLogChars).intern());
                    return;
                }
                // 600 is the exact target, not a floor. A landscape or square frame always becomes
                // 600 wide, and smaller frames are enlarged. For example, 320x240 scales by 1.875
                // to about 600x450.
                final int targetWidth = 600;
                int destWidth = targetWidth;
                // Portrait frames are bounded by height instead of width: 720x1280 gives destWidth
                // (int)(720*600/1280) = 337 and scale 337/720, about 0.468, for roughly 337x599
                // after createBitmap's rounding.
                if (source.getWidth() < source.getHeight()) {
                    destWidth = (int) (source.getWidth() * (float) targetWidth / source.getHeight());
                }
                float scale = (float) destWidth / source.getWidth();
                Matrix matrix = new Matrix();
                matrix.postScale(scale, scale);// 长和宽放大缩小的比例
                // Filtering is on, so scaling down is smoothed instead of sampled from the nearest
                // pixel.
                Bitmap dest = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
                if (dest != null) {
                    // The reply map holds the scaled bitmap and the int position under fixed keys.
                    // eventBusPost adds its shared fields before posting.
                    Map<String,Object> mapEvent = new HashMap<>();
                    char[] firstEventKeyChars = new char[6];
                    firstEventKeyChars[5] = (char) (0x75bf ^ 0x75cf);
                    firstEventKeyChars[4] = (char) (firstEventKeyChars[5] ^ 0x11);
                    firstEventKeyChars[3] = (char) (firstEventKeyChars[5] ^ 0x1d);
                    firstEventKeyChars[0] = (char) (firstEventKeyChars[4] ^ 3);
                    firstEventKeyChars[1] = (char) (firstEventKeyChars[0] ^ 0xb);
                    firstEventKeyChars[2] = (char) (firstEventKeyChars[0] ^ 0x16);
                    mapEvent.put(new String(firstEventKeyChars).intern(), dest);
                    // Narrowing to int keeps only the low 32 bits of the long position.
                    int position = (int) getCurrentPosition();
                    char[] secondEventKeyChars = new char[3];
                    secondEventKeyChars[0] = (char) (0xffffc3c5 ^ 0xffffc3b5);
                    secondEventKeyChars[2] = (char) (secondEventKeyChars[0] ^ 3);
                    secondEventKeyChars[1] = (char) (secondEventKeyChars[2] ^ 7);
                    mapEvent.put(new String(secondEventKeyChars).intern(), position);
                    char[] eventTypeChars = new char[37];
                    eventTypeChars[23] = (char) (0x6cbf ^ 0x6ce0);
                    eventTypeChars[12] = (char) (eventTypeChars[23] ^ 0x2c);
                    eventTypeChars[13] = (char) (eventTypeChars[23] ^ 0x3a);
                    eventTypeChars[20] = (char) (eventTypeChars[23] ^ 0x2a);
                    eventTypeChars[3] = (char) (eventTypeChars[23] ^ 0x3d);
                    eventTypeChars[15] = (char) (eventTypeChars[13] ^ 0x4a);
                    eventTypeChars[28] = (char) (eventTypeChars[20] ^ 0x13);
                    eventTypeChars[2] = (char) (eventTypeChars[13] ^ 0);
                    eventTypeChars[8] = (char) (eventTypeChars[28] ^ 0x49);
                    eventTypeChars[34] = (char) (eventTypeChars[20] ^ 0x14);
                    eventTypeChars[29] = (char) (eventTypeChars[8] ^ 0x5d);
                    eventTypeChars[31] = (char) (eventTypeChars[23] ^ 0x32);
                    eventTypeChars[0] = (char) (eventTypeChars[15] ^ 0x4d);
                    eventTypeChars[16] = (char) (eventTypeChars[3] ^ 1);
                    eventTypeChars[25] = (char) (eventTypeChars[31] ^ 3);
                    eventTypeChars[30] = (char) (eventTypeChars[20] ^ 0x14);
                    eventTypeChars[24] = (char) (eventTypeChars[15] ^ 0x40);
                    eventTypeChars[19] = (char) (eventTypeChars[12] ^ 7);
                    eventTypeChars[9] = (char) (eventTypeChars[12] ^ 0x10);
                    eventTypeChars[10] = (char) (eventTypeChars[15] ^ 0x40);
                    eventTypeChars[4] = (char) (eventTypeChars[13] ^ 0x10);
                    eventTypeChars[6] = (char) (eventTypeChars[28] ^ 0x5c);
                    eventTypeChars[22] = (char) (eventTypeChars[3] ^ 7);
                    eventTypeChars[11] = (char) (eventTypeChars[6] ^ 0x54);
                    eventTypeChars[35] = (char) (eventTypeChars[9] ^ 0);
                    eventTypeChars[1] = (char) (eventTypeChars[0] ^ 7);
                    eventTypeChars[18] = (char) (eventTypeChars[6] ^ 0x4a);
                    eventTypeChars[27] = (char) (eventTypeChars[29] ^ 0x2d);
                    eventTypeChars[33] = (char) (eventTypeChars[9] ^ 0x3c);
                    eventTypeChars[36] = (char) (eventTypeChars[19] ^ 0x1f);
                    eventTypeChars[14] = (char) (eventTypeChars[28] ^ 5);
                    eventTypeChars[5] = (char) (eventTypeChars[22] ^ 0x16);
                    eventTypeChars[17] = (char) (eventTypeChars[27] ^ 0x3e);
                    eventTypeChars[21] = (char) (eventTypeChars[1] ^ 0x17);
                    eventTypeChars[7] = (char) (eventTypeChars[29] ^ 0x5d);
                    eventTypeChars[26] = (char) (eventTypeChars[13] ^ 0);
                    eventTypeChars[32] = (char) (eventTypeChars[7] ^ 0x4a);
                    // The reply goes through eventBusPost, so it is posted only if mConfig has a
                    // non-empty videoId. Otherwise the scaled bitmap is built and dropped.
                    eventBusPost(new String(eventTypeChars).intern(), mapEvent);
                }
                // createBitmap can hand back the source object itself, for example when a 600-wide
                // landscape frame gives scale 1.0. The source is recycled only when it is a
                // different object, so the posted bitmap stays usable.
                if (!source.equals(dest) && !source.isRecycled()) {
                    source.recycle();
                }
            }
        } catch (Throwable e) {
            LogUtils.logException(TAG, e);
        }
    }

    /**
     * Surface callback from the container. It logs the surface and its size, then passes them
     * unchanged to the subclass.
     */
    @Override
    public void setPlayerSurface(Surface surface, int width, int height) {
        char[] logHead = new char[37];
        logHead[26] = (char) (0xffffc788 ^ 0xffffc7ed);
        logHead[22] = (char) (logHead[26] ^ 0x17);
        logHead[2] = (char) (logHead[22] ^ 0x1e);
        logHead[19] = (char) (logHead[26] ^ 0x17);
        logHead[15] = (char) (logHead[19] ^ 0x1e);
        logHead[8] = (char) (logHead[2] ^ 0xf);
        logHead[17] = (char) (logHead[19] ^ 0xb);
        logHead[3] = (char) (logHead[17] ^ 0x18);
        logHead[14] = (char) (logHead[26] ^ 0x35);
        logHead[18] = (char) (logHead[26] ^ 0);
        logHead[7] = (char) (logHead[15] ^ 0xd);
        logHead[30] = (char) (logHead[8] ^ 0x16);
        logHead[10] = (char) (logHead[18] ^ 0x38);
        logHead[13] = (char) (logHead[30] ^ 1);
        logHead[0] = (char) (logHead[3] ^ 0x3a);
        logHead[29] = (char) (logHead[0] ^ 0x28);
        logHead[20] = (char) (logHead[15] ^ 0x3f);
        logHead[24] = (char) (logHead[15] ^ 0xd);
        logHead[25] = (char) (logHead[20] ^ 0x30);
        logHead[23] = (char) (logHead[14] ^ 0x36);
        logHead[32] = (char) (logHead[24] ^ 7);
        logHead[27] = (char) (logHead[3] ^ 0x4d);
        logHead[16] = (char) (logHead[27] ^ 0x4d);
        logHead[31] = (char) (logHead[18] ^ 0x17);
        logHead[36] = (char) (logHead[26] ^ 0x58);
        logHead[35] = (char) (logHead[13] ^ 0x11);
        logHead[1] = (char) (logHead[16] ^ 0x31);
        logHead[6] = (char) (logHead[26] ^ 0x17);
        logHead[9] = (char) (logHead[32] ^ 0xd);
        logHead[28] = (char) (logHead[1] ^ 0x70);
        logHead[33] = (char) (logHead[6] ^ 0x13);
        logHead[34] = (char) (logHead[27] ^ 0x4f);
        logHead[21] = (char) (logHead[14] ^ 0x25);
        logHead[5] = (char) (logHead[19] ^ 0x26);
        logHead[11] = (char) (logHead[14] ^ 0x23);
        logHead[4] = (char) (logHead[0] ^ 0x22);
        logHead[12] = (char) (logHead[16] ^ 4);
        char[] logMiddle = new char[12];
        logMiddle[8] = (char) (0xffffb0a3 ^ 0xffffb0c7);
        logMiddle[2] = (char) (logMiddle[8] ^ 0x17);
        logMiddle[6] = (char) (logMiddle[8] ^ 0x33);
        logMiddle[7] = (char) (logMiddle[2] ^ 0x1a);
        logMiddle[0] = (char) (logMiddle[8] ^ 0x48);
        logMiddle[1] = (char) (logMiddle[0] ^ 0xc);
        logMiddle[3] = (char) (logMiddle[0] ^ 0x59);
        logMiddle[4] = (char) (logMiddle[0] ^ 0x5e);
        logMiddle[9] = (char) (logMiddle[1] ^ 0x54);
        logMiddle[11] = (char) (logMiddle[3] ^ 0x48);
        logMiddle[5] = (char) (logMiddle[6] ^ 0x31);
        logMiddle[10] = (char) (logMiddle[3] ^ 0x1d);
        char[] logTail = new char[13];
        logTail[7] = (char) (0x34cd ^ 0x34a8);
        logTail[1] = (char) (logTail[7] ^ 0x45);
        logTail[3] = (char) (logTail[1] ^ 0x55);
        logTail[0] = (char) (logTail[3] ^ 0x59);
        logTail[2] = (char) (logTail[0] ^ 0x5f);
        logTail[6] = (char) (logTail[7] ^ 0x2d);
        logTail[9] = (char) (logTail[0] ^ 0x4b);
        logTail[4] = (char) (logTail[3] ^ 7);
        logTail[5] = (char) (logTail[7] ^ 3);
        logTail[8] = (char) (logTail[4] ^ 0x1b);
        logTail[10] = (char) (logTail[9] ^ 0xf);
        logTail[12] = (char) (logTail[7] ^ 0x58);
        logTail[11] = (char) (logTail[6] ^ 0x3c);
        LogUtils.logDebug(TAG, new String(logHead).intern() + surface + new String(logMiddle).intern() + width
                + new String(logTail).intern() + height);
        onPlayerSurfaceSet(surface, width, height);
    }

    /**
     * Stores the progress callback and replaces any earlier one.
     */
    public void setOnProgressUpateListener(OnProgressUpdateListener listener) {
        mProgressUpdateListener = listener;
    }

    /**
     * Stores the completion callback and replaces any earlier one.
     */
    public void setOnCompletionListener(OnCompletionListener listener) {
        mCompletionListener = listener;
    }

    /**
     * Stores the prepared callback and replaces any earlier one.
     */
    public void setOnPreparedListener(OnPreparedListener listener) {
        mPreparedListener = listener;
    }

    /**
     * Stores the info callback and replaces any earlier one.
     */
    public void setOnInfoListener(OnInfoListener listener) {
        mInfoListener = listener;
    }

    /**
     * Stores the error callback and replaces any earlier one.
     */
    public void setOnErrorListener(OnPlayErrorListener listener) {
        mPlayErrorListener = listener;
    }

    /**
     * Stores the video-size callback and replaces any earlier one.
     */
    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
        mVideoSizeChangedListener = listener;
    }

    /**
     * config must not be null, since its videoId is read for the log line before anything else. It
     * is stored first, then the container is set up, then the subclass creates its player. A
     * second call repeats all three steps with the new config.
     */
    public void setConfigure(VideoConfig config) {
        char[] logChars = new char[22];
        logChars[18] = (char) (0x4dd5 ^ 0x4dba);
        logChars[1] = (char) (logChars[18] ^ 0xa);
        logChars[0] = (char) (logChars[18] ^ 0x1c);
        logChars[6] = (char) (logChars[18] ^ 9);
        logChars[17] = (char) (logChars[1] ^ 0);
        logChars[15] = (char) (logChars[1] ^ 0xc);
        logChars[16] = (char) (logChars[1] ^ 1);
        logChars[14] = (char) (logChars[1] ^ 0x13);
        logChars[11] = (char) (logChars[17] ^ 0);
        logChars[3] = (char) (logChars[18] ^ 0x2c);
        logChars[7] = (char) (logChars[6] ^ 0xf);
        logChars[19] = (char) (logChars[6] ^ 0x2f);
        logChars[5] = (char) (logChars[6] ^ 8);
        logChars[8] = (char) (logChars[19] ^ 0x2e);
        logChars[20] = (char) (logChars[6] ^ 2);
        logChars[21] = (char) (logChars[1] ^ 0x58);
        logChars[4] = (char) (logChars[14] ^ 0x19);
        logChars[9] = (char) (logChars[7] ^ 0x1c);
        logChars[13] = (char) (logChars[1] ^ 0x45);
        logChars[2] = (char) (logChars[19] ^ 0x3d);
        logChars[12] = (char) (logChars[11] ^ 0x49);
        logChars[10] = (char) (logChars[19] ^ 0x3b);
        LogUtils.logDebug(TAG, new String(logChars).intern() + config.videoId);
        mConfig = config;
        initViewContainer(config);
        initPlayer(config);
    }

    /**
     * Center-crop fills the view and may cut off edges, while auto-fit keeps the whole frame
     * inside it. A transparent video makes the container itself transparent and leaves its
     * background alone. Otherwise the background choice is applied later on the UI thread.
     */
    protected void initViewContainer(final VideoConfig config) {
        if (config.needCenterCrop) {
            viewContainer.setCenterCropped();
        } else {
            viewContainer.setAutoFitCenter();
        }
        // 透明视频设置TextureView透明
        if (config.isTransparentVideo) {
            viewContainer.setIsTransparent(true);
        } else {
            RunnableUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The config is captured in the Runnable, so the value applied is from the
                    // config passed in, even if setConfigure is called again before the Runnable
                    // runs.
                    setBackgroundTransparent(config.isBackgroundTransparent);
                }
            });
        }
    }

    /**
     * Alpha 0 shows whatever is behind the container, and alpha 255 gives an opaque black backdrop
     * for letterboxed areas. The call is ignored before the container exists.
     */
    public void setBackgroundTransparent(boolean backgroundTransparent) {
        if (viewContainer == null) {
            return;
        }
        if (backgroundTransparent) {
            viewContainer.setBackgroundColor(Color.argb(0, 0, 0, 0));
        } else {
            viewContainer.setBackgroundColor(Color.argb(255, 0, 0, 0));
        }
    }

    /**
     * Common exit for outgoing bus events. It does nothing when the check is off or no config with
     * a non-empty videoId is set. A null extras map is replaced by a new one. Three shared fields
     * are written into the map, overwriting any entries the caller left under the same keys: the
     * video id, the player core, and mUuid, which may be null.
     */
    protected void eventBusPost(String eventType, Map<String, Object> eventExts) {
        if (!mOpenGreenScreenCheck) {
            return;
        }
        if (mConfig == null || TextUtils.isEmpty(mConfig.videoId)) {
            return;
        }
        if (eventExts == null) {
            eventExts = new HashMap<>();
        }
        char[] firstKeyChars = new char[7];
        firstKeyChars[2] = (char) (0x1aa9 ^ 0x1acd);
        firstKeyChars[6] = (char) (firstKeyChars[2] ^ 0);
        firstKeyChars[4] = (char) (firstKeyChars[2] ^ 0xb);
        firstKeyChars[0] = (char) (firstKeyChars[4] ^ 0x19);
        firstKeyChars[1] = (char) (firstKeyChars[4] ^ 6);
        firstKeyChars[3] = (char) (firstKeyChars[4] ^ 0xa);
        firstKeyChars[5] = (char) (firstKeyChars[1] ^ 0x20);
        eventExts.put(new String(firstKeyChars).intern(), mConfig.videoId);
        String playerCore;
        // The player core comes from the report event when one is set, and from a fixed default
        // string otherwise.
        if (mReportEvent != null) {
            playerCore = mReportEvent.playerCore;
        } else {
            char[] defaultCoreChars = new char[12];
            defaultCoreChars[11] = (char) (0x7634 ^ 0x7646);
            defaultCoreChars[7] = (char) (defaultCoreChars[11] ^ 0x1e);
            defaultCoreChars[3] = (char) (defaultCoreChars[11] ^ 0x17);
            defaultCoreChars[6] = (char) (defaultCoreChars[11] ^ 2);
            defaultCoreChars[2] = (char) (defaultCoreChars[3] ^ 1);
            defaultCoreChars[0] = (char) (defaultCoreChars[2] ^ 0x12);
            defaultCoreChars[4] = (char) (defaultCoreChars[11] ^ 0x1d);
            defaultCoreChars[9] = (char) (defaultCoreChars[4] ^ 0x16);
            defaultCoreChars[5] = (char) (defaultCoreChars[4] ^ 0x30);
            defaultCoreChars[8] = (char) (defaultCoreChars[6] ^ 0x11);
            defaultCoreChars[10] = (char) (defaultCoreChars[11] ^ 0x17);
            defaultCoreChars[1] = (char) (defaultCoreChars[11] ^ 0x1b);
            playerCore = new String(defaultCoreChars).intern();
        }
        char[] secondKeyChars = new char[6];
        secondKeyChars[5] = (char) (0xffffacec ^ 0xffffac89);
        secondKeyChars[0] = (char) (secondKeyChars[5] ^ 0x16);
        secondKeyChars[2] = (char) (secondKeyChars[5] ^ 0x10);
        secondKeyChars[4] = (char) (secondKeyChars[5] ^ 6);
        secondKeyChars[3] = (char) (secondKeyChars[2] ^ 7);
        secondKeyChars[1] = (char) (secondKeyChars[4] ^ 0xc);
        eventExts.put(new String(secondKeyChars).intern(), playerCore);
        char[] thirdKeyChars = new char[4];
        thirdKeyChars[2] = (char) (0xcc4 ^ 0xcad);
        thirdKeyChars[1] = (char) (thirdKeyChars[2] ^ 0x1c);
        thirdKeyChars[3] = (char) (thirdKeyChars[2] ^ 0xd);
        thirdKeyChars[0] = (char) (thirdKeyChars[3] ^ 0x11);
        eventExts.put(new String(thirdKeyChars).intern(), mUuid);
        // Posted under the caller's event type. The caller's map object itself is handed to the
        // bus, including the entries added above.
        EventBusManager.getInstance().post(eventExts, eventType);
    }

    /**
     * On the main thread the Runnable runs at once, before this method returns. From any other
     * thread it is queued on mMainHandler and runs later. A null Runnable is ignored.
     */
    protected void runOnUIThread(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        if (Looper.getMainLooper() == Looper.myLooper()) {
            runnable.run();
        } else {
            mMainHandler.post(runnable);
        }
    }

    /**
     * Kept for eventBusPost and passed to the container when it exists. The container always
     * exists after construction, so the null check only matters if a subclass clears it.
     */
    public void setReportEvent(VideoReportEvent reportEvent) {
        mReportEvent = reportEvent;

        if (viewContainer != null) {
            viewContainer.setReportEvent(reportEvent);
        }
    }

    /**
     * Same as startPlay(0): play from the start without skipping.
     */
    public void startPlay() {
        this.startPlay(0);
    }

    /**
     * A null or empty value stops this view from answering capture requests, and it goes out as-is
     * in every eventBusPost payload.
     */
    public void setUuid(String uuid) {
        this.mUuid = uuid;
    }

    /**
     * Logs the requested mode, then applies it on the UI thread. fitMode is passed unchanged to
     * the container, which decides how to read it.
     */
    public void updateFitMode(final String fitMode) {
        char[] logChars = new char[20];
        logChars[10] = (char) (0x3209 ^ 0x3266);
        logChars[18] = (char) (logChars[10] ^ 0xa);
        logChars[11] = (char) (logChars[18] ^ 1);
        logChars[8] = (char) (logChars[10] ^ 0x1b);
        logChars[4] = (char) (logChars[11] ^ 0x10);
        logChars[16] = (char) (logChars[18] ^ 0xa);
        logChars[3] = (char) (logChars[11] ^ 5);
        logChars[2] = (char) (logChars[8] ^ 0x10);
        logChars[0] = (char) (logChars[4] ^ 1);
        logChars[17] = (char) (logChars[11] ^ 0);
        logChars[5] = (char) (logChars[16] ^ 0xa);
        logChars[13] = (char) (logChars[4] ^ 0x58);
        logChars[6] = (char) (logChars[13] ^ 0x6a);
        logChars[9] = (char) (logChars[8] ^ 0x39);
        logChars[15] = (char) (logChars[13] ^ 0x41);
        logChars[7] = (char) (logChars[16] ^ 6);
        logChars[12] = (char) (logChars[0] ^ 0x10);
        logChars[19] = (char) (logChars[11] ^ 0x59);
        logChars[1] = (char) (logChars[7] ^ 0x19);
        logChars[14] = (char) (logChars[4] ^ 0x54);
        LogUtils.logDebug(TAG, new String(logChars).intern() + fitMode);
        RunnableUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (viewContainer != null) {
                    viewContainer.updateFitMode(fitMode);
                }
            }
        });
    }

    /**
     * Progress callback carrying the current position and the duration.
     */
    public interface OnProgressUpdateListener {
        void onProgressUpdate(long currentPosition, long duration);
    }

    /**
     * Completion callback with an extras bundle.
     */
    public interface OnCompletionListener {
        void onCompletion(Bundle bundle);
    }

    /**
     * Prepared callback with an extras bundle.
     */
    public interface OnPreparedListener {
        void onPrepared(Bundle bundle);
    }

    /**
     * Info callback with two codes, a video type and extras. What the return value means is left
     * to the subclass that calls it.
     */
    public interface OnInfoListener {
        boolean onInfo(int what, int extra, int videoType, Bundle bundle);
    }

    /**
     * Error callback with a code, an extra string, extras, and a flag for whether a retry should
     * be made.
     */
    public interface OnPlayErrorListener {
        void onError(int what, String extra, Bundle bundle, boolean shouldRetry);
    }

    /**
     * Callback for a new video width and height, with extras.
     */
    public interface OnVideoSizeChangedListener {
        void onVideoSizeChanged(int width, int height, Bundle bundle);
    }
}

/*
 * Wraps a YoukuVideoPlayView so it can be driven as a BasePlayerProxy. Start and resume commands
 * go onto a private looper thread that is created on demand, so they run in order away from the
 * caller. Thumbnail loading goes to the framework's IO executor through the video service. Queries
 * such as position, duration and frame rate are answered directly by the view on the calling
 * thread. Completion, error and CPU callbacks from the view become state changes, report records
 * and calls on mPlayerListener. releasePlayer ends the looper thread, and the next start builds a
 * fresh one.
 */
package com.alipay.mobile.beehive.video.base;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.APImageDownLoadCallback;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.APImageDownloadRsp;
import com.alipay.mobile.beehive.utils.LogUtils;
import com.alipay.mobile.beehive.video.base.view.YoukuVideoPlayView;
import com.alipay.mobile.beehive.video.statistics.VideoReportEvent;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.service.common.TaskScheduleService;
import com.youku.playerservice.data.SdkVideoInfo;

/**
 * Adapts a YoukuVideoPlayView to BasePlayerProxy and implements all of its listener callbacks
 * (registering for its completion and error reports); every playback command is forwarded to the
 * wrapped view.
 */
public class YoukuVideoPlayController extends BasePlayerProxy implements YoukuVideoPlayView.OnCompletionListener, YoukuVideoPlayView.OnInfoListener, YoukuVideoPlayView.OnPendingStartListener, YoukuVideoPlayView.OnPlayErrorListener, YoukuVideoPlayView.OnPreparedListener, YoukuVideoPlayView.OnProgressUpdateListener, YoukuVideoPlayView.OnSeekCompleteListener, YoukuVideoPlayView.OnStatisticsListener, YoukuVideoPlayView.OnUpsInfoListener, YoukuVideoPlayView.OnVideoFileSizeChangedListener, YoukuVideoPlayView.OnVideoSizeChangedListener {
    private static final String TAG = "YoukuVideoPlayController";
    /**
     * Handler bound to mHandlerThread's looper. Both are set together in postRunnable and cleared
     * together in releasePlayer, so a null handler means no thread is running.
     */
    private Handler mHandler;
    /**
     * Looper thread that runs the posted start and resume runnables. It stays null until the first
     * postRunnable and returns to null after releasePlayer.
     */
    private HandlerThread mHandlerThread;
    /**
     * Volatile, so a write made on another thread is seen by isBuffering without locking. Here it
     * is only read, in isBuffering, where the value 10 means buffering.
     */
    private volatile int mMinorState;
    private boolean mHasReConfigured = false;
    private SdkVideoInfo mVideoInfo;
    /**
     * Target of every forwarded call. The constructor sets it and throws rather than leave it
     * null, so most methods below use it without a null check.
     */
    private YoukuVideoPlayView mVideoView;

    public YoukuVideoPlayController(YoukuVideoPlayView videoView) {
        // A non-null view is stored and construction ends. A null view falls through to the
        // exception below, so a controller never exists without a view.
        if (videoView != null) {
            this.mVideoView = videoView;
            return;
        }
        // error message is assembled at runtime
        char[] chars = new char[55];
        // The message text is built from character codes. The first character comes from XOR-ing
        // two constants, and each later character XORs an earlier one with a small constant. Each
        // line must therefore run after the line that sets the character it reads, so reordering
        // these assignments changes the text.
        chars[40] = (char) (0xffffb485 ^ 0xffffb4e1);
        chars[11] = (char) (chars[40] ^ 8);
        chars[46] = (char) (chars[40] ^ 0x13);
        chars[45] = (char) (chars[40] ^ 1);
        chars[26] = (char) (chars[46] ^ 0x18);
        chars[0] = (char) (chars[45] ^ 0x36);
        chars[14] = (char) (chars[11] ^ 0x2f);
        chars[35] = (char) (chars[40] ^ 0x16);
        chars[36] = (char) (chars[26] ^ 0x43);
        chars[12] = (char) (chars[46] ^ 0x16);
        chars[21] = (char) (chars[14] ^ 0x2f);
        chars[1] = (char) (chars[12] ^ 8);
        chars[6] = (char) (chars[0] ^ 0x3a);
        chars[19] = (char) (chars[35] ^ 0x1d);
        chars[5] = (char) (chars[26] ^ 0x39);
        chars[31] = (char) (chars[0] ^ 0x26);
        chars[20] = (char) (chars[19] ^ 3);
        chars[47] = (char) (chars[31] ^ 0x55);
        chars[10] = (char) (chars[0] ^ 3);
        chars[33] = (char) (chars[21] ^ 0x18);
        chars[16] = (char) (chars[33] ^ 0x1a);
        chars[37] = (char) (chars[35] ^ 0x52);
        chars[17] = (char) (chars[40] ^ 0x10);
        chars[32] = (char) (chars[37] ^ 0x43);
        chars[51] = (char) (chars[21] ^ 2);
        chars[27] = (char) (chars[20] ^ 2);
        chars[23] = (char) (chars[47] ^ 0x52);
        chars[50] = (char) (chars[5] ^ 0x76);
        chars[52] = (char) (chars[19] ^ 0x1a);
        chars[25] = (char) (chars[17] ^ 0x37);
        chars[34] = (char) (chars[23] ^ 0x1d);
        chars[43] = (char) (chars[45] ^ 0x33);
        chars[44] = (char) (chars[27] ^ 7);
        chars[28] = (char) (chars[21] ^ 0x1f);
        chars[41] = (char) (chars[31] ^ 0x10);
        chars[54] = (char) (chars[19] ^ 3);
        chars[4] = (char) (chars[33] ^ 0);
        chars[49] = (char) (chars[19] ^ 0x1c);
        chars[24] = (char) (chars[1] ^ 0x49);
        chars[7] = (char) (chars[14] ^ 0x27);
        chars[3] = (char) (chars[52] ^ 0x1d);
        chars[53] = (char) (chars[0] ^ 0x3f);
        chars[38] = (char) (chars[4] ^ 2);
        chars[9] = (char) (chars[16] ^ 1);
        chars[22] = (char) (chars[4] ^ 0x11);
        chars[13] = (char) (chars[35] ^ 0xb);
        chars[39] = (char) (chars[19] ^ 6);
        chars[18] = (char) (chars[41] ^ 0x17);
        chars[42] = (char) (chars[40] ^ 0xb);
        chars[29] = (char) (chars[18] ^ 6);
        chars[8] = (char) (chars[32] ^ 6);
        chars[48] = (char) (chars[41] ^ 0xc);
        chars[2] = (char) (chars[26] ^ 8);
        chars[15] = (char) (chars[12] ^ 0xe);
        chars[30] = (char) (chars[41] ^ 0x17);
        // The assembled characters become the message of an unchecked RuntimeException, so callers
        // of the constructor do not need to declare it.
        String intern = new String(chars).intern();
        throw new RuntimeException(intern);
    }

    /**
     * Runs r on one dedicated looper thread. The thread is created lazily on the first call and
     * then reused until releasePlayer quits it (the next call makes a new one), so runnables
     * posted here run one at a time in posting order.
     */
    private void postRunnable(Runnable r) {
        // The thread is created on first use, and again on the first use after releasePlayer has
        // cleared the field.
        if (this.mHandlerThread == null) {
            // handler thread name is assembled at runtime
            char[] chars = new char[23];
            // The thread name is built the same way as the constructor's message: one XOR of two
            // constants seeds the chain, and every other character depends on one set earlier.
            chars[10] = (char) (0x2572 ^ 0x255f);
            chars[7] = (char) (chars[10] ^ 0x54);
            chars[6] = (char) (chars[7] ^ 0x18);
            chars[15] = (char) (chars[7] ^ 0x17);
            chars[17] = (char) (chars[6] ^ 0x13);
            chars[3] = (char) (chars[6] ^ 0x37);
            chars[11] = (char) (chars[7] ^ 0x20);
            chars[2] = (char) (chars[3] ^ 0x33);
            chars[4] = (char) (chars[7] ^ 0x29);
            chars[13] = (char) (chars[4] ^ 0x13);
            chars[9] = (char) (chars[2] ^ 0x17);
            chars[22] = (char) (chars[15] ^ 0x1c);
            chars[14] = (char) (chars[13] ^ 0x2c);
            chars[8] = (char) (chars[11] ^ 0x3c);
            chars[21] = (char) (chars[15] ^ 0xb);
            chars[16] = (char) (chars[2] ^ 0x11);
            chars[20] = (char) (chars[10] ^ 0x41);
            chars[18] = (char) (chars[17] ^ 0x1d);
            chars[5] = (char) (chars[11] ^ 0x35);
            chars[19] = (char) (chars[13] ^ 0x2f);
            chars[12] = (char) (chars[4] ^ 0x1b);
            chars[0] = (char) (chars[3] ^ 0x14);
            chars[1] = (char) (chars[18] ^ 0xa);
            String intern = new String(chars).intern();
            // The thread must be started before getLooper is called. HandlerThread only has a
            // looper once it is running, and getLooper waits until the looper is ready.
            this.mHandlerThread = new HandlerThread(intern);
            this.mHandlerThread.start();
            this.mHandler = new Handler(this.mHandlerThread.getLooper());
        }
        // The field is copied to a local and checked, so a handler cleared by releasePlayer is
        // never dereferenced. In that case the runnable is silently dropped.
        Handler handler = this.mHandler;
        if (handler != null) {
            handler.post(r);
        }
    }

    /**
     * Takes one of two paths. A paused player gets a resume posted to the handler thread.
     * Otherwise a start at mode is posted, with a start record added to the report event. Example:
     * startPlay(3000) while not paused logs the prefix, 3000 and the start suffix. It then posts
     * mVideoView.start(3000), calls super.startPlay, and finally calls postBufferingStart on the
     * caller thread.
     */
    private void realStart(final int mode) {
        // Read once, before any work is posted, so the branch taken depends on the paused state at
        // the moment of the call.
        boolean needStartAgain = this.isPaused();
        // Log prefix shared by both branches. The mode value and a branch-specific suffix are
        // appended to it.
        char[] chars = new char[15];
        chars[5] = (char) (0x4197 ^ 0x41e3);
        chars[10] = (char) (chars[5] ^ 0x12);
        chars[11] = (char) (chars[10] ^ 0x14);
        chars[4] = (char) (chars[10] ^ 0x35);
        chars[14] = (char) (chars[11] ^ 0x52);
        chars[13] = (char) (chars[11] ^ 0x1f);
        chars[8] = (char) (chars[10] ^ 0x12);
        chars[9] = (char) (chars[5] ^ 0x54);
        chars[2] = (char) (chars[8] ^ 0x15);
        chars[3] = (char) (chars[11] ^ 0x1e);
        chars[6] = (char) (chars[4] ^ 0x32);
        chars[12] = (char) (chars[13] ^ 2);
        chars[1] = (char) (chars[9] ^ 0x45);
        chars[7] = (char) (chars[4] ^ 0x21);
        chars[0] = (char) (chars[3] ^ 0x1e);
        String intern = new String(chars).intern();
        // Log tag for both branches, built by the same chained XOR scheme from one seed character.
        char[] tagChars = new char[24];
        tagChars[12] = (char) (0xffffe0f9 ^ 0xffffe098);
        tagChars[11] = (char) (tagChars[12] ^ 0xd);
        tagChars[20] = (char) (tagChars[12] ^ 0xd);
        tagChars[16] = (char) (tagChars[12] ^ 0xf);
        tagChars[17] = (char) (tagChars[16] ^ 0x1a);
        tagChars[3] = (char) (tagChars[17] ^ 0x1f);
        tagChars[14] = (char) (tagChars[11] ^ 0x2f);
        tagChars[15] = (char) (tagChars[11] ^ 3);
        tagChars[8] = (char) (tagChars[14] ^ 0x26);
        tagChars[10] = (char) (tagChars[3] ^ 0x3b);
        tagChars[1] = (char) (tagChars[12] ^ 0xe);
        tagChars[0] = (char) (tagChars[1] ^ 0x36);
        tagChars[21] = (char) (tagChars[12] ^ 0xd);
        tagChars[4] = (char) (tagChars[14] ^ 0x36);
        tagChars[19] = (char) (tagChars[12] ^ 0xe);
        tagChars[22] = (char) (tagChars[15] ^ 0xa);
        tagChars[18] = (char) (tagChars[19] ^ 0x1d);
        tagChars[9] = (char) (tagChars[20] ^ 3);
        tagChars[23] = (char) (tagChars[4] ^ 7);
        tagChars[2] = (char) (tagChars[8] ^ 0x10);
        tagChars[7] = (char) (tagChars[16] ^ 0xa);
        tagChars[5] = (char) (tagChars[14] ^ 0x15);
        tagChars[13] = (char) (tagChars[11] ^ 0x15);
        tagChars[6] = (char) (tagChars[20] ^ 5);
        String logTag = new String(tagChars).intern();
        // The resume branch does not pass mode to the view, so a start offset given while paused
        // is only logged.
        if (needStartAgain) {
            // Suffix used only on the resume path.
            chars = new char[16];
            chars[5] = (char) (0xffffe29e ^ 0xffffe2fd);
            chars[15] = (char) (chars[5] ^ 6);
            chars[6] = (char) (chars[5] ^ 2);
            chars[10] = (char) (chars[6] ^ 0x13);
            chars[0] = (char) (chars[10] ^ 0x52);
            chars[7] = (char) (chars[15] ^ 9);
            chars[3] = (char) (chars[15] ^ 0x49);
            chars[1] = (char) (chars[5] ^ 0xe);
            chars[2] = (char) (chars[15] ^ 0x16);
            chars[4] = (char) (chars[1] ^ 0x4d);
            chars[13] = (char) (chars[10] ^ 7);
            chars[12] = (char) (chars[15] ^ 0x16);
            chars[9] = (char) (chars[5] ^ 0x43);
            chars[11] = (char) (chars[15] ^ 0);
            chars[14] = (char) (chars[9] ^ 0x4d);
            chars[8] = (char) (chars[3] ^ 0x40);
            String intern2 = new String(chars).intern();
            // The log line is the prefix, then the decimal mode, then the resume suffix.
            LogUtils.logDebug(logTag, new StringBuilder(intern).append(mode).append(intern2).toString());
            // Resume runs on the handler thread after any command posted earlier, never on the
            // caller's thread.
            postRunnable(new Runnable() {
                @Override
                public final void run() {
                    mVideoView.resume();
                }
            });
            // The base class call happens immediately on the caller thread, so it can run before
            // the posted resume has reached the view.
            super.startPlay();
            // The return keeps the resume path from also posting a fresh start below.
            return;
        }
        // Suffix used only on the fresh-start path.
        chars = new char[19];
        chars[7] = (char) (0x6a5 ^ 0x6c9);
        chars[0] = (char) (chars[7] ^ 0x4c);
        chars[17] = (char) (chars[0] ^ 0x53);
        chars[11] = (char) (chars[0] ^ 0x54);
        chars[1] = (char) (chars[7] ^ 1);
        chars[15] = (char) (chars[11] ^ 0x5c);
        chars[8] = (char) (chars[17] ^ 0x1f);
        chars[3] = (char) (chars[0] ^ 0xc);
        chars[5] = (char) (chars[3] ^ 0x4f);
        chars[2] = (char) (chars[1] ^ 0x1e);
        chars[12] = (char) (chars[3] ^ 0x4d);
        chars[10] = (char) (chars[7] ^ 0x1f);
        chars[9] = (char) (chars[10] ^ 0x53);
        chars[14] = (char) (chars[3] ^ 0x58);
        chars[16] = (char) (chars[0] ^ 0x4d);
        chars[13] = (char) (chars[15] ^ 0x5a);
        chars[18] = (char) (chars[2] ^ 0x5a);
        chars[4] = (char) (chars[17] ^ 0x53);
        chars[6] = (char) (chars[14] ^ 0x15);
        String intern3 = new String(chars).intern();
        LogUtils.logDebug(logTag, new StringBuilder(intern).append(mode).append(intern3).toString());
        postRunnable(new Runnable() {
            @Override
            public final void run() {
                // The report event is read inside the runnable, on the handler thread, into a
                // local. A null event just skips recording and the start still happens.
                VideoReportEvent mVideoReportEvent = mReportEvent;
                if (mVideoReportEvent != null) {
                    mVideoReportEvent.recordStartPlay();
                }
                // mode is the value given to startPlay and is passed through unchanged to the
                // view's start.
                mVideoView.start(mode);
            }
        });
        // As on the resume path, the base class is told about the start before the posted view
        // start has necessarily run.
        super.startPlay();
        // Called directly rather than through the handler. It can therefore reach the view before
        // the queued start does.
        this.mVideoView.postBufferingStart();
    }

    /**
     * Looks the task service up through the launcher's application context on every call. The
     * runnable then goes to the IO-type executor, which is not the handler thread used for start
     * and resume.
     */
    private void runOnWorkThread(Runnable r) {
        TaskScheduleService scheduleService = (TaskScheduleService) LauncherApplicationAgent.getInstance().getMicroApplicationContext().findServiceByInterface(TaskScheduleService.class.getName());
        scheduleService.acquireExecutor(TaskScheduleService.ScheduleType.IO).execute(r);
    }

    /**
     * Returns whatever snapshot the view produces, or null when there is no view.
     */
    @Override
    public Bitmap capture() {
        if (this.mVideoView != null) {
            return this.mVideoView.takeSnapshot();
        }
        return null;
    }

    /**
     * The getters below are answered by the view on the caller thread, so they may see the state
     * from before a start that is still queued.
     */
    @Override
    public double getAvgVideoBps() {
        return this.mVideoView.getAvgVideoBps();
    }

    @Override
    public long getCurrentPosition() {
        return this.mVideoView.getCurrentPosition();
    }

    public DefinitionInfo getDefinitionInfo() {
        if (this.mVideoView != null) {
            return this.mVideoView.getDefinitionInfo();
        }
        return null;
    }

    @Override
    public long getDuration() {
        return this.mVideoView.getDuration();
    }

    @Override
    public double getVideoFps() {
        return this.mVideoView.getVideoFps();
    }

    /**
     * Builds a new Point from the view's current size on each call. Android reports 0 for width
     * and height before the view has been laid out.
     */
    @Override
    public Point getViewDimension() {
        return new Point(this.mVideoView.getWidth(), this.mVideoView.getHeight());
    }

    /**
     * True only when the minor state equals 10; any other value reads as not buffering.
     */
    @Override
    public boolean isBuffering() {
        return this.mMinorState == 10;
    }

    /**
     * The answer comes from the video service's availability check for videoId. It is logged with
     * the id and returned unchanged.
     */
    @Override
    public boolean isVideoInLocal(String videoId) {
        boolean state = this.getVideoService().isVideoAvailable(videoId);
        char[] chars = new char[24];
        chars[11] = (char) (0x23fd ^ 0x239c);
        chars[7] = (char) (chars[11] ^ 0x28);
        chars[5] = (char) (chars[11] ^ 4);
        chars[16] = (char) (chars[11] ^ 0x17);
        chars[9] = (char) (chars[16] ^ 0x3a);
        chars[4] = (char) (chars[9] ^ 0x28);
        chars[3] = (char) (chars[7] ^ 0x20);
        chars[14] = (char) (chars[16] ^ 0x5a);
        chars[2] = (char) (chars[16] ^ 0x20);
        chars[13] = (char) (chars[5] ^ 9);
        chars[1] = (char) (chars[2] ^ 0x25);
        chars[21] = (char) (chars[7] ^ 0);
        chars[6] = (char) (chars[9] ^ 0x23);
        chars[12] = (char) (chars[5] ^ 6);
        chars[0] = (char) (chars[4] ^ 0xd);
        chars[19] = (char) (chars[0] ^ 0xc);
        chars[18] = (char) (chars[14] ^ 0x48);
        chars[15] = (char) (chars[11] ^ 0x41);
        chars[8] = (char) (chars[14] ^ 0x42);
        chars[23] = (char) (chars[15] ^ 0x1d);
        chars[17] = (char) (chars[18] ^ 0xd);
        chars[22] = (char) (chars[12] ^ 7);
        chars[20] = (char) (chars[3] ^ 6);
        chars[10] = (char) (chars[7] ^ 0x26);
        String intern = new String(chars).intern();
        // The log message is the assembled prefix, then the video id, then a separator, then the
        // boolean result.
        StringBuilder builder = new StringBuilder(intern).append(videoId);
        chars = new char[12];
        chars[2] = (char) (0x2e42 ^ 0x2e2b);
        chars[3] = (char) (chars[2] ^ 0x1a);
        chars[8] = (char) (chars[3] ^ 0x10);
        chars[0] = (char) (chars[8] ^ 0x4f);
        chars[9] = (char) (chars[8] ^ 2);
        chars[11] = (char) (chars[8] ^ 0x5e);
        chars[5] = (char) (chars[11] ^ 0x53);
        chars[1] = (char) (chars[0] ^ 0xc);
        chars[10] = (char) (chars[11] ^ 0x51);
        chars[4] = (char) (chars[9] ^ 0x28);
        chars[7] = (char) (chars[4] ^ 0x26);
        chars[6] = (char) (chars[0] ^ 0x60);
        // Appending a boolean adds the text true or false.
        String message = builder.append(new String(chars).intern()).append(state).toString();
        chars = new char[24];
        chars[18] = (char) (0x825 ^ 0x857);
        chars[20] = (char) (chars[18] ^ 0x1e);
        chars[17] = (char) (chars[18] ^ 6);
        chars[13] = (char) (chars[20] ^ 0x15);
        chars[5] = (char) (chars[13] ^ 0x2f);
        chars[12] = (char) (chars[20] ^ 0xd);
        chars[4] = (char) (chars[12] ^ 0x14);
        chars[2] = (char) (chars[18] ^ 7);
        chars[14] = (char) (chars[13] ^ 0x3a);
        chars[16] = (char) (chars[18] ^ 0x1c);
        chars[6] = (char) (chars[4] ^ 0x1c);
        chars[10] = (char) (chars[20] ^ 0x3c);
        chars[0] = (char) (chars[4] ^ 0x2c);
        chars[21] = (char) (chars[18] ^ 0x1e);
        chars[19] = (char) (chars[18] ^ 0x1d);
        chars[3] = (char) (chars[13] ^ 0x12);
        chars[11] = (char) (chars[0] ^ 0x35);
        chars[1] = (char) (chars[21] ^ 3);
        chars[7] = (char) (chars[18] ^ 0x16);
        chars[15] = (char) (chars[11] ^ 3);
        chars[9] = (char) (chars[20] ^ 3);
        chars[8] = (char) (chars[7] ^ 1);
        chars[23] = (char) (chars[2] ^ 7);
        chars[22] = (char) (chars[23] ^ 0x17);
        // This log call uses its own tag, built from its own character chain.
        LogUtils.logDebug(new String(chars).intern(), message);
        return state;
    }

    /**
     * 加载缩略图
     * @param thumbUrl 缩略图
     */
    @Override
    public void loadVideoThumb(final String thumbUrl) {
        // String.valueOf makes a null URL log as the text null instead of failing in concat below.
        String thumbText = String.valueOf(thumbUrl);
        char[] chars = new char[24];
        chars[18] = (char) (0xf8 ^ 0x9c);
        chars[10] = (char) (chars[18] ^ 0xc);
        chars[14] = (char) (chars[18] ^ 0x48);
        chars[1] = (char) (chars[10] ^ 7);
        chars[4] = (char) (chars[1] ^ 0x39);
        chars[19] = (char) (chars[4] ^ 0x33);
        chars[20] = (char) (chars[14] ^ 0x43);
        chars[6] = (char) (chars[14] ^ 0x48);
        chars[16] = (char) (chars[1] ^ 0x19);
        chars[23] = (char) (chars[6] ^ 0x59);
        chars[7] = (char) (chars[10] ^ 0xd);
        chars[13] = (char) (chars[18] ^ 6);
        chars[3] = (char) (chars[23] ^ 0x59);
        chars[5] = (char) (chars[18] ^ 0xd);
        chars[9] = (char) (chars[5] ^ 0x3d);
        chars[2] = (char) (chars[23] ^ 0x5c);
        chars[12] = (char) (chars[1] ^ 2);
        chars[22] = (char) (chars[19] ^ 1);
        chars[0] = (char) (chars[9] ^ 0x38);
        chars[21] = (char) (chars[12] ^ 0x24);
        chars[17] = (char) (chars[5] ^ 0);
        chars[15] = (char) (chars[20] ^ 0x4f);
        chars[8] = (char) (chars[1] ^ 0);
        chars[11] = (char) (chars[15] ^ 0x55);
        // The log line is the assembled prefix followed by the URL text.
        String message = (new String(chars)).intern().concat(thumbText);
        char[] tagChars = new char[24];
        tagChars[4] = (char) (0xffffa8ac ^ 0xffffa8d9);
        tagChars[7] = (char) (tagChars[4] ^ 0x11);
        tagChars[17] = (char) (tagChars[7] ^ 0x10);
        tagChars[12] = (char) (tagChars[17] ^ 0x15);
        tagChars[14] = (char) (tagChars[12] ^ 0x22);
        tagChars[1] = (char) (tagChars[7] ^ 0xb);
        tagChars[8] = (char) (tagChars[1] ^ 0xa);
        tagChars[6] = (char) (tagChars[17] ^ 0x1d);
        tagChars[11] = (char) (tagChars[17] ^ 0x18);
        tagChars[15] = (char) (tagChars[8] ^ 0xa);
        tagChars[19] = (char) (tagChars[12] ^ 0xe);
        tagChars[2] = (char) (tagChars[17] ^ 1);
        tagChars[10] = (char) (tagChars[1] ^ 0x3f);
        tagChars[3] = (char) (tagChars[12] ^ 0xa);
        tagChars[18] = (char) (tagChars[15] ^ 0x1d);
        tagChars[5] = (char) (tagChars[12] ^ 0x37);
        tagChars[13] = (char) (tagChars[4] ^ 0xc);
        tagChars[21] = (char) (tagChars[12] ^ 0xd);
        tagChars[16] = (char) (tagChars[21] ^ 2);
        tagChars[23] = (char) (tagChars[5] ^ 0x24);
        tagChars[20] = (char) (tagChars[17] ^ 0x18);
        tagChars[22] = (char) (tagChars[10] ^ 0x35);
        tagChars[0] = (char) (tagChars[12] ^ 0x38);
        tagChars[9] = (char) (tagChars[20] ^ 3);
        LogUtils.logDebug((new String(tagChars)).intern(), message);
        // Picking the thumbnail source, building the callback and starting the download all happen
        // on the IO executor. The caller returns right after logging.
        runOnWorkThread(new Runnable() {
            @Override
            public final void run() {
                // The captured URL is copied to a local, so the fallback below can replace it
                // without touching the parameter.
                String thumb = thumbUrl;
                // An empty or null URL falls back to the configured video id. With no
                // configuration the empty value is passed on unchanged.
                if (TextUtils.isEmpty(thumb)) {
                    VideoConfig cfg = YoukuVideoPlayController.this.mConfigure;
                    if (cfg != null) {
                        thumb = cfg.videoId;
                    }
                }
                // The callback only logs. Success goes to debug and failure goes to error with the
                // response text, while progress updates are ignored.
                APImageDownLoadCallback imageDownloadCallback = new APImageDownLoadCallback() {
                    @Override
                    public final void onSucc(APImageDownloadRsp rsp) {
                        // A null response is logged as the text null.
                        String rspText = String.valueOf(rsp);
                        char[] chars = new char[29];
                        chars[28] = (char) (0x68cb ^ 0x68f6);
                        chars[13] = (char) (chars[28] ^ 0x5f);
                        chars[1] = (char) (chars[28] ^ 0x52);
                        chars[23] = (char) (chars[13] ^ 0x42);
                        chars[7] = (char) (chars[13] ^ 7);
                        chars[15] = (char) (chars[7] ^ 0x16);
                        chars[24] = (char) (chars[13] ^ 0x10);
                        chars[0] = (char) (chars[1] ^ 3);
                        chars[6] = (char) (chars[28] ^ 0x59);
                        chars[17] = (char) (chars[13] ^ 1);
                        chars[16] = (char) (chars[7] ^ 0x10);
                        chars[8] = (char) (chars[23] ^ 0x4f);
                        chars[11] = (char) (chars[13] ^ 0x17);
                        chars[2] = (char) (chars[15] ^ 0x12);
                        chars[18] = (char) (chars[11] ^ 0x16);
                        chars[10] = (char) (chars[7] ^ 0xd);
                        chars[19] = (char) (chars[15] ^ 0x16);
                        chars[26] = (char) (chars[2] ^ 0x12);
                        chars[20] = (char) (chars[1] ^ 0x1c);
                        chars[12] = (char) (chars[13] ^ 0xf);
                        chars[14] = (char) (chars[10] ^ 0x48);
                        chars[25] = (char) (chars[8] ^ 0xa);
                        chars[3] = (char) (chars[1] ^ 0xb);
                        chars[5] = (char) (chars[28] ^ 0x54);
                        chars[22] = (char) (chars[0] ^ 0x40);
                        chars[4] = (char) (chars[12] ^ 0x3b);
                        chars[21] = (char) (chars[24] ^ 1);
                        chars[9] = (char) (chars[15] ^ 0x27);
                        chars[27] = (char) (chars[13] ^ 0x12);
                        // Success line: the assembled prefix, then the response text.
                        String message = (new String(chars)).intern().concat(rspText);
                        char[] tagChars = new char[24];
                        tagChars[7] = (char) (0x6f81 ^ 0x6fe5);
                        tagChars[1] = (char) (tagChars[7] ^ 0xb);
                        tagChars[4] = (char) (tagChars[7] ^ 0x11);
                        tagChars[0] = (char) (tagChars[7] ^ 0x3d);
                        tagChars[10] = (char) (tagChars[7] ^ 0x34);
                        tagChars[6] = (char) (tagChars[4] ^ 0x1c);
                        tagChars[5] = (char) (tagChars[4] ^ 0x23);
                        tagChars[22] = (char) (tagChars[0] ^ 0x3c);
                        tagChars[23] = (char) (tagChars[22] ^ 0x17);
                        tagChars[3] = (char) (tagChars[23] ^ 0x19);
                        tagChars[15] = (char) (tagChars[22] ^ 0xa);
                        tagChars[14] = (char) (tagChars[6] ^ 0x2a);
                        tagChars[8] = (char) (tagChars[22] ^ 0);
                        tagChars[2] = (char) (tagChars[8] ^ 0x10);
                        tagChars[16] = (char) (tagChars[7] ^ 0xa);
                        tagChars[20] = (char) (tagChars[23] ^ 0x1e);
                        tagChars[13] = (char) (tagChars[7] ^ 0x1d);
                        tagChars[17] = (char) (tagChars[8] ^ 0x11);
                        tagChars[19] = (char) (tagChars[5] ^ 0x39);
                        tagChars[12] = (char) (tagChars[7] ^ 5);
                        tagChars[21] = (char) (tagChars[17] ^ 0x18);
                        tagChars[9] = (char) (tagChars[0] ^ 0x36);
                        tagChars[11] = (char) (tagChars[20] ^ 0);
                        tagChars[18] = (char) (tagChars[23] ^ 0);
                        LogUtils.logDebug((new String(tagChars)).intern(), message);
                    }

                    @Override
                    public final void onError(APImageDownloadRsp rsp, Exception e) {
                        // As in onSucc, the response is turned to text first, so a null response
                        // still logs. The exception itself is not included in the message.
                        String rspText = String.valueOf(rsp);
                        char[] chars = new char[27];
                        chars[23] = (char) (0x6ef6 ^ 0x6e93);
                        chars[11] = (char) (chars[23] ^ 0x10);
                        chars[22] = (char) (chars[23] ^ 0x17);
                        chars[26] = (char) (chars[11] ^ 0x48);
                        chars[3] = (char) (chars[23] ^ 1);
                        chars[16] = (char) (chars[26] ^ 0x4f);
                        chars[6] = (char) (chars[22] ^ 0x16);
                        chars[12] = (char) (chars[6] ^ 9);
                        chars[5] = (char) (chars[22] ^ 0x1b);
                        chars[4] = (char) (chars[5] ^ 0x3f);
                        chars[20] = (char) (chars[11] ^ 0x59);
                        chars[17] = (char) (chars[12] ^ 0x1f);
                        chars[14] = (char) (chars[23] ^ 0x45);
                        chars[10] = (char) (chars[12] ^ 5);
                        chars[7] = (char) (chars[17] ^ 0x17);
                        chars[1] = (char) (chars[26] ^ 0x52);
                        chars[8] = (char) (chars[16] ^ 0x1d);
                        chars[13] = (char) (chars[23] ^ 7);
                        chars[21] = (char) (chars[16] ^ 0x52);
                        chars[0] = (char) (chars[5] ^ 5);
                        chars[15] = (char) (chars[6] ^ 1);
                        chars[19] = (char) (chars[15] ^ 0x17);
                        chars[9] = (char) (chars[23] ^ 0x31);
                        chars[25] = (char) (chars[19] ^ 2);
                        chars[2] = (char) (chars[9] ^ 0x35);
                        chars[24] = (char) (chars[0] ^ 0x1f);
                        chars[18] = (char) (chars[17] ^ 0x1d);
                        String message = (new String(chars)).intern().concat(rspText);
                        char[] tagChars = new char[24];
                        tagChars[7] = (char) (0x2835 ^ 0x2851);
                        tagChars[15] = (char) (tagChars[7] ^ 0xb);
                        tagChars[1] = (char) (tagChars[7] ^ 0xb);
                        tagChars[8] = (char) (tagChars[1] ^ 0xa);
                        tagChars[17] = (char) (tagChars[1] ^ 0x1b);
                        tagChars[19] = (char) (tagChars[1] ^ 0);
                        tagChars[23] = (char) (tagChars[19] ^ 0x1d);
                        tagChars[10] = (char) (tagChars[19] ^ 0x3f);
                        tagChars[21] = (char) (tagChars[19] ^ 3);
                        tagChars[18] = (char) (tagChars[17] ^ 6);
                        tagChars[2] = (char) (tagChars[23] ^ 7);
                        tagChars[9] = (char) (tagChars[23] ^ 0x1d);
                        tagChars[14] = (char) (tagChars[23] ^ 0x31);
                        tagChars[13] = (char) (tagChars[10] ^ 0x29);
                        tagChars[22] = (char) (tagChars[19] ^ 0xa);
                        tagChars[4] = (char) (tagChars[7] ^ 0x11);
                        tagChars[3] = (char) (tagChars[7] ^ 0xf);
                        tagChars[12] = (char) (tagChars[22] ^ 4);
                        tagChars[16] = (char) (tagChars[4] ^ 0x1b);
                        tagChars[20] = (char) (tagChars[1] ^ 3);
                        tagChars[0] = (char) (tagChars[2] ^ 0x2c);
                        tagChars[5] = (char) (tagChars[7] ^ 0x32);
                        tagChars[6] = (char) (tagChars[10] ^ 0x39);
                        tagChars[11] = (char) (tagChars[23] ^ 0x1e);
                        // Failures are logged at error level, which sets them apart from the
                        // debug-level success line.
                        LogUtils.logError((new String(tagChars)).intern(), message);
                    }

                    // Progress reports are accepted and ignored.
                    @Override
                    public final void onProcess(String s, int i) {
                    }
                };
                // The outer instance is reached through its BasePlayerProxy type to read
                // mConfigure and the video service.
                BasePlayerProxy proxy = YoukuVideoPlayController.this;
                VideoConfig cfg = proxy.mConfigure;
                String businessId;
                // The configured business id is used as is, even when null. The assembled default
                // applies only when there is no configuration at all.
                if (cfg != null) {
                    businessId = cfg.businessId;
                } else {
                    char[] chars3 = new char[22];
                    chars3[5] = (char) (0x5c51 ^ 0x5c34);
                    chars3[14] = (char) (chars3[5] ^ 0xa);
                    chars3[3] = (char) (chars3[5] ^ 0xc);
                    chars3[2] = (char) (chars3[5] ^ 0x33);
                    chars3[8] = (char) (chars3[14] ^ 3);
                    chars3[19] = (char) (chars3[8] ^ 9);
                    chars3[9] = (char) (chars3[14] ^ 0xe);
                    chars3[21] = (char) (chars3[3] ^ 0x1d);
                    chars3[18] = (char) (chars3[8] ^ 2);
                    chars3[17] = (char) (chars3[14] ^ 0);
                    chars3[0] = (char) (chars3[2] ^ 0x18);
                    chars3[1] = (char) (chars3[0] ^ 0xc);
                    chars3[10] = (char) (chars3[1] ^ 0x3b);
                    chars3[11] = (char) (chars3[18] ^ 0xb);
                    chars3[13] = (char) (chars3[18] ^ 0x2d);
                    chars3[12] = (char) (chars3[5] ^ 0x17);
                    chars3[15] = (char) (chars3[13] ^ 0x2e);
                    chars3[6] = (char) (chars3[13] ^ 0x2c);
                    chars3[20] = (char) (chars3[6] ^ 1);
                    chars3[7] = (char) (chars3[18] ^ 0x3e);
                    chars3[4] = (char) (chars3[1] ^ 0x26);
                    chars3[16] = (char) (chars3[7] ^ 0x20);
                    businessId = (new String(chars3)).intern();
                }
                // The download names the view itself as its target, along with the chosen source,
                // the logging callback and the business id.
                proxy.getVideoService().loadVideoThumb(thumb, YoukuVideoPlayController.this.mVideoView, null, imageDownloadCallback, businessId);
            }
        });
    }

    /**
     * Keeps the configuration (loadVideoThumb falls back to its video id), registers for the
     * view's completion and error reports and hands the video id to the view; the base class then
     * reports the player inited.
     */
    @Override
    public void setVideoConfigure(VideoConfig configure) {
        mConfigure = configure;
        // The controller attaches itself for completion and error reports here. onCompletion and
        // onError below are reached through these registrations.
        mVideoView.setOnCompletionListener(this);
        mVideoView.setOnPlayErrorListener(this);
        // The view gets the video id before the base class handles the configuration.
        mVideoView.setVideoId(configure.videoId);
        super.setVideoConfigure(configure);
    }

    /**
     * Quits the handler thread, dropping what is still queued on it, then lets the base class
     * report the release.
     */
    @Override
    public void releasePlayer() {
        // HandlerThread.quit stops the looper and discards messages still queued, so a start or
        // resume that has not yet run is lost.
        if (this.mHandlerThread != null) {
            this.mHandlerThread.quit();
            // Clearing both fields makes the next postRunnable create a new thread and handler
            // instead of posting to a dead looper.
            this.mHandlerThread = null;
            this.mHandler = null;
        }
        // The base class release runs after the thread is gone, whether or not one existed.
        super.releasePlayer();
    }

    /** Starts the view, or resumes it when paused (realStart). */
    @Override
    public void startPlay(int startMSec) {
        // startMSec is passed on as realStart's mode, which becomes the argument of the view's
        // start.
        realStart(startMSec);
    }

    //*************************** MVideoView的各种回调（实现YoukuVideoPlayView的各种Listener）   *********************************************************/
    @Override
    public void onCompletion(Bundle bundle) {
        // Log tag for the completion line, built by XOR from one seed character like the other
        // strings here.
        char[] chars = new char[24];
        chars[6] = (char) (0xffffb933 ^ 0xffffb95a);
        chars[2] = (char) (chars[6] ^ 0x1c);
        chars[15] = (char) (chars[6] ^ 6);
        chars[1] = (char) (chars[15] ^ 0);
        chars[13] = (char) (chars[15] ^ 0x16);
        chars[23] = (char) (chars[13] ^ 0xb);
        chars[12] = (char) (chars[1] ^ 0xe);
        chars[20] = (char) (chars[13] ^ 0x15);
        chars[21] = (char) (chars[13] ^ 0x15);
        chars[8] = (char) (chars[23] ^ 0x17);
        chars[22] = (char) (chars[6] ^ 0xc);
        chars[11] = (char) (chars[23] ^ 0x1e);
        chars[3] = (char) (chars[12] ^ 0xa);
        chars[17] = (char) (chars[20] ^ 0x18);
        chars[16] = (char) (chars[13] ^ 0x17);
        chars[5] = (char) (chars[20] ^ 0x3a);
        chars[14] = (char) (chars[12] ^ 0x22);
        chars[7] = (char) (chars[3] ^ 0xf);
        chars[9] = (char) (chars[13] ^ 0x16);
        chars[4] = (char) (chars[3] ^ 0x1e);
        chars[0] = (char) (chars[7] ^ 0x3d);
        chars[19] = (char) (chars[5] ^ 0x39);
        chars[18] = (char) (chars[1] ^ 0x1d);
        chars[10] = (char) (chars[3] ^ 0x3b);
        String tag = (new String(chars)).intern();
        char[] chars1 = new char[12];
        chars1[9] = (char) (0x51a1 ^ 0x51c8);
        chars1[6] = (char) (chars1[9] ^ 5);
        chars1[3] = (char) (chars1[6] ^ 3);
        chars1[0] = (char) (chars1[3] ^ 0);
        chars1[1] = (char) (chars1[3] ^ 1);
        chars1[2] = (char) (chars1[3] ^ 0x2c);
        chars1[7] = (char) (chars1[0] ^ 0xa);
        chars1[11] = (char) (chars1[0] ^ 1);
        chars1[5] = (char) (chars1[0] ^ 0x1f);
        chars1[8] = (char) (chars1[11] ^ 0x1a);
        chars1[4] = (char) (chars1[8] ^ 0x19);
        chars1[10] = (char) (chars1[7] ^ 0xa);
        // A fixed completion message is logged before anything else happens.
        LogUtils.logDebug(tag, (new String(chars1)).intern());

        // The listener always hears about completion first, before any state change, whatever the
        // bundle holds.
        if (this.mPlayerListener != null) {
            this.mPlayerListener.onCompletion(bundle);
        }

        // A null bundle ends handling after the listener call, with no state change and no
        // onStopped.
        if (bundle != null) {
            // Key of the boolean flag read from the completion bundle.
            char[] chars3 = new char[9];
            chars3[1] = (char) (0xffff93c2 ^ 0xffff93b1);
            chars3[5] = (char) (chars3[1] ^ 3);
            chars3[7] = (char) (chars3[5] ^ 0x1e);
            chars3[3] = (char) (chars3[1] ^ 0x1c);
            chars3[0] = (char) (chars3[3] ^ 6);
            chars3[6] = (char) (chars3[7] ^ 7);
            chars3[4] = (char) (chars3[7] ^ 1);
            chars3[2] = (char) (chars3[5] ^ 0x3c);
            chars3[8] = (char) (chars3[4] ^ 8);
            // getBoolean's default is false, so an absent key counts the same as false. Example:
            // an empty bundle leads to setState(4) and then onStopped, while a bundle with the
            // flag set to true leaves the state as it was.
            if (!bundle.getBoolean((new String(chars3)).intern(), false)) {
                // State 4 is set before onStopped, so a listener that reads the state sees the new
                // value.
                setState(4);
                if (this.mPlayerListener != null) {
                    this.mPlayerListener.onStopped();
                }
            }
        }

    }

    @Override
    public void onCpuUsage(float cpuUsage) {
        if (mReportEvent != null) {
            mReportEvent.recordCpuUsage(cpuUsage);
        }
    }

    @Override
    public void onError(int errorCode, String errorMessage, Bundle info, boolean isFatal) {
        char[] chars = new char[14];
        chars[9] = (char) (0xffff82f0 ^ 0xffff8293);
        chars[1] = (char) (chars[9] ^ 0xd);
        chars[10] = (char) (chars[9] ^ 0xc);
        chars[13] = (char) (chars[1] ^ 0x53);
        chars[12] = (char) (chars[1] ^ 0xb);
        chars[3] = (char) (chars[9] ^ 0x11);
        chars[8] = (char) (chars[13] ^ 0x1d);
        chars[2] = (char) (chars[12] ^ 0x20);
        chars[6] = (char) (chars[3] ^ 0);
        chars[7] = (char) (chars[12] ^ 0x49);
        chars[0] = (char) (chars[2] ^ 0x2a);
        chars[5] = (char) (chars[0] ^ 0);
        chars[4] = (char) (chars[7] ^ 0x5e);
        chars[11] = (char) (chars[12] ^ 1);
        String prefix = (new String(chars)).intern();
        // The log message is a prefix, the code, a separator, the message text, a second
        // separator, and then true or false for isFatal.
        StringBuilder builder = new StringBuilder(prefix).append(errorCode);
        char[] chars6 = new char[6];
        chars6[0] = (char) (0x4523 ^ 0x450f);
        chars6[4] = (char) (chars6[0] ^ 0x4b);
        chars6[3] = (char) (chars6[0] ^ 0x5f);
        chars6[5] = (char) (chars6[3] ^ 0x4e);
        chars6[1] = (char) (chars6[5] ^ 0x1d);
        chars6[2] = (char) (chars6[0] ^ 0x41);
        // A null errorMessage is appended as the text null.
        StringBuilder builder1 = builder.append((new String(chars6)).intern()).append(errorMessage);
        char[] chars8 = new char[13];
        chars8[6] = (char) (0xffffe0ce ^ 0xffffe0bd);
        chars8[5] = (char) (chars8[6] ^ 3);
        chars8[4] = (char) (chars8[5] ^ 0x25);
        chars8[7] = (char) (chars8[4] ^ 0x10);
        chars8[10] = (char) (chars8[4] ^ 0x3a);
        chars8[12] = (char) (chars8[5] ^ 0x4d);
        chars8[1] = (char) (chars8[12] ^ 0x1d);
        chars8[2] = (char) (chars8[10] ^ 6);
        chars8[0] = (char) (chars8[12] ^ 0x11);
        chars8[8] = (char) (chars8[5] ^ 2);
        chars8[9] = (char) (chars8[12] ^ 0x4f);
        chars8[3] = (char) (chars8[12] ^ 0x4e);
        chars8[11] = (char) (chars8[5] ^ 2);
        String message = builder1.append((new String(chars8)).intern()).append(isFatal).toString();
        char[] chars14 = new char[24];
        chars14[16] = (char) (0xffff98bc ^ 0xffff98d2);
        chars14[9] = (char) (chars14[16] ^ 1);
        chars14[10] = (char) (chars14[9] ^ 0x3f);
        chars14[15] = (char) (chars14[10] ^ 0x3f);
        chars14[22] = (char) (chars14[15] ^ 0xa);
        chars14[3] = (char) (chars14[10] ^ 0x3b);
        chars14[20] = (char) (chars14[9] ^ 3);
        chars14[0] = (char) (chars14[10] ^ 9);
        chars14[13] = (char) (chars14[22] ^ 0x1c);
        chars14[2] = (char) (chars14[3] ^ 0x1e);
        chars14[14] = (char) (chars14[10] ^ 0x13);
        chars14[1] = (char) (chars14[10] ^ 0x3f);
        chars14[12] = (char) (chars14[2] ^ 0x14);
        chars14[5] = (char) (chars14[13] ^ 0x2f);
        chars14[23] = (char) (chars14[10] ^ 0x22);
        chars14[4] = (char) (chars14[2] ^ 0);
        chars14[17] = (char) (chars14[1] ^ 0x1b);
        chars14[18] = (char) (chars14[5] ^ 0x24);
        chars14[19] = (char) (chars14[16] ^ 1);
        chars14[6] = (char) (chars14[20] ^ 5);
        chars14[7] = (char) (chars14[5] ^ 0x32);
        chars14[11] = (char) (chars14[19] ^ 3);
        chars14[21] = (char) (chars14[3] ^ 7);
        chars14[8] = (char) (chars14[13] ^ 0x1c);
        // The error line uses its own assembled tag at error level.
        LogUtils.logError((new String(chars14)).intern(), message);
        // The state changes to -1 before the listener is called, for non-fatal errors as well as
        // fatal ones.
        setState(-1);

        // Without a listener the error is only logged and recorded in the state.
        if (this.mPlayerListener != null) {
            this.mPlayerListener.onError(errorCode, errorMessage, info, isFatal);
        }

    }
}

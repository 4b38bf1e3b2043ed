package com.alipay.mobile.beehive.video.base;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Handler;
import android.os.HandlerThread;
import com.alipay.mobile.beehive.utils.LogUtils;
import com.alipay.mobile.beehive.video.base.view.YoukuVideoPlayView;
import com.alipay.mobile.beehive.video.statistics.VideoReportEvent;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.service.common.TaskScheduleService;
import com.youku.playerservice.data.SdkVideoInfo;

/**
 * Adapts a YoukuVideoPlayView to BasePlayerProxy and registers for all of its listener callbacks;
 * every playback command is forwarded to the wrapped view.
 */
public class YoukuVideoPlayController extends BasePlayerProxy implements YoukuVideoPlayView.OnCompletionListener, YoukuVideoPlayView.OnInfoListener, YoukuVideoPlayView.OnPendingStartListener, YoukuVideoPlayView.OnPlayErrorListener, YoukuVideoPlayView.OnPreparedListener, YoukuVideoPlayView.OnProgressUpdateListener, YoukuVideoPlayView.OnSeekCompleteListener, YoukuVideoPlayView.OnStatisticsListener, YoukuVideoPlayView.OnUpsInfoListener, YoukuVideoPlayView.OnVideoFileSizeChangedListener, YoukuVideoPlayView.OnVideoSizeChangedListener {
    private static final String TAG = "YoukuVideoPlayController";
    private Handler mHandler;
    private HandlerThread mHandlerThread;
    /**
     * Volatile because it is read by isBuffering on the caller's thread while it may be written
     * from another thread; the value 10 marks buffering.
     */
    private volatile int mMinorState;
    private boolean mHasReConfigured = false;
    private SdkVideoInfo mVideoInfo;
    private YoukuVideoPlayView mVideoView;

    /**
     * A null view is rejected by throwing, so a constructed controller always starts with a view.
     * The assembled message is only used as the exception text.
     */
    public YoukuVideoPlayController(YoukuVideoPlayView videoView) {
        if (videoView != null) {
            this.mVideoView = videoView;
            return;
        }
        // error message is assembled at runtime
        char[] chars = new char[55];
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
        String intern = new String(chars).intern();
        // Unchecked RuntimeException, so callers are not forced to catch it; construction simply
        // fails.
        throw new RuntimeException(intern);
    }

    /**
     * Runs r on one dedicated looper thread. The thread is created lazily on the first call and
     * then reused, so runnables posted here run one at a time in posting order.
     */
    private void postRunnable(Runnable r) {
        if (this.mHandlerThread == null) {
            // handler thread name is assembled at runtime
            char[] chars = new char[23];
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
            // The thread must be started before getLooper, which waits until the looper exists;
            // the Handler is bound to that looper, not the caller's.
            this.mHandlerThread = new HandlerThread(intern);
            this.mHandlerThread.start();
            this.mHandler = new Handler(this.mHandlerThread.getLooper());
        }
        // Posting only queues r; this method returns before r runs.
        Handler handler = this.mHandler;
        if (handler != null) {
            handler.post(r);
        }
    }

    /**
     * Starts or resumes playback. A paused player is resumed and mode is ignored apart from
     * logging; otherwise the view is started with mode.
     */
    private void realStart(final int mode) {
        // Read before anything is posted, so the choice reflects the state when this call was
        // made.
        boolean needStartAgain = this.isPaused();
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
        // Resume path. It skips recordStartPlay and postBufferingStart, so a resume is not
        // reported as a new start and does not announce buffering.
        if (needStartAgain) {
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
            LogUtils.logDebug(logTag, new StringBuilder(intern).append(mode).append(intern2).toString());
            postRunnable(new Runnable() {
                @Override
                public final void run() {
                    // Runs on the handler thread, after realStart has already returned.
                    mVideoView.resume();
                }
            });
            // Base-class start bookkeeping runs on the caller's thread right after posting, so it
            // usually happens before the posted resume has run.
            super.startPlay();
            return;
        }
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
                // Copied to a local so the null check and the call act on the same reference, even
                // if the field changes meanwhile.
                VideoReportEvent mVideoReportEvent = mReportEvent;
                if (mVideoReportEvent != null) {
                    // Recorded immediately before the view is started, on the same thread, so the
                    // timing measurement includes only the start call.
                    mVideoReportEvent.recordStartPlay();
                }
                // mode is captured as a final parameter, so each posted start uses the value
                // passed to that realStart call.
                mVideoView.start(mode);
            }
        });
        super.startPlay();
        // Called directly on the caller's thread, not posted, so buffering is announced before the
        // queued start has run on the handler thread.
        this.mVideoView.postBufferingStart();
    }

    /**
     * Hands r to the shared IO executor from the framework's TaskScheduleService, not to this
     * controller's handler thread, so it is not ordered with the runnables posted there.
     */
    private void runOnWorkThread(Runnable r) {
        TaskScheduleService scheduleService = (TaskScheduleService) LauncherApplicationAgent.getInstance().getMicroApplicationContext().findServiceByInterface(TaskScheduleService.class.getName());
        scheduleService.acquireExecutor(TaskScheduleService.ScheduleType.IO).execute(r);
    }

    @Override
    public Bitmap capture() {
        // Returns null rather than throwing when there is no view to snapshot.
        if (this.mVideoView != null) {
            return this.mVideoView.takeSnapshot();
        }
        return null;
    }

    @Override
    public double getAvgVideoBps() {
        // Like the other getters below, this reads the view directly on the caller's thread
        // without going through the handler.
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

    @Override
    public Point getViewDimension() {
        // A new Point on every call, so callers may change it without affecting the view.
        return new Point(this.mVideoView.getWidth(), this.mVideoView.getHeight());
    }

    @Override
    public boolean isBuffering() {
        // Only minor state 10 counts as buffering; any other value, including the initial 0,
        // reports not buffering.
        return this.mMinorState == 10;
    }

    /**
     * Availability comes only from getVideoService().isVideoAvailable; this method logs the id and
     * the result and returns that result unchanged.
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
        // The logged text is the assembled prefix, then videoId, then a second assembled piece,
        // then the boolean result.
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
        LogUtils.logDebug(new String(chars).intern(), message);
        return state;
    }
}

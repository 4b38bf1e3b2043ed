/*
 * Plays on-demand video through an MFVodPlayer core inside a base player view. initPlayer must run
 * first. It creates the core, connects its prepared, info, error and end-of-file callbacks to the
 * base class's listeners, and applies the mute setting. startPlay then asks MFUpsTools for a
 * playable address and starts the core from the requested second once that answer arrives. The
 * surface reaches the core separately through onPlayerSurfaceSet. Pause, resume, stop, seek, speed
 * and volume go straight to the core while it exists. release marks the view released and frees
 * the core, container, hardware decoder slot and event bus subscription, so later core calls do
 * nothing.
 */
package com.alipay.mobile.beehive.video.base.view.mfvod;

import android.content.Context;
import android.os.Bundle;
import android.view.Surface;
import com.alipay.mediaflow.MFVodPlayer;
import com.alipay.mediaflow.interfaces.MFPlayerInterface;
import com.alipay.mediaflow.utils.ConfigUtils;
import com.alipay.mobile.beehive.eventbus.EventBusManager;
import com.alipay.mobile.beehive.utils.LogUtils;
import com.alipay.mobile.beehive.utils.RunnableUtils;
import com.alipay.mobile.beehive.utils.event.BeeEventBus;
import com.alipay.mobile.beehive.video.base.VideoConfig;
import com.alipay.mobile.beehive.video.base.view.MFBasePlayerView;
import com.alipay.mobile.beehive.video.hwdec.HWDecUtils;
import com.youku.playerservice.data.SdkVideoInfo;

/**
 * Adds the core-specific parts to MFBasePlayerView: creating and driving the core, address lookup
 * before playback, and surface handoff. The base class owns the listener fields and viewContainer
 * used here.
 */
public class MFVodPlayerView extends MFBasePlayerView {
    public static final String CORE_NAME = "mfvodplayer";

    /**
     * Core player instance. It is created in initPlayer and set back to null in release. Every
     * control and query checks it for null and does nothing, or returns 0, when it is absent.
     */
    private MFVodPlayer mPlayer;
    private OnUpsInfoListener mUpsListener;
    private OnVideoFileSizeChangedListener mVideoFileSizeChangedListener;
    private OnSeekCompleteListener mSeekCompleteListener;
    private BeeEventBus mEventBus;
    /**
     * Per-instance log tag, set in the constructor so that messages from several views can be told
     * apart.
     */
    private final String TAG;
    private String mRefererUrl;
    private String mAppId;
    private static String mPToken;
    private static String mSToken;
    private int mDefinition;
    /**
     * Start offset actually handed to the core, in milliseconds, derived from startPlay's seconds
     * argument.
     */
    private long mStartPosInMs;
    /**
     * Configuration saved by initPlayer; startInternal reads its videoId and passes it whole to
     * MFUpsTools.
     */
    private VideoConfig mConfig;
    private String mCCode;
    private boolean mUseHWDecode;
    private String mWaterMarkUrlForTab3;
    /**
     * Set by release before the core is dropped, so an address lookup that answers afterwards
     * returns without starting playback.
     */
    private boolean hasReleased;
    private Object mUpsSyncObj;
    private MFVodPlayer.IVideoUrlPreProcessor mUrlPreProcessor; //url预处理器，提供了修改url的地方
    /**
     * Passed to the core in initPlayer; changing it after that call does not reach the existing
     * core.
     */
    private boolean mEnableLocalStorage;

    /**
     * Told the outcome of each address lookup in startInternal, on success and on failure, with
     * the video info from the result.
     */
    public interface OnUpsInfoListener {
		public void onUpsFinished(boolean success, SdkVideoInfo videoInfo);
    }

    public interface OnVideoFileSizeChangedListener {
		public void onVideoFileSizeChanged(long fileSize);
    }

    /**
     * Holder type for a seek-complete callback; the listener is stored by
     * setOnSeekCompleteListener.
     */
    public interface OnSeekCompleteListener {
		public void onSeekComplete(Bundle bundle);
    }

	@Override
	public void startPlay(final int startPos) {
		// Builds a debug message from a char array at runtime and logs it under TAG.
		char[] cs = new char[16];
		cs[10] = (char) (0x1d47 ^ 0x1d24);
		cs[7] = (char) (cs[10] ^ 2);
		cs[9] = (char) (cs[10] ^ 0x43);
		cs[12] = (char) (cs[7] ^ 0xd);
		cs[3] = (char) (cs[7] ^ 0x13);
		cs[1] = (char) (cs[7] ^ 0x15);
		cs[5] = (char) (cs[10] ^ 0x33);
		cs[0] = (char) (cs[10] ^ 0x10);
		cs[8] = (char) (cs[5] ^ 0x29);
		cs[4] = (char) (cs[10] ^ 0x17);
		cs[14] = (char) (cs[5] ^ 0x35);
		cs[2] = (char) (cs[9] ^ 0x41);
		cs[6] = (char) (cs[10] ^ 0xf);
		cs[11] = (char) (cs[3] ^ 0x13);
		cs[13] = (char) (cs[4] ^ 0x18);
		cs[15] = (char) (cs[13] ^ 8);
		LogUtils.logDebug(TAG, new String(cs).intern());
		// View creation is posted to the UI thread. Playback start below does not wait for it; it
		// only needs a core created by initPlayer.
		runOnUIThread(new Runnable() {
			@Override
			public void run() {
				viewContainer.createTextureView(MFVodPlayerView.this);
			}
		});

		// Without a core (initPlayer not yet run, or release already run) no address lookup or
		// playback starts.
		if (mPlayer != null) {
			startInternal(startPos);
		}
	}

	public void setOnVideoFileSizeChangedListener(OnVideoFileSizeChangedListener listener) {
		this.mVideoFileSizeChangedListener = listener;
	}

	public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
		this.mSeekCompleteListener = listener;
	}

	public void setUpsListener(OnUpsInfoListener listener) {
		this.mUpsListener = listener;
	}

	public void setEventBus(BeeEventBus eventBus) {
		this.mEventBus = eventBus;
	}

	public void setAppId(String appId) {
		this.mAppId = appId;
	}

	public void setReferer(String referer) {
		this.mRefererUrl = referer;
	}

	@Override
	protected boolean isCloseScreenCheck() {
		// Builds a configuration key at runtime and reads it through ConfigUtils; the check is off
		// when the key has no value.
		char[] cs = new char[39];
		cs[2] = (char) (0x5876 ^ 0x5813);
		cs[27] = (char) (cs[2] ^ 0x16);
		cs[5] = (char) (cs[2] ^ 1);
		cs[23] = (char) (cs[5] ^ 0xb);
		cs[4] = (char) (cs[23] ^ 6);
		cs[29] = (char) (cs[4] ^ 0x1b);
		cs[14] = (char) (cs[5] ^ 0x14);
		cs[37] = (char) (cs[5] ^ 7);
		cs[1] = (char) (cs[14] ^ 0x15);
		cs[21] = (char) (cs[2] ^ 6);
		cs[17] = (char) (cs[23] ^ 0x16);
		cs[0] = (char) (cs[17] ^ 0x1b);
		cs[33] = (char) (cs[4] ^ 0x36);
		cs[31] = (char) (cs[2] ^ 0);
		cs[36] = (char) (cs[4] ^ 0xc);
		cs[11] = (char) (cs[4] ^ 0x1f);
		cs[24] = (char) (cs[2] ^ 0x16);
		cs[32] = (char) (cs[24] ^ 0x1d);
		cs[19] = (char) (cs[32] ^ 0x1c);
		cs[22] = (char) (cs[37] ^ 0xf);
		cs[6] = (char) (cs[31] ^ 0);
		cs[18] = (char) (cs[33] ^ 0x3a);
		cs[7] = (char) (cs[11] ^ 0x19);
		cs[20] = (char) (cs[22] ^ 0x33);
		cs[34] = (char) (cs[17] ^ 0x1a);
		cs[15] = (char) (cs[29] ^ 0x1e);
		cs[26] = (char) (cs[33] ^ 0);
		cs[38] = (char) (cs[27] ^ 0x18);
		cs[9] = (char) (cs[27] ^ 0x1e);
		cs[10] = (char) (cs[23] ^ 9);
		cs[25] = (char) (cs[11] ^ 0x13);
		cs[13] = (char) (cs[25] ^ 1);
		cs[3] = (char) (cs[21] ^ 0x15);
		cs[30] = (char) (cs[22] ^ 9);
		cs[35] = (char) (cs[23] ^ 7);
		cs[16] = (char) (cs[22] ^ 0xd);
		cs[8] = (char) (cs[27] ^ 0x2c);
		cs[28] = (char) (cs[0] ^ 1);
		cs[12] = (char) (cs[31] ^ 0xa);
		return ConfigUtils.getBooleanValue(new String(cs).intern(), false);
	}

	@Override
	public void setPlaySpeed(float speed) {
		if (mPlayer != null) {
			// The core takes the rate as an integer percentage. For example, 1.5 becomes 150 and
			// 0.75 becomes 75; the cast truncates, so 1.999 gives 199.
			mPlayer.setPlayRate((int) (speed * 100));
		}
	}

	@Override
	public void pause() {
		// Builds the debug message at runtime, then hands the call to the core only if it still
		// exists.
		char[] cs = new char[12];
		cs[5] = (char) (0x2f29 ^ 0x2f09);
		cs[0] = (char) (cs[5] ^ 0x50);
		cs[4] = (char) (cs[0] ^ 0x15);
		cs[9] = (char) (cs[4] ^ 9);
		cs[10] = (char) (cs[0] ^ 0x15);
		cs[11] = (char) (cs[10] ^ 1);
		cs[8] = (char) (cs[0] ^ 0x1c);
		cs[7] = (char) (cs[10] ^ 4);
		cs[2] = (char) (cs[9] ^ 0x19);
		cs[3] = (char) (cs[11] ^ 0x17);
		cs[1] = (char) (cs[10] ^ 4);
		cs[6] = (char) (cs[1] ^ 2);
		LogUtils.logDebug(TAG, new String(cs).intern());
		if (mPlayer != null) {
			mPlayer.pausePlay();
		}
	}

	@Override
	public void resume() {
		// Same pattern as pause: log, then resume the core if present.
		char[] cs = new char[13];
		cs[8] = (char) (0xffffa2f4 ^ 0xffffa295);
		cs[0] = (char) (cs[8] ^ 0x13);
		cs[7] = (char) (cs[8] ^ 2);
		cs[12] = (char) (cs[0] ^ 0x16);
		cs[3] = (char) (cs[7] ^ 0x16);
		cs[1] = (char) (cs[8] ^ 4);
		cs[6] = (char) (cs[1] ^ 0x45);
		cs[4] = (char) (cs[6] ^ 0x4d);
		cs[2] = (char) (cs[7] ^ 0x10);
		cs[10] = (char) (cs[7] ^ 0xf);
		cs[11] = (char) (cs[2] ^ 0x16);
		cs[9] = (char) (cs[12] ^ 8);
		cs[5] = (char) (cs[2] ^ 0x16);
		LogUtils.logDebug(TAG, new String(cs).intern());
		if (mPlayer != null) {
			mPlayer.resumePlay();
		}
	}

	@Override
	public void stop() {
		// Same pattern: log, then stop the core if present. The core is kept, unlike in release.
		char[] cs = new char[11];
		cs[4] = (char) (0xffffa00a ^ 0xffffa02a);
		cs[6] = (char) (cs[4] ^ 0x41);
		cs[9] = (char) (cs[6] ^ 4);
		cs[10] = (char) (cs[9] ^ 1);
		cs[1] = (char) (cs[9] ^ 0x11);
		cs[2] = (char) (cs[9] ^ 0xa);
		cs[3] = (char) (cs[6] ^ 0x11);
		cs[7] = (char) (cs[1] ^ 0x18);
		cs[5] = (char) (cs[7] ^ 0xf);
		cs[0] = (char) (cs[1] ^ 7);
		cs[8] = (char) (cs[10] ^ 8);
		LogUtils.logDebug(TAG, new String(cs).intern());
		if (mPlayer != null) {
			mPlayer.stopPlay();
		}
	}

	@Override
	public void release() {
		char[] cs = new char[14];
		cs[6] = (char) (0x1ed2 ^ 0x1eb7);
		cs[7] = (char) (cs[6] ^ 0x45);
		cs[3] = (char) (cs[7] ^ 0x45);
		cs[9] = (char) (cs[7] ^ 0x41);
		cs[4] = (char) (cs[7] ^ 0x41);
		cs[8] = (char) (cs[9] ^ 2);
		cs[13] = (char) (cs[4] ^ 5);
		cs[11] = (char) (cs[9] ^ 0xd);
		cs[12] = (char) (cs[11] ^ 9);
		cs[5] = (char) (cs[11] ^ 0x1f);
		cs[10] = (char) (cs[12] ^ 9);
		cs[1] = (char) (cs[5] ^ 0x16);
		cs[2] = (char) (cs[6] ^ 9);
		cs[0] = (char) (cs[12] ^ 0x17);
		LogUtils.logDebug(TAG, new String(cs).intern());

		// This flag is set before the core is released, so a pending onUpsSuccess in startInternal
		// sees the released state and bails out rather than touching a half-torn-down view.
		hasReleased = true;
		//主动释放界面数据
		if (mPlayer != null) {
			mPlayer.release();
			// Nulling the core turns every later control call and query into a no-op or zero
			// result.
			mPlayer = null;
		}

		if (viewContainer != null) {
			viewContainer.release();
		}

		// The hardware decoder slot is keyed by this view's hashCode, the same value that suffixes
		// TAG.
		if (HWDecUtils.isHWDecoderOpened()) {
			HWDecUtils.closeOneHWDecoder(this.hashCode());
		}

		// Drops the base class's event bus subscription so the released view no longer receives
		// events.
		if (mEventBusSubscriber != null) {
			EventBusManager.getInstance().unregister(mEventBusSubscriber);
		}
	}

	@Override
	public void seekTo(long position) {
		char[] cs = new char[20];
		cs[14] = (char) (0x485b ^ 0x487b);
		cs[16] = (char) (cs[14] ^ 0x49);
		cs[11] = (char) (cs[14] ^ 0x45);
		cs[15] = (char) (cs[11] ^ 0x11);
		cs[13] = (char) (cs[15] ^ 0x58);
		cs[9] = (char) (cs[16] ^ 5);
		cs[0] = (char) (cs[16] ^ 0x1a);
		cs[18] = (char) (cs[16] ^ 0xc);
		cs[1] = (char) (cs[14] ^ 0x45);
		cs[2] = (char) (cs[15] ^ 0x11);
		cs[17] = (char) (cs[1] ^ 8);
		cs[10] = (char) (cs[9] ^ 0);
		cs[6] = (char) (cs[1] ^ 0x45);
		cs[19] = (char) (cs[17] ^ 0x50);
		cs[4] = (char) (cs[17] ^ 0x39);
		cs[5] = (char) (cs[4] ^ 0x3b);
		cs[7] = (char) (cs[4] ^ 0x37);
		cs[3] = (char) (cs[15] ^ 0x1f);
		cs[12] = (char) (cs[0] ^ 0x17);
		cs[8] = (char) (cs[0] ^ 0x12);
		// The requested position is appended to the runtime-built log prefix before the core is
		// asked to seek.
		LogUtils.logDebug(TAG, new String(cs).intern().concat(String.valueOf(position)));
		if (mPlayer != null) {
			mPlayer.seekTo(position, 1, 0, 0);
		}
	}

	public void setFullScreen(final boolean isFullScreen) {
		// The container is checked inside run, so the null test applies when the task executes,
		// not when it is queued.
		RunnableUtils.execute(new Runnable() {
			@Override
			public void run() {
				if (viewContainer != null) {
					viewContainer.setFullScreen(isFullScreen);
				}
			}
		});
	}

	@Override
	public void setMute(boolean isMuted) {
		// A mute request made before initPlayer is lost; initPlayer reapplies the configured mute
		// state right after creating the core.
		if (mPlayer == null) {
			return;
		}
		if (isMuted) {
			// Volume uses a 0 to 100 scale, so muting sets 0 and unmuting restores the full 100
			// rather than any earlier level.
			mPlayer.setVolume(0);
		} else {
			mPlayer.setVolume(100);
		}
	}

	@Override
	public void onPlayerSurfaceSet(Surface surface, int width, int height) {
		char[] cs = new char[28];
		cs[3] = (char) (0xffff8de2 ^ 0xffff8d8e);
		cs[15] = (char) (cs[3] ^ 0x3f);
		cs[16] = (char) (cs[15] ^ 0x36);
		cs[11] = (char) (cs[3] ^ 0xa);
		cs[24] = (char) (cs[16] ^ 4);
		cs[4] = (char) (cs[11] ^ 7);
		cs[8] = (char) (cs[4] ^ 0x32);
		cs[18] = (char) (cs[11] ^ 0x4a);
		cs[14] = (char) (cs[15] ^ 0x36);
		cs[5] = (char) (cs[16] ^ 0x1c);
		cs[17] = (char) (cs[8] ^ 0x27);
		cs[25] = (char) (cs[3] ^ 0xf);
		cs[9] = (char) (cs[24] ^ 0x14);
		cs[27] = (char) (cs[17] ^ 0x49);
		cs[7] = (char) (cs[25] ^ 0x11);
		cs[22] = (char) (cs[11] ^ 0x14);
		cs[20] = (char) (cs[22] ^ 1);
		cs[13] = (char) (cs[22] ^ 0x11);
		cs[21] = (char) (cs[9] ^ 0);
		cs[19] = (char) (cs[11] ^ 0x46);
		cs[10] = (char) (cs[7] ^ 0);
		cs[0] = (char) (cs[22] ^ 0x1d);
		cs[2] = (char) (cs[8] ^ 3);
		cs[6] = (char) (cs[18] ^ 0x49);
		cs[23] = (char) (cs[18] ^ 0x4a);
		cs[12] = (char) (cs[27] ^ 0x5c);
		cs[26] = (char) (cs[4] ^ 4);
		cs[1] = (char) (cs[8] ^ 0x3d);
		char[] cs1 = new char[12];
		cs1[0] = (char) (0x3b20 ^ 0x3b0c);
		cs1[3] = (char) (cs1[0] ^ 0x59);
		cs1[1] = (char) (cs1[0] ^ 0xc);
		cs1[9] = (char) (cs1[3] ^ 1);
		cs1[6] = (char) (cs1[0] ^ 0x7b);
		cs1[2] = (char) (cs1[1] ^ 0x53);
		cs1[7] = (char) (cs1[6] ^ 0x3e);
		cs1[5] = (char) (cs1[9] ^ 0x12);
		cs1[4] = (char) (cs1[7] ^ 0x1b);
		cs1[10] = (char) (cs1[0] ^ 0x44);
		cs1[8] = (char) (cs1[0] ^ 0x48);
		cs1[11] = (char) (cs1[9] ^ 0x49);
		char[] cs2 = new char[13];
		cs2[1] = (char) (0x4903 ^ 0x4923);
		cs2[0] = (char) (cs2[1] ^ 0xc);
		cs2[5] = (char) (cs2[1] ^ 0x46);
		cs2[11] = (char) (cs2[5] ^ 0x12);
		cs2[8] = (char) (cs2[11] ^ 0x1d);
		cs2[7] = (char) (cs2[1] ^ 0x45);
		cs2[4] = (char) (cs2[1] ^ 0x52);
		cs2[2] = (char) (cs2[8] ^ 0x1a);
		cs2[12] = (char) (cs2[4] ^ 0x4f);
		cs2[6] = (char) (cs2[8] ^ 0x21);
		cs2[10] = (char) (cs2[2] ^ 0x1b);
		cs2[3] = (char) (cs2[12] ^ 0x48);
		cs2[9] = (char) (cs2[4] ^ 0x15);
		// Logs the surface and both dimensions, joined by prefixes built at runtime.
		LogUtils.logDebug(TAG, new String(cs).intern() + surface + new String(cs1).intern() + width + new String(cs2).intern() + height);
		// The surface is handed over only when both sizes are positive and a core exists. For
		// example, a 1080 by 0 report, or any report after release, goes to the error branch and
		// is not retried here.
		if (width > 0 && height > 0 && mPlayer != null) {
			mPlayer.setSurface(surface, width, height);
		} else {
			// Builds the error text at runtime and logs it; the core keeps whatever surface it had
			// before.
			char[] cs3 = new char[51];
			cs3[2] = (char) (0x3e29 ^ 0x3e5d);
			cs3[21] = (char) (cs3[2] ^ 0x12);
			cs3[39] = (char) (cs3[2] ^ 0x1c);
			cs3[27] = (char) (cs3[2] ^ 0x54);
			cs3[50] = (char) (cs3[21] ^ 0x47);
			cs3[18] = (char) (cs3[39] ^ 0x1b);
			cs3[43] = (char) (cs3[18] ^ 0x1d);
			cs3[7] = (char) (cs3[21] ^ 3);
			cs3[5] = (char) (cs3[27] ^ 0x41);
			cs3[40] = (char) (cs3[18] ^ 7);
			cs3[10] = (char) (cs3[18] ^ 6);
			cs3[3] = (char) (cs3[39] ^ 0x38);
			cs3[17] = (char) (cs3[3] ^ 0x70);
			cs3[34] = (char) (cs3[39] ^ 0xe);
			cs3[29] = (char) (cs3[43] ^ 0x1c);
			cs3[16] = (char) (cs3[40] ^ 0x58);
			cs3[4] = (char) (cs3[34] ^ 0xa);
			cs3[22] = (char) (cs3[10] ^ 0x22);
			cs3[6] = (char) (cs3[7] ^ 0x1c);
			cs3[31] = (char) (cs3[22] ^ 0x24);
			cs3[12] = (char) (cs3[50] ^ 0x47);
			cs3[48] = (char) (cs3[40] ^ 0x10);
			cs3[13] = (char) (cs3[21] ^ 7);
			cs3[47] = (char) (cs3[3] ^ 0x39);
			cs3[24] = (char) (cs3[5] ^ 5);
			cs3[0] = (char) (cs3[6] ^ 0xa);
			cs3[15] = (char) (cs3[47] ^ 0xc);
			cs3[36] = (char) (cs3[22] ^ 0x32);
			cs3[42] = (char) (cs3[7] ^ 0xc);
			cs3[37] = (char) (cs3[4] ^ 5);
			cs3[9] = (char) (cs3[29] ^ 0x21);
			cs3[1] = (char) (cs3[50] ^ 0x44);
			cs3[30] = (char) (cs3[48] ^ 0x44);
			cs3[20] = (char) (cs3[18] ^ 1);
			cs3[33] = (char) (cs3[4] ^ 0x1e);
			cs3[26] = (char) (cs3[18] ^ 0x1b);
			cs3[46] = (char) (cs3[22] ^ 0x3b);
			cs3[45] = (char) (cs3[48] ^ 5);
			cs3[11] = (char) (cs3[15] ^ 0x17);
			cs3[28] = (char) (cs3[48] ^ 0xb);
			cs3[38] = (char) (cs3[26] ^ 0xf);
			cs3[14] = (char) (cs3[24] ^ 7);
			cs3[8] = (char) (cs3[24] ^ 0x16);
			cs3[49] = (char) (cs3[43] ^ 0x4f);
			cs3[19] = (char) (cs3[17] ^ 0x55);
			cs3[44] = (char) (cs3[33] ^ 4);
			cs3[23] = (char) (cs3[4] ^ 5);
			cs3[25] = (char) (cs3[48] ^ 0x10);
			cs3[41] = (char) (cs3[38] ^ 0x47);
			cs3[32] = (char) (cs3[29] ^ 7);
			cs3[35] = (char) (cs3[27] ^ 0x68);
			LogUtils.logError(TAG, new String(cs3).intern());
		}
	}

	public void setOnProgressUpdateListener(OnProgressUpdateListener listener) {
		// Stores the listener in the base class's field; this class does not call it itself.
		mProgressUpdateListener = listener;
	}

    @Override
    protected String getCoreName() {
        // The core name is assembled character by character at runtime
        char[] chars = new char[11];
        chars[10] = (char) (0x7ab3 ^ 0x7ac1);
        chars[1] = (char) (chars[10] ^ 0x14);
        chars[5] = (char) (chars[1] ^ 0x16);
        chars[4] = (char) (chars[5] ^ 0x14);
        chars[2] = (char) (chars[1] ^ 0x10);
        chars[0] = (char) (chars[1] ^ 0xb);
        chars[8] = (char) (chars[2] ^ 0xf);
        chars[6] = (char) (chars[4] ^ 8);
        chars[7] = (char) (chars[10] ^ 0x13);
        chars[9] = (char) (chars[1] ^ 3);
        chars[3] = (char) (chars[9] ^ 0xa);
        return new String(chars).intern();
    }

    // The constructors, initPlayer, startInternal and the queries below are called by this view
    // and its base and held by no piece; written from those calls and the fields above: the view
    // plays the configured video through its MFVodPlayer (the address MFUpsTools gives for it) and
    // hands the core's reports on to the base's listeners.
    public MFVodPlayerView(Context context) {
        super(context);
        // For example, a hashCode of 12345 gives the tag mfvodplayer12345.
        TAG = CORE_NAME + hashCode();
    }

    @Override
    protected void initPlayer(VideoConfig config) {
        // A new core replaces any earlier reference each time this runs; callbacks below write
        // into base-class fields.
        mConfig = config;
        mPlayer = new MFVodPlayer();
        // Local storage and the URL preprocessor are applied before any listener or address is
        // set, so they are in place before startInternal calls setParams.
        mPlayer.setEnableLocalStorage(mEnableLocalStorage);
        mPlayer.setVideoUrlProcessor(mUrlPreProcessor);
        mPlayer.setOnPreparedListener(new MFPlayerInterface.OnPreparedListener() {
            @Override
            public void onPrepared(int width, int height) {
                // Width and height are stored before the listeners run, so code reacting to the
                // size change or to prepared can read mVideoWidth and mVideoHeight.
                mVideoWidth = width;
                mVideoHeight = height;
                // The size listener is told before the prepared listener. Both receive null where
                // the base interfaces take a player object.
                if (mVideoSizeChangedListener != null) {
                    mVideoSizeChangedListener.onVideoSizeChanged(width, height, null);
                }
                if (mPreparedListener != null) {
                    mPreparedListener.onPrepared(null);
                }
            }
        });
        mPlayer.setOnInfoListener(new MFPlayerInterface.OnInfoListener() {
            @Override
            public void onInfo(int what, int arg1, int arg2, Bundle extra) {
                if (mInfoListener != null) {
                    mInfoListener.onInfo(what, arg1, arg2, extra);
                }
            }
        });
        mPlayer.setOnErrorListener(new MFPlayerInterface.OnErrorListener() {
            @Override
            public void onError(int what, int arg1, int arg2, String desc) {
                if (mPlayErrorListener != null) {
                    // Only the error code and description are forwarded; the core's two extra
                    // integers are dropped.
                    mPlayErrorListener.onError(what, desc, null, false);
                }
            }
        });
        mPlayer.setOnEofListener(new MFPlayerInterface.OnEofListener() {
            @Override
            public void onEofReached() {
                if (mCompletionListener != null) {
                    mCompletionListener.onCompletion(null);
                }
            }
        });
        // Mute is applied here because setMute ignores calls made while no core exists.
        setMute(config.isMuteWhenPlaying);
    }

    /**
     * Asks MFUpsTools for the configured video's play address (a direct address as it is, a video
     * id through the video server), tells the UPS listener, then starts the core startPos seconds
     * in; a failed request reaches the error listener.
     */
    private void startInternal(final int startPos) {
        MFUpsTools.getRealUrl(mConfig.videoId, mCCode, mDefinition, 0, mConfig, new MFUpsTools.IUpsResultListener() {
            @Override
            public void onUpsSuccess(MFUpsTools.UpsResult result) {
                // The UPS listener hears about success even when the view was released meanwhile.
                if (mUpsListener != null) {
                    mUpsListener.onUpsFinished(true, result.info);
                }
                if (hasReleased || mPlayer == null) {
                    return;
                }
                // The second argument is passed to setParams as false.
                mPlayer.setParams(result.m3uUrl, false);
                // Seconds become milliseconds in long arithmetic. For example, 90 becomes 90000;
                // an int multiply would overflow for offsets above 2147483 seconds.
                mStartPosInMs = startPos * 1000L;
                // The offset must be set before startPlay so the core begins at that point instead
                // of seeking afterwards.
                mPlayer.setPosWhileStart(mStartPosInMs);
                mPlayer.startPlay();
            }

            @Override
            public void onUpsFailed(int errCode, String errMsg, MFUpsTools.UpsResult result) {
                // On failure the UPS listener is told first with success false, then the lookup's
                // error code and message go to the error listener, whether or not the view was
                // released.
                if (mUpsListener != null) {
                    mUpsListener.onUpsFinished(false, result.info);
                }
                if (mPlayErrorListener != null) {
                    mPlayErrorListener.onError(errCode, errMsg, null, false);
                }
            }
        });
    }

    @Override
    public long getCurrentPosition() {
        // Returns 0 before initPlayer and after release; otherwise the core's own value.
        return mPlayer != null ? mPlayer.getCurrentPosition() : 0;
    }

    @Override
    public long getAvgVideoBitrate() {
        // Same null rule as getCurrentPosition: 0 without a core.
        return mPlayer != null ? mPlayer.getAvgVideoBitrate() : 0;
    }

    @Override
    public double getVideoFrameRate() {
        // Returns 0.0 without a core, so a zero frame rate can mean either no core or a core
        // reporting none.
        return mPlayer != null ? mPlayer.getVideoFrameRate() : 0;
    }
}

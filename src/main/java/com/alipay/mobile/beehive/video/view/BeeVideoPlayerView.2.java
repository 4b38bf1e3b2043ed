package com.alipay.mobile.beehive.video.view;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.view.View;
import android.widget.FrameLayout;
import com.alipay.mobile.beehive.utils.LogUtils;
import com.alipay.mobile.beehive.utils.event.BeeEventBus;
import com.alipay.mobile.beehive.video.base.BasePlayerProxy;
import com.alipay.mobile.beehive.video.base.GestureHandle;
import com.alipay.mobile.beehive.video.base.UIConfig;
import com.alipay.mobile.beehive.video.base.VideoConfig;
import com.alipay.mobile.beehive.video.listeners.BeeVideoPlayerListener;
import com.alipay.mobile.beehive.video.plugin.PluginManager;
import com.alipay.mobile.beehive.video.plugin.base.BaseUIPlugin;
import com.alipay.mobile.beehive.video.plugin.base.LazyLoadView;
import com.alipay.mobile.beehive.video.plugin.plugins.controls.StdToolbarPlugin;
import com.alipay.mobile.beehive.video.statistics.VideoReportEvent;
import com.alipay.mobile.beehive.video.statistics.VideoStatistics;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Player view that hosts plugin-based controls in mContainer and forwards playback calls to
 * mVideoController. Fixed tag strings are built character by character at each use, so every call
 * rebuilds them before comparing or looking anything up.
 */
public class BeeVideoPlayerView extends FrameLayout
{
	private Context mContext;

	// 各 control 的显隐配置
	private Map<String, Boolean> mControlsShowing = new HashMap<>();

	private BeeEventBus mEventBus = new BeeEventBus();

	/**
	 * 是否处于全屏模式
	 */
	public boolean mIsFullScreen;

	/**
	 * 当前手机方向
	 */
	public int mScreenDirection = Configuration.ORIENTATION_PORTRAIT;

	/**
	 * Width, height and file size stay 0 until they are assigned.
	 */
	private int mVideoWidth = 0;
	private int mVideoHeight = 0;
	private long mVideoFileSize = 0L;

	/**
	 * Used as the upper bound when resetControls rewinds the progress display.
	 */
	private long mDuration;

	// 当前播放倍率
	private float playRate = 1.0f;

	// flag to indicate whether reported to statistics
	public boolean mHasReported = false;
	private boolean mIsLive = false;

	/**
	 * Must be set before any method that forwards to it is called, such as isPlaying, capture or
	 * parseUIConfig.
	 */
	public BasePlayerProxy mVideoController;

	private int mPlayerType;
	private FrameLayout mContainer;

	private PluginManager mPluginManager = new PluginManager(this);

	private BeeVideoPlayerListener mPlayerListener;

	/**
	 * gesture handler used as the player's touch listener for most businesses
	 */
	public GestureHandle mGestureHandler;

	// touch listener
	private View.OnTouchListener mTouchListenerForTouch;

	/**
	 * True if any control entry is true; an empty map gives false. Every stored value must be
	 * non-null, because each one is unboxed in the OR loop.
	 */
	private boolean isControlsShowing()
	{
		if (mControlsShowing.size() == 0)
		{
			return false;
		}
		boolean isControlsShowing = false;
		Set<String> tags = mControlsShowing.keySet();
		if (tags != null)
		{
			for (String tag : tags)
			{
				isControlsShowing |= mControlsShowing.get(tag);
			}
		}
		return isControlsShowing;
	}

	public boolean isFullScreen()
	{
		return mIsFullScreen;
	}

	public boolean isPlaying()
	{
		return mVideoController.isPlaying();
	}

	public boolean isPaused()
	{
		return mVideoController.isPaused();
	}

	private boolean isMediaFlow()
	{
		return mPlayerType == 5;
	}

	/**
	 * Order matters here. App id and version are copied into videoConfig, and speed and start
	 * position are adjusted, all before inflatePlugins. That way the plugins are built from the
	 * final config.
	 */
	private void parseUIConfig(UIConfig uiConfig, VideoConfig videoConfig)
	{
		videoConfig.appId = mVideoController.getAppId();
		videoConfig.appVersion = mVideoController.getAppVersion();

		// Live streams always lose the speed control and start at 0. Non-live streams do so only
		// when playMode equals the fixed 4-character value built below.
		if (!mIsLive)
		{
			String play = videoConfig.playMode;
			char[] playModeChars = new char[4];
			playModeChars[2] = (char) (0xfffff335 ^ 0xfffff343);
			playModeChars[1] = (char) (playModeChars[2] ^ 0x1f);
			playModeChars[3] = (char) (playModeChars[1] ^ 0xc);
			playModeChars[0] = (char) (playModeChars[1] ^ 5);

			String matchedPlayMode = new String(playModeChars).intern();
			// The call is made on the built string, so a null playMode simply fails the match and
			// leaves both settings unchanged.
			if (matchedPlayMode.equals(play))
			{
				uiConfig.showAdjustPlaySpeed = false;
				videoConfig.startPlayPos = 0;
			}
		}
		else
		{
			uiConfig.showAdjustPlaySpeed = false;
			videoConfig.startPlayPos = 0;
		}

		// The touch listener is picked after inflation. Exactly one listener is set on the
		// controller on every call.
		mPluginManager.inflatePlugins(mContext, uiConfig, videoConfig, mContainer);

		// handle touch event
		String businessIdString2 = videoConfig.businessId;
		char[] businessIdChars = new char[22];
		businessIdChars[3] = (char) (0xffffa86c ^ 0xffffa805);
		businessIdChars[2] = (char) (businessIdChars[3] ^ 0x3f);
		businessIdChars[19] = (char) (businessIdChars[2] ^ 0x33);
		businessIdChars[17] = (char) (businessIdChars[19] ^ 0xa);
		businessIdChars[5] = (char) (businessIdChars[3] ^ 0xc);
		businessIdChars[13] = (char) (businessIdChars[3] ^ 0x2a);
		businessIdChars[11] = (char) (businessIdChars[19] ^ 0);
		businessIdChars[20] = (char) (businessIdChars[11] ^ 0xb);
		businessIdChars[12] = (char) (businessIdChars[5] ^ 0x17);
		businessIdChars[15] = (char) (businessIdChars[3] ^ 4);
		businessIdChars[6] = (char) (businessIdChars[5] ^ 0xa);
		businessIdChars[7] = (char) (businessIdChars[12] ^ 0x22);
		businessIdChars[21] = (char) (businessIdChars[19] ^ 0x11);
		businessIdChars[8] = (char) (businessIdChars[20] ^ 2);
		businessIdChars[4] = (char) (businessIdChars[19] ^ 1);
		businessIdChars[18] = (char) (businessIdChars[21] ^ 0x1a);
		businessIdChars[14] = (char) (businessIdChars[11] ^ 0xa);
		businessIdChars[16] = (char) (businessIdChars[12] ^ 2);
		businessIdChars[1] = (char) (businessIdChars[19] ^ 0x27);
		businessIdChars[9] = (char) (businessIdChars[8] ^ 0xd);
		businessIdChars[0] = (char) (businessIdChars[1] ^ 0xc);
		businessIdChars[10] = (char) (businessIdChars[19] ^ 0x1c);

		String businessIdString1 = new String(businessIdChars).intern();
		// Only a businessId equal to the fixed 22-character value gets mTouchListenerForTouch.
		// Every other businessId, including null, gets mGestureHandler.
		if (businessIdString1.equals(businessIdString2))
		{
			mVideoController.setOnTouchListener(mTouchListenerForTouch);
		}
		else
		{
			mVideoController.setOnTouchListener(mGestureHandler);
		}
	}

	/**
	 * report only once
	 */
	private void reportOnce(VideoReportEvent reportEvent)
	{
		// mHasReported is public, so clearing it from outside allows a second report.
		if (mHasReported) return;

		VideoStatistics.reportOnePlay(reportEvent);
		// The flag is set only after reportOnePlay returns. If that call throws, the flag stays
		// false and the next call tries again.
		mHasReported = true;
	}

	/**
	 * Returns the controls to their idle state. Seeking and playing are cleared, progress goes
	 * back to 0 of mDuration, all listed views but one are hidden, and the seekbar is disabled.
	 */
	private void resetControls()
	{
		char[] logTagChars = new char[18];
		logTagChars[12] = (char) (0x224d ^ 0x2228);
		logTagChars[8] = (char) (logTagChars[12] ^ 0x35);
		logTagChars[14] = (char) (logTagChars[12] ^ 0x33);
		logTagChars[3] = (char) (logTagChars[14] ^ 0);
		logTagChars[7] = (char) (logTagChars[12] ^ 0xa);
		logTagChars[5] = (char) (logTagChars[7] ^ 0xb);
		logTagChars[11] = (char) (logTagChars[12] ^ 0x1c);
		logTagChars[9] = (char) (logTagChars[11] ^ 0x15);
		logTagChars[4] = (char) (logTagChars[12] ^ 0xc);
		logTagChars[17] = (char) (logTagChars[11] ^ 0xe);
		logTagChars[2] = (char) (logTagChars[9] ^ 9);
		logTagChars[6] = (char) (logTagChars[5] ^ 1);
		logTagChars[13] = (char) (logTagChars[6] ^ 0x17);
		logTagChars[0] = (char) (logTagChars[3] ^ 0x14);
		logTagChars[10] = (char) (logTagChars[9] ^ 0xd);
		logTagChars[15] = (char) (logTagChars[4] ^ 0);
		logTagChars[16] = (char) (logTagChars[14] ^ 0x33);
		logTagChars[1] = (char) (logTagChars[4] ^ 0xc);

		String tag = new String(logTagChars).intern();
		char[] logMessageChars = new char[13];
		logMessageChars[3] = (char) (0xffffe17f ^ 0xffffe11a);
		logMessageChars[6] = (char) (logMessageChars[3] ^ 0xa);
		logMessageChars[4] = (char) (logMessageChars[6] ^ 0x1b);
		logMessageChars[8] = (char) (logMessageChars[4] ^ 0);
		logMessageChars[11] = (char) (logMessageChars[4] ^ 0x18);
		logMessageChars[9] = (char) (logMessageChars[11] ^ 0x1e);
		logMessageChars[12] = (char) (logMessageChars[11] ^ 0x1f);
		logMessageChars[2] = (char) (logMessageChars[11] ^ 0x1f);
		logMessageChars[10] = (char) (logMessageChars[4] ^ 0x1b);
		logMessageChars[1] = (char) (logMessageChars[9] ^ 0x17);
		logMessageChars[0] = (char) (logMessageChars[10] ^ 0x1d);
		logMessageChars[5] = (char) (logMessageChars[1] ^ 0x26);
		logMessageChars[7] = (char) (logMessageChars[9] ^ 0x1c);

		String logMessage = new String(logMessageChars).intern();
		LogUtils.logDebug(tag, logMessage);

		// update controls
		mPluginManager.notifySeeking(false);
		// Uses the current mDuration, so the bar keeps its full length while the position drops to
		// 0.
		mPluginManager.notifyUpdateProgress(0, mDuration, -1);
		mPluginManager.notifyPlaying(false);

		char[] viewTagChars1 = new char[12];
		viewTagChars1[10] = (char) (0xffffbec6 ^ 0xffffbea7);
		viewTagChars1[5] = (char) (viewTagChars1[10] ^ 0xe);
		viewTagChars1[0] = (char) (viewTagChars1[10] ^ 0x12);
		viewTagChars1[4] = (char) (viewTagChars1[0] ^ 7);
		viewTagChars1[9] = (char) (viewTagChars1[5] ^ 0xd);
		viewTagChars1[3] = (char) (viewTagChars1[10] ^ 0x3e);
		viewTagChars1[8] = (char) (viewTagChars1[5] ^ 0x30);
		viewTagChars1[11] = (char) (viewTagChars1[4] ^ 6);
		viewTagChars1[1] = (char) (viewTagChars1[9] ^ 0x16);
		viewTagChars1[7] = (char) (viewTagChars1[9] ^ 0xe);
		viewTagChars1[6] = (char) (viewTagChars1[8] ^ 0x30);
		viewTagChars1[2] = (char) (viewTagChars1[6] ^ 0xb);

		showOrHideView(new String(viewTagChars1).intern(), false, false, false);

		char[] viewTagChars2 = new char[18];
		viewTagChars2[15] = (char) (0xffffe820 ^ 0xffffe842);
		viewTagChars2[0] = (char) (viewTagChars2[15] ^ 0x11);
		viewTagChars2[13] = (char) (viewTagChars2[0] ^ 0);
		viewTagChars2[5] = (char) (viewTagChars2[13] ^ 0x2c);
		viewTagChars2[2] = (char) (viewTagChars2[15] ^ 0xb);
		viewTagChars2[16] = (char) (viewTagChars2[13] ^ 0x12);
		viewTagChars2[4] = (char) (viewTagChars2[2] ^ 0xc);
		viewTagChars2[8] = (char) (viewTagChars2[15] ^ 0xd);
		viewTagChars2[14] = (char) (viewTagChars2[8] ^ 0x30);
		viewTagChars2[12] = (char) (viewTagChars2[5] ^ 0x2c);
		viewTagChars2[17] = (char) (viewTagChars2[16] ^ 0x13);
		viewTagChars2[10] = (char) (viewTagChars2[12] ^ 1);
		viewTagChars2[7] = (char) (viewTagChars2[12] ^ 1);
		viewTagChars2[9] = (char) (viewTagChars2[15] ^ 5);
		viewTagChars2[6] = (char) (viewTagChars2[4] ^ 0x15);
		viewTagChars2[1] = (char) (viewTagChars2[16] ^ 0xd);
		viewTagChars2[11] = (char) (viewTagChars2[1] ^ 9);
		viewTagChars2[3] = (char) (viewTagChars2[6] ^ 0x13);

		showOrHideView(new String(viewTagChars2).intern(), false, false, false);

		char[] viewTagChars3 = new char[15];
		viewTagChars3[6] = (char) (0x6b4e ^ 0x6b11);
		viewTagChars3[2] = (char) (viewTagChars3[6] ^ 0x31);
		viewTagChars3[8] = (char) (viewTagChars3[2] ^ 2);
		viewTagChars3[0] = (char) (viewTagChars3[2] ^ 0xd);
		viewTagChars3[9] = (char) (viewTagChars3[6] ^ 0x3e);
		viewTagChars3[5] = (char) (viewTagChars3[8] ^ 0x1e);
		viewTagChars3[14] = (char) (viewTagChars3[6] ^ 0x31);
		viewTagChars3[13] = (char) (viewTagChars3[6] ^ 0x2b);
		viewTagChars3[10] = (char) (viewTagChars3[8] ^ 0x15);
		viewTagChars3[1] = (char) (viewTagChars3[2] ^ 0xb);
		viewTagChars3[4] = (char) (viewTagChars3[1] ^ 0);
		viewTagChars3[3] = (char) (viewTagChars3[0] ^ 0x17);
		viewTagChars3[11] = (char) (viewTagChars3[4] ^ 0x3a);
		viewTagChars3[7] = (char) (viewTagChars3[2] ^ 0x1e);
		viewTagChars3[12] = (char) (viewTagChars3[1] ^ 7);

		showOrHideView(new String(viewTagChars3).intern(), false, false, false);

		char[] viewTagChars4 = new char[9];
		viewTagChars4[6] = (char) (0xffff92a4 ^ 0xffff92c6);
		viewTagChars4[2] = (char) (viewTagChars4[6] ^ 0xd);
		viewTagChars4[0] = (char) (viewTagChars4[2] ^ 0xc);
		viewTagChars4[1] = (char) (viewTagChars4[2] ^ 3);
		viewTagChars4[7] = (char) (viewTagChars4[0] ^ 0x17);
		viewTagChars4[8] = (char) (viewTagChars4[6] ^ 0xc);
		viewTagChars4[3] = (char) (viewTagChars4[0] ^ 0x10);
		viewTagChars4[5] = (char) (viewTagChars4[3] ^ 0x2c);
		viewTagChars4[4] = (char) (viewTagChars4[7] ^ 0x11);

		// The only view in this reset that is shown rather than hidden.
		showOrHideView(new String(viewTagChars4).intern(), true, false, false);

		char[] viewTagChars5 = new char[14];
		viewTagChars5[1] = (char) (0x6404 ^ 0x6471);
		viewTagChars5[4] = (char) (viewTagChars5[1] ^ 0x10);
		viewTagChars5[0] = (char) (viewTagChars5[4] ^ 7);
		viewTagChars5[2] = (char) (viewTagChars5[1] ^ 0x13);
		viewTagChars5[6] = (char) (viewTagChars5[2] ^ 0xf);
		viewTagChars5[9] = (char) (viewTagChars5[0] ^ 0x3d);
		viewTagChars5[5] = (char) (viewTagChars5[1] ^ 7);
		viewTagChars5[13] = (char) (viewTagChars5[4] ^ 0x11);
		viewTagChars5[11] = (char) (viewTagChars5[0] ^ 0xb);
		viewTagChars5[12] = (char) (viewTagChars5[9] ^ 0x31);
		viewTagChars5[10] = (char) (viewTagChars5[4] ^ 0xd);
		viewTagChars5[8] = (char) (viewTagChars5[0] ^ 5);
		viewTagChars5[7] = (char) (viewTagChars5[8] ^ 9);
		viewTagChars5[3] = (char) (viewTagChars5[4] ^ 3);

		showOrHideView(new String(viewTagChars5).intern(), false, false, false);

		char[] viewTagChars6 = new char[10];
		viewTagChars6[7] = (char) (0xffffaaa1 ^ 0xffffaac8);
		viewTagChars6[8] = (char) (viewTagChars6[7] ^ 7);
		viewTagChars6[3] = (char) (viewTagChars6[7] ^ 6);
		viewTagChars6[4] = (char) (viewTagChars6[3] ^ 0x1d);
		viewTagChars6[1] = (char) (viewTagChars6[7] ^ 0x1b);
		viewTagChars6[5] = (char) (viewTagChars6[3] ^ 0x30);
		viewTagChars6[0] = (char) (viewTagChars6[7] ^ 0xc);
		viewTagChars6[6] = (char) (viewTagChars6[1] ^ 0x1a);
		viewTagChars6[9] = (char) (viewTagChars6[8] ^ 0x1a);
		viewTagChars6[2] = (char) (viewTagChars6[5] ^ 0x2d);

		showOrHideView(new String(viewTagChars6).intern(), false, false, false);

		char[] viewTagChars7 = new char[14];
		viewTagChars7[8] = (char) (0xfffff9d2 ^ 0xfffff9a2);
		viewTagChars7[13] = (char) (viewTagChars7[8] ^ 4);
		viewTagChars7[11] = (char) (viewTagChars7[13] ^ 0x19);
		viewTagChars7[9] = (char) (viewTagChars7[11] ^ 0x1f);
		viewTagChars7[10] = (char) (viewTagChars7[9] ^ 0x1d);
		viewTagChars7[12] = (char) (viewTagChars7[8] ^ 0);
		viewTagChars7[1] = (char) (viewTagChars7[11] ^ 8);
		viewTagChars7[6] = (char) (viewTagChars7[9] ^ 0x19);
		viewTagChars7[7] = (char) (viewTagChars7[9] ^ 0x2d);
		viewTagChars7[3] = (char) (viewTagChars7[13] ^ 3);
		viewTagChars7[5] = (char) (viewTagChars7[8] ^ 2);
		viewTagChars7[2] = (char) (viewTagChars7[11] ^ 0x19);
		viewTagChars7[0] = (char) (viewTagChars7[10] ^ 1);
		viewTagChars7[4] = (char) (viewTagChars7[0] ^ 1);

		showOrHideView(new String(viewTagChars7).intern(), false, false, false);

		// Must follow the per-view calls, since the network views are handled separately from the
		// list above.
		showOrHideNetworkView(false);
		setSeekbarEnabled(false);
	}

	/**
	 * Does nothing when no plugin is registered under the fixed tag, or when that plugin is not a
	 * StdToolbarPlugin.
	 */
	private void setSeekbarEnabled(boolean enabled)
	{
		char[] pluginTagChars = new char[12];
		pluginTagChars[2] = (char) (0x1855 ^ 0x1831);
		pluginTagChars[4] = (char) (pluginTagChars[2] ^ 0x10);
		pluginTagChars[8] = (char) (pluginTagChars[4] ^ 0x2b);
		pluginTagChars[3] = (char) (pluginTagChars[4] ^ 0x2b);
		pluginTagChars[0] = (char) (pluginTagChars[8] ^ 0x2c);
		pluginTagChars[10] = (char) (pluginTagChars[4] ^ 0x15);
		pluginTagChars[5] = (char) (pluginTagChars[10] ^ 0xe);
		pluginTagChars[6] = (char) (pluginTagChars[10] ^ 0xe);
		pluginTagChars[9] = (char) (pluginTagChars[6] ^ 0xd);
		pluginTagChars[1] = (char) (pluginTagChars[9] ^ 0x16);
		pluginTagChars[11] = (char) (pluginTagChars[0] ^ 1);
		pluginTagChars[7] = (char) (pluginTagChars[4] ^ 0x18);

		BaseUIPlugin controlView = mPluginManager.getPlugin(new String(pluginTagChars).intern());
		if (controlView != null && controlView instanceof StdToolbarPlugin)
		{
			((StdToolbarPlugin) controlView).setSeekbarEnabled(enabled);
		}
	}

	/**
	 * Shows or hides a group of views. The three tags below are shared by both branches, so the
	 * same views are toggled whichever way this goes.
	 */
	private void showOrHideNetworkView(boolean show)
	{
		char[] fullScreenTagChars = new char[12];
		fullScreenTagChars[9] = (char) (0x51eb ^ 0x5189);
		fullScreenTagChars[3] = (char) (fullScreenTagChars[9] ^ 0x3d);
		fullScreenTagChars[8] = (char) (fullScreenTagChars[3] ^ 0);
		fullScreenTagChars[7] = (char) (fullScreenTagChars[8] ^ 0x33);
		fullScreenTagChars[6] = (char) (fullScreenTagChars[8] ^ 0x30);
		fullScreenTagChars[4] = (char) (fullScreenTagChars[9] ^ 0x16);
		fullScreenTagChars[5] = (char) (fullScreenTagChars[3] ^ 0x30);
		fullScreenTagChars[10] = (char) (fullScreenTagChars[4] ^ 0x15);
		fullScreenTagChars[11] = (char) (fullScreenTagChars[4] ^ 6);
		fullScreenTagChars[2] = (char) (fullScreenTagChars[5] ^ 0x1f);
		fullScreenTagChars[1] = (char) (fullScreenTagChars[6] ^ 0);
		fullScreenTagChars[0] = (char) (fullScreenTagChars[6] ^ 0x1b);

		// only shown or hidden in full screen
		String fullScreenTag = new String(fullScreenTagChars).intern();
		char[] secondaryTagChars = new char[14];
		secondaryTagChars[0] = (char) (0xffffbc62 ^ 0xffffbc0c);
		secondaryTagChars[11] = (char) (secondaryTagChars[0] ^ 3);
		secondaryTagChars[8] = (char) (secondaryTagChars[0] ^ 0x1e);
		secondaryTagChars[10] = (char) (secondaryTagChars[11] ^ 2);
		secondaryTagChars[4] = (char) (secondaryTagChars[0] ^ 1);
		secondaryTagChars[5] = (char) (secondaryTagChars[10] ^ 0x1d);
		secondaryTagChars[9] = (char) (secondaryTagChars[8] ^ 2);
		secondaryTagChars[1] = (char) (secondaryTagChars[11] ^ 8);
		secondaryTagChars[2] = (char) (secondaryTagChars[0] ^ 0x1a);
		secondaryTagChars[3] = (char) (secondaryTagChars[8] ^ 7);
		secondaryTagChars[13] = (char) (secondaryTagChars[2] ^ 0);
		secondaryTagChars[12] = (char) (secondaryTagChars[9] ^ 2);
		secondaryTagChars[7] = (char) (secondaryTagChars[10] ^ 0x30);
		secondaryTagChars[6] = (char) (secondaryTagChars[4] ^ 4);

		String secondaryTag = new String(secondaryTagChars).intern();
		char[] primaryTagChars = new char[12];
		primaryTagChars[4] = (char) (0xeee ^ 0xe81);
		primaryTagChars[3] = (char) (primaryTagChars[4] ^ 0x18);
		primaryTagChars[5] = (char) (primaryTagChars[3] ^ 5);
		primaryTagChars[8] = (char) (primaryTagChars[4] ^ 7);
		primaryTagChars[2] = (char) (primaryTagChars[4] ^ 0x1b);
		primaryTagChars[1] = (char) (primaryTagChars[5] ^ 0x17);
		primaryTagChars[6] = (char) (primaryTagChars[8] ^ 3);
		primaryTagChars[7] = (char) (primaryTagChars[3] ^ 0x28);
		primaryTagChars[10] = (char) (primaryTagChars[4] ^ 1);
		primaryTagChars[11] = (char) (primaryTagChars[10] ^ 0x1a);
		primaryTagChars[9] = (char) (primaryTagChars[8] ^ 1);
		primaryTagChars[0] = (char) (primaryTagChars[11] ^ 0x1a);

		String primaryTag = new String(primaryTagChars).intern();
		// The show branch changes more than the hide branch. The showOrHideAll group and the view
		// after it are not restored when show is false.
		if (show)
		{
			// Only the primary view is shown with the two extra flags set to true.
			showOrHideView(primaryTag, true, true, true);
			showOrHideView(secondaryTag, true, false, false);

			char[] hideAllTagChars = new char[16];
			hideAllTagChars[0] = (char) (0x79a7 ^ 0x79e9);
			hideAllTagChars[6] = (char) (hideAllTagChars[0] ^ 0x3a);
			hideAllTagChars[8] = (char) (hideAllTagChars[0] ^ 0x3d);
			hideAllTagChars[5] = (char) (hideAllTagChars[0] ^ 0x20);
			hideAllTagChars[10] = (char) (hideAllTagChars[6] ^ 0x1b);
			hideAllTagChars[7] = (char) (hideAllTagChars[0] ^ 0x63);
			hideAllTagChars[4] = (char) (hideAllTagChars[5] ^ 7);
			hideAllTagChars[12] = (char) (hideAllTagChars[8] ^ 0x3b);
			hideAllTagChars[9] = (char) (hideAllTagChars[8] ^ 0x1b);
			hideAllTagChars[11] = (char) (hideAllTagChars[6] ^ 3);
			hideAllTagChars[2] = (char) (hideAllTagChars[11] ^ 3);
			hideAllTagChars[15] = (char) (hideAllTagChars[2] ^ 0);
			hideAllTagChars[3] = (char) (hideAllTagChars[4] ^ 0x21);
			hideAllTagChars[1] = (char) (hideAllTagChars[6] ^ 0x11);
			hideAllTagChars[14] = (char) (hideAllTagChars[6] ^ 0x1a);
			hideAllTagChars[13] = (char) (hideAllTagChars[6] ^ 0x1d);

			showOrHideAll(new String(hideAllTagChars).intern(), false, false, false);

			char[] shownTagChars = new char[9];
			shownTagChars[1] = (char) (0xfffff367 ^ 0xfffff30b);
			shownTagChars[2] = (char) (shownTagChars[1] ^ 3);
			shownTagChars[3] = (char) (shownTagChars[2] ^ 0x1c);
			shownTagChars[0] = (char) (shownTagChars[2] ^ 0xc);
			shownTagChars[5] = (char) (shownTagChars[2] ^ 0x30);
			shownTagChars[7] = (char) (shownTagChars[2] ^ 0x1b);
			shownTagChars[8] = (char) (shownTagChars[3] ^ 0x1d);
			shownTagChars[6] = (char) (shownTagChars[7] ^ 0x16);
			shownTagChars[4] = (char) (shownTagChars[2] ^ 0xa);

			showOrHideView(new String(shownTagChars).intern(), true, false, false);

			if (mIsFullScreen)
			{
				showOrHideView(fullScreenTag, true, false, false);
			}

			// Read into a local once before the null check and the call. onFirstFrameRendered
			// fires on every show, not only the first one, and is skipped when no listener is set.
			BeeVideoPlayerListener listener = mPlayerListener;
			if (listener != null)
			{
				listener.onFirstFrameRendered();
			}
		}
		else
		{
			showOrHideView(primaryTag, false, false, false);
			showOrHideView(secondaryTag, false, false, false);

			if (mIsFullScreen)
			{
				showOrHideView(fullScreenTag, false, false, false);
			}
		}
	}

	public void addViewWithTAG(final String tag, BaseUIPlugin uiPlugin)
	{
		mPluginManager.addViewWithTAG(tag, uiPlugin);
	}

	public float getPlayRate()
	{
		return playRate;
	}

	public Bitmap capture()
	{
		return mVideoController.capture();
	}

	public int getPlayerType()
	{
		return mPlayerType;
	}

	public BeeEventBus getEventBus()
	{
		return mEventBus;
	}

	public int getVideoWidth()
	{
		return mVideoWidth;
	}

	public int getVideoHeight()
	{
		return mVideoHeight;
	}

	public long getVideoFileSize()
	{
		return mVideoFileSize;
	}

	public long getDuration()
	{
		return mDuration;
	}

	public long getCurrentPosition()
	{
		return mVideoController.getCurrentPosition();
	}

	public void loadVideoThumb(String thumb)
	{
		mVideoController.loadVideoThumb(thumb);
	}

	public int getScreenDirection()
	{
		return mScreenDirection;
	}

	/**
	 * Gives false for a name with no registered plugin.
	 */
	public boolean isControlShowing(String controlName)
	{
		LazyLoadView controlView = mPluginManager.getPlugin(controlName);

		return controlView != null && controlView.isShowing();
	}

	public Point getTouchPoint(int globalX, int globalY)
	{
		return mVideoController.getTouchPoint(globalX, globalY);
	}
}

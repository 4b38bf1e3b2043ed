package com.alipay.mobile.beehive.video.view;

import android.os.Bundle;
import android.widget.FrameLayout;
import com.alipay.mobile.beehive.utils.BeeSystemUtils;
import com.alipay.mobile.beehive.utils.LogUtils;
import com.alipay.mobile.beehive.video.base.BasePlayerProxy;
import com.alipay.mobile.beehive.video.base.SightVideoPlayController;
import com.alipay.mobile.beehive.video.base.VideoConfig;
import com.alipay.mobile.beehive.video.listeners.BeeVideoPlayerListener;
import com.alipay.mobile.beehive.video.listeners.IStateInfoListener;
import com.alipay.mobile.beehive.video.plugin.PluginManager;
import com.alipay.mobile.beehive.video.plugin.base.BaseUIPlugin;
import com.alipay.mobile.beehive.video.plugin.plugins.prompts.ErrorHintPlugin;
import com.alipay.mobile.beehive.video.statistics.VideoReportEvent;

/**
 * This view hosts the player controller and its UI plugins. The plugin manager, config and report
 * event are created with the view and never null here. mVideoController is used without a null
 * check in the completion path.
 */
public class BeeVideoPlayerView extends FrameLayout {
	/**
	 * This is public and read directly by the callbacks. It must be set before playback callbacks
	 * arrive.
	 */
	public BasePlayerProxy mVideoController;
	private PluginManager mPluginManager = new PluginManager(this);
	private VideoConfig mVideoConfig = new VideoConfig();
	private VideoReportEvent mReportEvent = new VideoReportEvent();
	private BeeVideoPlayerListener mPlayerListener;

	/** 屏幕工具类 */
	private BeeSystemUtils mScreenUtils;

	/**
	 * This class receives player state callbacks. It turns them into report fields, plugin view
	 * changes and calls on mPlayerListener.
	 */
	private final class PlayerStateListener implements IStateInfoListener {
		int retryCount = 0;
		int configuredTimeout;

		@Override
		public final void onCompletion(Bundle extra) {
			char[] tagChars = new char[18];
			tagChars[15] = (char) (0x407e ^ 0x4017);
			tagChars[5] = (char) (tagChars[15] ^ 0xd);
			tagChars[3] = (char) (tagChars[5] ^ 0x32);
			tagChars[2] = (char) (tagChars[15] ^ 0xc);
			tagChars[4] = (char) (tagChars[15] ^ 0);
			tagChars[16] = (char) (tagChars[3] ^ 0x33);
			tagChars[12] = (char) (tagChars[5] ^ 1);
			tagChars[10] = (char) (tagChars[2] ^ 4);
			tagChars[17] = (char) (tagChars[10] ^ 0x16);
			tagChars[0] = (char) (tagChars[2] ^ 0x27);
			tagChars[14] = (char) (tagChars[10] ^ 0x37);
			tagChars[9] = (char) (tagChars[17] ^ 0x1b);
			tagChars[6] = (char) (tagChars[17] ^ 0x12);
			tagChars[8] = (char) (tagChars[12] ^ 0x35);
			tagChars[1] = (char) (tagChars[9] ^ 9);
			tagChars[11] = (char) (tagChars[14] ^ 0x2f);
			tagChars[7] = (char) (tagChars[0] ^ 0x2d);
			tagChars[13] = (char) (tagChars[9] ^ 0x1e);
			String tag = new String(tagChars).intern();
			char[] messageChars = new char[12];
			messageChars[8] = (char) (0xffffcdd0 ^ 0xffffcda4);
			messageChars[7] = (char) (messageChars[8] ^ 0x11);
			messageChars[6] = (char) (messageChars[7] ^ 9);
			messageChars[11] = (char) (messageChars[8] ^ 0x1a);
			messageChars[0] = (char) (messageChars[7] ^ 0xa);
			messageChars[10] = (char) (messageChars[8] ^ 0x1b);
			messageChars[9] = (char) (messageChars[8] ^ 0x1d);
			messageChars[1] = (char) (messageChars[11] ^ 0);
			messageChars[3] = (char) (messageChars[0] ^ 0);
			messageChars[4] = (char) (messageChars[6] ^ 1);
			messageChars[5] = (char) (messageChars[3] ^ 0x1f);
			messageChars[2] = (char) (messageChars[11] ^ 0x2d);
			LogUtils.info(tag, new String(messageChars).intern());
			char[] exitWayChars = new char[10];
			exitWayChars[1] = (char) (0xffffeef9 ^ 0xffffee96);
			exitWayChars[2] = (char) (exitWayChars[1] ^ 2);
			exitWayChars[9] = (char) (exitWayChars[2] ^ 3);
			exitWayChars[5] = (char) (exitWayChars[2] ^ 8);
			exitWayChars[8] = (char) (exitWayChars[9] ^ 1);
			exitWayChars[3] = (char) (exitWayChars[5] ^ 0x15);
			exitWayChars[0] = (char) (exitWayChars[1] ^ 0xc);
			exitWayChars[4] = (char) (exitWayChars[8] ^ 3);
			exitWayChars[6] = (char) (exitWayChars[5] ^ 0x11);
			exitWayChars[7] = (char) (exitWayChars[1] ^ 6);
			// exitWay is set before reportOnce so the completion report carries it.
			mReportEvent.exitWay = new String(exitWayChars).intern();

			reportOnce(mReportEvent);
			if (mPlayerListener != null) {
				// The listener is checked again inside the Runnable because it can be cleared
				// between posting and running on the UI thread.
				runOnUIThread(new Runnable() {
					@Override
					public final void run() {
						if (mPlayerListener != null) {
							mPlayerListener.playerPlayCompletion();
						}
					}
				});
			}
			// Seeking state is cleared on every completion, before any loop restart.
			mPluginManager.notifySeeking(false);

			// 自循环：从配置的起始位置重新播放
			if (mVideoConfig.selfLooping && mVideoConfig.loopingStartPos >= 0L) {
				char[] loopMessageChars = new char[25];
				loopMessageChars[7] = (char) (0x471f ^ 0x477a);
				loopMessageChars[19] = (char) (loopMessageChars[7] ^ 0x45);
				loopMessageChars[6] = (char) (loopMessageChars[19] ^ 0x4c);
				loopMessageChars[12] = (char) (loopMessageChars[6] ^ 0x40);
				loopMessageChars[3] = (char) (loopMessageChars[19] ^ 0x4f);
				loopMessageChars[24] = (char) (loopMessageChars[3] ^ 0x4f);
				loopMessageChars[22] = (char) (loopMessageChars[19] ^ 0x4f);
				loopMessageChars[18] = (char) (loopMessageChars[22] ^ 0x1b);
				loopMessageChars[13] = (char) (loopMessageChars[19] ^ 0);
				loopMessageChars[1] = (char) (loopMessageChars[13] ^ 0x4e);
				loopMessageChars[17] = (char) (loopMessageChars[18] ^ 6);
				loopMessageChars[20] = (char) (loopMessageChars[13] ^ 0x46);
				loopMessageChars[5] = (char) (loopMessageChars[6] ^ 0x1c);
				loopMessageChars[4] = (char) (loopMessageChars[12] ^ 0x41);
				loopMessageChars[8] = (char) (loopMessageChars[22] ^ 0x1b);
				loopMessageChars[0] = (char) (loopMessageChars[4] ^ 2);
				loopMessageChars[10] = (char) (loopMessageChars[0] ^ 0);
				loopMessageChars[16] = (char) (loopMessageChars[13] ^ 0x41);
				loopMessageChars[9] = (char) (loopMessageChars[16] ^ 8);
				loopMessageChars[11] = (char) (loopMessageChars[10] ^ 1);
				loopMessageChars[14] = (char) (loopMessageChars[3] ^ 0x1c);
				loopMessageChars[15] = (char) (loopMessageChars[0] ^ 0x1b);
				loopMessageChars[21] = (char) (loopMessageChars[0] ^ 0x1d);
				loopMessageChars[2] = (char) (loopMessageChars[24] ^ 0x63);
				loopMessageChars[23] = (char) (loopMessageChars[14] ^ 0x1e);
				String loopMessagePrefix = new String(loopMessageChars).intern();
				LogUtils.info(tag, new StringBuilder(loopMessagePrefix).append(mVideoConfig.loopingStartPos).toString());
				// The long position is narrowed to int, so positions above Integer.MAX_VALUE do
				// not survive the cast.
				mVideoController.startPlay((int) mVideoConfig.loopingStartPos);
				return;
			}

			if (mVideoConfig.isLooping) {
				// A SightVideoPlayController restarts by seeking to 0. Other controllers restart
				// through play().
				if (mVideoController instanceof SightVideoPlayController) {
					mVideoController.seekTo(0L);
				} else {
					play();
				}
			} else {
				// When nothing loops, controls are reset and audio focus is released. mScreenUtils
				// may be null, and then focus is left as is.
				resetControls();
				if (mScreenUtils != null) {
					mScreenUtils.abandonAudioFocus2(); // 播放完毕，请求释放焦点
				}
			}
		}

		@Override
		public final void onError(final int what, String extra, Bundle extras, boolean needPreRelease) {
			char[] errorPrefixChars = new char[14];
			errorPrefixChars[1] = (char) (0x7519 ^ 0x7577);
			errorPrefixChars[8] = (char) (errorPrefixChars[1] ^ 0x4e);
			errorPrefixChars[5] = (char) (errorPrefixChars[8] ^ 0x4f);
			errorPrefixChars[11] = (char) (errorPrefixChars[5] ^ 0xb);
			errorPrefixChars[9] = (char) (errorPrefixChars[11] ^ 7);
			errorPrefixChars[4] = (char) (errorPrefixChars[9] ^ 0x11);
			errorPrefixChars[13] = (char) (errorPrefixChars[1] ^ 0x53);
			errorPrefixChars[2] = (char) (errorPrefixChars[8] ^ 0x65);
			errorPrefixChars[7] = (char) (errorPrefixChars[13] ^ 0x11);
			errorPrefixChars[10] = (char) (errorPrefixChars[4] ^ 0x1d);
			errorPrefixChars[6] = (char) (errorPrefixChars[10] ^ 0x1d);
			errorPrefixChars[3] = (char) (errorPrefixChars[7] ^ 0x5e);
			errorPrefixChars[0] = (char) (errorPrefixChars[10] ^ 0);
			errorPrefixChars[12] = (char) (errorPrefixChars[2] ^ 0x20);
			String errorPrefix = new String(errorPrefixChars).intern();
			StringBuilder builder = new StringBuilder(errorPrefix).append(what);
			char[] extraLabelChars = new char[6];
			extraLabelChars[1] = (char) (0x1997 ^ 0x19b7);
			extraLabelChars[3] = (char) (extraLabelChars[1] ^ 0x53);
			extraLabelChars[5] = (char) (extraLabelChars[1] ^ 0x1d);
			extraLabelChars[0] = (char) (extraLabelChars[5] ^ 0x11);
			extraLabelChars[4] = (char) (extraLabelChars[0] ^ 0x4b);
			extraLabelChars[2] = (char) (extraLabelChars[1] ^ 0x4d);
			StringBuilder builderWithExtra = builder.append(new String(extraLabelChars).intern()).append(extra);
			char[] flagLabelChars = new char[13];
			flagLabelChars[12] = (char) (0x44ed ^ 0x44d0);
			flagLabelChars[8] = (char) (flagLabelChars[12] ^ 0x4f);
			flagLabelChars[0] = (char) (flagLabelChars[12] ^ 0x11);
			flagLabelChars[5] = (char) (flagLabelChars[12] ^ 0x4d);
			flagLabelChars[2] = (char) (flagLabelChars[5] ^ 0x19);
			flagLabelChars[3] = (char) (flagLabelChars[0] ^ 0x5f);
			flagLabelChars[1] = (char) (flagLabelChars[0] ^ 0xc);
			flagLabelChars[9] = (char) (flagLabelChars[1] ^ 0x52);
			flagLabelChars[10] = (char) (flagLabelChars[3] ^ 0x1c);
			flagLabelChars[6] = (char) (flagLabelChars[0] ^ 0x5f);
			flagLabelChars[4] = (char) (flagLabelChars[0] ^ 0x79);
			flagLabelChars[11] = (char) (flagLabelChars[0] ^ 0x5e);
			flagLabelChars[7] = (char) (flagLabelChars[4] ^ 0x10);
			String errorMessage = builderWithExtra.append(new String(flagLabelChars).intern()).append(needPreRelease).toString();
			char[] tagChars = new char[18];
			tagChars[2] = (char) (0xffffbd02 ^ 0xffffbd67);
			tagChars[3] = (char) (tagChars[2] ^ 0x33);
			tagChars[10] = (char) (tagChars[2] ^ 4);
			tagChars[13] = (char) (tagChars[2] ^ 0x17);
			tagChars[15] = (char) (tagChars[3] ^ 0x3f);
			tagChars[0] = (char) (tagChars[10] ^ 0x23);
			tagChars[14] = (char) (tagChars[10] ^ 0x37);
			tagChars[17] = (char) (tagChars[14] ^ 0x21);
			tagChars[6] = (char) (tagChars[17] ^ 0x12);
			tagChars[8] = (char) (tagChars[17] ^ 0x27);
			tagChars[1] = (char) (tagChars[17] ^ 0x12);
			tagChars[7] = (char) (tagChars[6] ^ 0xa);
			tagChars[11] = (char) (tagChars[3] ^ 0x2f);
			tagChars[16] = (char) (tagChars[7] ^ 0xa);
			tagChars[5] = (char) (tagChars[11] ^ 0x1d);
			tagChars[12] = (char) (tagChars[1] ^ 0);
			tagChars[4] = (char) (tagChars[5] ^ 0xd);
			tagChars[9] = (char) (tagChars[4] ^ 5);
			String tag = new String(tagChars).intern();
			LogUtils.error(tag, errorMessage);

			char[] statusChars = new char[4];
			statusChars[0] = (char) (0xffffcea2 ^ 0xffffcec4);
			statusChars[2] = (char) (statusChars[0] ^ 0xf);
			statusChars[1] = (char) (statusChars[2] ^ 8);
			statusChars[3] = (char) (statusChars[1] ^ 0xd);
			// Status and statusCode are filled in before reportOnce below, so the report carries
			// them.
			mReportEvent.status = new String(statusChars).intern();
			mReportEvent.statusCode = what;

			// With needPreRelease set, the report records status code 0 instead of what. The error
			// log above still carries the original what.
			if (needPreRelease) {
				mReportEvent.statusCode = 0;
			}
			// serviceCode comes from extra when extra parses as an int, and falls back to what
			// otherwise. For example, extra "404" gives 404, while a null or non-numeric extra
			// makes parseInt throw and gives what. The exception is logged, not rethrown.
			int serviceCode;
			try {
				serviceCode = Integer.parseInt(extra);
			} catch (Exception e) { //非服务端返回的错误码
				LogUtils.logException(tag, e);
				serviceCode = what;
			}

			reportOnce(mReportEvent);
			PluginManager pm = mPluginManager;
			char[] nameChars = new char[10];
			nameChars[2] = (char) (0x6572 ^ 0x6500);
			nameChars[0] = (char) (nameChars[2] ^ 0x17);
			nameChars[7] = (char) (nameChars[0] ^ 0xc);
			nameChars[3] = (char) (nameChars[2] ^ 0x1d);
			nameChars[1] = (char) (nameChars[3] ^ 0x1d);
			nameChars[6] = (char) (nameChars[1] ^ 0x1a);
			nameChars[8] = (char) (nameChars[3] ^ 1);
			nameChars[5] = (char) (nameChars[2] ^ 0x2d);
			nameChars[4] = (char) (nameChars[6] ^ 0x1a);
			nameChars[9] = (char) (nameChars[7] ^ 0x1d);
			String name = new String(nameChars).intern();
			// The hint only gets both codes when the plugin is an ErrorHintPlugin. A missing
			// plugin or a plugin of another type gets no hint.
			BaseUIPlugin error = pm.getPlugin(name);
			if (error != null) {
				if (error instanceof ErrorHintPlugin) {
					((ErrorHintPlugin) error).setErrorHint(what, serviceCode);
				}
			}
			// Controls are reset and the network view is hidden before the error view is shown, so
			// the error view is not left under them.
			resetControls();
			showOrHideNetworkView(false);
			char[] name2Chars = new char[12];
			name2Chars[4] = (char) (0xffff8c4f ^ 0xffff8c2a);
			name2Chars[9] = (char) (name2Chars[4] ^ 1);
			name2Chars[10] = (char) (name2Chars[9] ^ 1);
			name2Chars[1] = (char) (name2Chars[9] ^ 8);
			name2Chars[0] = (char) (name2Chars[9] ^ 0x14);
			name2Chars[3] = (char) (name2Chars[1] ^ 0xf);
			name2Chars[5] = (char) (name2Chars[9] ^ 0x3b);
			name2Chars[6] = (char) (name2Chars[5] ^ 0x37);
			name2Chars[2] = (char) (name2Chars[0] ^ 0x11);
			name2Chars[11] = (char) (name2Chars[3] ^ 0x11);
			name2Chars[7] = (char) (name2Chars[10] ^ 0xa);
			name2Chars[8] = (char) (name2Chars[7] ^ 3);
			String name2 = new String(name2Chars).intern();
			// The second plugin's view is shown when that plugin is registered. Otherwise the view
			// of the plugin looked up above is shown, even if that lookup returned null.
			if (mPluginManager.getPlugin(name2) != null) {
				showOrHideView(name2, true, false, false);
			} else {
				showOrHideView(name, true, false, false);
			}
			if (mPlayerListener != null) {
				// The listener gets the original what, extra and extras, not the parsed
				// serviceCode or the zeroed statusCode.
				runOnUIThread(new Runnable() {
					@Override
					public final void run() {
						if (mPlayerListener != null) {
							mPlayerListener.playerError(what, extra, extras);
						}

					}
				});
			}

			String bizId = mVideoConfig.businessId;
			char[] bizIdChars = new char[22];
			bizIdChars[12] = (char) (0xffffae5b ^ 0xffffae29);
			bizIdChars[10] = (char) (bizIdChars[12] ^ 0xb);
			bizIdChars[7] = (char) (bizIdChars[12] ^ 0x22);
			bizIdChars[8] = (char) (bizIdChars[10] ^ 0x15);
			bizIdChars[3] = (char) (bizIdChars[10] ^ 0x10);
			bizIdChars[2] = (char) (bizIdChars[8] ^ 0x3a);
			bizIdChars[4] = (char) (bizIdChars[12] ^ 0x16);
			bizIdChars[21] = (char) (bizIdChars[2] ^ 0x22);
			bizIdChars[1] = (char) (bizIdChars[8] ^ 0x2e);
			bizIdChars[0] = (char) (bizIdChars[12] ^ 0x3c);
			bizIdChars[18] = (char) (bizIdChars[2] ^ 0x38);
			bizIdChars[19] = (char) (bizIdChars[12] ^ 0x17);
			bizIdChars[9] = (char) (bizIdChars[0] ^ 0x2f);
			bizIdChars[17] = (char) (bizIdChars[2] ^ 0x39);
			bizIdChars[16] = (char) (bizIdChars[12] ^ 2);
			bizIdChars[5] = (char) (bizIdChars[21] ^ 0x11);
			bizIdChars[15] = (char) (bizIdChars[10] ^ 0x14);
			bizIdChars[13] = (char) (bizIdChars[0] ^ 0xd);
			bizIdChars[6] = (char) (bizIdChars[5] ^ 0xa);
			bizIdChars[20] = (char) (bizIdChars[13] ^ 0x2d);
			bizIdChars[11] = (char) (bizIdChars[17] ^ 0xa);
			bizIdChars[14] = (char) (bizIdChars[21] ^ 0x1b);
			// realStop gets false only when businessId equals this fixed id. Any other value,
			// including null, passes true, because equals is called on the fixed string.
			realStop(!new String(bizIdChars).intern().equals(bizId));
		}

		@Override
		public final boolean onInfo(int what, String extra, Bundle extras) {
			String whatText = String.valueOf(what);
			char[] messageChars = new char[12];
			messageChars[8] = (char) (0xffffbe68 ^ 0xffffbe1e);
			messageChars[0] = (char) (messageChars[8] ^ 0x19);
			messageChars[10] = (char) (messageChars[8] ^ 4);
			messageChars[3] = (char) (messageChars[10] ^ 0x1c);
			messageChars[5] = (char) (messageChars[3] ^ 1);
			messageChars[2] = (char) (messageChars[3] ^ 0x27);
			messageChars[11] = (char) (messageChars[3] ^ 0x53);
			messageChars[9] = (char) (messageChars[5] ^ 0xe);
			messageChars[4] = (char) (messageChars[0] ^ 9);
			messageChars[6] = (char) (messageChars[9] ^ 0x4d);
			messageChars[7] = (char) (messageChars[9] ^ 0x41);
			messageChars[1] = (char) (messageChars[2] ^ 0x27);
			String message = new String(messageChars).intern().concat(whatText);
			char[] tagChars = new char[18];
			tagChars[12] = (char) (0xffffced0 ^ 0xffffceb5);
			tagChars[1] = (char) (tagChars[12] ^ 0);
			tagChars[8] = (char) (tagChars[1] ^ 0x35);
			tagChars[17] = (char) (tagChars[12] ^ 0x12);
			tagChars[4] = (char) (tagChars[12] ^ 0xc);
			tagChars[15] = (char) (tagChars[12] ^ 0xc);
			tagChars[14] = (char) (tagChars[12] ^ 0x33);
			tagChars[16] = (char) (tagChars[17] ^ 0x12);
			tagChars[13] = (char) (tagChars[15] ^ 0x1b);
			tagChars[3] = (char) (tagChars[17] ^ 0x21);
			tagChars[9] = (char) (tagChars[3] ^ 0x3a);
			tagChars[0] = (char) (tagChars[4] ^ 0x2b);
			tagChars[5] = (char) (tagChars[17] ^ 0x13);
			tagChars[6] = (char) (tagChars[3] ^ 0x33);
			tagChars[7] = (char) (tagChars[17] ^ 0x18);
			tagChars[11] = (char) (tagChars[3] ^ 0x2f);
			tagChars[10] = (char) (tagChars[7] ^ 0xe);
			tagChars[2] = (char) (tagChars[17] ^ 0x12);
			LogUtils.info(new String(tagChars).intern(), message);

			if (mPlayerListener != null) {
				mPlayerListener.onPlayerInfo(what, extra, extras);
			}
			return true;
		}

		@Override
		public final void onInited() {
			char[] tagChars = new char[18];
			tagChars[14] = (char) (0xffffec42 ^ 0xffffec14);
			tagChars[13] = (char) (tagChars[14] ^ 0x24);
			tagChars[10] = (char) (tagChars[13] ^ 0x13);
			tagChars[17] = (char) (tagChars[10] ^ 0x16);
			tagChars[2] = (char) (tagChars[14] ^ 0x33);
			tagChars[12] = (char) (tagChars[13] ^ 0x17);
			tagChars[15] = (char) (tagChars[2] ^ 0xc);
			tagChars[3] = (char) (tagChars[13] ^ 0x24);
			tagChars[16] = (char) (tagChars[13] ^ 0x17);
			tagChars[8] = (char) (tagChars[10] ^ 0x31);
			tagChars[9] = (char) (tagChars[8] ^ 0x3c);
			tagChars[4] = (char) (tagChars[14] ^ 0x3f);
			tagChars[1] = (char) (tagChars[2] ^ 0);
			tagChars[6] = (char) (tagChars[9] ^ 9);
			tagChars[5] = (char) (tagChars[14] ^ 0x32);
			tagChars[7] = (char) (tagChars[5] ^ 0xb);
			tagChars[11] = (char) (tagChars[6] ^ 0x1c);
			tagChars[0] = (char) (tagChars[17] ^ 0x35);
			String tag = new String(tagChars).intern();
			char[] messageChars = new char[8];
			messageChars[0] = (char) (0xec4 ^ 0xeab);
			messageChars[3] = (char) (messageChars[0] ^ 1);
			messageChars[2] = (char) (messageChars[0] ^ 0x26);
			messageChars[4] = (char) (messageChars[3] ^ 7);
			messageChars[5] = (char) (messageChars[4] ^ 0x1d);
			messageChars[6] = (char) (messageChars[5] ^ 0x11);
			messageChars[1] = (char) (messageChars[0] ^ 1);
			messageChars[7] = (char) (messageChars[1] ^ 0xa);
			LogUtils.info(tag, new String(messageChars).intern());
		}
	}
}

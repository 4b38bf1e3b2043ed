/*
 * Wraps a Youku BasePlayerImpl so the UC webview can drive it through the MediaPlayer interface.
 * The constructor builds a PlayerConfig and the core player, and registers this object for its
 * events. The webview sends string commands to execute, which picks a branch by hashCode, confirms
 * it with equals and acts on the core player. Core callbacks are logged and relayed to the
 * MediaPlayerListener through onMessage. Shared fields link the steps: the source command fills
 * mVideoInfo for prepare and error recovery, onPrepared fills mDuration that bounds seeks, and
 * mIsSeeking pairs each accepted seek with at most one seek-complete message.
 */
package com.alipay.mobile.nebulauc.impl;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.Surface;

import androidx.annotation.Keep;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.beehive.video.utils.YoukuProxyInitUtil;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.nebula.util.H5Log;
import com.alipay.mobile.nebula.util.H5Utils;
import com.uc.webview.export.media.MediaPlayer;
import com.uc.webview.export.media.MediaPlayerListener;
import com.youku.playerservice.BasePlayerImpl;
import com.youku.playerservice.PlayVideoInfo;
import com.youku.playerservice.PlayerConfig;
import com.youku.playerservice.SimplePlayerEventListener;
import com.youku.playerservice.UpsCacheManager;
import com.youku.playerservice.error.VideoRequestError;
import com.youku.playerservice.util.Callable;

import java.io.FileDescriptor;
import java.util.HashMap;
import java.util.Map;

/**
 * 基于优酷播放内核的 MediaPlayer 实现
 */

@Keep
class YoukuPlayerImpl extends SimplePlayerEventListener implements MediaPlayer {

    private static final String TAG = "mPaaSPlayer";

    static {
        // Runs once when the class is initialized, before the first constructor call, so the proxy
        // set up by YoukuProxyInitUtil exists before any core player is created. If it throws,
        // class initialization fails and every later use of the class fails with it.
        YoukuProxyInitUtil.initProxy();
    }

    /**
     * Config handed to the core player at construction and kept here because onError reads and
     * clears its hardware-decode flag later. Nothing in this class sets that flag back to true
     * after the constructor.
     */
    private PlayerConfig mPlayerConfig;
    /**
     * Core player; volatile because the task that setSurface passes to H5Utils.runNotOnMain reads
     * it and may run on another thread. It stays null when the constructor fails before the player
     * is created, and execute then answers every command with FALSE. Only the constructor assigns
     * it.
     */
    private volatile BasePlayerImpl mMediaPlayer = null;
    /**
     * Receiver of every relayed event; null until setListener. Each relay method returns early
     * while it is null, so events that arrive before registration are dropped rather than queued.
     */
    private MediaPlayerListener mListener;
    /**
     * Description of the current source, replaced by every accepted source command. Prepare passes
     * it to playVideo, the hardware-decode fallback in onError replays it, and onError uses its
     * vid to clear the UPS cache. It is null until the first source command.
     */
    private PlayVideoInfo mVideoInfo;
    /**
     * Duration from the core player, written only in onPrepared and only when a listener is set.
     * While it is 0 the seek command rejects every target, so a seek sent before onPrepared, or
     * after onPrepared ran with no listener, is logged and dropped.
     */
    private long mDuration;
    /**
     * Last size sent to the listener. Both start at 0, so once a listener is set the first
     * non-zero size is always relayed, and a repeated report of the same size, for example 1280 by
     * 720 twice, produces one message.
     */
    private int mVideoWidth;
    private int mVideoHeight;
    /**
     * Set by an accepted seek command and cleared by whichever of onSeekComplete(mp) or
     * onCurrentPositionUpdate sees it first. That callback sends the seek-complete message, so a
     * single seek yields at most one such message even when both callbacks fire.
     */
    private boolean mIsSeeking = false;
    private int mFastPlay = 0;
    private boolean mUsePBO = false;



    /**
     * Builds the config from values computed here: a user agent from the host app's version name,
     * the OS release and the device model, plus a CCode and a version name built from char arrays.
     * Every Throwable inside is caught and logged, so construction itself does not throw. A
     * failure before the BasePlayerImpl is created leaves mMediaPlayer null, and a later failure
     * can leave a player that was never registered for events.
     */
    YoukuPlayerImpl(Context context) {
        try {
            // Empty when the package lookup fails; the user agent is still built from its other
            // parts.
            String versionName = getVersionName();
            // Each element is computed by XOR, either from a constant pair or from an element
            // already set above it, so the statements must stay in this order. Moving one above
            // the element it reads would make it read the default char zero and change the string.
            char[] head = new char[16];
            head[6] = (char) (0xffffebd7 ^ 0xffffeb87);
            head[1] = (char) (head[6] ^ 0x3c);
            head[15] = (char) (head[6] ^ 0x6b);
            head[12] = (char) (head[1] ^ 0x3f);
            head[9] = (char) (head[6] ^ 0x29);
            head[14] = (char) (head[6] ^ 0x3b);
            head[7] = (char) (head[1] ^ 0);
            head[11] = (char) (head[12] ^ 0x21);
            head[3] = (char) (head[1] ^ 0x1c);
            head[8] = (char) (head[3] ^ 0x11);
            head[0] = (char) (head[9] ^ 0x38);
            head[13] = (char) (head[9] ^ 0x1d);
            head[2] = (char) (head[3] ^ 0x19);
            head[10] = (char) (head[15] ^ 0x5e);
            head[5] = (char) (head[11] ^ 0xb);
            head[4] = (char) (head[11] ^ 0x13);
            // Built the same way as head and placed between the version name and the OS release in
            // the user agent.
            char[] middle = new char[9];
            middle[2] = (char) (0xffffc3b1 ^ 0xffffc3df);
            middle[7] = (char) (middle[2] ^ 0xa);
            middle[3] = (char) (middle[2] ^ 0xa);
            middle[8] = (char) (middle[7] ^ 0x5f);
            middle[0] = (char) (middle[2] ^ 0x55);
            middle[1] = (char) (middle[8] ^ 0x7a);
            middle[6] = (char) (middle[1] ^ 0x28);
            middle[4] = (char) (middle[1] ^ 0x33);
            middle[5] = (char) (middle[2] ^ 1);
            // A single character placed between the OS release and the device model.
            char[] separator = {(char) (0x28a ^ 0x2b1)};
            // The user agent is the first fragment, the version name, the second fragment,
            // Build.VERSION.RELEASE, the separator and Build.MODEL. A null versionName would
            // appear as the text null, because string concatenation renders null that way.
            String clientInfo = new String(head).intern() + versionName +
                    new String(middle).intern() + Build.VERSION.RELEASE + new String(separator).intern() + Build.MODEL;

            // Built with the same XOR chain as the fragments above, then passed to setCCode.
            char[] cCode = new char[8];
            cCode[1] = (char) (0xffff9961 ^ 0xffff9950);
            cCode[3] = (char) (cCode[1] ^ 0);
            cCode[6] = (char) (cCode[1] ^ 0);
            cCode[7] = (char) (cCode[3] ^ 3);
            cCode[0] = (char) (cCode[7] ^ 2);
            cCode[2] = (char) (cCode[0] ^ 0);
            cCode[4] = (char) (cCode[1] ^ 1);
            cCode[5] = (char) (cCode[2] ^ 1);
            // The chain sets the CCode, a version name from verNameChars, the user agent, the OS
            // release and a dynamic-properties callable, then turns hardware decoding on. The same
            // config object is given to BasePlayerImpl, and the player is set to use local storage
            // and to send its events to this object. Only after addPlayEventListener do the
            // overridden callbacks below receive core events.
            mPlayerConfig = new PlayerConfig().setCCode(new String(cCode).intern())
                    .setVerName(new String(verNameChars(1698026331 - 782474793 + 32)).intern())
                    .setUserAgent(clientInfo)
                    .setOsVersion(Build.VERSION.RELEASE)
                    .setDynamicProperties(getUserInfoCallable());
            // 设置硬解
            mPlayerConfig.setUseHardwareDecode(true);
            // 获取播放的内核实例，传入播放对应的config
            mMediaPlayer = new BasePlayerImpl(context, mPlayerConfig);
            // 使用本地缓存
            mMediaPlayer.setEnableLocalStorage(true);
            // 增加播放事件监听
            mMediaPlayer.addPlayEventListener(this);
        } catch (Throwable e) {
            // Builds the log tag for construction failures with the same XOR chain; the Throwable
            // is logged under it and not rethrown.
            char[] tag = new char[11];
            tag[8] = (char) (0xffffe61d ^ 0xffffe664);
            tag[4] = (char) (tag[8] ^ 0x2a);
            tag[9] = (char) (tag[4] ^ 0x36);
            tag[0] = (char) (tag[9] ^ 8);
            tag[10] = (char) (tag[4] ^ 0x21);
            tag[2] = (char) (tag[9] ^ 4);
            tag[3] = (char) (tag[10] ^ 0x13);
            tag[1] = (char) (tag[2] ^ 0x31);
            tag[5] = (char) (tag[10] ^ 0x22);
            tag[7] = (char) (tag[10] ^ 0x13);
            tag[6] = (char) (tag[8] ^ 0x15);
            H5Log.e(new String(tag).intern(), e);
        }
    }

    /**
     * Returns a new callable on every call. It ignores its input and answers an empty string, so
     * whatever the core asks through the dynamic properties receives that value.
     */
    public static Callable<String> getUserInfoCallable() {
        return new Callable<String>() {
            @Override
            public String call(String input) {
                return "";
            }
        };
    }

    /**
     * Reads versionName of the host application's own package through LauncherApplicationAgent.
     * Any Exception, such as a missing package or a null application context, is printed and
     * turned into an empty string, so callers get a value without handling errors; versionName
     * itself can still be null.
     */
    private static String getVersionName() {
        try {
            Application context = LauncherApplicationAgent.getInstance().getApplicationContext();
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }



    /**
     * Hands the surface to the core player from a task run through H5Utils.runNotOnMain instead of
     * calling it directly. When mMediaPlayer is already null nothing is scheduled. A null surface
     * passes through to the task and is skipped there, so setSurface(null) schedules a task that
     * changes nothing on the core player.
     */
    private void setSurface(final Surface surface) {
        if (mMediaPlayer != null) {
            final Runnable doSetSurface = new Runnable() {
                @Override
                public void run() {
                    // Checked again inside the task because it runs later than setSurface was
                    // called; a null surface, as sent by the release command, is skipped here.
                    if (mMediaPlayer != null && surface != null) {
                        mMediaPlayer.setPlayerSurface(surface, null, true);

                    }
                }
            };

            // Name under which runNotOnMain runs the task, built from a char array like the other
            // strings.
            char[] taskName = new char[6];
            taskName[5] = (char) (0xffffd5b5 ^ 0xffffd5e1);
            taskName[2] = (char) (taskName[5] ^ 0x13);
            taskName[0] = (char) (taskName[5] ^ 1);
            taskName[4] = (char) (taskName[0] ^ 0x1b);
            taskName[1] = (char) (taskName[5] ^ 6);
            taskName[3] = (char) (taskName[0] ^ 0x10);
            H5Utils.runNotOnMain(new String(taskName).intern(), doSetSurface);
        }
    }

    /**
     * Single entry point for commands from the webview. The result is Boolean.TRUE when a command
     * was recognized, even when its arguments are rejected, Boolean.FALSE when op is unknown or no
     * core player exists, and an Integer for the position command. Arguments that break a branch's
     * preconditions raise exceptions that reach the caller, except inside prepare's playVideo step
     * and the building of the video info in source, whose Throwables are logged.
     */
    @Override
    public Object execute(String op, int arg1, int arg2, Object payload) {
        // Every command and label string is rebuilt on each call; intern returns one shared
        // instance per content, and because the builders are deterministic the equals checks below
        // always compare against the same text.
        String wrappablePrefix = new String(wrappableUrlPrefixChars(91857882 + 243458825 + 61)).intern();
        // Shared return values: TRUE for recognized commands, FALSE for unknown ones or a missing
        // player.
        Boolean handled = Boolean.TRUE;
        Boolean unhandled = Boolean.FALSE;
        String positionCommand = new String(positionCommandChars(536442977 + 820764783 - 128)).intern();
        // Only the position command skips the debug log below; every other op, unknown ones
        // included, is logged with both ints and the payload.
        boolean isPositionCommand = positionCommand.equals(op);
        String logTag = new String(logTagChars((0x1ff0aa66 ^ 0x78db6715) + 122)).intern();

        if (!isPositionCommand) {
            String logPrefix = new String(executeLogPrefixChars(218987787 - 8000740 + 106)).intern();
            String separator = new String(logSeparatorChars((0x3cd17cb2 ^ 0x6d4a844d) + 46)).intern();
            H5Log.d(logTag, logPrefix + op + separator + arg1 + separator + arg2 + separator + payload);
        }

        // Without a core player every command, the position command included, answers FALSE after
        // the log line above.
        if (mMediaPlayer == null) {
            return unhandled;
        }

        // Built before the switch because they also label the error logs of the prepare and source
        // branches.
        String sourceCommand = new String(sourceCommandChars(2039902068 - 1626747006 - 43)).intern();
        String prepareCommand = new String(prepareCommandChars((0x347f1e90 ^ 0x44753b2f) - 128)).intern();

        // 命令名经混淆，按 hashCode 再比对字符串确定分支
        int commandIndex;
        // A null op throws NullPointerException here. Each case constant must equal hashCode of
        // the string its builder produces; if a builder's output changed without its constant,
        // that command would fall to -1. A matching hash alone is not accepted: equals rejects any
        // other text with the same hash, and -1 leads to the default branch, which returns FALSE.
        switch (op.hashCode()) {
            case -2055859787:
                commandIndex = op.equals(prepareCommand) ? 0 : -1;
                break;
            case -1757019252:
                commandIndex = op.equals(positionCommand) ? 1 : -1;
                break;
            case -906224877:
                commandIndex = op.equals(new String(seekCommandChars((0x4736decd ^ 0xe8c8e61) + 8)).intern()) ? 2 : -1;
                break;
            case 106440182:
                commandIndex = op.equals(new String(pauseCommandChars(-22 - 976165294 ^ 0xd6628ba5)).intern()) ? 3 : -1;
                break;
            case 109757538:
                commandIndex = op.equals(new String(startCommandChars(511351221 + 1144941198 + 59)).intern()) ? 4 : -1;
                break;
            case 670514716:
                commandIndex = op.equals(new String(volumeCommandChars(1776796262 - 1145690491 - 97)).intern()) ? 5 : -1;
                break;
            case 1090594823:
                commandIndex = op.equals(new String(releaseCommandChars((0x471d07f3 ^ 0x6677630) - 31)).intern()) ? 6 : -1;
                break;
            case 1120433643:
                commandIndex = op.equals(new String(surfaceCommandChars((0x11c0888e ^ 0x5f8cf741) - 79)).intern()) ? 7 : -1;
                break;
            case 1660307255:
                commandIndex = op.equals(new String(trueCommandChars(9 - 696508400 ^ 0xba826ef5)).intern()) ? 8 : -1;
                break;
            case 1748853351:
                commandIndex = op.equals(sourceCommand) ? 9 : -1;
                break;
            default:
                commandIndex = -1;
                break;
        }

        // One-character string used twice below: as the separator in the rejected-seek log and as
        // one of the four source prefixes that select direct playback.
        String marker = new String(markerChars(117 - 1363632667 ^ 0xd81cafbb)).intern();

        switch (commandIndex) {
            // Prepare starts loading the current mVideoInfo and pauses at once, so playback waits
            // for the start command. Whatever playVideo does with a null mVideoInfo before the
            // first source command, any Throwable it or pause raises is logged and the command
            // still answers TRUE.
            case 0:
                try {
                    mMediaPlayer.playVideo(mVideoInfo);
                    mMediaPlayer.pause();
                } catch (Throwable e) {
                    H5Log.e(logTag, prepareCommand, e);
                }
                break;
            case 1:
                // Returns the core position boxed as an Integer instead of TRUE, so callers must
                // not expect a Boolean for this command.
                return mMediaPlayer.getCurrentPosition();
            case 2:
                // A seek is accepted only when 0 <= arg1 <= mDuration and mDuration > 0. With
                // mDuration 120000, arg1 5000 seeks and sets mIsSeeking, while arg1 130000 or -1
                // only logs arg1 and mDuration. Either way the branch ends with TRUE.
                if (arg1 >= 0 && arg1 <= mDuration && mDuration > 0) {
                    // mIsSeeking is set only after seekTo returns normally; an exception from
                    // seekTo reaches the caller with the flag unchanged.
                    mMediaPlayer.seekTo(arg1);
                    mIsSeeking = true;
                } else {
                    H5Log.d(logTag, new String(seekRejectedMessageChars((0x2e8fa735 ^ 0x517a046d) + 14)).intern() + arg1 + marker + mDuration);
                }
                break;
            case 3:
                mMediaPlayer.pause();
                break;
            case 4:
                mMediaPlayer.start();
                break;
            case 5:
                // Volume: payload must be a Float array with at least one element, and only the
                // first element is used. A payload of another type throws ClassCastException, an
                // empty array ArrayIndexOutOfBoundsException and a null payload
                // NullPointerException, all reaching the caller.
                Float[] vol = (Float[]) payload;
                mMediaPlayer.setVolume(vol[0]);
                break;
            case 6:
                // Release clears the surface, then releases and destroys the core player in that
                // order on the calling thread; the surface task ignores the null it is given.
                setSurface(null);
                mMediaPlayer.release();
                mMediaPlayer.destroy();
                break;
            case 7:
                // Surface: payload must be a Surface or null. Any other type throws
                // ClassCastException here, and null passes the cast but is skipped inside the
                // surface task.
                setSurface((Surface) payload);
                break;
            case 8:
                // Answers TRUE without touching the core player.
                return handled;
            case 9:
                // Source expects an Object array of exactly three items: a first item that is not
                // a FileDescriptor, a Uri second and an optional Map of options third. A payload
                // that is not an Object array, null included, is ignored and the command still
                // answers TRUE. A wrong length, a FileDescriptor or a non-Uri second item each
                // throws a RuntimeException to the caller.
                if (payload instanceof Object[]) {
                    Object[] objs = (Object[]) payload;
                    if (objs.length == 3) {
                        // The first item is only checked against FileDescriptor; any other value,
                        // null included, is accepted and not read further.
                        if (objs[0] instanceof FileDescriptor) {
                            throw new RuntimeException(new String(fileDescriptorMessageChars(1145241036 - 612637037 + 121)).intern());
                        } else {
                            // The Uri text becomes the vid and, for the prefixes below, also the
                            // playback URL.
                            if (objs[1] instanceof Uri) {
                                Uri uri = (Uri) objs[1];
                                try {
                                    String videoId = uri.toString();
                                    Map<String, String> opts;
                                    // A payload map is used as it is and changed in place below;
                                    // any other third item, null included, is replaced by an empty
                                    // HashMap. The cast is unchecked, so a map with non-String
                                    // entries is not rejected here.
                                    if (objs[2] instanceof Map<?, ?>) {
                                        opts = (Map<String, String>) objs[2];
                                    } else {
                                        opts = new HashMap<String, String>();
                                    }

                                    // Removes two option keys; when the map came from the payload,
                                    // the caller's map loses those entries too. Removing an absent
                                    // key does nothing.
                                    opts.remove(new String(firstRemovedKeyChars(757175821 - -280035853 + 109)).intern());
                                    opts.remove(new String(secondRemovedKeyChars(1773369984 - 429941434 + 61)).intern());

                                    // A fresh PlayVideoInfo replaces the previous one, so a resume
                                    // point that onError set for the old source is dropped. If a
                                    // Throwable occurs after this line, the partly filled object
                                    // stays in mVideoInfo.
                                    mVideoInfo = new PlayVideoInfo();
                                    mVideoInfo.setRequestQuality(2); // 请求的分辨率
                                    // The full Uri text is the vid for every source, direct or
                                    // not.
                                    mVideoInfo.setVid(videoId);

                                    // Four prefixes select direct playback, and the Uri text is
                                    // then also set as the URL. Any other text leaves only the vid
                                    // and quality set, with the direct-play and wrap settings
                                    // untouched.
                                    if (videoId.startsWith(wrappablePrefix) || videoId.startsWith(new String(directUrlPrefixChars(1980221815 - 1588488046 + 17)).intern()) || videoId.startsWith(marker) || videoId.startsWith(new String(otherDirectUrlPrefixChars(888814226 - -730752182 - 72)).intern())) {
                                        mVideoInfo.setPlayDirectly(true);

                                        // needSeg becomes whatever the built text parses to:
                                        // Boolean.parseBoolean returns true only for the text true
                                        // in any letter case, and false for anything else.
                                        boolean needSeg = true;
                                        String tmp = new String(wrapFlagChars(432852378 - 175801399 - 41)).intern();
                                        try {
                                            needSeg = Boolean.parseBoolean(tmp);
                                        } catch (Exception e) {
                                            H5Log.e(logTag, e);
                                        }

                                        // Only the first prefix may wrap the URL to M3U8, and only
                                        // when needSeg is true; the other three prefixes always
                                        // set wrapping off.
                                        if (videoId.startsWith(wrappablePrefix)) {
                                            mVideoInfo.setWrapUrlToM3U8(needSeg);
                                        } else {
                                            mVideoInfo.setWrapUrlToM3U8(false);
                                        }
                                        mVideoInfo.setUrl(videoId);
                                    }
                                }catch (Throwable e) {
                                    // Any Throwable while building the video info is logged under
                                    // the source command label, and the command still answers
                                    // TRUE.
                                    H5Log.e(logTag, sourceCommand, e);
                                }
                            } else {
                                // The message ends with the offending second item's text, for
                                // example a String passed where a Uri was expected.
                                throw new RuntimeException(new String(uriTypeMessageChars(2118680993 - 1120557200 + 72)).intern() + objs[1]);
                            }
                        }
                    } else {
                        // Thrown for any array length other than three, including an empty array.
                        throw new RuntimeException(new String(argumentCountMessageChars((0x4394bde4 ^ 0x4ea7cb5e) - 63)).intern());
                    }
                }
                break;
            default:
                // Reached for -1, which means no known command matched op.
                return unhandled;
        }

        // Reached by every recognized command that does not return earlier, including rejected
        // seeks and ignored source payloads.
        return handled;
    }

    @Override
    public void setListener(MediaPlayerListener listener) {
        // Replaces any earlier listener; passing null stops every relay method from sending
        // messages.
        mListener = listener;
    }

    /**
     * Calls the superclass first, then relays the buffering percent as the first int argument,
     * with 0 as the second and no payload.
     */
    @Override
    public void onBufferingUpdate(android.media.MediaPlayer mp, int percent) {
        super.onBufferingUpdate(mp, percent);
        if (mListener == null) {
            return;
        }

        char[] chars = new char[17];
        chars[9] = (char) (0x6be7 ^ 0x6b89);
        chars[6] = (char) (chars[9] ^ 0xb);
        chars[13] = (char) (chars[9] ^ 0xa);
        chars[5] = (char) (chars[13] ^ 2);
        chars[16] = (char) (chars[13] ^ 1);
        chars[15] = (char) (chars[9] ^ 0x1a);
        chars[8] = (char) (chars[16] ^ 0xc);
        chars[1] = (char) (chars[8] ^ 7);
        chars[14] = (char) (chars[9] ^ 0xf);
        chars[2] = (char) (chars[8] ^ 0x2b);
        chars[0] = (char) (chars[5] ^ 9);
        chars[4] = (char) (chars[2] ^ 0x24);
        chars[3] = (char) (chars[2] ^ 0x37);
        chars[7] = (char) (chars[8] ^ 0x1b);
        chars[12] = (char) (chars[15] ^ 4);
        chars[11] = (char) (chars[3] ^ 0x20);
        chars[10] = (char) (chars[2] ^ 0x25);
        mListener.onMessage(new String(chars).intern(), percent, 0, null);
    }

    /**
     * Relays completion with zero arguments and no payload; public, and also called by
     * onCompletion(mp) after it logs.
     */
    public void onCompletion() {
        if (mListener == null) {
            return;
        }

        char[] chars = new char[12];
        chars[3] = (char) (0x6881 ^ 0x68ee);
        chars[11] = (char) (chars[3] ^ 1);
        chars[7] = (char) (chars[3] ^ 0xa);
        chars[10] = (char) (chars[3] ^ 0);
        chars[9] = (char) (chars[10] ^ 6);
        chars[5] = (char) (chars[11] ^ 0x1e);
        chars[4] = (char) (chars[3] ^ 2);
        chars[2] = (char) (chars[11] ^ 0x2d);
        chars[0] = (char) (chars[5] ^ 0x1f);
        chars[6] = (char) (chars[4] ^ 1);
        chars[8] = (char) (chars[11] ^ 0x1a);
        chars[1] = (char) (chars[9] ^ 7);
        mListener.onMessage(new String(chars).intern(), 0, 0, null);
    }

    /**
     * Logs the completion at warning level with the player's text appended, then delegates to
     * onCompletion(), which sends nothing without a listener.
     */
    @Override
    public void onCompletion(android.media.MediaPlayer mp) {
        char[] messageChars = new char[22];
        messageChars[10] = (char) (0xffffdeab ^ 0xffffdec4);
        messageChars[13] = (char) (messageChars[10] ^ 0x4f);
        messageChars[5] = (char) (messageChars[13] ^ 0x50);
        messageChars[1] = (char) (messageChars[5] ^ 0x1e);
        messageChars[6] = (char) (messageChars[5] ^ 0x1c);
        messageChars[7] = (char) (messageChars[1] ^ 0xb);
        messageChars[4] = (char) (messageChars[1] ^ 3);
        messageChars[15] = (char) (messageChars[13] ^ 0x70);
        messageChars[0] = (char) (messageChars[7] ^ 0xa);
        messageChars[17] = (char) (messageChars[0] ^ 0xe);
        messageChars[19] = (char) (messageChars[17] ^ 4);
        messageChars[20] = (char) (messageChars[19] ^ 0x17);
        messageChars[9] = (char) (messageChars[0] ^ 6);
        messageChars[3] = (char) (messageChars[15] ^ 0x3f);
        messageChars[16] = (char) (messageChars[1] ^ 2);
        messageChars[21] = (char) (messageChars[13] ^ 0x1d);
        messageChars[18] = (char) (messageChars[21] ^ 0x44);
        messageChars[2] = (char) (messageChars[1] ^ 0x2d);
        messageChars[8] = (char) (messageChars[19] ^ 0x11);
        messageChars[12] = (char) (messageChars[16] ^ 0x40);
        messageChars[14] = (char) (messageChars[8] ^ 0x19);
        messageChars[11] = (char) (messageChars[18] ^ 0x17);
        // Appending mp uses its toString, or the text null when mp is null.
        String message = new String(messageChars).intern() + mp;
        char[] tagChars = new char[11];
        tagChars[2] = (char) (0xad9 ^ 0xab8);
        tagChars[5] = (char) (tagChars[2] ^ 0x31);
        tagChars[1] = (char) (tagChars[5] ^ 0);
        tagChars[0] = (char) (tagChars[2] ^ 0xc);
        tagChars[7] = (char) (tagChars[5] ^ 0x31);
        tagChars[6] = (char) (tagChars[1] ^ 0x3c);
        tagChars[8] = (char) (tagChars[5] ^ 0x29);
        tagChars[4] = (char) (tagChars[5] ^ 3);
        tagChars[9] = (char) (tagChars[0] ^ 8);
        tagChars[3] = (char) (tagChars[1] ^ 0x31);
        tagChars[10] = (char) (tagChars[8] ^ 0xb);
        H5Log.w(new String(tagChars).intern(), message);
        onCompletion();
    }

    /**
     * Logs every seek-complete callback but relays it only when a seek command set mIsSeeking; a
     * callback that arrives while the flag is false is only logged. The flag is cleared afterwards
     * in every case, so a later onCurrentPositionUpdate does not send a second message.
     */
    @Override
    public void onSeekComplete(android.media.MediaPlayer mp) {
        char[] messageChars = new char[19];
        messageChars[1] = (char) (0xfffff24e ^ 0xfffff220);
        messageChars[2] = (char) (messageChars[1] ^ 0x3d);
        messageChars[17] = (char) (messageChars[2] ^ 0x23);
        messageChars[5] = (char) (messageChars[1] ^ 5);
        messageChars[6] = (char) (messageChars[17] ^ 0x33);
        messageChars[7] = (char) (messageChars[17] ^ 0x1f);
        messageChars[10] = (char) (messageChars[2] ^ 0x3f);
        messageChars[11] = (char) (messageChars[7] ^ 0xa);
        messageChars[12] = (char) (messageChars[6] ^ 0x37);
        messageChars[13] = (char) (messageChars[2] ^ 0x36);
        messageChars[15] = (char) (messageChars[2] ^ 0x73);
        messageChars[9] = (char) (messageChars[5] ^ 0x1b);
        messageChars[3] = (char) (messageChars[1] ^ 0xb);
        messageChars[0] = (char) (messageChars[12] ^ 0x1b);
        messageChars[18] = (char) (messageChars[9] ^ 0x4d);
        messageChars[4] = (char) (messageChars[17] ^ 0x15);
        messageChars[8] = (char) (messageChars[1] ^ 3);
        messageChars[16] = (char) (messageChars[2] ^ 0x3e);
        messageChars[14] = (char) (messageChars[9] ^ 0x5c);
        String message = new String(messageChars).intern() + mp;
        char[] tagChars = new char[11];
        tagChars[4] = (char) (0xffffbe79 ^ 0xffffbe2a);
        tagChars[5] = (char) (tagChars[4] ^ 3);
        tagChars[9] = (char) (tagChars[4] ^ 0x36);
        tagChars[1] = (char) (tagChars[5] ^ 0);
        tagChars[10] = (char) (tagChars[4] ^ 0x21);
        tagChars[0] = (char) (tagChars[4] ^ 0x3e);
        tagChars[8] = (char) (tagChars[1] ^ 0x29);
        tagChars[2] = (char) (tagChars[8] ^ 0x18);
        tagChars[6] = (char) (tagChars[8] ^ 0x15);
        tagChars[7] = (char) (tagChars[8] ^ 0x18);
        tagChars[3] = (char) (tagChars[8] ^ 0x18);
        H5Log.w(new String(tagChars).intern(), message);
        if (mIsSeeking) { // 仅在SeekTo时触发
            onSeekComplete();
        }
        mIsSeeking = false;
    }

    /**
     * Sends the seek-complete message with zero arguments. It checks no flag itself, so its
     * callers decide when a seek counts as done.
     */
    public void onSeekComplete() {
        if (mListener == null) {
            return;
        }

        char[] chars = new char[14];
        chars[11] = (char) (0x4d76 ^ 0x4d13);
        chars[10] = (char) (chars[11] ^ 9);
        chars[1] = (char) (chars[10] ^ 2);
        chars[6] = (char) (chars[1] ^ 0x2d);
        chars[12] = (char) (chars[1] ^ 0x1a);
        chars[7] = (char) (chars[12] ^ 0x1b);
        chars[4] = (char) (chars[1] ^ 0xb);
        chars[13] = (char) (chars[7] ^ 0xa);
        chars[9] = (char) (chars[13] ^ 0x15);
        chars[3] = (char) (chars[7] ^ 0xa);
        chars[2] = (char) (chars[6] ^ 0x10);
        chars[8] = (char) (chars[11] ^ 8);
        chars[0] = (char) (chars[12] ^ 0x1b);
        chars[5] = (char) (chars[13] ^ 0xe);
        mListener.onMessage(new String(chars).intern(), 0, 0, null);
    }

    /**
     * Logs what and extra, then chooses between recovery and reporting. When hardware decoding is
     * on and what is 30000, it logs a detail line for extra 16001, 16005 or 16002, turns hardware
     * decoding off, stops the player and replays mVideoInfo, returning true without telling the
     * listener. Any other error removes the UPS cache entry for the current vid and is relayed
     * through onError(what, extra). Both paths return true.
     */
    @Override
    public boolean onError(android.media.MediaPlayer mp, int what, int extra) {
        char[] prefixChars = new char[12];
        prefixChars[0] = (char) (0x258a ^ 0x25e5);
        prefixChars[10] = (char) (prefixChars[0] ^ 0x1f);
        prefixChars[9] = (char) (prefixChars[0] ^ 2);
        prefixChars[7] = (char) (prefixChars[0] ^ 0x43);
        prefixChars[2] = (char) (prefixChars[0] ^ 0x2a);
        prefixChars[5] = (char) (prefixChars[7] ^ 0x43);
        prefixChars[4] = (char) (prefixChars[7] ^ 0x5e);
        prefixChars[11] = (char) (prefixChars[0] ^ 0x52);
        prefixChars[8] = (char) (prefixChars[10] ^ 0x50);
        prefixChars[6] = (char) (prefixChars[2] ^ 0x37);
        prefixChars[1] = (char) (prefixChars[11] ^ 0x53);
        prefixChars[3] = (char) (prefixChars[8] ^ 0x52);
        String prefix = new String(prefixChars).intern();
        String player = String.valueOf(mp);
        char[] whatSeparatorChars = new char[7];
        whatSeparatorChars[1] = (char) (0xffffc60d ^ 0xffffc62d);
        whatSeparatorChars[3] = (char) (whatSeparatorChars[1] ^ 0x48);
        whatSeparatorChars[4] = (char) (whatSeparatorChars[1] ^ 0x41);
        whatSeparatorChars[2] = (char) (whatSeparatorChars[3] ^ 0x1f);
        whatSeparatorChars[0] = (char) (whatSeparatorChars[1] ^ 0xc);
        whatSeparatorChars[6] = (char) (whatSeparatorChars[1] ^ 0x1d);
        whatSeparatorChars[5] = (char) (whatSeparatorChars[3] ^ 0x1c);
        String whatSeparator = new String(whatSeparatorChars).intern();
        char[] extraSeparatorChars = new char[8];
        extraSeparatorChars[6] = (char) (0xffffa5dd ^ 0xffffa5bc);
        extraSeparatorChars[1] = (char) (extraSeparatorChars[6] ^ 0x41);
        extraSeparatorChars[3] = (char) (extraSeparatorChars[6] ^ 0x19);
        extraSeparatorChars[4] = (char) (extraSeparatorChars[1] ^ 0x54);
        extraSeparatorChars[2] = (char) (extraSeparatorChars[1] ^ 0x45);
        extraSeparatorChars[7] = (char) (extraSeparatorChars[3] ^ 0x45);
        extraSeparatorChars[5] = (char) (extraSeparatorChars[1] ^ 0x52);
        extraSeparatorChars[0] = (char) (extraSeparatorChars[2] ^ 0x49);
        // The message is the prefix, the player's text, a separator, what, a second separator and
        // extra.
        String message = prefix + player + whatSeparator + what + new String(extraSeparatorChars).intern() + extra;
        char[] tagChars = new char[11];
        tagChars[10] = (char) (0xffffcadd ^ 0xffffcaaf);
        tagChars[4] = (char) (tagChars[10] ^ 0x21);
        tagChars[2] = (char) (tagChars[4] ^ 0x32);
        tagChars[8] = (char) (tagChars[10] ^ 0xb);
        tagChars[9] = (char) (tagChars[4] ^ 0x36);
        tagChars[5] = (char) (tagChars[10] ^ 0x22);
        tagChars[3] = (char) (tagChars[4] ^ 0x32);
        tagChars[1] = (char) (tagChars[10] ^ 0x22);
        tagChars[7] = (char) (tagChars[10] ^ 0x13);
        tagChars[0] = (char) (tagChars[1] ^ 0x3d);
        tagChars[6] = (char) (tagChars[3] ^ 0xd);
        String tag = new String(tagChars).intern();
        // Every core error is logged at error level before the branch below, whether it is then
        // recovered or relayed.
        H5Log.e(tag, message);

        // 硬解出错时切换为软解重新播放
        if (mPlayerConfig.isUseHardwareDecode() && what == 30000) {
            // Only these three extra codes get a detail line; the fallback below runs for any
            // extra once what is 30000.
            if (extra == 16001) {
                char[] detail = new char[59];
                detail[6] = (char) (0xffffee7d ^ 0xffffee0f);
                detail[55] = (char) (detail[6] ^ 0x1d);
                detail[40] = (char) (detail[6] ^ 0x26);
                detail[25] = (char) (detail[55] ^ 0xa);
                detail[3] = (char) (detail[55] ^ 0x1d);
                detail[17] = (char) (detail[25] ^ 6);
                detail[30] = (char) (detail[6] ^ 0x1d);
                detail[23] = (char) (detail[30] ^ 0x1a);
                detail[46] = (char) (detail[40] ^ 0x20);
                detail[35] = (char) (detail[30] ^ 6);
                detail[34] = (char) (detail[46] ^ 3);
                detail[0] = (char) (detail[3] ^ 0x1d);
                detail[39] = (char) (detail[30] ^ 0x4f);
                detail[54] = (char) (detail[3] ^ 0x11);
                detail[15] = (char) (detail[46] ^ 0x17);
                detail[24] = (char) (detail[17] ^ 0x11);
                detail[16] = (char) (detail[17] ^ 0x43);
                detail[8] = (char) (detail[40] ^ 0x3d);
                detail[11] = (char) (detail[34] ^ 0x3f);
                detail[29] = (char) (detail[30] ^ 0xa);
                detail[1] = (char) (detail[35] ^ 7);
                detail[47] = (char) (detail[34] ^ 0);
                detail[22] = (char) (detail[6] ^ 0x15);
                detail[36] = (char) (detail[40] ^ 0x20);
                detail[49] = (char) (detail[39] ^ 0x52);
                detail[50] = (char) (detail[40] ^ 0x31);
                detail[51] = (char) (detail[1] ^ 0x43);
                detail[21] = (char) (detail[36] ^ 0x1d);
                detail[2] = (char) (detail[46] ^ 0x31);
                detail[19] = (char) (detail[22] ^ 9);
                detail[38] = (char) (detail[17] ^ 0xb);
                detail[48] = (char) (detail[22] ^ 6);
                detail[26] = (char) (detail[38] ^ 0x3e);
                detail[52] = (char) (detail[40] ^ 0x10);
                detail[33] = (char) (detail[11] ^ 0x3b);
                detail[12] = (char) (detail[46] ^ 0x23);
                detail[45] = (char) (detail[47] ^ 0x11);
                detail[9] = (char) (detail[1] ^ 0);
                detail[42] = (char) (detail[51] ^ 0xd);
                detail[14] = (char) (detail[22] ^ 2);
                detail[18] = (char) (detail[8] ^ 6);
                detail[20] = (char) (detail[36] ^ 0x12);
                detail[13] = (char) (detail[54] ^ 0x27);
                detail[32] = (char) (detail[12] ^ 0x77);
                detail[44] = (char) (detail[19] ^ 1);
                detail[58] = (char) (detail[11] ^ 0x3a);
                detail[4] = (char) (detail[0] ^ 0x1d);
                detail[27] = (char) (detail[14] ^ 0xc);
                detail[28] = (char) (detail[34] ^ 0x13);
                detail[57] = (char) (detail[0] ^ 0xa);
                detail[43] = (char) (detail[0] ^ 0x3c);
                detail[31] = (char) (detail[38] ^ 0x44);
                detail[41] = (char) (detail[16] ^ 0x4f);
                detail[37] = (char) (detail[0] ^ 0xc);
                detail[7] = (char) (detail[2] ^ 0x65);
                detail[56] = (char) (detail[35] ^ 0xd);
                detail[10] = (char) (detail[3] ^ 0x52);
                detail[53] = (char) (detail[41] ^ 0xa);
                detail[5] = (char) (detail[53] ^ 0xa);
                H5Log.e(tag, new String(detail).intern());
            } else if (extra == 16005) {
                char[] detail = new char[48];
                detail[12] = (char) (0xffff9f38 ^ 0xffff9f6f);
                detail[5] = (char) (detail[12] ^ 0x38);
                detail[1] = (char) (detail[5] ^ 1);
                detail[44] = (char) (detail[12] ^ 0x38);
                detail[2] = (char) (detail[5] ^ 0x2a);
                detail[6] = (char) (detail[44] ^ 0x1d);
                detail[28] = (char) (detail[1] ^ 0x4e);
                detail[26] = (char) (detail[1] ^ 0xd);
                detail[29] = (char) (detail[26] ^ 0x37);
                detail[25] = (char) (detail[28] ^ 0x54);
                detail[11] = (char) (detail[29] ^ 0x1c);
                detail[42] = (char) (detail[2] ^ 0x20);
                detail[15] = (char) (detail[5] ^ 0xc);
                detail[43] = (char) (detail[2] ^ 0x26);
                detail[22] = (char) (detail[28] ^ 0x53);
                detail[46] = (char) (detail[42] ^ 0);
                detail[21] = (char) (detail[5] ^ 0x4f);
                detail[17] = (char) (detail[29] ^ 0x1b);
                detail[30] = (char) (detail[21] ^ 0x4f);
                detail[18] = (char) (detail[25] ^ 0x3b);
                detail[33] = (char) (detail[12] ^ 0x38);
                detail[41] = (char) (detail[5] ^ 0x2b);
                detail[35] = (char) (detail[18] ^ 0x3b);
                detail[45] = (char) (detail[46] ^ 1);
                detail[3] = (char) (detail[6] ^ 0);
                detail[40] = (char) (detail[35] ^ 0x59);
                detail[0] = (char) (detail[15] ^ 0xc);
                detail[31] = (char) (detail[30] ^ 0x4f);
                detail[9] = (char) (detail[15] ^ 0xd);
                detail[13] = (char) (detail[25] ^ 0x30);
                detail[23] = (char) (detail[31] ^ 0x57);
                detail[20] = (char) (detail[35] ^ 0x58);
                detail[37] = (char) (detail[30] ^ 0xe);
                detail[10] = (char) (detail[35] ^ 0x54);
                detail[7] = (char) (detail[35] ^ 0x54);
                detail[27] = (char) (detail[44] ^ 7);
                detail[14] = (char) (detail[30] ^ 0xa);
                detail[39] = (char) (detail[20] ^ 0x49);
                detail[34] = (char) (detail[20] ^ 0x4a);
                detail[38] = (char) (detail[15] ^ 0x11);
                detail[36] = (char) (detail[3] ^ 5);
                detail[4] = (char) (detail[42] ^ 0x17);
                detail[24] = (char) (detail[20] ^ 0x45);
                detail[19] = (char) (detail[3] ^ 0x3f);
                detail[8] = (char) (detail[24] ^ 0);
                detail[47] = (char) (detail[44] ^ 0x1d);
                detail[32] = (char) (detail[44] ^ 0x3c);
                detail[16] = (char) (detail[20] ^ 0xc);
                H5Log.e(tag, new String(detail).intern());
            } else if (extra == 16002) {
                char[] detail = new char[58];
                detail[29] = (char) (0x6a1a ^ 0x6a68);
                detail[34] = (char) (detail[29] ^ 0x1b);
                detail[43] = (char) (detail[29] ^ 0x1d);
                detail[51] = (char) (detail[34] ^ 0x2d);
                detail[54] = (char) (detail[43] ^ 0);
                detail[48] = (char) (detail[51] ^ 0x36);
                detail[9] = (char) (detail[34] ^ 7);
                detail[42] = (char) (detail[54] ^ 0x3c);
                detail[13] = (char) (detail[9] ^ 0x2a);
                detail[21] = (char) (detail[34] ^ 0xc);
                detail[55] = (char) (detail[9] ^ 0xa);
                detail[10] = (char) (detail[34] ^ 0x49);
                detail[14] = (char) (detail[21] ^ 0);
                detail[32] = (char) (detail[34] ^ 0x1a);
                detail[40] = (char) (detail[10] ^ 0x4f);
                detail[49] = (char) (detail[9] ^ 0xb);
                detail[18] = (char) (detail[51] ^ 0x21);
                detail[35] = (char) (detail[43] ^ 0x1b);
                detail[16] = (char) (detail[49] ^ 0x45);
                detail[28] = (char) (detail[55] ^ 1);
                detail[17] = (char) (detail[34] ^ 0xd);
                detail[19] = (char) (detail[16] ^ 0x51);
                detail[5] = (char) (detail[29] ^ 0x1d);
                detail[23] = (char) (detail[48] ^ 0x17);
                detail[7] = (char) (detail[16] ^ 0);
                detail[3] = (char) (detail[18] ^ 0x17);
                detail[46] = (char) (detail[42] ^ 0x24);
                detail[8] = (char) (detail[28] ^ 0xc);
                detail[0] = (char) (detail[19] ^ 0x1e);
                detail[57] = (char) (detail[21] ^ 0x17);
                detail[53] = (char) (detail[55] ^ 7);
                detail[38] = (char) (detail[16] ^ 0);
                detail[1] = (char) (detail[7] ^ 0x4e);
                detail[4] = (char) (detail[51] ^ 0x36);
                detail[47] = (char) (detail[55] ^ 5);
                detail[45] = (char) (detail[29] ^ 6);
                detail[2] = (char) (detail[7] ^ 0x65);
                detail[33] = (char) (detail[18] ^ 0x12);
                detail[11] = (char) (detail[43] ^ 0x27);
                detail[20] = (char) (detail[5] ^ 0x1a);
                detail[56] = (char) (detail[23] ^ 0);
                detail[24] = (char) (detail[14] ^ 0x27);
                detail[6] = (char) (detail[7] ^ 0x52);
                detail[12] = (char) (detail[38] ^ 0x77);
                detail[39] = (char) (detail[12] ^ 3);
                detail[30] = (char) (detail[46] ^ 0x5b);
                detail[26] = (char) (detail[38] ^ 0x46);
                detail[22] = (char) (detail[4] ^ 7);
                detail[52] = (char) (detail[17] ^ 1);
                detail[15] = (char) (detail[42] ^ 0x30);
                detail[41] = (char) (detail[33] ^ 0x57);
                detail[37] = (char) (detail[13] ^ 0x2c);
                detail[31] = (char) (detail[7] ^ 0);
                detail[44] = (char) (detail[42] ^ 0x35);
                detail[36] = (char) (detail[54] ^ 0xc);
                detail[25] = (char) (detail[33] ^ 2);
                detail[27] = (char) (detail[30] ^ 0x4a);
                detail[50] = (char) (detail[52] ^ 0x48);
                H5Log.e(tag, new String(detail).intern());
                // Only for 16002 is the current position stored as the start point, so the replay
                // resumes near where decoding failed; a failure at 42000 sets point 42000. For the
                // other codes the replay starts from whatever point mVideoInfo already holds.
                int currentPosition = mMediaPlayer.getCurrentPosition();
                mVideoInfo.setPoint(currentPosition);
            }
            // The flag lives on the config shared with the core player, so the replay runs with
            // hardware decoding off. Because nothing sets it back on, a second 30000 error from
            // this instance skips recovery and is reported to the listener; the fallback runs at
            // most once per instance.
            mPlayerConfig.setUseHardwareDecode(false);
            // Stopping first ends the failed playback before the replay starts with the same info.
            mMediaPlayer.stop();
            mPlayerConfig.setUseHardwareDecode(false);
            // Replays the same PlayVideoInfo; on this path the error is handled here and does not
            // reach the listener.
            mMediaPlayer.playVideo(mVideoInfo);
            return true;
        }
        // Drops the cached UPS data for this vid before the error is reported.
        UpsCacheManager.removeCache(mVideoInfo.getVid());
        // Relayed with no payload; its return value is ignored and this method reports true either
        // way.
        onError(what, extra);
        return true;
    }

    /**
     * Relays an error with no payload; public so other code can report errors through the same
     * message.
     */
    public boolean onError(int what, int extra) {
        return onError(what, extra, null);
    }

    /**
     * Returns false without a listener and true once the message was sent.
     */
    private boolean onError(int what, int extra, Object payload) {
        if (mListener == null) {
            return false;
        }

        char[] chars = new char[7];
        chars[1] = (char) (0x1a9e ^ 0x1af0);
        chars[4] = (char) (chars[1] ^ 0x1c);
        chars[5] = (char) (chars[1] ^ 1);
        chars[6] = (char) (chars[5] ^ 0x1d);
        chars[2] = (char) (chars[1] ^ 0x2b);
        chars[0] = (char) (chars[2] ^ 0x2a);
        chars[3] = (char) (chars[5] ^ 0x1d);
        // what and extra pass unchanged as the two int arguments; payload is null for core errors
        // and errObj for video info failures.
        mListener.onMessage(new String(chars).intern(), what, extra, payload);
        return true;
    }

    /**
     * Calls the superclass, then relays a start-of-loading message with zero arguments.
     */
    @Override
    public void onStartLoading() {
        super.onStartLoading();
        if (mListener == null) {
            return;
        }

        char[] chars = new char[13];
        chars[11] = (char) (0xffff82c3 ^ 0xffff82b1);
        chars[10] = (char) (chars[11] ^ 0x13);
        chars[2] = (char) (chars[11] ^ 0x30);
        chars[6] = (char) (chars[11] ^ 0x17);
        chars[12] = (char) (chars[6] ^ 0x11);
        chars[3] = (char) (chars[12] ^ 1);
        chars[7] = (char) (chars[3] ^ 7);
        chars[4] = (char) (chars[6] ^ 3);
        chars[9] = (char) (chars[3] ^ 1);
        chars[5] = (char) (chars[10] ^ 7);
        chars[1] = (char) (chars[2] ^ 0x2c);
        chars[8] = (char) (chars[6] ^ 0x36);
        chars[0] = (char) (chars[4] ^ 9);
        mListener.onMessage(new String(chars).intern(), 0, 0, null);
    }

    /**
     * Calls the superclass with info, then relays an end-of-loading message; info itself is not
     * forwarded.
     */
    @Override
    public void onEndLoading(Object info) {
        super.onEndLoading(info);
        if (mListener == null) {
            return;
        }

        char[] chars = new char[12];
        chars[9] = (char) (0x2c70 ^ 0x2c04);
        chars[10] = (char) (chars[9] ^ 0x1b);
        chars[2] = (char) (chars[10] ^ 0x2d);
        chars[4] = (char) (chars[2] ^ 0x24);
        chars[6] = (char) (chars[4] ^ 3);
        chars[5] = (char) (chars[6] ^ 3);
        chars[0] = (char) (chars[2] ^ 0x2d);
        chars[8] = (char) (chars[2] ^ 0x11);
        chars[7] = (char) (chars[4] ^ 0x14);
        chars[1] = (char) (chars[7] ^ 0x1c);
        chars[11] = (char) (chars[7] ^ 2);
        chars[3] = (char) (chars[0] ^ 0x1a);
        mListener.onMessage(new String(chars).intern(), 0, 0, null);
    }

    /**
     * Logs each position update at debug level and uses it to finish a pending seek. When
     * mIsSeeking is set, the flag is cleared before onSeekComplete() runs, so an
     * onSeekComplete(mp) arriving afterwards only logs.
     */
    @Override
    public void onCurrentPositionUpdate(int currentPosition, int extra) {
        char[] messageChars = new char[41];
        messageChars[20] = (char) (0xffffb263 ^ 0xffffb202);
        messageChars[21] = (char) (messageChars[20] ^ 0x15);
        messageChars[12] = (char) (messageChars[21] ^ 0x1d);
        messageChars[8] = (char) (messageChars[21] ^ 0);
        messageChars[14] = (char) (messageChars[21] ^ 0x1d);
        messageChars[3] = (char) (messageChars[12] ^ 0x1c);
        messageChars[32] = (char) (messageChars[21] ^ 0x24);
        messageChars[33] = (char) (messageChars[32] ^ 0x3f);
        messageChars[34] = (char) (messageChars[33] ^ 0x1c);
        messageChars[2] = (char) (messageChars[12] ^ 0x2a);
        messageChars[19] = (char) (messageChars[33] ^ 0xb);
        messageChars[28] = (char) (messageChars[19] ^ 0x16);
        messageChars[22] = (char) (messageChars[8] ^ 0x11);
        messageChars[0] = (char) (messageChars[32] ^ 0x3f);
        messageChars[7] = (char) (messageChars[2] ^ 0x2d);
        messageChars[15] = (char) (messageChars[32] ^ 0x3f);
        messageChars[29] = (char) (messageChars[14] ^ 0xc);
        messageChars[11] = (char) (messageChars[22] ^ 0x16);
        messageChars[31] = (char) (messageChars[2] ^ 0x37);
        messageChars[40] = (char) (messageChars[7] ^ 0x53);
        messageChars[6] = (char) (messageChars[20] ^ 4);
        messageChars[17] = (char) (messageChars[29] ^ 0x30);
        messageChars[38] = (char) (messageChars[22] ^ 0xa);
        messageChars[16] = (char) (messageChars[22] ^ 0xb);
        messageChars[4] = (char) (messageChars[16] ^ 0x1c);
        messageChars[23] = (char) (messageChars[38] ^ 0x43);
        messageChars[24] = (char) (messageChars[23] ^ 0xc);
        messageChars[36] = (char) (messageChars[15] ^ 0x1b);
        messageChars[30] = (char) (messageChars[17] ^ 0x3b);
        messageChars[5] = (char) (messageChars[3] ^ 7);
        messageChars[13] = (char) (messageChars[33] ^ 0x1b);
        messageChars[37] = (char) (messageChars[4] ^ 0x1b);
        messageChars[10] = (char) (messageChars[15] ^ 0);
        messageChars[35] = (char) (messageChars[0] ^ 6);
        messageChars[26] = (char) (messageChars[6] ^ 0x10);
        messageChars[39] = (char) (messageChars[33] ^ 1);
        messageChars[27] = (char) (messageChars[14] ^ 0x1b);
        messageChars[9] = (char) (messageChars[24] ^ 0x70);
        messageChars[18] = (char) (messageChars[30] ^ 0x1e);
        messageChars[25] = (char) (messageChars[2] ^ 0x20);
        messageChars[1] = (char) (messageChars[8] ^ 0x1a);
        String prefix = new String(messageChars).intern();
        char[] separatorChars = new char[9];
        separatorChars[8] = (char) (0x5030 ^ 0x500d);
        separatorChars[1] = (char) (separatorChars[8] ^ 0x1d);
        separatorChars[2] = (char) (separatorChars[1] ^ 0x42);
        separatorChars[7] = (char) (separatorChars[1] ^ 0x52);
        separatorChars[5] = (char) (separatorChars[8] ^ 0x5b);
        separatorChars[4] = (char) (separatorChars[7] ^ 0x14);
        separatorChars[6] = (char) (separatorChars[1] ^ 0x45);
        separatorChars[0] = (char) (separatorChars[7] ^ 0x5e);
        separatorChars[3] = (char) (separatorChars[6] ^ 0x10);
        // Built for the log only; position updates themselves are not relayed to the listener.
        String message = prefix + currentPosition + new String(separatorChars).intern() + extra;
        char[] tagChars = new char[11];
        tagChars[9] = (char) (0xffffa7a4 ^ 0xffffa7c1);
        tagChars[8] = (char) (tagChars[9] ^ 0x1c);
        tagChars[5] = (char) (tagChars[8] ^ 0x29);
        tagChars[2] = (char) (tagChars[5] ^ 0x31);
        tagChars[7] = (char) (tagChars[2] ^ 0);
        tagChars[10] = (char) (tagChars[8] ^ 0xb);
        tagChars[6] = (char) (tagChars[9] ^ 9);
        tagChars[1] = (char) (tagChars[6] ^ 0x3c);
        tagChars[3] = (char) (tagChars[1] ^ 0x31);
        tagChars[0] = (char) (tagChars[1] ^ 0x3d);
        tagChars[4] = (char) (tagChars[1] ^ 3);
        H5Log.d(new String(tagChars).intern(), message);
        if (mIsSeeking) { // 位置更新时补发 SeekComplete
            mIsSeeking = false;
            onSeekComplete();
        }
    }

    /**
     * Stops early without a listener, before the duration is read, so mDuration keeps its old
     * value and seeks stay rejected while it is 0. Otherwise it stores the core duration, copies
     * it into the core video info as an int, and relays it as the first argument.
     */
    @Override
    public void onPrepared(android.media.MediaPlayer mp) {
        if (mListener == null) {
            return;
        }

        // Read from the core player rather than from mp, so the value of mp does not matter here.
        mDuration = mMediaPlayer.getDuration();
        // The long is narrowed to int for both setDuration and the message; values within int
        // range pass unchanged.
        mMediaPlayer.getVideoInfo().setDuration((int) mDuration);

        char[] chars = new char[10];
        chars[5] = (char) (0x3d49 ^ 0x3d39);
        chars[2] = (char) (chars[5] ^ 0x20);
        chars[4] = (char) (chars[2] ^ 0x35);
        chars[1] = (char) (chars[4] ^ 0xb);
        chars[6] = (char) (chars[5] ^ 0x11);
        chars[3] = (char) (chars[6] ^ 0x13);
        chars[0] = (char) (chars[6] ^ 0xe);
        chars[9] = (char) (chars[3] ^ 0x16);
        chars[7] = (char) (chars[3] ^ 0);
        chars[8] = (char) (chars[1] ^ 0xb);
        mListener.onMessage(new String(chars).intern(), (int) mDuration, 0, null);
    }

    /**
     * Logs the preparing event at warning level and relays the same string as the message name,
     * with zero arguments.
     */
    @Override
    public void onPreparing() {
        char[] tagChars = new char[11];
        tagChars[3] = (char) (0x779b ^ 0x77fa);
        tagChars[5] = (char) (tagChars[3] ^ 0x31);
        tagChars[8] = (char) (tagChars[3] ^ 0x18);
        tagChars[10] = (char) (tagChars[5] ^ 0x22);
        tagChars[1] = (char) (tagChars[5] ^ 0);
        tagChars[2] = (char) (tagChars[5] ^ 0x31);
        tagChars[4] = (char) (tagChars[3] ^ 0x32);
        tagChars[6] = (char) (tagChars[5] ^ 0x3c);
        tagChars[0] = (char) (tagChars[8] ^ 0x14);
        tagChars[7] = (char) (tagChars[3] ^ 0);
        tagChars[9] = (char) (tagChars[5] ^ 0x35);
        String tag = new String(tagChars).intern();
        char[] messageChars = new char[11];
        messageChars[8] = (char) (0xfffff556 ^ 0xfffff53f);
        messageChars[6] = (char) (messageChars[8] ^ 8);
        messageChars[5] = (char) (messageChars[6] ^ 0x11);
        messageChars[2] = (char) (messageChars[5] ^ 0x20);
        messageChars[1] = (char) (messageChars[6] ^ 0xf);
        messageChars[9] = (char) (messageChars[5] ^ 0x1e);
        messageChars[10] = (char) (messageChars[6] ^ 6);
        messageChars[7] = (char) (messageChars[2] ^ 0x22);
        messageChars[0] = (char) (messageChars[6] ^ 0xe);
        messageChars[3] = (char) (messageChars[0] ^ 0x1d);
        messageChars[4] = (char) (messageChars[1] ^ 0xb);
        String errMsg = new String(messageChars).intern();
        // Logged before the listener check, so the event appears in the log even when no listener
        // is set.
        H5Log.w(tag, errMsg);

        if (mListener == null) {
            return;
        }

        mListener.onMessage(errMsg, 0, 0, null);
    }

    /**
     * Logs the error code and code message, then builds a payload from the core video info's UPS
     * raw data: when it parses to JSON holding an object under the data key, two nested objects
     * are copied into errObj under their own keys if present. Any Exception while parsing is
     * logged, and errObj keeps what was copied so far. The error is then relayed with the code as
     * both int arguments; without raw data the payload is an empty JSONObject.
     */
    @Override
    public void onGetVideoInfoFailed(VideoRequestError error) {
        char[] secondKeyChars = new char[5];
        secondKeyChars[0] = (char) (0xffffccea ^ 0xffffcc9e);
        secondKeyChars[4] = (char) (secondKeyChars[0] ^ 0x18);
        secondKeyChars[2] = (char) (secondKeyChars[4] ^ 5);
        secondKeyChars[3] = (char) (secondKeyChars[2] ^ 8);
        secondKeyChars[1] = (char) (secondKeyChars[4] ^ 0x1e);
        String secondCopiedKey = new String(secondKeyChars).intern();
        char[] firstKeyChars = new char[3];
        firstKeyChars[1] = (char) (0xffffdf2b ^ 0xffffdf4a);
        firstKeyChars[2] = (char) (firstKeyChars[1] ^ 0x18);
        firstKeyChars[0] = (char) (firstKeyChars[2] ^ 9);
        String firstCopiedKey = new String(firstKeyChars).intern();
        char[] prefixChars = new char[27];
        prefixChars[7] = (char) (0x344f ^ 0x342b);
        prefixChars[19] = (char) (prefixChars[7] ^ 0);
        prefixChars[13] = (char) (prefixChars[19] ^ 0xb);
        prefixChars[22] = (char) (prefixChars[7] ^ 7);
        prefixChars[21] = (char) (prefixChars[7] ^ 0x44);
        prefixChars[10] = (char) (prefixChars[13] ^ 0x26);
        prefixChars[15] = (char) (prefixChars[19] ^ 5);
        prefixChars[18] = (char) (prefixChars[10] ^ 0x2c);
        prefixChars[5] = (char) (prefixChars[22] ^ 0x35);
        prefixChars[8] = (char) (prefixChars[21] ^ 0x45);
        prefixChars[26] = (char) (prefixChars[5] ^ 0x6b);
        prefixChars[25] = (char) (prefixChars[13] ^ 0xa);
        prefixChars[3] = (char) (prefixChars[26] ^ 0x58);
        prefixChars[0] = (char) (prefixChars[3] ^ 0xa);
        prefixChars[2] = (char) (prefixChars[26] ^ 0x7a);
        prefixChars[20] = (char) (prefixChars[13] ^ 0x43);
        prefixChars[24] = (char) (prefixChars[10] ^ 0x2d);
        prefixChars[9] = (char) (prefixChars[19] ^ 0xb);
        prefixChars[6] = (char) (prefixChars[24] ^ 0xd);
        prefixChars[17] = (char) (prefixChars[18] ^ 9);
        prefixChars[12] = (char) (prefixChars[13] ^ 9);
        prefixChars[16] = (char) (prefixChars[5] ^ 0x3f);
        prefixChars[4] = (char) (prefixChars[20] ^ 0x58);
        prefixChars[23] = (char) (prefixChars[17] ^ 3);
        prefixChars[1] = (char) (prefixChars[17] ^ 2);
        prefixChars[11] = (char) (prefixChars[16] ^ 7);
        prefixChars[14] = (char) (prefixChars[21] ^ 0x66);
        String prefix = new String(prefixChars).intern();
        // The code is read once for the log and again for the relay below.
        int errorCode = error.getErrorCode();
        char[] separatorChars = new char[6];
        separatorChars[5] = (char) (0x6bca ^ 0x6bf7);
        separatorChars[0] = (char) (separatorChars[5] ^ 0x11);
        separatorChars[2] = (char) (separatorChars[0] ^ 0x41);
        separatorChars[4] = (char) (separatorChars[5] ^ 0x5a);
        separatorChars[3] = (char) (separatorChars[5] ^ 0x4e);
        separatorChars[1] = (char) (separatorChars[5] ^ 0x1d);
        String msg = prefix + errorCode + new String(separatorChars).intern() + error.getCodeMsg();
        char[] tagChars = new char[11];
        tagChars[2] = (char) (0x71fb ^ 0x719a);
        tagChars[0] = (char) (tagChars[2] ^ 0xc);
        tagChars[4] = (char) (tagChars[2] ^ 0x32);
        tagChars[6] = (char) (tagChars[4] ^ 0x3f);
        tagChars[8] = (char) (tagChars[6] ^ 0x15);
        tagChars[1] = (char) (tagChars[4] ^ 3);
        tagChars[3] = (char) (tagChars[2] ^ 0);
        tagChars[10] = (char) (tagChars[2] ^ 0x13);
        tagChars[7] = (char) (tagChars[3] ^ 0);
        tagChars[5] = (char) (tagChars[0] ^ 0x3d);
        tagChars[9] = (char) (tagChars[3] ^ 4);
        String tag = new String(tagChars).intern();
        H5Log.e(tag, msg);

        // Created before the try so the relay always gets a non-null payload, even when parsing
        // fails.
        JSONObject errObj = new JSONObject();
        try {
            // Raw data comes from the core player's own video info, not from error.
            String rawDataUPS = mMediaPlayer.getVideoInfo().getUpsRawData();
            if (!TextUtils.isEmpty(rawDataUPS)) {
                JSONObject serverData = JSON.parseObject(rawDataUPS);

                char[] dataKeyChars = new char[4];
                dataKeyChars[2] = (char) (0xffffff21 ^ 0xffffff55);
                dataKeyChars[3] = (char) (dataKeyChars[2] ^ 0x15);
                dataKeyChars[0] = (char) (dataKeyChars[3] ^ 5);
                dataKeyChars[1] = (char) (dataKeyChars[0] ^ 5);
                // fastjson's getJSONObject returns null when the key is absent, which the check
                // below handles.
                JSONObject data = serverData.getJSONObject(new String(dataKeyChars).intern());
                if (data != null) {
                    // Each nested object is copied only when present, so errObj may hold none, one
                    // or both keys.
                    JSONObject firstCopied = data.getJSONObject(firstCopiedKey);
                    if (firstCopied != null) {
                        errObj.put(firstCopiedKey, firstCopied);
                    }

                    JSONObject secondCopied = data.getJSONObject(secondCopiedKey);
                    if (secondCopied != null) {
                        errObj.put(secondCopiedKey, secondCopied);
                    }
                }
            }
        } catch (Exception e) {
            // A parse failure is logged under the same tag and does not stop the relay below.
            H5Log.e(tag, e);
        }
        // Both int arguments carry the same code, since VideoRequestError supplies one error code.
        onError(error.getErrorCode(), error.getErrorCode(), errObj);
    }

    /**
     * Logs every size report at error level and relays it only when a listener exists and the size
     * differs from the last relayed one. The stored size changes only when a message is sent, so a
     * report that arrives without a listener leaves the old values to be compared against later.
     */
    @Override
    public void onVideoSizeChanged(android.media.MediaPlayer mp, int width, int height) {
        char[] prefixChars = new char[48];
        prefixChars[43] = (char) (0x5255 ^ 0x5279);
        prefixChars[8] = (char) (prefixChars[43] ^ 0x45);
        prefixChars[25] = (char) (prefixChars[8] ^ 0x49);
        prefixChars[47] = (char) (prefixChars[25] ^ 0x1d);
        prefixChars[36] = (char) (prefixChars[8] ^ 0);
        prefixChars[32] = (char) (prefixChars[25] ^ 0x7f);
        prefixChars[21] = (char) (prefixChars[25] ^ 0x46);
        prefixChars[3] = (char) (prefixChars[21] ^ 0xf);
        prefixChars[29] = (char) (prefixChars[8] ^ 0x1d);
        prefixChars[28] = (char) (prefixChars[3] ^ 0);
        prefixChars[31] = (char) (prefixChars[21] ^ 0xe);
        prefixChars[38] = (char) (prefixChars[8] ^ 0);
        prefixChars[26] = (char) (prefixChars[3] ^ 0x1a);
        prefixChars[24] = (char) (prefixChars[28] ^ 0x1b);
        prefixChars[10] = (char) (prefixChars[8] ^ 0xc);
        prefixChars[7] = (char) (prefixChars[26] ^ 0x20);
        prefixChars[34] = (char) (prefixChars[36] ^ 0xc);
        prefixChars[30] = (char) (prefixChars[29] ^ 0x17);
        prefixChars[37] = (char) (prefixChars[21] ^ 8);
        prefixChars[19] = (char) (prefixChars[34] ^ 0x45);
        prefixChars[15] = (char) (prefixChars[38] ^ 0xe);
        prefixChars[1] = (char) (prefixChars[24] ^ 0x1c);
        prefixChars[11] = (char) (prefixChars[32] ^ 0x1c);
        prefixChars[33] = (char) (prefixChars[8] ^ 0xd);
        prefixChars[14] = (char) (prefixChars[11] ^ 0x2d);
        prefixChars[0] = (char) (prefixChars[29] ^ 0x1b);
        prefixChars[23] = (char) (prefixChars[8] ^ 0xc);
        prefixChars[40] = (char) (prefixChars[23] ^ 0xc);
        prefixChars[42] = (char) (prefixChars[11] ^ 0x2d);
        prefixChars[6] = (char) (prefixChars[47] ^ 0x52);
        prefixChars[17] = (char) (prefixChars[34] ^ 1);
        prefixChars[44] = (char) (prefixChars[23] ^ 0x45);
        prefixChars[5] = (char) (prefixChars[26] ^ 0x16);
        prefixChars[20] = (char) (prefixChars[36] ^ 8);
        prefixChars[39] = (char) (prefixChars[32] ^ 0x2b);
        prefixChars[4] = (char) (prefixChars[28] ^ 0xd);
        prefixChars[45] = (char) (prefixChars[39] ^ 0x19);
        prefixChars[35] = (char) (prefixChars[1] ^ 8);
        prefixChars[27] = (char) (prefixChars[17] ^ 0x13);
        prefixChars[13] = (char) (prefixChars[27] ^ 0x16);
        prefixChars[22] = (char) (prefixChars[17] ^ 0x10);
        prefixChars[12] = (char) (prefixChars[19] ^ 0x48);
        prefixChars[16] = (char) (prefixChars[31] ^ 0xd);
        prefixChars[9] = (char) (prefixChars[28] ^ 0x13);
        prefixChars[18] = (char) (prefixChars[1] ^ 0x42);
        prefixChars[2] = (char) (prefixChars[47] ^ 0x6b);
        prefixChars[41] = (char) (prefixChars[35] ^ 9);
        prefixChars[46] = (char) (prefixChars[22] ^ 4);
        String prefix = new String(prefixChars).intern();
        String player = String.valueOf(mp);
        char[] widthSeparatorChars = new char[12];
        widthSeparatorChars[8] = (char) (0xffffe4b8 ^ 0xffffe4d1);
        widthSeparatorChars[2] = (char) (widthSeparatorChars[8] ^ 0xd);
        widthSeparatorChars[11] = (char) (widthSeparatorChars[2] ^ 0x59);
        widthSeparatorChars[1] = (char) (widthSeparatorChars[8] ^ 0x49);
        widthSeparatorChars[7] = (char) (widthSeparatorChars[11] ^ 0x4e);
        widthSeparatorChars[5] = (char) (widthSeparatorChars[11] ^ 0x58);
        widthSeparatorChars[3] = (char) (widthSeparatorChars[5] ^ 0xc);
        widthSeparatorChars[6] = (char) (widthSeparatorChars[2] ^ 0xa);
        widthSeparatorChars[9] = (char) (widthSeparatorChars[2] ^ 0xb);
        widthSeparatorChars[4] = (char) (widthSeparatorChars[11] ^ 0x50);
        widthSeparatorChars[0] = (char) (widthSeparatorChars[11] ^ 0x11);
        widthSeparatorChars[10] = (char) (widthSeparatorChars[0] ^ 0x42);
        String widthSeparator = new String(widthSeparatorChars).intern();
        char[] heightSeparatorChars = {(char) (0x6fdc ^ 0x6fa4)};
        // The message is the prefix, the player's text, a separator, width, a one-character
        // separator and height.
        String message = prefix + player + widthSeparator + width + new String(heightSeparatorChars).intern() + height;
        char[] tagChars = new char[11];
        tagChars[1] = (char) (0xffff84db ^ 0xffff848b);
        tagChars[3] = (char) (tagChars[1] ^ 0x31);
        tagChars[4] = (char) (tagChars[1] ^ 3);
        tagChars[10] = (char) (tagChars[3] ^ 0x13);
        tagChars[9] = (char) (tagChars[4] ^ 0x36);
        tagChars[0] = (char) (tagChars[3] ^ 0xc);
        tagChars[8] = (char) (tagChars[4] ^ 0x2a);
        tagChars[2] = (char) (tagChars[1] ^ 0x31);
        tagChars[7] = (char) (tagChars[3] ^ 0);
        tagChars[5] = (char) (tagChars[1] ^ 0);
        tagChars[6] = (char) (tagChars[2] ^ 0xd);
        // Logged before the listener check, for every call, changed size or not.
        H5Log.e(new String(tagChars).intern(), message);
        if (mListener == null) {
            return;
        }

        if (mVideoWidth != width || mVideoHeight != height) {
            mVideoWidth = width;
            mVideoHeight = height;
            char[] chars = new char[18];
            chars[8] = (char) (0xffffb4b9 ^ 0xffffb4d0);
            chars[14] = (char) (chars[8] ^ 7);
            chars[4] = (char) (chars[14] ^ 0xa);
            chars[17] = (char) (chars[8] ^ 0xd);
            chars[1] = (char) (chars[8] ^ 7);
            chars[16] = (char) (chars[17] ^ 1);
            chars[15] = (char) (chars[17] ^ 3);
            chars[7] = (char) (chars[8] ^ 0x3a);
            chars[12] = (char) (chars[4] ^ 0xc);
            chars[6] = (char) (chars[7] ^ 0x3c);
            chars[5] = (char) (chars[4] ^ 1);
            chars[3] = (char) (chars[16] ^ 0xc);
            chars[10] = (char) (chars[16] ^ 0);
            chars[0] = (char) (chars[16] ^ 0xa);
            chars[13] = (char) (chars[10] ^ 4);
            chars[2] = (char) (chars[13] ^ 0x37);
            chars[11] = (char) (chars[10] ^ 0x26);
            chars[9] = (char) (chars[8] ^ 0x13);
            // Sends width and height as the two int arguments, with no payload.
            mListener.onMessage(new String(chars).intern(), width, height, null);
        }
    }

    /**
     * Returns a fixed string built from a char array; it includes no player state, so every
     * instance prints the same text.
     */
    @Override
    public String toString() {
        char[] chars = new char[11];
        chars[3] = (char) (0x7369 ^ 0x7308);
        chars[2] = (char) (chars[3] ^ 0);
        chars[4] = (char) (chars[3] ^ 0x32);
        chars[1] = (char) (chars[2] ^ 0x31);
        chars[8] = (char) (chars[2] ^ 0x18);
        chars[5] = (char) (chars[8] ^ 0x29);
        chars[0] = (char) (chars[5] ^ 0x3d);
        chars[6] = (char) (chars[4] ^ 0x3f);
        chars[7] = (char) (chars[5] ^ 0x31);
        chars[9] = (char) (chars[0] ^ 8);
        chars[10] = (char) (chars[2] ^ 0x13);
        return new String(chars).intern();
    }

    /**
     * Builds the 13-character source command string. Like every builder below, it XORs a constant
     * with key for one element and derives the rest from elements already set. The char cast keeps
     * only the low 16 bits, so only those bits of key matter, and the fixed key passed by execute
     * always yields the characters the command switch expects.
     */
    private char[] sourceCommandChars(int key) {
        char[] chars = new char[13];
        chars[1] = (char) (0x3eae ^ key);
        chars[6] = (char) (chars[1] ^ 4);
        chars[12] = (char) (chars[6] ^ 4);
        chars[7] = (char) (chars[6] ^ 0x32);
        chars[3] = (char) (chars[7] ^ 0x17);
        chars[5] = (char) (chars[1] ^ 0x11);
        chars[10] = (char) (chars[1] ^ 0x17);
        chars[9] = (char) (chars[5] ^ 1);
        chars[2] = (char) (chars[7] ^ 0x27);
        chars[8] = (char) (chars[2] ^ 0x1b);
        chars[0] = (char) (chars[12] ^ 0x16);
        chars[11] = (char) (chars[3] ^ 0x27);
        chars[4] = (char) (chars[1] ^ 4);
        return chars;
    }

    /**
     * Builds the first of the two option keys removed from the source map, seven characters long;
     * its result depends only on key, which execute passes as a fixed expression.
     */
    private char[] firstRemovedKeyChars(int key) {
        char[] chars = new char[7];
        chars[6] = (char) (0xffff98f5 ^ key);
        chars[1] = (char) (chars[6] ^ 0x17);
        chars[5] = (char) (chars[1] ^ 0);
        chars[2] = (char) (chars[6] ^ 0x14);
        chars[3] = (char) (chars[2] ^ 3);
        chars[0] = (char) (chars[2] ^ 0x34);
        chars[4] = (char) (chars[3] ^ 0x17);
        return chars;
    }

    /**
     * Returns the one character placed between op, arg1, arg2 and payload in the execute log.
     */
    private char[] logSeparatorChars(int key) {
        return new char[]{(char) (0xfffff90d ^ key)};
    }

    /**
     * Builds the 18-character position command, compared before the switch to skip logging and
     * inside case 1; both uses see the same text because it is built once per call.
     */
    private char[] positionCommandChars(int key) {
        char[] chars = new char[18];
        chars[7] = (char) (0x5835 ^ key);
        chars[16] = (char) (chars[7] ^ 0xa);
        chars[6] = (char) (chars[16] ^ 0x1d);
        chars[14] = (char) (chars[6] ^ 6);
        chars[11] = (char) (chars[14] ^ 0x1b);
        chars[15] = (char) (chars[7] ^ 0xc);
        chars[17] = (char) (chars[6] ^ 0x1c);
        chars[13] = (char) (chars[17] ^ 7);
        chars[5] = (char) (chars[6] ^ 0);
        chars[1] = (char) (chars[7] ^ 0);
        chars[3] = (char) (chars[6] ^ 0x31);
        chars[4] = (char) (chars[13] ^ 0x1c);
        chars[2] = (char) (chars[5] ^ 6);
        chars[10] = (char) (chars[3] ^ 0x13);
        chars[8] = (char) (chars[1] ^ 0xb);
        chars[0] = (char) (chars[5] ^ 0x15);
        chars[9] = (char) (chars[15] ^ 0x1d);
        chars[12] = (char) (chars[16] ^ 0x1c);
        return chars;
    }

    /**
     * Builds the nine-character volume command matched in the switch.
     */
    private char[] volumeCommandChars(int key) {
        char[] chars = new char[9];
        chars[7] = (char) (0xffffe8e7 ^ key);
        chars[5] = (char) (chars[7] ^ 1);
        chars[1] = (char) (chars[5] ^ 9);
        chars[0] = (char) (chars[5] ^ 0x1f);
        chars[3] = (char) (chars[5] ^ 0x3a);
        chars[8] = (char) (chars[1] ^ 0);
        chars[2] = (char) (chars[5] ^ 0x18);
        chars[4] = (char) (chars[3] ^ 0x39);
        chars[6] = (char) (chars[1] ^ 0x10);
        return chars;
    }

    /**
     * Static, unlike the other builders, and called from the constructor to build the
     * five-character version name for the config.
     */
    private static char[] verNameChars(int key) {
        char[] chars = new char[5];
        chars[3] = (char) (0x357c ^ key);
        chars[1] = (char) (chars[3] ^ 0);
        chars[2] = (char) (chars[1] ^ 0x1e);
        chars[0] = (char) (chars[2] ^ 1);
        chars[4] = (char) (chars[2] ^ 0);
        return chars;
    }

    /**
     * Returns the single character that execute uses both as a log separator and as a source
     * prefix.
     */
    private char[] markerChars(int key) {
        return new char[]{(char) (0x31ce ^ key)};
    }

    /**
     * Builds the 40-character start of the rejected-seek log line, to which arg1, the marker and
     * mDuration are appended.
     */
    private char[] seekRejectedMessageChars(int key) {
        char[] chars = new char[40];
        chars[23] = (char) (0xffffa309 ^ key);
        chars[5] = (char) (chars[23] ^ 0);
        chars[37] = (char) (chars[5] ^ 0);
        chars[17] = (char) (chars[5] ^ 0x1f);
        chars[24] = (char) (chars[23] ^ 1);
        chars[16] = (char) (chars[23] ^ 0x4f);
        chars[22] = (char) (chars[5] ^ 6);
        chars[12] = (char) (chars[16] ^ 0x41);
        chars[36] = (char) (chars[17] ^ 0x19);
        chars[32] = (char) (chars[23] ^ 0x1a);
        chars[28] = (char) (chars[5] ^ 0);
        chars[8] = (char) (chars[32] ^ 0x55);
        chars[3] = (char) (chars[37] ^ 4);
        chars[4] = (char) (chars[24] ^ 0x3a);
        chars[15] = (char) (chars[28] ^ 0xb);
        chars[35] = (char) (chars[23] ^ 0x1b);
        chars[31] = (char) (chars[8] ^ 0x44);
        chars[30] = (char) (chars[32] ^ 0x5a);
        chars[6] = (char) (chars[12] ^ 0x41);
        chars[14] = (char) (chars[15] ^ 0xd);
        chars[38] = (char) (chars[36] ^ 7);
        chars[19] = (char) (chars[8] ^ 0x53);
        chars[25] = (char) (chars[28] ^ 0x55);
        chars[20] = (char) (chars[15] ^ 0xd);
        chars[29] = (char) (chars[12] ^ 0x12);
        chars[21] = (char) (chars[28] ^ 0x1b);
        chars[11] = (char) (chars[4] ^ 0x22);
        chars[13] = (char) (chars[36] ^ 5);
        chars[27] = (char) (chars[30] ^ 0x5f);
        chars[7] = (char) (chars[11] ^ 0x5b);
        chars[0] = (char) (chars[27] ^ 3);
        chars[39] = (char) (chars[8] ^ 0);
        chars[33] = (char) (chars[11] ^ 4);
        chars[9] = (char) (chars[12] ^ 8);
        chars[1] = (char) (chars[30] ^ 0x4a);
        chars[26] = (char) (chars[1] ^ 0x45);
        chars[10] = (char) (chars[28] ^ 1);
        chars[2] = (char) (chars[10] ^ 0xb);
        chars[34] = (char) (chars[27] ^ 0x11);
        chars[18] = (char) (chars[17] ^ 0x1f);
        return chars;
    }

    /**
     * Builds the eight-character prefix of the execute log line that precedes op.
     */
    private char[] executeLogPrefixChars(int key) {
        char[] chars = new char[8];
        chars[2] = (char) (0x68f4 ^ key);
        chars[3] = (char) (chars[2] ^ 6);
        chars[0] = (char) (chars[3] ^ 6);
        chars[1] = (char) (chars[0] ^ 0x1d);
        chars[6] = (char) (chars[2] ^ 0);
        chars[4] = (char) (chars[6] ^ 0x10);
        chars[7] = (char) (chars[2] ^ 0x45);
        chars[5] = (char) (chars[6] ^ 0x11);
        return chars;
    }

    /**
     * Builds the message of the RuntimeException thrown when the source payload does not have
     * exactly three items.
     */
    private char[] argumentCountMessageChars(int key) {
        char[] chars = new char[19];
        chars[6] = (char) (0x761f ^ key);
        chars[12] = (char) (chars[6] ^ 0x44);
        chars[9] = (char) (chars[6] ^ 5);
        chars[1] = (char) (chars[6] ^ 0xa);
        chars[10] = (char) (chars[12] ^ 0x54);
        chars[18] = (char) (chars[6] ^ 1);
        chars[17] = (char) (chars[10] ^ 0x17);
        chars[16] = (char) (chars[18] ^ 0x17);
        chars[14] = (char) (chars[16] ^ 0x1d);
        chars[13] = (char) (chars[10] ^ 7);
        chars[5] = (char) (chars[17] ^ 0xa);
        chars[8] = (char) (chars[16] ^ 0x16);
        chars[4] = (char) (chars[18] ^ 9);
        chars[7] = (char) (chars[12] ^ 0);
        chars[2] = (char) (chars[8] ^ 0x12);
        chars[11] = (char) (chars[5] ^ 8);
        chars[15] = (char) (chars[14] ^ 0x1a);
        chars[0] = (char) (chars[7] ^ 0x49);
        chars[3] = (char) (chars[16] ^ 0x13);
        return chars;
    }

    /**
     * Builds the 15-character start of the exception message for a non-Uri second item; the item
     * itself is appended after it.
     */
    private char[] uriTypeMessageChars(int key) {
        char[] chars = new char[15];
        chars[11] = (char) (0x2938 ^ key);
        chars[8] = (char) (chars[11] ^ 0x11);
        chars[5] = (char) (chars[11] ^ 8);
        chars[2] = (char) (chars[11] ^ 0x17);
        chars[10] = (char) (chars[2] ^ 4);
        chars[3] = (char) (chars[2] ^ 0x17);
        chars[7] = (char) (chars[11] ^ 0x41);
        chars[4] = (char) (chars[11] ^ 0xd);
        chars[0] = (char) (chars[7] ^ 0x49);
        chars[13] = (char) (chars[0] ^ 0x1a);
        chars[6] = (char) (chars[11] ^ 5);
        chars[9] = (char) (chars[13] ^ 0x12);
        chars[14] = (char) (chars[2] ^ 0x56);
        chars[1] = (char) (chars[6] ^ 0xa);
        chars[12] = (char) (chars[13] ^ 0x1e);
        return chars;
    }

    /**
     * Builds the 12-character prepare command, also used as the label when prepare's Throwable is
     * logged.
     */
    private char[] prepareCommandChars(int key) {
        char[] chars = new char[12];
        chars[8] = (char) (0x254c ^ key);
        chars[7] = (char) (chars[8] ^ 0x32);
        chars[4] = (char) (chars[8] ^ 0x12);
        chars[0] = (char) (chars[8] ^ 3);
        chars[2] = (char) (chars[0] ^ 0x15);
        chars[1] = (char) (chars[4] ^ 0x13);
        chars[3] = (char) (chars[1] ^ 2);
        chars[10] = (char) (chars[0] ^ 0x1e);
        chars[6] = (char) (chars[3] ^ 0x15);
        chars[11] = (char) (chars[1] ^ 0x11);
        chars[5] = (char) (chars[7] ^ 0x33);
        chars[9] = (char) (chars[10] ^ 0x17);
        return chars;
    }

    /**
     * Builds the four-character text that execute passes to Boolean.parseBoolean for needSeg.
     */
    private char[] wrapFlagChars(int key) {
        char[] chars = new char[4];
        chars[0] = (char) (0x494e ^ key);
        chars[2] = (char) (chars[0] ^ 1);
        chars[1] = (char) (chars[0] ^ 6);
        chars[3] = (char) (chars[2] ^ 0x10);
        return chars;
    }

    /**
     * Builds one of the four-character source prefixes that turn on direct playback with M3U8
     * wrapping off.
     */
    private char[] directUrlPrefixChars(int key) {
        char[] chars = new char[4];
        chars[2] = (char) (0x6277 ^ key);
        chars[0] = (char) (chars[2] ^ 0x1f);
        chars[3] = (char) (chars[2] ^ 0x1d);
        chars[1] = (char) (chars[3] ^ 4);
        return chars;
    }

    /**
     * Builds the ten-character surface command.
     */
    private char[] surfaceCommandChars(int key) {
        char[] chars = new char[10];
        chars[0] = (char) (0x7ff3 ^ key);
        chars[8] = (char) (chars[0] ^ 0x10);
        chars[2] = (char) (chars[8] ^ 0x17);
        chars[7] = (char) (chars[0] ^ 0x12);
        chars[3] = (char) (chars[8] ^ 0x30);
        chars[4] = (char) (chars[7] ^ 0x14);
        chars[9] = (char) (chars[3] ^ 0x36);
        chars[1] = (char) (chars[3] ^ 0x36);
        chars[6] = (char) (chars[8] ^ 5);
        chars[5] = (char) (chars[0] ^ 1);
        return chars;
    }

    /**
     * Builds the second option key removed from the source map; like the first it has seven
     * characters.
     */
    private char[] secondRemovedKeyChars(int key) {
        char[] chars = new char[7];
        chars[4] = (char) (0x1871 ^ key);
        chars[1] = (char) (chars[4] ^ 0x17);
        chars[6] = (char) (chars[1] ^ 0x17);
        chars[3] = (char) (chars[4] ^ 0x17);
        chars[5] = (char) (chars[4] ^ 0x17);
        chars[2] = (char) (chars[6] ^ 0x14);
        chars[0] = (char) (chars[5] ^ 0x17);
        return chars;
    }

    /**
     * Builds the 11-character command that answers TRUE without acting on the player.
     */
    private char[] trueCommandChars(int key) {
        char[] chars = new char[11];
        chars[10] = (char) (0x4e89 ^ key);
        chars[9] = (char) (chars[10] ^ 6);
        chars[5] = (char) (chars[10] ^ 0x10);
        chars[1] = (char) (chars[10] ^ 0);
        chars[4] = (char) (chars[5] ^ 0x26);
        chars[8] = (char) (chars[9] ^ 2);
        chars[6] = (char) (chars[8] ^ 0x13);
        chars[2] = (char) (chars[8] ^ 4);
        chars[3] = (char) (chars[5] ^ 0x11);
        chars[0] = (char) (chars[2] ^ 0xb);
        chars[7] = (char) (chars[0] ^ 8);
        return chars;
    }

    /**
     * Builds the five-character pause command.
     */
    private char[] pauseCommandChars(int key) {
        char[] chars = new char[5];
        chars[1] = (char) (0x6df8 ^ key);
        chars[4] = (char) (chars[1] ^ 4);
        chars[3] = (char) (chars[1] ^ 0x12);
        chars[2] = (char) (chars[1] ^ 0x14);
        chars[0] = (char) (chars[2] ^ 5);
        return chars;
    }

    /**
     * Builds the five-character start command.
     */
    private char[] startCommandChars(int key) {
        char[] chars = new char[5];
        chars[1] = (char) (0x40a ^ key);
        chars[2] = (char) (chars[1] ^ 0x15);
        chars[3] = (char) (chars[2] ^ 0x13);
        chars[4] = (char) (chars[2] ^ 0x15);
        chars[0] = (char) (chars[1] ^ 7);
        return chars;
    }

    /**
     * Builds the 11-character tag for every execute log line, including the error logs of prepare
     * and source.
     */
    private char[] logTagChars(int key) {
        char[] chars = new char[11];
        chars[9] = (char) (0xffffcd88 ^ key);
        chars[0] = (char) (chars[9] ^ 8);
        chars[1] = (char) (chars[0] ^ 0x3d);
        chars[2] = (char) (chars[0] ^ 0xc);
        chars[8] = (char) (chars[2] ^ 0x18);
        chars[4] = (char) (chars[0] ^ 0x3e);
        chars[3] = (char) (chars[9] ^ 4);
        chars[6] = (char) (chars[9] ^ 9);
        chars[5] = (char) (chars[0] ^ 0x3d);
        chars[7] = (char) (chars[5] ^ 0x31);
        chars[10] = (char) (chars[6] ^ 0x1e);
        return chars;
    }

    /**
     * Builds the 46-character message of the RuntimeException thrown when the first source item is
     * a FileDescriptor.
     */
    private char[] fileDescriptorMessageChars(int key) {
        char[] chars = new char[46];
        chars[35] = (char) (0xffffe4bd ^ key);
        chars[33] = (char) (chars[35] ^ 0xc);
        chars[5] = (char) (chars[35] ^ 0);
        chars[37] = (char) (chars[33] ^ 0xc);
        chars[30] = (char) (chars[5] ^ 0x11);
        chars[39] = (char) (chars[5] ^ 6);
        chars[28] = (char) (chars[35] ^ 0xa);
        chars[18] = (char) (chars[5] ^ 0);
        chars[20] = (char) (chars[30] ^ 0x1a);
        chars[31] = (char) (chars[30] ^ 0x54);
        chars[24] = (char) (chars[39] ^ 0x10);
        chars[32] = (char) (chars[33] ^ 0x2f);
        chars[22] = (char) (chars[32] ^ 0x32);
        chars[10] = (char) (chars[32] ^ 0x2a);
        chars[41] = (char) (chars[33] ^ 0);
        chars[15] = (char) (chars[37] ^ 0x45);
        chars[21] = (char) (chars[20] ^ 0x49);
        chars[42] = (char) (chars[39] ^ 0x13);
        chars[29] = (char) (chars[41] ^ 0x1b);
        chars[36] = (char) (chars[30] ^ 0x30);
        chars[2] = (char) (chars[37] ^ 0xe);
        chars[23] = (char) (chars[33] ^ 0x49);
        chars[40] = (char) (chars[10] ^ 0x1e);
        chars[4] = (char) (chars[41] ^ 0x24);
        chars[9] = (char) (chars[15] ^ 0x70);
        chars[27] = (char) (chars[20] ^ 0x1e);
        chars[43] = (char) (chars[22] ^ 0);
        chars[11] = (char) (chars[23] ^ 0x41);
        chars[0] = (char) (chars[32] ^ 0x2f);
        chars[16] = (char) (chars[33] ^ 0xd);
        chars[1] = (char) (chars[35] ^ 0xf);
        chars[6] = (char) (chars[41] ^ 0xd);
        chars[26] = (char) (chars[4] ^ 0x3d);
        chars[38] = (char) (chars[30] ^ 7);
        chars[17] = (char) (chars[40] ^ 0x1d);
        chars[3] = (char) (chars[0] ^ 0x49);
        chars[8] = (char) (chars[2] ^ 0xa);
        chars[25] = (char) (chars[30] ^ 1);
        chars[34] = (char) (chars[3] ^ 0x4c);
        chars[7] = (char) (chars[21] ^ 0x4e);
        chars[45] = (char) (chars[34] ^ 0x1e);
        chars[13] = (char) (chars[31] ^ 0x45);
        chars[19] = (char) (chars[24] ^ 0);
        chars[44] = (char) (chars[23] ^ 0x4f);
        chars[12] = (char) (chars[44] ^ 0x16);
        chars[14] = (char) (chars[43] ^ 6);
        return chars;
    }

    /**
     * Builds the seven-character release command.
     */
    private char[] releaseCommandChars(int key) {
        char[] chars = new char[7];
        chars[6] = (char) (0x71c1 ^ key);
        chars[2] = (char) (chars[6] ^ 9);
        chars[5] = (char) (chars[2] ^ 0x1f);
        chars[1] = (char) (chars[2] ^ 9);
        chars[3] = (char) (chars[1] ^ 0);
        chars[4] = (char) (chars[2] ^ 0xd);
        chars[0] = (char) (chars[4] ^ 0x13);
        return chars;
    }

    /**
     * Builds the prefix checked first among the four, the only one whose URLs may be wrapped to
     * M3U8 when needSeg is true.
     */
    private char[] wrappableUrlPrefixChars(int key) {
        char[] chars = new char[4];
        chars[3] = (char) (0xffff8750 ^ key);
        chars[1] = (char) (chars[3] ^ 4);
        chars[0] = (char) (chars[3] ^ 0x18);
        chars[2] = (char) (chars[3] ^ 4);
        return chars;
    }

    /**
     * Builds the six-character seek command.
     */
    private char[] seekCommandChars(int key) {
        char[] chars = new char[6];
        chars[3] = (char) (0x50df ^ key);
        chars[2] = (char) (chars[3] ^ 0xe);
        chars[1] = (char) (chars[3] ^ 0xe);
        chars[0] = (char) (chars[1] ^ 0x16);
        chars[4] = (char) (chars[2] ^ 0x31);
        chars[5] = (char) (chars[2] ^ 0xa);
        return chars;
    }

    /**
     * Builds the last of the four source prefixes; like the second and third, it selects direct
     * playback with wrapping off.
     */
    private char[] otherDirectUrlPrefixChars(int key) {
        char[] chars = new char[4];
        chars[2] = (char) (0xffff9f74 ^ key);
        chars[0] = (char) (chars[2] ^ 0x15);
        chars[1] = (char) (chars[2] ^ 6);
        chars[3] = (char) (chars[0] ^ 0x11);
        return chars;
    }
}

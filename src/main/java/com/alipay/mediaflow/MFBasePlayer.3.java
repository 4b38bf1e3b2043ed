package com.alipay.mediaflow;

import android.os.Bundle;
import android.text.TextUtils;
import com.alipay.mediaflow.interfaces.MFPlayerInterface;
import com.alipay.mediaflow.utils.ConfigUtils;
import com.alipay.mediaflow.utils.LogProxy;

/**
 * Base player that routes native player events by id to the registered listeners, keeping loop
 * counts, durations, start times, video size and position current.
 */
public abstract class MFBasePlayer extends MFPlayerInterface {

    protected int mLoopCount;
    protected int willLoopCount;

    protected int videoDuration;
    protected NativeEventInterceptor eventInterceptor;
    protected OnFrameRenderListener frameRenderListener;

    public interface OnFrameRenderListener
    {
        void onFrameRendered(int timestamp, float progress, boolean autoseek);
    }

    protected OnPreparedListener preparedListener;
    protected OnInfoListener infoListener;
    protected OnEofListener eofListener;
    protected int audioDuration;
    private int videoW;
    private int videoH;
    private String mSrModelMD5;
    private long currentPos;
    
    private int mIsTransparentVideo;
    
    private int videoStartTime;
    private int audioStartTime;

    private final String TAG;

    static public interface NativeEventInterceptor {
        boolean onNativeEvent(int what, int arg1, int arg2, String msg);
    }

    /**
     * Runs for every native event. The interceptor's return value only adds a log line. It never
     * stops the switch below from running.
     */
    public void onNativeEvent(int eventId, int arg1, int arg2, String msg) {
        String msgLabel = new String(msgLabelChars(2018625374 - 580575339 + 28)).intern();
        String arg1Label = new String(arg1LabelChars(228969175 + 173913730 - 55)).intern();
        String arg2Label = new String(arg2LabelChars((0x38ad8e47 ^ 0x5aca35ec) - 77)).intern();
        String msgKey = new String(msgKeyChars(84 - 1478578090 ^ 0xd7f3bc06)).intern();
        // an intercepted event is only logged; the handling below still runs
        if (eventInterceptor != null) {
            if (eventInterceptor.onNativeEvent(eventId, arg1, arg2, msg)) {
                LogProxy.w(TAG, new String(interceptLogPrefixChars(11 - 172238727 ^ 0xbb2659b8)).intern()
                        + eventId + arg1Label + arg1 + arg2Label + arg2 + msgLabel + msg);
            }
        }
        switch (eventId) {
        case 2: {
            String loopSeparator = new String(loopCountSeparatorChars(1293114877 - 100618382 + 30)).intern();
            LogProxy.w(TAG, new String(loopLogPrefixChars(1579671830 - -163653537 - 47)).intern()
                    + mLoopCount + loopSeparator + willLoopCount);
            // Playback is stopped first, whether a restart follows or not.
            stopPlay();
            boolean needcheck = ConfigUtils.getBooleanValue(
                    new String(loopRestartConfigKeyChars(97 - 69122452 ^ 0x84af22df)).intern(), true);
            // Restarts only when the config flag (default true) is set and more than one loop
            // remains. For example, willLoopCount 3 calls startPlay(2). A count of 1, 0 or below
            // goes to the info listener instead.
            if (needcheck && willLoopCount > 1) {
                LogProxy.w(TAG, new String(loopRestartLogPrefixChars(770686278 - 74717077 + 69)).intern()
                        + mLoopCount + loopSeparator + willLoopCount);
                startPlay(willLoopCount - 1);
            } else if (infoListener != null) {
                infoListener.onInfo(eventId, arg1, arg2, null);
            }
            // falls through to the end-of-stream handling
        }
        case 13:
            LogProxy.w(TAG, new String(eofLogPrefixChars(72 - 803466691 ^ 0xe1616aa9)).intern()
                    + eventId + arg1Label + arg1 + arg2Label + arg2 + msgLabel + msg);
            if (eofListener != null)
                eofListener.onEofReached();
            // Reached from both case 2 and case 13, so a loop-end event also notifies eofListener
            // and decrements willLoopCount once. In case 2 this runs after stopPlay and any
            // startPlay call have returned.
            willLoopCount --;
            break;
        case 9:
            LogProxy.w(TAG, new String(event9LogPrefixChars(84 - 339654760 ^ 0x95b5584f)).intern()
                    + eventId + arg1Label + arg1 + arg2Label + arg2 + msgLabel + msg);
            if (infoListener != null) {
                Bundle bundle = new Bundle();
                bundle.putString(new String(event9KeyChars(132842205 + 1867772319 + 110)).intern(), msg);
                infoListener.onInfo(9, arg1, arg2, bundle);
            }
            break;
        case 120:
            LogProxy.i(TAG, new String(event120LogPrefixChars(2111915563 - 1346186345 + 112)).intern()
                    + eventId + arg1Label + arg1 + arg2Label + arg2
                    + new String(threadIdLabelChars(1546153947 - 768102459 + 119)).intern()
                    + android.os.Process.myTid());
            if (infoListener != null) {
                infoListener.onInfo(120, arg1, arg2, null);
            }
            break;
        case 113:
            LogProxy.e(TAG, new String(event113LogPrefixChars(-125 - 864331119 ^ 0xfb82b56b)).intern()
                    + arg1 + arg2Label + arg2 + msgLabel + msg);
            if (infoListener != null) {
                Bundle bundle = new Bundle();
                // arg1 and arg2 go both as onInfo arguments and as bundle entries.
                bundle.putInt(new String(event113Arg1KeyChars(-21 - 1480604088 ^ 0x815b0cef)).intern(), arg1);
                bundle.putInt(new String(event113Arg2KeyChars((0x7ecee753 ^ 0x4d754fb2) - 36)).intern(), arg2);
                bundle.putString(msgKey, msg);
                infoListener.onInfo(113, arg1, arg2, bundle);
            }
            break;
        case 2005: {
            if (infoListener != null) {
                Bundle bundle = new Bundle();
                bundle.putString(new String(event2005MsgKeyChars(-122 - 258526859 ^ 0x8109acd3)).intern(), msg);
                infoListener.onInfo(eventId, arg1, arg2, bundle);
            }
            break;
        }
        case 3: {
            LogProxy.e(TAG, new String(event3LogChars(1850782553 - 1817615471 + 91)).intern());
            if (infoListener != null)
                infoListener.onInfo(3, arg1, arg2, null);
            break;
        }
        case 4:
            LogProxy.e(TAG, new String(event4LogChars((0x33038d73 ^ 0x7e82d54e) + 126)).intern());
            if (infoListener != null)
                infoListener.onInfo(4, arg1, arg2, null);
            break;
        case 112: {
            LogProxy.e(TAG, new String(event112LogChars((0xea326c2 ^ 0x726fecd2) - 18)).intern());
            if (infoListener != null)
                infoListener.onInfo(112, arg1, arg2, null);
            break;
        }
        case 102:
            LogProxy.w(TAG, new String(prepareLogPrefixChars(407174430 - -842198983 + 21)).intern()
                    + eventId + arg1Label + arg1 + arg2Label + arg2 + msgLabel + msg);
            // These values feed the progress calculation in case 6.
            videoDuration = arg1;
            videoStartTime = arg2;
            if (infoListener != null) {
                Bundle bundle = new Bundle();
                bundle.putString(msgKey, msg);
                infoListener.onInfo(102, arg1, arg2, bundle);
            }
            break;

        case 103:
            LogProxy.w(TAG, new String(audioPrepareLogPrefixChars(1981070121 - 1233497998 + 61)).intern()
                    + eventId + arg1Label + arg1 + arg2Label + arg2 + msgLabel + msg);
                audioDuration = arg1;
                audioStartTime = arg2;
                if (infoListener != null) {
                    infoListener.onInfo(103, arg1, arg2, null);
                }
            break;

            case 1: {
                LogProxy.w(TAG, new String(preparedLogPrefixChars((0x72bd7edd ^ 0x70596906) - 70)).intern()
                        + eventId + arg1Label + arg1 + arg2Label + arg2 + msgLabel + msg);
                videoW = arg1;
                videoH = arg2;

                // if transparent channel
                if (mIsTransparentVideo != 0) {
                    // The width passed on is half the decoded width, e.g. 1440 gives 720. The
                    // shift rounds odd widths down, so 721 gives 360. The height is left as is.
                    videoW = arg1 >> 1;
                }

                // The listener receives the stored size, which includes any transparent-video
                // halving.
                if (preparedListener != null)
                    preparedListener.onPrepared(videoW, videoH);
                break;
            }

            case 126: {
                LogProxy.i(TAG, new String(event126LogPrefixChars(213431901 + 593584676 - 12)).intern()
                        + eventId + arg1Label + arg1 + arg2Label + arg2 + msgLabel + msg);
                if (infoListener != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString(new String(event126KeyChars(1868130426 - 273100806 + 118)).intern(), msg);
                    infoListener.onInfo(126, arg1, arg2, bundle);
                }
                break;
            }

            case 5:
                LogProxy.w(TAG, new String(event5LogPrefixChars(-16 - 1636524883 ^ 0x8da909c7)).intern()
                        + eventId + arg1Label + arg1 + arg2Label + arg2 + msgLabel + msg);
                if (infoListener != null)
                    infoListener.onInfo(5, arg1, arg2, null);
                // The position is stored after the listener call, so during onInfo the field still
                // holds the previous value.
                currentPos = arg1;
                break;

            case 6: {
                if (frameRenderListener != null) {
                    // This is a percentage of the duration stored by event 102. For example, 1500
                    // of 6000 gives 25.0. Until a positive duration arrives, progress stays 0
                    // rather than dividing by zero. Frames reported here always have autoseek
                    // false.
                    float progress = MFBasePlayer.this.videoDuration > 0 ? arg1 * 100.0f / MFBasePlayer.this.videoDuration : 0.0f;
                    frameRenderListener.onFrameRendered(arg1, progress, false);
                }
                break;
            }

            case 2010: {
                if (infoListener != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString(new String(event2010MsgKeyChars(91 - 266779654 ^ 0xd13c20cc)).intern(), msg);
                    bundle.putString(new String(srModelMd5KeyChars((0x36670319 ^ 0x12dcc0fc) - 116)).intern(), mSrModelMD5);
                    infoListener.onInfo(eventId, arg1, arg2, bundle);
                }
                break;
            }
            case 129: {
                LogProxy.i(TAG, new String(event129LogPrefixChars(474325330 + 1613126204 + 13)).intern()
                        + eventId + arg1Label + arg1 + arg2Label + arg2 + msgLabel + msg);
                if (infoListener != null) {
                    Bundle bundle = new Bundle();
                    // The wait cost is only computed when a listener will receive it.
                    long waitDuration = getSurfaceWaitCost();
                    bundle.putLong(new String(surfaceWaitCostKeyChars(1264841508 - -710696025 + 36)).intern(), waitDuration);
                    infoListener.onInfo(129, arg1, arg2, bundle);
                }
                break;
            }
            case 114: {
                LogProxy.e(TAG, new String(event114LogPrefixChars(923097610 - 662038149 - 56)).intern()
                        + arg1 + arg2Label + arg2);
                final int NETWORK_ISSUE = 1009;
                String configPrefix = new String(event114ConfigPrefixChars(1388293547 - 1363954589 - 59)).intern();
                // A native error is raised only when the per-core config flag (default true) is
                // set and arg1 equals 1009. In that case the info listener is not called. arg1
                // fills both leading parameters and arg2 is also passed as text.
                if (ConfigUtils.getBooleanValue(configPrefix + getCoreName(), true) && NETWORK_ISSUE == arg1) {
                    LogProxy.e(TAG, new String(event114ErrorLogChars((0x31b57e1a ^ 0x1860b3ac) + 123)).intern());
                    onNativeError(arg1, arg1, arg2, String.valueOf(arg2));
                } else {
                    if (infoListener != null)
                        infoListener.onInfo(114, arg1, arg2, null);
                }
                break;
            }
            case 127: {
                // No listener is notified for this event.
                pauseDemuxerWhenPauseState();
                break;
            }
            case 117: {
                LogProxy.i(TAG, new String(event117LogPrefixChars((0x2e1dee13 ^ 0x41455269) - 16)).intern()
                        + eventId + new String(event117Arg1LabelChars(408864904 - -429001152 + 105)).intern()
                        + arg1 + arg2Label + arg2
                        + new String(event117MsgLabelChars(290894381 + 661264932 + 0)).intern() + msg);
                // A null msg drops the event silently. A trimmed payload that lacks both marker
                // pairs is logged and not delivered.
                if (infoListener != null && msg != null) {
                    String payload = msg.trim();
                    // only payloads with one of the two expected enclosing markers are passed on
                    boolean accepted = (payload.startsWith(new String(firstPayloadPrefixChars((0x55e9569b ^ 0x2fe467b9) - 108)).intern())
                            && payload.endsWith(new String(firstPayloadSuffixChars(1186372912 + 702732775 + 3)).intern()))
                            || (payload.startsWith(new String(secondPayloadPrefixChars(78 - 1328943923 ^ 0xa9cc4aee)).intern())
                            && payload.endsWith(new String(secondPayloadSuffixChars(78074769 + 1324515823 + 67)).intern()));
                    if (!accepted) {
                        LogProxy.w(TAG, new String(invalidPayloadLogPrefixChars(1490187691 - 251005827 - 75)).intern()
                                .concat(String.valueOf(payload)));
                        break;
                    }
                    Bundle bundle = new Bundle();
                    // The trimmed payload is delivered, not the raw msg.
                    bundle.putString(new String(event117PayloadKeyChars(399855358 + 529226535 - 99)).intern(), payload);
                    infoListener.onInfo(117, arg1, arg2, bundle);
                }
                break;
            }
            default: {
                if (infoListener != null) {
                    Bundle bundle = new Bundle();
                    // A null or empty msg leaves the key out, but the listener still gets a
                    // non-null bundle.
                    if (!TextUtils.isEmpty(msg)) {
                        bundle.putString(msgKey, msg);
                    }
                    infoListener.onInfo(eventId, arg1, arg2, bundle);
                }
                break;
            }
        }
    }
}

/*
 * Wraps a BaseMediaPlayer in a playback state machine and passes its callbacks on to two listener
 * lists, one for playback events and one for statistics. playVideo stops any current playback,
 * then either builds an SdkVideoInfo directly from the request or asks an UpsVideoInfoRequest for
 * one. A successful result sets the player's data source, pushes the timeout properties and then
 * calls start. mCurrentState takes integer values that only this class assigns: 0 before any
 * request, 1 on a new request, 2 or 3 on info success or failure, 4 or 6 from start, 5 and 7 on
 * the ad-start callbacks, 6 on real video start, 8 while loading, 9 on pause, 10 on release and 11
 * on stop. Start, seek, completion, loading, errors and data source switching run as interceptor
 * chains whose appended last step does the work, so registered interceptors sit ahead of it.
 */
package com.youku.playerservice;

import android.content.Context;
import android.content.res.AssetManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Surface;

import com.alipay.mobile.beehive.utils.ConfigUtils;
import com.alipay.mobile.beehive.utils.LogUtils;
import com.alipay.mobile.beehive.utils.RunnableUtils;
import com.alipay.nativeplayer.Profile;
import com.alipay.player.util.Logger;
import com.alipay.player.util.OrangeConfigProxy;
import com.alipay.player.util.OrangeNamespaceConfig;
import com.alipay.uplayer.AssSubtitle;
import com.alipay.uplayer.OnCombineVideoListener;
import com.alipay.uplayer.OnLoadingStatusListenerNoTrack;
import com.alipay.uplayer.OnNetworkSpeedPerMinute;
import com.alipay.uplayer.OnScreenShotFinishListener;
import com.youku.playerservice.data.BitStream;
import com.youku.playerservice.data.IVideoInfoRequest;
import com.youku.playerservice.data.SdkVideoInfo;
import com.youku.playerservice.error.VideoRequestError;
import com.youku.playerservice.player.BaseMediaPlayer;
import com.youku.playerservice.player.IPlayer;
import com.youku.playerservice.statistics.PlayTimeTrack;
import com.youku.playerservice.statistics.proxy.UtProxy;
import com.youku.playerservice.statistics.proxy.VpmProxy;
import com.youku.playerservice.util.ListUtils;
import com.youku.playerservice.util.TLogUtil;
import com.youku.upsplayer.data.ConnectStat;
import com.youku.upsplayer.module.PreVideoSegs;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import strings.NativeBridge;

/**
 * Implements both listener interfaces so that one object receives every callback the wrapped
 * player fires, since addListener registers it for them. It forwards those callbacks to its own
 * listeners, and IPlayer is the control surface callers use.
 */
public class BasePlayerImpl implements PlayEventListener, PlayStatisticListener, IPlayer {

    public static final int NOLOADING_RELEASE = 0;
    public static final int BUFFERING_RELEASE = 0;
    public static final int SEEKING_RELEASE = 0;
    public static String TAG;
    /**
     * Copy-on-write lists, so every dispatch loop walks a snapshot and a listener that adds or
     * removes listeners during a callback does not disturb the loop in progress. onPlayerDestroy
     * empties both lists.
     */
    private List<PlayEventListener> mPlayEventListeners = new CopyOnWriteArrayList();
    private List<PlayStatisticListener> mPlayStatisticListeners = new CopyOnWriteArrayList();
    /**
     * The request passed to the latest playVideoInternal. onGetVideoInfoSuccess reads its file
     * type when setting the data source, so it must be assigned before that callback runs.
     */
    protected PlayVideoInfo mPlayVideoInfo;
    /**
     * Starts as an empty SdkVideoInfo so that getters such as getDuration have an object before
     * any request. It is replaced by the direct-play path, by onGetVideoInfoSuccess, and by
     * onGetVideoInfoFailed when the error carries an info.
     */
    private SdkVideoInfo mVideoInfo = new SdkVideoInfo();
    protected IVideoInfoRequest mVideoInfoRequest;
    /**
     * Cleared at each new request and set once onRealVideoStart fires; read back through
     * realStarted().
     */
    private boolean realStarted;
    /**
     * Set by the seek step and cleared by onSeekComplete, onRealVideoStart, stop and release.
     * While it is set, onCurrentPositionUpdate drops position reports, so progress keeps the seek
     * target.
     */
    private boolean isSeeking;
    private boolean enableSEI;
    /**
     * Most transitions set this together with mTargetState. onStartLoading, onStartPlayAD and
     * onStartPlayMidAD change only this field, and onEndLoading later copies mTargetState back
     * into it.
     */
    private int mCurrentState = 0;
    /**
     * The state to return to after a loading interval. This class never sets it to 5, 7 or 8, so
     * those values only ever appear in mCurrentState.
     */
    private int mTargetState = 0;
    /**
     * Records what was happening when stop or release found state 8: 1 if a seek was in progress,
     * 2 otherwise. From any other state it keeps its previous value.
     */
    public int mReleaseState = 0;
    private Context mContext;
    /**
     * Bound to the main looper; destroy removes every callback and message queued on it.
     */
    private Handler mPlayerHandler = new Handler(Looper.getMainLooper());
    /**
     * Run in order of addition before the automatic start that follows a successful info request.
     * setPendingStartInterceptor replaces the whole list with a single entry.
     */
    private List<Interceptor<Void>> mPendingStartInterceptors = new ArrayList();
    /**
     * Shared by onStartLoading and onNoTrackStartLoading; each copies the list and appends its own
     * final step, so the stored list never holds those steps.
     */
    private List<Interceptor<Void>> mStartLoadingInterceptors = new ArrayList();
    /**
     * Placed ahead of the URL switch in switchDataSource.
     */
    private List<Interceptor<Integer>> mSwitchDataSourceInterceptors = new ArrayList();
    /**
     * Placed ahead of the stop and the listener notification in onCompletion.
     */
    private List<Interceptor<Void>> mCompleteInterceptors = new ArrayList();
    private BaseMediaPlayer mMediaPlayer;
    private PlayerConfig mPlayerConfig;
    /**
     * Property map that setPlayerTimeout pushes to the player under integer keys 1, 2, 3, 62, 63
     * and 91. Entries are overwritten but never removed here, so a key that one call skips keeps
     * the value from an earlier call.
     */
    private Map<Integer, String> mPlayerTimeout = new ConcurrentHashMap();
    private OnScreenShotFinishListener mOnScreenShotFinishListener;
    private OnCombineVideoListener mOnCombineVideoListener;
    private String mLanguage;
    /**
     * Every use is null-checked, so timing is recorded only while an instance is present.
     */
    private PlayTimeTrack mPlayTimeTrack;
    /**
     * 0 means no speed has been set. setPlaySpeed stores other values and onQualityChangeSuccess
     * applies them to the player again.
     */
    private double mPlaySpeed;

    static {
        // Runs once at class load, so it comes before every NativeBridge.decode call made by
        // instances of this class.
        NativeBridge.init(BasePlayerImpl.class, 1338);
    }

    /**
     * Configures the wrapped player in a fixed order. The config goes in before any listener is
     * attached, and the native profile is initialised with a decoded name, the config's user agent
     * and the context. addListener then routes every player callback back to this object before
     * the data source processor and the player mode are set.
     */
    public BasePlayerImpl(Context context, PlayerConfig playerConfig) {
        super();
        this.mContext = context;
        this.mPlayerConfig = playerConfig;
        this.mMediaPlayer = new BaseMediaPlayer();
        this.mMediaPlayer.setPlayerConfig(this.mPlayerConfig);
        String userAgent = playerConfig.getUserAgent();
        Profile.initProfile(NativeBridge.decode(34151), userAgent, context);
        this.addListener();
        // The default processor can be replaced through setDataSourceProcessor; switchDataSource
        // asks whichever one is installed for the URL.
        this.mMediaPlayer.setDataSourceProcessor(new DefaultDataSourceProcessor());
        this.mMediaPlayer.setPlayerMode(playerConfig.getPlayerMode());
    }

    /**
     * Registers this object for each callback the player offers, except loading-without-track and
     * per-minute network data, which go through anonymous adapters. Without these registrations
     * none of the state changes in the on* methods below would occur.
     */
    private void addListener() {
        this.mMediaPlayer.setOnBufferingUpdateListener(this);
        this.mMediaPlayer.setOnCompletionListener(this);
        this.mMediaPlayer.setOnRealVideoCompletionListener(this);
        this.mMediaPlayer.setOnErrorListener(this);
        this.mMediaPlayer.setOnPreparedListener(this);
        this.mMediaPlayer.setOnSeekCompleteListener(this);
        this.mMediaPlayer.setOnVideoSizeChangedListener(this);
        this.mMediaPlayer.setOnCurrentPositionUpdateListener(this);
        this.mMediaPlayer.setOnScreenShotFinishListener(this);
        this.mMediaPlayer.setOnCombineVideoListener(this);
        this.mMediaPlayer.setOnADPlayListener(this);
        this.mMediaPlayer.setOnPostADPlayListener(this);
        this.mMediaPlayer.setOnADCountListener(this);
        this.mMediaPlayer.setOnMidADPlayListener(this);
        this.mMediaPlayer.setOnRealVideoStartListener(this);
        this.mMediaPlayer.setOnLoadingStatusListener(this);
        // Adapter that forwards the no-track loading pair to onNoTrackStartLoading and
        // onNoTrackEndLoading. This keeps them apart from the tracked onStartLoading and
        // onEndLoading, which are the ones that change mCurrentState.
        this.mMediaPlayer.setOnLoadingStatusListenerNoTrack(new OnLoadingStatusListenerNoTrack() {
            public final void onEndLoading() {
                BasePlayerImpl.this.onNoTrackEndLoading();
            }

            public final void onStartLoading() {
                BasePlayerImpl.this.onNoTrackStartLoading();
            }
        });
        this.mMediaPlayer.setOnTimeOutListener(this);
        this.mMediaPlayer.setOnInfoListener(this);
        this.mMediaPlayer.setOnNetworkSpeedListener(this);
        // Turns the three network callbacks into statistic onInfo calls tagged with codes 60001,
        // 60002 and 2300; event listeners never hear about them.
        this.mMediaPlayer.setOnNetworkSpeedPerMinute(new OnNetworkSpeedPerMinute() {
            public final void onNetWorkIncome(int income, int extra) {
                Iterator<PlayStatisticListener> iterator = BasePlayerImpl.this.mPlayStatisticListeners.iterator();
                while(true) {
                    if(!iterator.hasNext()) {
                        break;
                    }

                    // The income figure travels in the extra slot, with zero, null and 0L in the
                    // others.
                    iterator.next().onInfo(60001, income, 0, null, 0L);
                }
            }

            public final void onNetWorkSpeed(Object speedInfo) {
                Iterator<PlayStatisticListener> iterator = BasePlayerImpl.this.mPlayStatisticListeners.iterator();
                while(true) {
                    if(!iterator.hasNext()) {
                        break;
                    }

                    // The speed object travels in the object slot, with zeros elsewhere.
                    iterator.next().onInfo(60002, 0, 0, speedInfo, 0L);
                }
            }

            public final void onSpeedUpdate(int speed) {
                Iterator<PlayStatisticListener> iterator = BasePlayerImpl.this.mPlayStatisticListeners.iterator();
                while(true) {
                    if(!iterator.hasNext()) {
                        break;
                    }

                    // The speed value travels in the extra slot, as with the income figure.
                    iterator.next().onInfo(2300, speed, 0, null, 0L);
                }
            }
        });
        this.mMediaPlayer.setOnPlayHeartListener(this);
        this.mMediaPlayer.setOnVideoIndexUpdateListener(this);
        this.mMediaPlayer.setOnVideoRealIpUpdateListener(this);
        this.mMediaPlayer.setOnConnectDelayListener(this);
        this.mMediaPlayer.setOnQualityChangeListener(this);
        this.mMediaPlayer.setOnHttp302DelayListener(this);
        this.mMediaPlayer.setOnIsInitialListener(this);
        this.mMediaPlayer.setOnDropVideoFramesListener(this);
        this.mMediaPlayer.setOnVideoRealIpUpdateListener(this);
        this.mMediaPlayer.setOnNetworkErrorListener(this);
        this.mMediaPlayer.setOnPreLoadPlayListener(this);
        this.mMediaPlayer.setOnVideoCurrentIndexUpdateListener(this);
        this.mMediaPlayer.setOnCdnSwitchListener(this);
        this.mMediaPlayer.setOnCpuUsageListener(this);
        this.mMediaPlayer.setOnSliceUpdateListener(this);
        this.mMediaPlayer.setOnSubtitleListener(this);
    }

    /**
     * Picks a stream in the requested audio language and skips quality type 9. An exact quality
     * match wins at once; otherwise the stream whose QualityWeight is nearest the target's is
     * chosen. Returns null when the list is empty or no stream has that language.
     */
    private BitStream changeBitStreamLanguage(SdkVideoInfo videoInfo, String language, int type) {
        BitStream result = null;
        // Starting at QUALITY_WEIGHT_MAX_GAP means a stream is taken only if its gap is below that
        // limit.
        int minGap = SdkVideoInfo.QUALITY_WEIGHT_MAX_GAP;
        List bitStreams = videoInfo.getBitStreamList();
        if(ListUtils.isEmpty(bitStreams)) {
            return result;
        }

        Iterator iterator = bitStreams.iterator();
        while(iterator.hasNext()) {
            BitStream stream = (BitStream)iterator.next();
            // language must be non-null, because equals is called on it.
            if((language.equals(stream.getAudioLang())) && (stream.getQualityType() != 9)) {
                if(stream.getQualityType() == type) {
                    result = stream;
                    break;
                }

                // Example with assumed weights: a target weight of 50 and candidates of 40 then 70
                // give gaps of 10 and 20, so the 40 stream is kept. The test is strict, so when
                // two gaps are equal the stream earlier in the list stays chosen.
                int gap = Math.abs(SdkVideoInfo.QualityWeight.getQualityWeight(stream.getQualityType()).weight - SdkVideoInfo.QualityWeight.getQualityWeight(type).weight);
                if(gap < minGap) {
                    minGap = gap;
                    result = stream;
                }
            }
        }

        return result;
    }

    /**
     * Prefers the segment's cdn_url and falls back to rtmp_url only when cdn_url is null or empty;
     * rtmp_url is returned as it is, even if empty. A null segment yields a fixed decoded string.
     */
    private String getAfterVideoUrl(PreVideoSegs preVideoSegs) {
        if(preVideoSegs != null) {
            if(!TextUtils.isEmpty(preVideoSegs.cdn_url)) {
                return preVideoSegs.cdn_url;
            }
            else {
                return preVideoSegs.rtmp_url;
            }
        }

        return NativeBridge.decode(34152);
    }

    /**
     * Starts the info request. Success goes to onGetVideoInfoSuccess and failure to
     * onGetVideoInfoFailed, and both of those ignore results that arrive after release or stop.
     */
    private void getUpsDataAndPlay(IVideoInfoRequest videoInfoRequest, PlayVideoInfo videoInfo) {
        videoInfoRequest.request(videoInfo, new IVideoInfoRequest.Callback() {
            public void onFailure(VideoRequestError error) {
                BasePlayerImpl.this.onGetVideoInfoFailed(error);
            }

            // Only copies the connection timing into the time tracker; the player state is not
            // touched.
            public final void onStat(ConnectStat stat) {
                if(BasePlayerImpl.this.mPlayTimeTrack != null) {
                    BasePlayerImpl.this.mPlayTimeTrack.mUpsTimeTraceBean = stat.mUpsTimeTraceBean;
                }
            }

            public void onSuccess(SdkVideoInfo info) {
                BasePlayerImpl.this.onGetVideoInfoSuccess(info);
            }
        });
    }

    /**
     * Buckets a user by the fourth character from the end of utdid. shiftThreshold is a percentage
     * mapped onto 64 slots: 50 gives 50*64/100 = 32, so a marker at index 0 to 31 of the decoded
     * alphabet is a hit. Integer division turns 1 into 0, which, like 0 or a negative value,
     * always yields the miss string.
     */
    private String hitAdaptiveSpeed(String utdid, int shiftThreshold) {
        int threshold = (shiftThreshold * 64) / 100;
        // The length test keeps charAt in range. A null or short utdid, or a threshold of zero or
        // less, goes straight to the miss result.
        if(utdid != null && (utdid.length() > 4) && threshold > 0) {
            char marker = utdid.charAt(utdid.length() - 4);
            int index = NativeBridge.decode(34153).indexOf(((int)marker));
            // indexOf returns -1 for a character outside the alphabet, and the lower bound turns
            // that into a miss.
            if(index >= 0 && index < threshold) {
                return NativeBridge.decode(34154);
            }
        }

        return NativeBridge.decode(34155);
    }

    // Matches a character of the utdid against the configured hit values
    private String hitAdaptiveSpeed(String utdid, int[] hitValues) {
        // Unlike the percentage overload, utdid is not checked here, so the caller must pass a
        // non-null value of at least four characters. Example: a marker at alphabet index 23 gives
        // digit 3, which is a hit if hitValues contains 3. A character that is not found gives -1
        // % 10 = -1, which matches no digit from 0 to 9.
        char marker = utdid.charAt(utdid.length() - 4);
        int digit = NativeBridge.decode(34156).indexOf(marker) % 10;
        // A null array means no hit. The loop returns on the first equal value, so duplicate
        // entries change nothing.
        if(hitValues != null) {
            for(int value : hitValues) {
                if(digit == value) {
                    return NativeBridge.decode(34157);
                }
            }
        }

        return NativeBridge.decode(34158);
    }

    /**
     * True for 5, 6, 7, 8 and 9. Unlike isPlaying, it excludes 4 and includes the paused value 9,
     * so the statistics getters below answer while paused but not in the state start sets with
     * onPreparing.
     */
    private boolean isPlayerActive() {
        return this.mCurrentState == 6 || this.mCurrentState == 8 || this.mCurrentState == 9 || this.mCurrentState == 5 || this.mCurrentState == 7;
    }

    /**
     * Splits the config string on a decoded separator and parses every part as an int. Returns
     * null for null input or when any part fails to parse. That includes an empty part, such as
     * the single one an empty string produces, and a part with surrounding spaces, because
     * parseInt does not trim.
     */
    private int[] parseAdaptiveSpeedConfig(String cfgString) {
        int[] result = null;
        if(cfgString != null) {
            int i;
            int[] values;
            try {
                String[] parts = cfgString.split(NativeBridge.decode(34159));
                values = new int[parts.length];
                i = 0;
                while(i < parts.length) {
                    values[i] = Integer.parseInt(parts[i]);
                    ++i;
                }
            }
            catch(NumberFormatException e) {
                return result;
            }

            // Assigned only after every part has parsed, so a partly filled array is never
            // returned.
            result = values;
        }

        return result;
    }

    /**
     * Ignored, with a debug log of the state, before start has run (0, 1, 2), after a failed info
     * request (3), and after release or stop (10, 11). In any other state, including 4 and the
     * loading state 8, both state fields become 9, listeners hear onPause, and only then is the
     * player paused.
     */
    private void pauseInternal() {
        LogUtils.b(BasePlayerImpl.TAG, NativeBridge.decode(34160));
        TLogUtil.playLog(NativeBridge.decode(34161));
        if(this.mCurrentState != 10 && this.mCurrentState != 11 && this.mCurrentState != 0 && this.mCurrentState != 1 && this.mCurrentState != 3 && this.mCurrentState != 2) {
            // A pause during 4 is still carried out; the extra log is the only difference.
            if(this.mCurrentState == 4) {
                LogUtils.logDebug(BasePlayerImpl.TAG, NativeBridge.decode(34162));
            }

            // Setting mTargetState as well means a later onEndLoading restores 9 rather than the
            // state that was active before the pause.
            this.mCurrentState = 9;
            this.mTargetState = 9;
            this.onPause();
            this.mMediaPlayer.pause();
            return;
        }

        LogUtils.logDebug(BasePlayerImpl.TAG, NativeBridge.decode(34163) + this.mCurrentState);
    }

    /**
     * Resets both fields to 1, clears realStarted, cancels any earlier info request and notifies
     * onNewRequest. It then either builds the info locally and calls onGetVideoInfoSuccess
     * synchronously, or creates an UpsVideoInfoRequest whose callback does so later.
     */
    private void playVideoInternal(final PlayVideoInfo videoInfo) {
        boolean isHls = true;
        LogUtils.b(BasePlayerImpl.TAG, NativeBridge.decode(34164) + videoInfo.vid);
        TLogUtil.playLog(NativeBridge.decode(34165) + videoInfo.vid);
        this.mCurrentState = 1;
        this.mTargetState = 1;
        this.realStarted = false;
        // Stored before any callback can fire, because onGetVideoInfoSuccess reads the file type
        // from it.
        this.mPlayVideoInfo = videoInfo;
        if(this.mVideoInfoRequest != null) {
            this.mVideoInfoRequest.cancel();
        }

        Iterator<PlayEventListener> iterator = this.mPlayEventListeners.iterator();
        while(iterator.hasNext()) {
            iterator.next().onNewRequest(videoInfo);
        }

        // Direct play: the caller already supplies a URL or a segment list, so no info request is
        // made.
        if(videoInfo.isPlayDirectly()) {
            LogUtils.b(BasePlayerImpl.TAG, NativeBridge.decode(34166));
            if(videoInfo.getUrl() != null) {
                // A URL takes priority over a segment list. If neither is set, mVideoInfo is not
                // replaced and the setters below write into the previous object.
                this.mVideoInfo = new SdkVideoInfo(videoInfo.getUrl(), videoInfo.wrapUrlToM3U8);
                this.mVideoInfo.antiTheaftBean.ckey = videoInfo.getCkey();
                this.mVideoInfo.antiTheaftBean.psid = videoInfo.getPsid();
                this.mVideoInfo.setCurrentQuality(videoInfo.getRequestQuality());
                this.mVideoInfo.setDirectUrlDrmKey(videoInfo.getDrmKey());
            }
            else if(videoInfo.getStreamSegList() != null) {
                this.mVideoInfo = new SdkVideoInfo(videoInfo.getStreamSegList(), videoInfo.getSegsTotalVideoMilliSeconds(), videoInfo.getStartTime());
                this.mVideoInfo.setCurrentQuality(videoInfo.getRequestQuality());
            }

            // A negative point leaves the progress untouched.
            if(videoInfo.getPoint() >= 0) {
                this.mVideoInfo.setProgress(videoInfo.getPoint());
            }

            this.mVideoInfo.setPlayVideoInfo(videoInfo);
            this.mVideoInfo.setTitle(videoInfo.getTitle());
            this.mVideoInfo.setVid(videoInfo.getVid());
            this.mVideoInfo.setShowId(videoInfo.getShowId());
            SdkVideoInfo sdkVideoInfo = this.mVideoInfo;
            // Only play type 4 is treated as HLS; every other type clears the flag.
            if(videoInfo.getPlayType() != 4) {
                isHls = false;
            }

            sdkVideoInfo.setHLS(isHls);
            this.mVideoInfo.setIsPanorama(videoInfo.panorama);
            // Start and end are marked back to back, which records an info request of zero length
            // in the timing statistics.
            if(this.mPlayTimeTrack != null) {
                this.mPlayTimeTrack.onStartReqUps();
                this.mPlayTimeTrack.onEndReqUps();
            }

            // Called synchronously, so by the time playVideoInternal returns, the state is 2 and
            // the deferred start has been handed off.
            this.onGetVideoInfoSuccess(this.mVideoInfo);
        }
        else {
            // A new request object is created for each play; getVideoInfoRequest exposes it, and
            // the next playVideoInternal cancels it.
            this.mVideoInfoRequest = new UpsVideoInfoRequest(this.mContext, this.mPlayerConfig, this.mPlayTimeTrack);
            // Both hooks return false in this class and can be overridden. When isPreloadStrategy
            // returns true the method ends without requesting anything. A non-cache request that
            // isUseGoPlayCacheManager claims also ends here. In both cases the state stays at 1.
            if(!this.isPreloadStrategy(videoInfo)) {
                if(!videoInfo.isCache()) {
                    if(this.isUseGoPlayCacheManager(videoInfo)) {
                        LogUtils.b(BasePlayerImpl.TAG, NativeBridge.decode(34167));
                        return;
                    }
                }

                if(this.mPlayTimeTrack != null) {
                    this.mPlayTimeTrack.onRequestVideo();
                }

                LogUtils.b(BasePlayerImpl.TAG, NativeBridge.decode(34168));
                // With this boolean config on, the request runs inside the Runnable passed to the
                // player's prepare call instead of immediately. The default is off.
                if(ConfigUtils.getBooleanConfig(NativeBridge.decode(34169), false)) {
                    this.mMediaPlayer.prepare(new Runnable() {
                        public final void run() {
                            BasePlayerImpl.this.getUpsDataAndPlay(BasePlayerImpl.this.mVideoInfoRequest, videoInfo);
                        }
                    });
                    return;
                }

                this.getUpsDataAndPlay(this.mVideoInfoRequest, videoInfo);
                return;
            }
        }
    }

    /**
     * Unless the state is 0 or already 10, notifies onRelease, moves both fields to 10 and
     * releases the player; unlike stop, it also acts on 11. The two branches differ only in
     * logging. It is reached through the synchronized release.
     */
    private void releaseInternal() {
        LogUtils.b(BasePlayerImpl.TAG, NativeBridge.decode(34170) + this.mCurrentState);
        TLogUtil.playLog(NativeBridge.decode(34171));
        // This check must come before isSeeking is cleared, because it reads that flag.
        if(this.mCurrentState == 8) {
            if(this.isSeeking) {
                this.mReleaseState = 1;
            }
            else {
                this.mReleaseState = 2;
            }
        }

        this.isSeeking = false;
        // Skipped when nothing was started (0) or the player is already released (10).
        if(this.mCurrentState != 10 && this.mCurrentState != 0) {
            this.onRelease();
            if(this.mMediaPlayer.getVoiceStatus() == 0 && this.mCurrentState != 7 && this.mCurrentState != 5) {
                this.mCurrentState = 10;
                this.mTargetState = 10;
                LogUtils.b(BasePlayerImpl.TAG, NativeBridge.decode(34172));
                this.mMediaPlayer.release();
                LogUtils.b(BasePlayerImpl.TAG, NativeBridge.decode(34173));
            }
            else {
                this.mCurrentState = 10;
                this.mTargetState = 10;
                LogUtils.b(BasePlayerImpl.TAG, NativeBridge.decode(34172));
                this.mMediaPlayer.release();
            }
        }

        LogUtils.b(BasePlayerImpl.TAG, NativeBridge.decode(34174));
    }

    /**
     * Wraps the seek in a one-step interceptor chain that carries the position. A position at or
     * past the duration is treated as the end: progress is set to the duration, and then either
     * the post video plays or completion runs. For example, with a duration of 100000, a seek to
     * 100000 completes, while a seek to 99999 seeks.
     */
    private void seekToInternal(final int position) {
        LogUtils.b(BasePlayerImpl.TAG, NativeBridge.decode(34175) + position);
        TLogUtil.playLog(NativeBridge.decode(34175) + position);
        // Seeking before the info arrives (0, 1) or after an info failure (3) is only logged; the
        // chain still runs.
        if(this.mCurrentState == 0 || this.mCurrentState == 1 || this.mCurrentState == 3) {
            LogUtils.logDebug(BasePlayerImpl.TAG, NativeBridge.decode(34176) + this.mCurrentState);
        }

        List interceptors = new ArrayList();
        interceptors.add(new Interceptor<Integer>() {
            public final void intercept(Chain<Integer> chain) {
                if(BasePlayerImpl.this.getVideoInfo() == null) {
                    LogUtils.logDebug(BasePlayerImpl.TAG, NativeBridge.decode(40219));
                }
                else if(position >= BasePlayerImpl.this.getVideoInfo().getDuration()) {
                    BasePlayerImpl.this.getVideoInfo().setProgress(BasePlayerImpl.this.getVideoInfo().getDuration());
                    // Quality 9 never plays the post video, matching onStartPlayPostAD, which
                    // drops the post video for that quality.
                    if((BasePlayerImpl.this.getVideoInfo().hasAfterVideo()) && BasePlayerImpl.this.mVideoInfo.getCurrentQuality() != 9) {
                        BasePlayerImpl.this.mMediaPlayer.playPostAD();
                    }
                    else {
                        // Completion stops the player and notifies listeners with a null
                        // MediaPlayer.
                        BasePlayerImpl.this.onCompletion(null);
                    }
                }
                else {
                    // Progress is set before the player seeks, and isSeeking keeps position
                    // updates from overwriting it until the seek completes or real video starts.
                    BasePlayerImpl.this.getVideoInfo().setProgress(position);
                    BasePlayerImpl.this.isSeeking = true;
                    // A seek from pause, release or stop first calls start, so the seek also
                    // resumes playback: start moves 9 to 6, and 10 or 11 to 4.
                    if(BasePlayerImpl.this.mCurrentState == 9 || (BasePlayerImpl.this.mCurrentState == 10) || BasePlayerImpl.this.mCurrentState == 11) {
                        BasePlayerImpl.this.start();
                    }

                    BasePlayerImpl.this.onSeekTo();
                    BasePlayerImpl.this.mMediaPlayer.seekTo(position);
                }
            }
        });
        // The Integer argument hands the requested position to the chain.
        new RealInterceptionChain(interceptors, 0, Integer.valueOf(position)).proceed();
    }

    /**
     * Builds the timeout and property map and pushes the whole map to the player with
     * setPropertyTimeout; the method does nothing in feeds mode. It runs after each successful
     * info request and before preloadPlayerAndAddDataSource adds a URL.
     */
    private void setPlayerTimeout() {
        if(this.isFeedsMode()) {
            return;
        }

        PlayVideoInfo playVideoInfo = this.getPlayVideoInfo();
        // defaultValue and fallbackValue are two decoded constants, reused below both as config
        // defaults and as the two possible values for key 62.
        String defaultValue = NativeBridge.decode(34177);
        if(playVideoInfo != null) {
            // Keys 1 to 3 come from the network retry config, chosen by whether the video is HLS.
            // They are written only for a cached video that is not downloading and whose play type
            // matches a decoded constant.
            if(NativeBridge.decode(34178).equals(this.mVideoInfo.getPlayType())) {
                if(this.mVideoInfo != null && this.mVideoInfo.isCached() && !this.mVideoInfo.isDownloading()) {
                    String firstTimeout = OrangeConfigProxy.getInstance().getConfig(OrangeNamespaceConfig.getNetworkRetryConfig(this.mVideoInfo.isHLS()), NativeBridge.decode(34179), defaultValue);
                    String secondTimeout = OrangeConfigProxy.getInstance().getConfig(OrangeNamespaceConfig.getNetworkRetryConfig(this.mVideoInfo.isHLS()), NativeBridge.decode(34180), defaultValue);
                    String thirdTimeout = OrangeConfigProxy.getInstance().getConfig(OrangeNamespaceConfig.getNetworkRetryConfig(this.mVideoInfo.isHLS()), NativeBridge.decode(34181), defaultValue);
                    this.mPlayerTimeout.put(Integer.valueOf(1), firstTimeout);
                    this.mPlayerTimeout.put(Integer.valueOf(2), secondTimeout);
                    this.mPlayerTimeout.put(Integer.valueOf(3), thirdTimeout);
                    LogUtils.b(BasePlayerImpl.TAG, NativeBridge.decode(34182) + firstTimeout + NativeBridge.decode(34183) + secondTimeout + NativeBridge.decode(34184) + thirdTimeout);
                }
            }
        }

        // Stays 0 if the threshold config does not parse, which makes the percentage bucket always
        // miss.
        int shiftThreshold = 0;
        boolean sampled;
        // A NullPointerException from the sampling check is caught and treated as not sampled.
        try {
            sampled = VpmProxy.statCheckSampled(NativeBridge.decode(34185), NativeBridge.decode(34186));
        }
        catch(NullPointerException e) {
            e.printStackTrace();
            sampled = false;
        }

        String fallbackValue = NativeBridge.decode(34187);
        // Key 62 holds defaultValue for a sampled session and fallbackValue otherwise.
        this.mPlayerTimeout.put(Integer.valueOf(62), (sampled ? defaultValue : fallbackValue));
        // Key 63 is written only when a Context is present.
        if(this.mContext != null) {
            // A parsable hit list takes precedence. The percentage threshold is used only when
            // that config is absent or fails to parse.
            int[] hitValues = this.parseAdaptiveSpeedConfig(OrangeConfigProxy.getInstance().getConfig(OrangeNamespaceConfig.getNetworkRetryConfig(this.mVideoInfo.isHLS()), NativeBridge.decode(34188), null));
            String adaptiveSpeed;
            if(hitValues != null) {
                adaptiveSpeed = this.hitAdaptiveSpeed(UtProxy.getInstance().getUtdid(), hitValues);
                LogUtils.b(BasePlayerImpl.TAG, NativeBridge.decode(34189) + adaptiveSpeed);
            }
            else {
                String thresholdConfig = OrangeConfigProxy.getInstance().getConfig(OrangeNamespaceConfig.getNetworkRetryConfig(this.mVideoInfo.isHLS()), NativeBridge.decode(34190), fallbackValue);
                try {
                    shiftThreshold = Integer.parseInt(thresholdConfig);
                }
                catch(NumberFormatException e) {
                    e.printStackTrace();
                }

                adaptiveSpeed = this.hitAdaptiveSpeed(UtProxy.getInstance().getUtdid(), shiftThreshold);
                LogUtils.b(BasePlayerImpl.TAG, NativeBridge.decode(34191) + adaptiveSpeed);
            }

            this.mPlayerTimeout.put(Integer.valueOf(63), adaptiveSpeed);
        }

        // Key 91 is copied from the player config extras, with fallbackValue when the extra is
        // absent.
        this.mPlayerTimeout.put(Integer.valueOf(91), this.getPlayerConfig().getExtras().getString(NativeBridge.decode(34192), fallbackValue));
        // Every entry, including those left from earlier calls, reaches the player in this single
        // call.
        this.mMediaPlayer.setPropertyTimeout(this.mPlayerTimeout);
    }

    /**
     * Runs a one-step chain. From 9 the step resumes to 6 with onStart; from 2, 10 or 11 it moves
     * to 4 with onPreparing; in both cases it then calls the player's start. Any other state, such
     * as 1 while the info request is pending, only logs the current and target states.
     */
    private void startInternal() {
        LogUtils.b(BasePlayerImpl.TAG, NativeBridge.decode(34193));
        List interceptors = new ArrayList();
        interceptors.add(new Interceptor<Void>() {
            public final void intercept(Chain<Void> chain) {
                LogUtils.b(BasePlayerImpl.TAG, NativeBridge.decode(40209));
                TLogUtil.playLog(NativeBridge.decode(40209));
                if(BasePlayerImpl.this.mCurrentState == 9) {
                    // Resuming from pause goes straight to 6. The other accepted states pass
                    // through 4 until onRealVideoStart sets 6.
                    BasePlayerImpl.this.mCurrentState = 6;
                    BasePlayerImpl.this.mTargetState = 6;
                    BasePlayerImpl.this.onStart();
                    BasePlayerImpl.this.mMediaPlayer.start();
                }
                else if(BasePlayerImpl.this.mCurrentState == 2 || (BasePlayerImpl.this.mCurrentState == 10) || BasePlayerImpl.this.mCurrentState == 11) {
                    BasePlayerImpl.this.mCurrentState = 4;
                    BasePlayerImpl.this.mTargetState = 4;
                    BasePlayerImpl.this.onPreparing();
                    BasePlayerImpl.this.mMediaPlayer.start();
                }
                else {
                    LogUtils.logDebug(BasePlayerImpl.TAG, NativeBridge.decode(40210) + BasePlayerImpl.this.mCurrentState + NativeBridge.decode(40211) + BasePlayerImpl.this.mTargetState);
                }
            }
        });
        new RealInterceptionChain(interceptors, 0).proceed();
    }

    /**
     * Hands the post video of the current quality to the player when the info has one. The stored
     * duration is rounded to whole seconds, so 15400 ms gives 15.4 and becomes 15, and 15500
     * becomes 16. The player receives the unrounded 15.4 or 15.5.
     */
    public void addAfterVideoInfo(int seekTo) {
        if(this.mVideoInfo != null && this.mVideoInfo.hasAfterVideo()) {
            PreVideoSegs afterVideoSeg = this.mVideoInfo.getAfterVideoStreamSeg(this.mVideoInfo.getCurrentQuality());
            if(afterVideoSeg != null) {
                this.mVideoInfo.afterVideoDuration = Math.round(afterVideoSeg.total_milliseconds_video * 1f / 1000f);
                this.mMediaPlayer.setAfterVideoUrl(this.getAfterVideoUrl(afterVideoSeg), afterVideoSeg.total_milliseconds_video * 1f / 1000f, seekTo);
            }
        }
    }

    /**
     * Alias of addAfterVideoInfo.
     */
    public void addAfterVideoUrl(int seekTo) {
        this.addAfterVideoInfo(seekTo);
    }

    public void addCompleteInterceptor(Interceptor<Void> interceptor) {
        this.mCompleteInterceptors.add(interceptor);
    }

    public void addErrorInterceptor(Interceptor<ErrorParam> interceptor) {
    }

    /**
     * Inserts at index 0, so this listener is notified before every existing one.
     */
    public void addFirstPlayEventListener(PlayEventListener listener) {
        this.mPlayEventListeners.add(0, listener);
    }

    public void addNetworkErrorInterceptor(Interceptor<ErrorParam> interceptor) {
    }

    public void addPendingStartInterceptor(Interceptor<Void> interceptor) {
        this.mPendingStartInterceptors.add(interceptor);
    }

    /**
     * Appends, so a listener added later is notified later; null is rejected with a debug log.
     */
    public void addPlayEventListener(PlayEventListener listener) {
        if(listener != null) {
            this.mPlayEventListeners.add(listener);
        }
        else {
            LogUtils.logDebug(BasePlayerImpl.TAG, NativeBridge.decode(34194));
        }
    }

    public void addPlayStatisticListener(PlayStatisticListener listener) {
        this.mPlayStatisticListeners.add(listener);
    }

    /**
     * Skipped silently when there is no media player.
     */
    public void addProperty(Integer property, String value) {
        if(this.mMediaPlayer != null) {
            this.mMediaPlayer.addProperty(property, value);
        }
    }

    public void addRequestInterceptor(Interceptor<PlayVideoInfo> interceptor) {
    }

    public void addSeekInterceptor(Interceptor<Integer> interceptor) {
    }

    public void addStartInterceptor(Interceptor<Void> interceptor) {
    }

    public void addStartLoadingInterceptor(Interceptor<Void> interceptor) {
        this.mStartLoadingInterceptors.add(interceptor);
    }

    public void addSwitchDataSourceInterceptor(Interceptor<Integer> interceptor) {
        this.mSwitchDataSourceInterceptors.add(interceptor);
    }

    /**
     * Restarts playback on a stream in the new language at the current position; it does nothing
     * when no stream is current. The order matters: listeners hear onChangeLanguage, the player is
     * released, the position is read and saved as the start time, a stream is chosen for the
     * current stream's quality, and start moves state 10 to 4.
     */
    public void changeLanguage(String language, String ipair) {
        LogUtils.b(BasePlayerImpl.TAG, NativeBridge.decode(34195) + language);
        TLogUtil.playLog(NativeBridge.decode(34195) + language);
        if(this.mVideoInfo.getCurrentBitStream() == null) {
            return;
        }

        // Kept so that later playVideo requests without a language code inherit it.
        this.mLanguage = language;
        this.onChangeLanguage(language, ipair);
        this.release();
        int qualityType = this.mVideoInfo.getCurrentBitStream().getQualityType();
        // Read after release, so whatever the player reports at that point becomes the restart
        // position.
        int currentPosition = this.getCurrentPosition();
        this.mVideoInfo.setStartTime(currentPosition);
        // If no stream has the language, null is stored as the current stream.
        BitStream stream = this.changeBitStreamLanguage(this.mVideoInfo, this.mLanguage, qualityType);
        this.mVideoInfo.setCurrentBitStream(stream);
        this.start();
    }

    public void changeVideoSize(int left, int right) {
        LogUtils.b(BasePlayerImpl.TAG, NativeBridge.decode(34196) + left + NativeBridge.decode(34197) + right);
        TLogUtil.playLog(NativeBridge.decode(34196) + left + NativeBridge.decode(34197) + right);
        this.mMediaPlayer.changeVideoSize(left, right);
    }

    public int combineVideoBegin(String path, int x, int y, String fontPath, String text, int fontSize, int red, int green, int blue, int width, int height, int bitrate, int frameRate) {
        return this.mMediaPlayer.combineVideoBegin(path, x, y, fontPath, text, fontSize, red, green, blue, width, height, bitrate, frameRate);
    }

    public int combineVideoEnd() {
        return this.mMediaPlayer.combineVideoEnd();
    }

    /**
     * Drops everything queued on the main-thread handler, then lets listeners react before
     * onPlayerDestroy empties both lists. The wrapped player itself is neither stopped nor
     * released here.
     */
    public void destroy() {
        LogUtils.logDebug(BasePlayerImpl.TAG, NativeBridge.decode(34198));
        TLogUtil.playLog(NativeBridge.decode(34199));
        this.mPlayerHandler.removeCallbacksAndMessages(null);
        this.onPlayerDestroy();
        LogUtils.logDebug(BasePlayerImpl.TAG, NativeBridge.decode(34200));
    }

    public void enableVoice(int voice) {
        Logger.d(BasePlayerImpl.TAG, NativeBridge.decode(34201) + voice);
        this.mMediaPlayer.enableVoice(voice);
    }

    public int generateCacheFile(String srcFile, String destDir) {
        return this.mMediaPlayer.generateCacheFile(srcFile, destDir);
    }

    /**
     * Like the other statistics getters, returns a neutral 0 instead of querying the player when
     * isPlayerActive is false.
     */
    public double getAvgKeyFrameSize() {
        if(!this.isPlayerActive()) {
            LogUtils.b(BasePlayerImpl.TAG, NativeBridge.decode(34202) + this.mCurrentState);
            return 0;
        }

        return this.mMediaPlayer.getAvgKeyFrameSize();
    }

    public double getAvgVideoBitrate() {
        if(!this.isPlayerActive()) {
            LogUtils.b(BasePlayerImpl.TAG, NativeBridge.decode(34203) + this.mCurrentState);
            return 0;
        }

        return this.mMediaPlayer.getAvgVideoBitrate();
    }

    public int getCurrentPosition() {
        return this.mMediaPlayer.getCurrentPosition();
    }

    public int getCurrentState() {
        return this.mCurrentState;
    }

    public IDataSourceProcessor getDataSourceProcessor() {
        return this.mMediaPlayer.getDataSourceProcessor();
    }

    /**
     * Unlike the other statistics getters, it also answers in state 4; -1 signals an inactive
     * player.
     */
    public int getDownloadSpeed(int[] speeds) {
        if((this.isPlayerActive()) || this.mCurrentState == 4) {
            return this.mMediaPlayer.getDownloadSpeed(speeds);
        }

        LogUtils.b(BasePlayerImpl.TAG, NativeBridge.decode(34204) + this.mCurrentState);
        return -1;
    }

    /**
     * Reports the larger of the info's duration and the player's. For example, 120000 from the
     * info against 119500 from the player yields 120000, and a player reporting 0 falls back to
     * the info value.
     */
    public int getDuration() {
        if(this.mVideoInfo.getDuration() > this.mMediaPlayer.getDuration()) {
            return this.mVideoInfo.getDuration();
        }

        return this.mMediaPlayer.getDuration();
    }

    public String getHLSVariantList() {
        return this.mMediaPlayer.getHLSVariantList();
    }

    public double getPlaySpeed() {
        return this.mPlaySpeed;
    }

    public PlayTimeTrack getPlayTimeTrack() {
        return this.mPlayTimeTrack;
    }

    public PlayVideoInfo getPlayVideoInfo() {
        return this.mPlayVideoInfo;
    }

    public PlayerConfig getPlayerConfig() {
        return this.mPlayerConfig;
    }

    public String getPlayerInfoByKey(int key) {
        return this.mMediaPlayer.getPlayerInfoByKey(key);
    }

    public int getReleaseState() {
        return this.mReleaseState;
    }

    /**
     * A non-panorama video reports mode 1, and getVRType likewise reports 0.
     */
    public int getVRMode() {
        if(this.isVRVideo()) {
            return this.getVideoInfo().getVRMode();
        }

        return 1;
    }

    public int getVRType() {
        if(this.isVRVideo()) {
            return this.getVideoInfo().getVRType();
        }

        return 0;
    }

    /**
     * Returns 5 when inactive instead of querying the player.
     */
    public int getVideoCode() {
        if(!this.isPlayerActive()) {
            LogUtils.b(BasePlayerImpl.TAG, NativeBridge.decode(34205) + this.mCurrentState);
            return 5;
        }

        return this.mMediaPlayer.getVideoCode();
    }

    public double getVideoFrameRate() {
        if(!this.isPlayerActive()) {
            LogUtils.b(BasePlayerImpl.TAG, NativeBridge.decode(34206) + this.mCurrentState);
            return 0;
        }

        return this.mMediaPlayer.getVideoFrameRate();
    }

    public int getVideoHeight() {
        return this.mMediaPlayer.getVideoHeight();
    }

    public SdkVideoInfo getVideoInfo() {
        return this.mVideoInfo;
    }

    public IVideoInfoRequest getVideoInfoRequest() {
        return this.mVideoInfoRequest;
    }

    public int getVideoWidth() {
        return this.mMediaPlayer.getVideoWidth();
    }

    public int getVoiceStatus() {
        return this.mMediaPlayer.getVoiceStatus();
    }

    /**
     * Returns -1 when there is no media player.
     */
    public float getVolume() {
        return this.mMediaPlayer != null ? this.mMediaPlayer.getVolume() : ((float)(-1));
    }

    public boolean isFeedsMode() {
        return this.mMediaPlayer.isFeedsMode();
    }

    /**
     * True for 4, 5, 6, 7 and 8, the states set by start, by the two ad-start callbacks, by real
     * video start and by loading. The paused value 9 is excluded.
     */
    public boolean isPlaying() {
        return this.mCurrentState == 4 || this.mCurrentState == 5 || this.mCurrentState == 6 || this.mCurrentState == 8 || this.mCurrentState == 7;
    }

    /**
     * Returns false here; an override returning true makes playVideoInternal skip the info
     * request.
     */
    public boolean isPreloadStrategy(PlayVideoInfo videoInfo) {
        return false;
    }

    public boolean isSeeking() {
        return this.isSeeking;
    }

    /**
     * Returns false here; an override returning true makes a non-cache request end in
     * playVideoInternal before any info request.
     */
    protected boolean isUseGoPlayCacheManager(PlayVideoInfo videoInfo) {
        return false;
    }

    /**
     * The panorama flag of the current info serves as the VR test for getVRMode, getVRType and the
     * player mode switches.
     */
    public boolean isVRVideo() {
        if(this.mVideoInfo != null) {
            return this.mVideoInfo.isPanorama();
        }

        return false;
    }

    /**
     * Moves to state 3 and notifies listeners as onGetVideoInfoFailed does. Unlike that method, it
     * has no guard for 10 and 11, does not adopt the error's info and is not synchronized.
     */
    public void notifyGetVideoInfoFailed(VideoRequestError videoRequestError) {
        LogUtils.b(BasePlayerImpl.TAG, NativeBridge.decode(34207));
        TLogUtil.playLog(NativeBridge.decode(34207));
        this.mCurrentState = 3;
        this.mTargetState = 3;
        Iterator<PlayEventListener> iterator = this.mPlayEventListeners.iterator();
        while(true) {
            if(!iterator.hasNext()) {
                return;
            }

            iterator.next().onGetVideoInfoFailed(videoRequestError);
        }
    }

    /**
     * Statistic callbacks such as this one are forwarded unchanged to every statistic listener, in
     * registration order.
     */
    public void onAd302Delay(int delay) {
        Iterator<PlayStatisticListener> iterator = this.mPlayStatisticListeners.iterator();
        while(true) {
            if(!iterator.hasNext()) {
                break;
            }

            iterator.next().onAd302Delay(delay);
        }
    }

    public void onAdConnectDelay(int delay) {
        Iterator<PlayStatisticListener> iterator = this.mPlayStatisticListeners.iterator();
        while(true) {
            if(!iterator.hasNext()) {
                break;
            }

            iterator.next().onAdConnectDelay(delay);
        }
    }

    public void onAdInteract() {
        LogUtils.b(BasePlayerImpl.TAG, NativeBridge.decode(34208));
        TLogUtil.playLog(NativeBridge.decode(34208));
        this.mMediaPlayer.onAdInteract();
    }

    /**
     * Event callbacks such as this one are forwarded unchanged to every event listener, in list
     * order.
     */
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        Iterator<PlayEventListener> iterator = this.mPlayEventListeners.iterator();
        while(true) {
            if(!iterator.hasNext()) {
                break;
            }

            iterator.next().onBufferingUpdate(mp, percent);
        }
    }

    public void onCdnSwitch() {
        Iterator<PlayStatisticListener> iterator = this.mPlayStatisticListeners.iterator();
        while(true) {
            if(!iterator.hasNext()) {
                return;
            }

            iterator.next().onCdnSwitch();
        }
    }

    public void onChangeLanguage(String language, String ipair) {
        Iterator<PlayEventListener> iterator = this.mPlayEventListeners.iterator();
        while(true) {
            if(!iterator.hasNext()) {
                return;
            }

            iterator.next().onChangeLanguage(language, ipair);
        }
    }

    /**
     * Screen capture and combine callbacks go to a single listener set through the setters below,
     * and are dropped while none is set.
     */
    public void onCombineError(int err) {
        if(this.mOnCombineVideoListener != null) {
            this.mOnCombineVideoListener.onCombineError(err);
        }
    }

    public void onCombineProgress(int progress) {
        if(this.mOnCombineVideoListener != null) {
            this.mOnCombineVideoListener.onCombineProgress(progress);
        }
    }

    public void onCombineVideoFinish() {
        if(this.mOnCombineVideoListener != null) {
            this.mOnCombineVideoListener.onCombineVideoFinish();
        }
    }

    /**
     * Sets progress to the full duration before the completion chain, so listeners see a finished
     * video.
     */
    public void onComplete() {
        this.mVideoInfo.setProgress(this.mVideoInfo.getDuration());
        this.onCompletion(null);
    }

    /**
     * Copies the registered completion interceptors and appends a final step that stops the player
     * and then tells listeners. The copy keeps the final step out of mCompleteInterceptors.
     */
    public void onCompletion(final MediaPlayer mp) {
        List interceptors = new ArrayList(this.mCompleteInterceptors);
        interceptors.add(new Interceptor<Void>() {
            public final void intercept(Chain<Void> chain) {
                LogUtils.b(BasePlayerImpl.TAG, NativeBridge.decode(40216));
                TLogUtil.playLog(NativeBridge.decode(40216));
                // stop runs before listeners hear onCompletion, so they see the stopped state, 11
                // unless the player was already at 0 or 10.
                BasePlayerImpl.this.stop();
                Iterator<PlayEventListener> iterator = BasePlayerImpl.this.mPlayEventListeners.iterator();
                while(true) {
                    if(!iterator.hasNext()) {
                        break;
                    }

                    iterator.next().onCompletion(mp);
                }
            }
        });
        new RealInterceptionChain(interceptors, 0).proceed();
    }

    public void onCountUpdate(int count) {
        Iterator<PlayEventListener> iterator = this.mPlayEventListeners.iterator();
        while(true) {
            if(!iterator.hasNext()) {
                break;
            }

            iterator.next().onCountUpdate(count);
        }
    }

    public void onCpuUsage(int usage) {
        Iterator<PlayStatisticListener> iterator = this.mPlayStatisticListeners.iterator();
        while(true) {
            if(!iterator.hasNext()) {
                return;
            }

            iterator.next().onCpuUsage(usage);
        }
    }

    /**
     * Drops reports during a seek, so progress keeps the seek target, and after release or stop,
     * so a late report cannot change progress. Otherwise progress is updated before listeners hear
     * the position.
     */
    public void onCurrentPositionUpdate(int position, int duration) {
        if(this.isSeeking) {
            LogUtils.logDebug(BasePlayerImpl.TAG, NativeBridge.decode(34209) + position);
            return;
        }

        if((this.mCurrentState == 10) || this.mCurrentState == 11) {
            LogUtils.logDebug(BasePlayerImpl.TAG, NativeBridge.decode(34210) + position);
            return;
        }

        this.mVideoInfo.setProgress(position);
        Iterator<PlayEventListener> iterator = this.mPlayEventListeners.iterator();
        while(true) {
            if(!iterator.hasNext()) {
                break;
            }

            iterator.next().onCurrentPositionUpdate(position, duration);
        }
    }

    public void onDropVideoFrames(int num) {
        Iterator<PlayStatisticListener> iterator = this.mPlayStatisticListeners.iterator();
        while(true) {
            if(!iterator.hasNext()) {
                break;
            }

            iterator.next().onDropVideoFrames(num);
        }
    }

    public void onEndLoading(Object cookie) {
        LogUtils.b(BasePlayerImpl.TAG, NativeBridge.decode(34211));
        TLogUtil.playLog(NativeBridge.decode(34211));
        // Reports arriving after release or stop are dropped without touching the state.
        if(this.mCurrentState == 10 || this.mCurrentState == 11) {
            LogUtils.logDebug(BasePlayerImpl.TAG, NativeBridge.decode(34212) + this.mCurrentState);
            return;
        }

        // This undoes the move to 8 made in onStartLoading. For example, in state 6, loading sets
        // current to 8 while target stays 6, and this line brings current back to 6.
        // onGetVideoInfoSuccess sets both fields to 2, so a loading end that arrives before
        // start() keeps the state at 2.
        this.mCurrentState = this.mTargetState;
        Iterator<PlayEventListener> iterator = this.mPlayEventListeners.iterator();
        while(true) {
            if(!iterator.hasNext()) {
                return;
            }

            iterator.next().onEndLoading(cookie);
        }
    }

    /**
     * Listeners are notified and false is always returned; onEndPlayMidAD behaves the same way.
     */
    public boolean onEndPlayAD(int index) {
        LogUtils.b(BasePlayerImpl.TAG, NativeBridge.decode(34213));
        TLogUtil.playLog(NativeBridge.decode(34213));
        Iterator<PlayEventListener> iterator = this.mPlayEventListeners.iterator();
        while(true) {
            if(!iterator.hasNext()) {
                break;
            }

            iterator.next().onEndPlayAD(index);
        }

        return false;
    }

    public boolean onEndPlayMidAD(int adIndex) {
        LogUtils.b(BasePlayerImpl.TAG, NativeBridge.decode(34214));
        TLogUtil.playLog(NativeBridge.decode(34214));
        Iterator<PlayEventListener> iterator = this.mPlayEventListeners.iterator();
        while(true) {
            if(!iterator.hasNext()) {
                break;
            }

            iterator.next().onEndPlayMidAD(adIndex);
        }

        return false;
    }

    /**
     * Listeners hear the end of a post ad only while the info still has a post video.
     */
    public boolean onEndPlayPostAD(int adIndex) {
        if(this.mVideoInfo != null && this.mVideoInfo.hasAfterVideo()) {
            Iterator<PlayEventListener> iterator = this.mPlayEventListeners.iterator();
            while(true) {
                if(!iterator.hasNext()) {
                    break;
                }

                iterator.next().onEndPlayPostAD(adIndex);
            }
        }

        return false;
    }

    /**
     * Stops the player first, then runs a chain carrying ErrorParam(what, extra, 0, null) whose
     * step tells the event listeners. Always returns true.
     */
    public boolean onError(final MediaPlayer mp, final int what, final int extra) {
        LogUtils.b(BasePlayerImpl.TAG, NativeBridge.decode(34219) + what + NativeBridge.decode(34220) + extra);
        TLogUtil.playLog(NativeBridge.decode(34219) + what + NativeBridge.decode(34220) + extra);
        this.stop();
        List interceptors = new ArrayList();
        interceptors.add(new Interceptor<ErrorParam>() {
            public final void intercept(Chain<ErrorParam> chain) {
                Iterator<PlayEventListener> iterator = BasePlayerImpl.this.mPlayEventListeners.iterator();
                while(true) {
                    if(!iterator.hasNext()) {
                        return;
                    }

                    iterator.next().onError(mp, what, extra);
                }
            }
        });
        new RealInterceptionChain(interceptors, 0, new ErrorParam(what, extra, 0, null)).proceed();
        return true;
    }

    /**
     * Statistics variant: it does not stop playback and notifies only the statistic listeners,
     * with the error type and cause also placed in the ErrorParam.
     */
    public void onError(final MediaPlayer mp, final int what, final int extra, final int errType, final Object cause) {
        LogUtils.b(BasePlayerImpl.TAG, NativeBridge.decode(34215) + what + NativeBridge.decode(34216) + extra + NativeBridge.decode(34217) + errType + NativeBridge.decode(34218) + cause);
        TLogUtil.playLog(NativeBridge.decode(34215) + what + NativeBridge.decode(34216) + extra + NativeBridge.decode(34217) + errType + NativeBridge.decode(34218) + cause);
        List interceptors = new ArrayList();
        interceptors.add(new Interceptor<ErrorParam>() {
            public final void intercept(Chain<ErrorParam> chain) {
                Iterator<PlayStatisticListener> iterator = BasePlayerImpl.this.mPlayStatisticListeners.iterator();
                while(true) {
                    if(!iterator.hasNext()) {
                        return;
                    }

                    iterator.next().onError(mp, what, extra, errType, cause);
                }
            }
        });
        new RealInterceptionChain(interceptors, 0, new ErrorParam(what, extra, errType, cause)).proceed();
    }

    /**
     * Delegates with a null MediaPlayer, so it also stops playback.
     */
    public void onError(int what, int extra) {
        this.onError(null, what, extra);
    }

    /**
     * Synchronized with onGetVideoInfoSuccess, release and stop. Results arriving after release or
     * stop (10, 11) are dropped. Otherwise the error's info, when present, replaces mVideoInfo
     * before the state becomes 3 and listeners are told.
     */
    public synchronized void onGetVideoInfoFailed(VideoRequestError videoRequestError) {
        if(this.mCurrentState == 11 || this.mCurrentState == 10) {
            LogUtils.b(BasePlayerImpl.TAG, NativeBridge.decode(34221));
            return;
        }

        if(videoRequestError.getVideoInfo() != null) {
            this.mVideoInfo = videoRequestError.getVideoInfo();
        }

        this.mCurrentState = 3;
        this.mTargetState = 3;
        Iterator<PlayEventListener> iterator = this.mPlayEventListeners.iterator();
        while(true) {
            if(!iterator.hasNext()) {
                return;
            }

            iterator.next().onGetVideoInfoFailed(videoRequestError);
        }
    }

    /**
     * Adopts the info, sets the player's data source from its HLS, DRM and panorama flags and the
     * request's file type, and moves to state 2. After notifying listeners and setting the
     * timeouts, it passes a Runnable to RunnableUtils.a that runs the pending start interceptors
     * and then start. Results arriving after release or stop are ignored.
     */
    public synchronized void onGetVideoInfoSuccess(SdkVideoInfo sdkVideoInfo) {
        LogUtils.b(BasePlayerImpl.TAG, NativeBridge.decode(34222) + sdkVideoInfo);
        TLogUtil.playLog(NativeBridge.decode(34223) + sdkVideoInfo);
        if(this.mCurrentState == 11 || this.mCurrentState == 10) {
            LogUtils.b(BasePlayerImpl.TAG, NativeBridge.decode(34224) + this.mCurrentState);
            return;
        }

        this.mVideoInfo = sdkVideoInfo;
        this.mMediaPlayer.setVideoInfo(sdkVideoInfo);
        // Requires mPlayVideoInfo, which playVideoInternal assigns before any path reaches here.
        this.mMediaPlayer.setDataSource(sdkVideoInfo.isHLS(), sdkVideoInfo.isDRMVideo(), false, true, sdkVideoInfo.isPanorama(), this.mPlayVideoInfo.getFileType());
        this.mCurrentState = 2;
        this.mTargetState = 2;
        if(this.mPlayTimeTrack != null) {
            this.mPlayTimeTrack.onBeforeVideoInfoGetted();
        }

        Iterator<PlayEventListener> iterator = this.mPlayEventListeners.iterator();
        while(true) {
            if(!iterator.hasNext()) {
                break;
            }

            iterator.next().onGetVideoInfoSuccess(sdkVideoInfo);
        }

        // The timeouts are computed from the newly adopted info, so this call must follow the
        // assignment above.
        this.setPlayerTimeout();
        RunnableUtils.a(new Runnable() {
            public final void run() {
                // The list is copied when the Runnable runs, so interceptors added up to that
                // moment take part.
                List interceptors = new ArrayList(BasePlayerImpl.this.mPendingStartInterceptors);
                interceptors.add(new Interceptor<Void>() {
                    public final void intercept(Chain<Void> chain) {
                        if(BasePlayerImpl.this.mPlayTimeTrack != null) {
                            BasePlayerImpl.this.mPlayTimeTrack.onVideoInfoGettedDone();
                        }

                        // The state is read again when the step runs. A pause, release or stop in
                        // between (9, 10, 11) cancels the automatic start; from 2, start moves to
                        // 4.
                        if(BasePlayerImpl.this.mCurrentState != 11 && BasePlayerImpl.this.mCurrentState != 10 && BasePlayerImpl.this.mCurrentState != 9) {
                            LogUtils.b(BasePlayerImpl.TAG, NativeBridge.decode(46307));
                            BasePlayerImpl.this.start();
                            return;
                        }

                        LogUtils.b(BasePlayerImpl.TAG, NativeBridge.decode(46308) + BasePlayerImpl.this.mCurrentState);
                    }
                });
                new RealInterceptionChain(interceptors, 0).proceed();
            }
        });
    }

    /**
     * Statistic listeners get all five values first; event listeners then get the four-argument
     * form, without value.
     */
    public void onInfo(int what, int extra, int primaryKey, Object object, long value) {
        LogUtils.logDebug(BasePlayerImpl.TAG, NativeBridge.decode(34225) + what + NativeBridge.decode(34226) + extra + NativeBridge.decode(34227) + primaryKey + NativeBridge.decode(34228) + object + NativeBridge.decode(34229) + value);
        Iterator<PlayStatisticListener> statisticIterator = this.mPlayStatisticListeners.iterator();
        while(true) {
            if(!statisticIterator.hasNext()) {
                break;
            }

            statisticIterator.next().onInfo(what, extra, primaryKey, object, value);
        }

        Iterator<PlayEventListener> eventIterator = this.mPlayEventListeners.iterator();
        while(true) {
            if(!eventIterator.hasNext()) {
                return;
            }

            eventIterator.next().onInfo(what, extra, primaryKey, object);
        }
    }

    public void onInfo(int event_type, int param1, int param2, Object ext) {
    }

    public void onIsInitial(int bIsInitial) {
        Iterator<PlayStatisticListener> iterator = this.mPlayStatisticListeners.iterator();
        while(true) {
            if(!iterator.hasNext()) {
                return;
            }

            iterator.next().onIsInitial(bIsInitial);
        }
    }

    public void onLoadingMidADStart() {
        Iterator<PlayEventListener> iterator = this.mPlayEventListeners.iterator();
        while(true) {
            if(!iterator.hasNext()) {
                return;
            }

            iterator.next().onLoadingMidADStart();
        }
    }

    public void onNewRequest(PlayVideoInfo videoInfo) {
    }

    /**
     * Unlike onEndLoading, it leaves mCurrentState alone and only drops reports that arrive after
     * release or stop.
     */
    public void onNoTrackEndLoading() {
        LogUtils.b(BasePlayerImpl.TAG, NativeBridge.decode(34230));
        if(this.mCurrentState == 10 || this.mCurrentState == 11) {
            LogUtils.logDebug(BasePlayerImpl.TAG, NativeBridge.decode(34231) + this.mCurrentState);
            return;
        }

        Iterator<PlayEventListener> iterator = this.mPlayEventListeners.iterator();
        while(true) {
            if(!iterator.hasNext()) {
                return;
            }

            iterator.next().onNoTrackEndLoading();
        }
    }

    /**
     * Runs the same start-loading interceptors as onStartLoading, but the final step only notifies
     * listeners and never moves the state to 8.
     */
    public void onNoTrackStartLoading() {
        LogUtils.b(BasePlayerImpl.TAG, NativeBridge.decode(34232));
        List interceptors = new ArrayList(this.mStartLoadingInterceptors);
        interceptors.add(new Interceptor<Void>() {
            public final void intercept(Chain<Void> chain) {
                Iterator<PlayEventListener> iterator = BasePlayerImpl.this.mPlayEventListeners.iterator();
                while(true) {
                    if(!iterator.hasNext()) {
                        break;
                    }

                    iterator.next().onNoTrackStartLoading();
                }
            }
        });
        new RealInterceptionChain(interceptors, 0).proceed();
    }

    public void onNotifyChangeVideoQuality() {
        Iterator<PlayEventListener> iterator = this.mPlayEventListeners.iterator();
        while(true) {
            if(!iterator.hasNext()) {
                break;
            }

            iterator.next().onNotifyChangeVideoQuality();
        }
    }

    public void onPause() {
        Iterator<PlayEventListener> iterator = this.mPlayEventListeners.iterator();
        while(true) {
            if(!iterator.hasNext()) {
                break;
            }

            iterator.next().onPause();
        }
    }

    public void onPlayHeartSixtyInterval() {
        Iterator<PlayEventListener> iterator = this.mPlayEventListeners.iterator();
        while(true) {
            if(!iterator.hasNext()) {
                break;
            }

            iterator.next().onPlayHeartSixtyInterval();
        }
    }

    public void onPlayHeartTwentyInterval() {
        Iterator<PlayEventListener> iterator = this.mPlayEventListeners.iterator();
        while(true) {
            if(!iterator.hasNext()) {
                break;
            }

            iterator.next().onPlayHeartTwentyInterval();
        }
    }

    public void onPlayerDestroy() {
        Iterator<PlayEventListener> iterator = this.mPlayEventListeners.iterator();
        while(true) {
            if(!iterator.hasNext()) {
                break;
            }

            iterator.next().onPlayerDestroy();
        }

        // Clearing after the loop means every listener still receives onPlayerDestroy but nothing
        // afterwards; listeners must be added again to hear later events.
        this.mPlayEventListeners.clear();
        this.mPlayStatisticListeners.clear();
    }

    public void onPrepared(MediaPlayer mp) {
        Iterator<PlayEventListener> iterator = this.mPlayEventListeners.iterator();
        while(true) {
            if(!iterator.hasNext()) {
                return;
            }

            iterator.next().onPrepared(mp);
        }
    }

    public void onPreparing() {
        LogUtils.b(BasePlayerImpl.TAG, NativeBridge.decode(34233));
        TLogUtil.playLog(NativeBridge.decode(34233));
        Iterator<PlayEventListener> iterator = this.mPlayEventListeners.iterator();
        while(true) {
            if(!iterator.hasNext()) {
                break;
            }

            iterator.next().onPreparing();
        }
    }

    public void onPreviewChange(Object info) {
        if(this.mOnScreenShotFinishListener != null) {
            this.mOnScreenShotFinishListener.onPreviewChange(info);
        }
    }

    public void onPreviewEnd() {
        if(this.mOnScreenShotFinishListener != null) {
            this.mOnScreenShotFinishListener.onPreviewEnd();
        }
    }

    /**
     * Applies the stored speed to the player again when one was set, and the VR mode for panorama
     * video, before listeners are told.
     */
    public void onQualityChangeSuccess() {
        if(this.mPlaySpeed != 0) {
            this.mMediaPlayer.setPlaySpeed(this.mPlaySpeed);
        }

        if(this.mVideoInfo.isPanorama()) {
            this.mMediaPlayer.switchPlayerMode(this.getVRMode(), this.getVRType());
        }

        Iterator<PlayEventListener> iterator = this.mPlayEventListeners.iterator();
        while(true) {
            if(!iterator.hasNext()) {
                return;
            }

            iterator.next().onQualityChangeSuccess();
        }
    }

    public void onQualitySmoothChangeFail() {
        Iterator<PlayEventListener> iterator = this.mPlayEventListeners.iterator();
        while(true) {
            if(!iterator.hasNext()) {
                break;
            }

            iterator.next().onQualitySmoothChangeFail();
        }
    }

    public void onRePlay() {
        Iterator<PlayEventListener> iterator = this.mPlayEventListeners.iterator();
        while(true) {
            if(!iterator.hasNext()) {
                break;
            }

            iterator.next().onRePlay();
        }
    }

    public void onReceivePlayByPreload(String info) {
        Iterator<PlayStatisticListener> iterator = this.mPlayStatisticListeners.iterator();
        while(true) {
            if(!iterator.hasNext()) {
                return;
            }

            iterator.next().onReceivePlayByPreload(info);
        }
    }

    public void onRealVideoCompletion() {
        LogUtils.b(NativeBridge.decode(34234), NativeBridge.decode(34235));
        Iterator<PlayEventListener> iterator = this.mPlayEventListeners.iterator();
        while(true) {
            if(!iterator.hasNext()) {
                break;
            }

            iterator.next().onRealVideoCompletion();
        }
    }

    /**
     * Marks real playback: sets realStarted, clears isSeeking and moves both fields to 6, then
     * switches the VR mode for panorama video before listeners are notified.
     */
    public void onRealVideoStart(int width, int height) {
        LogUtils.b(BasePlayerImpl.TAG, NativeBridge.decode(34236));
        TLogUtil.playLog(NativeBridge.decode(34236));
        this.realStarted = true;
        this.isSeeking = false;
        this.mCurrentState = 6;
        this.mTargetState = 6;
        if(this.mVideoInfo.isPanorama()) {
            this.mMediaPlayer.switchPlayerMode(this.getVRMode(), this.getVRType());
        }

        // Unless the trial type matches a decoded constant or the video is downloading, a Runnable
        // passed to RunnableUtils.b copies the player's duration into the info; both fields are
        // null-checked when it runs.
        if((this.mVideoInfo.getTrial() == null || (!NativeBridge.decode(34237).equals(this.mVideoInfo.getTrial().type))) && !this.mVideoInfo.isDownloading()) {
            RunnableUtils.b(new Runnable() {
                public final void run() {
                    if(BasePlayerImpl.this.mVideoInfo != null && BasePlayerImpl.this.mMediaPlayer != null) {
                        BasePlayerImpl.this.mVideoInfo.setDuration(BasePlayerImpl.this.mMediaPlayer.getDuration());
                    }
                }
            });
        }

        Iterator<PlayEventListener> iterator = this.mPlayEventListeners.iterator();
        while(true) {
            if(!iterator.hasNext()) {
                return;
            }

            iterator.next().onRealVideoStart(width, height);
        }
    }

    public void onRelease() {
        Iterator<PlayEventListener> iterator = this.mPlayEventListeners.iterator();
        while(true) {
            if(!iterator.hasNext()) {
                return;
            }

            iterator.next().onRelease();
        }
    }

    public void onScreenShotError(int errType) {
        if(this.mOnScreenShotFinishListener != null) {
            this.mOnScreenShotFinishListener.onScreenShotError(errType);
        }
    }

    public void onScreenShotFinished() {
        if(this.mOnScreenShotFinishListener != null) {
            this.mOnScreenShotFinishListener.onScreenShotFinished();
        }
    }

    public void onScreenShotProgress(int progress) {
        if(this.mOnScreenShotFinishListener != null) {
            this.mOnScreenShotFinishListener.onScreenShotProgress(progress);
        }
    }

    /**
     * Clears isSeeking so that position updates flow into progress again.
     */
    public void onSeekComplete(MediaPlayer mp) {
        LogUtils.b(BasePlayerImpl.TAG, NativeBridge.decode(34238));
        TLogUtil.playLog(NativeBridge.decode(34238));
        this.isSeeking = false;
        Iterator<PlayEventListener> iterator = this.mPlayEventListeners.iterator();
        while(true) {
            if(!iterator.hasNext()) {
                return;
            }

            iterator.next().onSeekComplete(mp);
        }
    }

    public void onSeekTo() {
        Iterator<PlayEventListener> iterator = this.mPlayEventListeners.iterator();
        while(true) {
            if(!iterator.hasNext()) {
                return;
            }

            iterator.next().onSeekTo();
        }
    }

    public void onSpeedUpdate(int speed) {
        Iterator<PlayEventListener> iterator = this.mPlayEventListeners.iterator();
        while(true) {
            if(!iterator.hasNext()) {
                break;
            }

            iterator.next().onSpeedUpdate(speed);
        }
    }

    public void onStart() {
        Iterator<PlayEventListener> iterator = this.mPlayEventListeners.iterator();
        while(true) {
            if(!iterator.hasNext()) {
                break;
            }

            iterator.next().onStart();
        }
    }

    /**
     * Registered start-loading interceptors run first. The final step sets mCurrentState to 8
     * unless it is 4, and leaves mTargetState unchanged so onEndLoading can restore it.
     */
    public void onStartLoading() {
        LogUtils.b(BasePlayerImpl.TAG, NativeBridge.decode(34239));
        TLogUtil.playLog(NativeBridge.decode(34239));
        List interceptors = new ArrayList(this.mStartLoadingInterceptors);
        interceptors.add(new Interceptor<Void>() {
            public final void intercept(Chain<Void> chain) {
                // During 4 the state stays 4, so the matching onEndLoading restores the target
                // that start set, which is also 4.
                if(BasePlayerImpl.this.mCurrentState != 4) {
                    BasePlayerImpl.this.mCurrentState = 8;
                }

                Iterator<PlayEventListener> iterator = BasePlayerImpl.this.mPlayEventListeners.iterator();
                while(true) {
                    if(iterator.hasNext()) {
                        iterator.next().onStartLoading();
                        continue;
                    }

                    return;
                }
            }
        });
        new RealInterceptionChain(interceptors, 0).proceed();
    }

    /**
     * The cookie form goes to statistic listeners only; the tracked state change happens in the
     * no-argument onStartLoading.
     */
    public void onStartLoading(Object cookie) {
        Iterator<PlayStatisticListener> iterator = this.mPlayStatisticListeners.iterator();
        while(true) {
            if(!iterator.hasNext()) {
                return;
            }

            iterator.next().onStartLoading(cookie);
        }
    }

    public boolean onStartPlayAD(int adIndex) {
        LogUtils.b(BasePlayerImpl.TAG, NativeBridge.decode(34240));
        LogUtils.b(BasePlayerImpl.TAG, NativeBridge.decode(34241) + this.mCurrentState);
        TLogUtil.playLog(NativeBridge.decode(34240));
        // Outside release or stop, only mCurrentState becomes 5, so a later onEndLoading returns
        // to the target; false is returned either way.
        if(this.mCurrentState != 10 && this.mCurrentState != 11) {
            this.mCurrentState = 5;
            Iterator<PlayEventListener> iterator = this.mPlayEventListeners.iterator();
            while(true) {
                if(!iterator.hasNext()) {
                    break;
                }

                iterator.next().onStartPlayAD(adIndex);
            }
        }

        return false;
    }

    public boolean onStartPlayMidAD(int adIndex) {
        LogUtils.b(BasePlayerImpl.TAG, NativeBridge.decode(34242));
        TLogUtil.playLog(NativeBridge.decode(34242));
        // Sets 7 without the release and stop guard that onStartPlayAD uses.
        this.mCurrentState = 7;
        Iterator<PlayEventListener> iterator = this.mPlayEventListeners.iterator();
        while(true) {
            if(!iterator.hasNext()) {
                break;
            }

            iterator.next().onStartPlayMidAD(adIndex);
        }

        return false;
    }

    public boolean onStartPlayPostAD(int adIndex) {
        LogUtils.b(BasePlayerImpl.TAG, NativeBridge.decode(34243));
        TLogUtil.playLog(NativeBridge.decode(34243));
        // For quality 9, the post video is removed and the video completes at once through
        // onComplete. Otherwise listeners are told only when a post video exists.
        if(this.mVideoInfo != null && this.mVideoInfo.hasAfterVideo()) {
            if(this.mVideoInfo.getCurrentQuality() == 9) {
                this.mVideoInfo.removeAfterVideo();
                this.onComplete();
                return false;
            }

            Iterator<PlayEventListener> iterator = this.mPlayEventListeners.iterator();
            while(true) {
                if(!iterator.hasNext()) {
                    break;
                }

                iterator.next().onStartPlayPostAD(adIndex);
            }
        }

        return false;
    }

    public void onSubtitleUpdate(AssSubtitle assSubtitle) {
        Iterator<PlayEventListener> iterator = this.mPlayEventListeners.iterator();
        while(true) {
            if(!iterator.hasNext()) {
                return;
            }

            iterator.next().onSubtitleUpdate(assSubtitle);
        }
    }

    public void onTimeOut() {
        Iterator<PlayEventListener> iterator = this.mPlayEventListeners.iterator();
        while(true) {
            if(!iterator.hasNext()) {
                break;
            }

            iterator.next().onTimeOut();
        }
    }

    public void onVideo302Delay(int delay) {
        Iterator<PlayStatisticListener> iterator = this.mPlayStatisticListeners.iterator();
        while(true) {
            if(!iterator.hasNext()) {
                break;
            }

            iterator.next().onVideo302Delay(delay);
        }
    }

    public void onVideoConnectDelay(int delay) {
        Iterator<PlayStatisticListener> iterator = this.mPlayStatisticListeners.iterator();
        while(true) {
            if(!iterator.hasNext()) {
                break;
            }

            iterator.next().onVideoConnectDelay(delay);
        }
    }

    public void onVideoCurrentIndexUpdate(int index) {
        Iterator<PlayStatisticListener> iterator = this.mPlayStatisticListeners.iterator();
        while(true) {
            if(!iterator.hasNext()) {
                break;
            }

            iterator.next().onVideoCurrentIndexUpdate(index);
        }
    }

    public void onVideoIndexUpdate(int streamFormat, int quality) {
        Iterator<PlayStatisticListener> iterator = this.mPlayStatisticListeners.iterator();
        while(true) {
            if(!iterator.hasNext()) {
                return;
            }

            iterator.next().onVideoIndexUpdate(streamFormat, quality);
        }
    }

    public void onVideoRealIpUpdate(int type, int host) {
        Iterator<PlayStatisticListener> iterator = this.mPlayStatisticListeners.iterator();
        while(true) {
            if(!iterator.hasNext()) {
                return;
            }

            iterator.next().onVideoRealIpUpdate(type, host);
        }
    }

    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        LogUtils.b(BasePlayerImpl.TAG, NativeBridge.decode(34244) + width + NativeBridge.decode(34245) + height);
        TLogUtil.playLog(NativeBridge.decode(34244) + width + NativeBridge.decode(34245) + height);
        // Size changes at quality 9 reach neither the player nor the listeners.
        if(this.mVideoInfo.getCurrentQuality() == 9) {
            return;
        }

        this.mMediaPlayer.updateWidthAndHeight(width, height);
        Iterator<PlayEventListener> iterator = this.mPlayEventListeners.iterator();
        while(true) {
            if(!iterator.hasNext()) {
                return;
            }

            iterator.next().onVideoSizeChanged(mp, width, height);
        }
    }

    public void onVideoSliceEnd(int drmType, int isHls) {
        Iterator<PlayEventListener> iterator = this.mPlayEventListeners.iterator();
        while(true) {
            if(!iterator.hasNext()) {
                return;
            }

            iterator.next().onVideoSliceEnd(drmType, isHls);
        }
    }

    public void onVideoSliceStart(int drmType, int isHls) {
        Iterator<PlayEventListener> iterator = this.mPlayEventListeners.iterator();
        while(true) {
            if(!iterator.hasNext()) {
                return;
            }

            iterator.next().onVideoSliceStart(drmType, isHls);
        }
    }

    public void panGuesture(int orientation, float ratio, float threshold) {
        this.mMediaPlayer.panGuesture(orientation, ratio, threshold);
    }

    /**
     * pause, seekTo and start delegate to their internal methods without locking, while release
     * and stop are synchronized.
     */
    public void pause() {
        this.pauseInternal();
    }

    public void pinchForZoom(int angle, float x, float y) {
        this.mMediaPlayer.pinchForZoom(angle, x, y);
    }

    public void playBackupAD(String url, int timeout) {
        this.mMediaPlayer.playBackupAD(url, timeout);
    }

    public void playMidADConfirm(int confirm, int index) {
        LogUtils.b(BasePlayerImpl.TAG, NativeBridge.decode(34246) + confirm + NativeBridge.decode(34247) + index);
        TLogUtil.playLog(NativeBridge.decode(34246) + confirm + NativeBridge.decode(34247) + index);
        this.mMediaPlayer.playMidADConfirm(confirm, index);
    }

    public void playPostAd() {
        this.mMediaPlayer.playPostAD();
    }

    /**
     * Rejects a null request or one without a vid. When the request has no language code, fills it
     * in from the last changeLanguage. Then it stops current playback and hands the request to
     * playVideoInternal, which resets the state to 1.
     */
    public void playVideo(PlayVideoInfo videoInfo) {
        if(videoInfo != null && !TextUtils.isEmpty(videoInfo.vid)) {
            if(TextUtils.isEmpty(videoInfo.languageCode)) {
                videoInfo.setLanguageCode(this.mLanguage);
            }

            LogUtils.b(BasePlayerImpl.TAG, NativeBridge.decode(34248));
            this.stop();
            LogUtils.b(BasePlayerImpl.TAG, NativeBridge.decode(34249));
            this.playVideoInternal(videoInfo);
            return;
        }

        LogUtils.logDebug(BasePlayerImpl.TAG, NativeBridge.decode(34250));
    }

    public void preloadDataSource(String vid, int duration) {
        LogUtils.b(BasePlayerImpl.TAG, NativeBridge.decode(34251) + vid + NativeBridge.decode(34252) + duration);
        TLogUtil.playLog(NativeBridge.decode(34251) + vid + NativeBridge.decode(34252) + duration);
        this.mMediaPlayer.preloadDataSource(vid, duration);
    }

    /**
     * Refreshes the timeout map from the current info before adding the URL, so the player holds
     * the current properties when the new source arrives.
     */
    public void preloadPlayerAndAddDataSource(String url) {
        TLogUtil.playLog(NativeBridge.decode(34253) + url);
        this.setPlayerTimeout();
        this.mMediaPlayer.addDataSource(url);
    }

    public void prepareMidAD() {
        LogUtils.b(BasePlayerImpl.TAG, NativeBridge.decode(34254));
        TLogUtil.playLog(NativeBridge.decode(34254));
        this.mMediaPlayer.prepareMidAD();
    }

    public boolean realStarted() {
        return this.realStarted;
    }

    /**
     * Synchronized with stop and the info callbacks, so a release cannot interleave with adopting
     * a new info.
     */
    public synchronized void release() {
        LogUtils.b(BasePlayerImpl.TAG, NativeBridge.decode(34255));
        this.releaseInternal();
        LogUtils.b(BasePlayerImpl.TAG, NativeBridge.decode(34256));
    }

    /**
     * Releases (state 10), rewinds progress to 0, notifies onRePlay and starts again, which moves
     * 10 to 4.
     */
    public void replay() {
        LogUtils.b(BasePlayerImpl.TAG, NativeBridge.decode(34257));
        TLogUtil.playLog(NativeBridge.decode(34257));
        this.release();
        this.mVideoInfo.setProgress(0);
        this.onRePlay();
        this.start();
    }

    public void resetPanoramic() {
        this.mMediaPlayer.resetPanoramic();
    }

    public int screenShotMultiFramesBegin(AssetManager assetMgr, String apkName, int x, int y, int w, String ttfName, int size, int r, int g, int b) {
        return this.mMediaPlayer.screenShotMultiFramesBegin(assetMgr, apkName, x, y, w, ttfName, size, r, g, b);
    }

    public int screenShotMultiFramesBegin(String outputPath, int width, int height, String ttfName, int size, int interval, int maxCount) {
        return this.mMediaPlayer.screenShotMultiFramesBegin(outputPath, width, height, ttfName, size, interval, maxCount);
    }

    public int screenShotMultiFramesEnd(int forwardRate, int maxFrameCount, int time, int videoHeight, int left, int top, int right, int bottom, String frameArray, int mode, int format, int bufferSize, int videoWidth) {
        return this.mMediaPlayer.screenShotMultiFramesEnd(forwardRate, maxFrameCount, time, videoHeight, left, top, right, bottom, frameArray, mode, format, bufferSize, videoWidth);
    }

    public int screenShotMultiFramesEnd() {
        return this.mMediaPlayer.screenShotMultiFramesEnd();
    }

    public int screenShotOneFrame(AssetManager assetMgr, String apkName, int x, int y, int w, String ttfName, int size, int r, int g, int b) {
        return this.mMediaPlayer.screenShotOneFrame(assetMgr, apkName, x, y, w, ttfName, size, r, g, b);
    }

    public void seekTo(int seekTo) {
        this.seekToInternal(seekTo);
    }

    public void setAudioEnhance(boolean enhance) {
        this.mMediaPlayer.setAudioEnhance(enhance);
    }

    public void setBinocularMode(boolean binocular) {
        this.mMediaPlayer.setBinocularMode(binocular);
    }

    public void setDataSourceProcessor(IDataSourceProcessor processor) {
        this.mMediaPlayer.setDataSourceProcessor(processor);
    }

    public void setEnableLocalStorage(boolean enable) {
        this.mMediaPlayer.setEnableLocalStorage(enable);
    }

    public void setEnableSEI(boolean isSEI) {
        if(this.mMediaPlayer != null) {
            this.mMediaPlayer.setEnableSEI(isSEI);
        }
    }

    public void setEnhanceMode(boolean enhance, float red, float green) {
        LogUtils.b(BasePlayerImpl.TAG, NativeBridge.decode(34258) + enhance + NativeBridge.decode(34259) + red + NativeBridge.decode(34260) + green);
        this.mMediaPlayer.setEnhanceMode(enhance, red, green);
    }

    public void setGyroscope(float x, float y, float z, float w) {
        this.mMediaPlayer.setGyroscope(x, y, z, w);
    }

    public void setGyroscopeActive(boolean active) {
        this.mMediaPlayer.setGyroscopeActive(active);
    }

    public void setHevcDecodeCore(String decodeCore) {
        this.mMediaPlayer.setHevcDecodeCore(decodeCore);
    }

    public void setInterfaceOrientation(int orientation) {
        this.mMediaPlayer.setInterfaceOrientation(orientation);
    }

    public void setIsFeedsMode(boolean feedsMode) {
        this.mMediaPlayer.setIsFeedsMode(feedsMode);
    }

    public void setLaifengTSMode(int mode) {
        this.mMediaPlayer.setLaifengTSMode(mode);
    }

    public void setLiveBufferProperty(String key, String value) {
        this.mMediaPlayer.setLiveBufferProperty(key, value);
    }

    public void setMidADDataSource(String url) {
        LogUtils.b(BasePlayerImpl.TAG, NativeBridge.decode(34261) + url);
        TLogUtil.playLog(NativeBridge.decode(34261) + url);
        this.mMediaPlayer.setMidADDataSource(url);
    }

    public void setMidAdUrl(String url) {
        LogUtils.b(BasePlayerImpl.TAG, NativeBridge.decode(34262) + url);
        TLogUtil.playLog(NativeBridge.decode(34262) + url);
        this.mMediaPlayer.setMidAdUrl(url);
    }

    public void setNightMode(int mode) {
        if(this.mMediaPlayer != null) {
            LogUtils.b(BasePlayerImpl.TAG, NativeBridge.decode(34263) + mode);
            this.mMediaPlayer.setNightMode(mode);
        }
    }

    public void setOnCombineVideoListener(OnCombineVideoListener listener) {
        this.mOnCombineVideoListener = listener;
    }

    public void setOnScreenShotFinishListener(OnScreenShotFinishListener listener) {
        this.mOnScreenShotFinishListener = listener;
    }

    /**
     * Replaces every pending start interceptor with this single one.
     */
    public void setPendingStartInterceptor(Interceptor<Void> interceptor) {
        this.mPendingStartInterceptors.clear();
        this.mPendingStartInterceptors.add(interceptor);
    }

    /**
     * Replaces all event listeners, including any added with addFirstPlayEventListener; null
     * leaves the list unchanged.
     */
    public void setPlayEventListener(PlayEventListener listener) {
        if(listener != null) {
            this.mPlayEventListeners.clear();
            this.mPlayEventListeners.add(listener);
        }
        else {
            LogUtils.logDebug(BasePlayerImpl.TAG, NativeBridge.decode(34264));
        }
    }

    /**
     * A first request for speed 1 is not forwarded and leaves mPlaySpeed at 0. Any other value, or
     * 1 after another speed, is stored and sent, so 1.5 followed by 1 sends both.
     */
    public void setPlaySpeed(double speed) {
        LogUtils.b(BasePlayerImpl.TAG, NativeBridge.decode(34265) + speed);
        TLogUtil.playLog(NativeBridge.decode(34265) + speed);
        if((this.mPlaySpeed == 0) && speed == 1) {
            return;
        }

        this.mPlaySpeed = speed;
        this.mMediaPlayer.setPlaySpeed(speed);
    }

    /**
     * Replaces all statistic listeners with this one.
     */
    public void setPlayStatisticListener(PlayStatisticListener listener) {
        this.mPlayStatisticListeners.clear();
        this.mPlayStatisticListeners.add(listener);
    }

    public void setPlayTimeout(int timeout) {
    }

    public void setPlaybackParam(int key, String value) {
        if(this.mMediaPlayer != null) {
            this.mMediaPlayer.setPlaybackParam(key, value);
        }
    }

    public void setPlayerMode(int playerMode) {
        if(this.mMediaPlayer != null) {
            this.mMediaPlayer.setPlayerMode(playerMode);
        }
    }

    public void setPlayerSurface(Surface surface, Object drawContext, boolean enable) {
        LogUtils.logDebug(BasePlayerImpl.TAG, NativeBridge.decode(34266) + surface + NativeBridge.decode(34267) + drawContext + NativeBridge.decode(34268) + enable);
        if(this.mMediaPlayer != null) {
            this.mMediaPlayer.setPlayerSurface(surface, drawContext, enable);
        }

        LogUtils.logDebug(BasePlayerImpl.TAG, NativeBridge.decode(34269) + surface);
    }

    public void setPositionFrequency(int frequency) {
        this.mMediaPlayer.setPositionFrequency(frequency);
    }

    public void setProperty(int property, String value) {
        if(this.mMediaPlayer != null) {
            this.mMediaPlayer.setProperty(property, value);
        }
    }

    public void setPursueVideoFrameType(int frameType) {
        this.mMediaPlayer.setPursueVideoFrameType(frameType);
    }

    public void setRenderVideo(boolean enable) {
        LogUtils.b(BasePlayerImpl.TAG, NativeBridge.decode(34270) + enable);
        TLogUtil.playLog(NativeBridge.decode(34270) + enable);
        this.mMediaPlayer.setRenderVideo(enable);
    }

    public void setRequestTimeout(int timeout) {
    }

    public void setRotationMatrix(int index, float[] matrix) {
        this.mMediaPlayer.setRotationMatrix(index, matrix);
    }

    public void setScreenOnWhilePlaying(boolean screenOn) {
        LogUtils.b(BasePlayerImpl.TAG, NativeBridge.decode(34271) + screenOn);
        this.mMediaPlayer.setScreenOnWhilePlaying(screenOn);
    }

    public void setVideoOrientation(int orientation) {
        if(this.mMediaPlayer != null) {
            this.mMediaPlayer.setVideoOrientation(orientation);
        }
    }

    public void setVideoRendCutMode(int mode, float width, float height) {
        if(this.mMediaPlayer != null) {
            this.mMediaPlayer.setVideoRendCutMode(mode, width, height);
        }
    }

    public void setVolume(float volume) {
        if(this.mMediaPlayer != null) {
            LogUtils.b(BasePlayerImpl.TAG, NativeBridge.decode(34272) + volume);
            this.mMediaPlayer.setVolume(volume);
        }
    }

    public void skipAllAd() {
        LogUtils.b(BasePlayerImpl.TAG, NativeBridge.decode(34273));
        TLogUtil.playLog(NativeBridge.decode(34273));
        this.mMediaPlayer.skipAllAd();
    }

    public void skipCurPreAd() {
        LogUtils.b(BasePlayerImpl.TAG, NativeBridge.decode(34274));
        TLogUtil.playLog(NativeBridge.decode(34274));
        this.mMediaPlayer.skipCurPreAd();
    }

    public void start() {
        LogUtils.b(BasePlayerImpl.TAG, NativeBridge.decode(34275));
        this.startInternal();
    }

    /**
     * Same steps as releaseInternal, ending in 11 and the player's stop. It is skipped in 0, 10 or
     * 11, so a released player is not stopped afterwards. mReleaseState is recorded from state 8
     * before isSeeking is cleared.
     */
    public synchronized void stop() {
        LogUtils.b(BasePlayerImpl.TAG, NativeBridge.decode(34276) + this.mCurrentState);
        TLogUtil.playLog(NativeBridge.decode(34277));
        if(this.mCurrentState == 8) {
            if(this.isSeeking) {
                this.mReleaseState = 1;
            }
            else {
                this.mReleaseState = 2;
            }
        }

        this.isSeeking = false;
        if(this.mCurrentState != 11 && this.mCurrentState != 10 && this.mCurrentState != 0) {
            this.onRelease();
            // Both branches set 11 and stop the player; they differ only in logging.
            if(this.mMediaPlayer.getVoiceStatus() == 0 && this.mCurrentState != 7 && this.mCurrentState != 5) {
                this.mCurrentState = 11;
                this.mTargetState = 11;
                this.mMediaPlayer.stop();
                LogUtils.b(BasePlayerImpl.TAG, NativeBridge.decode(34278));
                LogUtils.logDebug(BasePlayerImpl.TAG, NativeBridge.decode(34279));
            }
            else {
                this.mCurrentState = 11;
                this.mTargetState = 11;
                LogUtils.b(BasePlayerImpl.TAG, NativeBridge.decode(34280));
                this.mMediaPlayer.stop();
            }
        }

        LogUtils.b(BasePlayerImpl.TAG, NativeBridge.decode(34281));
    }

    /**
     * Registered switch interceptors run before a final step that asks the data source processor
     * for a URL for the current info. When a program id exists, the step appends a decoded
     * separator and that id, then switches the player to the URL. The chain carries -1 as its
     * Integer.
     */
    public void switchDataSource() {
        List interceptors = new ArrayList(this.mSwitchDataSourceInterceptors);
        interceptors.add(new Interceptor<Integer>() {
            public final void intercept(Chain<Integer> chain) {
                String url = BasePlayerImpl.this.mMediaPlayer.getDataSourceProcessor().getUrl(BasePlayerImpl.this.mVideoInfo);
                if(!TextUtils.isEmpty(BasePlayerImpl.this.mVideoInfo.getProgramId())) {
                    url += NativeBridge.decode(8492) + BasePlayerImpl.this.mVideoInfo.getProgramId();
                }

                LogUtils.b(BasePlayerImpl.TAG, NativeBridge.decode(8493) + url);
                BasePlayerImpl.this.mMediaPlayer.switchDataSource(url);
            }
        });
        new RealInterceptionChain(interceptors, 0, Integer.valueOf(-1)).proceed();
    }

    public void switchPlayerMode(int playerMode, int viewType) {
        LogUtils.b(BasePlayerImpl.TAG, NativeBridge.decode(34282) + playerMode + NativeBridge.decode(34283) + viewType);
        TLogUtil.playLog(NativeBridge.decode(34282) + playerMode + NativeBridge.decode(34283) + viewType);
        this.mMediaPlayer.switchPlayerMode(playerMode, viewType);
    }
}

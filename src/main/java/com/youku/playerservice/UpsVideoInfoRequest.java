/*
 * Resolves playback info for a video, first from a cache keyed by vid and otherwise through an
 * online request. A cache hit is adjusted to the requested quality, language and start point and
 * is returned at once. On a miss the online request is sent, and for cached playback a delayed
 * fallback on the main looper may answer instead. The online success, online failure and fallback
 * all check and set mRequestDone, so only the first of them reaches the caller. cancel only stops
 * callbacks from being delivered; it does not stop work already started.
 */
package com.youku.playerservice;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.player.util.Logger;
import com.youku.playerservice.data.IVideoInfoRequest;
import com.youku.playerservice.data.SdkVideoInfo;
import com.youku.playerservice.data.request.OnVideoRequestListener;
import com.youku.playerservice.data.request.OnlineVideoRequest;
import com.youku.playerservice.error.VideoRequestError;
import com.youku.playerservice.statistics.PlayTimeTrack;
import com.youku.playerservice.util.UpsSwitch;
import com.youku.upsplayer.data.ConnectStat;

import java.util.Map;

import strings.NativeBridge;

public class UpsVideoInfoRequest implements IVideoInfoRequest {
    private static final String TAG = null;
    private static final int CACHE_URL_TIMEOUT = 0;
    /**
     * Set by cancel and checked only when a result is about to be delivered, so a canceled request
     * still runs and still refreshes the cache.
     */
    private boolean canceled;
    private Context mContext;
    private PlayVideoInfo mPlayVideoInfo;
    private PlayTimeTrack mPlayTimeTrack;
    private PlayerConfig mPlayerConfig;
    /**
     * Shared by the online listener and the fallback runnable: the first to see it false sets it
     * and answers, and the rest stay silent.
     */
    private boolean mRequestDone = false;
    /**
     * Bound to the main looper, so the fallback runnable always runs on the main thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Read only when request builds its OnlineVideoRequest, so a change applies from the next
     * request call.
     */
    private boolean mSupportSubtitle = false;

    static {
        NativeBridge.init(UpsVideoInfoRequest.class, 1273);
    }

    public UpsVideoInfoRequest(Context context, PlayerConfig playerConfig, PlayTimeTrack playTimeTrack) {
        this.mContext = context;
        this.mPlayTimeTrack = playTimeTrack;
        this.mPlayerConfig = playerConfig;
    }

    @Override
    public void cancel() {
        this.canceled = true;
    }

    @Override
    public PlayVideoInfo getPlayVideoInfo() {
        return this.mPlayVideoInfo;
    }

    protected boolean isCanceled() {
        return this.canceled;
    }

    /**
     * Always logs the error first, then hands it to the callback unless the request was canceled.
     */
    protected void onCallbackFailed(VideoRequestError videoRequestError, PlayVideoInfo playVideoInfo, IVideoInfoRequest.Callback callback) {
        String tag = NativeBridge.getString(24733);
        Logger.e(tag, NativeBridge.getString(24734));
        if (isCanceled()) {
            Logger.d(tag, NativeBridge.getString(24735));
        } else {
            callback.onFailure(videoRequestError);
        }
    }

    /**
     * Cache hits call this directly without touching mRequestDone, so a cache answer is never
     * raced by the fallback.
     */
    public void onCallbackSuccess(SdkVideoInfo sdkVideoInfo, PlayVideoInfo playVideoInfo, IVideoInfoRequest.Callback callback) {
        if (!isCanceled()) {
            callback.onSuccess(sdkVideoInfo);
        }
    }

    @Override
    public void request(final PlayVideoInfo playVideoInfo, final IVideoInfoRequest.Callback callback) {
        this.mPlayVideoInfo = playVideoInfo;
        String tag = NativeBridge.getString(24736);
        if (playVideoInfo != null) {
            SdkVideoInfo queryCache = UpsCacheManager.queryCache(playVideoInfo.vid);
            if (queryCache != null) {
                // The bit stream is chosen from the requested quality and language code using the
                // application context, not mContext, and is set on the object the cache returned,
                // along with the start point.
                queryCache.setCurrentBitStream(queryCache.getBitStreamByQuality(LauncherApplicationAgent.getInstance().getApplicationContext(), playVideoInfo.getRequestQuality(), playVideoInfo.getLanguageCode()));
                queryCache.setProgress(playVideoInfo.getPoint());
                Logger.d(tag, NativeBridge.getString(24737));
                onCallbackSuccess(queryCache, playVideoInfo, callback);
                return;
            }
        }
        OnlineVideoRequest onlineVideoRequest = new OnlineVideoRequest(this.mContext, this.mPlayerConfig, this.mPlayTimeTrack);
        onlineVideoRequest.setSupportSubtitle(this.mSupportSubtitle);
        SdkVideoInfo sdkVideoInfo = new SdkVideoInfo(playVideoInfo);
        // UPS v2 is used only when a context exists and the switch is on; the compression flag
        // comes from a second switch.
        if (this.mContext != null && UpsSwitch.isUseUpsV2(this.mContext)) {
            Logger.d(tag, NativeBridge.getString(24738));
            sdkVideoInfo.setUpsInterfaceVersion(2);
            sdkVideoInfo.setUpsV2Compressed(UpsSwitch.isUpsV2Compress(this.mContext));
        }
        sdkVideoInfo.setUseQxd(false);
        // Reset before the request goes out, so that this call's first answer, online or fallback,
        // can be delivered.
        this.mRequestDone = false;
        Map<String, String> adMap = playVideoInfo.adMap;
        // The ad map is passed on only when ads are allowed for this video.
        if (!playVideoInfo.noAdv) {
            onlineVideoRequest.setAdMap(adMap);
        }
        onlineVideoRequest.requestVideo(sdkVideoInfo, NativeBridge.getString(24739), new OnVideoRequestListener() {

            // Connection stats are ignored here.
            @Override // com.youku.playerservice.data.request.OnVideoRequestListener
            public void onStat(ConnectStat connectStat) {
            }

            @Override // com.youku.playerservice.data.request.OnVideoRequestListener
            public void onSuccess(SdkVideoInfo sdkVideoInfo) {
                if (!UpsVideoInfoRequest.this.mRequestDone) {
                    UpsVideoInfoRequest.this.mRequestDone = true;
                    UpsVideoInfoRequest.this.onCallbackSuccess(sdkVideoInfo, playVideoInfo, callback);
                }
                // The cache is refreshed on every online success, even if the fallback already
                // answered. It is keyed by the vid this request was made for.
                UpsCacheManager.putCache(playVideoInfo.vid, sdkVideoInfo);
            }

            @Override // com.youku.playerservice.data.request.OnVideoRequestListener
            public void onFailed(VideoRequestError videoRequestError) {
                // A failure that arrives after the fallback has answered is dropped, and nothing
                // is cached for it.
                if (!UpsVideoInfoRequest.this.mRequestDone) {
                    UpsVideoInfoRequest.this.mRequestDone = true;
                    UpsVideoInfoRequest.this.onCallbackFailed(videoRequestError, playVideoInfo, callback);
                }
            }
        });
        // For example, if the online answer takes 3000 ms, the fallback answers at 2000 ms and the
        // later online success only updates the cache.
        if (playVideoInfo.isCache()) {
            // Cached playback: fall back to a bare video info if the online request has not answered in time
            this.mHandler.postDelayed(new Runnable() {

                @Override
                public void run() {
                    if (!UpsVideoInfoRequest.this.mRequestDone) {
                        UpsVideoInfoRequest.this.mRequestDone = true;
                        // The fallback carries only what playVideoInfo holds plus its title, and
                        // it is not put in the cache.
                        SdkVideoInfo sdkVideoInfo = new SdkVideoInfo(playVideoInfo);
                        sdkVideoInfo.setTitle(playVideoInfo.getTitle());
                        UpsVideoInfoRequest.this.onCallbackSuccess(sdkVideoInfo, playVideoInfo, callback);
                    }
                }
            }, 2000);
        }
    }

    @Override // com.youku.playerservice.data.IVideoInfoRequest
    public void setSupportSubtitle(boolean supportSubtitle) {
        this.mSupportSubtitle = supportSubtitle;
    }
}

/*
 * Sends the UPS play-info request and turns its outcome into calls on an OnVideoRequestListener.
 * The constructor picks the HTTP transport from PlayerConfig and wraps it in a GetUps. With the
 * DTN transport, a listener stores each reported stat string in xMassStatInfo. getVideoUrl builds
 * an anti-theft chain parameter from the already-filled PlayVideoInfo, sets the host, request
 * host, request IP and UPS type on GetUps, and starts the request. Its callback hands the result
 * to checkResult, which copies statistics into the SdkVideoInfo, ends the time track and
 * classifies the outcome. A non-null listener then gets either one onFailed, or onSuccess followed
 * by onStat.
 */
package com.youku.playerservice.data.request.service;

import android.content.Context;
import android.text.TextUtils;

import com.alipay.player.util.Logger;
import com.alipay.player.util.OrangeConfigProxy;
import com.youku.antitheftchain.interfaces.AntiTheftChainClientType;
import com.youku.antitheftchain.interfaces.AntiTheftChainParam;
import com.youku.playerservice.PlayerConfig;
import com.youku.playerservice.data.SdkVideoInfo;
import com.youku.playerservice.data.request.DTNHttpTask;
import com.youku.playerservice.data.request.HttpTask;
import com.youku.playerservice.data.request.OnVideoRequestListener;
import com.youku.playerservice.error.VideoRequestError;
import com.youku.playerservice.statistics.PlayTimeTrack;
import com.youku.playerservice.statistics.proxy.UtProxy;
import com.youku.playerservice.util.PlayerUtil;
import com.youku.playerservice.util.TLogUtil;
import com.youku.upsplayer.GetUps;
import com.youku.upsplayer.IVideoInfoCallBack;
import com.youku.upsplayer.data.ConnectStat;
import com.youku.upsplayer.module.AntiTheftChainUtLogType;
import com.youku.upsplayer.module.PlayError;
import com.youku.upsplayer.module.UtAntiTheaftBean;
import com.youku.upsplayer.module.VideoInfo;
import com.youku.upsplayer.request.NetworkParameter;
import com.youku.upsplayer.request.PlayVideoInfo;
import com.youku.upsplayer.util.AntiTheftChainUtUtil;
import com.youku.upsplayer.util.AssertUtil;

import java.util.HashMap;
import java.util.Map;

import strings.NativeBridge;

public class UpsService {
    private static final String TAG = null;
    
    private GetUps mUps;
    
    private Context mContext;
    
    private PlayTimeTrack mPlayTimeTrack;
    
    private PlayerConfig mPlayerConfig;
    
    boolean mUseH265 = false;
    
    boolean mDisableCache = true;
    
    /**
     * Starts with a NativeBridge value and is overwritten whenever the DTN transport reports stat
     * info; checkResult copies whatever value is current when the response arrives.
     */
    private String xMassStatInfo = NativeBridge.getString(49614);

    static {
        // Runs once when the class loads, so it comes before the instance field initializer and
        // constructor that call NativeBridge.getString.
        NativeBridge.init(UpsService.class, 2136);
    }

    public UpsService(Context context, PlayerConfig playerConfig, PlayTimeTrack playTimeTrack) {
        TLogUtil.playLog(NativeBridge.getString(49615));
        this.mContext = context;
        this.mPlayTimeTrack = playTimeTrack;
        this.mPlayerConfig = playerConfig;
        // PlayerConfig decides the transport once per instance; only the DTNHttpTask path updates
        // xMassStatInfo.
        if (this.mPlayerConfig.isUseAlipayNetwork()) {
            this.mUps = new GetUps(this.mContext, new DTNHttpTask(new DTNHttpTask.IStateInfoListener() {
                @Override
                public final void onInfo(String xMassStatInfo) {
                    UpsService.this.xMassStatInfo = xMassStatInfo;
                }
            }));
        } else {
            this.mUps = new GetUps(this.mContext, new HttpTask());
        }
        // The instance starts with no anti-theft parameter; getVideoUrl installs a fresh one
        // before each request.
        this.mUps.setAntiTheftChainParam(null);
    }

    public void getVideoUrl(final PlayVideoInfo playVideoInfo, Map<String, String> map, NetworkParameter networkParameter, final SdkVideoInfo sdkVideoInfo, final OnVideoRequestListener onVideoRequestListener, final String str) {
        String tag = NativeBridge.getString(49660);
        Logger.d(tag, NativeBridge.getString(49659) + playVideoInfo);
        // With a null sdkVideoInfo the method returns without any listener callback and without
        // onEndReqUps, so a started time track is never closed.
        if (sdkVideoInfo == null) {
            Logger.e(tag, NativeBridge.getString(49661));
            return;
        }
        // Every value comes from fields already filled by OnlineVideoRequest.createPlayVideoInfo,
        // so PlayVideoInfo must be complete before this call.
        AntiTheftChainParam antiTheftChainParam = new AntiTheftChainParam();
        antiTheftChainParam.setVid(playVideoInfo.vid);
        antiTheftChainParam.setServerEnv(0);
        antiTheftChainParam.setContext(this.mContext);
        antiTheftChainParam.setClientTs(playVideoInfo.client_ts);
        antiTheftChainParam.setAntiTheftChainClientType(AntiTheftChainClientType.External);
        antiTheftChainParam.setCcode(playVideoInfo.ccode);
        antiTheftChainParam.setClientIP(playVideoInfo.client_ip);
        // utid goes into the anti-theft parameter before the next line URL-encodes it, so the
        // parameter keeps the raw value while the request sends the encoded one.
        antiTheftChainParam.setUtid(playVideoInfo.utid);
        playVideoInfo.utid = PlayerUtil.urlEncoder(playVideoInfo.utid);
        // getDomain returns the remote-config host when it is non-empty and the PlayerConfig host
        // otherwise.
        this.mUps.setHost(getDomain());
        this.mUps.setReqHost(this.mPlayerConfig.getUpsReqHost());
        this.mUps.setReqIp(this.mPlayerConfig.getUpsReqIP());
        int upsType = this.mPlayerConfig.getUpsType();
        // Interface version 2 forces UPS type 2 whatever the config says; any other version keeps
        // the configured type.
        if (playVideoInfo.upsInterfaceVersion == 2) {
            upsType = 2;
        }
        this.mUps.setUpsType(upsType);
        this.mUps.setAntiTheftChainParam(antiTheftChainParam);
        Logger.d(tag, NativeBridge.getString(49662) + playVideoInfo + NativeBridge.getString(49663) + map + NativeBridge.getString(49664) + networkParameter);
        this.mUps.getUrlInfo(playVideoInfo, map, networkParameter, new IVideoInfoCallBack() {
            @Override
            public final void onGetVideoInfoResult(VideoInfo videoInfo, ConnectStat connectStat) {
                Logger.d(NativeBridge.getString(16387), NativeBridge.getString(16386) + videoInfo);
                UpsService.this.checkResult(sdkVideoInfo, videoInfo, connectStat, onVideoRequestListener, str);
            }
        });
    }

    private void checkResult(final SdkVideoInfo sdkVideoInfo, final VideoInfo videoInfo, final ConnectStat connectStat, final OnVideoRequestListener onVideoRequestListener, final String str) {
        String tag = NativeBridge.getString(49622);
        Logger.d(tag, NativeBridge.getString(49623));
        // Copied before antiTheftChainLog runs, because that method reads antiTheaftBean from
        // sdkVideoInfo.
        sdkVideoInfo.antiTheaftBean = connectStat != null ? connectStat.utMsg : null;
        sdkVideoInfo.xMassStatInfo = this.xMassStatInfo;
        // The anti-theft event is sent only when str equals one of two fixed values; any other
        // str, including null, skips it.
        if (NativeBridge.getString(49624).equals(str) || NativeBridge.getString(49625).equals(str)) {
            antiTheftChainLog(sdkVideoInfo, NativeBridge.getString(49626), str);
        }
        // The end mark comes before classification, so the time track is closed on the success and
        // error paths alike.
        if (!(this.mPlayTimeTrack == null)) {
            this.mPlayTimeTrack.onEndReqUps();
        }
        // No connection statistics at all is reported with HTTP status 101 and no error code.
        if (connectStat == null) {
            Logger.e(tag, NativeBridge.getString(49627));
            VideoRequestError videoRequestError = new VideoRequestError(sdkVideoInfo);
            videoRequestError.setHttpStatus(101);
            reportError(onVideoRequestListener, videoRequestError);
        } else if (!connectStat.connect_success) {
            Logger.e(tag, NativeBridge.getString(49628));
            VideoRequestError videoRequestError2 = new VideoRequestError(sdkVideoInfo);
            videoRequestError2.setHttpStatus(connectStat.response_code);
            videoRequestError2.setErrorCode(connectStat.response_code);
            videoRequestError2.setErrorMsg(connectStat.errMsg);
            videoRequestError2.setConnectStat(connectStat);
            reportError(onVideoRequestListener, videoRequestError2);
        } else {
            if (!(videoInfo == null)) {
                sdkVideoInfo.setUpsRawData(connectStat.rawUpsData);
            }
            // A ckey error is always logged. Only a debuggable build fails here with 28002; other
            // builds go on to the normal checks below.
            if (connectStat.utMsg != null && connectStat.utMsg.isCkeyError) {
                Logger.e(tag, NativeBridge.getString(49629));
                AntiTheftChainUtUtil.utlog(AntiTheftChainClientType.Internal, AntiTheftChainUtLogType.CKEYERROR, connectStat.utMsg);
                if (AssertUtil.isApkDebuggable(this.mContext)) {
                    Logger.e(tag, NativeBridge.getString(49630));
                    VideoRequestError videoRequestError3 = new VideoRequestError(sdkVideoInfo);
                    videoRequestError3.setHttpStatus(connectStat.response_code);
                    videoRequestError3.setErrorCode(28002);
                    videoRequestError3.setErrorMsg(NativeBridge.getString(49631));
                    videoRequestError3.setConnectStat(connectStat);
                    reportError(onVideoRequestListener, videoRequestError3);
                    return;
                }
            }
            // Server error code -2004 is not treated as a failure. It falls through to the stream
            // check, so -2004 with a stream present still ends in onSuccess.
            if (videoInfo != null && videoInfo.getError() != null && videoInfo.getError().code != -2004) {
                Logger.e(tag, NativeBridge.getString(49632) + videoInfo.getError().code + NativeBridge.getString(49633));
                PlayError error = videoInfo.getError();
                sdkVideoInfo.setErrorDesc(error.note);
                VideoRequestError videoRequestError4 = new VideoRequestError(sdkVideoInfo);
                videoRequestError4.setHttpStatus(connectStat.response_code);
                videoRequestError4.setErrorCode(error.code);
                videoRequestError4.setErrorInfo(error.note);
                videoRequestError4.setConnectStat(connectStat);
                // The UPS info is attached even on error, so the listener can read it from the
                // VideoRequestError's video info.
                sdkVideoInfo.setUPSVideoInfo(this.mContext, videoInfo);
                Logger.e(tag, NativeBridge.getString(49634) + error.code);
                Logger.e(tag, NativeBridge.getString(49635) + error.note);
                reportError(onVideoRequestListener, videoRequestError4);
            } else if (videoInfo != null && videoInfo.getStream() != null) {
                Logger.d(tag, NativeBridge.getString(49638));
                sdkVideoInfo.setUPSVideoInfo(this.mContext, videoInfo);
                if (onVideoRequestListener != null) {
                    Logger.d(tag, NativeBridge.getString(49639));
                    onVideoRequestListener.onSuccess(sdkVideoInfo);
                }
                if (onVideoRequestListener != null) {
                    Logger.d(tag, NativeBridge.getString(49640));
                    onVideoRequestListener.onStat(connectStat);
                }
            } else {
                // This branch covers a null videoInfo and one with neither a reportable error nor
                // a stream; both fail with code 28001.
                Logger.e(tag, NativeBridge.getString(49636));
                VideoRequestError videoRequestError5 = new VideoRequestError(sdkVideoInfo);
                videoRequestError5.setHttpStatus(connectStat.response_code);
                videoRequestError5.setErrorCode(28001);
                videoRequestError5.setErrorMsg(NativeBridge.getString(49637));
                videoRequestError5.setConnectStat(connectStat);
                reportError(onVideoRequestListener, videoRequestError5);
            }
        }
    }

    /**
     * With a null listener the error is dropped without a log line, so the caller learns nothing
     * of the failure.
     */
    private void reportError(OnVideoRequestListener onVideoRequestListener, VideoRequestError videoRequestError) {
        if (onVideoRequestListener != null) {
            Logger.e(NativeBridge.getString(49655), NativeBridge.getString(49656));
            onVideoRequestListener.onFailed(videoRequestError);
        }
    }

    protected String getDomain() {
        String config = OrangeConfigProxy.getInstance().getConfig(NativeBridge.getString(49657), NativeBridge.getString(49658), null);
        if (TextUtils.isEmpty(config)) {
            return this.mPlayerConfig.getUpsDomainHost();
        }
        return config;
    }

    /**
     * str is the event argument and str2, the request's str, is stored in the event map; the
     * custom event and the VODSTART log are sent only for a non-null sdkVideoInfo.
     */
    private void antiTheftChainLog(SdkVideoInfo sdkVideoInfo, String str, String str2) {
        Logger.d(NativeBridge.getString(49618), NativeBridge.getString(49616) + str + NativeBridge.getString(49617) + str2);
        if (sdkVideoInfo != null) {
            Map<String, String> hashMap = new HashMap<>();
            hashMap.put(NativeBridge.getString(49619), str2);
            UpsService.formMap(hashMap, sdkVideoInfo.antiTheaftBean, sdkVideoInfo.getVid());
            UtProxy.getInstance().sendCustomEvent(null, NativeBridge.getString(49620), str, NativeBridge.getString(49621), 0L, hashMap);
            AntiTheftChainUtUtil.utlog(AntiTheftChainClientType.Internal, AntiTheftChainUtLogType.VODSTART, sdkVideoInfo.antiTheaftBean);
        }
    }

    /**
     * Does nothing for a null bean, so the event map keeps only the entry put by the caller. Field
     * values are joined with "", so null fields become the text "null"; String.valueOf(vid) does
     * the same for a null vid.
     */
    private static void formMap(Map<String, String> map, UtAntiTheaftBean utAntiTheaftBean, String vid) {
        if (utAntiTheaftBean != null) {
            map.put(NativeBridge.getString(49641), "" + utAntiTheaftBean.utid);
            map.put(NativeBridge.getString(49642), "" + utAntiTheaftBean.psid);
            map.put(NativeBridge.getString(49643), "" + utAntiTheaftBean.upsClientNetip);
            map.put(NativeBridge.getString(49644), "" + utAntiTheaftBean.ckey);
            map.put(NativeBridge.getString(49645), String.valueOf(vid));
            map.put(NativeBridge.getString(49646), "" + utAntiTheaftBean.title);
            map.put(NativeBridge.getString(49647), NativeBridge.getString(49648));
            map.put(NativeBridge.getString(49649), "" + utAntiTheaftBean.ccode);
            map.put(NativeBridge.getString(49650), "" + utAntiTheaftBean.uid);
            map.put(NativeBridge.getString(49651), "" + utAntiTheaftBean.vip);
            // The ckey error message is added only when the error flag is set and the message is
            // non-null.
            if (utAntiTheaftBean.isCkeyError && utAntiTheaftBean.ckeyErrorMsg != null) {
                map.put(NativeBridge.getString(49652), utAntiTheaftBean.ckeyErrorMsg);
            }
            String clientIdKey = NativeBridge.getString(49653);
            // A null clientid is replaced by a fixed placeholder value, so that key is always
            // present.
            if (utAntiTheaftBean.clientid != null) {
                map.put(clientIdKey, "" + utAntiTheaftBean.clientid);
            } else {
                map.put(clientIdKey, NativeBridge.getString(49654));
            }
        }
    }

    public void setParam(boolean useH265, boolean disableCache) {
        this.mUseH265 = useH265;
        this.mDisableCache = disableCache;
    }
}

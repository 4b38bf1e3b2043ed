/*
 * Builds the parameters for an online video's play-info request and passes them to UpsService.
 * requestVideo answers play types 2 and 4 at once through onSuccess. For other types it marks the
 * start of the UPS request on the PlayTimeTrack, builds a PlayVideoInfo from the SdkVideoInfo and
 * PlayerConfig, and builds a NetworkParameter from the timeout, user agent and cookie. It then
 * hands both, with the ad map, to a new UpsService. The user agent and cookie are captured in the
 * constructor. setAdMap and setSupportSubtitle affect only requests made after they are called.
 */
package com.youku.playerservice.data.request;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.alipay.mobile.beehive.utils.LogUtils;
import com.alipay.player.util.OrangeConfigProxy;
import com.ut.device.UTDevice;
import com.youku.playerservice.PlayerConfig;
import com.youku.playerservice.data.MediaMap;
import com.youku.playerservice.data.SdkVideoInfo;
import com.youku.playerservice.data.request.service.UpsService;
import com.youku.playerservice.statistics.PlayTimeTrack;
import com.youku.playerservice.util.DrmManager;
import com.youku.playerservice.util.PlayerUtil;
import com.youku.upsplayer.request.NetworkParameter;
import com.youku.upsplayer.request.PlayVideoInfo;

import java.util.HashMap;
import java.util.Map;

import strings.NativeBridge;

public class OnlineVideoRequest {
    private Context mContext;
    
    private Map<String, String> mAdMap;
    
    /**
     * Timeout in milliseconds, used for both the read and the connect timeout in
     * createNetworkParam; 50000 is 50 seconds.
     */
    private int mTimeout = 50000;
    
    private String mCookie;
    
    private String mUserAgent;
    
    private PlayTimeTrack mPlayTimeTrack;
    
    /**
     * Chooses between the two media_type values in createPlayVideoInfo; it stays false unless
     * setSupportSubtitle(true) is called.
     */
    private boolean mSupportSubtitle = false;
    
    private PlayerConfig mPlayerConfig;

    public OnlineVideoRequest(Context context, PlayerConfig playerConfig, PlayTimeTrack playTimeTrack) {
        this.mContext = context;
        // The cookie is read once here from the config's dynamic properties, so later changes to
        // that property do not reach requests from this instance.
        this.mCookie = playerConfig.getDynamicProperties().call(NativeBridge.getString(36806));
        this.mUserAgent = playerConfig.getUserAgent();
        this.mPlayTimeTrack = playTimeTrack;
        this.mPlayerConfig = playerConfig;
    }

    public void setAdMap(Map<String, String> map) {
        this.mAdMap = map;
    }

    /**
     * str decides the tq field in createPlayVideoInfo and is passed on to UpsService, which uses
     * it in checkResult to decide on anti-theft logging; the result always arrives through the
     * listener.
     */
    public void requestVideo(SdkVideoInfo sdkVideoInfo, String str, OnVideoRequestListener onVideoRequestListener) {
        LogUtils.b(NativeBridge.getString(36836), NativeBridge.getString(36837));
        // Types 2 and 4 need no network call: the listener gets the same sdkVideoInfo back,
        // synchronously on the caller's thread, and no UPS start time is recorded.
        if (sdkVideoInfo.getPlayVideoType() == 2 || sdkVideoInfo.getPlayVideoType() == 4) {
            onVideoRequestListener.onSuccess(sdkVideoInfo);
            return;
        }
        // Paired with onEndReqUps in UpsService.checkResult, so the track measures the full UPS
        // round trip.
        if (!(this.mPlayTimeTrack == null)) {
            this.mPlayTimeTrack.onStartReqUps();
        }
        PlayVideoInfo playVideoInfo = createPlayVideoInfo(sdkVideoInfo, str);
        UpsService upsService = new UpsService(this.mContext, this.mPlayerConfig, this.mPlayTimeTrack);
        NetworkParameter networkParameter = createNetworkParam();
        // The default two-entry map is stored in mAdMap, so later requests on this instance reuse
        // it until setAdMap replaces it.
        if (this.mAdMap == null) {
            this.mAdMap = new HashMap<>(2);
            this.mAdMap.put(NativeBridge.getString(36838), NativeBridge.getString(36839));
            this.mAdMap.put(NativeBridge.getString(36840), NativeBridge.getString(36841));
        }
        upsService.getVideoUrl(playVideoInfo, this.mAdMap, networkParameter, sdkVideoInfo, onVideoRequestListener, str);
    }

    private NetworkParameter createNetworkParam() {
        NetworkParameter networkParameter = new NetworkParameter();
        networkParameter.read_timeout = this.mTimeout;
        networkParameter.connect_timeout = this.mTimeout;
        networkParameter.userAgent = this.mUserAgent;
        networkParameter.cookie = this.mCookie;
        return networkParameter;
    }

    private PlayVideoInfo createPlayVideoInfo(SdkVideoInfo sdkVideoInfo, String str) {
        String drmTag = NativeBridge.getString(36807);
        PlayVideoInfo playVideoInfo = new PlayVideoInfo();
        playVideoInfo.upsInterfaceVersion = sdkVideoInfo.getUpsInterfaceVersion();
        playVideoInfo.compress = sdkVideoInfo.isUpsV2Compressed();
        // qxd is sent only when the video asks for it; otherwise the field is left unset.
        if (sdkVideoInfo.isUseQxd()) {
            playVideoInfo.qxd = createQxdParam(sdkVideoInfo.getRequestQuality());
        }
        if (!TextUtils.isEmpty(sdkVideoInfo.getLastPsid())) {
            playVideoInfo.psid = sdkVideoInfo.getLastPsid();
        }
        boolean isVid = PlayerUtil.isVid(sdkVideoInfo.getVid());
        String fallbackVid = NativeBridge.getString(36808);
        // When the id is not recognised as a video id, it is sent as showid and vid gets a fixed
        // fallback value.
        if (isVid) {
            playVideoInfo.vid = sdkVideoInfo.getVid();
        } else {
            // not a video id: request by show id instead
            playVideoInfo.vid = fallbackVid;
            playVideoInfo.showid = sdkVideoInfo.getVid();
        }
        if (!TextUtils.isEmpty(sdkVideoInfo.getPassword())) {
            playVideoInfo.password = sdkVideoInfo.getPassword();
        }
        if (!TextUtils.isEmpty(sdkVideoInfo.getSrc())) {
            playVideoInfo.src = sdkVideoInfo.getSrc();
        }
        playVideoInfo.language = sdkVideoInfo.getRequestLanguageCode();
        playVideoInfo.client_ip = PlayerUtil.getIp(this.mContext);
        // ccode precedence: player config first, then the video info, then a built-in default; an
        // empty string counts as absent at each step.
        if (!TextUtils.isEmpty(this.mPlayerConfig.getCCode())) {
            playVideoInfo.ccode = this.mPlayerConfig.getCCode();
        } else if (!TextUtils.isEmpty(sdkVideoInfo.getCCode())) {
            playVideoInfo.ccode = sdkVideoInfo.getCCode();
        } else {
            playVideoInfo.ccode = NativeBridge.getString(36809);
        }
        // A stage of 0 means none and leaves show_videoseq unset; for example stage 3 sends "3".
        if (sdkVideoInfo.getVideoStage() != 0) {
            playVideoInfo.show_videoseq = String.valueOf(sdkVideoInfo.getVideoStage());
        }
        playVideoInfo.utid = UTDevice.getUtdid(this.mContext);
        // Seconds since the epoch, truncated by integer division; 12345678 ms becomes "12345".
        playVideoInfo.client_ts = String.valueOf(System.currentTimeMillis() / 1000L);
        String valueOn = NativeBridge.getString(36810);
        playVideoInfo.point = valueOn;
        playVideoInfo.audiolang = valueOn;
        if (this.mSupportSubtitle) {
            playVideoInfo.media_type = NativeBridge.getString(36811);
        } else {
            playVideoInfo.media_type = NativeBridge.getString(36812);
        }
        boolean notRequest265 = sdkVideoInfo.isNotRequest265();
        String logTag = NativeBridge.getString(36814);
        LogUtils.b(logTag, NativeBridge.getString(36813).concat(String.valueOf(notRequest265)));
        String valueOff = NativeBridge.getString(36815);
        // h265 is on only when the video does not opt out and the config enables it; either
        // condition alone turns it off.
        playVideoInfo.h265 = notRequest265 || !this.mPlayerConfig.isUseH265() ? valueOff : valueOn;
        int netType = PlayerUtil.getNetType(this.mContext);
        // Net type 1 maps to one value, 2, 3 and 4 share a second, and every other value gets the
        // third.
        if (netType != 1) {
            if (netType != 2 && netType != 3 && netType != 4) {
                playVideoInfo.network = NativeBridge.getString(36816);
            } else {
                playVideoInfo.network = NativeBridge.getString(36817);
            }
        } else {
            playVideoInfo.network = NativeBridge.getString(36818);
        }
        // tq is on unless str equals a fixed string ignoring case; a null str also gives on,
        // because equalsIgnoreCase(null) is false.
        playVideoInfo.tq = valueOff;
        if (!NativeBridge.getString(36819).equalsIgnoreCase(str)) {
            playVideoInfo.tq = valueOn;
        }
        playVideoInfo.brand = Build.BRAND;
        playVideoInfo.os_ver = this.mPlayerConfig.getOsVersion();
        playVideoInfo.app_ver = this.mPlayerConfig.getAppVersion();
        playVideoInfo.mac = this.mPlayerConfig.getMacAddress();
        playVideoInfo.yktk = this.mPlayerConfig.getDynamicProperties().call(NativeBridge.getString(36820));
        playVideoInfo.stoken = this.mPlayerConfig.getDynamicProperties().call(NativeBridge.getString(36821));
        playVideoInfo.ptoken = this.mPlayerConfig.getDynamicProperties().call(NativeBridge.getString(36822));
        // If any DRM step throws, the exception is only logged and the request goes ahead without
        // encryptR_client and key_index; nothing is set unless key generation succeeds first.
        try {
            LogUtils.b(drmTag, NativeBridge.getString(36823));
            String keyIndex = DrmManager.getKeyIndex(this.mContext);
            String encryptRClient = DrmManager.generateEncryptRClient(this.mContext, keyIndex, fallbackVid);
            playVideoInfo.encryptR_client = PlayerUtil.urlEncoder(encryptRClient);
            playVideoInfo.key_index = keyIndex;
            LogUtils.b(drmTag, NativeBridge.getString(36825).concat(String.valueOf(encryptRClient)));
            LogUtils.b(drmTag, new StringBuilder(NativeBridge.getString(36826)).append(playVideoInfo.encryptR_client).toString());
            LogUtils.b(drmTag, NativeBridge.getString(36827).concat(String.valueOf(keyIndex)));
        } catch (Exception e) {
            LogUtils.logException(logTag, e);
        }
        playVideoInfo.drm_type = String.valueOf(sdkVideoInfo.getDrmType());
        // The Dolby stream type is added only when the remote config value equals the "on" value;
        // a missing entry returns the "off" default.
        if (valueOn.equals(OrangeConfigProxy.getInstance().getConfig(NativeBridge.getString(36828), NativeBridge.getString(36829), valueOff))) {
            playVideoInfo.d_type = MediaMap.getDolbyStreamType();
        }
        return playVideoInfo;
    }

    /**
     * Quality codes 5, 2, 1, 0 and 4 each map to their own value; any other code, such as 3 or -1,
     * gets the final default.
     */
    private String createQxdParam(int quality) {
        String qxd;
        if (quality == 5) {
            qxd = NativeBridge.getString(36830);
        } else if (quality == 2) {
            qxd = NativeBridge.getString(36831);
        } else if (quality == 1) {
            qxd = NativeBridge.getString(36832);
        } else if (quality == 0) {
            qxd = NativeBridge.getString(36833);
        } else if (quality == 4) {
            qxd = NativeBridge.getString(36834);
        } else {
            qxd = NativeBridge.getString(36835);
        }
        return qxd;
    }

    /**
     * Read only by createPlayVideoInfo, so it must be set before requestVideo to change that
     * request's media_type.
     */
    public void setSupportSubtitle(boolean supportSubtitle) {
        this.mSupportSubtitle = supportSubtitle;
    }
}

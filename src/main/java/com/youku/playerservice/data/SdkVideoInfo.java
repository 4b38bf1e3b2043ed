/*
 * Holds everything the player keeps about one video: how it is to be played (a UPS lookup, a given
 * segment list, a direct url, or a direct url wrapped as m3u8) and, once a UPS VideoInfo has
 * arrived, the details parsed from it. setUPSVideoInfo stores that VideoInfo and runs the
 * construct helpers in a fixed order: controller, basic video data, subtitles, bit streams with
 * their DRM keys, head and tail, pay info, show data. It then picks the current bit stream with
 * getBitStreamByQuality from the requested quality and language. Most getters either read those
 * parsed fields or reach back into the stored VideoInfo. The DRM getters look up keys that were
 * recorded per stream during parsing, keyed by quality and audio language.
 */
package com.youku.playerservice.data;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.alipay.player.util.Logger;
import com.alipay.uplayer.MediaPlayerProxy;
import com.youku.playerservice.PlayVideoInfo;
import com.youku.playerservice.statistics.PlayTimeTrack;
import com.youku.playerservice.util.DrmManager;
import com.youku.playerservice.util.ListUtils;
import com.youku.playerservice.util.PlayerUtil;
import com.youku.playerservice.util.TLogUtil;
import com.youku.upsplayer.module.AfterVideoInfo;
import com.youku.upsplayer.module.Controller;
import com.youku.upsplayer.module.Dvd;
import com.youku.upsplayer.module.Fee;
import com.youku.upsplayer.module.Pay;
import com.youku.upsplayer.module.PreVideoInfo;
import com.youku.upsplayer.module.PreVideoSegs;
import com.youku.upsplayer.module.SceneContent;
import com.youku.upsplayer.module.Segs;
import com.youku.upsplayer.module.Show;
import com.youku.upsplayer.module.Stream;
import com.youku.upsplayer.module.SubCategories;
import com.youku.upsplayer.module.Trial;
import com.youku.upsplayer.module.User;
import com.youku.upsplayer.module.UtAntiTheaftBean;
import com.youku.upsplayer.module.Video;
import com.youku.upsplayer.module.VideoInfo;
import com.youku.upsplayer.module.VipPayInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import strings.B;

/**
 * Only setUPSVideoInfo and setCacheUPSVideoInfo are synchronized; every other accessor reads and
 * writes the fields without locking.
 */
public class SdkVideoInfo {

    static {
        // registers this class with the string table
        B.a(SdkVideoInfo.class, 1540);
    }

    private static final String TAG = null;

    /**
     * The constructors do not use these constants for mPlayVideoType; they store the literals 1
     * for a UPS lookup, 2 for a direct url, 3 for a segment list and 4 for a direct url wrapped as
     * m3u8.
     */
    public static final int VIDEO_TYPE_UPS = 0;
    public static final int VIDEO_TYPE_STREAM_SEG_LIST = 0;
    public static final int VIDEO_TYPE_DIRECT = 0;
    public static final int VIDEO_TYPE_DIRECT_BY_M3U8 = 0;

    private static final String BUSINESS_DRM = null;
    private static final String SELF_DRM = null;

    public interface VideoQuality {
        int VIDEO_QUALITY_UNKNOWN = 0;
        int VIDEO_QUALITY_AUTO = 0;
        int VIDEO_QUALITY_SD = 0;
        int VIDEO_QUALITY_HD = 0;
        int VIDEO_QUALITY_HD2 = 0;
        int VIDEO_QUALITY_HD3 = 0;
        int VIDEO_QUALITY_DOLBY = 0;
        int VIDEO_QUALITY_SOUND = 0;
        int VIDEO_QUALITY_3GPHD = 0;
        /**
         * An interface cannot have a static block, so this field's initializer calls register()
         * when the interface is first initialized.
         */
        boolean REGISTERED = register();

        // registers this interface with the string table
        static boolean register() {
            B.a(VideoQuality.class, 612);
            return true;
        }
    }

    private String mVid;

    private int mDuration;

    private String mTitle;

    protected VideoInfo mUPSVideoInfo;

    protected String mProgramId;

    /**
     * Position in milliseconds to start from; setPlayHistory compares progress derived from it
     * against mDuration, which is held in milliseconds.
     */
    private int mStartTime = 0;

    private String mChannelId;

    private String mSChannelId;

    /**
     * -1 means no quality was requested; getBitStreamByQuality treats -1 and 3 as automatic and
     * asks the server's stream mode instead.
     */
    private int mRequestQuality = -1;

    private String mRequestLanguageCode;

    private int mStreamMode;

    /**
     * Stays at -1, or at the requested quality when built from a PlayVideoInfo, until a bit stream
     * is chosen; setCurrentBitStream and setUPSVideoInfo then copy the stream's quality type here.
     */
    private int mCurrentQuality = -1;

    private String mErrorDesc;

    private BitStream mCurrentBitStream;

    /**
     * Filled by constructBitStreamList, which only appends: H265 streams first, then H264 streams
     * whose quality has no H265 stream.
     */
    private List<BitStream> mBitStreamList = new ArrayList<BitStream>();

    private boolean mIsVerticalVideo;

    private boolean mIsPanorama;

    private String mShowId;

    private String mShowName;

    private List<String> mShowKinds;

    private String mShowThumbUrl;

    private String mShowVThumbUrl;

    private String mPlayType;

    private boolean mIsFirstLoaded = false;

    private boolean mIsSendVVEnd = false;

    private boolean mIsSendVV = false;

    private String mFirstSubtitleUrl;

    private String mSecondSubtitleUrl;

    /**
     * Weight used to measure how far two qualities are apart
     */
    public static class QualityWeight {

        /**
         * Quality code, with the same values as BitStream.getQualityType.
         */
        public int quality;

        /**
         * Weights double at each step from 3GP to Dolby, so the absolute difference of two weights
         * grows with how many steps the qualities are apart.
         */
        public int weight;

        public QualityWeight(int q, int w) {
            this.quality = q;
            this.weight = w;
        }

        /**
         * Codes with no case, including 2 and any unknown value such as 9, get the SD weight. For
         * example, getQualityWeight(1).weight is 4 and getQualityWeight(4).weight is 16, giving a
         * gap of 12 between HD and HD3.
         */
        public static QualityWeight getQualityWeight(int quality) {
            switch (quality) {
            case 5:
                return QUALITY_WEIGHT_3GP;
            case 1:
                return QUALITY_WEIGHT_HD;
            case 0:
                return QUALITY_WEIGHT_HD2;
            case 4:
                return QUALITY_WEIGHT_HD3;
            case 99:
                return QUALITY_WEIGHT_DOLBY;
            case 2:
            default:
                return QUALITY_WEIGHT_SD;
            }
        }
    }

    /**
     * Weights by quality: 3GP (5) 1, SD (2) 2, HD (1) 4, HD2 (0) 8, HD3 (4) 16, Dolby (99) 32.
     */
    private static QualityWeight QUALITY_WEIGHT_3GP = new QualityWeight(5, 1);

    private static QualityWeight QUALITY_WEIGHT_SD = new QualityWeight(2, 2);

    private static QualityWeight QUALITY_WEIGHT_HD = new QualityWeight(1, 4);

    private static QualityWeight QUALITY_WEIGHT_HD2 = new QualityWeight(0, 8);

    private static QualityWeight QUALITY_WEIGHT_HD3 = new QualityWeight(4, 16);

    private static QualityWeight QUALITY_WEIGHT_DOLBY = new QualityWeight(99, 32);

    /**
     * Starting gap for the nearest-quality searches, so the first candidate in the language always
     * passes the gap test.
     */
    public static int QUALITY_WEIGHT_MAX_GAP = Integer.MAX_VALUE;

    private String mPlaylistId;

    /**
     * 是否头尾分集
     */
    private boolean mHasHead;
    /**
     * Set only by constructHeadAndTail when the dvd data carries the matching text.
     */
    private boolean mHasTail;
    /**
     * mHeaderTime and mTailTime are parsed from the dvd head and tail text. getTailDuration
     * subtracts mTailTime from mDuration, so mTailTime is a position in the same milliseconds.
     */
    private int mHeaderTime;
    private int mTailTime;

    private String mUpsRawData;

    private int mUpsInterfaceVersion = 1;

    private boolean mIsSkipHeadTail = false;

    private String mPassword;

    /**
     * Cache for getIsRtmpe; 0 until one of the RTMP or DRM flags is seen.
     */
    private int isRtmpe = 0;

    /**
     * 是否是缓存的视频
     */
    private boolean mIsCache;

    public void setSkipHeadTail(boolean isSkipHeadTail) {
        this.mIsSkipHeadTail = isSkipHeadTail;
    }

    public boolean isSkipHeadTail() {
        return mIsSkipHeadTail;
    }

    public void setPassword(String password) {
        this.mPassword = password;
    }

    public String getPassword() {
        return mPassword;
    }

    private String mVidDecode;
    /**
     * 当前的所有分段信息
     */
    protected List<StreamSegItem> mStreamSegList;

    /**
     * Set only for segment-list playback (play type 3), together with mStreamSegList.
     */
    protected long mSegsTotalVideoMilliSeconds;

    /**
     * Direct模式的url
     */
    protected String mDirectUrl;

    private PlayVideoInfo mPlayVideoInfo;

    /**
     * Current playback position in milliseconds; each constructor sets it to the start time, and
     * setPlayHistory may move it to the play log's point or back to 0.
     */
    private int mProgress = 0;

    private boolean mIsRTMP = false;

    private boolean mIsHLS;

    private boolean mIsUseQxd = false;

    protected int mShowVideoSeq;

    private String mCCode;

    protected String mLastPsid;

    private String mCopyRight;
    /**
     * 是否独播
     */
    private boolean mIsExclusive;
    /**
     * One of 1 (UPS), 2 (direct url), 3 (segment list) or 4 (direct url as m3u8); see the
     * constructors.
     */
    private int mPlayVideoType;

    /**
     * Quality of the locally cached copy, -1 when unset; isPlayingCacheQuality compares
     * mCurrentQuality against it.
     */
    public int mCacheVideoQuality = -1;

    private PlayTimeTrack mPlayTimeTrack;

    private PayInfo mPayInfo;

    private String mSrc;

    public int preVideoDuration = 0;
    public int afterVideoDuration = 0;

    public boolean mUpsV2Compressed = false;
    public UtAntiTheaftBean antiTheaftBean = new UtAntiTheaftBean();

    protected boolean mIsDownloading;
    private String mCDNIP;
    private int mVideoStage = 0;

    public String xMassStatInfo;

    /**
     * Stream type of the last stream mapped to format 99 in constructBitStreamList; null if there
     * is none.
     */
    private String dolbyStreamType;

    /**
     * DRM keys recorded by setDrmArray. Each key is the quality code as text followed by the
     * stream's audio language when that is non-empty; for example, quality 4 with language "en"
     * gives "4en".
     */
    private Map<String, String> mDrmKeyMap = new HashMap<>();
    /**
     * Skip counts for business DRM streams, under the same keys as mDrmKeyMap.
     */
    private Map<String, Integer> mDrmSkipCntMap = new HashMap<>();
    /**
     * Key returned by getDrmKey when no bit stream is selected but a direct url is set.
     */
    private String mDirectUrlDrmKey = null;
    private boolean isSelfDrm;
    private boolean isBusinessfDrm;
    /**
     * Defaults to 1; the PlayVideoInfo constructor replaces it with the caller's value.
     */
    private int mDrmType = 1;
    /**
     * Returned by getExtras only when no PlayVideoInfo is attached.
     */
    private Bundle mExtras = new Bundle();

    /**
     * List 杜比类型
     */
    private List<String> dolbyList = new ArrayList<String>() {
        {
            add(B.a(23079));
            add(B.a(23080));
            add(B.a(23081));
            add(B.a(23082));
            add(B.a(23083));
            add(B.a(23084));
        }
    };

    /**
     * DRM不进行DLNA投屏
     * @return
     */
    public boolean isNotSupportDlna() {
        // Gives the same result as isDRMVideo: true when either DRM flag was set while parsing
        // streams.
        return isSelfDrm() || isBusinessfDrm();
    }

    /**
     * 当前视频是杜比视频
     * @return
     */
    public boolean isDolby() {
        // The language comes from the current bit stream, so before a stream is chosen the lookup
        // is made with a null language code.
        if (mUPSVideoInfo != null && mUPSVideoInfo.getVideo() != null) {
            String currentLangCode = getCurrentLanguageCode();
            List<String> currentLangCodeStreamTypes = mUPSVideoInfo.getVideo().getStreamByLanguage(currentLangCode);
            if (currentLangCodeStreamTypes != null) {
                for (String streamType : currentLangCodeStreamTypes) {
                    if (streamType != null && dolbyList.contains(streamType)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * -1 means not yet computed; isMultiCDN then stores 0 or 1 here and keeps returning it.
     */
    private int isMultiCDN = -1;

    /**
     * Returns 1 when a segment of the current stream has a backup url on another host, else 0; the result is cached.
     */
    public int isMultiCDN(){
        // The prefix comes from the string table; urls that start with it are treated as one host
        // family, and urls that do not as another.
        String urlPrefix = B.a(21020);
        // With no current bit stream the answer is 0, and this 0 is not cached, so a later call
        // can still compute the real value.
        if(getCurrentBitStream() == null){
            return 0;
        }
        // After the first full computation the cached value is returned, even if the current bit
        // stream changes later.
        if(isMultiCDN != -1){
            return isMultiCDN;
        }
        try {
            // A null segment list throws inside the try; the catch then ends the loop, and the
            // method caches and returns 0.
            for(StreamSegItem streamSegItem : getCurrentBitStream().getStreamSegList()){
                String url;
                if(isRTMP()){
                    url = streamSegItem.getRTMPUrl();
                }else{
                    url = streamSegItem.getCDNUrl();
                }
                if(streamSegItem != null && !TextUtils.isEmpty(url)){
                    String[] strings = streamSegItem.getBackupUrlList();
                    // For a url outside the prefix, any backup list with at least one entry is
                    // enough to count as multi-CDN.
                    if(!url.startsWith(urlPrefix)){
                        if(strings != null && strings.length > 0){
                            isMultiCDN = 1;
                            return 1;
                        }else{
                            continue;
                        }
                    }else{
                        // For a url under the prefix, only a non-empty first backup that lies
                        // outside the prefix counts. For example, a backup list whose first entry
                        // also starts with the prefix moves on to the next segment.
                        if(strings == null || strings.length <= 0){
                            continue;
                        }
                        if(TextUtils.isEmpty(strings[0])){
                            continue;
                        }
                        if(strings[0].startsWith(urlPrefix)){
                            continue;
                        }
                        isMultiCDN = 1;
                        return 1;
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        // Reached when no segment qualifies or an exception ended the loop.
        isMultiCDN = 0;
        return 0;
    }

    public SdkVideoInfo() {
        // Each constructor seeds both the requested language and the CDN ip with one string-table
        // entry of its own.
        mRequestLanguageCode = mCDNIP = B.a(20943);
        mPlayVideoType = 1;
    }

    public SdkVideoInfo(String vid, int requestQuality,
            int startTime) {
        mRequestLanguageCode = mCDNIP = B.a(20945);
        this.mVid = vid;
        this.mRequestQuality = requestQuality;
        this.mStartTime = startTime;
        this.mProgress = startTime;
        mPlayVideoType = 1;
    }


    /**
     * Copies the request into this object; a direct url takes priority over a given segment list,
     * and anything else is played through a UPS lookup (type 1).
     */
    public SdkVideoInfo(PlayVideoInfo playVideoInfo) {
        mRequestLanguageCode = mCDNIP = B.a(20944);
        mPlayVideoInfo = playVideoInfo;
        this.mVid = playVideoInfo.vid;
        mRequestQuality = playVideoInfo.getRequestQuality();
        // The current quality starts as the requested one, so it is meaningful before
        // setUPSVideoInfo picks a real stream.
        mCurrentQuality = playVideoInfo.getRequestQuality();
        mStartTime = playVideoInfo.getPoint();
        mProgress = playVideoInfo.getPoint();
        mDrmType = playVideoInfo.mDrmType;
        setVideoStage(playVideoInfo.getVideoStage());
        setPlaylistId(playVideoInfo.getPlaylistId());
        setShowId(playVideoInfo.getShowId());
        setSkipHeadTail(playVideoInfo.isSkipHeadTail());
        setPassword(playVideoInfo.getPassword());
        setNotRequest265(playVideoInfo.isNotRequest265());
        setRequestLanguageCode(playVideoInfo.getLanguageCode());
        // A direct url is used only when isPlayDirectly is true and a url is present;
        // wrapUrlToM3U8 chooses type 4 over type 2.
        if (playVideoInfo.isPlayDirectly() && playVideoInfo.getUrl() != null) {
            if (playVideoInfo.wrapUrlToM3U8) {
                mPlayVideoType = 4;
            } else {
                mPlayVideoType = 2;
            }
            mDirectUrl = playVideoInfo.getUrl();
        } else if (playVideoInfo.isPlayDirectly() && playVideoInfo.getStreamSegList() != null) {
            mPlayVideoType = 3;
            mStreamSegList = playVideoInfo.getStreamSegList();
            mSegsTotalVideoMilliSeconds = playVideoInfo.getSegsTotalVideoMilliSeconds();
            mStartTime = playVideoInfo.getStartTime();
            mProgress = playVideoInfo.getStartTime();
        } else {
            mPlayVideoType = 1;
        }
    }

    /**
     * Segment-list playback without a PlayVideoInfo; the requested and current quality stay at -1.
     */
    public SdkVideoInfo(List<StreamSegItem> streamSegList,
            long totalVideoMilliSeconds, int startTime) {
        mRequestLanguageCode = mCDNIP = B.a(20947);
        this.mStreamSegList = streamSegList;
        this.mSegsTotalVideoMilliSeconds = totalVideoMilliSeconds;
        mPlayVideoType = 3;
        this.mStartTime = startTime;
        mProgress = startTime;
    }

    // wraps the url into m3u8 when IShls is true
    public SdkVideoInfo(String url, boolean IShls) {
        // Start time and progress stay at 0 for this constructor.
        mRequestLanguageCode = mCDNIP = B.a(20946);
        this.mDirectUrl = url;
        if (IShls) {
            mPlayVideoType = 4;
        } else {
            mPlayVideoType = 2;
        }
    }

    public int getPlayVideoType() {
        return mPlayVideoType;
    }

    public void setPlayVideoType(int playVideoType) {
        this.mPlayVideoType = playVideoType;
    }

    public String getDirectUrl() {
        return mDirectUrl;
    }

    public void setDirectUrl(String directUrl) {
        this.mDirectUrl = directUrl;
    }

    /**
     * A cached video counts as cached only while the quality being played is the cached one. For
     * example, with a cache at quality 1 and playback switched to 0, this returns false.
     */
    public boolean isCached() {
        return mIsCache && isPlayingCacheQuality();
    }

    public void setIsCache(boolean isCache) {
        this.mIsCache = isCache;
    }

    /**
     * Compares the current quality against mCacheVideoQuality, which is -1 when unset.
     */
    public boolean isPlayingCacheQuality() {
        return getCurrentQuality() == mCacheVideoQuality;
    }

    public List<StreamSegItem> getStreamSegList() {
        return mStreamSegList;
    }

    public long getSegsTotalVideoMilliSeconds() {
        return mSegsTotalVideoMilliSeconds;
    }

    public void setProgress(int progress) {
        this.mProgress = progress;
    }

    public int getProgress() {
        return mProgress;
    }


    public String getProgramId() {
        return mProgramId;
    }

    public void setProgramId(String program_id) {
        this.mProgramId = program_id;
    }

    public boolean isVip() {
        return mUPSVideoInfo != null && mUPSVideoInfo.getShow() != null
                && mUPSVideoInfo.getShow().video_pay == 1;
    }

    public List<BitStream> getBitStreamList() {
        return mBitStreamList;
    }

    /**
     * Quality code 4 is HD3 in the QualityWeight table.
     */
    public boolean containHD3PlayStream() {
        if (!ListUtils.isEmpty(getBitStreamList())) {
            for (BitStream bitStream : getBitStreamList()) {
                if (bitStream.getQualityType() == 4) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean containPlayStream(int quality) {
        if (!ListUtils.isEmpty(getBitStreamList())) {
            for (BitStream bitStream : getBitStreamList()) {
                if (bitStream.getQualityType() == quality) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Picks the requested language if the stored UPS info lists it among its audio languages.
     * Otherwise it takes the language of the audio-language entry whose vid equals mVid. The
     * result is null when neither is found, and getBitStreamByQuality then accepts streams of any
     * language.
     */
    public String getCurrentLangCode(VideoInfo cache) {
        String currentLangCode = null;
        // hasContainLangCode reads mUPSVideoInfo rather than the cache argument, so mUPSVideoInfo
        // must be set whenever mRequestLanguageCode is non-empty; setUPSVideoInfo passes the same
        // object for both.
        if (hasContainLangCode(mRequestLanguageCode)) {
            currentLangCode = mRequestLanguageCode;
        } else {
            if (cache.getDvd() != null
                    && cache.getDvd().audiolang != null) {
                for (int i = 0; i < cache.getDvd().audiolang.length; i++) {
                    // setUPSVideoInfo calls this after constructBasicInfo, so mVid already holds
                    // the server's encodeid at this point.
                    if (cache.getDvd().audiolang[i].vid.equals(mVid)) {
                        currentLangCode = cache.getDvd().audiolang[i].langcode;
                        break;
                    }
                }
            }
        }
        return currentLangCode;
    }

    /**
     * Returns false for an empty code before touching mUPSVideoInfo, so that case needs no UPS
     * info.
     */
    private boolean hasContainLangCode(String langCode) {
        if (TextUtils.isEmpty(langCode)) return false;
        if (mUPSVideoInfo.getDvd() == null || mUPSVideoInfo.getDvd().audiolang == null) {
            return false;
        }
        for (int i = 0; i < mUPSVideoInfo.getDvd().audiolang.length; i++) {
            if (langCode.equals(mUPSVideoInfo.getDvd().audiolang[i].langcode)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Picks the bit stream closest to the requested quality for the given language.
     *
     * @param context
     * @param quality
     * @param currentLangCode
     * @return
     */
    public BitStream getBitStreamByQuality(Context context, int quality,
            String currentLangCode) {
        // The search has three steps. It first resolves automatic quality, then starts from the
        // first stream in the list. It then scans for an exact quality match in the given
        // language, or else for the stream whose quality weight is nearest. Among streams of equal
        // quality, the one with the higher VR type wins.
        String langCodeLabel = B.a(20990);
        String tag = B.a(20991);
        Logger.e(tag, B.a(20989) + quality + langCodeLabel + currentLangCode);
        if (mBitStreamList == null || mBitStreamList.size() == 0) {
            Logger.e(tag, B.a(20996) + quality + langCodeLabel + currentLangCode);
            TLogUtil.playLog(B.a(20997) + mVid);
            return null;
        }
        // -1 (none requested) and 3 both mean automatic; the quality is then taken from the
        // server's stream mode and the device's limits.
        if (quality == -1 || quality == 3) {
            quality = getAutoRealQualityFromServer(context);
        }

        // Because the search starts from element 0, a non-empty list always yields a stream, even
        // when no stream matches the language.
        BitStream targetBitStream = mBitStreamList.get(0);
        int bestFitQualityGap = QUALITY_WEIGHT_MAX_GAP;
        for (BitStream bitStream : mBitStreamList) {
            // A request for 9 takes the first stream of type 9 in any language and stops the scan
            // at once.
            if ((quality == 9)
                    && bitStream.getQualityType() == quality) {
                targetBitStream = bitStream;
                break;
            }

            // A null language accepts every stream; otherwise only streams whose audio language
            // equals it take part.
            if (null == currentLangCode || currentLangCode.equals(bitStream.getAudioLang())) {
                // Type 9 streams are skipped here; they are used only through the direct request
                // above.
                if (bitStream.getQualityType() == 9) {
                    continue;
                }

                // An exact match replaces the target unless the target already has this quality
                // with an equal or higher VR type. The gap is then set to 0, so only streams at
                // weight gap 0 can still replace it.
                if (bitStream.getQualityType() == quality) {
                    if (targetBitStream == null
                            || targetBitStream.getQualityType() != bitStream
                                    .getQualityType()
                            || bitStream.getmVrType() > targetBitStream
                                    .getmVrType()) {
                        targetBitStream = bitStream;
                    }
                    // Qualities with no case in getQualityWeight share the SD weight, so such a
                    // stream can also have gap 0 against an SD request.
                    bestFitQualityGap = 0;
                    continue;
                }

                // Example: a request for HD (weight 4) against streams SD (2) and HD2 (8) gives
                // gaps 2 and 4, so SD is kept.
                int tempQualityGap = Math.abs(QualityWeight
                        .getQualityWeight(bitStream.getQualityType()).weight
                        - QualityWeight.getQualityWeight(quality).weight);
                // The test uses <=, so a later stream at the same gap can still replace the
                // target, subject to the same quality and VR-type rule.
                if (tempQualityGap <= bestFitQualityGap) {
                    if (targetBitStream == null
                            || targetBitStream.getQualityType() != bitStream
                                    .getQualityType()
                            || bitStream.getmVrType() > targetBitStream
                                    .getmVrType()) {
                        targetBitStream = bitStream;
                    }
                    bestFitQualityGap = tempQualityGap;
                }
            }

        }
        if (targetBitStream == null) {
            Logger.e(tag, B.a(20992));
            TLogUtil.playLog(B.a(20993) + mVid + B.a(20994) + quality + langCodeLabel + currentLangCode);
        }

        Logger.d(tag, B.a(20995) + (targetBitStream != null ? targetBitStream.isH265():false));

        return targetBitStream;
    }



    /**
     * Maps the server's stream mode to a quality and lowers it when the device or screen cannot show it.
     *
     * @param context
     * @return
     */
    private int getAutoRealQualityFromServer(Context context) {
        // Defaults to SD (2) when there is no controller or the server mode has no case. The
        // server modes map as 1 to SD, 2 to HD (1), 3 to HD2 (0), 4 to HD3 (4), and 5 to 3GP (5).
        int streamMode = 2;
        if (mUPSVideoInfo != null && mUPSVideoInfo.getController() != null) {
            int stream_mode = mUPSVideoInfo.getController().stream_mode;
            switch (stream_mode) {
                case 1:
                    streamMode = 2;
                    break;
                case 2:
                    streamMode = 1;
                    break;
                case 3:
                    streamMode = 0;
                    break;
                case 4:
                    // HD3 falls back to HD2 when the device lacks HD3, and the check below can
                    // then lower it further to HD.
                    streamMode = MediaPlayerProxy
                            .isHD3Supported() ? 4 : 0;
                    break;
                case 5:
                    streamMode = 5;
                    break;
            }
        }
        // Server mode 3 on a device without HD2 support ends up as HD.
        if (streamMode == 0 && !MediaPlayerProxy.isHD2Supported()) {
            streamMode = 1;
        }

        // Example: with a screen height of 600, HD2 needs 648 and drops to HD, and HD needs 486,
        // so it stays. HD3 is not compared against the screen here.
        int resolution = PlayerUtil.getScreentResolutionHeight(context);
        // 判断服务器最低要求和设备分辨率
        if (streamMode == 0 && getMinVideoResolution(0) > resolution) {
            streamMode = 1;
        }

        // Runs after the HD2 step, so a single call can lower HD2 to HD and then HD to SD on a
        // screen shorter than 486.
        if (streamMode == 1 && getMinVideoResolution(1) > resolution) {
            streamMode = 2;
        }

        return streamMode;
    }


    /**
     * Minimum screen height for a quality: HD2 648, HD 486, HD3 972, and 432 for anything else.
     */
    private static int getMinVideoResolution(int quality) {
        switch (quality) {
            case 0:
                return 648;
            case 1:
                return 486;
            case 4:
                return 972;
            default:
                return 432;
        }
    }

    public String getVid() {
        return mVid;
    }

    public void setVid(String vid) {
        this.mVid = vid;
    }

    /**
     * @return -1代表没有
     */
    public int getRequestQuality() {
        return mRequestQuality;
    }

    public void setRequestQuality(int requestQuality) {
        this.mRequestQuality = requestQuality;
    }

    public String getRequestLanguageCode() {
        return mRequestLanguageCode;
    }

    public SdkVideoInfo setRequestLanguageCode(String requestLanguageCode) {
        this.mRequestLanguageCode = requestLanguageCode;
        return this;
    }

    public int getCacheVideoQuality(){
        return mCacheVideoQuality;
    }

    public void setCacheVideoQuality(int quality){
        this.mCacheVideoQuality = quality;
    }
    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    public SdkVideoInfo setPlaylistId(String playlistId) {
        this.mPlaylistId = playlistId;
        return this;
    }

    public int getShowVideoseq() {
        return mShowVideoSeq;
    }

    public void setShowVideoseq(int seq) {
        mShowVideoSeq = seq;
    }

    public String getShowId() {
        return mShowId;
    }

    public void setShowId(String showId) {
        this.mShowId = showId;
    }

    public String getShowName() {
        return mShowName;
    }

    public String getShowThumbUrl() {
        return mShowThumbUrl;
    }

    public String getShowVThumbUrl() {
        return mShowVThumbUrl;
    }


    public BitStream getCurrentBitStream() {

        return mCurrentBitStream;
    }

    /**
     * A null stream is ignored, leaving both the stream and mCurrentQuality unchanged; otherwise
     * the quality follows the stream.
     */
    public void setCurrentBitStream(BitStream currentBitStream) {
        if (currentBitStream != null) {
            this.mCurrentBitStream = currentBitStream;
            Logger.d(B.a(21022), B.a(21021) + mCurrentBitStream.isH265());
            this.mCurrentQuality = this.mCurrentBitStream.getQualityType();
        }
    }

    public int getVideoStage() {
        return mVideoStage;
    }

    public void setVideoStage(int stage) {
        mVideoStage = stage;
    }

    /**
     * 是否发送VV
     *
     * @return
     */
    public boolean isSendVVEnd() {
        return mIsSendVVEnd;
    }

    public void setSendVVEnd(boolean sendVVEnd) {
        mIsSendVVEnd = sendVVEnd;
    }

    public boolean isSendVV() {
        return mIsSendVV;
    }

    public void setSendVV(boolean sendVV) {
        mIsSendVV = sendVV;
    }


    /**
     * Sets the quality without touching mCurrentBitStream, so the two can differ until
     * setCurrentBitStream is called again.
     */
    public void setCurrentQuality(int currentQuality) {
        this.mCurrentQuality = currentQuality;
    }

    public int getCurrentQuality() {
        return mCurrentQuality;
    }


    /**
     * @return 当前视频通道id
     */
    public String getChannelId() {
        return mChannelId;
    }

    /**
     * @return 获取二级频道id
     */
    public String getSchannelid() {
        return mSChannelId;
    }

    public boolean isPanorama() {
        return mIsPanorama;
    }

    public void setIsPanorama(boolean isPanorama) {
        this.mIsPanorama = isPanorama;
    }

    public int getDuration() {
        return mDuration;
    }

    public void setDuration(int duration) {
        this.mDuration = duration;
    }


    /**
     * 获取当前码流的语言
     *
     * @return
     */
    public String getCurrentLanguageCode() {
        // Null while no bit stream is selected.
        String languageCode = null;
        if (getCurrentBitStream() != null) {
            languageCode = getCurrentBitStream().getAudioLang();
        }
        return languageCode;
    }

    public String getFirstSubtitleUrl() {
        return mFirstSubtitleUrl;
    }

    private void setFirstSubtitleUrl(String subtitleUrl) {
        mFirstSubtitleUrl = subtitleUrl;
    }

    public String getSecondSubtitleUrl() {
        return mSecondSubtitleUrl;
    }

    private void setSecondSubtitleUrl(String subtitleUrl) {
        mSecondSubtitleUrl = subtitleUrl;
    }

    /**
     * Maps after-video stream types from the string table to 1, 5 or 2; any other text gives 0.
     * stream_type must not be null, because equals is called on it.
     */
    private int transQuality(String stream_type) {
        int bitStreamQuality = 0;
        if (stream_type.equals(B.a(20985)) || stream_type.equals(B.a(20981))) {
            bitStreamQuality = 1;
        } else if (stream_type.equals(B.a(20983))) {
            bitStreamQuality = 5;
        } else if (stream_type.equals(B.a(20982)) || stream_type.equals(B.a(20980))) {
            bitStreamQuality = 2;
        }
        return bitStreamQuality;
    }

    // returns the first segment of the matching after-video stream, else of the best fallback quality
    public PreVideoSegs getAfterVideoStreamSeg(int currentBitStreamQuality) {
        // -1 marks a quality with no stream. A later stream of the same quality overwrites the
        // index, so the fallback is the last stream of each quality.
        int hd2Index = -1;
        int hdIndex = -1;
        int sdIndex = -1;
        int _3gphdIndex = -1;

        if (null == getAfterVideoInfo() || null == getAfterVideoInfo().stream || getAfterVideoInfo().stream.length <= 0) {
            return null;
        }
        // Every stream is assumed to carry at least one segment, because segs[0] is read without a
        // check.
        for (int i = 0; i < getAfterVideoInfo().stream.length; i++) {
            int bitStreamQuality = transQuality(getAfterVideoInfo().stream[i].stream_type);

            // An exact quality match returns at once, before later streams are examined.
            if (currentBitStreamQuality == bitStreamQuality) {
                return getAfterVideoInfo().stream[i].segs[0];
            }
            // Unmapped types also come out as 0 and are stored as HD2. For example, with current
            // quality 0, an unmapped stream matches exactly.
            if (0 == bitStreamQuality) {
                hd2Index = i;
            } else if (1 == bitStreamQuality) {
                hdIndex = i;
            } else if (2 == bitStreamQuality) {
                sdIndex = i;
            } else if (5 == bitStreamQuality) {
                _3gphdIndex = i;
            }
        }

        // Fallback order is HD2, HD, SD, 3GPHD. An index is used when it is 0 or greater, so any
        // stream, including the first, can serve as a fallback.
        if (hd2Index >= 0) {
            return getAfterVideoInfo().stream[hd2Index].segs[0];
        }
        if (hdIndex >= 0) {
            return getAfterVideoInfo().stream[hdIndex].segs[0];
        }
        if (sdIndex >= 0) {
            return getAfterVideoInfo().stream[sdIndex].segs[0];
        }
        if (_3gphdIndex >= 0) {
            return getAfterVideoInfo().stream[_3gphdIndex].segs[0];
        }
        return null;
    }

    // joins the non-empty backups, each followed by its running number
    public String getBackup(String[] backups) {
        // Each non-empty backup gets a running number counted over the non-empty entries only. For
        // example, three entries with the middle one empty give the first entry number 1 and the
        // third number 2.
        StringBuffer buffer = new StringBuffer();
        if (backups != null && backups.length > 0) {
            int backupNumber = 1;
            for (int i = 0; i < backups.length; i++) {
                String backup = backups[i];
                if (!TextUtils.isEmpty(backup)) {
                    buffer.append(backup);
                    buffer.append(B.a(20987).concat(String.valueOf(backupNumber)));
                    backupNumber++;
                    // The separator depends on the array position rather than on what follows, so
                    // empty trailing entries leave a separator after the last appended backup.
                    if (i != backups.length - 1) {
                        buffer.append(B.a(20988));
                    }
                }
            }
        }
        return buffer.toString();
    }

    public String getCCode() {
        return mCCode;
    }

    public void setCCode(String ccode) {
        this.mCCode = ccode;
    }

    public int getHeaderTime() {
        return mHeaderTime;
    }

    public int getTailTime() {
        return mTailTime;
    }

    public boolean hasHead() {
        return mHasHead;
    }

    public boolean hasTail() {
        return mHasTail;
    }

    /**
     * Length of the tail part. For example, with a duration of 1,200,000 and a tail at 1,140,000,
     * the result is 60,000; a tail time of 0 or less gives 0.
     */
    public int getTailDuration() {
        int tailDuration;
        if (mTailTime > 0) {
            tailDuration = mDuration - mTailTime;
        } else {
            tailDuration = 0;
        }
        return tailDuration;
    }

    /**
     * Uses the current bit stream's language, and matches either of two string-table stream types.
     */
    public boolean hasHD3BitStream() {
        if (mUPSVideoInfo == null || mUPSVideoInfo.getVideo() == null) return false;
        String currentLangCode = getCurrentLanguageCode();
        List<String> currentLangCodeStreamTypes = mUPSVideoInfo.getVideo().getStreamByLanguage(currentLangCode);
        if (currentLangCodeStreamTypes != null) {
            for (String streamType : currentLangCodeStreamTypes) {
                if (streamType != null && (streamType.equals(B.a(21017))
                        || streamType.equals(B.a(21018)))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The string-table constant is on the left of equals, so a null play type simply gives false.
     */
    public boolean isLocal() {
        return B.a(21019).equals(mPlayType);
    }

    public String getPlayType() {
        // An unset play type reads as a fixed string-table default.
        return mPlayType == null ? B.a(21003) : mPlayType;
    }

    public void setPlayType(String playType) {
        this.mPlayType = playType;
    }

    public String getLastPsid() {
        return mLastPsid;
    }

    public void setLastPsid(String lastpsid) {
        this.mLastPsid = lastpsid;
    }

    /**
     * Falls back to a string-table value when the UPS info or its ups part is missing.
     */
    public String getPsid() {
        if (mUPSVideoInfo != null && mUPSVideoInfo.getUps() != null) {
            return mUPSVideoInfo.getUps().psid;
        } else {
            return B.a(21004);
        }
    }

    public String getUpsRawData() {
        return mUpsRawData;
    }

    public void setUpsRawData(String upsRawData) {
        mUpsRawData = upsRawData;
    }

    public int getUpsInterfaceVersion() {
        return mUpsInterfaceVersion;
    }

    public void setUpsInterfaceVersion(int upsInterfaceVersion) {
        mUpsInterfaceVersion = upsInterfaceVersion;
    }

    public boolean isUpsV2Compressed() {
        return mUpsV2Compressed;
    }

    public void setUpsV2Compressed(boolean upsV2Compressed) {
        mUpsV2Compressed = upsV2Compressed;
    }

    public String getVidDecode() {
        return mVidDecode;
    }

    public String getPlaylistId() {
        return mPlaylistId;
    }

    /**
     * Priority is RTMP (1), then self DRM (2), then business DRM (3). When none is set, the
     * previously stored value is returned, starting at 0.
     */
    public int getIsRtmpe() {
        if (isRTMP()) {
            isRtmpe = 1;
        } else if (isSelfDrm()) {
            isRtmpe = 2;
        } else if (isBusinessfDrm()) {
            isRtmpe = 3;
        }
        return isRtmpe;
    }

    /**
     * Must be set before constructBitStreamList to keep H265 streams out, and it also chooses RTMP
     * over CDN urls in isMultiCDN.
     */
    public void setIsRTMP(boolean isRTMP) {
        this.mIsRTMP = isRTMP;
    }

    public boolean isRTMP() {
        return mIsRTMP;
    }

    /**
     * When true, getVRType ignores the video's own VR type and uses the string-table default.
     */
    public void setHLS(boolean isHLS) {
        this.mIsHLS = isHLS;
    }

    public boolean isHLS() {
        return this.mIsHLS;
    }

    public boolean isUseQxd() {
        return mIsUseQxd;
    }

    public void setUseQxd(boolean isUseQxd) {
        this.mIsUseQxd = isUseQxd;
    }

    public Trial getTrial() {
        if (mUPSVideoInfo != null) {
            return mUPSVideoInfo.getTrial();
        }
        return null;
    }

    public PreVideoInfo getPreVideoInfo() {
        if (getVideoInfo() != null) {
            return getVideoInfo().getPreVideoStream();
        }
        return null;
    }

    public AfterVideoInfo getAfterVideoInfo() {
        if (mUPSVideoInfo != null) {
            return mUPSVideoInfo.getAfterVideoStream();
        }
        return null;
    }

    public SceneContent getSceneContent() {
        if (getVideoInfo() != null) {
            return getVideoInfo().getSceneContent();
        }
        return null;
    }

    /**
     * getVideoInfo returns the same object as mUPSVideoInfo, so this and hasAfterVideo both
     * reflect the stored UPS info.
     */
    public boolean hasPreVideo() {
        return getPreVideoInfo() != null;
    }

    public boolean hasAfterVideo() {
        return getAfterVideoInfo() != null;
    }

    /**
     * Clears the pre-video on the shared VideoInfo itself, so hasPreVideo returns false afterwards
     * for every holder of that object.
     */
    public void removePreVideo() {
        if (getVideoInfo() != null && getVideoInfo().getPreVideoStream() != null) {
            getVideoInfo().setPreVideoStream(null);
        }
    }

    public void removeAfterVideo() {
        if (mUPSVideoInfo != null && mUPSVideoInfo.getAfterVideoStream() != null) {
            mUPSVideoInfo.setAfterVideoStream(null);
        }
    }

    public boolean isExclusive() {
        return mIsExclusive;
    }

    public List<String> getShowKinds() {
        return mShowKinds;
    }

    public String getCopyright() {
        return mCopyRight;
    }

    public int getShowIcon() {
        if (mUPSVideoInfo != null && mUPSVideoInfo.getShow() != null) {
            return mUPSVideoInfo.getShow().show_icon;
        }
        return 0;
    }

    /**
     * Returns 1 when there is no show data.
     */
    public int getVideoType() {
        if (mUPSVideoInfo != null && mUPSVideoInfo.getShow() != null) {
            return mUPSVideoInfo.getShow().video_type;
        }
        return 1;
    }

    public String getErrorDesc() {
        return mErrorDesc;
    }

    public void setErrorDesc(String errorDesc) {
        this.mErrorDesc = errorDesc;
    }

    public String getSrc() {
        return mSrc;
    }

    public void setSrc(String src) {
        this.mSrc = src;
    }

    public String getUid() {
        if (mUPSVideoInfo != null && mUPSVideoInfo.getUser() != null) {
            return mUPSVideoInfo.getUser().uid;
        }
        return null;
    }

    public PayInfo getPayInfo() {
        return mPayInfo;
    }

    public SdkVideoInfo setPayInfo(PayInfo payInfo) {
        this.mPayInfo = payInfo;
        return this;
    }

    public VipPayInfo getVipPayInfo() {
        if (getVideoInfo() != null) {
            return getVideoInfo().getVip_pay_info();
        }
        return null;
    }

    /**
     * Does nothing when no VideoInfo is stored, yet still returns this for chaining.
     */
    public SdkVideoInfo setVipPayInfo(VipPayInfo info) {
        if (getVideoInfo() != null) {
            getVideoInfo().setVip_pay_info(info);
        }
        return this;
    }

    @Deprecated
    public PlayTimeTrack getPlayTimeTrack() {
        return mPlayTimeTrack;
    }

    public SdkVideoInfo setPlayTimeTrack(PlayTimeTrack playTimeTrack) {
        mPlayTimeTrack = playTimeTrack;
        return this;
    }

    public PlayVideoInfo getPlayVideoInfo() {
        return mPlayVideoInfo;
    }

    public SdkVideoInfo setPlayVideoInfo(PlayVideoInfo playVideoInfo) {
        this.mPlayVideoInfo = playVideoInfo;
        return this;
    }

    /**
     * Exact, case-sensitive match against the video's type array; null entries are skipped.
     */
    public boolean findVideoType(String type) {
        if (mUPSVideoInfo != null && mUPSVideoInfo.getVideo() != null) {
            Video video = mUPSVideoInfo.getVideo();
            String types[] = video.type;
            if (types != null) {
                for (String t:types) {
                    if (t != null && t.equals(type)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public void setStartTime(int time) {
        this.mStartTime = time;
    }

    public int getStartTime() {
        return this.mStartTime;
    }

    /**
     * Resolves the playback position from the play log and restarts from 0 when it is too close to the end.
     */
    public void setPlayHistory() {
        // The play log's last point is used only when progress is not -1; a progress of -1 is
        // reset to 0 instead. The end check below runs even when there is no play log.
        if (getVideoInfo() != null && getVideoInfo().getPlaylog() != null) {
            int lastPoint;
            try {
                // lastpoint is text; a missing or unparsable value counts as 0 and leaves progress
                // unchanged.
                if (getVideoInfo().getPlaylog().lastpoint != null) {
                    lastPoint = Integer.valueOf(getVideoInfo().getPlaylog().lastpoint);
                } else {
                    lastPoint = 0;
                }
            } catch (Exception e) {
                e.printStackTrace();
                lastPoint = 0;
            }
            if (-1 == getProgress()) {
                setProgress(0);
            } else if (lastPoint > 0) {
                setProgress(lastPoint);
            }
        }
        // The end reference is the tail start when the video has a tail, and otherwise the full
        // duration.
        int tailTime;
        if (hasTail()) {
            tailTime = getTailTime();
        } else {
            tailTime = getDuration();
        }
        // Videos over 10 minutes (600,000 ms) restart from 0 within 30 s of the end, shorter ones
        // within 10 s. For example, a duration of 1,800,000 at progress 1,780,000 leaves 20,000 <
        // 30,000, so progress resets to 0.
        if (getDuration() > 600000 && tailTime - getProgress() < 30000) {
            setProgress(0);
            return;
        }
        if (getDuration() <= 600000 && tailTime - getProgress() < 10000) {
            setProgress(0);
        }
    }

    /**
     * Picks the m3u8 url of an H264 stream in the current language, either the exact quality or
     * the nearest by weight; otherwise it returns a string-table default.
     */
    public String getM3U8UrlByQualityH264Only(int conditionQuality) {
        String targetUrl = B.a(20999);
        // An empty or missing stream array returns the default at once.
        if (getVideoInfo() == null || getVideoInfo().getStream() == null || getVideoInfo().getStream().length == 0)
            return targetUrl;
        int bestFitQualityGap = QUALITY_WEIGHT_MAX_GAP;
        String langCode = getCurrentLanguageCode();
        String tag = B.a(21001);
        Logger.d(tag, B.a(21000).concat(String.valueOf(conditionQuality)));
        Logger.d(tag, B.a(21002) + getCurrentLanguageCode());
        Stream[] dynamicStreams = getVideoInfo().getStream();
        for (Stream dynamicStream : dynamicStreams) {
            // Streams with no H264 mapping for their type are skipped.
            MediaMap.MediaFormat mediaFormat = MediaMap.getMediaH264(dynamicStream.stream_type);
            if (mediaFormat == null)
                continue;
            // Language matching here ignores case, unlike getBitStreamByQuality, which uses
            // equals.
            if (dynamicStream.audio_lang.equalsIgnoreCase(langCode)) {
                if (mediaFormat.format == conditionQuality) {
                    return dynamicStream.m3u8_url;
                }
                int tempQualityGap = Math.abs(QualityWeight
                        .getQualityWeight(mediaFormat.format).weight
                        - QualityWeight.getQualityWeight(conditionQuality).weight);
                // A strict < keeps the first of equally near streams. Example: a condition of HD3
                // (16) against HD (4) and HD2 (8) gives gaps 12 and 8, so HD2's url is returned.
                if (tempQualityGap < bestFitQualityGap) {
                    targetUrl = dynamicStream.m3u8_url;
                    bestFitQualityGap = tempQualityGap;
                }
            }
        }

        return targetUrl;
    }

    /**
     * Marks the video as vertical when is_phone_stream equals a string-table value.
     */
    @Deprecated
    private void parseController(Controller controller) {
        if (controller != null) {
            String is_phone_stream = controller.is_phone_stream;
            if (B.a(20968).equals(is_phone_stream)) {
                setIsVerticalVideo(true);
            }
            // Stores the server's raw stream mode; getAutoRealQualityFromServer maps that same
            // value separately.
            mStreamMode = controller.stream_mode;
        }
    }

    /**
     * Empty or unparsable text gives 0; the parse error is printed and not rethrown.
     */
    private int parseInt(String data) {
        int number = 0;
        if (TextUtils.isEmpty(data)) {
            return number;
        }
        try {
            number = Integer.parseInt(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return number;
    }

    /**
     * Replaces mVid with the server's encodeid and keeps the numeric id as text in mVidDecode.
     */
    private void constructBasicInfo(Video video) {
        if (video != null) {
            mTitle = video.title;
            // The second-level channel is the id of the first subcategory, when present.
            mVidDecode = String.valueOf(video.id);
            mVid = video.encodeid;
            mChannelId = video.category_letter_id;
            SubCategories[] subCategories = video.subcategories;
            if (subCategories != null && subCategories.length>0){
                if(subCategories[0] != null){
                    mSChannelId = subCategories[0].id ;
                }
            }
            // The cast applies to video.seconds before the multiplication, so any fraction of a
            // second is dropped before scaling to milliseconds.
            mDuration = (int) video.seconds * 1000;
            // Only ever sets the RTMP flag to true; a non-matching transfer mode leaves an earlier
            // value in place.
            if (!TextUtils.isEmpty(video.transfer_mode)) {
                String transferMode = video.transfer_mode;
                if (B.a(20948).equals(transferMode)) {
                    setIsRTMP(true);
                }
            }

            String[] types = video.type;
            if (types != null) {
                for (String type:types) {
                    if (B.a(20949).equals(type)) {
                        this.setIsPanorama(true);
                        break;
                    }
                }
            }
            Logger.d(B.a(20955), B.a(20950) + mTitle + B.a(20951) + mVid + B.a(20952) + mChannelId
                    + B.a(20953) + mDuration + B.a(20954) + mIsPanorama);
        }
    }

    /**
     * Records the DRM flag and key for one stream. It is called for every mapped stream, including
     * H265 streams that constructBitStreamList later drops.
     */
    private void setDrmArray(Stream systemStream,int quality) {
        // Without stream_ext no DRM flag is set for this stream at all.
        if (systemStream.stream_ext == null) return;

        String qualityLabel = B.a(20970);
        String drmTag = B.a(20971);
        if (B.a(20969).equals(systemStream.drm_type)) {
            Logger.d(drmTag, B.a(20972));
            setSelfDrm(true);
            if(!(TextUtils.isEmpty(systemStream.encryptR_server) || TextUtils.isEmpty(systemStream.stream_ext.copyright_key))) {
                String r1 = DrmManager.getR1();

                String separator = B.a(20976);
                String drmKey = r1 + separator + systemStream.encryptR_server + separator
                        + systemStream.stream_ext.copyright_key;
                int qualityCode = getQualityByFormat(quality);
                Logger.d(drmTag, qualityLabel + qualityCode);
                // Map key is the quality code as text plus the audio language when non-empty, as
                // getDrmKey rebuilds it.
                String mapKey = String.valueOf(qualityCode);
                if(!TextUtils.isEmpty(systemStream.audio_lang)){
                    mapKey += systemStream.audio_lang;
                }
                mDrmKeyMap.put(mapKey,drmKey);
            }
        }else if (B.a(20977).equals(systemStream.drm_type)) {
            // Business DRM stores the key from chinaDrmExtInf behind a string-table prefix, and
            // also records the stream's skip count.
            Logger.d(drmTag, B.a(20978));
            setBusinessfDrm(true);
            String drmKey = systemStream.stream_ext.chinaDrmExtInf;
            int qualityCode = getQualityByFormat(quality);
            Logger.d(drmTag, qualityLabel + qualityCode);
            String mapKey = String.valueOf(qualityCode);
            if(!TextUtils.isEmpty(systemStream.audio_lang)){
                mapKey += systemStream.audio_lang;
            }
            mDrmKeyMap.put(mapKey, B.a(20979) + drmKey);
            mDrmSkipCntMap.put(mapKey,systemStream.stream_ext.skipCnt);
        }
    }

    /**
     * Identity mapping: DRM map keys use the stream's format code directly.
     */
    private int getQualityByFormat(int format) {
        return format;
    }

    /**
     * Builds a new PayInfo on every call, replacing any object set earlier through setPayInfo.
     */
    private void constructPayInfo(Pay pay, Fee fee, Show show,
            User user, Trial trial) {
        // Each source object is optional; fields for a missing part stay at PayInfo's defaults.
        mPayInfo = new PayInfo();
        {
            if (pay != null) {
                mPayInfo.play = pay.can_play;
                mPayInfo.oriprice = String.valueOf(pay.price);
                mPayInfo.duration = String.valueOf(pay.duration);
            }
            if (fee != null) {
                if (fee.paid_type != null) {
                    List<String> payType = new ArrayList<String>(
                            Arrays.asList(fee.paid_type));
                    mPayInfo.payType = payType;
                }
            }
            if (show != null) {
                mPayInfo.showid = show.encodeid;
                mPayInfo.showname = show.title;
                mPayInfo.paid = show.video_pay;
            }
            if (user != null) {
                mPayInfo.vip = String.valueOf(user.vip);
            }
            // Trial details are copied only when look_ten_type is 2; time and episodes go through
            // parseInt, so bad text becomes 0.
            if (trial != null && trial.look_ten_type == 2) {
                PayInfo.Trial t = new PayInfo.Trial();
                t.type = trial.type;
                t.time = parseInt(trial.time);
                t.episodes = parseInt(trial.episodes);
                t.trialStr = trial.trial_str;
                mPayInfo.trail = t;

            }
        }
    }

    /**
     * Overwrites the show id and the video stage that the PlayVideoInfo constructor copied in.
     */
    private void constructShow(Show show) {
        if (show == null) {
            return;
        }

        String[] showkind = show.showkind;

        if (showkind != null && showkind.length > 0) {
            mShowKinds = new ArrayList<String>(Arrays.asList(show.showkind));
        }

        mShowName = show.title;

        mShowThumbUrl = show.show_thumburl;

        mShowVThumbUrl = show.show_vthumburl_big_jpg;

        // The show's stage feeds both the video stage and the show video sequence.
        setVideoStage(show.stage);
        setShowVideoseq(show.stage);
        mIsExclusive = show.exclusive;
        mCopyRight = show.copyright;
        mShowId = show.encodeid;

    }

    /**
     * One subtitle becomes the first. With two or more, entries 0 and 1 become first and second,
     * swapped when entry 1's language equals a string-table value; further entries are ignored.
     */
    private void constructSubtitle(VideoInfo videoInfo) {
        if (videoInfo.getSubtitles() != null
                && videoInfo.getSubtitles().length > 0) {

            if (videoInfo.getSubtitles().length == 1) {
                setFirstSubtitleUrl(videoInfo.getSubtitles()[0].url);
            }
            if (videoInfo.getSubtitles().length > 1) {

                setFirstSubtitleUrl(videoInfo.getSubtitles()[0].url);
                String subtitleLang = videoInfo.getSubtitles()[1].subtitle_lang;
                // Example: when entry 1 has that language, entry 1 becomes the first url and entry
                // 0 the second.
                if (B.a(20967).equals(subtitleLang)) {

                    setFirstSubtitleUrl(videoInfo.getSubtitles()[1].url);
                    setSecondSubtitleUrl(videoInfo.getSubtitles()[0].url);
                } else {

                    setSecondSubtitleUrl(videoInfo.getSubtitles()[1].url);
                }

            }
        }
    }


    /**
     * dvd.head and dvd.tail must be numeric when non-empty, because Integer.valueOf throws
     * NumberFormatException for other text.
     */
    private void constructHeadAndTail(Dvd dvd) {
        if (dvd != null) {
            if (!TextUtils.isEmpty(dvd.head)) {
                mHasHead = true;
                mHeaderTime = Integer.valueOf(dvd.head);
            }
            if (!TextUtils.isEmpty(dvd.tail)) {
                mHasTail = true;
                mTailTime = Integer.valueOf(dvd.tail);
            }
        }
    }

    private boolean notRequest265;

    public void setNotRequest265(boolean notRequest265) {
        this.notRequest265 = notRequest265;
    }

    public boolean isNotRequest265() {
        return notRequest265;
    }

    /**
     * set SdkVideoInfo from UPS
     *
     * @param {
     * @link VideoInfo }
     */
    public synchronized void setUPSVideoInfo(Context context, VideoInfo videoInfo) {
       // videoInfo must not be null: logging tolerates it, but the calls below dereference it. The
       // helper order matters, because later steps read fields that earlier steps set.
       Logger.d(B.a(21023), B.a(21024).concat(String.valueOf(videoInfo)));
        mUPSVideoInfo = videoInfo;

        // The controller is parsed first; vertical video and mStreamMode come from it.
        parseController(videoInfo.getController());

        // Runs before language resolution, because it replaces mVid, and getCurrentLangCode
        // matches audio languages by mVid.
        constructBasicInfo(videoInfo.getVideo());

        // Subtitles must be set before bit streams, since H265 streams are kept only while there
        // is no first subtitle url.
        constructSubtitle(videoInfo);

        // Relies on the RTMP flag from constructBasicInfo to decide whether H265 streams are kept.
        constructBitStreamList();

        constructHeadAndTail(videoInfo.getDvd());

        constructPayInfo(videoInfo.getPay(), videoInfo.getFee(),
                videoInfo.getShow(), videoInfo.getUser(), videoInfo.getTrial());

        constructShow(videoInfo.getShow());

        // Uses the requested language when the dvd lists it, otherwise the language of this vid's
        // audio entry.
        String currentLangCode = getCurrentLangCode(videoInfo);
        // Selection starts from mRequestQuality rather than mCurrentQuality; with an empty stream
        // list this leaves the current stream null and the quality unchanged.
        mCurrentBitStream = getBitStreamByQuality(context, mRequestQuality,currentLangCode);

        if (mCurrentBitStream != null) {
            mCurrentQuality = mCurrentBitStream.getQualityType();
        }
        Logger.d(B.a(21025),
                B.a(21026) + mCurrentBitStream);
    }

    /**
     * Only stores the VideoInfo; bit streams, DRM keys, pay info and show fields keep whatever
     * earlier parsing set.
     */
    public synchronized void setCacheUPSVideoInfo(VideoInfo h5) {
        mUPSVideoInfo = h5;
    }

    public VideoInfo getVideoInfo() {
        return mUPSVideoInfo;
    }

    public VideoInfo getUpsVideoInfo() {
        return mUPSVideoInfo;
    }


    /**
     * 构造所有的码流列表
     */
    private void constructBitStreamList() {
        // Turns each UPS stream into a BitStream with its playable segments, records DRM data, and
        // merges H265 and H264 streams into mBitStreamList.
        String tag = B.a(20956);
        Logger.d(tag, B.a(20957));
        // With no streams the list is left as it was.
        if (mUPSVideoInfo == null || mUPSVideoInfo.getStream() == null
                || mUPSVideoInfo.getStream().length == 0){
            Logger.e(tag, B.a(20966));
           return;
        }
        Logger.d(tag, B.a(20958)
                + mUPSVideoInfo.getStream().length);

        int streamItemIndex = 0;

        Stream[] systemStreams = mUPSVideoInfo.getStream();
        List<BitStream> yuanBitStreamList = new ArrayList<>();
        List<BitStream> h265BitStreamList = new ArrayList<>();
        // Null streams and streams without a segment array are skipped before counting.
        for (Stream systemStream : systemStreams) {
            if (systemStream == null) {
                continue;
            }

            if (null == systemStream.segs)
                continue;

            // The counter is used only in the log line below.
            streamItemIndex++;

            MediaMap.MediaFormat mediaFormat = null;

            // media_type is used for the format lookup only when it equals a string-table value;
            // otherwise the stream_type decides, and unmapped streams are dropped.
            if (systemStream.media_type != null && B.a(20959).equals(systemStream.media_type)) {
                mediaFormat = MediaMap.getMedia(systemStream.media_type);
            } else {
                mediaFormat = MediaMap.getMedia(systemStream.stream_type);
            }

            Logger.d(tag, B.a(20960) + streamItemIndex + B.a(20961) + mediaFormat);
            if (mediaFormat == null) {
                continue;
            }
            // Format 99 is the Dolby weight entry; its stream type is kept for getDolbyStreamType.
            if(99 == mediaFormat.format) {
                dolbyStreamType = mediaFormat.streamType;
                Logger.d(tag, B.a(20962) + dolbyStreamType);
            }
            // Duration is the longer of the audio and video lengths.
            BitStream bitStream = new BitStream(systemStream.logo, mediaFormat
                    .vrType, mediaFormat.format,
                            systemStream.stream_type,
                    systemStream.media_type, mediaFormat.h265,
                    Math.max(systemStream.milliseconds_audio, systemStream.milliseconds_video), systemStream.size);
            bitStream.setM3u8Url(systemStream.m3u8_url);
            bitStream.setAudioLang(systemStream.audio_lang);
            bitStream.setSubtitleLang(systemStream.subtitle_lang);

            // A segment is kept only when it has a CDN or an RTMP url.
            List<StreamSegItem> items = new ArrayList<StreamSegItem>();
            for (Segs seg : systemStream.segs) {
                if (seg != null && (seg.cdn_url != null || seg.rtmp_url != null)) {
                    StreamSegItem item = new StreamSegItem(seg.fileid,
                            seg.size, seg.total_milliseconds_video,
                            seg.total_milliseconds_audio, seg.cdn_url,
                            seg.rtmp_url, seg.ad);
                    item.setCDNBackup(seg.cdn_backup);
                    items.add(item);
                }
            }
            bitStream.setStreamSegList(items);

            // DRM data is recorded before the H265 filter, so keys can exist for streams that
            // never reach the list.
            setDrmArray(systemStream,mediaFormat.format);

            // H265 streams are kept only when not playing over RTMP and no first subtitle url is
            // set.
            if (bitStream.isH265()) {
                if (!isRTMP() && getFirstSubtitleUrl() ==null) {
                    h265BitStreamList.add(bitStream);
                }
            } else {
                yuanBitStreamList.add(bitStream);
            }
        }

        Logger.d(tag, B.a(20963).concat(String.valueOf(yuanBitStreamList)));
        Logger.d(tag, B.a(20964).concat(String.valueOf(h265BitStreamList)));
        // Example: with H265 [HD2] and H264 [SD, HD2], the list becomes [HD2 (H265), SD].
        if(!ListUtils.isEmpty(h265BitStreamList)) {
            mBitStreamList.addAll(h265BitStreamList);
        }
        // H264 streams are only added for qualities that have no H265 stream
        if(!ListUtils.isEmpty(yuanBitStreamList)) {
            // The H264 stream is added only when no kept H265 stream has the same quality type.
            for (BitStream bitStream1:yuanBitStreamList) {
                boolean add = true;
                if(!ListUtils.isEmpty(h265BitStreamList)){
                    for(BitStream bitStream2: h265BitStreamList) {
                        if (bitStream1.getQualityType() == bitStream2.getQualityType()) {
                            add = false;
                            break;
                        }
                    }
                }
                if(add){
                    mBitStreamList.add(bitStream1);
                }
            }
        }
        Logger.d(tag, B.a(20965) + mBitStreamList);
    }

    /**
     * 是否是竖屏视频
     *
     * @return
     */
    public boolean isVerticalVideo() {
        return mIsVerticalVideo;
    }

    public void setIsVerticalVideo(boolean isVerticalVideo) {
        this.mIsVerticalVideo = isVerticalVideo;
    }

    public int getStreamMode() {
        return mStreamMode;
    }

    @Deprecated
    public boolean isFirstLoaded() {
        return mIsFirstLoaded;
    }

    public void setFirstLoaded(boolean isFirstLoaded) {
        mIsFirstLoaded = isFirstLoaded;
    }

    /**
     * 获取当前VR类型
     *
     * @return
     */
    public int getVRType() {

        // Returns 0 for non-panorama video. Otherwise it returns bitRateType times 10 plus the
        // position (1 to 5) of the VR type among five string-table values.
        String tag = B.a(21005);
        Logger.d(tag, B.a(21006));
        if (!isPanorama()) {
            Logger.d(tag, B.a(21007));
            return 0;
        }

        String vrType;
        // The video's own VR type is used only outside HLS and when non-empty; otherwise a
        // string-table default applies.
        if (!isHLS() && mUPSVideoInfo != null && mUPSVideoInfo.getVideo() != null &&!TextUtils.isEmpty(mUPSVideoInfo.getVideo().vrType)) {
            vrType = mUPSVideoInfo.getVideo().vrType;
            Logger.d(tag, B.a(21008).concat(String.valueOf(vrType)));
        } else {
            Logger.d(tag, B.a(21009));
            vrType = B.a(21010);
        }
        // The stream's VR type 1 gives 2 and 2 gives 1; no stream or any other type gives 0.
        int bitRateType = 0;
        if (mCurrentBitStream != null) {
            switch (mCurrentBitStream.getmVrType()) {
            case 1:
                bitRateType = 2;
                break;
            case 2:
                bitRateType = 1;
                break;
            }
        }

        // Example: stream VR type 1 (bitRateType 2) with the second listed VR value returns 22; an
        // unmatched value returns 0.
        if (!TextUtils.isEmpty(vrType)) {
            if (vrType.equals(B.a(21011))) {
                return bitRateType * 10 + 1;
            } else if (vrType.equals(B.a(21012))) {
                return bitRateType * 10 + 2;
            } else if (vrType.equals(B.a(21013))) {
                return bitRateType * 10 + 3;
            } else if (vrType.equals(B.a(21014))) {
                return bitRateType * 10 + 4;
            } else if (vrType.equals(B.a(21015))) {
                return bitRateType * 10 + 5;
            }
        }

        return 0;
    }

    /**
     * 获取当前码流对应的VR模式
     *
     * @return
     */
    public int getVRMode() {
        // Stream VR type 0 maps to 101, 1 to 103 and 2 to 102; without a stream, or for other
        // types, the result is 1.
        int vrType = 1;
        if (mCurrentBitStream != null) {
            int impressVRFType = mCurrentBitStream.getmVrType();
            switch (impressVRFType) {
            case 0:
                vrType = 101;
                break;
            case 1:
                vrType = 103;
                break;
            case 2:
                vrType = 102;
                break;
            }
        }
        return vrType;
    }


    public String getCDNIP() {
        return mCDNIP;
    }

    public void setCDNIP(String serverip) {
        this.mCDNIP = serverip;
    }

    public boolean isDownloading() {
        return mIsDownloading;
    }

    public void setDownloading(boolean isDownloading) {
        this.mIsDownloading = isDownloading;
    }

    public String getDolbyStreamType() {
        return dolbyStreamType;
    }

    public boolean isDRMVideo() {
        return isSelfDrm() || isBusinessfDrm();
    }

    public boolean isSelfDrm() {
        return isSelfDrm;
    }

    public void setSelfDrm(boolean selfDrm) {
        isSelfDrm = selfDrm;
    }


    /**
     * A selected bit stream takes precedence over a direct url. The key is rebuilt as quality text
     * plus audio language, matching what setDrmArray stored.
     */
    public String getDrmKey() {
        if(mCurrentBitStream != null) {
            return mDrmKeyMap.get(String.valueOf(mCurrentBitStream.getQualityType())+mCurrentBitStream.getAudioLang());
        }
        else if(mDirectUrl != null) {
            return mDirectUrlDrmKey;
        }
        return null;
    }

    /**
     * Returns -1 when no stream is selected or no skip count was recorded for its key.
     */
    public int getDrmSkipCnt() {
        if(mCurrentBitStream != null && mDrmSkipCntMap.get(String.valueOf(mCurrentBitStream.getQualityType())+mCurrentBitStream.getAudioLang()) != null) {
            return mDrmSkipCntMap.get(String.valueOf(mCurrentBitStream.getQualityType())+mCurrentBitStream.getAudioLang());
        }
        return -1;
    }

    public int getDrmType() {
        return mDrmType;
    }

    public void setDirectUrlDrmKey(String directUrlDrmKey) {
        this.mDirectUrlDrmKey = directUrlDrmKey;
    }

    public boolean isBusinessfDrm() {
        return isBusinessfDrm;
    }

    public void setBusinessfDrm(boolean businessfDrm) {
        isBusinessfDrm = businessfDrm;
    }

    public void setDrmType(int drmType) {
        this.mDrmType = drmType;
    }

    /**
     * Returns the PlayVideoInfo's bundle when one is attached, so mExtras is used only without
     * one.
     */
    public Bundle getExtras() {
        if (null != mPlayVideoInfo) {
            return mPlayVideoInfo.getExtras();
        }
        return mExtras;
    }

    public boolean isUsingHardwareDecode() {
        return mUsingHardwareDecode;
    }

    public void setUseHardwareDecode(boolean usingHardwareDecode) {
        this.mUsingHardwareDecode = usingHardwareDecode;
    }

    private boolean mUsingHardwareDecode;

    /**
     * This and the next two getters fall back to a default (a string-table value, or 0) when there
     * is no VideoInfo or Video.
     */
    public String getImgUrl() {
        if(getVideoInfo() != null && getVideoInfo().getVideo() != null){
            return getVideoInfo().getVideo().logo;
        }

        return B.a(20998);
    }

    public String getVideoCtype() {
        if(getVideoInfo() != null && getVideoInfo().getVideo() != null){
            return getVideoInfo().getVideo().ctype;
        }
        return B.a(21016);
    }

    public int getCid() {
        if(getVideoInfo() != null && getVideoInfo().getVideo() != null){
            return getVideoInfo().getVideo().category_id;
        }
        return 0;
    }
};

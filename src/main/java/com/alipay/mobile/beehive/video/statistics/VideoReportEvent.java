/*
 * Holds one playback report as public fields that callers fill in directly, plus a few recorder
 * methods that derive timings and CPU figures from the wall clock and from a parsed detail string.
 * recordStartPlay stamps the private start time that recordUpsSuccess, recordSetSurface and
 * recordFirstPlay all measure from, so it has to run before them. recordSetSurface has to run
 * before recordFirstPlay for its interval to be deducted from the first-play cost.
 * recordTimeDetail rewrites a delimited detail string into firstPlayCostDetails. When isSeekEnd is
 * set and a fixed key appears, it also fills playPosAfterSeek and hands this event to
 * VideoStatistics.reportSeekEnd. copyStableParams carries session-level fields from an earlier
 * event into a new one, and toString renders every field in a fixed order.
 */
package com.alipay.mobile.beehive.video.statistics;

import android.text.TextUtils;

import com.alipay.mobile.beehive.utils.LogUtils;

import java.util.UUID;

/**
 * 上报数据结构体.
 */
public class VideoReportEvent {

    /** 解码器名称. **/
    public String decoder_name;
    /** 本次上报的唯一ID. **/
    public String serviceId;
    /**
     * 监控类型.
     */
    public String monitorType;
    /**
     * 资源类型.
     */
    public String productType;
    /** 业务ID. */
    public String businessId;
    /** 来源应用ID. */
    public String sourceAppId;
    /** 服务标识. */
    public String serviceScore;
    /** 视频vid.*/
    public String videoVid;
    /**
     * 播放状态.
     */
    public String status;
    /** 状态码. */
    public int statusCode;
    /**
     * 状态细分码.
     */
    public int statusCodeMinor;
    /**
     * 播放时长.
     */
    public long playDuration;
    /** 播放组件构成. */
    public String playerCore;
    /** 解码构成. */
    public String decodeCore;
    /**
     * 视频播放方式.
     */
    public String playWay;
    /**
     * 退出方式.
     */
    public String exitWay;
    /** 媒体格式. */
    public String mediaFormat;
    /** 协议格式. */
    public String protoFormat;
    /** UPS主机. **/
    public String upsHost;
    /** UPS地址. */
    public String upsUrl;

    /** 视频编码格式. */
    public String videoCodec;
    /** 音频编码格式. */
    public String audioCodec;
    /** 视频清晰度. */
    public String videoDefinition;
    /**
     * 视频时长.
     */
    public long videoDuration;
    /** 平均视频码率. */
    public double avgVideoBitrate;
    /** 平均视频帧率. */
    public double avgVideoFps;
    /** 首次播放耗时(ms). **/
    public long firstPlayCost;
    /** UPS耗时(ms). */
    public long upsCost;
    /**
     * CDN地址请求耗时.
     */
    public int cdnUrlReqCost;
    /** 首次缓冲耗时. **/
    public int firstBufferingCost;
    /** 卡顿次数. */
    public int impairTimes;
    /** 卡顿时长. **/
    public int impairDuration;
    /** 丢帧数. */
    public int droppedFrames;
    /** 首次播放时间分布详情. */
    public String firstPlayCostDetails;
    /** 平均CPU占用率. */
    public float cpuAvgUsage;
    /** 最大CPU占用率. */
    public float cpuMaxUsage;
    /** 是否从缓存播放. */
    public String playFromCache;
    /** 内存消耗. */
    public float memUsage;
    /** CPU消耗. */
    public float cpuUsage;
    /** 内存消耗峰值. */
    public String maxMemDuration;
    /** 是否发生卡顿. */
    public int isImpaired;

    /** 网络状态信息. */
    public String dtnNetState;

    /**
     * xMaas信息.
     */
    public String xMaasInfo;

    /** 全部状态信息. */
    public String allStateInfo;

    /** 开始的播放时间点 ms. */
    private long   playStartTime;

    /** 开始播放的位置. */
    public long startPlayPos;

    /** seek前的播放位置. */
    public long seekStartPos;
    /** seek的目标位置. */
    public long seekDstPos;
    /** seek结束后的播放位置. */
    public long playPosAfterSeek;
    /** seek耗时. */
    public long seekCostTime;

    /** seek的次数. */
    public int seekTimes;
    /** loop的次数. */
    public int loopTimes;

    /** 播放显示区域. */
    public String displayRegion;

    /** 平均解码耗时. */
    public int avgDecodeCost;

    /** 活动ID. */
    public String festivalId;

    /** 上报字符串. */
    public String reportString;

    /** Tab3的url渠道. */
    public String tab3UrlChannel;

    /** 平均下载速度. */
    public float avgDownloadSpeed;

    /** 平均渲染帧率. */
    public float avgRenderFps;

    /** 下载的字节数. */
    public float downloadedBytes;

    /** 是否停止. */
    public boolean isStop;

    /** 是否为有效的Seek结束. */
    public boolean isSeekEnd;

    /** 清晰度描述. */
    public String definitionDesc;

    /** 上一次进行连接的Cdn的Ip. */
    public String lastCdnIp;

    /** 上一次连接的状态码. */
    public String lastHttpCode;

    /** 上一次连接建立的耗时. */
    public String lastConnectTime;

    /** 上次读取首包的耗时. */
    public String lastFirstPkgTime;

    /** 开始播放到设置Surface的间隔. */
    private long intervalBetweenPlayAndSetSurface;

    /**
     * 默认construct.
     */
    public VideoReportEvent() {
        // Each default string below is assembled character by character. One slot is seeded from
        // an XOR of two constants, and every other slot is derived from a slot filled earlier in
        // the same block, so the order of assignments inside a block matters: moving a line above
        // the slot it reads would pick up a zero character. This first block yields the
        // seven-character default for monitorType.
        char[] chars = new char[7];
        chars[5] = (char) (0xffffa228 ^ 0xffffa249);
        chars[0] = (char) (chars[5] ^ 0xe);
        chars[4] = (char) (chars[5] ^ 0xd);
        chars[1] = (char) (chars[5] ^ 0xf);
        chars[3] = (char) (chars[4] ^ 0x3c);
        chars[2] = (char) (chars[0] ^ 0xa);
        chars[6] = (char) (chars[5] ^ 0x18);
        // intern() returns the pooled instance for these characters, so every event built here
        // holds the same String object for this default instead of a fresh copy per event.
        monitorType        = new String(chars).intern();
        // The local array is replaced with a new, shorter one rather than overwritten in place.
        // The String built above copied its characters when it was constructed, so reusing the
        // variable cannot change monitorType.
        chars = new char[3];
        chars[2] = (char) (0xffff9b7c ^ 0xffff9b18);
        chars[0] = (char) (chars[2] ^ 0x12);
        chars[1] = (char) (chars[0] ^ 0x19);
        // Default productType, three characters seeded at the last slot. copyStableParams later
        // replaces it with the value from an earlier event when that method is used.
        productType        = new String(chars).intern();
        // Identity and source fields start as empty strings rather than null. toString therefore
        // shows nothing between their label and the closing quote until a caller assigns them; it
        // shows null only if a caller stores null.
        businessId         = "";
        sourceAppId        = "";
        serviceScore       = "";
        videoVid           = "";
        // Seven-character default for status, seeded at slot 0. Every other slot in this block
        // derives from slot 0 or slot 1 through small XOR offsets.
        chars = new char[7];
        chars[0] = (char) (0x3b83 ^ 0x3bf0);
        chars[1] = (char) (chars[0] ^ 6);
        chars[6] = (char) (chars[1] ^ 6);
        chars[4] = (char) (chars[1] ^ 0x10);
        chars[3] = (char) (chars[0] ^ 0x10);
        chars[2] = (char) (chars[1] ^ 0x16);
        chars[5] = (char) (chars[3] ^ 0x10);
        status             = new String(chars).intern();
        // Status codes and play duration start at zero. No method of this class changes them
        // afterwards, so they stay zero unless a caller assigns them.
        statusCode         = 0;
        statusCodeMinor    = 0;
        playDuration       = 0;
        // Five-character default for playerCore, seeded at slot 2. It is one of the fields
        // copyStableParams carries over from another event.
        chars = new char[5];
        chars[2] = (char) (0x2f8a ^ 0x2fff);
        chars[0] = (char) (chars[2] ^ 0xc);
        chars[3] = (char) (chars[0] ^ 0x12);
        chars[4] = (char) (chars[0] ^ 0xc);
        chars[1] = (char) (chars[2] ^ 0x1a);
        playerCore         = new String(chars).intern();
        // Eight-character default for decodeCore, seeded at slot 6. Slot 7 is derived next, and
        // several later slots read from it, so slot 7 must be filled before them.
        chars = new char[8];
        chars[6] = (char) (0x6531 ^ 0x6543);
        chars[7] = (char) (chars[6] ^ 0x17);
        chars[4] = (char) (chars[7] ^ 0x12);
        chars[2] = (char) (chars[7] ^ 3);
        chars[0] = (char) (chars[6] ^ 1);
        chars[1] = (char) (chars[0] ^ 0x1c);
        chars[3] = (char) (chars[2] ^ 0x12);
        chars[5] = (char) (chars[1] ^ 0xe);
        decodeCore         = new String(chars).intern();
        // Three-character default for playWay, filled from the last slot backwards: slot 2, then
        // slot 1, then slot 0.
        chars = new char[3];
        chars[2] = (char) (0xffffda53 ^ 0xffffda27);
        chars[1] = (char) (chars[2] ^ 0x11);
        chars[0] = (char) (chars[1] ^ 0xb);
        playWay            = new String(chars).intern();
        // Eight-character default for exitWay, seeded at slot 0. Unlike playWay, exitWay is not
        // copied by copyStableParams, so each event keeps this default until it is set.
        chars = new char[8];
        chars[0] = (char) (0x6cac ^ 0x6cd9);
        chars[7] = (char) (chars[0] ^ 1);
        chars[1] = (char) (chars[7] ^ 7);
        chars[6] = (char) (chars[1] ^ 0x1a);
        chars[2] = (char) (chars[7] ^ 0x11);
        chars[4] = (char) (chars[6] ^ 0xc);
        chars[3] = (char) (chars[7] ^ 6);
        chars[5] = (char) (chars[0] ^ 0xd);
        exitWay            = new String(chars).intern();
        // Format and UPS fields default to empty strings; mediaFormat and protoFormat are later
        // overwritten by copyStableParams when it is called.
        mediaFormat        = "";
        protoFormat        = "";
        upsHost            = "";
        upsUrl             = "";
        // Four-character default for videoCodec. The same value is reused for decoder_name further
        // down.
        chars = new char[4];
        chars[1] = (char) (0x5fc9 ^ 0x5ffb);
        chars[0] = (char) (chars[1] ^ 0x5a);
        chars[3] = (char) (chars[0] ^ 0x5c);
        chars[2] = (char) (chars[3] ^ 2);
        videoCodec         = new String(chars).intern();
        // Three-character default for audioCodec. Slot 0 is slot 1 XOR 0, so the first two
        // characters are always identical.
        chars = new char[3];
        chars[1] = (char) (0x4c0f ^ 0x4c6e);
        chars[2] = (char) (chars[1] ^ 2);
        chars[0] = (char) (chars[1] ^ 0);
        audioCodec         = new String(chars).intern();
        videoDefinition    = "";
        // Timing, bitrate and stall figures start at zero. Of these, only firstPlayCost and
        // upsCost are later computed inside this class, by recordFirstPlay and recordUpsSuccess;
        // the others rely on callers.
        videoDuration      = 0;
        avgVideoBitrate    = 0;
        avgVideoFps        = 0;
        firstPlayCost      = 0;
        upsCost            = 0;
        cdnUrlReqCost      = 0;
        firstBufferingCost = 0;
        impairTimes        = 0;
        impairDuration     = 0;
        droppedFrames      = 0;
        firstPlayCostDetails = "";
        // -1 is the "no sample yet" marker for recordCpuUsage. A negative average makes the first
        // sample seed it, and a maximum of -1 lets any first sample of zero or more replace it.
        // Without any call, toString prints -1.0 for both.
        cpuAvgUsage        = -1;
        cpuMaxUsage        = -1;
        // Five-character default for playFromCache, seeded at slot 3.
        chars = new char[5];
        chars[3] = (char) (0x3f3f ^ 0x3f4c);
        chars[0] = (char) (chars[3] ^ 0x15);
        chars[1] = (char) (chars[0] ^ 7);
        chars[2] = (char) (chars[1] ^ 0xd);
        chars[4] = (char) (chars[3] ^ 0x16);
        playFromCache      = new String(chars).intern();
        memUsage           = 0;
        cpuUsage           = 0;
        // decoder_name takes the same String reference as videoCodec, so this line must stay after
        // videoCodec is assigned. Reassigning videoCodec later does not change decoder_name,
        // because the field keeps the old reference.
        decoder_name       = videoCodec;
        festivalId         = "";
        reportString       = "";
        // playStartTime stays 0 until recordStartPlay runs. The recorder methods subtract it from
        // the current time, so calling them before recordStartPlay yields the raw epoch
        // milliseconds rather than a duration.
        playStartTime      = 0;
        allStateInfo       = "";
        // Seek positions, seek cost and the seek and loop counters start at zero. Only
        // playPosAfterSeek is ever computed here, by recordTimeDetail when a seek end is pending.
        startPlayPos       = 0;
        seekStartPos       = 0;
        seekDstPos         = 0;
        playPosAfterSeek   = 0;
        seekCostTime       = 0;
        seekTimes          = 0;
        loopTimes          = 0;
        displayRegion      = "";
        tab3UrlChannel     = "";
        avgDownloadSpeed   = 0;
        downloadedBytes    = 0;
        avgRenderFps       = 0;
        // Flags start false. isStop is never read inside this class except by toString.
        isStop             = false;
        definitionDesc     = "";
        lastCdnIp          = "";
        lastHttpCode       = "";
        lastConnectTime    = "";
        lastFirstPkgTime   = "";
        maxMemDuration     = "";
        isImpaired         = 0;
        dtnNetState        = "";
        xMaasInfo          = "";
        // A zero interval means recordFirstPlay skips the surface deduction until recordSetSurface
        // records a positive value.
        intervalBetweenPlayAndSetSurface = 0;
        // With isSeekEnd false, recordTimeDetail neither parses playPosAfterSeek nor reports a
        // seek end until a caller sets the flag.
        isSeekEnd = false;
        try {
            // A random UUID string gives each event its own serviceId. copyStableParams does not
            // copy it, so events derived from one another still report distinct ids.
            serviceId = UUID.randomUUID().toString();
        } catch (Throwable e) {
            // If UUID generation throws, serviceId keeps the default null and toString prints the
            // text null for it. The fifteen-character tag assembled here is passed with the
            // throwable to LogUtils.logException, and construction then finishes normally.
            char[] tagChars = new char[15];
            tagChars[14] = (char) (0xb11 ^ 0xb62);
            tagChars[3] = (char) (tagChars[14] ^ 0x16);
            tagChars[13] = (char) (tagChars[14] ^ 0x10);
            tagChars[2] = (char) (tagChars[3] ^ 1);
            tagChars[7] = (char) (tagChars[13] ^ 2);
            tagChars[0] = (char) (tagChars[2] ^ 0x32);
            tagChars[8] = (char) (tagChars[0] ^ 0x22);
            tagChars[10] = (char) (tagChars[14] ^ 0);
            tagChars[9] = (char) (tagChars[3] ^ 0xc);
            tagChars[11] = (char) (tagChars[3] ^ 0x11);
            tagChars[12] = (char) (tagChars[9] ^ 0);
            tagChars[4] = (char) (tagChars[12] ^ 6);
            tagChars[5] = (char) (tagChars[4] ^ 0x3c);
            tagChars[1] = (char) (tagChars[12] ^ 0);
            tagChars[6] = (char) (tagChars[12] ^ 0x1d);
            LogUtils.logException(new String(tagChars).intern(), e);
        }
    }

    /**
     * 拷贝稳定字段.
     * @param copy 拷贝对象
     */
    public void copyStableParams(VideoReportEvent copy) {
        // A null argument leaves this event untouched. Otherwise exactly ten fields are copied by
        // reference; String values cannot change, so sharing them between events is harmless.
        // serviceId, status, exitWay, every timing, counter and CPU figure, and isSeekEnd are not
        // copied. Example: after b.copyStableParams(a), b reports a's businessId and videoVid but
        // keeps its own serviceId and zero counters.
        if (copy != null) {
            businessId  = copy.businessId;
            playerCore  = copy.playerCore;
            sourceAppId = copy.sourceAppId;
            maxMemDuration = copy.maxMemDuration;
            videoVid = copy.videoVid;
            productType = copy.productType;
            protoFormat = copy.protoFormat;
            playWay=copy.playWay;
            decodeCore = copy.decodeCore;
            mediaFormat = copy.mediaFormat;
        }
    }

    /**
     * 记录CPU使用情况.
     * @param cpuRate CPU使用率
     */
    public void recordCpuUsage(float cpuRate) {
        // A negative average means no sample has been taken yet, because the constructor sets -1.
        // The first sample seeds the average, and the blending step then averages it with itself,
        // leaving it unchanged.
        if (cpuAvgUsage < 0) {
            cpuAvgUsage = cpuRate;
        }
        // Each call halves the weight of everything seen before, so this is a running blend that
        // favours recent samples, not an arithmetic mean. Trace: samples 40, 60, 20 give 40, then
        // (40+60)/2 = 50, then (50+20)/2 = 35, whereas the true mean of the three is 40.
        cpuAvgUsage = (cpuAvgUsage + cpuRate) / 2;
        // The maximum only moves on a strictly larger sample, so repeated equal readings leave it
        // as it is. Because it starts at -1, the first sample of zero or more always replaces it.
        if (cpuRate > cpuMaxUsage) {
            cpuMaxUsage = cpuRate;
        }
    }

    /**
     * 记录首次播放时间.
     * @param superCost 需扣除的耗时
     */
    public void recordFirstPlay(long superCost) {
        // Elapsed wall-clock milliseconds since recordStartPlay. System.currentTimeMillis follows
        // the device clock, so a clock change between the two calls shifts the result. Any earlier
        // firstPlayCost is overwritten, not accumulated.
        firstPlayCost = System.currentTimeMillis() - playStartTime;
        // superCost is deducted only when it is positive and strictly smaller than the elapsed
        // time, so this step never drives the result to zero or below. Example: elapsed 1500 with
        // superCost 300 gives 1200, while superCost 2000 leaves 1500 untouched.
        if ((superCost > 0) && (firstPlayCost > superCost)) {
            firstPlayCost = firstPlayCost - superCost;
        }

        // The surface interval recorded by recordSetSurface is deducted next, under the same
        // strictly-smaller rule, and is tested against the value left by the superCost step.
        // Continuing the example: 1200 with an interval of 400 gives 800, while an interval of
        // 1300 leaves 1200.
        if (intervalBetweenPlayAndSetSurface > 0 &&
                firstPlayCost > intervalBetweenPlayAndSetSurface) {
            firstPlayCost = firstPlayCost - intervalBetweenPlayAndSetSurface;
        }
    }

    /**
     * Stores the milliseconds from recordStartPlay to now as the surface interval that
     * recordFirstPlay later deducts. To take effect, it has to run after recordStartPlay and
     * before recordFirstPlay. A second call overwrites the first, and a result of zero or less is
     * ignored by recordFirstPlay.
     */
    public void recordSetSurface() {
        this.intervalBetweenPlayAndSetSurface = System.currentTimeMillis() - playStartTime;
    }

    /**
     * 开始播放的时间点.
     */
    public void recordStartPlay() {
        // Sets the shared reference point read by recordUpsSuccess, recordSetSurface and
        // recordFirstPlay, which toString also prints. Calling it again restarts later
        // measurements but leaves values already stored in other fields as they were.
        playStartTime = System.currentTimeMillis();
    }

    /** 解析首次播放时间细节. **/
    public void recordTimeDetail(String timeDetailInfo) {
        //根据传入的String字符串解析首次时间详情。
        if (TextUtils.isEmpty(timeDetailInfo)) {
            // Null or empty input returns before anything is touched, so firstPlayCostDetails
            // keeps its previous content and no seek-end report is sent.
            return;
        }
        String resultStr = new String().intern();
        // The builder collects only the rewritten key/value pieces. Its content replaces
        // firstPlayCostDetails once the loop ends.
        StringBuilder timeDetailString = new StringBuilder(resultStr);

        // Outer separator, a single character. String.split treats its argument as a regular
        // expression, so this character is matched as a pattern, and trailing empty pieces are
        // dropped from the result. The same string is also appended after every rewritten pair.
        String defaultSeparator = new String(
        new char[] { (char) (0xffffdedf ^ 0xffffdee4) }).intern();

        // split never returns null. Adjacent separators produce empty pieces, which the loop skips
        // instead of treating them as malformed pairs.
        String[] timeDetails = timeDetailInfo.split(defaultSeparator);
        if (timeDetails != null && timeDetails.length > 0) {
            for (String val : timeDetails) {
                if (TextUtils.isEmpty(val)) {
                    continue;
                }
                // Inner key/value separator, a single character rebuilt on every pass. Like the
                // outer one, it is interpreted by split as a regular expression.
                String defaulttSeparatorValue = new String(
                new char[] { (char) (0x7237 ^ 0x720a) }).intern();
                String[] items = val.split(defaulttSeparatorValue);
                // Only pieces that split into exactly a key and a value are copied. They are
                // re-joined with a third one-character joiner and closed with the outer separator.
                // Writing S for the outer separator, K for the inner one and J for the joiner, the
                // input aK1SbScK2 becomes aJ1ScJ2S: b is dropped and a trailing S remains.
                if (items != null && items.length == 2) {
                    timeDetailString
                            .append(items[0] + new String(
                                    new char[] { (char) (0x4b82 ^ 0x4bb8) }).intern() + items[1]
                                    + defaultSeparator);
                }
                // A fixed twenty-character key is rebuilt for every piece and compared below with
                // the piece's first part. That comparison runs whether or not the piece was copied
                // above, so a key without a value still reaches the seek-end handling.
                char[] prefixChars = new char[20];
                prefixChars[0] = (char) (0xffff9322 ^ 0xffff9366);
                prefixChars[13] = (char) (prefixChars[0] ^ 0x1b);
                prefixChars[3] = (char) (prefixChars[0] ^ 0x2d);
                prefixChars[11] = (char) (prefixChars[0] ^ 0x29);
                prefixChars[5] = (char) (prefixChars[13] ^ 0x2c);
                prefixChars[16] = (char) (prefixChars[5] ^ 0);
                prefixChars[19] = (char) (prefixChars[16] ^ 0);
                prefixChars[10] = (char) (prefixChars[5] ^ 0x12);
                prefixChars[4] = (char) (prefixChars[10] ^ 0x13);
                prefixChars[18] = (char) (prefixChars[19] ^ 6);
                prefixChars[1] = (char) (prefixChars[0] ^ 0x1b);
                prefixChars[2] = (char) (prefixChars[16] ^ 0x35);
                prefixChars[9] = (char) (prefixChars[10] ^ 0x13);
                prefixChars[12] = (char) (prefixChars[3] ^ 0xc);
                prefixChars[14] = (char) (prefixChars[19] ^ 0x23);
                prefixChars[8] = (char) (prefixChars[3] ^ 0x2f);
                prefixChars[17] = (char) (prefixChars[4] ^ 0x2d);
                prefixChars[7] = (char) (prefixChars[3] ^ 0x36);
                prefixChars[15] = (char) (prefixChars[7] ^ 0x2b);
                prefixChars[6] = (char) (prefixChars[12] ^ 0x11);
                String prefix = new String(prefixChars).intern();
                // Acts only while a seek end is pending. Because isSeekEnd is cleared right after
                // reporting, at most one matching piece per pending seek end triggers a report,
                // and later matches in the same string are ignored.
                if ((prefix.equals(items[0])) && isSeekEnd) {
                    try {
                        // The value is divided by 1000 using integer division, e.g. 12345 becomes
                        // 12, truncating toward zero. Non-numeric text makes Long.valueOf throw,
                        // and a piece with no value part throws when items[1] is read. Both cases
                        // land in the catch and leave playPosAfterSeek at its previous value.
                        playPosAfterSeek = Long.valueOf(items[1]) / 1000;
                    } catch (Throwable e) {
                        // Nine-character log tag, assembled slot by slot from a seed at slot 0,
                        // then passed with the caught throwable to LogUtils.logException.
                        char[] tagChars = new char[9];
                        tagChars[0] = (char) (0x4d68 ^ 0x4d2a);
                        tagChars[7] = (char) (tagChars[0] ^ 0x30);
                        tagChars[3] = (char) (tagChars[0] ^ 0x10);
                        tagChars[4] = (char) (tagChars[3] ^ 0x37);
                        tagChars[1] = (char) (tagChars[7] ^ 0x17);
                        tagChars[6] = (char) (tagChars[4] ^ 0xa);
                        tagChars[2] = (char) (tagChars[0] ^ 0x27);
                        tagChars[5] = (char) (tagChars[3] ^ 0x22);
                        tagChars[8] = (char) (tagChars[1] ^ 0x11);
                        LogUtils.logException(new String(tagChars).intern(), e);
                    }
                    // The report is sent even when parsing failed, in which case playPosAfterSeek
                    // still holds its earlier value. This event object itself is passed, so the
                    // report sees every field as it currently stands, including the old
                    // firstPlayCostDetails, because the rebuilt details are stored only after the
                    // loop.
                    VideoStatistics.reportSeekEnd(this);
                    // Cleared so that further matching pieces, in this call or in later ones, do
                    // not report the same seek end again until a caller sets the flag once more.
                    isSeekEnd = false;
                }
            }
        }
        // The field is replaced even when no piece qualified, so a non-empty input with no valid
        // key/value pair clears the previous details.
        firstPlayCostDetails = timeDetailString.toString();
    }

    /**
     * UPS success.
     */
    public void recordUpsSuccess() {
        // Measured from the same start time as the first-play cost, so it covers everything since
        // recordStartPlay and not only the UPS exchange. Like the other recorders, it yields raw
        // epoch milliseconds if recordStartPlay never ran.
        upsCost = System.currentTimeMillis() - playStartTime;
    }

    /**
     * Renders the event as one line: an opening label, then a fixed label and a value for each
     * field, in a fixed order that covers every field of the class exactly once, ending with a
     * closing brace. A single quote follows each string value and also the surface interval; other
     * numbers and the booleans are appended bare. StringBuilder prints a null string as the text
     * null. Every label is rebuilt on each call.
     */
    @Override
    public String toString() {
        // Thirty-character opening label seeded at slot 18. The builder is created from it, so the
        // first field, monitorType, can be appended directly after it.
        char[] label = new char[30];
        label[18] = (char) (0x4f71 ^ 0x4f1e);
        label[13] = (char) (label[18] ^ 0xa);
        label[25] = (char) (label[18] ^ 0x16);
        label[2] = (char) (label[18] ^ 0xb);
        label[17] = (char) (label[13] ^ 8);
        label[10] = (char) (label[18] ^ 0x1b);
        label[7] = (char) (label[13] ^ 0x15);
        label[1] = (char) (label[17] ^ 4);
        label[19] = (char) (label[7] ^ 0x1e);
        label[28] = (char) (label[18] ^ 0x52);
        label[26] = (char) (label[19] ^ 0x1e);
        label[15] = (char) (label[19] ^ 0x1a);
        label[0] = (char) (label[17] ^ 0x3b);
        label[3] = (char) (label[10] ^ 0x11);
        label[24] = (char) (label[25] ^ 0x2d);
        label[6] = (char) (label[0] ^ 0x33);
        label[11] = (char) (label[15] ^ 0x31);
        label[12] = (char) (label[15] ^ 2);
        label[14] = (char) (label[0] ^ 0x38);
        label[16] = (char) (label[26] ^ 0xb);
        label[22] = (char) (label[12] ^ 0x19);
        label[29] = (char) (label[2] ^ 0x43);
        label[8] = (char) (label[14] ^ 1);
        label[23] = (char) (label[6] ^ 0x17);
        label[20] = (char) (label[22] ^ 6);
        label[5] = (char) (label[11] ^ 0x17);
        label[4] = (char) (label[1] ^ 6);
        label[27] = (char) (label[16] ^ 0x1e);
        label[21] = (char) (label[24] ^ 0x20);
        label[9] = (char) (label[7] ^ 2);
        StringBuilder builder = new StringBuilder(new String(label).intern());

        builder.append(monitorType).append('\'');

        // The array is replaced for the next label, fifteen characters seeded at slot 14, which
        // precedes productType. After copyStableParams, this value may come from another event.
        label = new char[15];
        label[14] = (char) (0xffff9e31 ^ 0xffff9e16);
        label[1] = (char) (label[14] ^ 7);
        label[7] = (char) (label[1] ^ 0x43);
        label[5] = (char) (label[7] ^ 7);
        label[10] = (char) (label[5] ^ 0x1d);
        label[3] = (char) (label[7] ^ 0x11);
        label[11] = (char) (label[14] ^ 0x57);
        label[9] = (char) (label[10] ^ 0x2d);
        label[12] = (char) (label[5] ^ 1);
        label[2] = (char) (label[14] ^ 0x57);
        label[8] = (char) (label[1] ^ 0x54);
        label[6] = (char) (label[7] ^ 0x16);
        label[4] = (char) (label[8] ^ 0x1b);
        label[0] = (char) (label[7] ^ 0x4f);
        label[13] = (char) (label[2] ^ 0x4d);
        builder.append(new String(label).intern()).
                append(productType).append('\'');

        // Fourteen-character label seeded at slot 3, followed by businessId. With the empty
        // default, the output shows the label immediately followed by the quote.
        label = new char[14];
        label[3] = (char) (0x4ce1 ^ 0x4c94);
        label[13] = (char) (label[3] ^ 0x52);
        label[1] = (char) (label[13] ^ 7);
        label[8] = (char) (label[13] ^ 0x54);
        label[0] = (char) (label[3] ^ 0x59);
        label[7] = (char) (label[8] ^ 0x16);
        label[5] = (char) (label[13] ^ 0x4e);
        label[12] = (char) (label[1] ^ 0x1d);
        label[10] = (char) (label[7] ^ 0x2c);
        label[6] = (char) (label[12] ^ 0x53);
        label[9] = (char) (label[5] ^ 0x1a);
        label[11] = (char) (label[10] ^ 0x2d);
        label[4] = (char) (label[0] ^ 0x5f);
        label[2] = (char) (label[4] ^ 0x11);
        builder.append(new String(label).intern()).
                append(businessId).append('\'');

        // Fifteen-character label seeded at slot 0, followed by sourceAppId, one of the fields
        // copied by copyStableParams.
        label = new char[15];
        label[0] = (char) (0x42cc ^ 0x42e0);
        label[3] = (char) (label[0] ^ 0x43);
        label[14] = (char) (label[3] ^ 0x48);
        label[7] = (char) (label[3] ^ 0xa);
        label[12] = (char) (label[3] ^ 0xb);
        label[9] = (char) (label[7] ^ 0x15);
        label[2] = (char) (label[0] ^ 0x5f);
        label[5] = (char) (label[14] ^ 0x55);
        label[1] = (char) (label[5] ^ 0x52);
        label[4] = (char) (label[0] ^ 0x59);
        label[10] = (char) (label[2] ^ 3);
        label[8] = (char) (label[1] ^ 0x61);
        label[11] = (char) (label[7] ^ 0x2c);
        label[13] = (char) (label[2] ^ 0x4e);
        label[6] = (char) (label[4] ^ 0x16);
        builder.append(new String(label).intern()).
                append(sourceAppId).append('\'');

        // Sixteen-character label seeded at slot 15, followed by serviceScore. No method of this
        // class changes serviceScore after the constructor.
        label = new char[16];
        label[15] = (char) (0x78e3 ^ 0x78c4);
        label[0] = (char) (label[15] ^ 0xb);
        label[12] = (char) (label[0] ^ 0x5e);
        label[7] = (char) (label[12] ^ 0x11);
        label[5] = (char) (label[15] ^ 0x51);
        label[3] = (char) (label[12] ^ 0x17);
        label[11] = (char) (label[7] ^ 0xc);
        label[9] = (char) (label[0] ^ 0x7f);
        label[13] = (char) (label[12] ^ 0x17);
        label[14] = (char) (label[0] ^ 0x11);
        label[2] = (char) (label[7] ^ 0x10);
        label[10] = (char) (label[9] ^ 0x30);
        label[8] = (char) (label[7] ^ 6);
        label[1] = (char) (label[15] ^ 7);
        label[4] = (char) (label[10] ^ 0x11);
        label[6] = (char) (label[4] ^ 0x1b);
        builder.append(new String(label).intern()).
                append(serviceScore).append('\'');

        // Thirteen-character label followed by serviceId, the per-event UUID string. It prints as
        // null if UUID generation failed during construction.
        label = new char[13];
        label[2] = (char) (0x46d1 ^ 0x46a2);
        label[0] = (char) (label[2] ^ 0x5f);
        label[12] = (char) (label[2] ^ 0x54);
        label[7] = (char) (label[2] ^ 0x10);
        label[10] = (char) (label[2] ^ 0x17);
        label[3] = (char) (label[0] ^ 0x49);
        label[11] = (char) (label[12] ^ 0x1a);
        label[4] = (char) (label[11] ^ 0x4f);
        label[8] = (char) (label[10] ^ 1);
        label[6] = (char) (label[4] ^ 0x1b);
        label[9] = (char) (label[10] ^ 0x2d);
        label[5] = (char) (label[12] ^ 0x51);
        label[1] = (char) (label[10] ^ 0x44);
        builder.append(new String(label).intern()).
                append(serviceId).append('\'');

        // Twelve-character label followed by videoVid, which copyStableParams carries over between
        // events.
        label = new char[12];
        label[4] = (char) (0x1a4a ^ 0x1a2e);
        label[8] = (char) (label[4] ^ 0xd);
        label[9] = (char) (label[8] ^ 0xd);
        label[3] = (char) (label[9] ^ 0xd);
        label[2] = (char) (label[9] ^ 0x12);
        label[0] = (char) (label[9] ^ 0x48);
        label[5] = (char) (label[4] ^ 1);
        label[1] = (char) (label[0] ^ 0xc);
        label[10] = (char) (label[3] ^ 0x54);
        label[6] = (char) (label[2] ^ 0x19);
        label[7] = (char) (label[5] ^ 0x33);
        label[11] = (char) (label[3] ^ 0x4e);
        builder.append(new String(label).intern()).
                append(videoVid).append('\'');

        // Ten-character label followed by status, the constructor's fixed default unless a caller
        // has replaced it.
        label = new char[10];
        label[8] = (char) (0x4028 ^ 0x4015);
        label[1] = (char) (label[8] ^ 0x1d);
        label[0] = (char) (label[8] ^ 0x11);
        label[5] = (char) (label[0] ^ 0x58);
        label[2] = (char) (label[1] ^ 0x53);
        label[6] = (char) (label[2] ^ 6);
        label[9] = (char) (label[8] ^ 0x1a);
        label[4] = (char) (label[9] ^ 0x46);
        label[7] = (char) (label[0] ^ 0x5f);
        label[3] = (char) (label[5] ^ 0);
        builder.append(new String(label).intern()).
                append(status).append('\'');

        // Thirteen-character label followed by statusCode, an int appended as plain decimal with
        // no closing quote.
        label = new char[13];
        label[9] = (char) (0xffffd0ed ^ 0xffffd082);
        label[0] = (char) (label[9] ^ 0x43);
        label[10] = (char) (label[0] ^ 0x48);
        label[7] = (char) (label[0] ^ 0x5f);
        label[11] = (char) (label[10] ^ 1);
        label[1] = (char) (label[11] ^ 0x45);
        label[12] = (char) (label[11] ^ 0x58);
        label[5] = (char) (label[10] ^ 0x10);
        label[6] = (char) (label[5] ^ 1);
        label[2] = (char) (label[1] ^ 0x53);
        label[3] = (char) (label[9] ^ 0x1b);
        label[4] = (char) (label[1] ^ 0x41);
        label[8] = (char) (label[12] ^ 0x7e);
        builder.append(new String(label).intern()).
                append(statusCode);

        // Eighteen-character label followed by statusCodeMinor, also an int with no quote.
        label = new char[18];
        label[8] = (char) (0xffff9015 ^ 0xffff9056);
        label[5] = (char) (label[8] ^ 0x37);
        label[0] = (char) (label[5] ^ 0x58);
        label[2] = (char) (label[0] ^ 0x5f);
        label[16] = (char) (label[5] ^ 6);
        label[12] = (char) (label[0] ^ 0x61);
        label[7] = (char) (label[2] ^ 0);
        label[15] = (char) (label[16] ^ 0x1d);
        label[13] = (char) (label[8] ^ 0x2a);
        label[14] = (char) (label[16] ^ 0x1c);
        label[11] = (char) (label[7] ^ 0x16);
        label[6] = (char) (label[8] ^ 0x36);
        label[9] = (char) (label[2] ^ 0x1c);
        label[3] = (char) (label[9] ^ 0x1b);
        label[17] = (char) (label[7] ^ 0x4e);
        label[1] = (char) (label[12] ^ 0x6d);
        label[4] = (char) (label[2] ^ 0x12);
        label[10] = (char) (label[0] ^ 0x48);
        builder.append(new String(label).intern()).
                append(statusCodeMinor);

        // Fifteen-character label followed by playDuration, a long appended as decimal. No method
        // of this class changes it after construction.
        label = new char[15];
        label[10] = (char) (0x2b08 ^ 0x2b7c);
        label[11] = (char) (label[10] ^ 0x1d);
        label[4] = (char) (label[10] ^ 0x15);
        label[1] = (char) (label[11] ^ 0x49);
        label[13] = (char) (label[1] ^ 0x4e);
        label[2] = (char) (label[4] ^ 0x11);
        label[9] = (char) (label[4] ^ 0);
        label[3] = (char) (label[1] ^ 0x4c);
        label[0] = (char) (label[9] ^ 0x4d);
        label[7] = (char) (label[3] ^ 0x19);
        label[6] = (char) (label[4] ^ 0x25);
        label[12] = (char) (label[9] ^ 0xe);
        label[14] = (char) (label[13] ^ 0x53);
        label[5] = (char) (label[11] ^ 0x10);
        label[8] = (char) (label[7] ^ 7);
        builder.append(new String(label).intern()).
                append(playDuration);

        // Fourteen-character label followed by playerCore and its closing quote.
        label = new char[14];
        label[10] = (char) (0x21c0 ^ 0x21b2);
        label[5] = (char) (label[10] ^ 0xb);
        label[4] = (char) (label[5] ^ 0x18);
        label[6] = (char) (label[5] ^ 0x1c);
        label[1] = (char) (label[4] ^ 0x41);
        label[12] = (char) (label[1] ^ 0x1d);
        label[13] = (char) (label[6] ^ 0x42);
        label[7] = (char) (label[1] ^ 0x52);
        label[0] = (char) (label[1] ^ 0xc);
        label[11] = (char) (label[10] ^ 0x17);
        label[9] = (char) (label[10] ^ 0x1d);
        label[2] = (char) (label[13] ^ 0x57);
        label[3] = (char) (label[9] ^ 3);
        label[8] = (char) (label[13] ^ 0x64);
        builder.append(new String(label).intern()).
                append(playerCore).
                append('\'');

        // Fourteen-character label seeded at slot 11, followed by decodeCore and a quote.
        label = new char[14];
        label[11] = (char) (0x7426 ^ 0x7443);
        label[6] = (char) (label[11] ^ 1);
        label[12] = (char) (label[6] ^ 0x59);
        label[13] = (char) (label[12] ^ 0x1a);
        label[10] = (char) (label[6] ^ 0x16);
        label[8] = (char) (label[6] ^ 0x27);
        label[5] = (char) (label[12] ^ 0x52);
        label[4] = (char) (label[10] ^ 0x11);
        label[2] = (char) (label[8] ^ 0x27);
        label[3] = (char) (label[5] ^ 0xa);
        label[0] = (char) (label[4] ^ 0x4f);
        label[1] = (char) (label[8] ^ 0x63);
        label[7] = (char) (label[10] ^ 0x17);
        label[9] = (char) (label[3] ^ 0xa);
        builder.append(new String(label).intern()).
                append(decodeCore).
                append('\'');

        // Eleven-character label followed by playWay and a quote.
        label = new char[11];
        label[4] = (char) (0x707c ^ 0x701d);
        label[9] = (char) (label[4] ^ 0x5c);
        label[10] = (char) (label[4] ^ 0x46);
        label[1] = (char) (label[10] ^ 7);
        label[0] = (char) (label[1] ^ 0xc);
        label[5] = (char) (label[10] ^ 0x5e);
        label[7] = (char) (label[10] ^ 0x46);
        label[3] = (char) (label[5] ^ 0x15);
        label[8] = (char) (label[5] ^ 0);
        label[2] = (char) (label[3] ^ 0x1c);
        label[6] = (char) (label[5] ^ 0x2e);
        builder.append(new String(label).intern()).
                append(playWay).
                append('\'');

        // Eleven-character label followed by exitWay. This field is not shared through
        // copyStableParams, so it reflects only this event.
        label = new char[11];
        label[5] = (char) (0x527d ^ 0x5209);
        label[6] = (char) (label[5] ^ 0x23);
        label[3] = (char) (label[5] ^ 0xc);
        label[7] = (char) (label[6] ^ 0x36);
        label[4] = (char) (label[7] ^ 8);
        label[9] = (char) (label[6] ^ 0x6a);
        label[0] = (char) (label[6] ^ 0x7b);
        label[1] = (char) (label[3] ^ 0x58);
        label[2] = (char) (label[5] ^ 0x11);
        label[8] = (char) (label[1] ^ 0x59);
        label[10] = (char) (label[9] ^ 0x1a);
        builder.append(new String(label).intern()).
                append(exitWay).
                append('\'');

        // Fifteen-character label followed by mediaFormat, empty by default.
        label = new char[15];
        label[0] = (char) (0x5b8 ^ 0x594);
        label[4] = (char) (label[0] ^ 0x48);
        label[7] = (char) (label[0] ^ 0x6a);
        label[5] = (char) (label[4] ^ 0xd);
        label[2] = (char) (label[0] ^ 0x41);
        label[10] = (char) (label[0] ^ 0x41);
        label[6] = (char) (label[10] ^ 0xc);
        label[9] = (char) (label[0] ^ 0x5e);
        label[14] = (char) (label[5] ^ 0x4e);
        label[13] = (char) (label[7] ^ 0x7b);
        label[11] = (char) (label[14] ^ 0x46);
        label[12] = (char) (label[14] ^ 0x53);
        label[3] = (char) (label[0] ^ 0x49);
        label[1] = (char) (label[12] ^ 0x54);
        label[8] = (char) (label[14] ^ 0x48);
        builder.append(new String(label).intern()).
                append(mediaFormat).
                append('\'');

        // Fifteen-character label seeded at slot 14, followed by protoFormat and a quote.
        label = new char[15];
        label[14] = (char) (0xffffd313 ^ 0xffffd334);
        label[2] = (char) (label[14] ^ 0x57);
        label[0] = (char) (label[14] ^ 0xb);
        label[4] = (char) (label[14] ^ 0x48);
        label[13] = (char) (label[14] ^ 0x1a);
        label[1] = (char) (label[13] ^ 0x1d);
        label[8] = (char) (label[1] ^ 0x4f);
        label[10] = (char) (label[8] ^ 2);
        label[7] = (char) (label[1] ^ 0x66);
        label[3] = (char) (label[1] ^ 0x52);
        label[9] = (char) (label[4] ^ 0x1d);
        label[11] = (char) (label[9] ^ 0x13);
        label[6] = (char) (label[7] ^ 0x29);
        label[5] = (char) (label[11] ^ 0x15);
        label[12] = (char) (label[7] ^ 0x32);
        builder.append(new String(label).intern()).
                append(protoFormat).
                append('\'');

        // Eleven-character label followed by upsHost and a quote.
        label = new char[11];
        label[7] = (char) (0xffff9631 ^ 0xffff9642);
        label[0] = (char) (label[7] ^ 0x5f);
        label[5] = (char) (label[7] ^ 0x3b);
        label[1] = (char) (label[0] ^ 0xc);
        label[4] = (char) (label[5] ^ 0x3b);
        label[8] = (char) (label[0] ^ 0x58);
        label[3] = (char) (label[7] ^ 3);
        label[2] = (char) (label[8] ^ 1);
        label[6] = (char) (label[1] ^ 0x4f);
        label[9] = (char) (label[7] ^ 0x4e);
        label[10] = (char) (label[5] ^ 0x6f);
        builder.append(new String(label).intern()).
                append(upsHost).
                append('\'');

        // Ten-character label followed by upsUrl and a quote.
        label = new char[10];
        label[0] = (char) (0xffffda7e ^ 0xffffda52);
        label[5] = (char) (label[0] ^ 0x79);
        label[3] = (char) (label[5] ^ 0x25);
        label[4] = (char) (label[3] ^ 3);
        label[1] = (char) (label[5] ^ 0x75);
        label[6] = (char) (label[3] ^ 2);
        label[8] = (char) (label[4] ^ 0x4e);
        label[7] = (char) (label[3] ^ 0x1c);
        label[9] = (char) (label[3] ^ 0x57);
        label[2] = (char) (label[0] ^ 0x59);
        builder.append(new String(label).intern()).
                append(upsUrl).
                append('\'');

        // Fourteen-character label followed by videoCodec, whose default is the same String that
        // decoder_name starts with.
        label = new char[14];
        label[3] = (char) (0x3648 ^ 0x3621);
        label[0] = (char) (label[3] ^ 0x45);
        label[10] = (char) (label[0] ^ 0x49);
        label[5] = (char) (label[0] ^ 0x49);
        label[12] = (char) (label[3] ^ 0x54);
        label[9] = (char) (label[10] ^ 1);
        label[2] = (char) (label[9] ^ 0x12);
        label[6] = (char) (label[10] ^ 0xa);
        label[7] = (char) (label[9] ^ 0x27);
        label[8] = (char) (label[0] ^ 0x43);
        label[13] = (char) (label[9] ^ 0x43);
        label[11] = (char) (label[10] ^ 6);
        label[4] = (char) (label[8] ^ 0xb);
        label[1] = (char) (label[13] ^ 7);
        builder.append(new String(label).intern()).
                append(videoCodec).
                append('\'');

        // Fourteen-character label followed by audioCodec and a quote.
        label = new char[14];
        label[6] = (char) (0x75fe ^ 0x7591);
        label[8] = (char) (label[6] ^ 0);
        label[10] = (char) (label[8] ^ 0xa);
        label[7] = (char) (label[6] ^ 0x2c);
        label[11] = (char) (label[10] ^ 6);
        label[5] = (char) (label[10] ^ 0xc);
        label[9] = (char) (label[11] ^ 7);
        label[13] = (char) (label[11] ^ 0x44);
        label[12] = (char) (label[11] ^ 0x5e);
        label[1] = (char) (label[5] ^ 0x49);
        label[2] = (char) (label[10] ^ 4);
        label[3] = (char) (label[11] ^ 0x16);
        label[4] = (char) (label[11] ^ 7);
        label[0] = (char) (label[9] ^ 0x48);
        builder.append(new String(label).intern()).
                append(audioCodec).
                append('\'');

        // Nineteen-character label followed by videoDefinition, empty by default.
        label = new char[19];
        label[14] = (char) (0xffff9970 ^ 0xffff9919);
        label[5] = (char) (label[14] ^ 0xc);
        label[1] = (char) (label[14] ^ 0x49);
        label[10] = (char) (label[14] ^ 0);
        label[11] = (char) (label[1] ^ 0x4e);
        label[4] = (char) (label[14] ^ 0xd);
        label[6] = (char) (label[5] ^ 0xa);
        label[12] = (char) (label[5] ^ 0xc);
        label[7] = (char) (label[10] ^ 0x2d);
        label[16] = (char) (label[10] ^ 7);
        label[0] = (char) (label[16] ^ 0x42);
        label[8] = (char) (label[14] ^ 0xc);
        label[15] = (char) (label[12] ^ 6);
        label[2] = (char) (label[8] ^ 0x13);
        label[18] = (char) (label[11] ^ 0x49);
        label[13] = (char) (label[6] ^ 0x1b);
        label[17] = (char) (label[7] ^ 0x79);
        label[3] = (char) (label[5] ^ 0xc);
        label[9] = (char) (label[12] ^ 0xf);
        builder.append(new String(label).intern()).
                append(videoDefinition).
                append('\'');

        // Sixteen-character label followed by videoDuration, a long with no quote.
        label = new char[16];
        label[14] = (char) (0x6a61 ^ 0x6a0f);
        label[5] = (char) (label[14] ^ 0xb);
        label[4] = (char) (label[14] ^ 0xa);
        label[7] = (char) (label[5] ^ 0x21);
        label[15] = (char) (label[7] ^ 0x79);
        label[1] = (char) (label[4] ^ 0x44);
        label[3] = (char) (label[4] ^ 0xd);
        label[9] = (char) (label[5] ^ 0x17);
        label[10] = (char) (label[9] ^ 0x13);
        label[12] = (char) (label[4] ^ 0xd);
        label[2] = (char) (label[15] ^ 0x4b);
        label[11] = (char) (label[3] ^ 0x1d);
        label[13] = (char) (label[10] ^ 0xe);
        label[0] = (char) (label[2] ^ 0x5a);
        label[8] = (char) (label[3] ^ 0x1c);
        label[6] = (char) (label[11] ^ 0x1b);
        builder.append(new String(label).intern()).
                append(videoDuration);

        // Eighteen-character label followed by avgVideoBitrate. A double is appended in
        // Double.toString form, so zero prints as 0.0, and values of ten million or more switch to
        // E notation.
        label = new char[18];
        label[9] = (char) (0x6f4e ^ 0x6f21);
        label[4] = (char) (label[9] ^ 8);
        label[5] = (char) (label[9] ^ 0x39);
        label[3] = (char) (label[5] ^ 0x20);
        label[13] = (char) (label[3] ^ 4);
        label[15] = (char) (label[5] ^ 0x22);
        label[12] = (char) (label[4] ^ 0x13);
        label[6] = (char) (label[9] ^ 6);
        label[0] = (char) (label[6] ^ 0x45);
        label[10] = (char) (label[3] ^ 0x34);
        label[17] = (char) (label[5] ^ 0x6b);
        label[11] = (char) (label[5] ^ 0x3f);
        label[16] = (char) (label[3] ^ 0x13);
        label[8] = (char) (label[13] ^ 0x17);
        label[7] = (char) (label[8] ^ 1);
        label[2] = (char) (label[17] ^ 0x5c);
        label[1] = (char) (label[0] ^ 0xc);
        label[14] = (char) (label[7] ^ 5);
        builder.append(new String(label).intern()).
                append(avgVideoBitrate);

        // Fourteen-character label followed by avgVideoFps, also a double, printed as 0.0 by
        // default.
        label = new char[14];
        label[12] = (char) (0x256c ^ 0x251f);
        label[1] = (char) (label[12] ^ 0x53);
        label[9] = (char) (label[1] ^ 0x4f);
        label[4] = (char) (label[1] ^ 0x47);
        label[3] = (char) (label[4] ^ 0x11);
        label[10] = (char) (label[4] ^ 0x21);
        label[5] = (char) (label[1] ^ 0x76);
        label[7] = (char) (label[10] ^ 0x22);
        label[2] = (char) (label[5] ^ 0x37);
        label[0] = (char) (label[3] ^ 0x5a);
        label[11] = (char) (label[2] ^ 0x11);
        label[13] = (char) (label[0] ^ 0x11);
        label[8] = (char) (label[13] ^ 0x58);
        label[6] = (char) (label[12] ^ 0x1a);
        builder.append(new String(label).intern()).
                append(avgVideoFps);

        // Sixteen-character label followed by firstPlayCost, the result left by recordFirstPlay
        // after both deductions, or 0 if it never ran.
        label = new char[16];
        label[0] = (char) (0xffffe1b6 ^ 0xffffe19a);
        label[6] = (char) (label[0] ^ 0x58);
        label[14] = (char) (label[6] ^ 0);
        label[5] = (char) (label[14] ^ 7);
        label[7] = (char) (label[14] ^ 0x24);
        label[11] = (char) (label[6] ^ 0x37);
        label[2] = (char) (label[7] ^ 0x36);
        label[3] = (char) (label[6] ^ 0x1d);
        label[1] = (char) (label[3] ^ 0x49);
        label[12] = (char) (label[11] ^ 0x2c);
        label[13] = (char) (label[7] ^ 0x23);
        label[8] = (char) (label[5] ^ 0x1f);
        label[9] = (char) (label[11] ^ 0x22);
        label[15] = (char) (label[13] ^ 0x4e);
        label[10] = (char) (label[7] ^ 0x29);
        label[4] = (char) (label[1] ^ 0x52);
        builder.append(new String(label).intern()).
                append(firstPlayCost);

        // Ten-character label followed by upsCost, set by recordUpsSuccess.
        label = new char[10];
        label[1] = (char) (0xffff8020 ^ 0xffff8000);
        label[0] = (char) (label[1] ^ 0xc);
        label[5] = (char) (label[0] ^ 0x6f);
        label[8] = (char) (label[0] ^ 0x58);
        label[6] = (char) (label[1] ^ 0x4f);
        label[7] = (char) (label[0] ^ 0x5f);
        label[2] = (char) (label[8] ^ 1);
        label[3] = (char) (label[1] ^ 0x50);
        label[9] = (char) (label[3] ^ 0x4d);
        label[4] = (char) (label[8] ^ 7);
        builder.append(new String(label).intern()).
                append(upsCost);

        // Sixteen-character label followed by cdnUrlReqCost, an int.
        label = new char[16];
        label[10] = (char) (0xffffda51 ^ 0xffffda20);
        label[11] = (char) (label[10] ^ 0x32);
        label[5] = (char) (label[11] ^ 0x16);
        label[13] = (char) (label[10] ^ 2);
        label[12] = (char) (label[10] ^ 0x1e);
        label[1] = (char) (label[5] ^ 0x75);
        label[4] = (char) (label[12] ^ 1);
        label[15] = (char) (label[1] ^ 0x1d);
        label[0] = (char) (label[15] ^ 0x11);
        label[9] = (char) (label[13] ^ 0x16);
        label[3] = (char) (label[1] ^ 0x44);
        label[7] = (char) (label[15] ^ 0x51);
        label[2] = (char) (label[13] ^ 0x10);
        label[8] = (char) (label[2] ^ 0x31);
        label[14] = (char) (label[11] ^ 0x37);
        label[6] = (char) (label[10] ^ 3);
        builder.append(new String(label).intern()).
                append(cdnUrlReqCost);

        // Twenty-one-character label seeded at slot 18, followed by firstBufferingCost.
        label = new char[21];
        label[18] = (char) (0x7fdb ^ 0x7fa8);
        label[0] = (char) (label[18] ^ 0x5f);
        label[6] = (char) (label[0] ^ 0x58);
        label[1] = (char) (label[6] ^ 0x54);
        label[19] = (char) (label[6] ^ 0);
        label[2] = (char) (label[6] ^ 0x12);
        label[12] = (char) (label[18] ^ 1);
        label[10] = (char) (label[0] ^ 0x4a);
        label[8] = (char) (label[18] ^ 6);
        label[9] = (char) (label[8] ^ 0x13);
        label[13] = (char) (label[2] ^ 0xf);
        label[11] = (char) (label[8] ^ 0x10);
        label[16] = (char) (label[19] ^ 0x37);
        label[5] = (char) (label[12] ^ 1);
        label[4] = (char) (label[8] ^ 7);
        label[15] = (char) (label[2] ^ 1);
        label[20] = (char) (label[8] ^ 0x48);
        label[17] = (char) (label[13] ^ 6);
        label[3] = (char) (label[15] ^ 0xe);
        label[7] = (char) (label[5] ^ 0x31);
        label[14] = (char) (label[4] ^ 0x1c);
        builder.append(new String(label).intern()).
                append(firstBufferingCost);

        // Fourteen-character label followed by impairTimes, the stall count as an int.
        label = new char[14];
        label[4] = (char) (0x6dbc ^ 0x6dcc);
        label[9] = (char) (label[4] ^ 0x19);
        label[3] = (char) (label[4] ^ 0x1d);
        label[1] = (char) (label[4] ^ 0x50);
        label[12] = (char) (label[1] ^ 0x53);
        label[11] = (char) (label[12] ^ 0x16);
        label[13] = (char) (label[3] ^ 0x50);
        label[7] = (char) (label[1] ^ 0x52);
        label[10] = (char) (label[9] ^ 4);
        label[2] = (char) (label[11] ^ 0xc);
        label[5] = (char) (label[7] ^ 0x13);
        label[0] = (char) (label[3] ^ 0x41);
        label[6] = (char) (label[1] ^ 0x49);
        label[8] = (char) (label[4] ^ 0x24);
        builder.append(new String(label).intern()).
                append(impairTimes);

        // Seventeen-character label followed by impairDuration.
        label = new char[17];
        label[5] = (char) (0xffffdac4 ^ 0xffffdaa5);
        label[13] = (char) (label[5] ^ 8);
        label[1] = (char) (label[5] ^ 0x41);
        label[7] = (char) (label[5] ^ 0x13);
        label[11] = (char) (label[5] ^ 0);
        label[4] = (char) (label[13] ^ 0x19);
        label[12] = (char) (label[13] ^ 0x1d);
        label[14] = (char) (label[13] ^ 6);
        label[15] = (char) (label[5] ^ 0xf);
        label[9] = (char) (label[5] ^ 0x14);
        label[16] = (char) (label[15] ^ 0x53);
        label[0] = (char) (label[14] ^ 0x43);
        label[6] = (char) (label[12] ^ 0x1d);
        label[10] = (char) (label[4] ^ 2);
        label[3] = (char) (label[13] ^ 4);
        label[2] = (char) (label[9] ^ 0x1c);
        label[8] = (char) (label[4] ^ 0x34);
        builder.append(new String(label).intern()).
                append(impairDuration);

        // Sixteen-character label followed by droppedFrames.
        label = new char[16];
        label[2] = (char) (0xffff9e24 ^ 0xffff9e40);
        label[15] = (char) (label[2] ^ 0x59);
        label[9] = (char) (label[2] ^ 0x22);
        label[6] = (char) (label[2] ^ 0x14);
        label[0] = (char) (label[9] ^ 0x6a);
        label[11] = (char) (label[15] ^ 0x5c);
        label[14] = (char) (label[0] ^ 0x5f);
        label[5] = (char) (label[15] ^ 0x4d);
        label[3] = (char) (label[14] ^ 1);
        label[7] = (char) (label[15] ^ 0x58);
        label[1] = (char) (label[14] ^ 0x53);
        label[12] = (char) (label[6] ^ 0x1d);
        label[8] = (char) (label[12] ^ 9);
        label[13] = (char) (label[7] ^ 0);
        label[10] = (char) (label[14] ^ 1);
        label[4] = (char) (label[0] ^ 0x43);
        builder.append(new String(label).intern()).
                append(droppedFrames);

        // Twenty-four-character label followed by firstPlayCostDetails in quotes. This holds the
        // pairs rewritten by recordTimeDetail, including the trailing outer separator after the
        // last pair.
        label = new char[24];
        label[2] = (char) (0x2e4d ^ 0x2e2b);
        label[13] = (char) (label[2] ^ 0x15);
        label[7] = (char) (label[13] ^ 0x23);
        label[21] = (char) (label[2] ^ 0x15);
        label[4] = (char) (label[2] ^ 0x14);
        label[19] = (char) (label[4] ^ 0x1b);
        label[16] = (char) (label[7] ^ 0x35);
        label[12] = (char) (label[21] ^ 0x1c);
        label[14] = (char) (label[2] ^ 0x12);
        label[3] = (char) (label[14] ^ 0x1d);
        label[1] = (char) (label[19] ^ 0x49);
        label[10] = (char) (label[13] ^ 0xa);
        label[18] = (char) (label[2] ^ 7);
        label[15] = (char) (label[2] ^ 0x22);
        label[6] = (char) (label[1] ^ 0x54);
        label[23] = (char) (label[18] ^ 0x46);
        label[17] = (char) (label[1] ^ 0x54);
        label[9] = (char) (label[19] ^ 8);
        label[11] = (char) (label[1] ^ 0x63);
        label[22] = (char) (label[19] ^ 0x54);
        label[5] = (char) (label[1] ^ 0x53);
        label[20] = (char) (label[4] ^ 0x1e);
        label[0] = (char) (label[22] ^ 0x11);
        label[8] = (char) (label[2] ^ 0xa);
        builder.append(new String(label).intern()).
                append(firstPlayCostDetails).append('\'');

        // Fourteen-character label followed by cpuAvgUsage, a float printed as -1.0 when
        // recordCpuUsage was never called.
        label = new char[14];
        label[1] = (char) (0xffffc8e6 ^ 0xffffc8c6);
        label[6] = (char) (label[1] ^ 0x56);
        label[13] = (char) (label[6] ^ 0x4b);
        label[8] = (char) (label[6] ^ 0x23);
        label[10] = (char) (label[8] ^ 0x34);
        label[4] = (char) (label[6] ^ 3);
        label[12] = (char) (label[4] ^ 0x10);
        label[7] = (char) (label[13] ^ 0x5a);
        label[2] = (char) (label[6] ^ 0x15);
        label[3] = (char) (label[8] ^ 0x25);
        label[9] = (char) (label[7] ^ 0x14);
        label[0] = (char) (label[7] ^ 0x4b);
        label[11] = (char) (label[4] ^ 0x12);
        label[5] = (char) (label[10] ^ 0x20);
        builder.append(new String(label).intern()).
                append(cpuAvgUsage);

        // Fourteen-character label followed by cpuMaxUsage, also -1.0 until the first sample.
        label = new char[14];
        label[9] = (char) (0xffffe4e6 ^ 0xffffe495);
        label[3] = (char) (label[9] ^ 3);
        label[6] = (char) (label[9] ^ 0x12);
        label[7] = (char) (label[9] ^ 0xb);
        label[1] = (char) (label[7] ^ 0x58);
        label[12] = (char) (label[7] ^ 0x1d);
        label[13] = (char) (label[1] ^ 0x1d);
        label[8] = (char) (label[13] ^ 0x68);
        label[11] = (char) (label[9] ^ 0x14);
        label[0] = (char) (label[7] ^ 0x54);
        label[2] = (char) (label[12] ^ 6);
        label[5] = (char) (label[0] ^ 0x61);
        label[10] = (char) (label[11] ^ 6);
        label[4] = (char) (label[3] ^ 5);
        builder.append(new String(label).intern()).
                append(cpuMaxUsage);

        // Seventeen-character label followed by playFromCache and a quote.
        label = new char[17];
        label[8] = (char) (0xffffe66d ^ 0xffffe602);
        label[6] = (char) (label[8] ^ 0x29);
        label[9] = (char) (label[6] ^ 0x2b);
        label[2] = (char) (label[9] ^ 0x1d);
        label[15] = (char) (label[2] ^ 0x4d);
        label[5] = (char) (label[9] ^ 0x14);
        label[3] = (char) (label[15] ^ 0x51);
        label[13] = (char) (label[3] ^ 4);
        label[12] = (char) (label[13] ^ 0xb);
        label[4] = (char) (label[3] ^ 0xd);
        label[10] = (char) (label[9] ^ 0x2e);
        label[11] = (char) (label[9] ^ 0xc);
        label[1] = (char) (label[6] ^ 0x66);
        label[14] = (char) (label[8] ^ 0xa);
        label[0] = (char) (label[10] ^ 0x6f);
        label[7] = (char) (label[15] ^ 0x4f);
        label[16] = (char) (label[15] ^ 0x1a);
        builder.append(new String(label).intern()).
                append(playFromCache).
                append('\'');

        // Eleven-character label followed by memUsage, a float printed as 0.0 by default.
        label = new char[11];
        label[3] = (char) (0xffffe4e0 ^ 0xffffe485);
        label[6] = (char) (label[3] ^ 0x16);
        label[0] = (char) (label[3] ^ 0x49);
        label[4] = (char) (label[6] ^ 0x1e);
        label[2] = (char) (label[0] ^ 0x41);
        label[8] = (char) (label[2] ^ 0xa);
        label[1] = (char) (label[0] ^ 0xc);
        label[5] = (char) (label[8] ^ 0x32);
        label[9] = (char) (label[5] ^ 0x30);
        label[10] = (char) (label[8] ^ 0x5a);
        label[7] = (char) (label[8] ^ 6);
        builder.append(new String(label).intern()).
                append(memUsage);

        // Eleven-character label followed by cpuUsage, a float that is separate from the average
        // and maximum kept by recordCpuUsage.
        label = new char[11];
        label[4] = (char) (0x47f8 ^ 0x478d);
        label[0] = (char) (label[4] ^ 0x59);
        label[7] = (char) (label[0] ^ 0x4d);
        label[9] = (char) (label[4] ^ 0x10);
        label[10] = (char) (label[4] ^ 0x48);
        label[1] = (char) (label[0] ^ 0xc);
        label[3] = (char) (label[7] ^ 0x11);
        label[8] = (char) (label[7] ^ 6);
        label[5] = (char) (label[7] ^ 0x34);
        label[2] = (char) (label[5] ^ 0x36);
        label[6] = (char) (label[5] ^ 0x26);
        builder.append(new String(label).intern()).
                append(cpuUsage);

        // Sixteen-character label followed by decoder_name, which matches the videoCodec default
        // unless either field was reassigned.
        label = new char[16];
        label[8] = (char) (0xffffc638 ^ 0xffffc64a);
        label[5] = (char) (label[8] ^ 0x1d);
        label[3] = (char) (label[8] ^ 0x17);
        label[14] = (char) (label[5] ^ 0x52);
        label[11] = (char) (label[14] ^ 0x5c);
        label[2] = (char) (label[5] ^ 0xb);
        label[0] = (char) (label[5] ^ 0x43);
        label[7] = (char) (label[5] ^ 0xa);
        label[12] = (char) (label[2] ^ 9);
        label[6] = (char) (label[3] ^ 1);
        label[1] = (char) (label[14] ^ 0x1d);
        label[4] = (char) (label[7] ^ 6);
        label[9] = (char) (label[2] ^ 0x3b);
        label[13] = (char) (label[8] ^ 0x17);
        label[15] = (char) (label[13] ^ 0x42);
        label[10] = (char) (label[9] ^ 0x31);
        builder.append(new String(label).intern()).
                append(decoder_name).
                append('\'');

        // Sixteen-character label followed by avgDecodeCost, an int.
        label = new char[16];
        label[5] = (char) (0x1f5d ^ 0x1f19);
        label[8] = (char) (label[5] ^ 0x2b);
        label[9] = (char) (label[8] ^ 0xb);
        label[3] = (char) (label[9] ^ 0x12);
        label[14] = (char) (label[9] ^ 0x10);
        label[13] = (char) (label[14] ^ 7);
        label[4] = (char) (label[13] ^ 0x14);
        label[7] = (char) (label[8] ^ 0xc);
        label[1] = (char) (label[4] ^ 0x47);
        label[0] = (char) (label[13] ^ 0x5f);
        label[12] = (char) (label[7] ^ 0xc);
        label[6] = (char) (label[3] ^ 0x13);
        label[2] = (char) (label[1] ^ 0x41);
        label[10] = (char) (label[12] ^ 0xa);
        label[11] = (char) (label[5] ^ 7);
        label[15] = (char) (label[4] ^ 0x5a);
        builder.append(new String(label).intern()).
                append(avgDecodeCost);

        // Fourteen-character label followed by festivalId and a quote.
        label = new char[14];
        label[6] = (char) (0x17a9 ^ 0x17c0);
        label[10] = (char) (label[6] ^ 0x20);
        label[8] = (char) (label[10] ^ 0x28);
        label[11] = (char) (label[8] ^ 5);
        label[2] = (char) (label[10] ^ 0x2f);
        label[0] = (char) (label[11] ^ 0x48);
        label[1] = (char) (label[6] ^ 0x49);
        label[13] = (char) (label[10] ^ 0x6e);
        label[9] = (char) (label[1] ^ 0x4c);
        label[5] = (char) (label[10] ^ 0x3d);
        label[3] = (char) (label[0] ^ 0x49);
        label[4] = (char) (label[8] ^ 0x12);
        label[12] = (char) (label[8] ^ 0x5c);
        label[7] = (char) (label[13] ^ 0x51);
        builder.append(new String(label).intern()).
                append(festivalId).
                append('\'');

        // Sixteen-character label followed by reportString and a quote.
        label = new char[16];
        label[11] = (char) (0x5b12 ^ 0x5b7b);
        label[8] = (char) (label[11] ^ 0x3a);
        label[6] = (char) (label[8] ^ 0x21);
        label[14] = (char) (label[8] ^ 0x6e);
        label[10] = (char) (label[14] ^ 0x4f);
        label[5] = (char) (label[14] ^ 0x52);
        label[2] = (char) (label[11] ^ 0x1b);
        label[4] = (char) (label[5] ^ 0x1f);
        label[13] = (char) (label[6] ^ 0x15);
        label[15] = (char) (label[11] ^ 0x4e);
        label[9] = (char) (label[11] ^ 0x1d);
        label[0] = (char) (label[9] ^ 0x58);
        label[3] = (char) (label[2] ^ 0x17);
        label[1] = (char) (label[5] ^ 0x4f);
        label[12] = (char) (label[6] ^ 0x1c);
        label[7] = (char) (label[6] ^ 6);
        builder.append(new String(label).intern()).
                append(reportString).
                append('\'');

        // Sixteen-character label followed by playStartTime. This is an absolute epoch timestamp
        // in milliseconds, not a duration, and 0 before recordStartPlay.
        label = new char[16];
        label[5] = (char) (0x28f8 ^ 0x2881);
        label[3] = (char) (label[5] ^ 0x15);
        label[1] = (char) (label[3] ^ 0x4c);
        label[14] = (char) (label[5] ^ 0x1c);
        label[9] = (char) (label[3] ^ 0x1e);
        label[8] = (char) (label[9] ^ 0x13);
        label[12] = (char) (label[1] ^ 0x49);
        label[6] = (char) (label[8] ^ 0x32);
        label[2] = (char) (label[9] ^ 2);
        label[0] = (char) (label[2] ^ 0x5c);
        label[4] = (char) (label[5] ^ 0x18);
        label[7] = (char) (label[4] ^ 0x15);
        label[15] = (char) (label[1] ^ 0x1d);
        label[13] = (char) (label[8] ^ 0xc);
        label[11] = (char) (label[12] ^ 0x3d);
        label[10] = (char) (label[5] ^ 0xd);
        builder.append(new String(label).intern()).
                append(playStartTime);

        // Sixteen-character label followed by allStateInfo and a quote.
        label = new char[16];
        label[0] = (char) (0xffff8207 ^ 0xffff822b);
        label[9] = (char) (label[0] ^ 0x49);
        label[13] = (char) (label[0] ^ 0x43);
        label[8] = (char) (label[9] ^ 0x11);
        label[7] = (char) (label[0] ^ 0x4d);
        label[3] = (char) (label[7] ^ 0xd);
        label[6] = (char) (label[3] ^ 0x18);
        label[10] = (char) (label[8] ^ 0x3d);
        label[2] = (char) (label[6] ^ 0x15);
        label[11] = (char) (label[7] ^ 0xf);
        label[5] = (char) (label[13] ^ 0x3c);
        label[4] = (char) (label[5] ^ 0x3f);
        label[14] = (char) (label[10] ^ 0x74);
        label[1] = (char) (label[11] ^ 0x4e);
        label[12] = (char) (label[14] ^ 0x5b);
        label[15] = (char) (label[2] ^ 0x46);
        builder.append(new String(label).intern()).
                append(allStateInfo).
                append('\'');

        // Fifteen-character label followed by startPlayPos, a long.
        label = new char[15];
        label[13] = (char) (0xffffb036 ^ 0xffffb045);
        label[10] = (char) (label[13] ^ 0xa);
        label[6] = (char) (label[13] ^ 7);
        label[1] = (char) (label[10] ^ 0x59);
        label[0] = (char) (label[13] ^ 0x5f);
        label[2] = (char) (label[1] ^ 0x53);
        label[7] = (char) (label[10] ^ 0x29);
        label[5] = (char) (label[13] ^ 1);
        label[11] = (char) (label[10] ^ 0x29);
        label[9] = (char) (label[10] ^ 0x18);
        label[12] = (char) (label[10] ^ 0x16);
        label[4] = (char) (label[10] ^ 0x18);
        label[8] = (char) (label[11] ^ 0x3c);
        label[14] = (char) (label[1] ^ 0x1d);
        label[3] = (char) (label[13] ^ 7);
        builder.append(new String(label).intern()).
                append(startPlayPos);

        // Fifteen-character label followed by seekStartPos.
        label = new char[15];
        label[5] = (char) (0xffff8194 ^ 0xffff81ff);
        label[13] = (char) (label[5] ^ 0x18);
        label[3] = (char) (label[13] ^ 0x16);
        label[4] = (char) (label[13] ^ 0x16);
        label[6] = (char) (label[4] ^ 0x36);
        label[11] = (char) (label[6] ^ 3);
        label[14] = (char) (label[5] ^ 0x56);
        label[9] = (char) (label[4] ^ 0x17);
        label[2] = (char) (label[13] ^ 0);
        label[8] = (char) (label[9] ^ 0x13);
        label[10] = (char) (label[3] ^ 0x11);
        label[1] = (char) (label[8] ^ 0x41);
        label[7] = (char) (label[10] ^ 0);
        label[0] = (char) (label[5] ^ 0x47);
        label[12] = (char) (label[14] ^ 0x52);
        builder.append(new String(label).intern()).
                append(seekStartPos);

        // Thirteen-character label followed by seekDstPos.
        label = new char[13];
        label[5] = (char) (0xffff9c7f ^ 0xffff9c14);
        label[3] = (char) (label[5] ^ 0xe);
        label[9] = (char) (label[5] ^ 0x3b);
        label[4] = (char) (label[3] ^ 0);
        label[6] = (char) (label[3] ^ 0x21);
        label[1] = (char) (label[9] ^ 0x70);
        label[8] = (char) (label[4] ^ 0x11);
        label[11] = (char) (label[1] ^ 0x53);
        label[0] = (char) (label[8] ^ 0x58);
        label[12] = (char) (label[1] ^ 0x1d);
        label[10] = (char) (label[3] ^ 0xa);
        label[7] = (char) (label[4] ^ 0x16);
        label[2] = (char) (label[10] ^ 0x1c);
        builder.append(new String(label).intern()).
                append(seekDstPos);

        // Nineteen-character label followed by playPosAfterSeek, the value recordTimeDetail
        // divided by 1000.
        label = new char[19];
        label[15] = (char) (0xffffad93 ^ 0xffffadf6);
        label[2] = (char) (label[15] ^ 0x15);
        label[14] = (char) (label[2] ^ 0x23);
        label[0] = (char) (label[14] ^ 0x7f);
        label[7] = (char) (label[15] ^ 0xa);
        label[8] = (char) (label[7] ^ 0x1c);
        label[13] = (char) (label[15] ^ 0x17);
        label[3] = (char) (label[14] ^ 0x3f);
        label[9] = (char) (label[7] ^ 0x2e);
        label[11] = (char) (label[2] ^ 4);
        label[5] = (char) (label[2] ^ 9);
        label[17] = (char) (label[5] ^ 0x12);
        label[6] = (char) (label[15] ^ 0x35);
        label[10] = (char) (label[6] ^ 0x36);
        label[12] = (char) (label[9] ^ 0x24);
        label[4] = (char) (label[3] ^ 0xd);
        label[16] = (char) (label[5] ^ 0x1c);
        label[1] = (char) (label[6] ^ 0x70);
        label[18] = (char) (label[12] ^ 0x58);
        builder.append(new String(label).intern()).
                append(playPosAfterSeek);

        // Fifteen-character label followed by seekCostTime.
        label = new char[15];
        label[13] = (char) (0xfffffe8e ^ 0xfffffeeb);
        label[0] = (char) (label[13] ^ 0x49);
        label[11] = (char) (label[0] ^ 0x45);
        label[1] = (char) (label[11] ^ 0x49);
        label[5] = (char) (label[13] ^ 0xe);
        label[3] = (char) (label[11] ^ 0xc);
        label[12] = (char) (label[0] ^ 0x41);
        label[6] = (char) (label[11] ^ 0x2a);
        label[8] = (char) (label[13] ^ 0x16);
        label[14] = (char) (label[5] ^ 0x56);
        label[9] = (char) (label[6] ^ 0x37);
        label[7] = (char) (label[1] ^ 0x4f);
        label[10] = (char) (label[0] ^ 0x78);
        label[2] = (char) (label[1] ^ 0x53);
        label[4] = (char) (label[5] ^ 0xe);
        builder.append(new String(label).intern()).
                append(seekCostTime);

        // Twelve-character label followed by seekTimes, an int.
        label = new char[12];
        label[3] = (char) (0x4f5c ^ 0x4f39);
        label[5] = (char) (label[3] ^ 0xe);
        label[4] = (char) (label[3] ^ 0);
        label[7] = (char) (label[4] ^ 0xc);
        label[6] = (char) (label[4] ^ 0x31);
        label[10] = (char) (label[6] ^ 0x27);
        label[9] = (char) (label[4] ^ 0);
        label[11] = (char) (label[9] ^ 0x58);
        label[1] = (char) (label[11] ^ 0x1d);
        label[0] = (char) (label[7] ^ 0x45);
        label[8] = (char) (label[10] ^ 0x1e);
        label[2] = (char) (label[9] ^ 0x16);
        builder.append(new String(label).intern()).
                append(seekTimes);

        // Twelve-character label followed by loopTimes.
        label = new char[12];
        label[4] = (char) (0xffffba62 ^ 0xffffba0d);
        label[0] = (char) (label[4] ^ 0x43);
        label[8] = (char) (label[4] ^ 2);
        label[7] = (char) (label[4] ^ 6);
        label[6] = (char) (label[7] ^ 0x3d);
        label[10] = (char) (label[0] ^ 0x5f);
        label[1] = (char) (label[7] ^ 0x49);
        label[11] = (char) (label[6] ^ 0x69);
        label[5] = (char) (label[6] ^ 0x24);
        label[2] = (char) (label[4] ^ 3);
        label[3] = (char) (label[6] ^ 0x3b);
        label[9] = (char) (label[7] ^ 0xc);
        builder.append(new String(label).intern()).
                append(loopTimes);

        // Seventeen-character label followed by displayRegion and a quote.
        label = new char[17];
        label[0] = (char) (0x1df ^ 0x1f3);
        label[16] = (char) (label[0] ^ 0xb);
        label[10] = (char) (label[0] ^ 0x49);
        label[8] = (char) (label[0] ^ 0x55);
        label[14] = (char) (label[10] ^ 0xb);
        label[3] = (char) (label[10] ^ 0xc);
        label[12] = (char) (label[16] ^ 0x4e);
        label[13] = (char) (label[14] ^ 1);
        label[15] = (char) (label[14] ^ 0x53);
        label[1] = (char) (label[0] ^ 0xc);
        label[4] = (char) (label[3] ^ 0x1a);
        label[5] = (char) (label[10] ^ 0x15);
        label[11] = (char) (label[10] ^ 2);
        label[6] = (char) (label[4] ^ 0x1f);
        label[2] = (char) (label[14] ^ 0xa);
        label[7] = (char) (label[1] ^ 0x41);
        label[9] = (char) (label[5] ^ 0x22);
        builder.append(new String(label).intern()).
                append(displayRegion).
                append('\'');

        // Eighteen-character label followed by tab3UrlChannel and a quote.
        label = new char[18];
        label[1] = (char) (0x496f ^ 0x494f);
        label[7] = (char) (label[1] ^ 0x52);
        label[6] = (char) (label[1] ^ 0x75);
        label[14] = (char) (label[6] ^ 0x30);
        label[12] = (char) (label[14] ^ 0xb);
        label[5] = (char) (label[14] ^ 0x56);
        label[2] = (char) (label[1] ^ 0x54);
        label[15] = (char) (label[6] ^ 0x39);
        label[4] = (char) (label[2] ^ 0x16);
        label[10] = (char) (label[7] ^ 0x1a);
        label[17] = (char) (label[12] ^ 0x49);
        label[16] = (char) (label[14] ^ 0x58);
        label[0] = (char) (label[12] ^ 0x42);
        label[3] = (char) (label[4] ^ 3);
        label[13] = (char) (label[5] ^ 0x5d);
        label[8] = (char) (label[14] ^ 9);
        label[9] = (char) (label[17] ^ 0x64);
        label[11] = (char) (label[13] ^ 0xf);
        builder.append(new String(label).intern()).
                append(tab3UrlChannel).
                append('\'');

        // Nineteen-character label followed by avgDownloadSpeed, a float.
        label = new char[19];
        label[6] = (char) (0x1cdf ^ 0x1cb0);
        label[8] = (char) (label[6] ^ 1);
        label[15] = (char) (label[6] ^ 0xa);
        label[14] = (char) (label[8] ^ 0x1e);
        label[4] = (char) (label[15] ^ 2);
        label[16] = (char) (label[15] ^ 0);
        label[9] = (char) (label[16] ^ 9);
        label[12] = (char) (label[6] ^ 0xb);
        label[7] = (char) (label[6] ^ 0x18);
        label[0] = (char) (label[14] ^ 0x5c);
        label[5] = (char) (label[14] ^ 0x34);
        label[10] = (char) (label[9] ^ 3);
        label[17] = (char) (label[14] ^ 0x14);
        label[3] = (char) (label[5] ^ 0x32);
        label[11] = (char) (label[17] ^ 5);
        label[13] = (char) (label[7] ^ 0x24);
        label[2] = (char) (label[3] ^ 0x17);
        label[18] = (char) (label[8] ^ 0x53);
        label[1] = (char) (label[6] ^ 0x4f);
        builder.append(new String(label).intern()).
                append(avgDownloadSpeed);

        // Eighteen-character label followed by downloadedBytes. Being a float, it prints with a
        // decimal point, e.g. 1024.0, and in E notation from ten million upward.
        label = new char[18];
        label[9] = (char) (0xffffc3eb ^ 0xffffc38f);
        label[14] = (char) (label[9] ^ 0x10);
        label[8] = (char) (label[9] ^ 5);
        label[10] = (char) (label[8] ^ 4);
        label[2] = (char) (label[14] ^ 0x10);
        label[0] = (char) (label[8] ^ 0x4d);
        label[17] = (char) (label[2] ^ 0x59);
        label[12] = (char) (label[10] ^ 0x27);
        label[11] = (char) (label[10] ^ 1);
        label[6] = (char) (label[14] ^ 0x18);
        label[15] = (char) (label[9] ^ 1);
        label[13] = (char) (label[14] ^ 0xd);
        label[7] = (char) (label[0] ^ 0x43);
        label[4] = (char) (label[14] ^ 3);
        label[1] = (char) (label[4] ^ 0x57);
        label[3] = (char) (label[10] ^ 0xa);
        label[5] = (char) (label[0] ^ 0x42);
        label[16] = (char) (label[15] ^ 0x16);
        builder.append(new String(label).intern()).
                append(downloadedBytes);

        // Fifteen-character label followed by avgRenderFps, a float.
        label = new char[15];
        label[9] = (char) (0x7e5c ^ 0x7e39);
        label[12] = (char) (label[9] ^ 0x15);
        label[0] = (char) (label[9] ^ 0x49);
        label[3] = (char) (label[9] ^ 0x13);
        label[11] = (char) (label[0] ^ 0x6a);
        label[6] = (char) (label[12] ^ 0x15);
        label[2] = (char) (label[0] ^ 0x4d);
        label[7] = (char) (label[12] ^ 0x1e);
        label[5] = (char) (label[2] ^ 0x33);
        label[8] = (char) (label[5] ^ 0x36);
        label[1] = (char) (label[7] ^ 0x4e);
        label[4] = (char) (label[7] ^ 9);
        label[13] = (char) (label[7] ^ 0x1d);
        label[14] = (char) (label[6] ^ 0x58);
        label[10] = (char) (label[11] ^ 0x34);
        builder.append(new String(label).intern()).
                append(avgRenderFps);

        // Nine-character label followed by isStop, printed as true or false.
        label = new char[9];
        label[2] = (char) (0x41b8 ^ 0x41d1);
        label[1] = (char) (label[2] ^ 0x49);
        label[3] = (char) (label[2] ^ 0x1a);
        label[6] = (char) (label[1] ^ 0x4f);
        label[0] = (char) (label[3] ^ 0x5f);
        label[4] = (char) (label[6] ^ 0x3c);
        label[5] = (char) (label[0] ^ 0x58);
        label[8] = (char) (label[1] ^ 0x1d);
        label[7] = (char) (label[4] ^ 0x23);
        builder.append(new String(label).intern()).
                append(isStop);

        // Eighteen-character label followed by definitionDesc and a quote.
        label = new char[18];
        label[2] = (char) (0xffffe2f2 ^ 0xffffe296);
        label[4] = (char) (label[2] ^ 2);
        label[12] = (char) (label[4] ^ 0x22);
        label[8] = (char) (label[4] ^ 0x12);
        label[14] = (char) (label[12] ^ 0x37);
        label[10] = (char) (label[2] ^ 0xb);
        label[7] = (char) (label[14] ^ 0x1a);
        label[6] = (char) (label[8] ^ 0x1a);
        label[5] = (char) (label[2] ^ 0xd);
        label[17] = (char) (label[12] ^ 0x63);
        label[1] = (char) (label[17] ^ 7);
        label[11] = (char) (label[17] ^ 0x49);
        label[15] = (char) (label[17] ^ 0x44);
        label[9] = (char) (label[14] ^ 0x1a);
        label[13] = (char) (label[8] ^ 0x11);
        label[16] = (char) (label[12] ^ 0x79);
        label[0] = (char) (label[5] ^ 0x45);
        label[3] = (char) (label[0] ^ 0x49);
        builder.append(new String(label).intern()).
                append(definitionDesc).
                append('\'');

        // Thirteen-character label followed by lastCdnIp and a quote.
        label = new char[13];
        label[10] = (char) (0x7d0 ^ 0x7a0);
        label[7] = (char) (label[10] ^ 0x14);
        label[3] = (char) (label[10] ^ 0x11);
        label[2] = (char) (label[7] ^ 8);
        label[11] = (char) (label[10] ^ 0x4d);
        label[5] = (char) (label[3] ^ 0x15);
        label[4] = (char) (label[5] ^ 7);
        label[8] = (char) (label[5] ^ 0x1a);
        label[9] = (char) (label[8] ^ 0x27);
        label[0] = (char) (label[7] ^ 0x48);
        label[12] = (char) (label[0] ^ 0xb);
        label[6] = (char) (label[5] ^ 0x37);
        label[1] = (char) (label[6] ^ 0x63);
        builder.append(new String(label).intern()).
                append(lastCdnIp).
                append('\'');

        // Sixteen-character label followed by lastHttpCode, which is stored as a string and
        // therefore quoted like the other text fields.
        label = new char[16];
        label[2] = (char) (0x5300 ^ 0x536c);
        label[4] = (char) (label[2] ^ 0x1f);
        label[12] = (char) (label[4] ^ 0x17);
        label[1] = (char) (label[12] ^ 0x44);
        label[7] = (char) (label[12] ^ 0x10);
        label[5] = (char) (label[4] ^ 7);
        label[6] = (char) (label[5] ^ 0x3c);
        label[14] = (char) (label[4] ^ 0x4e);
        label[3] = (char) (label[5] ^ 0x15);
        label[10] = (char) (label[6] ^ 0xb);
        label[8] = (char) (label[5] ^ 0);
        label[15] = (char) (label[14] ^ 0x1a);
        label[11] = (char) (label[3] ^ 0xe);
        label[13] = (char) (label[4] ^ 0x16);
        label[9] = (char) (label[15] ^ 0x57);
        label[0] = (char) (label[2] ^ 0x40);
        builder.append(new String(label).intern()).
                append(lastHttpCode).
                append('\'');

        // Nineteen-character label followed by lastConnectTime, also a quoted string.
        label = new char[19];
        label[12] = (char) (0xffffb077 ^ 0xffffb003);
        label[17] = (char) (label[12] ^ 0x49);
        label[11] = (char) (label[12] ^ 0x17);
        label[2] = (char) (label[12] ^ 0x18);
        label[6] = (char) (label[17] ^ 0x7e);
        label[18] = (char) (label[12] ^ 0x53);
        label[5] = (char) (label[6] ^ 0x37);
        label[1] = (char) (label[5] ^ 0x54);
        label[10] = (char) (label[2] ^ 9);
        label[0] = (char) (label[5] ^ 0x58);
        label[4] = (char) (label[10] ^ 0x16);
        label[9] = (char) (label[11] ^ 0xd);
        label[8] = (char) (label[6] ^ 0x2d);
        label[15] = (char) (label[10] ^ 8);
        label[7] = (char) (label[18] ^ 0x48);
        label[3] = (char) (label[4] ^ 0x12);
        label[14] = (char) (label[5] ^ 0x1d);
        label[13] = (char) (label[2] ^ 0x38);
        label[16] = (char) (label[3] ^ 4);
        builder.append(new String(label).intern()).
                append(lastConnectTime).
                append('\'');

        // Twenty-character label followed by lastFirstPkgTime and a quote.
        label = new char[20];
        label[14] = (char) (0x3d0f ^ 0x3d5b);
        label[5] = (char) (label[14] ^ 0x20);
        label[12] = (char) (label[5] ^ 0x1f);
        label[1] = (char) (label[14] ^ 0x74);
        label[15] = (char) (label[1] ^ 0x49);
        label[8] = (char) (label[14] ^ 0x26);
        label[7] = (char) (label[12] ^ 2);
        label[6] = (char) (label[7] ^ 0x2f);
        label[13] = (char) (label[14] ^ 0x33);
        label[3] = (char) (label[8] ^ 0x13);
        label[4] = (char) (label[8] ^ 1);
        label[16] = (char) (label[15] ^ 4);
        label[2] = (char) (label[8] ^ 0x1e);
        label[0] = (char) (label[3] ^ 0x4d);
        label[18] = (char) (label[14] ^ 0x69);
        label[19] = (char) (label[2] ^ 0x4b);
        label[10] = (char) (label[2] ^ 0x18);
        label[11] = (char) (label[19] ^ 0x77);
        label[17] = (char) (label[7] ^ 0xc);
        label[9] = (char) (label[4] ^ 0);
        builder.append(new String(label).intern()).
                append(lastFirstPkgTime).
                append('\'');

        // Eighteen-character label followed by maxMemDuration, one of the fields copyStableParams
        // takes from another event.
        label = new char[18];
        label[2] = (char) (0x7634 ^ 0x7659);
        label[8] = (char) (label[2] ^ 0x29);
        label[9] = (char) (label[8] ^ 0x31);
        label[11] = (char) (label[2] ^ 0xc);
        label[16] = (char) (label[9] ^ 0x48);
        label[1] = (char) (label[8] ^ 0x64);
        label[15] = (char) (label[9] ^ 0x1b);
        label[13] = (char) (label[1] ^ 0x49);
        label[12] = (char) (label[16] ^ 0x49);
        label[4] = (char) (label[15] ^ 0x16);
        label[0] = (char) (label[15] ^ 0x42);
        label[14] = (char) (label[9] ^ 0x1a);
        label[17] = (char) (label[14] ^ 0x48);
        label[7] = (char) (label[13] ^ 4);
        label[3] = (char) (label[0] ^ 0x4d);
        label[5] = (char) (label[1] ^ 0x6d);
        label[6] = (char) (label[13] ^ 0xc);
        label[10] = (char) (label[12] ^ 6);
        builder.append(new String(label).intern()).
        append(maxMemDuration).
        append('\'');

        // Thirteen-character label followed by isImpaired, an int rather than a boolean, so it
        // prints as a number.
        label = new char[13];
        label[8] = (char) (0xffff8bf5 ^ 0xffff8b9c);
        label[0] = (char) (label[8] ^ 0x45);
        label[11] = (char) (label[0] ^ 0x48);
        label[4] = (char) (label[8] ^ 0x20);
        label[2] = (char) (label[11] ^ 0xd);
        label[5] = (char) (label[0] ^ 0x41);
        label[7] = (char) (label[5] ^ 0xc);
        label[1] = (char) (label[7] ^ 0x41);
        label[9] = (char) (label[11] ^ 0x16);
        label[10] = (char) (label[9] ^ 0x17);
        label[3] = (char) (label[11] ^ 0x17);
        label[6] = (char) (label[2] ^ 0x19);
        label[12] = (char) (label[2] ^ 0x54);
        builder.append(new String(label).intern()).
        append(isImpaired);

        // Fifteen-character label followed by dtnNetState and a quote.
        label = new char[15];
        label[8] = (char) (0x2fbe ^ 0x2fed);
        label[7] = (char) (label[8] ^ 0x27);
        label[13] = (char) (label[7] ^ 0x49);
        label[2] = (char) (label[13] ^ 0x59);
        label[5] = (char) (label[7] ^ 0x3a);
        label[1] = (char) (label[8] ^ 0x73);
        label[0] = (char) (label[8] ^ 0x7f);
        label[9] = (char) (label[5] ^ 0x3a);
        label[4] = (char) (label[9] ^ 0x1a);
        label[6] = (char) (label[13] ^ 0x58);
        label[10] = (char) (label[2] ^ 5);
        label[11] = (char) (label[1] ^ 0x54);
        label[12] = (char) (label[6] ^ 0);
        label[3] = (char) (label[0] ^ 0x58);
        label[14] = (char) (label[3] ^ 0x53);
        builder.append(new String(label).intern()).
                append(dtnNetState).append('\'');

        // Thirteen-character label followed by xMaasInfo and a quote.
        label = new char[13];
        label[11] = (char) (0xffff9b23 ^ 0xffff9b1e);
        label[9] = (char) (label[11] ^ 0x5b);
        label[3] = (char) (label[11] ^ 0x70);
        label[6] = (char) (label[11] ^ 0x4e);
        label[12] = (char) (label[3] ^ 0x6a);
        label[2] = (char) (label[9] ^ 0x1e);
        label[1] = (char) (label[12] ^ 7);
        label[0] = (char) (label[1] ^ 0xc);
        label[8] = (char) (label[9] ^ 8);
        label[5] = (char) (label[0] ^ 0x4d);
        label[10] = (char) (label[6] ^ 0x1c);
        label[4] = (char) (label[11] ^ 0x5c);
        label[7] = (char) (label[2] ^ 0x31);
        builder.append(new String(label).intern()).
                append(xMaasInfo).
                append('\'');

        // Thirty-five-character label followed by the private surface interval. Although it is a
        // long, a quote is appended after it, unlike the other numbers.
        label = new char[35];
        label[21] = (char) (0xffffefd3 ^ 0xffffef92);
        label[5] = (char) (label[21] ^ 0x24);
        label[12] = (char) (label[21] ^ 0x35);
        label[17] = (char) (label[5] ^ 0x35);
        label[27] = (char) (label[5] ^ 0x36);
        label[23] = (char) (label[17] ^ 0x34);
        label[10] = (char) (label[21] ^ 3);
        label[22] = (char) (label[27] ^ 0x3d);
        label[25] = (char) (label[17] ^ 0x35);
        label[26] = (char) (label[25] ^ 0x11);
        label[8] = (char) (label[12] ^ 0x15);
        label[7] = (char) (label[23] ^ 0x12);
        label[2] = (char) (label[8] ^ 8);
        label[18] = (char) (label[5] ^ 9);
        label[0] = (char) (label[2] ^ 0x45);
        label[13] = (char) (label[12] ^ 3);
        label[30] = (char) (label[13] ^ 0x11);
        label[14] = (char) (label[26] ^ 0x11);
        label[29] = (char) (label[30] ^ 0x14);
        label[9] = (char) (label[27] ^ 0x3f);
        label[11] = (char) (label[26] ^ 0x11);
        label[20] = (char) (label[9] ^ 0x15);
        label[31] = (char) (label[22] ^ 0xf);
        label[1] = (char) (label[18] ^ 0x4c);
        label[4] = (char) (label[25] ^ 0x11);
        label[24] = (char) (label[29] ^ 0x21);
        label[15] = (char) (label[29] ^ 0x17);
        label[33] = (char) (label[20] ^ 0x1c);
        label[6] = (char) (label[20] ^ 0xb);
        label[19] = (char) (label[21] ^ 0x20);
        label[34] = (char) (label[1] ^ 0x1d);
        label[32] = (char) (label[26] ^ 0x17);
        label[3] = (char) (label[14] ^ 0xb);
        label[28] = (char) (label[17] ^ 0x25);
        label[16] = (char) (label[30] ^ 8);
        builder.append(new String(label).intern()).
                append(intervalBetweenPlayAndSetSurface).append('\'');

        // Twelve-character label followed by isSeekEnd and the closing brace. The flag is shown as
        // it stands at print time, after recordTimeDetail may already have cleared it.
        label = new char[12];
        label[8] = (char) (0x3091 ^ 0x30d4);
        label[3] = (char) (label[8] ^ 0x36);
        label[7] = (char) (label[3] ^ 0x18);
        label[0] = (char) (label[7] ^ 0x47);
        label[9] = (char) (label[0] ^ 0x42);
        label[4] = (char) (label[0] ^ 0x7f);
        label[10] = (char) (label[4] ^ 0x37);
        label[1] = (char) (label[0] ^ 0xc);
        label[5] = (char) (label[0] ^ 0x49);
        label[11] = (char) (label[3] ^ 0x4e);
        label[6] = (char) (label[8] ^ 0x20);
        label[2] = (char) (label[7] ^ 2);
        builder.append(new String(label).intern()).append(isSeekEnd).
                append('}');
        // A new String is produced on every call, since nothing from a previous rendering is
        // cached.
        return builder.toString();
    }

}

/*
 * Turns a play URL or a video id into playable data and hands it to a listener inside an
 * UpsResult. getRealUrl checks the URL against three fixed prefixes. On a match it returns the URL
 * as is, or wraps it with getM3UFromUrl when a boolean config switch is on, and calls back
 * synchronously. Anything else is treated as a video id and passed to requestUps. That method
 * configures an UpsVideoInfoRequest and, on success, turns the current bit stream of the returned
 * SdkVideoInfo into playlist text through getM3u8. Every method is static, and no state is shared
 * between calls.
 */
package com.alipay.mobile.beehive.video.base.view.mfvod;

import android.app.Application;
import android.os.Build;
import android.text.TextUtils;

import com.alipay.mediaflow.utils.ConfigUtils;
import com.alipay.mobile.beehive.utils.LogUtils;
import com.alipay.mobile.beehive.video.base.VideoConfig;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.youku.playerservice.PlayVideoInfo;
import com.youku.playerservice.PlayerConfig;
import com.youku.playerservice.UpsVideoInfoRequest;
import com.youku.playerservice.data.IVideoInfoRequest;
import com.youku.playerservice.data.SdkVideoInfo;
import com.youku.playerservice.data.StreamSegItem;
import com.youku.playerservice.error.VideoRequestError;
import com.youku.playerservice.statistics.PlayTimeTrack;
import com.youku.playerservice.util.Callable;
import com.youku.upsplayer.data.ConnectStat;

import java.util.List;

/**
 * Holds only static members plus the nested result and listener types, so callers use it without
 * creating an instance.
 */
public class MFUpsTools {
    private static final String TAG = "MFUpsTools";

    /**
     * Which fields get set depends on the path that produced the result. The direct prefix path
     * sets only m3uUrl. A successful request sets all three fields. A failed request sets upsRaw
     * and info and leaves m3uUrl null. The fields are package-private, so only code in this
     * package can read them.
     */
    public static class UpsResult {
        /**
         * Holds the unchanged play URL or the getM3UFromUrl output on the direct path, but the
         * full playlist text from getM3u8 after a successful request.
         */
        String m3uUrl;
        SdkVideoInfo info;
        String upsRaw;
    }

    /**
     * onUpsSuccess can fire synchronously inside getRealUrl on the prefix path, or later from the
     * request callback in requestUps, so implementations must handle both timings.
     */
    public interface IUpsResultListener {
        void onUpsSuccess(final UpsResult result);

        /**
         * errCode and errMsg are copied straight from the VideoRequestError delivered by the
         * request library.
         */
        void onUpsFailed(int errCode, String errMsg, final UpsResult result);
    }

    /**
     * Builds the playlist text in one StringBuffer, in this order: a fixed header, streamLength, a
     * fixed suffix, one entry per segment, and a closing string. Each segment entry holds a fixed
     * prefix, the segment length, a URL and an optional backup URL; only the first entry adds the
     * start and quality fields. It then logs a summary line and the whole text. A null or empty
     * itemList yields only the header, length, suffix and closing parts.
     */
    private static String getM3u8(SdkVideoInfo videoInfo, List<StreamSegItem> itemList, long streamLength) {
        StringBuffer ret = new StringBuffer();
        // Each fixed text piece is filled the same way. One element is set from an XOR of two
        // constants, and every other element is the XOR of an element assigned earlier and a small
        // constant. Statement order therefore matters: moving a line above the one that sets the
        // element it reads would make it read a zero char.
        char[] headerChars = new char[33];
        // Both constants are negative ints. The XOR result is cast to char, which keeps only its
        // low 16 bits.
        headerChars[4] = (char)(0xffff8ebe ^ 0xffff8efb);
        headerChars[2] = (char)(headerChars[4] ^ 9);
        headerChars[26] = (char)(headerChars[2] ^ 0x1e);
        headerChars[25] = (char)(headerChars[26] ^ 7);
        headerChars[0] = (char)(headerChars[25] ^ 0x76);
        headerChars[12] = (char)(headerChars[0] ^ 0x66);
        headerChars[1] = (char)(headerChars[25] ^ 5);
        // An XOR with 0 copies the value, so indexes 22 and 4 hold the same char.
        headerChars[22] = (char)(headerChars[4] ^ 0);
        headerChars[14] = (char)(headerChars[4] ^ 0x11);
        headerChars[30] = (char)(headerChars[22] ^ 0xa);
        headerChars[31] = (char)(headerChars[4] ^ 0xb);
        headerChars[3] = (char)(headerChars[2] ^ 0x1f);
        headerChars[21] = (char)(headerChars[14] ^ 0x13);
        headerChars[19] = (char)(headerChars[1] ^ 0x11);
        headerChars[18] = (char)(headerChars[26] ^ 6);
        headerChars[27] = (char)(headerChars[21] ^ 6);
        headerChars[13] = (char)(headerChars[19] ^ 0x19);
        headerChars[29] = (char)(headerChars[22] ^ 0xc);
        headerChars[23] = (char)(headerChars[22] ^ 0x11);
        headerChars[17] = (char)(headerChars[29] ^ 0x64);
        headerChars[10] = (char)(headerChars[4] ^ 0x4f);
        headerChars[11] = (char)(headerChars[29] ^ 0x6a);
        headerChars[15] = (char)(headerChars[27] ^ 0x6c);
        headerChars[9] = (char)(headerChars[3] ^ 6);
        headerChars[32] = (char)(headerChars[14] ^ 0x6e);
        headerChars[5] = (char)(headerChars[18] ^ 0xc);
        headerChars[16] = (char)(headerChars[19] ^ 0x19);
        headerChars[7] = (char)(headerChars[12] ^ 8);
        headerChars[24] = (char)(headerChars[5] ^ 0x1c);
        headerChars[6] = (char)(headerChars[16] ^ 0xc);
        headerChars[20] = (char)(headerChars[18] ^ 6);
        headerChars[28] = (char)(headerChars[12] ^ 0x11);
        headerChars[8] = (char)(headerChars[15] ^ 0x1e);
        // The header is appended before streamLength, so the length always directly follows it in
        // the output.
        ret.append(new String(headerChars).intern());
        // StringBuffer.append(long) writes the length as plain decimal digits, with a leading
        // minus sign if the value is negative.
        ret.append(streamLength);
        char[] lengthSuffixChars = new char[39];
        lengthSuffixChars[12] = (char)(0x141d ^ 0x1454);
        lengthSuffixChars[37] = (char)(lengthSuffixChars[12] ^ 0x10);
        lengthSuffixChars[8] = (char)(lengthSuffixChars[37] ^ 0xf);
        lengthSuffixChars[23] = (char)(lengthSuffixChars[37] ^ 1);
        lengthSuffixChars[3] = (char)(lengthSuffixChars[12] ^ 0x11);
        lengthSuffixChars[7] = (char)(lengthSuffixChars[37] ^ 0x74);
        lengthSuffixChars[21] = (char)(lengthSuffixChars[37] ^ 0xd);
        lengthSuffixChars[13] = (char)(lengthSuffixChars[8] ^ 0x19);
        lengthSuffixChars[5] = (char)(lengthSuffixChars[37] ^ 0x74);
        lengthSuffixChars[18] = (char)(lengthSuffixChars[23] ^ 0x7b);
        lengthSuffixChars[25] = (char)(lengthSuffixChars[21] ^ 0x10);
        lengthSuffixChars[15] = (char)(lengthSuffixChars[37] ^ 0x63);
        lengthSuffixChars[20] = (char)(lengthSuffixChars[23] ^ 0);
        lengthSuffixChars[28] = (char)(lengthSuffixChars[12] ^ 0xa);
        lengthSuffixChars[4] = (char)(lengthSuffixChars[20] ^ 0xc);
        lengthSuffixChars[34] = (char)(lengthSuffixChars[3] ^ 0xd);
        lengthSuffixChars[31] = (char)(lengthSuffixChars[23] ^ 0xc);
        lengthSuffixChars[1] = (char)(lengthSuffixChars[34] ^ 0x76);
        lengthSuffixChars[2] = (char)(lengthSuffixChars[15] ^ 0x7f);
        lengthSuffixChars[22] = (char)(lengthSuffixChars[2] ^ 0x68);
        lengthSuffixChars[17] = (char)(lengthSuffixChars[31] ^ 0x5e);
        lengthSuffixChars[35] = (char)(lengthSuffixChars[25] ^ 0xd);
        lengthSuffixChars[14] = (char)(lengthSuffixChars[7] ^ 0x63);
        lengthSuffixChars[24] = (char)(lengthSuffixChars[21] ^ 0x79);
        lengthSuffixChars[33] = (char)(lengthSuffixChars[13] ^ 1);
        lengthSuffixChars[29] = (char)(lengthSuffixChars[4] ^ 0x1b);
        lengthSuffixChars[26] = (char)(lengthSuffixChars[34] ^ 0x1c);
        lengthSuffixChars[27] = (char)(lengthSuffixChars[29] ^ 0x1c);
        lengthSuffixChars[11] = (char)(lengthSuffixChars[29] ^ 0x1c);
        lengthSuffixChars[30] = (char)(lengthSuffixChars[12] ^ 7);
        lengthSuffixChars[9] = (char)(lengthSuffixChars[15] ^ 0x7f);
        lengthSuffixChars[19] = (char)(lengthSuffixChars[20] ^ 0x1d);
        lengthSuffixChars[10] = (char)(lengthSuffixChars[7] ^ 0x7f);
        lengthSuffixChars[16] = (char)(lengthSuffixChars[15] ^ 8);
        lengthSuffixChars[0] = (char)(lengthSuffixChars[13] ^ 0x45);
        lengthSuffixChars[38] = (char)(lengthSuffixChars[30] ^ 0x44);
        lengthSuffixChars[6] = (char)(lengthSuffixChars[31] ^ 0xc);
        lengthSuffixChars[36] = (char)(lengthSuffixChars[20] ^ 0xc);
        lengthSuffixChars[32] = (char)(lengthSuffixChars[2] ^ 0xc);
        ret.append(new String(lengthSuffixChars).intern());
        // itemList is null-checked on every pass, so a null list skips the loop without throwing
        // and behaves like an empty one.
        for (int i = 0; itemList != null && i < itemList.size(); i++) {
            StreamSegItem item = itemList.get(i);
            char[] segmentPrefixChars = new char[8];
            segmentPrefixChars[6] = (char)(0xffffa50c ^ 0xffffa54a);
            segmentPrefixChars[0] = (char)(segmentPrefixChars[6] ^ 0x65);
            segmentPrefixChars[7] = (char)(segmentPrefixChars[0] ^ 0x19);
            segmentPrefixChars[5] = (char)(segmentPrefixChars[6] ^ 8);
            segmentPrefixChars[4] = (char)(segmentPrefixChars[7] ^ 0x73);
            segmentPrefixChars[1] = (char)(segmentPrefixChars[6] ^ 3);
            segmentPrefixChars[3] = (char)(segmentPrefixChars[0] ^ 0x77);
            segmentPrefixChars[2] = (char)(segmentPrefixChars[3] ^ 0xc);
            ret.append(new String(segmentPrefixChars).intern());
            // Each entry starts with its fixed prefix followed directly by that segment's video
            // length in decimal.
            ret.append(item.getVideoLength());
            String videoUrl;
            // For RTMP streams the URL is the segment's RTMP URL, then a fixed key, then the
            // segment size. Otherwise it is the segment's CDN URL with nothing appended.
            if (videoInfo.isRTMP()) {
                String rtmpUrl = item.getRTMPUrl();
                char[] sizeKeyChars = new char[31];
                sizeKeyChars[0] = (char)(0xfffff27b ^ 0xfffff25d);
                sizeKeyChars[16] = (char)(sizeKeyChars[0] ^ 0x54);
                sizeKeyChars[8] = (char)(sizeKeyChars[16] ^ 0x1c);
                sizeKeyChars[27] = (char)(sizeKeyChars[0] ^ 0x4f);
                sizeKeyChars[29] = (char)(sizeKeyChars[27] ^ 0xc);
                sizeKeyChars[9] = (char)(sizeKeyChars[8] ^ 0xa);
                sizeKeyChars[6] = (char)(sizeKeyChars[16] ^ 0x1f);
                sizeKeyChars[21] = (char)(sizeKeyChars[6] ^ 0x4b);
                sizeKeyChars[7] = (char)(sizeKeyChars[16] ^ 0x13);
                sizeKeyChars[18] = (char)(sizeKeyChars[29] ^ 8);
                sizeKeyChars[1] = (char)(sizeKeyChars[29] ^ 0x1c);
                sizeKeyChars[26] = (char)(sizeKeyChars[7] ^ 0x32);
                sizeKeyChars[11] = (char)(sizeKeyChars[16] ^ 6);
                sizeKeyChars[22] = (char)(sizeKeyChars[8] ^ 8);
                sizeKeyChars[23] = (char)(sizeKeyChars[1] ^ 0x10);
                sizeKeyChars[15] = (char)(sizeKeyChars[21] ^ 0x1b);
                sizeKeyChars[13] = (char)(sizeKeyChars[0] ^ 0x56);
                sizeKeyChars[5] = (char)(sizeKeyChars[7] ^ 4);
                sizeKeyChars[3] = (char)(sizeKeyChars[7] ^ 0x3e);
                sizeKeyChars[24] = (char)(sizeKeyChars[23] ^ 5);
                sizeKeyChars[30] = (char)(sizeKeyChars[5] ^ 0x58);
                sizeKeyChars[12] = (char)(sizeKeyChars[11] ^ 0xd);
                sizeKeyChars[4] = (char)(sizeKeyChars[12] ^ 0x1d);
                sizeKeyChars[17] = (char)(sizeKeyChars[9] ^ 0x10);
                sizeKeyChars[19] = (char)(sizeKeyChars[8] ^ 0x1e);
                sizeKeyChars[20] = (char)(sizeKeyChars[12] ^ 0x1c);
                sizeKeyChars[10] = (char)(sizeKeyChars[12] ^ 0x26);
                sizeKeyChars[2] = (char)(sizeKeyChars[30] ^ 0x56);
                sizeKeyChars[25] = (char)(sizeKeyChars[4] ^ 1);
                sizeKeyChars[28] = (char)(sizeKeyChars[18] ^ 0x17);
                sizeKeyChars[14] = (char)(sizeKeyChars[15] ^ 0x58);
                // getSize() is concatenated as decimal text directly after the fixed key.
                videoUrl = rtmpUrl + new String(sizeKeyChars).intern() + item.getSize();
            }

            else {
                videoUrl = item.getCDNUrl();
            }

            // Only the first segment (i == 0) carries the start offset and quality fields; later
            // entries get just length, URL and backup.
            if (i == 0) {
                int progress = videoInfo.getProgress();
                char[] startKeyChars = new char[12];
                startKeyChars[10] = (char)(0xffffbcd8 ^ 0xffffbc9d);
                startKeyChars[3] = (char)(startKeyChars[10] ^ 4);
                startKeyChars[8] = (char)(startKeyChars[3] ^ 8);
                startKeyChars[6] = (char)(startKeyChars[10] ^ 0x1a);
                startKeyChars[5] = (char)(startKeyChars[6] ^ 0xb);
                startKeyChars[4] = (char)(startKeyChars[8] ^ 0x1b);
                startKeyChars[7] = (char)(startKeyChars[4] ^ 6);
                startKeyChars[11] = (char)(startKeyChars[8] ^ 0x69);
                startKeyChars[2] = (char)(startKeyChars[4] ^ 6);
                startKeyChars[9] = (char)(startKeyChars[3] ^ 0xc);
                startKeyChars[1] = (char)(startKeyChars[4] ^ 1);
                startKeyChars[0] = (char)(startKeyChars[1] ^ 0x73);
                String startString = new String(startKeyChars).intern();
                // Progress takes priority over skipping the head. For example, progress 1500
                // appends the start key and 1500 even if the header time is 30000. Progress 800
                // with skip-head on, a head present and header time 5000 appends the start key and
                // 5000. Progress 1000 with header time 0 appends no start key at all, because the
                // test is strictly greater than 1000.
                if (progress > 1000) {
                    ret.append(startString);
                    // This reads getProgress() again instead of the local, so the value is the one
                    // returned on this second call.
                    ret.append(videoInfo.getProgress());
                } else if (videoInfo.isSkipHeadTail() && videoInfo.hasHead() && videoInfo.getHeaderTime() > 0) {
                    ret.append(startString);
                    ret.append(videoInfo.getHeaderTime());
                }
                // The quality key and current quality are appended to the first entry whichever
                // start branch ran, including when neither did.
                char[] qualityKeyChars = new char[4];
                qualityKeyChars[0] = (char)(0xffffee8e ^ 0xffffeeae);
                qualityKeyChars[1] = (char)(qualityKeyChars[0] ^ 0x68);
                qualityKeyChars[3] = (char)(qualityKeyChars[1] ^ 0x68);
                qualityKeyChars[2] = (char)(qualityKeyChars[0] ^ 0x64);
                ret.append(new String(qualityKeyChars).intern()).append(videoInfo.getCurrentQuality());
            }
            // This single char is written both before the URL and after the entry (see below), so
            // it frames the URL and its backup.
            char[] lineEndChars = {(char)(0xffffb52d ^ 0xffffb527)};
            String videoString = new String(lineEndChars).intern();
            ret.append(videoString);
            ret.append(videoUrl);
            // getBackup picks a backup from the segment's own backup list. TextUtils.isEmpty
            // treats null and "" alike, so the separator and backup are appended only for a
            // non-empty result.
            String backupUrl = videoInfo.getBackup(item.getBackupUrlList());
            if (!TextUtils.isEmpty(backupUrl)) {
                char[] backupSeparatorChars = {(char)(0x174 ^ 0x14f)};
                String adpsUrl = new String(backupSeparatorChars).intern();
                ret.append(adpsUrl).append(backupUrl);
            }
            ret.append(videoString);
        }
        // The closing text is appended once, after the loop, even when no segments were written.
        char[] endListChars = new char[15];
        endListChars[4] = (char)(0x624c ^ 0x6261);
        endListChars[12] = (char)(endListChars[4] ^ 0x7e);
        endListChars[7] = (char)(endListChars[4] ^ 0x68);
        endListChars[10] = (char)(endListChars[4] ^ 0x61);
        endListChars[6] = (char)(endListChars[4] ^ 0);
        endListChars[1] = (char)(endListChars[7] ^ 0);
        endListChars[3] = (char)(endListChars[7] ^ 0x11);
        endListChars[2] = (char)(endListChars[6] ^ 0x75);
        endListChars[0] = (char)(endListChars[12] ^ 0x70);
        endListChars[9] = (char)(endListChars[2] ^ 0x1c);
        endListChars[13] = (char)(endListChars[12] ^ 7);
        endListChars[14] = (char)(endListChars[9] ^ 0x4e);
        endListChars[11] = (char)(endListChars[10] ^ 5);
        endListChars[8] = (char)(endListChars[13] ^ 0x1a);
        endListChars[5] = (char)(endListChars[9] ^ 0x1c);
        ret.append(new String(endListChars).intern());
        // The log line is a fixed prefix, the current quality, a fixed key and the vid. Both it
        // and the full playlist are logged under the tag built in tagChars.
        char[] logPrefixChars = new char[21];
        logPrefixChars[6] = (char)(0x7713 ^ 0x772b);
        logPrefixChars[15] = (char)(logPrefixChars[6] ^ 0x18);
        logPrefixChars[7] = (char)(logPrefixChars[6] ^ 0x14);
        logPrefixChars[3] = (char)(logPrefixChars[7] ^ 0x61);
        logPrefixChars[19] = (char)(logPrefixChars[6] ^ 0x5d);
        logPrefixChars[9] = (char)(logPrefixChars[3] ^ 0x3e);
        logPrefixChars[16] = (char)(logPrefixChars[6] ^ 0x4c);
        logPrefixChars[1] = (char)(logPrefixChars[19] ^ 0);
        logPrefixChars[5] = (char)(logPrefixChars[7] ^ 0x59);
        logPrefixChars[17] = (char)(logPrefixChars[3] ^ 0x34);
        logPrefixChars[18] = (char)(logPrefixChars[17] ^ 9);
        logPrefixChars[13] = (char)(logPrefixChars[3] ^ 0x2c);
        logPrefixChars[20] = (char)(logPrefixChars[17] ^ 0x43);
        logPrefixChars[12] = (char)(logPrefixChars[5] ^ 0x10);
        logPrefixChars[0] = (char)(logPrefixChars[15] ^ 0x47);
        logPrefixChars[8] = (char)(logPrefixChars[6] ^ 0x18);
        logPrefixChars[4] = (char)(logPrefixChars[6] ^ 0xb);
        logPrefixChars[11] = (char)(logPrefixChars[17] ^ 0xb);
        logPrefixChars[2] = (char)(logPrefixChars[16] ^ 0);
        logPrefixChars[14] = (char)(logPrefixChars[1] ^ 8);
        logPrefixChars[10] = (char)(logPrefixChars[6] ^ 0x4c);
        String m3uString = new String(logPrefixChars).intern();
        StringBuilder logBuilder = new StringBuilder(m3uString).append(videoInfo.getCurrentQuality());
        char[] vidKeyChars = new char[5];
        vidKeyChars[1] = (char)(0xffff946c ^ 0xffff941a);
        vidKeyChars[4] = (char)(vidKeyChars[1] ^ 0x4c);
        vidKeyChars[3] = (char)(vidKeyChars[1] ^ 0x12);
        vidKeyChars[2] = (char)(vidKeyChars[3] ^ 0xd);
        vidKeyChars[0] = (char)(vidKeyChars[4] ^ 0x1a);
        String sdkInfo = logBuilder.append(new String(vidKeyChars).intern()).append(videoInfo.getVid()).toString();
        char[] tagChars = new char[10];
        tagChars[9] = (char)(0xffffc762 ^ 0xffffc711);
        tagChars[4] = (char)(tagChars[9] ^ 0);
        tagChars[1] = (char)(tagChars[9] ^ 0x35);
        tagChars[5] = (char)(tagChars[9] ^ 0x27);
        tagChars[7] = (char)(tagChars[5] ^ 0x3b);
        tagChars[6] = (char)(tagChars[9] ^ 0x1c);
        tagChars[3] = (char)(tagChars[7] ^ 0x1f);
        tagChars[8] = (char)(tagChars[4] ^ 0x1f);
        tagChars[0] = (char)(tagChars[7] ^ 0x22);
        tagChars[2] = (char)(tagChars[7] ^ 0x3a);
        String logTag = new String(tagChars).intern();
        LogUtils.b(logTag, sdkInfo);
        LogUtils.b(logTag, ret.toString());
        // The content returned is the same text that was logged just above.
        return ret.toString();
    }

    /**
     * Wraps a single URL in the same kind of text without a request. It appends a fixed prefix,
     * then a length key and the length only when length exceeds 1000, then a URL key and the URL.
     * A one-char separator and a fixed suffix follow. For example, length 1000 omits the length
     * field, while 1001 adds the length key and 1001.
     */
    private static String getM3UFromUrl(String url, long length) {
        StringBuffer resultUrl = new StringBuffer();
        // The seed expression is plain int arithmetic, and decodeLongChars XORs it with a constant
        // to get its first char. Every other char of the prefix is derived from that one, so
        // changing any term of the expression changes the whole prefix.
        char[] prefixChars = decodeLongChars(1898344721 - 931319136 - 89);
        resultUrl.append(new String(prefixChars).intern());
        // length is the fileSize getRealUrl passes in, and the threshold is strict. Zero or
        // negative sizes also skip the field.
        if (length > 1000L) {
            char[] lengthKeyChars = new char[12];
            lengthKeyChars[1] = (char)(0x7440 ^ 0x7413);
            lengthKeyChars[8] = (char)(lengthKeyChars[1] ^ 0x1a);
            lengthKeyChars[6] = (char)(lengthKeyChars[8] ^ 0x16);
            lengthKeyChars[0] = (char)(lengthKeyChars[8] ^ 0x69);
            lengthKeyChars[7] = (char)(lengthKeyChars[8] ^ 0x1d);
            lengthKeyChars[3] = (char)(lengthKeyChars[1] ^ 0x12);
            lengthKeyChars[5] = (char)(lengthKeyChars[1] ^ 7);
            lengthKeyChars[10] = (char)(lengthKeyChars[0] ^ 0x65);
            lengthKeyChars[4] = (char)(lengthKeyChars[1] ^ 1);
            lengthKeyChars[9] = (char)(lengthKeyChars[10] ^ 8);
            lengthKeyChars[11] = (char)(lengthKeyChars[8] ^ 0x69);
            lengthKeyChars[2] = (char)(lengthKeyChars[5] ^ 0);
            resultUrl.append(new String(lengthKeyChars).intern()).append(length);
        }
        char[] urlKeyChars = new char[6];
        urlKeyChars[0] = (char)(0x6850 ^ 0x6870);
        urlKeyChars[4] = (char)(urlKeyChars[0] ^ 0x11);
        urlKeyChars[5] = (char)(urlKeyChars[4] ^ 0x3b);
        urlKeyChars[2] = (char)(urlKeyChars[4] ^ 0x75);
        urlKeyChars[3] = (char)(urlKeyChars[2] ^ 0x64);
        urlKeyChars[1] = (char)(urlKeyChars[0] ^ 0x68);
        // The URL is appended exactly as given, with no encoding or escaping.
        resultUrl.append(new String(urlKeyChars).intern()).append(url);
        char[] separatorChars = {(char)(0xfffffece ^ 0xfffffec4)};
        resultUrl.append(new String(separatorChars).intern());
        char[] suffixChars = new char[15];
        suffixChars[6] = (char)(0xffff8330 ^ 0xffff831d);
        suffixChars[10] = (char)(suffixChars[6] ^ 0x61);
        suffixChars[1] = (char)(suffixChars[10] ^ 9);
        suffixChars[5] = (char)(suffixChars[1] ^ 0x1d);
        suffixChars[3] = (char)(suffixChars[1] ^ 0x11);
        suffixChars[0] = (char)(suffixChars[10] ^ 0x6f);
        suffixChars[7] = (char)(suffixChars[6] ^ 0x68);
        suffixChars[2] = (char)(suffixChars[0] ^ 0x7b);
        suffixChars[13] = (char)(suffixChars[10] ^ 0x18);
        suffixChars[4] = (char)(suffixChars[13] ^ 0x79);
        suffixChars[9] = (char)(suffixChars[2] ^ 0x1c);
        suffixChars[8] = (char)(suffixChars[0] ^ 0x6d);
        suffixChars[12] = (char)(suffixChars[10] ^ 0x1f);
        suffixChars[14] = (char)(suffixChars[8] ^ 0x44);
        suffixChars[11] = (char)(suffixChars[6] ^ 0x64);
        resultUrl.append(new String(suffixChars).intern());
        String m3u8Url = resultUrl.toString();
        char[] tagChars = new char[10];
        tagChars[9] = (char)(0x4627 ^ 0x4654);
        tagChars[1] = (char)(tagChars[9] ^ 0x35);
        tagChars[2] = (char)(tagChars[1] ^ 0x13);
        tagChars[3] = (char)(tagChars[1] ^ 0x36);
        tagChars[8] = (char)(tagChars[3] ^ 0x1c);
        tagChars[5] = (char)(tagChars[9] ^ 0x27);
        tagChars[7] = (char)(tagChars[1] ^ 0x29);
        tagChars[6] = (char)(tagChars[8] ^ 3);
        tagChars[0] = (char)(tagChars[7] ^ 0x22);
        tagChars[4] = (char)(tagChars[3] ^ 3);
        // The finished text is logged under its own tag before being returned.
        LogUtils.b(new String(tagChars).intern(), m3u8Url);
        // toString() is called again here, so the returned String has the same content as the one
        // that was logged.
        return resultUrl.toString();
    }

    /**
     * Chooses between two paths. A URL starting with any of the three fixed prefixes is answered
     * locally. Anything else goes to requestUps, with playUrl used as the video id. playUrl must
     * be non-null, since startsWith is called on it before any check. fileSize is used only by the
     * local path, and ccode and definition only by the request path.
     */
    public static void getRealUrl(final String playUrl, final String ccode, final int definition, final long fileSize,
                                  VideoConfig config, final IUpsResultListener listener) {
        char[] firstPrefixChars = new char[4];
        firstPrefixChars[2] = (char)(0x705b ^ 0x702f);
        firstPrefixChars[3] = (char)(firstPrefixChars[2] ^ 4);
        firstPrefixChars[0] = (char)(firstPrefixChars[2] ^ 0x1c);
        firstPrefixChars[1] = (char)(firstPrefixChars[3] ^ 4);
        char[] secondPrefixChars = new char[7];
        secondPrefixChars[6] = (char)(0xfffff142 ^ 0xfffff16d);
        secondPrefixChars[4] = (char)(secondPrefixChars[6] ^ 0x15);
        secondPrefixChars[2] = (char)(secondPrefixChars[6] ^ 0x43);
        secondPrefixChars[3] = (char)(secondPrefixChars[6] ^ 0x4a);
        secondPrefixChars[5] = (char)(secondPrefixChars[6] ^ 0);
        secondPrefixChars[1] = (char)(secondPrefixChars[6] ^ 0x46);
        secondPrefixChars[0] = (char)(secondPrefixChars[3] ^ 3);
        char[] thirdPrefixChars = {(char)(0x3851 ^ 0x387e)};
        // The prefixes are tested in order, and the first match short-circuits. Any single match
        // is enough to take the local path.
        if (playUrl.startsWith(new String(firstPrefixChars).intern())
                || playUrl.startsWith(new String(secondPrefixChars).intern())
                || playUrl.startsWith(new String(thirdPrefixChars).intern())) {
            final UpsResult result = new UpsResult();
            char[] configKeyChars = new char[22];
            configKeyChars[7] = (char)(0x1ca5 ^ 0x1cca);
            configKeyChars[5] = (char)(configKeyChars[7] ^ 0xb);
            configKeyChars[16] = (char)(configKeyChars[7] ^ 0xe);
            configKeyChars[8] = (char)(configKeyChars[5] ^ 0x3b);
            configKeyChars[11] = (char)(configKeyChars[16] ^ 0x13);
            configKeyChars[18] = (char)(configKeyChars[8] ^ 0);
            configKeyChars[12] = (char)(configKeyChars[5] ^ 1);
            configKeyChars[4] = (char)(configKeyChars[12] ^ 0xc);
            configKeyChars[21] = (char)(configKeyChars[18] ^ 0x2a);
            configKeyChars[10] = (char)(configKeyChars[16] ^ 0xe);
            configKeyChars[19] = (char)(configKeyChars[4] ^ 4);
            configKeyChars[1] = (char)(configKeyChars[16] ^ 7);
            configKeyChars[9] = (char)(configKeyChars[12] ^ 6);
            configKeyChars[0] = (char)(configKeyChars[10] ^ 2);
            configKeyChars[6] = (char)(configKeyChars[1] ^ 3);
            configKeyChars[15] = (char)(configKeyChars[16] ^ 0x13);
            configKeyChars[14] = (char)(configKeyChars[16] ^ 0x16);
            configKeyChars[20] = (char)(configKeyChars[12] ^ 0x56);
            configKeyChars[2] = (char)(configKeyChars[7] ^ 0x30);
            configKeyChars[13] = (char)(configKeyChars[21] ^ 0x2a);
            configKeyChars[17] = (char)(configKeyChars[4] ^ 0x19);
            configKeyChars[3] = (char)(configKeyChars[6] ^ 0x13);
            // getBooleanValue defaults to false. With the switch off, or the key absent, the
            // caller gets playUrl back unchanged rather than the wrapped form.
            boolean playM3U8Url = ConfigUtils.getBooleanValue(new String(configKeyChars).intern(), false);
            if (!playM3U8Url) {
                result.m3uUrl = playUrl;
            } else {
                result.m3uUrl = getM3UFromUrl(playUrl, fileSize);
            }

            // The callback runs synchronously on the caller's thread before getRealUrl returns. A
            // null listener drops the result silently.
            if (listener != null) {
                listener.onUpsSuccess(result);
            }
        }

        else {
            // The request path completes asynchronously through the callbacks set up in
            // requestUps.
            requestUps(playUrl, ccode, definition, config, listener);
        }
    }

    /**
     * Reads the app's versionName from the PackageManager using the launcher application context.
     * Any exception is printed and replaced by "", so building the user agent never fails here.
     */
    private static String getVersionName() {
        String verName;
        try {
            Application application = LauncherApplicationAgent.getInstance().getApplicationContext();
            verName = application.getPackageManager().getPackageInfo(application.getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
            verName = "";
        }
        return verName;
    }

    /**
     * Logs the request parameters, then builds a PlayVideoInfo with the vid and the mapped
     * quality. It also builds a PlayerConfig with a default ccode, a fixed version name, a user
     * agent and the OS version. The ccode argument replaces the default when non-empty, and the
     * request is then sent. config is accepted but this method never reads it. Results arrive only
     * through the callback below.
     */
    public static void requestUps(String videoId, String ccode, int definition, VideoConfig config,
                                  final IUpsResultListener listener) {
        char[] infoPrefixChars = new char[16];
        infoPrefixChars[12] = (char)(0x19f0 ^ 0x1986);
        infoPrefixChars[14] = (char)(infoPrefixChars[12] ^ 0x12);
        infoPrefixChars[6] = (char)(infoPrefixChars[12] ^ 2);
        infoPrefixChars[0] = (char)(infoPrefixChars[14] ^ 0x16);
        infoPrefixChars[3] = (char)(infoPrefixChars[0] ^ 7);
        infoPrefixChars[10] = (char)(infoPrefixChars[6] ^ 0x58);
        infoPrefixChars[2] = (char)(infoPrefixChars[12] ^ 7);
        infoPrefixChars[13] = (char)(infoPrefixChars[10] ^ 0x45);
        infoPrefixChars[8] = (char)(infoPrefixChars[13] ^ 0x19);
        infoPrefixChars[11] = (char)(infoPrefixChars[8] ^ 0x50);
        infoPrefixChars[4] = (char)(infoPrefixChars[14] ^ 1);
        infoPrefixChars[9] = (char)(infoPrefixChars[8] ^ 3);
        infoPrefixChars[15] = (char)(infoPrefixChars[6] ^ 0x49);
        infoPrefixChars[5] = (char)(infoPrefixChars[11] ^ 0x53);
        infoPrefixChars[1] = (char)(infoPrefixChars[14] ^ 1);
        infoPrefixChars[7] = (char)(infoPrefixChars[11] ^ 0x75);
        // The logged info is a fixed prefix, videoId, a ccode key, ccode, a quality key and the
        // raw definition, before any mapping.
        StringBuilder infoBuilder = new StringBuilder(new String(infoPrefixChars).intern()).append(videoId);
        char[] ccodeKeyChars = new char[8];
        ccodeKeyChars[4] = (char)(0xfffff490 ^ 0xfffff4ff);
        ccodeKeyChars[1] = (char)(ccodeKeyChars[4] ^ 0x4f);
        ccodeKeyChars[3] = (char)(ccodeKeyChars[4] ^ 0xc);
        ccodeKeyChars[6] = (char)(ccodeKeyChars[3] ^ 6);
        ccodeKeyChars[7] = (char)(ccodeKeyChars[6] ^ 0x58);
        ccodeKeyChars[0] = (char)(ccodeKeyChars[3] ^ 0x4f);
        ccodeKeyChars[2] = (char)(ccodeKeyChars[1] ^ 0x43);
        ccodeKeyChars[5] = (char)(ccodeKeyChars[0] ^ 0x48);
        infoBuilder.append(new String(ccodeKeyChars).intern()).append(ccode);
        char[] qualityKeyChars = new char[13];
        qualityKeyChars[1] = (char)(0x5e59 ^ 0x5e79);
        qualityKeyChars[10] = (char)(qualityKeyChars[1] ^ 0x4f);
        qualityKeyChars[12] = (char)(qualityKeyChars[10] ^ 0x52);
        qualityKeyChars[0] = (char)(qualityKeyChars[12] ^ 0x11);
        qualityKeyChars[9] = (char)(qualityKeyChars[12] ^ 0x54);
        qualityKeyChars[5] = (char)(qualityKeyChars[10] ^ 6);
        qualityKeyChars[6] = (char)(qualityKeyChars[1] ^ 0x4e);
        qualityKeyChars[11] = (char)(qualityKeyChars[6] ^ 0);
        qualityKeyChars[3] = (char)(qualityKeyChars[9] ^ 0xc);
        qualityKeyChars[7] = (char)(qualityKeyChars[5] ^ 0);
        qualityKeyChars[2] = (char)(qualityKeyChars[9] ^ 0xd);
        qualityKeyChars[4] = (char)(qualityKeyChars[9] ^ 0xf);
        qualityKeyChars[8] = (char)(qualityKeyChars[7] ^ 0x1d);
        String ups_sdk_info = infoBuilder.append(new String(qualityKeyChars).intern()).append(definition).toString();
        char[] tagChars = new char[10];
        tagChars[5] = (char)(0xffffe2e6 ^ 0xffffe2b2);
        tagChars[2] = (char)(tagChars[5] ^ 1);
        tagChars[0] = (char)(tagChars[5] ^ 0x19);
        tagChars[1] = (char)(tagChars[2] ^ 0x13);
        tagChars[6] = (char)(tagChars[0] ^ 0x22);
        tagChars[7] = (char)(tagChars[0] ^ 0x22);
        tagChars[9] = (char)(tagChars[7] ^ 0x1c);
        tagChars[3] = (char)(tagChars[2] ^ 0x25);
        tagChars[4] = (char)(tagChars[7] ^ 0x1c);
        tagChars[8] = (char)(tagChars[9] ^ 0x1f);

        LogUtils.b(new String(tagChars).intern(), ups_sdk_info);

        PlayVideoInfo playVideoInfo = new PlayVideoInfo();
        playVideoInfo.setVid(videoId);
        // The request carries the mapped quality code from mapDefinition, not the caller's
        // definition value.
        playVideoInfo.setRequestQuality(mapDefinition(definition));

        // An empty string is returned here when the package lookup fails, and the user agent is
        // still built around it.
        String verName = getVersionName();
        char[] agentPrefixChars = new char[16];
        agentPrefixChars[0] = (char)(0x677a ^ 0x673b);
        agentPrefixChars[9] = (char)(agentPrefixChars[0] ^ 0x38);
        agentPrefixChars[6] = (char)(agentPrefixChars[9] ^ 0x29);
        agentPrefixChars[15] = (char)(agentPrefixChars[6] ^ 0x6b);
        agentPrefixChars[10] = (char)(agentPrefixChars[9] ^ 0x1c);
        agentPrefixChars[7] = (char)(agentPrefixChars[10] ^ 9);
        agentPrefixChars[13] = (char)(agentPrefixChars[10] ^ 1);
        agentPrefixChars[2] = (char)(agentPrefixChars[15] ^ 0x52);
        agentPrefixChars[12] = (char)(agentPrefixChars[2] ^ 0x3a);
        agentPrefixChars[3] = (char)(agentPrefixChars[9] ^ 9);
        agentPrefixChars[8] = (char)(agentPrefixChars[7] ^ 0xd);
        agentPrefixChars[5] = (char)(agentPrefixChars[10] ^ 0x1c);
        agentPrefixChars[14] = (char)(agentPrefixChars[2] ^ 2);
        agentPrefixChars[1] = (char)(agentPrefixChars[2] ^ 5);
        agentPrefixChars[11] = (char)(agentPrefixChars[10] ^ 0x17);
        agentPrefixChars[4] = (char)(agentPrefixChars[8] ^ 0);
        char[] osSeparatorChars = new char[9];
        osSeparatorChars[0] = (char)(0x6745 ^ 0x677e);
        osSeparatorChars[4] = (char)(osSeparatorChars[0] ^ 0x49);
        osSeparatorChars[8] = (char)(osSeparatorChars[0] ^ 0);
        osSeparatorChars[7] = (char)(osSeparatorChars[4] ^ 0x16);
        osSeparatorChars[3] = (char)(osSeparatorChars[8] ^ 0x5f);
        osSeparatorChars[2] = (char)(osSeparatorChars[8] ^ 0x55);
        osSeparatorChars[6] = (char)(osSeparatorChars[4] ^ 0x1b);
        osSeparatorChars[1] = (char)(osSeparatorChars[7] ^ 0x25);
        osSeparatorChars[5] = (char)(osSeparatorChars[1] ^ 0x2e);
        char[] modelSeparatorChars = {(char)(0xffffc827 ^ 0xffffc81c)};
        // The user agent is a fixed prefix, the app version, a separator, the Android release
        // string, another separator and the device model.
        String userAgent = new String(agentPrefixChars).intern() + verName + new String(osSeparatorChars).intern()
                + Build.VERSION.RELEASE + new String(modelSeparatorChars).intern() + Build.MODEL;
        char[] defaultCcodeChars = new char[8];
        defaultCcodeChars[3] = (char)(0x513c ^ 0x510d);
        defaultCcodeChars[0] = (char)(defaultCcodeChars[3] ^ 1);
        defaultCcodeChars[4] = (char)(defaultCcodeChars[0] ^ 0);
        defaultCcodeChars[1] = (char)(defaultCcodeChars[3] ^ 0);
        defaultCcodeChars[2] = (char)(defaultCcodeChars[3] ^ 1);
        defaultCcodeChars[6] = (char)(defaultCcodeChars[2] ^ 1);
        defaultCcodeChars[7] = (char)(defaultCcodeChars[3] ^ 3);
        defaultCcodeChars[5] = (char)(defaultCcodeChars[2] ^ 1);
        // The seed is evaluated as an int expression. The resulting chars become the version name
        // given to the PlayerConfig, separate from the app version used in the user agent.
        char[] verNameChars = decodeShortChars(878426116 - -1185134272 - 100);
        // Each setter in the chain returns the PlayerConfig, which lets the default ccode, version
        // name, user agent, OS version and callback be set in one expression.
        PlayerConfig playerConfig = new PlayerConfig().setCCode(new String(defaultCcodeChars).intern())
                .setVerName(new String(verNameChars).intern()).setUserAgent(userAgent)
                .setOsVersion(Build.VERSION.RELEASE).setDynamicProperties(new Callable() {
                    @Override
                    public Object call(String arg) {
                        return "";
                    }
                });

        // The default ccode stays unless the argument is non-null and non-empty.
        if (!TextUtils.isEmpty(ccode)) {
            playerConfig.setCCode(ccode);
        }

        // A fresh request object and PlayTimeTrack are created per call, so nothing is reused
        // across requests.
        UpsVideoInfoRequest upsRequest = new UpsVideoInfoRequest(
                LauncherApplicationAgent.getInstance().getApplicationContext(), playerConfig,
                new PlayTimeTrack());
        upsRequest.request(playVideoInfo, new IVideoInfoRequest.Callback() {
            @Override
            public void onSuccess(SdkVideoInfo videoInfo) {
                // The returned info's text form is appended to a fixed prefix and logged before
                // the result is built.
                String videoInfoText = String.valueOf(videoInfo);
                char[] successPrefixChars = new char[36];
                successPrefixChars[8] = (char)(0xffffd281 ^ 0xffffd2f1);
                successPrefixChars[24] = (char)(successPrefixChars[8] ^ 0x5c);
                successPrefixChars[0] = (char)(successPrefixChars[8] ^ 2);
                successPrefixChars[32] = (char)(successPrefixChars[0] ^ 0x1c);
                successPrefixChars[16] = (char)(successPrefixChars[32] ^ 0x1d);
                successPrefixChars[6] = (char)(successPrefixChars[16] ^ 7);
                successPrefixChars[17] = (char)(successPrefixChars[8] ^ 0x23);
                successPrefixChars[21] = (char)(successPrefixChars[6] ^ 0x11);
                successPrefixChars[1] = (char)(successPrefixChars[0] ^ 0x17);
                successPrefixChars[5] = (char)(successPrefixChars[1] ^ 0x16);
                successPrefixChars[15] = (char)(successPrefixChars[6] ^ 4);
                successPrefixChars[26] = (char)(successPrefixChars[16] ^ 5);
                successPrefixChars[23] = (char)(successPrefixChars[15] ^ 3);
                successPrefixChars[31] = (char)(successPrefixChars[0] ^ 0x3b);
                successPrefixChars[28] = (char)(successPrefixChars[23] ^ 0x17);
                successPrefixChars[7] = (char)(successPrefixChars[17] ^ 6);
                successPrefixChars[27] = (char)(successPrefixChars[31] ^ 0x20);
                successPrefixChars[19] = (char)(successPrefixChars[5] ^ 0x10);
                successPrefixChars[4] = (char)(successPrefixChars[6] ^ 0x11);
                successPrefixChars[29] = (char)(successPrefixChars[0] ^ 0x17);
                successPrefixChars[14] = (char)(successPrefixChars[6] ^ 0x21);
                successPrefixChars[3] = (char)(successPrefixChars[24] ^ 0x59);
                successPrefixChars[20] = (char)(successPrefixChars[0] ^ 0x11);
                successPrefixChars[2] = (char)(successPrefixChars[17] ^ 0x22);
                successPrefixChars[10] = (char)(successPrefixChars[32] ^ 0x42);
                successPrefixChars[34] = (char)(successPrefixChars[5] ^ 0x1c);
                successPrefixChars[30] = (char)(successPrefixChars[32] ^ 1);
                successPrefixChars[35] = (char)(successPrefixChars[2] ^ 0x4c);
                successPrefixChars[11] = (char)(successPrefixChars[14] ^ 0x75);
                successPrefixChars[25] = (char)(successPrefixChars[21] ^ 0x45);
                successPrefixChars[18] = (char)(successPrefixChars[6] ^ 1);
                successPrefixChars[12] = (char)(successPrefixChars[29] ^ 0xa);
                successPrefixChars[13] = (char)(successPrefixChars[29] ^ 0xb);
                successPrefixChars[22] = (char)(successPrefixChars[30] ^ 0x1c);
                successPrefixChars[33] = (char)(successPrefixChars[8] ^ 0x16);
                successPrefixChars[9] = (char)(successPrefixChars[4] ^ 0x16);
                String sdk_info = new String(successPrefixChars).intern().concat(videoInfoText);
                char[] successTagChars = new char[10];
                successTagChars[7] = (char)(0xffffe6f6 ^ 0xffffe699);
                successTagChars[1] = (char)(successTagChars[7] ^ 0x29);
                successTagChars[6] = (char)(successTagChars[7] ^ 0);
                successTagChars[9] = (char)(successTagChars[6] ^ 0x1c);
                successTagChars[0] = (char)(successTagChars[9] ^ 0x3e);
                successTagChars[8] = (char)(successTagChars[6] ^ 3);
                successTagChars[3] = (char)(successTagChars[7] ^ 0x1f);
                successTagChars[5] = (char)(successTagChars[6] ^ 0x3b);
                successTagChars[2] = (char)(successTagChars[1] ^ 0x13);
                successTagChars[4] = (char)(successTagChars[0] ^ 0x3e);
                LogUtils.b(new String(successTagChars).intern(), sdk_info);

                // m3uUrl receives playlist text built from the current bit stream's segment list
                // and total length, not a URL. upsRaw and info carry the raw response and the
                // parsed info alongside it.
                UpsResult result = new UpsResult();
                result.m3uUrl = getM3u8(videoInfo, videoInfo.getCurrentBitStream().getStreamSegList(), videoInfo
                        .getCurrentBitStream().getLength());
                result.upsRaw = videoInfo.getUpsRawData();
                result.info = videoInfo;
                // Without a listener the result is built and then discarded.
                if (listener != null) {
                    listener.onUpsSuccess(result);
                }

            }

            @Override
            public void onStat(ConnectStat stat) {

            }

            @Override
            public void onFailure(VideoRequestError error) {
                // A failure is reported only when both the listener and the error are non-null.
                // error.getVideoInfo() is then read twice, so the error must carry a video info.
                // m3uUrl is left null in the failure result.
                if (listener != null && error != null) {
                    UpsResult result = new UpsResult();
                    result.upsRaw = error.getVideoInfo().getUpsRawData();
                    result.info = error.getVideoInfo();
                    listener.onUpsFailed(error.getErrorCode(), error.getErrorMsg(), result);
                }
            }
        });
    }

    /**
     * Maps the caller's definition code to the player's request quality. Traced: 0 gives 3, 1
     * gives 5, 2 gives 2 (the initial value), 3 gives 1, 4 gives 0 and 5 gives 4. Any other value,
     * including negatives, falls through every case and also returns 2.
     */
    private static int mapDefinition(int definition) {
        int result = 2;
        switch (definition) {
            case 0:
                result = 3;
                break;
            case 1:
                result = 5;
                break;
            case 2:
                break;
            case 3:
                result = 1;
                break;
            case 4:
                result = 0;
                break;
            case 5:
                result = 4;
                break;
        }
        return result;
    }
    /**
     * Fills five chars from the seed. The low 16 bits of 0x6e50 XOR seed give index 2, and the
     * rest are derived from it in order. Index 1 is index 3 XOR 0, so those two are always equal.
     */
    private static char[] decodeShortChars(final int seed) {
        char[] chars = new char[5];
        chars[2] = (char)(0x6e50 ^ seed);
        chars[3] = (char)(chars[2] ^ 30);
        chars[1] = (char)(chars[3] ^ 0);
        chars[4] = (char)(chars[1] ^ 30);
        chars[0] = (char)(chars[1] ^ 31);
        return chars;
    }
    /**
     * Fills 95 chars. Index 26 comes from the constant XOR seed, cut to 16 bits by the char cast.
     * Every other index is derived, directly or through a chain, from index 26, so the seed alone
     * fixes the whole array and the assignment order must be kept.
     */
    private static char[] decodeLongChars(final int seed) {
        char[] chars = new char[95];
        chars[26] = (char)(0xffffa30a ^ seed);
        chars[24] = (char)(chars[26] ^ 22);
        chars[55] = (char)(chars[24] ^ 13);
        chars[76] = (char)(chars[24] ^ 116);
        chars[14] = (char)(chars[76] ^ 100);
        chars[83] = (char)(chars[24] ^ 115);
        chars[90] = (char)(chars[26] ^ 98);
        chars[17] = (char)(chars[26] ^ 127);
        chars[54] = (char)(chars[17] ^ 126);
        chars[64] = (char)(chars[17] ^ 121);
        chars[52] = (char)(chars[54] ^ 22);
        chars[7] = (char)(chars[83] ^ 122);
        chars[25] = (char)(chars[14] ^ 1);
        chars[88] = (char)(chars[76] ^ 30);
        chars[78] = (char)(chars[83] ^ 1);
        chars[67] = (char)(chars[88] ^ 104);
        chars[62] = (char)(chars[90] ^ 117);
        chars[18] = (char)(chars[54] ^ 7);
        chars[9] = (char)(chars[25] ^ 0);
        chars[16] = (char)(chars[14] ^ 12);
        chars[46] = (char)(chars[55] ^ 17);
        chars[35] = (char)(chars[24] ^ 112);
        chars[73] = (char)(chars[9] ^ 102);
        chars[30] = (char)(chars[83] ^ 120);
        chars[77] = (char)(chars[16] ^ 107);
        chars[27] = (char)(chars[35] ^ 117);
        chars[21] = (char)(chars[30] ^ 8);
        chars[87] = (char)(chars[88] ^ 22);
        chars[53] = (char)(chars[88] ^ 124);
        chars[71] = (char)(chars[24] ^ 118);
        chars[70] = (char)(chars[21] ^ 117);
        chars[0] = (char)(chars[73] ^ 16);
        chars[60] = (char)(chars[46] ^ 82);
        chars[49] = (char)(chars[21] ^ 31);
        chars[45] = (char)(chars[71] ^ 119);
        chars[93] = (char)(chars[71] ^ 2);
        chars[39] = (char)(chars[16] ^ 107);
        chars[81] = (char)(chars[27] ^ 117);
        chars[56] = (char)(chars[39] ^ 124);
        chars[11] = (char)(chars[39] ^ 16);
        chars[82] = (char)(chars[30] ^ 120);
        chars[12] = (char)(chars[18] ^ 17);
        chars[22] = (char)(chars[24] ^ 1);
        chars[89] = (char)(chars[90] ^ 0);
        chars[15] = (char)(chars[60] ^ 39);
        chars[31] = (char)(chars[56] ^ 1);
        chars[4] = (char)(chars[62] ^ 0);
        chars[58] = (char)(chars[88] ^ 20);
        chars[72] = (char)(chars[67] ^ 117);
        chars[20] = (char)(chars[55] ^ 27);
        chars[38] = (char)(chars[49] ^ 96);
        chars[23] = (char)(chars[62] ^ 17);
        chars[28] = (char)(chars[9] ^ 1);
        chars[32] = (char)(chars[56] ^ 117);
        chars[69] = (char)(chars[88] ^ 23);
        chars[92] = (char)(chars[11] ^ 19);
        chars[5] = (char)(chars[70] ^ 106);
        chars[33] = (char)(chars[88] ^ 28);
        chars[37] = (char)(chars[82] ^ 3);
        chars[48] = (char)(chars[7] ^ 96);
        chars[10] = (char)(chars[32] ^ 48);
        chars[40] = (char)(chars[81] ^ 2);
        chars[1] = (char)(chars[48] ^ 125);
        chars[34] = (char)(chars[27] ^ 112);
        chars[3] = (char)(chars[26] ^ 1);
        chars[80] = (char)(chars[15] ^ 24);
        chars[43] = (char)(chars[16] ^ 82);
        chars[41] = (char)(chars[26] ^ 102);
        chars[86] = (char)(chars[25] ^ 101);
        chars[13] = (char)(chars[26] ^ 10);
        chars[57] = (char)(chars[53] ^ 28);
        chars[79] = (char)(chars[31] ^ 118);
        chars[59] = (char)(chars[52] ^ 119);
        chars[19] = (char)(chars[9] ^ 20);
        chars[47] = (char)(chars[67] ^ 18);
        chars[65] = (char)(chars[82] ^ 126);
        chars[6] = (char)(chars[37] ^ 96);
        chars[68] = (char)(chars[13] ^ 98);
        chars[2] = (char)(chars[43] ^ 70);
        chars[36] = (char)(chars[35] ^ 3);
        chars[50] = (char)(chars[40] ^ 27);
        chars[84] = (char)(chars[7] ^ 120);
        chars[29] = (char)(chars[20] ^ 27);
        chars[8] = (char)(chars[14] ^ 103);
        chars[75] = (char)(chars[19] ^ 115);
        chars[74] = (char)(chars[89] ^ 7);
        chars[91] = (char)(chars[70] ^ 2);
        chars[94] = (char)(chars[29] ^ 121);
        chars[42] = (char)(chars[84] ^ 2);
        chars[44] = (char)(chars[21] ^ 100);
        chars[66] = (char)(chars[89] ^ 126);
        chars[51] = (char)(chars[14] ^ 2);
        chars[61] = (char)(chars[89] ^ 19);
        chars[85] = (char)(chars[43] ^ 50);
        chars[63] = (char)(chars[4] ^ 29);
        return chars;
    }
}

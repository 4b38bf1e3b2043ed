/*
 * Turns an SdkVideoInfo into the string handed to the player. getUrl picks a builder by play video
 * type: it returns the direct URL, wraps that URL in a one-entry playlist through getM3UFromUrl,
 * or builds a segment playlist through getM3u8. That playlist comes from either the current bit
 * stream's segments or the info's own segment list. Both builders assemble text from NativeBridge
 * strings in a StringBuffer, log the result through Logger.d and return it.
 */
package com.youku.playerservice;

import android.text.TextUtils;

import com.alipay.player.util.Logger;
import com.youku.playerservice.data.SdkVideoInfo;
import com.youku.playerservice.data.StreamSegItem;

import java.util.List;

import strings.NativeBridge;

public class DefaultDataSourceProcessor implements IDataSourceProcessor {
    private static final String TAG = null;

    @Override
    public String getUrl(SdkVideoInfo sdkVideoInfo) {
        // This is the result for a null info, and for type 1 when no current bit stream is set,
        // because that case breaks out and leaves this value in place.
        String playUrl = NativeBridge.getString(45902);
        if (sdkVideoInfo == null) {
            return playUrl;
        }

        switch (sdkVideoInfo.getPlayVideoType()) {
            case 4:
                playUrl = getM3UFromUrl(sdkVideoInfo);
                break;
            case 2:
                playUrl = sdkVideoInfo.getDirectUrl();
                break;
            case 1:
                if (null == sdkVideoInfo.getCurrentBitStream()) {
                    break;
                }
                // Uses the bit stream's own segments and length, whereas type 3 below uses the
                // segment list and total milliseconds held directly on the info.
                playUrl = getM3u8(sdkVideoInfo, sdkVideoInfo.getCurrentBitStream().getStreamSegList(), sdkVideoInfo.getCurrentBitStream().getLength());
                break;
            case 3:
                playUrl = getM3u8(sdkVideoInfo, sdkVideoInfo.getStreamSegList(), sdkVideoInfo.getSegsTotalVideoMilliSeconds());
                break;
            default:
                // unknown play video types yield no url
                playUrl = null;
                break;
        }
        return playUrl;
    }

    /**
     * Assumes a non-null item; getUrl only calls it after its null check. The direct URL is
     * written between two copies of the same NativeBridge string.
     */
    public static String getM3UFromUrl(SdkVideoInfo item) {

        final String videoUrl = item.getDirectUrl();

        StringBuffer sb = new StringBuffer();

        sb.append(NativeBridge.getString(45884));
        // The start progress is written only above 1000, so a progress of 1000 is left out and
        // 1001 is written.
        if (item.getProgress() > 1000 ) {
            sb.append(NativeBridge.getString(45885));
            sb.append(item.getProgress());
        }
        sb.append(NativeBridge.getString(45886));
        sb.append(item.getCurrentQuality());
        sb.append(NativeBridge.getString(45887));
        sb.append(videoUrl);
        sb.append(NativeBridge.getString(45887));
        sb.append(NativeBridge.getString(45888));

        String playlist = sb.toString();

        Logger.d(NativeBridge.getString(45889), playlist);

        return sb.toString();
    }

    /**
     * Writes totalsec once into the header, then one entry per segment carrying its video length
     * and URL; a null segs list yields just the header and trailer. The value is appended as
     * given, so getUrl's type 3 call passes milliseconds straight through.
     */
    public static String getM3u8(SdkVideoInfo itemData, List<StreamSegItem> segs, long totalsec) {
        StringBuffer sb = new StringBuffer();
        sb.append(NativeBridge.getString(45890));
        sb.append(totalsec);
        sb.append(NativeBridge.getString(45891));
        if (null != segs) {
            for (int i = 0; i < segs.size(); i++) {
                StreamSegItem item = segs.get(i);
                sb.append(NativeBridge.getString(45892));
                sb.append(item.getVideoLength());
                String segmentUrl = "";
                // RTMP segments append the segment size after a separator to the RTMP URL;
                // otherwise the CDN URL is used alone.
                if ( itemData.isRTMP() ) {
                    segmentUrl = item.getRTMPUrl() + NativeBridge.getString(45893) + item.getSize();
                } else {
                    segmentUrl = item.getCDNUrl();
                }
                // Start offset and quality are written only on the first segment. Progress wins
                // when above 1000; otherwise the header time is used only if head/tail skipping is
                // on, a head exists and its time is positive.
                if (i == 0) {
                    if (itemData.getProgress() > 1000) {
                        sb.append(NativeBridge.getString(45894));
                        sb.append(itemData.getProgress());
                    } else if ( itemData.isSkipHeadTail()&&itemData.hasHead() && itemData.getHeaderTime() > 0) {
                        sb.append(NativeBridge.getString(45894));
                        sb.append(itemData.getHeaderTime());
                    }
                    sb.append(NativeBridge.getString(45895));
                    sb.append(itemData.getCurrentQuality());
                }
                sb.append(NativeBridge.getString(45896));
                sb.append(segmentUrl);
                {
                    // if model has backup url,append it to the original
                    String redirectURL = itemData.getBackup(item.getBackupUrlList());
                    if (!TextUtils.isEmpty(redirectURL)) {
                        sb.append(NativeBridge.getString(45897));
                        sb.append(redirectURL);
                    }
                }
                sb.append(NativeBridge.getString(45896));
            }
        }
        sb.append(NativeBridge.getString(45898));

        String playlist = sb.toString();

        String logTag = NativeBridge.getString(45901);
        Logger.d(logTag, NativeBridge.getString(45899) + itemData.getCurrentQuality() + NativeBridge.getString(45900) + itemData.getVid());
        Logger.d(logTag, playlist);
        return sb.toString();
    }

    static {
        NativeBridge.initClass(DefaultDataSourceProcessor.class, 1813);
    }
}

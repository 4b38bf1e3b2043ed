/*
 * Stand-in for the Youku player's play request (outside code): which video to play (its id, or a
 * direct address or segment list) and how (quality, language, start point, cache and ad flags),
 * as plain data that the UPS request and SdkVideoInfo read.
 */
package com.youku.playerservice;

import android.os.Bundle;

import com.youku.playerservice.data.StreamSegItem;

import java.util.List;
import java.util.Map;

public class PlayVideoInfo {
    public String vid;
    public Map<String, String> adMap;
    public boolean noAdv;
    public boolean wrapUrlToM3U8;
    public boolean panorama;
    public String languageCode;
    public int mDrmType = 1;
    private int requestQuality = -1;
    private int point;
    private int startTime;
    private boolean cache;
    private String title;
    private String password;
    private String playlistId;
    private String showId;
    private int videoStage;
    private boolean skipHeadTail = true;
    private boolean notRequest265;
    private boolean playDirectly;
    private String url;
    private List<StreamSegItem> streamSegList;
    private long segsTotalVideoMilliSeconds;
    private Bundle extras;
    private String ckey;
    private String psid;
    private String drmKey;
    private int playType;
    private int fileType;

    public PlayVideoInfo() {
    }

    public PlayVideoInfo(String vid) {
        this.vid = vid;
    }

    public PlayVideoInfo setVid(String vid) {
        this.vid = vid;
        return this;
    }

    public int getRequestQuality() {
        return requestQuality;
    }

    public PlayVideoInfo setRequestQuality(int requestQuality) {
        this.requestQuality = requestQuality;
        return this;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public PlayVideoInfo setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
        return this;
    }

    public String getVid() {
        return vid;
    }

    public int getPoint() {
        return point;
    }

    public PlayVideoInfo setPoint(int point) {
        this.point = point;
        return this;
    }

    public int getStartTime() {
        return startTime;
    }

    public boolean isCache() {
        return cache;
    }

    public String getTitle() {
        return title;
    }

    public String getPassword() {
        return password;
    }

    public String getPlaylistId() {
        return playlistId;
    }

    public String getShowId() {
        return showId;
    }

    public int getVideoStage() {
        return videoStage;
    }

    public boolean isSkipHeadTail() {
        return skipHeadTail;
    }

    public boolean isNotRequest265() {
        return notRequest265;
    }

    public boolean isPlayDirectly() {
        return playDirectly;
    }

    public String getUrl() {
        return url;
    }

    public List<StreamSegItem> getStreamSegList() {
        return streamSegList;
    }

    public long getSegsTotalVideoMilliSeconds() {
        return segsTotalVideoMilliSeconds;
    }

    public Bundle getExtras() {
        return extras;
    }

    public PlayVideoInfo setPlayDirectly(boolean playDirectly) {
        this.playDirectly = playDirectly;
        return this;
    }

    public PlayVideoInfo setUrl(String url) {
        this.url = url;
        return this;
    }

    public PlayVideoInfo setWrapUrlToM3U8(boolean wrapUrlToM3U8) {
        this.wrapUrlToM3U8 = wrapUrlToM3U8;
        return this;
    }

    public String getCkey() {
        return ckey;
    }

    public String getPsid() {
        return psid;
    }

    public String getDrmKey() {
        return drmKey;
    }

    public int getPlayType() {
        return playType;
    }

    public int getFileType() {
        return fileType;
    }
}

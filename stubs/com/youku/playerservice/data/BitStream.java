/*
 * Stand-in for the Youku player's bit stream (outside code): one quality of a video as the UPS
 * answer lists it (format, VR type, codec, duration, size, language, segments).
 */
package com.youku.playerservice.data;

import java.util.List;

public class BitStream {
    private final String logo;
    private final int vrType;
    private final int qualityType;
    private final String streamType;
    private final String mediaType;
    private final boolean h265;
    private final int milliseconds;
    private final long size;
    private String m3u8Url;
    private String audioLang;
    private String subtitleLang;
    private List<StreamSegItem> streamSegList;

    public BitStream(String logo, int vrType, int qualityType, String streamType, String mediaType, boolean h265, int milliseconds, long size) {
        this.logo = logo;
        this.vrType = vrType;
        this.qualityType = qualityType;
        this.streamType = streamType;
        this.mediaType = mediaType;
        this.h265 = h265;
        this.milliseconds = milliseconds;
        this.size = size;
    }

    public String getLogo() {
        return logo;
    }

    public int getmVrType() {
        return vrType;
    }

    public int getQualityType() {
        return qualityType;
    }

    public boolean isH265() {
        return h265;
    }

    /** Duration in milliseconds. */
    public int getLength() {
        return milliseconds;
    }

    public long getSize() {
        return size;
    }

    public String getAudioLang() {
        return audioLang;
    }

    public void setAudioLang(String audioLang) {
        this.audioLang = audioLang;
    }

    public void setM3u8Url(String m3u8Url) {
        this.m3u8Url = m3u8Url;
    }

    public void setSubtitleLang(String subtitleLang) {
        this.subtitleLang = subtitleLang;
    }

    public List<StreamSegItem> getStreamSegList() {
        return streamSegList;
    }

    public void setStreamSegList(List<StreamSegItem> streamSegList) {
        this.streamSegList = streamSegList;
    }

    @Override
    public String toString() {
        return "BitStream{quality=" + qualityType + ", stream=" + streamType + ", h265=" + h265 + "}";
    }
}

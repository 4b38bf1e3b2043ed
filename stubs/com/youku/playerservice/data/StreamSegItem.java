/*
 * Stand-in for the Youku player's stream segment (outside code): one segment of a bit stream,
 * with its CDN and RTMP addresses and backup addresses.
 */
package com.youku.playerservice.data;

public class StreamSegItem {
    private final String fileId;
    private final int size;
    private final int millisecondsVideo;
    private final int millisecondsAudio;
    private final String cdnUrl;
    private final String rtmpUrl;
    private final String ad;
    private String[] backupUrlList;

    public StreamSegItem(String fileId, int size, int millisecondsVideo, int millisecondsAudio, String cdnUrl, String rtmpUrl, String ad) {
        this.fileId = fileId;
        this.size = size;
        this.millisecondsVideo = millisecondsVideo;
        this.millisecondsAudio = millisecondsAudio;
        this.cdnUrl = cdnUrl;
        this.rtmpUrl = rtmpUrl;
        this.ad = ad;
    }

    public void setCDNBackup(String[] backupUrlList) {
        this.backupUrlList = backupUrlList;
    }

    public String[] getBackupUrlList() {
        return backupUrlList;
    }

    public int getSize() {
        return size;
    }

    public int getVideoLength() {
        return millisecondsVideo;
    }

    public String getCDNUrl() {
        return cdnUrl;
    }

    public String getRTMPUrl() {
        return rtmpUrl;
    }
}

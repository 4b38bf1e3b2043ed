/*
 * Stand-in for a part of the UPS answer (outside code; UPS is the video play-info server): plain
 * public fields under the answer's own names, filled from the answer's JSON.
 */
package com.youku.upsplayer.module;

public class Stream {
    public String stream_type;
    public String media_type;
    public String audio_lang;
    public String subtitle_lang;
    public String drm_type;
    public String encryptR_server;
    public String logo;
    public String m3u8_url;
    public int milliseconds_audio;
    public int milliseconds_video;
    public long size;
    public Segs[] segs;
    public StreamExt stream_ext;
}

/*
 * Stand-in for a part of the UPS answer (outside code; UPS is the video play-info server): plain
 * public fields under the answer's own names, filled from the answer's JSON.
 */
package com.youku.upsplayer.module;

public class PreVideoSegs {
    public String cdn_url;
    public String rtmp_url;
    public int total_milliseconds_video;
}

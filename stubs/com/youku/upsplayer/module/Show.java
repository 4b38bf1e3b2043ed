/*
 * Stand-in for a part of the UPS answer (outside code; UPS is the video play-info server): plain
 * public fields under the answer's own names, filled from the answer's JSON.
 */
package com.youku.upsplayer.module;

public class Show {
    public String encodeid;
    public String title;
    public String copyright;
    public boolean exclusive;
    public String show_thumburl;
    public String show_vthumburl_big_jpg;
    public String[] showkind;
    public int stage;
    public int video_pay;
    public int video_type;
    public int show_icon;
    public String youku_register_num;
    public String license_num;
}

/*
 * Stand-in for the UPS client's request parameters (outside code): each public field is one query
 * parameter of the UPS request, sent under its own name when set.
 */
package com.youku.upsplayer.request;

public class PlayVideoInfo {
    public String vid;
    public String showid;
    public String ccode;
    public String client_ip;
    public String client_ts;
    public String utid;
    public String psid;
    public String password;
    public String src;
    public String language;
    public String audiolang;
    public String point;
    public String media_type;
    public String h265;
    public String network;
    public String tq;
    public String brand;
    public String os_ver;
    public String app_ver;
    public String mac;
    public String yktk;
    public String stoken;
    public String ptoken;
    public String encryptR_client;
    public String key_index;
    public String drm_type;
    public String d_type;
    public String qxd;
    public String show_videoseq;
    public int upsInterfaceVersion;
    public boolean compress;

    @Override
    public String toString() {
        return "PlayVideoInfo{vid=" + vid + ", ccode=" + ccode + "}";
    }
}

/*
 * Stand-in for the UPS client's anti-theft tracking data (outside code): what UpsService logs of
 * a request key.
 */
package com.youku.upsplayer.module;

public class UtAntiTheaftBean {
    public String utid;
    public String psid;
    public String upsClientNetip;
    public String ckey;
    public String title;
    public String ccode;
    public String uid;
    public String vip;
    public String clientid;
    public boolean isCkeyError;
    public String ckeyErrorMsg;
}

/*
 * Stand-in for the Youku player's pay summary (outside code): what SdkVideoInfo gathers from the
 * UPS answer's pay, fee, show, user and trial parts.
 */
package com.youku.playerservice.data;

import java.util.List;

public class PayInfo {
    public boolean play;
    public String oriprice;
    public String duration;
    public List<String> payType;
    public String showid;
    public String showname;
    public int paid;
    public String vip;
    public Trial trail;

    public static class Trial {
        public String type;
        public int time;
        public int episodes;
        public String trialStr;
    }
}

/*
 * Stand-in for the RTC engine's user record (outside code): a user's key, its role and the
 * stream it pulls (URL, parameters and the surface it is drawn on).
 */
package com.alipay.mediaflow.rtc;

import android.view.Surface;

public class RtcUser {

    public enum Role {
        OnlyPush, OnlyPull, PullAndPush
    }

    public static class PullInfo {
        public String pullUrl;
        public String params;
        public Surface surface;
        public int surfaceWidth;
        public int surfaceHeight;
    }

    public final String key;
    public Role role;
    public final PullInfo pullInfo = new PullInfo();

    public RtcUser(String key) {
        this.key = key;
    }
}

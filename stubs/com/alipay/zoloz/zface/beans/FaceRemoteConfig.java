/*
 * Stand-in for the face SDK's server-sent configuration (closed SDK): the screen's tips and the
 * capture timing (capture time in seconds; lift-phone, quit-button and camera-frame collect times
 * in milliseconds).
 * Without a server answer it holds the defaults below.
 */
package com.alipay.zoloz.zface.beans;

public class FaceRemoteConfig {
    private final FaceTips faceTips = new FaceTips();
    private final Coll coll = new Coll();

    public FaceTips getFaceTips() {
        return faceTips;
    }

    public Coll getColl() {
        return coll;
    }

    public static class FaceTips {
        public String sceneText;
    }

    public static class Coll {
        private int time = 20;
        private int lift_phone_start_time = 5000;
        private int quit_button_start_time = 5000;
        private int falconCollectTime = 500;

        public int getTime() {
            return time;
        }

        public int getLift_phone_start_time() {
            return lift_phone_start_time;
        }

        public int getQuit_button_start_time() {
            return quit_button_start_time;
        }

        public int getFalconCollectTime() {
            return falconCollectTime;
        }
    }
}

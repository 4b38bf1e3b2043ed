/*
 * Stand-in for the player view's state names (outside code): the numbers the player proxies
 * switch between (-1 error, 0 idle, 1 inited with a video, 2 playing, 3 paused, 4 stopped), named
 * for the logs; any other number is shown as it is.
 */
package com.alipay.mobile.beehive.video.base;

public class PlayerState {

    public static String state2String(int state) {
        switch (state) {
            case -1:
                return "ERROR";
            case 0:
                return "IDLE";
            case 1:
                return "INITED";
            case 2:
                return "PLAYING";
            case 3:
                return "PAUSED";
            case 4:
                return "STOPPED";
            default:
                return String.valueOf(state);
        }
    }
}

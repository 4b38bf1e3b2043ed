/*
 * Stand-in for the player SDK's log tags (outside code).
 */
package com.alipay.uplayer;

public class LogTag {
    public static final String TAG_PLAYER = "YKPlayer";
}

/*
 * Stand-in for the anti-theft chain log types (outside code, analytics).
 */
package com.youku.upsplayer.module;

public enum AntiTheftChainUtLogType {
    CKEYERROR,
    VODSTART
}

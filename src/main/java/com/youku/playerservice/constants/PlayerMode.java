/*
 * Integer constants for player modes (default, feed flow, loop play and both combined), plus a
 * marker annotation for values that take them.
 */
package com.youku.playerservice.constants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import strings.NativeBridge;

public class PlayerMode {
    public static final int PLAYER_MODE_DEFAULT = 0;
    public static final int PLAYER_MODE_FEED_FLOW = 0;
    public static final int PLAYER_MODE_FEED_FLOW_AND_LOOPPLAY = 0;
    public static final int PLAYER_MODE_LOOPPLAY = 0;

    static {
        NativeBridge.init(PlayerMode.class, 1797);
    }

    /**
     * Source retention means the annotation is gone after compilation and checks nothing at
     * runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PlayerModeLimit {
    }
}

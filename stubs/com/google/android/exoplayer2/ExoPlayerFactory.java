/*
 * Stand-in for the ExoPlayer library (outside code, not served here; a player is a host): makes a
 * player.
 */
package com.google.android.exoplayer2;

import android.content.Context;

public class ExoPlayerFactory {

    public static SimpleExoPlayer newSimpleInstance(Context context) {
        return new SimpleExoPlayer();
    }
}

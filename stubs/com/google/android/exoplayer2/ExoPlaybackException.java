/*
 * Stand-in for the ExoPlayer library (outside code, not served here; a player is a host): a
 * playback failure with its type and the renderer that failed.
 */
package com.google.android.exoplayer2;

public class ExoPlaybackException extends Exception {
    public final int type;
    public final int rendererIndex;

    public ExoPlaybackException(int type, int rendererIndex) {
        this.type = type;
        this.rendererIndex = rendererIndex;
    }
}

/*
 * Stand-in for the ExoPlayer library (outside code, not served here; a player is a host): the
 * player interface: playback state the caller reads.
 */
package com.google.android.exoplayer2;

public interface ExoPlayer extends Player {

    long getDuration();
}

/*
 * Stand-in for the ExoPlayer library (outside code, not served here; a player is a host): a
 * source of media for the player.
 */
package com.google.android.exoplayer2.source;

public interface MediaSource {
}

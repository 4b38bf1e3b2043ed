/*
 * Stand-in for the ExoPlayer library (outside code, not served here; a player is a host):
 * timeline, only named in a listener callback.
 */
package com.google.android.exoplayer2;

public class Timeline {
}

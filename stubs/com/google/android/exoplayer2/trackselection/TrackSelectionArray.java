/*
 * Stand-in for the ExoPlayer library (outside code, not served here; a player is a host):
 * track selections, only named in a listener callback.
 */
package com.google.android.exoplayer2.trackselection;

public class TrackSelectionArray {
}

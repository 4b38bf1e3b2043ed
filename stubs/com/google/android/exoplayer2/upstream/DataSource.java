/*
 * Stand-in for the ExoPlayer library (outside code, not served here; a player is a host): a
 * data source and its factory.
 */
package com.google.android.exoplayer2.upstream;

public interface DataSource {

    interface Factory {
    }
}

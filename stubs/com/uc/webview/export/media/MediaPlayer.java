/*
 * Stand-in for the UC web view's media player interface (outside code): the UC core drives a
 * player it got from a MediaPlayerFactory by named commands and hears back through its listener.
 */
package com.uc.webview.export.media;

public interface MediaPlayer {

    void setListener(MediaPlayerListener listener);

    Object execute(String command, int arg1, int arg2, Object obj);
}

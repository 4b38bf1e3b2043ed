/*
 * Stand-in for the UC web view's media player listener (outside code): a player's named events
 * with two numbers and an object.
 */
package com.uc.webview.export.media;

public interface MediaPlayerListener {

    Object onMessage(String message, int arg1, int arg2, Object obj);
}

/*
 * Stand-in for the UPS answer's error part (outside code): code and note.
 */
package com.youku.upsplayer.module;

public class PlayError {
    public int code;
    public String note;
}

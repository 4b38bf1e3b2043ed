/*
 * Stand-in for a part of the UPS answer (outside code; UPS is the video play-info server): plain
 * public fields under the answer's own names, filled from the answer's JSON.
 */
package com.youku.upsplayer.module;

public class Watermark {
    public int type;
    public int rsType;
    public String rsUrl;
    public String text;
    public String textColor;
    public double textSize;
    public float alpha;
    public int refCoord;
    public int displayMode;
    public DisplayDTOS[] displayDTOS;
}

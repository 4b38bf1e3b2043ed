/*
 * Stand-in for the video server (UPS) client's timing record (outside code): when the key was
 * fetched and when parsing the answer started and ended.
 */
package com.youku.upsplayer.module;

public class UpsTimeTraceBean {
    public long timeGetCkey;
    public long timeStartParseResult;
    public long timeEndParse;
}

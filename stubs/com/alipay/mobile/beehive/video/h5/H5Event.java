/*
 * Stand-in for the media components' player event for an H5 embed (outside code): the event type
 * (-1 error, 0 state, 1 time, 2..5 the player's other reports), an error or state code, a text
 * and the event's extra (times, a flag or a point).
 */
package com.alipay.mobile.beehive.video.h5;

public class H5Event {

    /** The play times a time event carries, in milliseconds. */
    public static class TimeStruct {
        public long curTime;
        public long curPlayTime;
        public long duration;
    }

    public int event;
    public int code;
    public String desc;
    public Object extra;

    public H5Event(int event, int code, String desc, Object extra) {
        this.event = event;
        this.code = code;
        this.desc = desc;
        this.extra = extra;
    }

    @Override
    public String toString() {
        return "H5Event{event=" + event + ", code=" + code + ", desc=" + desc + ", extra=" + extra + "}";
    }
}

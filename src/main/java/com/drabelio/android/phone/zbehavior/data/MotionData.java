/*
 * Holds one motion sample: an action value, a list of coordinate lists, pressure and size lists,
 * and an event time. toString joins these fields between labels fetched from NativeBridge.a.
 */
package com.drabelio.android.phone.zbehavior.data;

import java.util.ArrayList;
import java.util.List;

import strings.NativeBridge;

public class MotionData extends CollectData {

    private int action;
    private List<List<Float>> coordinate = new ArrayList<>();
    /**
     * Unlike the lists, which start empty, eventTime is a boxed Long that starts as null, so
     * toString prints null until it is set.
     */
    private Long eventTime;
    private List<Float> pressure = new ArrayList<>();
    private List<Float> size = new ArrayList<>();

    public int getAction() { return action; }

    public List<List<Float>> getCoordinate() { return coordinate; }

    public Long getEventTime() { return eventTime; }

    public List<Float> getPressure() { return pressure; }

    public List<Float> getSize() { return size; }

    public void setAction(int action) { this.action = action; }

    /**
     * Stores the given list by reference without copying and accepts null. A caller that keeps the
     * list can still change the stored data, and after setting null, getCoordinate returns null.
     */
    public void setCoordinate(List<List<Float>> coordinate) { this.coordinate = coordinate; }

    public void setEventTime(Long eventTime) { this.eventTime = eventTime; }

    public void setPressure(List<Float> pressure) { this.pressure = pressure; }

    public void setSize(List<Float> size) { this.size = size; }

    @Override
    public String toString() {
        return NativeBridge.a(1780) + this.action + NativeBridge.a(1781) +
                this.coordinate + NativeBridge.a(1782) +
                this.pressure + NativeBridge.a(1783) +
                this.size + NativeBridge.a(1784) + this.eventTime + "}";
    }
}

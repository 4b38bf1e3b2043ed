/*
 * Holds one sensor reading: three axis values, an optional vector, a behavior name and a
 * timestamp. flatData overrides CollectData to produce a four-element JSON array. It derives a
 * numeric type by comparing behavior with sensor names from SensorCollectors.SensorType, then
 * appends x, y and z, each passed through DataUtils.truncateDecimals. toString writes the fields
 * between labels fetched from NativeBridge.a.
 */
package com.drabelio.android.phone.zbehavior.data;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.drabelio.android.phone.zbehavior.sensor.SensorCollectors;
import com.drabelio.android.phone.zbehavior.utils.DataUtils;

import strings.NativeBridge;

public class SensorData extends CollectData {

    protected String behavior;
    protected Long timestamp;
    private float[] vector;
    private float x;
    private float y;
    private float z;

    /**
     * TextUtils.equals treats two nulls as equal. Any behavior other than the magnetic or
     * gyroscope name yields 0, for example an unrelated name; a behavior equal to
     * GYROSCOPE.getSensorName() yields 2.
     */
    private int getSensorTypeCode() {
        if (TextUtils.equals(SensorCollectors.SensorType.MAGNETIC.getSensorName(), behavior)) {
            return 1;
        }
        if (TextUtils.equals(SensorCollectors.SensorType.GYROSCOPE.getSensorName(), behavior)) {
            return 2;
        }
        return 0;
    }

    /**
     * The element order is fixed: type code, x, y, z, with 8 passed as the truncation argument.
     * The vector and timestamp are left out, so readers must index the array by position.
     */
    @Override
    public JSONArray flatData() {
        JSONArray flatData = new JSONArray();
        int sensorCode = getSensorTypeCode();
        flatData.add(sensorCode);
        flatData.add(DataUtils.truncateDecimals(x, 8));
        flatData.add(DataUtils.truncateDecimals(y, 8));
        flatData.add(DataUtils.truncateDecimals(z, 8));
        return flatData;
    }

    public String getBehavior() { return behavior; }

    public Long getTimestamp() { return timestamp; }

    public float[] getVector() { return vector; }

    public float getX() { return x; }

    public float getY() { return y; }

    public float getZ() { return z; }

    public void setBehavior(String behavior) { this.behavior = behavior; }

    public void setTimestamp(Long timestamp) { this.timestamp = timestamp; }

    public void setVector(float[] vector) { this.vector = vector; }

    public void setX(float x) { this.x = x; }

    public void setY(float y) { this.y = y; }

    public void setZ(float z) { this.z = z; }

    /**
     * Java arrays do not override toString, so vector appears as its type and hash code rather
     * than its values, or as null when unset.
     */
    @Override
    public String toString() {
        return NativeBridge.a(37697) + this.x + NativeBridge.a(37698) +
                this.y + NativeBridge.a(37699) + this.z +
                NativeBridge.a(37700) + this.vector + NativeBridge.a(37701) + this.getBehavior() +
                NativeBridge.a(37702) + this.getTimestamp() + "}";
    }
}

/*
 * Stand-in for the behaviour SDK's sensor collectors (closed SDK): the sensor kinds the capture
 * reads, each with its Android sensor type and its name in the behaviour data.
 */
package com.drabelio.android.phone.zbehavior.sensor;

import android.hardware.Sensor;

public class SensorCollectors {
    public enum SensorType {
        ACCELEROMETER(Sensor.TYPE_ACCELEROMETER, "accelerometer"),
        MAGNETIC(Sensor.TYPE_MAGNETIC_FIELD, "magnetic"),
        GYROSCOPE(Sensor.TYPE_GYROSCOPE, "gyroscope");

        private final int mSensorType;
        private final String sensorName;

        SensorType(int sensorType, String sensorName) {
            this.mSensorType = sensorType;
            this.sensorName = sensorName;
        }

        public int getmSensorType() {
            return mSensorType;
        }

        public String getSensorName() {
            return sensorName;
        }
    }
}

/*
 * Listens to one Android sensor, keeps its latest reading in a SensorData object and, for the
 * accelerometer only, raises a shake signal. The constructor picks the default sensor for the
 * requested type. onSensorChanged copies each event's values under a lock. When the type is the
 * accelerometer, it measures how fast the reading changed since the last sampled event and calls
 * every OnShakeListener in shakeListeners once that rate passes shakeThreshold.
 */
package com.drabelio.android.phone.zbehavior.sensor;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.drabelio.android.phone.zbehavior.data.SensorData;

import java.util.ArrayList;

import strings.NativeBridge;

public class SensorCollectWorker implements SensorEventListener {
    private       SensorData               sensorData;
    private       Sensor                   sensor;
                  int                      sensorType;
                  float                    lastX, lastY, lastZ;
    private final Object                   lock           = new Object();
    final ArrayList<OnShakeListener> shakeListeners = new ArrayList<OnShakeListener>();
                  long                     lastShakeTime  = 0;
    public        float                    shakeThreshold = 0.08f;

    public SensorCollectWorker(SensorManager sensorManager, SensorCollectors.SensorType sensorType) {
        // Runs before the null check so sensorData is never null, even when the worker is built
        // without a manager or type. In that case sensorType stays 0, which never equals
        // Sensor.TYPE_ACCELEROMETER, so no shake is detected.
        clearSensorData();
        if (sensorManager == null || sensorType == null) {
            return;
        }
        sensor = sensorManager.getDefaultSensor(sensorType.getmSensorType());
        sensorType.getSensorName();
        this.sensorType = sensorType.getmSensorType();
        String suffix = NativeBridge.getString(46757);
        String prefix = NativeBridge.getString(46758);
        // getDefaultSensor returns null when the device has no sensor of that type. The two
        // branches differ only in the middle string id they pick.
        if (sensor == null) {
            String message = prefix + sensorType.getSensorName() + NativeBridge.getString(46759)
                             + System.currentTimeMillis() + suffix;
        } else {
            String message = prefix + sensorType.getSensorName() + NativeBridge.getString(46760)
                             + System.currentTimeMillis() + suffix;
        }

    }

    private void notifyShakeListeners() {
        for (OnShakeListener listener : shakeListeners) {
            listener.onShake();
        }
    }

    private void clearSensorData() {
        sensorData = new SensorData();
        sensor = null;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if ((event == null) || (event.values == null)) {
            return;
        }
        try {
            // Only the writes to sensorData are guarded; the shake fields below are read and
            // written outside the lock.
            synchronized (lock) {
                // Indexes 0 to 2 are read without a length check. A shorter array throws, and the
                // catch below drops the event.
                sensorData.setX(event.values[0]);
                sensorData.setY(event.values[1]);
                sensorData.setZ(event.values[2]);
                sensorData.setVector(event.values);
                sensorData.setTimestamp(System.currentTimeMillis());
            }
            //震动处理,发送信号给各个listener
            if (sensorType == Sensor.TYPE_ACCELEROMETER) {
                long currentTime = System.currentTimeMillis();
                long diffTime = currentTime - lastShakeTime;
                // Samples at most once per 100 ms. Events in between still update sensorData but
                // not lastX, lastY or lastZ.
                if (diffTime < 100) {
                    return;
                }
                lastShakeTime = currentTime;
                float x = event.values[0];
                float y = event.values[1];
                float z = event.values[2];
                float deltaX = x - lastX;
                float deltaY = y - lastY;
                float deltaZ = z - lastZ;
                lastX = x;
                lastY = y;
                lastZ = z;
                // Speed is the change in the reading per millisecond between sampled events.
                // Example: a change of (6, 8, 0) over 100 ms gives 10 / 100 = 0.1, above the
                // default 0.08, while a change of (3, 4, 0) gives 0.05 and no shake. On the first
                // event lastShakeTime is 0, so diffTime is the whole wall-clock time and speed is
                // near zero.
                float speed = (float) (Math.sqrt(deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ) / diffTime);

                if (speed > shakeThreshold) {
                    notifyShakeListeners();
                }
            }
        } catch (Throwable t) {
        }
    }

    public interface OnShakeListener {
        void onShake();
    }
}

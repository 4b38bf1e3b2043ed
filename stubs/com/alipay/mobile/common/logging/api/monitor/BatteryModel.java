/*
 * Stand-in for the logging framework's battery-use record: a category, a value, a key and
 * named parameters, handed to the monitor.
 */
package com.alipay.mobile.common.logging.api.monitor;

import java.util.LinkedHashMap;
import java.util.Map;

public class BatteryModel {
    public final BatteryID type;
    public final long value;
    public final String key;
    public final Map<String, String> params = new LinkedHashMap<>();

    private BatteryModel(BatteryID type, long value, String key) {
        this.type = type;
        this.value = value;
        this.key = key;
    }

    public static BatteryModel obtain(BatteryID type, long value, String key) {
        return new BatteryModel(type, value, key);
    }

    public void putParam(String name, String value) {
        params.put(name, value);
    }

    @Override
    public String toString() {
        return type + " " + key + " " + value + " " + params;
    }
}

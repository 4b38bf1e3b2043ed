/*
 * Stand-in for the transport layer's monitor-data helpers (outside code).
 */
package com.alipay.mobile.common.transport.utils;

import com.alipay.mobile.common.transport.monitor.DataContainer;

public final class DataItemsUtil {
    private DataItemsUtil() {
    }

    public static void putDataItem2DataContainer(DataContainer dc, String key, String value) {
        if (dc != null && key != null && value != null) dc.putDataItem(key, value);
    }

    public static String getDataItem2DataContainer(DataContainer dc, String key) {
        return dc == null || key == null ? null : dc.getDataItem(key);
    }

    public static void removeFromDataContainer(DataContainer dc, String key) {
        if (dc != null && key != null) dc.removeDataItem(key);
    }
}

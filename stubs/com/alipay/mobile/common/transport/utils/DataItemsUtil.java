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

    public static void putDataItem2ContainerAnyway(DataContainer dc, String key, String value) {
        if (dc != null && key != null) dc.putDataItem(key, value == null ? "" : value);
    }

    public static void putData2Map(java.util.Map<String, String> map, String key, String value) {
        if (map != null && key != null && value != null) map.put(key, value);
    }

    // The performance items a response carries; the monitor keys are the transport's own and are
    // not known here, so there are none.
    public static java.util.List<String> getRespPerfInfoKeys() {
        return java.util.Collections.emptyList();
    }
}

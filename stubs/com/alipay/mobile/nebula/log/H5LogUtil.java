/* Stand-in for the H5 container's technical log: writes the record through H5Log. */
package com.alipay.mobile.nebula.log;

import com.alipay.mobile.nebula.util.H5Log;

public class H5LogUtil {

    public static void logNebulaTech(H5LogData data) {
        H5Log.d("NebulaTech", String.valueOf(data));
    }

    /** For the logger plugin: the automation, exception and monitor records, written the same way. */
    public static void logH5Automation(H5LogData data) {
        H5Log.d("H5Automation", String.valueOf(data));
    }

    public static void logH5Exception(H5LogData data) {
        H5Log.d("H5Exception", String.valueOf(data));
    }

    public static void monitorLog(H5LogData data, H5MonitorLogConfig config) {
        H5Log.d("H5Monitor", config + " " + data);
    }

    /** For the logger plugin: no config lists JS APIs to leave out of the performance log. */
    public static com.alibaba.fastjson.JSONArray getPerformanceJSApiBlackList() {
        return null;
    }
}

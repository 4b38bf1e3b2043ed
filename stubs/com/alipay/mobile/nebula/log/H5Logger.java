/* Stand-in for the H5 container's business report: writes the report through H5Log. */
package com.alipay.mobile.nebula.log;

import com.alipay.mobile.nebula.util.H5Log;

public class H5Logger {

    public static void mtBizReport(String bizType, String subType, String code, String extra) {
        H5Log.d("H5Logger", bizType + " " + subType + " " + code + " " + extra);
    }
}

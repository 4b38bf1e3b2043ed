/* Stand-in for the container's main-to-tiny-process sender (outside code): no tiny-app process runs in this build, so the data reaches none. */
package com.alipay.mobile.nebulaappproxy.ipc.handler;

import android.os.Bundle;

public class H5ProcessUtil {
    public static void sendDataToTinyProcessWithMsgType(String tinyId, Bundle data, int msgType) {
    }
}

/* Stand-in for the container's main-to-lite-process sender (outside code): no lite process runs in this build, so the data reaches none. */
package com.alipay.mobile.nebulaappproxy.ipc;

import android.os.Bundle;

public class IPCUtils {
    public static void sendDataToLiteProcess(int what, String appId, Bundle data) {
    }
}

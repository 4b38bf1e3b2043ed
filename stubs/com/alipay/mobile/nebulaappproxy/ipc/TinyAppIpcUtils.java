/* Stand-in for the tiny-app IPC helper (outside container code): whether this is a lite process, as the lite-process host tells it. */
package com.alipay.mobile.nebulaappproxy.ipc;

import com.alipay.mobile.liteprocess.Util;

public class TinyAppIpcUtils {
    public static boolean isLiteProcess() {
        return Util.isLiteProcess();
    }
}

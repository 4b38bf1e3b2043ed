/*
 * Stand-in for the NebulaX engine's logger (outside code): to Android's log, as the framework's
 * quinox.utils.TraceLogger, except that an error's throwable is also its message.
 */
package com.alibaba.ariver.kernel.common.utils;

import android.util.Log;

import com.alipay.mobile.quinox.utils.TraceLogger;

public class RVLogger extends TraceLogger {
    public static void e(String tag, Throwable throwable) {
        Log.e(tag, String.valueOf(throwable), throwable);
    }
}

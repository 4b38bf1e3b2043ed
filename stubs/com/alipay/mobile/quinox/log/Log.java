/*
 * Stand-in for the framework's log facade (quinox.log.Log): writes to android.util.Log, as the
 * framework's quinox.utils.TraceLogger (this facade under that name).
 */
package com.alipay.mobile.quinox.log;

import com.alipay.mobile.quinox.utils.TraceLogger;

public class Log extends TraceLogger {
}

/*
 * Stand-in for the media SDK's logger (outside code): hands each line on to Android's logcat, as
 * the framework's quinox.utils.TraceLogger (this logger under that name).
 */
package com.alipay.alipaylogger;

import com.alipay.mobile.quinox.utils.TraceLogger;

public class Log extends TraceLogger {
}

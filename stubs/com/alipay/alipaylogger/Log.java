/*
 * Stand-in for the media SDK's logger (outside code): hands each line on to Android's logcat, as
 * the framework's quinox.log.Log (this logger under that name).
 */
package com.alipay.alipaylogger;

public class Log extends com.alipay.mobile.quinox.log.Log {
}

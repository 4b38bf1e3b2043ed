/*
 * Stand-in for the player adapter's logger (outside code): hands each line on to the framework's
 * trace logger, as the transport layer's LogCatUtil (this logger under that name).
 */
package com.alipay.mobile.beehive.ykplayer.adapter;

import com.alipay.mobile.common.transport.utils.LogCatUtil;

public class LoggerFactoryAdapter extends LogCatUtil {
}

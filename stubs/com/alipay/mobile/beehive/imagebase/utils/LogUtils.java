/*
 * Stand-in for the image service's log helper (outside code): to Android's log, as the NebulaX
 * engine's RVLogger (an error's throwable is also its message; this helper under that name).
 */
package com.alipay.mobile.beehive.imagebase.utils;

import com.alibaba.ariver.kernel.common.utils.RVLogger;

public class LogUtils extends RVLogger {
}

/*
 * Stand-in for the image service's log helper (outside code): the foreground/background
 * monitor's logger for a tag.
 */
package com.alipay.android.phone.mobilecommon.multimediabiz.biz.image.log;

import com.alipay.xmedia.common.biz.log.Logger;

public class LogUtil {
    public static Logger getFgbgMonitor(String tag) {
        return Logger.getLogger(tag);
    }
}

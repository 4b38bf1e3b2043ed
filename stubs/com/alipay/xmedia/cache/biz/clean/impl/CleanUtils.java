/*
 * Stand-in for the media cache's clean helper (outside code): a removed file is logged.
 */
package com.alipay.xmedia.cache.biz.clean.impl;

import com.alipay.xmedia.common.biz.log.Logger;

public class CleanUtils {
    public static void logRemoveFile(Logger logger, String msg) {
        logger.d(msg);
    }
}

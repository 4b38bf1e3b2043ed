/*
 * Stand-in for the player's UPS log worker (outside code): the UPS client's log lines go to the
 * media components' log.
 */
package com.alipay.mobile.beehive.video.h5;

import com.alipay.mobile.beehive.utils.LogUtils;
import com.youku.upsplayer.util.UpsLogProxy;

public class YoukuUpsLogProxy implements UpsLogProxy.UpsLogWorker {

    @Override
    public void d(String tag, String message) {
        LogUtils.logDebug(tag, message);
    }

    @Override
    public void e(String tag, String message) {
        LogUtils.logError(tag, message);
    }
}

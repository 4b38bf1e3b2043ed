/*
 * Stand-in for the push SDK's packet reader of the push-server connection (a host): a connection
 * error the writer reports is logged.
 */
package com.alipay.pushsdk.push.connection;

import com.alipay.pushsdk.util.log.LogUtil;

public class PacketReader {

    public void notifyConnectionError(PushException e) {
        LogUtil.e(e);
    }
}

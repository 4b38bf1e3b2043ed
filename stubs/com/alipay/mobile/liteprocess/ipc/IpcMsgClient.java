/*
 * Stand-in for the lite-process host's message client, which sends a lite process's messages to
 * the main process's server. No lite process is spawned here, so no server is bound: a message
 * is logged and dropped.
 */
package com.alipay.mobile.liteprocess.ipc;

import android.os.Message;

import com.alipay.mobile.common.logging.api.LoggerFactory;

public class IpcMsgClient {
    public static void send(String bizTag, Message message) {
        LoggerFactory.getTraceLogger().debug("IpcMsgClient", "no main-process server bound; dropped " + bizTag
                + " what=" + message.what);
    }
}

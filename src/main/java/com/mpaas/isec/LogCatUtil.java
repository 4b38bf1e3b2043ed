/*
 * Sends debug messages to the network SDK's default logger, adding a fixed prefix to each tag.
 */
package com.mpaas.isec;

import com.alipay.mobile.common.netsdkextdependapi.logger.LoggerManager;
import com.alipay.mobile.common.netsdkextdependapi.logger.LoggerManagerFactory;

import strings.NativeBridge;

public final class LogCatUtil {

    /**
     * 打印一个debug日志
     */
    public static final void log(String tag, String msg){
         logger().debug(NativeBridge.getString(16084)+tag, msg);
    }

    private static LoggerManager logger(){
    	// Fetched on every call, not cached.
    	return LoggerManagerFactory.getInstance().getDefaultBean();
    }
}

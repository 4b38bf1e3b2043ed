/*
 * Stand-in for the network SDK's logger interface (outside code): the levels its callers log at.
 */
package com.alipay.mobile.common.netsdkextdependapi.logger;

public interface LoggerManager {
    void verbose(String tag, String msg);

    void debug(String tag, String msg);

    void info(String tag, String msg);

    void warn(String tag, String msg);

    void error(String tag, String msg);

    void error(String tag, String msg, Throwable t);
}

/* Stand-in for the nbnet API's log sink (outside code): the levels NBNetLogCat writes. */
package com.alipay.mobile.common.nbnet.api;

public interface NBNetLog {
    void info(String tag, String msg);

    void verbose(String tag, String msg);

    void debug(String tag, String msg);

    void warn(String tag, String msg);

    void error(String tag, String msg);

    void printInfo(String tag, String msg);

    void warn(String tag, Throwable t);

    void error(String tag, Throwable t);

    void warn(String tag, String msg, Throwable t);

    void error(String tag, String msg, Throwable t);
}

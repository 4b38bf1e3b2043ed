/* Stand-in for nbnet's log factory (outside code): a log sink that writes through the transport's LogCatUtil. */
package com.alipay.mobile.common.nbnet.biz.log;

import com.alipay.mobile.common.nbnet.api.NBNetLog;
import com.alipay.mobile.common.transport.utils.LogCatUtil;

public class NBNetLogFactory {
    private static final NBNetLog LOG = new NBNetLog() {
        @Override
        public void info(String tag, String msg) {
            LogCatUtil.info(tag, msg);
        }

        @Override
        public void verbose(String tag, String msg) {
            LogCatUtil.verbose(tag, msg);
        }

        @Override
        public void debug(String tag, String msg) {
            LogCatUtil.debug(tag, msg);
        }

        @Override
        public void warn(String tag, String msg) {
            LogCatUtil.warn(tag, msg);
        }

        @Override
        public void error(String tag, String msg) {
            LogCatUtil.error(tag, msg);
        }

        @Override
        public void printInfo(String tag, String msg) {
            LogCatUtil.printInfo(tag, msg);
        }

        @Override
        public void warn(String tag, Throwable t) {
            LogCatUtil.warn(tag, t);
        }

        @Override
        public void error(String tag, Throwable t) {
            LogCatUtil.error(tag, t);
        }

        @Override
        public void warn(String tag, String msg, Throwable t) {
            LogCatUtil.warn(tag, msg, t);
        }

        @Override
        public void error(String tag, String msg, Throwable t) {
            LogCatUtil.error(tag, msg, t);
        }
    };

    public static NBNetLog getNBNetLog() {
        return LOG;
    }
}

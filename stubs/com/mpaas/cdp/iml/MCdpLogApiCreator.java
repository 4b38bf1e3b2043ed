/*
 * Stand-in for the ad-space (CDP) SDK's default log API: writes to the framework's trace logger.
 */
package com.mpaas.cdp.iml;

import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.mpaas.cdp.api.IMCdpLogApi;

final class MCdpLogApiCreator {

    static IMCdpLogApi create() {
        return new IMCdpLogApi() {
            @Override
            public void d(String tag, String msg) {
                LoggerFactory.getTraceLogger().debug(tag, msg);
            }

            @Override
            public void i(String tag, String msg) {
                LoggerFactory.getTraceLogger().info(tag, msg);
            }

            @Override
            public void v(String tag, String msg) {
                LoggerFactory.getTraceLogger().verbose(tag, msg);
            }

            @Override
            public void w(String tag, String msg) {
                LoggerFactory.getTraceLogger().warn(tag, msg);
            }

            @Override
            public void e(String tag, String msg) {
                LoggerFactory.getTraceLogger().error(tag, msg);
            }

            @Override
            public void e(String tag, String msg, Throwable tr) {
                LoggerFactory.getTraceLogger().error(tag, msg, tr);
            }
        };
    }
}

/*
 * Stand-in for the ad-space (CDP) SDK's log API: where AdLog and the SDK's defaults write their
 * lines (com.mpaas.cdp.iml.MCdpLogApiCreator makes the default, over the trace logger).
 */
package com.mpaas.cdp.api;

public interface IMCdpLogApi {
    void d(String tag, String msg);

    void i(String tag, String msg);

    void v(String tag, String msg);

    void w(String tag, String msg);

    void e(String tag, String msg);

    void e(String tag, String msg, Throwable tr);
}

/*
 * Stand-in for the Bifrost library's STN callback (outside code): the one callback handed to
 * STN; the HTTP-DNS callback the app side registers is not kept (STN never asks for it).
 */
package com.alipay.bifrost;

import com.alipay.mars.stn.StnLogic;

public final class StnLogicICallBackImpl implements StnLogic.ICallBack {
    /** Where STN's HTTP-DNS look-ups go on the app side. */
    public interface HttpDnsCallback {
    }

    private static final StnLogicICallBackImpl INSTANCE = new StnLogicICallBackImpl();

    private StnLogicICallBackImpl() {
    }

    public static StnLogicICallBackImpl getInstance() {
        return INSTANCE;
    }

    public static void setHttpDnsCallback(HttpDnsCallback callback) {
    }
}

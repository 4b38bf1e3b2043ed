/*
 * Stand-in for the mPaaS gateway adapter's RPC entry. setGlobalAppSecret hands the app secret
 * that signs gateway requests to the transport configuration; getRpcProxy hands out proxies from
 * the framework's RpcService.
 */
package com.mpaas.mgs.adapter.api;

import com.alipay.mobile.common.transport.config.TransportConfigureItem;
import com.alipay.mobile.common.transport.config.TransportConfigureManager;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.service.common.RpcService;

public class MPRpc {

    public static void setGlobalAppSecret(String appSecret) {
        TransportConfigureManager.getInstance().setValue(TransportConfigureItem.APP_SEC, appSecret);
    }

    /** The proxy of an RPC interface, from the framework's RpcService. */
    public static <T> T getRpcProxy(Class<T> clazz) {
        RpcService rpcService = LauncherApplicationAgent.getInstance().getMicroApplicationContext()
                .findServiceByInterface(RpcService.class.getName());
        return rpcService.getRpcProxy(clazz);
    }
}

/* Stand-in for the H5 container's RPC service: hands out proxies of RPC interfaces from the framework's RpcService. */
package com.alipay.mobile.nebulaappproxy.api.rpc;

import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.service.common.RpcService;

public class H5RpcService {

    public <T> T getRpcProxy(Class<T> clazz) {
        RpcService rpcService = LauncherApplicationAgent.getInstance().getMicroApplicationContext()
                .findServiceByInterface(RpcService.class.getName());
        return rpcService == null ? null : rpcService.getRpcProxy(clazz);
    }
}

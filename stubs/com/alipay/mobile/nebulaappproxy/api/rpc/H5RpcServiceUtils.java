/* Stand-in for the H5 container's RPC service look-up: one service for every caller (the argument names a caller's bundle, unused here). */
package com.alipay.mobile.nebulaappproxy.api.rpc;

public final class H5RpcServiceUtils {

    private static final H5RpcService SERVICE = new H5RpcService();

    private H5RpcServiceUtils() {
    }

    public static H5RpcService getRpcService(String bundleName) {
        return SERVICE;
    }
}

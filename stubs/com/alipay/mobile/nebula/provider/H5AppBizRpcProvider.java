/* Stand-in for the H5 container's app business RPC provider interface; named in the provider table. */
package com.alipay.mobile.nebula.provider;

public interface H5AppBizRpcProvider {
}

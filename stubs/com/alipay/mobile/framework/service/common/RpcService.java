/*
 * Stand-in for the framework's RPC service (outside code): the registry's entry to RPC proxies,
 * their invoke contexts and the interceptors per annotation type. The framework registers
 * com.alipay.mobile.common.rpc.RpcServiceImpl under this name.
 */
package com.alipay.mobile.framework.service.common;

import com.alipay.mobile.common.rpc.RpcInterceptor;
import com.alipay.mobile.common.rpc.RpcInvokeContext;
import java.lang.annotation.Annotation;

public abstract class RpcService {
    public abstract <T> T getRpcProxy(Class<T> clazz);

    public abstract <T> T getPBRpcProxy(Class<T> clazz);

    public abstract RpcInvokeContext getRpcInvokeContext(Object proxy);

    public abstract void addRpcInterceptor(Class<? extends Annotation> clazz, RpcInterceptor interceptor);
}

/*
 * Stand-in for the RPC layer's proxy factory (outside code): hands out a proxy per RPC interface;
 * each call goes through RpcInvocationHandler and the interceptors added per annotation type. The
 * context handed in is not kept (nothing reads it).
 */
package com.alipay.mobile.common.rpc;

import android.content.Context;
import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RpcFactory {
    private final Config config;
    private final Map<Class<? extends Annotation>, RpcInterceptor> interceptors = new ConcurrentHashMap<>();

    public RpcFactory(Config config) {
        this.config = config;
    }

    public void setContext(Context context) {
    }

    public Config getConfig() {
        return config;
    }

    @SuppressWarnings("unchecked")
    public <T> T getRpcProxy(Class<T> clazz) {
        return (T) Proxy.newProxyInstance(clazz.getClassLoader(), new Class<?>[]{clazz},
                new RpcInvocationHandler(this, clazz));
    }

    public RpcInvokeContext getRpcInvokeContext(Object proxy) {
        InvocationHandler handler = Proxy.getInvocationHandler(proxy);
        return ((RpcInvocationHandler) handler).getRpcInvokeContext();
    }

    public void addRpcInterceptor(Class<? extends Annotation> clazz, RpcInterceptor interceptor) {
        interceptors.put(clazz, interceptor);
    }

    public Map<Class<? extends Annotation>, RpcInterceptor> getInterceptors() {
        return interceptors;
    }
}

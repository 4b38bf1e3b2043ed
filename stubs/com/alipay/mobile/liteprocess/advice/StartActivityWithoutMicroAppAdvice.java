/*
 * Stand-in for the lite-process host's base advice on activities started outside a micro app:
 * the subclasses install it as the handler of a proxy over a host interface. The host's hook
 * that would call it is not built here; a call through the proxy does nothing and returns null.
 */
package com.alipay.mobile.liteprocess.advice;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public abstract class StartActivityWithoutMicroAppAdvice implements InvocationHandler {

    protected boolean shouldHookPhoneCashier() {
        return false;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        return null;
    }
}

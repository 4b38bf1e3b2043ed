/*
 * Stand-in for the logging framework's reflection helper (outside code): calls a method of a
 * class named at run time, on the given object or statically.
 */
package com.alipay.mobile.common.logging.util;

import java.lang.reflect.Method;

public final class ReflectUtil {
    private ReflectUtil() {
    }

    public static Object invokeMethod(String className, String methodName, Class<?>[] parameterTypes, Object target,
                                      Object[] args) throws Exception {
        Class<?> clazz = Class.forName(className);
        Method method = clazz.getDeclaredMethod(methodName, parameterTypes == null ? new Class<?>[0] : parameterTypes);
        method.setAccessible(true);
        return method.invoke(target, args == null ? new Object[0] : args);
    }
}

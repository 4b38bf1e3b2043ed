/*
 * Stand-in for the location SDK's reflection helper: finds a declared method (null when absent)
 * and invokes it (null when the method is null or the call fails).
 */
package com.alipay.mobilelbs.biz.core.util;

import java.lang.reflect.Method;

public class ReflectUtils {

    public static Method getMethod(Class<?> cls, String name, Class<?>[] parameterTypes) {
        try {
            Method method = cls.getDeclaredMethod(name, parameterTypes);
            method.setAccessible(true);
            return method;
        } catch (Throwable t) {
            return null;
        }
    }

    public static Object invoke(Object target, Method method, Object... args) {
        if (method == null) {
            return null;
        }
        try {
            return method.invoke(target, args);
        } catch (Throwable t) {
            return null;
        }
    }
}

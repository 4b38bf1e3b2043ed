/* Stand-in for the UC SDK's reflection helper: calls a method by name or by Method object, unwrapping the target's exception. */
package com.uc.webview.export.internal.utility;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReflectionUtil {

    public static Object invoke(Class<?> cls, String methodName, Class<?>[] types, Object[] args) throws Exception {
        Method method = cls.getMethod(methodName, types);
        return invoke(null, cls, method, args);
    }

    public static Object invoke(Object target, String methodName, Class<?>[] types, Object[] args) throws Exception {
        Method method = target.getClass().getMethod(methodName, types);
        return invoke(target, target.getClass(), method, args);
    }

    public static Object invoke(String className, String methodName) throws Exception {
        return invoke(Class.forName(className), methodName, new Class<?>[0], new Object[0]);
    }

    public static Object invoke(Object target, Class<?> cls, Method method, Object[] args) throws Exception {
        try {
            method.setAccessible(true);
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof Exception) {
                throw (Exception) cause;
            }
            throw e;
        }
    }

    /** Calls the named method on target; any failure gives null. */
    public static Object invokeNoThrow(Object target, String methodName, Class<?>[] types, Object[] args) {
        try {
            return invoke(target, methodName, types, args);
        } catch (Throwable t) {
            return null;
        }
    }
}

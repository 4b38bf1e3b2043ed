/*
 * Stand-in for the framework's ReflectUtil: reads and writes fields and looks up and invokes
 * methods by name (declared on the class or a superclass), making them accessible, and invokes
 * them.
 */
package com.alipay.mobile.quinox.utils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ReflectUtil {

    private static Field findField(Class<?> clazz, String name) throws NoSuchFieldException {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ignored) {
            }
        }
        throw new NoSuchFieldException(name);
    }

    /** target is the object, or the Class for a static field. */
    public static void setFieldValue(Object target, String name, Object value) throws Exception {
        if (target instanceof Class) {
            findField((Class<?>) target, name).set(null, value);
        } else {
            findField(target.getClass(), name).set(target, value);
        }
    }

    public static void setFieldValue(Class<?> clazz, Object target, String name, Object value) throws Exception {
        findField(clazz, name).set(target, value);
    }

    /** target is the object, or the Class for a static field. */
    public static Object getFieldValue(Object target, String name) throws Exception {
        if (target instanceof Class) {
            return findField((Class<?>) target, name).get(null);
        }
        return findField(target.getClass(), name).get(target);
    }

    public static Object getFieldValue(Class<?> clazz, Object target, String name) throws Exception {
        return findField(clazz, name).get(target);
    }

    public static Method getMethod(Class<?> clazz, String name, Class<?>... parameterTypes) throws NoSuchMethodException {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            try {
                Method method = c.getDeclaredMethod(name, parameterTypes);
                method.setAccessible(true);
                return method;
            } catch (NoSuchMethodException ignored) {
            }
        }
        throw new NoSuchMethodException(name);
    }

    /** Invokes the static method of the class named className. */
    public static Object invokeMethod(String className, String name, Class<?>[] types, Object[] args) throws Exception {
        return getMethod(Class.forName(className), name, types).invoke(null, args);
    }

    /** Invokes target's method (the static one, when target is a Class). */
    public static Object invokeMethod(Object target, String name, Class<?>[] types, Object[] args) throws Exception {
        if (target instanceof Class) {
            return invokeMethod((Class<?>) target, name, types, args);
        }
        return getMethod(target.getClass(), name, types).invoke(target, args);
    }

    /** Invokes the static method of the class. */
    public static Object invokeMethod(Class<?> clazz, String name, Class<?>[] types, Object[] args) throws Exception {
        return getMethod(clazz, name, types).invoke(null, args);
    }

    /** Invokes clazz's method on target (null: the static one). */
    public static Object invokeMethod(Class<?> clazz, Object target, String name, Class<?>[] types, Object[] args) throws Exception {
        return getMethod(clazz, name, types).invoke(target, args);
    }

    /** Invokes target's no-argument method (or the static one, when target is a Class). */
    public static Object invokeMethod(Object target, String name) throws Exception {
        if (target instanceof Class) {
            return getMethod((Class<?>) target, name).invoke(null);
        }
        return getMethod(target.getClass(), name).invoke(target);
    }
}

/*
 * Reads field values reflectively, including private and inherited fields. Each Field is resolved
 * from the target's runtime class upward and stored in a concurrent cache keyed by class name and
 * field name.
 */
package com.mpaas.security.internal;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import strings.NativeBridge;

public final class ReflectUtil2 {
    private static final Map<String, Field> fieldCache = new ConcurrentHashMap();

    public static Object getFieldValue(Object target, String fieldName) throws IllegalAccessException, NoSuchFieldException {
        return readField(target.getClass(), target, fieldName);
    }

    private static Object readField(Class<?> cls, Object target, String fieldName) throws IllegalAccessException, NoSuchFieldException {
        Field f = findField(cls.getName(), cls, fieldName);
        return f.get(target);
    }

    // Walks up the class hierarchy, caching each resolved field
    private static Field findField(String className, Class<?> cls, String fieldName) throws NoSuchFieldException {
        String separator = NativeBridge.getString(40072);
        // The key uses the class searched at this level. A field found on a superclass is
        // therefore cached under that superclass, and a lookup that starts from the subclass walks
        // up again.
        String cacheKey = cls.getName() + separator + fieldName;

        Field field = null;
        try {
            if (fieldCache.containsKey(cacheKey)){
                field = fieldCache.get(cacheKey);
            }
        } catch (Throwable e) {
        }

        if (field == null) {
            try {
                field = cls.getDeclaredField(fieldName);
            } catch (NoSuchFieldException e) {
                Class<?> superclass = cls.getSuperclass();
                if (superclass != null) {
                    return findField(className, superclass, fieldName);
                }

                // Reached at the top of the hierarchy. The message names the class where the
                // search started.
                throw new NoSuchFieldException(className + separator + fieldName);
            }

            // setAccessible lets private fields be read, and it is called once per cached Field.
            field.setAccessible(true);
            fieldCache.put(cacheKey, field);
        }

        return field;
    }

    static {
        new ConcurrentHashMap();
    }
}

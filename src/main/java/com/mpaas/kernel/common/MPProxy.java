/*
 * Looks up service implementations by interface class in a shared concurrent cache. getService
 * tries the cache, then resolves lazy placeholders or a class named by @DefaultImpl, then runs a
 * one-time Initializer once and retries. As a last resort, non-optional callers get a cached
 * dynamic proxy that logs each call and returns zero, false or null. Registrations may be replaced
 * at any time through registerService.
 */
package com.mpaas.kernel.common;

import com.mpaas.kernel.api.annotation.DefaultImpl;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import strings.NativeBridge;

public class MPProxy {
    private static final Map<Class<?>, Object> serviceCache = new ConcurrentHashMap<Class<?>, Object>();

    @SuppressWarnings("unchecked")
    public static <T> T getService(final Class<T> serviceClass, boolean optional) {
        // A non-interface class is only logged here; registration or proxy creation further down
        // rejects it.
        if (!serviceClass.isInterface()) {
            getPrinter().print(NativeBridge.getString(5401) + serviceClass.getSimpleName());
        }
        Object service = serviceCache.get(serviceClass);
        // The fast path skips the lock for ready instances. LazyGetter entries go through
        // resolveService, which holds the lock.
        if (service != null && !(service instanceof LazyGetter)) {
            return (T) service;
        }
        T tService = resolveService(serviceClass);
        if (tService != null) {
            return tService;
        }

        // The Initializer runs only while initialized is false, and the lookup is retried once
        // after it. With no initializer, optional callers get null at once.
        if (!initialized) {
            getPrinter().print(NativeBridge.getString(5402) + initializer);
            if (initializer != null) {
                initializer.initialize();
                tService = resolveService(serviceClass);
                if (tService != null) {
                    return tService;
                }
            } else {
                if (optional) {
                    return null;
                }
            }
        }
        if (optional) {
            return null;
        }

        // Primitive returns need a zero value, because returning null for a primitive return type
        // from an InvocationHandler throws. For example, an int method yields 0 and a String
        // method null; void methods fall through to null.
        Object emptyService = Proxy.newProxyInstance(serviceClass.getClassLoader(), new Class[]{serviceClass}, new InvocationHandler() {
            @Override
            public final Object invoke(Object proxy, Method method, Object[] args) {
                Class<?> returnType = method.getReturnType();
                getPrinter().print(NativeBridge.getString(12498) + serviceClass.getSimpleName() + NativeBridge.getString(12499) + method.getName());
                if (returnType.isPrimitive()) {
                    if (returnType == int.class)
                        return 0;
                    if (returnType == boolean.class)
                        return false;
                    if (returnType == long.class)
                        return 0L;
                    if (returnType == short.class)
                        return (short) 0;
                    if (returnType == char.class)
                        return '\000';
                    if (returnType == byte.class)
                        return (byte) 0;
                    if (returnType == float.class)
                        return 0F;
                    if (returnType == double.class)
                        return 0D;
                }
                return null;
            }
        });
        // Cached so later calls hit the fast path; a real registration later overwrites it.
        registerService(serviceClass, (T) emptyService);
        return (T) emptyService;
    }


    @SuppressWarnings("unchecked")
    private static <T> T resolveService(final Class<T> serviceClass) {
        // Holding the cache lock means each LazyGetter is evaluated by one thread at a time. A
        // null result is not stored, so the getter runs again on the next lookup and the
        // @DefaultImpl step is tried.
        synchronized (serviceCache) {
            Object service = serviceCache.get(serviceClass);
            boolean needStore = false;
            if (service instanceof LazyGetter) {
                needStore = true;
                service = ((LazyGetter) service).get();
                getPrinter().print(NativeBridge.getString(5403) + serviceClass + NativeBridge.getString(5404) + service);
            }
            if (service != null) {
                if (needStore) {
                    serviceCache.put(serviceClass, service);
                }
                return (T) service;
            }
            DefaultImpl defaultImpl = serviceClass.getAnnotation(DefaultImpl.class);
            if (defaultImpl == null) {
                return null;
            }
            Object defaultService = null;
            try {
                // The named class must implement serviceClass and have an accessible no-argument
                // constructor.
                Class<?> cls = Class.forName(defaultImpl.value());
                if (!serviceClass.isAssignableFrom(cls)) {
                    getPrinter().print(NativeBridge.getString(5407) + defaultImpl.value() + NativeBridge.getString(5408) + serviceClass);
                    return null;
                }
                defaultService = cls.newInstance();
                getPrinter().print(NativeBridge.getString(5405) + serviceClass + NativeBridge.getString(5406) + defaultService);
                registerService(serviceClass, (T) defaultService);
                return (T) defaultService;
            } catch (Throwable tr) {
                getPrinter().print(NativeBridge.getString(5409) + tr.getMessage());
            }
            // Non-null only when registerService threw after the instance was built, for example
            // for a non-interface serviceClass; that instance is returned but not cached.
            return (T) defaultService;
        }
    }

    public static boolean initialized = false;
    private static Initializer initializer = null;


    private static volatile Printer printer;
    /**
     * Creates a no-op Printer on first use, so callers never see null.
     */
    public static synchronized Printer getPrinter() {
        if (printer == null) {
            printer = new EmptyPrinter();
        }
        return printer;
    }

    public static <T> void registerService(Class<? super T> serviceClass, T service) {
        putService(serviceClass, service);
    }

    @SuppressWarnings("unchecked")
    private static <T> void putService(Class serviceClz, Object service) {
        if (serviceClz == null) {
            return;
        }
        // Registering null removes any existing entry.
        if (service == null) {
            serviceCache.remove(serviceClz);
            return;
        }
        if (!serviceClz.isInterface()) {
            throw new IllegalArgumentException(NativeBridge.getString(5413) + serviceClz);
        }
        // A LazyGetter is accepted for any interface, and its eventual result is not type-checked
        // when it is resolved.
        if (!serviceClz.isInstance(service) && !(service instanceof LazyGetter)) {
            throw new IllegalArgumentException(service.getClass().getSimpleName() + NativeBridge.getString(5410) + serviceClz.getSimpleName() + NativeBridge.getString(5411));
        }
        getPrinter().print(serviceClz.getSimpleName() + NativeBridge.getString(5412) + service.getClass());
        // Locks the same monitor as resolveService. Re-entry from resolveService's own
        // registerService call is allowed because Java monitors are reentrant.
        synchronized (serviceCache) {
            serviceCache.put(serviceClz, service);
        }
    }

    public interface Printer {
        public void print(String message);
    }

    public static class EmptyPrinter implements Printer {

        @Override
        public void print(String message) {
        }

    }

    /**
     * Placeholder stored in the cache and replaced by its result the first time that result is
     * non-null.
     */
    public static interface LazyGetter<T> {
        public T get();
    }

    /**
     * Supplied setup hook that getService calls when a lookup fails before initialization.
     */
    public static interface Initializer {
        public void initialize();
    }

}

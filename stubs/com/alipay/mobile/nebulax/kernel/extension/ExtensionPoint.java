/*
 * Stand-in for the NebulaX kernel's extension registry and extension points. The kernel's
 * registry holds the extensions bundled with the engine (here InternalBridgeExtension, the one
 * the first commit ships); as(point).create() gives an object of the point's interface whose
 * calls go to every registered extension implementing it, and whose result is the resolver's
 * fold of their results, else the first non-null result, else the default value (false, 0 or
 * null for primitives and objects).
 */
package com.alipay.mobile.nebulax.kernel.extension;

import com.alipay.mobile.nebulax.kernel.extension.bridge.BridgeExtension;
import com.alipay.mobile.nebulax.kernel.extension.resolver.ResultResolver;
import com.alipay.mobile.nebulax.kernel.node.Node;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ExtensionPoint<T> {
    private static final String[] BUNDLED = {
            "com.alipay.mobile.nebulaengine.facade.jsapi.InternalBridgeExtension"
    };
    private static List<Object> extensions;

    private final Class<T> point;
    private Node node;
    private Object defaultValue;
    private ResultResolver resolver;

    private ExtensionPoint(Class<T> point) {
        this.point = point;
    }

    public static <T> ExtensionPoint<T> as(Class<T> point) {
        return new ExtensionPoint<>(point);
    }

    /** The registered extensions, created once from the engine's bundled extension list. */
    public static synchronized List<Object> getExtensions() {
        if (extensions == null) {
            List<Object> list = new ArrayList<>();
            for (String name : BUNDLED) {
                try {
                    Object extension = Class.forName(name).getDeclaredConstructor().newInstance();
                    if (extension instanceof BridgeExtension) {
                        ((BridgeExtension) extension).onInitialized();
                    }
                    list.add(extension);
                } catch (ReflectiveOperationException | LinkageError e) {
                    // An extension whose class is not in this build is not registered.
                }
            }
            extensions = Collections.unmodifiableList(list);
        }
        return extensions;
    }

    public ExtensionPoint<T> node(Node node) {
        this.node = node;
        return this;
    }

    public ExtensionPoint<T> defaultValue(Object defaultValue) {
        this.defaultValue = defaultValue;
        return this;
    }

    public ExtensionPoint<T> resolve(ResultResolver resolver) {
        this.resolver = resolver;
        return this;
    }

    public T create() {
        return point.cast(Proxy.newProxyInstance(point.getClassLoader(), new Class<?>[]{point}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.invoke(this, args);
            }
            List<Object> results = new ArrayList<>();
            for (Object extension : getExtensions()) {
                if (point.isInstance(extension)) {
                    results.add(call(method, extension, args));
                }
            }
            Object result = null;
            if (resolver != null) {
                result = resolver.resolve(results);
            } else {
                for (Object one : results) {
                    if (one != null) {
                        result = one;
                        break;
                    }
                }
            }
            if (result == null) {
                result = defaultValue;
            }
            return result != null ? result : defaultFor(method.getReturnType());
        }));
    }

    private static Object call(Method method, Object target, Object[] args) throws Throwable {
        try {
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    private static Object defaultFor(Class<?> type) {
        if (type == boolean.class) {
            return false;
        }
        if (type == void.class || !type.isPrimitive()) {
            return null;
        }
        if (type == char.class) {
            return (char) 0;
        }
        if (type == long.class) {
            return 0L;
        }
        if (type == float.class) {
            return 0f;
        }
        if (type == double.class) {
            return 0d;
        }
        if (type == byte.class) {
            return (byte) 0;
        }
        if (type == short.class) {
            return (short) 0;
        }
        return 0;
    }
}

/*
 * Stand-in for the V8 JS engine's runtime (the engine is a host, not in this build): keeps the
 * Java methods registered under a global name for script to call; no script runs here.
 */
package com.alipay.mobile.jsengine.v8;

import java.util.HashMap;
import java.util.Map;

public class V8 extends V8Object {

    private final Map<String, JavaVoidCallback> javaMethods = new HashMap<>();

    public V8Object registerJavaMethod(JavaVoidCallback callback, String jsFunctionName) {
        javaMethods.put(jsFunctionName, callback);
        return this;
    }
}

/*
 * Stand-in for the V8 JS engine's array handle (the engine is a host, not in this build): holds
 * the values the engine passes to a Java callback.
 */
package com.alipay.mobile.jsengine.v8;

import java.util.ArrayList;
import java.util.List;

public class V8Array extends V8Object {

    private final List<Object> items = new ArrayList<>();

    public int length() {
        return items.size();
    }

    public Object get(int index) {
        return items.get(index);
    }
}

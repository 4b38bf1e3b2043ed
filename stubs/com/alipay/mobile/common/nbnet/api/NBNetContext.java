/*
 * Stand-in for the nbnet API's request context (outside code): named attributes that the
 * engine and its monitor helpers set and read during one transfer; copyOverTo hands them all to
 * another context.
 */
package com.alipay.mobile.common.nbnet.api;

import java.util.Map;

public interface NBNetContext {
    void setAttribute(String key, Object value);

    Object getAttribute(String key);

    Map<String, Object> getAttributes();

    default void copyOverTo(NBNetContext other) {
        for (Map.Entry<String, Object> entry : getAttributes().entrySet()) {
            other.setAttribute(entry.getKey(), entry.getValue());
        }
    }
}

/* Stand-in for nbnet's plain request context (outside code): attributes in a map. */
package com.alipay.mobile.common.nbnet.biz.netlib;

import com.alipay.mobile.common.nbnet.api.NBNetContext;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class BasicNBNetContext implements NBNetContext {
    private final Map<String, Object> attributes = new ConcurrentHashMap<>();

    @Override
    public void setAttribute(String key, Object value) {
        if (key != null && value != null) {
            attributes.put(key, value);
        }
    }

    @Override
    public Object getAttribute(String key) {
        return key == null ? null : attributes.get(key);
    }

    @Override
    public Map<String, Object> getAttributes() {
        return attributes;
    }
}

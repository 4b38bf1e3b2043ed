/*
 * Stand-in for the transport layer's store of per-operation server attributes (outside code).
 */
package com.alipay.mobile.common.transport.rpc.attribute;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RpcAttrManager {
    private static final RpcAttrManager INSTANCE = new RpcAttrManager();
    private final Map<String, RpcAttribute> attrs = new ConcurrentHashMap<>();

    public static RpcAttrManager getInstance() {
        return INSTANCE;
    }

    public RpcAttribute getRpcAttr(String key) {
        return key == null ? null : attrs.get(key);
    }

    public void storeRpcAttr(String key, String version) {
        if (key == null || version == null) return;
        try {
            attrs.put(key, new RpcAttribute(Integer.parseInt(version.trim())));
        } catch (NumberFormatException ignored) {
        }
    }
}

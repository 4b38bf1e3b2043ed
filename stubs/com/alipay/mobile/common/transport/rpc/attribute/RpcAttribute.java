/*
 * Stand-in for the transport layer's per-operation server attribute (outside code): the version
 * the gateway last gave for an operation.
 */
package com.alipay.mobile.common.transport.rpc.attribute;

public class RpcAttribute {
    private final int version;

    public RpcAttribute(int version) {
        this.version = version;
    }

    public int getVersion() {
        return version;
    }
}

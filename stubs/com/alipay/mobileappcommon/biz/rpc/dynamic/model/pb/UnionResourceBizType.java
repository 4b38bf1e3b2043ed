/*
 * Stand-in for the dynamic-release RPC's business type on the wire (a Wire 1.x enum), by the
 * names of the wrapper's types.
 */
package com.alipay.mobileappcommon.biz.rpc.dynamic.model.pb;

import com.squareup.wire.ProtoEnum;

public enum UnionResourceBizType implements ProtoEnum {
    BUNDLE(1),
    BIRDNEST(2),
    HOTPATCH(3),
    CMD(4),
    RESOURCE(5);

    private final int value;

    UnionResourceBizType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}

/*
 * Stand-in for the gateway protocol's body content type (outside code), a Wire 1.x enum.
 */
package com.alipay.mobilegw.server.model;

import com.squareup.wire.ProtoEnum;

public enum ContentTypePB implements ProtoEnum {
    JSON(1);

    private final int value;

    ContentTypePB(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}

/*
 * Stand-in for the dynamic-release RPC's extra data of an item on the wire (a Wire 1.x message):
 * one key/value pair.
 */
package com.alipay.mobileappcommon.biz.rpc.dynamic.model.pb;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UnionExtraData extends Message {
    @ProtoField(tag = 1, type = Datatype.STRING)
    public String key;
    @ProtoField(tag = 2, type = Datatype.STRING)
    public String value;

    public UnionExtraData() {
    }

    private UnionExtraData(Builder builder) {
        key = builder.key;
        value = builder.value;
    }

    public static final class Builder extends Message.Builder<UnionExtraData> {
        public String key;
        public String value;

        public Builder() {
        }

        public Builder key(String key) {
            this.key = key;
            return this;
        }

        public Builder value(String value) {
            this.value = value;
            return this;
        }

        @Override
        public UnionExtraData build() {
            return new UnionExtraData(this);
        }
    }
}

/*
 * Stand-in for the dynamic-release RPC's answer for one business type on the wire (a Wire 1.x
 * message): the fields of the wrapper's info.
 */
package com.alipay.mobileappcommon.biz.rpc.dynamic.model.pb;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class UnionResourceInfo extends Message {
    @ProtoField(tag = 1, type = Datatype.BOOL)
    public Boolean success;
    @ProtoField(tag = 2, type = Datatype.ENUM)
    public UnionResourceBizType bizType;
    @ProtoField(tag = 3, type = Datatype.STRING)
    public String version;
    @ProtoField(tag = 4, type = Datatype.BOOL)
    public Boolean rollback;
    @ProtoField(tag = 5, type = Datatype.INT32)
    public Integer quickRollback;
    @ProtoField(tag = 6, label = Label.REPEATED, messageType = UnionResourceItem.class)
    public List<UnionResourceItem> item;

    public UnionResourceInfo() {
    }

    private UnionResourceInfo(Builder builder) {
        success = builder.success;
        bizType = builder.bizType;
        version = builder.version;
        rollback = builder.rollback;
        quickRollback = builder.quickRollback;
        item = builder.item;
    }

    public static final class Builder extends Message.Builder<UnionResourceInfo> {
        public Boolean success;
        public UnionResourceBizType bizType;
        public String version;
        public Boolean rollback;
        public Integer quickRollback;
        public List<UnionResourceItem> item;

        public Builder() {
        }

        public Builder success(Boolean success) {
            this.success = success;
            return this;
        }

        public Builder bizType(UnionResourceBizType bizType) {
            this.bizType = bizType;
            return this;
        }

        public Builder version(String version) {
            this.version = version;
            return this;
        }

        public Builder rollback(Boolean rollback) {
            this.rollback = rollback;
            return this;
        }

        public Builder quickRollback(Integer quickRollback) {
            this.quickRollback = quickRollback;
            return this;
        }

        public Builder item(List<UnionResourceItem> item) {
            this.item = item;
            return this;
        }

        @Override
        public UnionResourceInfo build() {
            return new UnionResourceInfo(this);
        }
    }
}

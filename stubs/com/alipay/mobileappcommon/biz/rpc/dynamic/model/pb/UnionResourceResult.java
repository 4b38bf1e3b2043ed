/*
 * Stand-in for the dynamic-release RPC's whole answer on the wire (a Wire 1.x message): whether
 * the query succeeded and the answer for each business type; copied with its own list.
 */
package com.alipay.mobileappcommon.biz.rpc.dynamic.model.pb;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.ArrayList;
import java.util.List;

public final class UnionResourceResult extends Message {
    @ProtoField(tag = 1, type = Datatype.BOOL)
    public Boolean success;
    @ProtoField(tag = 2, label = Label.REPEATED, messageType = UnionResourceInfo.class)
    public List<UnionResourceInfo> info;

    public UnionResourceResult() {
    }

    /** A copy with its own list of infos. */
    public UnionResourceResult(UnionResourceResult message) {
        success = message.success;
        info = message.info == null ? null : new ArrayList<UnionResourceInfo>(message.info);
    }

    private UnionResourceResult(Builder builder) {
        success = builder.success;
        info = builder.info;
    }

    public static final class Builder extends Message.Builder<UnionResourceResult> {
        public Boolean success;
        public List<UnionResourceInfo> info;

        public Builder() {
        }

        public Builder success(Boolean success) {
            this.success = success;
            return this;
        }

        public Builder info(List<UnionResourceInfo> info) {
            this.info = info;
            return this;
        }

        @Override
        public UnionResourceResult build() {
            return new UnionResourceResult(this);
        }
    }
}

/*
 * Stand-in for the dynamic-release RPC's query on the wire (a Wire 1.x message): the client's
 * facts and what it asks for (business types, resource ids, client position, start timing).
 */
package com.alipay.mobileappcommon.biz.rpc.dynamic.model.pb;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class UnionResourceRequest extends Message {
    @ProtoField(tag = 1, type = Datatype.STRING)
    public String productId;
    @ProtoField(tag = 2, type = Datatype.STRING)
    public String productVersion;
    @ProtoField(tag = 3, type = Datatype.STRING)
    public String deviceId;
    @ProtoField(tag = 4, type = Datatype.STRING)
    public String userId;
    @ProtoField(tag = 5, label = Label.REPEATED, type = Datatype.STRING)
    public List<String> bizTypes;
    @ProtoField(tag = 6, label = Label.REPEATED, type = Datatype.STRING)
    public List<String> resIds;
    @ProtoField(tag = 7, type = Datatype.STRING)
    public String clientPosition;
    @ProtoField(tag = 8, type = Datatype.INT32)
    public Integer when;

    public UnionResourceRequest() {
    }

    private UnionResourceRequest(Builder builder) {
        productId = builder.productId;
        productVersion = builder.productVersion;
        deviceId = builder.deviceId;
        userId = builder.userId;
        bizTypes = builder.bizTypes;
        resIds = builder.resIds;
        clientPosition = builder.clientPosition;
        when = builder.when;
    }

    public static final class Builder extends Message.Builder<UnionResourceRequest> {
        public String productId;
        public String productVersion;
        public String deviceId;
        public String userId;
        public List<String> bizTypes;
        public List<String> resIds;
        public String clientPosition;
        public Integer when;

        public Builder() {
        }

        public Builder productId(String productId) {
            this.productId = productId;
            return this;
        }

        public Builder productVersion(String productVersion) {
            this.productVersion = productVersion;
            return this;
        }

        public Builder deviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public Builder userId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder bizTypes(List<String> bizTypes) {
            this.bizTypes = bizTypes;
            return this;
        }

        public Builder resIds(List<String> resIds) {
            this.resIds = resIds;
            return this;
        }

        public Builder clientPosition(String clientPosition) {
            this.clientPosition = clientPosition;
            return this;
        }

        public Builder when(Integer when) {
            this.when = when;
            return this;
        }

        @Override
        public UnionResourceRequest build() {
            return new UnionResourceRequest(this);
        }
    }
}

/*
 * Stand-in for the mPaaS sync server's init message model (Wire 1.x model of the sync server's
 * protocol): the fields InitMessageBuilder fills, tagged in the order it fills them; encoded and
 * decoded by the served Wire runtime (MessageCodec).
 */
package com.mpaas.msync.server.model;

import com.mpaas.thirdparty.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MsyncInitMessage extends Message {
    @ProtoField(tag = 1, type = Datatype.STRING)
    public String sdkVersion;
    @ProtoField(tag = 2, type = Datatype.STRING)
    public String appId;
    @ProtoField(tag = 3, type = Datatype.STRING)
    public String sessionId;
    @ProtoField(tag = 4, type = Datatype.STRING)
    public String token;
    @ProtoField(tag = 5, type = Datatype.STRING)
    public String platform;
    @ProtoField(tag = 6, type = Datatype.STRING)
    public String networkType;
    @ProtoField(tag = 7, type = Datatype.STRING)
    public String appVersion;
    @ProtoField(tag = 8, type = Datatype.STRING)
    public String cacheKey;
    @ProtoField(tag = 9, type = Datatype.STRING)
    public String language;
    @ProtoField(tag = 10, type = Datatype.STRING)
    public String deviceId;
    @ProtoField(tag = 11, type = Datatype.STRING)
    public String appKey;
    @ProtoField(tag = 12, type = Datatype.INT64)
    public Long timestamp;
    @ProtoField(tag = 13, type = Datatype.STRING)
    public String sign;
    @ProtoField(tag = 14, type = Datatype.STRING)
    public String clientId;
    @ProtoField(tag = 15, type = Datatype.STRING)
    public String utdid;
    @ProtoField(tag = 16, type = Datatype.STRING)
    public String storedToken;
    @ProtoField(tag = 17, type = Datatype.STRING)
    public String deviceToken;
    @ProtoField(tag = 18, type = Datatype.STRING)
    public String imsi;
    @ProtoField(tag = 19, type = Datatype.STRING)
    public String imei;

    public MsyncInitMessage() {
    }

    private MsyncInitMessage(Builder builder) {
        sdkVersion = builder.sdkVersion;
        appId = builder.appId;
        sessionId = builder.sessionId;
        token = builder.token;
        platform = builder.platform;
        networkType = builder.networkType;
        appVersion = builder.appVersion;
        cacheKey = builder.cacheKey;
        language = builder.language;
        deviceId = builder.deviceId;
        appKey = builder.appKey;
        timestamp = builder.timestamp;
        sign = builder.sign;
        clientId = builder.clientId;
        utdid = builder.utdid;
        storedToken = builder.storedToken;
        deviceToken = builder.deviceToken;
        imsi = builder.imsi;
        imei = builder.imei;
        setBuilder(builder);
    }

    @Override
    public Message fillTagValue(int tag, Object value) {
        switch (tag) {
            case 1:
                sdkVersion = (String) value;
                break;
            case 2:
                appId = (String) value;
                break;
            case 3:
                sessionId = (String) value;
                break;
            case 4:
                token = (String) value;
                break;
            case 5:
                platform = (String) value;
                break;
            case 6:
                networkType = (String) value;
                break;
            case 7:
                appVersion = (String) value;
                break;
            case 8:
                cacheKey = (String) value;
                break;
            case 9:
                language = (String) value;
                break;
            case 10:
                deviceId = (String) value;
                break;
            case 11:
                appKey = (String) value;
                break;
            case 12:
                timestamp = (Long) value;
                break;
            case 13:
                sign = (String) value;
                break;
            case 14:
                clientId = (String) value;
                break;
            case 15:
                utdid = (String) value;
                break;
            case 16:
                storedToken = (String) value;
                break;
            case 17:
                deviceToken = (String) value;
                break;
            case 18:
                imsi = (String) value;
                break;
            case 19:
                imei = (String) value;
                break;
            default:
                break;
        }
        return this;
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<MsyncInitMessage> {
        public String sdkVersion;
        public String appId;
        public String sessionId;
        public String token;
        public String platform;
        public String networkType;
        public String appVersion;
        public String cacheKey;
        public String language;
        public String deviceId;
        public String appKey;
        public Long timestamp;
        public String sign;
        public String clientId;
        public String utdid;
        public String storedToken;
        public String deviceToken;
        public String imsi;
        public String imei;

        public Builder() {
        }

        public Builder sdkVersion(String value) {
            this.sdkVersion = value;
            return this;
        }

        public Builder appId(String value) {
            this.appId = value;
            return this;
        }

        public Builder sessionId(String value) {
            this.sessionId = value;
            return this;
        }

        public Builder token(String value) {
            this.token = value;
            return this;
        }

        public Builder platform(String value) {
            this.platform = value;
            return this;
        }

        public Builder networkType(String value) {
            this.networkType = value;
            return this;
        }

        public Builder appVersion(String value) {
            this.appVersion = value;
            return this;
        }

        public Builder cacheKey(String value) {
            this.cacheKey = value;
            return this;
        }

        public Builder language(String value) {
            this.language = value;
            return this;
        }

        public Builder deviceId(String value) {
            this.deviceId = value;
            return this;
        }

        public Builder appKey(String value) {
            this.appKey = value;
            return this;
        }

        public Builder timestamp(Long value) {
            this.timestamp = value;
            return this;
        }

        public Builder sign(String value) {
            this.sign = value;
            return this;
        }

        public Builder clientId(String value) {
            this.clientId = value;
            return this;
        }

        public Builder utdid(String value) {
            this.utdid = value;
            return this;
        }

        public Builder storedToken(String value) {
            this.storedToken = value;
            return this;
        }

        public Builder deviceToken(String value) {
            this.deviceToken = value;
            return this;
        }

        public Builder imsi(String value) {
            this.imsi = value;
            return this;
        }

        public Builder imei(String value) {
            this.imei = value;
            return this;
        }

        @Override
        public MsyncInitMessage build() {
            return new MsyncInitMessage(this);
        }
    }
}

/*
 * Stand-in for the nbnet download protocol's request (outside code): a Wire 1.x message
 * naming the file, the offset to start from (resume) and a trace id.
 */
package com.alipay.mobile.common.nbnet.api.download.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MMDPReq extends Message {
    @ProtoField(tag = 1, type = Datatype.STRING)
    public final String fileid;
    @ProtoField(tag = 2, type = Datatype.INT32)
    public final Integer rangestart;
    @ProtoField(tag = 3, type = Datatype.STRING)
    public final String traceid;
    @ProtoField(tag = 4, type = Datatype.STRING)
    public final String sessionid;

    private MMDPReq(Builder builder) {
        this.fileid = builder.fileid;
        this.rangestart = builder.rangestart;
        this.traceid = builder.traceid;
        this.sessionid = builder.sessionid;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof MMDPReq)) {
            return false;
        }
        MMDPReq o = (MMDPReq) other;
        return equals(fileid, o.fileid) && equals(rangestart, o.rangestart) && equals(traceid, o.traceid)
                && equals(sessionid, o.sessionid);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(fileid, rangestart, traceid, sessionid);
    }

    public static final class Builder extends Message.Builder<MMDPReq> {
        public String fileid;
        public Integer rangestart;
        public String traceid;
        public String sessionid;

        public Builder() {
        }

        public Builder(MMDPReq message) {
            super(message);
            if (message != null) {
                fileid = message.fileid;
                rangestart = message.rangestart;
                traceid = message.traceid;
                sessionid = message.sessionid;
            }
        }

        public Builder fileid(String value) {
            fileid = value;
            return this;
        }

        public Builder rangestart(Integer value) {
            rangestart = value;
            return this;
        }

        public Builder traceid(String value) {
            traceid = value;
            return this;
        }

        public Builder sessionid(String value) {
            sessionid = value;
            return this;
        }

        @Override
        public MMDPReq build() {
            return new MMDPReq(this);
        }
    }
}

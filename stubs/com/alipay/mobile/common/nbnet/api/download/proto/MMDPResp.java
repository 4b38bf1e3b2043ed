/*
 * Stand-in for the nbnet download protocol's response head (outside code): a Wire 1.x
 * message with the error code (0 is success), the file's id, length and MD5, the offset the data
 * starts at, the length of the data that follows the head, a trace id and the serving node.
 */
package com.alipay.mobile.common.nbnet.api.download.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MMDPResp extends Message {
    @ProtoField(tag = 1, type = Datatype.INT32)
    public final Integer errcode;
    @ProtoField(tag = 2, type = Datatype.STRING)
    public final String fileid;
    @ProtoField(tag = 3, type = Datatype.INT32)
    public final Integer filelength;
    @ProtoField(tag = 4, type = Datatype.STRING)
    public final String filemd5;
    @ProtoField(tag = 5, type = Datatype.INT32)
    public final Integer fileoffset;
    @ProtoField(tag = 6, type = Datatype.INT32)
    public final Integer datalength;
    @ProtoField(tag = 7, type = Datatype.STRING)
    public final String traceid;
    @ProtoField(tag = 8, type = Datatype.STRING)
    public final String via;

    private MMDPResp(Builder builder) {
        this.errcode = builder.errcode;
        this.fileid = builder.fileid;
        this.filelength = builder.filelength;
        this.filemd5 = builder.filemd5;
        this.fileoffset = builder.fileoffset;
        this.datalength = builder.datalength;
        this.traceid = builder.traceid;
        this.via = builder.via;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof MMDPResp)) {
            return false;
        }
        MMDPResp o = (MMDPResp) other;
        return equals(errcode, o.errcode) && equals(fileid, o.fileid) && equals(filelength, o.filelength)
                && equals(filemd5, o.filemd5) && equals(fileoffset, o.fileoffset)
                && equals(datalength, o.datalength) && equals(traceid, o.traceid) && equals(via, o.via);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(errcode, fileid, filelength, filemd5, fileoffset, datalength, traceid, via);
    }

    public static final class Builder extends Message.Builder<MMDPResp> {
        public Integer errcode;
        public String fileid;
        public Integer filelength;
        public String filemd5;
        public Integer fileoffset;
        public Integer datalength;
        public String traceid;
        public String via;

        public Builder() {
        }

        public Builder(MMDPResp message) {
            super(message);
            if (message != null) {
                errcode = message.errcode;
                fileid = message.fileid;
                filelength = message.filelength;
                filemd5 = message.filemd5;
                fileoffset = message.fileoffset;
                datalength = message.datalength;
                traceid = message.traceid;
                via = message.via;
            }
        }

        public Builder errcode(Integer value) {
            errcode = value;
            return this;
        }

        public Builder fileid(String value) {
            fileid = value;
            return this;
        }

        public Builder filelength(Integer value) {
            filelength = value;
            return this;
        }

        public Builder filemd5(String value) {
            filemd5 = value;
            return this;
        }

        public Builder fileoffset(Integer value) {
            fileoffset = value;
            return this;
        }

        public Builder datalength(Integer value) {
            datalength = value;
            return this;
        }

        public Builder traceid(String value) {
            traceid = value;
            return this;
        }

        public Builder via(String value) {
            via = value;
            return this;
        }

        @Override
        public MMDPResp build() {
            return new MMDPResp(this);
        }
    }
}

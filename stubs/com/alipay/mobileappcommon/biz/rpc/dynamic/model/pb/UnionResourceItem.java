/*
 * Stand-in for the dynamic-release RPC's resource item on the wire (a Wire 1.x message): the
 * fields of the wrapper's item.
 */
package com.alipay.mobileappcommon.biz.rpc.dynamic.model.pb;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class UnionResourceItem extends Message {
    @ProtoField(tag = 1, type = Datatype.STRING)
    public String resId;
    @ProtoField(tag = 2, type = Datatype.STRING)
    public String resVersion;
    @ProtoField(tag = 3, type = Datatype.STRING)
    public String resType;
    @ProtoField(tag = 4, type = Datatype.INT32)
    public Integer resStatus;
    @ProtoField(tag = 5, type = Datatype.STRING)
    public String fileMD5;
    @ProtoField(tag = 6, type = Datatype.STRING)
    public String fileContent;
    @ProtoField(tag = 7, type = Datatype.STRING)
    public String fileUrl;
    @ProtoField(tag = 8, type = Datatype.STRING)
    public String diffMD5;
    @ProtoField(tag = 9, type = Datatype.STRING)
    public String diffContent;
    @ProtoField(tag = 10, type = Datatype.STRING)
    public String diffUrl;
    @ProtoField(tag = 11, type = Datatype.INT64)
    public Long diffFileSize;
    @ProtoField(tag = 12, type = Datatype.STRING)
    public String issueDesc;
    @ProtoField(tag = 13, label = Label.REPEATED, messageType = UnionExtraData.class)
    public List<UnionExtraData> resExtraData;

    public UnionResourceItem() {
    }

    private UnionResourceItem(Builder builder) {
        resId = builder.resId;
        resVersion = builder.resVersion;
        resType = builder.resType;
        resStatus = builder.resStatus;
        fileMD5 = builder.fileMD5;
        fileContent = builder.fileContent;
        fileUrl = builder.fileUrl;
        diffMD5 = builder.diffMD5;
        diffContent = builder.diffContent;
        diffUrl = builder.diffUrl;
        diffFileSize = builder.diffFileSize;
        issueDesc = builder.issueDesc;
        resExtraData = builder.resExtraData;
    }

    public static final class Builder extends Message.Builder<UnionResourceItem> {
        public String resId;
        public String resVersion;
        public String resType;
        public Integer resStatus;
        public String fileMD5;
        public String fileContent;
        public String fileUrl;
        public String diffMD5;
        public String diffContent;
        public String diffUrl;
        public Long diffFileSize;
        public String issueDesc;
        public List<UnionExtraData> resExtraData;

        public Builder() {
        }

        public Builder resId(String resId) {
            this.resId = resId;
            return this;
        }

        public Builder resVersion(String resVersion) {
            this.resVersion = resVersion;
            return this;
        }

        public Builder resType(String resType) {
            this.resType = resType;
            return this;
        }

        public Builder resStatus(Integer resStatus) {
            this.resStatus = resStatus;
            return this;
        }

        public Builder fileMD5(String fileMD5) {
            this.fileMD5 = fileMD5;
            return this;
        }

        public Builder fileContent(String fileContent) {
            this.fileContent = fileContent;
            return this;
        }

        public Builder fileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
            return this;
        }

        public Builder diffMD5(String diffMD5) {
            this.diffMD5 = diffMD5;
            return this;
        }

        public Builder diffContent(String diffContent) {
            this.diffContent = diffContent;
            return this;
        }

        public Builder diffUrl(String diffUrl) {
            this.diffUrl = diffUrl;
            return this;
        }

        public Builder diffFileSize(Long diffFileSize) {
            this.diffFileSize = diffFileSize;
            return this;
        }

        public Builder issueDesc(String issueDesc) {
            this.issueDesc = issueDesc;
            return this;
        }

        public Builder resExtraData(List<UnionExtraData> resExtraData) {
            this.resExtraData = resExtraData;
            return this;
        }

        @Override
        public UnionResourceItem build() {
            return new UnionResourceItem(this);
        }
    }
}

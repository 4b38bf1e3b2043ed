/*
 * Stand-in for the bundle diff's record of a whole zip (a Wire 1.x message): its MD5, comment,
 * compression level and its entries' records.
 */
package com.alipay.mpaas.bundle.record;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class ZipFileRecord extends Message {
    @ProtoField(tag = 1, type = Datatype.STRING)
    public String md5;
    @ProtoField(tag = 2, type = Datatype.STRING)
    public String comment;
    @ProtoField(tag = 3, type = Datatype.INT32)
    public Integer level;
    @ProtoField(tag = 4, label = Label.REPEATED, messageType = ZipEntryRecord.class)
    public List<ZipEntryRecord> records;

    public ZipFileRecord() {
    }

    private ZipFileRecord(Builder builder) {
        md5 = builder.md5;
        comment = builder.comment;
        level = builder.level;
        records = builder.records;
    }

    public static final class Builder extends Message.Builder<ZipFileRecord> {
        public String md5;
        public String comment;
        public Integer level;
        public List<ZipEntryRecord> records;

        public Builder() {
        }

        public Builder md5(String md5) {
            this.md5 = md5;
            return this;
        }

        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        public Builder level(Integer level) {
            this.level = level;
            return this;
        }

        public Builder records(List<ZipEntryRecord> records) {
            this.records = records;
            return this;
        }

        @Override
        public ZipFileRecord build() {
            return new ZipFileRecord(this);
        }
    }
}

/*
 * Stand-in for the bundle diff's record of one zip entry (a Wire 1.x message): its name, kind,
 * what the diff does with it (opType), its MD5 and the zip header values needed to rebuild the
 * entry byte for byte.
 */
package com.alipay.mpaas.bundle.record;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoEnum;
import com.squareup.wire.ProtoField;

import okio.ByteString;

public final class ZipEntryRecord extends Message {

    public enum OpType implements ProtoEnum {
        NOCHANGE(0),
        ADD(1),
        REMOVE(2),
        CHANGE(3);

        private final int value;

        OpType(int value) {
            this.value = value;
        }

        @Override
        public int getValue() {
            return value;
        }
    }

    @ProtoField(tag = 1, type = Datatype.STRING)
    public String name;
    @ProtoField(tag = 2, type = Datatype.ENUM)
    public EntryType entryType;
    @ProtoField(tag = 3, type = Datatype.ENUM)
    public OpType opType;
    @ProtoField(tag = 4, type = Datatype.STRING)
    public String md5;
    @ProtoField(tag = 5, type = Datatype.INT64)
    public Long mtime;
    @ProtoField(tag = 6, type = Datatype.INT64)
    public Long crc;
    @ProtoField(tag = 7, type = Datatype.INT64)
    public Long size;
    @ProtoField(tag = 8, type = Datatype.INT64)
    public Long csize;
    @ProtoField(tag = 9, type = Datatype.INT32)
    public Integer method;
    @ProtoField(tag = 10, type = Datatype.INT32)
    public Integer flag;
    @ProtoField(tag = 11, type = Datatype.BYTES)
    public ByteString extra;
    @ProtoField(tag = 12, type = Datatype.STRING)
    public String comment;

    public ZipEntryRecord() {
    }

    private ZipEntryRecord(Builder builder) {
        name = builder.name;
        entryType = builder.entryType;
        opType = builder.opType;
        md5 = builder.md5;
        mtime = builder.mtime;
        crc = builder.crc;
        size = builder.size;
        csize = builder.csize;
        method = builder.method;
        flag = builder.flag;
        extra = builder.extra;
        comment = builder.comment;
    }

    public static final class Builder extends Message.Builder<ZipEntryRecord> {
        public String name;
        public EntryType entryType;
        public OpType opType;
        public String md5;
        public Long mtime;
        public Long crc;
        public Long size;
        public Long csize;
        public Integer method;
        public Integer flag;
        public ByteString extra;
        public String comment;

        public Builder() {
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder entryType(EntryType entryType) {
            this.entryType = entryType;
            return this;
        }

        public Builder opType(OpType opType) {
            this.opType = opType;
            return this;
        }

        public Builder md5(String md5) {
            this.md5 = md5;
            return this;
        }

        public Builder mtime(Long mtime) {
            this.mtime = mtime;
            return this;
        }

        public Builder crc(Long crc) {
            this.crc = crc;
            return this;
        }

        public Builder size(Long size) {
            this.size = size;
            return this;
        }

        public Builder csize(Long csize) {
            this.csize = csize;
            return this;
        }

        public Builder method(Integer method) {
            this.method = method;
            return this;
        }

        public Builder flag(Integer flag) {
            this.flag = flag;
            return this;
        }

        public Builder extra(ByteString extra) {
            this.extra = extra;
            return this;
        }

        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        @Override
        public ZipEntryRecord build() {
            return new ZipEntryRecord(this);
        }
    }
}

/*
 * Stand-in for the long link's string pair (outside code), a Wire 1.x message.
 */
package com.alipay.bifrost;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class StrStrItem extends Message {
    @ProtoField(tag = 1, type = Datatype.STRING)
    public String key;

    @ProtoField(tag = 2, type = Datatype.STRING)
    public String val;

    public StrStrItem() {
    }

    public StrStrItem(String key, String val) {
        this.key = key;
        this.val = val;
    }

    private StrStrItem(Builder builder) {
        this(builder.key, builder.val);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof StrStrItem)) return false;
        StrStrItem other = (StrStrItem) o;
        return equals(key, other.key) && equals(val, other.val);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = (key != null ? key.hashCode() : 0) * 37 + (val != null ? val.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<StrStrItem> {
        public String key;
        public String val;

        public Builder() {
        }

        public Builder(StrStrItem message) {
            super(message);
            if (message == null) return;
            key = message.key;
            val = message.val;
        }

        public Builder key(String key) {
            this.key = key;
            return this;
        }

        public Builder val(String val) {
            this.val = val;
            return this;
        }

        @Override
        public StrStrItem build() {
            return new StrStrItem(this);
        }
    }
}

/*
 * Stand-in for the long link's generic report (outside code), a Wire 1.x message: a list of
 * string pairs.
 */
package com.alipay.bifrost;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.Collections;
import java.util.List;

public final class Universal extends Message {
    @ProtoField(tag = 1, label = Label.REPEATED, messageType = StrStrItem.class)
    public List<StrStrItem> alice = Collections.emptyList();

    public Universal() {
    }

    public Universal(List<StrStrItem> alice) {
        this.alice = immutableCopyOf(alice);
    }

    private Universal(Builder builder) {
        this(builder.alice);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof Universal)) return false;
        return equals(alice, ((Universal) o).alice);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = alice != null ? alice.hashCode() : 1;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<Universal> {
        public List<StrStrItem> alice;

        public Builder() {
        }

        public Builder(Universal message) {
            super(message);
            if (message == null) return;
            alice = copyOf(message.alice);
        }

        public Builder alice(List<StrStrItem> alice) {
            this.alice = checkForNulls(alice);
            return this;
        }

        @Override
        public Universal build() {
            return new Universal(this);
        }
    }
}

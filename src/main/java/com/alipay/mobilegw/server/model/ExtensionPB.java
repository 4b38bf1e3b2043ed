/*
 * Wire protobuf message holding a name string (tag 1) and a raw bytes value (tag 2), compared by
 * value and hashed once into the inherited cache field.
 */
package com.alipay.mobilegw.server.model;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import okio.ByteString;

public final class ExtensionPB extends Message {

    @ProtoField(tag = 1, type = Datatype.STRING)
    public String name;

    @ProtoField(tag = 2, type = Datatype.BYTES)
    public ByteString value;

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ExtensionPB)) {
            return false;
        }
        ExtensionPB extensionPB = (ExtensionPB)o;
        // ByteString equality compares contents, so two instances holding the same bytes in
        // separate buffers are equal.
        return equals(this.name, extensionPB.name) && equals(this.value, extensionPB.value);
    }

    @Override
    public int hashCode() {
        int i = hashCode;
        if (i == 0) {

            i = (name != null ? name.hashCode() : 0);
            // ByteString hashes its bytes, so the value part of the hash is content-based too; a
            // null name and null value give 0.
            i = (i * 37) + (value != null ? value.hashCode() : 0);
            this.hashCode = i;
        }
        return i;
    }

    static {
        ByteString defaultValue = ByteString.EMPTY;
    }
}

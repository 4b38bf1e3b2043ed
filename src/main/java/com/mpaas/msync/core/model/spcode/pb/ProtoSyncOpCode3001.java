/*
 * Pairs a required name string on tag 1 with a repeated list of ProtoBizSyncInfo on tag 2. Decoded
 * values arrive through fillTagValue, which delegates to setFieldValue. equals and hashCode both
 * depend on exactly these two fields.
 */
package com.mpaas.msync.core.model.spcode.pb;

import com.alipay.mobilesync.core.model.spcode.pb.ProtoBizSyncInfo;
import com.mpaas.thirdparty.squareup.wire.Message;
import com.mpaas.thirdparty.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class ProtoSyncOpCode3001 extends Message {

    public static final List<ProtoBizSyncInfo> EMPTY_INFO_LIST = Collections.emptyList();

    @ProtoField(tag = 1, type = Message.Datatype.STRING, label = Message.Label.REQUIRED)
    public String name;

    @ProtoField(tag = 2, label = Message.Label.REPEATED)
    public List<ProtoBizSyncInfo> infos;

    /** Stores a decoded value into the field with the given tag. */
    public final ProtoSyncOpCode3001 setFieldValue(int tag, Object value) {
        // Any tag other than 1 or 2 is ignored. The generic cast on tag 2 checks only that the
        // value is a List, not the types of its elements.
        switch (tag) {
            case 1:
                name = (String) value;
                break;
            case 2:
                infos = immutableCopyOf((List<ProtoBizSyncInfo>) value);
                break;
        }
        return this;
    }

    @Override public final Message fillTagValue(int tag, Object value) {
        return setFieldValue(tag, value);
    }

    @Override public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }

        if (!(other instanceof ProtoSyncOpCode3001)) {
            return false;
        }

        ProtoSyncOpCode3001 that = (ProtoSyncOpCode3001) other;
        return (equals(name, that.name))
                && (equals(infos, that.infos));
    }

    @Override public final int hashCode() {
        // A null name adds 0 and a null list adds 1. With both null the result is 0 * 37 + 1 = 1,
        // which is then cached in the inherited field.
        int result = hashCode;
        if (result == 0) {
            result = (name != null ? name.hashCode() : 0);
            result = result * 37 + (infos != null ? infos.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }
}

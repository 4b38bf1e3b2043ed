/*
 * Holds a required int64 syncId and a repeated list of ProtoClientSyncData on tags 1 and 2. Values
 * arrive by tag through fillTagValue, which delegates to setFieldValue. equals and hashCode use
 * both fields.
 */
package com.mpaas.msync.core.model.spcode.pb;

import com.alipay.mobilesync.core.model.spcode.pb.ProtoClientSyncData;
import com.mpaas.thirdparty.squareup.wire.Message;
import com.mpaas.thirdparty.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class ProtoSyncOpCode5001 extends Message {

    public static final List<ProtoClientSyncData> EMPTY_DATA_LIST = Collections.emptyList();

    @ProtoField(tag = 1, type = Message.Datatype.INT64, label = Message.Label.REQUIRED)
    public Long syncId;

    /** 数据. */
    @ProtoField(tag = 2, label = Message.Label.REPEATED)
    public List<ProtoClientSyncData> items;

    /** Stores a decoded value into the field with the given tag. */
    public final ProtoSyncOpCode5001 setFieldValue(int tag, Object value) {
        // Tag 1 must arrive boxed as a Long, so a boxed Integer fails the cast. Tags other than 1
        // and 2 are ignored.
        switch (tag) {
            case 1:
                syncId = (Long) value;
                break;
            case 2:
                items = immutableCopyOf((List<ProtoClientSyncData>) value);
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

        if (!(other instanceof ProtoSyncOpCode5001)) {
            return false;
        }

        ProtoSyncOpCode5001 that = (ProtoSyncOpCode5001) other;
        return (equals(syncId, that.syncId))
                && (equals(items, that.items));
    }

    @Override public final int hashCode() {
        int result = hashCode;
        // Example: syncId 5L hashes to 5 and a null item list adds 1, giving 5 * 37 + 1 = 186,
        // which is cached.
        if (result == 0) {
            result = (syncId != null ? syncId.hashCode() : 0);
            result = result * 37 + (items != null ? items.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }
}

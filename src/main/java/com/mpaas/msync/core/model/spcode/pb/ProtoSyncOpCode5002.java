/*
 * Holds a required int64 syncId, a repeated list of ProtoClientSyncAck and an optional uint32
 * sequence on tags 1 to 3. Decoded values reach the fields through fillTagValue and setFieldValue.
 * equals and hashCode then cover all three fields in tag order.
 */
package com.mpaas.msync.core.model.spcode.pb;

import com.alipay.mobilesync.core.model.spcode.pb.ProtoClientSyncAck;
import com.mpaas.thirdparty.squareup.wire.Message;
import com.mpaas.thirdparty.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class ProtoSyncOpCode5002 extends Message {

    public static final List<ProtoClientSyncAck> EMPTY_ACK_LIST = Collections.emptyList();

    @ProtoField(tag = 1, type = Message.Datatype.INT64, label = Message.Label.REQUIRED)
    public Long syncId;

    @ProtoField(tag = 2, label = Message.Label.REPEATED)
    public List<ProtoClientSyncAck> acks;

    @ProtoField(tag = 3, type = Message.Datatype.UINT32)
    public Integer sequence;

    /** Stores a decoded value into the field with the given tag. */
    public final ProtoSyncOpCode5002 setFieldValue(int tag, Object value) {
        // Tag 1 needs a Long and tag 3 an Integer, or the cast throws ClassCastException. Tags
        // other than 1 to 3 leave the object as it was.
        switch (tag) {
            case 1:
                syncId = (Long) value;
                break;
            case 2:
                acks = immutableCopyOf((List<ProtoClientSyncAck>) value);
                break;
            case 3:
                sequence = (Integer) value;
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

        if (!(other instanceof ProtoSyncOpCode5002)) {
            return false;
        }

        ProtoSyncOpCode5002 that = (ProtoSyncOpCode5002) other;
        // Equal only when syncId, acks and sequence all match.
        return (equals(syncId, that.syncId))
                && (equals(acks, that.acks))
                && (equals(sequence, that.sequence));
    }

    @Override public final int hashCode() {
        // Example: syncId 2L, acks null and sequence 3 give 2, then 2 * 37 + 1 = 75, then 75 * 37
        // + 3 = 2778.
        int result = hashCode;
        if (result == 0) {
            result = (syncId != null ? syncId.hashCode() : 0);
            result = result * 37 + (acks != null ? acks.hashCode() : 1);
            result = result * 37 + (sequence != null ? sequence.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }
}

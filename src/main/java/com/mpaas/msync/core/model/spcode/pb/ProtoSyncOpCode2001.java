/*
 * Holds one sync message with a required int32 code, a required string, a repeated list of
 * ProtoBizSyncData and three optional fields: an ack flag, a uint32 sequence and a finished flag.
 * Each field is bound to a protobuf tag and wire type by its ProtoField annotation. Decoded values
 * reach the fields by tag through fillTagValue, which forwards to setFieldValue. equals and
 * hashCode then use all six fields in tag order.
 */
package com.mpaas.msync.core.model.spcode.pb;

import com.alipay.mobilesync.core.model.spcode.pb.ProtoBizSyncData;
import com.mpaas.thirdparty.squareup.wire.Message;
import com.mpaas.thirdparty.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class ProtoSyncOpCode2001 extends Message {

    /**
     * Shared immutable empty list typed to the element type of the tag 3 field.
     */
    public static final List<ProtoBizSyncData> EMPTY_BIZ_SYNC_DATA_LIST = Collections.emptyList();

    @ProtoField(tag = 1, type = Message.Datatype.INT32, label = Message.Label.REQUIRED)
    public Integer opCode;

    @ProtoField(tag = 2, type = Message.Datatype.STRING, label = Message.Label.REQUIRED)
    public String message;

    /** 数据列表. */
    @ProtoField(tag = 3, label = Message.Label.REPEATED)
    public List<ProtoBizSyncData> dataList;

    @ProtoField(tag = 4, type = Message.Datatype.BOOL)
    public Boolean needAck;

    @ProtoField(tag = 5, type = Message.Datatype.UINT32)
    public Integer sequence;

    @ProtoField(tag = 6, type = Message.Datatype.BOOL)
    public Boolean finished;

    /** Stores a decoded value into the field with the given tag. */
    public final ProtoSyncOpCode2001 setFieldValue(int tag, Object value) {
        // A tag outside 1 to 6 matches no case and leaves the object unchanged. A value of the
        // wrong Java type for its tag fails the cast with ClassCastException, for example a Long
        // passed for tag 1.
        switch (tag) {
            case 1:
                opCode = (Integer) value;
                break;
            case 2:
                message = (String) value;
                break;
            case 3:
                // Only the repeated field goes through the inherited immutableCopyOf; the scalar
                // tags are assigned as given.
                dataList = immutableCopyOf((List<ProtoBizSyncData>) value);
                break;
            case 4:
                needAck = (Boolean) value;
                break;
            case 5:
                sequence = (Integer) value;
                break;
            case 6:
                finished = (Boolean) value;
                break;
        }
        return this;
    }

    @Override
    public final Message fillTagValue(int tag, Object value) {
        return setFieldValue(tag, value);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ProtoSyncOpCode2001)) {
            return false;
        }

        ProtoSyncOpCode2001 that = (ProtoSyncOpCode2001) other;
        // All six fields must match through the inherited two-argument equals helper, and the
        // first mismatch short-circuits the rest.
        return (equals(opCode, that.opCode))
                && (equals(message, that.message))
                && (equals(dataList, that.dataList))
                && (equals(needAck, that.needAck))
                && (equals(sequence, that.sequence))
                && (equals(finished, that.finished));
    }

    @Override
    public final int hashCode() {
        // The result is cached in the inherited hashCode field, where zero means not yet computed.
        // A combination that truly hashes to zero is recomputed on every call, and fields changed
        // after caching are not reflected.
        int result = hashCode;
        if (result == 0) {
            result = (opCode != null ? opCode.hashCode() : 0);
            result = result * 37 + (message != null ? message.hashCode() : 0);
            // A null list contributes 1 rather than 0. With every field null the running value
            // goes 0, 0, 1, 37, 1369, 50653.
            result = result * 37 + (dataList != null ? dataList.hashCode() : 1);
            result = result * 37 + (needAck != null ? needAck.hashCode() : 0);
            result = result * 37 + (sequence != null ? sequence.hashCode() : 0);
            result = result * 37 + (finished != null ? finished.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }
}

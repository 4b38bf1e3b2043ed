/*
 * Carries a repeated list of ProtoBizSyncInfo with an optional flag, count and message, mapped to
 * tags 1 to 4. fillTagValue forwards each decoded tag and value to setFieldValue. equals and
 * hashCode cover the same four fields in tag order, so they stay consistent with each other.
 */
package com.mpaas.msync.core.model.spcode.pb;

import com.alipay.mobilesync.core.model.spcode.pb.ProtoBizSyncInfo;
import com.mpaas.thirdparty.squareup.wire.Message;
import com.mpaas.thirdparty.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class ProtoSyncOpCode2002 extends Message {

    public static final List<ProtoBizSyncInfo> EMPTY_INFO_LIST = Collections.emptyList();

    @ProtoField(tag = 1, label = Message.Label.REPEATED)
    public List<ProtoBizSyncInfo> infos;

    @ProtoField(tag = 2, type = Message.Datatype.BOOL)
    public Boolean flag;

    @ProtoField(tag = 3, type = Message.Datatype.INT32)
    public Integer count;

    @ProtoField(tag = 4, type = Message.Datatype.STRING)
    public String message;

    /** Stores a decoded value into the field with the given tag. */
    public final ProtoSyncOpCode2002 setFieldValue(int tag, Object value) {
        // Unknown tags fall through without change. Each value must already have the Java type of
        // its field, or the cast throws ClassCastException.
        switch (tag) {
            case 1:
                infos = immutableCopyOf((List<ProtoBizSyncInfo>) value);
                break;
            case 2:
                flag = (Boolean) value;
                break;
            case 3:
                count = (Integer) value;
                break;
            case 4:
                message = (String) value;
                break;
        }
        return this;
    }

    @Override public final Message fillTagValue(final int tagNumber, final Object value) {
        return setFieldValue(tagNumber, value);
    }

    @Override public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ProtoSyncOpCode2002)) {
            return false;
        }

        ProtoSyncOpCode2002 that = (ProtoSyncOpCode2002) other;
        // Fields are compared in tag order with the inherited equals helper, stopping at the first
        // difference.
        return (equals(infos, that.infos))
                && (equals(flag, that.flag))
                && (equals(count, that.count))
                && (equals(message, that.message));
    }

    @Override public final int hashCode() {
        // Cached after the first nonzero result, so setting fields later does not change the hash.
        // With all fields null: the null list gives 1, then 37, 1369 and 50653.
        int result = hashCode;
        if (result == 0) {
            result = (infos != null ? infos.hashCode() : 1);
            result = result * 37 + (flag != null ? flag.hashCode() : 0);
            result = result * 37 + (count != null ? count.hashCode() : 0);
            result = result * 37 + (message != null ? message.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }
}

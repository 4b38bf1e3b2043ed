/*
 * Carries a repeated list of ProtoBizError on tag 1 and an optional message string on tag 2.
 * fillTagValue forwards decoded values to setFieldValue, and equals and hashCode both cover the
 * two fields.
 */
package com.mpaas.msync.core.model.spcode.pb;

import com.alipay.mobilesync.core.model.spcode.pb.ProtoBizError;
import com.mpaas.thirdparty.squareup.wire.Message;
import com.mpaas.thirdparty.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class ProtoSyncOpCode4001 extends Message {

    public static final List<ProtoBizError> EMPTY_ERROR_LIST = Collections.emptyList();

    @ProtoField(tag = 1, label = Message.Label.REPEATED)
    public List<ProtoBizError> errors;

    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public String message;

    /** Stores a decoded value into the field with the given tag. */
    public final ProtoSyncOpCode4001 setFieldValue(int tag, Object value) {
        // A tag other than 1 or 2 changes nothing. For tag 1 only the List type is checked by the
        // cast; its elements are not checked at this point.
        switch (tag) {
            case 1:
                errors = immutableCopyOf((List<ProtoBizError>) value);
                break;
            case 2:
                message = (String) value;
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
        if (!(other instanceof ProtoSyncOpCode4001)) {
            return false;
        }

        ProtoSyncOpCode4001 that = (ProtoSyncOpCode4001) other;
        // Both the error list and the message must match for two messages to be equal.
        return (equals(errors, that.errors))
                && (equals(message, that.message));
    }

    @Override public final int hashCode() {
        // Computed once and kept in the inherited hashCode field. With both fields null the result
        // is 1 * 37 + 0 = 37.
        int result = hashCode;
        if (result == 0) {
            result = (errors != null ? errors.hashCode() : 1);
            result = result * 37 + (message != null ? message.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }
}

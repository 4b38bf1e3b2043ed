/*
 * Wraps a single repeated int32 list on tag 1. fillTagValue hands the decoded list to
 * setFieldValue, and equals and hashCode depend only on that list.
 */
package com.mpaas.msync.core.model.spcode.pb;

import com.mpaas.thirdparty.squareup.wire.Message;
import com.mpaas.thirdparty.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class ProtoSyncOpCode8001 extends Message {

    public static final List<Integer> EMPTY_INT_LIST = Collections.emptyList();

    @ProtoField(tag = 1, type = Message.Datatype.INT32, label = Message.Label.REPEATED)
    public List<Integer> values;

    /** Stores a decoded value into the field with the given tag. */
    public final ProtoSyncOpCode8001 setFieldValue(final int tag, final Object value) {
        // Only tag 1 is stored. The unchecked generic cast verifies that the value is a List but
        // not that its elements are Integers.
        switch (tag) {
            case 1:
                values = immutableCopyOf((List<Integer>) value);
                break;
        }
        return this;
    }

    @Override public final Message fillTagValue(int tag, Object value) {
        return setFieldValue(tag, value);
    }

    @Override public final boolean equals(final Object other) {
        if (other == this) {
            return true;
        }

        if (!(other instanceof ProtoSyncOpCode8001)) {
            return false;
        }

        return (equals(values, ((ProtoSyncOpCode8001) other).values));
    }

    @Override
    public final int hashCode() {
        // A null list hashes to 1, the same value the List contract gives an empty list. Null and
        // empty therefore share a hash, while equals still tells them apart.
        int result = hashCode;
        if (result == 0) {
            result = (values != null ? values.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }
}

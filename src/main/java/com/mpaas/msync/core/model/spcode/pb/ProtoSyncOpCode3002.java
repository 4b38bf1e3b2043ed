/*
 * A message with no fields: every value handed to fillTagValue is dropped and any two instances
 * are equal. All instances hash to the constant 0, which keeps hashCode consistent with equals.
 */
package com.mpaas.msync.core.model.spcode.pb;

import com.mpaas.thirdparty.squareup.wire.Message;

public final class ProtoSyncOpCode3002 extends Message {

    /** This message has no fields, so nothing is stored. */
    public final ProtoSyncOpCode3002 setFieldValue(int tag, Object value) {
        return this;
    }

    @Override public final Message fillTagValue(int tag, Object value) {
        return setFieldValue(tag, value);
    }

    @Override public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }

        if (!(other instanceof ProtoSyncOpCode3002)) {
            return false;
        }

        // There is no state to compare, so any other instance of this class counts as equal.
        return true;
    }

    @Override public final int hashCode() {
        return 0;
    }
}

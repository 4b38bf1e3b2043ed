/*
 * Wire protobuf message pairing an int32 code (tag 1) with a repeated list of CmdMessage entries
 * (tag 2); equality compares both fields, and the hash is computed once and cached.
 */
package com.alipay.mobilegw.amnet.core.linkserver.netmodel;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class CmdListMessage extends Message {

    /**
     * Shared immutable empty list constant of the element type used by messages.
     */
    public static final List<CmdMessage> DEFAULT_MESSAGES = Collections.emptyList();
    @ProtoField(tag = 1, type = Datatype.INT32)
    public Integer code;

    @ProtoField(tag = 2, label = Label.REPEATED)
    public List<CmdMessage> messages;

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CmdListMessage)) {
            return false;
        }
        CmdListMessage cmdListMessage = (CmdListMessage)o;
        return equals(this.code, cmdListMessage.code) && equals(this.messages, cmdListMessage.messages);
    }

    @Override
    public final int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            result = this.code != null ? this.code.hashCode() : 0;
            // A null list contributes 1, not 0, so a null list and an empty list (whose List
            // hashCode is 1) hash alike; e.g. code 2 with null messages gives 2*37+1 = 75.
            result = result * 37 + (this.messages != null ? this.messages.hashCode() : 1);
            this.hashCode = result;
        }
        return result;
    }
}

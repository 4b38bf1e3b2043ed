/*
 * Stand-in for the long link's command key/value entry (outside code), a Wire 1.x message.
 */
package com.alipay.mobilegw.amnet.core.linkserver.netmodel;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class CmdKeyValue extends Message {
    @ProtoField(tag = 1, type = Datatype.STRING)
    public String key;

    @ProtoField(tag = 2, type = Datatype.STRING)
    public String value;

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CmdKeyValue)) return false;
        CmdKeyValue other = (CmdKeyValue) o;
        return equals(key, other.key) && equals(value, other.value);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = (key != null ? key.hashCode() : 0) * 37 + (value != null ? value.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }
}

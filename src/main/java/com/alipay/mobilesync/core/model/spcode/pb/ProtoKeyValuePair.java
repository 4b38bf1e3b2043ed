/*
 * Wire message holding one required string key and one required string value, with value equality
 * and a stored hash over both.
 */
package com.alipay.mobilesync.core.model.spcode.pb;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ProtoKeyValuePair extends Message {
    @ProtoField(label = Label.REQUIRED, tag = 1, type = Datatype.STRING)
    public String key;
    @ProtoField(label = Label.REQUIRED, tag = 2, type = Datatype.STRING)
    public String value;

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ProtoKeyValuePair)) {
            return false;
        }
        ProtoKeyValuePair other = (ProtoKeyValuePair) obj;
        return equals(this.key, other.key) && equals(this.value, other.value);
    }

    public final int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }

        // For key "a" and value "b", String.hashCode gives 97 and 98, so the result is 97*37 + 98
        // = 3687.
        result = (this.key != null ? this.key.hashCode() : 0) * 37;
        result += this.value != null ? this.value.hashCode() : 0;


        this.hashCode = result;
        return result;
    }
}

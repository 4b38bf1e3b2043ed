/*
 * Wire protobuf message carrying an int32 code (tag 1) and a repeated list of DNSResponse records
 * (tag 2), each with its own domain, addresses and ttl.
 */
package com.alipay.mobilegw.amnet.core.linkserver.netmodel;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class IpListCmdData extends Message {

    public static final List<DNSResponse> DEFAULT_RESPONSES = Collections.emptyList();
    @ProtoField(tag = 1, type = Datatype.INT32)
    public Integer code;

    @ProtoField(tag = 2, label = Label.REPEATED)
    public List<DNSResponse> responses;

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof IpListCmdData)) {
            return false;
        }
        IpListCmdData ipListCmdData = (IpListCmdData)o;
        // Equal only if the codes match and the responses lists match element by element, which in
        // turn compares each DNSResponse field by field.
        return equals(this.code, ipListCmdData.code) && equals(this.responses, ipListCmdData.responses);
    }

    @Override
    public final int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            result = this.code != null ? this.code.hashCode() : 0;
            // Null responses contribute 1, matching the hash of an empty list.
            result = result * 37 + (this.responses != null ? this.responses.hashCode() : 1);
            this.hashCode = result;
        }
        return result;
    }
}

/*
 * Wire protobuf message holding an address as a string ip (tag 1) and an int32 port (tag 2), with
 * value equality and a lazily cached hash over both fields.
 */
package com.alipay.mobilegw.amnet.core.linkserver.netmodel;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class CmdIpAddress extends Message {

    @ProtoField(tag = 1, type = Datatype.STRING)
    public String ip;

    @ProtoField(tag = 2, type = Datatype.INT32)
    public Integer port;

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CmdIpAddress)) {
            return false;
        }
        CmdIpAddress cmdIpAddress = (CmdIpAddress)o;
        return equals(this.ip, cmdIpAddress.ip) && equals(this.port, cmdIpAddress.port);
    }

    @Override
    public final int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a
        // null ip or port adds 0, e.g. ip null and port 443 gives 0*37+443 = 443.
        int result = this.hashCode;
        if (result == 0) {
            result = this.ip != null ? this.ip.hashCode() : 0;
            result = result * 37 + (this.port != null ? this.port.hashCode() : 0);
            this.hashCode = result;
        }
        return result;
    }
}

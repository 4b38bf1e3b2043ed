/*
 * Wire protobuf message for a lookup result: the domain string (tag 1), its repeated CmdIpAddress
 * entries (tag 2) and an int32 ttl (tag 3). Equality requires all three fields to match, and the
 * hash folds them in that order with multiplier 37.
 */
package com.alipay.mobilegw.amnet.core.linkserver.netmodel;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class DNSResponse extends Message {

    public static final List<CmdIpAddress> DEFAULT_IPS = Collections.emptyList();
    @ProtoField(tag = 1, type = Datatype.STRING)
    public String domain;

    @ProtoField(tag = 2, label = Label.REPEATED)
    public List<CmdIpAddress> ips;

    @ProtoField(tag = 3, type = Datatype.INT32)
    public Integer ttl;

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DNSResponse)) {
            return false;
        }
        DNSResponse dNSResponse = (DNSResponse)o;
        return equals(this.domain, dNSResponse.domain) && equals(this.ips, dNSResponse.ips) && equals(this.ttl, dNSResponse.ttl);
    }

    @Override
    public final int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            result = this.domain != null ? this.domain.hashCode() : 0;
            // Field order matters to the result: with domain null, ips null and ttl 60 the hash is
            // (0*37+1)*37+60 = 97.
            result = result * 37 + (this.ips != null ? this.ips.hashCode() : 1);
            result = result * 37 + (this.ttl != null ? this.ttl.hashCode() : 0);
            this.hashCode = result;
        }
        return result;
    }
}

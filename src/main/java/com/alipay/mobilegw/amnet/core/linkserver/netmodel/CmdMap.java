/*
 * Wire protobuf message wrapping a repeated list of CmdKeyValue entries (tag 1), with list-based
 * equality and a cached hash.
 */
package com.alipay.mobilegw.amnet.core.linkserver.netmodel;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class CmdMap extends Message {

    public static final List<CmdKeyValue> DEFAULT_ENTRIES = Collections.emptyList();
    @ProtoField(tag = 1, label = Label.REPEATED)
    public List<CmdKeyValue> entries;

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CmdMap)) {
            return false;
        }
        CmdMap cmdMap = (CmdMap)o;
        return equals(this.entries, cmdMap.entries);
    }

    @Override
    public final int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            // Null entries hash to 1, the same as an empty list; a hash that comes out as 0 is
            // recomputed on every call, because 0 in the cache field marks a hash not yet
            // computed.
            result = this.entries != null ? this.entries.hashCode() : 1;
            this.hashCode = result;
        }
        return result;
    }
}

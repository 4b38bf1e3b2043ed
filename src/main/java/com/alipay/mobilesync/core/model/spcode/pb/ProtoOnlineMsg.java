/*
 * Wire message wrapping a single ProtoOplog together with a required message type, plus an
 * optional sender and offline and urgent flags; equals and hashCode cover all five fields in tag
 * order.
 */
package com.alipay.mobilesync.core.model.spcode.pb;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ProtoOnlineMsg extends Message {
    @ProtoField(label = Label.REQUIRED, tag = 1, type = Datatype.INT32)
    public Integer msgType;
    /**
     * Nested message field whose equality and hash come from ProtoOplog's own methods, so the hash
     * stored here stays valid only while the oplog is unchanged after the first hashCode call.
     */
    @ProtoField(label = Label.REQUIRED, tag = 2)
    public ProtoOplog oplog;
    @ProtoField(tag = 3, type = Datatype.STRING)
    public String sender;
    @ProtoField(tag = 4, type = Datatype.BOOL)
    public Boolean offline;
    @ProtoField(tag = 5, type = Datatype.BOOL)
    public Boolean urgent;

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ProtoOnlineMsg)) {
            return false;
        }
        ProtoOnlineMsg other = (ProtoOnlineMsg) obj;
        return equals(this.msgType, other.msgType) && equals(this.oplog, other.oplog) && equals(this.sender, other.sender) && equals(this.offline, other.offline) && equals(this.urgent, other.urgent);
    }

    public final int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }

        int hashCode = (this.msgType != null ? this.msgType.hashCode() : 0) * 37;
        // The nested oplog contributes its whole hash as a single term, and null counts as 0, as
        // it does for the scalar fields.
        result = this.oplog != null ? this.oplog.hashCode() : 0;
        int hashCode2 = this.sender != null ? this.sender.hashCode() : 0;
        int hashCode3 = this.offline != null ? this.offline.hashCode() : 0;
        int hashCode4 = this.urgent != null ? this.urgent.hashCode() : 0;
        result = (((((((hashCode + result) * 37) + hashCode2) * 37) + hashCode3) * 37) + hashCode4);
        this.hashCode = result;
        return result;
    }
}

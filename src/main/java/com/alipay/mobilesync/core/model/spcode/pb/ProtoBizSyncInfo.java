/*
 * Wire message reporting one business's sync position: a required id and int64 version, plus an
 * optional status, description and retry count, with value equality and a stored hash over all
 * five fields in tag order.
 */
package com.alipay.mobilesync.core.model.spcode.pb;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ProtoBizSyncInfo extends Message {
    @ProtoField(label = Label.REQUIRED, tag = 1, type = Datatype.INT32)
    public Integer bizId;
    @ProtoField(label = Label.REQUIRED, tag = 2, type = Datatype.INT64)
    public Long syncVersion;
    @ProtoField(tag = 3, type = Datatype.INT32)
    public Integer status;
    @ProtoField(tag = 4, type = Datatype.STRING)
    public String description;
    @ProtoField(tag = 5, type = Datatype.INT32)
    public Integer retryCount;

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ProtoBizSyncInfo)) {
            return false;
        }
        ProtoBizSyncInfo other = (ProtoBizSyncInfo) obj;
        return equals(this.bizId, other.bizId) && equals(this.syncVersion, other.syncVersion) && equals(this.status, other.status) && equals(this.description, other.description) && equals(this.retryCount, other.retryCount);
    }

    public final int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }

        // The field hashes are taken first and combined afterwards, still in tag order. For
        // example, bizId 1, syncVersion 2 and the rest null give (1*37+2)*37*37*37 = 1975467.
        int hashCode = (this.bizId != null ? this.bizId.hashCode() : 0) * 37;
        result = this.syncVersion != null ? this.syncVersion.hashCode() : 0;
        int hashCode2 = this.status != null ? this.status.hashCode() : 0;
        int hashCode3 = this.description != null ? this.description.hashCode() : 0;
        int hashCode4 = this.retryCount != null ? this.retryCount.hashCode() : 0;
        result = (((((((hashCode + result) * 37) + hashCode2) * 37) + hashCode3) * 37) + hashCode4);
        this.hashCode = result;
        return result;
    }
}

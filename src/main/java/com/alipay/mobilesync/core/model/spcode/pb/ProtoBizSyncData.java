/*
 * Wire message holding one business's sync batch: ids, a version, a has-more flag, a timestamp, a
 * repeated list of ProtoOplog entries, and an optional key and flags. equals compares all nine
 * fields in tag order, and hashCode folds them in the same order, storing the result in Message's
 * hashCode field.
 */
package com.alipay.mobilesync.core.model.spcode.pb;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class ProtoBizSyncData extends Message {

    /**
     * Shared immutable empty list; adding to it throws UnsupportedOperationException, so a list
     * that is to be filled needs its own instance.
     */
    public static final List<ProtoOplog> EMPTY_OPLOGS = Collections.emptyList();
    @ProtoField(label = Label.REQUIRED, tag = 1, type = Datatype.INT32)
    public Integer bizId;
    @ProtoField(label = Label.REQUIRED, tag = 2, type = Datatype.INT32)
    public Integer syncVersion;
    @ProtoField(label = Label.REQUIRED, tag = 3, type = Datatype.BOOL)
    public Boolean hasMore;
    @ProtoField(label = Label.REQUIRED, tag = 4, type = Datatype.INT64)
    public Long timestamp;
    /**
     * Element equality and hashing here come from ProtoOplog's own equals and hashCode.
     */
    @ProtoField(label = Label.REPEATED, tag = 5)
    public List<ProtoOplog> oplogs;
    @ProtoField(tag = 6, type = Datatype.STRING)
    public String bizKey;
    @ProtoField(tag = 7, type = Datatype.BOOL)
    public Boolean deleted;
    @ProtoField(tag = 8, type = Datatype.BOOL)
    public Boolean needAck;
    @ProtoField(tag = 9, type = Datatype.BOOL)
    public Boolean forceSync;

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ProtoBizSyncData)) {
            return false;
        }
        ProtoBizSyncData other = (ProtoBizSyncData) obj;
        return equals(this.bizId, other.bizId) && equals(this.syncVersion, other.syncVersion) && equals(this.hasMore, other.hasMore) && equals(this.timestamp, other.timestamp) && equals(this.oplogs, other.oplogs) && equals(this.bizKey, other.bizKey) && equals(this.deleted, other.deleted) && equals(this.needAck, other.needAck) && equals(this.forceSync, other.forceSync);
    }

    /**
     * Each step is result*37 plus the next field's hash; a result of 0 is treated as not yet
     * computed and is recomputed.
     */
    public final int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }

        result = (this.bizId != null ? this.bizId.hashCode() : 0) * 37;
        result = (result + (this.syncVersion != null ? this.syncVersion.hashCode() : 0)) * 37;
        result = (result + (this.hasMore != null ? this.hasMore.hashCode() : 0)) * 37;
        result = (result + (this.timestamp != null ? this.timestamp.hashCode() : 0)) * 37;
        // A null oplogs list adds 1 rather than 0, the same value an empty List's hashCode gives,
        // so null and empty lists hash alike; null scalar fields add 0.
        result = (result + (this.oplogs != null ? this.oplogs.hashCode() : 1)) * 37;
        result = (result + (this.bizKey != null ? this.bizKey.hashCode() : 0)) * 37;
        result = (result + (this.deleted != null ? this.deleted.hashCode() : 0)) * 37;
        result = (result + (this.needAck != null ? this.needAck.hashCode() : 0)) * 37;
        result = result + (this.forceSync != null ? this.forceSync.hashCode() : 0);
        this.hashCode = result;
        return result;
    }
}

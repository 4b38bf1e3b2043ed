/*
 * Wire message describing a bucket's sync position without a per-business data list: a required
 * bucket id and timestamp, plus an optional cursor and has-more flag, with value-based equals and
 * a stored hashCode.
 */
package com.alipay.mobilesync.core.model.spcode.pb;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ProtoBucketSyncInfo extends Message {
    @ProtoField(label = Label.REQUIRED, tag = 1, type = Datatype.INT32)
    public Integer bucketId;
    @ProtoField(label = Label.REQUIRED, tag = 2, type = Datatype.INT64)
    public Long timestamp;
    @ProtoField(tag = 3, type = Datatype.STRING)
    public String cursor;
    @ProtoField(tag = 4, type = Datatype.BOOL)
    public Boolean hasMore;

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ProtoBucketSyncInfo)) {
            return false;
        }
        ProtoBucketSyncInfo other = (ProtoBucketSyncInfo) obj;
        return equals(this.bucketId, other.bucketId) && equals(this.timestamp, other.timestamp) && equals(this.cursor, other.cursor) && equals(this.hasMore, other.hasMore);
    }

    public final int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }

        int hashCode = (this.bucketId != null ? this.bucketId.hashCode() : 0) * 37;
        result = this.timestamp != null ? this.timestamp.hashCode() : 0;
        int hashCode2 = this.cursor != null ? this.cursor.hashCode() : 0;
        int hashCode3 = this.hasMore != null ? this.hasMore.hashCode() : 0;
        // For bucketId 1, timestamp 0, cursor null and hasMore true: ((1*37+0)*37+0)*37+1231 =
        // 51884, where 1231 is Boolean.TRUE's hash.
        result = (((((hashCode + result) * 37) + hashCode2) * 37) + hashCode3);
        this.hashCode = result;
        return result;
    }
}

/*
 * Wire message for one bucket's sync batch: a required bucket id and timestamp, a repeated list of
 * ProtoBizSyncData, and an optional cursor and has-more flag, compared and hashed over all five
 * fields in tag order.
 */
package com.alipay.mobilesync.core.model.spcode.pb;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class ProtoBucketSyncData extends Message {

    /**
     * Shared immutable empty list of the element type of bizDataList.
     */
    public static final List<ProtoBizSyncData> EMPTY_BIZ_DATA = Collections.emptyList();
    @ProtoField(label = Label.REQUIRED, tag = 1, type = Datatype.INT32)
    public Integer bucketId;
    @ProtoField(label = Label.REQUIRED, tag = 2, type = Datatype.INT64)
    public Long timestamp;
    @ProtoField(label = Label.REPEATED, tag = 3)
    public List<ProtoBizSyncData> bizDataList;
    @ProtoField(tag = 4, type = Datatype.STRING)
    public String cursor;
    @ProtoField(tag = 5, type = Datatype.BOOL)
    public Boolean hasMore;

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ProtoBucketSyncData)) {
            return false;
        }
        ProtoBucketSyncData other = (ProtoBucketSyncData) obj;
        return equals(this.bucketId, other.bucketId) && equals(this.timestamp, other.timestamp) && equals(this.bizDataList, other.bizDataList) && equals(this.cursor, other.cursor) && equals(this.hasMore, other.hasMore);
    }

    public final int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }

        // result is 0 here, because any other stored value was returned above. A null bizDataList
        // adds 1, matching an empty List's hashCode, while null scalar fields add 0.
        result = ((((result + (this.bucketId != null ? this.bucketId.hashCode() : 0)) * 37) + (this.timestamp != null ? this.timestamp.hashCode() : 0)) * 37) + (this.bizDataList != null ? this.bizDataList.hashCode() : 1);
        // Continues the same h*37 + next chain over cursor and hasMore.
        result = (((result * 37) + (this.cursor != null ? this.cursor.hashCode() : 0)) * 37) + (this.hasMore != null ? this.hasMore.hashCode() : 0);
        this.hashCode = result;
        return result;
    }
}

/*
 * Stand-in for the sync protocol's ProtoPrincipalData message (Wire 1.x model of the sync server's protocol):
 * the fields the sync service reads and writes, tagged in their order here; SyncCodec encodes and
 * decodes it by these tags.
 */
package com.alipay.mobilesync.core.model.spcode.pb;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class ProtoPrincipalData extends Message {
    @ProtoField(tag = 1, type = Datatype.INT32)
    public Integer principalId;
    @ProtoField(tag = 2, type = Datatype.STRING)
    public String userId;
    @ProtoField(tag = 3, type = Datatype.STRING)
    public String topic;
    @ProtoField(tag = 4, type = Datatype.INT32)
    public Integer limit;
    @ProtoField(tag = 5, type = Datatype.BOOL)
    public Boolean hasMore;
    @ProtoField(tag = 6, type = Datatype.BOOL)
    public Boolean fullSync;
    @ProtoField(tag = 7, label = Label.REPEATED)
    public List<ProtoBizSyncData> bizSyncData;
    @ProtoField(tag = 8, label = Label.REPEATED)
    public List<ProtoBizSyncData> bizSyncDataList;
    @ProtoField(tag = 9, label = Label.REPEATED)
    public List<ProtoBizSyncData> dataList;
    @ProtoField(tag = 10, label = Label.REPEATED)
    public List<ProtoBucketSyncData> bucketSyncData;
}

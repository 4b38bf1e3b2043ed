/*
 * Stand-in for the sync protocol's ProtoSyncOpCode2007 message (Wire 1.x model of the sync server's protocol):
 * the fields the sync service reads and writes, tagged in their order here; SyncCodec encodes and
 * decodes it by these tags.
 */
package com.alipay.mobilesync.core.model.spcode.pb;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class ProtoSyncOpCode2007 extends Message {
    @ProtoField(tag = 1, type = Datatype.STRING)
    public String tag;
    @ProtoField(tag = 2, type = Datatype.STRING)
    public String topic;
    @ProtoField(tag = 3, type = Datatype.INT32)
    public Integer version;
    @ProtoField(tag = 4, type = Datatype.INT32)
    public Integer resultCode;
    @ProtoField(tag = 5, type = Datatype.BOOL)
    public Boolean keys;
    @ProtoField(tag = 6, label = Label.REPEATED)
    public List<ProtoBizSyncData> bizData;
    @ProtoField(tag = 7)
    public ProtoBucketSyncInfo bucketInfo;
}

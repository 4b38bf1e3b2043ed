/*
 * Stand-in for the sync protocol's ProtoSyncOpCode3001 message (Wire 1.x model of the sync server's protocol):
 * the fields the sync service reads and writes, tagged in their order here; SyncCodec encodes and
 * decodes it by these tags.
 */
package com.alipay.mobilesync.core.model.spcode.pb;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class ProtoSyncOpCode3001 extends Message {
    @ProtoField(tag = 1, type = Datatype.STRING)
    public String appName;
    @ProtoField(tag = 2, type = Datatype.STRING)
    public String userId;
    @ProtoField(tag = 3, label = Label.REPEATED)
    public List<ProtoBizSyncInfo> bizSyncInfos;
    @ProtoField(tag = 4, label = Label.REPEATED)
    public List<ProtoBucketSyncInfo> bucketSyncInfos;
    @ProtoField(tag = 5, label = Label.REPEATED)
    public List<ProtoBizSyncInfo> extraSyncInfos;
    @ProtoField(tag = 6, label = Label.REPEATED)
    public List<ProtoKeyValuePair> extraSyncKeys;
    @ProtoField(tag = 7, label = Label.REPEATED)
    public List<ProtoKeyValuePair> compensationPairs;
}

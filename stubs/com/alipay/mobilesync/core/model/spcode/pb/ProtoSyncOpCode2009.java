/*
 * Stand-in for the sync protocol's ProtoSyncOpCode2009 message (Wire 1.x model of the sync server's protocol):
 * the fields the sync service reads and writes, tagged in their order here; SyncCodec encodes and
 * decodes it by these tags.
 */
package com.alipay.mobilesync.core.model.spcode.pb;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ProtoSyncOpCode2009 extends Message {
    @ProtoField(tag = 1, type = Datatype.INT32)
    public Integer userIdType;
    @ProtoField(tag = 2, type = Datatype.STRING)
    public String userId;
    @ProtoField(tag = 3, type = Datatype.STRING)
    public String userKey;
    @ProtoField(tag = 4, type = Datatype.INT32)
    public Integer forwardIp;
    @ProtoField(tag = 5, type = Datatype.BOOL)
    public Boolean syncUplink;
}

/*
 * Stand-in for the sync protocol's ProtoSyncOpCode5002 message (Wire 1.x model of the sync server's protocol):
 * the fields the sync service reads and writes, tagged in their order here; SyncCodec encodes and
 * decodes it by these tags.
 */
package com.alipay.mobilesync.core.model.spcode.pb;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class ProtoSyncOpCode5002 extends Message {
    @ProtoField(tag = 1, type = Datatype.INT32)
    public Integer version;
    @ProtoField(tag = 2, label = Label.REPEATED)
    public List<ProtoClientSyncAck> syncAcks;
}

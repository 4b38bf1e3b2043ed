/*
 * Stand-in for the sync protocol's ProtoOnlineMsgAck message (Wire 1.x model of the sync server's protocol):
 * the fields the sync service reads and writes, tagged in their order here; SyncCodec encodes and
 * decodes it by these tags.
 */
package com.alipay.mobilesync.core.model.spcode.pb;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ProtoOnlineMsgAck extends Message {
    @ProtoField(tag = 1, type = Datatype.INT32)
    public Integer ackKey;
    @ProtoField(tag = 2, type = Datatype.STRING)
    public String message;
}

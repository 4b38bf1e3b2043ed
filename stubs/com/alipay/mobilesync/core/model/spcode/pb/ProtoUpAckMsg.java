/*
 * Stand-in for the sync protocol's ProtoUpAckMsg message (Wire 1.x model of the sync server's protocol):
 * the fields the sync service reads and writes, tagged in their order here; SyncCodec encodes and
 * decodes it by these tags.
 */
package com.alipay.mobilesync.core.model.spcode.pb;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ProtoUpAckMsg extends Message {
    @ProtoField(tag = 1, type = Datatype.STRING)
    public String msgId;
    @ProtoField(tag = 2, type = Datatype.STRING)
    public String bizType;
    @ProtoField(tag = 3, type = Datatype.INT64)
    public Long ackTime;
    @ProtoField(tag = 4, type = Datatype.STRING)
    public String userId;
    @ProtoField(tag = 5, type = Datatype.STRING)
    public String syncKey;
    @ProtoField(tag = 6, type = Datatype.STRING)
    public String extInfo;
}

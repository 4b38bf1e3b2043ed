/*
 * Stand-in for the sync protocol's ProtoUpMsg message (Wire 1.x model of the sync server's protocol):
 * the fields the sync service reads and writes, tagged in their order here; SyncCodec encodes and
 * decodes it by these tags.
 */
package com.alipay.mobilesync.core.model.spcode.pb;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ProtoUpMsg extends Message {
    @ProtoField(tag = 1, type = Datatype.STRING)
    public String a;
    @ProtoField(tag = 2, type = Datatype.STRING)
    public String b;
    @ProtoField(tag = 3, type = Datatype.STRING)
    public String c;
    @ProtoField(tag = 4, type = Datatype.STRING)
    public String d;
}

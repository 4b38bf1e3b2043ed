/*
 * Stand-in for the sync SDK's oplog message (one change of a business's data): the fields the
 * sync handlers read, as a Wire 1.x message. The tag numbers follow the fields' order here.
 */
package com.alipay.mobilesync.core.model.spcode.pb;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import okio.ByteString;

public final class ProtoOplog extends Message {
    @ProtoField(tag = 1, type = Datatype.STRING)
    public String msgId;
    @ProtoField(tag = 2, type = Datatype.INT64)
    public Long sequence;
    @ProtoField(tag = 3, type = Datatype.STRING)
    public String scope;
    @ProtoField(tag = 4, type = Datatype.STRING)
    public String target;
    @ProtoField(tag = 5, type = Datatype.STRING)
    public String bizKey;
    @ProtoField(tag = 6, type = Datatype.STRING)
    public String dataId;
    @ProtoField(tag = 7, type = Datatype.STRING)
    public String syncKey;
    @ProtoField(tag = 8, type = Datatype.STRING)
    public String operateId;
    @ProtoField(tag = 9, type = Datatype.STRING)
    public String type;
    @ProtoField(tag = 10, type = Datatype.STRING)
    public String instanceKey;
    @ProtoField(tag = 11, type = Datatype.STRING)
    public String userId;
    @ProtoField(tag = 12, type = Datatype.STRING)
    public String status;
    @ProtoField(tag = 13, type = Datatype.STRING)
    public String bizName;
    @ProtoField(tag = 14, type = Datatype.STRING)
    public String extraKey;
    @ProtoField(tag = 15, type = Datatype.INT64)
    public Long time;
    @ProtoField(tag = 16, type = Datatype.STRING)
    public String extraInfo;
    @ProtoField(tag = 17, type = Datatype.STRING)
    public String value;
    @ProtoField(tag = 18, type = Datatype.BYTES)
    public ByteString valueBytes;
}

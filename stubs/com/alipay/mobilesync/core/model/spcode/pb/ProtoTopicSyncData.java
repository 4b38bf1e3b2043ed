/*
 * Stand-in for the sync SDK's topic sync data message: a business's changes on one topic (the
 * fields the sync payload reads), as a Wire 1.x message. Tags follow the fields' order here.
 */
package com.alipay.mobilesync.core.model.spcode.pb;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class ProtoTopicSyncData extends Message {
    @ProtoField(tag = 1, type = Datatype.INT32)
    public Integer bizId;
    @ProtoField(tag = 2, type = Datatype.STRING)
    public String topic;
    @ProtoField(tag = 3, type = Datatype.BOOL)
    public Boolean hasMore;
    @ProtoField(tag = 4, type = Datatype.INT64)
    public Long timestamp;
    @ProtoField(tag = 5, label = Label.REPEATED, messageType = ProtoOplog.class)
    public List<ProtoOplog> oplogs;
    @ProtoField(tag = 6, type = Datatype.STRING)
    public String payload;
    @ProtoField(tag = 7, type = Datatype.STRING)
    public String syncKey;
    @ProtoField(tag = 8, type = Datatype.STRING)
    public String extInfo;
}

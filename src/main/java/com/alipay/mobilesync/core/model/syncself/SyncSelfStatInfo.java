/*
 * Holds one self-sync statistic as a Wire protobuf message: a required string name in tag 1 and
 * its value, also a required string, in tag 2.
 */
package com.alipay.mobilesync.core.model.syncself;

import com.alipay.mobilesync.core.model.spcode.pb.PbBase;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * 自同步统计信息
 */
public final class SyncSelfStatInfo extends PbBase{
    @ProtoField(tag = 1, type = Message.Datatype.STRING, label = Message.Label.REQUIRED)
    public String statName;
    @ProtoField(tag = 2, type = Message.Datatype.STRING, label = Message.Label.REQUIRED)
    public String statValue;
}

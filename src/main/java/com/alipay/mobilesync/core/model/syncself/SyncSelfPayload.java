/*
 * Defines the self-sync protocol payload as a Wire protobuf message: a required int32 sync type in
 * tag 1 and a nested statistics message in tag 2.
 */
package com.alipay.mobilesync.core.model.syncself;

import com.alipay.mobilesync.core.model.spcode.pb.PbBase;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 *自同步协议载荷
 */
public final class SyncSelfPayload extends PbBase{
    @ProtoField(tag = 1, type = Message.Datatype.INT32, label = Message.Label.REQUIRED)
    public Integer syncType;
    /**
     * 统计信息
     */
    @ProtoField(tag = 2)
    public SyncSelfStatInfo statInfo;
}

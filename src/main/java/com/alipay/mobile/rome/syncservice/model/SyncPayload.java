/*
 * Flattens one of three protobuf sync messages into a shared set of public fields. Each
 * constructor fills only the fields its source carries, and a null source leaves every field at
 * its default.
 */
package com.alipay.mobile.rome.syncservice.model;

import com.alipay.mobilesync.core.model.spcode.pb.ProtoBizSyncData;
import com.alipay.mobilesync.core.model.spcode.pb.ProtoOnlineMsg;
import com.alipay.mobilesync.core.model.spcode.pb.ProtoOplog;
import com.alipay.mobilesync.core.model.spcode.pb.ProtoTopicSyncData;

import java.util.ArrayList;
import java.util.List;

public final class SyncPayload {

    public Integer  messageId;

    public Boolean  hasMore;

    public List<ProtoOplog> oplogs;

    public Integer  count;

    public Long     timestamp;

    public boolean  needRetry;

    public String   topic;



    public SyncPayload() {
    }

    public SyncPayload(ProtoBizSyncData bizSyncData) {
        if (bizSyncData == null) {
            return;
        }

        messageId = bizSyncData.bizId;
        hasMore = bizSyncData.hasMore;
        oplogs = bizSyncData.oplogs;
        // count takes the syncVersion value, not a number of items.
        count = bizSyncData.syncVersion;
        timestamp = bizSyncData.timestamp;
        // needRetry takes forceSync only when needAck is non-null and false; needAck null or true
        // yields false.
        needRetry = bizSyncData.needAck != null && !bizSyncData.needAck ? bizSyncData.forceSync : false;
    }

    public SyncPayload(ProtoTopicSyncData bizSyncData){
        if (bizSyncData == null) {
            return;
        }

        messageId = bizSyncData.bizId;
        hasMore = bizSyncData.hasMore;
        timestamp = bizSyncData.timestamp;
        oplogs = bizSyncData.oplogs;
        topic = bizSyncData.topic;
    }

    public SyncPayload(ProtoOnlineMsg onlineMsg) {
        if (onlineMsg == null) {
            return;
        }

        messageId = onlineMsg.msgType;

        // An online message holds a single oplog, so it is wrapped in a new one-element list to
        // fit the oplogs field.
        oplogs = new ArrayList<ProtoOplog>();
        oplogs.add(onlineMsg.oplog);
    }
}

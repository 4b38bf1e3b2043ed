/*
 * Handles opcode 2001 downstream sync messages. parse decodes the payload into a
 * ProtoSyncOpCode2001 and reports decode failures. onDecoded registers every business entry and
 * the bucket entry with the BizManager for the message tag. buildModel, unless one of two
 * base-class checks vetoes it, copies header fields into a SyncResponse, collects record keys and
 * cursors, and logs the status; dispatch then passes the cursors to finishBatch. buildSyncRequest
 * and setSyncTime are overrides: the first turns a cursor's records into a ProtoSyncOpCode2002
 * reply, and the second decides per record whether to mark it deleted or to save its version.
 */
package com.alipay.mobile.rome.syncservice.handler;

import android.text.TextUtils;

import com.alipay.mobile.rome.syncsdk.SyncConfigStrategy;
import com.alipay.mobile.rome.syncsdk.diagnose.SyncFastDiagnose;
import com.alipay.mobile.rome.syncsdk.util.LogUtils;
import com.alipay.mobile.rome.syncservice.callback.SyncCheckUtils;
import com.alipay.mobile.rome.syncservice.callback.SyncCodec;
import com.alipay.mobile.rome.syncservice.model.SyncCursor;
import com.alipay.mobile.rome.syncservice.model.SyncResponse;
import com.alipay.mobile.rome.syncservice.sync.SyncEngine;
import com.alipay.mobile.rome.syncservice.sync.convert.SyncRecord;
import com.alipay.mobile.rome.syncservice.sync.register.BizManager;
import com.alipay.mobile.rome.syncservice.sync.register.BizRegisterRegistry;
import com.alipay.mobilesync.core.model.spcode.pb.ProtoBizSyncData;
import com.alipay.mobilesync.core.model.spcode.pb.ProtoBizSyncInfo;
import com.alipay.mobilesync.core.model.spcode.pb.ProtoBucketSyncInfo;
import com.alipay.mobilesync.core.model.spcode.pb.ProtoSyncOpCode2001;
import com.alipay.mobilesync.core.model.spcode.pb.ProtoSyncOpCode2002;
import com.squareup.wire.Message;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 2001 协议处理器：解码下行数据，注册业务记录，并构建 2002 应答。
 */
public final class SyncOpCode2001Handler extends BaseSyncRequest {

    public SyncOpCode2001Handler() {
        // The inherited opCode field is set once here, so every instance handles only 2001
        // messages.
        opCode = 2001;
    }

    @Override
    protected final Object parse(byte[] data) {
        // The generic Object signature lets this class implement the hook. Callers get either a
        // decoded ProtoSyncOpCode2001 or null.
        return decodeRequest(data);
    }

    @Override
    protected final SyncResponse buildModel(Object protoModel) {
        // The cast is safe only because parse is the sole producer of the value handed to this
        // hook, and parse returns either null or a ProtoSyncOpCode2001.
        return buildModel((ProtoSyncOpCode2001) protoModel);
    }

    /**
     * 解码 2001 请求
     */
    private ProtoSyncOpCode2001 decodeRequest(byte[] payload) {
        // The three strings tag, method and opType are assembled at run time from fixed character
        // arithmetic. They are used only as arguments to the send40012 failure reports below. Each
        // array slot is computed from slots already filled, so the order of these assignments must
        // be kept.
        char[] tagChars = new char[4];
        tagChars[0] = (char) (0xffffc410 ^ 0xffffc423);
        tagChars[2] = (char) (tagChars[0] ^ 3);
        tagChars[3] = (char) (tagChars[2] ^ 5);
        tagChars[1] = (char) (tagChars[2] ^ 0);
        final String tag = new String(tagChars).intern();
        char[] methodChars = new char[7];
        methodChars[2] = (char) (0xffffa2ab ^ 0xffffa2e0);
        methodChars[6] = (char) (methodChars[2] ^ 5);
        methodChars[4] = (char) (methodChars[6] ^ 1);
        methodChars[0] = (char) (methodChars[2] ^ 0x1e);
        methodChars[1] = (char) (methodChars[2] ^ 5);
        methodChars[5] = (char) (methodChars[0] ^ 2);
        methodChars[3] = (char) (methodChars[1] ^ 0);
        final String method = new String(methodChars).intern();
        char[] opTypeChars = new char[7];
        opTypeChars[4] = (char) (0xffffaa94 ^ 0xffffaae6);
        opTypeChars[2] = (char) (opTypeChars[4] ^ 0x37);
        opTypeChars[6] = (char) (opTypeChars[2] ^ 0x37);
        opTypeChars[3] = (char) (opTypeChars[4] ^ 0);
        opTypeChars[5] = (char) (opTypeChars[6] ^ 0x1d);
        opTypeChars[0] = (char) (opTypeChars[2] ^ 0x35);
        opTypeChars[1] = (char) (opTypeChars[6] ^ 0x10);
        final String opType = new String(opTypeChars).intern();
        ProtoSyncOpCode2001 request;
        try {
            // SyncCodec performs the actual protobuf decoding. Any exception it throws is caught
            // below, so a corrupt payload yields null rather than propagating into handle.
            request = SyncCodec.decode(payload, ProtoSyncOpCode2001.class);
        } catch (Exception e) {
            // The log prefix is assembled at run time with the same chained character arithmetic.
            // Every slot depends on one computed earlier, so reordering the lines changes the
            // text.
            char[] errorPrefixChars = new char[25];
            errorPrefixChars[16] = (char) (0x4ce1 ^ 0x4c99);
            errorPrefixChars[20] = (char) (errorPrefixChars[16] ^ 0xc);
            errorPrefixChars[19] = (char) (errorPrefixChars[20] ^ 4);
            errorPrefixChars[4] = (char) (errorPrefixChars[19] ^ 0x15);
            errorPrefixChars[12] = (char) (errorPrefixChars[20] ^ 0x54);
            errorPrefixChars[15] = (char) (errorPrefixChars[12] ^ 0x65);
            errorPrefixChars[3] = (char) (errorPrefixChars[19] ^ 3);
            errorPrefixChars[13] = (char) (errorPrefixChars[19] ^ 0x2b);
            errorPrefixChars[10] = (char) (errorPrefixChars[12] ^ 0x41);
            errorPrefixChars[17] = (char) (errorPrefixChars[15] ^ 0x26);
            errorPrefixChars[24] = (char) (errorPrefixChars[20] ^ 0x49);
            errorPrefixChars[2] = (char) (errorPrefixChars[3] ^ 1);
            errorPrefixChars[7] = (char) (errorPrefixChars[19] ^ 0x34);
            errorPrefixChars[6] = (char) (errorPrefixChars[24] ^ 0x7f);
            errorPrefixChars[18] = (char) (errorPrefixChars[6] ^ 0x27);
            errorPrefixChars[11] = (char) (errorPrefixChars[16] ^ 0x42);
            errorPrefixChars[0] = (char) (errorPrefixChars[13] ^ 0x2b);
            errorPrefixChars[8] = (char) (errorPrefixChars[17] ^ 2);
            errorPrefixChars[5] = (char) (errorPrefixChars[3] ^ 0x23);
            errorPrefixChars[9] = (char) (errorPrefixChars[13] ^ 0x2f);
            errorPrefixChars[23] = (char) (errorPrefixChars[12] ^ 0x4e);
            errorPrefixChars[1] = (char) (errorPrefixChars[12] ^ 0x41);
            errorPrefixChars[22] = (char) (errorPrefixChars[18] ^ 0xa);
            errorPrefixChars[14] = (char) (errorPrefixChars[15] ^ 0x65);
            errorPrefixChars[21] = (char) (errorPrefixChars[0] ^ 0x19);
            StringBuilder logBuilder = new StringBuilder(new String(errorPrefixChars).intern()).append(e);
            char[] errorSuffixChars = new char[2];
            errorSuffixChars[0] = (char) (0x2963 ^ 0x2943);
            errorSuffixChars[1] = (char) (errorSuffixChars[0] ^ 0x7d);
            // The error log line is the built prefix, then the exception's toString, then a short
            // built suffix.
            LogUtils.e(logTag, logBuilder.append(new String(errorSuffixChars).intern()).toString());
            // A decode exception triggers the send40012 report, with a null third argument, before
            // the diagnostic entry is recorded.
            BaseSyncRequest.send40012(opType, method, null, tag);
            String errorText = String.valueOf(e);
            String errorMessage = e.getMessage();
            char[] monitorKeyChars = new char[11];
            monitorKeyChars[8] = (char) (0xfa5 ^ 0xfd7);
            monitorKeyChars[6] = (char) (monitorKeyChars[8] ^ 0x37);
            monitorKeyChars[10] = (char) (monitorKeyChars[6] ^ 0x37);
            monitorKeyChars[9] = (char) (monitorKeyChars[8] ^ 0x1d);
            monitorKeyChars[4] = (char) (monitorKeyChars[9] ^ 0x1b);
            monitorKeyChars[1] = (char) (monitorKeyChars[4] ^ 0x16);
            monitorKeyChars[5] = (char) (monitorKeyChars[9] ^ 0xe);
            monitorKeyChars[0] = (char) (monitorKeyChars[1] ^ 0x12);
            monitorKeyChars[2] = (char) (monitorKeyChars[0] ^ 0x34);
            monitorKeyChars[7] = (char) (monitorKeyChars[5] ^ 0x13);
            monitorKeyChars[3] = (char) (monitorKeyChars[9] ^ 0xe);
            // The diagnostic entry carries both String.valueOf(e) and e.getMessage(); the latter
            // may be null for exceptions without a message.
            SyncFastDiagnose.doMonitorByThreadId(new String(monitorKeyChars).intern(), errorText, errorMessage);
            // Returning null here makes the rest of the pipeline skip its work: applyBizData and
            // buildModel return early and dispatch ignores the null response.
            return null;
        }
        // A decoder that returns null without throwing is treated as a failure too. It gets the
        // same send40012 report but a separate diagnostic key and fixed values.
        if (request == null) {
            BaseSyncRequest.send40012(opType, method, null, tag);
            char[] monitorKeyChars = new char[12];
            monitorKeyChars[10] = (char) (0x6917 ^ 0x697b);
            monitorKeyChars[8] = (char) (monitorKeyChars[10] ^ 0x22);
            monitorKeyChars[0] = (char) (monitorKeyChars[8] ^ 0x23);
            monitorKeyChars[7] = (char) (monitorKeyChars[0] ^ 9);
            monitorKeyChars[2] = (char) (monitorKeyChars[7] ^ 3);
            monitorKeyChars[5] = (char) (monitorKeyChars[0] ^ 0x2e);
            monitorKeyChars[1] = (char) (monitorKeyChars[10] ^ 0x1f);
            monitorKeyChars[3] = (char) (monitorKeyChars[0] ^ 0x22);
            monitorKeyChars[4] = (char) (monitorKeyChars[5] ^ 0x31);
            monitorKeyChars[9] = (char) (monitorKeyChars[10] ^ 0x19);
            monitorKeyChars[11] = (char) (monitorKeyChars[3] ^ 0x23);
            monitorKeyChars[6] = (char) (monitorKeyChars[10] ^ 1);
            String monitorKey = new String(monitorKeyChars).intern();
            char[] monitorValueChars = new char[6];
            monitorValueChars[5] = (char) (0xffffe26f ^ 0xffffe25e);
            monitorValueChars[0] = (char) (monitorValueChars[5] ^ 0x41);
            monitorValueChars[1] = (char) (monitorValueChars[5] ^ 0x53);
            monitorValueChars[2] = (char) (monitorValueChars[0] ^ 0x42);
            monitorValueChars[3] = (char) (monitorValueChars[1] ^ 0x52);
            monitorValueChars[4] = (char) (monitorValueChars[5] ^ 1);
            String monitorValue = new String(monitorValueChars).intern();
            char[] monitorDetailChars = {(char) (0xffffe970 ^ 0xffffe90c)};
            // The monitor key, value and one-character detail are all assembled at run time and
            // never depend on the payload.
            SyncFastDiagnose.doMonitorByThreadId(monitorKey, monitorValue, new String(monitorDetailChars).intern());
            return null;
        }
        return request;
    }

    @Override
    protected final void onDecoded(Object parsedProtocol) {
        // Registration happens in onDecoded, before buildModel runs. So getBizNameById in
        // buildModel can see ids that this same message has just registered.
        applyBizData((ProtoSyncOpCode2001) parsedProtocol);
    }

    /**
     * 注册业务数据到 BizRegisterRegistry
     */
    private static void applyBizData(ProtoSyncOpCode2001 request) {
        if (request == null) {
            return;
        }
        // All registrations for one message go to the BizManager chosen by the message's tag.
        BizManager biz = BizRegisterRegistry.getRegister(request.tag);
        List<ProtoBizSyncData> bizList = request.bizSyncData;
        if (bizList != null) {
            // Null entries in the list are skipped. Each remaining entry is registered with its
            // own deleted and needAck flags plus the message-level limit.
            for (ProtoBizSyncData info : bizList) {
                if (info != null) {
                    biz.registerBizWithFlag(info.bizId, info.bizKey, info.deleted, request.limit, info.needAck);
                }
            }
        }
        ProtoBucketSyncInfo bucketPb = request.bucketSyncInfo;
        if (bucketPb != null) {
            // The bucket entry is registered after the per-business entries. It carries its cursor
            // and hasMore flag together with the same message-level limit.
            biz.registerBiz(bucketPb.bucketId, bucketPb.cursor, bucketPb.hasMore, request.limit);
        }
    }

    /**
     * 构建 SyncResponse
     */
    private SyncResponse buildModel(ProtoSyncOpCode2001 request) {
        if (request == null) {
            return null;
        }
        // When reportSyncParam returns true, no response is built. A diagnostic entry is recorded
        // and null is returned, so dispatch does nothing.
        if (reportSyncParam(request.tag, request.topic, request.bizSyncData)) {
            SyncFastDiagnose.doMonitorByThreadId();
            return null;
        }
        // bindUserAndDevice works as a second veto with the same effect: a true result ends the
        // build with null.
        if (bindUserAndDevice(request.topic, request.sessionId, request.bizSyncData, request.tag)) {
            SyncFastDiagnose.doMonitorByThreadId();
            return null;
        }
        SyncResponse response = new SyncResponse();
        response.success = request.success;
        response.topic = request.topic;
        response.limit = request.limit;
        response.tag = request.tag;

        // These three values stay null when the message has no bucket entry. They are passed on as
        // null to collectRecords and buildRequests.
        Integer bizId = null;
        Long timestamp = null;
        String bizName = null;
        ProtoBucketSyncInfo bucketPb = request.bucketSyncInfo;
        if (bucketPb != null) {
            bizId = bucketPb.bucketId;
            timestamp = bucketPb.timestamp;
            // The bucket id is translated back to a business name through the registry for the
            // response tag.
            bizName = BizRegisterRegistry.getRegister(response.tag).getBizNameById(bizId);
            // Each label segment comes from a helper that XORs its seed argument into the first
            // character and derives the rest from it. Changing a seed expression therefore changes
            // the whole label. The record count is logged as 0 when the list is null.
            StringBuilder logBuilder = new StringBuilder(new String(bizNameLabelChars(42 - 294566852 ^ 0xe2cc892e)).intern())
                    .append(bizName)
                    .append(new String(bucketIdLabelChars((0x274169b6 ^ 0x37ba8d47) + 11)).intern())
                    .append(bizId)
                    .append(new String(timestampLabelChars((0x3cbf1ce8 ^ 0x600249b4) + 55)).intern())
                    .append(timestamp)
                    .append(new String(recordCountLabelChars((0x790f92e4 ^ 0x43c408d9) - 55)).intern())
                    .append(request.bizSyncData == null ? 0 : request.bizSyncData.size())
                    .append(new String(logSuffixChars(1680442656 - 241547890 - 18)).intern());
            LogUtils.d(logTag, logBuilder.toString());
        }
        // 构建游标键记录
        ArrayList<String> keyRecords = (ArrayList<String>) (response.keys = new ArrayList<>());
        List<SyncRecord> cursorRecords = collectRecords(request.bizSyncData, request.topic, request.sessionId, bizName,
                keyRecords, request.tag);
        int recordCount = request.bizSyncData == null ? 0 : request.bizSyncData.size();

        // The cursors built from the collected records are what dispatch later hands to
        // finishBatch.
        List<SyncCursor> cursors = buildRequests(cursorRecords, bizId, timestamp, request.topic, request.tag);
        response.cursors = cursors;
        response.resultCode = request.resultCode;

        // sessionId is passed into the parameter named userBound, so the log shows the session id
        // in that position.
        reportSyncStatus(request.sessionId, request.limit, request.topic, request.status, request.tag);
        return response;
    }

    @Override
    protected final void dispatch(SyncResponse response) {
        if (response == null) {
            return;
        }
        // A null response, from a decode failure or a veto, ends the dispatch here and no batch is
        // finished.
        finishBatch(response.cursors);
    }

    @Override
    protected final boolean isRecordEnabled(SyncRecord record) {
        // Every non-null record is accepted; there is no per-record filtering beyond that.
        return record != null;
    }

    @Override
    protected final int getBatchSize() {
        // Returns the constant 2002, the same number as the ProtoSyncOpCode2002 reply built below.
        return 2002;
    }

    @Override
    protected final Message buildSyncRequest(List records, Boolean more, Integer bizId, String flowId, SyncResponse response) {
        // Only the first element of records is read, and it is cast to SyncCursor. With no
        // records, or a cursor with no records of its own, no reply is built.
        if (records == null || records.isEmpty()) {
            return null;
        }
        SyncCursor cursor = (SyncCursor) records.get(0);
        List<SyncRecord> cursorRecords = cursor.records;
        if (cursorRecords == null || cursorRecords.isEmpty()) {
            return null;
        }

        ProtoSyncOpCode2002 request = new ProtoSyncOpCode2002();
        List<ProtoBizSyncInfo> bizList = new LinkedList<>();
        // The per-business list is filled when configuration asks for business types, or when the
        // cursor is not valid and so has no bucket part to send instead.
        if (SyncConfigStrategy.isResponseWithBizType() || !cursor.valid) {
            if (cursorRecords != null && !cursorRecords.isEmpty()) {
                for (SyncRecord record : cursorRecords) {
                    String bizName = record.account;
                    // Each record's version is raised to the stored last sync time if that is
                    // newer. For example, message "100" with a stored time of 150 becomes "150"
                    // and is sent as syncVersion 150. A non-numeric message makes Long.parseLong
                    // throw.
                    long syncTime = getLastSyncTime(record.content, bizName, record.payload);
                    if (Long.parseLong(record.message) < syncTime) {
                        record.message = String.valueOf(syncTime);
                    }
                    ProtoBizSyncInfo bizInfo = new ProtoBizSyncInfo();
                    // The business id is looked up by the record's content name in the registry
                    // keyed by the record's payload field.
                    bizInfo.bizId = BizRegisterRegistry.getRegister(record.payload).getBizIdByName(record.content);
                    bizInfo.syncVersion = Long.parseLong(record.message);
                    // record.extra must hold an integer string, otherwise Integer.valueOf throws
                    // NumberFormatException.
                    bizInfo.status = Integer.valueOf(record.extra);
                    bizList.add(bizInfo);
                }
                request.bizSyncInfos = bizList;
            }
        }
        // For a valid cursor, a bucket section is added as well. cursor.pageSize is sent as the
        // bucket id, and cursorId is raised to the stored last sync time in the same way record
        // versions are.
        if (cursor.valid) {
            ProtoBucketSyncInfo bucketInfo = new ProtoBucketSyncInfo();
            bucketInfo.bucketId = cursor.pageSize;
            long syncTime = getLastSyncTime(cursor.cursorKey, null, cursor.tag);
            if (cursor.cursorId < syncTime) {
                // Raising cursorId writes the newer time back into the cursor object itself, not
                // only into the outgoing message.
                cursor.cursorId = syncTime;
            }
            bucketInfo.timestamp = cursor.cursorId;
            request.bucketSyncInfo = bucketInfo;
        }
        // hasMore, flowId and bizId come straight from the caller. The tag is copied from the
        // response so the reply is routed to the same registry tag.
        request.hasMore = more;
        request.flowId = flowId;
        request.bizId = bizId;
        request.tag = response.tag;
        return request;
    }

    @Override
    protected final long getLastSyncTime(String account, String payload, String topic) {
        // Delegates to the SyncEngine singleton with the arguments unchanged.
        return SyncEngine.getInstance().getLastSyncTime(account, payload, topic);
    }

    @Override
    protected final void setSyncTime(SyncRecord record, long time) {
        // The record is handled when a time check is required or when its version is newer than
        // time. For example, message "200" with time 150 qualifies, while message "100" with time
        // 150 and no required check leaves the record untouched.
        if (SyncCheckUtils.needsTimeCheck(record) || (Long.parseLong(record.message) > time)) {
            // A record with a non-empty group, or whose extra status SyncCodec marks as ignored,
            // is only flagged deleted; its version is not saved.
            if (!TextUtils.isEmpty(record.group) || SyncCodec.isIgnoredStatus(record.extra)) {
                record.deleted = true;
                return;
            }
            // Only records with an empty group reach this branch. Two diagnostic extension
            // parameters are attached to the current thread before the version is saved.
            if (TextUtils.isEmpty(record.group)) {
                String timeStr = Long.toString(time);
                // The key and value strings for these parameters are assembled at run time from
                // chained character arithmetic, so the slot order matters.
                char[] timeKeyChars = new char[8];
                timeKeyChars[6] = (char) (0xffffceba ^ 0xffffcedf);
                timeKeyChars[4] = (char) (timeKeyChars[6] ^ 9);
                timeKeyChars[5] = (char) (timeKeyChars[4] ^ 0x27);
                timeKeyChars[3] = (char) (timeKeyChars[4] ^ 0xd);
                timeKeyChars[2] = (char) (timeKeyChars[4] ^ 0xf);
                timeKeyChars[0] = (char) (timeKeyChars[2] ^ 0xf);
                timeKeyChars[7] = (char) (timeKeyChars[4] ^ 0x15);
                timeKeyChars[1] = (char) (timeKeyChars[5] ^ 0x24);
                SyncFastDiagnose.addExtParamByThreadId(new String(timeKeyChars).intern(), timeStr);
                char[] opTypeKeyChars = new char[8];
                opTypeKeyChars[4] = (char) (0xa1a ^ 0xa7b);
                opTypeKeyChars[2] = (char) (opTypeKeyChars[4] ^ 0x12);
                opTypeKeyChars[7] = (char) (opTypeKeyChars[2] ^ 0x1b);
                opTypeKeyChars[5] = (char) (opTypeKeyChars[4] ^ 0x15);
                opTypeKeyChars[0] = (char) (opTypeKeyChars[5] ^ 0x10);
                opTypeKeyChars[3] = (char) (opTypeKeyChars[7] ^ 0x18);
                opTypeKeyChars[6] = (char) (opTypeKeyChars[5] ^ 0x17);
                opTypeKeyChars[1] = (char) (opTypeKeyChars[4] ^ 8);
                String opTypeKey = new String(opTypeKeyChars).intern();
                char[] opTypeChars = new char[7];
                opTypeChars[1] = (char) (0xffffe5b4 ^ 0xffffe5db);
                opTypeChars[3] = (char) (opTypeChars[1] ^ 0x21);
                opTypeChars[5] = (char) (opTypeChars[3] ^ 0x2b);
                opTypeChars[2] = (char) (opTypeChars[5] ^ 0x11);
                opTypeChars[0] = (char) (opTypeChars[2] ^ 0x1a);
                opTypeChars[6] = (char) (opTypeChars[1] ^ 0xb);
                opTypeChars[4] = (char) (opTypeChars[3] ^ 0x2b);
                SyncFastDiagnose.addExtParamByThreadId(opTypeKey, new String(opTypeChars).intern());
                // The version saved is the record's own message value, not the time argument. In
                // the example above, 200 is recorded, not 150.
                recordSync(record.content, Long.parseLong(record.message), record.account, record.payload);
            }
        }
    }

    /** Logs the batch's sync status (called here and defined by no piece). */
    private void reportSyncStatus(Boolean userBound, Integer limit, String topic, Integer status, String tag) {
        // The values are logged as a list in the order status, limit, topic, tag, then the first
        // argument.
        LogUtils.d(logTag, java.util.Arrays.asList(status, limit, topic, tag, userBound).toString());
    }

    /** 日志结尾的文本片段 */
    private static char[] logSuffixChars(int seed) {
        // Every slot is derived from slot 14, and slot 14 is derived from the seed. Each
        // assignment reads only slots set before it, so the statements cannot be reordered.
        char[] chars = new char[16];
        chars[14] = (char) (0xffffcab2 ^ seed);
        chars[13] = (char) (chars[14] ^ 0x5a);
        chars[9] = (char) (chars[13] ^ 7);
        chars[7] = (char) (chars[9] ^ 0x16);
        chars[8] = (char) (chars[9] ^ 0x53);
        chars[12] = (char) (chars[13] ^ 6);
        chars[1] = (char) (chars[8] ^ 0);
        chars[4] = (char) (chars[12] ^ 0x1c);
        chars[11] = (char) (chars[7] ^ 4);
        chars[5] = (char) (chars[12] ^ 0x16);
        chars[0] = (char) (chars[11] ^ 0x3c);
        chars[3] = (char) (chars[14] ^ 0x4f);
        chars[15] = (char) (chars[5] ^ 0x44);
        chars[6] = (char) (chars[8] ^ 0x4c);
        chars[2] = (char) (chars[1] ^ 0x48);
        chars[10] = (char) (chars[14] ^ 0x5a);
        return chars;
    }

    /** 日志中记录数之前的文本片段 */
    private static char[] recordCountLabelChars(int seed) {
        char[] chars = new char[17];
        // Slot 12 is the only one that uses the seed; all other slots are derived from it through
        // XOR chains.
        chars[12] = (char) (0xffff9a55 ^ seed);
        chars[14] = (char) (chars[12] ^ 0x29);
        chars[13] = (char) (chars[14] ^ 0x13);
        chars[3] = (char) (chars[13] ^ 0x1c);
        chars[11] = (char) (chars[13] ^ 8);
        chars[5] = (char) (chars[3] ^ 0x1e);
        chars[9] = (char) (chars[3] ^ 0x14);
        chars[8] = (char) (chars[5] ^ 0x2f);
        chars[2] = (char) (chars[9] ^ 3);
        chars[10] = (char) (chars[14] ^ 0xe);
        chars[1] = (char) (chars[3] ^ 0x2e);
        chars[4] = (char) (chars[3] ^ 0x16);
        chars[6] = (char) (chars[14] ^ 0x1f);
        chars[16] = (char) (chars[13] ^ 0x53);
        chars[7] = (char) (chars[11] ^ 0x15);
        chars[15] = (char) (chars[2] ^ 7);
        chars[0] = (char) (chars[1] ^ 6);
        return chars;
    }

    /** 日志中 bizName 之前的文本片段 */
    private static char[] bizNameLabelChars(int seed) {
        char[] chars = new char[7];
        // The seed sets slot 1, and the other six characters are XOR chains starting from that
        // slot.
        chars[1] = (char) (0xffffcd3d ^ seed);
        chars[4] = (char) (chars[1] ^ 0x10);
        chars[6] = (char) (chars[4] ^ 0x45);
        chars[2] = (char) (chars[1] ^ 0x16);
        chars[5] = (char) (chars[4] ^ 0x11);
        chars[0] = (char) (chars[4] ^ 0x27);
        chars[3] = (char) (chars[0] ^ 0x29);
        return chars;
    }

    /** 日志中 timestamp 之前的文本片段 */
    private static char[] timestampLabelChars(int seed) {
        char[] chars = new char[12];
        // Slot 7 comes from the seed, and the remaining eleven slots follow from it or from slots
        // derived from it.
        chars[7] = (char) (0x55e7 ^ seed);
        chars[2] = (char) (chars[7] ^ 0x16);
        chars[4] = (char) (chars[2] ^ 1);
        chars[5] = (char) (chars[7] ^ 0x1f);
        chars[1] = (char) (chars[7] ^ 0x2f);
        chars[11] = (char) (chars[7] ^ 0x4e);
        chars[0] = (char) (chars[5] ^ 0x42);
        chars[6] = (char) (chars[1] ^ 0x3e);
        chars[3] = (char) (chars[5] ^ 0x1e);
        chars[9] = (char) (chars[2] ^ 7);
        chars[8] = (char) (chars[1] ^ 0x10);
        chars[10] = (char) (chars[1] ^ 0x22);
        return chars;
    }

    /** 日志中 bizId 之前的文本片段 */
    private static char[] bucketIdLabelChars(int seed) {
        // A single character taken as a fixed constant XOR the seed; this helper supplies the
        // label logged before the bucket id.
        return new char[]{(char) (0xffffe4d4 ^ seed)};
    }
}

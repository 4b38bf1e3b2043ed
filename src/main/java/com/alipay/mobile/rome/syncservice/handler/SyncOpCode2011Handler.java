/*
 * Handles sync messages with opcode 2011. Raw bytes are decoded into a ProtoSyncOpCode2011, the
 * business entries it carries are registered, and its principal data becomes a SyncResponse of
 * cursors and keys. A failed or null decode yields null after a send40012 report and a diagnostic
 * entry, and the later steps shown return early on null. Replies are packed into a
 * ProtoSyncOpCode2012, with each record and bucket version first raised to at least the time
 * stored in SyncStateStore. getLastSyncTime and recordSync read and write the same SyncStateStore
 * business values, so a version saved in setSyncTime is the floor for later replies.
 */
package com.alipay.mobile.rome.syncservice.handler;

import android.text.TextUtils;

import com.alipay.mobile.rome.syncsdk.SyncConfigStrategy;
import com.alipay.mobile.rome.syncsdk.config.LongLinkAppInfo;
import com.alipay.mobile.rome.syncsdk.diagnose.SyncFastDiagnose;
import com.alipay.mobile.rome.syncsdk.util.LogUtils;
import com.alipay.mobile.rome.syncservice.CompensationSyncManager;
import com.alipay.mobile.rome.syncservice.callback.SyncCodec;
import com.alipay.mobile.rome.syncservice.model.SyncCursor;
import com.alipay.mobile.rome.syncservice.model.SyncResponse;
import com.alipay.mobile.rome.syncservice.sync.SyncStateStore;
import com.alipay.mobile.rome.syncservice.sync.convert.SyncRecord;
import com.alipay.mobile.rome.syncservice.sync.register.BizRegisterRegistry;
import com.alipay.mobilesync.core.model.spcode.pb.ProtoBizSyncData;
import com.alipay.mobilesync.core.model.spcode.pb.ProtoBizSyncInfo;
import com.alipay.mobilesync.core.model.spcode.pb.ProtoBucketSyncInfo;
import com.alipay.mobilesync.core.model.spcode.pb.ProtoKeyValuePair;
import com.alipay.mobilesync.core.model.spcode.pb.ProtoPrincipalData;
import com.alipay.mobilesync.core.model.spcode.pb.ProtoSyncOpCode2011;
import com.alipay.mobilesync.core.model.spcode.pb.ProtoSyncOpCode2012;
import com.squareup.wire.Message;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * Final subclass whose overrides fill in the decode, model-building, version-store and
 * reply-building steps for opcode 2011.
 */
public final class SyncOpCode2011Handler extends BaseSyncRequest {
    public SyncOpCode2011Handler() {
        // Marks this handler with the same number as the ProtoSyncOpCode2011 message type it
        // decodes.
        opCode = 2011;
    }

    @Override
    protected final Object parse(byte[] rawResponse) {
        // Returns either a decoded ProtoSyncOpCode2011 or null, never throwing for bad bytes.
        return decodeRequest(rawResponse);
    }

    @Override
    protected final SyncResponse buildModel(Object requestModel) {
        // The cast holds because parse only produces ProtoSyncOpCode2011 or null, and
        // toResultModel handles null itself.
        return toResultModel((ProtoSyncOpCode2011) requestModel);
    }

    private ProtoSyncOpCode2011 decodeRequest(byte[] requestBytes) {
        // The three fixed keys are built before decoding because both failure branches below pass
        // them to send40012 in the same order: key3, key2, null, key1.
        char[] keyChars1 = new char[4];
        keyChars1[0] = (char) (0xfffffe3f ^ 0xfffffe0c);
        keyChars1[2] = (char) (keyChars1[0] ^ 3);
        keyChars1[3] = (char) (keyChars1[0] ^ 6);
        keyChars1[1] = (char) (keyChars1[0] ^ 3);
        String key1 = new String(keyChars1).intern();
        char[] keyChars2 = new char[7];
        keyChars2[3] = (char) (0x142c ^ 0x1462);
        keyChars2[2] = (char) (keyChars2[3] ^ 5);
        keyChars2[6] = (char) (keyChars2[3] ^ 0);
        keyChars2[4] = (char) (keyChars2[2] ^ 4);
        keyChars2[0] = (char) (keyChars2[3] ^ 0x1b);
        keyChars2[5] = (char) (keyChars2[6] ^ 0x19);
        keyChars2[1] = (char) (keyChars2[4] ^ 1);
        String key2 = new String(keyChars2).intern();
        char[] keyChars3 = new char[7];
        keyChars3[3] = (char) (0xffffef8e ^ 0xffffeffc);
        keyChars3[0] = (char) (keyChars3[3] ^ 2);
        keyChars3[6] = (char) (keyChars3[3] ^ 0);
        keyChars3[4] = (char) (keyChars3[6] ^ 0);
        keyChars3[5] = (char) (keyChars3[3] ^ 0x1d);
        keyChars3[1] = (char) (keyChars3[5] ^ 0xd);
        keyChars3[2] = (char) (keyChars3[0] ^ 0x35);
        String key3 = new String(keyChars3).intern();
        ProtoSyncOpCode2011 request;
        try {
            // Any exception from SyncCodec.decode is caught, so a malformed payload ends in a null
            // result instead of propagating to the caller.
            request = SyncCodec.decode(requestBytes, ProtoSyncOpCode2011.class);
        } catch (Exception e) {
            char[] prefixChars = new char[25];
            prefixChars[3] = (char) (0xffffdf8d ^ 0xffffdffe);
            prefixChars[18] = (char) (prefixChars[3] ^ 0x16);
            prefixChars[23] = (char) (prefixChars[3] ^ 0x1d);
            prefixChars[20] = (char) (prefixChars[18] ^ 0x11);
            prefixChars[17] = (char) (prefixChars[18] ^ 6);
            prefixChars[19] = (char) (prefixChars[20] ^ 4);
            prefixChars[14] = (char) (prefixChars[17] ^ 0x43);
            prefixChars[13] = (char) (prefixChars[3] ^ 0x28);
            prefixChars[7] = (char) (prefixChars[19] ^ 0x34);
            prefixChars[15] = (char) (prefixChars[7] ^ 1);
            prefixChars[11] = (char) (prefixChars[18] ^ 0x5f);
            prefixChars[1] = (char) (prefixChars[23] ^ 0xf);
            prefixChars[22] = (char) (prefixChars[7] ^ 0x2b);
            prefixChars[6] = (char) (prefixChars[18] ^ 0x27);
            prefixChars[16] = (char) (prefixChars[13] ^ 0x23);
            prefixChars[8] = (char) (prefixChars[15] ^ 0x24);
            prefixChars[12] = (char) (prefixChars[22] ^ 0x4f);
            prefixChars[2] = (char) (prefixChars[17] ^ 0x11);
            prefixChars[9] = (char) (prefixChars[20] ^ 0);
            prefixChars[4] = (char) (prefixChars[3] ^ 0x16);
            prefixChars[24] = (char) (prefixChars[6] ^ 0x7f);
            prefixChars[0] = (char) (prefixChars[19] ^ 0);
            prefixChars[10] = (char) (prefixChars[3] ^ 0x12);
            prefixChars[21] = (char) (prefixChars[0] ^ 0x19);
            prefixChars[5] = (char) (prefixChars[13] ^ 0xb);
            String messagePrefix = new String(prefixChars).intern();
            char[] suffixChars = new char[2];
            suffixChars[1] = (char) (0xffff8ffc ^ 0xffff8fa1);
            suffixChars[0] = (char) (suffixChars[1] ^ 0x7d);
            // Logs the exception text between a fixed prefix and suffix before reporting the
            // failure.
            LogUtils.e(logTag, messagePrefix + e + new String(suffixChars).intern());
            BaseSyncRequest.send40012(key3, key2, null, key1);
            // The exception's string form and its message are both kept, because getMessage may be
            // null while String.valueOf always gives text.
            String errorText = String.valueOf(e);
            String errorMessage = e.getMessage();
            char[] monitorChars = new char[11];
            monitorChars[4] = (char) (0xffffa723 ^ 0xffffa757);
            monitorChars[8] = (char) (monitorChars[4] ^ 6);
            monitorChars[3] = (char) (monitorChars[8] ^ 0x13);
            monitorChars[10] = (char) (monitorChars[3] ^ 0x13);
            monitorChars[6] = (char) (monitorChars[4] ^ 0x31);
            monitorChars[2] = (char) (monitorChars[4] ^ 0x30);
            monitorChars[7] = (char) (monitorChars[8] ^ 0);
            monitorChars[9] = (char) (monitorChars[6] ^ 0x2a);
            monitorChars[0] = (char) (monitorChars[10] ^ 2);
            monitorChars[1] = (char) (monitorChars[4] ^ 0x16);
            monitorChars[5] = (char) (monitorChars[1] ^ 3);
            // Records the decode failure under a fixed monitor key with the exception details,
            // then gives up with null.
            SyncFastDiagnose.doMonitorByThreadId(new String(monitorChars).intern(), errorText, errorMessage);
            return null;
        }
        // The codec can return null without throwing; this gets the same send40012 report but a
        // different monitor key and fixed code and description values in place of exception
        // details.
        if (request == null) {
            BaseSyncRequest.send40012(key3, key2, null, key1);
            char[] monitorChars = new char[12];
            monitorChars[0] = (char) (0xffffc7d2 ^ 0xffffc7bf);
            monitorChars[8] = (char) (monitorChars[0] ^ 0x23);
            monitorChars[6] = (char) (monitorChars[0] ^ 0);
            monitorChars[9] = (char) (monitorChars[0] ^ 0x18);
            monitorChars[10] = (char) (monitorChars[8] ^ 0x22);
            monitorChars[11] = (char) (monitorChars[8] ^ 0x22);
            monitorChars[4] = (char) (monitorChars[6] ^ 0x1f);
            monitorChars[3] = (char) (monitorChars[4] ^ 0x3d);
            monitorChars[7] = (char) (monitorChars[6] ^ 9);
            monitorChars[5] = (char) (monitorChars[3] ^ 0xc);
            monitorChars[2] = (char) (monitorChars[8] ^ 0x29);
            monitorChars[1] = (char) (monitorChars[0] ^ 0x1e);
            String monitorKey = new String(monitorChars).intern();
            char[] codeChars = new char[6];
            codeChars[5] = (char) (0xffff8c85 ^ 0xffff8cb4);
            codeChars[0] = (char) (codeChars[5] ^ 0x41);
            codeChars[4] = (char) (codeChars[5] ^ 0);
            codeChars[3] = (char) (codeChars[0] ^ 0x40);
            codeChars[1] = (char) (codeChars[5] ^ 0x53);
            codeChars[2] = (char) (codeChars[1] ^ 0x50);
            String monitorCode = new String(codeChars).intern();
            char[] descChars = {(char) (0xffffacac ^ 0xffffacd0)};
            SyncFastDiagnose.doMonitorByThreadId(monitorKey, monitorCode, new String(descChars).intern());
            return null;
        }
        return request;
    }

    @Override
    protected final void onDecoded(Object requestModel) {
        // Registration happens on the decoded model, and registerBizData accepts null, so a failed
        // decode does nothing here.
        registerBizData((ProtoSyncOpCode2011) requestModel);
    }

    @Override
    protected final long getLastSyncTime(String bizKey, String account, String userId) {
        // Reads the stored version that buildSyncRequest uses as a floor and that recordSync
        // writes.
        return SyncStateStore.getInstance().getBizLong(bizKey, account, userId);
    }

    @Override
    protected final void setSyncTime(SyncRecord syncRecord, long syncTime) {
        // Only a newer version is acted on; for example message "150" with syncTime 100 continues,
        // while "100" with syncTime 100 leaves the record unchanged. A non-numeric message makes
        // Long.parseLong throw NumberFormatException.
        if (Long.parseLong(syncRecord.message) > syncTime) {
            // A record with no group and a status SyncCodec does not skip is saved; one with a
            // group or a skip status is marked deleted instead.
            if (TextUtils.isEmpty(syncRecord.group) && !SyncCodec.isSkipStatus(syncRecord.extra)) {
                if (TextUtils.isEmpty(syncRecord.group)) {
                    char[] timeKeyChars = new char[8];
                    timeKeyChars[0] = (char) (0xffffedac ^ 0xffffedc0);
                    timeKeyChars[1] = (char) (timeKeyChars[0] ^ 3);
                    timeKeyChars[6] = (char) (timeKeyChars[1] ^ 0xa);
                    timeKeyChars[4] = (char) (timeKeyChars[0] ^ 0);
                    timeKeyChars[7] = (char) (timeKeyChars[1] ^ 0x16);
                    timeKeyChars[2] = (char) (timeKeyChars[6] ^ 6);
                    timeKeyChars[5] = (char) (timeKeyChars[6] ^ 0x2e);
                    timeKeyChars[3] = (char) (timeKeyChars[1] ^ 0xe);
                    // Attaches the incoming syncTime and a second fixed parameter to the current
                    // thread's diagnostics before the store is written.
                    SyncFastDiagnose.addExtParamByThreadId(new String(timeKeyChars).intern(), Long.toString(syncTime));
                    char[] paramKeyChars = new char[8];
                    paramKeyChars[6] = (char) (0xffff887d ^ 0xffff881e);
                    paramKeyChars[1] = (char) (paramKeyChars[6] ^ 0xa);
                    paramKeyChars[2] = (char) (paramKeyChars[1] ^ 0x1a);
                    paramKeyChars[3] = (char) (paramKeyChars[6] ^ 0x13);
                    paramKeyChars[4] = (char) (paramKeyChars[3] ^ 0x11);
                    paramKeyChars[0] = (char) (paramKeyChars[6] ^ 7);
                    paramKeyChars[7] = (char) (paramKeyChars[0] ^ 0xc);
                    paramKeyChars[5] = (char) (paramKeyChars[1] ^ 0x1d);
                    String paramKey = new String(paramKeyChars).intern();
                    char[] paramValueChars = new char[7];
                    paramValueChars[5] = (char) (0xffffc03d ^ 0xffffc058);
                    paramValueChars[4] = (char) (paramValueChars[5] ^ 0);
                    paramValueChars[3] = (char) (paramValueChars[4] ^ 0x2b);
                    paramValueChars[6] = (char) (paramValueChars[5] ^ 1);
                    paramValueChars[1] = (char) (paramValueChars[4] ^ 0xa);
                    paramValueChars[0] = (char) (paramValueChars[1] ^ 1);
                    paramValueChars[2] = (char) (paramValueChars[3] ^ 0x3a);
                    SyncFastDiagnose.addExtParamByThreadId(paramKey, new String(paramValueChars).intern());
                    // Stores the parsed message as the new version, keyed by content, account and
                    // payload, matching the key order getLastSyncTime reads.
                    recordSync(syncRecord.content, Long.parseLong(syncRecord.message), syncRecord.account, syncRecord.payload);
                }
            } else {
                // Marked deleted rather than saved, and no version is written for it.
                syncRecord.deleted = true;
            }
        }
    }

    private SyncResponse toResultModel(ProtoSyncOpCode2011 requestModel) {
        // A null model from a failed decode gives a null response, which dispatch then ignores.
        if (requestModel == null) {
            return null;
        }

        SyncResponse result = new SyncResponse();
        result.keys = new ArrayList<String>();
        result.success = requestModel.success;
        ProtoPrincipalData principalData = requestModel.principalData;
        // convertPrincipalData fills result.keys as it builds the cursors, so keys must be
        // allocated before this call.
        result.cursors = convertPrincipalData(principalData, result.keys);
        result.resultCode = requestModel.resultCode;
        // Without principal data only success and resultCode are set; topic, limit and key-value
        // handling are skipped.
        if (principalData == null) return result;
        result.topic = principalData.topic;
        result.limit = principalData.limit;
        // Key-value pairs are only forwarded when cursors were produced; the empty string is
        // passed as the last argument.
        if (result.cursors == null) return result;
        sendKeyValuePairs(principalData.hasMore, principalData.limit, principalData.topic, requestModel.keyValuePairs, "");
        return result;
    }

    @Override
    protected final Message buildSyncRequest(List syncCursors, Boolean hasMore, Integer pageSize, String spaceCode, SyncResponse rpcResultModel) {
        // No cursors means no reply message; null is returned instead of an empty
        // ProtoSyncOpCode2012.
        if (syncCursors == null || syncCursors.isEmpty()) {
            return null;
        }
        ProtoSyncOpCode2012 request = new ProtoSyncOpCode2012();
        List<ProtoBizSyncInfo> bizInfos = new LinkedList<ProtoBizSyncInfo>();
        List<ProtoBucketSyncInfo> bucketInfos = new LinkedList<ProtoBucketSyncInfo>();
        Iterator<SyncCursor> cursorIterator = ((List<SyncCursor>) syncCursors).iterator();
        // account keeps the value of the last record seen, across cursors, and is reused for the
        // bucket lookup of later cursors.
        String account = null;
        while (true) {
            if (!cursorIterator.hasNext()) break;
            SyncCursor cursor = cursorIterator.next();
            List<SyncRecord> syncRecords = cursor.records;
            // A cursor with no records is skipped entirely, including its bucket entry even when
            // it is valid.
            if (syncRecords == null || syncRecords.isEmpty()) continue;
            for (SyncRecord syncRecord : syncRecords) {
                account = syncRecord.account;
                long lastSyncTime = getLastSyncTime(syncRecord.content, account, syncRecord.payload);
                // Raises the record's version to the stored one when the stored one is larger, so
                // the reply never reports an older version than was saved; for example message
                // "80" with stored 120 becomes "120".
                if (Long.parseLong(syncRecord.message) < lastSyncTime) {
                    syncRecord.message = String.valueOf(lastSyncTime);
                }
                ProtoBizSyncInfo bizInfo = new ProtoBizSyncInfo();
                bizInfo.bizId = BizRegisterRegistry.getRegister(syncRecord.payload).getBizIdByName(syncRecord.content);
                bizInfo.syncVersion = Long.parseLong(syncRecord.message);
                // extra must hold an integer string; Integer.valueOf throws NumberFormatException
                // otherwise.
                bizInfo.status = Integer.valueOf(syncRecord.extra);
                bizInfos.add(bizInfo);
            }

            // Only valid cursors contribute a bucket entry.
            if (!cursor.valid) continue;
            ProtoBucketSyncInfo bucketInfo = new ProtoBucketSyncInfo();
            // Bucket times are stored under the cursor key and the app name from LongLinkAppInfo,
            // not the record's payload.
            long lastBucketTime = getLastSyncTime(cursor.cursorKey, account, LongLinkAppInfo.getInstance().getAppName());
            if (cursor.cursorId < lastBucketTime) cursor.cursorId = lastBucketTime;
            bucketInfo.timestamp = cursor.cursorId;
            // bucketId is taken from the cursor's pageSize field.
            bucketInfo.bucketId = cursor.pageSize;
            bucketInfos.add(bucketInfo);
        }

        // Business entries are sent only when configured to respond with biz type or when no
        // bucket entry exists; for example two records and one valid cursor with the setting off
        // send only the bucket list.
        if ((SyncConfigStrategy.isResponseWithBizType() || bucketInfos.isEmpty()) && !bizInfos.isEmpty()) {
            request.bizInfos = bizInfos;
        }
        if (!bucketInfos.isEmpty()) {
            request.bucketInfos = bucketInfos;
        }
        request.hasMore = hasMore;
        request.topic = spaceCode;
        request.limit = pageSize;
        // Every reply carries the compensation key-value pairs built for the current app name.
        request.keyValuePairs = CompensationSyncManager.getInstance().buildProtoPairs(LongLinkAppInfo.getInstance().getAppName());
        return request;
    }

    private static void registerBizData(ProtoSyncOpCode2011 requestModel) {
        // Both checks let a failed decode or a message without principal data pass without
        // registering anything.
        if (requestModel == null) {
            return;
        }

        ProtoPrincipalData protoPrincipalData = requestModel.principalData;
        if (protoPrincipalData == null) {
            return;
        }
        // 业务数据批次处理
        for (ProtoBizSyncData protoBizSyncData : protoPrincipalData.dataList) {
            if (protoBizSyncData != null) {
                // Each non-null entry is registered in the main app's registry with its id, key,
                // deleted flag, needAck flag and the batch limit from principal data.
                BizRegisterRegistry.getRegister(LongLinkAppInfo.getInstance().getMainAppName()).registerBizWithFlag(protoBizSyncData.bizId, protoBizSyncData.bizKey,
                        protoBizSyncData.deleted, protoPrincipalData.limit, protoBizSyncData.needAck);
            }
        }
    }

    @Override
    protected final void dispatch(SyncResponse result) {
        // Null comes from a failed decode or a null model, and nothing is finished for it.
        if (result == null) {
            return;
        }
        // Hands the response's cursors to finishBatch.
        finishBatch(result.cursors);
    }

    @Override
    final void recordSync(String key, long value, String user, String group) {
        // Writes the value read back by getLastSyncTime, with the same key, user and group order.
        SyncStateStore.getInstance().setBizLong(key, value, user, group);
    }

    @Override
    protected final int getBatchSize() {
        // Returns the constant 2012, the same number as the ProtoSyncOpCode2012 reply type built
        // in buildSyncRequest.
        return 2012;
    }

    @Override
    protected final boolean isRecordEnabled(SyncRecord event) {
        // Every non-null record is accepted; no field of the record is checked.
        return event != null;
    }
}

package com.alipay.mobile.rome.syncservice.handler;

import android.text.TextUtils;

import com.alipay.mobile.rome.syncsdk.diagnose.SyncFastDiagnose;
import com.alipay.mobile.rome.syncsdk.util.AppContextHelper;
import com.alipay.mobile.rome.syncsdk.util.EnvConfigHelper;
import com.alipay.mobile.rome.syncsdk.util.LogUtils;
import com.alipay.mobile.rome.syncsdk.util.MonitorSyncLink;
import com.alipay.mobile.rome.syncservice.callback.MessageSender;
import com.alipay.mobile.rome.syncservice.callback.SyncCodec;
import com.alipay.mobile.rome.syncservice.callback.SyncMonitor;
import com.alipay.mobile.rome.syncservice.model.ResultCodeEnum;
import com.alipay.mobile.rome.syncservice.model.SyncCursor;
import com.alipay.mobile.rome.syncservice.model.SyncPayload;
import com.alipay.mobile.rome.syncservice.model.SyncResult;
import com.alipay.mobile.rome.syncservice.sync.SyncEngine;
import com.alipay.mobile.rome.syncservice.sync.convert.SyncRecord;
import com.alipay.mobile.rome.syncservice.sync.dispatch2.SyncDispatcher;
import com.alipay.mobile.rome.syncservice.sync.register.BizRegisterRegistry;
import com.alipay.mobile.rome.syncservice.sync.b.migration.SyncDatabaseHelper;
import com.alipay.mobilesync.core.model.spcode.pb.ProtoOplog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base for downstream handlers that turn sync payloads into records and cursors. Each record's
 * database work runs in a transaction that is retried on DB_CRUPT.
 */
public abstract class BaseSyncRequest<T> extends BaseDownstreamHandler<T> {
    /**
     * Set on the first unrecoverable failure. Once true, later failures are only logged and no
     * longer sent through MessageSender. Nothing here resets it.
     */
    boolean abort;

    /**
     * Returns null for a null or empty record list, but an empty list when the message id has no
     * registered key. Callers must tell these two apart and check abort.
     */
    final List<SyncCursor> buildRequests(List<SyncRecord> recordList, Integer messageId, Long timestamp,
            String tag, String payload) {
        List<SyncCursor> cursors = new ArrayList<SyncCursor>();
        if (recordList == null || recordList.isEmpty()) {
            LogUtils.d(logTag, new String(emptyRecordsLog(1692895469 - 785269729 + 74)).intern());
            return null;
        }
        SyncCursor cursor = new SyncCursor(messageId, timestamp, recordList);
        cursor.tag = payload;
        if (cursor.valid) {
            // The key is looked up in the register of payload, which is also stored as the cursor
            // tag. The tag argument only goes into the report.
            String cursorId = BizRegisterRegistry.getRegister(payload).resolveKey(messageId);
            if (TextUtils.isEmpty(cursorId)) {
                LogUtils.d(logTag, new String(missingKeyLogPrefix(-117 - 1776020014 ^ 0xbfeb9daf)).intern() + messageId
                        + new String(missingKeyLogSuffix(607621347 - -470301372 - 97)).intern());
                String cursorType = Integer.toString(messageId.intValue());
                // The report gets -1 when no timestamp was given.
                long timestampMonitor = timestamp == null ? -1L : timestamp.longValue();
                reportIfEnabled(new String(missingKeyEvent(388054481 - 235624545 - 93)).intern(),
                        cursorType, tag, new String(missingKeyReason(110 - 251632863 ^ 0xd1957c7f)).intern(),
                        timestampMonitor);
                abort = true;
                return cursors;
            }
            cursor.cursorKey = cursorId;
            Long syncTime = SyncEngine.getInstance().getLastTime(cursorId, payload);
            // Both values are unboxed here. complete is set only when strictly newer: a timestamp
            // of 1000 against a stored 1000 stays incomplete.
            if (timestamp > syncTime) {
                cursor.complete = true;
            }
            LogUtils.d(logTag, new String(cursorLogPrefix(402731613 - 257969192 + 44)).intern() + cursorId
                    + new String(cursorLogAfterKey(65 - 622100121 ^ 0xa0b75087)).intern() + messageId
                    + new String(cursorLogAfterMessageId(1886386915 - 1036138293 - 42)).intern() + cursor.cursorId
                    + new String(cursorLogAfterCursorId((0x1067e457 ^ 0x3f109ca) - 116)).intern()
                    + (cursor.records == null ? 0 : cursor.records.size())
                    + new String(cursorLogAfterCount(305281535 - -1348819714 + 115)).intern() + cursor.complete
                    + new String(cursorLogSuffix(1975810325 - 1309044622 - 106)).intern());
        }
        // An invalid cursor is still returned, without a cursorKey and without the newer-time
        // check.
        cursors.add(cursor);
        return cursors;
    }

    /**
     * Records the time only when extra does not parse as true and message, read as a decimal long,
     * is strictly later than the stored time for the same key, account and payload.
     */
    private void recordSyncIfNewer(SyncRecord record) {
        if (!SyncCodec.parseBoolean(record.extra) && Long.parseLong(record.message) > getLastSyncTime(record.content, record.account, record.payload)) {
            recordSync(record.content, Long.parseLong(record.message), record.account, record.payload);
        }
    }

    /**
     * Returns the record only when the key is unregistered or the attempt succeeded. Returns null
     * on a null message, a failed identity check, an error result, exhausted DB_CRUPT retries or
     * any throwable.
     */
    SyncRecord syncWithRetry(SyncPayload message, String userid, Boolean synkey, int topicReceived, String uniqueKey, List<String> others, String group) {
        String LOG_TAG = new String(logSeparator(335789029 + 1553762420 - 16)).intern();
        String EXCEPTION_TAG = new String(transactionErrorCode(144505715 + 1494682791 - 14)).intern();
        String COUPLING_TAG = new String(transactionErrorLogPrefix(616054018 + 994657354 - 111)).intern();
        if (message == null) {
            return null;
        }
        SyncRecord record = new SyncRecord();
        Throwable failure = null;
        boolean unregistered = false;
        int tries = 0;
        boolean syncError = false;
        try {
            // Any throwable here skips the retry loop and goes to the rollback below.
            record.content = BizRegisterRegistry.getRegister(group).resolveKey(message.messageId);
            if (TextUtils.isEmpty(record.content)) {
                LogUtils.e(logTag, new String(unregisteredLogPrefix(-11 - 672084323 ^ 0xee0ea19b)).intern() + message.messageId
                        + new String(unregisteredLogSuffix(-65 - 779487215 ^ 0x834c7ed2)).intern());
                reportDefault(new String(unregisteredEvent(67 - 1607130 ^ 0xaaa5a499)).intern(),
                        Integer.toString(message.messageId.intValue()), record.account,
                        new String(unregisteredReason(19 - 2044004047 ^ 0xe1be92ce)).intern());
                // An unregistered id is marked synced so it is not handled again, and the record
                // is returned with an empty key.
                abort = true;
                record.synced = true;
                unregistered = true;
            } else {
                String monitorEvent = new String(monitorEventPrefix(1437687942 - 556879744 - 3)).intern() + handlerName;
                Map<String, String> extras = MonitorSyncLink.createNetAppStatMap();
                SyncMonitor.reportMsgWithExtras(monitorEvent, String.valueOf(System.currentTimeMillis()), record.content, String.valueOf(message.timestamp), extras);
                record.payload = group;
                record.account = userid;
                record.message = message.timestamp == null ? null : String.valueOf(message.timestamp);
                record.extra = String.valueOf(message.count);
                record.tag = message.hasMore == null ? null : String.valueOf(message.hasMore);
                record.owner = message.topic;
                record.enabled = message.needRetry;
            }
        } catch (Throwable e) {
            failure = e;
        }
        if (unregistered) {
            try {
                // Commits with no work done. A failure here is reported once, and the record is
                // still returned.
                SyncDatabaseHelper.getInstance(context).endTransaction(true);
            } catch (Exception e) {
                if (!abort) {
                    MessageSender.sendKeyWithTimestamp(EXCEPTION_TAG, String.valueOf(e), record.content, record.account, Long.valueOf(SyncCodec.parseLong(record.message)));
                }
                abort = true;
                LogUtils.e(logTag, COUPLING_TAG.concat(String.valueOf(e)));
            }
            return record;
        }
        if (failure == null) {
            while (true) {
                // set when the attempt ran to its end and the record may be returned
                boolean completed = false;
                attempt:
                try {
                    // tries counts DB_CRUPT retries. The third failing attempt (tries == 2)
                    // reports and gives up, so at most three attempts run.
                    if (tries >= 3) {
                        completed = true;
                        break attempt;
                    }
                    SyncDatabaseHelper.getInstance(context).beginTransaction2();
                    if (topicReceived > 1) {
                        // 非首次
                        String traceId = SyncFastDiagnose.buildTraceId(record.message, record.content);
                        String tokenId = new String(retryTraceParam(1852652197 - 180330660 - 82)).intern();
                        SyncFastDiagnose.addExtParamByThreadId(traceId, tokenId);
                    }
                    // Leaves with completed still false, so the transaction ends with a commit but
                    // null is returned.
                    if (addIdentityParam(userid, synkey, record, group)) {
                        // 验证不过 不重试
                        break attempt;
                    }
                    // 获取上次同步时间
                    long lastSyncTime = this.getLastSyncTime(record.content, record.account, group);
                    StringBuilder sb = new StringBuilder(64);
                    if (!TextUtils.isEmpty(uniqueKey)) {
                        sb.append(new String(uniqueKeyLogPrefix(1154239602 + 174251340 + 113)).intern());
                        sb.append(uniqueKey);
                        sb.append(new String(uniqueKeyLogSuffix(266289302 - -213852018 + 69)).intern());
                    } else {
                        sb.append(new String(defaultLogPrefix(2120104273 - 1637049002 - 111)).intern());
                    }
                    sb.append(record.content);
                    sb.append(new String(logAfterKey((0x47131014 ^ 0x7735daf7) - 111)).intern());
                    sb.append(message.messageId);
                    sb.append(new String(logAfterMessageId((0xe993892 ^ 0x49d6732a) + 32)).intern());
                    sb.append(record.message);
                    sb.append(new String(logAfterTimestamp(82 - 397889454 ^ 0x8ba8a652)).intern());
                    sb.append(record.extra);
                    sb.append(LOG_TAG);
                    if (!TextUtils.isEmpty(record.owner) && EnvConfigHelper.isDebugMode()) {
                        sb.append(new String(topicLogLabel(-110 - 1215695822 ^ 0xf988bc2e)).intern());
                        sb.append(record.owner);
                        sb.append(LOG_TAG);
                    }
                    // 处理消息
                    SyncResult syncResult = processOplogs(record, message.oplogs, lastSyncTime, sb, others);
                    String retryLog = new String(dbRetryLog(1987861869 - 1098199376 + 72)).intern();
                    // A corrupt database retries without ending the open transaction, and the next
                    // attempt begins another one.
                    if (syncResult.getCode() == ResultCodeEnum.DB_CRUPT) {
                        if (tries == 2) {
                            MessageSender.sendKeyWithTimestamp(syncResult.getErrorCode(), syncResult.getErrorMessage(), record.content, record.account, message.timestamp);
                            abort = true;
                            break attempt;
                        }
                        LogUtils.d(logTag, retryLog);
                        tries++;
                        continue;
                    }
                    syncError = syncResult.getCode() != ResultCodeEnum.SUCCESS;
                    // The sync time is updated even when syncError is set; only the commit depends
                    // on it.
                    setSyncTime(record, lastSyncTime);
                    sb.append(new String(resultLogGroupLabel((0x2926e897 ^ 0x79f4d6c9) + 46)).intern()).append(group);
                    sb.append(new String(resultLogDeletedLabel(934565867 - 408647403 + 47)).intern()).append(record.deleted);
                    sb.append(new String(resultLogLengthLabel(2106700753 - 1552532185 - 71)).intern())
                            .append(!TextUtils.isEmpty(record.group) ? record.group.length() : 0);
                    sb.append(new String(resultLogSuffix((0x9d1c99c ^ 0x267ebd7d) - 127)).intern());
                    LogUtils.i(logTag, sb.toString());
                    // The dispatcher runs only for deleted records after a successful sync.
                    if (syncError || !record.deleted) {
                        completed = true;
                        break attempt;
                    }
                    SyncResult removeResult = SyncDispatcher.handle(record);
                    // ERROR from the dispatcher clears deleted and makes the transaction roll
                    // back. Any other code except DB_CRUPT counts as done.
                    if (removeResult.getCode() != ResultCodeEnum.DB_CRUPT) {
                        if (removeResult.getCode() == ResultCodeEnum.ERROR) {
                            record.deleted = false;
                            abort = true;
                            syncError = true;
                        }
                        completed = true;
                        break attempt;
                    }
                    if (tries != 2) {
                        LogUtils.d(logTag, retryLog);
                        tries++;
                        continue;
                    }
                    MessageSender.sendKeyWithTimestamp(syncResult.getErrorCode(), syncResult.getErrorMessage(), record.content, record.account, message.timestamp);
                    abort = true;
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                try {
                    // Commits unless syncError is set. Giving up after DB_CRUPT leaves syncError
                    // false, so that path commits yet still returns null.
                    SyncDatabaseHelper.getInstance(context).endTransaction(!syncError);
                    if (completed && !syncError) {
                        return record;
                    }
                } catch (Exception e) {
                    if (!abort) {
                        MessageSender.sendKeyWithTimestamp(EXCEPTION_TAG, String.valueOf(e), record.content, record.account, Long.valueOf(SyncCodec.parseLong(record.message)));
                    }
                    abort = true;
                    LogUtils.e(logTag, COUPLING_TAG.concat(String.valueOf(e)));
                }
                return null;
            }
        }
        // Reached only after a throwable, before or during the loop. The record is treated as not
        // deleted, and the transaction always rolls back.
        try {
            record.deleted = false;
            LogUtils.e(logTag, new String(exceptionLogPrefix(66 - 1874477445 ^ 0xa416a38f)).intern() + failure
                    + new String(exceptionLogSuffix(1767038110 - 1649781084 - 4)).intern());
            if (!abort) {
                MessageSender.sendKeyWithTimestamp(null, String.valueOf(failure), record.content, record.account, Long.valueOf(SyncCodec.parseLong(record.message)));
            }
            abort = true;
            SyncFastDiagnose.addExtParamByThreadId(new String(exceptionTraceParam((0x469757b4 ^ 0x366e95f4) + 19)).intern(), String.valueOf(failure));
        } finally {
            try {
                SyncDatabaseHelper.getInstance(context).endTransaction(false);
            } catch (Exception e) {
                if (!abort) {
                    MessageSender.sendKeyWithTimestamp(EXCEPTION_TAG, String.valueOf(e), record.content, record.account, Long.valueOf(SyncCodec.parseLong(record.message)));
                }
                abort = true;
                LogUtils.e(logTag, COUPLING_TAG.concat(String.valueOf(e)));
            }
        }
        return null;
    }

    void recordSync(String bizKey, long timestamp, String userId, String tag) {
        SyncEngine.getInstance().recordSync(bizKey, timestamp, userId, tag);
    }

    /**
     * Adds the JSON form of oplog to oplogs. With a bizKey it is added only if committing the key
     * succeeds, and a repeated key is skipped but still counts as success.
     */
    private SyncResult collectOplog(ProtoOplog oplog, SyncRecord parent, JSONArray oplogs, StringBuilder sb) throws JSONException {
        if (oplog == null || parent == null) {
            return new SyncResult(ResultCodeEnum.ERROR);
        }
        JSONObject json = oplogToJson(oplog);

        String bizOplogKey = oplog.bizKey;
        if (!TextUtils.isEmpty(bizOplogKey)) {
            sb.append(new String(new char[] {(char) (0x678d ^ 0x67a7)}).intern());
            sb.append(bizOplogKey);
            SyncResult insertOplog = SyncDatabaseHelper.getInstance(AppContextHelper.getApplicationContext())
                .commitRecord(parent.account, parent.content, bizOplogKey, parent.payload);
            if (insertOplog.getCode() == ResultCodeEnum.SUCCESS) {
                oplogs.put(json);
            } else if (insertOplog.getCode() == ResultCodeEnum.REPEATED_ITEM) {
                // 重复KV记录
                char[] repeatedMark = new char[2];
                repeatedMark[1] = (char) (0x5707 ^ 0x5775);
                repeatedMark[0] = (char) (repeatedMark[1] ^ 0x5f);
                sb.append(new String(repeatedMark).intern());
            } else if (insertOplog.getCode() == ResultCodeEnum.DB_CRUPT) {
                // Returned unreported so the caller can retry the whole attempt.
                return insertOplog;
            } else {
                char[] errorMark = new char[2];
                errorMark[1] = (char) (0x5a37 ^ 0x5a52);
                errorMark[0] = (char) (errorMark[1] ^ 0x48);
                sb.append(new String(errorMark).intern());
                // Any other failure is reported, sets abort and stops processing.
                MessageSender.sendKeyWithTimestamp(insertOplog.getErrorCode(), insertOplog.getErrorMessage(), parent.content,
                    parent.account, Long.valueOf(SyncCodec.parseLong(parent.message)));
                abort = true;
                return insertOplog;
            }
        } else {
            // Oplogs without a bizKey are always kept, with no duplicate check.
            oplogs.put(json);
        }
        return new SyncResult(ResultCodeEnum.SUCCESS);
    }
}

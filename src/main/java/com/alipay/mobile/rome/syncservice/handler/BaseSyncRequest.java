package com.alipay.mobile.rome.syncservice.handler;
import com.alipay.mobile.rome.syncsdk.diagnose.SyncFastDiagnose;
import com.alipay.mobile.rome.syncsdk.util.AppContextHelper;
import com.alipay.mobile.rome.syncsdk.util.LogUtils;
import com.alipay.mobile.rome.syncservice.callback.SyncCodec;
import com.alipay.mobile.rome.syncservice.callback.SyncLocks;
import com.alipay.mobile.rome.syncservice.model.DownstreamDataRequest;
import com.alipay.mobile.rome.syncservice.model.ResultCodeEnum;
import com.alipay.mobile.rome.syncservice.model.SyncCursor;
import com.alipay.mobile.rome.syncservice.model.SyncPayload;
import com.alipay.mobile.rome.syncservice.model.SyncResponse;
import com.alipay.mobile.rome.syncservice.model.SyncResult;
import com.alipay.mobile.rome.syncservice.sync.convert.SyncRecord;
import com.alipay.mobile.rome.syncservice.sync.b.migration.SyncDatabaseHelper;
import com.alipay.mobile.rome.syncservice.sync.tracker.SyncRecordTracker;
import com.alipay.mobilesync.core.model.spcode.pb.ProtoBizSyncData;
import com.alipay.mobilesync.core.model.spcode.pb.ProtoOnlineMsg;
import com.alipay.mobilesync.core.model.spcode.pb.ProtoTopicSyncData;

import java.util.ArrayList;
import java.util.List;

/**
 * Abstract base for downstream sync handlers. It converts incoming protobuf items into sync
 * records, encodes requests, and closes out cursors. The aborted flag is per request: it is reset
 * on every handle call and only gates reporting through reportIfEnabled.
 */
public abstract class BaseSyncRequest<T> extends BaseDownstreamHandler<T> {
    /**
     * Set to false at the start of each handle call. While it is true, reportIfEnabled sends
     * nothing, so a later abort in the same request silences all of that request's reports.
     */
    boolean aborted;

    /**
     * Never returns null. Both a failed query (any exception, which is logged with errMsg) and a
     * null query result become SyncResult(ERROR).
     */
    private SyncResult sendRequest(String bizType, String sdkId, String errMsg, String extParams) {
        SyncResult result;
        try {
            SyncDatabaseHelper helper = SyncDatabaseHelper.getInstance(AppContextHelper.getApplicationContext());
            char c_str1[] = new char[7];
            c_str1[6] = (char) (0x31D ^ 0x342);
            c_str1[5] = (char) (c_str1[6] ^ 0x3B);
            c_str1[3] = (char) (c_str1[5] ^ 0x10);
            c_str1[0] = (char) (c_str1[3] ^ 0x07);
            c_str1[1] = (char) (c_str1[6] ^ 0x2B);
            c_str1[2] = (char) (c_str1[1] ^ 0x15);
            c_str1[4] = (char) (c_str1[5] ^ 0x2D);
            // String.valueOf turns a null errMsg into the text "null" instead of throwing, so the
            // query still runs.
            result = helper.query(bizType, sdkId, new String(c_str1).intern() + String.valueOf(errMsg), extParams);
        } catch (Exception e4) {
            char logPrefix[] = new char[39];
            logPrefix[24] = (char) (0x783B ^ 0x785A);
            logPrefix[22] = (char) (logPrefix[24] ^ 0x05);
            logPrefix[3] = (char) (logPrefix[24] ^ 0x04);
            logPrefix[32] = (char) (logPrefix[3] ^ 0x00);
            logPrefix[11] = (char) (logPrefix[3] ^ 0x16);
            logPrefix[37] = (char) (logPrefix[32] ^ 0x0B);
            logPrefix[27] = (char) (logPrefix[32] ^ 0x00);
            logPrefix[33] = (char) (logPrefix[24] ^ 0x11);
            logPrefix[8] = (char) (logPrefix[22] ^ 0x05);
            logPrefix[21] = (char) (logPrefix[11] ^ 0x3A);
            logPrefix[30] = (char) (logPrefix[32] ^ 0x1D);
            logPrefix[15] = (char) (logPrefix[8] ^ 0x12);
            logPrefix[28] = (char) (logPrefix[8] ^ 0x41);
            logPrefix[14] = (char) (logPrefix[28] ^ 0x43);
            logPrefix[26] = (char) (logPrefix[21] ^ 0x25);
            logPrefix[20] = (char) (logPrefix[30] ^ 0x1F);
            logPrefix[4] = (char) (logPrefix[37] ^ 0x1C);
            logPrefix[9] = (char) (logPrefix[4] ^ 0x06);
            logPrefix[36] = (char) (logPrefix[15] ^ 0x1C);
            logPrefix[18] = (char) (logPrefix[15] ^ 0x3E);
            logPrefix[31] = (char) (logPrefix[11] ^ 0x10);
            logPrefix[7] = (char) (logPrefix[33] ^ 0x04);
            logPrefix[2] = (char) (logPrefix[31] ^ 0x10);
            logPrefix[6] = (char) (logPrefix[18] ^ 0x1E);
            logPrefix[16] = (char) (logPrefix[30] ^ 0x2C);
            logPrefix[17] = (char) (logPrefix[15] ^ 0x1C);
            logPrefix[5] = (char) (logPrefix[28] ^ 0x54);
            logPrefix[38] = (char) (logPrefix[8] ^ 0x3A);
            logPrefix[10] = (char) (logPrefix[26] ^ 0x05);
            logPrefix[29] = (char) (logPrefix[30] ^ 0x1D);
            logPrefix[1] = (char) (logPrefix[10] ^ 0x07);
            logPrefix[0] = (char) (logPrefix[24] ^ 0x08);
            logPrefix[23] = (char) (logPrefix[8] ^ 0x35);
            logPrefix[34] = (char) (logPrefix[0] ^ 0x1D);
            logPrefix[25] = (char) (logPrefix[23] ^ 0x36);
            logPrefix[35] = (char) (logPrefix[28] ^ 0x49);
            logPrefix[13] = (char) (logPrefix[35] ^ 0x00);
            logPrefix[19] = (char) (logPrefix[37] ^ 0x1D);
            logPrefix[12] = (char) (logPrefix[38] ^ 0x2F);
            String p1 = new String(logPrefix).intern();
            StringBuilder sb = new StringBuilder(p1);
            sb.append(errMsg);
            char suffixChars[] = new char[2];
            suffixChars[1] = (char) (0xFFFFCF29 ^ 0xFFFFCF13);
            suffixChars[0] = (char) (suffixChars[1] ^ 0x67);
            sb.append(new String(suffixChars).intern());
            sb.append(e4);
            LogUtils.d(logTag, sb.toString());
            result = null;
        }
        // Catches the null from the catch block as well as a null returned by query.
        if (result == null) {
            ResultCodeEnum errorEnum = ResultCodeEnum.ERROR;
            result = new SyncResult(errorEnum);
        }
        return result;
    }

    /**
     * Maps the three supported protobuf types to a SyncPayload, checked in the order shown. A null
     * input returns null silently. Any other type is logged with its value and also returns null,
     * so callers cannot tell the two cases apart by the result.
     */
    private <K> SyncPayload toSyncPayload(K kData) {
        if (kData == null) {
            return null;
        } else {
            boolean instanceofProtoBizSyncData = kData instanceof ProtoBizSyncData;
            if (instanceofProtoBizSyncData) {
                ProtoBizSyncData bizSync = (ProtoBizSyncData) kData;
                return new SyncPayload(bizSync);
            }
            boolean instanceofProtoOnlineMsg = kData instanceof ProtoOnlineMsg;
            if (instanceofProtoOnlineMsg) {
                ProtoOnlineMsg onlineMsg = (ProtoOnlineMsg) kData;
                return new SyncPayload(onlineMsg);
            }
            
            boolean instanceofProtoTopicSyncData = kData instanceof ProtoTopicSyncData;
            if (instanceofProtoTopicSyncData) {
                ProtoTopicSyncData topicSync = (ProtoTopicSyncData) kData;
                return new SyncPayload(topicSync);
            }
            
            char logMsg[] = new char[25];
            logMsg[16] = (char) (0xFFFFD128 ^ 0xFFFFD146);
            logMsg[5] = (char) (logMsg[16] ^ 0x08);
            logMsg[4] = (char) (logMsg[5] ^ 0x15);
            logMsg[11] = (char) (logMsg[16] ^ 0x00);
            logMsg[22] = (char) (logMsg[11] ^ 0x0D);
            logMsg[15] = (char) (logMsg[22] ^ 0x14);
            logMsg[8] = (char) (logMsg[16] ^ 0x54);
            logMsg[1] = (char) (logMsg[16] ^ 0x1C);
            logMsg[18] = (char) (logMsg[15] ^ 0x18);
            logMsg[20] = (char) (logMsg[11] ^ 0x04);
            logMsg[6] = (char) (logMsg[22] ^ 0x06);
            logMsg[14] = (char) (logMsg[6] ^ 0x0A);
            logMsg[17] = (char) (logMsg[20] ^ 0x4A);
            logMsg[2] = (char) (logMsg[20] ^ 0x0B);
            logMsg[13] = (char) (logMsg[15] ^ 0x19);
            logMsg[23] = (char) (logMsg[1] ^ 0x06);
            logMsg[9] = (char) (logMsg[20] ^ 0x4A);
            logMsg[10] = (char) (logMsg[20] ^ 0x1F);
            logMsg[7] = (char) (logMsg[8] ^ 0x48);
            logMsg[21] = (char) (logMsg[18] ^ 0x0A);
            logMsg[12] = (char) (logMsg[9] ^ 0x4B);
            logMsg[24] = (char) (logMsg[6] ^ 0x5F);
            logMsg[0] = (char) (logMsg[6] ^ 0x11);
            logMsg[19] = (char) (logMsg[22] ^ 0x01);
            logMsg[3] = (char) (logMsg[17] ^ 0x4E);
            String s = new String(logMsg).intern();
            LogUtils.d(logTag, s + String.valueOf(kData));
            return null;
        }
    }

    /**
     * Null or empty input yields a zero-length string. A valid cursor contributes its cursorId
     * followed by one separator, so the result always ends in a separator when the last
     * contributor is valid. For example, valid ids 5 and 7 give "5" sep "7" sep. An invalid cursor
     * contributes its first record's message with no separator. Null cursors and cursors without
     * records add nothing.
     */
    private static String joinKeys(List<SyncCursor> cursors) {
        if (cursors != null && !cursors.isEmpty()) {
            StringBuilder sb = new StringBuilder();
            for (SyncCursor cursor : cursors) {
                if (cursor == null) continue;
                
                if (cursor.valid) {
                    sb.append(cursor.cursorId);
                    char separator[] = new char[1];
                    separator[0] = (char) (0xFFFFA613 ^ 0xFFFFA63F);
                    sb.append(new String(separator).intern());
                    continue;
                }
                List<SyncRecord> records = cursor.records;
                if (records != null) {
                    boolean empty = records.isEmpty();
                    if (!empty) {
                        SyncRecord syncRecord = records.get(0);
                        sb.append(syncRecord.message);
                    }
                }
            }
            String rs = sb.toString();
            return rs;
        } else {
            char noChars[] = new char[0];
            String s = new String(noChars).intern();
            return s;
        }
    }

    /**
     * Uses only the first cursor: its cursorId if valid, otherwise its first record's message.
     * When neither applies, or on any exception (for example a null first cursor), the current
     * time in milliseconds is used, so the result is never null.
     */
    private static String getFirstKey(List<SyncCursor> cursors) {
        try {
            if (cursors != null && !cursors.isEmpty()) {
                SyncCursor syncCursor = cursors.get(0);
                boolean valid = syncCursor.valid;
                if (valid) {
                    return String.valueOf(syncCursor.cursorId);
                }
                List<SyncRecord> records = syncCursor.records;
                if (records != null) {
                    boolean empty = records.isEmpty();
                    if (!empty) {
                        SyncRecord syncRecord = records.get(0);
                        return String.valueOf(syncRecord.message);
                    }
                }
                long now = System.currentTimeMillis();
                return String.valueOf(now);
            } else {
                long now2 = System.currentTimeMillis();
                String sNow = String.valueOf(now2);
                return sNow;
            }
        } catch (Exception e) {
            long now3 = System.currentTimeMillis();
            return String.valueOf(now3);
        }
    }

    /**
     * Joins every record's content across all cursors, with a separator only between entries and
     * none at either end. For example, contents a, b and c give "a" sep "b" sep "c". The separator
     * is decided by the builder's current length, so a leading empty content means the next entry
     * is also appended without a separator.
     */
    private static String joinRecordIds(List<SyncCursor> cursors) {
        if (cursors != null && !cursors.isEmpty()) {
            StringBuilder sb = new StringBuilder();
            for (SyncCursor cursor : cursors) {
                List<SyncRecord> records = cursor.records;
                if (records != null) {
                    boolean empty = records.isEmpty();
                    if (!empty) {
                        for (SyncRecord record : records) {
                            int len = sb.length();
                            if (len == 0) {
                                sb.append(record.content);
                            } else {
                                char separator[] = new char[1];
                                separator[0] = (char) (0xFFFF834F ^ 0xFFFF8363);
                                sb.append(new String(separator).intern());
                                sb.append(record.content);
                            }
                        }
                    }
                }
            }
            String rs = sb.toString();
            return rs;
        } else {
            char fallbackChars[] = new char[7];
            fallbackChars[4] = (char) (0xFFFF8BCC ^ 0xFFFF8B83);
            fallbackChars[6] = (char) (fallbackChars[4] ^ 0x01);
            fallbackChars[0] = (char) (fallbackChars[6] ^ 0x1B);
            fallbackChars[2] = (char) (fallbackChars[4] ^ 0x04);
            fallbackChars[3] = (char) (fallbackChars[0] ^ 0x1B);
            fallbackChars[5] = (char) (fallbackChars[0] ^ 0x02);
            fallbackChars[1] = (char) (fallbackChars[2] ^ 0x05);
            String s = new String(fallbackChars).intern();
            return s;
        }
    }

    @Override
    public final void handle(DownstreamDataRequest downstreamData) {
        aborted = false;
        super.handle(downstreamData);
    }

    /**
     * Returns null in two cases: when the input is null or empty (an error is logged and a
     * diagnostic parameter is recorded), or when canProceed rejects any record. Otherwise it
     * returns only the records whose synced flag is false. The list can be empty if every item was
     * already synced.
     */
    final <K> List<SyncRecord> collectRecords(List<K> kData, String topic, Boolean needAck, String sdkId, List<String> tags, String requestId) {
        List<SyncRecord> syncRecordList = null;
        
        if (kData != null && !kData.isEmpty()) {
            int size = kData.size();
            
            // Only batches of two or more are tagged with their size in the per-thread
            // diagnostics, so single-item requests leave no batch-size entry.
            if (size > 1) {
                char keyChars[] = multiSizeKeyChars((0x49569F05 ^ 0x43380DC0) + 17);
                String s = new String(keyChars).intern();
                SyncFastDiagnose.addExtParamByThreadId(s, String.valueOf(size));
            }
            syncRecordList = new ArrayList<>();
            for (K k : kData) {
                SyncRecord record;
                // The shared lock covers only the conversion and syncWithRetry. canProceed and the
                // list append run after the lock is released, so other threads can sync between
                // two items of this batch.
                synchronized (SyncLocks.getLock()) {
                    SyncPayload syncPayload = toSyncPayload(k);
                    // Every item receives the size of the whole batch, not its own position. For a
                    // batch of three, each of the three calls gets 3.
                    record = syncWithRetry(syncPayload, topic, needAck, size, sdkId, tags, requestId);
                }
                // The check runs before the null test below, so canProceed decides for a null
                // record too. Records collected earlier in the loop are dropped with the batch.
                if (!canProceed(record)) {
                    // a rejected record aborts the whole batch
                    return null;
                }
                if (record != null) {
                    boolean synced = record.synced;
                    if (!synced) {
                        syncRecordList.add(record);
                    }
                }
            }
        } else {
            char logChars[] = emptyListLogChars((0x4A5F55F4 ^ 0x682B8B9F) + 5);
            String logStr = new String(logChars).intern();
            LogUtils.e(logTag, logStr);
            
            char keyChars[] = emptyListKeyChars((0x531A881 ^ 0x344C2A0A) - 78);
            String keyStr = new String(keyChars).intern();
            char valueChars[] = emptyListValueChars(1057335795 + 742360522 - 107);
            SyncFastDiagnose.addExtParamByThreadId(keyStr, new String(valueChars).intern());
            syncRecordList = null;
        }
        return syncRecordList;
    }

    /**
     * Never throws. Any failure while building or encoding is logged and turns into a null return,
     * so callers must treat null as "nothing to send".
     */
    private byte[] encodeSyncRequest(List<SyncCursor> cursors, Boolean needAck, Integer maxRetry, String suppressed, SyncResponse response) {
        try {
            // The batch size from getBatchSize is passed to the encoder alongside the built
            // request.
            return SyncCodec.encode(buildSyncRequest(cursors, needAck, maxRetry, suppressed, response), getBatchSize());
        } catch (Exception e) {
            char logMsg[] = new char[31];
            logMsg[15] = (char) (0xFFFFDD24 ^ 0xFFFFDD45);
            logMsg[11] = (char) (logMsg[15] ^ 0x32);
            logMsg[10] = (char) (logMsg[11] ^ 0x32);
            logMsg[5] = (char) (logMsg[15] ^ 0x12);
            logMsg[17] = (char) (logMsg[11] ^ 0x69);
            logMsg[1] = (char) (logMsg[11] ^ 0x36);
            logMsg[23] = (char) (logMsg[17] ^ 0x59);
            logMsg[13] = (char) (logMsg[23] ^ 0x11);
            logMsg[29] = (char) (logMsg[10] ^ 0x0F);
            logMsg[7] = (char) (logMsg[11] ^ 0x17);
            logMsg[0] = (char) (logMsg[23] ^ 0x04);
            logMsg[24] = (char) (logMsg[13] ^ 0x17);
            logMsg[28] = (char) (logMsg[13] ^ 0x1D);
            logMsg[14] = (char) (logMsg[28] ^ 0x0A);
            logMsg[20] = (char) (logMsg[10] ^ 0x41);
            logMsg[16] = (char) (logMsg[1] ^ 0x08);
            logMsg[2] = (char) (logMsg[11] ^ 0x27);
            logMsg[22] = (char) (logMsg[7] ^ 0x3C);
            logMsg[3] = (char) (logMsg[10] ^ 0x33);
            logMsg[21] = (char) (logMsg[1] ^ 0x20);
            logMsg[19] = (char) (logMsg[29] ^ 0x35);
            logMsg[25] = (char) (logMsg[15] ^ 0x11);
            logMsg[12] = (char) (logMsg[7] ^ 0x30);
            logMsg[26] = (char) (logMsg[13] ^ 0x06);
            logMsg[18] = (char) (logMsg[2] ^ 0x54);
            logMsg[30] = (char) (logMsg[17] ^ 0x07);
            logMsg[27] = (char) (logMsg[26] ^ 0x1D);
            logMsg[4] = (char) (logMsg[21] ^ 0x20);
            logMsg[6] = (char) (logMsg[10] ^ 0x11);
            logMsg[8] = (char) (logMsg[18] ^ 0x41);
            logMsg[9] = (char) (logMsg[29] ^ 0x1A);
            String s = new String(logMsg).intern();
            StringBuilder sb = new StringBuilder(s);
            sb.append(e);
            char suffixChars[] = new char[2];
            suffixChars[0] = (char) (0x1290 ^ 0x12B0);
            suffixChars[1] = (char) (suffixChars[0] ^ 0x7D);
            sb.append(new String(suffixChars).intern());
            LogUtils.e(this.logTag, sb.toString());
            byte[] result = null;
            return result;
        }
    }

    /**
     * Drops the report while the current request is marked aborted.
     */
    private void reportIfEnabled(String content, String type, String param, String tag, long time) {
        if(!aborted) {
            send4001Extended(content, type, param, tag, time);
        }
    }

    /**
     * Passes -1 as the time for reports that carry no timestamp.
     */
    private void reportDefault(String content, String type, String param, String tag) {
        reportIfEnabled(content, type, param, tag, -1);
    }

    /**
     * Static variant that skips null cursors, null record lists and null records. Deleted records
     * are marked complete in the tracker, and every other record triggers a monitor check. Unlike
     * finishBatch, it neither calls getLastSyncTime nor runs the deleted-record hook.
     */
    static void finishRecords(List<SyncCursor> cursors) {
        if (cursors != null && !cursors.isEmpty()) {
            for (SyncCursor cursor : cursors) {
                if (cursor == null) continue;
                List<SyncRecord> records = cursor.records;
                if (records == null) continue;
                for (SyncRecord record : records) {
                    if (record == null) continue;
                    boolean deleted = record.deleted;
                    if (deleted) {
                        SyncRecordTracker.complete(record);
                    } else {
                        char monitorChars[] = new char[10];
                        monitorChars[3] = (char) (0xFFFF8AF7 ^ 0xFFFF8A92);
                        monitorChars[4] = (char) (monitorChars[3] ^ 0x00);
                        monitorChars[6] = (char) (monitorChars[3] ^ 0x21);
                        monitorChars[0] = (char) (monitorChars[4] ^ 0x0B);
                        monitorChars[5] = (char) (monitorChars[3] ^ 0x01);
                        monitorChars[7] = (char) (monitorChars[3] ^ 0x0C);
                        monitorChars[2] = (char) (monitorChars[4] ^ 0x2B);
                        monitorChars[1] = (char) (monitorChars[0] ^ 0x01);
                        monitorChars[8] = (char) (monitorChars[6] ^ 0x37);
                        monitorChars[9] = (char) (monitorChars[7] ^ 0x19);
                        String monitorStr = new String(monitorChars).intern();
                        SyncFastDiagnose.checkDoMonitorByThreadId(0, null, monitorStr, null);
                    }
                }
            }
        }
    }

    /**
     * A valid cursor that is not complete is skipped entirely, including its records. A valid,
     * complete cursor first goes through getLastSyncTime, whose result is discarded, and then has
     * its records processed. Invalid cursors go straight to their records.
     */
    final void finishBatch(List<SyncCursor> cursors) {
        if (cursors != null && !cursors.isEmpty()) {
            for (SyncCursor cursor : cursors) {
                if (cursor.valid) {
                    boolean complete = cursor.complete;
                    if (!complete) {
                        continue;
                    }
                    getLastSyncTime(cursor.cursorKey, cursor.cursorId, cursor.tag);
                }
                
                List<SyncRecord> records = cursor.records;
                if (records != null) {
                    for (SyncRecord record : records) {
                        if (record == null) continue;
                        boolean deleted = record.deleted;
                        // The subclass hook runs before the tracker marks the record complete.
                        if (deleted) {
                            handleDeletedRecord(record);
                            SyncRecordTracker.complete(record);
                        } else {
                            char monitorChars[] = new char[10];
                            monitorChars[5] = (char) (0x1ADF ^ 0x1ABB);
                            monitorChars[6] = (char) (monitorChars[5] ^ 0x20);
                            monitorChars[8] = (char) (monitorChars[6] ^ 0x37);
                            monitorChars[2] = (char) (monitorChars[5] ^ 0x2A);
                            monitorChars[1] = (char) (monitorChars[6] ^ 0x2B);
                            monitorChars[4] = (char) (monitorChars[2] ^ 0x2B);
                            monitorChars[3] = (char) (monitorChars[6] ^ 0x21);
                            monitorChars[7] = (char) (monitorChars[3] ^ 0x0C);
                            monitorChars[0] = (char) (monitorChars[4] ^ 0x0B);
                            monitorChars[9] = (char) (monitorChars[3] ^ 0x15);
                            String monitorStr = new String(monitorChars).intern();
                            SyncFastDiagnose.checkDoMonitorByThreadId(0, null, monitorStr, null);
                        }
                    }
                }
            }
        } else {
            char msgChars[] = new char[51];
            msgChars[15] = (char) (0xFFFFF624 ^ 0xFFFFF665);
            msgChars[9] = (char) (msgChars[15] ^ 0x38);
            msgChars[36] = (char) (msgChars[15] ^ 0x35);
            msgChars[43] = (char) (msgChars[9] ^ 0x10);
            msgChars[3] = (char) (msgChars[36] ^ 0x04);
            msgChars[7] = (char) (msgChars[15] ^ 0x24);
            msgChars[48] = (char) (msgChars[7] ^ 0x09);
            msgChars[4] = (char) (msgChars[43] ^ 0x0D);
            msgChars[5] = (char) (msgChars[43] ^ 0x08);
            msgChars[21] = (char) (msgChars[15] ^ 0x31);
            msgChars[47] = (char) (msgChars[5] ^ 0x14);
            msgChars[2] = (char) (msgChars[3] ^ 0x25);
            msgChars[49] = (char) (msgChars[5] ^ 0x0D);
            msgChars[37] = (char) (msgChars[3] ^ 0x11);
            msgChars[19] = (char) (msgChars[36] ^ 0x1D);
            msgChars[30] = (char) (msgChars[2] ^ 0x75);
            msgChars[44] = (char) (msgChars[15] ^ 0x32);
            msgChars[13] = (char) (msgChars[15] ^ 0x24);
            msgChars[22] = (char) (msgChars[4] ^ 0x05);
            msgChars[42] = (char) (msgChars[19] ^ 0x49);
            msgChars[20] = (char) (msgChars[21] ^ 0x03);
            msgChars[11] = (char) (msgChars[4] ^ 0x07);
            msgChars[24] = (char) (msgChars[20] ^ 0x10);
            msgChars[46] = (char) (msgChars[47] ^ 0x1B);
            msgChars[16] = (char) (msgChars[7] ^ 0x0B);
            msgChars[31] = (char) (msgChars[47] ^ 0x17);
            msgChars[28] = (char) (msgChars[20] ^ 0x07);
            msgChars[1] = (char) (msgChars[19] ^ 0x06);
            msgChars[14] = (char) (msgChars[31] ^ 0x1B);
            msgChars[33] = (char) (msgChars[20] ^ 0x09);
            msgChars[38] = (char) (msgChars[21] ^ 0x3C);
            msgChars[40] = (char) (msgChars[3] ^ 0x03);
            msgChars[50] = (char) (msgChars[42] ^ 0x0E);
            msgChars[12] = (char) (msgChars[37] ^ 0x2A);
            msgChars[25] = (char) (msgChars[37] ^ 0x09);
            msgChars[27] = (char) (msgChars[38] ^ 0x2D);
            msgChars[39] = (char) (msgChars[27] ^ 0x08);
            msgChars[23] = (char) (msgChars[27] ^ 0x15);
            msgChars[0] = (char) (msgChars[7] ^ 0x01);
            msgChars[45] = (char) (msgChars[49] ^ 0x4C);
            msgChars[34] = (char) (msgChars[23] ^ 0x30);
            msgChars[6] = (char) (msgChars[3] ^ 0x04);
            msgChars[32] = (char) (msgChars[33] ^ 0x13);
            msgChars[10] = (char) (msgChars[9] ^ 0x17);
            msgChars[41] = (char) (msgChars[27] ^ 0x15);
            msgChars[17] = (char) (msgChars[44] ^ 0x17);
            msgChars[8] = (char) (msgChars[16] ^ 0x3D);
            msgChars[18] = (char) (msgChars[46] ^ 0x2A);
            msgChars[26] = (char) (msgChars[2] ^ 0x11);
            msgChars[29] = (char) (msgChars[27] ^ 0x00);
            msgChars[35] = (char) (msgChars[18] ^ 0x25);
            String msgStr = new String(msgChars).intern();
            LogUtils.e(logTag, msgStr);
        }
    }
}

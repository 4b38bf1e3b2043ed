/*
 * Base for downstream sync handlers that store incoming sync data and send the matching uplink
 * acknowledgement. convertPrincipalData and convertPrincipalDataForApp take a principal payload,
 * which reportSyncParam or bindUserAndDevice may stop. They pass each data list to collectRecords,
 * which runs syncWithRetry for each element under the SyncLocks lock; syncWithRetry opens a
 * SyncDatabaseHelper transaction and has processOplogs write newer oplogs through collectOplog and
 * sendRequest, and buildRequests then wraps the kept records of each list in one SyncCursor.
 * dispatchWithSource encodes a response's cursors through the subclass's buildSyncRequest and
 * sends them over MMTP, the long link or push, while finishBatch and finishRecords close out each
 * cursor's records. Two flags are shared across these calls: aborted, cleared by handle, silences
 * 4001 reports once a check stops the batch, and abort, set on write and lookup failures, keeps
 * syncWithRetry from reporting further exceptions.
 */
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
import android.annotation.TargetApi;
import android.os.Build;
import android.text.TextUtils;
import com.alipay.mobile.common.netsdkextdependapi.monitorinfo.MonitorInfoUtil;
import com.alipay.mobile.common.netsdkextdependapi.monitorinfo.TraficConsumeModel;
import com.alipay.mobile.common.netsdkextdependapi.security.SecurityUtil;
import com.alipay.mobile.rome.syncadapter.api.AmnetAdapterService;
import com.alipay.mobile.rome.syncadapter.api.IPCAdapterService;
import com.alipay.mobile.rome.syncsdk.config.LongLinkAppInfo;
import com.alipay.mobile.rome.syncsdk.connection.LinkManager;
import com.alipay.mobile.rome.syncsdk.connection.LinkType;
import com.alipay.mobile.rome.syncsdk.transport.shortlink.SyncShortLinkModeManager;
import com.alipay.mobile.rome.syncsdk.util.EnvConfigHelper;
import com.alipay.mobile.rome.syncsdk.util.MonitorSyncLink;
import com.alipay.mobile.rome.syncservice.CompensationSyncManager;
import com.alipay.mobile.rome.syncservice.callback.MessageSender;
import com.alipay.mobile.rome.syncservice.callback.SyncCheckUtils;
import com.alipay.mobile.rome.syncservice.callback.SyncMonitor;
import com.alipay.mobile.rome.syncsdk.zlink2.LongLinkManager2;
import com.alipay.mobile.rome.syncsdk.LongLinkServiceManager;
import com.alipay.mobile.rome.syncservice.sync.SyncEngine;
import com.alipay.mobile.rome.syncservice.sync.dispatch2.SyncDispatcher;
import com.alipay.mobile.rome.syncservice.sync.register.BizManager;
import com.alipay.mobile.rome.syncservice.sync.register.BizRegisterRegistry;
import com.alipay.mobile.rome.syncservice.sync2.LinkSyncManager2;
import com.alipay.mobilesync.core.model.spcode.pb.ProtoBucketSyncData;
import com.alipay.mobilesync.core.model.spcode.pb.ProtoKeyValuePair;
import com.alipay.mobilesync.core.model.spcode.pb.ProtoOplog;
import com.alipay.mobilesync.core.model.spcode.pb.ProtoPrincipalData;
import com.squareup.wire.Message;
import java.util.HashMap;
import java.util.Map;
import okio.ByteString;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * T is handed on to BaseDownstreamHandler; no member of this class refers to it.
 */
public abstract class BaseSyncRequest<T> extends BaseDownstreamHandler<T> {
    /**
     * Cleared at the start of every handle call and set by processOplogs on a rejected msgId, by
     * reportSyncParam and by bindUserAndDevice; while it is set, reportIfEnabled and reportDefault
     * drop their 4001 reports.
     */
    boolean aborted;

    /**
     * Commits one sync key through SyncDatabaseHelper.commitRecord, with errMsg (the oplog's sync
     * key when processOplogs calls this) appended to a fixed prefix as the third argument;
     * String.valueOf turns a null errMsg into the text null. An exception is logged with errMsg
     * and the exception text, and both that case and a null return from commitRecord become a new
     * ERROR result, so callers always get a non-null SyncResult.
     */
    private SyncResult sendRequest(String bizType, String sdkId, String errMsg, String extParams) {
        SyncResult result;
        try {
            SyncDatabaseHelper helper = SyncDatabaseHelper.getInstance(AppContextHelper.getApplicationContext());
            // Builds a fixed seven-character prefix in place; it is the same text on every call.
            char c_str1[] = new char[7];
            c_str1[6] = (char) (0x31D ^ 0x342);
            c_str1[5] = (char) (c_str1[6] ^ 0x3B);
            c_str1[3] = (char) (c_str1[5] ^ 0x10);
            c_str1[0] = (char) (c_str1[3] ^ 0x07);
            c_str1[1] = (char) (c_str1[6] ^ 0x2B);
            c_str1[2] = (char) (c_str1[1] ^ 0x15);
            c_str1[4] = (char) (c_str1[5] ^ 0x2D);
            result = helper.commitRecord(bizType, sdkId, new String(c_str1).intern() + String.valueOf(errMsg), extParams);
        } catch (Exception e4) {
            // The catch path builds a fixed 39-character log prefix, then appends errMsg, a
            // two-character suffix and the exception text.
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
        // Covers both the exception path and a commitRecord call that returned null.
        if (result == null) {
            ResultCodeEnum errorEnum = ResultCodeEnum.ERROR;
            result = new SyncResult(errorEnum);
        }
        return result;
    }

    /**
     * Wraps one batch element in a SyncPayload, testing ProtoBizSyncData, then ProtoOnlineMsg,
     * then ProtoTopicSyncData. Any other type is logged with its text and mapped to null, as is a
     * null element; syncWithRetry returns null at once for a null payload, so such an element
     * yields no record.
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
            
            // Fixed 25-character log text for the unsupported-type case, followed by the element's
            // text.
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
     * Builds the keys text for the send log and the traffic model: each valid cursor adds its
     * cursorId followed by a one-character separator, and each non-valid cursor adds only the
     * message of its first record, with no separator. Example: a valid cursor with id 7 followed
     * by a non-valid cursor whose first record's message is 1500 gives 7, the separator, then
     * 1500. Null cursors and non-valid cursors without records add nothing; a null or empty list
     * gives an empty string.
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
     * Picks the key handed to TraficConsumeModel.obtain: the first cursor's cursorId when it is
     * valid, else its first record's message, else the current time in milliseconds. A null or
     * empty list, and any exception such as one from a null first cursor, also fall back to the
     * current time; String.valueOf of a null message gives the text null.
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
     * Joins the content of every record of every cursor, in order, with a one-character separator
     * between entries and none before the first; cursors with null or empty record lists add
     * nothing. Example: cursors holding records a, b and c give a, separator, b, separator, c. A
     * null or empty list returns a fixed seven-character text rather than an empty one.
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
                            // The builder's length decides whether a separator is needed, so a
                            // first record whose content is an empty string leaves the length at 0
                            // and the next content is appended with no separator before it.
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

    /**
     * Clears aborted before the base handler runs, so a stop set while handling an earlier batch
     * does not silence this batch's 4001 reports; abort keeps whatever value it had.
     */
    @Override
    public final void handle(DownstreamDataRequest downstreamData) {
        aborted = false;
        super.handle(downstreamData);
    }

    /**
     * Turns a batch of protobuf elements into SyncRecords with one syncWithRetry call per element,
     * passing topic as its userid, needAck as synkey, the batch size as topicReceived, sdkId as
     * uniqueKey, tags as others and requestId as group. Records marked synced, and null results
     * that isRecordEnabled lets through, are left out. A null or empty batch is logged, noted as a
     * diagnostic parameter and returns null, which buildRequests treats as having no records.
     */
    final <K> List<SyncRecord> collectRecords(List<K> kData, String topic, Boolean needAck, String sdkId, List<String> tags, String requestId) {
        List<SyncRecord> syncRecordList = null;
        
        if (kData != null && !kData.isEmpty()) {
            int size = kData.size();
            
            // Only batches of more than one element note their size as a diagnostic parameter; the
            // same size reaches syncWithRetry, where a value above 1 adds a retry trace entry to
            // each attempt.
            if (size > 1) {
                char keyChars[] = multiSizeKeyChars((0x49569F05 ^ 0x43380DC0) + 17);
                String s = new String(keyChars).intern();
                SyncFastDiagnose.addExtParamByThreadId(s, String.valueOf(size));
            }
            syncRecordList = new ArrayList<>();
            for (K k : kData) {
                SyncRecord record;
                // The shared SyncLocks lock is held while one element is converted and written, so
                // its transaction work never overlaps that of another holder of the same lock; the
                // lock is released before isRecordEnabled runs.
                synchronized (SyncLocks.getLock()) {
                    SyncPayload syncPayload = toSyncPayload(k);
                    record = syncWithRetry(syncPayload, topic, needAck, size, sdkId, tags, requestId);
                }
                // isRecordEnabled also receives the null that syncWithRetry returns after a
                // failure or a rolled-back attempt.
                if (!isRecordEnabled(record)) {
                    // a rejected record aborts the whole batch
                    return null;
                }
                if (record != null) {
                    boolean synced = record.synced;
                    // syncWithRetry marks a record synced when its message id maps to no
                    // registered business, so such records never reach the returned list.
                    if (!synced) {
                        syncRecordList.add(record);
                    }
                }
            }
        } else {
            // The empty-batch branch logs an error and records a fixed key and value as a thread
            // diagnostic parameter.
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
     * Has the subclass build the wire message for the cursors, with needAck, maxRetry and
     * suppressed passed as its full, limit and source arguments, and encodes it with SyncCodec
     * using getBatchSize. Any exception from either step is logged with its text and gives null,
     * which dispatchWithSource treats as a reason to report and send nothing.
     */
    private byte[] encodeSyncRequest(List<SyncCursor> cursors, Boolean needAck, Integer maxRetry, String suppressed, SyncResponse response) {
        try {
            return SyncCodec.encode(buildSyncRequest(cursors, needAck, maxRetry, suppressed, response), getBatchSize());
        } catch (Exception e) {
            // Fixed 31-character error prefix; the exception text and a two-character suffix
            // follow.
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
     * Sends a 4001 report with the given start time only while aborted is clear; every 4001 report
     * in this class except send40012 goes through here or through reportDefault.
     */
    private void reportIfEnabled(String content, String type, String param, String tag, long time) {
        if(!aborted) {
            send4001Extended(content, type, param, tag, time);
        }
    }

    /**
     * Same as reportIfEnabled with a start time of -1, used wherever no timestamp applies.
     */
    private void reportDefault(String content, String type, String param, String tag) {
        reportIfEnabled(content, type, param, tag, -1);
    }

    /**
     * Closes out the records of every cursor without dispatching them: a record marked deleted
     * goes to SyncRecordTracker.complete, and any other record triggers a thread diagnostic
     * monitor with code 0 and a fixed ten-character text. Null cursors, null record lists and null
     * records are skipped, and a null or empty list does nothing. Unlike finishBatch it ignores
     * cursor validity and never calls handleDeletedRecord.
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
     * Closes out a batch: a valid cursor whose complete flag is false is skipped together with all
     * its records, a valid and complete cursor first calls getLastSyncTime with its cursorKey,
     * cursorId text and tag, and a non-valid cursor goes straight to its records. Each deleted
     * record is passed to handleDeletedRecord and then to SyncRecordTracker.complete, in that
     * order, while other records trigger a diagnostic monitor with code 0. Example: a cursor built
     * by buildRequests with timestamp 1500 against a stored time of 1500 is not complete, so its
     * records are neither dispatched nor completed here.
     */
    final void finishBatch(List<SyncCursor> cursors) {
        if (cursors != null && !cursors.isEmpty()) {
            for (SyncCursor cursor : cursors) {
                if (cursor.valid) {
                    boolean complete = cursor.complete;
                    if (!complete) {
                        continue;
                    }
                    getLastSyncTime(cursor.cursorKey, String.valueOf(cursor.cursorId), cursor.tag);
                }
                
                List<SyncRecord> records = cursor.records;
                if (records != null) {
                    for (SyncRecord record : records) {
                        if (record == null) continue;
                        boolean deleted = record.deleted;
                        if (deleted) {
                            handleDeletedRecord(record);
                            SyncRecordTracker.complete(record);
                        } else {
                            // A fixed ten-character monitor text built in place for a record that
                            // was not deleted.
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
            // The null-or-empty branch logs a fixed 51-character error message and touches no
            // records.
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

    /**
     * Set by the failure paths of syncWithRetry, by collectOplog and by buildRequests; while it is
     * set, the exception reports in syncWithRetry that test it are not sent again. Nothing in this
     * class clears it.
     */
    boolean abort;

    /**
     * Wraps the whole record list in one SyncCursor built from messageId and timestamp, with
     * payload stored as its tag. The result is null when there are no records. It is an empty
     * list, after a log line, a report and setting abort, when the cursor is valid but messageId
     * names no business in the registry for payload. Otherwise it is a one-element list, and for a
     * valid cursor the business name becomes cursorKey and the cursor is complete when timestamp
     * exceeds SyncEngine's last time for that name and payload.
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
        // SyncCursor decides validity from its constructor arguments; only a valid cursor is
        // checked against the registry and the stored time.
        if (cursor.valid) {
            String cursorId = BizRegisterRegistry.getRegister(payload).getBizNameById(messageId);
            if (TextUtils.isEmpty(cursorId)) {
                LogUtils.d(logTag, new String(missingKeyLogPrefix(-117 - 1776020014 ^ 0xbfeb9daf)).intern() + messageId
                        + new String(missingKeyLogSuffix(607621347 - -470301372 - 97)).intern());
                String cursorType = Integer.toString(messageId.intValue());
                // A null timestamp is reported as -1.
                long timestampMonitor = timestamp == null ? -1L : timestamp.longValue();
                reportIfEnabled(new String(missingKeyEvent(388054481 - 235624545 - 93)).intern(),
                        cursorType, tag, new String(missingKeyReason(110 - 251632863 ^ 0xd1957c7f)).intern(),
                        timestampMonitor);
                abort = true;
                return cursors;
            }
            cursor.cursorKey = cursorId;
            Long syncTime = SyncEngine.getInstance().getLastTime(cursorId, payload);
            // Example: timestamp 1500 against a stored 1200 marks the cursor complete; 1200
            // against 1200 leaves it incomplete, and finishBatch then skips it.
            if (timestamp > syncTime) {
                cursor.complete = true;
            }
            // Debug line naming the business, message id, cursor id, record count (0 when records
            // is null) and complete flag.
            LogUtils.d(logTag, new String(cursorLogPrefix(402731613 - 257969192 + 44)).intern() + cursorId
                    + new String(cursorLogAfterKey(65 - 622100121 ^ 0xa0b75087)).intern() + messageId
                    + new String(cursorLogAfterMessageId(1886386915 - 1036138293 - 42)).intern() + cursor.cursorId
                    + new String(cursorLogAfterCursorId((0x1067e457 ^ 0x3f109ca) - 116)).intern()
                    + (cursor.records == null ? 0 : cursor.records.size())
                    + new String(cursorLogAfterCount(305281535 - -1348819714 + 115)).intern() + cursor.complete
                    + new String(cursorLogSuffix(1975810325 - 1309044622 - 106)).intern());
        }
        cursors.add(cursor);
        return cursors;
    }

    /**
     * Records a new sync time for the record's business when record.extra does not parse as true
     * and the record's message, read as a long, is greater than getLastSyncTime for its content,
     * account and payload. Example: a message of 2000 against a stored 1800 calls recordSync with
     * 2000, while 1800 against 1800 does nothing. Long.parseLong throws NumberFormatException for
     * a message that is null or not a number.
     */
    private void recordSyncIfNewer(SyncRecord record) {
        if (!SyncCodec.parseBoolean(record.extra) && Long.parseLong(record.message) > getLastSyncTime(record.content, record.account, record.payload)) {
            recordSync(record.content, Long.parseLong(record.message), record.account, record.payload);
        }
    }

    /**
     * Turns one payload into a SyncRecord inside a database transaction and returns it only when
     * the oplogs were written and the transaction committed. The record's content is the business
     * name registered under group for message.messageId, and its other fields come from the
     * payload, userid and group. Each attempt opens a transaction, reads the last sync time, runs
     * processOplogs and setSyncTime, and hands a record marked deleted to SyncDispatcher.handle;
     * only a DB_CRUPT result starts another attempt, and at most three attempts run. A null
     * payload gives null, an unregistered business gives a record marked synced, and every other
     * ending gives null.
     */
    SyncRecord syncWithRetry(SyncPayload message, String userid, Boolean synkey, int topicReceived, String uniqueKey, List<String> others, String group) {
        // Three fixed texts used below: a separator for the attempt log, the error code sent when
        // ending a transaction throws, and the prefix of that error's log line.
        String LOG_TAG = new String(logSeparator(335789029 + 1553762420 - 16)).intern();
        String EXCEPTION_TAG = new String(transactionErrorCode(144505715 + 1494682791 - 14)).intern();
        String COUPLING_TAG = new String(transactionErrorLogPrefix(616054018 + 994657354 - 111)).intern();
        // A null payload, as toSyncPayload gives for an unsupported element, returns before any
        // transaction is opened.
        if (message == null) {
            return null;
        }
        SyncRecord record = new SyncRecord();
        Throwable failure = null;
        boolean unregistered = false;
        // tries counts attempts already rolled back for DB_CRUPT and changes only on those
        // retries.
        int tries = 0;
        boolean syncError = false;
        try {
            // An exception here, including from the registry lookup, is held in failure and
            // handled after the loop without a transaction being begun.
            record.content = BizRegisterRegistry.getRegister(group).getBizNameById(message.messageId);
            if (TextUtils.isEmpty(record.content)) {
                LogUtils.e(logTag, new String(unregisteredLogPrefix(-11 - 672084323 ^ 0xee0ea19b)).intern() + message.messageId
                        + new String(unregisteredLogSuffix(-65 - 779487215 ^ 0x834c7ed2)).intern());
                reportDefault(new String(unregisteredEvent(67 - 1607130 ^ 0xaaa5a499)).intern(),
                        Integer.toString(message.messageId.intValue()), record.account,
                        new String(unregisteredReason(19 - 2044004047 ^ 0xe1be92ce)).intern());
                // The record is marked synced so collectRecords leaves it out of its list.
                abort = true;
                record.synced = true;
                unregistered = true;
            } else {
                // A monitor event named by a fixed prefix plus logTag records the current time,
                // the business name and the payload timestamp.
                String monitorEvent = new String(monitorEventPrefix(1437687942 - 556879744 - 3)).intern() + logTag;
                Map<String, String> extras = MonitorSyncLink.createNetAppStatMap();
                SyncMonitor.reportMsgWithExtras(monitorEvent, String.valueOf(System.currentTimeMillis()), record.content, String.valueOf(message.timestamp), extras);
                record.payload = group;
                record.account = userid;
                // A null timestamp or hasMore stays null in the record rather than becoming the
                // text null.
                record.message = message.timestamp == null ? null : String.valueOf(message.timestamp);
                record.extra = String.valueOf(message.count);
                record.tag = message.hasMore == null ? null : String.valueOf(message.hasMore);
                record.owner = message.topic;
                record.enabled = message.needRetry;
            }
        } catch (Throwable e) {
            failure = e;
        }
        // An unregistered business only ends the transaction with success before the record is
        // returned; because abort is already set by then, an exception from that call is logged
        // but not reported.
        if (unregistered) {
            try {
                SyncDatabaseHelper.getInstance(context).endTransaction(true);
            } catch (Exception e) {
                if (!abort) {
                    MessageSender.sendWithTimestamp(EXCEPTION_TAG, String.valueOf(e), record.content, record.account, Long.valueOf(SyncCodec.parseLong(record.message)));
                }
                abort = true;
                LogUtils.e(logTag, COUPLING_TAG.concat(String.valueOf(e)));
            }
            return record;
        }
        // The loop runs only when the record was filled without exception; each pass is one
        // attempt, left through break attempt to finish it, continue to retry, or break on an
        // exception.
        if (failure == null) {
            while (true) {
                // set when the attempt ran to its end and the record may be returned
                boolean completed = false;
                attempt:
                try {
                    if (tries >= 3) {
                        completed = true;
                        break attempt;
                    }
                    // Each attempt opens its own transaction; the retry branches roll it back, and
                    // the code after the labeled block ends it, committing only when syncError is
                    // false.
                    SyncDatabaseHelper.getInstance(context).beginTransaction2();
                    // topicReceived carries the batch size from collectRecords, so only elements
                    // of batches larger than one add a trace parameter keyed by the record's
                    // timestamp and business name.
                    if (topicReceived > 1) {
                        // 非首次
                        String traceId = SyncFastDiagnose.buildTraceId(record.message, record.content);
                        String tokenId = new String(retryTraceParam(1852652197 - 180330660 - 82)).intern();
                        SyncFastDiagnose.addExtParamByThreadId(traceId, tokenId);
                    }
                    // addIdentityParam in this class always returns false; a true result would
                    // leave completed and syncError both false, so the transaction would commit
                    // and null be returned.
                    if (addIdentityParam(userid, synkey, record, group)) {
                        // 验证不过 不重试
                        break attempt;
                    }
                    // 获取上次同步时间
                    long lastSyncTime = this.getLastSyncTime(record.content, record.account, group);
                    // lastSyncTime, read inside the transaction for this business, account and
                    // group, is the threshold processOplogs compares oplog sequences with; the log
                    // line built next names the business, message id, timestamp and count.
                    StringBuilder sb = new StringBuilder(64);
                    // A present uniqueKey is bracketed by a fixed prefix and suffix; otherwise a
                    // fixed default prefix starts the line.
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
                    // The topic is logged only in debug mode and only when it is present.
                    if (!TextUtils.isEmpty(record.owner) && EnvConfigHelper.isDebugMode()) {
                        sb.append(new String(topicLogLabel(-110 - 1215695822 ^ 0xf988bc2e)).intern());
                        sb.append(record.owner);
                        sb.append(LOG_TAG);
                    }
                    // 处理消息
                    SyncResult syncResult = processOplogs(record, message.oplogs, lastSyncTime, sb, others);
                    // Log text shared by both DB_CRUPT retry branches.
                    String retryLog = new String(dbRetryLog(1987861869 - 1098199376 + 72)).intern();
                    // A corrupt database rolls back the open transaction, unless resetting the file
                    // has already ended it, before the next attempt begins another one.
                    if (syncResult.getCode() == ResultCodeEnum.DB_CRUPT) {
                        // On the third attempt (tries 2) a corrupt database is reported with the
                        // result's error code and message and ends the attempt as not completed;
                        // the transaction then ends with commit, since syncError is still false,
                        // and null is returned. Example: DB_CRUPT, DB_CRUPT, then SUCCESS rolls
                        // back twice and commits on the third attempt.
                        if (tries == 2) {
                            MessageSender.sendWithTimestamp(syncResult.getErrorCode(), syncResult.getErrorMessage(), record.content, record.account, message.timestamp);
                            abort = true;
                            break attempt;
                        }
                        LogUtils.d(logTag, retryLog);
                        if (SyncDatabaseHelper.getInstance(context).inTransaction()) {
                            SyncDatabaseHelper.getInstance(context).endTransaction(false);
                        }
                        tries++;
                        continue;
                    }
                    // Any code other than SUCCESS, such as ERROR or MSG_ID_NULL from
                    // processOplogs, marks the attempt failed; setSyncTime still runs with the
                    // time read earlier, before syncError decides between commit and rollback.
                    syncError = syncResult.getCode() != ResultCodeEnum.SUCCESS;
                    setSyncTime(record, lastSyncTime);
                    // The result log adds the group, the deleted flag and the length of
                    // record.group, the JSON text processOplogs left there, counted as 0 when
                    // empty.
                    sb.append(new String(resultLogGroupLabel((0x2926e897 ^ 0x79f4d6c9) + 46)).intern()).append(group);
                    sb.append(new String(resultLogDeletedLabel(934565867 - 408647403 + 47)).intern()).append(record.deleted);
                    sb.append(new String(resultLogLengthLabel(2106700753 - 1552532185 - 71)).intern())
                            .append(!TextUtils.isEmpty(record.group) ? record.group.length() : 0);
                    sb.append(new String(resultLogSuffix((0x9d1c99c ^ 0x267ebd7d) - 127)).intern());
                    LogUtils.i(logTag, sb.toString());
                    // A failed attempt, or a record not marked deleted, ends here; the transaction
                    // commits and the record is returned only when syncError is false.
                    if (syncError || !record.deleted) {
                        completed = true;
                        break attempt;
                    }
                    // A deleted record goes to SyncDispatcher.handle inside the same transaction;
                    // ERROR clears deleted, sets abort and turns the attempt into a rollback, and
                    // any other non-corrupt code counts as success.
                    SyncResult removeResult = SyncDispatcher.handle(record);
                    if (removeResult.getCode() != ResultCodeEnum.DB_CRUPT) {
                        if (removeResult.getCode() == ResultCodeEnum.ERROR) {
                            record.deleted = false;
                            abort = true;
                            syncError = true;
                        }
                        completed = true;
                        break attempt;
                    }
                    // A corrupt result here is retried like one from processOplogs, restarting the
                    // whole attempt including processOplogs; on the third attempt it is reported,
                    // abort is set, and the attempt ends not completed, which commits and returns
                    // null.
                    if (tries != 2) {
                        LogUtils.d(logTag, retryLog);
                        if (SyncDatabaseHelper.getInstance(context).inTransaction()) {
                            SyncDatabaseHelper.getInstance(context).endTransaction(false);
                        }
                        tries++;
                        continue;
                    }
                    MessageSender.sendWithTimestamp(removeResult.getErrorCode(), removeResult.getErrorMessage(), record.content, record.account, message.timestamp);
                    abort = true;
                } catch (Throwable e) {
                    // A throwable inside an attempt leaves the loop with that attempt's
                    // transaction still open; the failure path below rolls it back.
                    failure = e;
                    break;
                }
                // Ends the attempt's transaction: commit when syncError is false, rollback
                // otherwise.
                try {
                    SyncDatabaseHelper.getInstance(context).endTransaction(!syncError);
                    if (completed && !syncError) {
                        return record;
                    }
                } catch (Exception e) {
                    // An exception while ending the transaction is reported unless abort is
                    // already set, sets abort, and makes the method return null even for a
                    // completed attempt.
                    if (!abort) {
                        MessageSender.sendWithTimestamp(EXCEPTION_TAG, String.valueOf(e), record.content, record.account, Long.valueOf(SyncCodec.parseLong(record.message)));
                    }
                    abort = true;
                    LogUtils.e(logTag, COUPLING_TAG.concat(String.valueOf(e)));
                }
                // Reached by every attempt that does not return the record: failed, not completed,
                // or with a transaction-end error.
                return null;
            }
        }
        // Failure path for exceptions from filling the record or from an attempt: deleted is
        // cleared, the failure is logged and reported unless abort is set, abort is set, and the
        // failure text is added as a diagnostic parameter.
        try {
            record.deleted = false;
            LogUtils.e(logTag, new String(exceptionLogPrefix(66 - 1874477445 ^ 0xa416a38f)).intern() + failure
                    + new String(exceptionLogSuffix(1767038110 - 1649781084 - 4)).intern());
            if (!abort) {
                MessageSender.sendWithTimestamp(null, String.valueOf(failure), record.content, record.account, Long.valueOf(SyncCodec.parseLong(record.message)));
            }
            abort = true;
            SyncFastDiagnose.addExtParamByThreadId(new String(exceptionTraceParam((0x469757b4 ^ 0x366e95f4) + 19)).intern(), String.valueOf(failure));
        } finally {
            try {
                // Always rolls back here, including when the failure came before any transaction
                // was begun.
                SyncDatabaseHelper.getInstance(context).endTransaction(false);
            } catch (Exception e) {
                if (!abort) {
                    MessageSender.sendWithTimestamp(EXCEPTION_TAG, String.valueOf(e), record.content, record.account, Long.valueOf(SyncCodec.parseLong(record.message)));
                }
                abort = true;
                LogUtils.e(logTag, COUPLING_TAG.concat(String.valueOf(e)));
            }
        }
        return null;
    }

    /**
     * Stores a sync time through the SyncEngine singleton; being package-private and not final, a
     * subclass can replace it.
     */
    void recordSync(String bizKey, long timestamp, String userId, String tag) {
        SyncEngine.getInstance().recordSync(bizKey, timestamp, userId, tag);
    }

    /**
     * Adds one oplog's JSON to oplogs when it may be written: an oplog without bizKey is added
     * directly, and one with bizKey first goes through commitRecord with the parent's account,
     * content, bizKey and payload. SUCCESS adds it, REPEATED_ITEM skips it yet still returns
     * SUCCESS, DB_CRUPT is returned unchanged so syncWithRetry can retry, and any other code is
     * reported, sets abort and is returned. A null oplog or parent gives ERROR.
     */
    private SyncResult collectOplog(ProtoOplog oplog, SyncRecord parent, JSONArray oplogs, StringBuilder sb) throws JSONException {
        if (oplog == null || parent == null) {
            return new SyncResult(ResultCodeEnum.ERROR);
        }
        JSONObject json = oplogToJson(oplog);

        String bizOplogKey = oplog.bizKey;
        if (!TextUtils.isEmpty(bizOplogKey)) {
            // A one-character marker and the bizKey are logged before the database check, so every
            // keyed oplog shows in the log whatever the outcome.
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
                return insertOplog;
            } else {
                char[] errorMark = new char[2];
                errorMark[1] = (char) (0x5a37 ^ 0x5a52);
                errorMark[0] = (char) (errorMark[1] ^ 0x48);
                sb.append(new String(errorMark).intern());
                MessageSender.sendWithTimestamp(insertOplog.getErrorCode(), insertOplog.getErrorMessage(), parent.content,
                    parent.account, Long.valueOf(SyncCodec.parseLong(parent.message)));
                abort = true;
                return insertOplog;
            }
        } else {
            oplogs.put(json);
        }
        return new SyncResult(ResultCodeEnum.SUCCESS);
    }

    /**
     * 是否中断处理
     */

    /**
     * 批量处理oplog
     *
     * @param syncRecord 同步数据
     * @param oplogs     变更列表
     * @param syncValue  服务端同步值
     * @param sb         log
     * @param syncKeys   sync keys列表
     * @return SyncResult
     */
    final SyncResult processOplogs(SyncRecord syncRecord, List<ProtoOplog> oplogs,
                                   long syncValue, StringBuilder sb, List<String> syncKeys) {
        // Writes the oplogs of one record and leaves their JSON in record.group and their data ids
        // in record.dataKey. An oplog is written only when its sequence is greater than syncValue,
        // or when SyncCheckUtils.ignoresSyncValue accepts the record; older ones are logged as
        // discarded. Example: syncValue 100 with sequences 99, 101 and 102 writes 101 and 102, so
        // group holds a JSON array of two objects. The log builder gets an opening marker, each
        // sequence with its outcome and a separator, then a closing marker.
        sb.append(new String(openLogChars(1198919530 - 109904659 + 15)).intern());
        String logFlag = new String(closeLogChars(703902738 - -228540465 - 108)).intern();
        // With no oplogs, group and dataKey are left unchanged and SUCCESS is returned.
        if (oplogs == null || oplogs.isEmpty()) {
            sb.append(new String(emptyOplogsLogChars(-71 - 127568896 ^ 0xcc8282b0)).intern());
            sb.append(syncValue);
            sb.append(logFlag);
            return new SyncResult(ResultCodeEnum.SUCCESS);
        }
        // processResult holds the latest collectOplog result and is returned at the end unless an
        // exception replaces it with ERROR.
        SyncResult processResult = new SyncResult(ResultCodeEnum.SUCCESS);
        try {
            JSONArray listResults = new JSONArray();
            JSONArray idList = new JSONArray();
            // Null oplogs are skipped; shouldProcessOplog accepts all others in this class.
            for (ProtoOplog oplog : oplogs) {
                if (oplog == null || !shouldProcessOplog(oplog.sequence, oplog.scope, oplog.target, syncRecord)) {
                    continue;
                }
                // isEnabled is true in this class; a subclass that returns false stops the whole
                // record: a 40012 report naming the record's device and user ids is sent, aborted
                // is set, and MSG_ID_NULL is returned, which syncWithRetry treats as a failed
                // attempt and rolls back.
                if (!isEnabled(oplog.msgId)) {
                    String logTag = new String(missingMsgIdTagChars((0x6ca4154e ^ 0x675bb996) + 114)).intern();
                    String deviceId = syncRecord.deviceId;
                    String userId = syncRecord.userId;
                    send40012(logTag, deviceId, userId,
                            new String(missingMsgIdInfoChars(-105 - 702937559 ^ 0xac8e3a1c)).intern());
                    aborted = true;
                    return new SyncResult(ResultCodeEnum.MSG_ID_NULL);
                }

                // The first oplog to reach this point supplies msgId when the record has none;
                // later oplogs never overwrite it.
                if (TextUtils.isEmpty(syncRecord.msgId)) {
                    syncRecord.msgId = oplog.msgId;
                }

                sb.append(oplog.sequence);
                if (SyncCheckUtils.ignoresSyncValue(syncRecord) || oplog.sequence > syncValue) {
                    processResult = collectOplog(oplog, syncRecord, listResults, sb);

                    // 出错时结束本批处理
                    if (processResult.getResultCode() == ResultCodeEnum.ERROR) {
                        // On ERROR the loop stops, but group and dataKey are still filled from the
                        // oplogs collected before it, and ERROR is returned.
                        break;
                    } else if (processResult.getResultCode() == ResultCodeEnum.DB_CRUPT) {
                        // DB_CRUPT returns at once, leaving group and dataKey unchanged for the
                        // retry.
                        return processResult;
                    }

                    if (!TextUtils.isEmpty(oplog.dataId)) {
                        // dataId must be the text of a JSON object; anything else throws
                        // JSONException, which the catch below turns into ERROR.
                        idList.put(new JSONObject(oplog.dataId));
                        sb.append(new String(dataIdLogChars(98 - 781937765 ^ 0x8e996b97)).intern());
                    }
                    // 处理sync key
                    if (!TextUtils.isEmpty(oplog.syncKey) && syncKeys != null && !syncKeys.contains(oplog.syncKey)) {
                        // Each new syncKey is committed through sendRequest with the record's
                        // userId, deviceId and extraInfo; on SUCCESS it joins syncKeys, so later
                        // oplogs with the same key, in this call or in any later call sharing the
                        // list, skip it. When syncKeys is null no sync key is sent at all.
                        ResultCodeEnum resultCode = sendRequest(syncRecord.userId, syncRecord.deviceId,
                                oplog.syncKey, syncRecord.extraInfo).getResultCode();
                        String syncKeyFlag = new String(syncKeyLogChars(224902218 + 476390485 - 81)).intern();
                        if (resultCode == ResultCodeEnum.SUCCESS) {
                            //缓存同步ok的businessKey,本次同步中若再遇到直接丢弃
                            syncKeys.add(oplog.syncKey);
                            sb.append(syncKeyFlag);
                            sb.append(oplog.syncKey);
                            sb.append(new String(syncKeyOkLogChars(1483895996 - 163920627 + 92)).intern());
                        } else {
                            sb.append(syncKeyFlag);
                            sb.append(oplog.syncKey);
                            sb.append(new String(syncKeyFailLogChars(-1 - 386734736 ^ 0x8c5ea3ff)).intern());
                        }
                    }
                } else {
                    // An oplog at or below syncValue gets only a discarded marker; nothing is
                    // written for it.
                    sb.append(new String(discardedLogChars(19900687 - -210713760 + 108)).intern());
                }
                sb.append(new String(separatorChars(2039199409 - 816177694 - 113)).intern());
            }

            // group starts from a fixed text and is replaced by the JSON array text when at least
            // one oplog was collected.
            syncRecord.group = new String(defaultResultsChars(2144170584 - 1683899447 + 108)).intern();
            if (listResults.length() > 0) {
                syncRecord.group = listResults.toString();
            }

            // dataKey is set only when some oplog carried a dataId; otherwise it keeps its earlier
            // value and a diagnostic parameter notes the absence.
            if (idList.length() > 0) {
                syncRecord.dataKey = idList.toString();
            } else {
                SyncFastDiagnose.addExtParamByThreadId(
                        new String(emptyDataIdKeyChars(-81 - 2100100364 ^ 0x86a2f4a8)).intern(),
                        new String(emptyDataIdValueChars(1796016368 - 852513464 - 7)).intern());
            }
        } catch (Exception e) {
            // Exceptions are logged and reported but not rethrown, and the caller gets ERROR.
            // Fields not yet assigned keep their earlier values.
            processResult = new SyncResult(ResultCodeEnum.ERROR);
            LogUtils.e(logTag, new String(exceptionLogChars(71 - 1578005164 ^ 0xd5711057)).intern()
                    .concat(String.valueOf(e)));
            SyncFastDiagnose.addExtParamByThreadId(
                    new String(exceptionParamKeyChars((0x9c3eab7 ^ 0x6e9e2932) + 3)).intern(), String.valueOf(e));
        }

        // The closing marker is added on every path except the DB_CRUPT and MSG_ID_NULL early
        // returns.
        sb.append(logFlag);
        return processResult;

    }

    /**
     * 上报同步参数
     */
    protected final boolean reportSyncParam(String eventId, String logTag, Object evt) {
        // Returns false and does nothing else when SyncCodec.shouldSkip accepts eventId. Otherwise
        // it records eventId and the logged-in user id as thread diagnostic parameters, logs an
        // error naming the app, eventId and the key (the text of evt), sends the key through
        // MessageSender, sets aborted and returns true, which makes convertPrincipalDataForApp
        // drop the payload. The logTag parameter hides the inherited field, so the caller's value,
        // the payload's userId there, is the tag for both the log and the send.
        if (SyncCodec.shouldSkip(eventId)) {
            return false;
        }

        // Fixed 13-character key, used as both name and key of the diagnostic parameter holding
        // eventId.
        char[] keyChars = new char[13];
        keyChars[4] = (char) (0xffffe05d ^ 0xffffe028);
        keyChars[9] = (char) (keyChars[4] ^ 1);
        keyChars[7] = (char) (keyChars[9] ^ 0x11);
        keyChars[2] = (char) (keyChars[9] ^ 0);
        keyChars[0] = (char) (keyChars[2] ^ 0x1a);
        keyChars[8] = (char) (keyChars[2] ^ 0x1a);
        keyChars[10] = (char) (keyChars[8] ^ 0x2f);
        keyChars[6] = (char) (keyChars[8] ^ 0x1c);
        keyChars[5] = (char) (keyChars[2] ^ 6);
        keyChars[3] = (char) (keyChars[10] ^ 2);
        keyChars[11] = (char) (keyChars[3] ^ 0x33);
        keyChars[1] = (char) (keyChars[5] ^ 0x1d);
        keyChars[12] = (char) (keyChars[8] ^ 0x1e);
        String paramKey = new String(keyChars).intern();
        SyncFastDiagnose.addParamByThreadId(paramKey, paramKey, eventId);

        // The user id comes from LongLinkAppInfo, not from the arguments.
        String userId = LongLinkAppInfo.getInstance().getUserId();
        char[] chars = new char[6];
        chars[1] = (char) (0xffffb557 ^ 0xffffb524);
        chars[2] = (char) (chars[1] ^ 0x16);
        chars[0] = (char) (chars[2] ^ 0x10);
        chars[4] = (char) (chars[0] ^ 0x3c);
        chars[5] = (char) (chars[1] ^ 0x17);
        chars[3] = (char) (chars[5] ^ 0x16);
        SyncFastDiagnose.addExtParamByThreadId(new String(chars).intern(), userId);
        String key = resolveSyncKey(evt, eventId);

        // Fixed 42-character start of the error line; the app name, a fixed nine-character text,
        // eventId, a fixed seven-character text and the key follow.
        char[] chars2 = new char[42];
        chars2[7] = (char) (0xffffa502 ^ 0xffffa56f);
        chars2[10] = (char) (chars2[7] ^ 3);
        chars2[29] = (char) (chars2[10] ^ 0xd);
        chars2[2] = (char) (chars2[29] ^ 0x22);
        chars2[1] = (char) (chars2[29] ^ 0x10);
        chars2[21] = (char) (chars2[2] ^ 0x31);
        chars2[17] = (char) (chars2[10] ^ 0x4e);
        chars2[16] = (char) (chars2[1] ^ 0x49);
        chars2[25] = (char) (chars2[1] ^ 0x1d);
        chars2[27] = (char) (chars2[10] ^ 0xf);
        chars2[35] = (char) (chars2[17] ^ 0x63);
        chars2[20] = (char) (chars2[25] ^ 0xf);
        chars2[0] = (char) (chars2[20] ^ 8);
        chars2[5] = (char) (chars2[1] ^ 0x3d);
        chars2[36] = (char) (chars2[0] ^ 5);
        chars2[34] = (char) (chars2[16] ^ 0x1a);
        chars2[8] = (char) (chars2[5] ^ 0x2b);
        chars2[31] = (char) (chars2[8] ^ 0);
        chars2[19] = (char) (chars2[34] ^ 0);
        chars2[40] = (char) (chars2[27] ^ 0x15);
        chars2[11] = (char) (chars2[25] ^ 0x18);
        chars2[6] = (char) (chars2[7] ^ 0xc);
        chars2[4] = (char) (chars2[0] ^ 0x19);
        chars2[26] = (char) (chars2[34] ^ 0x4d);
        chars2[12] = (char) (chars2[27] ^ 0);
        chars2[28] = (char) (chars2[29] ^ 0x17);
        chars2[33] = (char) (chars2[17] ^ 0xc);
        chars2[13] = (char) (chars2[2] ^ 0x2d);
        chars2[37] = (char) (chars2[29] ^ 0xa);
        chars2[23] = (char) (chars2[7] ^ 0x4d);
        chars2[3] = (char) (chars2[13] ^ 0x1c);
        chars2[30] = (char) (chars2[7] ^ 5);
        chars2[14] = (char) (chars2[4] ^ 0x19);
        chars2[41] = (char) (chars2[2] ^ 0x69);
        chars2[38] = (char) (chars2[16] ^ 0x5f);
        chars2[18] = (char) (chars2[37] ^ 0x32);
        chars2[15] = (char) (chars2[21] ^ 0x14);
        chars2[22] = (char) (chars2[4] ^ 0);
        chars2[24] = (char) (chars2[21] ^ 5);
        chars2[32] = (char) (chars2[28] ^ 0x10);
        chars2[39] = (char) (chars2[38] ^ 0xb);
        chars2[9] = (char) (chars2[6] ^ 0x28);
        String localString2 = new String(chars2).intern();

        StringBuilder sb = new StringBuilder(localString2);
        sb.append(LongLinkAppInfo.getInstance().getAppName());
        char[] chars3 = new char[9];
        chars3[0] = (char) (0x63bc ^ 0x6395);
        chars3[6] = (char) (chars3[0] ^ 0x4c);
        chars3[8] = (char) (chars3[6] ^ 0x4d);
        chars3[5] = (char) (chars3[6] ^ 0x13);
        chars3[4] = (char) (chars3[0] ^ 0x5b);
        chars3[2] = (char) (chars3[6] ^ 0x36);
        chars3[1] = (char) (chars3[5] ^ 0x56);
        chars3[7] = (char) (chars3[5] ^ 4);
        chars3[3] = (char) (chars3[1] ^ 0x45);
        String localString3 = new String(chars3).intern();

        sb.append(localString3);
        sb.append(eventId);
        char[] chars4 = new char[7];
        chars4[5] = (char) (0xffff8187 ^ 0xffff81fd);
        chars4[4] = (char) (chars4[5] ^ 0x13);
        chars4[2] = (char) (chars4[4] ^ 0x49);
        chars4[6] = (char) (chars4[5] ^ 0x40);
        chars4[3] = (char) (chars4[4] ^ 0xb);
        chars4[0] = (char) (chars4[3] ^ 0x4b);
        chars4[1] = (char) (chars4[5] ^ 0x27);
        sb.append(new String(chars4).intern());
        sb.append(key);
        LogUtils.e(logTag, sb.toString());
        MessageSender.send(logTag, key);
        aborted = true;// 不再继续处理同步
        return true;
    }

    /**
     * jsonオブジェクトに入れる.
     */
    private JSONObject oplogToJson(ProtoOplog oplogscp) throws JSONException {
        // Copies an oplog's fields into a JSONObject, each under a fixed short key built in place:
        // operateId, type, instanceKey, userId, status, bizName, extraKey, time and extraInfo,
        // then the value. A non-empty text value is stored as it is; otherwise non-null valueBytes
        // are stored as base64 together with a fixed one-character encoding flag under its own
        // key, and with neither no value entry is written. A null oplog gives null.
        if (oplogscp == null) {
            return null;
        }
        JSONObject result = new JSONObject();
        char[] operateIdKeyChars = new char[2];
        operateIdKeyChars[1] = (char) (0x26a7 ^ 0x26cc);
        operateIdKeyChars[0] = (char) (operateIdKeyChars[1] ^ 6);
        result.put(new String(operateIdKeyChars).intern(), oplogscp.operateId);
        char[] typeKeyChars = new char[2];
        typeKeyChars[0] = (char) (0xffffe0c7 ^ 0xffffe0b4);
        typeKeyChars[1] = (char) (typeKeyChars[0] ^ 7);
        result.put(new String(typeKeyChars).intern(), oplogscp.type);
        char[] instanceKeyChars = new char[3];
        instanceKeyChars[0] = (char) (0xffffa348 ^ 0xffffa32a);
        instanceKeyChars[2] = (char) (instanceKeyChars[0] ^ 6);
        instanceKeyChars[1] = (char) (instanceKeyChars[0] ^ 0x2b);
        result.put(new String(instanceKeyChars).intern(), oplogscp.instanceKey);
        char[] userIdKeyChars = new char[3];
        userIdKeyChars[2] = (char) (0xffffc9db ^ 0xffffc9bf);
        userIdKeyChars[0] = (char) (userIdKeyChars[2] ^ 9);
        userIdKeyChars[1] = (char) (userIdKeyChars[2] ^ 0x2d);
        result.put(new String(userIdKeyChars).intern(), oplogscp.userId);
        char[] statusKeyChars = new char[4];
        statusKeyChars[2] = (char) (0x6ed4 ^ 0x6e87);
        statusKeyChars[1] = (char) (statusKeyChars[2] ^ 0x20);
        statusKeyChars[3] = (char) (statusKeyChars[2] ^ 0x30);
        statusKeyChars[0] = (char) (statusKeyChars[3] ^ 0xa);
        result.put(new String(statusKeyChars).intern(), oplogscp.status);
        char[] bizNameKeyChars = new char[5];
        bizNameKeyChars[0] = (char) (0x647e ^ 0x641f);
        bizNameKeyChars[1] = (char) (bizNameKeyChars[0] ^ 0x11);
        bizNameKeyChars[3] = (char) (bizNameKeyChars[1] ^ 0x39);
        bizNameKeyChars[4] = (char) (bizNameKeyChars[1] ^ 0x14);
        bizNameKeyChars[2] = (char) (bizNameKeyChars[4] ^ 0x14);
        result.put(new String(bizNameKeyChars).intern(), oplogscp.bizName);
        char[] extraKeyChars = new char[3];
        extraKeyChars[0] = (char) (0x2ca2 ^ 0x2cc7);
        extraKeyChars[2] = (char) (extraKeyChars[0] ^ 0x11);
        extraKeyChars[1] = (char) (extraKeyChars[2] ^ 0xc);
        result.put(new String(extraKeyChars).intern(), oplogscp.extraKey);
        char[] timeKeyChars = new char[3];
        timeKeyChars[1] = (char) (0x70d2 ^ 0x70b1);
        timeKeyChars[0] = (char) (timeKeyChars[1] ^ 0xe);
        timeKeyChars[2] = (char) (timeKeyChars[1] ^ 0x17);
        result.put(new String(timeKeyChars).intern(), oplogscp.time);
        char[] extraInfoKeyChars = new char[6];
        extraInfoKeyChars[5] = (char) (0x2e3 ^ 0x284);
        extraInfoKeyChars[2] = (char) (extraInfoKeyChars[5] ^ 0x1d);
        extraInfoKeyChars[1] = (char) (extraInfoKeyChars[5] ^ 0xe);
        extraInfoKeyChars[4] = (char) (extraInfoKeyChars[5] ^ 6);
        extraInfoKeyChars[3] = (char) (extraInfoKeyChars[1] ^ 0x3d);
        extraInfoKeyChars[0] = (char) (extraInfoKeyChars[2] ^ 0x18);
        result.put(new String(extraInfoKeyChars).intern(), oplogscp.extraInfo);
        boolean empty = TextUtils.isEmpty(oplogscp.value);
        char[] valueKeyChars = new char[2];
        valueKeyChars[0] = (char) (0x516e ^ 0x511e);
        valueKeyChars[1] = (char) (valueKeyChars[0] ^ 0x1c);
        String valueKey = new String(valueKeyChars).intern();
        // When both a text value and bytes are present, only the text is stored.
        if(!empty){
            result.put(valueKey, oplogscp.value);
        }else if(oplogscp.valueBytes != null){
            // 二进制值以 base64 写入，并附加编码标记
            result.put(valueKey, encodeBase64(oplogscp.valueBytes));
            char[] encodingKeyChars = new char[3];
            encodingKeyChars[1] = (char) (0xffffb347 ^ 0xffffb334);
            encodingKeyChars[0] = (char) (encodingKeyChars[1] ^ 0x1a);
            encodingKeyChars[2] = (char) (encodingKeyChars[0] ^ 0x2b);
            String encodingKey = new String(encodingKeyChars).intern();
            char[] encodingFlagChars = {(char) (0x31f5 ^ 0x31c4)};
            result.put(encodingKey, new String(encodingFlagChars).intern());
        }
        return result;
    }

    /**
     * base64 encode
     */
    private String encodeBase64(ByteString valstr) {
        // Returns Okio's base64 form of the bytes, or an empty string for null input; any
        // throwable from the encoding is logged with a fixed message and also yields the empty
        // string, so oplogToJson never receives null from here.
        String base64 = "";
        try {
            if (valstr != null) {
                base64 = valstr.base64();
            }
        } catch (Throwable e) {
            char[] msg = new char[29];
            msg[15] = (char) (0x1d09 ^ 0x1d33);
            msg[1] = (char) (msg[15] ^ 0x55);
            msg[9] = (char) (msg[1] ^ 0x2d);
            msg[28] = (char) (msg[9] ^ 0x7f);
            msg[6] = (char) (msg[9] ^ 0x36);
            msg[26] = (char) (msg[1] ^ 0);
            msg[23] = (char) (msg[9] ^ 0x32);
            msg[2] = (char) (msg[23] ^ 0x1e);
            msg[19] = (char) (msg[6] ^ 0x31);
            msg[5] = (char) (msg[6] ^ 6);
            msg[12] = (char) (msg[28] ^ 0x58);
            msg[17] = (char) (msg[6] ^ 0x2f);
            msg[27] = (char) (msg[19] ^ 0x2b);
            msg[24] = (char) (msg[1] ^ 0x1b);
            msg[0] = (char) (msg[19] ^ 0x26);
            msg[10] = (char) (msg[17] ^ 0x3a);
            msg[22] = (char) (msg[5] ^ 0x17);
            msg[7] = (char) (msg[1] ^ 0x3b);
            msg[3] = (char) (msg[0] ^ 0x15);
            msg[18] = (char) (msg[12] ^ 0x45);
            msg[4] = (char) (msg[17] ^ 0x3e);
            msg[16] = (char) (msg[4] ^ 0x45);
            msg[21] = (char) (msg[27] ^ 0xd);
            msg[20] = (char) (msg[18] ^ 0x58);
            msg[13] = (char) (msg[24] ^ 0x42);
            msg[14] = (char) (msg[13] ^ 2);
            msg[8] = (char) (msg[21] ^ 0xc);
            msg[25] = (char) (msg[13] ^ 0x5f);
            msg[11] = (char) (msg[22] ^ 0x16);
            char[] msgSuffix = new char[2];
            msgSuffix[1] = (char) (0x2c15 ^ 0x2c48);
            msgSuffix[0] = (char) (msgSuffix[1] ^ 0x7d);
            LogUtils.e(this.logTag, new String(msg).intern() + e + new String(msgSuffix).intern());
        }
        return base64;
    }
    
    /**
     * Sends the uplink acknowledgement for a response: its cursors are encoded through
     * encodeSyncRequest and sent on the channel named by dataSource, then the send is logged and
     * reported as monitor data and traffic. A null response, an empty cursor list or a failed
     * encode is reported through reportDefault and sends nothing. Any throwable from sending or
     * reporting is logged, reported with the first record's business or response.tag as the flag,
     * and recorded as a diagnostic monitor with code 1; it is not rethrown.
     */
    @Override
    @TargetApi(Build.VERSION_CODES.FROYO)
    protected void dispatchWithSource(SyncResponse response, DownstreamDataRequest.DataSource dataSource, String imUserId) {
        // Three fixed texts used as event, flag and extra of every reportDefault call here, except
        // that the catch replaces the flag.
        String compensationFlag = new String(defaultFlagChars(504723696 - -700155292 - 32)).intern();
        String defaultExtra = new String(defaultExtraChars(36 - 1411250868 ^ 0xd06357d9)).intern();
        String reportEvent = new String(reportEventChars(-27 - 1396617451 ^ 0xa8469f18)).intern();
        // 无需同步
        if (response == null) {
        	LogUtils.d(logTag, new String(nullResponseLogChars(1670903171 - 1077313375 - 9)).intern());
            reportDefault(reportEvent, compensationFlag, null, defaultExtra);
            return;
        }
        // 只处理有数据的报文
        List<SyncCursor> cursors = response.cursors;
        // A response with no cursors also records a monitor entry besides the report.
        if (cursors == null || cursors.size() <= 0) {
        	LogUtils.d(logTag, new String(emptyCursorsLogChars(-18 - 1480417123 ^ 0xb59ef49e)).intern());
            reportDefault(reportEvent, compensationFlag, null, defaultExtra);
            SyncFastDiagnose.doMonitorByThreadId(
                    new String(emptyCursorsMonitorChars((0x724977bd ^ 0x5c197d1e) + 84)).intern(), null, null);
            return;
        }
        try {
        	// The response's success, limit and topic become the full, limit and source arguments
        	// of buildSyncRequest.
        	byte[] body = encodeSyncRequest(cursors, response.success, response.limit, response.topic, response);
        	// 忽略错误报文
        	if (body == null) {
                reportDefault(reportEvent, compensationFlag, null, defaultExtra);
                SyncFastDiagnose.doMonitorByThreadId(null,
                        new String(nullBodyMonitorKeyChars(902657432 - 1276442 + 107)).intern(),
                        new String(nullBodyMonitorValueChars(167925653 + 1748032095 - 34)).intern());
        		return;
        	}
        	long bodyLen = body.length;
        	String forwardIp = null;
        	// A null dataSource makes the switch throw NullPointerException, which the catch below
        	// handles like a send failure.
        	switch (dataSource) {
            	case mmtp:
            		Map<String, String> headerMap = new HashMap<String, String>();
            		// For MMTP a non-null resultCode is turned into address text by
            		// SyncCodec.toIpAddress and sent as the forward-ip header; it is also what the
            		// send log shows as forwardIp, which stays null on the other channels.
            		Integer resultCode = response.resultCode;
            		if(resultCode != null){
            			forwardIp = SyncCodec.toIpAddress(resultCode.intValue());
            			headerMap.put(AmnetAdapterService.LinkConstant.MMTP_EXT_FORWARD_IP, forwardIp);
            		}
            		
            		Map<String, String> sysIdMap = null;
            		// A sys id map is built only for a non-empty response.biz and is logged only
            		// in debug mode; otherwise null is passed to the sender.
            		if(!TextUtils.isEmpty(response.biz)){
                		if(EnvConfigHelper.isDebugMode()){
                    		LogUtils.d(logTag, new StringBuilder(new String(sysIdLogChars((0x3d01a0a6 ^ 0x884d58a) - 7)).intern())
                    				.append(response.biz).toString());
                		}
            			
            			sysIdMap = new HashMap<String, String>();
            			sysIdMap.put(AmnetAdapterService.LinkConstant.KEY_MMTP_SYS_ID, response.biz);
            		}
            		// response.userId always goes in under a fixed header key, even when it is
            		// null.
            		headerMap.put(new String(extraHeaderKeyChars(-63 - 1641931904 ^ 0xcf27de82)).intern(), response.userId);
            		
            		// Short-link header parameters are added only when the inherited opCode is
            		// 6005.
            		if(opCode == 6005){
        				SyncShortLinkModeManager.getInstance().appendShortLinkHeaderParams(headerMap);
        			}
            		
            		LongLinkManager2.getInstance().sendPacketUplinkSync(body, headerMap, sysIdMap);
            		break;
            	// The long-link channel sends the body alone, with no headers.
            	case longlink:
            		LongLinkServiceManager.getInstance().sendPacketUplinkSync(body);
            		break;
            	// For push the body is encrypted with SecurityUtil under a fixed key text and
            	// handed to the push IPC service with a fixed module text and imUserId.
            	case push:
            		byte[] encryptBody = SecurityUtil.encrypt(body,
            				new String(pushEncryptKeyChars(39807812 + 261179056 - 110)).intern());
                	IPCAdapterService.getInstance().sendAckMsgToPush(
                			new String(pushModuleChars(1376732599 + 132720609 - 102)).intern(), imUserId, encryptBody);
                	break;
                // Any other source is only logged, and the monitor and traffic reports below still
                // run.
                default:
                	LogUtils.d(logTag, new String(unsupportedSourceLogChars(1583911872 - 577683625 + 112)).intern());
                	break;
        	}
        	// 上报同步流量
        	String ignoreKeys = joinKeys(cursors);
        	// The send log names the batch size, source, forward address, the joined keys from two
        	// joinKeys calls and the body length.
        	LogUtils.d(logTag, new StringBuilder(new String(sendLogPrefixChars(1345871975 - 1058588439 + 13)).intern())
        		.append(getBatchSize()).append(new String(sendLogSourceChars(-93 - 1523971848 ^ 0x86bfb327)).intern())
        		.append(dataSource).append(new String(sendLogIpChars((0x72782806 ^ 0x4b6bc562) - 57)).intern()).append(forwardIp)
        		.append(new String(sendLogKeysChars(634060686 - -60746622 - 61)).intern()).append(ignoreKeys)
        		.append(new String(sendLogCursorChars((0x5a6c10bd ^ 0x390347d1) - 19)).intern())
        		.append(joinKeys(cursors)).append(new String(sendLogLengthChars(103 - 1875470278 ^ 0xfd881cdc)).intern())
        		.append(bodyLen).toString());
        	// Monitor event named by a fixed prefix plus the batch size, carrying the body length
        	// and the cursor count in its extras.
        	String cursorListAsStr = new StringBuilder(new String(monitorNamePrefixChars(1668965062 + 250293708 - 80)).intern())
        		.append(getBatchSize()).toString();
        	Map<String, String> netAppStatMap = MonitorSyncLink.createNetAppStatMap();
        	netAppStatMap.put(new String(cursorCountKeyChars(1766824526 - 629953147 - 5)).intern(), String.valueOf(cursors.size()));
        	String currentTime = String.valueOf(System.currentTimeMillis());
        	String bodyLenStr = String.valueOf(bodyLen);
        	cursors.isEmpty();
        	SyncMonitor.reportMsgWithExtras(cursorListAsStr, currentTime, bodyLenStr,
            		new String(monitorTypeChars(32 - 1755359785 ^ 0xdf54682a)).intern(), netAppStatMap);
        	
        	// Traffic is noted with 6 as first argument, getFirstKey as key, response.offset, the
        	// body length and the joined keys, and with isUpload false.
        	TraficConsumeModel traficConsumeModel = TraficConsumeModel.obtain(6, getFirstKey(cursors), response.offset, 
        			bodyLen, ignoreKeys);
        	traficConsumeModel.isUpload = false;
        	MonitorInfoUtil.noteTraficConsume(traficConsumeModel);
        } catch (Throwable e) {
        	LogUtils.e(logTag, new StringBuilder(new String(sendErrorLogChars(277594778 + 1443760666 - 100)).intern()).append(e)
        		.append(new String(sendErrorLogSuffixChars((0x3cc777be ^ 0x58c3867) - 24)).intern()).toString());
        	// cursors is non-empty here, since empty lists returned earlier; the flag is the first
        	// record's business name when there is one, else response.tag.
        	reportDefault(reportEvent, resolveReportFlag(cursors.get(0).records, response.tag),
            		null, defaultExtra);
            String diagnoseMsg = new String(sendErrorDiagnoseChars((0x624b7cba ^ 0x578a8125) - 47)).intern()
            		.concat(String.valueOf(e));
            String message = e.getMessage();
            SyncFastDiagnose.checkDoMonitorByThreadId(1,
            		new String(sendErrorCodeChars((0x771fb41a ^ 0x73fd52cf) - 124)).intern(), diagnoseMsg, message);
        }
    }
    
    /**
     * Sends a 4001 report with start time -1; unlike reportDefault it ignores aborted, so it goes
     * out even when aborted is set.
     */
    static void send40012(String hostId, String instanceId, String bizId, String content) {
    	send4001Extended(hostId, instanceId, bizId, content, -1L);
	}

	/**
	 * Every 4001 report in this class ends here, in LinkSyncManager2's singleton.
	 */
	private static void send4001Extended(String hostId, String instanceId, String bizId, String content, long startTime) {
		LinkSyncManager2.getInstance().send4001(hostId, instanceId, bizId, content, startTime);
	}
    
    /**
     * MMTP 链路下把统计信息上报给 Spanner
     */
    @Override
    protected final void onNamesReceived(List<String> devices) {
        // Statistics go out only for a non-empty device list while the current link type is MMTP;
        // otherwise nothing happens.
        if (devices != null && !devices.isEmpty() && LinkManager.getImpl().getLinkType() == LinkType.MMTP) {
        	LongLinkManager2.getInstance().sendStatisticsInfo2Spanner(devices);
		}
    }
    
    /**
     * Convert principal data, with its operations and bucket data, to sync cursors.
     */
    private List<SyncCursor> convertPrincipalDataForApp(ProtoPrincipalData syncData, List<String> commonSkipKeys, String imUserId) {
        // Converts one principal payload into cursors: the plain bizSyncData list becomes at most
        // one cursor with no message id or timestamp, then each bucket becomes at most one cursor
        // keyed by its bucketId and timestamp. The payload's userId becomes each record's account
        // and the tag in buildRequests' report; imUserId picks the business registry and becomes
        // each record's payload and cursor tag. commonSkipKeys is one list shared by all these
        // calls, so a sync key committed for one list is skipped for later ones. A null payload or
        // a stopping check gives null; otherwise the result is a list, possibly empty.
        if (syncData == null) {
            return null;
        }
        String userId = syncData.userId;
        // reportSyncParam is called with imUserId as eventId and userId as log tag; true drops the
        // payload after a diagnostic monitor.
        Boolean isError = reportSyncParam(imUserId, userId, syncData.bizSyncData);
        if (isError) {
            SyncFastDiagnose.doMonitorByThreadId();
            return null;
        }
        // bindUserAndDevice stops a payload whose fullSync flag is true while no user is logged
        // in.
        isError = bindUserAndDevice(userId, syncData.fullSync, syncData.bizSyncData, imUserId);
        if (isError) {
            SyncFastDiagnose.doMonitorByThreadId();
            return null;
        }

        List<SyncCursor> result = new ArrayList<SyncCursor>();
        String syncBizId = null;

        // operations
        List<ProtoBizSyncData> list = syncData.bizSyncData;
        if (list != null) {
            // sdkId is null for the plain list; buckets pass their business name in that place
            // instead.
            List<SyncRecord> dataLists = collectRecords(list, userId, syncData.fullSync,
                    null, commonSkipKeys, imUserId);
            syncData.bizSyncData.size();

            List<SyncCursor> entries = buildRequests(dataLists, null, null,
            		userId, imUserId);
            if (entries != null) {
                result.addAll(entries);
            }
        }
        // bucket dataLists
        List<ProtoBucketSyncData> bizSyncDataList = syncData.bucketSyncData;
        if (bizSyncDataList != null && !bizSyncDataList.isEmpty()) {
        	// The registry for imUserId is read once and names every bucket; a bucket with no
        	// registered name gets a null syncBizId, which is logged and passed on as the unique
        	// key.
        	BizManager register = BizRegisterRegistry.getRegister(imUserId);
        	
            for (ProtoBucketSyncData bizData : bizSyncDataList) {
            	syncBizId = register.getBizNameById(bizData.bucketId);
            	LogUtils.d(logTag, new StringBuilder(new String(bucketLogPrefixChars((0x28565794 ^ 0x43acc2a4) - 80)).intern())
            			.append(syncBizId)
                		.append(new String(bucketLogIdChars(-89 - 179902769 ^ 0xb01ff3a6)).intern()).append(bizData.bucketId)
                		.append(new String(bucketLogTimeChars(-64 - 1268452352 ^ 0xdca539f6)).intern()).append(bizData.timestamp)
                		.append(new String(bucketLogSizeChars(473897928 + 836499496 + 88)).intern())
                		.append((bizData.bizDataList ==null?0:bizData.bizDataList.size()))
                		.append(new String(bucketLogSuffixChars((0x5a2f15d3 ^ 0x5e441956) + 56)).intern()).toString());
                
                // A bucket whose record list is null or empty makes collectRecords log an error
                // and return null, and buildRequests then adds nothing for it.
                List<SyncRecord> dataLists = collectRecords(bizData.bizDataList,
                		userId, syncData.fullSync, syncBizId, commonSkipKeys, imUserId);
            	Integer bizId = bizData.bucketId;
            	Long syncBizTimeStamp = bizData.timestamp;
            	if (bizData.bizDataList != null) {
            		bizData.bizDataList.size();
            	}

            	List<SyncCursor> entries = buildRequests(dataLists, bizId, syncBizTimeStamp, 
            			userId, imUserId);
                if (entries != null) {
                    result.addAll(entries);
                }
            }
        }
        return result;
    }

    final List<SyncCursor> convertPrincipalData(ProtoPrincipalData syncData, List<String> commonSkipKeys) {
    	// Uses the main app name from LongLinkAppInfo as imUserId.
    	String userId = LongLinkAppInfo.getInstance().getMainAppName();
    	return convertPrincipalDataForApp(syncData, commonSkipKeys, userId);
    }

	/**
	 * 同步时间较新时记录.
	 */
	private void sendUplinkIfNewer(String syncUserId, Long lastSyncTime, String imUserId) {
		// Records lastSyncTime for syncUserId when it is greater than the time stored under
		// syncUserId with a null user id and imUserId as key; a null time does nothing. Example:
		// 2000 over a stored 1800 is recorded, 1800 over 1800 is not.
		if (lastSyncTime == null) {
			return;
		}
		long preTime = getLastSyncTime(syncUserId, (String) null, imUserId);
		long curTime = lastSyncTime.longValue();
		if (curTime > preTime) {
			recordSync(syncUserId, curTime, null, imUserId);
		}
	}

	/**
	 * 上传 keyvalue
	 */
	final void sendKeyValuePairs(Boolean isP2P, Integer runLevel, String tag,
			List<ProtoKeyValuePair> list, String imUserId) {
		// Uploads key-value pairs through CompensationSyncManager; a null or empty list does
		// nothing. The tag sent is SyncCodec's default tag when isP2P is true, runLevel is 1 and
		// tag is empty, the given tag when runLevel is 1 otherwise, and null whenever runLevel is
		// not 1. Example: isP2P true, runLevel 1 and an empty tag send the default tag; runLevel 2
		// sends null whatever the tag. Exceptions are logged at debug level and not rethrown.
		if (list == null || list.isEmpty()) {
			return;
		}
		
		try {
			boolean usePS = isP2P != null && isP2P.booleanValue() && 
					runLevel != null && runLevel.intValue() == 1
					&& TextUtils.isEmpty(tag);
			String tagString = usePS ? SyncCodec.getDefaultTag() : tag;
			
			String realTag = runLevel == null || runLevel.intValue() != 1?null:tagString;
			
			CompensationSyncManager.getInstance();
			CompensationSyncManager.uploadCompensation(realTag, list, imUserId);
			
		} catch (Exception e) {
			// Fixed 39-character log prefix, followed by the exception text.
			char[] msg = new char[39];
			msg[15] = (char) (0xffffbac9 ^ 0xffffbaa7);
			msg[3] = (char) (msg[15] ^ 0xb);
			msg[21] = (char) (msg[15] ^ 0);
			msg[1] = (char) (msg[15] ^ 0xf);
			msg[13] = (char) (msg[3] ^ 0xc);
			msg[27] = (char) (msg[13] ^ 7);
			msg[19] = (char) (msg[27] ^ 0x3d);
			msg[24] = (char) (msg[3] ^ 0);
			msg[10] = (char) (msg[24] ^ 0x16);
			msg[29] = (char) (msg[21] ^ 1);
			msg[31] = (char) (msg[10] ^ 0x16);
			msg[30] = (char) (msg[1] ^ 0x41);
			msg[2] = (char) (msg[30] ^ 0x56);
			msg[7] = (char) (msg[31] ^ 0x15);
			msg[23] = (char) (msg[21] ^ 0x25);
			msg[17] = (char) (msg[31] ^ 9);
			msg[6] = (char) (msg[23] ^ 0x26);
			msg[14] = (char) (msg[7] ^ 0x1f);
			msg[22] = (char) (msg[10] ^ 0x10);
			msg[35] = (char) (msg[17] ^ 0x1e);
			msg[36] = (char) (msg[10] ^ 0x53);
			msg[18] = (char) (msg[2] ^ 0x12);
			msg[34] = (char) (msg[23] ^ 0x24);
			msg[33] = (char) (msg[7] ^ 2);
			msg[32] = (char) (msg[2] ^ 4);
			msg[28] = (char) (msg[22] ^ 5);
			msg[38] = (char) (msg[21] ^ 0x4e);
			msg[37] = (char) (msg[22] ^ 0x59);
			msg[16] = (char) (msg[23] ^ 4);
			msg[4] = (char) (msg[17] ^ 0x2f);
			msg[0] = (char) (msg[1] ^ 0x12);
			msg[26] = (char) (msg[28] ^ 0x2f);
			msg[12] = (char) (msg[38] ^ 0x54);
			msg[20] = (char) (msg[21] ^ 0x17);
			msg[8] = (char) (msg[19] ^ 0x36);
			msg[11] = (char) (msg[36] ^ 0x41);
			msg[9] = (char) (msg[0] ^ 0x1d);
			msg[25] = (char) (msg[36] ^ 0x59);
			msg[5] = (char) (msg[34] ^ 0);
			LogUtils.d(logTag, new String(msg).intern().concat(String.valueOf(e)));
		}
	}


    /**
     * Returns one character, the low 16 bits of seed XOR -3074; a seed of -3074 gives the
     * character 0, and seeds differing only above bit 15 give the same character, since the char
     * cast keeps 16 bits.
     */
    private static char[] decodeSingleCharA(int seed) {
        char[] chars = new char[]{(char) (-3074 ^ seed)};
        return chars;
    }

    /**
     * Seven characters from one seeded slot: index 4 is seed XOR -14970 and each other index
     * follows from it through small XOR constants, so every character is seed XOR its own fixed
     * value and XORing the seed by d XORs all seven by d.
     */
    private char[] decodeSevenChars(int seed) {
        char[] chars = new char[7];
        chars[4] = (char) (-14970 ^ seed);
        chars[6] = (char) (chars[4] ^ 1);
        chars[1] = (char) (chars[6] ^ 22);
        chars[5] = (char) (chars[6] ^ 13);
        chars[2] = (char) (chars[4] ^ 4);
        chars[3] = (char) (chars[1] ^ 17);
        chars[0] = (char) (chars[5] ^ 29);
        return chars;
    }

    /**
     * Five characters seeded at index 1 with seed XOR -10671; indices 2, 3 and 4 follow from index
     * 1 or 2, and index 0 from index 4, so every slot depends on the seed alone.
     */
    private char[] decodeFiveCharsA(int seed) {
        char[] chars = new char[5];
        chars[1] = (char) (-10671 ^ seed);
        chars[2] = (char) (chars[1] ^ 19);
        chars[4] = (char) (chars[2] ^ 68);
        chars[3] = (char) (chars[1] ^ 68);
        chars[0] = (char) (chars[4] ^ 92);
        return chars;
    }

    /**
     * Thirteen characters seeded at index 12; each slot is filled after the slot it reads, so
     * moving a line above its source would read the array's initial zero character instead.
     */
    private static char[] decodeThirteenCharsA(int seed) {
        char[] chars = new char[13];
        chars[12] = (char) (-30551 ^ seed);
        chars[1] = (char) (chars[12] ^ 46);
        chars[8] = (char) (chars[12] ^ 53);
        chars[2] = (char) (chars[1] ^ 22);
        chars[7] = (char) (chars[1] ^ 28);
        chars[11] = (char) (chars[1] ^ 13);
        chars[5] = (char) (chars[1] ^ 1);
        chars[0] = (char) (chars[2] ^ 33);
        chars[10] = (char) (chars[0] ^ 39);
        chars[3] = (char) (chars[10] ^ 14);
        chars[6] = (char) (chars[0] ^ 98);
        chars[4] = (char) (chars[1] ^ 16);
        chars[9] = (char) (chars[1] ^ 17);
        return chars;
    }

    /**
     * Forty-six characters seeded at index 2; index 44 copies index 2 (XOR 0), and indices 24 and
     * 41 both take index 2 XOR 26, so they always match.
     */
    private char[] decodeFortySixChars(int seed) {
        char[] chars = new char[46];
        chars[2] = (char) (-32589 ^ seed);
        chars[5] = (char) (chars[2] ^ 11);
        chars[29] = (char) (chars[2] ^ 15);
        chars[10] = (char) (chars[2] ^ 2);
        chars[35] = (char) (chars[29] ^ 65);
        chars[7] = (char) (chars[5] ^ 12);
        chars[0] = (char) (chars[2] ^ 6);
        chars[24] = (char) (chars[2] ^ 26);
        chars[39] = (char) (chars[24] ^ 17);
        chars[26] = (char) (chars[0] ^ 9);
        chars[3] = (char) (chars[29] ^ 5);
        chars[15] = (char) (chars[10] ^ 15);
        chars[27] = (char) (chars[7] ^ 7);
        chars[44] = (char) (chars[2] ^ 0);
        chars[31] = (char) (chars[15] ^ 23);
        chars[4] = (char) (chars[15] ^ 15);
        chars[17] = (char) (chars[44] ^ 7);
        chars[43] = (char) (chars[44] ^ 1);
        chars[41] = (char) (chars[2] ^ 26);
        chars[11] = (char) (chars[17] ^ 12);
        chars[9] = (char) (chars[5] ^ 2);
        chars[34] = (char) (chars[41] ^ 26);
        chars[1] = (char) (chars[39] ^ 4);
        chars[18] = (char) (chars[7] ^ 19);
        chars[38] = (char) (chars[44] ^ 13);
        chars[20] = (char) (chars[24] ^ 21);
        chars[32] = (char) (chars[41] ^ 29);
        chars[21] = (char) (chars[20] ^ 21);
        chars[19] = (char) (chars[24] ^ 48);
        chars[42] = (char) (chars[21] ^ 29);
        chars[12] = (char) (chars[0] ^ 59);
        chars[23] = (char) (chars[3] ^ 68);
        chars[30] = (char) (chars[34] ^ 13);
        chars[14] = (char) (chars[29] ^ 15);
        chars[36] = (char) (chars[41] ^ 49);
        chars[13] = (char) (chars[0] ^ 17);
        chars[33] = (char) (chars[34] ^ 1);
        chars[28] = (char) (chars[27] ^ 29);
        chars[6] = (char) (chars[26] ^ 50);
        chars[45] = (char) (chars[32] ^ 84);
        chars[37] = (char) (chars[2] ^ 22);
        chars[16] = (char) (chars[36] ^ 7);
        chars[25] = (char) (chars[0] ^ 26);
        chars[40] = (char) (chars[33] ^ 31);
        chars[22] = (char) (chars[14] ^ 15);
        chars[8] = (char) (chars[7] ^ 7);
        return chars;
    }

    /**
     * Five characters seeded at index 4 with seed XOR -28643; index 0 is filled last, from index
     * 3, which itself reads index 1.
     */
    private char[] decodeFiveCharsB(int seed) {
        char[] chars = new char[5];
        chars[4] = (char) (-28643 ^ seed);
        chars[1] = (char) (chars[4] ^ 6);
        chars[2] = (char) (chars[1] ^ 23);
        chars[3] = (char) (chars[1] ^ 26);
        chars[0] = (char) (chars[3] ^ 16);
        return chars;
    }

    /**
     * Twelve characters seeded at index 9; index 3 is a copy of index 9, so index 0, built from
     * index 3, also tracks index 9 directly.
     */
    private char[] decodeTwelveCharsA(int seed) {
        char[] chars = new char[12];
        chars[9] = (char) (-3899 ^ seed);
        chars[3] = (char) (chars[9] ^ 0);
        chars[4] = (char) (chars[9] ^ 21);
        chars[10] = (char) (chars[4] ^ 9);
        chars[8] = (char) (chars[9] ^ 19);
        chars[2] = (char) (chars[10] ^ 9);
        chars[7] = (char) (chars[10] ^ 6);
        chars[5] = (char) (chars[4] ^ 45);
        chars[11] = (char) (chars[5] ^ 118);
        chars[1] = (char) (chars[11] ^ 94);
        chars[0] = (char) (chars[3] ^ 84);
        chars[6] = (char) (chars[9] ^ 17);
        return chars;
    }

    /**
     * Ten characters seeded at index 5; index 4 copies index 1, and indices 6 and 8 are both index
     * 1 XOR 65, so each pair always matches.
     */
    private static char[] decodeTenChars(int seed) {
        char[] chars = new char[10];
        chars[5] = (char) (-8684 ^ seed);
        chars[7] = (char) (chars[5] ^ 16);
        chars[1] = (char) (chars[7] ^ 84);
        chars[6] = (char) (chars[1] ^ 65);
        chars[4] = (char) (chars[1] ^ 0);
        chars[0] = (char) (chars[1] ^ 26);
        chars[3] = (char) (chars[4] ^ 79);
        chars[8] = (char) (chars[1] ^ 65);
        chars[2] = (char) (chars[1] ^ 78);
        chars[9] = (char) (chars[7] ^ 85);
        return chars;
    }

    /**
     * Twenty-eight characters seeded at index 26 with seed XOR 30017; indices 10 and 19 are both
     * index 11 XOR 17 and index 5 copies index 19, so those three match.
     */
    private char[] decodeTwentyEightChars(int seed) {
        char[] chars = new char[28];
        chars[26] = (char) (30017 ^ seed);
        chars[11] = (char) (chars[26] ^ 16);
        chars[12] = (char) (chars[11] ^ 38);
        chars[4] = (char) (chars[26] ^ 8);
        chars[10] = (char) (chars[11] ^ 17);
        chars[19] = (char) (chars[11] ^ 17);
        chars[13] = (char) (chars[4] ^ 9);
        chars[14] = (char) (chars[19] ^ 22);
        chars[21] = (char) (chars[11] ^ 90);
        chars[9] = (char) (chars[19] ^ 14);
        chars[23] = (char) (chars[9] ^ 18);
        chars[24] = (char) (chars[12] ^ 33);
        chars[8] = (char) (chars[11] ^ 23);
        chars[0] = (char) (chars[8] ^ 11);
        chars[17] = (char) (chars[0] ^ 6);
        chars[7] = (char) (chars[14] ^ 18);
        chars[20] = (char) (chars[24] ^ 93);
        chars[25] = (char) (chars[8] ^ 42);
        chars[5] = (char) (chars[19] ^ 0);
        chars[1] = (char) (chars[23] ^ 24);
        chars[18] = (char) (chars[25] ^ 58);
        chars[27] = (char) (chars[5] ^ 88);
        chars[15] = (char) (chars[10] ^ 21);
        chars[3] = (char) (chars[27] ^ 89);
        chars[16] = (char) (chars[11] ^ 27);
        chars[22] = (char) (chars[15] ^ 3);
        chars[6] = (char) (chars[0] ^ 56);
        chars[2] = (char) (chars[18] ^ 29);
        return chars;
    }

    /**
     * Twenty-one characters seeded at index 17; index 13 copies index 10, which was derived from
     * index 19.
     */
    private static char[] decodeTwentyOneCharsA(int seed) {
        char[] chars = new char[21];
        chars[17] = (char) (18172 ^ seed);
        chars[19] = (char) (chars[17] ^ 8);
        chars[14] = (char) (chars[17] ^ 10);
        chars[7] = (char) (chars[14] ^ 70);
        chars[11] = (char) (chars[7] ^ 68);
        chars[6] = (char) (chars[17] ^ 24);
        chars[10] = (char) (chars[19] ^ 68);
        chars[16] = (char) (chars[10] ^ 73);
        chars[12] = (char) (chars[11] ^ 6);
        chars[4] = (char) (chars[7] ^ 69);
        chars[1] = (char) (chars[7] ^ 73);
        chars[13] = (char) (chars[10] ^ 0);
        chars[3] = (char) (chars[1] ^ 26);
        chars[0] = (char) (chars[19] ^ 68);
        chars[15] = (char) (chars[0] ^ 65);
        chars[18] = (char) (chars[6] ^ 17);
        chars[2] = (char) (chars[16] ^ 7);
        chars[8] = (char) (chars[12] ^ 22);
        chars[5] = (char) (chars[19] ^ 22);
        chars[9] = (char) (chars[15] ^ 14);
        chars[20] = (char) (chars[2] ^ 51);
        return chars;
    }

    /**
     * Five characters seeded in the middle at index 2 with seed XOR 29723; indices 0 and 4 read
     * index 2 and the remaining two read those.
     */
    private char[] decodeFiveCharsC(int seed) {
        char[] chars = new char[5];
        chars[2] = (char) (29723 ^ seed);
        chars[0] = (char) (chars[2] ^ 89);
        chars[4] = (char) (chars[2] ^ 28);
        chars[3] = (char) (chars[0] ^ 84);
        chars[1] = (char) (chars[4] ^ 7);
        return chars;
    }

    /**
     * Two characters: index 0 is seed XOR -6602 and index 1 is index 0 XOR 95, so the pair always
     * differs in the same bits.
     */
    private static char[] decodeTwoCharsA(int seed) {
        char[] chars = new char[2];
        chars[0] = (char) (-6602 ^ seed);
        chars[1] = (char) (chars[0] ^ 95);
        return chars;
    }

    /**
     * Twelve characters seeded at index 9 with seed XOR -17441; index 11 depends on index 7, which
     * depends on index 1, so these three lines must keep their order.
     */
    private char[] decodeTwelveCharsB(int seed) {
        char[] chars = new char[12];
        chars[9] = (char) (-17441 ^ seed);
        chars[2] = (char) (chars[9] ^ 2);
        chars[3] = (char) (chars[9] ^ 23);
        chars[8] = (char) (chars[3] ^ 6);
        chars[0] = (char) (chars[3] ^ 47);
        chars[1] = (char) (chars[9] ^ 7);
        chars[5] = (char) (chars[8] ^ 33);
        chars[6] = (char) (chars[9] ^ 12);
        chars[7] = (char) (chars[1] ^ 17);
        chars[4] = (char) (chars[1] ^ 5);
        chars[11] = (char) (chars[7] ^ 79);
        chars[10] = (char) (chars[2] ^ 4);
        return chars;
    }

    /**
     * Forty-three characters seeded at index 38; indices 14, 24 and 28 are all index 22 XOR 31,
     * index 19 copies 13 and index 30 copies 17, so each group always holds equal characters.
     */
    private char[] decodeFortyThreeChars(int seed) {
        char[] chars = new char[43];
        chars[38] = (char) (21616 ^ seed);
        chars[2] = (char) (chars[38] ^ 11);
        chars[22] = (char) (chars[2] ^ 2);
        chars[31] = (char) (chars[2] ^ 27);
        chars[14] = (char) (chars[22] ^ 31);
        chars[3] = (char) (chars[2] ^ 10);
        chars[16] = (char) (chars[2] ^ 1);
        chars[25] = (char) (chars[31] ^ 1);
        chars[12] = (char) (chars[25] ^ 38);
        chars[27] = (char) (chars[12] ^ 59);
        chars[21] = (char) (chars[12] ^ 114);
        chars[37] = (char) (chars[2] ^ 78);
        chars[36] = (char) (chars[14] ^ 1);
        chars[41] = (char) (chars[21] ^ 84);
        chars[5] = (char) (chars[36] ^ 23);
        chars[26] = (char) (chars[16] ^ 79);
        chars[24] = (char) (chars[22] ^ 31);
        chars[34] = (char) (chars[38] ^ 69);
        chars[42] = (char) (chars[25] ^ 13);
        chars[8] = (char) (chars[27] ^ 10);
        chars[35] = (char) (chars[22] ^ 3);
        chars[6] = (char) (chars[12] ^ 2);
        chars[13] = (char) (chars[6] ^ 53);
        chars[0] = (char) (chars[36] ^ 26);
        chars[28] = (char) (chars[22] ^ 31);
        chars[7] = (char) (chars[3] ^ 5);
        chars[39] = (char) (chars[7] ^ 12);
        chars[29] = (char) (chars[12] ^ 114);
        chars[17] = (char) (chars[21] ^ 78);
        chars[33] = (char) (chars[24] ^ 31);
        chars[10] = (char) (chars[35] ^ 10);
        chars[19] = (char) (chars[13] ^ 0);
        chars[1] = (char) (chars[19] ^ 4);
        chars[4] = (char) (chars[28] ^ 31);
        chars[20] = (char) (chars[16] ^ 85);
        chars[40] = (char) (chars[41] ^ 4);
        chars[30] = (char) (chars[17] ^ 0);
        chars[23] = (char) (chars[0] ^ 1);
        chars[9] = (char) (chars[37] ^ 75);
        chars[11] = (char) (chars[1] ^ 21);
        chars[18] = (char) (chars[31] ^ 6);
        chars[32] = (char) (chars[10] ^ 9);
        chars[15] = (char) (chars[25] ^ 4);
        return chars;
    }

    /**
     * Sixteen characters seeded at index 4 with seed XOR 3283; index 8 copies index 15.
     */
    private static char[] decodeSixteenCharsA(int seed) {
        char[] chars = new char[16];
        chars[4] = (char) (3283 ^ seed);
        chars[10] = (char) (chars[4] ^ 26);
        chars[7] = (char) (chars[10] ^ 17);
        chars[15] = (char) (chars[7] ^ 69);
        chars[3] = (char) (chars[10] ^ 21);
        chars[8] = (char) (chars[15] ^ 0);
        chars[11] = (char) (chars[4] ^ 15);
        chars[13] = (char) (chars[3] ^ 21);
        chars[2] = (char) (chars[10] ^ 28);
        chars[6] = (char) (chars[7] ^ 9);
        chars[5] = (char) (chars[6] ^ 8);
        chars[9] = (char) (chars[5] ^ 23);
        chars[14] = (char) (chars[11] ^ 79);
        chars[0] = (char) (chars[14] ^ 115);
        chars[1] = (char) (chars[3] ^ 65);
        chars[12] = (char) (chars[0] ^ 47);
        return chars;
    }

    /**
     * Eight characters seeded at index 1; index 0 is index 1 XOR 11 and index 5 is index 0 XOR 11,
     * so index 5 always equals index 1.
     */
    private static char[] decodeEightChars(int seed) {
        char[] chars = new char[8];
        chars[1] = (char) (-27969 ^ seed);
        chars[7] = (char) (chars[1] ^ 12);
        chars[0] = (char) (chars[1] ^ 11);
        chars[5] = (char) (chars[0] ^ 11);
        chars[6] = (char) (chars[0] ^ 24);
        chars[4] = (char) (chars[1] ^ 26);
        chars[3] = (char) (chars[5] ^ 54);
        chars[2] = (char) (chars[1] ^ 19);
        return chars;
    }

    /**
     * Nine characters seeded at index 6 with seed XOR 20366; index 0 is filled last, from index 5.
     */
    private char[] decodeNineChars(int seed) {
        char[] chars = new char[9];
        chars[6] = (char) (20366 ^ seed);
        chars[8] = (char) (chars[6] ^ 68);
        chars[2] = (char) (chars[6] ^ 20);
        chars[1] = (char) (chars[2] ^ 31);
        chars[7] = (char) (chars[1] ^ 85);
        chars[4] = (char) (chars[6] ^ 7);
        chars[5] = (char) (chars[2] ^ 57);
        chars[3] = (char) (chars[8] ^ 73);
        chars[0] = (char) (chars[5] ^ 61);
        return chars;
    }

    /**
     * Thirteen characters seeded at index 0 with seed XOR -6615; index 4 is filled last, from
     * index 10.
     */
    private char[] decodeThirteenCharsB(int seed) {
        char[] chars = new char[13];
        chars[0] = (char) (-6615 ^ seed);
        chars[1] = (char) (chars[0] ^ 18);
        chars[2] = (char) (chars[1] ^ 39);
        chars[5] = (char) (chars[0] ^ 31);
        chars[3] = (char) (chars[1] ^ 12);
        chars[6] = (char) (chars[1] ^ 6);
        chars[11] = (char) (chars[3] ^ 1);
        chars[8] = (char) (chars[11] ^ 42);
        chars[7] = (char) (chars[8] ^ 32);
        chars[9] = (char) (chars[7] ^ 23);
        chars[12] = (char) (chars[8] ^ 55);
        chars[10] = (char) (chars[0] ^ 2);
        chars[4] = (char) (chars[10] ^ 17);
        return chars;
    }

    /**
     * Two characters seeded at index 1 with seed XOR -2022; index 0 is index 1 XOR 93.
     */
    private static char[] decodeTwoCharsB(int seed) {
        char[] chars = new char[2];
        chars[1] = (char) (-2022 ^ seed);
        chars[0] = (char) (chars[1] ^ 93);
        return chars;
    }

    /**
     * Two characters: index 0 is seed XOR 13086 and index 1 is index 0 XOR 125.
     */
    private char[] decodeTwoCharsC(int seed) {
        char[] chars = new char[2];
        chars[0] = (char) (13086 ^ seed);
        chars[1] = (char) (chars[0] ^ 125);
        return chars;
    }

    /**
     * One character, seed XOR 5624 cut to 16 bits; a seed of 5624 yields the character 0.
     */
    private static char[] decodeSingleCharB(int seed) {
        char[] chars = new char[]{(char) (5624 ^ seed)};
        return chars;
    }

    /**
     * Seventeen characters seeded at index 6; index 10 copies index 7 through an XOR with 0.
     */
    private static char[] decodeSeventeenChars(int seed) {
        char[] chars = new char[17];
        chars[6] = (char) (5165 ^ seed);
        chars[14] = (char) (chars[6] ^ 31);
        chars[0] = (char) (chars[6] ^ 56);
        chars[4] = (char) (chars[14] ^ 25);
        chars[9] = (char) (chars[0] ^ 60);
        chars[1] = (char) (chars[9] ^ 58);
        chars[16] = (char) (chars[1] ^ 97);
        chars[7] = (char) (chars[6] ^ 17);
        chars[10] = (char) (chars[7] ^ 0);
        chars[3] = (char) (chars[14] ^ 15);
        chars[2] = (char) (chars[6] ^ 7);
        chars[11] = (char) (chars[10] ^ 21);
        chars[15] = (char) (chars[9] ^ 4);
        chars[5] = (char) (chars[10] ^ 31);
        chars[8] = (char) (chars[9] ^ 37);
        chars[12] = (char) (chars[8] ^ 23);
        chars[13] = (char) (chars[6] ^ 12);
        return chars;
    }

    /**
     * One character, seed XOR -8171 cut to 16 bits; seeds 0 and 65536 give the same result.
     */
    private static char[] decodeSingleCharC(int seed) {
        char[] chars = new char[]{(char) (-8171 ^ seed)};
        return chars;
    }

    /**
     * Two characters: seed XOR 22276 at index 0, then that value XOR 6 at index 1.
     */
    private char[] decodeTwoCharsD(int seed) {
        char[] chars = new char[2];
        chars[0] = (char) (22276 ^ seed);
        chars[1] = (char) (chars[0] ^ 6);
        return chars;
    }

    /**
     * Sixteen characters seeded at index 8 with seed XOR -19993; index 6 copies index 8 and index
     * 0 is derived from index 6.
     */
    private char[] decodeSixteenCharsB(int seed) {
        char[] chars = new char[16];
        chars[8] = (char) (-19993 ^ seed);
        chars[6] = (char) (chars[8] ^ 0);
        chars[0] = (char) (chars[6] ^ 18);
        chars[15] = (char) (chars[6] ^ 89);
        chars[9] = (char) (chars[15] ^ 21);
        chars[13] = (char) (chars[0] ^ 66);
        chars[1] = (char) (chars[9] ^ 84);
        chars[14] = (char) (chars[15] ^ 10);
        chars[10] = (char) (chars[13] ^ 80);
        chars[5] = (char) (chars[8] ^ 5);
        chars[12] = (char) (chars[9] ^ 94);
        chars[7] = (char) (chars[8] ^ 21);
        chars[11] = (char) (chars[1] ^ 28);
        chars[2] = (char) (chars[8] ^ 15);
        chars[4] = (char) (chars[12] ^ 94);
        chars[3] = (char) (chars[8] ^ 2);
        return chars;
    }

    /**
     * Twenty-one characters seeded at index 7; index 11 is filled last, by way of indices 15 and
     * 12.
     */
    private char[] decodeTwentyOneCharsB(int seed) {
        char[] chars = new char[21];
        chars[7] = (char) (-30430 ^ seed);
        chars[2] = (char) (chars[7] ^ 67);
        chars[14] = (char) (chars[7] ^ 73);
        chars[9] = (char) (chars[2] ^ 10);
        chars[20] = (char) (chars[7] ^ 14);
        chars[18] = (char) (chars[14] ^ 4);
        chars[4] = (char) (chars[2] ^ 13);
        chars[10] = (char) (chars[18] ^ 3);
        chars[1] = (char) (chars[18] ^ 77);
        chars[15] = (char) (chars[20] ^ 84);
        chars[5] = (char) (chars[10] ^ 73);
        chars[13] = (char) (chars[2] ^ 1);
        chars[19] = (char) (chars[5] ^ 66);
        chars[16] = (char) (chars[19] ^ 43);
        chars[6] = (char) (chars[16] ^ 58);
        chars[0] = (char) (chars[7] ^ 9);
        chars[8] = (char) (chars[9] ^ 15);
        chars[3] = (char) (chars[8] ^ 7);
        chars[12] = (char) (chars[15] ^ 90);
        chars[17] = (char) (chars[13] ^ 3);
        chars[11] = (char) (chars[12] ^ 68);
        return chars;
    }

    /**
     * Four characters seeded at index 0 with seed XOR 12092; index 3 copies index 2.
     */
    private static char[] decodeFourChars(int seed) {
        char[] chars = new char[4];
        chars[0] = (char) (12092 ^ seed);
        chars[2] = (char) (chars[0] ^ 2);
        chars[3] = (char) (chars[2] ^ 0);
        chars[1] = (char) (chars[0] ^ 27);
        return chars;
    }



    /**
     * Twelve characters seeded at index 10 with seed XOR 2715; index 6 copies index 0.
     */
    private char[] unmask12A(int seed) {
        char[] chars = new char[12];
        chars[10] = (char)(2715 ^ seed);
        chars[0] = (char)(chars[10] ^ 1);
        chars[4] = (char)(chars[10] ^ 30);
        chars[7] = (char)(chars[0] ^ 9);
        chars[6] = (char)(chars[0] ^ 0);
        chars[5] = (char)(chars[10] ^ 47);
        chars[2] = (char)(chars[7] ^ 3);
        chars[1] = (char)(chars[4] ^ 1);
        chars[3] = (char)(chars[6] ^ 34);
        chars[11] = (char)(chars[1] ^ 31);
        chars[9] = (char)(chars[11] ^ 25);
        chars[8] = (char)(chars[1] ^ 61);
        return chars;
    }

    /**
     * Seven characters seeded at index 5 with seed XOR -6635; index 6 comes from index 4, which
     * goes back through indices 3 and 0.
     */
    private static char[] unmask7A(int seed) {
        char[] chars = new char[7];
        chars[5] = (char)(-6635 ^ seed);
        chars[0] = (char)(chars[5] ^ 54);
        chars[3] = (char)(chars[0] ^ 41);
        chars[4] = (char)(chars[3] ^ 14);
        chars[6] = (char)(chars[4] ^ 69);
        chars[2] = (char)(chars[5] ^ 23);
        chars[1] = (char)(chars[4] ^ 16);
        return chars;
    }

    /**
     * Seventeen characters seeded at index 2; indices 9 and 11 are both index 15 XOR 4, so they
     * match.
     */
    private static char[] unmask17(int seed) {
        char[] chars = new char[17];
        chars[2] = (char)(-4789 ^ seed);
        chars[8] = (char)(chars[2] ^ 38);
        chars[0] = (char)(chars[2] ^ 63);
        chars[15] = (char)(chars[0] ^ 56);
        chars[5] = (char)(chars[15] ^ 14);
        chars[13] = (char)(chars[8] ^ 45);
        chars[9] = (char)(chars[15] ^ 4);
        chars[6] = (char)(chars[13] ^ 12);
        chars[3] = (char)(chars[8] ^ 49);
        chars[7] = (char)(chars[15] ^ 17);
        chars[11] = (char)(chars[15] ^ 4);
        chars[16] = (char)(chars[7] ^ 78);
        chars[14] = (char)(chars[3] ^ 15);
        chars[10] = (char)(chars[6] ^ 17);
        chars[1] = (char)(chars[7] ^ 47);
        chars[4] = (char)(chars[16] ^ 89);
        chars[12] = (char)(chars[0] ^ 14);
        return chars;
    }

    /**
     * Four characters seeded at index 0; index 2 is index 0 XOR 2 and index 3 is index 0 XOR 3 XOR
     * 1, so indices 2 and 3 always match.
     */
    private static char[] unmask4A(int seed) {
        char[] chars = new char[4];
        chars[0] = (char)(16367 ^ seed);
        chars[2] = (char)(chars[0] ^ 2);
        chars[1] = (char)(chars[0] ^ 3);
        chars[3] = (char)(chars[1] ^ 1);
        return chars;
    }

    /**
     * Eight characters seeded at index 4 with seed XOR 2158; indices 3 and 5 are both index 4 XOR
     * 3.
     */
    private char[] unmask8A(int seed) {
        char[] chars = new char[8];
        chars[4] = (char)(2158 ^ seed);
        chars[7] = (char)(chars[4] ^ 7);
        chars[2] = (char)(chars[7] ^ 17);
        chars[5] = (char)(chars[4] ^ 3);
        chars[0] = (char)(chars[4] ^ 6);
        chars[1] = (char)(chars[0] ^ 5);
        chars[3] = (char)(chars[4] ^ 3);
        chars[6] = (char)(chars[3] ^ 18);
        return chars;
    }

    /**
     * One character, seed XOR -26157 kept to 16 bits.
     */
    private char[] unmask1B(int seed) {
        return new char[]{(char)(-26157 ^ seed)};
    }

    /**
     * Fourteen characters seeded at index 2; index 11 works back to index 2 through two XORs with
     * 10, and index 5 back to index 7 the same way, so each pair matches.
     */
    private char[] unmask14A(int seed) {
        char[] chars = new char[14];
        chars[2] = (char)(-26317 ^ seed);
        chars[13] = (char)(chars[2] ^ 11);
        chars[0] = (char)(chars[2] ^ 6);
        chars[3] = (char)(chars[2] ^ 10);
        chars[7] = (char)(chars[0] ^ 13);
        chars[9] = (char)(chars[2] ^ 30);
        chars[12] = (char)(chars[13] ^ 22);
        chars[10] = (char)(chars[7] ^ 10);
        chars[5] = (char)(chars[10] ^ 10);
        chars[11] = (char)(chars[3] ^ 10);
        chars[6] = (char)(chars[0] ^ 58);
        chars[8] = (char)(chars[9] ^ 3);
        chars[1] = (char)(chars[13] ^ 4);
        chars[4] = (char)(chars[2] ^ 2);
        return chars;
    }

    /**
     * Four characters seeded at index 1 with seed XOR 12711; indices 2 and 3 are both index 1 XOR
     * 25.
     */
    private char[] unmask4B(int seed) {
        char[] chars = new char[4];
        chars[1] = (char)(12711 ^ seed);
        chars[0] = (char)(chars[1] ^ 27);
        chars[2] = (char)(chars[1] ^ 25);
        chars[3] = (char)(chars[1] ^ 25);
        return chars;
    }

    /**
     * Twenty-one characters seeded at index 19; index 10 copies index 9, and indices 4 and 18 are
     * both index 5 XOR 8.
     */
    private static char[] unmask21(int seed) {
        char[] chars = new char[21];
        chars[19] = (char)(-27364 ^ seed);
        chars[6] = (char)(chars[19] ^ 13);
        chars[2] = (char)(chars[19] ^ 10);
        chars[9] = (char)(chars[2] ^ 7);
        chars[5] = (char)(chars[6] ^ 14);
        chars[13] = (char)(chars[6] ^ 12);
        chars[4] = (char)(chars[5] ^ 8);
        chars[16] = (char)(chars[5] ^ 10);
        chars[20] = (char)(chars[6] ^ 95);
        chars[0] = (char)(chars[16] ^ 60);
        chars[18] = (char)(chars[5] ^ 8);
        chars[8] = (char)(chars[4] ^ 45);
        chars[17] = (char)(chars[5] ^ 31);
        chars[3] = (char)(chars[13] ^ 28);
        chars[7] = (char)(chars[8] ^ 58);
        chars[10] = (char)(chars[9] ^ 0);
        chars[11] = (char)(chars[6] ^ 1);
        chars[15] = (char)(chars[8] ^ 62);
        chars[1] = (char)(chars[20] ^ 97);
        chars[14] = (char)(chars[1] ^ 40);
        chars[12] = (char)(chars[0] ^ 25);
        return chars;
    }

    /**
     * Five characters seeded at index 1 with seed XOR -4752; index 2 is built from index 0.
     */
    private char[] unmask5A(int seed) {
        char[] chars = new char[5];
        chars[1] = (char)(-4752 ^ seed);
        chars[4] = (char)(chars[1] ^ 97);
        chars[3] = (char)(chars[1] ^ 43);
        chars[0] = (char)(chars[1] ^ 6);
        chars[2] = (char)(chars[0] ^ 52);
        return chars;
    }

    /**
     * Returns an empty array whatever the seed, which is never read, so a String made from it is
     * empty for every seed.
     */
    private static char[] unmask0(int seed) {
        return new char[0];
    }

    /**
     * Six characters seeded at the last index, 5, with seed XOR 24691; index 4 comes from index 0.
     */
    private char[] unmask6B(int seed) {
        char[] chars = new char[6];
        chars[5] = (char)(24691 ^ seed);
        chars[2] = (char)(chars[5] ^ 87);
        chars[1] = (char)(chars[5] ^ 92);
        chars[3] = (char)(chars[5] ^ 68);
        chars[0] = (char)(chars[5] ^ 99);
        chars[4] = (char)(chars[0] ^ 112);
        return chars;
    }

    /**
     * Sixteen characters seeded at index 2; indices 9 and 12 are both index 0 XOR 56, and indices
     * 5 and 11 both index 9 XOR 1.
     */
    private static char[] unmask16(int seed) {
        char[] chars = new char[16];
        chars[2] = (char)(2421 ^ seed);
        chars[0] = (char)(chars[2] ^ 53);
        chars[9] = (char)(chars[0] ^ 56);
        chars[1] = (char)(chars[2] ^ 72);
        chars[5] = (char)(chars[9] ^ 1);
        chars[10] = (char)(chars[0] ^ 51);
        chars[6] = (char)(chars[9] ^ 9);
        chars[12] = (char)(chars[0] ^ 56);
        chars[3] = (char)(chars[5] ^ 5);
        chars[14] = (char)(chars[5] ^ 74);
        chars[8] = (char)(chars[6] ^ 76);
        chars[13] = (char)(chars[2] ^ 12);
        chars[7] = (char)(chars[5] ^ 1);
        chars[15] = (char)(chars[9] ^ 69);
        chars[4] = (char)(chars[9] ^ 11);
        chars[11] = (char)(chars[9] ^ 1);
        return chars;
    }

    /**
     * Eleven characters seeded at index 5 with seed XOR -8572; indices 4 and 7 are both index 5
     * XOR 27.
     */
    private char[] unmask11A(int seed) {
        char[] chars = new char[11];
        chars[5] = (char)(-8572 ^ seed);
        chars[2] = (char)(chars[5] ^ 14);
        chars[4] = (char)(chars[5] ^ 27);
        chars[8] = (char)(chars[4] ^ 26);
        chars[0] = (char)(chars[8] ^ 55);
        chars[9] = (char)(chars[5] ^ 26);
        chars[10] = (char)(chars[0] ^ 38);
        chars[7] = (char)(chars[5] ^ 27);
        chars[1] = (char)(chars[9] ^ 7);
        chars[3] = (char)(chars[7] ^ 33);
        chars[6] = (char)(chars[9] ^ 40);
        return chars;
    }

    /**
     * Two characters differing only in the lowest bit: index 0 is seed XOR -18849 and index 1 is
     * that XOR 1.
     */
    private static char[] unmask2(int seed) {
        char[] chars = new char[2];
        chars[0] = (char)(-18849 ^ seed);
        chars[1] = (char)(chars[0] ^ 1);
        return chars;
    }

    /**
     * Twelve characters seeded at index 10; indices 6 and 9 are both index 10 XOR 28.
     */
    private static char[] unmask12B(int seed) {
        char[] chars = new char[12];
        chars[10] = (char)(-13745 ^ seed);
        chars[4] = (char)(chars[10] ^ 26);
        chars[3] = (char)(chars[4] ^ 22);
        chars[6] = (char)(chars[10] ^ 28);
        chars[2] = (char)(chars[3] ^ 23);
        chars[5] = (char)(chars[4] ^ 8);
        chars[7] = (char)(chars[5] ^ 31);
        chars[0] = (char)(chars[2] ^ 75);
        chars[9] = (char)(chars[10] ^ 28);
        chars[1] = (char)(chars[3] ^ 46);
        chars[8] = (char)(chars[1] ^ 16);
        chars[11] = (char)(chars[1] ^ 97);
        return chars;
    }

    /**
     * Fourteen characters seeded at index 3 with seed XOR -738; index 9 is filled last, from index
     * 4.
     */
    private char[] unmask14B(int seed) {
        char[] chars = new char[14];
        chars[3] = (char)(-738 ^ seed);
        chars[6] = (char)(chars[3] ^ 10);
        chars[2] = (char)(chars[6] ^ 33);
        chars[7] = (char)(chars[3] ^ 11);
        chars[0] = (char)(chars[2] ^ 53);
        chars[11] = (char)(chars[2] ^ 42);
        chars[8] = (char)(chars[6] ^ 33);
        chars[5] = (char)(chars[3] ^ 1);
        chars[13] = (char)(chars[6] ^ 94);
        chars[4] = (char)(chars[3] ^ 13);
        chars[1] = (char)(chars[0] ^ 18);
        chars[12] = (char)(chars[5] ^ 29);
        chars[10] = (char)(chars[6] ^ 22);
        chars[9] = (char)(chars[4] ^ 17);
        return chars;
    }

    /**
     * One character, seed XOR 14968 kept to 16 bits.
     */
    private static char[] unmask1A(int seed) {
        return new char[]{(char)(14968 ^ seed)};
    }

    /**
     * Twenty-eight characters seeded at index 2 with seed XOR 11333; indices 22, 20, 11 and 4 copy
     * indices 2, 3, 15 and 19.
     */
    private char[] unmask28(int seed) {
        char[] chars = new char[28];
        chars[2] = (char)(11333 ^ seed);
        chars[0] = (char)(chars[2] ^ 68);
        chars[8] = (char)(chars[0] ^ 5);
        chars[27] = (char)(chars[8] ^ 24);
        chars[21] = (char)(chars[27] ^ 13);
        chars[1] = (char)(chars[0] ^ 6);
        chars[25] = (char)(chars[2] ^ 84);
        chars[15] = (char)(chars[21] ^ 84);
        chars[10] = (char)(chars[15] ^ 69);
        chars[3] = (char)(chars[27] ^ 11);
        chars[12] = (char)(chars[10] ^ 4);
        chars[19] = (char)(chars[2] ^ 69);
        chars[6] = (char)(chars[25] ^ 6);
        chars[11] = (char)(chars[15] ^ 0);
        chars[20] = (char)(chars[3] ^ 0);
        chars[9] = (char)(chars[11] ^ 84);
        chars[22] = (char)(chars[2] ^ 0);
        chars[14] = (char)(chars[21] ^ 16);
        chars[18] = (char)(chars[2] ^ 83);
        chars[26] = (char)(chars[18] ^ 1);
        chars[24] = (char)(chars[21] ^ 17);
        chars[4] = (char)(chars[19] ^ 0);
        chars[7] = (char)(chars[18] ^ 22);
        chars[23] = (char)(chars[9] ^ 6);
        chars[5] = (char)(chars[18] ^ 16);
        chars[17] = (char)(chars[15] ^ 78);
        chars[13] = (char)(chars[21] ^ 26);
        chars[16] = (char)(chars[7] ^ 12);
        return chars;
    }

    /**
     * Ten characters seeded at index 0; indices 6 and 7 are both index 5 XOR 55 and index 9 copies
     * 7, so all three match.
     */
    private char[] unmask10A(int seed) {
        char[] chars = new char[10];
        chars[0] = (char)(-11891 ^ seed);
        chars[5] = (char)(chars[0] ^ 42);
        chars[7] = (char)(chars[5] ^ 55);
        chars[1] = (char)(chars[0] ^ 27);
        chars[4] = (char)(chars[1] ^ 6);
        chars[9] = (char)(chars[7] ^ 0);
        chars[8] = (char)(chars[1] ^ 27);
        chars[2] = (char)(chars[4] ^ 26);
        chars[6] = (char)(chars[5] ^ 55);
        chars[3] = (char)(chars[1] ^ 17);
        return chars;
    }

    /**
     * Four characters seeded at index 0 with seed XOR 27577; indices 1 and 3 are both derived from
     * index 2.
     */
    private char[] unmask4C(int seed) {
        char[] chars = new char[4];
        chars[0] = (char)(27577 ^ seed);
        chars[2] = (char)(chars[0] ^ 2);
        chars[3] = (char)(chars[2] ^ 3);
        chars[1] = (char)(chars[2] ^ 1);
        return chars;
    }

    /**
     * Six characters seeded at index 2 with seed XOR -5459; index 5 is filled last, from index 3.
     */
    private char[] unmask6A(int seed) {
        char[] chars = new char[6];
        chars[2] = (char)(-5459 ^ seed);
        chars[4] = (char)(chars[2] ^ 24);
        chars[3] = (char)(chars[4] ^ 19);
        chars[0] = (char)(chars[4] ^ 39);
        chars[1] = (char)(chars[2] ^ 57);
        chars[5] = (char)(chars[3] ^ 83);
        return chars;
    }

    /**
     * Five characters seeded at index 0 with seed XOR 4432; index 1 is filled last, by way of
     * indices 2 and 3.
     */
    private char[] unmask5B(int seed) {
        char[] chars = new char[5];
        chars[0] = (char)(4432 ^ seed);
        chars[2] = (char)(chars[0] ^ 29);
        chars[4] = (char)(chars[0] ^ 12);
        chars[3] = (char)(chars[2] ^ 13);
        chars[1] = (char)(chars[3] ^ 26);
        return chars;
    }

    /**
     * Ten characters seeded at index 0 with seed XOR 27968; most slots are derived from index 8.
     */
    private char[] unmask10B(int seed) {
        char[] chars = new char[10];
        chars[0] = (char)(27968 ^ seed);
        chars[8] = (char)(chars[0] ^ 19);
        chars[6] = (char)(chars[8] ^ 51);
        chars[5] = (char)(chars[8] ^ 21);
        chars[7] = (char)(chars[0] ^ 23);
        chars[9] = (char)(chars[8] ^ 5);
        chars[3] = (char)(chars[5] ^ 27);
        chars[1] = (char)(chars[3] ^ 10);
        chars[4] = (char)(chars[9] ^ 22);
        chars[2] = (char)(chars[8] ^ 17);
        return chars;
    }

    /**
     * Eighteen characters seeded at index 7 with seed XOR -6806; every slot follows from index 7
     * through XOR chains.
     */
    private static char[] unmask18(int seed) {
        char[] chars = new char[18];
        chars[7] = (char)(-6806 ^ seed);
        chars[13] = (char)(chars[7] ^ 63);
        chars[15] = (char)(chars[13] ^ 51);
        chars[0] = (char)(chars[7] ^ 59);
        chars[5] = (char)(chars[7] ^ 13);
        chars[4] = (char)(chars[7] ^ 28);
        chars[11] = (char)(chars[15] ^ 26);
        chars[3] = (char)(chars[5] ^ 31);
        chars[16] = (char)(chars[3] ^ 5);
        chars[14] = (char)(chars[13] ^ 41);
        chars[2] = (char)(chars[3] ^ 8);
        chars[17] = (char)(chars[2] ^ 7);
        chars[12] = (char)(chars[17] ^ 16);
        chars[1] = (char)(chars[5] ^ 1);
        chars[10] = (char)(chars[1] ^ 59);
        chars[8] = (char)(chars[7] ^ 9);
        chars[6] = (char)(chars[5] ^ 32);
        chars[9] = (char)(chars[15] ^ 16);
        return chars;
    }

    /**
     * Eleven characters seeded at index 8; index 2 comes from index 6, and most other slots read
     * index 2.
     */
    private static char[] unmask11B(int seed) {
        char[] chars = new char[11];
        chars[8] = (char)(-21185 ^ seed);
        chars[6] = (char)(chars[8] ^ 6);
        chars[2] = (char)(chars[6] ^ 20);
        chars[7] = (char)(chars[2] ^ 41);
        chars[10] = (char)(chars[2] ^ 11);
        chars[1] = (char)(chars[2] ^ 20);
        chars[4] = (char)(chars[2] ^ 3);
        chars[3] = (char)(chars[4] ^ 45);
        chars[5] = (char)(chars[1] ^ 58);
        chars[0] = (char)(chars[6] ^ 30);
        chars[9] = (char)(chars[5] ^ 37);
        return chars;
    }

    /**
     * Eight characters seeded at index 2 with seed XOR -31730; index 7 comes last, by way of
     * indices 5 and 4.
     */
    private char[] unmask8B(int seed) {
        char[] chars = new char[8];
        chars[2] = (char)(-31730 ^ seed);
        chars[5] = (char)(chars[2] ^ 22);
        chars[6] = (char)(chars[2] ^ 73);
        chars[3] = (char)(chars[5] ^ 12);
        chars[0] = (char)(chars[5] ^ 56);
        chars[4] = (char)(chars[5] ^ 31);
        chars[1] = (char)(chars[6] ^ 26);
        chars[7] = (char)(chars[4] ^ 90);
        return chars;
    }

    /**
     * Twenty characters seeded at index 5 with seed XOR 28524; index 7 copies index 9.
     */
    private char[] unmask20(int seed) {
        char[] chars = new char[20];
        chars[5] = (char)(28524 ^ seed);
        chars[18] = (char)(chars[5] ^ 29);
        chars[12] = (char)(chars[5] ^ 12);
        chars[2] = (char)(chars[18] ^ 22);
        chars[17] = (char)(chars[18] ^ 29);
        chars[9] = (char)(chars[12] ^ 8);
        chars[7] = (char)(chars[9] ^ 0);
        chars[8] = (char)(chars[17] ^ 17);
        chars[6] = (char)(chars[7] ^ 37);
        chars[10] = (char)(chars[9] ^ 65);
        chars[15] = (char)(chars[12] ^ 7);
        chars[11] = (char)(chars[18] ^ 26);
        chars[3] = (char)(chars[6] ^ 32);
        chars[1] = (char)(chars[6] ^ 37);
        chars[19] = (char)(chars[5] ^ 77);
        chars[4] = (char)(chars[3] ^ 8);
        chars[16] = (char)(chars[2] ^ 10);
        chars[0] = (char)(chars[11] ^ 10);
        chars[14] = (char)(chars[12] ^ 32);
        chars[13] = (char)(chars[8] ^ 14);
        return chars;
    }

    /**
     * One character: seed XOR 15853 kept to 16 bits.
     */
    private char[] unmask1C(int seed) {
        return new char[]{(char)(15853 ^ seed)};
    }

    /**
     * Seven characters seeded at index 4 with seed XOR 19389; indices 2 and 6 both come from index
     * 0.
     */
    private char[] unmask7B(int seed) {
        char[] chars = new char[7];
        chars[4] = (char)(19389 ^ seed);
        chars[5] = (char)(chars[4] ^ 28);
        chars[3] = (char)(chars[5] ^ 50);
        chars[0] = (char)(chars[3] ^ 98);
        chars[2] = (char)(chars[0] ^ 90);
        chars[6] = (char)(chars[0] ^ 19);
        chars[1] = (char)(chars[4] ^ 69);
        return chars;
    }

    /**
     * Thirty-seven characters seeded at index 13; indices 14, 16 and 25 all reduce to index 13 XOR
     * 23, indices 3 and 23 to index 16 XOR 4, and index 12 copies index 1.
     */
    private static char[] unmask37(int seed) {
        char[] chars = new char[37];
        chars[13] = (char)(-13492 ^ seed);
        chars[11] = (char)(chars[13] ^ 22);
        chars[25] = (char)(chars[13] ^ 23);
        chars[26] = (char)(chars[11] ^ 72);
        chars[16] = (char)(chars[25] ^ 0);
        chars[24] = (char)(chars[16] ^ 8);
        chars[34] = (char)(chars[26] ^ 94);
        chars[9] = (char)(chars[25] ^ 12);
        chars[32] = (char)(chars[26] ^ 88);
        chars[0] = (char)(chars[24] ^ 48);
        chars[23] = (char)(chars[16] ^ 4);
        chars[33] = (char)(chars[0] ^ 40);
        chars[14] = (char)(chars[13] ^ 23);
        chars[8] = (char)(chars[16] ^ 3);
        chars[15] = (char)(chars[24] ^ 1);
        chars[3] = (char)(chars[16] ^ 4);
        chars[1] = (char)(chars[8] ^ 70);
        chars[28] = (char)(chars[1] ^ 79);
        chars[12] = (char)(chars[1] ^ 0);
        chars[22] = (char)(chars[3] ^ 15);
        chars[35] = (char)(chars[11] ^ 10);
        chars[6] = (char)(chars[16] ^ 17);
        chars[2] = (char)(chars[35] ^ 13);
        chars[17] = (char)(chars[6] ^ 2);
        chars[18] = (char)(chars[8] ^ 7);
        chars[19] = (char)(chars[15] ^ 2);
        chars[31] = (char)(chars[0] ^ 56);
        chars[21] = (char)(chars[25] ^ 69);
        chars[29] = (char)(chars[17] ^ 86);
        chars[30] = (char)(chars[6] ^ 6);
        chars[10] = (char)(chars[24] ^ 3);
        chars[20] = (char)(chars[33] ^ 1);
        chars[27] = (char)(chars[9] ^ 26);
        chars[5] = (char)(chars[19] ^ 73);
        chars[36] = (char)(chars[11] ^ 74);
        chars[4] = (char)(chars[8] ^ 8);
        chars[7] = (char)(chars[27] ^ 83);
        return chars;
    }


    /**
     * Twelve characters seeded at index 2 with seed XOR 50150; index 10 is built from index 11,
     * which comes from index 8.
     */
    private static char[] decodeLiteralAv(int seed) {
        char[] ch = new char[12];

        ch[2] = (char) (seed ^ 50150);
        ch[8] = (char) (ch[2] ^ 41);
        ch[5] = (char) (ch[2] ^ 9);
        ch[3] = (char) (ch[5] ^ 30);
        ch[6] = (char) (ch[8] ^ 46);
        ch[11] = (char) (ch[8] ^ 113);
        ch[0] = (char) (ch[2] ^ 75);
        ch[9] = (char) (ch[2] ^ 7);
        ch[1] = (char) (ch[5] ^ 48);
        ch[7] = (char) (ch[9] ^ 17);
        ch[10] = (char) (ch[11] ^ 67);
        ch[4] = (char) (ch[9] ^ 6);

        return ch;
    }

    /**
     * One character: seed XOR 10868 kept to 16 bits.
     */
    private char[] decodeLiteralAw(int seed) {
        char[] ch = new char[1];

        ch[0] = (char) (seed ^ 10868);

        return ch;
    }

    /**
     * Thirteen characters seeded at index 2 with seed XOR 33351; index 5 comes from index 1, which
     * comes from index 7.
     */
    private static char[] decodeLiteralAx(int seed) {
        char[] ch = new char[13];

        ch[2] = (char) (seed ^ 33351);
        ch[0] = (char) (ch[2] ^ 24);
        ch[7] = (char) (ch[2] ^ 25);
        ch[11] = (char) (ch[2] ^ 14);
        ch[4] = (char) (ch[7] ^ 16);
        ch[12] = (char) (ch[0] ^ 3);
        ch[8] = (char) (ch[0] ^ 61);
        ch[6] = (char) (ch[12] ^ 15);
        ch[3] = (char) (ch[6] ^ 49);
        ch[9] = (char) (ch[8] ^ 59);
        ch[1] = (char) (ch[7] ^ 10);
        ch[5] = (char) (ch[1] ^ 16);
        ch[10] = (char) (ch[8] ^ 62);

        return ch;
    }

    /**
     * Fourteen characters seeded at index 3 with seed XOR 57674; indices 4 and 10 are both derived
     * from index 13.
     */
    private char[] decodeLiteralAy(int seed) {
        char[] ch = new char[14];

        ch[3] = (char) (seed ^ 57674);
        ch[9] = (char) (ch[3] ^ 4);
        ch[5] = (char) (ch[3] ^ 33);
        ch[1] = (char) (ch[3] ^ 11);
        ch[8] = (char) (ch[3] ^ 21);
        ch[12] = (char) (ch[5] ^ 44);
        ch[13] = (char) (ch[8] ^ 74);
        ch[4] = (char) (ch[13] ^ 94);
        ch[6] = (char) (ch[1] ^ 7);
        ch[7] = (char) (ch[8] ^ 3);
        ch[2] = (char) (ch[7] ^ 22);
        ch[0] = (char) (ch[9] ^ 65);
        ch[10] = (char) (ch[13] ^ 78);
        ch[11] = (char) (ch[10] ^ 23);

        return ch;
    }

    /**
     * Thirty-five characters seeded at index 32; index 11 copies 32, index 19 copies 21 and index
     * 33 copies 3.
     */
    private char[] decodeLiteralAz(int seed) {
        char[] ch = new char[35];

        ch[32] = (char) (seed ^ 54249);
        ch[21] = (char) (ch[32] ^ 15);
        ch[7] = (char) (ch[21] ^ 4);
        ch[9] = (char) (ch[32] ^ 30);
        ch[23] = (char) (ch[32] ^ 1);
        ch[2] = (char) (ch[23] ^ 1);
        ch[18] = (char) (ch[2] ^ 10);
        ch[11] = (char) (ch[32] ^ 0);
        ch[16] = (char) (ch[18] ^ 11);
        ch[19] = (char) (ch[21] ^ 0);
        ch[0] = (char) (ch[11] ^ 6);
        ch[8] = (char) (ch[9] ^ 3);
        ch[27] = (char) (ch[23] ^ 10);
        ch[29] = (char) (ch[0] ^ 14);
        ch[30] = (char) (ch[8] ^ 28);
        ch[5] = (char) (ch[29] ^ 3);
        ch[17] = (char) (ch[9] ^ 80);
        ch[15] = (char) (ch[19] ^ 15);
        ch[6] = (char) (ch[17] ^ 114);
        ch[24] = (char) (ch[11] ^ 27);
        ch[26] = (char) (ch[29] ^ 5);
        ch[31] = (char) (ch[9] ^ 5);
        ch[14] = (char) (ch[24] ^ 85);
        ch[25] = (char) (ch[5] ^ 23);
        ch[4] = (char) (ch[16] ^ 3);
        ch[20] = (char) (ch[16] ^ 27);
        ch[3] = (char) (ch[9] ^ 20);
        ch[13] = (char) (ch[24] ^ 16);
        ch[1] = (char) (ch[32] ^ 15);
        ch[34] = (char) (ch[0] ^ 70);
        ch[22] = (char) (ch[16] ^ 60);
        ch[33] = (char) (ch[3] ^ 0);
        ch[10] = (char) (ch[22] ^ 60);
        ch[12] = (char) (ch[33] ^ 23);
        ch[28] = (char) (ch[34] ^ 14);

        return ch;
    }

    /**
     * Thirteen characters seeded at index 2 with seed XOR 61802; indices 0 and 4 are both index 7
     * XOR 2, so they match.
     */
    private static char[] decodeLiteralB(int seed) {
        char[] ch = new char[13];

        ch[2] = (char) (seed ^ 61802);
        ch[7] = (char) (ch[2] ^ 13);
        ch[0] = (char) (ch[7] ^ 2);
        ch[6] = (char) (ch[2] ^ 26);
        ch[4] = (char) (ch[7] ^ 2);
        ch[5] = (char) (ch[2] ^ 48);
        ch[10] = (char) (ch[5] ^ 54);
        ch[3] = (char) (ch[6] ^ 24);
        ch[11] = (char) (ch[0] ^ 21);
        ch[8] = (char) (ch[10] ^ 6);
        ch[1] = (char) (ch[5] ^ 60);
        ch[12] = (char) (ch[6] ^ 68);
        ch[9] = (char) (ch[3] ^ 42);

        return ch;
    }

    /**
     * Five characters seeded at index 0 with seed XOR 18349; index 3 is the only slot not read
     * straight from index 0.
     */
    private char[] decodeLiteralC(int seed) {
        char[] ch = new char[5];

        ch[0] = (char) (seed ^ 18349);
        ch[1] = (char) (ch[0] ^ 12);
        ch[2] = (char) (ch[0] ^ 22);
        ch[3] = (char) (ch[2] ^ 27);
        ch[4] = (char) (ch[0] ^ 23);

        return ch;
    }

    /**
     * One character: seed XOR 54274 kept to 16 bits.
     */
    private static char[] decodeLiteralD(int seed) {
        char[] ch = new char[1];

        ch[0] = (char) (seed ^ 54274);

        return ch;
    }

    /**
     * Twenty-five characters seeded at index 14; index 20 copies 14, index 1 copies 16, and
     * indices 3 and 22 are both index 14 XOR 23.
     */
    private static char[] decodeLiteralE(int seed) {
        char[] ch = new char[25];

        ch[14] = (char) (seed ^ 17700);
        ch[24] = (char) (ch[14] ^ 83);
        ch[5] = (char) (ch[24] ^ 73);
        ch[17] = (char) (ch[24] ^ 66);
        ch[19] = (char) (ch[14] ^ 7);
        ch[4] = (char) (ch[24] ^ 85);
        ch[3] = (char) (ch[14] ^ 23);
        ch[18] = (char) (ch[4] ^ 23);
        ch[15] = (char) (ch[3] ^ 69);
        ch[9] = (char) (ch[14] ^ 82);
        ch[20] = (char) (ch[14] ^ 0);
        ch[6] = (char) (ch[9] ^ 73);
        ch[0] = (char) (ch[15] ^ 83);
        ch[13] = (char) (ch[19] ^ 26);
        ch[11] = (char) (ch[13] ^ 29);
        ch[2] = (char) (ch[6] ^ 4);
        ch[7] = (char) (ch[15] ^ 78);
        ch[16] = (char) (ch[15] ^ 79);
        ch[10] = (char) (ch[6] ^ 12);
        ch[12] = (char) (ch[17] ^ 17);
        ch[21] = (char) (ch[13] ^ 29);
        ch[23] = (char) (ch[18] ^ 7);
        ch[8] = (char) (ch[14] ^ 21);
        ch[1] = (char) (ch[16] ^ 0);
        ch[22] = (char) (ch[14] ^ 23);

        return ch;
    }

    /**
     * Seven characters seeded at index 6; indices 1 and 3 copy it, so three slots always match.
     */
    private char[] decodeLiteralF(int seed) {
        char[] ch = new char[7];

        ch[6] = (char) (seed ^ 65058);
        ch[4] = (char) (ch[6] ^ 1);
        ch[3] = (char) (ch[6] ^ 0);
        ch[5] = (char) (ch[4] ^ 24);
        ch[2] = (char) (ch[5] ^ 28);
        ch[1] = (char) (ch[6] ^ 0);
        ch[0] = (char) (ch[4] ^ 26);

        return ch;
    }

    /**
     * Eight characters seeded at index 6 with seed XOR 64413; index 2 copies it.
     */
    private char[] decodeLiteralG(int seed) {
        char[] ch = new char[8];

        ch[6] = (char) (seed ^ 64413);
        ch[2] = (char) (ch[6] ^ 0);
        ch[1] = (char) (ch[2] ^ 13);
        ch[3] = (char) (ch[2] ^ 17);
        ch[7] = (char) (ch[6] ^ 21);
        ch[5] = (char) (ch[1] ^ 24);
        ch[4] = (char) (ch[2] ^ 48);
        ch[0] = (char) (ch[6] ^ 22);

        return ch;
    }

    /**
     * One character: seed XOR 53511 kept to 16 bits.
     */
    private static char[] decodeLiteralH(int seed) {
        char[] ch = new char[1];

        ch[0] = (char) (seed ^ 53511);

        return ch;
    }

    /**
     * Four characters seeded at index 2; index 1 copies index 3.
     */
    private static char[] decodeLiteralI(int seed) {
        char[] ch = new char[4];

        ch[2] = (char) (seed ^ 8129);
        ch[3] = (char) (ch[2] ^ 1);
        ch[1] = (char) (ch[3] ^ 0);
        ch[0] = (char) (ch[3] ^ 3);

        return ch;
    }

    /**
     * One character: seed XOR 17513 kept to 16 bits.
     */
    private char[] decodeLiteralK(int seed) {
        char[] ch = new char[1];

        ch[0] = (char) (seed ^ 17513);

        return ch;
    }

    /**
     * Fourteen characters seeded at index 8 with seed XOR 7490; index 13 comes last, by way of
     * indices 10 and 5.
     */
    private char[] decodeLiteralM(int seed) {
        char[] ch = new char[14];

        ch[8] = (char) (seed ^ 7490);
        ch[4] = (char) (ch[8] ^ 53);
        ch[3] = (char) (ch[8] ^ 80);
        ch[9] = (char) (ch[3] ^ 84);
        ch[6] = (char) (ch[8] ^ 19);
        ch[11] = (char) (ch[6] ^ 12);
        ch[1] = (char) (ch[4] ^ 101);
        ch[0] = (char) (ch[4] ^ 127);
        ch[2] = (char) (ch[4] ^ 30);
        ch[5] = (char) (ch[3] ^ 88);
        ch[10] = (char) (ch[5] ^ 17);
        ch[13] = (char) (ch[10] ^ 84);
        ch[7] = (char) (ch[1] ^ 69);
        ch[12] = (char) (ch[10] ^ 7);

        return ch;
    }

    /**
     * Four characters seeded at the last index, 3; index 2 copies index 1.
     */
    private char[] decodeLiteralN(int seed) {
        char[] ch = new char[4];

        ch[3] = (char) (seed ^ 21151);
        ch[1] = (char) (ch[3] ^ 6);
        ch[2] = (char) (ch[1] ^ 0);
        ch[0] = (char) (ch[2] ^ 3);

        return ch;
    }

    /**
     * Two characters: seed XOR 20449, then that value XOR 125.
     */
    private char[] decodeLiteralO(int seed) {
        char[] ch = new char[2];

        ch[0] = (char) (seed ^ 20449);
        ch[1] = (char) (ch[0] ^ 125);

        return ch;
    }

    /**
     * Two characters seeded at index 1 with seed XOR 63087; index 0 is index 1 XOR 20.
     */
    private static char[] decodeLiteralP(int seed) {
        char[] ch = new char[2];

        ch[1] = (char) (seed ^ 63087);
        ch[0] = (char) (ch[1] ^ 20);

        return ch;
    }

    /**
     * Thirty-six characters seeded at index 17; index 5 copies 10, index 26 copies 13, indices 14
     * and 18 copy 30, and indices 7 and 23 are both index 5 XOR 4.
     */
    private char[] decodeLiteralQ(int seed) {
        char[] ch = new char[36];

        ch[17] = (char) (seed ^ 30325);
        ch[10] = (char) (ch[17] ^ 11);
        ch[29] = (char) (ch[17] ^ 7);
        ch[21] = (char) (ch[10] ^ 69);
        ch[16] = (char) (ch[10] ^ 10);
        ch[5] = (char) (ch[10] ^ 0);
        ch[1] = (char) (ch[17] ^ 15);
        ch[34] = (char) (ch[16] ^ 3);
        ch[6] = (char) (ch[29] ^ 57);
        ch[7] = (char) (ch[5] ^ 4);
        ch[31] = (char) (ch[34] ^ 76);
        ch[35] = (char) (ch[1] ^ 13);
        ch[9] = (char) (ch[34] ^ 7);
        ch[19] = (char) (ch[1] ^ 4);
        ch[33] = (char) (ch[19] ^ 16);
        ch[13] = (char) (ch[7] ^ 4);
        ch[12] = (char) (ch[34] ^ 62);
        ch[2] = (char) (ch[29] ^ 7);
        ch[26] = (char) (ch[13] ^ 0);
        ch[3] = (char) (ch[21] ^ 68);
        ch[30] = (char) (ch[12] ^ 33);
        ch[8] = (char) (ch[6] ^ 51);
        ch[4] = (char) (ch[33] ^ 25);
        ch[22] = (char) (ch[17] ^ 30);
        ch[14] = (char) (ch[30] ^ 0);
        ch[32] = (char) (ch[16] ^ 1);
        ch[11] = (char) (ch[8] ^ 23);
        ch[24] = (char) (ch[16] ^ 12);
        ch[25] = (char) (ch[14] ^ 24);
        ch[15] = (char) (ch[6] ^ 32);
        ch[0] = (char) (ch[9] ^ 3);
        ch[28] = (char) (ch[13] ^ 69);
        ch[18] = (char) (ch[30] ^ 0);
        ch[23] = (char) (ch[5] ^ 4);
        ch[20] = (char) (ch[35] ^ 86);
        ch[27] = (char) (ch[18] ^ 7);

        return ch;
    }

    /**
     * Thirty-one characters seeded at index 12 with seed XOR 52226; index 1 copies 7, and indices
     * 5 and 10 are both index 30 XOR 88.
     */
    private char[] decodeLiteralR(int seed) {
        char[] ch = new char[31];

        ch[12] = (char) (seed ^ 52226);
        ch[28] = (char) (ch[12] ^ 61);
        ch[25] = (char) (ch[28] ^ 31);
        ch[22] = (char) (ch[12] ^ 42);
        ch[16] = (char) (ch[25] ^ 74);
        ch[8] = (char) (ch[16] ^ 89);
        ch[21] = (char) (ch[22] ^ 61);
        ch[7] = (char) (ch[12] ^ 51);
        ch[30] = (char) (ch[25] ^ 77);
        ch[23] = (char) (ch[12] ^ 49);
        ch[0] = (char) (ch[16] ^ 82);
        ch[13] = (char) (ch[7] ^ 4);
        ch[15] = (char) (ch[0] ^ 24);
        ch[18] = (char) (ch[0] ^ 72);
        ch[2] = (char) (ch[0] ^ 6);
        ch[4] = (char) (ch[16] ^ 86);
        ch[17] = (char) (ch[16] ^ 26);
        ch[3] = (char) (ch[15] ^ 20);
        ch[5] = (char) (ch[30] ^ 88);
        ch[24] = (char) (ch[2] ^ 11);
        ch[27] = (char) (ch[22] ^ 17);
        ch[19] = (char) (ch[18] ^ 123);
        ch[10] = (char) (ch[30] ^ 88);
        ch[20] = (char) (ch[4] ^ 76);
        ch[14] = (char) (ch[7] ^ 18);
        ch[9] = (char) (ch[7] ^ 10);
        ch[26] = (char) (ch[16] ^ 78);
        ch[1] = (char) (ch[7] ^ 0);
        ch[6] = (char) (ch[14] ^ 35);
        ch[11] = (char) (ch[1] ^ 21);
        ch[29] = (char) (ch[8] ^ 13);

        return ch;
    }

    /**
     * Twenty characters seeded at index 14; indices 4 and 9 are both index 14 XOR 33.
     */
    private static char[] decodeLiteralS(int seed) {
        char[] ch = new char[20];

        ch[14] = (char) (seed ^ 40328);
        ch[13] = (char) (ch[14] ^ 35);
        ch[7] = (char) (ch[13] ^ 4);
        ch[2] = (char) (ch[7] ^ 17);
        ch[9] = (char) (ch[14] ^ 33);
        ch[17] = (char) (ch[7] ^ 2);
        ch[18] = (char) (ch[14] ^ 126);
        ch[15] = (char) (ch[13] ^ 6);
        ch[1] = (char) (ch[2] ^ 19);
        ch[16] = (char) (ch[13] ^ 19);
        ch[11] = (char) (ch[17] ^ 44);
        ch[5] = (char) (ch[13] ^ 55);
        ch[8] = (char) (ch[14] ^ 47);
        ch[12] = (char) (ch[17] ^ 18);
        ch[19] = (char) (ch[16] ^ 84);
        ch[10] = (char) (ch[15] ^ 21);
        ch[4] = (char) (ch[14] ^ 33);
        ch[3] = (char) (ch[9] ^ 22);
        ch[6] = (char) (ch[4] ^ 4);
        ch[0] = (char) (ch[15] ^ 17);

        return ch;
    }

    /**
     * One character: seed XOR 51804 kept to 16 bits.
     */
    private char[] decodeLiteralT(int seed) {
        char[] ch = new char[1];

        ch[0] = (char) (seed ^ 51804);

        return ch;
    }

    /**
     * Four characters seeded at index 1 with seed XOR 5766; indices 0 and 3 both read index 2.
     */
    private char[] decodeLiteralU(int seed) {
        char[] ch = new char[4];

        ch[1] = (char) (seed ^ 5766);
        ch[2] = (char) (ch[1] ^ 22);
        ch[0] = (char) (ch[2] ^ 70);
        ch[3] = (char) (ch[2] ^ 92);

        return ch;
    }

    /**
     * Eighteen characters seeded at index 4; index 17 is index 4 XOR 4 and index 9 is index 17 XOR
     * 4, so index 9 always equals index 4.
     */
    private static char[] decodeLiteralV(int seed) {
        char[] ch = new char[18];

        ch[4] = (char) (seed ^ 50157);
        ch[14] = (char) (ch[4] ^ 33);
        ch[13] = (char) (ch[4] ^ 2);
        ch[17] = (char) (ch[4] ^ 4);
        ch[7] = (char) (ch[17] ^ 2);
        ch[6] = (char) (ch[14] ^ 37);
        ch[0] = (char) (ch[4] ^ 21);
        ch[5] = (char) (ch[14] ^ 20);
        ch[1] = (char) (ch[7] ^ 2);
        ch[15] = (char) (ch[13] ^ 6);
        ch[12] = (char) (ch[15] ^ 18);
        ch[9] = (char) (ch[17] ^ 4);
        ch[3] = (char) (ch[13] ^ 20);
        ch[2] = (char) (ch[4] ^ 23);
        ch[10] = (char) (ch[15] ^ 21);
        ch[8] = (char) (ch[10] ^ 31);
        ch[11] = (char) (ch[13] ^ 42);
        ch[16] = (char) (ch[8] ^ 31);

        return ch;
    }

    /**
     * One character: seed XOR 3150 kept to 16 bits.
     */
    private static char[] decodeLiteralW(int seed) {
        char[] ch = new char[1];

        ch[0] = (char) (seed ^ 3150);

        return ch;
    }

    /**
     * Nine characters seeded at index 0 with seed XOR 16044; index 1 copies 5 and index 2 copies
     * 3.
     */
    private char[] decodeLiteralX(int seed) {
        char[] ch = new char[9];

        ch[0] = (char) (seed ^ 16044);
        ch[5] = (char) (ch[0] ^ 65);
        ch[1] = (char) (ch[5] ^ 0);
        ch[6] = (char) (ch[1] ^ 12);
        ch[3] = (char) (ch[5] ^ 17);
        ch[7] = (char) (ch[0] ^ 69);
        ch[2] = (char) (ch[3] ^ 0);
        ch[4] = (char) (ch[6] ^ 35);
        ch[8] = (char) (ch[3] ^ 74);

        return ch;
    }

    /**
     * Seven characters seeded at the last index, 6, with seed XOR 38080.
     */
    private static char[] decodeLiteralY(int seed) {
        char[] ch = new char[7];

        ch[6] = (char) (seed ^ 38080);
        ch[2] = (char) (ch[6] ^ 67);
        ch[0] = (char) (ch[2] ^ 33);
        ch[1] = (char) (ch[2] ^ 22);
        ch[3] = (char) (ch[1] ^ 30);
        ch[4] = (char) (ch[0] ^ 39);
        ch[5] = (char) (ch[4] ^ 17);

        return ch;
    }

    /**
     * Ten characters seeded at index 4; indices 2, 6, 7 and 9 are all index 4 XOR 23, and indices
     * 0 and 3 are derived from them.
     */
    private char[] decodeLiteralZ(int seed) {
        char[] ch = new char[10];

        ch[4] = (char) (seed ^ 49718);
        ch[7] = (char) (ch[4] ^ 23);
        ch[1] = (char) (ch[4] ^ 4);
        ch[9] = (char) (ch[4] ^ 23);
        ch[8] = (char) (ch[1] ^ 14);
        ch[2] = (char) (ch[4] ^ 23);
        ch[5] = (char) (ch[1] ^ 36);
        ch[6] = (char) (ch[4] ^ 23);
        ch[0] = (char) (ch[6] ^ 2);
        ch[3] = (char) (ch[2] ^ 1);

        return ch;
    }

    /**
     * Batch size handed to SyncCodec.encode and shown in the send log and in the monitor event
     * name.
     */
    protected abstract int getBatchSize();

    /**
     * Stored time for a business, user and key; syncWithRetry compares oplog sequences with it,
     * and recordSyncIfNewer and sendUplinkIfNewer compare new timestamps with it.
     */
    protected abstract long getLastSyncTime(String bizType, String userId, String key);

    /**
     * Builds the wire message for a batch of cursors; encodeSyncRequest encodes it, and any
     * exception it throws makes dispatchWithSource skip the send.
     */
    protected abstract Message buildSyncRequest(List<SyncCursor> cursors, Boolean full, Integer limit, String source,
                                                SyncResponse response);

    /**
     * Called inside each attempt's transaction after processOplogs, with the last sync time read
     * at the start of that attempt, whether or not processOplogs succeeded.
     */
    protected abstract void setSyncTime(SyncRecord record, long time);

    /**
     * Checked for each oplog's msgId in processOplogs; this default accepts every value, null
     * included.
     */
    boolean isEnabled(String str) {
        return true;
    }

    /**
     * Checked by collectRecords after each element, including null results; false drops the whole
     * batch.
     */
    protected abstract boolean isRecordEnabled(SyncRecord record);

    /*
     * Steps the handlers call on this base and no piece defines, written from their callers.
     */

    /**
     * The second check on a downstream batch (the first is reportSyncParam): data bound to a user
     * (its flag set) while no user is logged in is reported and stops the batch.
     */
    protected final boolean bindUserAndDevice(String topic, Boolean userBound, List<?> data, String tag) {
        // Example: userBound null or false, or a non-empty user id, returns false at once;
        // userBound true with an empty user id logs topic and tag as a warning, sets aborted and
        // returns true.
        if (!Boolean.TRUE.equals(userBound) || !TextUtils.isEmpty(LongLinkAppInfo.getInstance().getUserId())) {
            return false;
        }
        LogUtils.w(logTag, java.util.Arrays.asList(topic, tag).toString());
        aborted = true;
        return true;
    }

    /** The key a report names: the reported data as text. */
    private static String resolveSyncKey(Object data, String eventId) {
        // A null data gives the text null; eventId does not affect the result.
        return String.valueOf(data);
    }

    /** The record's identity check: the code shows no rule, so it never fails. */
    final boolean addIdentityParam(String userId, Boolean userBound, SyncRecord record, String group) {
        // Its arguments are the user id, the user-bound flag, the record being built and the
        // group; syncWithRetry calls it once per attempt.
        return false;
    }

    /** Every oplog is taken: the code shows no rule for skipping one. */
    private static boolean shouldProcessOplog(Long sequence, String scope, String target, SyncRecord record) {
        // Receives the oplog's sequence, scope and target plus the record; processOplogs skips an
        // oplog only when this is false or the oplog is null.
        return true;
    }

    /** A record marked for dispatch goes to its business. */
    protected void handleDeletedRecord(SyncRecord record) {
        // finishBatch calls this before SyncRecordTracker.complete for each deleted record; being
        // protected and not final, a subclass can replace it.
        SyncDispatcher.dispatch(record);
    }

    /** The flag a failed send reports: the first record's business, else the tag. */
    private static String resolveReportFlag(List<SyncRecord> records, String tag) {
        // Example: a first record with content A gives A; a null list, an empty list or a null
        // first record gives tag.
        return records == null || records.isEmpty() || records.get(0) == null ? tag : records.get(0).content;
    }

    // Decoder helpers this class calls and no piece defines: each returns a placeholder made
    // from its seed (a helper that stays missing returns a placeholder).
    private static char[] bucketLogIdChars(int seed) {
        // Text placed before the bucket id in convertPrincipalDataForApp's per-bucket debug line.
        return missingHelper(seed);
    }

    private static char[] bucketLogPrefixChars(int seed) {
        // Start of that per-bucket line, before the bucket's business name.
        return missingHelper(seed);
    }

    private static char[] bucketLogSizeChars(int seed) {
        // Text placed before the bucket's record count, which is 0 for a null list.
        return missingHelper(seed);
    }

    private static char[] bucketLogSuffixChars(int seed) {
        // Closing text of the per-bucket line.
        return missingHelper(seed);
    }

    private static char[] bucketLogTimeChars(int seed) {
        // Text placed before the bucket timestamp.
        return missingHelper(seed);
    }

    private static char[] closeLogChars(int seed) {
        // Closing marker processOplogs appends to the record's log builder.
        return missingHelper(seed);
    }

    private static char[] cursorCountKeyChars(int seed) {
        // Key under which dispatchWithSource puts the cursor count into the monitor extras.
        return missingHelper(seed);
    }

    private static char[] cursorLogAfterCount(int seed) {
        // Text after the record count in buildRequests' cursor line, before the complete flag.
        return missingHelper(seed);
    }

    private static char[] cursorLogAfterCursorId(int seed) {
        // Text after the cursor id in that line, before the record count.
        return missingHelper(seed);
    }

    private static char[] cursorLogAfterKey(int seed) {
        // Text after the business name in that line, before the message id.
        return missingHelper(seed);
    }

    private static char[] cursorLogAfterMessageId(int seed) {
        // Text after the message id in that line, before the cursor id.
        return missingHelper(seed);
    }

    private static char[] cursorLogPrefix(int seed) {
        // Start of buildRequests' cursor line.
        return missingHelper(seed);
    }

    private static char[] cursorLogSuffix(int seed) {
        // End of buildRequests' cursor line.
        return missingHelper(seed);
    }

    private static char[] dataIdLogChars(int seed) {
        // Marker processOplogs logs after storing an oplog's data id.
        return missingHelper(seed);
    }

    private static char[] dbRetryLog(int seed) {
        // Debug text syncWithRetry logs before rolling back for a DB_CRUPT retry.
        return missingHelper(seed);
    }

    private static char[] defaultExtraChars(int seed) {
        // Extra argument of every reportDefault call in dispatchWithSource.
        return missingHelper(seed);
    }

    private static char[] defaultFlagChars(int seed) {
        // Flag argument of dispatchWithSource's reportDefault calls, except the one in its catch.
        return missingHelper(seed);
    }

    private static char[] defaultLogPrefix(int seed) {
        // Start of syncWithRetry's attempt log when uniqueKey is empty.
        return missingHelper(seed);
    }

    private static char[] defaultResultsChars(int seed) {
        // Value processOplogs stores in record.group when no oplog JSON was collected.
        return missingHelper(seed);
    }

    private static char[] discardedLogChars(int seed) {
        // Marker for an oplog whose sequence is not above the last sync time.
        return missingHelper(seed);
    }

    private static char[] emptyCursorsLogChars(int seed) {
        // Debug text for a response without cursors.
        return missingHelper(seed);
    }

    private static char[] emptyCursorsMonitorChars(int seed) {
        // Monitor text recorded for a response without cursors.
        return missingHelper(seed);
    }

    private static char[] emptyDataIdKeyChars(int seed) {
        // Diagnostic key set when no oplog carried a data id.
        return missingHelper(seed);
    }

    private static char[] emptyDataIdValueChars(int seed) {
        // Value paired with that key.
        return missingHelper(seed);
    }

    private static char[] emptyListKeyChars(int seed) {
        // Diagnostic key set by collectRecords for a null or empty batch.
        return missingHelper(seed);
    }

    private static char[] emptyListLogChars(int seed) {
        // Error text collectRecords logs for a null or empty batch.
        return missingHelper(seed);
    }

    private static char[] emptyListValueChars(int seed) {
        // Value paired with collectRecords' empty-batch key.
        return missingHelper(seed);
    }

    private static char[] emptyOplogsLogChars(int seed) {
        // Text logged before the sync value when a record has no oplogs.
        return missingHelper(seed);
    }

    private static char[] emptyRecordsLog(int seed) {
        // Debug text buildRequests logs before returning null for no records.
        return missingHelper(seed);
    }

    private static char[] exceptionLogChars(int seed) {
        // Start of processOplogs' error line, followed by the exception text.
        return missingHelper(seed);
    }

    private static char[] exceptionLogPrefix(int seed) {
        // Text before the failure in syncWithRetry's failure-path error line.
        return missingHelper(seed);
    }

    private static char[] exceptionLogSuffix(int seed) {
        // Text after the failure in that line.
        return missingHelper(seed);
    }

    private static char[] exceptionParamKeyChars(int seed) {
        // Diagnostic key under which processOplogs records its exception text.
        return missingHelper(seed);
    }

    private static char[] exceptionTraceParam(int seed) {
        // Diagnostic key under which syncWithRetry records its failure text.
        return missingHelper(seed);
    }

    private static char[] extraHeaderKeyChars(int seed) {
        // MMTP header key that carries response.userId.
        return missingHelper(seed);
    }

    private static char[] logAfterKey(int seed) {
        // Text after the business name in syncWithRetry's attempt log, before the message id.
        return missingHelper(seed);
    }

    private static char[] logAfterMessageId(int seed) {
        // Text after the message id, before the record's timestamp.
        return missingHelper(seed);
    }

    private static char[] logAfterTimestamp(int seed) {
        // Text after the timestamp, before the count.
        return missingHelper(seed);
    }

    private static char[] logSeparator(int seed) {
        // Separator syncWithRetry appends after the count and after the debug-mode topic.
        return missingHelper(seed);
    }

    private static char[] missingKeyEvent(int seed) {
        // Event text buildRequests reports when a valid cursor's message id has no business name.
        return missingHelper(seed);
    }

    private static char[] missingKeyLogPrefix(int seed) {
        // Text before the message id in that case's debug line.
        return missingHelper(seed);
    }

    private static char[] missingKeyLogSuffix(int seed) {
        // Text after the message id in that line.
        return missingHelper(seed);
    }

    private static char[] missingKeyReason(int seed) {
        // Fourth argument of that report.
        return missingHelper(seed);
    }

    private static char[] missingMsgIdInfoChars(int seed) {
        // Content argument of the 40012 report processOplogs sends when isEnabled rejects a msgId.
        return missingHelper(seed);
    }

    private static char[] missingMsgIdTagChars(int seed) {
        // First argument of that 40012 report.
        return missingHelper(seed);
    }

    private static char[] monitorEventPrefix(int seed) {
        // Prefix joined with logTag to name syncWithRetry's per-record monitor event.
        return missingHelper(seed);
    }

    private static char[] monitorNamePrefixChars(int seed) {
        // Prefix joined with the batch size to name dispatchWithSource's monitor event.
        return missingHelper(seed);
    }

    private static char[] monitorTypeChars(int seed) {
        // Fourth argument of that monitor report.
        return missingHelper(seed);
    }

    private static char[] multiSizeKeyChars(int seed) {
        // Diagnostic key for the size of a batch with more than one element.
        return missingHelper(seed);
    }

    private static char[] nullBodyMonitorKeyChars(int seed) {
        // Second argument of the monitor recorded when encoding fails.
        return missingHelper(seed);
    }

    private static char[] nullBodyMonitorValueChars(int seed) {
        // Third argument of that monitor.
        return missingHelper(seed);
    }

    private static char[] nullResponseLogChars(int seed) {
        // Debug text logged for a null response.
        return missingHelper(seed);
    }

    private static char[] openLogChars(int seed) {
        // Opening marker processOplogs appends before anything else.
        return missingHelper(seed);
    }

    private static char[] pushEncryptKeyChars(int seed) {
        // Second argument of SecurityUtil.encrypt on the push channel.
        return missingHelper(seed);
    }

    private static char[] pushModuleChars(int seed) {
        // First argument of sendAckMsgToPush.
        return missingHelper(seed);
    }

    private static char[] reportEventChars(int seed) {
        // Event argument of every reportDefault call in dispatchWithSource.
        return missingHelper(seed);
    }

    private static char[] resultLogDeletedLabel(int seed) {
        // Text before the deleted flag in syncWithRetry's result log.
        return missingHelper(seed);
    }

    private static char[] resultLogGroupLabel(int seed) {
        // Text before the group in that log.
        return missingHelper(seed);
    }

    private static char[] resultLogLengthLabel(int seed) {
        // Text before the length of record.group in that log.
        return missingHelper(seed);
    }

    private static char[] resultLogSuffix(int seed) {
        // End of the result log.
        return missingHelper(seed);
    }

    private static char[] retryTraceParam(int seed) {
        // Value recorded under the trace id when the batch holds more than one element.
        return missingHelper(seed);
    }

    private static char[] sendErrorCodeChars(int seed) {
        // Code text of the monitor recorded when sending fails.
        return missingHelper(seed);
    }

    private static char[] sendErrorDiagnoseChars(int seed) {
        // Prefix joined with the exception text as that monitor's message.
        return missingHelper(seed);
    }

    private static char[] sendErrorLogChars(int seed) {
        // Start of the send-failure error line.
        return missingHelper(seed);
    }

    private static char[] sendErrorLogSuffixChars(int seed) {
        // End of the send-failure error line.
        return missingHelper(seed);
    }

    private static char[] sendLogCursorChars(int seed) {
        // Text before the second joinKeys result in the send log.
        return missingHelper(seed);
    }

    private static char[] sendLogIpChars(int seed) {
        // Text before the forward address in the send log.
        return missingHelper(seed);
    }

    private static char[] sendLogKeysChars(int seed) {
        // Text before the first joinKeys result in the send log.
        return missingHelper(seed);
    }

    private static char[] sendLogLengthChars(int seed) {
        // Text before the body length in the send log.
        return missingHelper(seed);
    }

    private static char[] sendLogPrefixChars(int seed) {
        // Start of the send log, before the batch size.
        return missingHelper(seed);
    }

    private static char[] sendLogSourceChars(int seed) {
        // Text before the data source in the send log.
        return missingHelper(seed);
    }

    private static char[] separatorChars(int seed) {
        // Text appended after each oplog's entry in processOplogs' log.
        return missingHelper(seed);
    }

    private static char[] syncKeyFailLogChars(int seed) {
        // Text after a sync key that sendRequest did not commit.
        return missingHelper(seed);
    }

    private static char[] syncKeyLogChars(int seed) {
        // Text placed before each sync key in the log.
        return missingHelper(seed);
    }

    private static char[] syncKeyOkLogChars(int seed) {
        // Text after a committed sync key.
        return missingHelper(seed);
    }

    private static char[] sysIdLogChars(int seed) {
        // Start of the debug line naming response.biz.
        return missingHelper(seed);
    }

    private static char[] topicLogLabel(int seed) {
        // Text before the topic in the debug-mode part of the attempt log.
        return missingHelper(seed);
    }

    private static char[] transactionErrorCode(int seed) {
        // Error code syncWithRetry sends when ending a transaction throws.
        return missingHelper(seed);
    }

    private static char[] transactionErrorLogPrefix(int seed) {
        // Start of the error log line for every exception thrown while ending a transaction in
        // syncWithRetry.
        return missingHelper(seed);
    }

    private static char[] uniqueKeyLogPrefix(int seed) {
        // Text before uniqueKey in the attempt log.
        return missingHelper(seed);
    }

    private static char[] uniqueKeyLogSuffix(int seed) {
        // Text after uniqueKey in the attempt log.
        return missingHelper(seed);
    }

    private static char[] unregisteredEvent(int seed) {
        // Event of the report sent when a message id has no registered business.
        return missingHelper(seed);
    }

    private static char[] unregisteredLogPrefix(int seed) {
        // Text before the message id in that error line.
        return missingHelper(seed);
    }

    private static char[] unregisteredLogSuffix(int seed) {
        // Text after the message id in that line.
        return missingHelper(seed);
    }

    private static char[] unregisteredReason(int seed) {
        // Fourth argument of that report.
        return missingHelper(seed);
    }

    private static char[] unsupportedSourceLogChars(int seed) {
        // Debug text for a data source other than mmtp, longlink and push.
        return missingHelper(seed);
    }

    private static char[] missingHelper(int seed) {
        // Returns the characters of h followed by the seed in lowercase hexadecimal;
        // Integer.toHexString reads the int as unsigned, so 255 gives hff and -1 gives hffffffff.
        // Each helper from bucketLogIdChars on returns this, so every text it feeds is the same on
        // each call from a given call site.
        return ("h" + Integer.toHexString(seed)).toCharArray();
    }
}

package com.alipay.mobile.rome.syncservice.handler;

import android.text.TextUtils;
import com.alipay.mobile.rome.syncsdk.config.LongLinkAppInfo;
import com.alipay.mobile.rome.syncsdk.diagnose.SyncFastDiagnose;
import com.alipay.mobile.rome.syncsdk.util.LogUtils;
import com.alipay.mobile.rome.syncservice.callback.MessageSender;
import com.alipay.mobile.rome.syncservice.callback.SyncCheckUtils;
import com.alipay.mobile.rome.syncservice.callback.SyncCodec;
import com.alipay.mobile.rome.syncservice.model.ResultCodeEnum;
import com.alipay.mobile.rome.syncservice.model.SyncResult;
import com.alipay.mobile.rome.syncservice.sync.convert.SyncRecord;
import com.alipay.mobilesync.core.model.spcode.pb.ProtoOplog;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Abstract downstream handler that applies batches of oplogs to a SyncRecord. Once aborted is set
 * to true, the rest of the sync is not processed.
 */
public abstract class BaseSyncRequest<T> extends BaseDownstreamHandler<T> {
    /**
     * 是否中断处理
     */
    boolean aborted;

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
        // The opening and closing log markers frame one batch in sb. Only the empty-batch path and
        // the normal end append logFlag.
        sb.append(new String(openLogChars(1198919530 - 109904659 + 15)).intern());
        String logFlag = new String(closeLogChars(703902738 - -228540465 - 108)).intern();
        // A null or empty batch counts as success, and results and dataIds are left untouched.
        if (oplogs == null || oplogs.isEmpty()) {
            sb.append(new String(emptyOplogsLogChars(-71 - 127568896 ^ 0xcc8282b0)).intern());
            sb.append(syncValue);
            sb.append(logFlag);
            return new SyncResult(ResultCodeEnum.SUCCESS);
        }
        SyncResult processResult = new SyncResult(ResultCodeEnum.SUCCESS);
        try {
            JSONArray listResults = new JSONArray();
            JSONArray idList = new JSONArray();
            for (ProtoOplog oplog : oplogs) {
                // Null oplogs and those rejected by shouldProcessOplog are skipped without logging
                // their sequence.
                if (oplog == null || !shouldProcessOplog(oplog.sequence, oplog.scope, oplog.target, syncRecord)) {
                    continue;
                }
                // One oplog failing isEnabled aborts the whole batch with MSG_ID_NULL. Oplogs
                // collected before it are not written to results.
                if (!isEnabled(oplog.msgId)) {
                    String logTag = new String(missingMsgIdTagChars((0x6ca4154e ^ 0x675bb996) + 114)).intern();
                    String deviceId = syncRecord.deviceId;
                    String userId = syncRecord.userId;
                    send40012(logTag, deviceId, userId,
                            new String(missingMsgIdInfoChars(-105 - 702937559 ^ 0xac8e3a1c)).intern());
                    aborted = true;
                    return new SyncResult(ResultCodeEnum.MSG_ID_NULL);
                }

                // The record keeps the msgId of the first processed oplog, and later oplogs never
                // overwrite it.
                if (TextUtils.isEmpty(syncRecord.msgId)) {
                    syncRecord.msgId = oplog.msgId;
                }

                sb.append(oplog.sequence);
                // Only sequences strictly above syncValue are collected unless ignoresSyncValue
                // holds. With syncValue 100, sequence 100 is discarded and 101 is collected.
                if (SyncCheckUtils.ignoresSyncValue(syncRecord) || oplog.sequence > syncValue) {
                    // processResult is overwritten by each collected oplog, so the method returns
                    // the last collected code, or SUCCESS if none was collected.
                    processResult = collectOplog(oplog, syncRecord, listResults, sb);

                    // 出错时结束本批处理
                    if (processResult.getResultCode() == ResultCodeEnum.ERROR) {
                        // ERROR stops the loop but still writes results and dataIds for what was
                        // collected, then returns ERROR.
                        break;
                    } else if (processResult.getResultCode() == ResultCodeEnum.DB_CRUPT) {
                        // DB_CRUPT returns at once, with no results or dataIds written.
                        return processResult;
                    }

                    if (!TextUtils.isEmpty(oplog.dataId)) {
                        // dataId must parse as a JSON object. A parse failure throws into the
                        // catch below and ends the batch.
                        idList.put(new JSONObject(oplog.dataId));
                        sb.append(new String(dataIdLogChars(98 - 781937765 ^ 0x8e996b97)).intern());
                    }
                    // 处理sync key
                    if (!TextUtils.isEmpty(oplog.syncKey) && syncKeys != null && !syncKeys.contains(oplog.syncKey)) {
                        // A null syncKeys list disables sync-key requests entirely. A failed
                        // request never changes processResult.
                        ResultCodeEnum resultCode = sendRequest(syncRecord.userId, syncRecord.deviceId,
                                oplog.syncKey, syncRecord.extraInfo).getResultCode();
                        String syncKeyFlag = new String(syncKeyLogChars(224902218 + 476390485 - 81)).intern();
                        // Only successful keys are cached, so a failed key is requested again if a
                        // later oplog carries it.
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
                    sb.append(new String(discardedLogChars(19900687 - -210713760 + 108)).intern());
                }
                sb.append(new String(separatorChars(2039199409 - 816177694 - 113)).intern());
            }

            // The default value stays unless at least one oplog was collected.
            syncRecord.results = new String(defaultResultsChars(2144170584 - 1683899447 + 108)).intern();
            if (listResults.length() > 0) {
                syncRecord.results = listResults.toString();
            }

            // dataIds is assigned only when non-empty. Otherwise the previous value is kept and
            // the empty case is reported to diagnostics.
            if (idList.length() > 0) {
                syncRecord.dataIds = idList.toString();
            } else {
                SyncFastDiagnose.addExtParamByThreadId(
                        new String(emptyDataIdKeyChars(-81 - 2100100364 ^ 0x86a2f4a8)).intern(),
                        new String(emptyDataIdValueChars(1796016368 - 852513464 - 7)).intern());
            }
        } catch (Exception e) {
            // Exceptions are logged and reported but not rethrown, so the caller gets the last
            // processResult. Fields not yet assigned keep their earlier values.
            LogUtils.e(tag, new String(exceptionLogChars(71 - 1578005164 ^ 0xd5711057)).intern()
                    .concat(String.valueOf(e)));
            SyncFastDiagnose.addExtParamByThreadId(
                    new String(exceptionParamKeyChars((0x9c3eab7 ^ 0x6e9e2932) + 3)).intern(), String.valueOf(e));
        }

        sb.append(logFlag);
        return processResult;

    }

    /**
     * 上报同步参数
     */
    protected final boolean reportSyncParam(String eventId, String logTag, Object evt) {
        // A false return means nothing was reported and aborted is unchanged.
        if (SyncCodec.shouldSkip(eventId)) {
            return false;
        }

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
        // The same key string is passed as both parameter name and key, with eventId as the value.
        SyncFastDiagnose.addParamByThreadId(paramKey, paramKey, eventId);

        String userId = LongLinkAppInfo.getInstance().getUserId();
        char[] chars = new char[6];
        chars[1] = (char) (0xffffb557 ^ 0xffffb524);
        chars[2] = (char) (chars[1] ^ 0x16);
        chars[0] = (char) (chars[2] ^ 0x10);
        chars[4] = (char) (chars[0] ^ 0x3c);
        chars[5] = (char) (chars[1] ^ 0x17);
        chars[3] = (char) (chars[5] ^ 0x16);
        SyncFastDiagnose.addExtParamByThreadId(new String(chars).intern(), userId);
        // This key is used both in the log line and as the MessageSender payload.
        String key = resolveSyncKey(evt, eventId);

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

        // The log line is built as prefix, app name, separator, eventId, separator, then key.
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
        LogUtils.e(tag, sb.toString());
        MessageSender.send(logTag, key);
        // A true return tells the caller the sync was stopped and reported.
        aborted = true;// 不再继续处理同步
        return true;
    }
}

/*
 * Handles topic sync for opcode 9001 by filling in the hooks of BaseSyncRequest. Incoming bytes
 * are decoded into ProtoSyncOpCode9001 by decodeCode, which reports the problem and returns null
 * on any failure instead of throwing. dispatchTopics hands each topic item to the BizRegister
 * chosen by the message tag. buildResult turns the message into a SyncResponse whose cursors
 * dispatch passes on. buildSyncRequest goes the other way and packs the records of the first
 * cursor into a ProtoSyncOpCode9002 request.
 */
package com.alipay.mobile.rome.syncservice.handler;

import android.text.TextUtils;

import com.alipay.mobile.rome.syncservice.callback.SyncCodec;
import com.alipay.mobile.rome.syncservice.model.SyncCursor;
import com.alipay.mobile.rome.syncservice.model.SyncResponse;
import com.alipay.mobile.rome.syncservice.sync.convert.SyncRecord;
import com.alipay.mobile.rome.syncservice.sync.register.BizRegisterRegistry;
import com.alipay.mobile.rome.syncsdk.diagnose.SyncFastDiagnose;
import com.alipay.mobile.rome.syncsdk.util.EnvConfigHelper;
import com.alipay.mobile.rome.syncsdk.util.LogUtils;
import com.alipay.mobilesync.core.model.spcode.pb.ProtoSyncOpCode9001;
import com.alipay.mobilesync.core.model.spcode.pb.ProtoSyncOpCode9002;
import com.alipay.mobilesync.core.model.spcode.pb.ProtoTopicSyncData;
import com.alipay.mobilesync.core.model.spcode.pb.ProtoTopicSyncInfo;
import com.squareup.wire.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * Topic 同步处理器 (OpCode 9001)
 */
public final class TopicSyncHandler extends BaseSyncRequest {

    public TopicSyncHandler() {
        // Matches the 9001 case that HandlerRegistry.createHandler maps to this class.
        opCode = 9001;
    }

    // ==================== 模板钩子实现 ====================

    @Override
    protected final Object parse(byte[] data) {
        // Returns null instead of throwing when decoding fails, so the later hooks must accept a
        // null response; the casts in buildModel and onDecoded pass null through unchanged.
        return decodeCode(data);
    }

    @Override
    protected final SyncResponse buildModel(Object response) {
        // A null from a failed decode reaches buildResult and comes back as null.
        return buildResult((ProtoSyncOpCode9001) response);
    }

    @Override
    protected final void onDecoded(Object response) {
        // dispatchTopics is static and returns at once on null.
        dispatchTopics((ProtoSyncOpCode9001) response);
    }

    @Override
    protected final void dispatch(SyncResponse response) {
        // A null model, from a failed decode or from an early exit in buildResult, ends dispatch
        // with nothing finished.
        if (response == null) {
            return;
        }
        // Only the cursors built in buildResult are passed on; the other response fields are not
        // used here.
        BaseSyncRequest.finishRecords(response.cursors);
    }

    @Override
    protected final boolean isEnabled(String biz) {
        // Any non-null, non-empty biz is accepted, because TextUtils.isEmpty treats null and ""
        // alike.
        return !TextUtils.isEmpty(biz);
    }

    @Override
    protected final long getLastSyncTime(String key, String biz, String topic) {
        // Constant, whatever the key, biz or topic.
        return -16L;
    }

    @Override
    protected final boolean isRecordEnabled(SyncRecord record) {
        // Every non-null record is accepted, and none of its fields is inspected.
        return record != null;
    }

    @Override
    protected final void setSyncTime(SyncRecord record, long time) {
        // The time argument is ignored and the flag depends only on group: a record with group "a"
        // gets deleted = true, and one whose group is null or "" gets false.
        record.deleted = !TextUtils.isEmpty(record.group);
    }

    @Override
    protected final int getBatchSize() {
        // Fixed value that does not depend on any state.
        return 9002;
    }

    @Override
    protected final Message buildSyncRequest(List cursors, Boolean deleted, Integer limit, String topic, SyncResponse response) {
        // Only the first cursor is read. A null or empty list, or a first cursor with no records,
        // produces no request.
        if (cursors == null || cursors.isEmpty()) return null;
        // get(0) is cast to SyncCursor, so the list must hold SyncCursor objects.
        List<SyncRecord> records = ((SyncCursor) cursors.get(0)).records;
        if (records == null || records.isEmpty()) return null;

        ProtoSyncOpCode9002 req = new ProtoSyncOpCode9002();
        List<ProtoTopicSyncInfo> infoList = new ArrayList<>();
        for (SyncRecord rec : records) {
            ProtoTopicSyncInfo info = new ProtoTopicSyncInfo();
            // The register is looked up by response.tag, so response must be non-null once records
            // exist; that register maps each record's content to a topic name.
            info.topic = BizRegisterRegistry.getRegister(response.tag).toTopic(rec.content);
            // message must hold a decimal long, e.g. "42" gives 42; any other text throws
            // NumberFormatException out of this method.
            info.syncKey = Long.parseLong(rec.message);
            // A null tag leaves flag null instead of converting it.
            info.flag = rec.tag == null ? null : Boolean.valueOf(rec.tag);
            info.owner = rec.owner;
            infoList.add(info);
        }
        req.topicInfos = infoList;
        req.topic = topic;
        req.limit = limit;
        // The request carries the same tag used for the register lookups above, with topic and
        // limit taken from the arguments.
        req.tag = response.tag;
        // The assembled prefix plus the request's string form is logged only in debug mode.
        if (EnvConfigHelper.isDebugMode()) {
            char[] logChars = new char[18];
            logChars[6] = (char) (0xffffb752 ^ 0xffffb722);
            logChars[2] = (char) (logChars[6] ^ 4);
            logChars[12] = (char) (logChars[6] ^ 0x32);
            logChars[3] = (char) (logChars[12] ^ 0x10);
            logChars[10] = (char) (logChars[12] ^ 0x27);
            logChars[1] = (char) (logChars[3] ^ 0x37);
            logChars[0] = (char) (logChars[6] ^ 0x17);
            logChars[11] = (char) (logChars[6] ^ 0x20);
            logChars[4] = (char) (logChars[2] ^ 0x11);
            logChars[13] = (char) (logChars[6] ^ 0x34);
            logChars[8] = (char) (logChars[2] ^ 0x1a);
            logChars[5] = (char) (logChars[3] ^ 0x21);
            logChars[9] = (char) (logChars[10] ^ 0x16);
            logChars[16] = (char) (logChars[12] ^ 0x23);
            logChars[7] = (char) (logChars[10] ^ 0xa);
            logChars[14] = (char) (logChars[2] ^ 0x15);
            logChars[17] = (char) (logChars[13] ^ 0x7e);
            logChars[15] = (char) (logChars[11] ^ 0x24);
            LogUtils.d(logTag, new String(logChars).intern().concat(String.valueOf(req)));
        }
        return req;
    }

    // ==================== Topic 特有业务逻辑 ====================

    /**
     * 解码 PB 数据
     */
    private ProtoSyncOpCode9001 decodeCode(byte[] data) {
        // Three report strings are assembled before decoding and shared by both failure paths
        // below, so both paths send the same scope, key and value to send40012.
        char[] valueChars = new char[4];
        valueChars[0] = (char) (0x16dd ^ 0x16ee);
        valueChars[3] = (char) (valueChars[0] ^ 6);
        valueChars[2] = (char) (valueChars[3] ^ 5);
        valueChars[1] = (char) (valueChars[0] ^ 3);
        String reportValue = new String(valueChars).intern();
        char[] keyChars = new char[7];
        keyChars[1] = (char) (0xffffc887 ^ 0xffffc8c9);
        keyChars[3] = (char) (keyChars[1] ^ 0);
        keyChars[6] = (char) (keyChars[3] ^ 0);
        keyChars[5] = (char) (keyChars[1] ^ 0x19);
        keyChars[2] = (char) (keyChars[5] ^ 0x1c);
        keyChars[0] = (char) (keyChars[1] ^ 0x1b);
        keyChars[4] = (char) (keyChars[5] ^ 0x18);
        String reportKey = new String(keyChars).intern();
        char[] scopeChars = new char[7];
        scopeChars[3] = (char) (0x5276 ^ 0x5204);
        scopeChars[1] = (char) (scopeChars[3] ^ 0x10);
        scopeChars[4] = (char) (scopeChars[1] ^ 0x10);
        scopeChars[6] = (char) (scopeChars[4] ^ 0);
        scopeChars[2] = (char) (scopeChars[3] ^ 0x37);
        scopeChars[0] = (char) (scopeChars[2] ^ 0x35);
        scopeChars[5] = (char) (scopeChars[2] ^ 0x2a);
        String reportScope = new String(scopeChars).intern();

        try {
            // Decoding counts as failed both when it returns null and when it throws.
            ProtoSyncOpCode9001 code = SyncCodec.decode(data, ProtoSyncOpCode9001.class);
            // A null result is logged as an error and reported, but unlike the catch branch it
            // makes no diagnose monitor call.
            if (code == null) {
                char[] nullLogChars = new char[19];
                nullLogChars[16] = (char) (0xffffc3ac ^ 0xffffc3d8);
                nullLogChars[5] = (char) (nullLogChars[16] ^ 0x11);
                nullLogChars[7] = (char) (nullLogChars[16] ^ 0x44);
                nullLogChars[12] = (char) (nullLogChars[7] ^ 0x5f);
                nullLogChars[3] = (char) (nullLogChars[16] ^ 0x1b);
                nullLogChars[1] = (char) (nullLogChars[5] ^ 0x15);
                nullLogChars[17] = (char) (nullLogChars[3] ^ 0xe);
                nullLogChars[6] = (char) (nullLogChars[3] ^ 0x56);
                nullLogChars[8] = (char) (nullLogChars[17] ^ 0x51);
                nullLogChars[4] = (char) (nullLogChars[1] ^ 0x14);
                nullLogChars[0] = (char) (nullLogChars[8] ^ 0x5f);
                nullLogChars[13] = (char) (nullLogChars[4] ^ 0x44);
                nullLogChars[11] = (char) (nullLogChars[7] ^ 0x5e);
                nullLogChars[18] = (char) (nullLogChars[6] ^ 0x18);
                nullLogChars[15] = (char) (nullLogChars[4] ^ 5);
                nullLogChars[9] = (char) (nullLogChars[1] ^ 0x41);
                nullLogChars[2] = (char) (nullLogChars[5] ^ 0x26);
                nullLogChars[14] = (char) (nullLogChars[7] ^ 0x54);
                nullLogChars[10] = (char) (nullLogChars[14] ^ 0x44);
                LogUtils.e(logTag, new String(nullLogChars).intern());
                BaseSyncRequest.send40012(reportScope, reportKey, null, reportValue);
                return null;
            }
            return code;
        } catch (Exception e) {
            // Any exception from decoding is caught here, so callers never see it; the logged line
            // is an assembled prefix, then the exception's text, then a two-char suffix.
            char[] errorLogChars = new char[24];
            errorLogChars[21] = (char) (0x29eb ^ 0x2984);
            errorLogChars[22] = (char) (errorLogChars[21] ^ 1);
            errorLogChars[5] = (char) (errorLogChars[21] ^ 0xa);
            errorLogChars[13] = (char) (errorLogChars[22] ^ 0x4e);
            errorLogChars[17] = (char) (errorLogChars[13] ^ 0x45);
            errorLogChars[12] = (char) (errorLogChars[5] ^ 0x3e);
            errorLogChars[4] = (char) (errorLogChars[5] ^ 9);
            errorLogChars[8] = (char) (errorLogChars[13] ^ 0x10);
            errorLogChars[3] = (char) (errorLogChars[12] ^ 0x3f);
            errorLogChars[19] = (char) (errorLogChars[5] ^ 0x11);
            errorLogChars[7] = (char) (errorLogChars[5] ^ 0x55);
            errorLogChars[20] = (char) (errorLogChars[21] ^ 6);
            errorLogChars[18] = (char) (errorLogChars[19] ^ 4);
            errorLogChars[2] = (char) (errorLogChars[7] ^ 0x5e);
            errorLogChars[23] = (char) (errorLogChars[22] ^ 0x53);
            errorLogChars[10] = (char) (errorLogChars[21] ^ 0x55);
            errorLogChars[14] = (char) (errorLogChars[10] ^ 0x7f);
            errorLogChars[1] = (char) (errorLogChars[18] ^ 0x11);
            errorLogChars[16] = (char) (errorLogChars[10] ^ 0x59);
            errorLogChars[11] = (char) (errorLogChars[23] ^ 0x1d);
            errorLogChars[6] = (char) (errorLogChars[10] ^ 3);
            errorLogChars[0] = (char) (errorLogChars[1] ^ 9);
            errorLogChars[15] = (char) (errorLogChars[8] ^ 0x48);
            errorLogChars[9] = (char) (errorLogChars[16] ^ 0x52);
            StringBuilder builder = new StringBuilder(new String(errorLogChars).intern()).append(e);
            char[] suffixChars = new char[2];
            suffixChars[1] = (char) (0x3a05 ^ 0x3a58);
            suffixChars[0] = (char) (suffixChars[1] ^ 0x7d);
            LogUtils.e(logTag, builder.append(new String(suffixChars).intern()).toString());
            BaseSyncRequest.send40012(reportScope, reportKey, null, reportValue);
            char[] monitorChars = new char[11];
            monitorChars[8] = (char) (0x4e5b ^ 0x4e29);
            monitorChars[1] = (char) (monitorChars[8] ^ 0x10);
            monitorChars[4] = (char) (monitorChars[1] ^ 0x16);
            monitorChars[9] = (char) (monitorChars[1] ^ 0xd);
            monitorChars[3] = (char) (monitorChars[4] ^ 0x15);
            monitorChars[5] = (char) (monitorChars[4] ^ 0x15);
            monitorChars[10] = (char) (monitorChars[3] ^ 0x13);
            monitorChars[7] = (char) (monitorChars[5] ^ 0x13);
            monitorChars[6] = (char) (monitorChars[7] ^ 0x37);
            monitorChars[2] = (char) (monitorChars[6] ^ 1);
            monitorChars[0] = (char) (monitorChars[9] ^ 0x1f);
            // Monitors by thread id with the exception's string form and its message; an
            // IOException with message "bad" passes "java.io.IOException: bad" and "bad".
            SyncFastDiagnose.doMonitorByThreadId(new String(monitorChars).intern(), String.valueOf(e), e.getMessage());
            // Returning null here keeps the rule that parse yields null on every failure.
            return null;
        }
    }

    /**
     * 分发 Topic 数据到各 BizRegister
     */
    private static void dispatchTopics(ProtoSyncOpCode9001 code) {
        // null arrives here when decoding failed.
        if (code == null) {
            return;
        }
        List<ProtoTopicSyncData> topics = code.topicDataList;
        if (topics != null) {
            for (ProtoTopicSyncData data : topics) {
                if (data != null) {
                    // The register is looked up by the message-level tag for every item, and
                    // code.limit is shared by all items; null entries in the list are skipped.
                    BizRegisterRegistry.getRegister(code.tag).onTopicData(data.topic, data.payload,
                            data.syncKey, code.limit, data.extInfo);
                }
            }
        }
    }

    /**
     * 构建结果对象
     */
    private SyncResponse buildResult(ProtoSyncOpCode9001 code) {
        if (code == null) {
            return null;
        }
        // If reportSyncParam returns true, the message is dropped after a monitor call and no
        // response is built.
        if (reportSyncParam(code.tag, code.topic, code.topicDataList)) {
            SyncFastDiagnose.doMonitorByThreadId();
            return null;
        }
        // Same early exit when bindUserAndDevice returns true; it is checked only after
        // reportSyncParam has passed.
        if (bindUserAndDevice(code.topic, Boolean.FALSE, code.topicDataList, code.tag)) {
            SyncFastDiagnose.doMonitorByThreadId();
            return null;
        }
        SyncResponse response = new SyncResponse();
        response.limit = code.limit;
        response.topic = code.topic;
        // The list is stored in the response and passed by reference to collectRecords, so any
        // keys that call adds show up in response.keys.
        ArrayList keys = new ArrayList<>();
        response.keys = keys;
        response.biz = code.biz;
        response.tag = code.tag;
        // Records come from the message's topic data with deleted fixed to FALSE, the same value
        // passed to bindUserAndDevice.
        List records = collectRecords(code.topicDataList, code.topic, Boolean.FALSE, null, keys, code.tag);
        List<ProtoTopicSyncData> dataList = code.topicDataList;
        if (dataList != null) {
            dataList.size();
        }
        // buildRequests turns the collected records into the cursor list that dispatch later
        // passes to finishRecords.
        response.cursors = buildRequests(records, null, null, code.topic, code.tag);
        response.resultCode = code.resultCode;
        return response;
    }
}

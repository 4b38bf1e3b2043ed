/*
 * Builds and sends the uplink packets for sync opcodes: a subclass supplies the encoded bytes and
 * its opcode, and the final sendSyncFailure method encodes them and sends them on one of two
 * long-link paths. Any Throwable from either step is caught there, reported to SyncFastDiagnose,
 * logged, and, for opcodes other than 4001, forwarded to LinkSyncManager2.send4001. Subclasses
 * call the static helpers while encoding. buildBucketInfos turns registered bucket ids into bucket
 * entries stamped with their stored sync keys. fillSyncInfos and fillBizInfos turn compensation
 * JSON into biz or bucket entries. All three append a readable trace of each entry to a shared
 * StringBuilder that the caller later logs.
 */
package com.alipay.mobile.rome.syncservice.opcode;

import android.text.TextUtils;

import com.alipay.mobile.rome.syncsdk.config.LongLinkAppInfo;
import com.alipay.mobile.rome.syncsdk.connection.LinkManager;
import com.alipay.mobile.rome.syncsdk.diagnose.SyncFastDiagnose;
import com.alipay.mobile.rome.syncsdk.util.LogUtils;
import com.alipay.mobile.rome.syncservice.CompensationSyncManager;
import com.alipay.mobile.rome.syncsdk.LongLinkServiceManager;
import com.alipay.mobile.rome.syncsdk.zlink2.LongLinkManager2;
import com.alipay.mobile.rome.syncservice.sync.SyncEngine;
import com.alipay.mobile.rome.syncservice.sync.register.Biz;
import com.alipay.mobile.rome.syncservice.sync.register.BizRegisterRegistry;
import com.alipay.mobile.rome.syncservice.sync2.LinkSyncManager2;
import com.alipay.mobilesync.core.model.spcode.pb.ProtoBizSyncInfo;
import com.alipay.mobilesync.core.model.spcode.pb.ProtoBucketSyncInfo;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONObject;

/**
 * 请求顶层类(参数统一封装 -> send -> diagnose)
 *
 */
public abstract class BaseSyncRequest {
    /**
     * Picks one uplink path per packet: the internal-maintenance link goes through
     * LongLinkManager2, anything else through LongLinkServiceManager. The early return
     * keeps a packet from being sent on both paths.
     */
    static void sendUplink(byte[] bytes) {
        if (LinkManager.getImpl().isLinkTypeMaintainInternal()) {
            LongLinkManager2.getInstance().sendPacketUplinkSync(bytes, null, null);
            return;
        }
        LongLinkServiceManager.getInstance().sendPacketUplinkSync(bytes);
    }

    /**
     * Called only from inside the try block of sendSyncFailure, so an exception thrown while
     * encoding is handled the same way as one thrown while sending.
     */
    protected abstract byte[] encodePacket();
    /**
     * Used in the failure path for the log text and the 4001 decision. It is not used to encode
     * the packet.
     */
    protected abstract int getOpCode();

    /**
     * Declared final so the order encode, send, and then handle the failure stays fixed for every
     * subclass. Nothing is retried: a failure is reported once and the method returns normally.
     */
    public final void sendSyncFailure() {
        try {
            byte[] bytes = encodePacket();
            sendUplink(bytes);
        } catch (Throwable e) {
            // Reports the failure to diagnostics with a null first argument, passing the
            // exception's toString and its message.
            SyncFastDiagnose.doMonitorByThreadId(null, String.valueOf(e), e.getMessage());
            // 日志文本在运行时按字符运算拼出
            char[] prefixChars = new char[18];
            prefixChars[1] = (char) (0x7d6f ^ 0x7d0a);
            prefixChars[8] = (char) (prefixChars[1] ^ 4);
            prefixChars[3] = (char) (prefixChars[8] ^ 5);
            prefixChars[14] = (char) (prefixChars[3] ^ 0xb);
            prefixChars[17] = (char) (prefixChars[14] ^ 0x4f);
            prefixChars[5] = (char) (prefixChars[3] ^ 0x14);
            prefixChars[13] = (char) (prefixChars[5] ^ 0x33);
            prefixChars[0] = (char) (prefixChars[13] ^ 0x30);
            prefixChars[11] = (char) (prefixChars[3] ^ 0xb);
            prefixChars[10] = (char) (prefixChars[3] ^ 0xd);
            prefixChars[15] = (char) (prefixChars[11] ^ 0xb);
            prefixChars[2] = (char) (prefixChars[10] ^ 7);
            prefixChars[4] = (char) (prefixChars[2] ^ 0x21);
            prefixChars[7] = (char) (prefixChars[15] ^ 0x16);
            prefixChars[6] = (char) (prefixChars[5] ^ 0x15);
            prefixChars[16] = (char) (prefixChars[3] ^ 1);
            prefixChars[9] = (char) (prefixChars[2] ^ 0x1a);
            prefixChars[12] = (char) (prefixChars[17] ^ 0x4e);
            String prefix = new String(prefixChars).intern();
            // The error text is assembled as prefix, opcode, label, exception, and a two-character
            // suffix, in that order.
            StringBuilder messageBuilder = new StringBuilder(prefix).append(getOpCode());
            char[] errorLabelChars = new char[13];
            errorLabelChars[9] = (char) (0xffffa62e ^ 0xffffa647);
            errorLabelChars[10] = (char) (errorLabelChars[9] ^ 6);
            errorLabelChars[0] = (char) (errorLabelChars[9] ^ 0x49);
            errorLabelChars[12] = (char) (errorLabelChars[0] ^ 0x1d);
            errorLabelChars[6] = (char) (errorLabelChars[0] ^ 0x45);
            errorLabelChars[8] = (char) (errorLabelChars[10] ^ 0x1b);
            errorLabelChars[4] = (char) (errorLabelChars[12] ^ 0x45);
            errorLabelChars[1] = (char) (errorLabelChars[4] ^ 0x23);
            errorLabelChars[2] = (char) (errorLabelChars[1] ^ 0x7b);
            errorLabelChars[7] = (char) (errorLabelChars[6] ^ 0x15);
            errorLabelChars[5] = (char) (errorLabelChars[10] ^ 0xc);
            errorLabelChars[11] = (char) (errorLabelChars[9] ^ 7);
            errorLabelChars[3] = (char) (errorLabelChars[8] ^ 0x31);
            messageBuilder.append(new String(errorLabelChars).intern()).append(e);
            char[] suffixChars = new char[2];
            suffixChars[1] = (char) (0xfffff3ba ^ 0xfffff3e7);
            suffixChars[0] = (char) (suffixChars[1] ^ 0x7d);
            String message = messageBuilder.append(new String(suffixChars).intern()).toString();
            // The log tag is built with the same chained XOR scheme as the message parts above.
            char[] tagChars = new char[17];
            tagChars[6] = (char) (0xffffd4ec ^ 0xffffd482);
            tagChars[8] = (char) (tagChars[6] ^ 0x21);
            tagChars[3] = (char) (tagChars[8] ^ 0x2a);
            tagChars[9] = (char) (tagChars[8] ^ 0x3f);
            tagChars[11] = (char) (tagChars[8] ^ 0x3d);
            tagChars[0] = (char) (tagChars[11] ^ 0x30);
            tagChars[2] = (char) (tagChars[11] ^ 1);
            tagChars[1] = (char) (tagChars[9] ^ 0x11);
            tagChars[10] = (char) (tagChars[3] ^ 0);
            tagChars[12] = (char) (tagChars[8] ^ 0x2e);
            tagChars[7] = (char) (tagChars[10] ^ 1);
            tagChars[4] = (char) (tagChars[9] ^ 0x23);
            tagChars[13] = (char) (tagChars[10] ^ 0x11);
            tagChars[15] = (char) (tagChars[1] ^ 0xe);
            tagChars[14] = (char) (tagChars[1] ^ 8);
            tagChars[5] = (char) (tagChars[3] ^ 0);
            tagChars[16] = (char) (tagChars[0] ^ 0x2c);
            LogUtils.e(new String(tagChars).intern(), message);
            // A request whose own opcode is 4001 is only logged. Every other opcode is also handed
            // to LinkSyncManager2.send4001.
            if (getOpCode() != 4001) {
                LinkSyncManager2 syncManager = LinkSyncManager2.getInstance();
                int opCode = getOpCode();
                char[] reasonSeparatorChars = new char[2];
                reasonSeparatorChars[1] = (char) (0x49ab ^ 0x498b);
                reasonSeparatorChars[0] = (char) (reasonSeparatorChars[1] ^ 0x1a);
                // The reason is the opcode, a two-character separator, and the exception's
                // toString. For a failed 1001 request it starts with "1001".
                String reason = opCode + new String(reasonSeparatorChars).intern() + e;
                char[] sourceChars = new char[4];
                sourceChars[3] = (char) (0xa15 ^ 0xa25);
                sourceChars[1] = (char) (sourceChars[3] ^ 0);
                sourceChars[2] = (char) (sourceChars[1] ^ 2);
                sourceChars[0] = (char) (sourceChars[3] ^ 3);
                // The two middle arguments are passed as null, and the last is a four-character
                // label built the same way.
                syncManager.send4001(reason, null, null, new String(sourceChars).intern());
            }
        }
    }

    /**
     * Returns null rather than an empty list when regBuckets is null or empty, and the caller
     * stores that result as is. Otherwise it returns one entry per id, in input order, each with
     * bucketId set to the id and timestamp set to the sync key that SyncEngine holds for that biz
     * name under appName. For ids [3, 7] the result has two entries, and sb gains two trace
     * records.
     */
    static List<ProtoBucketSyncInfo> buildBucketInfos(List<Integer> regBuckets, StringBuilder sb, String appName) {
        if (regBuckets == null || regBuckets.isEmpty()) {
            return null;
        }

        List<ProtoBucketSyncInfo> protoBucketSyncInfos = new LinkedList<ProtoBucketSyncInfo>();
        for (Integer bizIdTemp : regBuckets) {
            ProtoBucketSyncInfo protoBucketSyncInfo = new ProtoBucketSyncInfo();
            protoBucketSyncInfo.bucketId = bizIdTemp;
            // The name is resolved through the register for the given appName and is passed to
            // getSyncKey without a null check.
            String bizName = BizRegisterRegistry.getRegister(appName).getBizNameById(bizIdTemp);
            protoBucketSyncInfo.timestamp = SyncEngine.getInstance().getSyncKey(bizName, appName);
            protoBucketSyncInfos.add(protoBucketSyncInfo);
            // Each trace record is the name, the id, and the sync key, each behind a short label,
            // and ends with a one-character terminator.
            char[] nameLabelChars = {(char) (0xffff867c ^ 0xffff8627)};
            sb.append(new String(nameLabelChars).intern());
            sb.append(bizName);
            char[] idLabelChars = {(char) (0xffffa3a3 ^ 0xffffa38b)};
            sb.append(new String(idLabelChars).intern());
            sb.append(bizIdTemp);
            char[] keyLabelChars = new char[2];
            keyLabelChars[1] = (char) (0x49bb ^ 0x4981);
            keyLabelChars[0] = (char) (keyLabelChars[1] ^ 0x13);
            sb.append(new String(keyLabelChars).intern());
            sb.append(protoBucketSyncInfo.timestamp);
            char[] entryEndChars = {(char) (0xffff87bc ^ 0xffff87e1)};
            sb.append(new String(entryEndChars).intern());
        }
        return protoBucketSyncInfos;
    }

    /**
     * Appends entries from up to two compensation sources, in order: the app-wide
     * fetchCompensation when newDevice is false, then the per-user loadCompensation when userId is
     * non-empty. Both sources append to the same lists. A biz present in both sources therefore
     * yields two entries, and with neither condition met the lists are left unchanged.
     */
    static void fillSyncInfos(boolean newDevice, String userId, List<ProtoBizSyncInfo> bizSyncInfos,
            List<ProtoBucketSyncInfo> protoBucketSyncInfos, StringBuilder sb) {

        if (!newDevice) {
            JSONObject compensationBizs = CompensationSyncManager.getInstance().fetchCompensation(LongLinkAppInfo.getInstance().getAppName());
            fillBizInfos(compensationBizs, bizSyncInfos, protoBucketSyncInfos, sb);
        }

        if (!TextUtils.isEmpty(userId)) {
            JSONObject compensationBizs = CompensationSyncManager.getInstance().loadCompensation(userId, LongLinkAppInfo.getInstance().getAppName());
            fillBizInfos(compensationBizs, bizSyncInfos, protoBucketSyncInfos, sb);
        }
    }

    /**
     * Each JSON key is a biz name and its value is that biz's sync version. Keys the registry
     * cannot resolve for the current app are skipped. Silent bizs go to the bucket list and the
     * others go to the biz list.
     */
    private static void fillBizInfos(JSONObject compensationBizs, List<ProtoBizSyncInfo> bizSyncInfos,
            List<ProtoBucketSyncInfo> protoBucketSyncInfos, StringBuilder sb) {
        if (compensationBizs == null) {
            return;
        }

        Iterator<String> iter = compensationBizs.keys();
        while (iter.hasNext()) {
            try {
                String key = iter.next();
                Biz biz = BizRegisterRegistry.getRegister(LongLinkAppInfo.getInstance().getAppName()).getBizByName(key);
                if (biz == null) {
                    continue;
                }

                ProtoBizSyncInfo protoBizSyncInfo = null;
                ProtoBucketSyncInfo protoBucketSyncInfo = null;
                if (biz.silent) {
                    protoBucketSyncInfo = new ProtoBucketSyncInfo();
                    protoBucketSyncInfos.add(protoBucketSyncInfo);
                } else {
                    protoBizSyncInfo = new ProtoBizSyncInfo();
                    bizSyncInfos.add(protoBizSyncInfo);
                }

                // getLong throws when the value is not numeric. The catch below handles that per
                // key, so the remaining keys are still processed.
                Long syncVersion = compensationBizs.getLong(key);
                Integer bizIdTemp = biz.version;
                // A biz with no numeric version, either null or -1, is sent by name with id 0.
                // Otherwise its version becomes the id. For example, version 12 with JSON value
                // 345 gives bizId 12 and syncVersion 345, while version -1 gives bizId 0, the key
                // in description, and syncVersion 345.
                if (bizIdTemp == null || bizIdTemp.intValue() == -1) {
                    if (biz.silent) {
                        protoBucketSyncInfo.cursor = key;
                        protoBucketSyncInfo.bucketId = 0;
                        protoBucketSyncInfo.timestamp = syncVersion;
                    } else {
                        protoBizSyncInfo.description = key;
                        protoBizSyncInfo.bizId = 0;
                        protoBizSyncInfo.syncVersion = syncVersion;
                    }
                } else {
                    if (biz.silent) {
                        protoBucketSyncInfo.bucketId = biz.version;
                        protoBucketSyncInfo.timestamp = syncVersion;
                    } else {
                        protoBizSyncInfo.bizId = biz.version;
                        protoBizSyncInfo.syncVersion = syncVersion;
                    }
                }
                // The trace record holds the raw version, which can print as null or -1, then a
                // separator, the sync version, and a terminator.
                sb.append(biz.version);
                char[] separatorChars = {(char) (0xfffff406 ^ 0xfffff43c)};
                sb.append(new String(separatorChars).intern());
                sb.append(syncVersion);
                char[] entryEndChars = {(char) (0xffffc692 ^ 0xffffc6be)};
                sb.append(new String(entryEndChars).intern());
            } catch (Exception e) {
                String error = String.valueOf(e);
                // The log message is a fixed text built from 26 chained characters, followed by
                // the exception's toString.
                char[] messageChars = new char[26];
                messageChars[17] = (char) (0x7c02 ^ 0x7c56);
                messageChars[16] = (char) (messageChars[17] ^ 0x30);
                messageChars[7] = (char) (messageChars[16] ^ 0x1d);
                messageChars[15] = (char) (messageChars[16] ^ 0xa);
                messageChars[8] = (char) (messageChars[15] ^ 0x2f);
                messageChars[0] = (char) (messageChars[8] ^ 0x22);
                messageChars[23] = (char) (messageChars[16] ^ 0x44);
                messageChars[2] = (char) (messageChars[23] ^ 0x41);
                messageChars[13] = (char) (messageChars[17] ^ 0x24);
                messageChars[12] = (char) (messageChars[23] ^ 0x50);
                messageChars[21] = (char) (messageChars[15] ^ 0x1d);
                messageChars[3] = (char) (messageChars[15] ^ 0x1d);
                messageChars[6] = (char) (messageChars[7] ^ 0x1f);
                messageChars[19] = (char) (messageChars[12] ^ 0x3c);
                messageChars[11] = (char) (messageChars[8] ^ 0);
                messageChars[5] = (char) (messageChars[8] ^ 0x28);
                messageChars[22] = (char) (messageChars[2] ^ 0x15);
                messageChars[25] = (char) (messageChars[11] ^ 0x7c);
                messageChars[24] = (char) (messageChars[22] ^ 0x11);
                messageChars[4] = (char) (messageChars[11] ^ 0x32);
                messageChars[10] = (char) (messageChars[2] ^ 5);
                messageChars[1] = (char) (messageChars[21] ^ 0x1f);
                messageChars[20] = (char) (messageChars[1] ^ 5);
                messageChars[14] = (char) (messageChars[1] ^ 9);
                messageChars[9] = (char) (messageChars[4] ^ 0x1d);
                messageChars[18] = (char) (messageChars[3] ^ 0x1c);
                String message = new String(messageChars).intern().concat(error);
                char[] tagChars = new char[17];
                tagChars[14] = (char) (0xffffd54c ^ 0xffffd525);
                tagChars[7] = (char) (tagChars[14] ^ 0xd);
                tagChars[13] = (char) (tagChars[14] ^ 0x1d);
                tagChars[3] = (char) (tagChars[13] ^ 0x11);
                tagChars[4] = (char) (tagChars[7] ^ 0x37);
                tagChars[2] = (char) (tagChars[4] ^ 0x20);
                tagChars[9] = (char) (tagChars[14] ^ 0x19);
                tagChars[11] = (char) (tagChars[14] ^ 0x1b);
                tagChars[6] = (char) (tagChars[7] ^ 0xa);
                tagChars[0] = (char) (tagChars[14] ^ 0x2b);
                tagChars[16] = (char) (tagChars[6] ^ 0);
                tagChars[1] = (char) (tagChars[6] ^ 0xf);
                tagChars[8] = (char) (tagChars[4] ^ 0x1c);
                tagChars[12] = (char) (tagChars[7] ^ 5);
                tagChars[5] = (char) (tagChars[13] ^ 0x11);
                tagChars[15] = (char) (tagChars[9] ^ 0x1f);
                tagChars[10] = (char) (tagChars[15] ^ 0xa);
                LogUtils.e(new String(tagChars).intern(), message);
            }
        }

    }
}

/*
 * Builds the opcode-1001 sync packet. It collects the app name, the new-device flag, the
 * registered biz ids with their sync keys, the registered bucket ids, the compensation entries and
 * the proto pairs into a ProtoSyncOpCode1001, encodes it with SyncCodec and logs a summary. The
 * encoding and the inherited sendSyncFailure share a StringBuilder trace that the helpers in
 * BaseSyncRequest fill and this class logs at debug level.
 */
package com.alipay.mobile.rome.syncservice.opcode;

import android.text.TextUtils;

import com.alipay.mobile.rome.syncsdk.config.LongLinkAppInfo;
import com.alipay.mobile.rome.syncsdk.util.LogUtils;
import com.alipay.mobile.rome.syncservice.CompensationSyncManager;
import com.alipay.mobile.rome.syncservice.callback.SyncCodec;
import com.alipay.mobile.rome.syncsdk.zlink2.LongLinkManager2;
import com.alipay.mobile.rome.syncservice.sync.SyncEngine;
import com.alipay.mobile.rome.syncservice.sync.register.BizRegisterRegistry;
import com.alipay.mobilesync.core.model.spcode.pb.ProtoBizSyncInfo;
import com.alipay.mobilesync.core.model.spcode.pb.ProtoBucketSyncInfo;
import com.alipay.mobilesync.core.model.spcode.pb.ProtoSyncOpCode1001;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 1001 请求
 * 
 */
public final class Sync1001Request extends BaseSyncRequest {
    /**
     * Drives the failure-path logging and the 4001 decision in the base class. Because it is not
     * 4001, a failed 1001 request triggers send4001.
     */
    @Override
    protected final int getOpCode() {
        return 1001;
    }

    /**
     * Runs inside the base class's try block, so any exception thrown here is caught and reported
     * there instead of reaching the caller.
     */
    @Override
    protected final byte[] encodePacket() {
        ProtoSyncOpCode1001 model = new ProtoSyncOpCode1001();
        model.appName = LongLinkAppInfo.getInstance().getAppName();
        model.newDevice = LongLinkManager2.getInstance().isNewDevice();

        String userId = LongLinkAppInfo.getInstance().getUserId();
        // An empty or null userId counts as logged out. The register returns different id sets for
        // the two states.
        boolean login = !TextUtils.isEmpty(userId);
        final List<Integer> regBuckets = BizRegisterRegistry.getRegister(model.appName).getBizIdsToSend(login);
        final List<Integer> regBizs = BizRegisterRegistry.getRegister(model.appName).getUpBizIds(login);

        // When no biz ids are registered, bizSyncInfos is left unset instead of being set to an
        // empty list.
        if (regBizs != null && !regBizs.isEmpty()) {
            List<ProtoBizSyncInfo> protoflowSyncInfos = new LinkedList<ProtoBizSyncInfo>();
            for (Integer bizIdTemp : regBizs) {
                ProtoBizSyncInfo protoFlowSyncInfo = new ProtoBizSyncInfo();
                protoFlowSyncInfo.bizId = bizIdTemp;
                // Each biz version is the SyncEngine sync key for the biz name resolved from its
                // id under the current app.
                protoFlowSyncInfo.syncVersion = SyncEngine.getInstance().getSyncKey(BizRegisterRegistry.getRegister(model.appName).getBizNameById(bizIdTemp),
                        LongLinkAppInfo.getInstance().getAppName());
                protoflowSyncInfos.add(protoFlowSyncInfo);
            }
            model.bizSyncInfos = protoflowSyncInfos;
        }

        // Collects the bucket and compensation trace records that are appended to the debug log
        // below. The initial capacity of 64 simply grows as needed.
        StringBuilder sb = new StringBuilder(64);
        model.bucketSyncInfos = buildBucketInfos(regBuckets, sb, LongLinkAppInfo.getInstance().getAppName());

        // Both compensation lists are always non-null, even when no compensation source adds
        // anything.
        model.compensationBizSyncInfos = new ArrayList<ProtoBizSyncInfo>();
        model.compensationBucketSyncInfos = new ArrayList<ProtoBucketSyncInfo>();
        // newDevice is passed as false here, independent of model.newDevice, so the app-wide
        // compensation is always fetched. The per-user source is used only when logged in.
        fillSyncInfos(false, userId, model.compensationBizSyncInfos, model.compensationBucketSyncInfos, sb);

        model.protoPairs = CompensationSyncManager.getInstance().buildProtoPairs(LongLinkAppInfo.getInstance().getAppName());

        // The opcode is passed as a literal and matches getOpCode.
        byte[] sendPacketContent = SyncCodec.encode(model, 1001);

        // 日志文本在运行时按字符运算拼出
        char[] packetSizeLabelChars = new char[24];
        // Builds the packet-size label through the same order-dependent XOR chain used for the
        // other log strings.
        packetSizeLabelChars[21] = (char) (0xa29 ^ 0xa5d);
        packetSizeLabelChars[18] = (char) (packetSizeLabelChars[21] ^ 0x11);
        packetSizeLabelChars[8] = (char) (packetSizeLabelChars[18] ^ 0x54);
        packetSizeLabelChars[22] = (char) (packetSizeLabelChars[21] ^ 0x1c);
        packetSizeLabelChars[4] = (char) (packetSizeLabelChars[21] ^ 0x27);
        packetSizeLabelChars[19] = (char) (packetSizeLabelChars[18] ^ 0xb);
        packetSizeLabelChars[9] = (char) (packetSizeLabelChars[8] ^ 1);
        packetSizeLabelChars[5] = (char) (packetSizeLabelChars[4] ^ 0x2a);
        packetSizeLabelChars[11] = (char) (packetSizeLabelChars[4] ^ 0x62);
        packetSizeLabelChars[14] = (char) (packetSizeLabelChars[5] ^ 0x18);
        packetSizeLabelChars[6] = (char) (packetSizeLabelChars[8] ^ 0x5f);
        packetSizeLabelChars[10] = (char) (packetSizeLabelChars[22] ^ 0x58);
        packetSizeLabelChars[0] = (char) (packetSizeLabelChars[10] ^ 0x43);
        packetSizeLabelChars[20] = (char) (packetSizeLabelChars[0] ^ 0x14);
        packetSizeLabelChars[3] = (char) (packetSizeLabelChars[21] ^ 0x10);
        packetSizeLabelChars[15] = (char) (packetSizeLabelChars[0] ^ 7);
        packetSizeLabelChars[12] = (char) (packetSizeLabelChars[3] ^ 0x44);
        packetSizeLabelChars[13] = (char) (packetSizeLabelChars[0] ^ 0x17);
        packetSizeLabelChars[16] = (char) (packetSizeLabelChars[13] ^ 5);
        packetSizeLabelChars[2] = (char) (packetSizeLabelChars[6] ^ 0);
        packetSizeLabelChars[17] = (char) (packetSizeLabelChars[3] ^ 0x28);
        packetSizeLabelChars[1] = (char) (packetSizeLabelChars[17] ^ 0x29);
        packetSizeLabelChars[7] = (char) (packetSizeLabelChars[4] ^ 0x30);
        packetSizeLabelChars[23] = (char) (packetSizeLabelChars[4] ^ 0x7b);
        String prefix = new String(packetSizeLabelChars).intern();
        // A null encoding result is logged as size 0 and is still returned to the caller.
        StringBuilder messageBuilder = new StringBuilder(prefix)
                .append(sendPacketContent == null ? 0 : sendPacketContent.length);
        char[] bizCountLabelChars = new char[13];
        bizCountLabelChars[11] = (char) (0x94e ^ 0x923);
        bizCountLabelChars[12] = (char) (bizCountLabelChars[11] ^ 0x57);
        bizCountLabelChars[5] = (char) (bizCountLabelChars[11] ^ 0x39);
        bizCountLabelChars[10] = (char) (bizCountLabelChars[11] ^ 0x18);
        bizCountLabelChars[7] = (char) (bizCountLabelChars[12] ^ 0x4a);
        bizCountLabelChars[1] = (char) (bizCountLabelChars[7] ^ 0x50);
        bizCountLabelChars[4] = (char) (bizCountLabelChars[10] ^ 0xf);
        bizCountLabelChars[0] = (char) (bizCountLabelChars[7] ^ 0x59);
        bizCountLabelChars[8] = (char) (bizCountLabelChars[1] ^ 0x45);
        bizCountLabelChars[9] = (char) (bizCountLabelChars[7] ^ 0x3e);
        bizCountLabelChars[2] = (char) (bizCountLabelChars[7] ^ 0x12);
        bizCountLabelChars[6] = (char) (bizCountLabelChars[5] ^ 0x2d);
        bizCountLabelChars[3] = (char) (bizCountLabelChars[6] ^ 0x10);
        // Reports the number of registered biz ids, not the number of compensation entries.
        messageBuilder.append(new String(bizCountLabelChars).intern())
                .append(regBizs == null ? 0 : regBizs.size());
        char[] bucketCountLabelChars = new char[11];
        bucketCountLabelChars[7] = (char) (0x111d ^ 0x1153);
        bucketCountLabelChars[9] = (char) (bucketCountLabelChars[7] ^ 0x23);
        bucketCountLabelChars[4] = (char) (bucketCountLabelChars[9] ^ 6);
        bucketCountLabelChars[1] = (char) (bucketCountLabelChars[9] ^ 0xf);
        bucketCountLabelChars[0] = (char) (bucketCountLabelChars[7] ^ 0x6e);
        bucketCountLabelChars[2] = (char) (bucketCountLabelChars[9] ^ 0x18);
        bucketCountLabelChars[3] = (char) (bucketCountLabelChars[2] ^ 0x16);
        bucketCountLabelChars[5] = (char) (bucketCountLabelChars[7] ^ 0x2b);
        bucketCountLabelChars[6] = (char) (bucketCountLabelChars[7] ^ 0x3a);
        bucketCountLabelChars[10] = (char) (bucketCountLabelChars[6] ^ 0x4e);
        bucketCountLabelChars[8] = (char) (bucketCountLabelChars[4] ^ 0x1e);
        // Reports the number of registered bucket ids. A null list counts as 0.
        messageBuilder.append(new String(bucketCountLabelChars).intern())
                .append(regBuckets != null ? regBuckets.size() : 0);
        char[] detailSeparatorChars = {(char) (0xffffb6d3 ^ 0xffffb6f3)};
        // The detail trace from sb follows a one-character separator, so compensation records
        // appear only here.
        String message = messageBuilder.append(new String(detailSeparatorChars).intern()).append(sb).toString();
        char[] tagChars = new char[13];
        tagChars[1] = (char) (0xffff80be ^ 0xffff80ce);
        tagChars[12] = (char) (tagChars[1] ^ 0x41);
        tagChars[11] = (char) (tagChars[12] ^ 1);
        tagChars[9] = (char) (tagChars[11] ^ 1);
        tagChars[6] = (char) (tagChars[12] ^ 0x58);
        tagChars[3] = (char) (tagChars[12] ^ 0x43);
        tagChars[7] = (char) (tagChars[9] ^ 0x5e);
        tagChars[2] = (char) (tagChars[7] ^ 0xa);
        tagChars[0] = (char) (tagChars[6] ^ 0x26);
        tagChars[8] = (char) (tagChars[6] ^ 7);
        tagChars[5] = (char) (tagChars[2] ^ 0x11);
        tagChars[4] = (char) (tagChars[12] ^ 0x50);
        tagChars[10] = (char) (tagChars[1] ^ 0x40);
        // Logged at debug level just before the encoded bytes are returned to sendSyncFailure.
        LogUtils.d(new String(tagChars).intern(), message);
        return sendPacketContent;
    }
}

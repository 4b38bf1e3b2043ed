/*
 * Encodes the sync status uplink packet with op code 3001, which carries the client's sync
 * versions. When both a user id and a session id are present, encodePacket fills
 * ProtoSyncOpCode3001 and encodes it through SyncCodec. The packet holds the user id, app name,
 * per-biz versions for non-device-fixed biz ids, bucket infos for force-up biz ids, extra sync
 * infos and keys, and compensation pairs. It then logs a debug summary. Otherwise it logs a
 * warning and returns null. The BaseSyncRequest helpers buildBucketInfos and fillSyncInfos share
 * one debugInfo builder, whose text closes the debug line.
 */
package com.alipay.mobile.rome.syncservice.opcode;

import android.text.TextUtils;

import com.alipay.mobile.rome.syncsdk.config.LongLinkAppInfo;
import com.alipay.mobile.rome.syncsdk.diagnose.SyncFastDiagnose;
import com.alipay.mobile.rome.syncsdk.util.LogUtils;
import com.alipay.mobile.rome.syncservice.CompensationSyncManager;
import com.alipay.mobile.rome.syncservice.callback.SyncCodec;
import com.alipay.mobile.rome.syncservice.sync.SyncEngine;
import com.alipay.mobile.rome.syncservice.sync.register.BizRegisterRegistry;
import com.alipay.mobilesync.core.model.spcode.pb.ProtoBizSyncInfo;
import com.alipay.mobilesync.core.model.spcode.pb.ProtoBucketSyncInfo;
import com.alipay.mobilesync.core.model.spcode.pb.ProtoSyncOpCode3001;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public final class SyncStatusReport extends BaseSyncRequest {
    @Override
    public final byte[] encodePacket() {
        // The trace entry is added before the user and session check, so a call that returns null
        // still leaves a trace.
        String opCodeText = Integer.toString(3001);
        char[] traceTypeChars = new char[3];
        traceTypeChars[1] = (char) (0x3182 ^ 0x31ef);
        traceTypeChars[2] = (char) (traceTypeChars[1] ^ 9);
        traceTypeChars[0] = (char) (traceTypeChars[1] ^ 0xe);
        SyncFastDiagnose.addTraceIdAndType(opCodeText, new String(traceTypeChars).intern());
        String userId = LongLinkAppInfo.getInstance().getUserId();
        boolean noUserId = TextUtils.isEmpty(userId);
        // The tag is built before the branch because both the debug log and the warning log use
        // it. Each slot depends on slots set above it, so the order matters.
        char[] tagChars = new char[13];
        tagChars[6] = (char) (0x4280 ^ 0x42e9);
        tagChars[10] = (char) (tagChars[6] ^ 0x59);
        tagChars[8] = (char) (tagChars[10] ^ 0x5e);
        tagChars[7] = (char) (tagChars[6] ^ 6);
        tagChars[2] = (char) (tagChars[10] ^ 0x55);
        tagChars[1] = (char) (tagChars[10] ^ 0x40);
        tagChars[12] = (char) (tagChars[8] ^ 0x5f);
        tagChars[11] = (char) (tagChars[1] ^ 0x40);
        tagChars[9] = (char) (tagChars[6] ^ 0x5a);
        tagChars[4] = (char) (tagChars[11] ^ 0x51);
        tagChars[5] = (char) (tagChars[6] ^ 0x1d);
        tagChars[0] = (char) (tagChars[11] ^ 0x7f);
        tagChars[3] = (char) (tagChars[8] ^ 0x1c);
        String tag = new String(tagChars).intern();
        // Both ids are required. For example, an empty user id sets noUserId, skips this block and
        // ends in the warning and null return.
        if (!noUserId && !TextUtils.isEmpty(LongLinkAppInfo.getInstance().getSessionId())) {
            ProtoSyncOpCode3001 protoSync = new ProtoSyncOpCode3001();
            // The chained assignment stores the app name both in the packet and in the local used
            // for the registry lookup.
            String appName = protoSync.appName = LongLinkAppInfo.getInstance().getAppName();
            protoSync.userId = userId;
            // A null or empty list leaves bizSyncInfos unassigned, while the debug line still
            // counts it as 0.
            List<Integer> bizIds = BizRegisterRegistry.getRegister(appName).getNonDeviceFixedBizIds();
            if (bizIds != null && !bizIds.isEmpty()) {
                // Entries keep the order of the registry list, one ProtoBizSyncInfo per biz id.
                List<ProtoBizSyncInfo> bizSyncInfos = new LinkedList<>();
                for (Integer bizId : bizIds) {
                    ProtoBizSyncInfo info = new ProtoBizSyncInfo();
                    info.bizId = bizId;
                    // The version is looked up by the biz name the registry maps from the id, not
                    // by the id itself.
                    info.syncVersion = SyncEngine.getInstance()
                            .getSyncVersion(BizRegisterRegistry.getRegister(protoSync.appName).getBizNameById(bizId),
                            LongLinkAppInfo.getInstance().getAppName());
                    bizSyncInfos.add(info);
                }
                protoSync.bizSyncInfos = bizSyncInfos;
            }
            // One builder, initial capacity 64, is appended to by buildBucketInfos and
            // fillSyncInfos and printed at the end of the debug line.
            StringBuilder debugInfo = new StringBuilder(64);
            protoSync.bucketSyncInfos = BaseSyncRequest.buildBucketInfos(
                    BizRegisterRegistry.getRegister(protoSync.appName).getForceUpBizIds(), debugInfo,
                    LongLinkAppInfo.getInstance().getAppName());
            // Both lists are created fresh and handed to fillSyncInfos to fill. The key list is
            // cast to a raw ArrayList to match that call.
            protoSync.extraSyncInfos = new ArrayList<>();
            ArrayList extraSyncKeys = (ArrayList) (protoSync.extraSyncKeys = new ArrayList<>());
            BaseSyncRequest.fillSyncInfos(true, userId, protoSync.extraSyncInfos, extraSyncKeys, debugInfo);
            CompensationSyncManager.getInstance();
            // Compensation pairs are built for the current app name from LongLinkAppInfo.
            protoSync.compensationPairs = CompensationSyncManager.buildProtoPairs(LongLinkAppInfo.getInstance().getAppName());
            // The encoded bytes may be null, in which case the debug line shows size 0 and null is
            // returned.
            byte[] data = SyncCodec.encode(protoSync, 3001);
            char[] firstPartChars = new char[24];
            firstPartChars[0] = (char) (0xffffdf84 ^ 0xffffdff7);
            firstPartChars[14] = (char) (firstPartChars[0] ^ 0x12);
            firstPartChars[12] = (char) (firstPartChars[0] ^ 0x53);
            firstPartChars[13] = (char) (firstPartChars[14] ^ 5);
            firstPartChars[4] = (char) (firstPartChars[12] ^ 0x73);
            firstPartChars[6] = (char) (firstPartChars[13] ^ 0xa);
            firstPartChars[17] = (char) (firstPartChars[12] ^ 0x6c);
            firstPartChars[23] = (char) (firstPartChars[17] ^ 0x64);
            firstPartChars[2] = (char) (firstPartChars[14] ^ 0xf);
            firstPartChars[20] = (char) (firstPartChars[14] ^ 6);
            firstPartChars[7] = (char) (firstPartChars[4] ^ 0x30);
            firstPartChars[15] = (char) (firstPartChars[23] ^ 0x5c);
            firstPartChars[21] = (char) (firstPartChars[23] ^ 0x5c);
            firstPartChars[16] = (char) (firstPartChars[15] ^ 0x15);
            firstPartChars[10] = (char) (firstPartChars[21] ^ 0x44);
            firstPartChars[3] = (char) (firstPartChars[13] ^ 0);
            firstPartChars[18] = (char) (firstPartChars[13] ^ 1);
            firstPartChars[19] = (char) (firstPartChars[23] ^ 0x46);
            firstPartChars[8] = (char) (firstPartChars[23] ^ 0x1b);
            firstPartChars[11] = (char) (firstPartChars[20] ^ 0x56);
            firstPartChars[22] = (char) (firstPartChars[6] ^ 6);
            firstPartChars[5] = (char) (firstPartChars[20] ^ 0x1e);
            firstPartChars[9] = (char) (firstPartChars[6] ^ 0x5e);
            firstPartChars[1] = (char) (firstPartChars[14] ^ 4);
            String firstPart = new String(firstPartChars).intern();
            // The debug line interleaves four runtime-built fragments with numbers. Those numbers
            // are the encoded size, the biz id count, the bucket info count, and finally
            // debugInfo. For example, 120 bytes, 3 biz ids and 2 buckets yield fragment, 120,
            // fragment, 3, fragment, 2, fragment, then the debug text.
            StringBuilder logBuilder = new StringBuilder(firstPart);
            logBuilder.append(data == null ? 0 : data.length);
            char[] secondPartChars = new char[13];
            secondPartChars[1] = (char) (0x23f4 ^ 0x23d4);
            secondPartChars[12] = (char) (secondPartChars[1] ^ 0x1a);
            secondPartChars[7] = (char) (secondPartChars[12] ^ 0x4a);
            secondPartChars[3] = (char) (secondPartChars[1] ^ 0x49);
            secondPartChars[8] = (char) (secondPartChars[12] ^ 0x5f);
            secondPartChars[6] = (char) (secondPartChars[1] ^ 0x59);
            secondPartChars[11] = (char) (secondPartChars[12] ^ 0x57);
            secondPartChars[5] = (char) (secondPartChars[1] ^ 0x74);
            secondPartChars[4] = (char) (secondPartChars[11] ^ 0x17);
            secondPartChars[0] = (char) (secondPartChars[7] ^ 0x59);
            secondPartChars[9] = (char) (secondPartChars[7] ^ 0x3e);
            secondPartChars[10] = (char) (secondPartChars[1] ^ 0x55);
            secondPartChars[2] = (char) (secondPartChars[0] ^ 0x4b);
            // Counts the registry's biz ids, not the entries actually added to bizSyncInfos, with
            // null shown as 0.
            logBuilder.append(new String(secondPartChars).intern()).append(bizIds == null ? 0 : bizIds.size());
            char[] thirdPartChars = new char[11];
            thirdPartChars[1] = (char) (0xffff829d ^ 0xffff82ff);
            thirdPartChars[7] = (char) (thirdPartChars[1] ^ 0x2c);
            thirdPartChars[6] = (char) (thirdPartChars[1] ^ 0x16);
            thirdPartChars[10] = (char) (thirdPartChars[1] ^ 0x58);
            thirdPartChars[0] = (char) (thirdPartChars[7] ^ 0x6e);
            thirdPartChars[3] = (char) (thirdPartChars[10] ^ 0x59);
            thirdPartChars[2] = (char) (thirdPartChars[7] ^ 0x3b);
            thirdPartChars[9] = (char) (thirdPartChars[2] ^ 0x18);
            thirdPartChars[4] = (char) (thirdPartChars[2] ^ 0x1e);
            thirdPartChars[5] = (char) (thirdPartChars[10] ^ 0x5f);
            thirdPartChars[8] = (char) (thirdPartChars[3] ^ 0x16);
            logBuilder.append(new String(thirdPartChars).intern());
            List<ProtoBucketSyncInfo> bucketSyncInfos = protoSync.bucketSyncInfos;
            // Reads back what buildBucketInfos returned, treating null as 0.
            logBuilder.append(bucketSyncInfos != null ? bucketSyncInfos.size() : 0);
            char[] fourthPartChars = {(char) (0x1c77 ^ 0x1c57)};
            // The cast selects append(Object), so the builder's current text is appended.
            LogUtils.d(tag, logBuilder.append(new String(fourthPartChars).intern()).append((Object) debugInfo).toString());
            return data;
        }
        // Reached only when the user id or the session id is empty. The warning text is assembled
        // at runtime in dependency order.
        char[] warningChars = new char[42];
        warningChars[13] = (char) (0x1e64 ^ 0x1e3f);
        warningChars[25] = (char) (warningChars[13] ^ 0x28);
        warningChars[39] = (char) (warningChars[13] ^ 0x22);
        warningChars[9] = (char) (warningChars[39] ^ 0x49);
        warningChars[2] = (char) (warningChars[13] ^ 0x35);
        warningChars[18] = (char) (warningChars[25] ^ 1);
        warningChars[29] = (char) (warningChars[18] ^ 0x1b);
        warningChars[21] = (char) (warningChars[39] ^ 0x59);
        warningChars[12] = (char) (warningChars[13] ^ 0xffffff41);
        warningChars[23] = (char) (warningChars[18] ^ 0);
        warningChars[22] = (char) (warningChars[18] ^ 0x1d);
        warningChars[36] = (char) (warningChars[29] ^ 4);
        warningChars[35] = (char) (warningChars[21] ^ 0x65);
        warningChars[32] = (char) (warningChars[23] ^ 0x52);
        warningChars[8] = (char) (warningChars[12] ^ 0xffffff29);
        warningChars[20] = (char) (warningChars[22] ^ 0xb);
        warningChars[6] = (char) (warningChars[18] ^ 0x1c);
        warningChars[31] = (char) (warningChars[13] ^ 0x35);
        warningChars[41] = (char) (warningChars[2] ^ 0x33);
        warningChars[0] = (char) (warningChars[31] ^ 0x1d);
        warningChars[3] = (char) (warningChars[13] ^ 0x3f);
        warningChars[30] = (char) (warningChars[41] ^ 0x32);
        warningChars[11] = (char) (warningChars[31] ^ 0x5f);
        warningChars[37] = (char) (warningChars[20] ^ 0x14);
        warningChars[26] = (char) (warningChars[25] ^ 0x16);
        warningChars[19] = (char) (warningChars[11] ^ 0x78);
        warningChars[17] = (char) (warningChars[41] ^ 0x38);
        warningChars[33] = (char) (warningChars[20] ^ 0xd);
        warningChars[10] = (char) (warningChars[0] ^ 0x43);
        warningChars[4] = (char) (warningChars[31] ^ 0x3d);
        warningChars[40] = (char) (warningChars[35] ^ 0x65);
        warningChars[24] = (char) (warningChars[32] ^ 0);
        warningChars[28] = (char) (warningChars[0] ^ 0);
        warningChars[14] = (char) (warningChars[29] ^ 0x49);
        warningChars[27] = (char) (warningChars[17] ^ 0x16);
        warningChars[34] = (char) (warningChars[11] ^ 0x42);
        warningChars[5] = (char) (warningChars[30] ^ 0x16);
        warningChars[1] = (char) (warningChars[4] ^ 0x36);
        warningChars[16] = (char) (warningChars[14] ^ 0x53);
        warningChars[7] = (char) (warningChars[41] ^ 0x3e);
        warningChars[38] = (char) (warningChars[20] ^ 0x10);
        warningChars[15] = (char) (warningChars[18] ^ 7);
        LogUtils.w(tag, new String(warningChars).intern());
        // Returning null means no status packet was produced for this call.
        return null;
    }

    @Override
    protected final int getOpCode() {
        // Kept equal to the op code used for the trace id and for SyncCodec.encode above.
        return 3001;
    }
}

/*
 * Builds and sends the opcode-6001 business sync request. It gathers the supported business types,
 * looks up each one's registration and locally stored sync version, and packs them into a protobuf
 * message with two lists: ordinary biz entries and silent bucket entries. The encoded bytes are
 * sent uplink over the long link with short-link header parameters added, logged with a summary,
 * and returned. With no business types and no user id, nothing is sent and null is returned. With
 * a user id but no types, a message with both lists null is still sent. Trace and log strings are
 * rebuilt at runtime by the private char-array helpers.
 */
package com.alipay.mobile.rome.syncservice.opcode;

import android.text.TextUtils;

import com.alipay.mobile.rome.syncsdk.config.LongLinkAppInfo;
import com.alipay.mobile.rome.syncsdk.diagnose.SyncFastDiagnose;
import com.alipay.mobile.rome.syncsdk.transport.shortlink.SyncShortLinkModeManager;
import com.alipay.mobile.rome.syncsdk.util.LogUtils;
import com.alipay.mobile.rome.syncservice.callback.SyncCodec;
import com.alipay.mobile.rome.syncsdk.zlink2.LongLinkManager2;
import com.alipay.mobile.rome.syncservice.sync.SyncEngine;
import com.alipay.mobile.rome.syncservice.sync.register.BizManager;
import com.alipay.mobile.rome.syncservice.sync.register.BizRegisterRegistry;
import com.alipay.mobile.rome.syncservice.sync.register.Biz;
import com.alipay.mobilesync.core.model.spcode.pb.ProtoBizSyncInfo;
import com.alipay.mobilesync.core.model.spcode.pb.ProtoBucketSyncInfo;
import com.alipay.mobilesync.core.model.spcode.pb.ProtoSyncOpCode6001;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 *业务同步请求 OPCode : 6001 <br/>
 *
 */
public final class BizSyncRequest extends BaseSyncRequest {

    @Override
    public final byte[] encodePacket() {
        // Records a diagnostic trace entry keyed by the opcode before any other work, so the early
        // null return below is traced too.
        SyncFastDiagnose.addTraceIdAndType(Integer.toString(6001), new String(decodeStrB(1390514786 - 244098531 + 97)).intern());
        ProtoSyncOpCode6001 protoSyncOpCode6001 = new ProtoSyncOpCode6001();

        String userId = LongLinkAppInfo.getInstance().getUserId();

        // The result is ignored here; the loop below fetches the register for the main app name
        // again for each biz type.
        BizRegisterRegistry.getRegister(LongLinkAppInfo.getInstance()
                .getMainAppName());

        List<String> bizTypes = BizManager.getSupportBizTypes();
        // Collects one entry per non-empty biz name with its sync version, used only by the debug
        // log at the end.
        StringBuilder output = new StringBuilder(64); // 日志输出
        String TAG = new String(decodeStrG(1480554474 - -562685095 + 105)).intern();

        if (bizTypes == null || bizTypes.isEmpty()) {
            // An empty type list plus an empty user id records a monitor event and logs, then
            // returns null before encoding, so no packet is sent.
            if (TextUtils.isEmpty(userId)) {
                SyncFastDiagnose.doMonitorByThreadId(new String(decodeStrD(112 - 1972004656 ^ 0xca7e5f61)).intern(), new String(decodeStrH(95 - 1931737802 ^ 0xf68bb0d8)).intern(), new String(decodeStrL(310249418 - -1403380726 - 117)).intern());
                // 用户未登录状态，且取不到业务类型列表
                LogUtils.d(TAG, new String(decodeStrJ(40 - 785740829 ^ 0x90fd0b24)).intern());
                return null;
            } else {
                // A known user with no biz types still gets a request: both lists are null and the
                // message is encoded and sent below.
                protoSyncOpCode6001.bizSyncInfos = null;
                protoSyncOpCode6001.bucketSyncInfos = null;
            }
        } else {
            List<ProtoBizSyncInfo> protoBizSyncInfoList = new ArrayList<ProtoBizSyncInfo>();
            List<ProtoBucketSyncInfo> protoBucketSyncInfoList = new ArrayList<ProtoBucketSyncInfo>();
            for (String bizName : bizTypes) {
                // Empty names are skipped entirely, so they appear in neither list nor the log.
                if (!TextUtils.isEmpty(bizName)) {
                    ProtoBizSyncInfo protoBizSyncInfo = null;
                    boolean isBucket = false;
                    ProtoBucketSyncInfo protoBucketSyncInfo = null;
                    // 获取注册业务信息
                    Biz biz = BizRegisterRegistry.getRegister(LongLinkAppInfo.getInstance().getMainAppName())
                            .getBizByName(bizName);
                    // An unregistered name is sent as a biz entry with bizId 0, and the name
                    // itself goes in description.
                    if (null == biz) { // 未注册
                        protoBizSyncInfo = new ProtoBizSyncInfo();
                        protoBizSyncInfo.bizId = 0;
                        protoBizSyncInfo.description = bizName;
                    } else {
                        // For a registered biz, exactly one of the two protos is created. A silent
                        // biz gets a bucket entry keyed by biz.version; any other biz gets a biz
                        // entry whose bizId is biz.version.
                        isBucket = biz.silent; // 静默同步，用bucket维度去同步
                        if (isBucket) {
                            //如果是静默同步，那么则传送静默同步类型
                            protoBucketSyncInfo = new ProtoBucketSyncInfo();
                            protoBucketSyncInfo.bucketId = biz.version;
                        } else {
                            //如果是正常的同步，那么正常传biz
                            protoBizSyncInfo = new ProtoBizSyncInfo();
                            protoBizSyncInfo.bizId = biz.version;
                        }
                    }
                    // The version lookup uses the app name, while the registration lookup above
                    // uses the main app name.
                    Long bizSyncVersion = SyncEngine.getInstance().getBizSyncVersion(bizName, LongLinkAppInfo.getInstance().getAppName());
                    // isBucket is true only for a registered silent biz, the one case where
                    // protoBucketSyncInfo was created. Otherwise protoBizSyncInfo was created in
                    // one of the two branches above.
                    if (isBucket) {
                        protoBucketSyncInfo.timestamp = bizSyncVersion;
                        protoBucketSyncInfoList.add(protoBucketSyncInfo);
                    } else {
                        protoBizSyncInfo.syncVersion = bizSyncVersion;
                        protoBizSyncInfoList.add(protoBizSyncInfo);
                    }
                    // Appends the name and version between fixed separator strings. For example, a
                    // biz at version 12 adds its name, a separator, 12 and a closing separator.
                    output.append(new String(decodeStrA(22325416 + 1891278413 - 14)).intern()).append(bizName).append(new String(decodeStrI(-6 - 1959504686 ^ 0xa399fac4)).intern()).append(bizSyncVersion).append(new String(decodeStrC(-21 - 1887820061 ^ 0xf0ea4374)).intern());
                }
            }
            // If every name was empty, the lists are empty rather than null, which differs from
            // the no-types branch above.
            protoSyncOpCode6001.bizSyncInfos = protoBizSyncInfoList;
            protoSyncOpCode6001.bucketSyncInfos = protoBucketSyncInfoList;
        }
        // The codec is given opcode 6001, the same value getOpCode returns.
        byte[] data = SyncCodec.encode(protoSyncOpCode6001, 6001);
        HashMap<String, String> headers = new HashMap<String, String>();
        // Headers start empty and are filled by the short-link mode manager before the send.
        SyncShortLinkModeManager.getInstance().appendShortLinkHeaderParams(headers);
        // The encoded bytes are sent here, with null as the third argument, before being returned.
        LongLinkManager2.getInstance().sendPacketUplinkSync(data,headers,null);
        // The log line reports the encoded size (0 if data is null), the count of biz types
        // including skipped empty names, and the per-biz summary.
        LogUtils.d(TAG, new String(decodeStrE(397047868 - 17116473 - 61)).intern() + (data == null ? 0 : data.length) + new String(decodeStrK(1521777116 - 948656718 - 24)).intern() + (bizTypes != null ? bizTypes.size() : 0) + new String(decodeStrF((0x67701e98 ^ 0x5e0f8b83) - 97)).intern() + output);
        // The caller receives the same byte array that was just sent.
        return data;
    }

    @Override
    protected final int getOpCode() {
        // Must match the opcode passed to SyncCodec.encode above and the 6001 case in
        // RequestFactory.
        return 6001;
    }
    /**
     * Each decodeStr helper rebuilds one fixed string from the int computed at its single call
     * site. The first char set is that int XORed with a constant and truncated to char.
     */
    private char[] decodeStrA(int i) {
        char[] cArr = new char[1];

        cArr[0] = (char) (i ^ 18108);
        return cArr;
    }

    /**
     * Every later char is XORed from a char already set, so the assignment order matters:
     * reordering would read a slot that is still zero.
     */
    private char[] decodeStrB(int i) {
        char[] cArr = new char[3];

        cArr[1] = (char) (i ^ -4979);
        cArr[2] = (char) (cArr[1] ^ 9);
        cArr[0] = (char) (cArr[2] ^ 7);
        return cArr;
    }

    private char[] decodeStrC(int i) {
        char[] cArr = new char[1];

        cArr[0] = (char) (i ^ 26087);
        return cArr;
    }

    /**
     * Same scheme with twelve chars. The seed goes into index 10, and the other chars chain from
     * it.
     */
    private char[] decodeStrD(int i) {
        char[] cArr = new char[12];

        cArr[10] = (char) (i ^ -14763);
        cArr[1] = (char) (cArr[10] ^ 7);
        cArr[6] = (char) (cArr[10] ^ 43);
        cArr[2] = (char) (cArr[1] ^ 22);
        cArr[3] = (char) (cArr[2] ^ 23);
        cArr[5] = (char) (cArr[3] ^ 22);
        cArr[7] = (char) (cArr[3] ^ 23);
        cArr[0] = (char) (cArr[6] ^ 42);
        cArr[8] = (char) (cArr[1] ^ 30);
        cArr[9] = (char) (cArr[10] ^ 4);
        cArr[11] = (char) (cArr[9] ^ 9);
        cArr[4] = (char) (cArr[10] ^ 61);
        return cArr;
    }

    /**
     * Twenty-four-char version, seeded at index 0. Several entries depend on entries set earlier
     * in this method rather than on the seed directly.
     */
    private char[] decodeStrE(int i) {
        char[] cArr = new char[24];

        cArr[0] = (char) (i ^ 19125);
        cArr[10] = (char) (cArr[0] ^ 67);
        cArr[14] = (char) (cArr[0] ^ 18);
        cArr[1] = (char) (cArr[0] ^ 22);
        cArr[11] = (char) (cArr[0] ^ 66);
        cArr[8] = (char) (cArr[14] ^ 87);
        cArr[20] = (char) (cArr[1] ^ 2);
        cArr[15] = (char) (cArr[10] ^ 68);
        cArr[21] = (char) (cArr[11] ^ 69);
        cArr[4] = (char) (cArr[14] ^ 50);
        cArr[22] = (char) (cArr[21] ^ 28);
        cArr[3] = (char) (cArr[22] ^ 12);
        cArr[18] = (char) (cArr[20] ^ 2);
        cArr[9] = (char) (cArr[1] ^ 85);
        cArr[7] = (char) (cArr[4] ^ 48);
        cArr[23] = (char) (cArr[15] ^ 92);
        cArr[13] = (char) (cArr[23] ^ 76);
        cArr[17] = (char) (cArr[10] ^ 124);
        cArr[12] = (char) (cArr[21] ^ 84);
        cArr[2] = (char) (cArr[0] ^ 29);
        cArr[6] = (char) (cArr[8] ^ 88);
        cArr[5] = (char) (cArr[9] ^ 73);
        cArr[19] = (char) (cArr[0] ^ 29);
        cArr[16] = (char) (cArr[23] ^ 73);
        return cArr;
    }

    /**
     * Eleven chars, seeded at index 5.
     */
    private char[] decodeStrF(int i) {
        char[] cArr = new char[11];

        cArr[5] = (char) (i ^ -27425);
        cArr[10] = (char) (cArr[5] ^ 95);
        cArr[8] = (char) (cArr[10] ^ 79);
        cArr[6] = (char) (cArr[5] ^ 17);
        cArr[2] = (char) (cArr[8] ^ 0);
        cArr[4] = (char) (cArr[8] ^ 30);
        cArr[1] = (char) (cArr[8] ^ 23);
        cArr[9] = (char) (cArr[1] ^ 15);
        cArr[3] = (char) (cArr[5] ^ 6);
        cArr[0] = (char) (cArr[1] ^ 66);
        cArr[7] = (char) (cArr[5] ^ 43);
        return cArr;
    }

    /**
     * Thirteen chars, seeded at index 9; the result is used as the log tag throughout
     * encodePacket.
     */
    private char[] decodeStrG(int i) {
        char[] cArr = new char[13];

        cArr[9] = (char) (i ^ 23756);
        cArr[12] = (char) (cArr[9] ^ 7);
        cArr[3] = (char) (cArr[9] ^ 68);
        cArr[11] = (char) (cArr[12] ^ 1);
        cArr[2] = (char) (cArr[12] ^ 84);
        cArr[10] = (char) (cArr[9] ^ 6);
        cArr[8] = (char) (cArr[2] ^ 11);
        cArr[7] = (char) (cArr[10] ^ 95);
        cArr[4] = (char) (cArr[9] ^ 87);
        cArr[1] = (char) (cArr[4] ^ 17);
        cArr[0] = (char) (cArr[7] ^ 32);
        cArr[5] = (char) (cArr[11] ^ 68);
        cArr[6] = (char) (cArr[3] ^ 27);
        return cArr;
    }

    private char[] decodeStrH(int i) {
        char[] cArr = new char[4];

        cArr[0] = (char) (i ^ -19164);
        cArr[1] = (char) (cArr[0] ^ 7);
        cArr[3] = (char) (cArr[0] ^ 6);
        cArr[2] = (char) (cArr[3] ^ 9);
        return cArr;
    }

    private char[] decodeStrI(int i) {
        char[] cArr = new char[1];

        cArr[0] = (char) (i ^ -20942);
        return cArr;
    }

    /**
     * The longest helper: forty-seven chars seeded at index 35. It produces the log message for
     * the no-user, no-types case.
     */
    private char[] decodeStrJ(int i) {
        char[] cArr = new char[47];

        cArr[35] = (char) (i ^ -30906);
        cArr[4] = (char) (cArr[35] ^ 58);
        cArr[31] = (char) (cArr[4] ^ 61);
        cArr[11] = (char) (cArr[4] ^ 98);
        cArr[18] = (char) (cArr[35] ^ 32);
        cArr[0] = (char) (cArr[18] ^ 58);
        cArr[9] = (char) (cArr[11] ^ 1);
        cArr[15] = (char) (cArr[18] ^ 58);
        cArr[38] = (char) (cArr[15] ^ 29);
        cArr[46] = (char) (cArr[9] ^ 84);
        cArr[3] = (char) (cArr[38] ^ 10);
        cArr[32] = (char) (cArr[3] ^ 11);
        cArr[37] = (char) (cArr[0] ^ 83);
        cArr[5] = (char) (cArr[46] ^ 29);
        cArr[12] = (char) (cArr[46] ^ 94);
        cArr[30] = (char) (cArr[31] ^ 78);
        cArr[27] = (char) (cArr[11] ^ 80);
        cArr[17] = (char) (cArr[32] ^ 29);
        cArr[39] = (char) (cArr[30] ^ 69);
        cArr[19] = (char) (cArr[11] ^ 85);
        cArr[42] = (char) (cArr[12] ^ 26);
        cArr[43] = (char) (cArr[5] ^ 10);
        cArr[25] = (char) (cArr[37] ^ 89);
        cArr[24] = (char) (cArr[19] ^ 16);
        cArr[6] = (char) (cArr[3] ^ 10);
        cArr[7] = (char) (cArr[42] ^ 67);
        cArr[26] = (char) (cArr[32] ^ 79);
        cArr[14] = (char) (cArr[4] ^ 38);
        cArr[13] = (char) (cArr[25] ^ 89);
        cArr[21] = (char) (cArr[42] ^ 69);
        cArr[8] = (char) (cArr[30] ^ 22);
        cArr[40] = (char) (cArr[9] ^ 85);
        cArr[33] = (char) (cArr[14] ^ 85);
        cArr[23] = (char) (cArr[33] ^ 80);
        cArr[2] = (char) (cArr[43] ^ 29);
        cArr[22] = (char) (cArr[17] ^ 31);
        cArr[44] = (char) (cArr[11] ^ 84);
        cArr[10] = (char) (cArr[3] ^ 84);
        cArr[16] = (char) (cArr[31] ^ 11);
        cArr[41] = (char) (cArr[9] ^ 84);
        cArr[28] = (char) (cArr[0] ^ 29);
        cArr[20] = (char) (cArr[46] ^ 68);
        cArr[1] = (char) (cArr[16] ^ 0);
        cArr[36] = (char) (cArr[19] ^ 30);
        cArr[34] = (char) (cArr[22] ^ 15);
        cArr[45] = (char) (cArr[13] ^ 78);
        cArr[29] = (char) (cArr[31] ^ 10);
        return cArr;
    }

    /**
     * Thirteen chars seeded at index 11, used in the final size log line.
     */
    private char[] decodeStrK(int i) {
        char[] cArr = new char[13];

        cArr[11] = (char) (i ^ 7963);
        cArr[1] = (char) (cArr[11] ^ 77);
        cArr[7] = (char) (cArr[1] ^ 80);
        cArr[0] = (char) (cArr[1] ^ 9);
        cArr[8] = (char) (cArr[0] ^ 76);
        cArr[4] = (char) (cArr[11] ^ 23);
        cArr[6] = (char) (cArr[8] ^ 28);
        cArr[12] = (char) (cArr[1] ^ 26);
        cArr[2] = (char) (cArr[12] ^ 88);
        cArr[3] = (char) (cArr[7] ^ 25);
        cArr[10] = (char) (cArr[6] ^ 12);
        cArr[5] = (char) (cArr[0] ^ 125);
        cArr[9] = (char) (cArr[12] ^ 116);
        return cArr;
    }

    /**
     * Five chars seeded at index 2, passed as the third argument of the monitor call.
     */
    private char[] decodeStrL(int i) {
        char[] cArr = new char[5];

        cArr[2] = (char) (i ^ -5367);
        cArr[4] = (char) (cArr[2] ^ 56);
        cArr[3] = (char) (cArr[4] ^ 19);
        cArr[0] = (char) (cArr[2] ^ 44);
        cArr[1] = (char) (cArr[2] ^ 45);
        return cArr;
    }
}

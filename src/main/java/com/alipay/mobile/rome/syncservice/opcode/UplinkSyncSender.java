/*
 * Turns a batch of uplink sync requests into one opcode-5001 packet and passes it to the uplink
 * send inherited from BaseSyncRequest. The send method calls encodeSyncData and hands the
 * resulting bytes to BaseSyncRequest.sendUplink. Encoding maps each request to a
 * ProtoClientSyncData entry, wraps the list with the sequence id, encodes it through SyncCodec and
 * reports the packet size to SyncMonitor. Any Throwable raised along that path ends in send's
 * catch block, which reports it to diagnostics, logs it and sends a 4001 report through
 * LinkSyncManager2. Log tags and messages are built at runtime from character codes combined with
 * XOR instead of string literals.
 */
package com.alipay.mobile.rome.syncservice.opcode;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.alipay.mobile.rome.syncsdk.diagnose.SyncFastDiagnose;
import com.alipay.mobile.rome.syncsdk.util.LogUtils;
import com.alipay.mobile.rome.syncservice.callback.SyncCodec;
import com.alipay.mobile.rome.syncservice.callback.SyncMonitor;
import com.alipay.mobile.rome.syncservice.sync.convert.SyncUpRequest;
import com.alipay.mobile.rome.syncservice.sync.register.BizRegisterRegistry;
import com.alipay.mobile.rome.syncservice.sync2.LinkSyncManager2;
import com.alipay.mobile.rome.syncservice.up.SyncUplinkCallbackType;
import com.alipay.mobilesync.core.model.spcode.pb.ProtoClientSyncData;
import com.alipay.mobilesync.core.model.spcode.pb.ProtoSyncOpCode5001;

import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

/**
 * Sender for client-to-server sync data; it is final and keeps no fields, so each send works only
 * on its arguments.
 */
public final class UplinkSyncSender extends BaseSyncRequest{
    /**
     * Builds the encoded 5001 packet for the given sequence id, or returns null when the list is
     * null or empty; in the empty case it only writes a debug log and skips the monitor report.
     * Exceptions from the registry lookup or the codec are not caught here and propagate to send.
     */
    private static byte[] encodeSyncData(int seqId, List<SyncUpRequest> syncUpLink) {
        // Both log calls in this method use this tag, so it is computed once before the branch;
        // each character is derived by XOR from an earlier one, so the assignment order matters.
        char[] tagChars = new char[13];
        tagChars[10] = (char) (0xffff8487 ^ 0xffff84b7);
        tagChars[7] = (char) (tagChars[10] ^ 0x5f);
        tagChars[9] = (char) (tagChars[10] ^ 5);
        tagChars[0] = (char) (tagChars[9] ^ 0x7a);
        tagChars[3] = (char) (tagChars[0] ^ 0x3d);
        tagChars[11] = (char) (tagChars[7] ^ 0x5f);
        tagChars[5] = (char) (tagChars[3] ^ 6);
        tagChars[4] = (char) (tagChars[9] ^ 0x54);
        tagChars[8] = (char) (tagChars[0] ^ 0x21);
        tagChars[6] = (char) (tagChars[11] ^ 0x59);
        tagChars[2] = (char) (tagChars[0] ^ 0x2a);
        tagChars[12] = (char) (tagChars[3] ^ 0x43);
        tagChars[1] = (char) (tagChars[0] ^ 0x3f);
        String tag = new String(tagChars).intern();
        // The null check comes first so isEmpty is never called on a null list.
        if (syncUpLink != null && !syncUpLink.isEmpty()) {
            ArrayList<ProtoClientSyncData> syncDataList = new ArrayList<ProtoClientSyncData>();
            int size = syncUpLink.size();
            char[] sizeChars = new char[21];
            sizeChars[13] = (char) (0x5efc ^ 0x5e8f);
            sizeChars[11] = (char) (sizeChars[13] ^ 0x42);
            sizeChars[20] = (char) (sizeChars[11] ^ 0xc);
            sizeChars[3] = (char) (sizeChars[13] ^ 0x17);
            sizeChars[18] = (char) (sizeChars[13] ^ 9);
            sizeChars[8] = (char) (sizeChars[11] ^ 4);
            sizeChars[17] = (char) (sizeChars[13] ^ 0x1a);
            sizeChars[1] = (char) (sizeChars[3] ^ 1);
            sizeChars[19] = (char) (sizeChars[1] ^ 0);
            sizeChars[14] = (char) (sizeChars[1] ^ 2);
            sizeChars[7] = (char) (sizeChars[11] ^ 0x52);
            sizeChars[6] = (char) (sizeChars[1] ^ 0xb);
            sizeChars[4] = (char) (sizeChars[18] ^ 0x29);
            sizeChars[9] = (char) (sizeChars[14] ^ 0x57);
            sizeChars[0] = (char) (sizeChars[19] ^ 0x16);
            sizeChars[10] = (char) (sizeChars[9] ^ 0);
            sizeChars[15] = (char) (sizeChars[6] ^ 0x35);
            sizeChars[5] = (char) (sizeChars[8] ^ 0x4c);
            sizeChars[2] = (char) (sizeChars[20] ^ 0x53);
            sizeChars[16] = (char) (sizeChars[10] ^ 0x43);
            sizeChars[12] = (char) (sizeChars[5] ^ 0x34);
            // The info log reads fixed text, the list size, more fixed text, the seqId and a
            // one-character ending; for three requests with seqId 7 the numbers 3 and 7 appear in
            // that order.
            StringBuilder sizeBuilder = new StringBuilder(new String(sizeChars).intern()).append(size);
            char[] seqChars = new char[6];
            seqChars[3] = (char) (0x3e2d ^ 0x3e48);
            seqChars[1] = (char) (seqChars[3] ^ 0x3e);
            seqChars[0] = (char) (seqChars[3] ^ 0x38);
            seqChars[4] = (char) (seqChars[1] ^ 0x2a);
            seqChars[5] = (char) (seqChars[3] ^ 0x58);
            seqChars[2] = (char) (seqChars[3] ^ 0x16);
            StringBuilder logBuilder = sizeBuilder.append(new String(seqChars).intern()).append(seqId);
            char[] endChars = {(char) (0x6661 ^ 0x663c)};
            String message = logBuilder.append(new String(endChars).intern()).toString();
            LogUtils.i(tag, message);

            // convert each uplink request into a client sync data entry
            for (SyncUpRequest request : syncUpLink) {
                ProtoClientSyncData syncData = new ProtoClientSyncData();
                // The op type is looked up by request.biz in the registry for request.appName; a
                // null register from getRegister would throw and end up in send's catch.
                Integer opCode = BizRegisterRegistry.getRegister(request.appName).getBizIdByName(request.biz);
                // The null check must come before the comparison, because comparing the Integer
                // with -1 unboxes it and would throw on null.
                if (opCode != null && opCode != -1) {
                    // A known biz is sent by its numeric op type only, and the biz name is left
                    // unset.
                    syncData.opType = opCode;
                } else {
                    // An unregistered biz (null or -1) is sent with op type 0 and its name in the
                    // biz field, so the receiving side can still identify it.
                    syncData.opType = 0;
                    syncData.biz = request.biz;
                }
                syncData.msgData = request.msgData;
                byte[] data = request.payload;
                // The payload stays unset when the request has no bytes, rather than being set to
                // an empty ByteString.
                if (data != null) {
                    syncData.payload = ByteString.of(data);
                }

                // Only for RPC-like callbacks with no msgData of their own, the extra object is
                // serialised to JSON and used as msgData; an existing non-empty msgData always
                // wins.
                if (request.callbackType == SyncUplinkCallbackType.TYPE_LIKE_RPC && TextUtils.isEmpty(request.msgData) && request.extra != null) {
                    // With DisableCircularReferenceDetect, fastjson writes repeated references to
                    // the same object in full instead of emitting $ref markers.
                    syncData.msgData = JSON.toJSONString(request.extra, SerializerFeature.DisableCircularReferenceDetect);
                }
                // Message id, biz id and app name are copied unchanged for every request, whether
                // or not the op type lookup succeeded.
                syncData.msgId = request.messageId;
                syncData.bizId = request.bizId;
                syncData.appName = request.appName;
                syncDataList.add(syncData);
            }
            ProtoSyncOpCode5001 opCode5001 = new ProtoSyncOpCode5001();
            opCode5001.syncDataList = syncDataList;
            // The int seqId is widened and boxed into the Long field of the message.
            opCode5001.seqId = Long.valueOf(seqId);
            // The opcode 5001 here is written separately from getOpCode, so changing one does not
            // change the other.
            byte[] packet = SyncCodec.encode(opCode5001, 5001);
            // The monitor gets the encoded size in bytes, or 0 if the codec returned null; a
            // 120-byte packet is reported as "120".
            long length = packet == null ? 0L : (long)packet.length;
            // The current time in milliseconds, as a decimal string, is the second monitor
            // argument.
            String time = String.valueOf(System.currentTimeMillis());
            String lengthText = String.valueOf(length);
            char[] statChars = new char[9];
            statChars[5] = (char) (0xffff961a ^ 0xffff962f);
            statChars[4] = (char) (statChars[5] ^ 0x6a);
            statChars[3] = (char) (statChars[4] ^ 0x1c);
            statChars[2] = (char) (statChars[4] ^ 0x11);
            statChars[6] = (char) (statChars[4] ^ 0x6f);
            statChars[7] = (char) (statChars[2] ^ 0x7e);
            statChars[1] = (char) (statChars[6] ^ 0x69);
            statChars[0] = (char) (statChars[7] ^ 0x63);
            statChars[8] = (char) (statChars[1] ^ 0x68);
            String statKey = new String(statChars).intern();
            char[] flagChars = {(char) (0x7c17 ^ 0x7c64)};
            // Reports with a fixed key, the time, the length and a one-character flag, passing
            // null for the extras.
            SyncMonitor.reportMsgWithExtras(statKey, time, lengthText, new String(flagChars).intern(), null);
            // The packet is returned after the report, so a failure in the report throws instead
            // of returning it.
            return packet;
        } else {
            char[] emptyChars = new char[55];
            emptyChars[4] = (char) (0xffffa98a ^ 0xffffa9d9);
            emptyChars[9] = (char) (emptyChars[4] ^ 0x63);
            emptyChars[46] = (char) (emptyChars[4] ^ 0x3c);
            emptyChars[51] = (char) (emptyChars[9] ^ 0x5e);
            emptyChars[33] = (char) (emptyChars[46] ^ 0x1b);
            emptyChars[44] = (char) (emptyChars[4] ^ 0x36);
            emptyChars[23] = (char) (emptyChars[46] ^ 0x22);
            emptyChars[34] = (char) (emptyChars[51] ^ 0x4e);
            emptyChars[29] = (char) (emptyChars[44] ^ 8);
            emptyChars[27] = (char) (emptyChars[29] ^ 0x19);
            emptyChars[28] = (char) (emptyChars[4] ^ 0x36);
            emptyChars[20] = (char) (emptyChars[51] ^ 7);
            emptyChars[40] = (char) (emptyChars[46] ^ 6);
            emptyChars[35] = (char) (emptyChars[40] ^ 0x1a);
            emptyChars[43] = (char) (emptyChars[29] ^ 0x17);
            emptyChars[13] = (char) (emptyChars[43] ^ 9);
            emptyChars[25] = (char) (emptyChars[13] ^ 0x14);
            emptyChars[42] = (char) (emptyChars[44] ^ 0x45);
            emptyChars[17] = (char) (emptyChars[34] ^ 0x55);
            emptyChars[18] = (char) (emptyChars[33] ^ 4);
            emptyChars[15] = (char) (emptyChars[13] ^ 0x49);
            emptyChars[37] = (char) (emptyChars[46] ^ 0x15);
            emptyChars[21] = (char) (emptyChars[35] ^ 0x1d);
            emptyChars[45] = (char) (emptyChars[29] ^ 0x1f);
            emptyChars[24] = (char) (emptyChars[9] ^ 0x43);
            emptyChars[7] = (char) (emptyChars[24] ^ 0x10);
            emptyChars[38] = (char) (emptyChars[23] ^ 0x28);
            emptyChars[0] = (char) (emptyChars[23] ^ 0x3e);
            emptyChars[36] = (char) (emptyChars[15] ^ 0x53);
            emptyChars[19] = (char) (emptyChars[4] ^ 0x3f);
            emptyChars[22] = (char) (emptyChars[23] ^ 0x26);
            emptyChars[14] = (char) (emptyChars[24] ^ 0x14);
            emptyChars[16] = (char) (emptyChars[4] ^ 0x73);
            emptyChars[26] = (char) (emptyChars[21] ^ 0x27);
            emptyChars[12] = (char) (emptyChars[26] ^ 4);
            emptyChars[5] = (char) (emptyChars[17] ^ 0xc);
            emptyChars[53] = (char) (emptyChars[26] ^ 0x25);
            emptyChars[10] = (char) (emptyChars[35] ^ 0x43);
            emptyChars[8] = (char) (emptyChars[15] ^ 0xf);
            emptyChars[6] = (char) (emptyChars[42] ^ 0x4e);
            emptyChars[3] = (char) (emptyChars[26] ^ 0x2d);
            emptyChars[1] = (char) (emptyChars[6] ^ 0xb);
            emptyChars[30] = (char) (emptyChars[14] ^ 0x2b);
            emptyChars[39] = (char) (emptyChars[4] ^ 0x73);
            emptyChars[2] = (char) (emptyChars[33] ^ 0x1a);
            emptyChars[49] = (char) (emptyChars[3] ^ 0x16);
            emptyChars[47] = (char) (emptyChars[28] ^ 0x45);
            emptyChars[32] = (char) (emptyChars[8] ^ 0x46);
            emptyChars[11] = (char) (emptyChars[4] ^ 0x62);
            emptyChars[52] = (char) (emptyChars[46] ^ 0x1a);
            emptyChars[50] = (char) (emptyChars[37] ^ 0x5a);
            emptyChars[41] = (char) (emptyChars[21] ^ 0x1d);
            emptyChars[48] = (char) (emptyChars[51] ^ 1);
            emptyChars[31] = (char) (emptyChars[1] ^ 0xc);
            emptyChars[54] = (char) (emptyChars[34] ^ 0x4c);
            // The fixed debug message is logged under the same tag as the info log above.
            LogUtils.d(tag, new String(emptyChars).intern());
            // Callers receive null, not an empty array, when there is nothing to send.
            return null;
        }
    }

    /**
     * Entry point for an uplink batch: encodes it and sends the bytes, turning any failure into
     * diagnostic reports instead of rethrowing it.
     */
    public final void send(int seqId, List<SyncUpRequest> syncUpLink) {
        try {
            // For a null or empty list this is null, and that null is what is passed to
            // sendUplink.
            byte[] packet = encodeSyncData(seqId, syncUpLink);
            BaseSyncRequest.sendUplink(packet);
        } catch(Throwable e) {
            // The first argument is null; the exception's string form and its message are passed
            // as the other two values.
            SyncFastDiagnose.doMonitorByThreadId(null, String.valueOf(e), e.getMessage());
            char[] errChars = new char[35];
            errChars[1] = (char) (0x2bc1 ^ 0x2ba4);
            errChars[15] = (char) (errChars[1] ^ 1);
            errChars[4] = (char) (errChars[15] ^ 0x2b);
            errChars[33] = (char) (errChars[4] ^ 0x21);
            errChars[12] = (char) (errChars[33] ^ 0);
            errChars[8] = (char) (errChars[4] ^ 0x2e);
            errChars[31] = (char) (errChars[15] ^ 0xd);
            errChars[6] = (char) (errChars[1] ^ 0);
            errChars[27] = (char) (errChars[6] ^ 6);
            errChars[5] = (char) (errChars[12] ^ 0x1e);
            errChars[11] = (char) (errChars[15] ^ 0xb);
            errChars[29] = (char) (errChars[33] ^ 0x1e);
            errChars[23] = (char) (errChars[27] ^ 0x38);
            errChars[28] = (char) (errChars[11] ^ 0xa);
            errChars[0] = (char) (errChars[31] ^ 0x1a);
            errChars[2] = (char) (errChars[15] ^ 0xa);
            errChars[32] = (char) (errChars[4] ^ 0x20);
            errChars[22] = (char) (errChars[4] ^ 0x6f);
            errChars[14] = (char) (errChars[32] ^ 0);
            errChars[13] = (char) (errChars[28] ^ 0x26);
            errChars[7] = (char) (errChars[2] ^ 0x1c);
            errChars[17] = (char) (errChars[0] ^ 0x53);
            errChars[26] = (char) (errChars[1] ^ 0x1d);
            errChars[24] = (char) (errChars[14] ^ 0x4f);
            errChars[34] = (char) (errChars[1] ^ 0x58);
            errChars[9] = (char) (errChars[5] ^ 4);
            errChars[21] = (char) (errChars[2] ^ 0x5f);
            errChars[10] = (char) (errChars[23] ^ 0x32);
            errChars[19] = (char) (errChars[10] ^ 0x59);
            errChars[25] = (char) (errChars[27] ^ 0x26);
            errChars[18] = (char) (errChars[11] ^ 0x5a);
            errChars[20] = (char) (errChars[2] ^ 0x5e);
            errChars[3] = (char) (errChars[34] ^ 0x59);
            errChars[16] = (char) (errChars[5] ^ 0x15);
            errChars[30] = (char) (errChars[1] ^ 0x11);
            String errPrefix = new String(errChars).intern();
            char[] errEndChars = new char[2];
            errEndChars[1] = (char) (0xffffa55d ^ 0xffffa500);
            errEndChars[0] = (char) (errEndChars[1] ^ 0x7d);
            // The error text is the fixed prefix, then the exception's toString, then a
            // two-character ending.
            String errMessage = (new StringBuilder(errPrefix)).append(e).append(new String(errEndChars).intern()).toString();
            char[] errTagChars = new char[13];
            errTagChars[2] = (char) (0xffffc678 ^ 0xffffc61d);
            errTagChars[12] = (char) (errTagChars[2] ^ 0x54);
            errTagChars[4] = (char) (errTagChars[2] ^ 4);
            errTagChars[5] = (char) (errTagChars[4] ^ 0x15);
            errTagChars[0] = (char) (errTagChars[5] ^ 0x3b);
            errTagChars[8] = (char) (errTagChars[4] ^ 0xf);
            errTagChars[6] = (char) (errTagChars[12] ^ 0x58);
            errTagChars[9] = (char) (errTagChars[8] ^ 0x5b);
            errTagChars[3] = (char) (errTagChars[8] ^ 0x1c);
            errTagChars[7] = (char) (errTagChars[8] ^ 1);
            errTagChars[1] = (char) (errTagChars[12] ^ 0x41);
            errTagChars[11] = (char) (errTagChars[2] ^ 0x55);
            errTagChars[10] = (char) (errTagChars[1] ^ 0x40);
            // Logged at error level under a tag separate from the one used during encoding.
            LogUtils.e(new String(errTagChars).intern(), errMessage);
            char[] joinChars = new char[2];
            joinChars[0] = (char) (0x6ad7 ^ 0x6aed);
            joinChars[1] = (char) (joinChars[0] ^ 0x1a);
            char[] typeChars = new char[4];
            typeChars[3] = (char) (0xffff9953 ^ 0xffff9963);
            typeChars[0] = (char) (typeChars[3] ^ 3);
            typeChars[1] = (char) (typeChars[0] ^ 3);
            typeChars[2] = (char) (typeChars[1] ^ 2);
            // The 4001 report carries "5001" from getOpCode, a two-character joiner and the
            // exception text, together with a fixed four-character type and two null arguments.
            LinkSyncManager2.getInstance().send4001(getOpCode() + new String(joinChars).intern() + e, null, null, new String(typeChars).intern());
        }
    }

    /**
     * Returns the opcode this sender uses in its error report; it matches the value passed to
     * SyncCodec.encode by hand.
     */
    @Override
    protected final int getOpCode() {
        return 5001;
    }

    /**
     * Returns an empty array, because the real packet is built only by encodeSyncData inside send.
     */
    @Override
    public final byte[] encodePacket() {
        return new byte[0];
    }
}

/*
 * Encodes the heartbeat uplink packet with op code 3002. encodePacket logs an info line, registers
 * a diagnostic trace keyed by the op code text, and encodes an empty ProtoSyncOpCode3002 through
 * SyncCodec. It then reports the current time and encoded size to SyncMonitor before returning the
 * bytes. The log tag, message, trace type, monitor key and flag are assembled at runtime from
 * XOR-built char arrays rather than literals.
 */
package com.alipay.mobile.rome.syncservice.opcode;

import com.alipay.mobile.rome.syncservice.callback.SyncCodec;
import com.alipay.mobile.rome.syncservice.callback.SyncMonitor;
import com.alipay.mobile.rome.syncsdk.diagnose.SyncFastDiagnose;
import com.alipay.mobile.rome.syncsdk.util.LogUtils;
import com.alipay.mobilesync.core.model.spcode.pb.ProtoSyncOpCode3002;

public final class SyncHeartbeatReport extends BaseSyncRequest {

    @Override
    protected final int getOpCode() {
        // Kept equal to the op code used for the trace id and for SyncCodec.encode below.
        return 3002;
    }

    @Override
    public final byte[] encodePacket() {
        // Each slot is derived from a seed or from a slot set on an earlier line. Reordering these
        // lines would read an unset slot, which is still '\0'.
        char[] tagChars = new char[13];
        tagChars[11] = (char) (0xffffdd8b ^ 0xffffddbb);
        tagChars[5] = (char) (tagChars[11] ^ 0x44);
        tagChars[4] = (char) (tagChars[11] ^ 0x51);
        tagChars[3] = (char) (tagChars[11] ^ 0x42);
        tagChars[9] = (char) (tagChars[4] ^ 0x52);
        tagChars[0] = (char) (tagChars[3] ^ 0x3d);
        tagChars[8] = (char) (tagChars[3] ^ 0x1c);
        tagChars[2] = (char) (tagChars[3] ^ 0x17);
        tagChars[6] = (char) (tagChars[11] ^ 0x59);
        tagChars[7] = (char) (tagChars[6] ^ 6);
        tagChars[12] = (char) (tagChars[2] ^ 0x57);
        tagChars[1] = (char) (tagChars[0] ^ 0x3f);
        tagChars[10] = (char) (tagChars[4] ^ 0x51);
        String tag = new String(tagChars).intern();
        char[] messageChars = new char[17];
        messageChars[5] = (char) (0x2dea ^ 0x2d93);
        messageChars[6] = (char) (messageChars[5] ^ 0x17);
        messageChars[2] = (char) (messageChars[5] ^ 0x17);
        messageChars[15] = (char) (messageChars[5] ^ 0x49);
        messageChars[10] = (char) (messageChars[5] ^ 0x49);
        messageChars[11] = (char) (messageChars[5] ^ 0x4b);
        messageChars[4] = (char) (messageChars[10] ^ 0x63);
        messageChars[14] = (char) (messageChars[15] ^ 0);
        messageChars[7] = (char) (messageChars[4] ^ 0x30);
        messageChars[9] = (char) (messageChars[5] ^ 0x49);
        messageChars[12] = (char) (messageChars[5] ^ 0xffffff63);
        messageChars[0] = (char) (messageChars[10] ^ 0x43);
        messageChars[1] = (char) (messageChars[0] ^ 0x16);
        messageChars[8] = (char) (messageChars[6] ^ 0x5d);
        messageChars[16] = (char) (messageChars[0] ^ 0x41);
        messageChars[13] = (char) (messageChars[14] ^ 3);
        messageChars[3] = (char) (messageChars[10] ^ 0x54);
        LogUtils.i(tag, new String(messageChars).intern());
        // The decimal op code text, here "3002", serves as the trace id.
        String opCodeText = Integer.toString(3002);
        char[] traceTypeChars = new char[3];
        traceTypeChars[0] = (char) (0xffffbfec ^ 0xffffbf8f);
        traceTypeChars[2] = (char) (traceTypeChars[0] ^ 7);
        traceTypeChars[1] = (char) (traceTypeChars[0] ^ 0xe);
        SyncFastDiagnose.addTraceIdAndType(opCodeText, new String(traceTypeChars).intern());
        // No fields are set on the packet, so the heartbeat carries only its op code framing. The
        // result may be null.
        byte[] data = SyncCodec.encode(new ProtoSyncOpCode3002(), 3002);

        // A null encoding is reported as size 0 instead of throwing, but the null itself is still
        // returned to the caller.
        long dataSize = data == null ? 0L : data.length;
        String currentTime = String.valueOf(System.currentTimeMillis());
        String sizeText = String.valueOf(dataSize);
        char[] monitorKeyChars = new char[9];
        monitorKeyChars[5] = (char) (0x20d9 ^ 0x20ea);
        monitorKeyChars[3] = (char) (monitorKeyChars[5] ^ 0x70);
        monitorKeyChars[7] = (char) (monitorKeyChars[3] ^ 0x73);
        monitorKeyChars[4] = (char) (monitorKeyChars[3] ^ 0x1c);
        monitorKeyChars[8] = (char) (monitorKeyChars[4] ^ 0x6d);
        monitorKeyChars[1] = (char) (monitorKeyChars[7] ^ 0x69);
        monitorKeyChars[0] = (char) (monitorKeyChars[8] ^ 0x61);
        monitorKeyChars[6] = (char) (monitorKeyChars[0] ^ 0x63);
        monitorKeyChars[2] = (char) (monitorKeyChars[5] ^ 0x7d);
        String monitorKey = new String(monitorKeyChars).intern();
        char[] monitorFlagChars = {(char) (0x3b0e ^ 0x3b7d)};
        // The report carries the runtime-built key, the current time in milliseconds as text, the
        // byte count as text, a one-character flag and a null last argument.
        SyncMonitor.report(monitorKey, currentTime, sizeText, new String(monitorFlagChars).intern(), null);

        return data;
    }

}

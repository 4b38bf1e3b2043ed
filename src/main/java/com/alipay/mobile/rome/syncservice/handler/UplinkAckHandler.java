/*
 * Handles operation code 5002, a message carrying a list of client sync acknowledgements. parse
 * turns the raw bytes into a ProtoSyncOpCode5002 through SyncCodec. On a decode failure it logs
 * the error, reports it to SyncFastDiagnose and yields null. buildModel rebuilds a SyncResponse
 * whose items are SyncUpRequest entries taken from each ack's bizKey. onDecoded separately passes
 * each non-null ack's syncId and errorMessage to the BizRegisterRegistry entry named by its extra
 * field. dispatch forwards the response version and items to the SyncUplinkHandler singleton, and
 * every stage returns early on null.
 */
package com.alipay.mobile.rome.syncservice.handler;

import com.alipay.mobile.rome.syncsdk.diagnose.SyncFastDiagnose;
import com.alipay.mobile.rome.syncsdk.util.LogUtils;
import com.alipay.mobile.rome.syncservice.callback.SyncCodec;
import com.alipay.mobile.rome.syncservice.model.DownstreamDataRequest;
import com.alipay.mobile.rome.syncservice.model.SyncResponse;
import com.alipay.mobile.rome.syncservice.sync.convert.SyncUpRequest;
import com.alipay.mobile.rome.syncservice.sync.register.BizRegisterRegistry;
import com.alipay.mobile.rome.syncservice.up.SyncUplinkHandler;
import com.alipay.mobilesync.core.model.spcode.pb.ProtoClientSyncAck;
import com.alipay.mobilesync.core.model.spcode.pb.ProtoSyncOpCode5002;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * OpCode=5002 的处理器。
 *
 * <p>数据流：{@link #parse} 解码 ProtoSyncOpCode5002 →
 * {@link #buildModel} 转换为 {@link SyncResponse} →
 * {@link #applyAcks} 将每个 ack 回传给 BizRegisterRegistry 中对应的注册项 →
 * {@link #dispatch} 调用 SyncUplinkHandler.recvSyncUplinkAck。</p>
 *
 * @see SyncUplinkHandler
 * @see SyncResponse
 */
public final class UplinkAckHandler extends BaseDownstreamHandler {
    public UplinkAckHandler() {
        // Sets the inherited opCode field, which ties this handler to code 5002.
        this.opCode = 5002;
    }

    @Override
    protected final Object parse(byte[] data) {
        // Delegates to decode, which returns null instead of throwing when the bytes are
        // malformed.
        return decode(data);
    }

    @Override
    protected final SyncResponse buildModel(Object decoded) {
        // The cast assumes the value came from parse. A null decode passes the cast unchanged, and
        // toModel then returns null.
        return toModel((ProtoSyncOpCode5002) decoded);
    }

    private ProtoSyncOpCode5002 decode(byte[] data) {
        ProtoSyncOpCode5002 ack;
        try {
            // Only IOException from parseFrom is caught here; any other exception propagates to
            // the caller.
            ack = SyncCodec.parseFrom(data, ProtoSyncOpCode5002.class);
        } catch (IOException e) {
            // Assembles a fixed error prefix from a char array, appends the exception text and a
            // fixed two-character suffix, then logs the whole line at error level.
            char[] text = new char[36];
            text[4] = (char) (0xffff9a0a ^ 0xffff9a66);
            text[15] = (char) (text[4] ^ 7);
            text[20] = (char) (text[15] ^ 0x18);
            text[22] = (char) (text[4] ^ 0x56);
            text[34] = (char) (text[4] ^ 2);
            text[33] = (char) (text[15] ^ 4);
            text[3] = (char) (text[22] ^ 0x5e);
            text[0] = (char) (text[4] ^ 4);
            text[1] = (char) (text[3] ^ 5);
            text[35] = (char) (text[3] ^ 0x59);
            text[11] = (char) (text[22] ^ 0x4a);
            text[8] = (char) (text[0] ^ 6);
            text[16] = (char) (text[22] ^ 0x7b);
            text[9] = (char) (text[0] ^ 0xb);
            text[10] = (char) (text[3] ^ 0x31);
            text[32] = (char) (text[22] ^ 0x53);
            text[21] = (char) (text[15] ^ 0xc);
            text[29] = (char) (text[35] ^ 0x58);
            text[7] = (char) (text[20] ^ 0xa);
            text[23] = (char) (text[35] ^ 0x1d);
            text[19] = (char) (text[0] ^ 0x25);
            text[18] = (char) (text[33] ^ 4);
            text[31] = (char) (text[18] ^ 0x1f);
            text[17] = (char) (text[33] ^ 0xc);
            text[5] = (char) (text[11] ^ 0x15);
            text[2] = (char) (text[11] ^ 0x1e);
            text[30] = (char) (text[0] ^ 0x18);
            text[25] = (char) (text[18] ^ 0x4b);
            text[14] = (char) (text[29] ^ 0xb);
            text[13] = (char) (text[20] ^ 0x1a);
            text[6] = (char) (text[5] ^ 0x36);
            text[27] = (char) (text[30] ^ 8);
            text[12] = (char) (text[29] ^ 9);
            text[24] = (char) (text[34] ^ 0x35);
            text[26] = (char) (text[16] ^ 4);
            text[28] = (char) (text[13] ^ 0xa);
            StringBuilder message = new StringBuilder(new String(text).intern()).append(e);
            char[] tail = new char[2];
            tail[1] = (char) (0x51dc ^ 0x5181);
            tail[0] = (char) (tail[1] ^ 0x7d);
            LogUtils.e(logTag, message.append(new String(tail).intern()).toString());
            // The exception's string form and its possibly null message go to
            // SyncFastDiagnose.doMonitorByThreadId. They travel with an event name that is also
            // built character by character.
            String errorText = String.valueOf(e);
            String errorMessage = e.getMessage();
            char[] event = new char[11];
            event[1] = (char) (0xffffba12 ^ 0xffffba70);
            event[8] = (char) (event[1] ^ 0x10);
            event[0] = (char) (event[8] ^ 2);
            event[7] = (char) (event[0] ^ 2);
            event[6] = (char) (event[7] ^ 0x37);
            event[4] = (char) (event[8] ^ 6);
            event[3] = (char) (event[7] ^ 0x13);
            event[10] = (char) (event[4] ^ 6);
            event[5] = (char) (event[6] ^ 0x24);
            event[9] = (char) (event[10] ^ 0x1d);
            event[2] = (char) (event[6] ^ 1);
            SyncFastDiagnose.doMonitorByThreadId(new String(event).intern(), errorText, errorMessage);
            // A null result marks a failed decode. buildModel, onDecoded and dispatch all stop
            // early on it.
            ack = null;
        }
        return ack;
    }

    @Override
    protected final void onDecoded(Object decoded) {
        // Mirrors the cast in buildModel; applyAcks returns at once for a null message.
        applyAcks((ProtoSyncOpCode5002) decoded);
    }

    /**
     * Returns null for a null message or for an absent or empty ack list. Otherwise it always
     * returns a response, even when every ack is skipped and items ends up empty.
     */
    private SyncResponse toModel(ProtoSyncOpCode5002 syncOpCode5002) {
        if (syncOpCode5002 == null) {
            return null;
        }
        List<ProtoClientSyncAck> clientSyncAckList = syncOpCode5002.syncAcks;

        // With no acks it logs a fixed error text and returns null, so dispatch makes no call to
        // SyncUplinkHandler.
        if (clientSyncAckList == null || clientSyncAckList.isEmpty()) {
            char[] text = new char[53];
            text[34] = (char) (0xffff87ac ^ 0xffff878c);
            text[35] = (char) (text[34] ^ 0x49);
            text[49] = (char) (text[34] ^ 0x45);
            text[31] = (char) (text[35] ^ 0);
            text[38] = (char) (text[49] ^ 0xb);
            text[41] = (char) (text[34] ^ 0x4c);
            text[15] = (char) (text[35] ^ 2);
            text[24] = (char) (text[34] ^ 0x41);
            text[12] = (char) (text[34] ^ 0x4c);
            text[42] = (char) (text[49] ^ 0x45);
            text[43] = (char) (text[42] ^ 0x4f);
            text[28] = (char) (text[15] ^ 0x18);
            text[36] = (char) (text[35] ^ 0x1a);
            text[13] = (char) (text[41] ^ 5);
            text[10] = (char) (text[13] ^ 0x3c);
            text[39] = (char) (text[41] ^ 0x19);
            text[33] = (char) (text[10] ^ 0x21);
            text[23] = (char) (text[41] ^ 0x4c);
            text[30] = (char) (text[36] ^ 0x3f);
            text[27] = (char) (text[35] ^ 0x24);
            text[8] = (char) (text[39] ^ 0x1b);
            text[46] = (char) (text[33] ^ 7);
            text[16] = (char) (text[24] ^ 0x20);
            text[3] = (char) (text[43] ^ 0xb);
            text[4] = (char) (text[38] ^ 2);
            text[40] = (char) (text[12] ^ 0);
            text[52] = (char) (text[30] ^ 0x6c);
            text[14] = (char) (text[49] ^ 0xb);
            text[17] = (char) (text[12] ^ 0xf);
            text[19] = (char) (text[34] ^ 0x6d);
            text[5] = (char) (text[16] ^ 0x24);
            text[7] = (char) (text[19] ^ 0x34);
            text[44] = (char) (text[24] ^ 0x13);
            text[45] = (char) (text[34] ^ 0);
            text[47] = (char) (text[3] ^ 0xd);
            text[48] = (char) (text[43] ^ 0x15);
            text[21] = (char) (text[46] ^ 0x14);
            text[51] = (char) (text[8] ^ 0x5e);
            text[26] = (char) (text[46] ^ 0x18);
            text[2] = (char) (text[16] ^ 0x2f);
            text[29] = (char) (text[48] ^ 0x1d);
            text[32] = (char) (text[28] ^ 0);
            text[20] = (char) (text[52] ^ 0x53);
            text[22] = (char) (text[33] ^ 0x4e);
            text[50] = (char) (text[7] ^ 0x59);
            text[0] = (char) (text[38] ^ 6);
            text[25] = (char) (text[36] ^ 0x10);
            text[11] = (char) (text[49] ^ 0x15);
            text[1] = (char) (text[22] ^ 0x5b);
            text[6] = (char) (text[50] ^ 0x73);
            text[9] = (char) (text[34] ^ 0x43);
            text[18] = (char) (text[52] ^ 0x4b);
            text[37] = (char) (text[44] ^ 0x52);
            LogUtils.e(logTag, new String(text).intern());
            return null;
        }
        List<SyncUpRequest> syncUpRequests = new ArrayList<SyncUpRequest>();
        // The summary log line starts with a fixed header followed by the full ack count, which
        // includes acks skipped below.
        char[] head = new char[33];
        head[5] = (char) (0x34d6 ^ 0x34b3);
        head[22] = (char) (head[5] ^ 0x45);
        head[19] = (char) (head[22] ^ 0x6d);
        head[7] = (char) (head[22] ^ 0x59);
        head[26] = (char) (head[5] ^ 0x57);
        head[8] = (char) (head[7] ^ 0x17);
        head[30] = (char) (head[8] ^ 0x14);
        head[2] = (char) (head[19] ^ 0x23);
        head[20] = (char) (head[2] ^ 0x1d);
        head[32] = (char) (head[26] ^ 0xf);
        head[11] = (char) (head[19] ^ 0x3d);
        head[28] = (char) (head[7] ^ 0xa);
        head[14] = (char) (head[22] ^ 0x4e);
        head[31] = (char) (head[5] ^ 0);
        head[10] = (char) (head[14] ^ 0x3b);
        head[24] = (char) (head[5] ^ 0x55);
        head[12] = (char) (head[28] ^ 0x1f);
        head[4] = (char) (head[31] ^ 9);
        head[3] = (char) (head[32] ^ 0x59);
        head[6] = (char) (head[19] ^ 0x1e);
        head[16] = (char) (head[31] ^ 0x24);
        head[29] = (char) (head[2] ^ 7);
        head[27] = (char) (head[22] ^ 0);
        head[13] = (char) (head[6] ^ 0x3a);
        head[17] = (char) (head[20] ^ 0x10);
        head[0] = (char) (head[27] ^ 0x48);
        head[1] = (char) (head[7] ^ 0x18);
        head[23] = (char) (head[26] ^ 7);
        head[15] = (char) (head[13] ^ 2);
        head[18] = (char) (head[12] ^ 7);
        head[9] = (char) (head[3] ^ 7);
        head[25] = (char) (head[29] ^ 0x59);
        head[21] = (char) (head[6] ^ 0x34);
        StringBuilder sbs = new StringBuilder(new String(head).intern());
        sbs.append(clientSyncAckList.size());
        for (ProtoClientSyncAck protoClientSyncAck : clientSyncAckList) {
            // An ack without a bizKey is skipped, because the key is the only source of the expire
            // time, retry count and create time.
            if (protoClientSyncAck == null || protoClientSyncAck.bizKey == null) {
                continue;
            }
            SyncUpRequest syncUpRequest = new SyncUpRequest();
            syncUpRequest.appName = protoClientSyncAck.extra;
            // Looks up the register for the ack's app name and translates its syncId into the
            // business name stored on the request.
            syncUpRequest.biz = BizRegisterRegistry.getRegister(syncUpRequest.appName)
                    .getBizNameById(protoClientSyncAck.syncId);
            syncUpRequest.key = protoClientSyncAck.bizKey;
            // Splits the key on a single separator character and requires at least three fields,
            // in the order expire time, retry count, create time; further fields are ignored. For
            // example, fields X, 3 and 12345 give retryCount 3, createTime 12345 and expireTime
            // from SyncCodec.toExpireTime(X).
            char[] separator = {(char) (0x7b7 ^ 0x7e8)};
            String[] keyNameSplit = syncUpRequest.key.split(new String(separator).intern());
            if (keyNameSplit.length < 3) {
                continue;
            }
            // If any of the three fields fails to parse, the NumberFormatException skips this ack,
            // so no SyncUpRequest is added for it.
            try {
                syncUpRequest.expireTime = SyncCodec.toExpireTime(keyNameSplit[0]);
                syncUpRequest.retryCount = Integer.parseInt(keyNameSplit[1]);
                syncUpRequest.createTime = Long.parseLong(keyNameSplit[2]);
            } catch (NumberFormatException e) {
                continue;
            }
            // For each accepted ack, the business name and full key are appended to the summary
            // between short fixed delimiters built from character codes.
            char[] before = new char[2];
            before[0] = (char) (0xffffced8 ^ 0xffffcef8);
            before[1] = (char) (before[0] ^ 0x7b);
            sbs.append(new String(before).intern());
            sbs.append(syncUpRequest.biz);
            char[] middle = {(char) (0x14a ^ 0x162)};
            sbs.append(new String(middle).intern());
            sbs.append(syncUpRequest.key);
            char[] after = new char[2];
            after[1] = (char) (0xffffb89f ^ 0xffffb8c2);
            after[0] = (char) (after[1] ^ 0x74);
            sbs.append(new String(after).intern());
            // Only acks that pass every check become items, kept in the order they appear in the
            // message.
            syncUpRequests.add(syncUpRequest);
        }
        LogUtils.i(logTag, sbs.toString());
        SyncResponse syncResponse = new SyncResponse();
        // The protobuf version is copied as an int so dispatch can hand it to SyncUplinkHandler
        // alongside the items.
        syncResponse.version = syncOpCode5002.version.intValue();
        syncResponse.items = syncUpRequests;
        return syncResponse;
    }

    /**
     * 将每个 ack 回传给对应业务的注册项。
     */
    private static void applyAcks(ProtoSyncOpCode5002 syncOpCode5002) {
        if (syncOpCode5002 == null) {
            return;
        }
        List<ProtoClientSyncAck> selfSyncList = syncOpCode5002.syncAcks;
        if (selfSyncList != null) {
            // Unlike toModel, this loop reports every non-null ack, including those with no bizKey
            // or an unparsable key, so registry callbacks can cover more acks than the uplink
            // items.
            for (ProtoClientSyncAck protoClientSyncAck : selfSyncList) {
                if (protoClientSyncAck != null) {
                    // Picks the register by the ack's extra field and hands it the raw syncId and
                    // errorMessage exactly as received.
                    BizRegisterRegistry.getRegister(protoClientSyncAck.extra)
                            .onSyncAck(protoClientSyncAck.syncId, protoClientSyncAck.errorMessage);
                }
            }
        }
    }

    @Override
    protected final void dispatch(SyncResponse model) {
        // A null model, from a failed decode or an empty ack list, means SyncUplinkHandler is not
        // called.
        if (model == null) {
            return;
        }
        // Passes the version and the filtered SyncUpRequest list to the shared SyncUplinkHandler
        // instance.
        SyncUplinkHandler.getInstance().recvSyncUplinkAck(model.version, model.items);
    }

    /**
     * The source-aware dispatch does nothing for this code; responses reach the uplink handler
     * only through dispatch.
     */
    @Override
    protected final void dispatchWithSource(SyncResponse model, DownstreamDataRequest.DataSource source,
            String identifier) {
        // no-op
    }

    /**
     * Name lists delivered to this handler are ignored.
     */
    @Override
    protected final void onNamesReceived(List names) {
        // no-op
    }
}

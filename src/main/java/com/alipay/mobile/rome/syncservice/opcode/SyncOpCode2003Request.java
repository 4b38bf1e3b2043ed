/*
 * Reports the sync status of one business to the server as opcode 2003. sendBizSync builds the
 * packet with buildBizSyncPacket and passes the bytes to sendUplink. Any Throwable on that path is
 * reported to SyncFastDiagnose, logged, and sent on through LinkSyncManager2.send4001, so nothing
 * reaches the caller. The packet holds a single ProtoBizSyncInfo with the business id, or 0 plus
 * the name when the business is unregistered, along with the SyncEngine sync version and the given
 * status.
 */
package com.alipay.mobile.rome.syncservice.opcode;

import com.alipay.mobile.rome.syncsdk.config.LongLinkAppInfo;
import com.alipay.mobile.rome.syncsdk.diagnose.SyncFastDiagnose;
import com.alipay.mobile.rome.syncsdk.util.LogUtils;
import com.alipay.mobile.rome.syncservice.callback.SyncCodec;
import com.alipay.mobile.rome.syncservice.sync.SyncEngine;
import com.alipay.mobile.rome.syncservice.sync.register.BizRegisterRegistry;
import com.alipay.mobile.rome.syncservice.sync2.LinkSyncManager2;
import com.alipay.mobilesync.core.model.spcode.pb.ProtoBizSyncInfo;
import com.alipay.mobilesync.core.model.spcode.pb.ProtoSyncOpCode2003;

import java.util.LinkedList;
import java.util.List;

/**
 *  SYN: 2003
 *  DESC: 上报某个业务的同步状态。
 *
 */
public final class SyncOpCode2003Request extends BaseSyncRequest {
    
    /**
     * The same 2003 value appears again as a literal in SyncCodec.encode inside
     * buildBizSyncPacket, so the two must change together.
     */
    @Override
	protected final int getOpCode() {
		return 2003;
	}

    /**
     * Returns an empty payload, because the real 2003 packet needs a name and a status that this
     * no-argument hook cannot receive; buildBizSyncPacket produces it instead.
     */
    @Override
    protected final byte[] encodePacket() {
        return new byte[0];
    }

    /**
     * Sends the status report for bizName. It returns normally even when building or sending
     * fails, because the failure is only reported.
     */
    public final void sendBizSync(String bizName, int bizStatus) {
        // Catching Throwable rather than Exception also absorbs Errors and RuntimeExceptions from
        // buildBizSyncPacket, such as a missing registry entry.
        try {
        	byte[] sendData = buildBizSyncPacket(bizName, bizStatus);
        	sendUplink(sendData);
        } catch (Throwable e) {
            // Records the exception text against the current thread. The message argument may be
            // null for exceptions built without one.
            SyncFastDiagnose.doMonitorByThreadId(null, String.valueOf(e), e.getMessage());
            // The error-log prefix is built one character at a time. Each element is XORed from a
            // constant or from an earlier element, so the assignments must keep this order.
            char[] errorPrefixChars = new char[35];
            errorPrefixChars[33] = (char) (0xffff8a10 ^ 0xffff8a7e);
            errorPrefixChars[5] = (char) (errorPrefixChars[33] ^ 0x1e);
            errorPrefixChars[27] = (char) (errorPrefixChars[5] ^ 0x13);
            errorPrefixChars[32] = (char) (errorPrefixChars[5] ^ 0x1f);
            errorPrefixChars[3] = (char) (errorPrefixChars[32] ^ 0xb);
            errorPrefixChars[34] = (char) (errorPrefixChars[3] ^ 0x59);
            errorPrefixChars[30] = (char) (errorPrefixChars[5] ^ 4);
            errorPrefixChars[14] = (char) (errorPrefixChars[5] ^ 0x1f);
            errorPrefixChars[19] = (char) (errorPrefixChars[33] ^ 0x5e);
            errorPrefixChars[28] = (char) (errorPrefixChars[14] ^ 0xa);
            errorPrefixChars[15] = (char) (errorPrefixChars[33] ^ 0xa);
            errorPrefixChars[0] = (char) (errorPrefixChars[27] ^ 0x10);
            errorPrefixChars[16] = (char) (errorPrefixChars[28] ^ 0);
            errorPrefixChars[12] = (char) (errorPrefixChars[5] ^ 0x1e);
            errorPrefixChars[8] = (char) (errorPrefixChars[34] ^ 0x5c);
            errorPrefixChars[1] = (char) (errorPrefixChars[3] ^ 1);
            errorPrefixChars[11] = (char) (errorPrefixChars[12] ^ 1);
            errorPrefixChars[20] = (char) (errorPrefixChars[1] ^ 0x55);
            errorPrefixChars[21] = (char) (errorPrefixChars[20] ^ 3);
            errorPrefixChars[4] = (char) (errorPrefixChars[5] ^ 0x3f);
            errorPrefixChars[9] = (char) (errorPrefixChars[15] ^ 0x10);
            errorPrefixChars[31] = (char) (errorPrefixChars[34] ^ 0x54);
            errorPrefixChars[17] = (char) (errorPrefixChars[32] ^ 0x4f);
            errorPrefixChars[10] = (char) (errorPrefixChars[11] ^ 6);
            errorPrefixChars[25] = (char) (errorPrefixChars[5] ^ 0x35);
            errorPrefixChars[29] = (char) (errorPrefixChars[16] ^ 0x15);
            errorPrefixChars[13] = (char) (errorPrefixChars[33] ^ 0x2d);
            errorPrefixChars[22] = (char) (errorPrefixChars[15] ^ 0x44);
            errorPrefixChars[26] = (char) (errorPrefixChars[27] ^ 0x1b);
            errorPrefixChars[6] = (char) (errorPrefixChars[22] ^ 0x45);
            errorPrefixChars[18] = (char) (errorPrefixChars[14] ^ 0x5d);
            errorPrefixChars[7] = (char) (errorPrefixChars[31] ^ 0x1b);
            errorPrefixChars[2] = (char) (errorPrefixChars[10] ^ 7);
            errorPrefixChars[23] = (char) (errorPrefixChars[31] ^ 0x32);
            errorPrefixChars[24] = (char) (errorPrefixChars[31] ^ 0x49);
            // Two-character text appended after the exception in the error log.
            char[] errorSuffixChars = new char[2];
            errorSuffixChars[1] = (char) (0x7559 ^ 0x7504);
            errorSuffixChars[0] = (char) (errorSuffixChars[1] ^ 0x7d);
            // Log tag for the error line, built the same chained way.
            char[] errorTagChars = new char[13];
            errorTagChars[12] = (char) (0x12c8 ^ 0x12fb);
            errorTagChars[11] = (char) (errorTagChars[12] ^ 3);
            errorTagChars[4] = (char) (errorTagChars[11] ^ 0x51);
            errorTagChars[1] = (char) (errorTagChars[11] ^ 0x40);
            errorTagChars[6] = (char) (errorTagChars[11] ^ 0x59);
            errorTagChars[2] = (char) (errorTagChars[11] ^ 0x55);
            errorTagChars[3] = (char) (errorTagChars[1] ^ 2);
            errorTagChars[5] = (char) (errorTagChars[3] ^ 6);
            errorTagChars[0] = (char) (errorTagChars[1] ^ 0x3f);
            errorTagChars[8] = (char) (errorTagChars[11] ^ 0x5e);
            errorTagChars[10] = (char) (errorTagChars[0] ^ 0x7f);
            errorTagChars[9] = (char) (errorTagChars[8] ^ 0x5c);
            errorTagChars[7] = (char) (errorTagChars[8] ^ 1);
            // The error line is prefix, then e.toString(), then suffix.
            LogUtils.e(new String(errorTagChars).intern(), new String(errorPrefixChars).intern() + e + new String(errorSuffixChars).intern());
            // Separator placed between the opcode and the exception text in the 4001 report.
            char[] separatorChars = new char[2];
            separatorChars[0] = (char) (0xbb4 ^ 0xb8e);
            separatorChars[1] = (char) (separatorChars[0] ^ 0x1a);
            // Four-character last argument to send4001. Each character is derived from the one
            // assigned before it.
            char[] methodChars = new char[4];
            methodChars[1] = (char) (0x562a ^ 0x561a);
            methodChars[3] = (char) (methodChars[1] ^ 0);
            methodChars[0] = (char) (methodChars[3] ^ 3);
            methodChars[2] = (char) (methodChars[0] ^ 1);
            // Reports a text such as 2003, the separator, then the exception, with both middle
            // arguments null.
            LinkSyncManager2.getInstance().send4001(getOpCode() + new String(separatorChars).intern() + e, null, null, new String(methodChars).intern());
        }
    }

    /**
     * Logs the request, resolves the business id and version, wraps one ProtoBizSyncInfo in a list
     * and encodes it as opcode 2003.
     */
    private static  byte[] buildBizSyncPacket(String bizName, int bizStatus) {
        // Prefix of the info log line, assembled by chained XOR like the other texts.
        char[] prefixChars = new char[27];
        prefixChars[1] = (char) (0xffffdfe0 ^ 0xffffdf85);
        prefixChars[21] = (char) (prefixChars[1] ^ 0x56);
        prefixChars[10] = (char) (prefixChars[21] ^ 0x5d);
        prefixChars[2] = (char) (prefixChars[21] ^ 0x5d);
        prefixChars[12] = (char) (prefixChars[10] ^ 2);
        prefixChars[26] = (char) (prefixChars[2] ^ 0x54);
        prefixChars[7] = (char) (prefixChars[1] ^ 6);
        prefixChars[6] = (char) (prefixChars[1] ^ 0xb);
        prefixChars[18] = (char) (prefixChars[21] ^ 1);
        prefixChars[20] = (char) (prefixChars[1] ^ 0x55);
        prefixChars[19] = (char) (prefixChars[20] ^ 0);
        prefixChars[9] = (char) (prefixChars[20] ^ 0x51);
        prefixChars[16] = (char) (prefixChars[7] ^ 0);
        prefixChars[8] = (char) (prefixChars[18] ^ 0x7a);
        prefixChars[5] = (char) (prefixChars[9] ^ 0x18);
        prefixChars[14] = (char) (prefixChars[16] ^ 7);
        prefixChars[4] = (char) (prefixChars[26] ^ 0x69);
        prefixChars[13] = (char) (prefixChars[19] ^ 0x55);
        prefixChars[0] = (char) (prefixChars[2] ^ 0x1d);
        prefixChars[25] = (char) (prefixChars[26] ^ 0x40);
        prefixChars[15] = (char) (prefixChars[1] ^ 0x24);
        prefixChars[24] = (char) (prefixChars[9] ^ 8);
        prefixChars[17] = (char) (prefixChars[19] ^ 0x5b);
        prefixChars[22] = (char) (prefixChars[12] ^ 0x4c);
        prefixChars[11] = (char) (prefixChars[4] ^ 0x37);
        prefixChars[3] = (char) (prefixChars[22] ^ 0x44);
        prefixChars[23] = (char) (prefixChars[6] ^ 0xc);
        StringBuilder sb = new StringBuilder(new String(prefixChars).intern());
        // Label placed between the business name and the status in the log line.
        char[] statusChars = new char[4];
        statusChars[0] = (char) (0xffff8e8c ^ 0xffff8eac);
        statusChars[3] = (char) (statusChars[0] ^ 0x1a);
        statusChars[1] = (char) (statusChars[0] ^ 0x50);
        statusChars[2] = (char) (statusChars[0] ^ 0x46);
        // A null bizName is appended as the text null by StringBuilder.
        sb.append(bizName).append(new String(statusChars).intern()).append(bizStatus);
        // Log tag for the info line.
        char[] tagChars = new char[13];
        tagChars[7] = (char) (0x427f ^ 0x4210);
        tagChars[3] = (char) (tagChars[7] ^ 0x1d);
        tagChars[10] = (char) (tagChars[7] ^ 0x5f);
        tagChars[1] = (char) (tagChars[3] ^ 2);
        tagChars[11] = (char) (tagChars[3] ^ 0x42);
        tagChars[5] = (char) (tagChars[3] ^ 6);
        tagChars[12] = (char) (tagChars[7] ^ 0x5c);
        tagChars[8] = (char) (tagChars[5] ^ 0x1a);
        tagChars[9] = (char) (tagChars[3] ^ 0x40);
        tagChars[0] = (char) (tagChars[11] ^ 0x7f);
        tagChars[4] = (char) (tagChars[11] ^ 0x51);
        tagChars[2] = (char) (tagChars[7] ^ 0xa);
        tagChars[6] = (char) (tagChars[8] ^ 7);
        LogUtils.i(new String(tagChars).intern(), sb.toString());


        ProtoSyncOpCode2003 bizSyncReq = new ProtoSyncOpCode2003();

        ProtoBizSyncInfo bizSyncInfo = new ProtoBizSyncInfo();
        // The id is looked up under the main app name. A null result from getRegister would throw
        // here and end up in sendBizSync's catch.
        Integer bizCodeInt = BizRegisterRegistry.getRegister(LongLinkAppInfo.getInstance().getMainAppName()).getBizIdByName(bizName);
        // Null is checked before the unboxing comparison with -1. Both mean unregistered, so for
        // an unknown name the packet carries bizId 0 and the name as description.
        if (bizCodeInt != null && bizCodeInt != -1) {
            bizSyncInfo.bizId = bizCodeInt;
        } else {
            bizSyncInfo.bizId = 0;
            bizSyncInfo.description = bizName;
        }

        // The version is keyed by the current app name, which may differ from the main app name
        // used for the id lookup.
        bizSyncInfo.syncVersion = SyncEngine.getInstance().getSyncVersion(bizName, LongLinkAppInfo.getInstance().getAppName());
        bizSyncInfo.status = bizStatus;
        // The message field is a list, but exactly one entry is sent per call.
        List<ProtoBizSyncInfo> bizSyncList = new LinkedList<ProtoBizSyncInfo>();
        bizSyncList.add(bizSyncInfo);
        bizSyncReq.a = bizSyncList;

        return SyncCodec.encode(bizSyncReq, 2003);
    }
}

/*
 * Sends one upstream business message to the server as opcode 2004. sendUpMsg calls
 * buildUpMsgPacket, which logs the request, resolves the business id and sync version, parses
 * bizData as JSON into a ProtoUpMsg, and encodes it with SyncCodec. It then reports the encoded
 * size to SyncMonitor, and sendUpMsg hands the bytes to sendUplink. An Exception in the builder is
 * logged and rethrown as a RuntimeException. sendUpMsg catches every Throwable, reports it to
 * SyncFastDiagnose, logs it and sends a 4001 report through LinkSyncManager2, so callers never see
 * a failure.
 */
package com.alipay.mobile.rome.syncservice.opcode;

import com.alipay.mobile.rome.syncsdk.config.LongLinkAppInfo;
import com.alipay.mobile.rome.syncsdk.diagnose.SyncFastDiagnose;
import com.alipay.mobile.rome.syncsdk.util.LogUtils;
import com.alipay.mobile.rome.syncservice.callback.SyncCodec;
import com.alipay.mobile.rome.syncservice.callback.SyncMonitor;
import com.alipay.mobile.rome.syncservice.sync.SyncEngine;
import com.alipay.mobile.rome.syncservice.sync.register.BizRegisterRegistry;
import com.alipay.mobile.rome.syncservice.sync2.LinkSyncManager2;
import com.alipay.mobilesync.core.model.spcode.pb.ProtoSyncOpCode2004;
import com.alipay.mobilesync.core.model.spcode.pb.ProtoUpMsg;

import org.json.JSONObject;

/** 
 * 同步业务Biz数据上行到服务器
 *
 */
public final class SyncOpCode2004Request extends BaseSyncRequest {
	/**
	 * Returns an empty payload, because the 2004 packet depends on sendUpMsg's arguments and this
	 * hook has none.
	 */
	@Override
	protected final byte[] encodePacket() {
		return new byte[0];
	}
	
	/**
	 * This value is repeated as a literal in SyncCodec.encode within buildUpMsgPacket, so keep
	 * both equal.
	 */
	@Override
	protected final int getOpCode() {
		return 2004;
	}

	/**
	 * Sends bizData, which must be JSON object text, as the upstream message for bizName. It
	 * returns normally even when sending fails.
	 */
	public final void sendUpMsg(String bizName, String bizData) {
		try {
			byte[] sendData = null;
			// buildUpMsgPacket logs and rethrows when JSON parsing, a lookup or encoding raises an
			// Exception, so those failures reach this catch and nothing is sent.
			sendData = buildUpMsgPacket(bizName, bizData);
			// The bytes come from SyncCodec.encode and are passed on as returned.
			sendUplink(sendData);
		} catch (Throwable e) {
			// Records the failure against the current thread. e.getMessage() can be null.
			SyncFastDiagnose.doMonitorByThreadId(null,
					String.valueOf(e), e.getMessage());
            // The error-log prefix is built by chained XOR. Each element depends on one assigned
            // earlier, so the order of the assignments matters.
            char[] errorPrefixChars = new char[35];
            errorPrefixChars[13] = (char) (0x7178 ^ 0x713b);
            errorPrefixChars[33] = (char) (errorPrefixChars[13] ^ 0x2d);
            errorPrefixChars[10] = (char) (errorPrefixChars[13] ^ 0x2a);
            errorPrefixChars[29] = (char) (errorPrefixChars[10] ^ 0x19);
            errorPrefixChars[32] = (char) (errorPrefixChars[13] ^ 0x2c);
            errorPrefixChars[16] = (char) (errorPrefixChars[10] ^ 0xc);
            errorPrefixChars[23] = (char) (errorPrefixChars[33] ^ 0x35);
            errorPrefixChars[3] = (char) (errorPrefixChars[13] ^ 0x27);
            errorPrefixChars[9] = (char) (errorPrefixChars[3] ^ 0x10);
            errorPrefixChars[2] = (char) (errorPrefixChars[32] ^ 1);
            errorPrefixChars[34] = (char) (errorPrefixChars[2] ^ 0x53);
            errorPrefixChars[5] = (char) (errorPrefixChars[32] ^ 0x1f);
            errorPrefixChars[11] = (char) (errorPrefixChars[33] ^ 1);
            errorPrefixChars[1] = (char) (errorPrefixChars[2] ^ 0xb);
            errorPrefixChars[24] = (char) (errorPrefixChars[11] ^ 0x4f);
            errorPrefixChars[6] = (char) (errorPrefixChars[24] ^ 0x45);
            errorPrefixChars[30] = (char) (errorPrefixChars[6] ^ 0x11);
            errorPrefixChars[14] = (char) (errorPrefixChars[16] ^ 0xa);
            errorPrefixChars[27] = (char) (errorPrefixChars[34] ^ 0x5e);
            errorPrefixChars[20] = (char) (errorPrefixChars[9] ^ 0x44);
            errorPrefixChars[19] = (char) (errorPrefixChars[16] ^ 0x55);
            errorPrefixChars[31] = (char) (errorPrefixChars[14] ^ 6);
            errorPrefixChars[0] = (char) (errorPrefixChars[30] ^ 7);
            errorPrefixChars[21] = (char) (errorPrefixChars[34] ^ 9);
            errorPrefixChars[22] = (char) (errorPrefixChars[23] ^ 0x7b);
            errorPrefixChars[18] = (char) (errorPrefixChars[29] ^ 0x42);
            errorPrefixChars[12] = (char) (errorPrefixChars[11] ^ 1);
            errorPrefixChars[7] = (char) (errorPrefixChars[1] ^ 0x17);
            errorPrefixChars[4] = (char) (errorPrefixChars[24] ^ 0x6f);
            errorPrefixChars[17] = (char) (errorPrefixChars[33] ^ 0x4e);
            errorPrefixChars[26] = (char) (errorPrefixChars[24] ^ 0x58);
            errorPrefixChars[28] = (char) (errorPrefixChars[34] ^ 0x58);
            errorPrefixChars[15] = (char) (errorPrefixChars[19] ^ 0x54);
            errorPrefixChars[25] = (char) (errorPrefixChars[4] ^ 0xa);
            errorPrefixChars[8] = (char) (errorPrefixChars[10] ^ 8);
            // Suffix appended after the exception text in the error line.
            char[] errorSuffixChars = new char[2];
            errorSuffixChars[0] = (char) (0xfffffdf5 ^ 0xfffffdd5);
            errorSuffixChars[1] = (char) (errorSuffixChars[0] ^ 0x7d);
            // Tag under which the send failure is logged.
            char[] errorTagChars = new char[13];
            errorTagChars[2] = (char) (0xffffba8a ^ 0xffffbaef);
            errorTagChars[9] = (char) (errorTagChars[2] ^ 0x57);
            errorTagChars[4] = (char) (errorTagChars[9] ^ 0x53);
            errorTagChars[3] = (char) (errorTagChars[4] ^ 0x13);
            errorTagChars[7] = (char) (errorTagChars[4] ^ 0xe);
            errorTagChars[1] = (char) (errorTagChars[9] ^ 0x42);
            errorTagChars[6] = (char) (errorTagChars[4] ^ 8);
            errorTagChars[5] = (char) (errorTagChars[1] ^ 4);
            errorTagChars[0] = (char) (errorTagChars[7] ^ 0x20);
            errorTagChars[12] = (char) (errorTagChars[3] ^ 0x46);
            errorTagChars[11] = (char) (errorTagChars[7] ^ 0x5f);
            errorTagChars[8] = (char) (errorTagChars[7] ^ 1);
            errorTagChars[10] = (char) (errorTagChars[9] ^ 2);
            // The error line is prefix, then e.toString(), then suffix. For a builder failure, e
            // is the wrapping RuntimeException.
            LogUtils.e(new String(errorTagChars).intern(), new String(errorPrefixChars).intern() + e + new String(errorSuffixChars).intern());
            // Separator between the opcode and the exception in the 4001 report.
            char[] separatorChars = new char[2];
            separatorChars[0] = (char) (0x284c ^ 0x2876);
            separatorChars[1] = (char) (separatorChars[0] ^ 0x1a);
            // Last argument to send4001, built from a single constant and then chained.
            char[] methodChars = new char[4];
            methodChars[3] = (char) (0xcdb ^ 0xceb);
            methodChars[0] = (char) (methodChars[3] ^ 3);
            methodChars[1] = (char) (methodChars[0] ^ 3);
            methodChars[2] = (char) (methodChars[1] ^ 2);
            // Reports a text such as 2004, the separator, then the exception, with both middle
            // arguments null.
            LinkSyncManager2.getInstance().send4001(getOpCode() + new String(separatorChars).intern() + e, null, null, new String(methodChars).intern());
		}
	}

	/**
	 * Returns the encoded packet. An Exception from any step after the log line is logged and
	 * rethrown to sendUpMsg; an Error is not caught here and propagates to sendUpMsg.
	 */
	private static byte[] buildUpMsgPacket(String bizName, String bizData) {
        // Prefix of the request log line, assembled by chained XOR before any lookup, so the
        // request is logged even if later steps fail.
        char[] prefixChars = new char[24];
        prefixChars[11] = (char) (0x4c2a ^ 0x4c10);
        prefixChars[14] = (char) (prefixChars[11] ^ 0xa);
        prefixChars[10] = (char) (prefixChars[14] ^ 0x57);
        prefixChars[16] = (char) (prefixChars[11] ^ 0xe);
        prefixChars[5] = (char) (prefixChars[10] ^ 0x1e);
        prefixChars[4] = (char) (prefixChars[14] ^ 0x63);
        prefixChars[12] = (char) (prefixChars[10] ^ 0x47);
        prefixChars[8] = (char) (prefixChars[4] ^ 0x1e);
        prefixChars[21] = (char) (prefixChars[16] ^ 0x5d);
        prefixChars[15] = (char) (prefixChars[4] ^ 0x63);
        prefixChars[7] = (char) (prefixChars[8] ^ 0x2e);
        prefixChars[22] = (char) (prefixChars[16] ^ 0x4e);
        prefixChars[18] = (char) (prefixChars[5] ^ 0x22);
        prefixChars[20] = (char) (prefixChars[10] ^ 5);
        prefixChars[9] = (char) (prefixChars[16] ^ 0x47);
        prefixChars[19] = (char) (prefixChars[8] ^ 0x6d);
        prefixChars[3] = (char) (prefixChars[22] ^ 0x1e);
        prefixChars[17] = (char) (prefixChars[16] ^ 0x14);
        prefixChars[1] = (char) (prefixChars[19] ^ 0x45);
        prefixChars[23] = (char) (prefixChars[1] ^ 0x58);
        prefixChars[6] = (char) (prefixChars[18] ^ 0x35);
        prefixChars[0] = (char) (prefixChars[1] ^ 0x16);
        prefixChars[13] = (char) (prefixChars[18] ^ 0x69);
        prefixChars[2] = (char) (prefixChars[4] ^ 0x3d);
        StringBuilder sb = new StringBuilder(new String(prefixChars).intern());
        // Kept in logSuffix because the catch block below ends its error line with the same text.
        char[] suffixChars = new char[2];
        suffixChars[0] = (char) (0xb91 ^ 0xbb1);
        suffixChars[1] = (char) (suffixChars[0] ^ 0x7d);
        String logSuffix = new String(suffixChars).intern();
        // The logged line contains the business name only. The bizData payload is not written to
        // the info log.
        sb.append(bizName).append(logSuffix);
        // Tag shared by the info line and the error line in the catch below.
        char[] tagChars = new char[13];
        tagChars[2] = (char) (0x1eb6 ^ 0x1ed3);
        tagChars[9] = (char) (tagChars[2] ^ 0x57);
        tagChars[5] = (char) (tagChars[9] ^ 0x46);
        tagChars[1] = (char) (tagChars[9] ^ 0x42);
        tagChars[11] = (char) (tagChars[2] ^ 0x55);
        tagChars[3] = (char) (tagChars[2] ^ 0x17);
        tagChars[8] = (char) (tagChars[11] ^ 0x5e);
        tagChars[12] = (char) (tagChars[5] ^ 0x40);
        tagChars[0] = (char) (tagChars[1] ^ 0x3f);
        tagChars[6] = (char) (tagChars[2] ^ 0xc);
        tagChars[10] = (char) (tagChars[12] ^ 4);
        tagChars[4] = (char) (tagChars[12] ^ 0x55);
        tagChars[7] = (char) (tagChars[3] ^ 0x1d);
        String logTag = new String(tagChars).intern();
        LogUtils.i(logTag, sb.toString());

        // Stays null until encoding succeeds. On any failure the method throws instead of
        // returning it.
        byte[] data = null;

        // Everything from the version lookup through the monitor report runs under one try, so a
        // failure at any step aborts the whole packet.
        try {
            long syncVersion = SyncEngine.getInstance().getSyncVersion(bizName, LongLinkAppInfo.getInstance().getAppName());

            ProtoSyncOpCode2004 req = new ProtoSyncOpCode2004();
            // The business id comes from the registry of the main app name. A null register throws
            // here and is caught below.
            Integer bizCodeInt = BizRegisterRegistry.getRegister(LongLinkAppInfo.getInstance().getMainAppName()).getBizIdByName(bizName);
            // Null is tested before unboxing for the -1 comparison. For an unregistered name,
            // req.a is 0 and req.d carries the name instead.
            if (bizCodeInt != null && bizCodeInt != -1) {
                req.a = bizCodeInt;
            } else {
                req.a= 0;
                req.d = bizName;
            }
            // The version was read under the current app name before the registry lookup.
            req.b = syncVersion;

            ProtoUpMsg item = new ProtoUpMsg();
            // bizData must be JSON object text. Malformed text throws, and the method then rethrows
            // after logging.
            JSONObject msgObj = new JSONObject(bizData);
            // each field of the up message is read from its own JSON key
            char[] keyChars = new char[5];
            // Key for item.b. org.json getString throws a JSONException when the key is absent, so
            // all four keys must be present.
            keyChars[2] = (char) (0xffffc4ce ^ 0xffffc4be);
            keyChars[3] = (char) (keyChars[2] ^ 0x39);
            keyChars[1] = (char) (keyChars[2] ^ 0);
            keyChars[0] = (char) (keyChars[2] ^ 0x11);
            keyChars[4] = (char) (keyChars[1] ^ 0x14);
            item.b = msgObj.getString(new String(keyChars).intern());
            // keyChars is reused for the next key with a new length. Each key is built from its
            // own constant.
            keyChars = new char[3];
            keyChars[1] = (char) (0x46a0 ^ 0x46e9);
            keyChars[0] = (char) (keyChars[1] ^ 0x24);
            keyChars[2] = (char) (keyChars[1] ^ 0x2d);
            item.a = msgObj.getString(new String(keyChars).intern());
            // Two-character key for item.c.
            keyChars = new char[2];
            keyChars[0] = (char) (0x5202 ^ 0x5272);
            keyChars[1] = (char) (keyChars[0] ^ 0x1c);
            item.c = msgObj.getString(new String(keyChars).intern());
            // Four-character key for item.d.
            keyChars = new char[4];
            keyChars[3] = (char) (0x4a28 ^ 0x4a4c);
            keyChars[0] = (char) (keyChars[3] ^ 0x10);
            keyChars[2] = (char) (keyChars[0] ^ 0x3d);
            keyChars[1] = (char) (keyChars[3] ^ 0xb);
            item.d = msgObj.getString(new String(keyChars).intern());
            // The single up message is attached only after all four fields were read.
            req.c = item;

            // The opcode passed here must match getOpCode.
            data = SyncCodec.encode(req, 2004);

            // A null result from the codec is reported as length 0 rather than throwing.
            long dataLength = (data == null) ? 0 : data.length;
            // Nine-character monitor type name, built by chained XOR.
            char[] monitorTypeChars = new char[9];
            monitorTypeChars[0] = (char) (0x7b90 ^ 0x7bc3);
            monitorTypeChars[6] = (char) (monitorTypeChars[0] ^ 0x63);
            monitorTypeChars[4] = (char) (monitorTypeChars[6] ^ 0x6f);
            monitorTypeChars[7] = (char) (monitorTypeChars[4] ^ 0x6f);
            monitorTypeChars[5] = (char) (monitorTypeChars[4] ^ 0x6d);
            monitorTypeChars[3] = (char) (monitorTypeChars[7] ^ 0x73);
            monitorTypeChars[8] = (char) (monitorTypeChars[5] ^ 6);
            monitorTypeChars[1] = (char) (monitorTypeChars[3] ^ 0x1a);
            monitorTypeChars[2] = (char) (monitorTypeChars[5] ^ 0x7c);
            // One-character flag passed as the monitor's fourth argument.
            char[] monitorFlagChars = {(char) (0xffffcb82 ^ 0xffffcbf1)};
            // Reports the current time in milliseconds and the encoded length, for example 0 when
            // encode returned null, with no extras map.
            SyncMonitor.reportMsgWithExtras(new String(monitorTypeChars).intern(), String.valueOf(System.currentTimeMillis()), String.valueOf(dataLength), new String(monitorFlagChars).intern(), null);
        }catch (Exception e) {
            // Prefix of the failure log line, built by chained XOR.
            char[] errorPrefixChars = new char[19];
            errorPrefixChars[6] = (char) (0xffffc399 ^ 0xffffc3f7);
            errorPrefixChars[10] = (char) (errorPrefixChars[6] ^ 9);
            errorPrefixChars[15] = (char) (errorPrefixChars[6] ^ 0xc);
            errorPrefixChars[5] = (char) (errorPrefixChars[6] ^ 0x17);
            errorPrefixChars[18] = (char) (errorPrefixChars[10] ^ 0x5a);
            errorPrefixChars[4] = (char) (errorPrefixChars[5] ^ 0x2a);
            errorPrefixChars[7] = (char) (errorPrefixChars[6] ^ 0xd);
            errorPrefixChars[11] = (char) (errorPrefixChars[5] ^ 0x43);
            errorPrefixChars[8] = (char) (errorPrefixChars[6] ^ 0x23);
            errorPrefixChars[13] = (char) (errorPrefixChars[4] ^ 8);
            errorPrefixChars[1] = (char) (errorPrefixChars[11] ^ 0x5f);
            errorPrefixChars[12] = (char) (errorPrefixChars[7] ^ 0x43);
            errorPrefixChars[16] = (char) (errorPrefixChars[5] ^ 0x10);
            errorPrefixChars[3] = (char) (errorPrefixChars[1] ^ 1);
            errorPrefixChars[2] = (char) (errorPrefixChars[1] ^ 0xb);
            errorPrefixChars[9] = (char) (errorPrefixChars[11] ^ 0x49);
            errorPrefixChars[14] = (char) (errorPrefixChars[11] ^ 0x1a);
            errorPrefixChars[0] = (char) (errorPrefixChars[8] ^ 0x3e);
            errorPrefixChars[17] = (char) (errorPrefixChars[0] ^ 9);
            StringBuilder sb1 = new StringBuilder(new String(errorPrefixChars).intern());
            // Text placed between the business name and the exception.
            char[] errorMiddleChars = new char[12];
            errorMiddleChars[3] = (char) (0xffff98e5 ^ 0xffff989d);
            errorMiddleChars[0] = (char) (errorMiddleChars[3] ^ 0x58);
            errorMiddleChars[4] = (char) (errorMiddleChars[3] ^ 0x1b);
            errorMiddleChars[10] = (char) (errorMiddleChars[0] ^ 0x4e);
            errorMiddleChars[1] = (char) (errorMiddleChars[3] ^ 0x25);
            errorMiddleChars[9] = (char) (errorMiddleChars[10] ^ 1);
            errorMiddleChars[5] = (char) (errorMiddleChars[3] ^ 0x1d);
            errorMiddleChars[6] = (char) (errorMiddleChars[0] ^ 0x50);
            errorMiddleChars[8] = (char) (errorMiddleChars[9] ^ 6);
            errorMiddleChars[11] = (char) (errorMiddleChars[9] ^ 0x52);
            errorMiddleChars[7] = (char) (errorMiddleChars[6] ^ 4);
            errorMiddleChars[2] = (char) (errorMiddleChars[10] ^ 0x2b);
            // The failure line is prefix, then bizName, the middle text, the exception, and
            // finally the same suffix used by the info log.
            sb1.append(bizName).append(new String(errorMiddleChars).intern())
                    .append(e).append(logSuffix);
            LogUtils.e(logTag, sb1.toString());
            // The failure is wrapped so it reaches sendUpMsg's catch unchanged in cause. An Error
            // is not caught here and propagates directly.
            throw new RuntimeException(e);
        }

        // Reached only when every step above succeeded.
        return data;
    }
}

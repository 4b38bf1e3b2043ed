/*
 * Handles sync packets with opcode 7001 through the hooks it overrides on BaseSyncRequest. parse
 * decodes the bytes into a ProtoSyncOpCode7001, or returns null after logging and reporting a
 * failure. onDecoded registers each incoming message with the registry picked by the packet tag.
 * buildModel turns the packet into a SyncResponse whose cursors hold the collected records, and
 * dispatch finishes those records. buildSyncRequest answers with a ProtoSyncOpCode7002
 * acknowledgement built from the first cursor's records and the response tag.
 */
package com.alipay.mobile.rome.syncservice.handler;

import android.text.TextUtils;

import com.alipay.mobile.rome.syncservice.callback.SyncCodec;
import com.alipay.mobile.rome.syncservice.model.SyncResponse;
import com.alipay.mobile.rome.syncservice.model.SyncCursor;
import com.alipay.mobile.rome.syncservice.sync.convert.SyncRecord;
import com.alipay.mobile.rome.syncservice.sync.register.BizRegisterRegistry;
import com.alipay.mobile.rome.syncsdk.diagnose.SyncFastDiagnose;
import com.alipay.mobile.rome.syncsdk.util.EnvConfigHelper;
import com.alipay.mobile.rome.syncsdk.util.LogUtils;
import com.alipay.mobilesync.core.model.spcode.pb.ProtoOnlineMsg;
import com.alipay.mobilesync.core.model.spcode.pb.ProtoOnlineMsgAck;
import com.alipay.mobilesync.core.model.spcode.pb.ProtoSyncOpCode7001;
import com.alipay.mobilesync.core.model.spcode.pb.ProtoSyncOpCode7002;
import com.squareup.wire.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * 在线消息同步处理器，用于处理在线消息的同步
 * 
 */
public final class OnlineMessageSyncHandler extends BaseSyncRequest {

	/**
	 * 在线消息同步处理器
	 */
	public OnlineMessageSyncHandler() {
		// opCode is an inherited field; 7001 matches the packet type that parse decodes.
		opCode = 7001;
	}

	@Override
	protected Object parse(byte[] data) {
		// parseCode returns null instead of throwing when decoding fails, so later hooks must
		// accept a null object.
		return parseCode(data);
	}

	@Override
	protected SyncResponse buildModel(Object object) {
		// A null object passes the cast, and buildResult then returns null.
		return buildResult((ProtoSyncOpCode7001) object);
	}

	@Override
	protected boolean isRecordEnabled(SyncRecord record) {
		// Every non-null record is accepted; no field of the record is checked.
		return (record != null);
	}

	@Override
	protected void setSyncTime(SyncRecord record, long syncTime) {
		// syncTime is not used; the record is marked deleted exactly when its group is non-empty,
		// e.g. group "a" gives true, while a null or empty group gives false.
		record.deleted = !TextUtils.isEmpty(record.group);
	}

	@Override
	protected Message buildSyncRequest(List _cursors,
			Boolean notifyServer, Integer limit, String topic,
			SyncResponse result) {
		// The raw list is assumed to hold SyncCursor elements.
		List<SyncCursor> cursors = _cursors;
		// Returning null means no acknowledgement is sent.
		if (cursors == null || cursors.isEmpty()) {
			return null;
		}

		// Only the first cursor is read; any later cursors in the list get no acknowledgement
		// here.
		SyncCursor cursor = cursors.get(0);
		List<SyncRecord> records = cursor.records;
		if (records == null || records.isEmpty()) {
			return null;
		}

		/** 构建回复包 **/
		Message outPackage = null;
		ProtoSyncOpCode7002 code7002 = new ProtoSyncOpCode7002();
		List<ProtoOnlineMsgAck> protoOnlineMsgAckList = new ArrayList<ProtoOnlineMsgAck>();
		// Each record yields one ack, in record order: the register for the record's payload maps
		// the record's content to the ack key, and the record's message is copied across.
		for (SyncRecord syncRecord : records) {
			ProtoOnlineMsgAck protoOnlineMsgAck = new ProtoOnlineMsgAck();
			protoOnlineMsgAck.ackKey = BizRegisterRegistry
					.getRegister(syncRecord.payload).getBizIdByName(syncRecord.content);
			protoOnlineMsgAck.message = syncRecord.message;
			protoOnlineMsgAckList.add(protoOnlineMsgAck);
		}
		code7002.acks = protoOnlineMsgAckList;
		code7002.topic = topic;
		code7002.limit = limit;
		// result is dereferenced here, so it must be non-null whenever the first cursor has
		// records.
		code7002.tag = result.tag;

		outPackage = code7002;

		/** 打印日志 **/
		if (EnvConfigHelper.isDebugMode()) {
			char[] debugChars = new char[18];
			debugChars[6] = (char) (0x4f7 ^ 0x487);
			debugChars[10] = (char) (debugChars[6] ^ 0x15);
			debugChars[13] = (char) (debugChars[10] ^ 0x21);
			debugChars[4] = (char) (debugChars[10] ^ 0);
			debugChars[7] = (char) (debugChars[10] ^ 0xa);
			debugChars[8] = (char) (debugChars[13] ^ 0x2a);
			debugChars[5] = (char) (debugChars[13] ^ 0x37);
			debugChars[11] = (char) (debugChars[8] ^ 0x3e);
			debugChars[16] = (char) (debugChars[6] ^ 0x11);
			debugChars[9] = (char) (debugChars[5] ^ 0);
			debugChars[3] = (char) (debugChars[6] ^ 0x22);
			debugChars[12] = (char) (debugChars[3] ^ 0x10);
			debugChars[0] = (char) (debugChars[11] ^ 0x37);
			debugChars[2] = (char) (debugChars[13] ^ 0x30);
			debugChars[1] = (char) (debugChars[9] ^ 0x16);
			debugChars[17] = (char) (debugChars[16] ^ 0x5b);
			debugChars[15] = (char) (debugChars[1] ^ 0x11);
			debugChars[14] = (char) (debugChars[4] ^ 4);
			LogUtils.d(logTag, new String(debugChars).intern().concat(String.valueOf(outPackage)));
		}

		// Here the packet is always non-null, because the empty cases returned earlier.
		return outPackage;
	}

	@Override
	protected boolean isEnabled(String topic) {
		// A topic counts as enabled only when it is neither null nor empty.
		return !TextUtils.isEmpty(topic);
	}

	@Override
	protected long getLastSyncTime(String userId, String topic, String vendor) {
		// The same constant is returned whatever the user, topic or vendor.
		return -16L;
	}

	@Override
	protected int getBatchSize() {
		// A fixed value, the same number as the acknowledgement opcode.
		return 7002;
	}

	@Override
	protected void onDecoded(Object object) {
		// dispatchMessages ignores a null packet, so a failed decode is harmless here.
		dispatchMessages((ProtoSyncOpCode7001) object);
	}

	@Override
	protected void dispatch(SyncResponse result) {
		// buildResult returns null on its short-circuit paths, and those paths end here without
		// finishing anything.
		if (result == null) {
			return;
		}
		BaseSyncRequest.finishRecords(result.cursors);
	}

	/**
	 * Registers each message on the register chosen by the packet tag, passing the message type,
	 * sender, offline and urgent flags together with the packet-level limit; a null packet, a null
	 * list or a null entry is skipped.
	 */
	private static void dispatchMessages(ProtoSyncOpCode7001 code7001) {
		if (null == code7001){
			return;
		}
		List<ProtoOnlineMsg> onlineMsgList = code7001.messages;
		if (null == onlineMsgList){
			return;
		}

		for (ProtoOnlineMsg onlineMsg : onlineMsgList) {
		  if (null != onlineMsg){
			  BizRegisterRegistry.getRegister(code7001.tag)
					  .registerBizWithFlag(onlineMsg.msgType, onlineMsg.sender, onlineMsg.offline, code7001.limit, onlineMsg.urgent);
		  }
		}
	}

	private SyncResponse buildResult(ProtoSyncOpCode7001 message) {
		ProtoSyncOpCode7001 code7001 = message;
		if (code7001 == null) {
			return null;
		}

		// When reportSyncParam reports true, a thread-based monitor entry is recorded and no
		// response is built; bindUserAndDevice short-circuits the same way.
		if (reportSyncParam(code7001.tag, code7001.topic, code7001.messages)) {
			SyncFastDiagnose.doMonitorByThreadId();
			return null;
		}

		if (bindUserAndDevice(code7001.topic, code7001.syncKey, code7001.messages, code7001.tag)) {
			SyncFastDiagnose.doMonitorByThreadId();
			return null;
		}

		SyncResponse result = new SyncResponse();
		result.limit = code7001.limit;
		result.topic = code7001.topic;
		// The same list object is stored on the result and handed to collectRecords, so anything
		// that method adds is visible through result.keys.
		ArrayList keys = new ArrayList();
		result.keys = keys;
		List records = collectRecords(code7001.messages, code7001.topic, code7001.syncKey,
				null, keys, code7001.tag);
		if (code7001.messages != null) {
			code7001.messages.size();
		}

		/** 转换记录 **/
		result.cursors = buildRequests(records, null,
				null, code7001.topic, code7001.tag);
		result.resultCode = code7001.resultCode;
		// The tag is kept so that buildSyncRequest can copy it into the 7002 acknowledgement.
		result.tag = code7001.tag;

		return result;
	}

	/**
	 * Builds three report strings at runtime from XOR-combined codes; they are used only in the
	 * send40012 failure reports. A null decode result and a thrown exception both log an error,
	 * report, and return null.
	 */
	private ProtoSyncOpCode7001 parseCode(byte[] data) {
		char[] codeChars = new char[4];
		codeChars[1] = (char) (0x4e77 ^ 0x4e47);
		codeChars[3] = (char) (codeChars[1] ^ 5);
		codeChars[0] = (char) (codeChars[3] ^ 6);
		codeChars[2] = (char) (codeChars[0] ^ 3);
		String reportCode = new String(codeChars).intern();
		char[] sceneChars = new char[7];
		sceneChars[4] = (char) (0xffffd6ea ^ 0xffffd6a5);
		sceneChars[0] = (char) (sceneChars[4] ^ 0x1a);
		sceneChars[2] = (char) (sceneChars[0] ^ 0x1e);
		sceneChars[6] = (char) (sceneChars[0] ^ 0x1b);
		sceneChars[5] = (char) (sceneChars[2] ^ 0x1c);
		sceneChars[3] = (char) (sceneChars[4] ^ 1);
		sceneChars[1] = (char) (sceneChars[5] ^ 0x19);
		String reportScene = new String(sceneChars).intern();
		char[] typeChars = new char[7];
		typeChars[2] = (char) (0x226c ^ 0x2229);
		typeChars[4] = (char) (typeChars[2] ^ 0x37);
		typeChars[0] = (char) (typeChars[4] ^ 2);
		typeChars[6] = (char) (typeChars[0] ^ 2);
		typeChars[5] = (char) (typeChars[0] ^ 0x1f);
		typeChars[1] = (char) (typeChars[0] ^ 0x12);
		typeChars[3] = (char) (typeChars[2] ^ 0x37);
		String reportType = new String(typeChars).intern();
		ProtoSyncOpCode7001 code7001 = null;
		try {
			// The decode call is wrapped so that any Exception is turned into a null result rather
			// than leaving parse.
			code7001 = SyncCodec.decode(data, ProtoSyncOpCode7001.class);

			// A decode that returns null without throwing is reported with the same type, scene
			// and code as an exception.
			if (code7001 == null) {
				char[] nullChars = new char[19];
				nullChars[1] = (char) (0xffff9938 ^ 0xffff9948);
				nullChars[4] = (char) (nullChars[1] ^ 0x14);
				nullChars[2] = (char) (nullChars[4] ^ 0x27);
				nullChars[10] = (char) (nullChars[1] ^ 0x50);
				nullChars[6] = (char) (nullChars[1] ^ 0x47);
				nullChars[14] = (char) (nullChars[1] ^ 0x14);
				nullChars[3] = (char) (nullChars[2] ^ 0x2c);
				nullChars[18] = (char) (nullChars[1] ^ 0x51);
				nullChars[13] = (char) (nullChars[6] ^ 0x17);
				nullChars[16] = (char) (nullChars[3] ^ 0x1b);
				nullChars[15] = (char) (nullChars[1] ^ 0x11);
				nullChars[17] = (char) (nullChars[3] ^ 0xe);
				nullChars[12] = (char) (nullChars[17] ^ 0xe);
				nullChars[0] = (char) (nullChars[12] ^ 0);
				nullChars[11] = (char) (nullChars[2] ^ 0x2d);
				nullChars[8] = (char) (nullChars[18] ^ 0x11);
				nullChars[5] = (char) (nullChars[8] ^ 0x55);
				nullChars[7] = (char) (nullChars[4] ^ 0x54);
				nullChars[9] = (char) (nullChars[13] ^ 0x11);
				LogUtils.e(logTag, new String(nullChars).intern());
				BaseSyncRequest.send40012(reportType, reportScene, null, reportCode);
				return null;
			}
		} catch (Exception e) {
			// On an exception, the error log line is a prefix string, then the exception text,
			// then a two-character suffix, each assembled at runtime.
			char[] errorChars = new char[36];
			errorChars[20] = (char) (0x16eb ^ 0x1684);
			errorChars[35] = (char) (errorChars[20] ^ 0x52);
			errorChars[17] = (char) (errorChars[20] ^ 0x20);
			errorChars[8] = (char) (errorChars[35] ^ 0xd);
			errorChars[19] = (char) (errorChars[17] ^ 1);
			errorChars[21] = (char) (errorChars[17] ^ 0x3b);
			errorChars[28] = (char) (errorChars[35] ^ 0x5e);
			errorChars[5] = (char) (errorChars[28] ^ 6);
			errorChars[25] = (char) (errorChars[8] ^ 0x10);
			errorChars[13] = (char) (errorChars[21] ^ 0x1d);
			errorChars[9] = (char) (errorChars[25] ^ 0x11);
			errorChars[16] = (char) (errorChars[5] ^ 1);
			errorChars[31] = (char) (errorChars[13] ^ 0x1d);
			errorChars[15] = (char) (errorChars[9] ^ 0x54);
			errorChars[4] = (char) (errorChars[15] ^ 9);
			errorChars[32] = (char) (errorChars[31] ^ 0x1d);
			errorChars[1] = (char) (errorChars[16] ^ 5);
			errorChars[14] = (char) (errorChars[35] ^ 0x4b);
			errorChars[30] = (char) (errorChars[8] ^ 0x40);
			errorChars[34] = (char) (errorChars[15] ^ 0xb);
			errorChars[18] = (char) (errorChars[20] ^ 0x1d);
			errorChars[24] = (char) (errorChars[30] ^ 0x2b);
			errorChars[0] = (char) (errorChars[20] ^ 7);
			errorChars[26] = (char) (errorChars[21] ^ 0x31);
			errorChars[7] = (char) (errorChars[16] ^ 0x54);
			errorChars[11] = (char) (errorChars[25] ^ 0x52);
			errorChars[6] = (char) (errorChars[7] ^ 7);
			errorChars[22] = (char) (errorChars[32] ^ 0x53);
			errorChars[29] = (char) (errorChars[31] ^ 0x11);
			errorChars[23] = (char) (errorChars[20] ^ 0x4f);
			errorChars[2] = (char) (errorChars[34] ^ 0);
			errorChars[27] = (char) (errorChars[32] ^ 0x11);
			errorChars[3] = (char) (errorChars[9] ^ 0x55);
			errorChars[33] = (char) (errorChars[4] ^ 3);
			errorChars[10] = (char) (errorChars[20] ^ 0x2e);
			errorChars[12] = (char) (errorChars[13] ^ 0x1b);
			char[] suffixChars = new char[2];
			suffixChars[0] = (char) (0x2a2d ^ 0x2a0d);
			suffixChars[1] = (char) (suffixChars[0] ^ 0x7d);
			LogUtils.e(logTag, new String(errorChars).intern() + e + new String(suffixChars).intern());
			// The report repeats the null-result path, so both failures reach send40012 the same
			// way.
			BaseSyncRequest.send40012(reportType, reportScene, null, reportCode);
			// Only the exception path also records a monitor entry, with a runtime-built label,
			// the exception's string form and its message.
			char[] monitorChars = new char[11];
			monitorChars[8] = (char) (0x592b ^ 0x5959);
			monitorChars[6] = (char) (monitorChars[8] ^ 0x37);
			monitorChars[0] = (char) (monitorChars[8] ^ 2);
			monitorChars[7] = (char) (monitorChars[8] ^ 0);
			monitorChars[2] = (char) (monitorChars[7] ^ 0x36);
			monitorChars[3] = (char) (monitorChars[0] ^ 0x11);
			monitorChars[5] = (char) (monitorChars[6] ^ 0x24);
			monitorChars[1] = (char) (monitorChars[6] ^ 0x27);
			monitorChars[4] = (char) (monitorChars[8] ^ 6);
			monitorChars[9] = (char) (monitorChars[2] ^ 0x2b);
			monitorChars[10] = (char) (monitorChars[3] ^ 0x13);
			SyncFastDiagnose.doMonitorByThreadId(new String(monitorChars).intern(),
					String.valueOf(e), e.getMessage());
			return null;
		}

		// At this point code7001 is non-null, because both failure paths returned early.
		return code7001;
	}
}

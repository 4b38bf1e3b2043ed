/*
 * Handles the server's reply for batch sync opcode 2007. The raw bytes are decoded into a
 * ProtoSyncOpCode2007; a reply that fails to decode or carries no bizData is dropped as null. A
 * decoded reply registers each biz key and the bucket cursor with the registry for its tag. It is
 * then turned into a SyncResponse of cursors, and only records flagged deleted in the first cursor
 * are dispatched. syncWithRetry builds one transaction record from a payload, checks it, and runs
 * its oplogs up to three times, retrying only when the store reports DB_CRUPT.
 */
package com.alipay.mobile.rome.syncservice.handler;

import android.text.TextUtils;

import com.alipay.mobile.rome.syncsdk.diagnose.SyncFastDiagnose;
import com.alipay.mobile.rome.syncsdk.util.LogUtils;
import com.alipay.mobile.rome.syncservice.model.DownstreamDataRequest;
import com.alipay.mobile.rome.syncservice.model.ResultCodeEnum;
import com.alipay.mobile.rome.syncservice.model.SyncCursor;
import com.alipay.mobile.rome.syncservice.model.SyncPayload;
import com.alipay.mobile.rome.syncservice.model.SyncResponse;
import com.alipay.mobile.rome.syncservice.model.SyncResult;
import com.alipay.mobile.rome.syncservice.sync.convert.SyncRecord;
import com.alipay.mobile.rome.syncservice.sync.dispatch.SyncDispatcher;
import com.alipay.mobile.rome.syncservice.sync.register.BizRegisterRegistry;
import com.alipay.mobile.rome.syncservice.callback.MessageSender;
import com.alipay.mobile.rome.syncservice.callback.SyncCodec;
import com.alipay.mobilesync.core.model.spcode.pb.ProtoBizSyncData;
import com.alipay.mobilesync.core.model.spcode.pb.ProtoBucketSyncInfo;
import com.alipay.mobilesync.core.model.spcode.pb.ProtoSyncOpCode2007;
import com.squareup.wire.Message;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 批量数据同步协议返回数据逻辑处理
 */
public final class SyncOpCode2007Handler extends BaseSyncRequest {
	
	/**
	 * Sets the inherited opCode so the base request machinery routes 2007 replies to this handler.
	 */
	public SyncOpCode2007Handler() {
		opCode = 2007;
	}
	
	/**
	 * Delegates to parseProto, so the base class receives either a non-empty decoded proto or
	 * null.
	 */
	@Override
	protected final Object parse(byte[] retData) {
		return parseProto(retData);
	}

	/**
	 * The cast holds only because parse hands back a ProtoSyncOpCode2007 or null; buildResult
	 * treats null as no response.
	 */
	@Override
	protected final SyncResponse buildModel(Object data) {
		return buildResult((ProtoSyncOpCode2007) data);
	}

	/**
	 * Returns null in two cases: when SyncCodec.decode throws IOException, or when the decoded
	 * message has a null or empty bizData list. Otherwise it returns the decoded message
	 * unchanged.
	 */
	private ProtoSyncOpCode2007 parseProto(byte[] retData) {
		ProtoSyncOpCode2007 syncData = null;
		try {
			syncData = SyncCodec.decode(retData, ProtoSyncOpCode2007.class);
		} catch (IOException e) {
			// The log text is assembled into a char array, each slot XORed from a constant or an
			// earlier slot; reordering these lines changes the text.
			char[] logPrefix = new char[25];
			logPrefix[21] = (char) (0x6095 ^ 0x60fc);
			logPrefix[9] = (char) (logPrefix[21] ^ 0x1d);
			logPrefix[16] = (char) (logPrefix[9] ^ 0xc);
			logPrefix[4] = (char) (logPrefix[21] ^ 0xc);
			logPrefix[18] = (char) (logPrefix[16] ^ 0x1d);
			logPrefix[14] = (char) (logPrefix[18] ^ 0x45);
			logPrefix[11] = (char) (logPrefix[16] ^ 0x42);
			logPrefix[7] = (char) (logPrefix[11] ^ 0x7e);
			logPrefix[6] = (char) (logPrefix[4] ^ 0x27);
			logPrefix[5] = (char) (logPrefix[18] ^ 0x35);
			logPrefix[24] = (char) (logPrefix[18] ^ 0x58);
			logPrefix[0] = (char) (logPrefix[21] ^ 0x19);
			logPrefix[13] = (char) (logPrefix[4] ^ 0x3e);
			logPrefix[19] = (char) (logPrefix[11] ^ 0x4a);
			logPrefix[12] = (char) (logPrefix[9] ^ 0x54);
			logPrefix[17] = (char) (logPrefix[4] ^ 6);
			logPrefix[15] = (char) (logPrefix[24] ^ 0x78);
			logPrefix[3] = (char) (logPrefix[0] ^ 3);
			logPrefix[2] = (char) (logPrefix[0] ^ 2);
			logPrefix[22] = (char) (logPrefix[13] ^ 0x34);
			logPrefix[8] = (char) (logPrefix[2] ^ 0x13);
			logPrefix[20] = (char) (logPrefix[2] ^ 6);
			logPrefix[23] = (char) (logPrefix[22] ^ 1);
			logPrefix[1] = (char) (logPrefix[20] ^ 0x15);
			logPrefix[10] = (char) (logPrefix[8] ^ 0);
			char[] logSuffix = new char[2];
			logSuffix[1] = (char) (0x64c ^ 0x611);
			logSuffix[0] = (char) (logSuffix[1] ^ 0x7d);
			LogUtils.e(logTag, new String(logPrefix).intern() + e + new String(logSuffix).intern());
			// A monitor event is recorded under a name built the same way, with the exception's
			// string form and message attached, before null is returned.
			char[] monitorName = new char[11];
			monitorName[6] = (char) (0xffffac8a ^ 0xffffaccf);
			monitorName[5] = (char) (monitorName[6] ^ 0x24);
			monitorName[9] = (char) (monitorName[5] ^ 0xe);
			monitorName[10] = (char) (monitorName[6] ^ 0x37);
			monitorName[3] = (char) (monitorName[10] ^ 0x13);
			monitorName[8] = (char) (monitorName[9] ^ 0x1d);
			monitorName[7] = (char) (monitorName[9] ^ 0x1d);
			monitorName[4] = (char) (monitorName[5] ^ 0x15);
			monitorName[2] = (char) (monitorName[6] ^ 1);
			monitorName[1] = (char) (monitorName[7] ^ 0x10);
			monitorName[0] = (char) (monitorName[7] ^ 2);
			SyncFastDiagnose.doMonitorByThreadId(new String(monitorName).intern(), String.valueOf(e), e.getMessage());
			return null;
		}
		// A reply that decodes but carries no biz data is logged and treated like a decode
		// failure, so later steps never see an empty bizData.
		if (syncData.bizData == null || syncData.bizData.isEmpty()) {
			char[] emptyLog = new char[21];
			emptyLog[9] = (char) (0xffffd123 ^ 0xffffd157);
			emptyLog[6] = (char) (emptyLog[9] ^ 0x36);
			emptyLog[8] = (char) (emptyLog[6] ^ 0x23);
			emptyLog[1] = (char) (emptyLog[8] ^ 0);
			emptyLog[4] = (char) (emptyLog[8] ^ 4);
			emptyLog[0] = (char) (emptyLog[9] ^ 4);
			emptyLog[3] = (char) (emptyLog[4] ^ 0x16);
			emptyLog[10] = (char) (emptyLog[3] ^ 0x12);
			emptyLog[15] = (char) (emptyLog[1] ^ 0x41);
			emptyLog[7] = (char) (emptyLog[4] ^ 0x21);
			emptyLog[16] = (char) (emptyLog[3] ^ 0x17);
			emptyLog[11] = (char) (emptyLog[4] ^ 0x5f);
			emptyLog[18] = (char) (emptyLog[15] ^ 0x54);
			emptyLog[5] = (char) (emptyLog[10] ^ 0x31);
			emptyLog[19] = (char) (emptyLog[6] ^ 0x23);
			emptyLog[2] = (char) (emptyLog[9] ^ 6);
			emptyLog[20] = (char) (emptyLog[3] ^ 0x52);
			emptyLog[17] = (char) (emptyLog[10] ^ 0);
			emptyLog[12] = (char) (emptyLog[18] ^ 0x54);
			emptyLog[14] = (char) (emptyLog[10] ^ 0xe);
			emptyLog[13] = (char) (emptyLog[0] ^ 0x1e);
			LogUtils.e(logTag, new String(emptyLog).intern());
			return null;
		}
		return syncData;
	}

	/**
	 * Called with the decoded proto; registration happens here and is independent of response
	 * building.
	 */
	@Override
	protected final void onDecoded(Object data) {
		registerDataAndBuckets((ProtoSyncOpCode2007) data);
	}
	
	/**
	 * lastReceiveTime is not used. The record is marked deleted when its group is non-empty or
	 * SyncCodec.hasValue reports a value for extra. In this handler dispatch forwards only records
	 * with that flag set.
	 */
	@Override
	protected final void setSyncTime(SyncRecord syncRecord, long lastReceiveTime) {
		syncRecord.deleted = !TextUtils.isEmpty(syncRecord.group) || SyncCodec.hasValue(syncRecord.extra);
	}
	
	/**
	 * This opcode builds no follow-up request; the method always returns null.
	 */
	@Override
	protected final Message buildSyncRequest(List syncDatas, Boolean isInit, Integer filterSize, String tag, SyncResponse syncResponse) {
		return null;
	}

    /**
     * Two base-class checks can end the build early. If reportSyncParam or bindUserAndDevice
     * returns true, a monitor event is recorded and null is returned. Otherwise records are
     * collected from bizData and grouped into cursors by buildRequests.
     */
    private SyncResponse buildResult(ProtoSyncOpCode2007 proto) {
		if (proto == null) {
			return null;
		}
		
		// reportSyncParam runs first, so bindUserAndDevice is skipped whenever it already returned
		// true.
		if (reportSyncParam(proto.tag, proto.topic, proto.bizData)) {
			SyncFastDiagnose.doMonitorByThreadId();
			return null;
		}
		
		if (bindUserAndDevice(proto.topic, proto.keys, proto.bizData, proto.tag)) {
			SyncFastDiagnose.doMonitorByThreadId();
			return null;
		}
        
        // result.keys is created before collectRecords and the same list object is passed in, so
        // any keys collectRecords adds end up in the response.
        SyncResponse result = new SyncResponse();
        ArrayList keys = (ArrayList) (result.keys = new ArrayList<>());
		List syncRecordList = collectRecords(
                proto.bizData, proto.topic, proto.keys, null, keys, proto.tag);
		if (proto.bizData != null) {
			proto.bizData.size();
		}
		// Both filter arguments are null. The cursors, resultCode and tag are copied onto the
		// response, and the first cursor is what dispatch reads.
		List<SyncCursor> cursors = buildRequests(syncRecordList, null, null, proto.topic, proto.tag);
        result.cursors = cursors;
        result.resultCode = proto.resultCode;		
		result.tag = proto.tag;
		return result;
	}
	
	/**
	 * 注册key和cursor
	 */
	private static void registerDataAndBuckets(ProtoSyncOpCode2007 proto) {
		// A null proto registers nothing. Null entries inside bizData are skipped without stopping
		// the loop.
		if (proto == null) {
			return;
		}
		if (proto.bizData != null) {
			for (ProtoBizSyncData bizData : proto.bizData) {
				if (bizData != null) {
					// The registry is looked up by proto.tag on each entry. Each biz is stored
					// with its key, deleted flag, ack need and the reply's version.
					BizRegisterRegistry.getRegister(proto.tag).registerBizWithFlag(bizData.bizId,
							bizData.bizKey, bizData.deleted, proto.version, bizData.needAck);
				}
			}
		}
		// The bucket cursor and hasMore flag are registered separately under the same tag and
		// version, and only when bucketInfo is present.
		ProtoBucketSyncInfo bucketSyncInfo = proto.bucketInfo;
		if (bucketSyncInfo != null) {
			BizRegisterRegistry.getRegister(proto.tag).registerBiz(bucketSyncInfo.bucketId, 
					bucketSyncInfo.cursor, bucketSyncInfo.hasMore, proto.version);
		}
	}

	/**
	 * 下行处理
	 */
	@Override
	protected final void dispatch(SyncResponse result) {
		// A null response, or one without cursors or records, does nothing.
		if (result == null) {
			return;
		}
		List<SyncCursor> cursors = result.cursors;
        if (cursors == null || cursors.isEmpty()) {
			return;
        }
		// Only the first cursor's records are examined. For example, if cursor 0 holds r1
		// (deleted=true) and r2 (deleted=false) and cursor 1 holds r3, only r1 reaches
		// SyncDispatcher.
		List<SyncRecord> syncRecords = cursors.get(0).records;
        if (syncRecords == null || syncRecords.isEmpty()) {
            return;
        }
		for (SyncRecord syncRecord : syncRecords) {
			if (syncRecord != null && syncRecord.deleted) {
				SyncDispatcher.dispatch(syncRecord);
			}
		}
	}
	
	/**
	 * This override has an empty body, so nothing is dispatched through this path for this opcode.
	 */
	@Override
	protected final void dispatchWithSource(SyncResponse result, DownstreamDataRequest.DataSource dataSource, String topic) {
	}

	/**
	 * Returns null when the payload is null, the biz name for messageId is not found, or
	 * addIdentityParam reports a failed check. Otherwise it returns the transaction record after
	 * the oplog loop, even when all three tries hit DB_CRUPT.
	 */
	@Override
	protected final SyncRecord syncWithRetry(SyncPayload syncPayload, String topic, Boolean needRefresh, int encoding, String tag, List skeys, String syncScope) {
		if (syncPayload == null) {
			return null;
		}

		//初始化事务上下文
		SyncRecord transactionSyncRecord = new SyncRecord();
		// The record reuses generic fields. account holds the topic, content holds the biz name
		// resolved in the syncScope registry, and payload holds the scope itself.
		transactionSyncRecord.operation = 2007 ;
		transactionSyncRecord.account = topic ;
		transactionSyncRecord.content =
            BizRegisterRegistry.getRegister(syncScope).getBizNameById(syncPayload.messageId);
		transactionSyncRecord.payload = syncScope;
		// Without a resolved biz name the oplogs cannot be tied to a biz, so the messageId is
		// logged and the call gives up before any processing.
		if (TextUtils.isEmpty(transactionSyncRecord.content)) {
			LogUtils.e(logTag, new String(contentMissingPrefixChars(1465274575 - -223235583 - 20)).intern()
					+ syncPayload.messageId
					+ new String(contentMissingSuffixChars(-126 - 420084957 ^ 0x85aeeddc)).intern());
			return null;
		}
		// A null timestamp stays null instead of becoming the text "null". count and hasMore are
		// always stringified, so a null wrapper would become "null".
		transactionSyncRecord.message = syncPayload.timestamp == null ? null : String.valueOf(syncPayload.timestamp);
		transactionSyncRecord.extra = String.valueOf(syncPayload.count);
		transactionSyncRecord.tag = String.valueOf(syncPayload.hasMore);

		//参数校验
		boolean checkFailed = addIdentityParam(topic, needRefresh, transactionSyncRecord, syncScope);
		// addIdentityParam returns true on failure, the reverse of a success flag.
		if (checkFailed) {
			return null;
		}

		//打印业务信息
		StringBuilder builder = new StringBuilder(64);
		// Each label is built from a helper's char array, seeded by the constant expression passed
		// to it. The builder then gains the tag, biz name, message and extra for the final info
		// log.
		builder.append(new String(tagLabelChars((0x3314e5f8 ^ 0x458a4669) + 82)).intern()).append(tag);
		builder.append(new String(contentLabelChars((0x49268560 ^ 0x13eadd27) - 112)).intern()).append(transactionSyncRecord.content);
		builder.append(new String(messageLabelChars(-120 - 128513523 ^ 0xc8950f4d)).intern()).append(transactionSyncRecord.message);
		builder.append(new String(extraLabelChars(-95 - 1790594143 ^ 0x87ad60dd)).intern()).append(transactionSyncRecord.extra);
		// In this class getLastSyncTime always returns -16, whatever the arguments.
		long lastReceiveTime = getLastSyncTime(transactionSyncRecord.content, transactionSyncRecord.account, syncScope);

		SyncResult syncResult = null;
		// There are at most three attempts. For example, with DB_CRUPT on attempts 0 and 1 and
		// success on attempt 2, two retry debug logs are written and the loop exits normally.
		for (int i = 0, len = 3; i < len; i++) {
			syncResult = processOplogs(transactionSyncRecord, syncPayload.oplogs, lastReceiveTime, builder, skeys);
			if (syncResult.getResultCode() == ResultCodeEnum.DB_CRUPT) {
				// On the third DB_CRUPT (i == 2), MessageSender is given the result's topic and
				// tag with the biz name, account and payload timestamp, and the inherited aborted
				// flag is set. The loop then ends without calling setSyncTime.
				if (i == len - 1) {
					MessageSender.sendWithTimestamp(syncResult.getTopic(), syncResult.getTag(), transactionSyncRecord.content, transactionSyncRecord.account, syncPayload.timestamp);
					aborted = true;
				} else {
					LogUtils.d(logTag, new String(retryLogChars(907072224 - -21562593 + 23)).intern());
				}
			} else {
				// Any code other than DB_CRUPT ends the loop after one pass. setSyncTime sets the
				// deleted flag first, and a non-SUCCESS code then forces it back to false, so only
				// successful runs can be dispatched.
				boolean success = (syncResult.getResultCode() == ResultCodeEnum.SUCCESS);
				setSyncTime(transactionSyncRecord, lastReceiveTime);
				if (!success) {
					transactionSyncRecord.deleted = false;
				}
				break;
			}
		}

		// The scope and the final deleted flag are appended after the loop, so the info log shows
		// the outcome of the last attempt.
		builder.append(new String(scopeLabelChars((0x547dcb46 ^ 0x3f0c9aaa) + 54)).intern()).append(syncScope)
				.append(new String(deletedLabelChars((0x19367ee7 ^ 0x61b7481a) + 50)).intern()).append(transactionSyncRecord.deleted);
		LogUtils.i(logTag, new String(resultLogPrefixChars((0x6fbc62fc ^ 0x25b82574) + 46)).intern().concat(String.valueOf(builder)));
		return transactionSyncRecord;
	}

	/**
	 * Builds the 21-char suffix of the missing-content log. Slot 9 comes from the seed i and every
	 * other slot is XORed from an earlier one, so the seed fixes the whole text.
	 */
	private char[] contentMissingSuffixChars(int i) {
		char[] cs = new char[21];
		cs[9] = (char) (0xffffef10 ^ i);
		cs[4] = (char) (cs[9] ^ 7);
		cs[16] = (char) (cs[4] ^ 0x20);
		cs[15] = (char) (cs[16] ^ 0x34);
		cs[12] = (char) (cs[9] ^ 0x49);
		cs[3] = (char) (cs[15] ^ 0x1b);
		cs[10] = (char) (cs[12] ^ 0x4e);
		cs[13] = (char) (cs[10] ^ 0xc);
		cs[14] = (char) (cs[10] ^ 7);
		cs[8] = (char) (cs[12] ^ 0x46);
		cs[17] = (char) (cs[14] ^ 8);
		cs[20] = (char) (cs[12] ^ 0xe);
		cs[2] = (char) (cs[20] ^ 0x4d);
		cs[6] = (char) (cs[8] ^ 0x12);
		cs[1] = (char) (cs[8] ^ 0x46);
		cs[19] = (char) (cs[8] ^ 3);
		cs[11] = (char) (cs[13] ^ 6);
		cs[7] = (char) (cs[17] ^ 0x41);
		cs[0] = (char) (cs[4] ^ 0x47);
		cs[5] = (char) (cs[4] ^ 0x49);
		cs[18] = (char) (cs[6] ^ 0x19);
		return cs;
	}

	/**
	 * Builds the 28-char debug text logged before a retry, seeded at slot 5 in the same chained
	 * way.
	 */
	private char[] retryLogChars(int i) {
		char[] cs = new char[28];
		cs[5] = (char) (0xffffd7bb ^ i);
		cs[20] = (char) (cs[5] ^ 0x11);
		cs[0] = (char) (cs[5] ^ 7);
		cs[17] = (char) (cs[0] ^ 0xa);
		cs[6] = (char) (cs[20] ^ 0);
		cs[16] = (char) (cs[5] ^ 0xa);
		cs[15] = (char) (cs[5] ^ 0x43);
		cs[10] = (char) (cs[16] ^ 0xc);
		cs[4] = (char) (cs[17] ^ 0xb);
		cs[25] = (char) (cs[10] ^ 0x11);
		cs[22] = (char) (cs[16] ^ 0x49);
		cs[3] = (char) (cs[6] ^ 0);
		cs[24] = (char) (cs[22] ^ 0x45);
		cs[18] = (char) (cs[17] ^ 0x1d);
		cs[12] = (char) (cs[16] ^ 8);
		cs[26] = (char) (cs[12] ^ 0x13);
		cs[19] = (char) (cs[18] ^ 0x16);
		cs[8] = (char) (cs[12] ^ 0);
		cs[9] = (char) (cs[24] ^ 0x11);
		cs[2] = (char) (cs[20] ^ 0x52);
		cs[23] = (char) (cs[6] ^ 0);
		cs[11] = (char) (cs[2] ^ 0);
		cs[14] = (char) (cs[15] ^ 0x44);
		cs[1] = (char) (cs[16] ^ 0xb);
		cs[13] = (char) (cs[10] ^ 0xb);
		cs[27] = (char) (cs[16] ^ 0x10);
		cs[21] = (char) (cs[13] ^ 0x1a);
		cs[7] = (char) (cs[24] ^ 0);
		return cs;
	}

	/**
	 * Builds the 4-char label placed before extra; slot 3 comes from the seed.
	 */
	private char[] extraLabelChars(int i) {
		char[] cs = new char[4];
		cs[3] = (char) (0xffffd3a5 ^ i);
		cs[2] = (char) (cs[3] ^ 0x5c);
		cs[1] = (char) (cs[2] ^ 0x16);
		cs[0] = (char) (cs[1] ^ 0x50);
		return cs;
	}

	/**
	 * Builds the 1-char separator placed before the tag.
	 */
	private char[] tagLabelChars(int i) {
		return new char[]{(char) (0xffffa3b8 ^ i)};
	}

	/**
	 * Builds the 7-char label placed before the biz name; slot 3 comes from the seed.
	 */
	private char[] contentLabelChars(int i) {
		char[] cs = new char[7];
		cs[3] = (char) (0x57b5 ^ i);
		cs[2] = (char) (cs[3] ^ 0x42);
		cs[4] = (char) (cs[2] ^ 0x49);
		cs[1] = (char) (cs[4] ^ 0x49);
		cs[5] = (char) (cs[4] ^ 0x13);
		cs[0] = (char) (cs[2] ^ 0x7d);
		cs[6] = (char) (cs[2] ^ 0x1a);
		return cs;
	}

	/**
	 * Builds the 29-char prefix joined to the whole builder in the final info log; slot 20 comes
	 * from the seed.
	 */
	private char[] resultLogPrefixChars(int i) {
		char[] cs = new char[29];
		cs[20] = (char) (0x47d7 ^ i);
		cs[1] = (char) (cs[20] ^ 0);
		cs[13] = (char) (cs[20] ^ 0x18);
		cs[9] = (char) (cs[13] ^ 0x1e);
		cs[23] = (char) (cs[1] ^ 0x4c);
		cs[16] = (char) (cs[13] ^ 0x3b);
		cs[7] = (char) (cs[13] ^ 0x10);
		cs[25] = (char) (cs[13] ^ 0x14);
		cs[5] = (char) (cs[13] ^ 0x1c);
		cs[18] = (char) (cs[1] ^ 0x1b);
		cs[21] = (char) (cs[7] ^ 0x1d);
		cs[11] = (char) (cs[25] ^ 8);
		cs[8] = (char) (cs[21] ^ 0x1a);
		cs[6] = (char) (cs[8] ^ 0x3d);
		cs[17] = (char) (cs[25] ^ 4);
		cs[24] = (char) (cs[20] ^ 0xc);
		cs[12] = (char) (cs[25] ^ 0x3e);
		cs[27] = (char) (cs[17] ^ 0x19);
		cs[19] = (char) (cs[12] ^ 0x17);
		cs[10] = (char) (cs[17] ^ 5);
		cs[4] = (char) (cs[24] ^ 1);
		cs[22] = (char) (cs[10] ^ 0xd);
		cs[0] = (char) (cs[25] ^ 5);
		cs[15] = (char) (cs[24] ^ 0xe);
		cs[3] = (char) (cs[0] ^ 0xc);
		cs[14] = (char) (cs[6] ^ 0x3d);
		cs[26] = (char) (cs[27] ^ 4);
		cs[2] = (char) (cs[8] ^ 0);
		cs[28] = (char) (cs[15] ^ 0x59);
		return cs;
	}

	/**
	 * Builds the 10-char label placed before syncScope; slot 5 comes from the seed.
	 */
	private char[] scopeLabelChars(int i) {
		char[] cs = new char[10];
		cs[5] = (char) (0x5243 ^ i);
		cs[4] = (char) (cs[5] ^ 0x2f);
		cs[2] = (char) (cs[5] ^ 0x11);
		cs[7] = (char) (cs[2] ^ 0x15);
		cs[9] = (char) (cs[2] ^ 0x50);
		cs[1] = (char) (cs[4] ^ 0x2f);
		cs[6] = (char) (cs[2] ^ 0x1d);
		cs[8] = (char) (cs[2] ^ 0x4a);
		cs[0] = (char) (cs[5] ^ 0x41);
		cs[3] = (char) (cs[5] ^ 0x11);
		return cs;
	}

	/**
	 * Builds the 6-char label placed before the message value; slot 3 comes from the seed.
	 */
	private char[] messageLabelChars(int i) {
		char[] cs = new char[6];
		cs[3] = (char) (0x6bd ^ i);
		cs[4] = (char) (cs[3] ^ 0x1c);
		cs[0] = (char) (cs[4] ^ 0x59);
		cs[1] = (char) (cs[4] ^ 0xa);
		cs[2] = (char) (cs[4] ^ 0x32);
		cs[5] = (char) (cs[2] ^ 0x71);
		return cs;
	}

	/**
	 * Builds the 14-char label placed before the deleted flag; slot 11 comes from the seed.
	 */
	private char[] deletedLabelChars(int i) {
		char[] cs = new char[14];
		cs[11] = (char) (0x374c ^ i);
		cs[4] = (char) (cs[11] ^ 7);
		cs[2] = (char) (cs[11] ^ 6);
		cs[7] = (char) (cs[2] ^ 0x16);
		cs[5] = (char) (cs[2] ^ 0x21);
		cs[10] = (char) (cs[11] ^ 0x17);
		cs[0] = (char) (cs[11] ^ 0x43);
		cs[8] = (char) (cs[5] ^ 0x34);
		cs[9] = (char) (cs[4] ^ 5);
		cs[1] = (char) (cs[8] ^ 0x1e);
		cs[13] = (char) (cs[10] ^ 0x4e);
		cs[3] = (char) (cs[5] ^ 0x21);
		cs[6] = (char) (cs[7] ^ 0x1a);
		cs[12] = (char) (cs[0] ^ 0x48);
		return cs;
	}

	/**
	 * Builds the 33-char prefix of the missing-content log, placed before messageId; slot 25 comes
	 * from the seed.
	 */
	private char[] contentMissingPrefixChars(int i) {
		char[] cs = new char[33];
		cs[25] = (char) (0xffff9ed3 ^ i);
		cs[16] = (char) (cs[25] ^ 0x2b);
		cs[5] = (char) (cs[25] ^ 0xc);
		cs[14] = (char) (cs[25] ^ 7);
		cs[24] = (char) (cs[16] ^ 0x20);
		cs[29] = (char) (cs[16] ^ 0x26);
		cs[28] = (char) (cs[14] ^ 0);
		cs[6] = (char) (cs[29] ^ 0x37);
		cs[9] = (char) (cs[6] ^ 0x34);
		cs[2] = (char) (cs[25] ^ 7);
		cs[21] = (char) (cs[9] ^ 0x13);
		cs[4] = (char) (cs[16] ^ 0x2e);
		cs[0] = (char) (cs[4] ^ 4);
		cs[15] = (char) (cs[5] ^ 6);
		cs[11] = (char) (cs[9] ^ 2);
		cs[26] = (char) (cs[9] ^ 0x1d);
		cs[32] = (char) (cs[15] ^ 0x4b);
		cs[17] = (char) (cs[32] ^ 0x41);
		cs[3] = (char) (cs[2] ^ 0xa);
		cs[1] = (char) (cs[16] ^ 0x23);
		cs[7] = (char) (cs[4] ^ 5);
		cs[8] = (char) (cs[26] ^ 0x14);
		cs[10] = (char) (cs[15] ^ 0xf);
		cs[12] = (char) (cs[28] ^ 0x3d);
		cs[19] = (char) (cs[15] ^ 0x27);
		cs[20] = (char) (cs[16] ^ 0x23);
		cs[22] = (char) (cs[8] ^ 0xf);
		cs[30] = (char) (cs[26] ^ 0x1f);
		cs[27] = (char) (cs[25] ^ 0x20);
		cs[18] = (char) (cs[4] ^ 0x16);
		cs[13] = (char) (cs[16] ^ 0x3b);
		cs[31] = (char) (cs[7] ^ 0x11);
		cs[23] = (char) (cs[6] ^ 0x73);
		return cs;
	}
	
	/**
	 * Returns the fixed value -16 for every register, account and scope, and syncWithRetry hands
	 * that value to each processOplogs attempt.
	 */
	@Override
	protected final long getLastSyncTime(String register, String account, String scope) {
		return -16L;
	}
	
	/**
	 * Always returns 0 for this opcode.
	 */
	@Override
	protected final int getBatchSize() {
		return 0;
	}
	
	/**
	 * Any non-null record counts as enabled; null is the only rejected input.
	 */
	@Override
	protected final boolean isRecordEnabled(SyncRecord syncRecord) {
		return syncRecord != null;
	}
}

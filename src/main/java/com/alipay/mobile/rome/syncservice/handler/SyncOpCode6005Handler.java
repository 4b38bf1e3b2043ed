/*
 * Handles sync operation 6005 on top of BaseSyncRequest. Raw bytes are decoded into a
 * ProtoSyncOpCode6005, and its primary and secondary principals are registered with the main app's
 * BizManager. They are also converted into one SyncResponse whose cursors are handed to
 * finishBatch. The class also builds the follow-up ProtoSyncOpCode6006 request from pending
 * cursors, raising each local version to the newer of the record's own value and the one stored in
 * SyncEngine. Decode failures are logged and reported and yield null, which convert, dispatch and
 * registerData each treat as nothing to do.
 */
package com.alipay.mobile.rome.syncservice.handler;

import android.text.TextUtils;

import com.alipay.mobile.rome.syncservice.callback.SyncCodec;
import com.alipay.mobile.rome.syncservice.model.SyncCursor;
import com.alipay.mobile.rome.syncservice.model.SyncResponse;
import com.alipay.mobile.rome.syncservice.sync.SyncEngine;
import com.alipay.mobile.rome.syncservice.sync.convert.SyncRecord;
import com.alipay.mobile.rome.syncservice.sync.register.BizManager;
import com.alipay.mobile.rome.syncservice.sync2.LinkSyncManager2;
import com.alipay.mobile.rome.syncservice.sync.register.BizRegisterRegistry;
import com.alipay.mobile.rome.syncsdk.SyncConfigStrategy;
import com.alipay.mobile.rome.syncsdk.config.LongLinkAppInfo;
import com.alipay.mobile.rome.syncsdk.diagnose.SyncFastDiagnose;
import com.alipay.mobile.rome.syncsdk.util.LogUtils;
import com.alipay.mobilesync.core.model.spcode.pb.ProtoBizSyncData;
import com.alipay.mobilesync.core.model.spcode.pb.ProtoBizSyncInfo;
import com.alipay.mobilesync.core.model.spcode.pb.ProtoBucketSyncInfo;
import com.alipay.mobilesync.core.model.spcode.pb.ProtoPrincipalData;
import com.alipay.mobilesync.core.model.spcode.pb.ProtoSyncOpCode6005;
import com.alipay.mobilesync.core.model.spcode.pb.ProtoSyncOpCode6006;
import com.squareup.wire.Message;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 处理同步6005
 * 
 */
public final class SyncOpCode6005Handler extends BaseSyncRequest {
    public SyncOpCode6005Handler() {
        // Fixes the inherited opCode to 6005; the class declares no other state.
        opCode = 6005;
	}

    /* 解码 */
	@Override
	protected final Object parse(byte[] dataBuf) {
		// Delegates to decodeCode, so the result is either a decoded ProtoSyncOpCode6005 or null
		// after a failed or empty decode.
		return decodeCode(dataBuf);
	}

	@Override
	protected final SyncResponse buildModel(Object target) {
		// Casts without checking, so the object must be what parse returned; a null is turned into
		// a null response by convert.
		return convert((ProtoSyncOpCode6005) target);
	}

	/** 解码 */
	private ProtoSyncOpCode6005 decodeCode(byte[] dataBuf) {
		// The three strings assembled below are the type, subtype and value passed to send40012 on
		// both failure paths; they are built before decoding so either branch can use them.
		char[] valueChars = new char[4];
		valueChars[0] = (char) (0xfffff321 ^ 0xfffff312);
		valueChars[2] = (char) (valueChars[0] ^ 3);
		valueChars[3] = (char) (valueChars[0] ^ 6);
		valueChars[1] = (char) (valueChars[2] ^ 0);
		String reportValue = new String(valueChars).intern();
		char[] subTypeChars = new char[7];
		subTypeChars[3] = (char) (0x28a3 ^ 0x28ed);
		subTypeChars[4] = (char) (subTypeChars[3] ^ 1);
		subTypeChars[5] = (char) (subTypeChars[4] ^ 0x18);
		subTypeChars[2] = (char) (subTypeChars[3] ^ 5);
		subTypeChars[0] = (char) (subTypeChars[2] ^ 0x1e);
		subTypeChars[1] = (char) (subTypeChars[0] ^ 0x1b);
		subTypeChars[6] = (char) (subTypeChars[4] ^ 1);
		String reportSubType = new String(subTypeChars).intern();
		char[] typeChars = new char[7];
		typeChars[1] = (char) (0xffffe94c ^ 0xffffe92e);
		typeChars[2] = (char) (typeChars[1] ^ 0x27);
		typeChars[4] = (char) (typeChars[2] ^ 0x37);
		typeChars[3] = (char) (typeChars[4] ^ 0);
		typeChars[6] = (char) (typeChars[1] ^ 0x10);
		typeChars[5] = (char) (typeChars[1] ^ 0xd);
		typeChars[0] = (char) (typeChars[6] ^ 2);
		String reportType = new String(typeChars).intern();
		ProtoSyncOpCode6005 pbSyncResponse;

		try {
			// SyncCodec.decode may throw or return null; the two cases are handled separately
			// below, and both end in a null result.
			pbSyncResponse = SyncCodec.decode(dataBuf, ProtoSyncOpCode6005.class);
		} catch (Exception e) {
			char[] logChars = new char[25];
			logChars[12] = (char) (0xfffff360 ^ 0xfffff340);
			logChars[14] = (char) (logChars[12] ^ 0);
			logChars[23] = (char) (logChars[14] ^ 0x4e);
			logChars[0] = (char) (logChars[12] ^ 0x50);
			logChars[3] = (char) (logChars[23] ^ 0x1d);
			logChars[9] = (char) (logChars[0] ^ 4);
			logChars[18] = (char) (logChars[0] ^ 0x15);
			logChars[2] = (char) (logChars[9] ^ 6);
			logChars[16] = (char) (logChars[14] ^ 0x58);
			logChars[11] = (char) (logChars[14] ^ 0x1a);
			logChars[21] = (char) (logChars[0] ^ 0x19);
			logChars[8] = (char) (logChars[11] ^ 0x5b);
			logChars[15] = (char) (logChars[21] ^ 0x2c);
			logChars[1] = (char) (logChars[8] ^ 0);
			logChars[13] = (char) (logChars[2] ^ 0x29);
			logChars[22] = (char) (logChars[14] ^ 0x4f);
			logChars[6] = (char) (logChars[2] ^ 0x30);
			logChars[7] = (char) (logChars[18] ^ 0x21);
			logChars[5] = (char) (logChars[8] ^ 0x31);
			logChars[17] = (char) (logChars[22] ^ 0xc);
			logChars[20] = (char) (logChars[16] ^ 0xc);
			logChars[4] = (char) (logChars[11] ^ 0x5f);
			logChars[24] = (char) (logChars[22] ^ 0x52);
			logChars[19] = (char) (logChars[8] ^ 0x11);
			logChars[10] = (char) (logChars[14] ^ 0x41);
			char[] logEndChars = new char[2];
			logEndChars[1] = (char) (0xffffc97e ^ 0xffffc923);
			logEndChars[0] = (char) (logEndChars[1] ^ 0x7d);
            // Logs the exception between two fixed text pieces under the inherited logTag, then
            // reports through send40012 with null as its third argument.
            LogUtils.e(logTag, new String(logChars).intern() + e + new String(logEndChars).intern());
            send40012(reportType, reportSubType, null, reportValue);

			// 解码异常时上报监控
			char[] monitorChars = new char[11];
			monitorChars[5] = (char) (0xffffb88a ^ 0xffffb8eb);
			monitorChars[3] = (char) (monitorChars[5] ^ 0);
			monitorChars[10] = (char) (monitorChars[5] ^ 0x13);
			monitorChars[1] = (char) (monitorChars[10] ^ 0x10);
			monitorChars[9] = (char) (monitorChars[5] ^ 0xe);
			monitorChars[7] = (char) (monitorChars[3] ^ 0x13);
			monitorChars[6] = (char) (monitorChars[10] ^ 0x37);
			monitorChars[4] = (char) (monitorChars[10] ^ 6);
			monitorChars[0] = (char) (monitorChars[7] ^ 2);
			monitorChars[8] = (char) (monitorChars[10] ^ 0);
			monitorChars[2] = (char) (monitorChars[7] ^ 0x36);
			// Records the exception's string form and its message in the current thread's
			// diagnostics before giving up on this payload.
			SyncFastDiagnose.doMonitorByThreadId(new String(monitorChars).intern(), String.valueOf(e), e.getMessage());
			return null;
		}
		// A decode that returns null without throwing is reported the same way via send40012, but
		// with a different fixed monitor key, subtype and detail.
		if (pbSyncResponse == null) {
            send40012(reportType, reportSubType, null, reportValue);
			char[] monitorChars = new char[12];
			monitorChars[2] = (char) (0xffffbd01 ^ 0xffffbd66);
			monitorChars[0] = (char) (monitorChars[2] ^ 0xa);
			monitorChars[4] = (char) (monitorChars[0] ^ 0x1f);
			monitorChars[8] = (char) (monitorChars[4] ^ 0x3c);
			monitorChars[10] = (char) (monitorChars[8] ^ 0x22);
			monitorChars[9] = (char) (monitorChars[8] ^ 0x3b);
			monitorChars[11] = (char) (monitorChars[0] ^ 1);
			monitorChars[3] = (char) (monitorChars[8] ^ 1);
			monitorChars[1] = (char) (monitorChars[8] ^ 0x3d);
			monitorChars[5] = (char) (monitorChars[9] ^ 0x36);
			monitorChars[6] = (char) (monitorChars[4] ^ 0x1f);
			monitorChars[7] = (char) (monitorChars[6] ^ 9);
			char[] monitorSubChars = new char[6];
			monitorSubChars[5] = (char) (0xfffff4eb ^ 0xfffff4de);
			monitorSubChars[4] = (char) (monitorSubChars[5] ^ 5);
			monitorSubChars[3] = (char) (monitorSubChars[5] ^ 5);
			monitorSubChars[2] = (char) (monitorSubChars[4] ^ 6);
			monitorSubChars[1] = (char) (monitorSubChars[3] ^ 0x52);
			monitorSubChars[0] = (char) (monitorSubChars[1] ^ 0x12);
			char[] monitorValueChars = {(char) (0x1693 ^ 0x16ef)};
			SyncFastDiagnose.doMonitorByThreadId(new String(monitorChars).intern(),
                    new String(monitorSubChars).intern(), new String(monitorValueChars).intern());
			return null;
		}
		return pbSyncResponse;
	}

	@Override
	protected final void onDecoded(Object data) {
        // Casts and registers; a null decode result is ignored inside registerData.
        registerData((ProtoSyncOpCode6005) data);
	}

	/**
	 * 将下发的业务同步数据注册到主应用的业务管理器中。
	 */
	private static void registerData(ProtoSyncOpCode6005 syncResponse) {
		if (null == syncResponse)
			return;

		// All business entries are registered under the main app's BizManager, regardless of which
		// principal they came from.
		String mainAppName = LongLinkAppInfo.getInstance().getMainAppName();
		BizManager bizManager = BizRegisterRegistry.getRegister(mainAppName);
		ProtoPrincipalData principalData = syncResponse.primaryPrincipal;
		if (null != principalData) {
			// Null entries in the list are skipped; each remaining entry is registered with its
			// id, key, deleted and needAck flags plus the owning principal's id.
			for (ProtoBizSyncData bizSyncData : principalData.bizSyncDataList) {
				if (null != bizSyncData) {
					bizManager.registerBizWithFlag(bizSyncData.bizId, bizSyncData.bizKey, bizSyncData.deleted, principalData.principalId, bizSyncData.needAck);
				}
			}
		}

		// The secondary principal is handled exactly like the primary one, reusing the same local
		// variable, so entries from both end up in one BizManager.
		principalData = syncResponse.secondaryPrincipal;
		if (null != principalData) {
		    for (ProtoBizSyncData bizSyncData : principalData.bizSyncDataList) {
		        if (null != bizSyncData) {
                    bizManager.registerBizWithFlag(bizSyncData.bizId, bizSyncData.bizKey, bizSyncData.deleted, principalData.principalId, bizSyncData.needAck);
                }
            }
		}
	}

	/**
	 * 将6005响应转换为SyncResponse，并设置主应用名和结果码。
	 */
	private SyncResponse convert(ProtoSyncOpCode6005 response) {
        if (null == response)
			return null;

		// One keys list is shared by both convertPrincipalData calls, so keys from the primary and
		// secondary principals collect in the same list.
		SyncResponse convertedResponse = new SyncResponse();
        convertedResponse.keys = new ArrayList<String>();
        convertedResponse.cursors = convertPrincipalData(response.primaryPrincipal, convertedResponse.keys);

        List<SyncCursor> secondaryCursors = convertPrincipalData(response.secondaryPrincipal, convertedResponse.keys);
        // Merging keeps primary cursors first: if the primary gave null, the secondary list is
        // used as is; otherwise it is appended to the primary list.
        if (secondaryCursors != null) {
            if (convertedResponse.cursors == null) {
                convertedResponse.cursors = secondaryCursors;
            } else {
                convertedResponse.cursors.addAll(secondaryCursors);
            }
        }
        // The tag is always the main app's name, matching the BizManager used by registerData.
        convertedResponse.tag = LongLinkAppInfo.getInstance().getMainAppName();
        convertedResponse.resultCode = response.resultCode;
		return convertedResponse;
	}

	@Override
	protected final void dispatch(SyncResponse syncResponse) {
		if (null == syncResponse)
			return;
        // Only the cursors go on to finishBatch; keys, tag and resultCode are not used here.
        finishBatch(syncResponse.cursors);
	}

	@Override
	protected final long getLastSyncTime(String bizName, String prefix, String tag) {
		// Looks up the stored version for a business name and prefix/tag pair; buildSyncRequest
		// uses it to raise outdated local versions.
		return SyncEngine.getInstance().getLastSyncTime(bizName, prefix, tag);
	}

	@Override
	protected final void setSyncTime(SyncRecord record, long time) {
        // record.message holds the record's version as a decimal string, and nothing happens
        // unless it is strictly newer than time. For example, message 120 with time 100 continues,
        // while 100 with time 100 returns. A non-numeric message throws NumberFormatException.
        if (Long.parseLong(record.message) <= time)
			return;

		// A record with a group, or with a special status in extra, is only marked deleted and
		// nothing is sent.
		if (!TextUtils.isEmpty(record.group) || SyncCodec.isSpecialStatus(record.extra)) {
			record.deleted = true;
		} else {
			// Only a record with no group and an empty extra reaches this branch. It attaches the
			// passed time and a fixed marker to the thread's diagnostics, then reports the newer
			// version from message with send4001Extended. A record with a non-empty, non-special
			// extra falls through unchanged.
			if (TextUtils.isEmpty(record.extra)) {
				char[] firstKeyChars = new char[8];
				firstKeyChars[6] = (char) (0x2a74 ^ 0x2a11);
				firstKeyChars[0] = (char) (firstKeyChars[6] ^ 9);
				firstKeyChars[5] = (char) (firstKeyChars[0] ^ 0x27);
				firstKeyChars[7] = (char) (firstKeyChars[6] ^ 0x1c);
				firstKeyChars[3] = (char) (firstKeyChars[6] ^ 4);
				firstKeyChars[4] = (char) (firstKeyChars[0] ^ 0);
				firstKeyChars[1] = (char) (firstKeyChars[3] ^ 0xe);
				firstKeyChars[2] = (char) (firstKeyChars[5] ^ 0x28);
				SyncFastDiagnose.addExtParamByThreadId(new String(firstKeyChars).intern(), Long.toString(time));
				char[] secondKeyChars = new char[8];
				secondKeyChars[0] = (char) (0x1a8a ^ 0x1aee);
				secondKeyChars[6] = (char) (secondKeyChars[0] ^ 7);
				secondKeyChars[2] = (char) (secondKeyChars[0] ^ 0x17);
				secondKeyChars[7] = (char) (secondKeyChars[2] ^ 0x1b);
				secondKeyChars[1] = (char) (secondKeyChars[7] ^ 1);
				secondKeyChars[4] = (char) (secondKeyChars[2] ^ 0x12);
				secondKeyChars[5] = (char) (secondKeyChars[7] ^ 0x1c);
				secondKeyChars[3] = (char) (secondKeyChars[0] ^ 0x14);
				char[] secondValueChars = new char[7];
				secondValueChars[2] = (char) (0x7718 ^ 0x776c);
				secondValueChars[0] = (char) (secondValueChars[2] ^ 0x1a);
				secondValueChars[4] = (char) (secondValueChars[0] ^ 0xb);
				secondValueChars[3] = (char) (secondValueChars[0] ^ 0x20);
				secondValueChars[1] = (char) (secondValueChars[3] ^ 0x21);
				secondValueChars[5] = (char) (secondValueChars[1] ^ 0xa);
				secondValueChars[6] = (char) (secondValueChars[5] ^ 1);
				SyncFastDiagnose.addExtParamByThreadId(new String(secondKeyChars).intern(), new String(secondValueChars).intern());
                send4001Extended(record.content, Long.parseLong(record.message), record.account, record.payload);
				return;
			}
		}
	}

	@Override
	protected final int getBatchSize() {
		return 6006;
	}

	@Override
	protected final Message buildSyncRequest(List needRequestList, Boolean flag, Integer value, String text, SyncResponse syncResponse) {
		// Returns null when there is nothing to request, so no 6006 message is built.
		if (null == needRequestList || needRequestList.isEmpty()) {
			return null;
		}

        ProtoSyncOpCode6006 syncRequest = new ProtoSyncOpCode6006();
        List<ProtoBizSyncInfo> bizSyncInfoList = new LinkedList<ProtoBizSyncInfo>();
        List<ProtoBucketSyncInfo> bucketSyncInfoList = new LinkedList<ProtoBucketSyncInfo>();
        SyncCursor tmpSyncCursor;
        // sotDomain carries the account of the last record of the current cursor into the bucket
        // lookup below; it is reset for each cursor.
        String sotDomain = null;
        for (Object obj : needRequestList) {
            tmpSyncCursor = (SyncCursor) obj;
            // A cursor without records is skipped entirely, so it contributes no bucket entry even
            // when valid.
            if (null == tmpSyncCursor.records || tmpSyncCursor.records.isEmpty()) {
                continue;
            }
            if (!tmpSyncCursor.records.isEmpty()) {
                sotDomain = null;

                for (SyncRecord syncRecord : tmpSyncCursor.records) {
                    sotDomain = syncRecord.account;

                    // 本地版本落后时使用已记录的最新版本
                    long lastSyncTime = getLastSyncTime(syncRecord.content, sotDomain, syncRecord.payload);
                    long localLastSyncTime = Long.parseLong(syncRecord.message);
                    // Raises the record's version to the engine's value when the engine is ahead.
                    // For example, message 100 with stored 150 becomes 150 and is sent as
                    // syncVersion 150, while a larger local value is kept. The change is written
                    // back into the record itself.
                    if (localLastSyncTime < lastSyncTime) {
                        syncRecord.message = String.valueOf(lastSyncTime);
                    }
                    ProtoBizSyncInfo bizSyncInfo = new ProtoBizSyncInfo();
                    // The BizManager is looked up by the record's payload, and the business id by
                    // its content name.
                    BizManager bizManager = BizRegisterRegistry.getRegister(syncRecord.payload);
                    bizSyncInfo.bizId = bizManager.getBizIdByName(syncRecord.content);
                    bizSyncInfo.syncVersion = Long.parseLong(syncRecord.message);
                    // extra must be a decimal integer string here; an empty or non-numeric extra
                    // throws NumberFormatException.
                    bizSyncInfo.status = Integer.valueOf(syncRecord.extra);
                    bizSyncInfoList.add(bizSyncInfo);
                }
            }
            // Each valid cursor adds one bucket entry whose timestamp is the larger of its
            // cursorId and the engine's stored version for cursorKey, with pageSize as the bucket
            // id; cursorId is updated in place.
            if (tmpSyncCursor.valid) {
                ProtoBucketSyncInfo bucketSyncInfo = new ProtoBucketSyncInfo();
                long bucketVersion = getLastSyncTime(tmpSyncCursor.cursorKey, sotDomain, tmpSyncCursor.tag);
                if (tmpSyncCursor.cursorId < bucketVersion) {
                    tmpSyncCursor.cursorId = bucketVersion;
                }
                bucketSyncInfo.timestamp = tmpSyncCursor.cursorId;
                bucketSyncInfo.bucketId = tmpSyncCursor.pageSize;
                bucketSyncInfoList.add(bucketSyncInfo);
            }
        }
        // Business entries are sent only when the config asks for them or when no bucket entry was
        // built. For example, two records in one valid cursor give two business entries and one
        // bucket entry, and without the config flag only the bucket entry is sent.
        if (SyncConfigStrategy.isResponseWithBizType() || bucketSyncInfoList.isEmpty()) {
            if (!bizSyncInfoList.isEmpty()) {
                syncRequest.bizSyncInfos = bizSyncInfoList;
            }
        }
        if (!bucketSyncInfoList.isEmpty()) {
            syncRequest.bucketSyncInfos = bucketSyncInfoList;
        }

		// The returned request is non-null but carries neither list when every cursor had null or
		// empty records.
		return syncRequest;
	}

    @Override
    protected final boolean isRecordEnabled(SyncRecord syncRecord) {
        // Any non-null record counts as enabled; no field of it is checked.
        return null != syncRecord;
    }

    /** Reports a newer business version to the server (4001 with the version as its value; defined by no piece). */
    private static void send4001Extended(String bizName, long version, String account, String payload) {
        // Reorders the arguments to match send4001, passing null as its fourth argument and the
        // version last.
        LinkSyncManager2.getInstance().send4001(bizName, account, payload, null, version);
    }
}

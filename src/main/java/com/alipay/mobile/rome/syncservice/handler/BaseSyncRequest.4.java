package com.alipay.mobile.rome.syncservice.handler;

import android.annotation.TargetApi;
import android.os.Build;
import android.text.TextUtils;

import com.alipay.mobile.common.netsdkextdependapi.monitorinfo.MonitorInfoUtil;
import com.alipay.mobile.common.netsdkextdependapi.monitorinfo.TraficConsumeModel;
import com.alipay.mobile.common.netsdkextdependapi.security.SecurityUtil;
import com.alipay.mobile.rome.syncadapter.api.AmnetAdapterService;
import com.alipay.mobile.rome.syncadapter.api.IPCAdapterService;
import com.alipay.mobile.rome.syncsdk.config.LongLinkAppInfo;
import com.alipay.mobile.rome.syncsdk.connection.LinkManager;
import com.alipay.mobile.rome.syncsdk.connection.LinkType;
import com.alipay.mobile.rome.syncsdk.diagnose.SyncFastDiagnose;
import com.alipay.mobile.rome.syncsdk.transport.shortlink.SyncShortLinkModeManager;
import com.alipay.mobile.rome.syncsdk.util.EnvConfigHelper;
import com.alipay.mobile.rome.syncsdk.util.LogUtils;
import com.alipay.mobile.rome.syncsdk.util.MonitorSyncLink;
import com.alipay.mobile.rome.syncservice.control.LinkServiceManagerHelper;
import com.alipay.mobile.rome.syncservice.control.LinkServiceManagerHelper2;
import com.alipay.mobile.rome.syncservice.model.DownstreamDataRequest;
import com.alipay.mobile.rome.syncservice.model.SyncCursor;
import com.alipay.mobile.rome.syncservice.model.SyncResponse;
import com.alipay.mobile.rome.syncservice.sync.convert.SyncRecord;
import com.alipay.mobile.rome.syncservice.sync.register.BizManager;
import com.alipay.mobile.rome.syncservice.sync.register.BizRegisterRegistry;
import com.alipay.mobile.rome.syncservice.sync2.LinkSyncManager2;
import com.alipay.mobile.rome.syncservice.CompensationSyncManager;
import com.alipay.mobile.rome.syncservice.callback.SyncCodec;
import com.alipay.mobile.rome.syncservice.callback.SyncMonitor;
import com.alipay.mobilesync.core.model.spcode.pb.ProtoBizSyncData;
import com.alipay.mobilesync.core.model.spcode.pb.ProtoBucketSyncData;
import com.alipay.mobilesync.core.model.spcode.pb.ProtoKeyValuePair;
import com.alipay.mobilesync.core.model.spcode.pb.ProtoOplog;
import com.alipay.mobilesync.core.model.spcode.pb.ProtoPrincipalData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okio.ByteString;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds uplink packets from a sync response's cursors and sends them over the link that matches
 * the data source. It also turns principal sync data into cursors.
 */
public abstract class BaseSyncRequest<T> extends BaseDownstreamHandler<T> {
    /**
     * jsonオブジェクトに入れる.
     */
    private JSONObject oplogToJson(ProtoOplog oplogscp) throws JSONException {
        if (oplogscp == null) {
            return null;
        }
        JSONObject result = new JSONObject();
        char[] operateIdKeyChars = new char[2];
        operateIdKeyChars[1] = (char) (0x26a7 ^ 0x26cc);
        operateIdKeyChars[0] = (char) (operateIdKeyChars[1] ^ 6);
        result.put(new String(operateIdKeyChars).intern(), oplogscp.operateId);
        char[] typeKeyChars = new char[2];
        typeKeyChars[0] = (char) (0xffffe0c7 ^ 0xffffe0b4);
        typeKeyChars[1] = (char) (typeKeyChars[0] ^ 7);
        result.put(new String(typeKeyChars).intern(), oplogscp.type);
        char[] instanceKeyChars = new char[3];
        instanceKeyChars[0] = (char) (0xffffa348 ^ 0xffffa32a);
        instanceKeyChars[2] = (char) (instanceKeyChars[0] ^ 6);
        instanceKeyChars[1] = (char) (instanceKeyChars[0] ^ 0x2b);
        result.put(new String(instanceKeyChars).intern(), oplogscp.instanceKey);
        char[] userIdKeyChars = new char[3];
        userIdKeyChars[2] = (char) (0xffffc9db ^ 0xffffc9bf);
        userIdKeyChars[0] = (char) (userIdKeyChars[2] ^ 9);
        userIdKeyChars[1] = (char) (userIdKeyChars[2] ^ 0x2d);
        result.put(new String(userIdKeyChars).intern(), oplogscp.userId);
        char[] statusKeyChars = new char[4];
        statusKeyChars[2] = (char) (0x6ed4 ^ 0x6e87);
        statusKeyChars[1] = (char) (statusKeyChars[2] ^ 0x20);
        statusKeyChars[3] = (char) (statusKeyChars[2] ^ 0x30);
        statusKeyChars[0] = (char) (statusKeyChars[3] ^ 0xa);
        result.put(new String(statusKeyChars).intern(), oplogscp.status);
        char[] bizNameKeyChars = new char[5];
        bizNameKeyChars[0] = (char) (0x647e ^ 0x641f);
        bizNameKeyChars[1] = (char) (bizNameKeyChars[0] ^ 0x11);
        bizNameKeyChars[3] = (char) (bizNameKeyChars[1] ^ 0x39);
        bizNameKeyChars[4] = (char) (bizNameKeyChars[1] ^ 0x14);
        bizNameKeyChars[2] = (char) (bizNameKeyChars[4] ^ 0x14);
        result.put(new String(bizNameKeyChars).intern(), oplogscp.bizName);
        char[] extraKeyChars = new char[3];
        extraKeyChars[0] = (char) (0x2ca2 ^ 0x2cc7);
        extraKeyChars[2] = (char) (extraKeyChars[0] ^ 0x11);
        extraKeyChars[1] = (char) (extraKeyChars[2] ^ 0xc);
        result.put(new String(extraKeyChars).intern(), oplogscp.extraKey);
        char[] timeKeyChars = new char[3];
        timeKeyChars[1] = (char) (0x70d2 ^ 0x70b1);
        timeKeyChars[0] = (char) (timeKeyChars[1] ^ 0xe);
        timeKeyChars[2] = (char) (timeKeyChars[1] ^ 0x17);
        result.put(new String(timeKeyChars).intern(), oplogscp.time);
        char[] extraInfoKeyChars = new char[6];
        extraInfoKeyChars[5] = (char) (0x2e3 ^ 0x284);
        extraInfoKeyChars[2] = (char) (extraInfoKeyChars[5] ^ 0x1d);
        extraInfoKeyChars[1] = (char) (extraInfoKeyChars[5] ^ 0xe);
        extraInfoKeyChars[4] = (char) (extraInfoKeyChars[5] ^ 6);
        extraInfoKeyChars[3] = (char) (extraInfoKeyChars[1] ^ 0x3d);
        extraInfoKeyChars[0] = (char) (extraInfoKeyChars[2] ^ 0x18);
        result.put(new String(extraInfoKeyChars).intern(), oplogscp.extraInfo);
        // A non-empty text value wins. The bytes are used only when the text is null or empty, and
        // if both are missing neither the value key nor the encoding marker is written.
        boolean empty = TextUtils.isEmpty(oplogscp.value);
        char[] valueKeyChars = new char[2];
        valueKeyChars[0] = (char) (0x516e ^ 0x511e);
        valueKeyChars[1] = (char) (valueKeyChars[0] ^ 0x1c);
        String valueKey = new String(valueKeyChars).intern();
        if(!empty){
            result.put(valueKey, oplogscp.value);
        }else if(oplogscp.valueBytes != null){
            // 二进制值以 base64 写入，并附加编码标记
            result.put(valueKey, encodeBase64(oplogscp.valueBytes));
            char[] encodingKeyChars = new char[3];
            encodingKeyChars[1] = (char) (0xffffb347 ^ 0xffffb334);
            encodingKeyChars[0] = (char) (encodingKeyChars[1] ^ 0x1a);
            encodingKeyChars[2] = (char) (encodingKeyChars[0] ^ 0x2b);
            String encodingKey = new String(encodingKeyChars).intern();
            char[] encodingFlagChars = {(char) (0x31f5 ^ 0x31c4)};
            result.put(encodingKey, new String(encodingFlagChars).intern());
        }
        return result;
    }

    /**
     * base64 encode
     */
    private String encodeBase64(ByteString valstr) {
        String base64 = "";
        try {
            if (valstr != null) {
                base64 = valstr.base64();
            }
        } catch (Throwable e) {
            char[] msg = new char[29];
            msg[15] = (char) (0x1d09 ^ 0x1d33);
            msg[1] = (char) (msg[15] ^ 0x55);
            msg[9] = (char) (msg[1] ^ 0x2d);
            msg[28] = (char) (msg[9] ^ 0x7f);
            msg[6] = (char) (msg[9] ^ 0x36);
            msg[26] = (char) (msg[1] ^ 0);
            msg[23] = (char) (msg[9] ^ 0x32);
            msg[2] = (char) (msg[23] ^ 0x1e);
            msg[19] = (char) (msg[6] ^ 0x31);
            msg[5] = (char) (msg[6] ^ 6);
            msg[12] = (char) (msg[28] ^ 0x58);
            msg[17] = (char) (msg[6] ^ 0x2f);
            msg[27] = (char) (msg[19] ^ 0x2b);
            msg[24] = (char) (msg[1] ^ 0x1b);
            msg[0] = (char) (msg[19] ^ 0x26);
            msg[10] = (char) (msg[17] ^ 0x3a);
            msg[22] = (char) (msg[5] ^ 0x17);
            msg[7] = (char) (msg[1] ^ 0x3b);
            msg[3] = (char) (msg[0] ^ 0x15);
            msg[18] = (char) (msg[12] ^ 0x45);
            msg[4] = (char) (msg[17] ^ 0x3e);
            msg[16] = (char) (msg[4] ^ 0x45);
            msg[21] = (char) (msg[27] ^ 0xd);
            msg[20] = (char) (msg[18] ^ 0x58);
            msg[13] = (char) (msg[24] ^ 0x42);
            msg[14] = (char) (msg[13] ^ 2);
            msg[8] = (char) (msg[21] ^ 0xc);
            msg[25] = (char) (msg[13] ^ 0x5f);
            msg[11] = (char) (msg[22] ^ 0x16);
            char[] msgSuffix = new char[2];
            msgSuffix[1] = (char) (0x2c15 ^ 0x2c48);
            msgSuffix[0] = (char) (msgSuffix[1] ^ 0x7d);
            LogUtils.e(this.logTag, new String(msg).intern() + e + new String(msgSuffix).intern());
        }
        return base64;
    }
    
    @Override
    @TargetApi(Build.VERSION_CODES.FROYO)
    protected void dispatchWithSource(SyncResponse response, DownstreamDataRequest.DataSource dataSource, String imUserId) {
        // These strings are built before the null check because every exit path, including the
        // catch, reports with them.
        String compensationFlag = new String(defaultFlagChars(504723696 - -700155292 - 32)).intern();
        String defaultExtra = new String(defaultExtraChars(36 - 1411250868 ^ 0xd06357d9)).intern();
        String reportEvent = new String(reportEventChars(-27 - 1396617451 ^ 0xa8469f18)).intern();
        // 无需同步
        if (response == null) {
        	LogUtils.d(logTag, new String(nullResponseLogChars(1670903171 - 1077313375 - 9)).intern());
            reportDefault(reportEvent, compensationFlag, null, defaultExtra);
            return;
        }
        // 只处理有数据的报文
        List<SyncCursor> cursors = response.cursors;
        // An empty cursor list is treated the same as a missing one: report the default and stop.
        if (cursors == null || cursors.size() <= 0) {
        	LogUtils.d(logTag, new String(emptyCursorsLogChars(-18 - 1480417123 ^ 0xb59ef49e)).intern());
            reportDefault(reportEvent, compensationFlag, null, defaultExtra);
            SyncFastDiagnose.doMonitorByThreadId(
                    new String(emptyCursorsMonitorChars((0x724977bd ^ 0x5c197d1e) + 84)).intern(), null, null);
            return;
        }
        try {
        	byte[] body = buildUplinkPacket(cursors, response.success, response.limit, response.topic, response);
        	// 忽略错误报文
        	if (body == null) {
                reportDefault(reportEvent, compensationFlag, null, defaultExtra);
                SyncFastDiagnose.doMonitorByThreadId(null,
                        new String(nullBodyMonitorKeyChars(902657432 - 1276442 + 107)).intern(),
                        new String(nullBodyMonitorValueChars(167925653 + 1748032095 - 34)).intern());
        		return;
        	}
        	// The length is captured once for the send log, the monitor report and the traffic
        	// note.
        	long bodyLen = body.length;
        	String forwardIp = null;
        	// A null dataSource makes this switch throw NullPointerException, which the catch
        	// below handles as a send failure.
        	switch (dataSource) {
            	case mmtp:
            		Map<String, String> headerMap = new HashMap<String, String>();
            		// The forward IP header is added only when a result code is present. Otherwise
            		// forwardIp stays null and is logged as such.
            		Integer resultCode = response.resultCode;
            		if(resultCode != null){
            			forwardIp = SyncCodec.toIpAddress(resultCode.intValue());
            			headerMap.put(AmnetAdapterService.LinkConstant.MMTP_EXT_FORWARD_IP, forwardIp);
            		}
            		
            		// sysIdMap stays null when the response has no biz, and null is what gets
            		// passed to the send.
            		Map<String, String> sysIdMap = null;
            		if(!TextUtils.isEmpty(response.biz)){
                		if(EnvConfigHelper.isDebugMode()){
                    		LogUtils.d(logTag, new StringBuilder(new String(sysIdLogChars((0x3d01a0a6 ^ 0x884d58a) - 7)).intern())
                    				.append(response.biz).toString());
                		}
            			
            			sysIdMap = new HashMap<String, String>();
            			sysIdMap.put(AmnetAdapterService.LinkConstant.KEY_MMTP_SYS_ID, response.biz);
            		}
            		// This is put even when userId is null, since HashMap accepts null values.
            		headerMap.put(new String(extraHeaderKeyChars(-63 - 1641931904 ^ 0xcf27de82)).intern(), response.userId);
            		
            		// Short-link parameters are merged only for op code 6005, and before the send
            		// so they travel in the same header map.
            		if(syncOpCode == 6005){
        				SyncShortLinkModeManager.getInstance().appendShortLinkHeaderParams(headerMap);
        			}
            		
            		LinkServiceManagerHelper2.getInstance().sendPacketUplinkSyncWithHeader(body, headerMap, sysIdMap);
            		break;
            	case longlink:
            		LinkServiceManagerHelper.getInstance().sendPacketUplinkSync(body);
            		break;
            	case push:
            		// The push path encrypts the body before handing it over IPC. imUserId goes
            		// along with the ack.
            		byte[] encryptBody = SecurityUtil.encrypt(body,
            				new String(pushEncryptKeyChars(39807812 + 261179056 - 110)).intern());
                	IPCAdapterService.getInstance().sendAckMsgToPush(
                			new String(pushModuleChars(1376732599 + 132720609 - 102)).intern(), imUserId, encryptBody);
                	break;
                // Nothing is sent for other sources, but control still reaches the traffic report
                // below, so statistics are recorded anyway.
                default:
                	LogUtils.d(logTag, new String(unsupportedSourceLogChars(1583911872 - 577683625 + 112)).intern());
                	break;
        	}
        	// 上报同步流量
        	String ignoreKeys = joinKeys(cursors);
        	LogUtils.d(logTag, new StringBuilder(new String(sendLogPrefixChars(1345871975 - 1058588439 + 13)).intern())
        		.append(getBatchSize()).append(new String(sendLogSourceChars(-93 - 1523971848 ^ 0x86bfb327)).intern())
        		.append(dataSource).append(new String(sendLogIpChars((0x72782806 ^ 0x4b6bc562) - 57)).intern()).append(forwardIp)
        		.append(new String(sendLogKeysChars(634060686 - -60746622 - 61)).intern()).append(ignoreKeys)
        		.append(new String(sendLogCursorChars((0x5a6c10bd ^ 0x390347d1) - 19)).intern())
        		.append(listKeys(cursors)).append(new String(sendLogLengthChars(103 - 1875470278 ^ 0xfd881cdc)).intern())
        		.append(bodyLen).toString());
        	String cursorListAsStr = new StringBuilder(new String(monitorNamePrefixChars(1668965062 + 250293708 - 80)).intern())
        		.append(getBatchSize()).toString();
        	Map<String, String> netAppStatMap = MonitorSyncLink.createNetAppStatMap();
        	netAppStatMap.put(new String(cursorCountKeyChars(1766824526 - 629953147 - 5)).intern(), String.valueOf(cursors.size()));
        	String currentTime = String.valueOf(System.currentTimeMillis());
        	String bodyLenStr = String.valueOf(bodyLen);
        	cursors.isEmpty();
        	SyncMonitor.reportMsgWithExtras(cursorListAsStr, currentTime, bodyLenStr,
            		new String(monitorTypeChars(32 - 1755359785 ^ 0xdf54682a)).intern(), netAppStatMap);
        	
        	TraficConsumeModel traficConsumeModel = TraficConsumeModel.obtain(6, getFirstKey(cursors), response.offset, 
        			bodyLen, ignoreKeys);
        	// The traffic is recorded as non-upload.
        	traficConsumeModel.isUpload = false;
        	MonitorInfoUtil.noteTraficConsume(traficConsumeModel);
        } catch (Throwable e) {
        	LogUtils.e(logTag, new StringBuilder(new String(sendErrorLogChars(277594778 + 1443760666 - 100)).intern()).append(e)
        		.append(new String(sendErrorLogSuffixChars((0x3cc777be ^ 0x58c3867) - 24)).intern()).toString());
        	// Unlike the early exits, a failure after the packet is built reports a flag resolved
        	// from the first cursor's records and the response tag. cursors is known to be
        	// non-empty here, so get(0) has an element.
        	reportDefault(reportEvent, resolveReportFlag(cursors.get(0).records, response.tag),
            		null, defaultExtra);
            String diagnoseMsg = new String(sendErrorDiagnoseChars((0x624b7cba ^ 0x578a8125) - 47)).intern()
            		.concat(String.valueOf(e));
            String message = e.getMessage();
            SyncFastDiagnose.checkDoMonitorByThreadId(1,
            		new String(sendErrorCodeChars((0x771fb41a ^ 0x73fd52cf) - 124)).intern(), diagnoseMsg, message);
        }
    }
    
    static void send40012(String hostId, String instanceId, String bizId, String content) {
    	// Always passes -1L as the start time.
    	send4001Extended(hostId, instanceId, bizId, content, -1L);
	}

	private static void send4001Extended(String hostId, String instanceId, String bizId, String content, long startTime) {
		LinkSyncManager2.getInstance().send4001(hostId, instanceId, bizId, content, startTime);
	}
    
    /**
     * MMTP 链路下把统计信息上报给 Spanner
     */
    @Override
    protected final void onNamesReceived(List<String> devices) {
        // This runs only for a non-empty list while the current link type is MMTP. Otherwise it
        // does nothing.
        if (devices != null && !devices.isEmpty() && LinkManager.getImpl().getLinkType() == LinkType.MMTP) {
        	LinkServiceManagerHelper2.getInstance().sendStatisticsInfo2Spanner(devices);
		}
    }
    
    /**
     * Convert principal data, with its operations and bucket data, to sync cursors.
     */
    private List<SyncCursor> convertPrincipalDataForApp(ProtoPrincipalData syncData, List<String> commonSkipKeys, String imUserId) {
        if (syncData == null) {
            return null;
        }
        String userId = syncData.userId;
        Boolean isError = reportSyncParam(imUserId, userId, syncData.bizSyncData);
        if (isError) {
            SyncFastDiagnose.doMonitorByThreadId();
            return null;
        }
        isError = bindUserAndDevice(userId, syncData.fullSync, syncData.bizSyncData, imUserId);
        if (isError) {
            SyncFastDiagnose.doMonitorByThreadId();
            return null;
        }

        List<SyncCursor> result = new ArrayList<SyncCursor>();
        String syncBizId = null;

        // operations
        List<ProtoBizSyncData> list = syncData.bizSyncData;
        if (list != null) {
            // Operation records carry no biz name, bucket id or timestamp. Their cursors come
            // first in the result, followed by bucket cursors in bucket order.
            List<SyncRecord> dataLists = collectRecords(list, userId, syncData.fullSync,
                    null, commonSkipKeys, imUserId);
            syncData.bizSyncData.size();

            List<SyncCursor> entries = buildRequests(dataLists, null, null,
            		userId, imUserId);
            if (entries != null) {
                result.addAll(entries);
            }
        }
        // bucket dataLists
        List<ProtoBucketSyncData> bizSyncDataList = syncData.bucketSyncData;
        if (bizSyncDataList != null && !bizSyncDataList.isEmpty()) {
        	// The register is looked up once per imUserId and reused for every bucket.
        	BizManager register = BizRegisterRegistry.getRegister(imUserId);
        	
            for (ProtoBucketSyncData bizData : bizSyncDataList) {
            	syncBizId = register.getBizNameById(bizData.bucketId);
            	LogUtils.d(logTag, new StringBuilder(new String(bucketLogPrefixChars((0x28565794 ^ 0x43acc2a4) - 80)).intern())
            			.append(syncBizId)
                		.append(new String(bucketLogIdChars(-89 - 179902769 ^ 0xb01ff3a6)).intern()).append(bizData.bucketId)
                		.append(new String(bucketLogTimeChars(-64 - 1268452352 ^ 0xdca539f6)).intern()).append(bizData.timestamp)
                		.append(new String(bucketLogSizeChars(473897928 + 836499496 + 88)).intern())
                		.append((bizData.bizDataList ==null?0:bizData.bizDataList.size()))
                		.append(new String(bucketLogSuffixChars((0x5a2f15d3 ^ 0x5e441956) + 56)).intern()).toString());
                
                // Bucket records carry the biz name resolved from the bucket id. Their cursors
                // carry the bucket id and timestamp.
                List<SyncRecord> dataLists = collectRecords(bizData.bizDataList,
                		userId, syncData.fullSync, syncBizId, commonSkipKeys, imUserId);
            	Integer bizId = bizData.bucketId;
            	Long syncBizTimeStamp = bizData.timestamp;
            	if (bizData.bizDataList != null) {
            		bizData.bizDataList.size();
            	}

            	List<SyncCursor> entries = buildRequests(dataLists, bizId, syncBizTimeStamp, 
            			userId, imUserId);
                if (entries != null) {
                    result.addAll(entries);
                }
            }
        }
        return result;
    }

    final List<SyncCursor> convertPrincipalData(ProtoPrincipalData syncData, List<String> commonSkipKeys) {
    	// The main app name is used as the imUserId.
    	String userId = LongLinkAppInfo.getInstance().getMainAppName();
    	return convertPrincipalDataForApp(syncData, commonSkipKeys, userId);
    }

	/**
	 * 同步时间较新时记录.
	 */
	private void sendUplinkIfNewer(String syncUserId, Long lastSyncTime, String imUserId) {
		// A null time is ignored. Only a strictly newer time is recorded, so an equal or older
		// value leaves the stored time unchanged.
		if (lastSyncTime == null) {
			return;
		}
		long preTime = getLastSyncTime(syncUserId, (String) null, imUserId);
		long curTime = lastSyncTime.longValue();
		if (curTime > preTime) {
			recordSync(syncUserId, curTime, null, imUserId);
		}
	}

	/**
	 * 上传 keyvalue
	 */
	final void sendKeyValuePairs(Boolean isP2P, Integer runLevel, String tag,
			List<ProtoKeyValuePair> list, String imUserId) {
		// A null or empty list uploads nothing.
		if (list == null || list.isEmpty()) {
			return;
		}
		
		try {
			// Example: isP2P=true, runLevel=1 and an empty tag give the default tag. isP2P=false,
			// runLevel=1 and tag="" pass "" on. Any runLevel other than 1, or a null one, passes
			// null whatever the tag is.
			boolean usePS = isP2P != null && isP2P.booleanValue() && 
					runLevel != null && runLevel.intValue() == 1
					&& TextUtils.isEmpty(tag);
			String tagString = usePS ? SyncCodec.getDefaultTag() : tag;
			
			String realTag = runLevel == null || runLevel.intValue() != 1?null:tagString;
			
			CompensationSyncManager.getInstance();
			CompensationSyncManager.uploadCompensation(realTag, list, imUserId);
			
		} catch (Exception e) {
			char[] msg = new char[39];
			msg[15] = (char) (0xffffbac9 ^ 0xffffbaa7);
			msg[3] = (char) (msg[15] ^ 0xb);
			msg[21] = (char) (msg[15] ^ 0);
			msg[1] = (char) (msg[15] ^ 0xf);
			msg[13] = (char) (msg[3] ^ 0xc);
			msg[27] = (char) (msg[13] ^ 7);
			msg[19] = (char) (msg[27] ^ 0x3d);
			msg[24] = (char) (msg[3] ^ 0);
			msg[10] = (char) (msg[24] ^ 0x16);
			msg[29] = (char) (msg[21] ^ 1);
			msg[31] = (char) (msg[10] ^ 0x16);
			msg[30] = (char) (msg[1] ^ 0x41);
			msg[2] = (char) (msg[30] ^ 0x56);
			msg[7] = (char) (msg[31] ^ 0x15);
			msg[23] = (char) (msg[21] ^ 0x25);
			msg[17] = (char) (msg[31] ^ 9);
			msg[6] = (char) (msg[23] ^ 0x26);
			msg[14] = (char) (msg[7] ^ 0x1f);
			msg[22] = (char) (msg[10] ^ 0x10);
			msg[35] = (char) (msg[17] ^ 0x1e);
			msg[36] = (char) (msg[10] ^ 0x53);
			msg[18] = (char) (msg[2] ^ 0x12);
			msg[34] = (char) (msg[23] ^ 0x24);
			msg[33] = (char) (msg[7] ^ 2);
			msg[32] = (char) (msg[2] ^ 4);
			msg[28] = (char) (msg[22] ^ 5);
			msg[38] = (char) (msg[21] ^ 0x4e);
			msg[37] = (char) (msg[22] ^ 0x59);
			msg[16] = (char) (msg[23] ^ 4);
			msg[4] = (char) (msg[17] ^ 0x2f);
			msg[0] = (char) (msg[1] ^ 0x12);
			msg[26] = (char) (msg[28] ^ 0x2f);
			msg[12] = (char) (msg[38] ^ 0x54);
			msg[20] = (char) (msg[21] ^ 0x17);
			msg[8] = (char) (msg[19] ^ 0x36);
			msg[11] = (char) (msg[36] ^ 0x41);
			msg[9] = (char) (msg[0] ^ 0x1d);
			msg[25] = (char) (msg[36] ^ 0x59);
			msg[5] = (char) (msg[34] ^ 0);
			LogUtils.d(logTag, new String(msg).intern().concat(String.valueOf(e)));
		}
	}
}

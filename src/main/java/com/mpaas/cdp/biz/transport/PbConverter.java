/*
 * Converts between the RPC protobuf classes and the local structure models.
 * convert2SpaceQueryReqPB copies request fields outward and turns the extInfo map into an entry
 * list. convert2SpaceQueryResult goes the other way: it walks the space infos, their local rules,
 * their space objects and each object's behaviours. Enum codes are translated with
 * PBEnumConvertUtil, and key/value lists are turned into maps with convertEntries. Some fields are
 * not copied but set to fixed NativeBridge strings, and absent numeric or boolean wrappers get
 * default values.
 */
package com.mpaas.cdp.biz.transport;

import com.alipay.mcdp.biz.rpc.model.pb.EntryPBPB;
import com.alipay.mcdp.biz.rpc.model.pb.SpaceInfoPBPB;
import com.alipay.mcdp.biz.rpc.model.pb.SpaceObjectBehaviorInfoPBPB;
import com.alipay.mcdp.biz.rpc.model.pb.SpaceObjectInfoPBPB;
import com.alipay.mcdp.biz.rpc.model.pb.SpaceQueryReqPB;
import com.alipay.mcdp.biz.rpc.model.pb.SpaceQueryRespPB;
import com.alipay.mcdp.biz.rpc.model.pb.SpaceRuleInfoPBPB;
import com.mpaas.cdp.structure.SpaceInfo;
import com.mpaas.cdp.structure.SpaceObjectBehavior;
import com.mpaas.cdp.structure.SpaceObjectInfo;
import com.mpaas.cdp.structure.SpaceQueryReq;
import com.mpaas.cdp.structure.SpaceQueryResp;
import com.mpaas.cdp.structure.SpaceRuleInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import strings.NativeBridge;

/**
 * model to pb
 *
 */
public class PbConverter {
	/**
	 * 将pb数据模型转换为单个广告空间信息
	 * 
	 * @param spaceInfoPB
	 * @return
	 */
	private static SpaceInfo convertSpaceInfo(SpaceInfoPBPB spaceInfoPB) {
		// A null element in the response list becomes a null entry in the list that
		// convertSpaceInfos returns.
		if (null == spaceInfoPB) {
			return null;
		}
		SpaceInfo spaceInfo = new SpaceInfo();
		spaceInfo.spaceCode = spaceInfoPB.zoneCode;
		spaceInfo.appId = NativeBridge.getString(6451);// 端内写死

		spaceInfo.androidViewId = spaceInfoPB.androidViewId;
		spaceInfo.h5ViewId = spaceInfoPB.h5ViewId;
		spaceInfo.rotationTime = spaceInfoPB.rotationTime;

		spaceInfo.width = spaceInfoPB.width;
		spaceInfo.displayMaxCount = spaceInfoPB.displayMaxCount;
		spaceInfo.height = spaceInfoPB.height;

		spaceInfo.location = PBEnumConvertUtil.getLocation(spaceInfoPB.location);
		spaceInfo.reqRpcTime = spaceInfoPB.reqRpcTime;
		spaceInfo.multiStyle = PBEnumConvertUtil.getMultiStyle(spaceInfoPB.multiStyle);
		spaceInfo.extInfo = PbConverter.convertEntries(spaceInfoPB.extInfo);

		// 本地规则相关转换
		List<SpaceRuleInfo> spaceRuleInfolist = new ArrayList<SpaceRuleInfo>();
		List<SpaceRuleInfoPBPB> localRuleList = spaceInfoPB.localRuleList;
		// The if has no braces, so the for loop is its whole body. Each element must be non-null,
		// because its fields are read without a check.
		if (null != localRuleList && localRuleList.size() > 0)
			for (SpaceRuleInfoPBPB localRule : localRuleList) {
				SpaceRuleInfo spaceRuleInfo = new SpaceRuleInfo();
				spaceRuleInfo.extInfo = PbConverter.convertEntries(localRule.extInfo);// 类型为Map<String,String>
				spaceRuleInfo.ruleType = PBEnumConvertUtil.getRuleType(localRule.ruleType);// 类型为String
				spaceRuleInfolist.add(spaceRuleInfo);
			}
		spaceInfo.localRuleList = spaceRuleInfolist;

		List<SpaceObjectInfoPBPB> spaceObjectInfolist = spaceInfoPB.spaceObjectList;
		// This early return skips the assignment of spaceObjectList when the protobuf list is null
		// or empty.
		if (null == spaceObjectInfolist || spaceObjectInfolist.size() == 0)
			return spaceInfo;
		List<SpaceObjectInfo> spaceObjectInfos = new ArrayList<SpaceObjectInfo>();
		for (SpaceObjectInfoPBPB spaceInfolist : spaceObjectInfolist) {
			spaceObjectInfos.add(PbConverter.convert2SpaceObjectInfo(spaceInfolist));
		}
		spaceInfo.spaceObjectList = spaceObjectInfos;
		return spaceInfo;
	}

	/**
	 * 将pb中的条目集转换为hashmap对象
	 * 
	 * @param EntryPB_list
	 * @return
	 */
	private static Map<String, String> convertEntries(List<EntryPBPB> EntryPB_list) {
		// Returns a fresh empty map rather than null, so callers such as the colour lookups can
		// call get without a null check. convertToEntries, by contrast, returns null for empty
		// input.
		if (null == EntryPB_list || EntryPB_list.size() == 0)
			return new HashMap<>();
		Map<String, String> colorMap = new HashMap<String, String>();
		for (EntryPBPB entry : EntryPB_list) {
			if (null != entry) {
				// Null entries are skipped. A repeated key keeps its last value because put
				// overwrites: the entries (a,1) and (a,2) give {a=2}.
				colorMap.put(entry.key, entry.value);
			}
		}
		return colorMap;
	}

	/**
	 * SpaceObject  数据模型转换
	 * 
	 * @param spaceObjectInfoPB
	 * @return
	 */
	public static SpaceObjectInfo convert2SpaceObjectInfo(SpaceObjectInfoPBPB spaceObjectInfoPB) {
		// spaceObjectInfoPB must be non-null; unlike convertSpaceInfo, this method does not check
		// it.
		SpaceObjectInfo info = new SpaceObjectInfo();
		// All four colour fields are read from this single colors map using fixed NativeBridge
		// keys. A key that is missing leaves its field null.
		Map<String, String> colorMap = PbConverter.convertEntries(spaceObjectInfoPB.colors);
		info.content = spaceObjectInfoPB.content;
		info.actionUrl = spaceObjectInfoPB.actionUrl;
		info.leftCorner = spaceObjectInfoPB.leftCorner;
		info.rightCorner = spaceObjectInfoPB.rightCorner;
		// An absent feedStyleType defaults to 1, an absent contentHeight to 0 and an absent
		// selfAdapt to false.
		info.feedStyleType = spaceObjectInfoPB.feedStyleType == null ? 1
				: spaceObjectInfoPB.feedStyleType.intValue();
		info.setHrefUrl(spaceObjectInfoPB.hrefUrl);
		info.fgColor = colorMap.get(NativeBridge.getString(6452));
		info.bgColor = colorMap.get(NativeBridge.getString(6453));
		info.gmtStart = spaceObjectInfoPB.gmtStart;
		info.gmtEnd = spaceObjectInfoPB.gmtEnd;
		info.objectId = String.valueOf(spaceObjectInfoPB.objectId);
		info.priority = spaceObjectInfoPB.priority;
		info.textColor = colorMap.get(NativeBridge.getString(6454));
		info.contentType = PBEnumConvertUtil.getContentType(spaceObjectInfoPB.contentType);
		info.widgetColor = colorMap.get(NativeBridge.getString(6455));
		// widgetId is a fixed NativeBridge string and mrpRuleId copies it, so the two fields
		// always hold the same value.
		info.widgetId = NativeBridge.getString(6456);
		info.mrpRuleId = info.widgetId;
		info.setShortImgUrl(spaceObjectInfoPB.shortImgUrl);
		info.bizExtInfo = PbConverter.convertEntries(spaceObjectInfoPB.bizExtInfo);
		info.contentHeight = spaceObjectInfoPB.contentHeight == null ? 0
				: spaceObjectInfoPB.contentHeight.intValue();
		info.crontabList = spaceObjectInfoPB.crontabList;
		// Set to false regardless of anything in the protobuf.
		info.timeSensitive = false;
		info.logExtInfo = PbConverter.convertEntries(spaceObjectInfoPB.logExtInfo);
		info.selfAdapt = spaceObjectInfoPB.selfAdapt == null ? false : spaceObjectInfoPB.selfAdapt;
		info.clientMinVersion = spaceObjectInfoPB.clientMinVersion;
		info.clientMaxVersion = spaceObjectInfoPB.clientMaxVersion;
		List<SpaceObjectBehaviorInfoPBPB> behaviors = spaceObjectInfoPB.behaviors;
		// When there are no behaviours, info.behaviors is not assigned.
		if (null != behaviors && behaviors.size() > 0) {
			List<SpaceObjectBehavior> spaceObjectBehaviors = new ArrayList<>();
			for (SpaceObjectBehaviorInfoPBPB behavior : spaceObjectInfoPB.behaviors) {
				spaceObjectBehaviors.add(PbConverter.convertBehavior(behavior));
			}
			info.behaviors = spaceObjectBehaviors;
		}

		return info;
	}

	/**
	 * 将rpc请求数据模型，转换为网络传输所需要的数据模型
	 * 
	 * @param spaceQueryReq
	 * @return
	 */
	public static SpaceQueryReqPB convert2SpaceQueryReqPB(SpaceQueryReq spaceQueryReq) {
		SpaceQueryReqPB s = new SpaceQueryReqPB();
		// Fields are assigned directly, so spaceCodeList is the same list object. Later changes to
		// the request's list also show in the protobuf request.
		s.spaceCodeList = spaceQueryReq.spaceCodeList;
		s.userId = spaceQueryReq.userId;
		s.utdid = spaceQueryReq.utdid;
		s.productId = spaceQueryReq.productId;
		s.productVersion = spaceQueryReq.productVersion;
		s.osVersion = spaceQueryReq.osVersion;
		s.mobileBrand = spaceQueryReq.mobileBrand;
		s.mobileModel = spaceQueryReq.mobileModel;
		s.longitude = spaceQueryReq.longitude;
		s.latitude = spaceQueryReq.latitude;
		// A null or empty extInfo becomes null here, not an empty list.
		s.extInfo = convertToEntries(spaceQueryReq.extInfo);
		return s;
	}

	/**
	 * 将网络传输得到的数据模型转换为分发数据模型
	 * 
	 * @param spaceQueryResp
	 * @return
	 */
	public static SpaceQueryResp convert2SpaceQueryResult(SpaceQueryRespPB spaceQueryResp) {
		SpaceQueryResp s = new SpaceQueryResp();
		s.resultCode = spaceQueryResp.resultCode;
		s.resultDesc = spaceQueryResp.resultDesc;
		// spaceInfoList is null, not empty, when the response carries no spaces.
		s.spaceInfoList = PbConverter.convertSpaceInfos(spaceQueryResp.spaceInfoList);
		return s;
	}

	/**
	 * 将pb传过来的行为数据转换为本地的模型
	 * 
	 * @param behaviorPB
	 * @return
	 */
	private static SpaceObjectBehavior convertBehavior(SpaceObjectBehaviorInfoPBPB behaviorPB) {
		SpaceObjectBehavior behavior = new SpaceObjectBehavior();
		behavior.behavior = PBEnumConvertUtil.getSpaceObjectBehavior(behaviorPB.behavior);
		// A null showTimes makes intValue() throw, and the catch turns that into 0. Any other
		// exception raised here is handled the same way.
		try {
			behavior.showTimes = behaviorPB.showTimes.intValue();
		} catch (Exception e) {
			// showTimes 缺失时记为0
			behavior.showTimes = 0;
		}
		// The remaining fields are copied as they are, so null values pass through unchanged.
		behavior.hadShowedTimes = behaviorPB.hadShowedTimes;
		behavior.behaviorUpdateTime = behaviorPB.behaviorUpdateTime;
		behavior.closedByUser = behaviorPB.closedByUser;
		behavior.jumpedByUser = behaviorPB.jumpedByUser;
		return behavior;
	}

	/**
	 * 将pb中的广告空间列表转换为本地模型列表
	 * 
	 * @param spaceInfolist2
	 * @return
	 */
	private static List<SpaceInfo> convertSpaceInfos(List<SpaceInfoPBPB> spaceInfolist2) {
		if (null == spaceInfolist2 || spaceInfolist2.size() == 0) {
			return null;
		}
		List<SpaceInfo> infolist = new ArrayList<SpaceInfo>();
		for (SpaceInfoPBPB spaceInfoPB : spaceInfolist2) {
			SpaceInfo info = PbConverter.convertSpaceInfo(spaceInfoPB);
			infolist.add(info);
		}
		return infolist;
	}

	private static List<EntryPBPB> convertToEntries(Map<String, String> map) {
		if (null == map || map.size() == 0) {
			return null;
		}
		List<EntryPBPB> entrylist = new ArrayList<EntryPBPB>();
		// Entries follow the map's own iteration order.
		for (Map.Entry<String, String> entry : map.entrySet()) {
			EntryPBPB entryPBPB = new EntryPBPB();
			entryPBPB.key = entry.getKey();
			entryPBPB.value = entry.getValue();
			entrylist.add(entryPBPB);
		}
		return entrylist;
	}

}

/*
 * Static helpers for the ad-space display pipeline, built around SpaceInfo and its SpaceObjectInfo
 * list. They filter a space's objects by stored behaviors, version, time windows, crontab
 * schedules, priority and display count. They preload and check media and Lottie resources through
 * the download service held by a lazily created singleton. They convert a space to and from its
 * SpaceInfoTable record, with list and map fields stored as JSON. They also provide view helpers
 * for finding the lowest visible content, enlarging touch areas and setting accessibility text,
 * and they keep the initialization flag, update time and seen time-sensitive objects in shared
 * preferences.
 */
package com.mpaas.cdp.biz.misc;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alipay.android.phone.mobilesdk.storage.sp.APSharedPreferences;
import com.alipay.android.phone.mobilesdk.storage.sp.SharedPreferencesManager;
import com.alipay.mobile.common.utils.MD5Util;
import com.alipay.mobile.common.utils.StringUtils;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.mpaas.cdp.CdpAdvertisementService;
import com.mpaas.cdp.CdpConstant;
import com.mpaas.cdp.CdpContentEum;
import com.mpaas.cdp.api.IMCdpDownFileApi;
import com.mpaas.cdp.api.MCdpApi;
import com.mpaas.cdp.biz.db.bean.SpaceInfoTable;
import com.mpaas.cdp.biz.inter.IDownloadServiceCreator;
import com.mpaas.cdp.biz.transport.AdExecutorService;
import com.mpaas.cdp.structure.SpaceInfo;
import com.mpaas.cdp.structure.SpaceObjectBehavior;
import com.mpaas.cdp.structure.SpaceObjectInfo;
import com.mpaas.cdp.structure.SpaceRuleInfo;
import com.mpaas.cdp.util.AccessibilityUtil;
import com.mpaas.cdp.util.AdLog;
import com.mpaas.cdp.util.DevicePerformUtil;
import com.mpaas.cdp.util.McdpSharedPrefUtils;
import com.mpaas.cdp.util.NetUtil;
import com.mpaas.cdp.util.TimeUtil;
import com.mpaas.mobile.beehive.lottie.CDPLottiePlayer;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import strings.B;

public class AdMisc {
	
	/**
	 * Created once in the private constructor. Every static media helper below reaches it through
	 * getInstance(), so the first such call also creates the service.
	 */
	private IMCdpDownFileApi mIDownloadService;
	private static AdMisc sInstance;
	public static final String MULTIMEDIA_PRELOAD_BIZ = null;
	public static final String CLOSE_NOTIFY_VIEW_ACTION = null;
	private static final int UPDATE_TIME_LIMIT = 0;

	static {
		B.a(AdMisc.class, 1267);
	}
	
	private AdMisc(){
		mIDownloadService = IDownloadServiceCreator.create();
	}
	
	/**
	 * Lazy double-checked creation. Only the first caller that finds sInstance null inside the
	 * lock builds the instance.
	 */
	public static AdMisc getInstance(){
		if(sInstance == null){
			synchronized (AdMisc.class) {
				if(sInstance == null){
					sInstance = new AdMisc();
				}
			}
		}
		return sInstance;
	}

	public IMCdpDownFileApi getDownloadService() {
		return mIDownloadService;
	}
	
	/**
	 * Returns null for an empty url, an uncached url, or when the lookup throws (the exception is
	 * logged). A hit is also written into the image-path cache, so getImageLocalPathCache can
	 * return it afterwards without another query.
	 */
	public static String queryCacheFile(String url) {
		if (StringUtils.isEmpty(url)) {
			return null;
		}
		try {
			String path = getInstance().getDownloadService().queryCacheFile(url);
			if (path != null ) {
				AdLog.d(B.a(27222) + path);
				AdMisc.putImageLocalPathCache(url, path);
				return path;
			}
		} catch (Exception e) {
			AdLog.e(B.a(27223), e);
		}
		return null;
	}
	
	public static void putImageLocalPathCache(String url, String path){
		getInstance().getDownloadService().putImageLocalPathCache(url, path);
	}

	public static String getImageLocalPathCache(String url){
		return getInstance().getDownloadService().getImageLocalPathCache(url);
	}

	/**
	 * Blocks until the download service returns a local path for the url. It passes a null extInfo
	 * to the three-argument form.
	 */
	public static String loadMeidaSync(String url,String bizId){
		return loadMeidaSync(url, bizId, null);
	}
	
	public static String loadMeidaSync(String url, String bizId, String extInfo) {
		return getInstance().getDownloadService().loadUrlBySync(url, bizId, extInfo);
	}
	
	/**
	 * Returns at once without waiting for the download. The download runs as a concurrent task, so
	 * the log line below runs before it finishes. An empty url schedules nothing.
	 */
	public static void loadMeida(final String url, final String bizId) {
		if (StringUtils.isEmpty(url)) {
			return;
		}
		AdExecutorService.getInstance().executeConcurrentTask(new Runnable() {
			@Override
			public void run() {
				loadMeidaSync(url, bizId);
			}
		});
		AdLog.d(B.a(27214) + url);
	}
	
	public static void excuteAction(String url){
	}
	
	/**
     * 执行对象的跳转动作
     * @param url
     */
    public static int executeAction(SpaceInfo spaceInfo, SpaceObjectInfo objectInfo, String url) {
        // Resolution order matters. First, a registered CdpAdvertisementService whose action
        // executor intercepts the url handles it, and its return value is used. Otherwise an empty
        // url gives -1. A url with the fixed prefix checked below starts a fixed app with the url
        // in a bundle and gives 1. Any other url is passed to ActionExecutorUtils, whose result is
        // returned.
        CdpAdvertisementService cdpAdvertisementService = (CdpAdvertisementService) LauncherApplicationAgent.getInstance().getMicroApplicationContext().findServiceByInterface(CdpAdvertisementService.class.getName());
        if (cdpAdvertisementService != null && cdpAdvertisementService.getActionExecutor() != null && cdpAdvertisementService.getActionExecutor().interceptAction(spaceInfo, objectInfo, url)) {
            return cdpAdvertisementService.getActionExecutor().executeAction(spaceInfo, objectInfo, url);
        }
        if (StringUtils.isEmpty(url)) {
            //地址为空,不执行
            return -1;
        }
        try {
            // The prefixed-url branch and any caught exception both fall through to the final
            // return of 1.
            if (url != null && url.startsWith(B.a(27130))) {
                Bundle bundle = new Bundle();
                bundle.putBoolean(B.a(27131), false);
                bundle.putBoolean(B.a(27132), true);
                bundle.putString(B.a(27133), url);
                LauncherApplicationAgent.getInstance().getMicroApplicationContext().startApp(B.a(27134), B.a(27135), bundle);
            } else {
                return ActionExecutorUtils.executeAction(objectInfo, url);
            }
        } catch (Exception e) {
            AdLog.w(e);
        }
        return 1;
    }
	
	/**
	 * 按频次、时间、优先级等规则过滤空间对象
	 * @param spaceInfo
	 * @return
	 */
	public static SpaceInfo filterSpaceInfo(SpaceInfo spaceInfo) {
		// 如果对象为空或者没内容则不过滤
		if (spaceInfo == null || spaceInfo.spaceObjectList == null || spaceInfo.spaceObjectList.isEmpty()) {
			// A null space, or one with no objects, is returned unchanged, so a caller may still
			// get null back.
			return spaceInfo;
		}
		// 主要是检测内容的频次等
		checkSpaceBehaviors(spaceInfo);
		// 按疲劳度规则过滤对象
		checkSpaceObjectInfoBehaviors(spaceInfo);
		// 以及 检测对象需要进行的行为(基础规则)
		spaceInfo.spaceObjectList = getSOIWinner(spaceInfo, spaceInfo.spaceObjectList);
		// 按照优先级排序
		SortSpaceObjectByPriority(spaceInfo);
		// 按照最大个数截取
		filterSpaceObjectByMaxCount(spaceInfo);
		//去掉最底层的默认素材
		filterDefaultSpaceObject(spaceInfo);
		//过滤掉无法解析的文本图片模板对象
		checkTextImageTemplate(spaceInfo);
		// The steps share and mutate one list, so their order matters. Sorting by descending
		// priority comes before trimming to the maximum count, so the lowest-priority objects are
		// dropped. Trailing negative-priority fallback objects are then removed from the sorted
		// tail. If the fatigue check leaves no objects, getSOIWinner returns null for the empty
		// list, and every later step returns early on a null list, so spaceObjectList can be null
		// here.
		return spaceInfo;
	}
	
	/**
	 * 过滤无法解析位置的文本图片模板对象
	 * @param spaceInfo
	 */
	public static void checkTextImageTemplate(SpaceInfo spaceInfo) {
		// Removes objects that TemplateHelper treats as text-image templates when resolving their
		// bizExtInfo template value returns null. Null entries and non-template objects stay.
		// Removal goes through the iterator so the loop stays valid while deleting.
		if (spaceInfo == null || spaceInfo.spaceObjectList == null) {
			return;
		}
		if(spaceInfo.spaceObjectList == null){
			return;
		}
		Iterator<SpaceObjectInfo> iterator = spaceInfo.spaceObjectList.iterator();
		while (iterator.hasNext()) {
			SpaceObjectInfo spaceObjectInfo = iterator.next();
			if (spaceObjectInfo == null) {
				continue;
			}
			if(TemplateHelper.isTextImageTemplate(spaceObjectInfo)){
				// Assumes bizExtInfo is present on any object that TemplateHelper reports as a
				// text-image template.
				if(TemplateHelper.resolve(spaceObjectInfo.bizExtInfo.get(B.a(27126))) == null){
					iterator.remove();
					AdLog.w(B.a(27127) + spaceObjectInfo.objectId);
				}
			}
		}
	}

	/**
	 * 是否有图片广告
	 * @param spaceInfo
	 * @return
	 */
	public static boolean isContainPicAd(SpaceInfo spaceInfo) {
		// Expects a non-null space with a non-null list. It returns true at the first picture-type
		// object and false otherwise, including for an empty list.
		for (SpaceObjectInfo spaceObjectInfo : spaceInfo.spaceObjectList) {
			if (spaceObjectInfo == null) {
				continue;
			}
			if (CdpContentEum.isPicture(spaceObjectInfo.contentType)) {
				return true;
			}
		}
		return false;
	}

	private static void checkSpaceBehaviors(SpaceInfo spaceInfo) {
	}
	
	private static void filterSpaceObjectByMaxCount(SpaceInfo spaceInfo){
		if(spaceInfo == null || spaceInfo.spaceObjectList == null){
			return;
		}
		// A displayMaxCount of 0 or less means no limit. The banner multi-style forces a limit of
		// 1 whatever displayMaxCount says.
		int maxCount = spaceInfo.displayMaxCount;
		// 兼容新的轮播style
		if (TextUtils.equals(spaceInfo.multiStyle,CdpConstant.MULTI_STYLE_BANNER)) {
			maxCount = 1;
		}
		List<SpaceObjectInfo> spaceObjectInfos = spaceInfo.spaceObjectList;
		SpaceObjectInfo spaceObjectInfo;
		if (maxCount > 0) {
			while (spaceObjectInfos.size() > maxCount) {
				// Objects are dropped from the tail. For example, five sorted objects with a limit
				// of 3 lose the last two, which have the lowest priority.
				spaceObjectInfo = spaceObjectInfos.remove(spaceObjectInfos.size() - 1);
				AdLog.w(B.a(27137) + spaceObjectInfo.objectId);
			}
		}
	}

	/**
	 * 校验bizextinfo信息
	 * @param context
	 * @param spaceInfo
	 */
	public static void checkBizInfo(Activity context, SpaceInfo spaceInfo) {
		// Keeps only objects whose bizExtInfo rule list contains the rule string exposed by the
		// activity. Objects with no rule, or a null bizExtInfo, always stay. A null activity or
		// space does nothing.
		if (context == null || spaceInfo == null) {
			return;
		}
		if(spaceInfo.spaceObjectList == null || spaceInfo.spaceObjectList.isEmpty()) {
			return;
		}
		String currentBizInfoRule = null;
		String[] bizArr ;
		String bizInfoRule = null;
		Iterator<SpaceObjectInfo> iterator = spaceInfo.spaceObjectList.iterator();
		while (iterator.hasNext()) {
			SpaceObjectInfo spaceObjectInfo = iterator.next();
			if (spaceObjectInfo == null) {
				continue;
			}
			if (spaceObjectInfo.bizExtInfo == null) {
				continue;
			}
			if (StringUtils.isEmpty(spaceObjectInfo.bizExtInfo.get(B.a(27117)))) {
				continue;
			}
			if (currentBizInfoRule == null) {
				// The activity's rule is read lazily, once, when the first object that has a rule
				// is reached. If the activity exposes none, the method returns before any removal,
				// so the list is left untouched.
				currentBizInfoRule = getBizInfoRuleFromActivity(context);
                if (StringUtils.isEmpty(currentBizInfoRule)) {
                    AdLog.w(B.a(27118) + spaceInfo.spaceCode);
                    return;
                }
			}

			bizInfoRule = spaceObjectInfo.bizExtInfo.get(B.a(27117));
			// The object's rule is split on a fixed separator. The object stays only if some piece
			// equals the activity's rule exactly, which is case-sensitive. There is no trimming,
			// so a piece with surrounding spaces does not match.
			bizArr = bizInfoRule.split(B.a(27119));
			if (bizArr == null) {
				continue;
			}
			boolean findRawBizInfo = false;
			for (String biz : bizArr) {
				if (currentBizInfoRule.equals(biz)) {
					findRawBizInfo = true;
					break;
				}
			}
			if (!findRawBizInfo) {
				AdLog.w(B.a(27120) + spaceObjectInfo.objectId);
				iterator.remove();
			}else{
				AdLog.d(B.a(27121) + spaceObjectInfo.objectId);
			}
		}
	}
	
	/**
	 * 从activity中获取到bizinfo
	 * @param context
	 * @return
	 */
	public static String getBizInfoRuleFromActivity(Activity context) {
		// Uses reflection, and getField finds only public fields, including inherited ones. A
		// missing field, a non-String value or a null activity all end in the catch, are logged,
		// and give null.
		try {
			//反射读取activity上的业务规则字段
			Class clazz = context.getClass();
			Field field = clazz.getField(B.a(27140));
			field.setAccessible(true);
			String bizInfoRule = (String) field.get(context);
			AdLog.d(B.a(27141) + bizInfoRule);
			return bizInfoRule;
		} catch (Exception e) {
			AdLog.e(B.a(27142) , e);
		}
		return null;
	}

	/**
	 * Drops objects whose locally stored behaviors for this space code, fetched from
	 * BehaviorRuleMgr and parsed into SpaceObjectBehavior entries, fail isBehaviorPassed. The
	 * original list is kept as is unless at least one object fails.
	 */
	public static void checkSpaceObjectInfoBehaviors(final SpaceInfo spaceInfo) {
		if(spaceInfo == null){
            return;
        }
        if(spaceInfo.spaceObjectList == null){
            return;
        }
		String spaceCode = spaceInfo.spaceCode;
		List<SpaceObjectInfo> winner = new ArrayList<SpaceObjectInfo>();
		boolean isCall = false;
		List<SpaceObjectBehavior> behaviorList = null;
		String behaviorRaw ;
		for (SpaceObjectInfo curr : spaceInfo.spaceObjectList) {
			// 获取对应对象的规则
			behaviorRaw = BehaviorRuleMgr.getInstance().queryBehavior(spaceInfo.spaceCode, curr);
			behaviorList = SpaceObjectBehavior.formArrays(behaviorRaw);
			if (isBehaviorPassed(curr.objectId, behaviorList)) {
				winner.add(curr);
			} else {
				// 有过滤
				isCall = true;
			}
		}
		
		// When something was filtered, a fatigue report is sent. Objects whose bizExtInfo carries
		// the keep marker are then appended after the passing objects, so they return but move to
		// the end of the list.
		if(isCall){
			//上报疲劳度过滤
			MdapUtil.reportFilterFatigue(spaceInfo.spaceCode);
			//追加bizExtInfo中带标记需保留的对象
			for (SpaceObjectInfo curr : spaceInfo.spaceObjectList) {
				// contains uses equals, so an object that already passed is not added a second
				// time.
				if(curr != null && curr.bizExtInfo != null && TextUtils.equals(curr.bizExtInfo.get(B.a(27122)), B.a(27123)) && !winner.contains(curr)){
					winner.add(curr);
				}
			}
			AdLog.d(spaceCode + B.a(27124) + spaceInfo.spaceObjectList + B.a(27125) + winner.toString());
			spaceInfo.spaceObjectList = winner;
		}
	}
	
	/**
	 * 是否通过对象行为
	 * 
	 * @param behaviorList
	 * @return
	 */
	private static boolean isBehaviorPassed(String objectId, List<SpaceObjectBehavior> behaviorList) {
		// A null list passes, and null entries are skipped. The first capped behavior fails the
		// object. User-closed behaviors fail whenever closedByUser is set. Lifetime caps fail once
		// hadShowedTimes reaches showTimes. Monthly, weekly and daily caps fail only if the count
		// was last updated in the current period. For example, a daily cap with showTimes 3,
		// hadShowedTimes 3 and an update time of yesterday still passes.
		boolean isPassed = true;
		if (behaviorList == null) {
			return isPassed;
		}
		for (SpaceObjectBehavior curr : behaviorList) {
			if (curr == null) {
				continue;
			}
			// 用户主动关闭过
			if ((B.a(27171).equals(curr.behavior) || CdpConstant.BEHAVIOR_CLOSE_AFTER_SHUT.equals(curr.behavior))
					&& curr.closedByUser) {
				isPassed = false;
				break;
			}
			// 累计展示次数已达上限
			if ((CdpConstant.BEHAVIOR_CLOSE_AFTER_TIMES.equals(curr.behavior)
					|| CdpConstant.BEHAVIOR_CLOSE_AFTER_CLICK.equals(curr.behavior)
					|| CdpConstant.BEHAVIOR_CLOSE_AFTER_CLOSE.equals(curr.behavior)
					|| B.a(27172).equals(curr.behavior)
					|| B.a(27173).equals(curr.behavior)
					|| B.a(27174).equals(curr.behavior))
					&& curr.showTimes <= curr.hadShowedTimes) {
				isPassed = false;
				break;
			}
			// 本月展示次数已达上限
			if ((B.a(27175).equals(curr.behavior) || B.a(27176).equals(curr.behavior))
					&& curr.showTimes <= curr.hadShowedTimes && isThisMonth(curr.behaviorUpdateTime)) {
				isPassed = false;
				break;
			}
			// 本周展示次数已达上限
			if ((B.a(27177).equals(curr.behavior) || B.a(27178).equals(curr.behavior))
					&& curr.showTimes <= curr.hadShowedTimes && isThisWeek(curr.behaviorUpdateTime)) {
				isPassed = false;
				break;
			}
			// 今天展示次数已达上限
			if ((CdpConstant.BEHAVIOR_CLOSE_EVERYDAY_TIMES.equals(curr.behavior)
					|| CdpConstant.BEHAVIOR_CLOSE_EVERYDAY_CLICK.equals(curr.behavior)
					|| CdpConstant.BEHAVIOR_CLOSE_EVERYDAY_CLOSE.equals(curr.behavior))
					&& curr.showTimes <= curr.hadShowedTimes && isToday(curr.behaviorUpdateTime)) {
				isPassed = false;
				break;
			}
		}
		AdLog.d(objectId + B.a(27179) + isPassed);
		return isPassed;
	}
	

	
	/**
	 * 按版本、时间、crontab及行为规则筛选对象
	 * 
	 * @return
	 */
	public static List<SpaceObjectInfo> getSOIWinner(SpaceInfo spaceInfo, List<SpaceObjectInfo> sourceSpaceObject) {
		// Returns null, not an empty list, for null or empty input. Otherwise it returns a new
		// list of the objects that pass. An object with no behaviors passes at once and skips the
		// version, time and crontab checks. Any other object must pass the version rule, fall
		// inside the time window when both ends are non-zero, match its crontab list at now, and
		// then survive the behavior loop.
		if (sourceSpaceObject == null || sourceSpaceObject.isEmpty()) {
			return null;
		}
		List<SpaceObjectInfo> winner = new ArrayList<>();
		boolean check = false;
		boolean isClick = false;
		List<SpaceObjectBehavior> behaviorList = null;

		for (SpaceObjectInfo curr : sourceSpaceObject) {
			if (curr == null) {
				continue;
			}
			behaviorList = curr.behaviors;
			//没有行为要求的直接通过
			if (behaviorList == null || behaviorList.isEmpty()) {
				winner.add(curr);
				continue;
			}
			if (!SpaceLocalRuleHelper.versionRuleCheck(curr)){
				continue;
			}
			long now;
			// Time-sensitive objects use server time. If server time is 0 or less, an object never
			// recorded under this user's preferences has its space code queued with TimeHelper and
			// keeps that now value, so a window with a positive start rejects it. An object
			// already recorded falls back to device time.
			if (curr.timeSensitive) {
				now = TimeUtil.getServerTime();
				//是否有用户id
				String userStr = MCdpApi.API.api().getEnvApi().userId();
				// The preferences file is per user, with a shared file when there is no user id.
				// The key joins objectId and gmtStart, so a new window start for the same object
				// counts as never seen.
				String temp = !TextUtils.isEmpty(userStr) ? B.a(27151) + userStr : B.a(27150);
				String storageName = B.a(27149) + temp;
				APSharedPreferences sps = SharedPreferencesManager.getInstance(MCdpApi.API.api().getApplicationContext(),storageName);
				String insertKey = curr.objectId + B.a(27151) + curr.gmtStart;
				if(now <= 0){
					AdLog.w(B.a(27152));
					if(!sps.contains(insertKey)){//从来没展示过
						TimeHelper.getInstance().addPendingSpaceCode(spaceInfo.spaceCode);
						AdLog.d(B.a(27154) + spaceInfo.spaceCode);
					}else{
						AdLog.d(B.a(27153));
						now = TimeUtil.currentTimeMillis();
					}
				}
			} else {
				now = TimeUtil.currentTimeMillis();
			}
			// 对于时间要求必须比较
			if (!(curr.gmtStart == 0 || curr.gmtEnd == 0)) {
				// Both window ends are inclusive. For example, with gmtStart 1000, gmtEnd 2000 and
				// now 2000 the object stays in.
				if (curr.gmtStart <= now && curr.gmtEnd >= now) {
					AdLog.d(B.a(27158) + curr.objectId + B.a(27155) + now + B.a(27157) + curr.gmtStart + B.a(27156) + curr.gmtEnd);
					// Records the first time a time-sensitive object is seen inside its window.
					// This is the record that later allows the device-time fallback when server
					// time is missing.
					if(curr.timeSensitive){
						String userStr = MCdpApi.API.api().getEnvApi().userId();
						String temp = !TextUtils.isEmpty(userStr) ? B.a(27151) + MCdpApi.API.api().getEnvApi().userId() : B.a(27150);
						String storageName = B.a(27149) + temp;
						APSharedPreferences sps = SharedPreferencesManager.getInstance(MCdpApi.API.api().getApplicationContext(),storageName);
						String insertKey = curr.objectId + B.a(27151) + curr.gmtStart;
						if(!sps.contains(insertKey)){
							sps.putBoolean(insertKey, true);
							sps.apply();
							AdLog.d(B.a(27159) + insertKey);
						}
					}
				} else {
					AdLog.w(B.a(27160) + curr.objectId + B.a(27155) + now + B.a(27157)
							+ curr.gmtStart + B.a(27156) + curr.gmtEnd);
					continue;
				}
			}
			// 对与crontablist需要比较
			if (curr.crontabList != null && curr.crontabList.size() > 0) {
				if (AdFrequencyCheckHelper.isMatched(curr.crontabList, now)) {
					AdLog.d(B.a(27163) + curr.objectId + B.a(27155) + now
							+ B.a(27161) + curr.crontabList);
				} else {
					AdLog.w(B.a(27162) + curr.objectId + B.a(27155) + now + B.a(27161) + curr.crontabList);
					continue;
				}
			}
			// check starts true and later behaviors are still visited after a failing one. A
			// failing cap followed by an always behavior therefore passes, while an always
			// behavior listed first breaks at once. Unknown behaviors are logged and have no
			// effect.
			check = true;
			for (SpaceObjectBehavior behavior : curr.behaviors) {
				if (CdpConstant.BEHAVIOR_ALWAYS.equalsIgnoreCase(behavior.behavior)) {
					check = true;
					break;
				} else if (CdpConstant.BEHAVIOR_CLOSE_AFTER_MOMENT.equalsIgnoreCase(behavior.behavior)) {
					continue;
				} else if ((CdpConstant.BEHAVIOR_CLOSE_AFTER_CLICK.equalsIgnoreCase(behavior.behavior)) 
						|| CdpConstant.BEHAVIOR_CLOSE_AFTER_TIMES.equalsIgnoreCase(behavior.behavior)
						|| CdpConstant.BEHAVIOR_CLOSE_AFTER_CLOSE.equalsIgnoreCase(behavior.behavior)) {
					// A lifetime cap is neutral while hadShowedTimes is below showTimes. It fails
					// the object once the count reaches the cap.
					if(behavior.showTimes > behavior.hadShowedTimes){
						continue;
					}
				} else if (B.a(27164).equalsIgnoreCase(behavior.behavior)) {
					// isClick stays false throughout. This behavior is neutral until jumpedByUser
					// becomes true, and then it fails the object; the close behavior below works
					// the same way with closedByUser.
					if (isClick == behavior.jumpedByUser) {
						continue;
					}
				} else if (CdpConstant.BEHAVIOR_CLOSE_AFTER_SHUT.equalsIgnoreCase(behavior.behavior)) {
					if (isClick == behavior.closedByUser) {
						continue;
					}
				} else if (CdpConstant.BEHAVIOR_CLOSE_EVERYDAY_TIMES.equalsIgnoreCase(behavior.behavior)
						|| CdpConstant.BEHAVIOR_CLOSE_EVERYDAY_CLICK.equalsIgnoreCase(behavior.behavior)
						|| CdpConstant.BEHAVIOR_CLOSE_EVERYDAY_CLOSE.equalsIgnoreCase(behavior.behavior)) {
					// A daily cap blocks only when it is reached and its count was last updated
					// today. A count reached on an earlier day does not block.
					if(behavior.showTimes > behavior.hadShowedTimes || !isToday(behavior.behaviorUpdateTime)){
						continue;
					}
				} else {
					AdLog.e(B.a(27165) + behavior.behavior);
					continue;
				}
				// 不中断,后续的always行为仍可放行
				check = false;
			}
			if (check) {
				winner.add(curr);
			} else {
				AdLog.w(B.a(27166) + curr.objectId);
			}
		}
		return winner;
	}
	
	
	/**
	 * Despite its name, this returns the view's top edge y in window coordinates. Callers add the
	 * view height to get its bottom.
	 */
	private static int getLocationInWindowBottom(View view){
	    int [] location = new int[2];
	    view.getLocationInWindow(location);
	    return location[1];
	  }
	  /**
	   * Shared scratch state for the layout walk. findLastView reads screenBottom and raises
	   * bottom, so it depends on getLastVisibleBottom having reset and set both first.
	   */
	  private static int bottom = 0;
	  private static int screenBottom = 0;

	  /**
	   * Walks down the tree along the last child with non-zero height at each level, raising
	   * bottom with each visited view, and returns the leaf where it stops. For example, children
	   * [A height 200, B height 0] make it follow A rather than B.
	   */
	  public static View findLastView(View view){
		if (view instanceof ViewGroup) {
	      ViewGroup v = (ViewGroup) view;
	      int count = v.getChildCount();
	      if(count == 0){
	        bottom = Math.max(bottom, getValidVisibleBottom(view));
	        return view;
	      }
	      int i = 0;
			View child = null;
			for (i = count - 1; i >= 0; i--) {
	        child = v.getChildAt(i);
	        if(child.getHeight() != 0){
	          break;
	        }
	      }
	      // i reaches -1 only when every child has height 0, so the group itself becomes the
	      // result.
	      if(-1 == i){
	        bottom = Math.max(bottom, getValidVisibleBottom(view));
	        return view;
	      }else{
	        bottom = Math.max(bottom, getValidVisibleBottom(child));
	        return findLastView(child);
	      }
	    }else{
	      bottom = Math.max(bottom, getValidVisibleBottom(view));
	      return view;
	    }
	  }
	  
	private static int getValidVisibleBottom(View view) {
		AdLog.d(String.valueOf(view));
		// A view that ends exactly at the visible frame bottom counts as 0, so a full-height
		// container does not push bottom to the screen edge.
		int nowBottom = AdMisc.getLocationInWindowBottom(view) + view.getHeight();
		AdLog.w(B.a(27169) + nowBottom + B.a(27170) + screenBottom);
		if (nowBottom == screenBottom) {
			return 0;
		} else {
			return nowBottom;
		}
	}

	/**
	 * 获取到页面最低内容
	 * @param activity
	 * @return
	 */
	  public static int getLastVisibleBottom(Activity activity) {
		// Resets the shared bottom before each walk. If no view contributes a bottom, the screen
		// bottom is used. Subtracting the frame top turns window coordinates into content
		// coordinates; for example, top 72 and bottom 1000 give 928.
		bottom = 0;
		ViewGroup viewGroup = (ViewGroup) activity.findViewById(android.R.id.content);
		Rect visibleRect = new Rect();
	    activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(visibleRect);
	    screenBottom = visibleRect.bottom;
		View last = findLastView(viewGroup);

		if (bottom == 0) {
			bottom = screenBottom;
		}
		int lastVisibleBottom = bottom - visibleRect.top;
		AdLog.d(last + B.a(27143) + bottom + B.a(27144) + bottom + B.a(27145) + visibleRect.top);
		return lastVisibleBottom;
	  }

	/**
	 * 获取到mdap的业务类型
	 * @param defaultBizType
	 * @param bizExtMap
	 * @return
	 */
	public static String getMdapBizType(String defaultBizType, Map<String, String> bizExtMap) {
		// A non-empty bizExtMap entry wins over the default. A null map or an empty value falls
		// back to defaultBizType.
		if (bizExtMap != null && !TextUtils.isEmpty(bizExtMap.get(B.a(27146)))) {
			return bizExtMap.get(B.a(27146));
		}
		return defaultBizType;
	}

	public static String getAppId(Activity activity) {
		return AppIdHelper.getAppId(activity);
	}
	
	/**
	 * 是否是本月
	 * @param time
	 * @return
	 */
	public static boolean isThisMonth(long time){
		// Both times are formatted with the same pattern in the default locale and time zone. The
		// result is true only when the two strings are equal.
		SimpleDateFormat dayFormat = new SimpleDateFormat(B.a(27205), Locale.getDefault());
		if (dayFormat.format(time).equals(dayFormat.format(TimeUtil.currentTimeMillis()))) {
			return true;
		}
		return false;
	}
	
	/**
	 * 是否是本周
	 * @param time
	 * @return
	 */
	public static boolean isThisWeek(long time){
		long now = TimeUtil.currentTimeMillis();
		// Gaps longer than 7 whole days fail fast. Otherwise the two times are compared by
		// WEEK_OF_YEAR with Monday as the first day. For example, a Sunday and the next Monday are
		// one day apart but give false.
		if(Math.abs((now - time)/1000/60/60/24) > 7){
			return false;
		}
		Calendar nowCalender = Calendar.getInstance(Locale.getDefault());
		nowCalender.setFirstDayOfWeek(Calendar.MONDAY);
		nowCalender.setTimeInMillis(time);
		int nowDelay = nowCalender.get(Calendar.WEEK_OF_YEAR);
		nowCalender.setTimeInMillis(now);
		int delay = nowCalender.get(Calendar.WEEK_OF_YEAR);
		return nowDelay == delay;
	}
	
	/**
	 * 是否是今天
	 * @param time
	 * @return
	 */
	public static boolean isToday(long time){
		// Same string comparison as isThisMonth, using a different pattern.
		SimpleDateFormat dayFormat = new SimpleDateFormat(B.a(27206), Locale.getDefault());
		if (dayFormat.format(time).equals(dayFormat.format(TimeUtil.currentTimeMillis()))) {
			return true;
		}
		return false;
	}
	
	public static boolean isInitialed(){
		// True only when the stored user id equals the current one and the init flag is set. An
		// empty current user id falls back to the stored id, so in that case only the flag
		// decides.
		String currentUserId = MCdpApi.API.api().getEnvApi().userId();
		String dbUser = SharedPreferencesManager.getInstance(LauncherApplicationAgent.getInstance().getApplicationContext(), B.a(27195)).getString(B.a(27196), B.a(27197));
        if(StringUtils.isEmpty(currentUserId)){
        	currentUserId = dbUser;
        }
	    boolean isDbInit = McdpSharedPrefUtils.getBoolean(B.a(27198), false);
	    AdLog.d(B.a(27199) + isDbInit);
	    return dbUser.equals(currentUserId) && isDbInit;
	}
	
	public static void setInitialed(boolean isInit){
		// commit writes synchronously before returning.
		APSharedPreferences sps = SharedPreferencesManager.getInstance(MCdpApi.API.api().getApplicationContext(), B.a(27234));
		sps.putBoolean(B.a(27235), isInit);
		sps.commit();
	}
	
	public static boolean isBuiltinImage(SpaceObjectInfo spaceObjectInfo){
		// Besides answering, this rewrites the object in place when bizExtInfo marks it as
		// built-in. It becomes a picture with a fixed href and extra bizExtInfo entries, takes its
		// action url from bizExtInfo when one is present, and an event is logged. The loaders
		// treat true as keep this object even though its download failed.
		if(spaceObjectInfo != null && 
				spaceObjectInfo.bizExtInfo != null && 
				TextUtils.equals(spaceObjectInfo.bizExtInfo.get(B.a(27180)), B.a(27181))){
			//全是内置图片
			spaceObjectInfo.contentType = CdpConstant.CONTENT_TYPE_PIC;
			spaceObjectInfo.setHrefUrl(B.a(27182));
			spaceObjectInfo.bizExtInfo.put(B.a(27183), B.a(27184));
			spaceObjectInfo.bizExtInfo.put(B.a(27185), B.a(27186));
			spaceObjectInfo.bizExtInfo.put(B.a(27187), B.a(27188));
			spaceObjectInfo.bizExtInfo.put(B.a(27189), B.a(27190));
			spaceObjectInfo.bizExtInfo.put(B.a(27191), B.a(27192));
			if(!TextUtils.isEmpty(spaceObjectInfo.bizExtInfo.get(B.a(27193)))){
				spaceObjectInfo.actionUrl = spaceObjectInfo.bizExtInfo.get(B.a(27193));
			}
			AdLog.w(B.a(27194) + spaceObjectInfo.objectId);
			MdapUtil.event(B.a(27180), spaceObjectInfo.objectId , null, null);
			return true;
		}
		return false;
	}
	
	/**
	 * 设置无障碍信息
	 * @param view
	 * @param spaceObjectInfo
	 */
	public static void setAccessibilityInfo(View view, SpaceObjectInfo spaceObjectInfo){
		if(view == null){
			return;
		}
		// Priority is a bizExtInfo description, even an empty one, then non-empty content, then
		// the default description. getAccessibilityInfo instead needs a non-empty value at each
		// step.
		if(spaceObjectInfo != null && spaceObjectInfo.bizExtInfo != null && spaceObjectInfo.bizExtInfo.get(B.a(27233)) != null){
			AccessibilityUtil.setContentDesc(view,spaceObjectInfo.bizExtInfo.get(B.a(27233)));
			return;
		}
		if(spaceObjectInfo != null){
			String content = spaceObjectInfo.content;
			if(StringUtils.isNotEmpty(content)){
				AccessibilityUtil.setContentDesc(view, content);
				return;
			}
		}
		AccessibilityUtil.setDefaultContentDesc(view);
	}
	
	/**
	 * 获取无障碍信息
	 * @param spaceObjectInfo
	 * @return
	 */
	public static String getAccessibilityInfo(SpaceObjectInfo spaceObjectInfo){
		// Falls back to a fixed string, so it never returns null.
		if(spaceObjectInfo != null && spaceObjectInfo.bizExtInfo != null && !TextUtils.isEmpty(spaceObjectInfo.bizExtInfo.get(B.a(27138)))){
			return spaceObjectInfo.bizExtInfo.get(B.a(27138));
		}
		if(spaceObjectInfo != null && StringUtils.isNotEmpty(spaceObjectInfo.content)){
			return spaceObjectInfo.content;
		}
		return B.a(27139);
	}
	
	/**
	 * 把view的点击区域扩大到指定的高和宽
	 */
	public static void adjustTouchDelegate(View view, float h,float w){
		// The hit rect comes from the current bounds in parent coordinates, so the view must be
		// laid out first.
		Rect bounds = new Rect();
		view.getHitRect(bounds);

		if (bounds.height() < h) {
			// Half the shortfall is added on each side, truncated to int. For example, a height of
			// 30 with h of 48 adds 9 at the top and 9 at the bottom. A view already large enough
			// keeps its size.
			int tb = (int) ((h - bounds.height()) /2);
			bounds.top -= tb;
			bounds.bottom += tb;
		}

		if(bounds.width() < w){
			int lr =(int)  ((w - bounds.width())/2);
			bounds.left -=lr;
			bounds.right += lr;
		}   

		// The delegate is installed only when the parent is a View. It replaces any delegate the
		// parent had, because a View holds only one.
		TouchDelegate touchDelegate = new TouchDelegate(bounds, view);
		if(View.class.isInstance(view.getParent())){
			((View)view.getParent()).setTouchDelegate(touchDelegate);
		}
	}
	
	public static void onClickNotifyBroadcast(Activity activity, String spaceCode ,String objectId, Map<String, String> bizMap){
		Intent intent = new Intent(B.a(27215));
		intent.putExtra(B.a(27216), spaceCode);  
		intent.putExtra(B.a(27217), objectId);  
		if(bizMap != null){
			for(Map.Entry<String, String> entry: bizMap.entrySet()){
				// Every bizMap entry becomes a string extra. A key equal to one of the two fixed
				// extra names overwrites that value.
				intent.putExtra(entry.getKey(), entry.getValue());  
			}
		}
		LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
		AdLog.d(B.a(27218) + intent);
	}

	/**
	 * 预加载到本地
	 * @param spaceInfo
	 */
	public static void tryToLoadRes(final SpaceInfo spaceInfo) {
		// Runs loadAdRes on the executor's callback path, so the space's list is edited off the
		// calling thread.
		AdExecutorService.getInstance().executeCallback(new Runnable() {
			@Override
			public void run() {
				loadAdRes(spaceInfo);				
			}
		});
	}
	
	/**
	 * 是否资源已经缓存下来
	 * @param spaceInfo
	 * @return
	 */
	public static boolean isResCached(SpaceInfo spaceInfo){
		// Returns false for a null or empty list, and as soon as any resource is missing. The
		// bizExtInfo multi-image list is checked first, then the picture href and short image,
		// then Lottie readiness. An exception during the multi-image check is logged and the
		// object goes on to the content-type check.
		if(spaceInfo == null || spaceInfo.spaceObjectList == null || spaceInfo.spaceObjectList.isEmpty()){
			return false;
		}
		String tempImg;
		int length;
		boolean hasCached = false;
		Iterator<SpaceObjectInfo> iterator = spaceInfo.spaceObjectList.iterator();
		while(iterator.hasNext()){
			SpaceObjectInfo spaceObjectInfo = iterator.next();
			if(spaceObjectInfo == null){
				continue;
			}
			String objectId = spaceObjectInfo.objectId;
			try {
				tempImg = SpaceObjectInfo.bizExtInfo(spaceObjectInfo , B.a(27201));
				if (tempImg != null) {
					String[] resArray = tempImg.split(B.a(27202));
					length = resArray.length;
					hasCached = true;
					for (int i = 0; i < length; i++) {
						// Empty pieces from the split are skipped, so a trailing separator does
						// not count as missing.
						if(!TextUtils.isEmpty(resArray[i]) && TextUtils.isEmpty(queryCacheFile(resArray[i]))){
							hasCached = false;
							break;
						}
					}
					if(!hasCached){
						AdLog.w(B.a(27200) + objectId);
						return hasCached;
					}
				}
			} catch (Exception e) {
				AdLog.e(e);
			}
			
			if(TextUtils.equals(spaceObjectInfo.contentType, CdpConstant.CONTENT_TYPE_PIC)){
				if(!TextUtils.isEmpty(spaceObjectInfo.getHrefUrl()) && 
						TextUtils.isEmpty(AdMisc.queryCacheFile(spaceObjectInfo.getHrefUrl()))){
					AdLog.w(B.a(27200) + objectId);
					return false;
				}
				if(!TextUtils.isEmpty(spaceObjectInfo.getShortImgUrl()) && 
						TextUtils.isEmpty(AdMisc.queryCacheFile(spaceObjectInfo.getShortImgUrl()))){
					AdLog.w(B.a(27200) + objectId);
					return false;
				}
			}else if(TextUtils.equals(spaceObjectInfo.contentType, CdpConstant.CONTENT_TYPE_LOTTIE)){
				String extInfo = SpaceObjectInfo.bizExtInfo(spaceObjectInfo, B.a(27203));
				// A Lottie object that is not ready is also removed from the list before returning
				// false. This is a side effect of what is otherwise a check.
				if(!CDPLottiePlayer.checkLottieResourceIsReady(spaceObjectInfo.getHrefUrl() , extInfo , true)){
					iterator.remove();
					AdLog.w(B.a(27204) + objectId);
					return false;
				}
			}
		}

		return true;
	}
	
	/**
	 * Downloads each object's resources synchronously, in list order. It removes an object whose
	 * download fails unless isBuiltinImage turns it into a built-in picture that stays. Because it
	 * blocks on every download, tryToLoadRes runs it on the executor.
	 */
	public static void loadAdRes(SpaceInfo spaceInfo){
		if (spaceInfo == null||spaceInfo.spaceObjectList == null||spaceInfo.spaceObjectList.isEmpty()) {
			return;
		}
		String tempImg;
		int length;
		boolean hasCached = true;
		Iterator<SpaceObjectInfo> iterator = spaceInfo.spaceObjectList.iterator();
		while(iterator.hasNext()){
			SpaceObjectInfo spaceObjectInfo = iterator.next();
			if(spaceObjectInfo == null){
				continue;
			}
			hasCached = true;
			String biz = getMultimediaBiz(spaceObjectInfo);
			//先加载bizExtInfo中的多图资源
			if(spaceObjectInfo.bizExtInfo != null && 
					spaceObjectInfo.bizExtInfo.get(B.a(27208)) != null){
				// The first failed piece stops the multi-image loop. Either branch below then
				// skips the main image checks for this object.
				String[] resArray = spaceObjectInfo.bizExtInfo.get(B.a(27208)).split(B.a(27209));
				String tmp;
				length = resArray.length;
				for (int i = 0; i < length; i++) {
					tmp = loadMeidaSync(resArray[i], biz);
					if(TextUtils.isEmpty(tmp)){
						hasCached = false;
						AdLog.w(B.a(27207) + resArray[i]);
						break;
					}
				}
				if(!hasCached){
					// 使用本地兜底包
					if (AdMisc.isBuiltinImage(spaceObjectInfo)) {
						continue;
					} else {
						iterator.remove();
						continue;
					}
				}					
			}
			
			
			// The href is tried before the short image. A failed href skips the short image
			// entirely.
			if(CdpContentEum.isPicture(spaceObjectInfo.contentType) || 
					CdpContentEum.isInformation(spaceObjectInfo.contentType)){
				if(!TextUtils.isEmpty(spaceObjectInfo.getHrefUrl())){
					tempImg = AdMisc.loadMeidaSync(spaceObjectInfo.getHrefUrl(),biz);
					if(TextUtils.isEmpty(tempImg)){
						hasCached = false;
						AdLog.w(B.a(27207) + spaceObjectInfo.getHrefUrl());
						// 使用本地兜底包
						if (AdMisc.isBuiltinImage(spaceObjectInfo)) {
							continue;
						} else {
							iterator.remove();
							continue;
						}
					}
				}
				if(!TextUtils.isEmpty(spaceObjectInfo.getShortImgUrl())){
					tempImg = AdMisc.loadMeidaSync(spaceObjectInfo.getShortImgUrl(),biz);
					if(TextUtils.isEmpty(tempImg)){
						hasCached = false;
						AdLog.w(B.a(27207) + spaceObjectInfo.getShortImgUrl());
						// 使用本地兜底包
						if (AdMisc.isBuiltinImage(spaceObjectInfo)) {
							continue;
						} else {
							iterator.remove();
							continue;
						}
					}
				}
			}else if(TextUtils.equals(spaceObjectInfo.contentType, CdpConstant.CONTENT_TYPE_LOTTIE)
					&& !TextUtils.isEmpty(spaceObjectInfo.getHrefUrl())){
				// A ready Lottie resource is only logged. Otherwise it is loaded synchronously,
				// with an optional project name from bizExtInfo, and any non-zero result counts as
				// failure.
				String extInfo = SpaceInfo.spaceObjectInfoExtInfo(spaceObjectInfo, B.a(27210));
				boolean lottieExist = CDPLottiePlayer.checkLottieResourceIsReady(spaceObjectInfo.getHrefUrl(), extInfo, true);
				if(lottieExist){
					AdLog.d(spaceObjectInfo.objectId + B.a(27211));
				}else{
					String lottieProjectName = null;
					if(spaceObjectInfo.bizExtInfo != null && !TextUtils.isEmpty(spaceObjectInfo.bizExtInfo.get(B.a(27212)))){
						lottieProjectName = spaceObjectInfo.bizExtInfo.get(B.a(27212));
					}
					int res = CDPLottiePlayer.loadLottieResourceSync(spaceObjectInfo.getHrefUrl(), lottieProjectName, extInfo, true);
					if(res != 0){//加载失败
						//移除该对象
						AdLog.d(spaceObjectInfo.objectId + B.a(27211));
						AdLog.w(spaceObjectInfo.objectId , B.a(27213) + spaceObjectInfo.getHrefUrl());
						// 使用本地兜底包
						if (AdMisc.isBuiltinImage(spaceObjectInfo)) {
							continue;
						} else {
							iterator.remove();
							continue;
						}
					}
				}
			}
		}
		
	}

	/**
	 * 获取到媒体业务码
	 * @param spaceObjectInfo
	 * @return
	 */
	private static String getMultimediaBiz(SpaceObjectInfo spaceObjectInfo) {
		// Uses a default media business code unless bizExtInfo carries a non-empty override.
		String biz = B.a(27147);
		if (spaceObjectInfo != null && spaceObjectInfo.bizExtInfo != null && !TextUtils.isEmpty(spaceObjectInfo.bizExtInfo.get(B.a(27148)))) {
			biz = spaceObjectInfo.bizExtInfo.get(B.a(27148));
		}
		return biz;
	}
	
	/**
	 * 按空间配置判断低端设备上是否降级
	 * @return
	 */
	public static boolean playOnPoorDevice(SpaceInfo spaceInfo){
		if(spaceInfo == null){
			return false;
		}
		// Degrades only when the space's extInfo flag equals the expected value and the device
		// level is 1. That case also logs an event with the space code.
		if(TextUtils.equals(AdMisc.getValueInSpaceExtInfo(spaceInfo, B.a(27219)), B.a(27220)) && 
				DevicePerformUtil.getDeviceLevel() == 1){
			MdapUtil.event(B.a(27219), null, spaceInfo.spaceCode, null);
			AdLog.d(B.a(27221) + spaceInfo.spaceCode);
			return true;
		}
		return false;
	}

	/**
	 * 是否需要更新
	 * @return
	 */
	public static boolean isNeedUpdate(){
		//5分钟能更新一次
		if(System.currentTimeMillis()/1000 - getUpdateTime() > 300){
			// The current time is turned into seconds before the comparison, so the stored update
			// time must be in seconds. With nothing stored, the default 0 gives true.
			return true;
		}
		return false;
	}
	
	public static void setUpdateTime(long update){
		// commit writes synchronously, so a read made right after sees the value.
		APSharedPreferences sps = SharedPreferencesManager.getInstance(LauncherApplicationAgent.getInstance().getApplicationContext(),B.a(27236));
		sps.putLong(B.a(27237), update);
		sps.commit();
	}
	
	public static long getUpdateTime(){
		return SharedPreferencesManager.getInstance(LauncherApplicationAgent.getInstance().getApplicationContext(),B.a(27167)).getLong(B.a(27168), 0);
	}
	
	/**
	 * 按预加载规则预加载对象资源
	 * @param spaceInfo
	 */
	public static void saveDataPretreatment(SpaceInfo spaceInfo) {
		// Acts only when the space has a preload local rule. It queues downloads and returns
		// without waiting, and it never removes objects. On a mobile network, objects whose
		// bizExtInfo lacks the marker key are skipped.
		if (spaceInfo == null || spaceInfo.spaceObjectList == null || spaceInfo.spaceObjectList.isEmpty()
				|| !SpaceLocalRuleHelper.hasRule(spaceInfo.localRuleList, CdpConstant.SPACE_RULE_PRELOAD)) {
			return;
		}
		String biz;
		for (SpaceObjectInfo objectInfo : spaceInfo.spaceObjectList) {
			if(objectInfo == null){
				continue;
			}
			//移动网络下只加载bizExtInfo中带标记的对象
			boolean isMobile = NetUtil.isMobile();
			if(isMobile && (objectInfo.bizExtInfo == null || !objectInfo.bizExtInfo.containsKey(B.a(27224)))){
				AdLog.w(B.a(27225) + isMobile + B.a(27226));
				continue;
			}
			biz = getMultimediaBiz(objectInfo);
			// 保存可能的多图
			String tempImg;
			int length;
			if (objectInfo.bizExtInfo != null && objectInfo.bizExtInfo.get(B.a(27227)) != null) {
				String[] resArray = objectInfo.bizExtInfo.get(B.a(27227)).split(B.a(27228));
				length = resArray.length;
				for (int i = 0; i < length; i++) {
					tempImg = resArray[i];
					// Each piece of the multi-image value is queued separately. Empty pieces are
					// ignored inside loadMeida.
					loadMeida(tempImg, biz);
				}
			}
			//加载图片或短图
			if (CdpContentEum.isPicture(objectInfo.contentType)) {
				if (StringUtils.isNotEmpty(objectInfo.getHrefUrl())) {
					tempImg = objectInfo.getHrefUrl();
					AdMisc.loadMeida(tempImg,biz);
				}
				if (StringUtils.isNotEmpty(objectInfo.getShortImgUrl())) {
					tempImg = objectInfo.getShortImgUrl();
					AdMisc.loadMeida(tempImg,biz);
				}
			}else if(CdpConstant.CONTENT_TYPE_LOTTIE.equalsIgnoreCase(objectInfo.contentType) && StringUtils.isNotEmpty(objectInfo.getHrefUrl())){
				String extInfo = SpaceInfo.spaceObjectInfoExtInfo(objectInfo, B.a(27229));
				boolean lottieExist = CDPLottiePlayer.checkLottieResourceIsReady(objectInfo.getHrefUrl(), extInfo, true);
				String lottieProjectName = null;
				if(objectInfo.bizExtInfo != null && !TextUtils.isEmpty(objectInfo.bizExtInfo.get(B.a(27230)))){
					lottieProjectName = objectInfo.bizExtInfo.get(B.a(27230));
				}
				// A Lottie resource that is already ready is only logged. Otherwise an
				// asynchronous load starts with a null callback, so its result is not observed
				// here.
				if(lottieExist){
					AdLog.d(new StringBuilder().append(B.a(27231)).append(objectInfo.getHrefUrl())
							   .append(B.a(27232)).append(extInfo).toString());
				}else{
					MD5Util.encrypt(objectInfo.getHrefUrl());
					CDPLottiePlayer.loadLottieResource(objectInfo.getHrefUrl(), lottieProjectName, extInfo, true, null);
				}
			}
		}
	}
	
	/**
	 * 获取空间extInfo中的值
	 * @return
	 */
	public static String getValueInSpaceExtInfo(SpaceInfo spaceInfo,String key){
		if(key == null || spaceInfo == null || spaceInfo.extInfo == null){
			return null;
		}
		return spaceInfo.extInfo.get(key);
	}
	
	/**
	 * Returns the first non-null value for the key, scanning objects in list order. Later objects
	 * with the same key are ignored.
	 */
	public static String findValueInSpaceMap(SpaceInfo spaceInfo,String key){
		if (spaceInfo == null || StringUtils.isEmpty(key)) {
			return null;
		}
		if(spaceInfo.spaceObjectList == null){
			return null;
		}
		for(SpaceObjectInfo spaceObjectInfo : spaceInfo.spaceObjectList){
			if(spaceObjectInfo != null && spaceObjectInfo.bizExtInfo != null && spaceObjectInfo.bizExtInfo.get(key) != null){
				return spaceObjectInfo.bizExtInfo.get(key);
			}
		}
		return null;
	}
	
	/**
	 * 将记录列表转换成Info列表
	 * 
	 * @param list
	 * @return
	 */
	public static List<SpaceInfo> convert(List<SpaceInfoTable> list) {
		// Never returns null; an empty input gives a new empty list. Null records become null
		// entries, because convert(SpaceInfoTable) returns null for them.
		if (list == null || list.size() == 0) {
			return new ArrayList<>();
		}
		List<SpaceInfo> spaceInfoList = new ArrayList<>();
		for (SpaceInfoTable record : list) {
			spaceInfoList.add(convert(record));
		}
		return spaceInfoList;
	}

	/**
	 * 对对象按照优先级排序
	 * @param spaceInfo
	 */
	private static void SortSpaceObjectByPriority(SpaceInfo spaceInfo) {
		if(spaceInfo == null){
			return;
		}
		if(spaceInfo.spaceObjectList == null){
			return;
		}
		// Sorts by descending priority. Collections.sort is stable, so objects with equal priority
		// keep their relative order.
		Collections.sort(spaceInfo.spaceObjectList, new Comparator<SpaceObjectInfo>() {
			@Override
			public int compare(SpaceObjectInfo o,
					SpaceObjectInfo t1) {
				return t1.priority - o.priority;
			}
		});
	}
	
	/**
	 * 兜底包需要过滤
	 * @param spaceInfo
	 */
	private static void filterDefaultSpaceObject(SpaceInfo spaceInfo) {
		if (spaceInfo == null) {
			return;
		}
		if (spaceInfo.spaceObjectList == null) {
			return;
		}
		// A list of 0 or 1 objects is left alone, so a lone fallback object with negative priority
		// survives.
		if (spaceInfo.spaceObjectList.size() <= 1) {
			return;
		}
		List<SpaceObjectInfo> objectInfos = spaceInfo.spaceObjectList;
		SpaceObjectInfo spaceObjectInfo;
		// Removes negative-priority objects from the tail until a non-negative one appears. This
		// relies on the descending sort having gathered them at the end. If every object is
		// negative, the list ends up empty.
		while (objectInfos.size() > 0) {
			spaceObjectInfo = objectInfos.get(objectInfos.size() - 1);
			if (spaceObjectInfo.priority < 0) {
				AdLog.w(B.a(27136) + spaceObjectInfo.objectId);
				objectInfos.remove(objectInfos.size() - 1);
			} else {
				return;
			}
		}
	}

	/**
	 * 将记录转换成Info
	 * 
	 * @param spaceInfoTable
	 * @return
	 */
	public static SpaceInfo convert(SpaceInfoTable spaceInfoTable) {
		if (spaceInfoTable == null) {
			return null;
		}
		AdLog.d(B.a(27129) + spaceInfoTable);
		SpaceInfo spaceInfo = new SpaceInfo();
		spaceInfo.appId = spaceInfoTable.appId;
		spaceInfo.reqRpcTime = spaceInfoTable.reqRpcTime;
		spaceInfo.rotationTime = spaceInfoTable.rotationTime;
		spaceInfo.height = spaceInfoTable.height;
		spaceInfo.location = spaceInfoTable.location;
		spaceInfo.spaceCode = spaceInfoTable.spaceCode;
		spaceInfo.modifyTime = spaceInfoTable.modifyTime;
		spaceInfo.displayMaxCount = spaceInfoTable.displayMaxCount;
		spaceInfo.close = spaceInfoTable.close;
		spaceInfo.androidViewId = spaceInfoTable.viewId;
        spaceInfo.h5ViewId = spaceInfoTable.h5ViewId;
		spaceInfo.multiStyle = spaceInfoTable.multiStyle;
		
		// Each JSON column is parsed on its own. A failure is logged and leaves that field at its
		// default, so a partly corrupt record still yields a SpaceInfo.
		try {
			spaceInfo.spaceObjectList = JSON.parseArray(spaceInfoTable.spaceObjectList, SpaceObjectInfo.class);
		} catch (Exception e) {
			AdLog.e(e);
		}
		try {
			spaceInfo.localRuleList = JSON.parseArray(spaceInfoTable.localRuleList, SpaceRuleInfo.class);
		} catch (Exception e) {
			AdLog.e(e);
		}
		try {
			spaceInfo.extInfo = JSON.parseObject(spaceInfoTable.extInfo, new TypeReference<Map<String, String>>() {
			});
		} catch (Exception e) {
			AdLog.e(e);
		}
		return spaceInfo;
	}

	/**
	 * 将Info转换成记录
	 * 
	 * @param spaceInfo
	 * @return
	 */
	public static SpaceInfoTable convert(SpaceInfo spaceInfo) {
		if (spaceInfo == null) {
			return null;
		}
		AdLog.d(B.a(27128) + spaceInfo);
		SpaceInfoTable spaceInfoTable = new SpaceInfoTable();
		spaceInfoTable.appId = spaceInfo.appId;
		spaceInfoTable.rotationTime = spaceInfo.rotationTime;
		spaceInfoTable.reqRpcTime = spaceInfo.reqRpcTime;
		spaceInfoTable.height = spaceInfo.height;
		spaceInfoTable.location = spaceInfo.location;
		spaceInfoTable.spaceCode = spaceInfo.spaceCode;
		spaceInfoTable.modifyTime = spaceInfo.modifyTime;
		spaceInfoTable.displayMaxCount = spaceInfo.displayMaxCount;
		spaceInfoTable.close = spaceInfo.close;
		spaceInfoTable.viewId = spaceInfo.androidViewId;
        spaceInfoTable.h5ViewId = spaceInfo.h5ViewId;
		spaceInfoTable.multiStyle = spaceInfo.multiStyle;
		// Mirrors the reverse conversion. Each JSON field is serialized separately, so one failure
		// only leaves that column unset.
		try {
			spaceInfoTable.spaceObjectList = JSON.toJSONString(spaceInfo.spaceObjectList);
		} catch (Exception e) {
			AdLog.e(e);
		}
		
		try {
			spaceInfoTable.localRuleList = JSON.toJSONString(spaceInfo.localRuleList);
		} catch (Exception e) {
			AdLog.e(e);
		}
		
		try {
			spaceInfoTable.extInfo = JSON.toJSONString(spaceInfo.extInfo);
		} catch (Exception e) {
			AdLog.e(e);
		}
		return spaceInfoTable;
	}
}

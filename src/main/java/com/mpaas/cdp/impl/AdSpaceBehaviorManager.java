/*
 * Records user reactions to ad space objects, updates each object's behavior counters and reports
 * them as analytics logs. onUerBehaviorShow picks the winning objects and passes them to the
 * onUserBehaviorFeedback overloads, which wrap their arguments in UserBehaviorFeedbackParams. The
 * main overload queues the work on AdExecutorService. That work resolves the SpaceInfo, restores
 * cached behavior rules, finds the matching object, updates its counters, caches the rules again,
 * reports through ClickParams and writes the SpaceInfo back to DataPoolWrapper. The restore must
 * run before the counters change and the cache write must run after, so that counts build on the
 * cached state and are kept for the next call.
 */
package com.mpaas.cdp.impl;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alipay.mobile.common.logging.api.behavor.Behavor;
import com.alipay.mobile.common.utils.StringUtils;
import com.mpaas.cdp.CdpConstant;
import com.mpaas.cdp.api.MCdpApi;
import com.mpaas.cdp.biz.logic.pool.DataPoolWrapper;
import com.mpaas.cdp.biz.misc.AdMisc;
import com.mpaas.cdp.biz.misc.BehaviorRuleMgr;
import com.mpaas.cdp.biz.misc.MdapUtil;
import com.mpaas.cdp.biz.transport.AdExecutorService;
import com.mpaas.cdp.structure.SpaceInfo;
import com.mpaas.cdp.structure.SpaceObjectBehavior;
import com.mpaas.cdp.structure.SpaceObjectInfo;
import com.mpaas.cdp.util.AdLog;
import com.mpaas.cdp.util.CollectionUtils;
import com.mpaas.cdp.util.TimeUtil;

import java.util.List;
import java.util.Map;

import strings.NativeBridge;

public final class AdSpaceBehaviorManager {
    /**
     * Created on the first getInstance call and then reused for the life of the process.
     */
    private static AdSpaceBehaviorManager instance;

    public static final String SPACEBEHAVIOR_SHOW = null;
    public static final String SPACEBEHAVIOR_CLICK = null;
    public static final String SPACEBEHAVIOR_CLOSE = null;
    public static final String SPACEBEHAVIOR_SHARE = null;

    static {
        // class registration with NativeBridge
        NativeBridge.a(AdSpaceBehaviorManager.class, 854);
    }

    private AdSpaceBehaviorManager() {

    }

    public static AdSpaceBehaviorManager getInstance() {
        if (instance == null) {
            instance = new AdSpaceBehaviorManager();
        }
        return instance;
    }

    /**
     * Returns early on a null space, an empty object list or no winners from AdMisc.getSOIWinner.
     * Launcher, announcement, banner and notify styles report only the first winner and pass the
     * SpaceInfo along, so the worker skips the data pool lookup. List, rotation, buoy and feed
     * styles report every winner by space code alone, so each task reloads the space from
     * DataPoolWrapper. Any other style is only logged as an error.
     */
    public final void onUerBehaviorShow(SpaceInfo spaceInfo) {
        if (spaceInfo == null) {
            return;
        }
        List<SpaceObjectInfo> spaceObjectList = spaceInfo.spaceObjectList;
        if (spaceObjectList == null || spaceObjectList.isEmpty()) {
            return;
        }

        List<SpaceObjectInfo> sIWList = AdMisc.getSOIWinner(spaceInfo, spaceInfo.spaceObjectList);
        if (sIWList == null || sIWList.isEmpty()) {
            return;
        }
        boolean launcher = CdpConstant.MULTI_STYLE_LAUNCHER.equalsIgnoreCase(spaceInfo.multiStyle);
        // Looked up once and reused for every feedback call below.
        String showBehavior = NativeBridge.a(2791);
        if (launcher) {
            onUserBehaviorFeedback(showBehavior, spaceInfo, sIWList.get(0).objectId);
        } else {
            if (CdpConstant.MULTI_STYLE_ANNOUNCEMENT.equalsIgnoreCase(spaceInfo.multiStyle)
                    || CdpConstant.MULTI_STYLE_BANNER.equalsIgnoreCase(spaceInfo.multiStyle)
                    || CdpConstant.MULTI_STYLE_NOTIFY.equalsIgnoreCase(spaceInfo.multiStyle)) {
                onUserBehaviorFeedback(showBehavior, spaceInfo, sIWList.get(0).objectId);
            } else if (CdpConstant.MULTI_STYLE_LIST.equalsIgnoreCase(spaceInfo.multiStyle)
                    || CdpConstant.MULTI_STYLE_ROTATION.equalsIgnoreCase(spaceInfo.multiStyle)
                    || CdpConstant.MULTI_STYLE_BUOY.equalsIgnoreCase(spaceInfo.multiStyle)
                    || CdpConstant.MULTI_STYLE_FEED.equalsIgnoreCase(spaceInfo.multiStyle)) {
                for (SpaceObjectInfo spaceObjectInfo : sIWList) {
                    onUserBehaviorFeedback(showBehavior, spaceInfo.spaceCode, spaceObjectInfo.objectId);
                }
            } else {
                AdLog.e(NativeBridge.a(2792) + spaceInfo.multiStyle);
            }
        }
    }

    /**
     * When spaceInfo is null, the space code falls back to a looked-up string instead of null.
     * Close counting stays enabled.
     */
    public final void onUserBehaviorFeedback(String behavior, SpaceInfo spaceInfo, String adid) {
        onUserBehaviorFeedback(new UserBehaviorFeedbackParams(
                behavior, spaceInfo, null == spaceInfo ? NativeBridge.a(2794) : spaceInfo.spaceCode, adid, true
        ));
    }

    public final void onUserBehaviorFeedback(String behavior, String spaceCode, String adid) {
        onUserBehaviorFeedback(new UserBehaviorFeedbackParams(behavior, null, spaceCode, adid, true));
    }

    /**
     * The only overload that lets the caller turn close counting off. The others always pass true.
     */
    public final void onUserBehaviorFeedback(String behavior, String spaceCode, String adid, boolean isNeedClickClose) {
        onUserBehaviorFeedback(new UserBehaviorFeedbackParams(behavior, null, spaceCode, adid, isNeedClickClose));
    }

    /**
     * @param feedback 不用new，静态方法生成实例：{@link AdSpaceBehaviorManager.UserBehaviorFeedbackParams#create(String, String, String)}
     */
    public final void onUserBehaviorFeedback(final UserBehaviorFeedbackParams feedback) {
        // The params are serialized through their getters on the caller's thread before the
        // hand-off. This only feeds the debug log.
        String paramsJson = JSON.toJSONString(feedback);
        AdLog.d(NativeBridge.a(2793) + paramsJson);
        // Everything below runs asynchronously, so the caller returns at once. Every early exit is
        // only logged, and no result or error comes back to the caller.
        AdExecutorService.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                AdLog.d(NativeBridge.a(33826) + feedback.getSpaceCode() + NativeBridge.a(33827) + feedback.getBehavior() + NativeBridge.a(33828) + feedback.getAdid() + NativeBridge.a(33829) + feedback.isNeedClickClose());
                // Feedback with an empty space code or adid is dropped without any log beyond the
                // line above.
                if (StringUtils.isEmpty(feedback.getSpaceCode()) || StringUtils.isEmpty(feedback.getAdid())) {
                    return;
                }

                SpaceInfo spaceInfo = feedback.getSpaceInfo();
                // A SpaceInfo passed by the caller wins. Otherwise the space is loaded from the
                // data pool by code.
                if (spaceInfo == null) {
                    spaceInfo = DataPoolWrapper.getInstance().getSpaceInfoByCode(feedback.getSpaceCode());
                }
                if (spaceInfo == null) {
                    AdLog.d(NativeBridge.a(33830));
                    return;
                }
                if (CollectionUtils.size(spaceInfo.spaceObjectList) == 0) {
                    AdLog.d(NativeBridge.a(33831) + feedback.getAdid());
                    return;
                }

                // Replaces the matching object's behaviors with the cached rules, so the
                // increments below continue from the cached counts rather than from whatever the
                // pool holds.
                restoreCachedBehaviors(spaceInfo, feedback.getAdid());
                String spaceInfoJson = String.valueOf(spaceInfo);
                AdLog.d(NativeBridge.a(33832) + spaceInfoJson);

                SpaceObjectInfo spaceObjectInfo = null;
                for (SpaceObjectInfo tempSOI : spaceInfo.spaceObjectList) {
                    // Matching here ignores case, but restoreCachedBehaviors and
                    // cacheBehaviorRules compare with equals. An adid that differs only in case is
                    // found here, but it gets no restored or cached rules.
                    if (tempSOI != null && feedback.getAdid().equalsIgnoreCase(tempSOI.objectId)) {
                        spaceObjectInfo = tempSOI;
                        break;
                    }
                }

                if (spaceObjectInfo == null) {
                    AdLog.w(NativeBridge.a(33833) + feedback.getAdid());
                    return;
                }
                applyBehaviors(spaceObjectInfo, feedback.getBehavior(), feedback.isNeedClickClose());
                // Passes the object's own objectId rather than the feedback adid, so the
                // exact-match comparison in cacheBehaviorRules finds this object.
                cacheBehaviorRules(spaceObjectInfo.objectId, feedback.getSpaceCode(), spaceInfo.spaceObjectList);

                ClickParams params = new ClickParams(
                        feedback.getBehavior(),
                        SpaceObjectInfo.groupId(spaceObjectInfo),
                        feedback.getSpaceCode(),
                        spaceObjectInfo.bizExtInfo,
                        spaceInfo.extInfo,
                        spaceInfo);
                params.setLogExtInfo(spaceObjectInfo.logExtInfo);
                reportClick(params);
                // Persisted last, after the counters were changed and the report was sent.
                DataPoolWrapper.getInstance().insertOrUpdateSpaceInfo(spaceInfo, false);
            }
        });
    }

    /**
     * Does nothing when the adid or space code is empty or the list is null. Every object whose
     * objectId equals the adid exactly is cached, so duplicates are each cached.
     */
    private static void cacheBehaviorRules(String adid, String spaceCode, List<SpaceObjectInfo> spaceObjectList) {
        if (TextUtils.isEmpty(adid)) {
            return;
        }
        if (TextUtils.isEmpty(spaceCode)) {
            return;
        }
        if (null == spaceObjectList) {
            return;
        }
        for (SpaceObjectInfo tempSOI : spaceObjectList) {
            if (adid.equals(tempSOI.objectId)) {
                BehaviorRuleMgr.getInstance().cacheBehaviorRule(spaceCode, tempSOI);
            }
        }
    }

    /**
     * For each rule on the object, the feedback behavior, compared ignoring case, selects one of
     * three counter updates. The third applies only when isNeedClickClose is true. An unmatched
     * behavior, or a null or empty rule list, changes nothing.
     */
    private static void applyBehaviors(SpaceObjectInfo spaceObjectInfo, String behavior, boolean isNeedClickClose) {
        List<SpaceObjectBehavior> behaviors = spaceObjectInfo.behaviors;
        if (behaviors != null && !behaviors.isEmpty()) {
            for (SpaceObjectBehavior spaceObjectBehavior : spaceObjectInfo.behaviors) {
                if (NativeBridge.a(2788).equalsIgnoreCase(behavior)) {
                    recordClickBehavior(spaceObjectBehavior);
                }
                else if (NativeBridge.a(2789).equalsIgnoreCase(behavior)) {
                    countTimesBehavior(spaceObjectBehavior);
                }
                else if (NativeBridge.a(2790).equalsIgnoreCase(behavior)) {
                    if (isNeedClickClose) {
                        countCloseBehavior(spaceObjectBehavior);
                    }
                }
            }
        }
    }

    /**
     * Carries one feedback event to the worker. All fields are final except rotationPosition.
     * spaceInfo may be null, and the worker then resolves the space from the data pool by
     * spaceCode.
     */
    public static class UserBehaviorFeedbackParams {
        private final String behavior;
        private final SpaceInfo spaceInfo;
        private final String spaceCode;
        private final String adid;
        private final boolean needClickClose;
        private Long rotationPosition;

        UserBehaviorFeedbackParams(String behavior, SpaceInfo spaceInfo, String spaceCode, String adid, boolean needClickClose) {
            this.behavior = behavior;
            this.spaceInfo = spaceInfo;
            this.spaceCode = spaceCode;
            this.adid = adid;
            this.needClickClose = needClickClose;
        }

        /**
         * Builds params with no SpaceInfo and close counting enabled.
         */
        public static UserBehaviorFeedbackParams create(String behavior, String spaceCode, String adid) {
            return new UserBehaviorFeedbackParams(behavior, null, spaceCode, adid, true);
        }

        public String getAdid() {
            return adid;
        }

        public String getBehavior() {
            return behavior;
        }

        public String getSpaceCode() {
            return spaceCode;
        }

        public SpaceInfo getSpaceInfo() {
            return spaceInfo;
        }

        public boolean isNeedClickClose() {
            return needClickClose;
        }

        /**
         * Returns this so the call can be chained after create.
         */
        public UserBehaviorFeedbackParams setRotationPosition(Long rotationPosition) {
            this.rotationPosition = rotationPosition;
            return this;
        }
    }

    /**
     * 保存点击行为
     */
    private static void recordClickBehavior(SpaceObjectBehavior spaceObjectBehavior) {
        // The close-after-click rule adds one to hadShowedTimes and stamps the time. The everyday
        // variant first resets to 0 when the last update was not today. For example, a count of 3
        // last updated yesterday becomes 1. The third rule type only sets jumpedByUser and leaves
        // the count unchanged.
        if (CdpConstant.BEHAVIOR_CLOSE_AFTER_CLICK.equalsIgnoreCase(spaceObjectBehavior.behavior)) {
            spaceObjectBehavior.hadShowedTimes++;
            spaceObjectBehavior.behaviorUpdateTime = TimeUtil.currentTimeMillis();
        }
        else if (CdpConstant.BEHAVIOR_CLOSE_EVERYDAY_CLICK.equalsIgnoreCase(spaceObjectBehavior.behavior)) {
            if (!AdMisc.isToday(spaceObjectBehavior.behaviorUpdateTime)) {
                spaceObjectBehavior.hadShowedTimes = 0;
            }
            spaceObjectBehavior.hadShowedTimes++;
            spaceObjectBehavior.behaviorUpdateTime = TimeUtil.currentTimeMillis();
        }
        else if (NativeBridge.a(2761).equalsIgnoreCase(spaceObjectBehavior.behavior)) {
            //跳过按钮不参与计算次数
            spaceObjectBehavior.jumpedByUser = true;
        }
    }

    private static void countTimesBehavior(SpaceObjectBehavior spaceObjectBehavior) {
        // Same pattern as the click counters. The close-after-times rule accumulates forever,
        // while the everyday-times rule restarts from 0 on the first hit of a new day.
        if (CdpConstant.BEHAVIOR_CLOSE_AFTER_TIMES.equalsIgnoreCase(spaceObjectBehavior.behavior)) {
            spaceObjectBehavior.hadShowedTimes++;
            spaceObjectBehavior.behaviorUpdateTime = TimeUtil.currentTimeMillis();
        }
        else if (CdpConstant.BEHAVIOR_CLOSE_EVERYDAY_TIMES.equalsIgnoreCase(spaceObjectBehavior.behavior)) {
            if (!AdMisc.isToday(spaceObjectBehavior.behaviorUpdateTime)) {
                spaceObjectBehavior.hadShowedTimes = 0;
            }
            spaceObjectBehavior.hadShowedTimes++;
            spaceObjectBehavior.behaviorUpdateTime = TimeUtil.currentTimeMillis();
        }
    }

    private static void countCloseBehavior(SpaceObjectBehavior spaceObjectBehavior) {
        // The shut rule only sets the closedByUser flag. The close rule counts without limit, and
        // the everyday-close rule resets the count daily before adding one.
        if (CdpConstant.BEHAVIOR_CLOSE_AFTER_SHUT.equalsIgnoreCase(spaceObjectBehavior.behavior)) {
            spaceObjectBehavior.closedByUser = true;
        }
        else if (CdpConstant.BEHAVIOR_CLOSE_AFTER_CLOSE.equalsIgnoreCase(spaceObjectBehavior.behavior)) {
            spaceObjectBehavior.hadShowedTimes++;
            spaceObjectBehavior.behaviorUpdateTime = TimeUtil.currentTimeMillis();
        }
        else if (CdpConstant.BEHAVIOR_CLOSE_EVERYDAY_CLOSE.equalsIgnoreCase(spaceObjectBehavior.behavior)) {
            if (!AdMisc.isToday(spaceObjectBehavior.behaviorUpdateTime)) {
                spaceObjectBehavior.hadShowedTimes = 0;
            }
            spaceObjectBehavior.hadShowedTimes++;
            spaceObjectBehavior.behaviorUpdateTime = TimeUtil.currentTimeMillis();
        }
    }

    /**
     * 恢复之前缓存的objectBehaviors
     */
    private static void restoreCachedBehaviors(SpaceInfo spaceInfo, String adid) {
        // For each object whose objectId equals the adid exactly, the cached rule string is parsed
        // by SpaceObjectBehavior.formArrays and replaces that object's behaviors. An empty cache
        // entry keeps the current list.
        if(null == spaceInfo) {
            return;
        }
        if (TextUtils.isEmpty(adid)) {
            return;
        }
        if (null == spaceInfo.spaceObjectList) {
            return;
        }
        for (SpaceObjectInfo tempSOI : spaceInfo.spaceObjectList) {
            if (adid.equals(tempSOI.objectId)) {
                String objectBehaviors = BehaviorRuleMgr.getInstance().getCacheBehaviorRule(spaceInfo.spaceCode, tempSOI);
                if (!TextUtils.isEmpty(objectBehaviors)) {
                    List<SpaceObjectBehavior> behaviors = SpaceObjectBehavior.formArrays(objectBehaviors);
                    tempSOI.behaviors = behaviors;
                }
            }
        }
    }

    /**
     * Builds a second log with the adid as param1, the behavior as param2 and the space code as
     * param3. Each bizExtInfo entry is added as an ext param, and an entry that throws is logged
     * and skipped.
     */
    private static void sendMdapLog(String behavior, String adid, String groupId,
                                    String spaceCode, Map<String, String> bizExtInfo, String rotationPosition) {
        Behavor behavor = new Behavor();
        behavor.setParam1(adid);

        behavor.setParam2(behavior);

        behavor.setParam3(spaceCode);

        if (bizExtInfo != null && !bizExtInfo.isEmpty()) {
            for (Map.Entry<String, String> map : bizExtInfo.entrySet()) {
                try {
                    behavor.addExtParam(map.getKey(), map.getValue());
                } catch (Exception e) {
                    AdLog.e(NativeBridge.a(2762), e);
                }
            }
        }
        String bizType = AdMisc.getMdapBizType(NativeBridge.a(2763), bizExtInfo);
        behavor.setBehaviourPro(bizType);

        behavor.setLoggerLevel(1);

        // The seed id is groupId with the rotation position appended after a looked-up separator.
        // For example, groupId "a" and position "2" give "a", then the separator, then "2".
        // Without a position the seed id is groupId alone.
        if (!TextUtils.isEmpty(rotationPosition)) {
            groupId = groupId + NativeBridge.a(2764) + rotationPosition;
            AdLog.d(NativeBridge.a(2765) + rotationPosition);
        }
        behavor.setSeedID(groupId);

        // The behavior picks a click or exposure log. Any other behavior is only warned about and
        // nothing is sent.
        if (NativeBridge.a(2766).equalsIgnoreCase(behavior)) {
            MCdpApi.API.api().getMdapApi().click(behavor);
        } else if (NativeBridge.a(2767).equalsIgnoreCase(behavior)) {
            MCdpApi.API.api().getMdapApi().exposure(behavor);
        } else if (NativeBridge.a(2768).equalsIgnoreCase(behavior)) {
            MCdpApi.API.api().getMdapApi().click(behavor);
        } else {
            AdLog.w(NativeBridge.a(2769) + behavior);
        }
        AdLog.d(NativeBridge.a(2770) + spaceCode + NativeBridge.a(2771) + adid + NativeBridge.a(2772) + groupId + NativeBridge.a(2773) + behavior + NativeBridge.a(2774) + bizExtInfo);
    }

    /**
     * For the rotation style, matched case-sensitively here, the position is the adid's index in
     * the list filtered by AdMisc.filterSpaceInfo rather than in the raw list. If the adid is the
     * third filtered object, the position is "2". If there is no match, it stays null and param2
     * is left unset.
     */
    private static void reportClick(ClickParams params) {
        String rotationPosition = null;
        if (TextUtils.equals(params.getSpaceInfo().multiStyle, CdpConstant.MULTI_STYLE_ROTATION)) {
            SpaceInfo filterSpace = AdMisc.filterSpaceInfo(params.getSpaceInfo());
            if (null != filterSpace.spaceObjectList) {
                for (int index = 0; index < filterSpace.spaceObjectList.size(); index++) {
                    if (!TextUtils.isEmpty(params.getAdid()) &&
                            params.getAdid().equals(filterSpace.spaceObjectList.get(index).objectId)) {
                        rotationPosition = String.valueOf(index);
                        AdLog.d(NativeBridge.a(2775) + rotationPosition);
                        break;
                    }
                }
            }
        }

        Behavor behavor = new Behavor();
        behavor.setParam1(params.getAdid());
        if (!TextUtils.isEmpty(rotationPosition)) {
            behavor.setParam2(rotationPosition);
        }
        behavor.setParam3(params.getSpaceCode());
        // Ext params are added only when the merged biz and log info is non-empty. One key comes
        // from the merged map, then every bizextinfo entry is copied.
        if (params.bizAndLogExtInfo() != null && !params.bizAndLogExtInfo().isEmpty()) {
            Map<String, String> bizAndLogExt = params.bizAndLogExtInfo();
            String extKey = NativeBridge.a(2776);
            behavor.addExtParam(extKey, bizAndLogExt.get(extKey));

            Map<String, String> bizextinfo = params.getBizextinfo();
            for (Map.Entry<String, String> entry :
                    bizextinfo.entrySet()) {
                try {
                    behavor.addExtParam(entry.getKey(), entry.getValue());
                } catch (Exception e) {
                    AdLog.e(NativeBridge.a(2777), e);
                }
            }
        }
        Map<String, String> bizextinfo = params.getBizextinfo();
        String bizType = AdMisc.getMdapBizType(NativeBridge.a(2778), bizextinfo);
        behavor.setBehaviourPro(bizType);

        behavor.setLoggerLevel(1);
        // Here the seed id is the behavior itself, unlike sendMdapLog, which uses the spm value.
        behavor.setSeedID(params.getBehavior());

        // The behavior selects a click or openPage log. An unmatched behavior is only warned about
        // and nothing is sent.
        if (NativeBridge.a(2779).equalsIgnoreCase(params.getBehavior())) {
            MCdpApi.API.api().getMdapApi().click(behavor);
        } else if (NativeBridge.a(2780).equalsIgnoreCase(params.getBehavior())) {
            MCdpApi.API.api().getMdapApi().openPage(behavor);
        } else if (NativeBridge.a(2781).equalsIgnoreCase(params.getBehavior())) {
            MCdpApi.API.api().getMdapApi().click(behavor);
        } else {
            AdLog.w(NativeBridge.a(2782) + params.getBehavior());
        }
        AdLog.d(NativeBridge.a(2783) + params.getSpaceCode() + NativeBridge.a(2784) + params.getAdid() +
                NativeBridge.a(2785) + params.getBehavior() + NativeBridge.a(2786) + params.getBizextinfo());

        // When the space's extInfo calls for it, a second log is sent. It carries the spm value
        // from extInfo as its group id and the same rotation position.
        if (MdapUtil.needSPM(params.getExtInfo())) {
            String spm = params.getExtInfo().get(NativeBridge.a(2787));
            sendMdapLog(params.getBehavior(), params.getAdid(), spm, params.getSpaceCode(), params.getBizextinfo(),
                    rotationPosition);
        }
    }
}

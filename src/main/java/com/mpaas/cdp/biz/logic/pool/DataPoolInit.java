/*
 * Runs the initial space-query RPC and decides when it is worth running. init takes or builds a
 * SpaceQueryReq, calls AdBizImpl on the current thread and reports the outcome through MdapUtil.
 * On success it notifies every registered ad view callback and records the update time.
 * checkAndInitAds throttles repeat requests with lastCheckTime, which lives in the enum singleton
 * and is therefore shared by all callers.
 */
package com.mpaas.cdp.biz.logic.pool;

import com.mpaas.cdp.CdpAdvertisementService;
import com.mpaas.cdp.api.MCdpApi;
import com.mpaas.cdp.biz.IAdDataChangeCallBack;
import com.mpaas.cdp.biz.IBizInternalService;
import com.mpaas.cdp.biz.impl.AdBizImpl;
import com.mpaas.cdp.biz.logic.rpc.SpaceQueryBuilder;
import com.mpaas.cdp.biz.misc.AdMisc;
import com.mpaas.cdp.biz.misc.MdapUtil;
import com.mpaas.cdp.structure.SpaceInfo;
import com.mpaas.cdp.structure.SpaceQueryReq;
import com.mpaas.cdp.structure.SpaceQueryResp;
import com.mpaas.cdp.util.AdLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public enum DataPoolInit {
    API;

    private static void notifyCallbacks() {
        CdpAdvertisementService cdpAdvertisementService = MCdpApi.API.api().getCdpAdvertisementService();
        // Callbacks are reached only when the service implements IBizInternalService; each one
        // receives onChange(null).
        if ((cdpAdvertisementService != null) && (cdpAdvertisementService instanceof IBizInternalService)) {
            Map<String, IAdDataChangeCallBack> map = ((IBizInternalService) cdpAdvertisementService).getAdvertisementViewCallBackMap();
            if ((map == null) || (map.size() == 0)) {
                return;
            }
            for (Map.Entry<String, IAdDataChangeCallBack> it : map.entrySet()) {
                if (it != null) {
                    IAdDataChangeCallBack value = it.getValue();
                    if (value != null) {
                        value.onChange(null);
                    }
                    AdLog.d("AdExecutorService.init\u5b8c\u6bd5\uff0c\u5b8c\u6210\u5751\u4f4d\u56de\u8c03:" + it.getKey());
                }
            }
        }
    }

    private static boolean isUpdateNeeded() {
        return AdMisc.isNeedUpdate();
    }

    private Long lastCheckTime;

    public static List<SpaceInfo> init(SpaceQueryReq req) {
        if (req == null) {
            return new ArrayList<>();
        }
        AdLog.d("INITRPC START");
        AdLog.d(new StringBuilder().append("INITRPC HEADER : ").append(req != null ? req.toString() : "").toString());
        List<SpaceInfo> list = new ArrayList<>();
        try {
            AdBizImpl adBiz = new AdBizImpl();
            SpaceQueryResp resp = adBiz.initialSpaceInfo(req);
            // Reported only after initialSpaceInfo has already returned.
            MdapUtil.reportRpc("init", "RPC_Start");
            // Two separate checks: this one only drives reporting and logging, while isSuccess
            // below decides whether the list is filled and the update time stored. When both hold,
            // RPC_Fetch_Success is reported once.
            if (SpaceQueryResp.isRpcSuccess(resp)) {
                AdLog.d(new StringBuilder().append("INITRPC RPC RESULT :").append(resp != null ? resp.toString() : "").toString());
                MdapUtil.reportRpc("init", "RPC_Fetch_Success");
            } else {
                MdapUtil.reportRpc("init", "RPC_Failure");
            }
            if (SpaceQueryResp.isSuccess(resp)) {
                list.addAll(resp.spaceInfoList);
                AdLog.d(new StringBuilder().append("INITRPC RESULT :").append(resp != null ? resp.toString() : "").toString());
                notifyCallbacks();
                // Stored in seconds through integer division, e.g. 5,432 ms becomes 5.
                AdMisc.setUpdateTime(System.currentTimeMillis() / 1000L);
            } else {
                AdLog.d(new StringBuilder().append("INITRPC RESULT FAILED: ").append(resp != null ? resp.toString() : "").toString());
            }
        } catch (Exception e) {
            // If notifyCallbacks throws after addAll, the filled list is still returned, the
            // update time is not stored and RPC_Failure is reported as well.
            MdapUtil.reportRpc("init", "RPC_Failure");
        }
        return list;
    }

    public final Boolean checkAndInitAds() {
        // 300000 ms is five minutes; lastCheckTime stays null until this method first returns
        // true.
        boolean withoutLimit = (lastCheckTime == null) || (System.currentTimeMillis() - lastCheckTime > 300000);
        boolean isNeedUpdateml = isUpdateNeeded();
        List<SpaceInfo> spaceInfoList = DataPoolWrapper.getInstance().getSpaceInfoList();
        boolean isEmpty = spaceInfoList == null || spaceInfoList.isEmpty();
        // An empty pool bypasses the throttle. Example: the last true result came at minute 0, the
        // pool is non-empty and AdMisc reports an update due; the check gives false at minute 4
        // and true at minute 6.
        if ((withoutLimit && isNeedUpdateml) || isEmpty) {
            // Set only when returning true, so refused checks do not extend the wait.
            lastCheckTime = System.currentTimeMillis();
            return true;
        }
        return false;
    }

    public static List<SpaceInfo> init() {
        return init(Collections.<String, String>emptyMap());
    }

    public static List<SpaceInfo> init(Map<String, String> userInfo) {
        return init(SpaceQueryBuilder.createSpaceQueryReq(userInfo));
    }
}

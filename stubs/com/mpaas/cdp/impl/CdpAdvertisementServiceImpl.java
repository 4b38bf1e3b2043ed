/*
 * Stand-in for the ad-space (CDP) SDK's ad service, the framework's CdpAdvertisementService (lazy,
 * created by MicroApplicationContext on first look-up): spaces come from the data pools (memory,
 * database, then a query to the gateway, DataPool); a view registers a data change callback under
 * its key and is told when its space changes; a shown ad is removed by the space-code tag AdHelper
 * puts on it. A space is shown by the views' AdHelper once its objects pass their own rules
 * (checkSpaceSOIWinner: version, time window, schedule); the fatigue filter is not run here (its
 * stored rules are read under a hidden default). On resume an activity shows the cached spaces of
 * its page (its app id and class name).
 */
package com.mpaas.cdp.impl;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.alipay.mobile.framework.LauncherApplicationAgent;

import com.alipay.mobile.h5container.api.H5Page;
import com.mpaas.cdp.ActionExecutor;
import com.mpaas.cdp.CdpAdvertisementService;
import com.mpaas.cdp.api.MCdpApi;
import com.mpaas.cdp.biz.IAdDataChangeCallBack;
import com.mpaas.cdp.biz.IBizInternalService;
import com.mpaas.cdp.biz.logic.pool.DataPool;
import com.mpaas.cdp.biz.logic.pool.DataPoolManager;
import com.mpaas.cdp.biz.logic.pool.DataPoolWrapper;
import com.mpaas.cdp.biz.logic.pool.DataRequest;
import com.mpaas.cdp.biz.misc.AdMisc;
import com.mpaas.cdp.biz.transport.AdExecutorService;
import com.mpaas.cdp.structure.SpaceInfo;
import com.mpaas.cdp.util.AdLog;
import com.mpaas.cdp.util.CollectionUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CdpAdvertisementServiceImpl extends CdpAdvertisementService implements IBizInternalService {
    private static CdpAdvertisementServiceImpl instance;

    /** H5 pages that show ads, by their content view's hash code. */
    public final Map<Integer, WeakReference<H5Page>> h5PageMap = new ConcurrentHashMap<>();
    private final Map<String, IAdDataChangeCallBack> viewCallBacks = new ConcurrentHashMap<>();
    private ActionExecutor actionExecutor;
    private String userId;

    public CdpAdvertisementServiceImpl() {
        instance = this;
    }

    /** The service the framework created, or null before that. */
    public static CdpAdvertisementServiceImpl getInstance() {
        if (instance == null) {
            MCdpApi.API.api().getCdpAdvertisementService();
        }
        return instance;
    }

    /**
     * The space of this code from the pools (the remote one only when asked); null when it has
     * nothing to show. The views filter a space's objects (AdMisc.filterSpaceInfo) before they
     * show it.
     */
    private static SpaceInfo fetch(String spaceCode, Map<String, String> params, boolean remote) {
        List<SpaceInfo> spaces = fetch(Collections.singletonList(spaceCode), params, remote);
        return spaces.isEmpty() ? null : spaces.get(0);
    }

    private static List<SpaceInfo> fetch(List<String> spaceCodes, Map<String, String> params, boolean remote) {
        DataRequest request = DataRequest.createRequest(new ArrayList<>(spaceCodes), params);
        if (remote) {
            request.setRequestLevel(DataRequest.buildDataRequestRemote());
        }
        List<SpaceInfo> result = new ArrayList<>();
        for (SpaceInfo spaceInfo : DataPool.API.fetch(request)) {
            if (spaceInfo != null && spaceCodes.contains(spaceInfo.spaceCode)
                    && CollectionUtils.size(spaceInfo.spaceObjectList) > 0) {
                result.add(spaceInfo);
            }
        }
        return result;
    }

    @Override
    public void getSpaceInfoByCode(String pSpaceCode, IAdGetSingleSpaceInfoCallBack pCallBack) {
        getSpaceInfoByCode(pSpaceCode, null, false, pCallBack);
    }

    @Override
    public void getSpaceInfoByCode(final String pSpaceCode, final Map<String, String> pRequestParams,
                                   final boolean isPreLoad, final IAdGetSingleSpaceInfoCallBack pCallBack) {
        AdExecutorService.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                SpaceInfo spaceInfo = null;
                try {
                    spaceInfo = fetch(pSpaceCode, pRequestParams, isPreLoad);
                } catch (Throwable e) {
                    AdLog.e(e);
                }
                if (pCallBack == null) {
                    return;
                }
                if (spaceInfo != null) {
                    pCallBack.onSuccess(spaceInfo);
                } else {
                    pCallBack.onFail();
                }
            }
        });
    }

    @Override
    public void batchGetSpaceInfoByCode(final List<String> pSpaceCodeList, final Map<String, String> pExternalParam,
                                        final boolean pIsCheckRealFrame, final IAdGetSpaceInfoCallBack pCallBack) {
        AdExecutorService.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                List<SpaceInfo> spaces = new ArrayList<>();
                try {
                    spaces = fetch(pSpaceCodeList, pExternalParam, pIsCheckRealFrame);
                } catch (Throwable e) {
                    AdLog.e(e);
                }
                if (pCallBack == null) {
                    return;
                }
                if (!spaces.isEmpty()) {
                    pCallBack.onSuccess(spaces);
                } else {
                    pCallBack.onFail(pSpaceCodeList);
                }
            }
        });
    }

    @Override
    public SpaceInfo getSpaceInfoByCodeWithCache(String pSpaceCode, Map<String, String> pRequestParams,
                                                 IAdGetSingleSpaceInfoCallBack pCallBack) {
        SpaceInfo cached = queryCachedSpaceInfo(pSpaceCode);
        getSpaceInfoByCode(pSpaceCode, pRequestParams, false, pCallBack);
        return cached;
    }

    /** The cached launcher (splash) space. */
    private static SpaceInfo cachedSplash() {
        for (SpaceInfo spaceInfo : DataPoolWrapper.getInstance().getSpaceInfoList()) {
            if (SpaceInfo.isLauncher(spaceInfo) && CollectionUtils.size(spaceInfo.spaceObjectList) > 0) {
                return spaceInfo;
            }
        }
        return null;
    }

    @Override
    public SpaceInfo getSpaceInfoSplash(Map<String, String> pRequestParams, IAdGetSingleSpaceInfoCallBack pCallBack) {
        SpaceInfo splash = cachedSplash();
        if (splash != null) {
            getSpaceInfoByCode(splash.spaceCode, pRequestParams, false, pCallBack);
        } else if (pCallBack != null) {
            pCallBack.onFail();
        }
        return splash;
    }

    @Override
    public boolean checkIfSplashPrepared() {
        return AdMisc.isResCached(cachedSplash());
    }

    @Override
    public SpaceInfo queryCachedSpaceInfo(String pSpaceCode) {
        return DataPoolWrapper.getInstance().getSpaceInfoByCode(pSpaceCode);
    }

    @Override
    public ActionExecutor getActionExecutor() {
        return actionExecutor;
    }

    @Override
    public void setActionExecutor(ActionExecutor executor) {
        actionExecutor = executor;
    }

    @Override
    public void refresh(final IRefreshZoneCallBack pModule) {
        AdExecutorService.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                if (pModule != null) {
                    pModule.onStart();
                }
                DataPoolManager.API.initialSpaceInfo(null, null);
                if (pModule != null) {
                    pModule.onEnd();
                }
            }
        });
    }

    @Override
    public void initialized(final Map<String, String> pRequestParams, final IAdGetSpaceInfoCallBack pCallBack) {
        AdExecutorService.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                AdExecutorService.getInstance().syncCheckAndInitial(pRequestParams, pCallBack);
                if (pCallBack == null) {
                    return;
                }
                List<SpaceInfo> spaces = DataPoolWrapper.getInstance().getSpaceInfoList();
                if (!spaces.isEmpty()) {
                    pCallBack.onSuccess(spaces);
                } else {
                    pCallBack.onFail(new ArrayList<String>());
                }
            }
        });
    }

    @Override
    public void checkSpaceObjectInfoBehaviors(SpaceInfo spaceInfo) {
        AdMisc.checkSpaceObjectInfoBehaviors(spaceInfo);
    }

    @Override
    public void checkSpaceSOIWinner(SpaceInfo pSpaceInfo) {
        if (pSpaceInfo != null) {
            pSpaceInfo.spaceObjectList = AdMisc.getSOIWinner(pSpaceInfo, pSpaceInfo.spaceObjectList);
        }
    }

    @Override
    public String getUserId() {
        return userId != null ? userId : MCdpApi.API.api().getEnvApi().userId();
    }

    @Override
    public void setUserId(String pUserId) {
        userId = pUserId;
    }

    // ---- views' data change callbacks ----

    public void registerAdvertisementViewCallBack(String key, IAdDataChangeCallBack callBack) {
        if (key != null && callBack != null) {
            viewCallBacks.put(key, callBack);
        }
    }

    public void unregisterAdvertisementViewCallBack(String key) {
        if (key != null) {
            viewCallBacks.remove(key);
        }
    }

    @Override
    public Map<String, IAdDataChangeCallBack> getAdvertisementViewCallBackMap() {
        return viewCallBacks;
    }

    @Override
    public boolean isMatchSpaceInfo(SpaceInfo spaceInfo, String appId, String viewId) {
        return spaceInfo != null && appId != null && viewId != null
                && DataPoolWrapper.matchSpaceInfo(spaceInfo, appId, viewId);
    }

    /** Queries the space again from the gateway and tells the views registered for it. */
    public void updateAdvertisementBySpaceCode(String spaceCode) {
        SpaceInfo spaceInfo = fetch(spaceCode, null, true);
        if (spaceInfo == null) {
            return;
        }
        for (Map.Entry<String, IAdDataChangeCallBack> entry : viewCallBacks.entrySet()) {
            if (entry.getKey().startsWith(spaceCode)) {
                entry.getValue().onChange(spaceInfo);
            }
        }
    }

    public void removeAnnouncement(String spaceCode) {
        if (spaceCode != null) {
            DataPoolWrapper.getInstance().viewAnnouncementSpaceInfoMap().remove(spaceCode);
        }
    }

    // ---- removing: AdHelper tags a shown ad view with its space code ----

    private static void removeTagged(View root, String spaceCode) {
        View ad = root == null || spaceCode == null ? null : root.findViewWithTag(spaceCode);
        if (ad != null && ad.getParent() instanceof ViewGroup) {
            ((ViewGroup) ad.getParent()).removeView(ad);
        }
    }

    /** Removes the ads shown in this (H5 page's) view. */
    public void removeAdviewByView(final View view) {
        if (view == null) {
            return;
        }
        h5PageMap.remove(view.hashCode());
        AdExecutorService.getInstance().excuteOnUIThread(new Runnable() {
            @Override
            public void run() {
                for (SpaceInfo spaceInfo : DataPoolWrapper.getInstance().getSpaceInfoList()) {
                    removeTagged(view, spaceInfo.spaceCode);
                }
            }
        });
    }

    /** Removes the space's ad from the activity on top. */
    public void removeAdviewBySpaceCode(String spaceCode) {
        removeADbySpaceCode(LauncherApplicationAgent.getInstance().getMicroApplicationContext().getCurrentActivity(),
                spaceCode);
    }

    public void removeADbySpaceCode(final Activity activity, final String spaceCode) {
        if (activity == null || spaceCode == null) {
            return;
        }
        AdExecutorService.getInstance().excuteOnUIThread(new Runnable() {
            @Override
            public void run() {
                removeTagged(activity.getWindow().getDecorView(), spaceCode);
            }
        });
    }

    @Override
    public void removeAdvertisement(Activity activity, String spaceCode) {
        removeADbySpaceCode(activity, spaceCode);
    }

    // ---- showing ----

    @Override
    public void doSplash(Activity splashActivity, Map<String, String> requestParams, final IAdEventHandler splashAdEventHandle) {
        SpaceInfo spaceInfo = cachedSplash();
        if (spaceInfo != null) {
            showAD(splashActivity, spaceInfo, splashAdEventHandle);
        }
    }

    @Override
    public void doSplash(Activity pSplashActivity, Map<String, String> pRequestParams) {
        doSplash(pSplashActivity, pRequestParams, null);
    }

    /**
     * An H5 page's trigger point (its URL, as CheckAdInH5Trigger passes it) shows the cached spaces
     * whose H5 view id matches it (with the page's biz parameter, if any) in the page's activity.
     */
    @Override
    public void checkAndShowAdInH5(Activity activity, ViewGroup viewGroup, String triggerPoint, String bizParam) {
        if (activity == null || triggerPoint == null) {
            return;
        }
        for (SpaceInfo spaceInfo : DataPoolWrapper.getSpaceInfoByUrl(triggerPoint, bizParam)) {
            showAD(activity, spaceInfo, null);
        }
    }

    @Override
    public void showAD(final Activity activity, final SpaceInfo spaceInfo, final IAdEventHandler handler) {
        if (activity == null || spaceInfo == null) {
            return;
        }
        checkSpaceSOIWinner(spaceInfo);
        // As the ad view logic does: images are decoded on the calling thread, the views are made
        // on the UI thread.
        final Map<String, Bitmap> images = AdHelper.preDecodeImgAd(spaceInfo);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdHelper.showAD(activity, spaceInfo, images, handler);
            }
        });
    }

    /** Shows a space that came in while the page is open (the notify view's next notice). */
    public void showDynamicAdvertisement(Activity activity, SpaceInfo spaceInfo) {
        showAD(activity, spaceInfo, null);
    }

    @Override
    public void checkAndShowAd(Activity activity) {
        if (activity == null) {
            return;
        }
        String appId = AdMisc.getAppId(activity);
        String viewId = activity.getClass().getName();
        for (SpaceInfo spaceInfo : DataPoolWrapper.getInstance().getSpaceInfoOnPage(appId, viewId)) {
            showAD(activity, spaceInfo, null);
        }
    }
}

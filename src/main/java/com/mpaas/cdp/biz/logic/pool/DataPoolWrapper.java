/*
 * Answers queries over the space list held by DataPool.API: by space code, by native page (appId
 * and viewId), and by H5 URL and parameter. It also serves a blacklist and a single announcement
 * entry. Native pages are matched by the four-argument matchSpaceInfo, and H5 pages by
 * isH5ViewidMatchUrl on the URL plus hasH5Param on the entry's extInfo. Page results are cut to
 * one entry per location, but the two paths choose differently: getSpaceInfoOnPage keeps the first
 * entry per location and getSpaceInfoByUrl keeps the last. State lives in the one enum constant,
 * so the announcement entry and the blacklist are shared by every caller.
 */
package com.mpaas.cdp.biz.logic.pool;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alipay.mobile.common.utils.StringUtils;
import com.mpaas.cdp.CdpAdvertisementService;
import com.mpaas.cdp.api.MCdpApi;
import com.mpaas.cdp.biz.IBizInternalService;
import com.mpaas.cdp.biz.db.bean.SpaceInfoTable;
import com.mpaas.cdp.structure.SpaceInfo;
import com.mpaas.cdp.util.AdLog;
import com.mpaas.cdp.util.CollectionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public enum DataPoolWrapper {

    API;

    private static final String logTag = DataPoolWrapper.class.getSimpleName();

    /**
     * Set only through setAnnouncementSpaceInfo; getAnnouncementSpaceInfo hands it out only when
     * the current page matches it.
     */
    private SpaceInfo announcementSpaceInfo = null;

    /**
     * Accumulates across getBlackList calls: putAll adds or replaces keys but never removes them,
     * so a key dropped from later data stays here.
     */
    private Map<String, List<String>> blackList = new ConcurrentHashMap<>();

    private Map<String, SpaceInfo> announcementSpaceInfoMap = new ConcurrentHashMap<>();

    public static DataPoolWrapper getInstance() {
        return API;
    }

    public static void deleteAll(Class<SpaceInfoTable> space_info_tableClass) {
    }

    private static boolean matchByH5ViewidOrParam(SpaceInfo spaceInfo, String url, String param) {
        if (TextUtils.isEmpty(spaceInfo.h5ViewId) || TextUtils.isEmpty(url)) {
            if (!TextUtils.isEmpty(param)) {
                Map<String, String> map = spaceInfo.extInfo;
                if (map != null && hasH5Param(JSON.toJSONString(map), param)) {
                    AdLog.d("matchH5Viewid,param:" + param + " " + spaceInfo.spaceCode);
                    return true;
                }
            }
        } else if (isH5ViewidMatchUrl(url, spaceInfo.h5ViewId)) {
            if (!TextUtils.isEmpty(param)) {
                Map<String, String> map2 = spaceInfo.extInfo;
                if (map2 == null || !hasH5Param(JSON.toJSONString(map2), param)) {
                    return false;
                }
            }
            AdLog.d("matchH5Viewid,url:" + spaceInfo.h5ViewId + " " + spaceInfo.spaceCode);
            return true;
        }
        return false;
    }

    /**
     * Serialises extInfo to JSON, parses it back as a string map and compares its CDP_H5_PARAM
     * value with param exactly; any parse or cast failure is logged and counts as no match.
     */
    private static boolean hasH5Param(String extInfoJson, String param) {
        try {
            Map parseObject = JSON.parseObject(extInfoJson, new TypeReference<Map<String, String>>() {
            });
            return parseObject != null && TextUtils.equals(param, (CharSequence) parseObject.get("CDP_H5_PARAM"));
        } catch (Exception e) {
            AdLog.e(e);
            return false;
        }
    }

    /**
     * Keeps the first entry for each non-empty location, in input order, and drops null entries
     * and entries without a location. Example: locations [top, top, bottom] give the first top and
     * the bottom. The seen-location check is a linear scan of a list.
     */
    private static List<SpaceInfo> distinctByLocation(List<SpaceInfo> list) {
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        for (SpaceInfo spaceInfo : list) {
            if (!(spaceInfo == null || StringUtils.isEmpty(spaceInfo.location))) {
                String location = spaceInfo.location;
                if (!arrayList2.contains(location)) {
                    arrayList2.add(location);
                    arrayList.add(spaceInfo);
                }
            }
        }
        return arrayList;
    }

    public static boolean isH5ViewidMatchUrl(String url, String h5ViewId) {
        if (url.startsWith(h5ViewId)) {
            return true;
        }
        if (h5ViewId.startsWith("match:") && h5ViewId.length() > 6) {
            return url.matches(h5ViewId.substring(6));
        }
        if (!h5ViewId.startsWith("unmatch:") || h5ViewId.length() <= 8) {
            return false;
        }
        return !url.matches(h5ViewId.substring(8));
    }

    public static boolean isNeedInit() {
        return false;
    }

    /**
     * Passes the page ids first and the entry's appId and androidViewId second, so appId and
     * viewId must be non-null.
     */
    public static boolean matchSpaceInfo(SpaceInfo spaceInfo, String appId, String viewId) {
        return matchSpaceInfo(appId, viewId, spaceInfo.appId, spaceInfo.androidViewId);
    }

    /**
     * Collects cached entries that have a location and match url and param, keyed by location, so
     * a later entry with the same location replaces an earlier one. The returned order is HashMap
     * order, not cache order.
     */
    public static List<SpaceInfo> getSpaceInfoByUrl(String url, String param) {
        List<SpaceInfo> cached = DataPool.API.cached();
        HashMap<String, SpaceInfo> hashMap = new HashMap<>();
        for (SpaceInfo spaceInfo : cached) {
            if (!(TextUtils.isEmpty(spaceInfo.location) || !matchByH5ViewidOrParam(spaceInfo, url, param))) {
                hashMap.put(spaceInfo.location, spaceInfo);
            }
        }
        ArrayList arrayList = new ArrayList();
        for (Map.Entry<String, SpaceInfo> entry : hashMap.entrySet()) {
            SpaceInfo spaceInfo2 = entry.getValue();
            arrayList.add(spaceInfo2);
            AdLog.d("getSpaceInfoByUrl:" + spaceInfo2.spaceCode);
        }
        return arrayList;
    }

    public final SpaceInfo getAnnouncementByPage(String appId, String viewId) {
        return null;
    }

    /**
     * Returns the stored announcement only when the service from MCdpApi implements
     * IBizInternalService and its isMatchSpaceInfo accepts the page. A mismatch is logged and,
     * like a missing service or entry, gives null.
     */
    public final SpaceInfo getAnnouncementSpaceInfo(String appId, String viewId) {
        CdpAdvertisementService cdpAdvertisementService = MCdpApi.API.api().getCdpAdvertisementService();
        if (!(cdpAdvertisementService == null || !(cdpAdvertisementService instanceof IBizInternalService) || this.announcementSpaceInfo == null)) {
            if (((IBizInternalService) cdpAdvertisementService).isMatchSpaceInfo(this.announcementSpaceInfo, appId, viewId)) {
                return this.announcementSpaceInfo;
            }
            AdLog.d("AdDBHandlerUtil.getAnnouncementSpaceInfo:当前页面的appid:" + appId + " viewid:" + viewId + " 与本地广告" + this.announcementSpaceInfo.appId + " " + this.announcementSpaceInfo.androidViewId + "不匹配,不予返回");
        }
        return null;
    }

    /**
     * Reads the JSON in the androidViewId of the cached CDP_BLACK_LIST entry as a map from key to
     * string list and merges it into blackList. If no such entry exists, or parsing or merging
     * fails (logged as a warning), the map is returned as it stood. The returned map is the live
     * field.
     */
    public final Map<String, List<String>> getBlackList() {
        List<SpaceInfo> cached = DataPool.API.cached();
        SpaceInfo spaceInfo = null;
        for (SpaceInfo spaceInfo2 : cached) {
            // There is no break, so with several matching entries the last one in cache order is
            // used; the code comparison ignores case.
            if ("CDP_BLACK_LIST".equalsIgnoreCase(spaceInfo2.spaceCode)) {
                spaceInfo = spaceInfo2;
            }
        }
        if (!(spaceInfo == null || StringUtils.isEmpty(spaceInfo.androidViewId))) {
            try {
                Map map = (Map) JSON.parseObject(spaceInfo.androidViewId, new TypeReference<Map<String, List<String>>>() {
                });
                this.blackList.putAll(map);
            } catch (Exception e) {
                AdLog.w("updateBlackList error:" + e);
            }
        }
        return this.blackList;
    }

    /**
     * Returns the first cached entry whose code equals spaceCode and whose spaceObjectList is
     * non-empty. An entry with the code but no objects is passed over, and an empty cache gives
     * null.
     */
    public final SpaceInfo getSpaceInfoByCode(String spaceCode) {
        List<SpaceInfo> cached = DataPool.API.cached();
        if (CollectionUtils.size(cached) == 0) {
            return null;
        }
        AdLog.d(logTag + ";cached size" + cached.size());
        for (SpaceInfo spaceInfo : cached) {
            if (com.mpaas.cdp.util.StringUtils.equals(spaceCode, spaceInfo.spaceCode) && CollectionUtils.size(spaceInfo.spaceObjectList) != 0) {
                return spaceInfo;
            }
        }
        return null;
    }

    public final SpaceInfo getSpaceInfoByCodeFromCache(String spaceCode) {
        return getSpaceInfoByCode(spaceCode);
    }

    public final List<SpaceInfo> getSpaceInfoList() {
        return DataPool.API.cached();
    }

    public final List<SpaceInfo> getSpaceInfoOnPage(String appId, String viewId) {
        List<SpaceInfo> cached = DataPool.API.cached();
        ArrayList arrayList = new ArrayList();
        // Returns an empty list, never null, when the cache is empty or either id is empty; the id
        // check also keeps the non-null precondition of matchSpaceInfo. Matches are then cut to
        // the first entry per location in cache order.
        if (cached == null || cached.isEmpty() || StringUtils.isEmpty(appId) || StringUtils.isEmpty(viewId)) {
            return arrayList;
        }
        for (SpaceInfo spaceInfo : cached) {
            if (matchSpaceInfo(spaceInfo, appId, viewId)) {
                arrayList.add(spaceInfo);
            }
        }
        return distinctByLocation(arrayList);
    }

    public final void insertOrUpdateSpaceInfo(SpaceInfo spaceInfo, boolean z) {
        // Only entries with at least one space object reach the cache; others are dropped without
        // notice.
        if (spaceInfo != null && CollectionUtils.size(spaceInfo.spaceObjectList) != 0) {
            DataPool.API.cached(spaceInfo);
        }
    }

    public final void insertSpaceInfoList(List<SpaceInfo> list) {
    }

    public final void loadCachedSpaceInfos() {
        // Feeds the cache's current list back into DataPool.API.update, tagged with source "db".
        DataPool.API.update(DataPool.API.cached(), "db");
    }

    public final void setAnnouncementSpaceInfo(SpaceInfo spaceInfo) {
        this.announcementSpaceInfo = spaceInfo;
    }

    /**
     * Hands out the map itself, so changes made by one caller are seen by all.
     */
    public final Map<String, SpaceInfo> viewAnnouncementSpaceInfoMap() {
        return this.announcementSpaceInfoMap;
    }

    /**
     * pageAppId and pageViewId must be non-null. A match needs one of these: both ids equal ignoring case; an
     * empty space appId with a "*" or equal viewId; an equal appId with a "*" viewId; both "*"; or
     * viewIds equal case-sensitively, whatever the appIds. Example: page ("a1","Main") matches
     * space (null,"*").
     */
    public static boolean matchSpaceInfo(String pageAppId, String pageViewId, String spaceAppId, String spaceViewId) {
        // equalsIgnoreCase on a null space id returns false rather than throwing, so a null appId
        // or viewId falls through to the later checks.
        if (pageAppId.equalsIgnoreCase(spaceAppId) && pageViewId.equalsIgnoreCase(spaceViewId)) {
            return true;
        }
        if (TextUtils.isEmpty(spaceAppId) && "*".equalsIgnoreCase(spaceViewId)) {
            return true;
        }
        if (TextUtils.isEmpty(spaceAppId) && pageViewId.equalsIgnoreCase(spaceViewId)) {
            return true;
        }
        if (pageAppId.equalsIgnoreCase(spaceAppId) && "*".equalsIgnoreCase(spaceViewId)) {
            return true;
        }
        if (TextUtils.equals(spaceAppId, "*") && TextUtils.equals(spaceViewId, "*")) {
            return true;
        }
        return TextUtils.equals(pageViewId, spaceViewId);
    }
}

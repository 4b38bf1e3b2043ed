/*
 * Decides whether to fetch ads and then loads them. checkAndInitAds asks DataPoolInit whether a
 * request is due. initialSpaceInfo runs the RPC on the calling thread, stores the result in
 * DataPool tagged remote and preloads its resources. This class keeps its own DataResourcePreload,
 * separate from the one in DataPool.
 */
package com.mpaas.cdp.biz.logic.pool;

import com.mpaas.cdp.CdpAdvertisementService;
import com.mpaas.cdp.structure.SpaceInfo;
import com.mpaas.cdp.util.AdLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 用于管理本地数据与远端数据，包括中间对资源的管理。
 *
 */
public enum DataPoolManager {
    API;

    private DataResourcePreload preloader;

    public static final String TAG = DataPoolManager.class.getName();

    private DataPoolManager() {
        preloader = new DataResourcePreload();
    }
    /**
     * 检测并下载广告数据
     */
    public final void checkAndInitAds(Map<String, String> userInfo, CdpAdvertisementService.IAdGetSpaceInfoCallBack callBack) {
        AdLog.d("checkAndInitAds");
        DataPoolInit init = DataPoolInit.API;
        //检测是否有必要进行下载广告
        if (!init.checkAndInitAds()) {
            AdLog.d("do not need to request init rpc");
        } else {
            initialSpaceInfo(userInfo, callBack);
        }

    }

    /**
     * 从网络下载广告数据，可能需要较长时间
     */
    public final void initialSpaceInfo(Map<String, String> userInfo, CdpAdvertisementService.IAdGetSpaceInfoCallBack callBack) {
        // Blocks until the RPC ends; on failure the list is empty, so preloadResources returns at
        // once.
        List<SpaceInfo> list = DataPoolInit.init(userInfo);
        //数据更新
        DataPool.API.update(list);
        //预加载资源
        preloadResources(list);
    }

    public final void preloadResources(List<SpaceInfo> localList) {
        if (localList == null || localList.isEmpty()) {
            return;
        }
        // Iterates a copy taken here, so later changes to localList do not affect the loop.
        ArrayList<SpaceInfo> list = new ArrayList<>();
        list.addAll(localList);
        for (SpaceInfo spaceListData : list) {
            preloader.preload(spaceListData);
        }
    }
}

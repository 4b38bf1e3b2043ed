/*
 * Singleton that merges ads from local pools (memory first, then database) with a remote pool, all
 * sharing one Ruler for validity checks. fetch picks cached-only, remote-only or mixed mode from
 * the request. It preloads resources for what it returns and pushes results back into every local
 * pool through update with a source tag. The request's code set is edited in place as local pools
 * answer, so each later pool and the remote call see only the codes still missing.
 */
package com.mpaas.cdp.biz.logic.pool;

import com.alibaba.fastjson.JSON;
import com.mpaas.cdp.biz.logic.rule.IRuleStrategy;
import com.mpaas.cdp.biz.logic.rule.Ruler;
import com.mpaas.cdp.structure.SpaceInfo;
import com.mpaas.cdp.util.AdLog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 数据池管理类，用于远端数据，与本地数据的管理。
 *
 */
public enum DataPool {
    API;

    private List<IFetchPool> pools;             // 管理本地数据的所有Pool
    private List<IFetchPool> remotePools;       // 远端数据的Pool
    private DataResourcePreload preloader;      // 资源预加载类
    private IRuleStrategy ruleStrategy;         // 规则控制类

    private DataPool() {
        this.pools = new ArrayList<>();
        this.remotePools = new ArrayList<>();
        this.preloader = new DataResourcePreload();
        this.ruleStrategy = new Ruler();
        // Order matters: fetchCached asks pools in list order, so codes found in memory are hidden
        // from the database pool.
        pools.add(new MemFetchPool().setRuleStrategy(ruleStrategy));
        pools.add(new DAOFetchPool().setStrategy(ruleStrategy));
        remotePools.add(new RemoteFetchPool());
    }

    private static void removeExpired(List<SpaceInfo> list) {
        for (int i = list.size() - 1; i >= 0; --i) {
            if (isExpired(list.get(i))) {
                AdLog.w("remove out zone_code" + JSON.toJSONString(list.get(i)));
                list.remove(i);
            }
        }
    }

    /**
     * 检查并返回已经过期的 Codes
     */
    private static List<String> collectExpiredCodes(List<SpaceInfo> data) {
        List<String> codes = new ArrayList<>();
        for (SpaceInfo one : data) {
            if (isExpired(one)) {
                codes.add(one.spaceCode);
            }
        }
        return codes;
    }

    private static boolean isExpired(SpaceInfo one) {
        // An entry counts as expired once its reqRpcTime lies before the current time in
        // milliseconds; a null entry never expires.
        return one != null && one.reqRpcTime < System.currentTimeMillis();
    }

    private static List<String> spaceCodesOf(List<SpaceInfo> data) {
        if (data == null) {
            return new ArrayList<>();
        }
        List<String> spaceCodes = new ArrayList<>();
        for (SpaceInfo item : data) {
            spaceCodes.add(item.spaceCode);
        }
        return spaceCodes;
    }

    /**
     * Concatenates everything each local pool holds, so a code present in both memory and database
     * appears twice.
     */
    public final List<SpaceInfo> cached() {
        List<SpaceInfo> list = new ArrayList<>();
        for (IFetchPool pool : pools) {
            Collection<? extends SpaceInfo> collection = pool.all();
            if (collection != null && !collection.isEmpty()) {
                list.addAll(collection);
            }
        }
        return list;
    }

    private void preloadAll(List<SpaceInfo> data) {
        if (data == null) {
            return;
        }
        if (preloader == null) {
            return;
        }
        for (SpaceInfo info : data) {
            preloader.preload(info);
        }
    }

    public final List<SpaceInfo> fetch(DataRequest request) {
        if (request == null) {
            return new ArrayList<>();
        }
        //只返回缓存的广告
        if (DataRequest.isOnlyCached(request)) {
            List<SpaceInfo> data = fetchCached(request);
            preloadAll(data);
            return data;
        }
        //仅远端广告
        if (DataRequest.isOnlyRemote(request)) {
            List<SpaceInfo> data = fetchRemote(request);
            this.update(data, "remote");
            preloadAll(data);
            return data;
        }

        List<SpaceInfo> mData = new ArrayList<>();
        List<SpaceInfo> localCached = fetchCached(request);
        mData.addAll(localCached);
        //查看本地数据是否过期了
        List<String> expireCodes = collectExpiredCodes(mData);
        //删除过期数据
        removeExpired(mData);
        //过滤已经有的本地数据的Code
        DataRequest cleanRequest = withoutCodes(mData, request);
        //过期了需要从远端获取，放入请求中
        cleanRequest.getRequestCodes().addAll(expireCodes);
        List<SpaceInfo> remote = fetchRemote(cleanRequest);
        mData.addAll(remote);
        preloadAll(mData);
        // True only when the remote pool returned nothing and no expired entry was dropped,
        // meaning mData equals the local hits; the pools then get the tag db, otherwise remote.
        boolean remoteUpdated = remote.isEmpty() && localCached.size() == mData.size();
        this.update(mData, remoteUpdated ? "db" : "remote");
        return mData;
    }

    public final void update(List<SpaceInfo> data, String from) {
        if (data == null) {
            return;
        }
        for (IFetchPool pool : pools) {
            pool.update(data, from);
        }
    }

    public final void update(List<SpaceInfo> data) {
        update(data, "remote");
    }

    private List<SpaceInfo> fetchRemote(DataRequest request) {
        List<SpaceInfo> list = new ArrayList<>();
        for (IFetchPool pool : remotePools) {
            list.addAll(pool.fetch(request));
        }
        return list;
    }

    /**
     * 从缓存中获取数据
     */
    private List<SpaceInfo> fetchCached(DataRequest request) {
        List<SpaceInfo> list = new ArrayList<>();
        for (IFetchPool pool : pools) {
            //跳过前面的Pool已经找到的Code
            List<SpaceInfo> one = pool.fetch(withoutCodes(list, request));
            list.addAll(one);
        }
        update(list, "mem");
        return list;
    }

    public final void cached(SpaceInfo info) {
        List<SpaceInfo> list = new ArrayList<>();
        // Wraps one entry so it goes through the same per-pool update as lists, tagged db.
        list.add(info);
        update(list, "db");
    }

    private static DataRequest withoutCodes(List<SpaceInfo> list, DataRequest from) {
        // Mutates and returns the caller's request rather than a copy.
        from.getRequestCodes().removeAll(spaceCodesOf(list));
        return from;
    }
}

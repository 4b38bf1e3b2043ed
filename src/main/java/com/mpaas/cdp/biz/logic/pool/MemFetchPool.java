/*
 * Keeps space entries in memory keyed by space code. update stores each non-null entry, replacing
 * any earlier one with the same code. fetch returns the entries for a request's codes in request
 * order, keeping only those that ruleStrategy, when set, finds valid. fetch and update lock on
 * MemFetchPool.class, so one class-wide lock serialises them across all instances and a fetch
 * never sees half of an update; all reads the map without the lock.
 */
package com.mpaas.cdp.biz.logic.pool;

import android.text.TextUtils;

import com.mpaas.cdp.biz.logic.rule.IRuleStrategy;
import com.mpaas.cdp.structure.SpaceInfo;
import com.mpaas.cdp.util.AdLog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import strings.NativeBridge;

public class MemFetchPool implements IFetchPool {


    public static final String TAG = null;

    private ConcurrentHashMap<String, SpaceInfo> spaceInfoCache = new ConcurrentHashMap();

    static {
        NativeBridge.register(MemFetchPool.class, 1967);
    }

    public IRuleStrategy getRuleStrategy() {
        return ruleStrategy;
    }

    public MemFetchPool setRuleStrategy(IRuleStrategy iRuleStrategy) {
        this.ruleStrategy = iRuleStrategy;
        return this;
    }

    @Override
    public Collection<? extends SpaceInfo> all() {
        List<SpaceInfo> results = new ArrayList<>();
        for (Map.Entry<String, SpaceInfo> entry : spaceInfoCache.entrySet()) {
            if (entry != null && entry.getValue() != null) {
                results.add(entry.getValue());
            }
        }
        return results;
    }

    @Override
    public List<SpaceInfo> fetch(DataRequest request) {
        List<SpaceInfo> results = new ArrayList<>();
        // Null codes give an empty list; codes with no entry are skipped, and a repeated code
        // yields its entry twice.
        List<String> codes = request.getRequestCodes();
        if (codes == null) {
            return results;
        }
        synchronized (MemFetchPool.class) {
            SpaceInfo si;
            boolean condition;
            for (String code : codes) {
                si = spaceInfoCache.get(code);
                if (si != null) {
                    if (ruleStrategy == null) {
                        results.add(si);
                    } else {
                        condition = ruleStrategy.isValid(si);
                        if (condition) {
                            results.add(si);
                        }
                    }
                }
            }
        }
        return results;
    }

    @Override
    public void update(List<SpaceInfo> spaceInfos, String source) {
        // An empty source is logged and the whole batch is ignored.
        if (TextUtils.isEmpty(source)) {
            AdLog.w(NativeBridge.getString(30572) + source);
            return;
        }
        if (spaceInfos == null || spaceInfos.size() == 0) {
            return;
        }
        synchronized (MemFetchPool.class) {
            for (SpaceInfo spaceInfo : spaceInfos) {
                if (spaceInfo != null) {
                    // ConcurrentHashMap rejects a null key, so an entry with a null spaceCode
                    // throws here after the earlier entries of the list are already stored.
                    spaceInfoCache.put(spaceInfo.spaceCode, spaceInfo);
                }
            }
        }
    }

    private IRuleStrategy ruleStrategy;
}

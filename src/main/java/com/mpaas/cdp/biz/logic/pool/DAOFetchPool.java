/*
 * Database-backed IFetchPool. all reads every stored SpaceInfo through AdDaoImpl and drops those
 * the shared rule strategy rejects. fetch narrows that list to the requested space codes. update
 * writes lists to the database only for two specific sources. Each fetch repeats the full database
 * read and rule check.
 */
package com.mpaas.cdp.biz.logic.pool;

import android.text.TextUtils;

import com.mpaas.cdp.biz.dao.impl.AdDaoImpl;
import com.mpaas.cdp.biz.db.AdDBHandlerUtil;
import com.mpaas.cdp.biz.logic.rule.IRuleStrategy;
import com.mpaas.cdp.biz.misc.AdMisc;
import com.mpaas.cdp.biz.misc.BehaviorRuleMgr;
import com.mpaas.cdp.structure.SpaceInfo;
import com.mpaas.cdp.util.AdLog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import strings.NativeBridge;

class DAOFetchPool implements IFetchPool {
    public static final String TAG = null;
    private IRuleStrategy strategy;

    // TAG is assigned here at class initialization
    static {
        NativeBridge.initConstants(DAOFetchPool.class, 2059);
    }

    @Override
    public Collection<? extends SpaceInfo> all() {
        List<SpaceInfo> list = AdMisc.convert(AdDaoImpl.getInstance().getSpaceInfoList());
        // Walks from the end so removing index i never shifts an entry not yet checked; with no
        // strategy set, every entry is kept.
        for (int i = list.size() - 1; i >= 0; --i) {
            if (strategy != null) {
                if (!strategy.isValid(list.get(i))) {
                    list.remove(i);
                }
            }
        }
        return list;
    }

    @Override
    public List<SpaceInfo> fetch(DataRequest request) {
        List<SpaceInfo> list = new ArrayList<>();
        Collection<? extends SpaceInfo> fromDB = all();
        if (fromDB != null) {
            for (SpaceInfo info : fromDB) {
                // A null request matches nothing, so the result is then an empty list.
                if (request != null && request.getRequestCodes().contains(info.spaceCode)) {
                    list.add(info);
                }
            }
        }
        return list;
    }

    public IRuleStrategy getStrategy() {
        return strategy;
    }

    public DAOFetchPool setStrategy(IRuleStrategy strategy) {
        this.strategy = strategy;
        return this;
    }

    @Override
    public void update(List<SpaceInfo> list, String updateFrom) {
        // Updates tagged with any other source are ignored by this pool.
        if (TextUtils.equals(NativeBridge.lookup(8598), updateFrom) || TextUtils.equals(NativeBridge.lookup(8599), updateFrom)) {
            AdLog.e(new StringBuilder().append(TAG).append(NativeBridge.lookup(8600)).append(list != null ? list.toString() : NativeBridge.lookup(8601)).toString());
            if (list == null || list.size() == 0) {
                return;
            }
            // A failed write is only logged inside insertSpaceInfoList; the behavior rules are
            // cached from the same list either way.
            AdDBHandlerUtil.insertSpaceInfoList(list);
            BehaviorRuleMgr.getInstance().cacheBehaviorRules(list);
        }
    }
}

/*
 * Fetches space entries over RPC. fetch builds a SpaceQueryReq from the request's extInfo, sets
 * its code list to the request codes, calls AdBizImpl.queryBySpaceCode and keeps the entries that
 * ruleStrategy, when set, finds valid. Each kept entry is passed to mdap, which records its space
 * objects through MdapUtil.onAdSave. Progress is reported through MdapUtil.reportRpc under one
 * key: before the call, after a successful call, when results are present, and on failure. The
 * pool holds nothing itself: all is always empty and update stores nothing.
 */
package com.mpaas.cdp.biz.logic.pool;

import com.mpaas.cdp.biz.impl.AdBizImpl;
import com.mpaas.cdp.biz.logic.rpc.SpaceQueryBuilder;
import com.mpaas.cdp.biz.logic.rule.IRuleStrategy;
import com.mpaas.cdp.biz.misc.MdapUtil;
import com.mpaas.cdp.structure.SpaceInfo;
import com.mpaas.cdp.structure.SpaceObjectInfo;
import com.mpaas.cdp.structure.SpaceQueryReq;
import com.mpaas.cdp.structure.SpaceQueryResp;
import com.mpaas.cdp.util.AdLog;
import com.mpaas.cdp.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import strings.NativeBridge;

class RemoteFetchPool implements IFetchPool {

    @Override
    public Collection<? extends SpaceInfo> all() {
        return Collections.emptyList();
    }

    @Override
    public List<SpaceInfo> fetch(DataRequest request) {
        // Read before the try so the catch block can report failure with the same values.
        String failureStatus = NativeBridge.getString(48094);
        String reportKey = NativeBridge.getString(48095);
        if (request == null) {
            return new ArrayList<>();
        }
        List<SpaceInfo> spaceInfos = new ArrayList<>();
        try {
            SpaceQueryReq spaceQueryReq = SpaceQueryBuilder.createSpaceQueryReq(request.getExtInfo());
            AdLog.d(NativeBridge.getString(48096) + (spaceQueryReq != null ? spaceQueryReq.toString() : NativeBridge.getString(48097)));
            spaceQueryReq.spaceCodeList = request.getRequestCodes();
            int waitSize = CollectionUtils.size(spaceQueryReq.spaceCodeList);
            // With no codes, returns before any report or RPC.
            if (waitSize == 0) {
                return spaceInfos;
            }
            MdapUtil.reportRpc(reportKey, NativeBridge.getString(48098));
            SpaceQueryResp spaceQueryResp = new AdBizImpl().queryBySpaceCode(spaceQueryReq);
            // A failed RPC is logged, reported as a failure and gives an empty list.
            if (!SpaceQueryResp.isRpcSuccess(spaceQueryResp)) {
                AdLog.e(NativeBridge.getString(48099) + spaceQueryResp);
                MdapUtil.reportRpc(reportKey, failureStatus);
                return spaceInfos;
            }
            MdapUtil.reportRpc(reportKey, NativeBridge.getString(48100));
            int resultSize = CollectionUtils.size(spaceQueryResp.spaceInfoList);
            // A successful call with no entries is logged and returns empty without the next
            // report.
            if (resultSize == 0) {
                AdLog.e(NativeBridge.getString(48101) + spaceQueryResp);
                return spaceInfos;
            }
            MdapUtil.reportRpc(reportKey, NativeBridge.getString(48102));
            for (SpaceInfo spaceInfo : spaceQueryResp.spaceInfoList) {
                if (ruleStrategy == null) {
                    spaceInfos.add(spaceInfo);
                    mdap(spaceInfo);
                    continue;
                }
                boolean result = ruleStrategy.isValid(spaceInfo);
                if (result) {
                    spaceInfos.add(spaceInfo);
                    mdap(spaceInfo);
                }
            }
            AdLog.d(NativeBridge.getString(48103) + spaceInfos);
        } catch (Exception e) {
            MdapUtil.reportRpc(reportKey, failureStatus);
            AdLog.e(e);
        }
        return spaceInfos;
    }


    @Override
    public void update(List<SpaceInfo> spaceInfos, String source) {

    }

    /**
     * A null entry or a null object list records nothing, and null objects within the list are
     * skipped. Each other object gives one onAdSave call with the object's ids and biz info and
     * the entry's code and extInfo.
     */
    public void mdap(SpaceInfo spaceInfo) {
        if (spaceInfo == null) {
            return;
        }
        List<SpaceObjectInfo> spaceObjectList = spaceInfo.spaceObjectList;
        if (spaceObjectList == null) {
            return;
        }
        for (SpaceObjectInfo spaceObjectInfo : spaceObjectList) {
            if (spaceObjectInfo != null) {
                MdapUtil.onAdSave(spaceObjectInfo.objectId, spaceObjectInfo.mrpRuleId, spaceInfo.spaceCode, spaceObjectInfo.bizExtInfo, spaceInfo.extInfo);
            }
        }

    }

    private IRuleStrategy ruleStrategy;

    public IRuleStrategy getRuleStrategy() {
        return ruleStrategy;
    }

    public RemoteFetchPool setRuleStrategy(IRuleStrategy ruleStrategy) {
        this.ruleStrategy = ruleStrategy;
        return this;
    }

}

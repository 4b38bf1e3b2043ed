/*
 * Stand-in for the ad-space (CDP) SDK's rule control of the local data pools: a kept space
 * passes the time rule (objects past their end are dropped) and its local rules: a space that
 * must always be queried (RPC_WITHOUT_CACHE) or whose location rule (LBS) sees the device in
 * another area is refused, so the pools query it again.
 */
package com.mpaas.cdp.biz.logic.rule;

import com.mpaas.cdp.CdpConstant;
import com.mpaas.cdp.biz.misc.SpaceLocalRuleHelper;
import com.mpaas.cdp.structure.SpaceInfo;

public class Ruler implements IRuleStrategy {
    private final IRuleStrategy timeRule = new TimeRuleStrategy();

    @Override
    public boolean isValid(SpaceInfo spaceInfo) {
        if (spaceInfo == null || !timeRule.isValid(spaceInfo)) {
            return false;
        }
        if (SpaceLocalRuleHelper.hasRule(spaceInfo.localRuleList, CdpConstant.SPACE_RULE_RPC_WITHOUT_CACHE)) {
            return false;
        }
        return !SpaceLocalRuleHelper.hasRule(spaceInfo.localRuleList, CdpConstant.SPACE_RULE_LBS)
                || !SpaceLocalRuleHelper.isLocationChanged(spaceInfo.spaceCode, SpaceLocalRuleHelper.queryCurrentLBSInfo());
    }
}

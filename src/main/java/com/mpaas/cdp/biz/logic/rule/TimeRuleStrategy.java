/*
 * Prunes a space's object list in place, dropping every object whose gmtEnd is already past, and
 * always reports the space as valid.
 */
package com.mpaas.cdp.biz.logic.rule;

import com.mpaas.cdp.structure.SpaceInfo;
import com.mpaas.cdp.structure.SpaceObjectInfo;

import java.util.List;

public class TimeRuleStrategy implements IRuleStrategy {
    @Override
    public boolean isValid(SpaceInfo spaceInfo) {
        List<SpaceObjectInfo> spaceObjectList = spaceInfo.spaceObjectList;
        if (spaceObjectList == null) {
            return true;
        }
        // Walks backwards so that removing index i leaves the lower indices, still to be checked,
        // unshifted.
        for (int i = spaceObjectList.size() - 1; i >= 0; i--) {
            if (spaceInfo.spaceObjectList.get(i).gmtEnd < System.currentTimeMillis()) {
                spaceInfo.spaceObjectList.remove(i);
            }
        }
        return true;
    }
}

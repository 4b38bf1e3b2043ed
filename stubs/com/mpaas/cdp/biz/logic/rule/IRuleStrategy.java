/*
 * Stand-in for the ad-space (CDP) SDK's rule strategy: whether a fetched space may be kept (a
 * strategy may also trim the space's objects).
 */
package com.mpaas.cdp.biz.logic.rule;

import com.mpaas.cdp.structure.SpaceInfo;

public interface IRuleStrategy {
    boolean isValid(SpaceInfo spaceInfo);
}

/*
 * Stand-in for the ad-space (CDP) SDK's data change callback: a view registered for a space is
 * told that the space's data changed (null: reload the registered space).
 */
package com.mpaas.cdp.biz;

import com.mpaas.cdp.structure.SpaceInfo;

public interface IAdDataChangeCallBack {
    void onChange(SpaceInfo spaceInfo);
}

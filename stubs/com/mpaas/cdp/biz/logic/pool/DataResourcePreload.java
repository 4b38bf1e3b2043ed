/*
 * Stand-in for the ad-space (CDP) SDK's resource preloader of the data pools: preloads a space's
 * resources by its preload rule (AdMisc.saveDataPretreatment).
 */
package com.mpaas.cdp.biz.logic.pool;

import com.mpaas.cdp.biz.misc.AdMisc;
import com.mpaas.cdp.structure.SpaceInfo;

class DataResourcePreload {
    void preload(SpaceInfo spaceInfo) {
        AdMisc.saveDataPretreatment(spaceInfo);
    }
}

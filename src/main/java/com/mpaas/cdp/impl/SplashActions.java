/*
 * Passes splash-screen close and jump callbacks to an optional IAdEventHandler. Without a handler,
 * close does nothing and jump runs the first object's actionUrl through AdMisc.executeAction.
 */
package com.mpaas.cdp.impl;

import com.mpaas.cdp.CdpAdvertisementService;
import com.mpaas.cdp.biz.misc.AdMisc;
import com.mpaas.cdp.structure.SpaceInfo;
import com.mpaas.cdp.structure.SpaceObjectInfo;
import com.mpaas.cdp.ui.splash.NormalSplash;

import java.util.List;

public class SplashActions implements NormalSplash.ISplashCallback {
    private final CdpAdvertisementService.IAdEventHandler handler;

    public SplashActions(CdpAdvertisementService.IAdEventHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClose(SpaceInfo spaceInfo) {
        if (handler != null) {
            handler.onClosed(spaceInfo);
        }
    }

    @Override
    public boolean onJump(SpaceInfo spaceInfo) {
        if (handler != null) {
            handler.onJump(spaceInfo);
            return true;
        }

        if (spaceInfo == null) {
            return false;
        }

        List<SpaceObjectInfo> spaceObjectList = spaceInfo.spaceObjectList;
        if (spaceObjectList == null) {
            return false;
        }

        if (spaceObjectList.size() <= 0) {
            return false;
        }

        SpaceObjectInfo spaceObjectInfo = spaceObjectList.get(0);
        AdMisc.executeAction(spaceInfo, spaceObjectInfo, spaceObjectInfo.actionUrl);
        return false;
    }
}

/*
 * Bridge plugin that asks the calling page to refresh its back-button state through
 * notifyBackStateChanged, ignoring params and callback and returning true for any non-null data,
 * which must carry a page.
 */
package com.drabelio.webcontainer.plugin.impl;

import com.drabelio.webcontainer.bridge.IBridgeCallback;
import com.drabelio.webcontainer.dto.BridgeData;
import com.drabelio.webcontainer.plugin.BaseBridgePlugin;

import strings.NativeBridge;

/**
 * @see IBridgePlugin
 * @see BaseBridgePlugin
 */
public class H5HideBackPlugin extends BaseBridgePlugin {

    @Override
    public String getJSApiName() {
        return NativeBridge.getString(28720);
    }

    @Override
    public boolean handleBridgeEvent(BridgeData data, IBridgeCallback callback) {
        if (data != null) {
            data.getPage().notifyBackStateChanged();
            return true;
        }
        return false;
    }

}

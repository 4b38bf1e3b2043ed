/*
 * Bridge plugin that keeps the calling page in mPage and asks it to refresh its back-button state
 * through notifyBackStateChanged, returning true for any non-null data.
 */
package com.drabelio.webcontainer.plugin.impl;

import com.drabelio.webcontainer.bridge.IBridgeCallback;
import com.drabelio.webcontainer.dto.BridgeData;
import com.drabelio.webcontainer.plugin.BaseBridgePlugin;
import com.drabelio.webcontainer.web.H5Page;

import strings.NativeBridge;

/**
 * @see IBridgePlugin
 * @see BaseBridgePlugin
 */
public class H5ShowBackPlugin extends BaseBridgePlugin {

    @Override
    public String getJSApiName() {
        return NativeBridge.getString(25080);
    }

    /**
     * Holds the page from the most recent event this instance handled.
     */
    private H5Page mPage;

    @Override
    public boolean handleBridgeEvent(BridgeData data, IBridgeCallback callback) {
        if (data != null) {
            mPage = data.getPage();
            mPage.notifyBackStateChanged();
            return true;
        }
        return false;
    }

}

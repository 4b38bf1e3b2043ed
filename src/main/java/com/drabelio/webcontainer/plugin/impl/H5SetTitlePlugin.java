/*
 * Bridge plugin that sets the calling page's title from a string in params, changing nothing when
 * params is null and returning true for any non-null data.
 */
package com.drabelio.webcontainer.plugin.impl;

import com.drabelio.webcontainer.bridge.IBridgeCallback;
import com.drabelio.webcontainer.dto.BridgeData;
import com.drabelio.webcontainer.plugin.BaseBridgePlugin;
import com.drabelio.webcontainer.web.H5Page;

import strings.NativeBridge;

public class H5SetTitlePlugin extends BaseBridgePlugin {
    @Override
    public boolean handleBridgeEvent(BridgeData data, IBridgeCallback callback) {
        if (data != null) {
            H5Page curPage = data.getPage();
            if(data.getParams() != null){
               // fastjson getString returns null for an absent key, so a missing title passes null
               // to setTitle.
               curPage.setTitle(data.getParams().getString(NativeBridge.getString(34604)));
            }
            return true;
        }

        return false;
    }

    @Override
    public String getJSApiName() {
        return NativeBridge.getString(34603);
    }
}

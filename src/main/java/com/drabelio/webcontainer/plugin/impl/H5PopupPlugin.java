/*
 * Bridge plugin that, when the call has params, releases the calling page through WebContainerKit
 * by its URL and then stores the params as a JSON string in the kit's shared params map under
 * H5_SESSION_POP_PARAM.
 */
package com.drabelio.webcontainer.plugin.impl;

import com.drabelio.webcontainer.WConstants;
import com.drabelio.webcontainer.WebContainerKit;
import com.drabelio.webcontainer.bridge.IBridgeCallback;
import com.drabelio.webcontainer.dto.BridgeData;
import com.drabelio.webcontainer.plugin.BaseBridgePlugin;
import com.drabelio.webcontainer.web.H5Page;

import strings.NativeBridge;

/**
 * for pop web params between multi-page
 */
public class H5PopupPlugin extends BaseBridgePlugin {

    @Override
    public boolean handleBridgeEvent(BridgeData data, IBridgeCallback callback) {
        if (data != null) {
            if (data.getParams() != null) {
                H5Page curPage = data.getPage();
                String pageUrl = curPage.getUrl();
                WebContainerKit.getInstance().releasePage(pageUrl);

                String popParams = data.getParams().toJSONString();
                WebContainerKit.getInstance().getParams().put(WConstants.H5_SESSION_POP_PARAM , popParams);
            }
            // Returns true for any non-null data, including calls without params, where nothing is
            // released or stored.
            return true;
        }
        return false;
    }

    @Override
    public String getJSApiName() {
        return NativeBridge.getString(16125);
    }

}

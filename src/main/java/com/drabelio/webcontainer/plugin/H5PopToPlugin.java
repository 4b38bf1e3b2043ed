/*
 * Bridge plugin that pops a number of pages from the calling page's session stack, reading the
 * count from the call's params and passing it to H5SessionManager.popPages.
 */
package com.drabelio.webcontainer.plugin;

import com.alibaba.fastjson.JSONObject;
import com.drabelio.webcontainer.WebContainerKit;
import com.drabelio.webcontainer.bridge.IBridgeCallback;
import com.drabelio.webcontainer.dto.BridgeData;
import com.drabelio.webcontainer.util.H5Utils;

import strings.NativeBridge;

/**
 * 回退指定数量的页面
 */
public class H5PopToPlugin extends BaseBridgePlugin {

    @Override
    public String getJSApiName() {
        return NativeBridge.getString(5949);
    }

    @Override
    public boolean handleBridgeEvent(BridgeData data, IBridgeCallback callback) {
        if(data != null){

            JSONObject params = data.getParams();
            if(params != null){
                JSONObject params1 = data.getParams();
                String key = NativeBridge.getString(5950);
                // getIntValue gives 0 for a missing key, so a call without the count pops nothing;
                // data must carry a page for the session lookup below.
                int popLen = params1.getIntValue(key);
                if( params != null && params.containsKey(key)) {
                    popLen = H5Utils.getInt(params, key, popLen);
                }
                String sessionId = data.getPage().getSessionId();
                WebContainerKit.getInstance().getSessionManager().popPages(sessionId , popLen);
            }
            // Returns true whenever data is present, even when params is null and nothing is
            // popped.
            return true;
        }
        return false;
    }

}

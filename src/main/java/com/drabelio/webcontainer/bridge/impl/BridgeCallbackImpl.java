/*
 * Callback object handed to a plugin for one bridge request. Sending a result logs the JSON and
 * forwards it to the owning bridge with this object as the lookup key, so the bridge can find the
 * event registered under this callback.
 */
package com.drabelio.webcontainer.bridge.impl;

import com.alibaba.fastjson.JSONObject;
import com.drabelio.webcontainer.H5Log;
import com.drabelio.webcontainer.bridge.IBridgeCallback;
import com.drabelio.webcontainer.bridge.IDrabelioJSBridge;
import com.drabelio.webcontainer.dto.BridgeData;
import com.drabelio.webcontainer.event.BridgeEvent;

import strings.NativeBridge;

public class BridgeCallbackImpl implements IBridgeCallback {
    private final IDrabelioJSBridge bridge;

    public BridgeCallbackImpl(IDrabelioJSBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public boolean sendBridgeResult(JSONObject args) {
        String tlg = NativeBridge.decode(20059) + args.toJSONString();
        H5Log.debug(NativeBridge.decode(20060), tlg);
        if (bridge != null) {
            BridgeEvent event = new BridgeEvent();
            event.data = new BridgeData();
            bridge.onBridgeResult(this, args);
        }
        // Always reports false, whether or not a bridge was set.
        return false;
    }
}

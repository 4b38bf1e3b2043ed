/*
 * Contract between native code and page script. Events from the page are dispatched to plugins,
 * results and notifications are pushed back into an H5Page, and release marks the bridge as
 * finished.
 */
package com.drabelio.webcontainer.bridge;

import com.alibaba.fastjson.JSONObject;
import com.drabelio.webcontainer.bridge.impl.BridgeCallbackImpl;
import com.drabelio.webcontainer.event.BridgeEvent;
import com.drabelio.webcontainer.web.H5Page;

public interface IDrabelioJSBridge {
    public void notifyPageReady(H5Page page);
    public void dispatchEvent(BridgeEvent event);
    public void onBridgeResult(BridgeCallbackImpl callback, JSONObject args);
    public void notifyPageMessage(H5Page page, String action);
    public void sendPageEvent(H5Page page, String args);
    public void release();
}

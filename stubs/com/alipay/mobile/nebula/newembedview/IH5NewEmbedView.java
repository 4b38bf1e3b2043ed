/*
 * Stand-in for the H5 container's native view laid over the page by the embed-view plugin
 *: its view, and the page's render data, data and messages for it.
 */
package com.alipay.mobile.nebula.newembedview;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5BridgeContext;

public interface IH5NewEmbedView {

    View getView();

    void onReceivedRender(JSONObject data, H5BridgeContext bridgeContext);

    void onReceivedData(JSONObject data, H5BridgeContext bridgeContext);

    void onReceivedMessage(String message, JSONObject data, H5BridgeContext bridgeContext);
}

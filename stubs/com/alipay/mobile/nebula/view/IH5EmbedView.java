/*
 * Stand-in for the H5 container's embedded native view: a native view that
 * the page's web view shows in place of an element. The web view engine creates it through the
 * page's H5EmbededViewProvider and drives its life cycle; the embed-view plugin hands it the
 * page's render data and messages.
 */
package com.alipay.mobile.nebula.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5Page;

import java.util.Map;

public interface IH5EmbedView {

    void onCreate(Context context, H5Page page);

    View getView(int width, int height, String viewId, String type, Map<String, String> params);

    View getSpecialRestoreView(int width, int height, String viewId, String type, Map<String, String> params);

    Bitmap getSnapshot(int width, int height, String viewId, String type, Map<String, String> params);

    void triggerPreSnapshot();

    void onEmbedViewAttachedToWebView(int width, int height, String viewId, String type, Map<String, String> params);

    void onEmbedViewDetachedFromWebView(int width, int height, String viewId, String type, Map<String, String> params);

    void onEmbedViewDestory(int width, int height, String viewId, String type, Map<String, String> params);

    void onEmbedViewVisibilityChanged(int width, int height, String viewId, String type, Map<String, String> params, int visibility);

    void onEmbedViewParamChanged(int width, int height, String viewId, String type, Map<String, String> params,
                                 String[] removed, String[] changed);

    void onWebViewResume();

    void onWebViewPause();

    void onWebViewDestory();

    void onReceivedRender(JSONObject data, H5BridgeContext bridgeContext);

    void onReceivedMessage(String message, JSONObject data, H5BridgeContext bridgeContext);
}

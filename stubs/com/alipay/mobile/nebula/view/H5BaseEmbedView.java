/*
 * Stand-in for the H5 container's base of embedded native views: keeps the
 * context and page it was created for (weakly, as the page owns the view) and answers every
 * life-cycle call with nothing, so a view overrides only what it shows.
 */
package com.alipay.mobile.nebula.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5Page;

import java.lang.ref.WeakReference;
import java.util.Map;

public abstract class H5BaseEmbedView implements IH5EmbedView {

    protected WeakReference<Context> mContext = new WeakReference<>(null);
    protected WeakReference<H5Page> mH5Page = new WeakReference<>(null);

    @Override
    public void onCreate(Context context, H5Page page) {
        mContext = new WeakReference<>(context);
        mH5Page = new WeakReference<>(page);
    }

    @Override
    public abstract View getView(int width, int height, String viewId, String type, Map<String, String> params);

    @Override
    public View getSpecialRestoreView(int width, int height, String viewId, String type, Map<String, String> params) {
        return null;
    }

    @Override
    public Bitmap getSnapshot(int width, int height, String viewId, String type, Map<String, String> params) {
        return null;
    }

    @Override
    public void triggerPreSnapshot() {
    }

    @Override
    public void onEmbedViewAttachedToWebView(int width, int height, String viewId, String type, Map<String, String> params) {
    }

    @Override
    public void onEmbedViewDetachedFromWebView(int width, int height, String viewId, String type, Map<String, String> params) {
    }

    @Override
    public void onEmbedViewDestory(int width, int height, String viewId, String type, Map<String, String> params) {
    }

    @Override
    public void onEmbedViewVisibilityChanged(int width, int height, String viewId, String type, Map<String, String> params,
                                             int visibility) {
    }

    @Override
    public void onEmbedViewParamChanged(int width, int height, String viewId, String type, Map<String, String> params,
                                        String[] removed, String[] changed) {
    }

    @Override
    public void onWebViewResume() {
    }

    @Override
    public void onWebViewPause() {
    }

    @Override
    public void onWebViewDestory() {
    }

    @Override
    public void onReceivedRender(JSONObject data, H5BridgeContext bridgeContext) {
    }

    @Override
    public void onReceivedMessage(String message, JSONObject data, H5BridgeContext bridgeContext) {
    }
}

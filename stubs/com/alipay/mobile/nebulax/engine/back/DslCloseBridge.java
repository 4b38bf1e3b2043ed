/*
 * Stand-in for the NebulaX page's exit handler (the ExitHandler of an H5 page): the page view is
 * available while its web view is; the page is active while it is in a session; entries the view
 * returns go to the page as events; exiting the page closes it.
 */
package com.alipay.mobile.nebulax.engine.back;

import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5Page;
import com.alipay.mobile.nebulacore.web.H5WebView;
import com.alipay.mobile.nebulax.engine.api.bridge.NXBridge;
import com.alipay.mobile.nebulax.engine.api.model.ExitCallback;
import com.alipay.mobile.nebulax.engine.common.back.ExitHandler;

class DslCloseBridge extends ExitHandler {
    private final H5WebView webView;
    private final H5Page page;

    DslCloseBridge(H5WebView webView, Bundle startParams, NXBridge bridge, H5Page page) {
        super(bridge);
        this.webView = webView;
        this.page = page;
    }

    void runExit(ExitCallback callback) {
        processExit(callback);
    }

    @Override
    protected boolean isViewAvailable() {
        return webView != null && webView.getView() != null;
    }

    @Override
    protected boolean isPageActive() {
        return page != null && page.getSession() != null;
    }

    @Override
    protected void dispatchToPage(String name, JSONObject data) {
        if (page != null) {
            page.sendEvent(name, data);
        }
    }

    @Override
    protected void exitPage(ExitCallback callback) {
        callback.afterProcess(page != null && page.exitPage());
    }
}

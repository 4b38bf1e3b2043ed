/* Stand-in for the NebulaX H5 page view: a view over an H5 page and its web view. */
package com.alipay.mobile.nebulax.engine.api.adapter;

import android.graphics.Bitmap;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.nebulax.engine.api.NXView;
import com.alipay.mobile.nebulax.engine.api.model.ExitCallback;
import com.alipay.mobile.nebulax.engine.api.model.GoBackCallback;
import com.alipay.mobile.nebulax.engine.api.model.LoadParams;
import com.alipay.mobile.nebulax.engine.api.model.ScrollChangedCallback;

public interface NXH5PageAdapter extends NXView {
    void destroy();

    boolean isH5View();

    void forceLoad(String url);

    Bitmap getCapture(int type);

    void init();

    void load(LoadParams params);

    void stopLoading();

    void onPause();

    void onResume();

    Object getH5WebViewAdapter();

    Object getLegacyH5WebView();

    void sendEvent(String event, JSONObject params);

    void setScrollChangedCallback(ScrollChangedCallback callback);

    void goBack(GoBackCallback callback);

    void runExit(ExitCallback exitCallback);

    void setTextSize(int size);

    void setBackBehavior(String behavior);

    boolean scriptbizLoadedAndBridgeLoaded();

    void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl);

    void setViewParams(String paramString, String params);

    int getPageId();

    int getScrollY();

    void showErrorView(android.view.View view);

    void setShouldResumeWebView(boolean should);

    boolean isShouldResumeWebView();
}

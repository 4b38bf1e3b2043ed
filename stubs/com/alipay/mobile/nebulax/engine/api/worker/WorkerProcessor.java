/* Stand-in for the NebulaX worker's processor: API calls, messages and script loads coming from the worker. */
package com.alipay.mobile.nebulax.engine.api.worker;

import android.net.Uri;
import android.webkit.WebResourceResponse;

import com.alibaba.fastjson.JSONObject;

public interface WorkerProcessor {
    void handleMsgFromJs(String apiName, JSONObject params, JSCallListener callback);

    WebResourceResponse jsapiCall(String data, int index, String apiName, String callbackId, JSONObject params);

    void postMessage(JSONObject msg);

    void release();

    WebResourceResponse workerjsLoad(Uri uri);
}

/*
 * Stand-in for the worker framework's controller of a worker's messages: subclasses take the
 * messages a worker sends; this base knows the page that registered the worker, has no
 * tiny-app API permission table (so no worker API is allowed to run synchronously), and hands a
 * permitted API call to the container's plugins, answering the worker's hook with the result.
 */
package com.alipay.mobile.worker;

import android.webkit.WebResourceResponse;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5Event;
import com.alipay.mobile.h5container.api.H5Page;
import com.alipay.mobile.h5container.api.H5PluginManager;
import com.alipay.mobile.h5container.api.H5ServiceWorkerHook4Bridge;
import com.alipay.mobile.nebula.util.H5Utils;

public class H5WorkerControllerProvider {
    public static final String TAG = "H5WorkerController";

    protected final H5Worker webWorker;
    protected boolean firstJsApiCall = true;

    public H5WorkerControllerProvider(H5Worker worker) {
        this.webWorker = worker;
    }

    public boolean handleMsgFromWorker(String message) {
        return false;
    }

    public WebResourceResponse shouldInterceptRequest4Worker(String url) {
        return null;
    }

    /** The page that registered the worker; with a page id, only if it is that page. */
    public static H5Page getTargetH5Page(int pageId, String workerId) {
        H5Page page = WorkerManager.getPage(workerId);
        if (page == null || pageId == -1 || page.getPageId() == pageId) {
            return page;
        }
        return null;
    }

    public static boolean hasSyncApiPermission(String apiName) {
        return false;
    }

    public void callJsApi(String apiName, JSONObject data, final H5ServiceWorkerHook4Bridge hook, String paramJson,
                          int timeout) {
        H5Event event = new H5Event(apiName);
        event.setParam(H5Utils.parseObject(paramJson));
        event.setTarget(getTargetH5Page(-1, webWorker.getWorkerId()));
        H5PluginManager.getInstance().dispatch(event, new H5BridgeContext() {
            @Override
            public boolean sendBridgeResult(JSONObject result) {
                hook.onReceiveJsapiResult(result);
                return true;
            }
        });
    }
}

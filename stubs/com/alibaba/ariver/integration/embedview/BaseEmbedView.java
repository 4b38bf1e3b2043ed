/*
 * Stand-in for the NebulaX engine's base of a page's embedded native view (outside code): created
 * for its page, asked for its view, handed the page's render data; it answers a render with
 * success through the bridge callback and sends its messages to the page it was created for.
 */
package com.alibaba.ariver.integration.embedview;

import android.content.Context;
import android.view.View;

import com.alibaba.ariver.app.api.Page;
import com.alibaba.ariver.engine.api.bridge.extension.BridgeCallback;
import com.alibaba.fastjson.JSONObject;

import java.lang.ref.WeakReference;
import java.util.Map;

public abstract class BaseEmbedView {

    protected WeakReference<Context> mContext = new WeakReference<>(null);
    private WeakReference<Page> mOuterPage = new WeakReference<>(null);

    public void onCreate(Context context, Page outerPage) {
        mContext = new WeakReference<>(context);
        mOuterPage = new WeakReference<>(outerPage);
    }

    public Page getOuterPage() {
        return mOuterPage.get();
    }

    public abstract View getView(int width, int height, String viewId, String type, Map<String, String> params);

    public void onReceivedRender(JSONObject data, BridgeCallback callback) {
    }

    public void onWebViewPause() {
    }

    public void onWebViewResume() {
    }

    protected void notifySuccess(BridgeCallback callback) {
        if (callback != null) {
            JSONObject result = new JSONObject();
            result.put("success", true);
            callback.sendJSONResponse(result);
        }
    }

    /** A message to the page; lost once the page is gone. */
    protected void sendMsgToH5(String event, JSONObject data) {
        Page page = getOuterPage();
        if (page != null) {
            page.sendToWeb(event, data);
        }
    }
}

/*
 * Carries one JS bridge call to the native side: the API name that H5PluginManager uses to pick a
 * plugin, the callback name, the async flag, the JSON params, and the H5Page and Activity the call
 * came from.
 */
package com.drabelio.webcontainer.dto;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.drabelio.webcontainer.web.H5Page;

import strings.NativeBridge;

/**
 * 给js bridge分发的数据实体
 */
public class BridgeData {

    /**
     * Matched against IBridgePlugin.getJSApiName in H5PluginManager.dispatchEvent to pick the
     * handling plugin.
     */
    private String apiName;
    private String callbackName;
    private boolean async;
    private JSONObject params;
    private H5Page page;
    private Activity activity;

    public void reserved(String bid){
    }

    public String getApiName() {
        return apiName;
    }

    public void setApiName(String apiName) {
        this.apiName = apiName;
    }

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public String getCallbackName() {
        return callbackName;
    }

    public void setCallbackName(String callbackName) {
        this.callbackName = callbackName;
    }

    public boolean isAsync() {
        return async;
    }

    public void setAsync(boolean async) {
        this.async = async;
    }

    public JSONObject getParams() {
        return params;
    }

    public void setParams(JSONObject params) {
        this.params = params;
    }

    public H5Page getPage() {
        return page;
    }

    public void setPage(H5Page page) {
        this.page = page;
    }

    @Override
    public String toString() {
        // Needs params to be non-null, since toJSONString is called on it; a null page is printed
        // as text.
        return NativeBridge.getString(35022) + apiName + NativeBridge.getString(35023) + params
                .toJSONString() + NativeBridge.getString(35024) + page;
    }
}

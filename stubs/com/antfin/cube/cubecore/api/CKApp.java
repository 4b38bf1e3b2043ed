/*
 * Stand-in for the Cube renderer's app instance (a native renderer host). It has an instance id,
 * creates plain pages and answers a JS bridge call with an empty result, since no Cube script runs.
 */
package com.antfin.cube.cubecore.api;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class CKApp {
    private static final AtomicInteger IDS = new AtomicInteger();
    private final String appInstanceId = String.valueOf(IDS.incrementAndGet());

    public String getAppInstanceId() {
        return appInstanceId;
    }

    public CKView createPage(Context context, String url, int width, int height, Map<String, Object> options) {
        return new CKView(context, appInstanceId);
    }

    public JSONObject callJsBridge(String action, JSONObject args) {
        return new JSONObject();
    }

    public void onDestroy() {
    }
}

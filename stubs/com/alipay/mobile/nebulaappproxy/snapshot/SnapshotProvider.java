/*
 * Stand-in for the tiny-app page snapshot renderer (outside container code; a renderer, not
 * rebuilt here): it is told a page's snapshot parameters and the page to snapshot, and keeps no
 * snapshot.
 */
package com.alipay.mobile.nebulaappproxy.snapshot;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5Page;

public class SnapshotProvider {

    public static void handleSnapshotParams(JSONObject params, String appId) {
    }

    public static void handleSnapshotPage(H5Page page) {
    }
}

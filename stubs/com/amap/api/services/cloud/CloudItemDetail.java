/*
 * Stand-in for the AMap search SDK's CloudItemDetail (com.amap.api.services.cloud; the SDK is not served by
 * a registry). Holds what the project's request builders and JSON parsers set and read.
 */
package com.amap.api.services.cloud;

import com.amap.api.services.core.LatLonPoint;

public class CloudItemDetail extends CloudItem {
    private String createtime;
    private int distance;
    private String updatetime;

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public CloudItemDetail(String id, LatLonPoint latLonPoint, String title, String snippet) {
        super(id, latLonPoint, title, snippet);
    }
}

/*
 * Stand-in for the AMap search SDK's DriveRoutePlanResult (com.amap.api.services.route; the SDK is not served by
 * a registry). Holds what the project's request builders and JSON parsers set and read.
 */
package com.amap.api.services.route;

import java.util.List;

public class DriveRoutePlanResult {
    private List<DrivePlanPath> paths;
    private List<TimeInfo> timeInfos;

    public void setPaths(List<DrivePlanPath> paths) {
        this.paths = paths;
    }

    public void setTimeInfos(List<TimeInfo> timeInfos) {
        this.timeInfos = timeInfos;
    }
}

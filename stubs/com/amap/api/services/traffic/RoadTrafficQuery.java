/*
 * Stand-in for the AMap search SDK's RoadTrafficQuery (com.amap.api.services.traffic; the SDK is not served by
 * a registry). Holds what the project's request builders and JSON parsers set and read.
 */
package com.amap.api.services.traffic;

public class RoadTrafficQuery {
    private String adCode;
    private String extensions;
    private int level;
    private String name;

    public String getAdCode() {
        return adCode;
    }

    public String getExtensions() {
        return extensions;
    }

    public int getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }
}

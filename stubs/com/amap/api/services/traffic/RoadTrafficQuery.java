/*
 * Stand-in for the AMap search SDK's RoadTrafficQuery (com.amap.api.services.traffic; the SDK is not served by
 * a registry). Holds what the project's request builders and JSON parsers set and read.
 */
package com.amap.api.services.traffic;

public class RoadTrafficQuery {
    private String adCode;

    public String getAdCode() {
        return adCode;
    }

    private String extensions;

    public String getExtensions() {
        return extensions;
    }

    private int level;

    public int getLevel() {
        return level;
    }

    private String name;

    public String getName() {
        return name;
    }
}

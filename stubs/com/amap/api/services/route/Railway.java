/*
 * Stand-in for the AMap search SDK's Railway (com.amap.api.services.route; the SDK is not served by
 * a registry). Holds what the project's request builders and JSON parsers set and read.
 */
package com.amap.api.services.route;

public class Railway {
    private String iD;
    private String name;

    public void setID(String iD) {
        this.iD = iD;
    }

    public void setName(String name) {
        this.name = name;
    }
}

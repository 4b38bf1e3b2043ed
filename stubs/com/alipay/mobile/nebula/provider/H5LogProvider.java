/*
 * Stand-in for the H5 container's log provider type, found by its name among the container's
 * providers (none is set in this build): writes one behaviour record.
 */
package com.alipay.mobile.nebula.provider;

public interface H5LogProvider {
    void log(String seedId, String param1, String param2, String param3, String param4);

    /** For the logger plugin: uploads the buffered records; a page's automatic start and end records. */
    void upload();

    void logAutoBehavorPageStart(String appId, String pageToken);

    void logAutoBehavorPageStart(String appId, String pageToken, boolean flag);

    void logAutoBehavorPageEnd(String appId, String actionName, String pageToken, String appVersion,
                               java.util.HashMap<String, String> pageParams, String action);
}

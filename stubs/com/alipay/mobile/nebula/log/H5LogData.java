/* Stand-in for the H5 container's log record: a seed id and four parameter groups of key/value pairs. */
package com.alipay.mobile.nebula.log;

import java.util.ArrayList;
import java.util.List;

public class H5LogData {
    private final String seedId;
    private final List<List<String>> params = new ArrayList<>();
    private List<String> current;

    private H5LogData(String seedId) {
        this.seedId = seedId;
        for (int i = 0; i < 4; i++) {
            params.add(new ArrayList<>());
        }
        current = params.get(0);
    }

    public static H5LogData seedId(String seedId) {
        return new H5LogData(seedId);
    }

    public H5LogData param1() {
        current = params.get(0);
        return this;
    }

    public H5LogData param2() {
        current = params.get(1);
        return this;
    }

    public H5LogData param3() {
        current = params.get(2);
        return this;
    }

    public H5LogData param4() {
        current = params.get(3);
        return this;
    }

    public H5LogData add(String key, Object value) {
        current.add(value == null ? String.valueOf(key) : key + "=" + value);
        return this;
    }

    /** The page's common fields (its app id) in the current group; nothing for no page data. */
    public H5LogData addUniteParam(com.alipay.mobile.h5container.api.H5PageData pageData) {
        return pageData == null ? this : add("appId", pageData.getAppId());
    }

    @Override
    public String toString() {
        return seedId + " " + params;
    }

    /** For the logger plugin: adds each pair of the map to the current group; nothing for no map. */
    public H5LogData addMapParam(java.util.Map<?, ?> map) {
        if (map != null) {
            for (java.util.Map.Entry<?, ?> entry : map.entrySet()) {
                add(String.valueOf(entry.getKey()), entry.getValue());
            }
        }
        return this;
    }

    /** For the logger plugin: adds the pair only when the value is there. */
    public H5LogData addNonNullValue(String key, String value) {
        return value == null ? this : add(key, value);
    }
}

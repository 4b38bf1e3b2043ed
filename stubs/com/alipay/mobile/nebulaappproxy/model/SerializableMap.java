/* Stand-in for the container's serializable holder of a setting map, carried in a Bundle. */
package com.alipay.mobile.nebulaappproxy.model;

import java.io.Serializable;
import java.util.Map;

public class SerializableMap implements Serializable {
    private Map<String, Boolean> booleanMap;

    public void setBooleanMap(Map<String, Boolean> booleanMap) {
        this.booleanMap = booleanMap;
    }
}

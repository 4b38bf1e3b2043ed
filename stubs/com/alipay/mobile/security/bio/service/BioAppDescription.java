/*
 * Stand-in for the biometric SDK's description of one biometric run (closed SDK): the verify
 * token the server issued for it (the "bistoken"), its kind, tag, configuration text and extra
 * properties.
 */
package com.alipay.mobile.security.bio.service;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class BioAppDescription implements Serializable {
    private String bistoken;
    private int bioType;
    private String tag;
    private String cfg;
    private Map<String, Object> extProperty = new HashMap<>();

    public String getBistoken() {
        return bistoken;
    }

    public void setBistoken(String bistoken) {
        this.bistoken = bistoken;
    }

    public int getBioType() {
        return bioType;
    }

    public String getTag() {
        return tag;
    }

    public String getCfg() {
        return cfg;
    }

    public Map<String, Object> getExtProperty() {
        return extProperty;
    }
}

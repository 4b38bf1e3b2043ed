/*
 * Stand-in for the biometric SDK's description of one biometric run (closed SDK): the verify
 * token the server issued for it (the "bistoken"), its kind and action, the screen that runs it
 * (application and interface name), tag, configuration text and extra properties.
 */
package com.alipay.mobile.security.bio.service;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class BioAppDescription implements Serializable {
    private String bistoken;
    private int bioType;
    private int bioAction;
    private String appName;
    private String appInterfaceName;
    private String tag;
    private String cfg;
    private Map<String, Object> extProperty = new HashMap<>();

    public String getBistoken() {
        return bistoken;
    }

    public int getBioType() {
        return bioType;
    }

    public void setBioType(int bioType) {
        this.bioType = bioType;
    }

    public void setBioAction(int bioAction) {
        this.bioAction = bioAction;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAppInterfaceName(String appInterfaceName) {
        this.appInterfaceName = appInterfaceName;
    }

    public void setCfg(String cfg) {
        this.cfg = cfg;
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

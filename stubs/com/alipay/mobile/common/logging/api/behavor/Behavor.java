/*
 * Stand-in for the logging framework's behaviour record (outside code): a seed id, case id, view
 * ids, three params and extra parameters that a BehavorLogger writes as one line.
 */
package com.alipay.mobile.common.logging.api.behavor;

import java.util.LinkedHashMap;
import java.util.Map;

public class Behavor {
    private String seedID;
    private String userCaseID;
    private String behaviourPro;
    private String viewID;
    private String refViewID;
    private String appID;
    private String param1;
    private String param2;
    private String param3;
    private int loggerLevel = 2;
    private final Map<String, String> extParams = new LinkedHashMap<>();

    public String getSeedID() { return seedID; }
    public void setSeedID(String seedID) { this.seedID = seedID; }
    public String getUserCaseID() { return userCaseID; }
    public void setUserCaseID(String userCaseID) { this.userCaseID = userCaseID; }
    public String getBehaviourPro() { return behaviourPro; }
    public void setBehaviourPro(String behaviourPro) { this.behaviourPro = behaviourPro; }
    public String getViewID() { return viewID; }
    public void setViewID(String viewID) { this.viewID = viewID; }
    public String getRefViewID() { return refViewID; }
    public void setRefViewID(String refViewID) { this.refViewID = refViewID; }
    public String getAppID() { return appID; }
    public void setAppID(String appID) { this.appID = appID; }
    public String getParam1() { return param1; }
    public void setParam1(String param1) { this.param1 = param1; }
    public String getParam2() { return param2; }
    public void setParam2(String param2) { this.param2 = param2; }
    public String getParam3() { return param3; }
    public void setParam3(String param3) { this.param3 = param3; }
    public int getLoggerLevel() { return loggerLevel; }
    public void setLoggerLevel(int loggerLevel) { this.loggerLevel = loggerLevel; }

    public void addExtParam(String key, String value) { extParams.put(key, value); }

    public Map<String, String> getExtParams() { return extParams; }

    @Override
    public String toString() {
        return "Behavor{seedID=" + seedID + ", userCaseID=" + userCaseID + ", behaviourPro=" + behaviourPro
                + ", viewID=" + viewID + ", refViewID=" + refViewID + ", appID=" + appID + ", param1=" + param1
                + ", param2=" + param2 + ", param3=" + param3 + ", ext=" + extParams + "}";
    }
}

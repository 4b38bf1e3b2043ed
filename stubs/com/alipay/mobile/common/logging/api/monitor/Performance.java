/*
 * Stand-in for the logging framework's performance record (outside code).
 */
package com.alipay.mobile.common.logging.api.monitor;

import java.util.LinkedHashMap;
import java.util.Map;

public class Performance {
    private String subType;
    private String param1;
    private String param2;
    private String param3;
    private int loggerLevel = 2;
    private final Map<String, String> extPramas = new LinkedHashMap<>();

    public String getSubType() { return subType; }
    public void setSubType(String subType) { this.subType = subType; }
    public String getParam1() { return param1; }
    public void setParam1(String param1) { this.param1 = param1; }
    public String getParam2() { return param2; }
    public void setParam2(String param2) { this.param2 = param2; }
    public String getParam3() { return param3; }
    public void setParam3(String param3) { this.param3 = param3; }
    public int getLoggerLevel() { return loggerLevel; }
    public void setLoggerLevel(int loggerLevel) { this.loggerLevel = loggerLevel; }

    public void addExtParam(String key, String value) { extPramas.put(key, value); }

    public Map<String, String> getExtPramas() { return extPramas; }

    @Override
    public String toString() {
        return "Performance{subType=" + subType + ", param1=" + param1 + ", param2=" + param2 + ", param3="
                + param3 + ", ext=" + extPramas + "}";
    }
}

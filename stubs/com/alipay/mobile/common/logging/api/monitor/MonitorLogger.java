/*
 * Stand-in for the logging framework's monitor logger interface (outside code).
 */
package com.alipay.mobile.common.logging.api.monitor;

import java.util.Map;

public interface MonitorLogger {
    void performance(PerformanceID id, Performance performance);

    void performance(String id, Performance performance);

    void exception(ExceptionID id, Throwable t);

    void footprint(String bizType, String subType, String param1, String param2, String param3,
                   Map<String, String> extParams);

    void keyBizTrace(String bizType, String subType, String param, Map<String, String> extParams);

    void mtBizReport(String bizName, String subName, String failCode, Map<String, String> extParams);

    void mergeLog(String bizType, int value);

    void setUploadSize(String category, int size);
}

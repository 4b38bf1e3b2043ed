/*
 * Stand-in for the network SDK's monitor interface (outside code): the calls that
 * MonitorInfoUtil hands on to the default bean.
 */
package com.alipay.mobile.common.netsdkextdependapi.monitorinfo;

import java.util.Map;

public interface MonitorInfoManager {
    void startLinkRecordPhase(String linkBizTag, String phase, Map<String, String> initialValues);

    void endLinkRecordPhase(String linkBizTag, String phase, Map<String, String> initialValues);

    void flushMonitorLog();

    void doUploadMonitorLog();

    void noteTraficConsume(TraficConsumeModel model);

    boolean isTraficConsumeAccept(String dataflowName);

    void kickOnNetworkBindService(String url, boolean success, String traceId);

    void kickOnNetworkDiagnose(boolean success, String traceId);

    void record(MonitorLoggerModel model);

    void recordSchema(MonitorLoggerModel model);

    void footprint(String traceId, String operationType, String subType, String param1, String param2,
                   Map<String, String> param3);

    void recordException(Throwable t);

    void recordUnavailable(String labelName, String labelValue, String labelCode,
                           Map<String, String> operationInformation);

    void setUploadSizeOfFootprint(int value);
}

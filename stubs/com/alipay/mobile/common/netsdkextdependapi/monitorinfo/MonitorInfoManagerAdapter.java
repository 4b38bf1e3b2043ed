/*
 * Stand-in for the network SDK's empty monitor bean (outside code): records nothing and accepts
 * all traffic.
 */
package com.alipay.mobile.common.netsdkextdependapi.monitorinfo;

import java.util.Map;

public class MonitorInfoManagerAdapter implements MonitorInfoManager {
    @Override
    public void startLinkRecordPhase(String linkBizTag, String phase, Map<String, String> initialValues) {
    }

    @Override
    public void endLinkRecordPhase(String linkBizTag, String phase, Map<String, String> initialValues) {
    }

    @Override
    public void flushMonitorLog() {
    }

    @Override
    public void doUploadMonitorLog() {
    }

    @Override
    public void noteTraficConsume(TraficConsumeModel model) {
    }

    @Override
    public boolean isTraficConsumeAccept(String dataflowName) {
        return true;
    }

    @Override
    public void kickOnNetworkBindService(String url, boolean success, String traceId) {
    }

    @Override
    public void kickOnNetworkDiagnose(boolean success, String traceId) {
    }

    @Override
    public void record(MonitorLoggerModel model) {
    }

    @Override
    public void recordSchema(MonitorLoggerModel model) {
    }

    @Override
    public void footprint(String traceId, String operationType, String subType, String param1, String param2,
                          Map<String, String> param3) {
    }

    @Override
    public void recordException(Throwable t) {
    }

    @Override
    public void recordUnavailable(String labelName, String labelValue, String labelCode,
                                  Map<String, String> operationInformation) {
    }

    @Override
    public void setUploadSizeOfFootprint(int value) {
    }
}

/*
 * Stand-in for the network SDK's traffic record (outside code): flow type, URL, request and
 * response sizes, diagnosis text and the extra fields the monitor bean copies.
 */
package com.alipay.mobile.common.netsdkextdependapi.monitorinfo;

import android.os.Bundle;
import java.util.Map;

public class TraficConsumeModel {
    public int dataFlowType;
    public String url;
    public long reqSize;
    public long respSize;
    public String diagnose;
    public boolean isUpload;
    public String bizId;
    public String fileId;
    public Map<String, String> reqHeaders;
    public Map<String, String> respHeaders;
    public Map<String, String> params;
    public Map<String, String> extParams;
    public Bundle bundle;

    public static TraficConsumeModel obtain(int dataFlowType, String url, long reqSize, long respSize,
                                            String diagnose) {
        TraficConsumeModel model = new TraficConsumeModel();
        model.dataFlowType = dataFlowType;
        model.url = url;
        model.reqSize = reqSize;
        model.respSize = respSize;
        model.diagnose = diagnose;
        return model;
    }
}

/*
 * Stand-in for the logging framework's traffic record (outside code): the flow kind, URL, sizes,
 * diagnosis and extra fields that the monitor context notes.
 */
package com.alipay.mobile.common.logging.api.monitor;

import android.os.Bundle;
import java.util.Map;

public class DataflowModel {
    public DataflowID type;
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

    public static DataflowModel obtain(DataflowID type, String url, long reqSize, long respSize, String diagnose) {
        DataflowModel model = new DataflowModel();
        model.type = type;
        model.url = url;
        model.reqSize = reqSize;
        model.respSize = respSize;
        model.diagnose = diagnose;
        return model;
    }

    @Override
    public String toString() {
        return type + "|" + url + "|" + reqSize + "|" + respSize + "|" + isUpload + "|" + diagnose;
    }
}

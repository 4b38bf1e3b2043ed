/*
 * Stand-in for the sync SDK's business report request (reportBizRequest).
 */
package com.alipay.mobile.rome.longlinkservice.syncmodel;

public class SyncReportBizRequest {
    public String biz;
    public String key;
    public String version;
    public long timestamp;
    public String appName;
}

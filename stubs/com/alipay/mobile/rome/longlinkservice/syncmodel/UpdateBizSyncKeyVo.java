/*
 * Stand-in for the sync SDK's request to store a business's sync key.
 */
package com.alipay.mobile.rome.longlinkservice.syncmodel;

public class UpdateBizSyncKeyVo {
    public String userId;
    public String biz;
    public String syncKey;
    public String appName;

    public UpdateBizSyncKeyVo(String userId, String biz, String syncKey, String appName) {
        this.userId = userId;
        this.biz = biz;
        this.syncKey = syncKey;
        this.appName = appName;
    }
}

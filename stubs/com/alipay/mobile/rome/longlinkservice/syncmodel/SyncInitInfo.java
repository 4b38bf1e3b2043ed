/*
 * Stand-in for the sync SDK's initial information (setInitInfo).
 */
package com.alipay.mobile.rome.longlinkservice.syncmodel;

public class SyncInitInfo {
    public String userId;
    public String sessionId;
}

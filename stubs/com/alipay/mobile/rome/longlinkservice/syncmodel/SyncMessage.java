/*
 * Stand-in for the sync SDK's message model handed to an ISyncCallback.
 */
package com.alipay.mobile.rome.longlinkservice.syncmodel;

public class SyncMessage {
    public String userId;
    public String biz;
    public String id;
    public String msgData;
    public String pushData;
    public String appName;
    public boolean hasMore;
}

/*
 * Stand-in for the mPaaS sync API's message model handed to a business's ISyncCallback.
 */
package com.alipay.mobile.rome.mpaasapi.model;

public class SyncMessage {
    public String userId;
    public String biz;
    public String id;
    public String msgData;
    public boolean hasMore;
}

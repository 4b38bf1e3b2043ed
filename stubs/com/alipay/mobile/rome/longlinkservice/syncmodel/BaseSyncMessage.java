/*
 * Stand-in for the sync SDK's common part of a sync message and command: who it is for, which
 * business, its id and the app it belongs to.
 */
package com.alipay.mobile.rome.longlinkservice.syncmodel;

public class BaseSyncMessage {
    public String userId;
    public String biz;
    public String id;
    public String appName;
}

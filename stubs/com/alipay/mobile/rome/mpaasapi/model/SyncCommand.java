/*
 * Stand-in for the mPaaS sync API's command model handed to a business's ISyncCallback.
 */
package com.alipay.mobile.rome.mpaasapi.model;

public class SyncCommand {
    public String userId;
    public String biz;
    public String id;
    public String command;
    public String commandData;
}

/*
 * Stand-in for the sync SDK's command model handed to a business callback.
 */
package com.alipay.mobile.rome.longlinkservice.syncmodel;

public class SyncCommand extends BaseSyncMessage {
    public String command;
    public String commandData;

    public SyncCommand() {
    }

    public SyncCommand(String userId, String biz, String id) {
        this.userId = userId;
        this.biz = biz;
        this.id = id;
    }

    public SyncCommand clone(SyncCommand other) {
        SyncCommand copy = new SyncCommand(other.userId, other.biz, other.id);
        copy.appName = other.appName;
        copy.command = other.command;
        copy.commandData = other.commandData;
        return copy;
    }
}

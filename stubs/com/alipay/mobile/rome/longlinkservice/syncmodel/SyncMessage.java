/*
 * Stand-in for the sync SDK's message model handed to a business callback (ISyncCallback,
 * IWalletSyncCallback): the message data and whether more follow.
 */
package com.alipay.mobile.rome.longlinkservice.syncmodel;

public class SyncMessage extends BaseSyncMessage {
    public String msgData;
    public String pushData;
    public boolean hasMore;
    public int sOpcode;
}

/*
 * Stand-in for the mPaaS sync API's business callback: SyncMpaasApi hands it the messages and
 * commands of the biz code it was registered for.
 */
package com.alipay.mobile.rome.mpaasapi;

import com.alipay.mobile.rome.mpaasapi.model.SyncCommand;
import com.alipay.mobile.rome.mpaasapi.model.SyncMessage;

public interface ISyncCallback {
    void onReceiveMessage(SyncMessage message);

    void onReceiveCommand(SyncCommand command);
}

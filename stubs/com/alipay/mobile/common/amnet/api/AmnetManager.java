/*
 * Stand-in for the long link's manager interface (outside code): the calls the app side makes on
 * the link's manager.
 */
package com.alipay.mobile.common.amnet.api;

import com.alipay.mobile.common.amnet.api.model.AskConnStateCallback;

public interface AmnetManager {
    /** Drops and opens the long link again. */
    void reconnect();

    void askConnState(AskConnStateCallback callback);

    void activateAmnet(AmnetResult result);

    void addGeneraEventListener(Object listener);

    void removeGeneraEventListener(Object listener);

    void addRpcAcceptDataListener(Object listener);

    void removeRpcAcceptDataListener();

    void addSyncAcceptDataListener(Object listener);

    void removeSyncAcceptDataListener();

    void addSyncDirectAcceptDataListener(Object listener);

    void removeSyncDirectAcceptDataListener();

    void addPushAcceptDataListener(Object listener);

    void removePushAcceptDataListener();

    /** Hands a post to the link (AmnetOperationManager.post). */
    void post(com.alipay.mobile.common.amnet.api.model.AmnetPost post);
}

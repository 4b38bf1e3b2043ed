/*
 * Stand-in for the long link's manager registry (outside code). The link is a native host that
 * is not here: its manager reports no connection (state -1), hands activation and reconnection to
 * the first commit's AmnetOperationManager (which runs up to the native link stand-in,
 * transportext.Transport.LINK, and is refused); the listeners handed to it are not kept, since
 * the link delivers nothing.
 */
package com.alipay.mobile.common.amnet.api;

import com.alipay.mobile.common.amnet.api.model.AskConnStateCallback;
import com.alipay.mobile.common.amnet.biz.AmnetOperationManager;

public final class AmnetManagerFactory {
    private static final AmnetOperationManager OPERATIONS = new AmnetOperationManager();
    private static final AmnetManager INSTANCE = new AmnetManager() {
        @Override
        public void reconnect() {
            OPERATIONS.reconnect();
        }

        @Override
        public void askConnState(AskConnStateCallback callback) {
            if (callback != null) callback.callback(-1);
        }

        @Override
        public void activateAmnet(AmnetResult result) {
            OPERATIONS.activateAmnet(result);
        }

        @Override
        public void addGeneraEventListener(Object listener) {
        }

        @Override
        public void removeGeneraEventListener(Object listener) {
        }

        @Override
        public void addRpcAcceptDataListener(Object listener) {
        }

        @Override
        public void removeRpcAcceptDataListener() {
        }

        @Override
        public void addSyncAcceptDataListener(Object listener) {
        }

        @Override
        public void removeSyncAcceptDataListener() {
        }

        @Override
        public void addSyncDirectAcceptDataListener(Object listener) {
        }

        @Override
        public void removeSyncDirectAcceptDataListener() {
        }

        @Override
        public void addPushAcceptDataListener(Object listener) {
        }

        @Override
        public void removePushAcceptDataListener() {
        }

        @Override
        public void post(com.alipay.mobile.common.amnet.api.model.AmnetPost post) {
            OPERATIONS.post(post);
        }
    };

    private AmnetManagerFactory() {
    }

    public static AmnetManager getInstance() {
        return INSTANCE;
    }
}

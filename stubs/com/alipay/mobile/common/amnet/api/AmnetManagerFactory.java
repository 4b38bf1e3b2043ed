/*
 * Stand-in for the long link's manager registry (outside code). The link is a native host that
 * is not here: its manager reports no connection (state -1), hands activation and reconnection to
 * the first commit's AmnetOperationManager (which runs up to the native link stand-in,
 * transportext.Transport.LINK, and is refused), and keeps the listeners handed to it, which hear
 * of nothing.
 */
package com.alipay.mobile.common.amnet.api;

import com.alipay.mobile.common.amnet.api.model.AskConnStateCallback;
import com.alipay.mobile.common.amnet.biz.AmnetOperationManager;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AmnetManagerFactory {
    private static final AmnetOperationManager OPERATIONS = new AmnetOperationManager();
    private static final AmnetManager INSTANCE = new AmnetManager() {
        private final List<Object> generalListeners = new CopyOnWriteArrayList<>();
        private volatile Object rpcListener;
        private volatile Object syncListener;
        private volatile Object syncDirectListener;
        private volatile Object pushListener;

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
            if (listener != null) generalListeners.add(listener);
        }

        @Override
        public void removeGeneraEventListener(Object listener) {
            generalListeners.remove(listener);
        }

        @Override
        public void addRpcAcceptDataListener(Object listener) {
            rpcListener = listener;
        }

        @Override
        public void removeRpcAcceptDataListener() {
            rpcListener = null;
        }

        @Override
        public void addSyncAcceptDataListener(Object listener) {
            syncListener = listener;
        }

        @Override
        public void removeSyncAcceptDataListener() {
            syncListener = null;
        }

        @Override
        public void addSyncDirectAcceptDataListener(Object listener) {
            syncDirectListener = listener;
        }

        @Override
        public void removeSyncDirectAcceptDataListener() {
            syncDirectListener = null;
        }

        @Override
        public void addPushAcceptDataListener(Object listener) {
            pushListener = listener;
        }

        @Override
        public void removePushAcceptDataListener() {
            pushListener = null;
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

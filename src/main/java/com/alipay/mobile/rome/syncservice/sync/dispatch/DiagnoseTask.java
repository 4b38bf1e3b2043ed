package com.alipay.mobile.rome.syncservice.sync.dispatch;

/**
 * Runnable that passes a fixed message id to SyncDispatcher.stopForApp. It does nothing else.
 */
public final class DiagnoseTask implements Runnable {
    final String msgId;

    public DiagnoseTask(String msgId) {
        // msgId is final, so every run of this task uses the same id.
        this.msgId = msgId;
    }

    @Override
    public final void run() {
        SyncDispatcher.stopForApp(msgId);
    }
}

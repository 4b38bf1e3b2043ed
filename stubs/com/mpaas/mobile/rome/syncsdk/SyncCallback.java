/*
 * Stand-in for the mPaaS sync client's application callback (SyncManager.setAppCallback): the
 * link is ready, the account changed, data arrived, the session expired, the link changed.
 */
package com.mpaas.mobile.rome.syncsdk;

public interface SyncCallback {
    void onReady();

    void onAccountUpdate(String userId, String token);

    void onData(byte[] data);

    void onExpired();

    void onChanged();
}

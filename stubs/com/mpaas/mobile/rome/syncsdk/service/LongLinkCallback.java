/*
 * Stand-in for the mPaaS sync client's link-service callback (SyncManager's ServiceCallback
 * implements it): ready, a text message, data, expired, changed.
 */
package com.mpaas.mobile.rome.syncsdk.service;

public interface LongLinkCallback {
    void onReady();

    void onMessage(String data);

    void onData(byte[] data);

    void onExpired();

    void onChanged();
}

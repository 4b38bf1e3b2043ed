/*
 * Stand-in for the sync SDK's network-change listener.
 */
package com.alipay.mobile.rome.syncsdk;

public interface OnNetInfoChangedListener {
    void onNetInfoChanged(boolean isConnected, int type);
}

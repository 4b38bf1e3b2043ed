/*
 * Stand-in for the sync link's states.
 */
package com.alipay.mobile.rome.syncsdk.connection;

public enum LinkState {
    CONNECTING, CONNECTED, CONNECT_FAILED, NOT_AVAILABLE
}

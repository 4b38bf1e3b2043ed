/*
 * Stand-in for the long link's connection-state callback (outside code): told the link's state.
 */
package com.alipay.mobile.common.amnet.api.model;

public interface AskConnStateCallback {
    void callback(int connState);
}

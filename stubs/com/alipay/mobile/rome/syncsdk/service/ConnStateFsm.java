/*
 * Stand-in for the sync link's connection states as ConnManager keeps them.
 */
package com.alipay.mobile.rome.syncsdk.service;

public final class ConnStateFsm {
    public enum State {
        INIT, CONNECTED, REGISTER_SENT, DEVICE_BINDED, USER_BINDED
    }
}

/*
 * Stand-in for the mPaaS sync client's direct socket factory (no proxy): the sync link's plain
 * socket factory under this client's name, its timeout (seconds) set through setTimeout.
 */
package com.mpaas.mobile.rome.syncsdk.transport.connection.proxy;

import com.alipay.mobile.rome.syncsdk.transport.connection.proxy.PlainSocketFactory;

public final class DirectSocketFactory extends PlainSocketFactory {

    public void setTimeout(int timeout) {
        setTimeoutSeconds(timeout);
    }
}

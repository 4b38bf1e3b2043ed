/*
 * Stand-in for the transport layer's long-link office (outside code; the long link is a native
 * host not here): the long-link service never started, was never shut down, and binds no push
 * process.
 */
package com.alipay.mobile.common.transport.ext;

public class ExtTransportOffice {
    private static final ExtTransportOffice INSTANCE = new ExtTransportOffice();

    public static ExtTransportOffice getInstance() {
        return INSTANCE;
    }

    public long getLastShutdownTime() {
        return 0L;
    }

    public boolean isAppLongLinkServiceStartup() {
        return false;
    }

    public boolean isBindedPushProcess() {
        return false;
    }
}

/*
 * Stand-in for the mPaaS sync client's frame factory: an empty frame for the connection's codec.
 */
package com.mpaas.mobile.rome.syncsdk.transport.message;

public final class MessageFactory {
    private MessageFactory() {
    }

    public static SyncMessage2 create(int codec) {
        return new SyncMessage2(codec);
    }
}

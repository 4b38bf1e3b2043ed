/*
 * Stand-in for the sync link's frame factory: a frame for the link's codec version.
 */
package com.alipay.mobile.rome.syncsdk.transport.message;

public final class MessageFactory {
    public static Message2 create(int codecType) {
        return new Message2(codecType);
    }
}

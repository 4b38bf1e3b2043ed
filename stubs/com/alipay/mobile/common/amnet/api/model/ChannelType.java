/*
 * Stand-in for the long link's channel numbers (outside code): RPC 1 and sync 2 as the link's
 * posts set them; the push channel is 3 here.
 */
package com.alipay.mobile.common.amnet.api.model;

public final class ChannelType {
    public static final byte RPC = 1;
    public static final byte SYNC = 2;
    public static final byte PUSH = 3;

    private ChannelType() {
    }

    public static boolean isPush(byte channel) {
        return channel == PUSH;
    }
}

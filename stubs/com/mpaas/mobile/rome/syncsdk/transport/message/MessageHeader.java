/*
 * Stand-in for the mPaaS sync client's frame header: its length in bytes (the layout is
 * SyncMessage2's).
 */
package com.mpaas.mobile.rome.syncsdk.transport.message;

public final class MessageHeader {
    public static final int length = 15;

    private MessageHeader() {
    }
}

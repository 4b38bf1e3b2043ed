/*
 * Stand-in for the mPaaS sync client's frame listener: whether it takes a frame, and the frame.
 */
package com.mpaas.mobile.rome.syncsdk.transport.listener;

import com.mpaas.mobile.rome.syncsdk.transport.message.SyncMessage2;

public interface MessageListener {
    boolean accepts(SyncMessage2 message);

    void onMessage(SyncMessage2 message);
}

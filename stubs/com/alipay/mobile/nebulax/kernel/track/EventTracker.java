/*
 * Stand-in for the NebulaX kernel's event tracker (analytics): it records nothing. A stub is the
 * time mark of a step, and its attributes can be added to it.
 */
package com.alipay.mobile.nebulax.kernel.track;

import com.alipay.mobile.nebulax.kernel.node.Node;

public class EventTracker {
    public Event stub(Node node, TrackId trackId) {
        return stub(node, trackId, System.currentTimeMillis());
    }

    public Event stub(Node node, TrackId trackId, long timeMillis) {
        return new Event();
    }

    public void event(Node node, Event event) {
    }

    public void error(Node node, TrackId trackId, String message) {
    }
}

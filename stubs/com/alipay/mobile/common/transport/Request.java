/*
 * Stand-in for the transport layer's request base (outside code): tags, the callback that hears
 * of progress and the end, and cancellation.
 */
package com.alipay.mobile.common.transport;

import java.util.HashMap;
import java.util.Map;

public abstract class Request {
    private final Map<String, String> tags = new HashMap<>();
    private TransportCallback callback;
    private volatile boolean canceled;

    public void addTags(String key, String value) {
        tags.put(key, value);
    }

    public String getTag(String key) {
        return tags.get(key);
    }

    public Map<String, String> getTags() {
        return tags;
    }

    public TransportCallback getCallback() {
        return callback;
    }

    public void setTransportCallback(TransportCallback callback) {
        this.callback = callback;
    }

    public void cancel() {
        canceled = true;
    }

    public boolean isCanceled() {
        return canceled;
    }
}

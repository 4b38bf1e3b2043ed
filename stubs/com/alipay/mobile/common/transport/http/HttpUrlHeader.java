/*
 * Stand-in for the transport layer's response headers (outside code), names matched without
 * regard to case.
 */
package com.alipay.mobile.common.transport.http;

import java.util.LinkedHashMap;
import java.util.Map;

public class HttpUrlHeader {
    private final Map<String, String> headers = new LinkedHashMap<>();

    public void setHead(String name, String value) {
        headers.put(name.toLowerCase(), value);
    }

    public String getHead(String name) {
        return name == null ? null : headers.get(name.toLowerCase());
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    /** Each header name with its value as a one-element list. */
    public Map<String, java.util.List<String>> toMultimap() {
        Map<String, java.util.List<String>> map = new LinkedHashMap<>();
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            map.put(entry.getKey(), java.util.Collections.singletonList(entry.getValue()));
        }
        return map;
    }

    @Override
    public String toString() {
        return headers.toString();
    }
}

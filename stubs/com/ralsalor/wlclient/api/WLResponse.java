/*
 * Stand-in for the mobile-foundation client's server response (vendor's closed SDK core, not in
 * this source): the HTTP status and headers of one answer; the JSON store takes only its failure
 * form.
 */
package com.ralsalor.wlclient.api;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class WLResponse {

    private final int status;
    private final Map<String, List<String>> headers;

    public WLResponse() {
        this(0, Collections.<String, List<String>>emptyMap());
    }

    public WLResponse(int status, Map<String, List<String>> headers) {
        this.status = status;
        this.headers = headers;
    }

    /** The HTTP status. */
    public int e() {
        return status;
    }

    /** The response headers by name. */
    public Map<String, List<String>> b() {
        return headers;
    }
}

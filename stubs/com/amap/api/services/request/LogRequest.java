/*
 * Stand-in for the AMap SDKs' log upload request: posts the given bytes with their content type
 * to the SDK's log URL (the project's CloudUrls.getTertiaryUrl), under the name the readable
 * search code uses. The first commit's com.amap.api.services.a.cf is a log request in its
 * obfuscated form, with other members.
 */
package com.amap.api.services.request;

import com.amap.apis.utils.core.net.g;

import java.util.HashMap;
import java.util.Map;

public class LogRequest extends g {
    private final byte[] body;
    private final String contentType;

    public LogRequest(byte[] body, String contentType) {
        this.body = body;
        this.contentType = contentType;
    }

    @Override
    protected String getUrl() {
        return CloudUrls.getTertiaryUrl();
    }

    @Override
    public byte[] c() {
        return body;
    }

    @Override
    public Map<String, String> f() {
        Map<String, String> headers = new HashMap<>();
        if (contentType != null) {
            headers.put("Content-Type", contentType);
        }
        return headers;
    }
}

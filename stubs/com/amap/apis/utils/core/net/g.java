/*
 * Stand-in for the AMap SDKs' shared network request base (com.amap.apis.utils.core.net.g; the
 * SDK is not served by a registry). Holds the timeouts and hands the request's URL, headers and
 * body to HttpClient: b() is the URL sent to, j() the request's own URL (the subclass's getUrl),
 * c()/d() the body, f() the headers, h() the token header value.
 */
package com.amap.apis.utils.core.net;

import java.util.Map;

public abstract class g {
    private int soTimeout = 20000;
    private int connectionTimeout = 20000;

    public void setSoTimeout(int timeout) {
        this.soTimeout = timeout;
    }

    public void setConnectionTimeout(int timeout) {
        this.connectionTimeout = timeout;
    }

    public int getSoTimeout() {
        return soTimeout;
    }

    public int getConnectionTimeout() {
        return connectionTimeout;
    }

    /** The request's own URL. */
    protected String getUrl() {
        return null;
    }

    public String j() {
        return getUrl();
    }

    /** The URL the request is sent to. */
    public String b() {
        return j();
    }

    public boolean l() {
        return false;
    }

    public Map<String, String> getParams() {
        return null;
    }

    public Map<String, String> getHeaders() {
        return f();
    }

    public Map<String, String> f() {
        return null;
    }

    /** Body bytes; by default the form-encoded params. */
    public byte[] c() {
        return d();
    }

    public byte[] d() {
        Map<String, String> params = getParams();
        return params == null ? null : HttpClient.formEncode(params).getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }

    protected String g() {
        return null;
    }

    protected String h() {
        return null;
    }

    /** The URL with the form params appended, as logged and keyed by callers. */
    public String getFullUrl() {
        String url = j();
        Map<String, String> params = getParams();
        if (url == null || params == null || params.isEmpty()) {
            return url;
        }
        return url + (url.contains("?") ? "&" : "?") + HttpClient.formEncode(params);
    }
}

/*
 * Stand-in for the AMap search SDK's base of query-string search requests (the SDK is not served
 * by a registry). A request keeps its context and query; request() posts the query string that the
 * subclass builds to the URL it names (protocol from ServiceSettings) through the SDK's HTTP
 * client, checks the answer with CloudUtils and hands it to the subclass's parser. The
 * subclasses name their hooks differently (buildQueryString, buildParams, getParams, buildQuery;
 * parseResponse, parse, parseResult; getUrl, getRequestUrl): each default hands on to the next
 * name, so whichever one a subclass writes is the one used.
 */
package com.amap.api.services.request;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.ServiceSettings;
import com.amap.apis.utils.core.net.HttpClient;
import com.amap.apis.utils.core.net.g;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public abstract class BaseRequest2<T, V> {
    protected Context context;
    protected T query;
    /** The same query under the name some subclasses read it by. */
    protected T data;
    protected boolean useCache = true;

    public BaseRequest2(Context context, T query) {
        this.context = context;
        this.query = query;
        this.data = query;
    }

    protected Object buildQueryString() {
        return buildParams();
    }

    protected Object buildParams() {
        return getParams();
    }

    protected Object getParams() {
        return buildQuery();
    }

    protected String buildQuery() {
        return null;
    }

    public String getUrl() {
        return getRequestUrl();
    }

    public String getRequestUrl() {
        return null;
    }

    public byte[] getRequestBody() {
        Object params = buildQueryString();
        return params instanceof String ? ((String) params).getBytes(StandardCharsets.UTF_8) : null;
    }

    public Map<String, String> buildCommonParams() {
        return null;
    }

    protected Object parseResponse(String response) throws AMapException {
        return parse(response);
    }

    protected Object parse(String response) throws AMapException {
        return parseResult(response);
    }

    protected Object parseResult(String response) throws AMapException {
        return null;
    }

    @SuppressWarnings("unchecked")
    protected V parseResponse(byte[] data) throws AMapException {
        if (data == null) {
            return null;
        }
        String body = new String(data, StandardCharsets.UTF_8);
        CloudUtils.checkResponseForError(body);
        return (V) parseResponse(body);
    }

    protected String encode(String value) {
        if (value == null) {
            return "";
        }
        return URLEncoder.encode(value, StandardCharsets.UTF_8);
    }

    protected String encodeParam(String value) {
        return encode(value);
    }

    protected String formatParam(String value) {
        return encode(value);
    }

    public V request() throws AMapException {
        if (query == null) {
            return null;
        }
        HttpRequest call = new HttpRequest();
        call.setSoTimeout(ServiceSettings.getInstance().getSoTimeOut());
        call.setConnectionTimeout(ServiceSettings.getInstance().getConnectionTimeOut());
        byte[] raw;
        try {
            HttpClient client = HttpClient.getInstance(false);
            if (ServiceSettings.getInstance().getProtocol() == 1) {
                raw = useCache ? client.httpRequest(call) : client.httpRequestNoCache(call);
            } else {
                raw = useCache ? client.httpsRequest(call) : client.httpsRequestNoCache(call);
            }
        } catch (ServiceException e) {
            throw new AMapException(e.getOriginalMessage(), 1, e.getDetail());
        }
        return parseResponse(raw);
    }

    /** The request as the HTTP client sends it. */
    private final class HttpRequest extends g {
        @Override
        protected String getUrl() {
            return BaseRequest2.this.getUrl();
        }

        @Override
        public byte[] c() {
            byte[] body = getRequestBody();
            return body != null ? body : super.c();
        }

        @Override
        @SuppressWarnings("unchecked")
        public Map<String, String> getParams() {
            Object params = buildParams();
            return params instanceof Map ? (Map<String, String>) params : null;
        }

        @Override
        public Map<String, String> f() {
            return buildCommonParams();
        }
    }
}

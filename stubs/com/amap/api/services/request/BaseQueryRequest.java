/*
 * Stand-in for the AMap search SDK's base of hosted requests that post a query string (the SDK
 * is not served by a registry): the project's AbstractSearchRequest with the body taken from the
 * subclass's getQueryString and its base URL from getBaseUrl.
 */
package com.amap.api.services.request;

import android.content.Context;

import java.nio.charset.StandardCharsets;

public abstract class BaseQueryRequest<T, V> extends AbstractSearchRequest<T, V> {

    public BaseQueryRequest(Context context, T query) {
        super(context, query);
    }

    protected String getQueryString() {
        return null;
    }

    public String getBaseUrl() {
        return null;
    }

    @Override
    public byte[] c() {
        String queryString = getQueryString();
        return queryString == null ? null : queryString.getBytes(StandardCharsets.UTF_8);
    }
}

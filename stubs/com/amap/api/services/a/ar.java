/*
 * Stand-in for the AMap search SDK's obfuscated request base com.amap.api.services.a.ar (the SDK
 * is not served by a registry). A request keeps its context (e) and its search parameters (b);
 * the subclass names its URL (j), its query string (b_) and its parser (a). The sending is handed
 * on to the project's search request base (BaseRequest2), which posts the query string to the URL
 * through the SDK's HTTP client and checks the answer before the parser reads it.
 */
package com.amap.api.services.a;

import android.content.Context;

import com.amap.api.services.request.BaseRequest2;

public abstract class ar extends BaseRequest2<Object, Object> {
    protected Object b;
    protected Context e;

    public ar(Context context, Object searchParams) {
        super(context, searchParams);
        this.b = searchParams;
        this.e = context;
    }

    public abstract Object a(String result);

    protected abstract String b_();

    public abstract String j();

    @Override
    public String getUrl() {
        return j();
    }

    @Override
    protected String buildQuery() {
        return b_();
    }

    @Override
    protected Object parseResult(String response) {
        return a(response);
    }

    /** The value URL-encoded for the query string. */
    protected String c(String value) {
        return encode(value);
    }

    /** Whether a value is null or blank. */
    protected boolean e(String value) {
        return value == null || value.trim().length() == 0;
    }
}

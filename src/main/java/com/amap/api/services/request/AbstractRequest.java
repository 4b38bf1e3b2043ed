/*
 * Generic base for requests whose query has type T: getUrl is the base URL plus a constant suffix,
 * and getQuery returns the query typed as T.
 */
package com.amap.api.services.request;

import android.content.Context;

import strings.NativeBridge;

/**
 * 继承父类并实现了部分方法的抽象请求类。
 */
abstract class AbstractRequest<T,V> extends BaseRequest2<T,V> {

    public AbstractRequest(Context context, T query) {
        super(context, query);
    }

    @Override
	public String getUrl() {
		return CloudUrls.getBaseUrl() + NativeBridge.a(37867);
	}

    public T getQuery() {
        return query;
    }
}

/*
 * Adds a blank-response check to BaseRequest2: a result counts as blank when it is null or equal
 * to either of two fixed strings.
 */
package com.amap.api.services.request;

import android.content.Context;

import strings.NativeBridge;

abstract class NonEmptyRequest<T, V> extends BaseRequest2<T, V> {

	public NonEmptyRequest(Context context, T paras) {
		super(context,paras);
	}

	protected boolean isBlankResponse(String resultStr) {
		return resultStr == null || resultStr.equals(NativeBridge.a(43174)) || resultStr.equals(NativeBridge.a(43175));
	}
}

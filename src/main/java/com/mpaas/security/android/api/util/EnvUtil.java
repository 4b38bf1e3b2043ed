/*
 * Returns an application Context without one being passed in, and caches the first non-null result
 * in a static field. It reflectively invokes a no-argument static method on a class, with both
 * names fetched from NativeBridge. On API 14 and above one class/method pair is tried first. If
 * that yields null or throws, a second pair is tried. Failures at each step are logged through the
 * trace logger instead of being thrown.
 */
package com.mpaas.security.android.api.util;

import android.content.Context;
import android.os.Build;

import com.alipay.mobile.common.logging.api.LoggerFactory;

import java.lang.reflect.Method;

import strings.NativeBridge;

public class EnvUtil {
	private static Context appContext;

	/**
	 * The result can be null when both lookups fail. A later call then retries, because only a
	 * non-null cached value returns early.
	 */
	public static final Context getContext() {
		if (appContext != null) {
			return appContext;
		}
		String TAG = NativeBridge.getString(21380);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			try {
				Class clazz = Class.forName(NativeBridge.getString(21381));
				Method method = clazz.getMethod(NativeBridge.getString(21382), new Class[0]);
				appContext = (Context) method.invoke(null, new Object[0]);
				if (appContext != null) {
					return appContext;
				} else {
					String message = NativeBridge.getString(21383);
					LoggerFactory.getTraceLogger().warn(TAG, message);
				}
			} catch (Throwable throwable) {
				String message = NativeBridge.getString(21384);
				LoggerFactory.getTraceLogger().error(TAG, message, throwable);
			}
		}
		// Also reached after the first attempt returned null or threw, so a null from the first
		// pair does not stop the second.
		try {
			Class clazz = Class.forName(NativeBridge.getString(21385));
			Method method = clazz.getMethod(NativeBridge.getString(21386), new Class[0]);
			appContext = (Context) method.invoke(null, new Object[0]);
			if (appContext == null) {
				String message = NativeBridge.getString(21387);
				LoggerFactory.getTraceLogger().warn(TAG, message);
			}
		} catch (Throwable throwable) {
			String message = NativeBridge.getString(21388);
			LoggerFactory.getTraceLogger().error(TAG, message, throwable);
		}
		return appContext;
	}
}

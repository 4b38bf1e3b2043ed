package com.alipay.player.util;

/**
 * 日志工具
 *
 */
public class Logger {

	/**
	 * 默认的log tag
	 */
	public static String TAG = "YKPlayer-PlayFlow";


	/**
	 * Debug级别打印
	 * @param tag
	 * @param message
	 */
	public static void d(String tag, String message){
		// Null messages become an empty string before reaching the proxy; every method here does
		// the same.
		LogProxy.getInstance().getProxy().d(tag, message == null ? "" : message);
	}

	/**
	 * Error级别打印
	 * @param tag
	 * @param message
	 */
	public static void e(String tag, String message){
		LogProxy.getInstance().getProxy().e(tag, message == null ? "" : message);
	}

	/**
	 * Verbose级别打印
	 * @param tag
	 * @param message
	 */
	public static void v(String tag, String message){
		LogProxy.getInstance().getProxy().v(tag, message == null ? "" : message);
	}

	/**
	 * Warning级别打印
	 * @param tag
	 * @param message
	 */
	public static void w(String tag, String message){
		LogProxy.getInstance().getProxy().w(tag, message == null ? "" : message);
	}

	/**
	 * Debug级别打印
	 * @param tag
	 * @param message
	 */
	public static void d(String tag, String message, Throwable e){
		// The Throwable is passed on alongside the message.
		LogProxy.getInstance().getProxy().d(tag, message == null ? "" : message, e);
	}

	/**
	 * Error级别打印
	 * @param tag
	 * @param message
	 */
	public static void e(String tag, String message, Throwable e){
		LogProxy.getInstance().getProxy().e(tag, message == null ? "" : message, e);
	}

	/**
	 * Verbose级别打印
	 * @param tag
	 * @param message
	 */
	public static void v(String tag, String message, Throwable e){
		LogProxy.getInstance().getProxy().v(tag, message == null ? "" : message, e);
	}


	/**
	 * Debug级别打印
	 * @param message
	 */
	public static void d(String message){
		// Tagless overloads read TAG at call time, and TAG is public and non-final, so reassigning
		// it changes the tag of every later message.
		LogProxy.getInstance().getProxy().d(TAG, message == null ? "" : message);
	}

	/**
	 * Error级别打印
	 * @param message
	 */
	public static void e(String message){
		LogProxy.getInstance().getProxy().e(TAG, message == null ? "" : message);
	}

	/**
	 * Verbose级别打印
	 * @param message
	 */
	public static void v(String message){
		LogProxy.getInstance().getProxy().v(TAG, message == null ? "" : message);
	}

	/**
	 * Debug级别打印
	 * @param message
	 */
	public static void d(String message, Throwable e){
		LogProxy.getInstance().getProxy().d(TAG, message == null ? "" : message, e);
	}

	/**
	 * Error级别打印
	 * @param message
	 */
	public static void e(String message, Throwable e){
		LogProxy.getInstance().getProxy().e(TAG, message == null ? "" : message, e);
	}

	/**
	 * Verbose级别打印
	 * @param message
	 */
	public static void v(String message, Throwable e){
		LogProxy.getInstance().getProxy().v(TAG, message == null ? "" : message, e);
	}
}
